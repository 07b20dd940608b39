package com.google.android.play.core.splitinstall;

/** Stand-in for the app store's dynamic delivery (1.x API, not served): hears an install session's states. */
public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
