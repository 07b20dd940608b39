/*
 * Message interceptor that stops the current user from sending into a group where they are banned.
 * Non-group conversations, and groups with no stored ban, pass through. An expired ban record is
 * deleted and the message passes. An active ban returns FORBIDDEN with an error text that is also
 * attached to the message.
 */
package com.nd.sdp.im.group.banned.ui.msg_interceptor;

import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.android.coresdk.conversation.interfaces.IIMConversation;
import com.nd.android.coresdk.message.impl.IMMessage;
import com.nd.android.coresdk.message.interceptor.IMessageInterceptor;
import com.nd.android.coresdk.message.interceptor.InterceptResult;
import com.nd.android.coresdk.message.interceptor.InterceptStatus;
import com.nd.app.factory.zxxy.R;
import com.nd.sdp.android.serviceloader.annotation.Service;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBanned;

import nd.sdp.android.im.sdk.im.enumConst.EntityGroupType;

/**
 * 消息拦截器
 *
 */
@Keep
@Service(IMessageInterceptor.class)
public class MessageInterceptor_GroupBanned  implements IMessageInterceptor {
    @Override
    public int getPriority() {
        return 0;
    }

    @Nullable
    @Override
    public InterceptResult intercept(IIMConversation pConversation, IMMessage pMessage) {

        if (pConversation.getEntityGroupTypeValue() != EntityGroupType.GROUP.getValue()) {
            return new InterceptResult(InterceptStatus.CONTINUE);
        }

        // The chatter URI of a group conversation is parsed as the numeric group id; a non-numeric
        // value throws and falls through to CONTINUE below.
        String  chatUri = pConversation.getChatterURI();

        try {
            GroupBanned groupBanned = GroupBannedManager.getInstance().getSelfBanned(IMSDKGlobalVariable.getContext(), Long.parseLong(chatUri));
            if (groupBanned == null) {
                return new InterceptResult(InterceptStatus.CONTINUE);
            } else {
                // A rest time of zero is treated as an ended ban: the stored record is deleted and
                // the message is allowed.
                if (groupBanned.getBanRestTime() == 0) {
                    GroupBannedManager.getInstance().doDeleteSelfBanned(Long.parseLong(chatUri));
                    return new InterceptResult(InterceptStatus.CONTINUE);
                } else {

                    InterceptResult interceptResult = new InterceptResult(InterceptStatus.FORBIDDEN);

                    interceptResult.setErrorMsg(IMSDKGlobalVariable.getContext().getString(R.string.im_group_banneding_retry_after_unbanned));

                    // The same text is stored on the message under the group_banned_forbid_tip
                    // extension key.
                    pMessage.addExtValue("group_banned_forbid_tip", IMSDKGlobalVariable.getContext().getString(R.string.im_group_banneding_retry_after_unbanned), false);


                    return interceptResult;
                }
            }

        } catch (Exception e) {
            // Any failure in the lookup lets the message through.
            e.printStackTrace();
        }

        return new InterceptResult(InterceptStatus.CONTINUE);
    }
}
