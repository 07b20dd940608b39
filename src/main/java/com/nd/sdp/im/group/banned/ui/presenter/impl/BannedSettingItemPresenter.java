/*
 * Tells the view whether the current user's role in one group may ban members from speaking, both
 * on request and when that role changes. checkBannedPermission fetches the group's role list from
 * GroupRoleManager, picks the role whose id matches the local group's role id, and emits its
 * allow-banned-speak flag on the main thread. A member observer registered in the constructor
 * pushes the new flag whenever the current user's role changes. quit must therefore be called to
 * unregister it and cancel a pending check.
 */
package com.nd.sdp.im.group.banned.ui.presenter.impl;

import android.content.Context;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.sdp.im.group.banned.ui.presenter.IBannedSettingItemPresenter;

import java.util.List;

import nd.sdp.android.im.sdk.group.Group;
import nd.sdp.android.im.sdk.group.GroupMemberChangedObserverAdapter;
import nd.sdp.android.im.sdk.group.IGroupMemberChangedObserver;
import nd.sdp.android.im.sdk.group.MyGroups;
import nd.sdp.android.im.sdk.group.roles.GroupRoleManager;
import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 禁言设置Item的Presenter
 */
class BannedSettingItemPresenter implements IBannedSettingItemPresenter {

    private final long mGid;
    private final IView mView;

    private Subscription mCheckSub;


    BannedSettingItemPresenter(IView view, long gid) {
        mView = view;
        mGid = gid;
        // Works because field initializers run before the constructor body, so
        // mGroupMemberChangedObserver is already set here.
        MyGroups.INSTANCE.addGroupMemberChangedObserver(mGroupMemberChangedObserver);
    }

    @Override
    public void checkBannedPermission(final Context context) {

        // A new check cancels the previous one, so only the latest result reaches the view.
        if(mCheckSub != null) {
            mCheckSub.unsubscribe();
        }

        // The group id is passed as its decimal string; for example, gid 42 becomes "42".
        mCheckSub = GroupRoleManager.INSTANCE.getGroupRolesObservable(context.getApplicationContext(), mGid + "")
                .map(new Func1<List<RoleInfo>, Boolean>() {
                    @Override
                    public Boolean call(List<RoleInfo> roleInfos) {
                        RoleInfo myRoleInfo = null;
                        Group group = MyGroups.INSTANCE.getLocalGroupByGid(mGid);
                        if (group != null) {
                            // There is no break, so if several roles share the id, the last one
                            // wins.
                            for(RoleInfo roleInfo: roleInfos) {
                                if (group.getRoleID() == roleInfo.getId()) {
                                    myRoleInfo = roleInfo;
                                }
                            }
                        }

                        // A missing local group, or no role matching its role id, counts as not
                        // allowed rather than as an error.
                        if (myRoleInfo == null) {
                            return false;
                        } else {
                            return myRoleInfo.isAllowBannedSpeak();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onCheckBannedFailed(e);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mView.onCheckBannedSuccess(aBoolean);
                    }
                });
    }

    @Override
    public void quit() {

        if(mCheckSub != null) {
            mCheckSub.unsubscribe();
        }

        MyGroups.INSTANCE.removeGroupMemberChangedObserver(mGroupMemberChangedObserver);
    }


    private final IGroupMemberChangedObserver mGroupMemberChangedObserver = new GroupMemberChangedObserverAdapter() {

        @Override
        public void onGroupMemberRoleChange(long gid, List<String> uris, RoleInfo pRoleInfo) {
            // Only role changes in this group that name at least one member are considered.
            if (gid != mGid || uris == null || uris.isEmpty()) {
                // do nothing
            } else {
                String curUri = IMSDKGlobalVariable.getCurrentUri();
                // Changes to other members' roles leave the view untouched; the view is only
                // updated when the current user is in the list.
                if (uris.contains(curUri)) {

                    mView.onCheckBannedSuccess(pRoleInfo.isAllowBannedSpeak());
                }

            }
        }

    };


}
