/*
 * Handles a system message that ends a group policy change by deleting the current user's
 * whitelist record for the group. The message is always stored. The type is checked only for
 * presence, and its value does not affect which record is deleted.
 */
package com.nd.sdp.im.group.banned.sdk.sys_msg;

import android.text.TextUtils;

import com.nd.android.coresdk.message.body.impl.systemMessageBody.BaseSysMsgProcessor;
import com.nd.android.coresdk.message.body.impl.systemMessageBody.SystemMessageBody;
import com.nd.android.coresdk.message.impl.IMMessage;
import com.nd.sdp.im.group.banned.GroupBanConst;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.commons.util.logger.Logger;

import org.json.JSONObject;

public class SMPGroupPolicyChangeStop extends BaseSysMsgProcessor {
    public static final String Command = "GRP_POLICY_CHANGE_STOP";

    SMPGroupPolicyChangeStop(IMMessage pMessage, SystemMessageBody pMessageBody) {
        this.initParam(pMessage, pMessageBody);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public boolean needStore() {
        return true;
    }

    @Override
    protected void procSelfBusiness() {
        long gid = this.mMessageObject.optLong(GroupBanConst.GID);
        JSONObject joValue = this.mMessageObject.optJSONObject(GroupBanConst.VALUE);
        String type = null;
        if(joValue != null) {
            type = joValue.optString(GroupBanConst.TYPE);
        }

        if(TextUtils.isEmpty(type)) {
            Logger.e("SMPGroupUnbanned", "type is empty");
        } else {
            // This undoes the whitelist record that SMPGroupPolicyChangeStart saves. No URI list
            // is read, so the deletion applies to the current user whichever members the message
            // names.
            GroupBannedManager.getInstance().deleteSelfBanned(this.mMessage.getMsgId(), BannedType.WhiteList, gid);
        }

    }
}
