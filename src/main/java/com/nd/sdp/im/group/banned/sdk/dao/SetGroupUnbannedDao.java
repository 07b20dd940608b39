/*
 * Sends an unban request for a group by posting the ban type's string value and the user uris to
 * the group's unban action, and the reply is discarded.
 */
package com.nd.sdp.im.group.banned.sdk.dao;

import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.bean.SetGroupUnbannedParam;
import com.nd.sdp.imapp.fix.Hack;

import java.util.List;

import nd.sdp.android.im.contact.group.dao.BaseGroupDao;
import nd.sdp.android.im.group.GroupException;

/**
 * 解除群禁言用户
 */

public class SetGroupUnbannedDao extends BaseGroupDao<String> {
    public SetGroupUnbannedDao() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void post(BannedType bannedType, long gid, List<String> uri) throws GroupException {

        // Reading getValue means a null bannedType throws NullPointerException before any request
        // is made.
        SetGroupUnbannedParam unbannedUsers = new SetGroupUnbannedParam(bannedType.getValue(), uri);

        StringBuilder sb = new StringBuilder(getResourceUri());
        sb.append("/groups/").append(gid).append("/action/unban");

        // For gid 42 this posts to "<resource uri>/groups/42/action/unban" and ignores the String
        // reply.
        post(sb.toString(), unbannedUsers, null, String.class);
    }
}
