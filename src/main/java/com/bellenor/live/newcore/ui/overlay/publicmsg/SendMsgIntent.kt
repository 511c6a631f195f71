/*
 * Inputs to the send-message flow: a submitted text or expression, mute state changes, opening the
 * sheet with a hint and reply flag, and quick-chat items from room detail.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg

import com.bellenor.live.room.model.TtEnterRoomMessageModel

sealed class SendMsgIntent {
    data class SubmitMessage(val text: String, val expression: Boolean) : SendMsgIntent()
    data class ShutUpChanged(val shutUp: Boolean) : SendMsgIntent()
    data class PrepareSheetOpen(val hintText: String, val isReplyUser: Boolean) : SendMsgIntent()
    data class RoomDetailFastChats(
        val items: List<TtEnterRoomMessageModel.DBean.FastChatBean>,
    ) : SendMsgIntent()
}
