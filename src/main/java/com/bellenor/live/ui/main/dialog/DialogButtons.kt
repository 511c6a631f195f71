/*
 * Describes a dialog's button row as no buttons, one button or two buttons, each button pairing a
 * TeamDialogButtonState with its click handler.
 */
package com.bellenor.live.ui.main.dialog

sealed class DialogButtons {

    /** 无任何按钮 */
    object NoButtons : DialogButtons()

    /** 单按钮 */
    data class Single(
        val primary: TeamDialogButtonState,
        val onPrimaryClick: () -> Unit
    ) : DialogButtons()

    /** 双按钮 */
    data class Double(
        val secondary: TeamDialogButtonState,
        val primary: TeamDialogButtonState,
        val onSecondaryClick: () -> Unit,
        val onPrimaryClick: () -> Unit
    ) : DialogButtons()
}
