/*
 * Passes each send request for a room's public chat message straight to the injected API and
 * returns its result unchanged.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg

/**
 * 发送公屏消息仓库，编排 [RoomSendChatApi] 发送请求（Store 仅持有仓库，不直接依赖 API）
 */
class SendMsgRepository(
    private val api: RoomSendChatApi = RealRoomSendChatApi(),
) {
    suspend fun sendRoomPubMessage(
        roomId: String,
        content: String,
        isExpression: Boolean,
    ): SendRoomPubMessageResult {
        return api.sendRoomPubMessage(roomId, content, isExpression)
    }
}
