/*
 * Stand-in for Agora Chat's ChatManager (not served here). Without the chat service no message goes out
 * or comes in: a sent message's status callback gets an error, and there are no conversations.
 */
package io.agora.chat;

import android.os.Handler;
import android.os.Looper;

import io.agora.CallBack;
import io.agora.MessageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {

    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();

    ChatManager() {
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void sendMessage(ChatMessage message) {
        final CallBack callback = message.getMessageStatusCallback();
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ChatClient.ERROR_SERVICE_NOT_AVAILABLE,
                "chat service not available"));
    }

    public Conversation getConversation(String conversationId) {
        return null;
    }
}
