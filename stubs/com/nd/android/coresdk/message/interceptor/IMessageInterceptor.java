package com.nd.android.coresdk.message.interceptor;

import com.nd.android.coresdk.conversation.interfaces.IIMConversation;
import com.nd.android.coresdk.message.impl.IMMessage;

/** Stand-in for the chat SDK's send interceptor extension point. */
public interface IMessageInterceptor {
    int getPriority();

    InterceptResult intercept(IIMConversation conversation, IMMessage message);
}
