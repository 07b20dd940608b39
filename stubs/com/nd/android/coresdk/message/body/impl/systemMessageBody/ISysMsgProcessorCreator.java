package com.nd.android.coresdk.message.body.impl.systemMessageBody;

import com.nd.android.coresdk.message.impl.IMMessage;

/** Stand-in for the chat SDK's extension point: makes a processor for the system messages of one command. */
public interface ISysMsgProcessorCreator {
    String getCmd();

    ISysMsgProcessor createProcessor(IMMessage message, SystemMessageBody body);
}
