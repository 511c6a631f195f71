/*
 * Builds a RoomSession from a LiveCoreState by copying room-detail, role, host and counter fields
 * one to one, with no conversion. Some fields are renamed along the way: the roomDetail prefix is
 * dropped, roomHost fields become host fields, and roomShare becomes share.
 */
package com.bellenor.live.newcore.ui.module.livecore

import com.bellenor.live.newcore.domain.RoomSession

/**
 * Being internal, this conversion is only visible inside this module.
 */
internal fun LiveCoreState.toRoomSession(): RoomSession = RoomSession(
    systemNotice = roomDetailSystemNotice,
    msgShow = roomDetailMsgShow,
    roomWelcomeWord = roomDetailWelcomeWord,
    roomLiveModel = roomDetailLiveModel,
    roomCategory = roomCategory,
    roomOnLive = roomOnLive,
    roomNoticeTitle = roomNoticeTitle,
    roomNoticeWord = roomNoticeWord,
    roomTelegramUrl = roomTelegramUrl,
    roomBackgroundUrl = roomBackgroundUrl,
    roomBackgroundSource = roomBackgroundSource,
    userRole = userRole,
    isAdmin = isAdmin,
    meIsHost = meIsHost,
    meIsOnSeat = meIsOnSeat,
    micPos = micPos,
    hostUserId = roomHostUserId,
    hostNickname = roomHostNickname,
    hostAvatar = roomHostAvatar,
    hostAvatarFrameId = roomHostAvatarFrameId,
    hostFrameSource = roomHostFrameSource,
    roomNumber = roomNumber,
    roomOnlineCount = roomOnlineCount,
    collectFlg = collectFlg,
    roomTotalCoin = roomTotalCoin,
    hotRankDisplay = hotRankDisplay,
    liveDurationSec = liveDurationSec,
    fastChatBeans = roomDetailFastChatBeans,
    enterRoomScrollRichLevel = enterRoomScrollRichLevel,
    share = roomShare,
)
