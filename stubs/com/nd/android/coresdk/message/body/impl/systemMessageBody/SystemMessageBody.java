package com.nd.android.coresdk.message.body.impl.systemMessageBody;

/** Stand-in for the chat SDK's system message body: its JSON text. */
public class SystemMessageBody {
    private final String mContent;

    public SystemMessageBody(String content) {
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }
}
