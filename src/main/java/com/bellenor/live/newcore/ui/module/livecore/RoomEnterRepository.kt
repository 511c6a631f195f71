/*
 * Asks the server to send a room-join push and turns the reply into a room IM message.
 * fetchJoinPush wraps an OkGo multipart POST in a suspend call that returns a Result. On a
 * successful reply it hands off to parseClientPush, which checks the send flag and payload and
 * fills in a default message type.
 */
package com.bellenor.live.newcore.ui.module.livecore

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import com.bellenor.live.room.model.HnRoomEnterInfoModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 房间 enter 拉取：请求 sendJoinPush 并解析入房推送消息。
 */
class RoomEnterRepository {
    suspend fun fetchJoinPush(
        roomId: String,
        inviteUserId: String = "",
    ): Result<HnRoomImMsgEntity?> {
        // A blank room id fails before any request is sent.
        if (roomId.isBlank()) return Result.failure(IllegalArgumentException("roomId is empty"))
        return suspendCoroutine { cont ->
            val params = HnHashMap()
            params["room_id"] = roomId
            // invite_user_id is sent only when non-blank, so the default empty string leaves it
            // out.
            if (inviteUserId.isNotBlank()) params["invite_user_id"] = inviteUserId
            OkGo.post<HnRoomEnterInfoModel>(NetConstant.setHttpUrl("/live/room/sendJoinPush"))
                .params(params)
                .isMultipart(true)
                .execute(object : JsonCallback<HnRoomEnterInfoModel>() {
                    override fun onRequestSuccess(
                        model: HnRoomEnterInfoModel?,
                        message: String?,
                    ) {
                        val enter = model?.d
                        // A missing body, or any flag other than exactly "Y", is a success with
                        // null (no push to dispatch), not an error.
                        if (enter == null || enter.send_flgX != "Y") {
                            cont.resume(Result.success(null))
                            return
                        }
                        cont.resume(Result.success(parseClientPush(model, "join")))
                    }

                    // The failure carries the server message, or a text naming the code when that
                    // message is null.
                    override fun onRequestFailure(code: Int, message: String?) {
                        cont.resume(
                            Result.failure(
                                IllegalStateException(message ?: "sendJoinPush failed code=$code"),
                            ),
                        )
                    }
                })
        }
    }

    companion object {
        /** 从 enter 返回中解析 join 推送消息；type 为空时使用 defaultImType。 */
        fun parseClientPush(model: HnRoomEnterInfoModel?, defaultImType: String): HnRoomImMsgEntity? {
            val enter = model?.d ?: return null
            if (enter.send_flgX != "Y") return null
            val msg = enter.msg_push_dataX ?: return null
            if (msg.data == null) return null
            // This changes the entity in place: a null or blank type becomes defaultImType ("join"
            // from fetchJoinPush), and the object returned is the one held by the model.
            if (msg.type.isNullOrBlank()) {
                msg.type = defaultImType
            }
            return msg
        }
    }
}
