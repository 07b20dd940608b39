package nd.sdp.android.im.sdk.group;

import java.util.List;

import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

/** Stand-in for the group SDK's no-op member change observer. */
public class GroupMemberChangedObserverAdapter implements IGroupMemberChangedObserver {
    @Override
    public void onGroupMemberRoleChange(long gid, List<String> uris, RoleInfo roleInfo) {
    }
}
