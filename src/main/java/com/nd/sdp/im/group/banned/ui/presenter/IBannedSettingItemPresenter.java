/*
 * Contract for checking whether the user may ban others in a group; the view gets the answer or
 * the error.
 */
package com.nd.sdp.im.group.banned.ui.presenter;

import android.content.Context;

/**
 * 群禁言设置Item的Presenter
 */
public interface IBannedSettingItemPresenter {
    void checkBannedPermission(final Context context);

    void quit();

    interface IView {
        void onCheckBannedSuccess(boolean allowed);

        void onCheckBannedFailed(Throwable e);
    }
}
