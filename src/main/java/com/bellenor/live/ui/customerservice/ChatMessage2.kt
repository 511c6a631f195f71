/*
 * Fixed set of chat row kinds; only UserText carries data.
 */
package com.bellenor.live.ui.customerservice

sealed class ChatMessage2 {
    object FaqMenuItem : ChatMessage2()
    data class UserText(val content: String) : ChatMessage2()

    object FallbackItem : ChatMessage2()
}
