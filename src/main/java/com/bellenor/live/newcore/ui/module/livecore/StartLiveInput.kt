/*
 * Input for starting a live broadcast: roomId and anchorUserId are required, and the rest default
 * to empty or zero.
 */
package com.bellenor.live.newcore.ui.module.livecore

data class StartLiveInput(
    val roomId: String,
    val anchorUserId: String,
    val title: String = "",
    val coverUrl: String = "",
    val roomBackgroundId: String = "",
    val roomNoticeWord: String = "",
    val rtcToken: String = "",
    val rtcUid: Int = 0,
)
