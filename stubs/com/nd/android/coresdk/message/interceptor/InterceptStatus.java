package com.nd.android.coresdk.message.interceptor;

/** Stand-in for the chat SDK's interceptor statuses. */
public enum InterceptStatus {
    CONTINUE,
    FORBIDDEN
}
