/*
 * Supplies room and user identifiers to the IM layer. The room group id comes from posting the
 * room id to the room base-info endpoint while the coroutine stays suspended until the request
 * callback resumes it. The user id is read from the cached user info, and a name is resolved by
 * trimming the given id.
 */
package com.bellenor.live.im

import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnRoomBaseInfoModel
import com.belmelix.im.core.ImSessionProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class AppImGroupIdResolver : ImSessionProvider {

    /**
     * Resumes with the trimmed room_agora_chat_id. A failed request or an empty id resumes with
     * IllegalStateException, so the caller must catch failures; this code never returns null, even
     * though the return type allows it.
     */
    override suspend fun resolveRoomGroupId(roomId: String): String? =
        suspendCancellableCoroutine { cont ->
            val map: MutableMap<String, String> = HnHashMap()
            map["room_id"] = roomId
            OkGo.post<HnRoomBaseInfoModel>(NetConstant.setHttpUrl("/live/room/roomBaseInfo"))
                .params(map)
                .isMultipart(true)
                .execute(object : JsonCallback<HnRoomBaseInfoModel>() {
                    override fun onRequestFailure(code: Int, msg: String?) {
                        cont.resumeWithException(
                            IllegalStateException("resolve room group failed code=$code msg=$msg")
                        )
                    }

                    override fun onRequestSuccess(model: HnRoomBaseInfoModel?, msg: String?) {
                        val roomAgoraChatId = model?.d?.room_agora_chat_id.orEmpty().trim()
                        if (roomAgoraChatId.isEmpty()) {
                            cont.resumeWithException(IllegalStateException("room_agora_chat_id empty"))
                        } else {
                            cont.resume(roomAgoraChatId)
                        }
                    }
                })
        }

    /**
     * Returns null when no user info is cached or b_chat_room is missing or blank after trimming.
     */
    override fun getUserId(): String? {
        return HnUserControl.getInstance()
            .loadUserInfo()
            ?.b_chat_room
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
    }

    override fun resolveName(hotChatRoomId: String): String {
        return hotChatRoomId.trim()
    }
}
