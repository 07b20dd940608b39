/*
 * Chat-screen extension that locks the group input area while the current user cannot speak in the
 * group. onCreate resolves the group id from the hosting activity's intent and asks a presenter to
 * check the ban, passing this object as the presenter's view. The view callbacks onGroupBanned and
 * onGroupUnBanned swap the normal chat input for a tip line in the bottom content area, and swap
 * it back. The chat context and the cached views are state shared by those callbacks. onDestroy
 * releases them, after which both callbacks do nothing.
 */
package com.nd.sdp.im.group.banned.ui.group_extend;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.android.im.extend.interfaces.IGroupChatFragmentLifeCycle;
import com.nd.android.im.extend.interfaces.context.IChatContext;
import com.nd.app.factory.zxxy.R;
import com.nd.sdp.android.common.res.StyleUtils;
import com.nd.sdp.android.serviceloader.annotation.Service;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.ui.helper.GroupBanTimeHelper;
import com.nd.sdp.im.group.banned.ui.presenter.ISelfGroupBannedPresenter;
import com.nd.sdp.im.group.banned.ui.presenter.impl.PresenterFactory;

import nd.sdp.android.im.core.im.conversation.IMSDKConversationUtils;
import nd.sdp.android.im.core.utils.StringUtils;
import nd.sdp.android.im.sdk.im.conversation.IConversation;

@Keep
@Service(IGroupChatFragmentLifeCycle.class)
public class GroupChatFragmentLifeCycle_Banned implements IGroupChatFragmentLifeCycle<IChatContext>, ISelfGroupBannedPresenter.IView {

    private ISelfGroupBannedPresenter mPresenter;

    private LinearLayout mBottomContentLayout;
    private IChatContext mChatContext;

    private View mLlLockBottomView;
    private TextView mTvLockInputTip;

    public GroupChatFragmentLifeCycle_Banned() {
    }

    @Override
    public void onCreate(IChatContext pContext) {
        mChatContext = pContext;

        Activity activity = StyleUtils.contextWrapperToActivity(pContext.getContext());
        if (activity != null && activity.getIntent() != null) {
            // The group id comes from the contactId extra. When that extra is empty, it comes from
            // the chatter URI of the conversation named by the conversationId extra.
            String contactId = activity.getIntent().getStringExtra("contactId");
            if (TextUtils.isEmpty(contactId)) {
                String convId = activity.getIntent().getStringExtra("conversationId");
                IConversation conversation = IMSDKConversationUtils.getConversation(convId);
                contactId = conversation.getChatterURI();
            }

            // Without a group id no presenter is created, so onDestroy has nothing to quit.
            if (!TextUtils.isEmpty(contactId)) {
                mPresenter = PresenterFactory.getSelfGroupBannedPresenter(this, StringUtils.getLong(contactId));
                mPresenter.checkGroupBanned(activity.getApplicationContext());
            }
        }
    }

    @Override
    public void onStart(IChatContext pContext) {

    }

    @Override
    public void onResume(IChatContext pContext) {
    }

    @Override
    public void onPause(IChatContext pContext) {

    }

    @Override
    public void onStop(IChatContext pContext) {

    }

    @Override
    public void onFinish(IChatContext pContext) {

    }

    @Override
    public void onDestroy(IChatContext pContext) {
        if (mPresenter != null) {
            mPresenter.quit();
            mPresenter = null;
        }
        mChatContext = null;
        mLlLockBottomView = null;
        mTvLockInputTip = null;
        mBottomContentLayout = null;
    }

    @Override
    public void onActivityCreated(IChatContext pContext) {

    }


    @Override
    public void onGroupBanned(BannedType bannedType, final long banRestTime) {
        IChatContext chatContext = mChatContext;
        if (chatContext != null) {
            chatContext.showChatBottomView(false);

            // Views are looked up once and cached, so repeated ban callbacks reuse the same tip
            // instead of inflating it again.
            if (mBottomContentLayout == null) {
                mBottomContentLayout = chatContext.getBottomContent();
            }

            Activity activity = StyleUtils.contextWrapperToActivity(chatContext.getContext());
            if (mLlLockBottomView == null && activity != null) {
                mLlLockBottomView = activity.findViewById(R.id.ll_chat_bottom_view_lock);
            }
            // Inflating with a parent attaches the tip layout to the bottom content layout and
            // returns that parent. mLlLockBottomView then holds the container, and the tip text is
            // found among its children.
            if (mLlLockBottomView == null) {
                mLlLockBottomView = LayoutInflater.from(activity).inflate(R.layout.im_layout_group_banned_input_tip, mBottomContentLayout);
            }

            if (mTvLockInputTip == null) {
                mTvLockInputTip = mLlLockBottomView.findViewById(R.id.tv_tip);
            }

            // BlackList bans show either the permanent text or a countdown built from banRestTime;
            // every other ban type gets the im_group_all_have_been_banned text.
            if (bannedType == BannedType.BlackList) {
                // A permanent ban shows no countdown.
                if (banRestTime == GroupBanTimeHelper.FOREVER) {
                    mTvLockInputTip.setText(R.string.im_group_you_have_been_banned);
                } else {
                    Context context = mTvLockInputTip.getContext();
                    // For example, a banRestTime of 90000 ms is formatted as one minute by
                    // GroupBanTimeHelper and inserted into the unban-after message.
                    String tip = context.getString(R.string.im_group_you_have_been_banned_unbanned_after, GroupBanTimeHelper.getRestBanTimeString(context, banRestTime));
                    mTvLockInputTip.setText(tip);
                }
            } else {
                mTvLockInputTip.setText(R.string.im_group_all_have_been_banned);
            }

            mBottomContentLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onGroupUnBanned() {
        IChatContext chatContext = mChatContext;
        if (chatContext != null) {
            chatContext.showChatBottomView(true);
            // The cached views are kept, so a later ban shows the same tip again. The null check
            // covers an unban that arrives before any ban.
            if (mBottomContentLayout != null) {
                mBottomContentLayout.setVisibility(View.GONE);
            }
        }
    }
}
