/*
 * Implements LiveRoomApi by turning OkGo callback requests into suspend functions. Each method
 * builds a multipart form, posts it to a server path and resumes the coroutine from whichever
 * callback fires, success or failure. Neither method throws on a server or network error. Failures
 * come back as a response object with success false, the error code, and a message that falls back
 * to a localized string. fetchRoomDetail judges success by whether room data is present. startLive
 * judges it by whether any model was parsed, and it fills the RTC fields from the request rather
 * than from the server.
 */
package com.bellenor.live.newcore.ui.module.livecore

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.ViewUtils
import com.lzy.okgo.OkGo
import com.bellenor.live.live.bean.HnLiveRoomStartModel
import com.bellenor.live.room.model.TtEnterRoomMessageModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 真实的直播间 API 实现
 * 基于网络请求框架实现直播相关接口
 */
class RealLiveRoomApi : LiveRoomApi {

    /**
     * 获取直播间详情（挂起函数）
     * 使用协程进行异步网络请求
     *
     * @param roomId 直播间 ID
     * @param roomAuth 房间授权信息
     * @return 直播间详情响应
     */
    override suspend fun fetchRoomDetail(roomId: String, roomAuth: String): RoomDetailResponse =
        suspendCoroutine { cont ->
            val params = HnHashMap().apply {
                put("room_id", roomId)
                // room_auth is sent only when non-blank, so the interface's default empty value
                // leaves the field out.
                if (roomAuth.isNotBlank()) {
                    put("room_auth", roomAuth)
                }
            }
            OkGo.post<TtEnterRoomMessageModel>(NetConstant.setHttpUrl("/live/room/detail"))
                .params(params)
                .isMultipart(true)
                .execute(object : JsonCallback<TtEnterRoomMessageModel>() {
                    override fun onRequestSuccess(model: TtEnterRoomMessageModel?, body: String?) {
                        // Success is judged only by whether d is present, not by the value of c.
                        val room = model?.d
                        // A missing model yields code -1 and the localized fetch-failed message.
                        val code = model?.c ?: -1
                        val msg = model?.m ?: ViewUtils.getStringById(com.bellenor.live.R.string.newcore_live_core_fetch_room_failed)
                        cont.resume(
                            RoomDetailResponse(
                                success = room != null,
                                code = code,
                                message = msg,
                                room = room
                            )
                        )
                    }

                    // The room stays null here through the data class default, and the failure
                    // code is passed through unchanged.
                    override fun onRequestFailure(code: Int, msg: String?) {
                        cont.resume(
                            RoomDetailResponse(
                                success = false,
                                code = code,
                                message = msg ?: ViewUtils.getStringById(com.bellenor.live.R.string.newcore_live_core_fetch_room_failed)
                            )
                        )
                    }
                })
        }

    /**
     * 开始直播（挂起函数）
     * 向服务器发送开始直播的请求
     *
     * @param request 开始直播请求参数
     * @return 开始直播响应
     */
    override suspend fun startLive(request: StartLiveRequest): StartLiveResponse =
        suspendCoroutine { cont ->
            val params = HnHashMap().apply {
                // A blank title falls back to the localized default room name.
                put("room_name", request.title.ifBlank { ViewUtils.getStringById(com.bellenor.live.R.string.newcore_live_core_default_room_name) })
                put("room_cover", request.coverUrl)
                put("room_background", request.roomBackgroundId)
                // The category id is always sent as an empty string.
                put("room_live_category_id", "")
                put("room_notice_word", request.roomNoticeWord)
            }
            OkGo.post<HnLiveRoomStartModel>(NetConstant.setHttpUrl("/room/live/start"))
                .params(params)
                .isMultipart(true)
                .execute(object : JsonCallback<HnLiveRoomStartModel>() {
                    override fun onRequestSuccess(model: HnLiveRoomStartModel?, body: String?) {
                        // The server's room_id becomes both liveId and channelId; when it is
                        // missing or blank, the request's roomId is used for both. For example,
                        // room_id "" with request.roomId "88" gives liveId "88" and channelId
                        // "88".
                        val roomId = model?.d?.room_id ?: ""
                        // appId is always empty, and rtcToken and rtcUid are echoed from the
                        // request, so the response carries no RTC credentials of its own.
                        cont.resume(
                            StartLiveResponse(
                                success = model != null,
                                code = model?.c ?: -1,
                                message = model?.m ?: ViewUtils.getStringById(com.bellenor.live.R.string.newcore_live_core_start_live_failed),
                                appId = "",
                                liveId = if (roomId.isBlank()) request.roomId else roomId,
                                rtcToken = request.rtcToken,
                                rtcUid = request.rtcUid,
                                channelId = if (roomId.isBlank()) request.roomId else roomId
                            )
                        )
                    }

                    // Only success, code and message are set; every other field keeps the default
                    // value of StartLiveResponse.
                    override fun onRequestFailure(code: Int, msg: String?) {
                        cont.resume(
                            StartLiveResponse(
                                success = false,
                                code = code,
                                message = msg ?: ViewUtils.getStringById(com.bellenor.live.R.string.newcore_live_core_start_live_failed)
                            )
                        )
                    }
                })
        }
}
