/*
 * Stand-in for Agora Chat's ChatManager (not served here). The local chat service keeps each sent message
 * in its conversation (in memory, by conversation id) and reports success; a private one it hands to the
 * backend stand-in when that runs, as the cloud tells the app's server. No peer sends anything; what comes in
 * is what the backend stand-in sends a signed-in user's own room (or the user alone), as the app's server does
 * through the cloud.
 */
package io.agora.chat;

import io.agora.CallBack;
import io.agora.MessageListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {

    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Conversation> conversations = new ConcurrentHashMap<>();

    ChatManager() {
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void sendMessage(ChatMessage message) {
        final CallBack callback = message.getMessageStatusCallback();
        ChatClient client = ChatClient.getInstance();
        if (!client.isLoggedIn()) {
            if (callback != null) client.mainHandler.post(() -> callback.onError(ChatClient.USER_NOT_LOGIN, "User not login"));
            return;
        }
        conversations.computeIfAbsent(message.getTo(), id -> new Conversation()).messages.add(message);
        if (message.getChatType() == ChatMessage.ChatType.Chat) {
            // as the chat cloud tells the app's server of each private message
            local.backend.LocalBackend.privateMessageSent(message.getFrom(), message.getTo(),
                    String.valueOf(message.ext().get("data")));
        }
        if (callback != null) client.mainHandler.post(callback::onSuccess);
    }

    /**
     * A message from the app's server to a user, sent to the user's own room (the room named by the user id,
     * which the app joins as its broadcast channel): a command message with its {type, data} payload in the
     * data attribute, as the app's own messages carry theirs. Delivered on the main thread if that user is
     * the one signed in here.
     */
    public void receiveFromServer(String toUserId, String payloadJson) {
        receiveFromServer(toUserId, payloadJson, false);
    }

    /** As above, or (oneToOne) as a one-to-one message from the server's account, as the app's server sends a call's signals. */
    public void receiveFromServer(String toUserId, String payloadJson, boolean oneToOne) {
        ChatClient client = ChatClient.getInstance();
        if (toUserId == null || !toUserId.equals(client.getCurrentUser())) return;
        ChatMessage message = new ChatMessage(ChatMessage.Type.CMD, "admin");
        message.addBody(new CmdMessageBody(oneToOne ? "c2c_data" : "group_data"));
        message.setTo(toUserId);
        message.setChatType(oneToOne ? ChatMessage.ChatType.Chat : ChatMessage.ChatType.ChatRoom);
        message.setAttribute("data", payloadJson);
        final List<ChatMessage> messages = java.util.Collections.singletonList(message);
        client.mainHandler.post(() -> {
            for (MessageListener l : messageListeners) l.onCmdMessageReceived(messages);
        });
    }

    public Conversation getConversation(String conversationId) {
        return conversations.get(conversationId);
    }
}
