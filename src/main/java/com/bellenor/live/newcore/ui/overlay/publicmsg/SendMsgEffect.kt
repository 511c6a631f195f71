/*
 * One-off results of the send-message flow for the UI to act on, from short toasts and fail tips
 * to hiding the keyboard and closing the overlay.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg

import com.bellenor.live.room.entity.HnRoomImMsgEntity

sealed class SendMsgEffect {
    object SendAbortedByShutUp : SendMsgEffect()
    data class ToastShort(val message: String) : SendMsgEffect()
    data class ShowFailTip(val message: String) : SendMsgEffect()
    data class PropagateRoomIm(val entity: HnRoomImMsgEntity) : SendMsgEffect()
    object HideImeAndClearInput : SendMsgEffect()
    object CloseInputOverlay : SendMsgEffect()
}
