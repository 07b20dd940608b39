/*
 * Contract for loading a group's ban member info; besides success and failure, the view is told
 * when the group goes away or the user loses the right to ban.
 */
package com.nd.sdp.im.group.banned.ui.presenter;

import android.content.Context;

import com.nd.sdp.im.group.banned.ui.bean.GroupBanMemberInfo;

/**
 * 群禁言成员列表用的Presenter
 */
public interface IGroupBannedInfoPresenter {

    void loadGroupBanned(Context context);

    void quit();

    interface IView {

        void onLoadGroupBannedSuccess(GroupBanMemberInfo groupBannedInfo);

        void onLoadGroupBannedFailed(Throwable e);

        void onGroupUnAvailable(); // 群不可用了

        void onLoseBannedPermission(); // 失去了禁言权限了
    }
}
