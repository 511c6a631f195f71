/*
 * Suspends while a fresh TopBarRepository leaves the activity's room, returning whatever leaveRoom
 * yields.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.newcore.ui.module.topbar.TopBarRepository

internal suspend fun closeRoomWithApi1LeaveResult1(activity: NewLiveRoomActivity) = TopBarRepository().leaveRoom(
    activity.roomId
)
