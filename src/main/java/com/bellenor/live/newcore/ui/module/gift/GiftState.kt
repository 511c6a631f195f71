package com.bellenor.live.newcore.ui.module.gift

/**
 * 礼物模块状态。
 */
data class GiftState(
    val animEnabled: Boolean = true,
    val totalGiftCount: Int = 0,
    /** 宿主锚点 X */
    val hostAnchorX: Int = 0,
    /** 宿主锚点 Y */
    val hostAnchorY: Int = 0
)
