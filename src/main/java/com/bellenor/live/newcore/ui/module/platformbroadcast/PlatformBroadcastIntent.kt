/*
 * Lists the inputs the platform broadcast widget reacts to: a fetch request, an incoming payload,
 * a timer ending, a tap and a room session update.
 */
package com.bellenor.live.newcore.ui.module.platformbroadcast

import com.bellenor.live.newcore.domain.RoomSession

sealed class PlatformBroadcastIntent {

    object FetchCurrent : PlatformBroadcastIntent()

    data class ApplyPayload(val payload: PlatformBroadcastPayload) : PlatformBroadcastIntent()

    object TimerFinished : PlatformBroadcastIntent()

    object Click : PlatformBroadcastIntent()

    data class ApplyRoomSession(val session: RoomSession) : PlatformBroadcastIntent()
}
