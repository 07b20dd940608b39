/*
 * Fixed status with an optional, settable error message.
 */
package com.nd.android.coresdk.message.interceptor;

/** Stand-in for the chat SDK's interceptor verdict. */
public class InterceptResult {
    private final InterceptStatus mStatus;
    private String mErrorMsg;

    public InterceptResult(InterceptStatus status) {
        mStatus = status;
    }

    public InterceptStatus getStatus() {
        return mStatus;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }
}
