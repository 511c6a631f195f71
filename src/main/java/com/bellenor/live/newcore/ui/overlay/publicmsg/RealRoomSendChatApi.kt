/*
 * Sends a room public-screen message with a multipart POST and suspends until the callback fires.
 * The callback resumes with Success carrying the possibly null model, or with Failure carrying the
 * code and message.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.bellenor.live.room.model.TtRoomSendMessageModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 通过 `/live/room/sendChat` 发送房间公屏消息。
 */
class RealRoomSendChatApi : RoomSendChatApi {

    override suspend fun sendRoomPubMessage(
        roomId: String,
        content: String,
        expression: Boolean,
    ): SendRoomPubMessageResult =
        suspendCancellableCoroutine { cont ->
            val params = HnHashMap().apply {
                put("room_id", roomId)
                put("content", content)
                put("client_send_flg", "Y")
                // A true expression flag sends the content as "expression"; anything else is sent
                // as "text".
                put("content_type", if (expression) "expression" else "text")
            }
            // No cancellation handler is registered, so cancelling the coroutine leaves this
            // request running.
            OkGo.post<TtRoomSendMessageModel>(NetConstant.setHttpUrl("/live/room/sendChat"))
                .params(params)
                .isMultipart(true)
                .execute(object : JsonCallback<TtRoomSendMessageModel>() {
                    override fun onRequestSuccess(rm: TtRoomSendMessageModel?, msg: String?) {
                        cont.resume(SendRoomPubMessageResult.Success(rm))
                    }

                    override fun onRequestFailure(code: Int, msg: String?) {
                        cont.resume(SendRoomPubMessageResult.Failure(code, msg))
                    }
                })
        }
}
