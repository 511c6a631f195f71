/*
 * Inputs to the user-action store: Init binds the room, Open picks the target user, the Click
 * items request actions, and the Confirm items come from the view's confirmation dialogs.
 */
package com.bellenor.live.newcore.ui.overlay.useraction

sealed class UserActionIntent {
    data class Init(val roomId: String) : UserActionIntent()
    data class Open(val userId: String) : UserActionIntent()
    object ClickAdmin : UserActionIntent()
    object ClickShutUp : UserActionIntent()
    object ClickKickOut : UserActionIntent()
    object ConfirmKickOut : UserActionIntent()
    object ClickBlack : UserActionIntent()
    object ConfirmBlack : UserActionIntent()
}
