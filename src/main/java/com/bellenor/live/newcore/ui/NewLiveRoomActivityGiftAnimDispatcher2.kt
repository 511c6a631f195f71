/*
 * Supplies a newly built GiftAnimDispatcher on every call, so no instance is reused.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.newcore.gift.animation.GiftAnimDispatcher

internal object NewLiveRoomActivityGiftAnimDispatcher2 : () -> GiftAnimDispatcher {
    override fun invoke() = GiftAnimDispatcher()
}
