package nd.sdp.android.im.core.im.conversation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nd.sdp.android.im.sdk.im.conversation.IConversation;

/** Stand-in for the chat SDK's conversations: kept in memory by id, put there by the host. */
public final class IMSDKConversationUtils {
    private static final Map<String, IConversation> CONVERSATIONS = new ConcurrentHashMap<>();

    private IMSDKConversationUtils() {
    }

    public static void putConversation(String conversationId, IConversation conversation) {
        CONVERSATIONS.put(conversationId, conversation);
    }

    public static IConversation getConversation(String conversationId) {
        return conversationId == null ? null : CONVERSATIONS.get(conversationId);
    }
}
