/*
 * Fetches a group's ban status, meaning its type, member list and server time, with a GET through
 * BaseGroupDao.
 */
package com.nd.sdp.im.group.banned.sdk.dao;

import com.nd.sdp.im.group.banned.sdk.bean.GroupBannedInfo;
import com.nd.sdp.imapp.fix.Hack;

import nd.sdp.android.im.contact.group.dao.BaseGroupDao;
import nd.sdp.android.im.group.GroupException;

/**
 * 获取群禁言用户列表
 */

public class GetGroupBannedDao extends BaseGroupDao<GroupBannedInfo> {

    public GetGroupBannedDao() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public GroupBannedInfo get(long gid) throws GroupException {

        StringBuilder sb = new StringBuilder(getResourceUri());
        // For gid 42 the path becomes "<resource uri>/groups/42/action/get_ban_status".
        sb.append("/groups/").append(gid).append("/action/get_ban_status");

        // The JSON response is parsed into GroupBannedInfo.
        return get(sb.toString(), null, GroupBannedInfo.class);
    }

}
