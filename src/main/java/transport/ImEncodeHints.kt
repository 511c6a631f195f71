/*
 * Pairs a chat scope with a target id as an immutable value.
 */
package transport

import com.belmelix.im.core.ChatScope

data class ImEncodeHints(
    val chatType: ChatScope,
    val targetId: String,
)
