/*
 * Inputs the barrage store reduces: public chat, system notices, behavior notices and gift events.
 * Each carries the raw fields that later become one displayed line.
 */
package com.bellenor.live.newcore.ui.module.barrage

sealed class BarrageIntent {
    data class ReceivePublic(
        val userId: String,
        val userNickname: String,
        val userAvatar: String,
        val content: String
    ) : BarrageIntent()

    data class ReceiveSystem(val content: String) : BarrageIntent()

    data class ReceiveBehavior(val content: String) : BarrageIntent()

    /**
     * weekRankTopAvatar may be null, and the store passes it into the domain event unchanged.
     */
    data class ReceiveGift(
        val giftId: String,
        val giftName: String,
        val giftLogo: String,
        val senderUserId: String,
        val senderNickname: String,
        val count: Int,
        val msgType: String,
        val weekRankTopAvatar: String?
    ) : BarrageIntent()
}
