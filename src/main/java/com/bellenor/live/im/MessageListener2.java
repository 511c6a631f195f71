/*
 * Single callback method that receives one message string, which may be null.
 */
package com.bellenor.live.im;

// 消息监听回调
public interface MessageListener2 {
    void onMessage(@org.jetbrains.annotations.Nullable String message);
}
