/*
 * Joins a group's ban record with the group's role list and the viewer's own role, so the UI can
 * ask which role each banned member holds. The constructor matches each banned member's role id
 * against the role list once and stores the match in a map keyed by uid. Later lookups read only
 * that map.
 */
package com.nd.sdp.im.group.banned.ui.bean;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.nd.sdp.im.group.banned.sdk.bean.GroupBannedInfo;
import com.nd.sdp.im.group.banned.sdk.bean.GroupMemberBannedInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

public class GroupBanMemberInfo {

    //群信息
    private GroupBannedInfo mGroupBannedInfo;

    //群角色
    private List<RoleInfo> mRoleInfos;

    //我的身份
    private RoleInfo mMyRoleInfo;

    //群成员对应的角色
    private Map<String, RoleInfo> mRoleInfoMap = new HashMap<>();

    public GroupBanMemberInfo(RoleInfo myRoleInfo, GroupBannedInfo groupBannedInfo, List<RoleInfo> roleInfos) {
        this.mGroupBannedInfo = groupBannedInfo;
        this.mRoleInfos = roleInfos;
        this.mMyRoleInfo = myRoleInfo;

        // groupBannedInfo must not be null. A null member list leaves the map empty; for each
        // member the first role with an equal id wins, and a repeated uid keeps its last match.
        if (groupBannedInfo.getGroupMemberBannedInfos() != null) {
            for (GroupMemberBannedInfo groupMemberBannedInfo : groupBannedInfo.getGroupMemberBannedInfos()) {
                for (RoleInfo roleInfo : mRoleInfos) {
                    if (roleInfo.getId() == groupMemberBannedInfo.getRoleId()) {
                        mRoleInfoMap.put(groupMemberBannedInfo.getUid(), roleInfo);
                        break;
                    }
                }
            }
        }
    }

    public GroupBannedInfo getGroupBannedInfo() {
        return mGroupBannedInfo;
    }

    public List<RoleInfo> getRoleInfos() {
        return mRoleInfos;
    }

    public RoleInfo getMyRoleInfo() {
        return mMyRoleInfo;
    }

    @Nullable
    public RoleInfo getRoleInfo(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        return mRoleInfoMap.get(uri);
    }

    /**
     * False for an empty URI or for a member whose role id matched no role.
     */
    public boolean isAllowBannedSpeak(String uri) {
        RoleInfo roleInfo = getRoleInfo(uri);
        return roleInfo == null ? false : roleInfo.isAllowBannedSpeak();
    }
}
