package com.hn.library.websocket;

import heartbeat.RoomHeartBeatInfo;

/**
 * describe： socket 回调接口
 */
public interface WebSocketCallback {

    /**
     * 消息回调，type 为消息类型（见 HeartbeatCodes）
     */
    void onMessage(int type, RoomHeartBeatInfo roomHeartBeatInfo, String str);

    /**
     * 开启 socket
     */
    void onOpen();

    /**
     * 关闭 socket
     */
    void onClosed();

    /**
     * socket 连接失败
     */
    void onFailure(Throwable t);
}
