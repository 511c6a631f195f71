/*
 * Each invocation reconnects room messaging through the activity's binding, without checking the
 * current connection state.
 */
package com.bellenor.live.newcore.ui

/** 心跳回调：重连房间消息。 */
internal class RoomImHeartbeatReconnect(
    private val activity: NewLiveRoomActivity,
) : () -> Unit {
    override fun invoke() {
        activity.binding.liveCoreView.reconnectRoomMessage()
    }
}
