/*
 * Handles a system message announcing that members were added to a group's ban policy list, and
 * updates the current user's stored ban state. The constructor parses the message through
 * initParam and uses the value object's system flag to decide whether the message is stored.
 * procSelfBusiness then reads the group id, type, times and URI list from the same parsed object.
 * Only a listed URI equal to the current user's URI causes a change: a blacklist type records a
 * ban with its expiry and server time, and any other type removes a whitelist entry.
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
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.commons.util.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SMPGroupBanPolicyAddMb extends BaseSysMsgProcessor {
    public static final String Command = "GRP_POLICY_MB_CHANGE_ADD";
    /**
     * Starts false, so a message with no value object is not stored; it becomes true only when the
     * value's system flag is absent or false.
     */
    private boolean mNeedStore;

    SMPGroupBanPolicyAddMb(IMMessage pMessage, SystemMessageBody pMessageBody) {
        this.mNeedStore = false;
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
        // The -1 defaults survive only when the value object is missing; with a value present,
        // optLong yields 0 for an absent key.
        long expireTime = -1L;
        long serverTime = -1L;
        String type = null;
        if(joValue != null) {
            expireTime = joValue.optLong(GroupBanConst.EXPIRE_TIME);
            serverTime = joValue.optLong(GroupBanConst.SERVICE_TIME);
            type = joValue.optString(GroupBanConst.TYPE);
        }

        // optString returns an empty string for a missing key, so a missing value or a missing
        // type both end here and nothing is changed.
        if(TextUtils.isEmpty(type)) {
            Logger.e("SMPGroupBanned", "type is empty");
        } else {
            boolean isSystem = joValue.optBoolean(GroupBanConst.SYSTEM, false);
            if(!isSystem) {
                // A missing operator on a non-system change is only logged; processing continues.
                String operator = joValue.optString(GroupBanConst.OPERATOR);
                if(TextUtils.isEmpty(operator)) {
                    Logger.e("SMPGroupBanned", "opreratorId is empty " + joValue.toString());
                }
            }

            List<String> uris = new ArrayList<>();
            JSONArray joUris = joValue.optJSONArray(GroupBanConst.URIS);
            if(joUris != null) {
                int size = joUris.length();

                for(int i = 0; i < size; ++i) {
                    String uri = joUris.optString(i);
                    if(TextUtils.isEmpty(uri)) {
                        Logger.e("SMPGroupBanned", "uri is empty " + joValue.toString());
                    } else {
                        uris.add(uri);
                    }
                }
            }

            String curUri = IMSDKGlobalVariable.getCurrentUri();
            if(BannedType.BlackList.getValue().equals(type)) {
                if(uris.contains(curUri)) {
                    GroupBannedManager.getInstance().saveSelfBanned(this.mMessage.getMsgId(), gid, BannedType.BlackList, expireTime, serverTime);
                }
            } else if(uris.contains(curUri)) {
                GroupBannedManager.getInstance().deleteSelfBanned(this.mMessage.getMsgId(), BannedType.WhiteList, gid);
            }
        }

    }
}
