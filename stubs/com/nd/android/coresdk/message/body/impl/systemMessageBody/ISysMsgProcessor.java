package com.nd.android.coresdk.message.body.impl.systemMessageBody;

/** Stand-in for the chat SDK's system message processor. */
public interface ISysMsgProcessor {
    /** Whether the host keeps the message in the conversation. */
    boolean needStore();

    /** Called by the host when the message arrives. */
    void procBusiness();
}
