package com.google.android.play.core.splitinstall.model;

/** Stand-in for the app store's dynamic delivery (1.x API, not served): an install session's statuses. */
public final class SplitInstallSessionStatus {
    public static final int PENDING = 1;
    public static final int DOWNLOADING = 2;
    public static final int INSTALLING = 4;
    public static final int INSTALLED = 5;
    public static final int FAILED = 6;
    public static final int REQUIRES_USER_CONFIRMATION = 8;

    private SplitInstallSessionStatus() {
    }
}
