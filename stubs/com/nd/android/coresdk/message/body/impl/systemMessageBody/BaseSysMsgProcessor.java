package com.nd.android.coresdk.message.body.impl.systemMessageBody;

import com.nd.android.coresdk.message.impl.IMMessage;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the chat SDK's processor base: keeps the message and its body's JSON, and runs the processor's own business. */
public abstract class BaseSysMsgProcessor implements ISysMsgProcessor {
    protected IMMessage mMessage;
    protected JSONObject mMessageObject;

    protected void initParam(IMMessage message, SystemMessageBody body) {
        mMessage = message;
        try {
            mMessageObject = new JSONObject(body.getContent());
        } catch (JSONException | NullPointerException e) {
            mMessageObject = new JSONObject();
        }
    }

    @Override
    public void procBusiness() {
        procSelfBusiness();
    }

    protected abstract void procSelfBusiness();
}
