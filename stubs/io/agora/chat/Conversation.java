/*
 * Stand-in for Agora Chat's Conversation (not served here).
 */
package io.agora.chat;

public class Conversation {

    public void markAllMessagesAsRead() {
    }
}
