/*
 * Request payload for starting a live broadcast, combining room details with RTC credentials.
 */
package com.bellenor.live.newcore.ui.module.livecore

/**
 * Every field is required and non-null; no defaults exist.
 */
data class StartLiveRequest(
    val roomId: String,
    val anchorUserId: String,
    val title: String,
    val coverUrl: String,
    val roomBackgroundId: String,
    val roomNoticeWord: String,
    val source: String,
    val rtcToken: String,
    val rtcUid: Int
)
