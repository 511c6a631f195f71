/*
 * Single-method callback that receives each HnRoomMessageBuffer.MessageBundle through onPoll.
 */
package com.bellenor.live.room.utils;

/**
 * 公屏消息缓冲每隔一段时间交出一批消息
 */
public interface OnBufferMessagePollListener {
    void onPoll(HnRoomMessageBuffer.MessageBundle bundle);
}
