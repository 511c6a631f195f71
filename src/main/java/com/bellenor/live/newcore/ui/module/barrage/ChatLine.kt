package com.bellenor.live.newcore.ui.module.barrage

/**
 * 弹幕区文案行。
 */
data class ChatLine(
    val userId: String,
    val userNickname: String,
    val userAvatar: String,
    val content: String,
    val category: BarrageCategory
)
