/*
 * Session reducer for the caller's seat: a negative pos means off seat, e.g. pos -1 gives
 * meIsOnSeat false and micPos -1.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.newcore.domain.RoomSession

internal class UpdateMineSeatSession(
    private val pos: Int,
) : (RoomSession) -> RoomSession {
    override fun invoke(it: RoomSession): RoomSession =
        it.copy(meIsOnSeat = pos >= 0, micPos = pos)
}
