package com.nd.sdp.im.group.banned.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.android.coresdk.common.orm.frame.DbUtils;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBanned;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBannedInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import nd.sdp.android.im.group.GroupException;

/**
 * 群禁言管理
 * <p>
 * Keeps the current user's own ban record per group in the user's contact database, tells the
 * observers of each change on the main thread, and makes the group service's ban calls.
 */
public class GroupBannedManager {

    private static final GroupBannedManager INSTANCE = new GroupBannedManager();

    private final List<IGroupBannedChangeObserver> mObservers = new CopyOnWriteArrayList<>();

    private DbUtils mDbUtils;

    private GroupBannedManager() {
    }

    public static GroupBannedManager getInstance() {
        return INSTANCE;
    }

    /**
     * The current user's contact database, opened on first use.
     */
    private synchronized DbUtils getDbUtils(Context context) {
        if (mDbUtils == null) {
            mDbUtils = DbUtils.create(context.getApplicationContext(),
                    "im_contact_" + IMSDKGlobalVariable.getCurrentUri() + ".db");
        }
        return mDbUtils;
    }

    /**
     * @return the user's ban record for the group, or null
     */
    public GroupBanned getSelfBanned(Context context, long gid) {
        return getDbUtils(context).findById(GroupBanned.class, gid);
    }

    public void saveSelfBanned(long msgId, final long gid, final BannedType type, long expireTime, long serverTime) {
        final GroupBanned banned = new GroupBanned(gid, expireTime, serverTime, SystemClock.elapsedRealtime(), type);
        getDbUtils(IMSDKGlobalVariable.getContext()).replace(banned);
        notifyObservers(new Runnable() {
            @Override
            public void run() {
                for (IGroupBannedChangeObserver observer : mObservers) {
                    observer.onSelfBanned(gid, type, banned.getBanRestTime());
                }
            }
        });
    }

    /**
     * Deletes the group's record only when it is of the given type.
     */
    public void deleteSelfBanned(long msgId, BannedType type, long gid) {
        GroupBanned banned = getSelfBanned(IMSDKGlobalVariable.getContext(), gid);
        if (banned != null && banned.getTypeEnum() == type) {
            doDeleteSelfBanned(gid);
        }
    }

    /**
     * Deletes the group's record whatever its type.
     */
    public void doDeleteSelfBanned(final long gid) {
        getDbUtils(IMSDKGlobalVariable.getContext()).deleteById(GroupBanned.class, gid);
        notifyObservers(new Runnable() {
            @Override
            public void run() {
                for (IGroupBannedChangeObserver observer : mObservers) {
                    observer.onSelfUnbanned(gid);
                }
            }
        });
    }

    public void addGroupBannedChangedObserver(IGroupBannedChangeObserver observer) {
        mObservers.add(observer);
    }

    public void removeGroupBannedChangedObserver(IGroupBannedChangeObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * At logout: the next user's records come from the next user's database.
     */
    public synchronized void clear() {
        if (mDbUtils != null) {
            mDbUtils.close();
            mDbUtils = null;
        }
    }

    public GroupBannedInfo getGroupBannedInfo(long gid) throws GroupException {
        return GroupBannedDaoManager.getGroupBannedInfo(gid);
    }

    public GroupBannedInfo setGroupBanned(BannedType type, long gid, List<String> uris, long duration) throws GroupException {
        return GroupBannedDaoManager.setGroupBanned(type.getValue(), gid, uris, duration);
    }

    public void setUnGroupBanned(BannedType type, long gid, List<String> uris) throws GroupException {
        GroupBannedDaoManager.setGroupUnbanned(type, gid, uris);
    }

    public void addWLSpeakableMember(long gid, List<String> uris) throws GroupException {
        GroupBannedDaoManager.addWLSpeakableMember(gid, uris);
    }

    public void removeWLSpeakableMember(long gid, List<String> uris) throws GroupException {
        GroupBannedDaoManager.removeWLSpeakableMember(gid, uris);
    }

    /**
     * Observers change views, so they are told on the main thread.
     */
    private static void notifyObservers(Runnable notification) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notification.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notification);
        }
    }
}
