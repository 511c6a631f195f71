package com.hn.library.websocket;

/**
 * describe：socket 连接状态
 */
public enum ConnectionState {
    /**
     * 连接中
     */
    Connecting,
    /**
     * 已经连接点
     */
    Open,
    /**
     * 正在关闭中
     */
    Closing,
    /**
     * 连接关闭
     */
    Closed,
    /**
     * 取消连接、连接失败
     */
    Canceled
}
