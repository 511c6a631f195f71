/*
 * Five plain constants that cover the idle, joining, joined, retrying and failed stages.
 */
package com.bellenor.live.newcore.ui.module.livecore

/** 房间消息（IM 群）连接状态。 */
enum class RoomMessageConnectStatus {
    Idle,
    Connecting,
    Joined,
    Retrying,
    Failed,
}
