/*
 * Mock presenter that answers every permission check at once with true on the held view, so the
 * banned setting row is always shown, and drops that view on quit.
 */
package com.nd.sdp.im.group.banned.ui.presenter.mock;

import android.content.Context;

import com.nd.sdp.im.group.banned.ui.presenter.IBannedSettingItemPresenter;
import com.nd.sdp.imapp.fix.Hack;

/**
 * Mock实现，直接允许禁言设置按钮显示
 *
 */
public class MockBannedSettingItemPresenter implements IBannedSettingItemPresenter {

    private IView view;

    public MockBannedSettingItemPresenter(IView view) {
        this.view = view;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void checkBannedPermission(Context context) {
        // The callback runs synchronously inside the call, and it must come before quit(), which
        // clears the view it uses.
        view.onCheckBannedSuccess(true);
    }

    @Override
    public void quit() {
        view = null;
    }
}
