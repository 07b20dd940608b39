package nd.sdp.android.im.sdk.group;

import java.util.List;

import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

/** Stand-in for the group SDK's member change observer. */
public interface IGroupMemberChangedObserver {
    void onGroupMemberRoleChange(long gid, List<String> uris, RoleInfo roleInfo);
}
