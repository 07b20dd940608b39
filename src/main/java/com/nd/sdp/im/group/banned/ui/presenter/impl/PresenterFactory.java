/*
 * Public entry point that creates the package-private presenter implementations, each bound to one
 * group id. Every call returns a new instance that the caller owns and must end with quit. The
 * banned-setting-item and banned-info presenters register group observers as soon as they are
 * built.
 */
package com.nd.sdp.im.group.banned.ui.presenter.impl;

import com.nd.sdp.im.group.banned.ui.presenter.IBannedSettingItemPresenter;
import com.nd.sdp.im.group.banned.ui.presenter.IGroupBannedInfoPresenter;
import com.nd.sdp.im.group.banned.ui.presenter.ISelfGroupBannedPresenter;
import com.nd.sdp.im.group.banned.ui.presenter.ISetGroupBannedPresenter;
import com.nd.sdp.im.group.banned.ui.presenter.ISetGroupUnbannedPresenter;

public class PresenterFactory {

    private static final boolean IS_MOCK = false;

    public static IBannedSettingItemPresenter getBannedSettingItemPresenter(IBannedSettingItemPresenter.IView view, long gid) {
        // Two presenters built for the same gid each register their own observer, and each needs
        // its own quit.
        return new BannedSettingItemPresenter(view, gid);
    }

    public static IGroupBannedInfoPresenter getGroupBannedInfoPresenter(IGroupBannedInfoPresenter.IView view, long gid) {
        return new GroupBannedInfoPresenter(view, gid);
    }

    /**
     * The gid here is the group that every setGroupBanned call of the presenter bans in.
     */
    public static ISetGroupBannedPresenter getSetGroupBannedPresenter(ISetGroupBannedPresenter.IView view, long gid) {
        return new SetGroupBannedPresenter(view, gid);
    }

    public static ISetGroupUnbannedPresenter getSetGroupUnbannedPresenter(ISetGroupUnbannedPresenter.IView view, long gid) {
        return new SetGroupUnbannedPresenter(view, gid);
    }

    public static ISelfGroupBannedPresenter getSelfGroupBannedPresenter(ISelfGroupBannedPresenter.IView view, long gid) {
        return new SelfGroupBannedPresenter(view, gid);
    }


}
