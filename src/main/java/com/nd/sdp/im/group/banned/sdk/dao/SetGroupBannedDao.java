/*
 * Sends a ban request for a group and returns the server's parsed reply. It builds a validated
 * SetGroupBannedParam, posts it to the group's ban action and parses the result as
 * GroupBannedInfo.
 */
package com.nd.sdp.im.group.banned.sdk.dao;

import com.nd.sdp.im.group.banned.sdk.bean.GroupBannedInfo;
import com.nd.sdp.im.group.banned.sdk.bean.SetGroupBannedParam;
import com.nd.sdp.imapp.fix.Hack;

import java.util.List;

import nd.sdp.android.im.contact.group.dao.BaseGroupDao;
import nd.sdp.android.im.group.GroupException;

/**
 * 设置群禁言用户
 */

public class SetGroupBannedDao extends BaseGroupDao<String> {
    public SetGroupBannedDao() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public GroupBannedInfo post(String type, long gid, List<String> uri, long duration) throws GroupException {

        // An invalid type throws IllegalArgumentException here, before any request is made; this
        // exception is unchecked and is not wrapped in GroupException.
        SetGroupBannedParam bannedUsers = new SetGroupBannedParam(type, uri, duration);

        StringBuilder sb = new StringBuilder(getResourceUri());
        sb.append("/groups/").append(gid).append("/action/ban");

        // This call parses the response as GroupBannedInfo, even though the class is parameterised
        // with String.
        return post(sb.toString(), bannedUsers, null, GroupBannedInfo.class);
    }
}
