package com.nd.sdp.im.group.banned.ui.presenter;

import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.ui.bean.GroupBanMemberInfo;

import java.util.List;

/**
 * 设置群禁言所用的Presenter
 */
public interface ISetGroupBannedPresenter {

    /**
     * The group is the gid given to the factory; duration is the ban's length in milliseconds, or
     * GroupBanTimeHelper.FOREVER.
     */
    void setGroupBanned(final BannedType bannedType, final List<String> uris, final long duration);

    void quit();

    interface IView {
        void onSetGroupBannedSuccess(GroupBanMemberInfo groupBannedInfo);
        void onSetGroupBannedFailed(Throwable e);
    }

}
