package nd.sdp.android.im.core.utils;

/** Stand-in for the chat SDK's StringUtils: the one member the app calls. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The number in the text, or 0 when it is not one. */
    public static long getLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
