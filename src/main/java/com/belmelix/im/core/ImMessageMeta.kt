/*
 * Holds a message's sender, its time in seconds, and its chat scope with the peer or group id.
 */
package com.belmelix.im.core

data class ImMessageMeta(
    val messageId: String,
    val senderId: String,
    val timestampSec: Long,
    val chatType: ChatScope,
    val peerOrGroupId: String
)
