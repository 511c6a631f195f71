/*
 * Turns send-gift intents into new SendGifState values. Each branch copies the current state with
 * only its own fields changed and passes the copy to setState. Counts are held at one or more, and
 * a target update can be ignored.
 */
package com.bellenor.live.newcore.ui.overlay.sendgift

import com.bellenor.live.newcore.base.BaseModuleStore

/**
 * Starts from the default SendGifState, so the target fields stay blank until Init or
 * UpdateTargetUser fills them.
 */
class SendGifStore : BaseModuleStore<SendGifIntent, SendGifState, SendGifEffect>(SendGifState()) {

    override fun reduce(intent: SendGifIntent) {
        when (intent) {
            is SendGifIntent.Init -> {
                // Unlike UpdateTargetUser, Init overwrites the target with no check for one
                // already set.
                setState(
                    currentState.copy(
                        roomId = intent.roomId,
                        targetUserId = intent.targetUserId,
                        targetUserName = intent.targetUserName,
                        targetUserAvatar = intent.targetUserAvatar
                    )
                )
            }

            is SendGifIntent.SelectGift -> {
                setState(currentState.copy(selectedGift = intent.gift))
            }

            is SendGifIntent.ChangeSendCount -> {
                // Zero or negative counts become 1; for example, 0 or -5 gives 1, and 3 stays 3.
                setState(currentState.copy(sendCount = intent.count.coerceAtLeast(1L)))
            }

            is SendGifIntent.ChangeBackpackMode -> {
                setState(currentState.copy(backpackMode = intent.enable))
            }

            is SendGifIntent.Sending -> {
                setState(currentState.copy(isSending = intent.sending))
            }

            is SendGifIntent.ChangeDoubleHitCount -> {
                // Same floor of 1 for the hit count, kept as an Int.
                setState(currentState.copy(doubleHitCount = intent.count.coerceAtLeast(1)))
            }

            is SendGifIntent.UpdateTargetUser -> {
                // Only replace an already chosen target when forced
                if (!intent.force && currentState.targetUserId.isNotBlank()) return
                // Reached when forced or when no target is set yet; all three target fields are
                // replaced together.
                setState(
                    currentState.copy(
                        targetUserId = intent.userId,
                        targetUserName = intent.userName,
                        targetUserAvatar = intent.userAvatar
                    )
                )
            }
        }
    }
}
