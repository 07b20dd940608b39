/*
 * Package-private static facade over the group-ban DAOs: each method creates a fresh DAO, makes
 * one request with it and passes back its result or its GroupException. It covers reading a
 * group's ban info, banning, unbanning, and adding or removing white-list speakable members.
 */
package com.nd.sdp.im.group.banned.sdk;

import com.nd.sdp.im.group.banned.sdk.bean.GroupBannedInfo;
import com.nd.sdp.im.group.banned.sdk.dao.AddWLSpeakableMemberDao;
import com.nd.sdp.im.group.banned.sdk.dao.GetGroupBannedDao;
import com.nd.sdp.im.group.banned.sdk.dao.RemoveWLSpeakableMemberDao;
import com.nd.sdp.im.group.banned.sdk.dao.SetGroupBannedDao;
import com.nd.sdp.im.group.banned.sdk.dao.SetGroupUnbannedDao;

import java.util.List;

import nd.sdp.android.im.group.GroupException;

class GroupBannedDaoManager {
    static GroupBannedInfo getGroupBannedInfo(long gid) throws GroupException {
        GetGroupBannedDao dao = new GetGroupBannedDao();
        return dao.get(gid);
    }

    /**
     * The type here is a raw code string such as "BL" or "WL", while setGroupUnbanned takes a
     * BannedType.
     */
    static GroupBannedInfo setGroupBanned(String type, long gid, List<String> uris, long validTime) throws GroupException{
        SetGroupBannedDao setGroupBannedDao = new SetGroupBannedDao();
        return setGroupBannedDao.post(type, gid, uris,validTime);
    }

    static void setGroupUnbanned(BannedType type, long gid, List<String> uris) throws GroupException {
        SetGroupUnbannedDao setGroupUnbannedDao = new SetGroupUnbannedDao();
        setGroupUnbannedDao.post(type, gid, uris);
    }

    static void addWLSpeakableMember(long gid, List<String> uris) throws GroupException {
        AddWLSpeakableMemberDao dao = new AddWLSpeakableMemberDao();
        dao.post(gid, uris);
    }

    static void removeWLSpeakableMember(long gid, List<String> uris) throws GroupException {
        RemoveWLSpeakableMemberDao dao = new RemoveWLSpeakableMemberDao();
        dao.post(gid, uris);
    }
}
