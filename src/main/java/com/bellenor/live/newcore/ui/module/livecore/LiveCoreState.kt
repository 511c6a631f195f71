/*
 * Holds one immutable snapshot of a live room's screen state: lifecycle phase, RTC join and
 * first-frame flags, room-detail texts, host profile, the current user's role and seat, and
 * counters such as online count and live duration. Defaults describe a room that has not started
 * yet: audience role, no RTC session, micPos -1, an enabled start button and empty strings for
 * every detail. The start-button label is read from string resources each time the constructor
 * runs without that argument.
 */
package com.bellenor.live.newcore.ui.module.livecore

import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.room.model.TtEnterRoomMessageModel

/**
 * As a data class, equals compares every field, including the fast-chat list and rtcSession.
 * copy() is the way to change fields, and it reuses those same list and session objects rather
 * than cloning them.
 */
data class LiveCoreState(
    val phase: LivePhase = LivePhase.NotStarted,
    val roomName: String = "",
    val roomNumber: String = "",
    val roomCover: String = "",
    val role: LiveRole = LiveRole.Audience,
    val roomOnLive: Boolean = false,
    val rtcJoined: Boolean = false,
    /** RTC 首帧已渲染。 */
    val firstFrameRendered: Boolean = false,
    /** 进房详情已就绪。 */
    val roomDetailReady: Boolean = false,
    /** RTC 会话。 */
    val rtcSession: LiveCoreRtcSession? = null,
    val startButtonText: String = ViewUtils.getStringById(R.string.newcore_start_live),
    val startButtonEnabled: Boolean = true,
    val errorTip: String = "",
    /** 进房详情：系统公告。 */
    val roomDetailSystemNotice: String = "",
    /** 显示消息内容。 */
    val roomDetailMsgShow: String = "",
    /** 房间欢迎语。 */
    val roomDetailWelcomeWord: String = "",
    /** 直播模式。 */
    val roomDetailLiveModel: String = "",
    /** 房间分类。 */
    val roomCategory: String = "",
    /** 房间公告标题。 */
    val roomNoticeTitle: String = "",
    /** 房间公告。 */
    val roomNoticeWord: String = "",
    /** Telegram 链接。 */
    val roomTelegramUrl: String = "",
    /** 房间背景 URL。 */
    val roomBackgroundUrl: String = "",
    val roomBackgroundSource: String = "",
    /** 房间背景 id。 */
    val roomBackgroundId: String = "",
    val userRole: String = "",
    /** 是否为管理员。 */
    val isAdmin: Boolean = false,
    val meIsHost: Boolean = false,
    val meIsOnSeat: Boolean = false,
    /** 麦位（默认 -1）。 */
    val micPos: Int = -1,
    val roomHostUserId: String = "",
    val roomHostNickname: String = "",
    /** 房主头像。 */
    val roomHostAvatar: String = "",
    /** 房主头像框 id。 */
    val roomHostAvatarFrameId: String = "0",
    val roomHostFrameSource: String = "",
    /** 在线人数。 */
    val roomOnlineCount: Int = 0,
    /** 收藏标记。 */
    val collectFlg: String = "",
    /** 房间总金币。 */
    val roomTotalCoin: String = "",
    /** 热榜展示文本。 */
    val hotRankDisplay: String = "",
    /** 直播时长（秒）。 */
    val liveDurationSec: Long = 0L,
    /** 快捷聊天标签。 */
    val roomDetailFastChatBeans: List<TtEnterRoomMessageModel.DBean.FastChatBean> = emptyList(),
    /** 进房滚屏等级。 */
    val enterRoomScrollRichLevel: String = "0",
    /** 分享卡数据。 */
    val roomShare: TtEnterRoomMessageModel.DBean.ShareBean? = null
)
