/*
 * Reply to a start-live request, with optional RTC connection details.
 */
package com.bellenor.live.newcore.ui.module.livecore

/**
 * Only success is required, so callers must null-check the RTC fields.
 */
data class StartLiveResponse(
    val success: Boolean,
    val code: Int = 0,
    val message: String = "",
    val appId: String? = null,
    val channelId: String? = null,
    val rtcToken: String? = null,
    val rtcUid: Int? = null,
    val liveId: String? = null
)
