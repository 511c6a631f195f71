/*
 * Sealed set of room message requests: connect to a room (optionally as a reconnect), retry now,
 * stop, or feed in raw JSON.
 */
package com.bellenor.live.newcore.ui.module.livecore

/** 房间消息模块意图（MVI 中的 Intent）。 */
sealed class RoomMessageIntent {
    data class EnsureConnected(val roomId: String, val reconnect: Boolean = false) : RoomMessageIntent()
    object RetryNow : RoomMessageIntent()
    object Stop : RoomMessageIntent()
    data class IncomingRawMessage(val rawJson: String) : RoomMessageIntent()
}
