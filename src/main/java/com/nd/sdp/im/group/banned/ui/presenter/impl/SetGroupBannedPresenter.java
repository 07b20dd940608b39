/*
 * Bans the listed members of one group, either muting or blacklisting them, for a given duration.
 * The request runs on the network scheduler. It then reads the group's refreshed ban info, the
 * user's own role in the local group and the group's role list. These are passed together as a
 * GroupBanMemberInfo to the view on the main thread. A new call cancels the pending one, and quit
 * cancels whatever is still running.
 */
package com.nd.sdp.im.group.banned.ui.presenter.impl;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.sdp.im.common.executor.ImComExecutor;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBannedInfo;
import com.nd.sdp.im.group.banned.ui.bean.GroupBanMemberInfo;
import com.nd.sdp.im.group.banned.ui.presenter.ISetGroupBannedPresenter;

import java.util.List;

import nd.sdp.android.im.sdk.group.Group;
import nd.sdp.android.im.sdk.group.MyGroups;
import nd.sdp.android.im.sdk.group.roles.GroupRoleManager;
import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 设置群禁言/黑名单
 */
class SetGroupBannedPresenter implements ISetGroupBannedPresenter {
    /**
     * 群ID
     */
    private final long mGid;
    /**
     * 视图
     */
    private final IView mView;

    /**
     * The request in flight, or null before the first setGroupBanned.
     */
    private Subscription mSetGroupBannedSub;

    SetGroupBannedPresenter(IView view, long gid) {
        mView = view;
        mGid = gid;
    }

    @Override
    public void setGroupBanned(BannedType type, List<String> uris, long duration) {
        // Cancelling the earlier request means its result or error no longer reaches the view; the
        // newer call's outcome is the one shown.
        if (mSetGroupBannedSub != null) {
            mSetGroupBannedSub.unsubscribe();
        }

        mSetGroupBannedSub = Observable.create(new SetGroupBanSubscribe(type, mGid, uris, duration))
                .onTerminateDetach()
                .subscribeOn(ImComExecutor.getInstance().getNetScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupBanMemberInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any exception from the steps in call arrives here. This includes a
                        // failure while reading back info after setGroupBanned has already
                        // returned.
                        mView.onSetGroupBannedFailed(e);
                    }

                    @Override
                    public void onNext(GroupBanMemberInfo groupBannedInfo) {
                        mView.onSetGroupBannedSuccess(groupBannedInfo);

                    }
                });
    }

    @Override
    public void quit() {
        if (mSetGroupBannedSub != null) {
            mSetGroupBannedSub.unsubscribe();
        }
    }

    /**
     * 设置群禁言、黑名单订阅
     */
    private static class SetGroupBanSubscribe implements Observable.OnSubscribe<GroupBanMemberInfo> {
        private BannedType type;
        private long mGid;
        private List<String> uris;
        private long duration;

        public SetGroupBanSubscribe(BannedType type, long gid, List<String> uris, long duration) {
            this.type = type;
            this.mGid = gid;
            this.uris = uris;
            this.duration = duration;
        }

        @Override
        public void call(Subscriber<? super GroupBanMemberInfo> subscriber) {
            try {
                // The ban is set first, so the info read afterwards is fetched after the change.
                GroupBannedManager.getInstance().setGroupBanned(type, mGid, uris, duration);
                GroupBannedInfo groupBannedInfo = GroupBannedManager.getInstance().getGroupBannedInfo(mGid);
                // If no local group is found, the getMyRoleInfo call below throws a
                // NullPointerException, which the catch turns into onError.
                Group group  = MyGroups.INSTANCE.getLocalGroupByGid(mGid);
                // The group ID is passed as a decimal string; for example, 12345 becomes "12345".
                List<RoleInfo> roleInfos = GroupRoleManager.INSTANCE.getGroupRoles(IMSDKGlobalVariable.getContext(), ""+mGid);
                subscriber.onNext(new GroupBanMemberInfo(group.getMyRoleInfo(), groupBannedInfo, roleInfos));
                subscriber.onCompleted();
            } catch (Exception e) {
                // On any exception no value is emitted, only the error.
                subscriber.onError(e);
            }
        }
    }
}
