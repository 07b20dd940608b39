package nd.sdp.android.im.sdk.group;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

/**
 * Stand-in for the group SDK's local groups: kept in memory, put there by the host, which also
 * tells the observers of group and member changes.
 */
public enum MyGroups {
    INSTANCE;

    private final Map<Long, Group> mGroups = new ConcurrentHashMap<>();
    private final List<IGroupChangedObserver> mGroupObservers = new CopyOnWriteArrayList<>();
    private final List<IGroupMemberChangedObserver> mMemberObservers = new CopyOnWriteArrayList<>();

    public Group getLocalGroupByGid(long gid) {
        return mGroups.get(gid);
    }

    public void putLocalGroup(Group group) {
        mGroups.put(group.getGid(), group);
    }

    public void clear() {
        mGroups.clear();
        mGroupObservers.clear();
        mMemberObservers.clear();
    }

    public void addGroupChangedObserver(IGroupChangedObserver observer) {
        mGroupObservers.add(observer);
    }

    public void removeGroupChangedObserver(IGroupChangedObserver observer) {
        mGroupObservers.remove(observer);
    }

    public void addGroupMemberChangedObserver(IGroupMemberChangedObserver observer) {
        mMemberObservers.add(observer);
    }

    public void removeGroupMemberChangedObserver(IGroupMemberChangedObserver observer) {
        mMemberObservers.remove(observer);
    }

    /** The host leaves or loses the group. */
    public void removeGroup(long gid) {
        mGroups.remove(gid);
        for (IGroupChangedObserver observer : mGroupObservers) {
            observer.onRemoveGroup(gid);
        }
    }

    /** The host learns that members got a new role. */
    public void changeMemberRole(long gid, List<String> uris, RoleInfo roleInfo) {
        for (IGroupMemberChangedObserver observer : mMemberObservers) {
            observer.onGroupMemberRoleChange(gid, uris, roleInfo);
        }
    }
}
