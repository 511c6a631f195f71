/*
 * A closed set of inputs for sending a gift: setup with room and target, gift and count changes,
 * mode and progress flags, and target updates, each carrying only its own values.
 */
package com.bellenor.live.newcore.ui.overlay.sendgift

import com.seldarel.event.HnGiftEvent

sealed class SendGifIntent {
    data class Init(
        val roomId: String,
        val targetUserId: String,
        val targetUserName: String,
        val targetUserAvatar: String
    ) : SendGifIntent()

    /**
     * The type allows the gift to be null.
     */
    data class SelectGift(val gift: HnGiftEvent?) : SendGifIntent()

    data class ChangeSendCount(val count: Long) : SendGifIntent()

    data class ChangeBackpackMode(val enable: Boolean) : SendGifIntent()

    data class Sending(val sending: Boolean) : SendGifIntent()

    data class ChangeDoubleHitCount(val count: Int) : SendGifIntent()

    data class UpdateTargetUser(
        val userId: String,
        val userName: String,
        val userAvatar: String,
        val force: Boolean
    ) : SendGifIntent()
}
