/*
 * Sealed set of outcomes from the room message module: an IM entity to dispatch, a group joined or
 * left for a room id, or a connection failure or give-up message.
 */
package com.bellenor.live.newcore.ui.module.livecore

import com.bellenor.live.room.entity.HnRoomImMsgEntity

sealed class RoomMessageEffect {
    data class DispatchRoomIm(val entity: HnRoomImMsgEntity) : RoomMessageEffect()
    data class ImGroupJoined(val roomId: String) : RoomMessageEffect()
    data class ImGroupLeft(val roomId: String) : RoomMessageEffect()
    data class ConnectFailed(val message: String) : RoomMessageEffect()
    data class ConnectGiveUp(val message: String) : RoomMessageEffect()
}
