package com.google.android.play.core.splitinstall;

import android.content.Context;

/** Stand-in for the app store's dynamic delivery (1.x API, not served): makes a manager. */
public final class SplitInstallManagerFactory {
    private SplitInstallManagerFactory() {
    }

    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager();
    }
}
