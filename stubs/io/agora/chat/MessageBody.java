/*
 * Stand-in for Agora Chat's MessageBody (not served here): the body of a message.
 */
package io.agora.chat;

public abstract class MessageBody {
}
