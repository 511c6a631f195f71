/*
 * Turns callback-based OkGo requests for a live room's top bar into suspend functions, each
 * resuming its coroutine from whichever callback fires. fetchAudienceTop3 runs two requests one
 * after the other: first the VIP user list, then the general user list. Both lists are merged
 * through RoomAudienceTop3Helper. leaveRoom and endLive report their outcome as a Result, turning
 * a server failure into an IllegalStateException with a localized fallback message. Nothing is
 * shared between calls; each call builds its own lists.
 */
package com.bellenor.live.newcore.ui.module.topbar

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.ViewUtils
import com.lzy.okgo.OkGo
import com.seldarel.model.HnRoomExitModel
import com.bellenor.live.R
import com.bellenor.live.live.bean.HnLiveRoomEndModel
import com.bellenor.live.room.helper.RoomAudienceTop3Helper
import com.bellenor.live.room.model.HnRoomOnlineUserModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * TopBar 相关接口请求。
 */
class TopBarRepository {
    /**
     * A blank roomId returns no avatars and a null count without any network request. A failed VIP
     * request is not reported: the list simply stays empty and the second request still runs. Only
     * the second response supplies serverOnlineCount.
     */
    suspend fun fetchAudienceTop3(roomId: String): AudienceTop3FetchResult {
        if (roomId.isBlank()) {
            return AudienceTop3FetchResult(top3AvatarUrls = emptyList(), serverOnlineCount = null)
        }
        // The first request's callback fills this list, and both callbacks of the second request
        // read it. The first suspension finishes before the second request is sent, so the list is
        // already complete when it is read.
        val vipUsers = mutableListOf<HnRoomOnlineUserModel.DBean.ListBean>()
        suspendCoroutine<Unit> { continuation ->
            OkGo.post<HnRoomOnlineUserModel>(NetConstant.setHttpUrl("/live/room/roomVipUserList"))
                .params("room_id", roomId)
                .params("page", "1")
                .params("pagesize", "100")
                .isMultipart(true)
                .execute(object : JsonCallback<HnRoomOnlineUserModel?>() {
                    override fun onRequestFailure(code: Int, message: String?) {
                        continuation.resume(Unit)
                    }

                    override fun onRequestSuccess(model: HnRoomOnlineUserModel?, message: String?) {
                        // A null model, d or list adds nothing, which leaves the VIP contribution
                        // empty.
                        model?.d?.list?.let { vipUsers.addAll(it) }
                        continuation.resume(Unit)
                    }
                })
        }
        return suspendCoroutine { continuation ->
            OkGo.post<HnRoomOnlineUserModel>(NetConstant.setHttpUrl("/live/room/roomUserList"))
                .params("room_id", roomId)
                .params("page", "1")
                .params("pagesize", "100")
                .isMultipart(true)
                .execute(object : JsonCallback<HnRoomOnlineUserModel?>() {
                    // Even when the general list fails, avatars are still built from the VIP users
                    // alone, with null passed for the missing list.
                    override fun onRequestFailure(code: Int, message: String?) {
                        continuation.resume(
                            AudienceTop3FetchResult(
                                top3AvatarUrls = RoomAudienceTop3Helper.buildTop3AvatarUrls(vipUsers, null),
                                serverOnlineCount = null
                            )
                        )
                    }

                    override fun onRequestSuccess(model: HnRoomOnlineUserModel?, message: String?) {
                        val listUsers = model?.d?.list
                        // The count arrives as text: "37" becomes 37, while an empty or
                        // non-numeric value becomes null rather than throwing.
                        val onlineCount = model?.d?.room_online_count?.toIntOrNull()
                        continuation.resume(
                            AudienceTop3FetchResult(
                                top3AvatarUrls = RoomAudienceTop3Helper.buildTop3AvatarUrls(vipUsers, listUsers),
                                serverOnlineCount = onlineCount
                            )
                        )
                    }
                })
        }
    }

    /**
     * The endpoint depends on whether roomId is blank, but room_id is sent either way. On success
     * the response body is ignored and only Unit is returned.
     */
    suspend fun leaveRoom(roomId: String): Result<Unit> {
        return suspendCoroutine { continuation ->
            val leaveUrl = if (roomId.isBlank()) {
                NetConstant.setHttpUrl("/user/profile/leaveRoom")
            } else {
                NetConstant.setHttpUrl("/live/room/leave")
            }
            OkGo.post<HnRoomExitModel>(leaveUrl)
                .params("room_id", roomId)
                .isMultipart(true)
                .execute(object : JsonCallback<HnRoomExitModel?>() {
                    override fun onRequestFailure(code: Int, message: String?) {
                        // When the server gives no message, the failure code is formatted into the
                        // localized resource string.
                        val safeMessage = message
                            ?: String.format(ViewUtils.getStringById(R.string.newcore_topbar_leave_room_failed), code)
                        continuation.resume(Result.failure(IllegalStateException(safeMessage)))
                    }

                    override fun onRequestSuccess(model: HnRoomExitModel?, message: String?) {
                        continuation.resume(Result.success(Unit))
                    }
                })
        }
    }

    /**
     * Takes no parameters and sends no request params.
     */
    suspend fun endLive(): Result<HnLiveRoomEndModel.DBean?> {
        return suspendCoroutine { continuation ->
            OkGo.post<HnLiveRoomEndModel>(NetConstant.setHttpUrl("/room/live/end"))
                .isMultipart(true)
                .execute(object : JsonCallback<HnLiveRoomEndModel?>() {
                    override fun onRequestFailure(code: Int, message: String?) {
                        continuation.resume(
                            Result.failure(
                                IllegalStateException(
                                    message ?: ViewUtils.getStringById(R.string.newcore_end_live_failed)
                                )
                            )
                        )
                    }

                    override fun onRequestSuccess(model: HnLiveRoomEndModel?, message: String?) {
                        // Success can carry null when the model or its d field is missing, so
                        // callers must handle a null payload.
                        continuation.resume(Result.success(model?.d))
                    }
                })
        }
    }
}
