/*
 * Holds one immutable snapshot of a live room's details, its host, and the current user's role and
 * seat. Only systemNotice, msgShow, roomWelcomeWord and roomLiveModel must be supplied. Every
 * other field has a default. Being a data class, it gets value equality, and a changed state is
 * built with copy().
 */
package com.bellenor.live.newcore.domain

import com.bellenor.live.room.model.TtEnterRoomMessageModel

/**
 * Most string fields default to empty, but hostAvatarFrameId and enterRoomScrollRichLevel default
 * to "0". micPos defaults to -1, and share defaults to null.
 */
data class RoomSession(
    val systemNotice: String,
    val msgShow: String,
    val roomWelcomeWord: String,
    val roomLiveModel: String,
    val roomCategory: String = "",
    val roomOnLive: Boolean = false,
    val roomNoticeTitle: String = "",
    val roomNoticeWord: String = "",
    val roomTelegramUrl: String = "",
    val roomBackgroundUrl: String = "",
    val roomBackgroundSource: String = "",
    val userRole: String = "",
    val isAdmin: Boolean = false,
    val meIsHost: Boolean = false,
    val meIsOnSeat: Boolean = false,
    val micPos: Int = -1,
    val hostUserId: String = "",
    val hostNickname: String = "",
    val hostAvatar: String = "",
    val hostAvatarFrameId: String = "0",
    val hostFrameSource: String = "",
    val roomNumber: String = "",
    val roomOnlineCount: Int = 0,
    val collectFlg: String = "",
    val roomTotalCoin: String = "",
    val hotRankDisplay: String = "",
    val liveDurationSec: Long = 0L,
    val fastChatBeans: List<TtEnterRoomMessageModel.DBean.FastChatBean> = emptyList(),
    val enterRoomScrollRichLevel: String = "0",
    val share: TtEnterRoomMessageModel.DBean.ShareBean? = null
)
