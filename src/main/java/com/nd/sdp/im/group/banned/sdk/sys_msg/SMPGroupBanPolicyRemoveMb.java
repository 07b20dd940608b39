/*
 * Handles a system message announcing that members were removed from a group's ban policy list,
 * applying the reverse of SMPGroupBanPolicyAddMb to the current user's stored state. The
 * constructor parses the message and derives whether to store it, and procSelfBusiness reads the
 * group id, type and URI list. When the current user's URI is listed, a blacklist type deletes the
 * user's blacklist record. Any other type saves a whitelist record that never expires.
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

public class SMPGroupBanPolicyRemoveMb extends BaseSysMsgProcessor {
    public static final String Command = "GRP_POLICY_MB_CHANGE_DELETE";
    /**
     * Starts true, unlike the add processor, so a message without a value object is still stored;
     * only a value marked system turns storing off.
     */
    private boolean mNeedStore;

    SMPGroupBanPolicyRemoveMb(IMMessage pMessage, SystemMessageBody pMessageBody) {
        this.mNeedStore = true;
        this.initParam(pMessage, pMessageBody);
        JSONObject joValue = this.mMessageObject.optJSONObject(GroupBanConst.VALUE);
        if (joValue == null) {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        } else {
            boolean isSystem = joValue.optBoolean(GroupBanConst.SYSTEM, false);
            this.mNeedStore = !isSystem;
        }

    }

    @Override
    public boolean needStore() {
        return this.mNeedStore;
    }

    @Override
    protected void procSelfBusiness() {
        System.out.println("mMessageObject = " + this.mMessageObject);
        long gid = this.mMessageObject.optLong(GroupBanConst.GID);
        JSONObject joValue = this.mMessageObject.optJSONObject(GroupBanConst.VALUE);
        String type = null;
        if(joValue != null) {
            type = joValue.optString(GroupBanConst.TYPE);
        }

        // A missing value object also yields a null type and ends here, so joValue is never
        // dereferenced below while null.
        if(TextUtils.isEmpty(type)) {
            Logger.e("SMPGroupUnbanned", "type is empty");
        } else {
            boolean isSystem = joValue.optBoolean(GroupBanConst.SYSTEM, false);
            if(!isSystem) {
                String operator = joValue.optString(GroupBanConst.OPERATOR);
                if(TextUtils.isEmpty(operator)) {
                    Logger.e("SMPGroupBanned", "opreratorId is empty " + joValue.toString());
                }
            }

            List<String> uris = new ArrayList<>();
            JSONArray joUris = joValue.optJSONArray(GroupBanConst.URIS);
            if(joUris != null) {
                int count = joUris.length();

                for(int i = 0; i < count; ++i) {
                    String uri = joUris.optString(i);
                    if(TextUtils.isEmpty(uri)) {
                        Logger.e("SMPGroupBanned", "uri is empty " + joValue.toString());
                    } else {
                        uris.add(uri);
                    }
                }
            }

            // Only non-empty strings were collected, so a null or empty current URI never matches
            // and no record changes.
            String curUri = IMSDKGlobalVariable.getCurrentUri();
            if(BannedType.BlackList.getValue().equals(type)) {
                if(uris.contains(curUri)) {
                    GroupBannedManager.getInstance().deleteSelfBanned(this.mMessage.getMsgId(), BannedType.BlackList, gid);
                }
            } else if(uris.contains(curUri)) {
                // This processor reads no time fields from the value, so the server time is passed
                // as -1 and the expiry is the forever constant.
                GroupBannedManager.getInstance().saveSelfBanned(this.mMessage.getMsgId(), gid, BannedType.WhiteList, GroupBanned.EXPIRE_TIME_FOREVER, -1L);
            }
        }

    }
}
