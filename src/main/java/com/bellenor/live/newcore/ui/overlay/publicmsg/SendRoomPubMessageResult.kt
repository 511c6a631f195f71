/*
 * Represents the result of sending a public room message: a success whose model may be null, or a
 * failure with a code and an optional message.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg

import com.bellenor.live.room.model.TtRoomSendMessageModel

sealed class SendRoomPubMessageResult {
    data class Success(val model: TtRoomSendMessageModel?) : SendRoomPubMessageResult()
    data class Failure(val code: Int, val message: String?) : SendRoomPubMessageResult()
}
