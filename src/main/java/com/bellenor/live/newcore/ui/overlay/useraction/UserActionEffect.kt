/*
 * One-shot outcomes for the user-action overlay: a toast, closing the sheet, asking to confirm
 * kick-out or black, or reporting an applied action.
 */
package com.bellenor.live.newcore.ui.overlay.useraction

sealed class UserActionEffect {
    data class Toast(val message: String) : UserActionEffect()
    object CloseSheet : UserActionEffect()
    object AskConfirmKickOut : UserActionEffect()
    object AskConfirmBlack : UserActionEffect()
    data class ActionApplied(
        val action: String,
        val userId: String,
        val enabled: Boolean
    ) : UserActionEffect()
}
