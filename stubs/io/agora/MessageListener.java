/*
 * Stand-in for Agora Chat's MessageListener (not served here).
 */
package io.agora;

import io.agora.chat.ChatMessage;

import java.util.List;

public interface MessageListener {

    void onMessageReceived(List<ChatMessage> messages);

    default void onCmdMessageReceived(List<ChatMessage> messages) {
    }
}
