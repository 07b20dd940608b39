/*
 * Registers, through the service-loader annotation, a factory that links the
 * GRP_POLICY_MB_CHANGE_ADD command to SMPGroupBanPolicyAddMb. getCmd reports the command this
 * factory handles, and createProcessor builds a processor from an incoming message and its system
 * body.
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
public class GroupBanPolicyAddMbSysMsgCreator implements ISysMsgProcessorCreator {
    public GroupBanPolicyAddMbSysMsgCreator() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    @NonNull
    public String getCmd() {
        return SMPGroupBanPolicyAddMb.Command;
    }

    @Override
    @NonNull
    public ISysMsgProcessor createProcessor(@NonNull IMMessage pMessage, @NonNull SystemMessageBody pMessageBody) {
        return new SMPGroupBanPolicyAddMb(pMessage, pMessageBody);
    }
}
