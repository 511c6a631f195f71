/*
 * Turns live-room API responses into values the UI can use, for two operations. fetchRoomDetail
 * checks the room id and calls the API, then maps the answer through toRoomDetailSnapshot;
 * anything thrown along the way comes back inside a Result. startLive checks and trims the input
 * into a request, then turns API errors, rejected responses and a missing channel into Fail
 * results. Room details are read against the current user id from HnUserControl to work out the
 * host, admin and seat flags.
 */
package com.bellenor.live.newcore.ui.module.livecore

import com.hn.library.control.HnUserControl
import com.hn.library.utils.HnUiUtils
import com.hn.library.utils.NetworkUtils
import com.bellenor.live.R
import com.bellenor.live.room.model.TtEnterRoomMessageModel

class LiveCoreRepository(
    private val api: LiveRoomApi = RealLiveRoomApi()
) {

    /**
     * A blank roomId fails before any API call is made; extra is passed through unchanged.
     */
    suspend fun fetchRoomDetail(roomId: String, extra: String = ""): Result<RoomDetailSnapshot> {
        if (roomId.isBlank()) {
            return Result.failure(IllegalArgumentException("roomId is empty"))
        }
        return try {
            val response = api.fetchRoomDetail(roomId, extra)
            Result.success(toRoomDetailSnapshot(response))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun startLive(input: StartLiveInput): StartLiveResult {
        if (input.roomId.isBlank()) {
            return StartLiveResult.Fail(HnUiUtils.getString(R.string.newcore_live_core_room_id_empty))
        }
        if (input.anchorUserId.isBlank()) {
            return StartLiveResult.Fail(HnUiUtils.getString(R.string.newcore_live_core_anchor_id_empty))
        }
        val request = StartLiveRequest(
            roomId = input.roomId.trim(),
            anchorUserId = input.anchorUserId.trim(),
            title = input.title.trim(),
            coverUrl = input.coverUrl.trim(),
            roomBackgroundId = input.roomBackgroundId.trim(),
            roomNoticeWord = input.roomNoticeWord.trim(),
            source = "newcore",
            rtcToken = input.rtcToken.trim(),
            rtcUid = input.rtcUid
        )
        val response = try {
            api.startLive(request)
        } catch (e: Throwable) {
            // The exception's own message is preferred, and the localized network-error text is
            // used only when it has none.
            return StartLiveResult.Fail(
                e.message ?: HnUiUtils.getString(R.string.newcore_live_core_network_error)
            )
        }
        if (!response.success) {
            // A non-blank server message wins over the generic text, and the server code is kept
            // so callers can branch on it.
            return StartLiveResult.Fail(
                response.message.ifBlank { HnUiUtils.getString(R.string.newcore_live_core_start_live_failed) },
                response.code
            )
        }
        val channel = response.channelId.orEmpty()
        // Even a successful response is a failure here when channelId is null or blank, because
        // the session needs a channel.
        if (channel.isBlank()) {
            return StartLiveResult.Fail(
                HnUiUtils.getString(R.string.newcore_live_core_start_missing_channel),
                response.code
            )
        }
        // Token and uid fall back to the values sent in the request when the response omits them.
        // For example, a response token of "" with a request token of "abc" gives a session token
        // of "abc". hostRtcUid is always the requested uid.
        val session = LiveCoreRtcSession(
            appId = response.appId.orEmpty(),
            channelId = channel,
            rtcToken = response.rtcToken.orEmpty().ifBlank { request.rtcToken },
            rtcUid = response.rtcUid ?: request.rtcUid,
            liveId = response.liveId.orEmpty(),
            hostRtcUid = request.rtcUid
        )
        return StartLiveResult.Success(session)
    }

    private fun toRoomDetailSnapshot(response: RoomDetailResponse): RoomDetailSnapshot {
        val room = response.room
        // The response counts as failed when success is false or room is null; a blank message
        // falls back to the localized fetch-failed text.
        if (!response.success || room == null) {
            throw RoomDetailFetchException(
                code = response.code,
                message = response.message.ifBlank {
                    HnUiUtils.getString(R.string.newcore_live_core_fetch_room_failed)
                }
            )
        }
        val currentUserId = HnUserControl.getInstance().getUserId().orEmpty()
        val roleFlg = room.user_role_flg.orEmpty()
        // Takes the first seat whose user_id equals the current user and parses its seat number. A
        // seat numbered "3" gives micPos 3 and meIsOnSeat true, while no match or a non-numeric
        // number gives -1.
        val onMicIndex = room.room_seat
            ?.firstOrNull { seat -> seat?.user_id == currentUserId }
            ?.room_seat_number
            ?.toIntOrNull()
            ?: -1
        val isOwner = room.room_owner_info?.user_id.orEmpty() == currentUserId

        return RoomDetailSnapshot(
            roomId = room.room_id.orEmpty(),
            roomNumber = room.room_number.orEmpty(),
            roomName = room.room_name.orEmpty(),
            roomCover = room.room_cover.orEmpty(),
            rtcToken = room.agora_rtc_token.orEmpty(),
            hostUserId = room.room_owner_info?.user_id.orEmpty(),
            hostNickname = room.room_owner_info?.user_nickname.orEmpty(),
            hostAvatar = room.room_owner_info?.user_avatar.orEmpty(),
            hostAvatarFrameId = room.room_owner_info?.user_avatar_frame.orEmpty().ifBlank { "0" },
            hostFrameSource = room.room_owner_info?.user_frame_source.orEmpty(),
            onLive = room.on_live_flg == "Y",
            systemNotice = room.system_notice.orEmpty(),
            msgShow = room.msg_show.orEmpty(),
            roomWelcomeWord = room.room_welcome_word.orEmpty(),
            roomLiveModel = room.room_live_model.orEmpty(),
            roomCategory = room.room_category.orEmpty(),
            roomNoticeTitle = room.room_notice_title.orEmpty(),
            roomNoticeWord = room.room_notice_word.orEmpty(),
            roomTelegramUrl = room.room_telegram_url.orEmpty().trim(),
            roomBackgroundUrl = room.room_background_url.orEmpty(),
            roomBackgroundSource = room.room_background_source.orEmpty(),
            roomBackgroundId = room.room_background.toString(),
            userRole = roleFlg,
            isAdmin = roleFlg == "admin" || roleFlg == "owner" || roleFlg == "super_admin",
            meIsHost = isOwner,
            meIsOnSeat = onMicIndex >= 0,
            micPos = onMicIndex,
            roomOnlineCount = room.room_online_count,
            collectFlg = room.collect_flg.orEmpty(),
            roomTotalCoin = contributionDisplay(room),
            hotRankDisplay = room.getRoomHotInfoValue().orEmpty(),
            liveDurationSec = room.live_duration,
            fastChatBeans = room.fast_chat?.filterNotNull().orEmpty(),
            enterRoomScrollRichLevel = room.user_enter_room_scroll_rich_level.orEmpty().ifBlank { "0" },
            share = room.share
        )
    }
}

/**
 * Uses the trimmed room_total_rich when it is non-empty and otherwise room_total_coin, passing
 * either one through NetworkUtils.setTwoPoints.
 */
private fun contributionDisplay(bean: TtEnterRoomMessageModel.DBean): String {
    val rich = bean.room_total_rich.orEmpty().trim()
    return if (rich.isNotEmpty()) {
        NetworkUtils.setTwoPoints(rich)
    } else {
        NetworkUtils.setTwoPoints(bean.room_total_coin.orEmpty())
    }
}
