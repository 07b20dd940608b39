package com.nd.android.coresdk.common.tools;

import android.util.Log;

/** Stand-in for the chat SDK's error reporter: writes the error to android.util.Log instead of uploading it. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void uploadError(String tag, int code, String msg, Throwable throwable) {
        Log.e(tag, code + " " + msg, throwable);
    }
}
