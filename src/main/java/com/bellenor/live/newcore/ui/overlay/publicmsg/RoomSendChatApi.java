/*
 * Suspending contract that sends public-screen text to a room, optionally anonymously, and
 * delivers a SendRoomPubMessageResult through the continuation.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * 公屏发消息的接口。
 */
public interface RoomSendChatApi {

    Object sendRoomPubMessage(
            @NotNull String content,
            @NotNull String roomId,
            boolean anonymous,
            @NotNull Continuation<? super SendRoomPubMessageResult> continuation
    );
}
