package com.nd.smartcan.commons.util.logger;

import android.util.Log;

/** Stand-in for the app framework's logger: writes to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
