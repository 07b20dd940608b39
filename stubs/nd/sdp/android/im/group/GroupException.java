package nd.sdp.android.im.group;

/** Stand-in for the group SDK's error: a group service call that failed. */
public class GroupException extends Exception {
    public GroupException(String message) {
        super(message);
    }

    public GroupException(String message, Throwable cause) {
        super(message, cause);
    }
}
