/*
 * Stateless reducer that copies a RoomSession and changes only roomOnLive, so it can be passed
 * anywhere a session transform is expected.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.newcore.domain.RoomSession

/** 结束直播后将会话标记为未开播。 */
internal object EndLiveSessionReset : (RoomSession) -> RoomSession {
    override fun invoke(
        session: RoomSession,
    ): RoomSession =
        session.copy(
            roomOnLive = false,
        )
}
