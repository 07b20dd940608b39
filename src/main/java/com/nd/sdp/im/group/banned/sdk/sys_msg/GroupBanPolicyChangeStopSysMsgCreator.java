/*
 * Registers, as an ISysMsgProcessorCreator service, the factory for the GRP_POLICY_CHANGE_STOP
 * command. getCmd exposes the command string declared on SMPGroupPolicyChangeStop, and
 * createProcessor wraps each matching message in a new processor of that type.
 */
package com.nd.sdp.im.group.banned.sdk.sys_msg;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

import com.nd.android.coresdk.message.body.impl.systemMessageBody.ISysMsgProcessor;
import com.nd.android.coresdk.message.body.impl.systemMessageBody.ISysMsgProcessorCreator;
import com.nd.android.coresdk.message.body.impl.systemMessageBody.SystemMessageBody;
import com.nd.android.coresdk.message.impl.IMMessage;
import com.nd.sdp.android.serviceloader.annotation.Service;
import com.nd.sdp.imapp.fix.Hack;

@Keep
@Service(ISysMsgProcessorCreator.class)
public class GroupBanPolicyChangeStopSysMsgCreator implements ISysMsgProcessorCreator {
    public GroupBanPolicyChangeStopSysMsgCreator() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    @NonNull
    public String getCmd() {
        return SMPGroupPolicyChangeStop.Command;
    }

    @Override
    @NonNull
    public ISysMsgProcessor createProcessor(@NonNull IMMessage pMessage, @NonNull SystemMessageBody pMessageBody) {
        return new SMPGroupPolicyChangeStop(pMessage, pMessageBody);
    }
}
