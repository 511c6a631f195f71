/*
 * A closed set of one-off effects: show a toast with a text, or dismiss.
 */
package com.bellenor.live.newcore.ui.overlay.sendgift

sealed class SendGifEffect {
    data class Toast(val message: String) : SendGifEffect()
    object Dismiss : SendGifEffect()
}
