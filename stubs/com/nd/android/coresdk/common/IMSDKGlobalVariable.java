package com.nd.android.coresdk.common;

import android.content.Context;

/** Stand-in for the chat SDK's globals: the app's context and the current user's uri, set by the host. */
public final class IMSDKGlobalVariable {
    private static Context sContext;
    private static String sCurrentUri;

    private IMSDKGlobalVariable() {
    }

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static String getCurrentUri() {
        return sCurrentUri;
    }

    public static void setCurrentUri(String uri) {
        sCurrentUri = uri;
    }
}
