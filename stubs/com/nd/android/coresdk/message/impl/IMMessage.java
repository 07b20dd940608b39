package com.nd.android.coresdk.message.impl;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the chat SDK's message: its id and the extra values that plug-ins attach. */
public class IMMessage {
    private final long mMsgId;
    private final Map<String, String> mExtValues = new HashMap<>();

    public IMMessage(long msgId) {
        mMsgId = msgId;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public void addExtValue(String key, String value, boolean needSave) {
        mExtValues.put(key, value);
    }

    public String getExtValue(String key) {
        return mExtValues.get(key);
    }
}
