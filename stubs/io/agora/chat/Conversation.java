/*
 * Stand-in for Agora Chat's Conversation (not served here): the messages of one conversation of the local
 * chat service. They are the user's own, so none is unread.
 */
package io.agora.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Conversation {

    final List<ChatMessage> messages = new CopyOnWriteArrayList<>();

    public void markAllMessagesAsRead() {
    }
}
