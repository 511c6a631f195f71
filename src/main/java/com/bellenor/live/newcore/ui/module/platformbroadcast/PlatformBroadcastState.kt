package com.bellenor.live.newcore.ui.module.platformbroadcast

import com.seldarel.model.HnBroadCastModel

/**
 * 平台广播挂件 UI 状态。
 */
data class PlatformBroadcastState(
    val visible: Boolean = false,
    val model: HnBroadCastModel? = null,
    val serverTimeSec: Long = 0L,
    val remainingSeconds: Long = 0L,
    val meIsLiveHost: Boolean = false
)
