package com.nd.android.coresdk.conversation.interfaces;

/** Stand-in for the chat SDK's conversation, as the host hands it to interceptors. */
public interface IIMConversation {
    int getEntityGroupTypeValue();

    String getChatterURI();
}
