package com.bellenor.live.newcore.ui.module.platformbroadcast

import com.seldarel.model.HnBroadCastModel

/**
 * 推送或接口返回的广播 payload，统一成结构化对象。
 */
data class PlatformBroadcastPayload(
    val model: HnBroadCastModel,
    val serverTimeSec: Long
)
