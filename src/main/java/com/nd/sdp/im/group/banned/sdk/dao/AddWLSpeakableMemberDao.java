/*
 * Posts a list of user uris to a group's whitelist members endpoint, which makes those members
 * able to speak. The uris are wrapped in SetWLSpeakableParam, the URL is built from the base
 * resource uri, and the request is made through BaseGroupDao.
 */
package com.nd.sdp.im.group.banned.sdk.dao;

import com.nd.sdp.im.group.banned.sdk.bean.SetWLSpeakableParam;
import com.nd.sdp.imapp.fix.Hack;

import java.util.List;

import nd.sdp.android.im.contact.group.dao.BaseGroupDao;
import nd.sdp.android.im.group.GroupException;

/**
 * 将成员设置为可发言(未禁言状态)
 */

public class AddWLSpeakableMemberDao extends BaseGroupDao<String> {

    public AddWLSpeakableMemberDao() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void post(long gid, List<String> uris) throws GroupException {

        SetWLSpeakableParam setWLSpeakableParam = new SetWLSpeakableParam(uris);

        StringBuilder sb = new StringBuilder(getResourceUri());
        // For gid 42 the path becomes "<resource uri>/groups/42/policy/WL/members".
        sb.append("/groups/").append(gid).append("/policy/WL/members");

        // The response is read as a String and then discarded, and failures reach the caller as
        // GroupException.
        post(sb.toString(), setWLSpeakableParam, null, String.class);
    }
}
