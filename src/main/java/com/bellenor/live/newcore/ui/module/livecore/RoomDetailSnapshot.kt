package com.bellenor.live.newcore.ui.module.livecore

import com.bellenor.live.room.model.TtEnterRoomMessageModel

/**
 * 房间详情展平后的快照。
 */
data class RoomDetailSnapshot(
    val roomId: String,
    val roomNumber: String = "",
    val roomName: String,
    val roomCover: String,
    val rtcToken: String,
    val hostUserId: String,
    val hostNickname: String,
    val hostAvatar: String,
    val hostAvatarFrameId: String = "0",
    val hostFrameSource: String = "",
    val onLive: Boolean,
    val systemNotice: String,
    val msgShow: String,
    val roomWelcomeWord: String,
    val roomLiveModel: String,
    val roomCategory: String = "",
    val roomNoticeTitle: String,
    val roomNoticeWord: String,
    val roomTelegramUrl: String = "",
    val roomBackgroundUrl: String,
    val roomBackgroundSource: String,
    val roomBackgroundId: String = "",
    val userRole: String,
    val isAdmin: Boolean,
    val meIsHost: Boolean,
    val meIsOnSeat: Boolean,
    val micPos: Int,
    /** 房间在线人数 */
    val roomOnlineCount: Int = 0,
    val collectFlg: String = "",
    val roomTotalCoin: String = "",
    val hotRankDisplay: String = "",
    val liveDurationSec: Long = 0L,
    val fastChatBeans: List<TtEnterRoomMessageModel.DBean.FastChatBean>,
    /** 入房滚屏默认档 */
    val enterRoomScrollRichLevel: String = "0",
    val share: TtEnterRoomMessageModel.DBean.ShareBean? = null
)
