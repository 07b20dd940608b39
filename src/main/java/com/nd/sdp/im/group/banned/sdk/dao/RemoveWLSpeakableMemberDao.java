/*
 * Removes a list of user uris from a group's whitelist members by posting to the whitelist remove
 * action, which leaves those members banned. It uses the same body type as the add call.
 */
package com.nd.sdp.im.group.banned.sdk.dao;

import com.nd.sdp.im.group.banned.sdk.bean.SetWLSpeakableParam;
import com.nd.sdp.imapp.fix.Hack;

import java.util.List;

import nd.sdp.android.im.contact.group.dao.BaseGroupDao;
import nd.sdp.android.im.group.GroupException;

/**
 * 将成员设置为禁言状态
 */

public class RemoveWLSpeakableMemberDao extends BaseGroupDao<String> {

    public RemoveWLSpeakableMemberDao() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void post(long gid, List<String> uris) throws GroupException {

        SetWLSpeakableParam setWLSpeakableParam = new SetWLSpeakableParam(uris);

        StringBuilder sb = new StringBuilder(getResourceUri());
        // This differs from the add path only by the trailing "/action/remove".
        sb.append("/groups/").append(gid).append("/policy/WL/members/action/remove");

        // The response body is ignored, and only a GroupException signals failure.
        post(sb.toString(), setWLSpeakableParam, null, String.class);
    }
}
