/*
 * Unlike Play Core's abstract session state, this one is built directly and reports no session id.
 */
package com.google.android.play.core.splitinstall;

import java.util.List;

/** Stand-in for the app store's dynamic delivery (1.x API, not served): an install session's state. */
public class SplitInstallSessionState {
    private final int mStatus;
    private final int mErrorCode;
    private final long mBytesDownloaded;
    private final long mTotalBytesToDownload;
    private final List<String> mModuleNames;

    public SplitInstallSessionState(int status, int errorCode, long bytesDownloaded, long totalBytesToDownload,
                                    List<String> moduleNames) {
        mStatus = status;
        mErrorCode = errorCode;
        mBytesDownloaded = bytesDownloaded;
        mTotalBytesToDownload = totalBytesToDownload;
        mModuleNames = moduleNames;
    }

    public int status() {
        return mStatus;
    }

    public int errorCode() {
        return mErrorCode;
    }

    public long bytesDownloaded() {
        return mBytesDownloaded;
    }

    public long totalBytesToDownload() {
        return mTotalBytesToDownload;
    }

    public List<String> moduleNames() {
        return mModuleNames;
    }
}
