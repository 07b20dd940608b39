/*
 * Group settings row that opens GroupBannedSettingActivity for its group. getView inflates the row
 * once, starts it hidden and asks the presenter from PresenterFactory to check permission. The
 * presenter replies through onCheckBannedSuccess or onCheckBannedFailed, which show or hide the
 * row. destroy() ends the presenter with quit().
 */
package com.nd.sdp.im.group.banned.ui.setting_item;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.nd.android.im.extend.interfaces.view.settingitem.IGroupSettingItem;
import com.nd.app.factory.zxxy.R;
import com.nd.sdp.im.group.banned.ui.activity.GroupBannedSettingActivity;
import com.nd.sdp.im.group.banned.ui.presenter.IBannedSettingItemPresenter;
import com.nd.sdp.im.group.banned.ui.presenter.impl.PresenterFactory;
import com.nd.sdp.imapp.fix.Hack;

import java.util.Map;

/**
 * 群禁言权限设置
 *
 */
public class GroupSettingItem_Banned implements IGroupSettingItem, IBannedSettingItemPresenter.IView {
    /**
     * The view stays null until the first getView, and the callbacks ignore any result that
     * arrives before then.
     */
    private View mView;
    private final IBannedSettingItemPresenter mPresenter;
    private final Activity mActivity;
    private final long mGid;

    GroupSettingItem_Banned(Activity activity, long gid) {
        mGid = gid;
        mActivity = activity;
        // Passing this as the presenter's view makes the callbacks below the route by which
        // results come back.
        mPresenter = PresenterFactory.getBannedSettingItemPresenter(this, mGid);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @NonNull
    @Override
    public View getView() {
        // Because the view is inflated once, the permission check runs once per item, however
        // often getView is called.
        if (mView == null) {
            mView = View.inflate(mActivity, R.layout.im_layout_group_setting_item_banned, null);
            mView.setOnClickListener(new View.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, GroupBannedSettingActivity.class);
                    // The id goes in as a long extra, so the receiver must read it with the long
                    // getter.
                    intent.putExtra("group_id", mGid);
                    mActivity.startActivity(intent);
                }
            });
            //默认是不显示
            mView.setVisibility(View.GONE);

            //检查权限，以决定是否显示禁言设置按钮
            mPresenter.checkBannedPermission(mActivity.getApplicationContext());
        }

        return mView;
    }

    @Override
    public void initItem(@NonNull Map<String, Object> settingModel) {

    }

    @Override
    public void setOperable(boolean flag) {

    }

    @Override
    public void destroy() {
        // This guards against PresenterFactory having returned null.
        if (mPresenter != null)
            mPresenter.quit();
    }

    @Override
    public void onCheckBannedSuccess(boolean hasPermission) {
        // A result that arrives with no inflated view is dropped; a denied permission keeps the
        // row GONE, as it started.
        if (mView != null) {
            if (hasPermission) {
                mView.setVisibility(View.VISIBLE);
            } else {
                mView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckBannedFailed(Throwable throwable) {
        // A failed check is treated like a denied permission: the row stays hidden.
        if (mView != null) {
            mView.setVisibility(View.GONE);
        }
    }
}
