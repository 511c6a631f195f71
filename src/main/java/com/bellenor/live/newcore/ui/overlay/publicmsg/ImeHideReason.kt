/*
 * Three plain constants, each naming what caused the keyboard to close.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg

/** 收起键盘的原因；表情按钮收起时保留输入框焦点。 */
enum class ImeHideReason {
    EmojiButton,
    SendSuccess,
    OverlayDismiss,
}
