/*
 * Read interface that chat list holders bind to. It exposes content, media, sender, room, time and
 * send state, plus the wrapped IM message and raw message, with setters for content, read type and
 * relation status.
 */
package com.calnotix.chatui.enity;

import app.message.Message;

public interface IMessage {
    String getContent();

    String getClickType();

    long getVoiceTime();

    String getFileUrl();

    String getFilepath();

    String getMsgId();

    String getHeader();

    String getFromUserId();

    int getMsgType();

    String getRoomId();

    String getRoomName();

    String getSource_url();

    int getSendType();

    int getSendState();

    long getTime();

    String getReadType();

    void setReadType(String type);

    boolean isShowMessageTime();

    void setContent(String content);

    void setRelationStatus(String status);

    Message getRawMessage();

    IMMessageImpl getImMessage();
}
