/*
 * Handles a system message that starts a group policy change: the current user gets a whitelist
 * record for the group unless the message lists them. The message is always stored.
 * procSelfBusiness reads the group id and the optional URI list and needs no type field. The saved
 * record has the forever expiry and a -1 server time, the same form SMPGroupBanPolicyRemoveMb
 * saves.
 */
package com.nd.sdp.im.group.banned.sdk.sys_msg;

import android.text.TextUtils;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.android.coresdk.message.body.impl.systemMessageBody.BaseSysMsgProcessor;
import com.nd.android.coresdk.message.body.impl.systemMessageBody.SystemMessageBody;
import com.nd.android.coresdk.message.impl.IMMessage;
import com.nd.sdp.im.group.banned.GroupBanConst;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBanned;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.commons.util.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SMPGroupPolicyChangeStart extends BaseSysMsgProcessor {
    public static final String Command = "GRP_POLICY_CHANGE_START";

    SMPGroupPolicyChangeStart(IMMessage pMessage, SystemMessageBody pMessageBody) {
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
        // The listed URIs are the members exempt from the restriction. Without a "value" or a "uris"
        // array the list stays empty, so the current user is always recorded.
        List<String> uris = new ArrayList<>();
        JSONArray joUris = joValue != null ? joValue.optJSONArray(GroupBanConst.URIS) : null;
        if(joUris != null) {
            int count = joUris.length();

            for(int i = 0; i < count; ++i) {
                String uri = joUris.optString(i);
                if(TextUtils.isEmpty(uri)) {
                    // joValue is non-null here, because joUris is only read from a non-null value
                    // object.
                    Logger.e("SMPGroupBanned", "uri is empty " + joValue.toString());
                } else {
                    uris.add(uri);
                }
            }
        }

        String curUri = IMSDKGlobalVariable.getCurrentUri();
        // For example, a list holding only two other users' URIs leads to a saved record, while a
        // list containing the current URI leaves storage untouched.
        if(!uris.contains(curUri)) {
            GroupBannedManager.getInstance().saveSelfBanned(this.mMessage.getMsgId(), gid, BannedType.WhiteList, GroupBanned.EXPIRE_TIME_FOREVER, -1L);
        }

    }
}
