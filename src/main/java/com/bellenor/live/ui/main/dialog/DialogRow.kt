/*
 * Describes a dialog's rows as a closed set of variants. The two input kinds carry a key, which is
 * used to look up their view and to route their edits. The tappable function row has no key.
 */
package com.bellenor.live.ui.main.dialog

sealed class DialogRow(
    open val key: String? = null,
    open val topMarginDp: Int = 0
) {

    data class InputRow(
        override val key: String,
        val leftIconRes: Int,
        val hint: CharSequence,
        val isPassword: Boolean = false,
        val maxLength: Int = 0,
        override val topMarginDp: Int = 0
    ) : DialogRow(key, topMarginDp)

    data class PhoneInputRow(
        override val key: String,
        val leftIconRes: Int,
        val countryCode: CharSequence = "+91",
        val hint: CharSequence,
        val sendText: CharSequence = "Send",
        val onSendClick: (() -> Unit)? = null,
        override val topMarginDp: Int = 0
    ) : DialogRow(key, topMarginDp)

    /**
     * Passes only the margin to the base class, so its key keeps the default of null.
     */
    data class FunctionRow(
        val leftIconRes: Int,
        val leftText: CharSequence,
        val leftIconUrl: String? = null,
        val rightText: CharSequence? = null,
        val rightIconRes: Int = 0,
        val onClick: (() -> Unit)? = null,
        override val topMarginDp: Int = 0
    ) : DialogRow(topMarginDp = topMarginDp)
}
