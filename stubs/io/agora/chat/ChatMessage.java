/*
 * Stand-in for Agora Chat's ChatMessage (not served here): one message with its body, ends and
 * extension attributes.
 */
package io.agora.chat;

import io.agora.CallBack;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ChatMessage {

    public enum Type { TXT, CMD }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private final Type type;
    private final String msgId = UUID.randomUUID().toString();
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private MessageBody body;
    private final String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private CallBack statusCallback;

    private ChatMessage(Type type) {
        this(type, ChatClient.getInstance().getCurrentUser());
    }

    /** A message that comes in from the given sender. */
    ChatMessage(Type type, String from) {
        this.type = type;
        this.from = from;
    }

    public static ChatMessage createSendMessage(Type type) {
        return new ChatMessage(type);
    }

    public void addBody(MessageBody body) {
        this.body = body;
    }

    public MessageBody getBody() {
        return body;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    /**
     * Only String values can be set in this stub, unlike Agora Chat, whose ChatMessage also has
     * setAttribute overloads for other value types such as int, boolean and long.
     */
    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public void setMessageStatusCallback(CallBack callback) {
        statusCallback = callback;
    }

    CallBack getMessageStatusCallback() {
        return statusCallback;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
