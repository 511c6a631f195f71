/*
 * Returns a copy of the given room session with roomOnLive set to false.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.newcore.domain.RoomSession

internal object NewLiveRoomActivityApplyLiveRoomEndedState1 : (RoomSession) -> RoomSession {
    override fun invoke(it: RoomSession) = it.copy(roomOnLive = false)
}
