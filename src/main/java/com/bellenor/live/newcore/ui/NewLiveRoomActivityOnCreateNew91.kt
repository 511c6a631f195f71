/*
 * Passes the given room session to the activity's hostCoordinator.applySession, suspending until
 * done.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.newcore.domain.RoomSession

internal suspend fun onCreateNew91(activity: NewLiveRoomActivity, session: RoomSession) = activity.hostCoordinator.applySession(session)
