/*
 * Ends the live broadcast through a new TopBarRepository and returns its Result, whose success
 * value may be null.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.live.bean.HnLiveRoomEndModel
import com.bellenor.live.newcore.ui.module.topbar.TopBarRepository

internal typealias EndLiveResult = Result<HnLiveRoomEndModel.DBean?>

internal suspend fun endLiveResult(): EndLiveResult = TopBarRepository().endLive()
