/*
 * Stand-in for Agora Chat's ChatRoom (not served here).
 */
package io.agora.chat;

public class ChatRoom {
}
