/*
 * Four callbacks, and onImeHeightSampled reports the keyboard height in pixels.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg

/** [PublicMsgImeController] 向公聊面板回报键盘变化。 */
interface PublicMsgImeListener {
    fun onImeHeightSampled(heightPx: Int)

    fun onSystemKeyboardDismissed()

    fun onEmojiToggleModeChanged(emotionPanel: Boolean)

    fun onEmojiKeyboardHidden()
}
