package nd.sdp.android.im.sdk.group.roles;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import nd.sdp.android.im.group.GroupException;
import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;
import rx.Observable;

/** Stand-in for the group SDK's roles: each group's roles kept in memory, put there by the host. */
public enum GroupRoleManager {
    INSTANCE;

    private final Map<String, List<RoleInfo>> mRoles = new ConcurrentHashMap<>();

    public void setGroupRoles(String gid, List<RoleInfo> roles) {
        mRoles.put(gid, new ArrayList<>(roles));
    }

    public void clear() {
        mRoles.clear();
    }

    public List<RoleInfo> getGroupRoles(Context context, String gid) throws GroupException {
        List<RoleInfo> roles = mRoles.get(gid);
        if (roles == null) {
            throw new GroupException("no roles for group " + gid);
        }
        return new ArrayList<>(roles);
    }

    public Observable<List<RoleInfo>> getGroupRolesObservable(final Context context, final String gid) {
        return Observable.fromCallable(new Callable<List<RoleInfo>>() {
            @Override
            public List<RoleInfo> call() throws Exception {
                return getGroupRoles(context, gid);
            }
        });
    }
}
