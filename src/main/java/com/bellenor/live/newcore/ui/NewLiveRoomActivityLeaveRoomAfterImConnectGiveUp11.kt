/*
 * Suspends while a newly created TopBarRepository leaves the room named by activity.roomId.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.newcore.ui.module.topbar.TopBarRepository

internal suspend fun leaveRoomAfterImConnectGiveUp11(activity: NewLiveRoomActivity) = TopBarRepository().leaveRoom(
        activity.roomId
    )
