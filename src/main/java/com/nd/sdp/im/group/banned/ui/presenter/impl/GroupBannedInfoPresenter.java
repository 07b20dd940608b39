/*
 * Loads the ban state of one group for the member list screen and watches for events that make
 * that screen invalid. loadGroupBanned reads the group's ban info, the local group and its role
 * list on the network scheduler. It bundles them with the user's own role into a
 * GroupBanMemberInfo and hands that to the view on the main thread. Two observers registered in
 * the constructor report when the group is removed and when the current user's role loses the
 * right to ban others. quit unregisters both and cancels a pending load.
 */
package com.nd.sdp.im.group.banned.ui.presenter.impl;

import android.content.Context;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.sdp.im.common.executor.ImComExecutor;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBannedInfo;
import com.nd.sdp.im.group.banned.ui.bean.GroupBanMemberInfo;
import com.nd.sdp.im.group.banned.ui.presenter.IGroupBannedInfoPresenter;

import java.util.List;

import nd.sdp.android.im.sdk.group.Group;
import nd.sdp.android.im.sdk.group.GroupChangeObserverAdapter;
import nd.sdp.android.im.sdk.group.GroupMemberChangedObserverAdapter;
import nd.sdp.android.im.sdk.group.IGroupChangedObserver;
import nd.sdp.android.im.sdk.group.IGroupMemberChangedObserver;
import nd.sdp.android.im.sdk.group.MyGroups;
import nd.sdp.android.im.sdk.group.roles.GroupRoleManager;
import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 群禁言成员列表用的Presenter
 */
class GroupBannedInfoPresenter implements IGroupBannedInfoPresenter {

    private final long mGid;
    private final IView mView;

    /**
     * Non-null while a load is in flight and cleared only on completion or error, so after quit it
     * stays set and later loads are skipped.
     */
    private Subscription mLoadGroupBannedSub;


    GroupBannedInfoPresenter(IView view, long gid) {

        this.mView = view;
        this.mGid = gid;
        MyGroups.INSTANCE.addGroupChangedObserver(mGroupChangedObserver);
        MyGroups.INSTANCE.addGroupMemberChangedObserver(mGroupMemberChangedObserver);
    }



    @Override
    public void loadGroupBanned(final Context context) {

        // A load requested while another is pending is ignored rather than restarted.
        if(mLoadGroupBannedSub == null) {

            mLoadGroupBannedSub  = Observable.create(new Observable.OnSubscribe<GroupBanMemberInfo>() {

                @Override
                public void call(Subscriber<? super GroupBanMemberInfo> subscriber) {

                    try {
                        // These three calls run in order on the network scheduler, and any
                        // exception from them ends in onError.
                        GroupBannedInfo groupBannedInfo = GroupBannedManager.getInstance().getGroupBannedInfo(mGid);
                        Group group = MyGroups.INSTANCE.getLocalGroupByGid(mGid);
                        List<RoleInfo> roleInfos = GroupRoleManager.INSTANCE.getGroupRoles(context, mGid + "");
                        // If no local group exists for mGid, reading its role info throws, and the
                        // view gets onLoadGroupBannedFailed.
                        subscriber.onNext(new GroupBanMemberInfo(group.getMyRoleInfo(), groupBannedInfo, roleInfos));
                        subscriber.onCompleted();
                    } catch (Exception e) {

                        subscriber.onError(e);
                    }

                }
            })
                    .onTerminateDetach()
                    .subscribeOn(ImComExecutor.getInstance().getNetScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GroupBanMemberInfo>() {

                        @Override
                        public void onCompleted() {

                            mLoadGroupBannedSub = null;
                        }

                        @Override
                        public void onError(Throwable e) {

                            mLoadGroupBannedSub = null;
                            e.printStackTrace();
                            mView.onLoadGroupBannedFailed(e);
                        }

                        @Override
                        public void onNext(GroupBanMemberInfo groupBannedInfo) {

                            // Fires once per load, before onCompleted clears the subscription.
                            mView.onLoadGroupBannedSuccess(groupBannedInfo);
                        }
                    });

        }


    }


    @Override
    public void quit() {

        if(mLoadGroupBannedSub != null) {

            mLoadGroupBannedSub.unsubscribe();
        }
        // Both observers were added in the constructor, so both must be removed here to stop
        // callbacks after the screen is gone.
        MyGroups.INSTANCE.removeGroupChangedObserver(mGroupChangedObserver);

        MyGroups.INSTANCE.removeGroupMemberChangedObserver(mGroupMemberChangedObserver);
    }



    private final IGroupChangedObserver mGroupChangedObserver = new GroupChangeObserverAdapter() {

        @Override
        public void onRemoveGroup(long gid) {

            // Removal of any other group is ignored.
            if (gid == mGid) {

                mView.onGroupUnAvailable();
            }
        }
    };

    private final IGroupMemberChangedObserver mGroupMemberChangedObserver = new GroupMemberChangedObserverAdapter() {

        @Override
        public void onGroupMemberRoleChange(long gid, List<String> uris, RoleInfo pRoleInfo) {
            if (mGid != gid || uris == null || uris.isEmpty()) {
                // do nothing
            } else {
                String curUri = IMSDKGlobalVariable.getCurrentUri();

                // Fires only when the current user is among the changed members and the new role
                // disallows banning; gaining the right triggers nothing.
                if (uris.contains(curUri) && !pRoleInfo.isAllowBannedSpeak()) {

                    mView.onLoseBannedPermission();
                }

            }
        }

    };

}
