package com.nd.sdp.android.common.res;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for the common resource library's StyleUtils: the one member the app calls. */
public final class StyleUtils {
    private StyleUtils() {
    }

    /** Unwraps context wrappers down to the activity, or null when there is none. */
    public static Activity contextWrapperToActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
