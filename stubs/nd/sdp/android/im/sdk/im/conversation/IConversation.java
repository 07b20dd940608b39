package nd.sdp.android.im.sdk.im.conversation;

/** Stand-in for the chat SDK's conversation. */
public interface IConversation {
    String getChatterURI();
}
