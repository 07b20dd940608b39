package nd.sdp.android.im.sdk.group.roles.http;

/** Stand-in for the group SDK's member role: its id and whether it may ban members. */
public class RoleInfo {
    private final long mId;
    private final boolean mAllowBannedSpeak;

    public RoleInfo(long id, boolean allowBannedSpeak) {
        mId = id;
        mAllowBannedSpeak = allowBannedSpeak;
    }

    public long getId() {
        return mId;
    }

    public boolean isAllowBannedSpeak() {
        return mAllowBannedSpeak;
    }
}
