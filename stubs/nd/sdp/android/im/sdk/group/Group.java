package nd.sdp.android.im.sdk.group;

import nd.sdp.android.im.sdk.group.enumConst.GroupMsgPolicy;
import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

/** Stand-in for the group SDK's local group: the fields the app reads, as the host fills them. */
public class Group {
    private final long mGid;
    private final GroupMsgPolicy mMsgPolicy;
    private final int mTag;
    private final RoleInfo mMyRoleInfo;

    public Group(long gid, GroupMsgPolicy msgPolicy, int tag, RoleInfo myRoleInfo) {
        mGid = gid;
        mMsgPolicy = msgPolicy;
        mTag = tag;
        mMyRoleInfo = myRoleInfo;
    }

    public long getGid() {
        return mGid;
    }

    public GroupMsgPolicy getMsgPolicy() {
        return mMsgPolicy;
    }

    public int getTag() {
        return mTag;
    }

    /** The current user's role in the group. */
    public RoleInfo getMyRoleInfo() {
        return mMyRoleInfo;
    }

    public long getRoleID() {
        return mMyRoleInfo == null ? -1 : mMyRoleInfo.getId();
    }
}
