/*
 * Holds the send-gift overlay's data: room, target user, chosen gift, count, and sending, hit and
 * backpack flags. The defaults form the empty starting state.
 */
package com.bellenor.live.newcore.ui.overlay.sendgift

import com.seldarel.event.HnGiftEvent

data class SendGifState(
    val roomId: String = "",
    val targetUserId: String = "",
    val targetUserName: String = "",
    val targetUserAvatar: String = "",
    val sendCount: Long = 1L,
    val selectedGift: HnGiftEvent? = null,
    val isSending: Boolean = false,
    val doubleHitCount: Int = 1,
    val backpackMode: Boolean = false,
)
