/*
 * Defines the closed set of room-domain events as a sealed class, so a Kotlin `when` over
 * DomainEvent can be checked for exhaustiveness, and adding a case makes any `when` used as an
 * expression fail to compile until the new case is handled. Cases that carry data are data
 * classes, which gives them value equality, hashCode and copy. Cases with no payload are singleton
 * objects. Most payload fields default to empty strings, false or zero, so a producer can fill
 * only what it knows. The nullable Int counts let "not supplied" stay distinct from a real zero.
 * The nested enums describe the input overlay and the user-join styles.
 */
package com.bellenor.live.newcore.domain

import com.seldarel.bean.FuserBean
import com.seldarel.bean.HnUserBubbleBean
import com.seldarel.model.HnBroadCastModel
import com.seldarel.model.HnMessageListDataModel
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity
import com.bellenor.live.room.entity.HnRoomImMsgEntity

import java.util.ArrayList

/**
 * 房间域内事件。
 */
sealed class DomainEvent {
    /** 平台广播消息，附带服务端时间（秒）。 */
    data class PlatformBroadcastReceived(
        val model: HnBroadCastModel,
        val serverTimeSec: Long,
    ) : DomainEvent()

    /**
     * Only userId is required, and every other field has a default. A producer that knows just the
     * id still yields a valid event with enterRoomDayNumber 0, the Normal style and
     * roomOnlineCount null. Because this is a data class, two joins of the same user with
     * identical fields compare equal.
     */
    data class UserJoined(
        val userId: String,
        val userNickname: String = "",
        val userSex: String = "",
        val userRichLevel: String = "",
        val userCharmLevel: String = "",
        val userNobilitySource: String = "",
        val userShowNew: Boolean = false,
        val userAgentCategory: String = "",
        /** 进房通知：进房天数 */
        val enterRoomDayNumber: Int = 0,
        /** 房间人气值，可为空 */
        val roomOnlineCount: Int? = null,
        val enterPublicChatStyle: EnterPublicChatStyle = EnterPublicChatStyle.Normal,
        /** 进房通知：邀请人昵称 */
        val inviteUserNickname: String = "",
        /** 进房通知：邀请人性别文本 */
        val inviteUserGender: String = "",
        val allNoticeFlag: String = "",
    ) : DomainEvent()

    /**
     * A null roomOnlineCount means the sender gave no count, so a consumer should not read it as
     * an empty room with 0 users.
     */
    data class UserLeft(
        val userId: String,
        /** 离场后房间人数，可为空 */
        val roomOnlineCount: Int? = null,
    ) : DomainEvent()

    /**
     * The first four fields have no defaults and must always be given. The rest are optional, and
     * userBubbleInfo stays null when no bubble style is attached.
     */
    data class PublicMessage(
        val userId: String,
        val userNickname: String,
        val userAvatar: String,
        val content: String,
        val colorWord: String = "",
        val wordColor: String = "",
        val userSex: String = "",
        val userRichLevel: String = "",
        val userCharmLevel: String = "",
        val userNobilitySource: String = "",
        val userTitleSource: String = "",
        val userType: String = "",
        val userShowNew: Boolean = false,
        val guardType: String = "",
        val userNumber: String = "",
        val userAgentCategory: String = "",
        val isLastMonthSuperUser: String = "",
        // 粉丝团
        val welviLioName: String = "",
        val welviLioUserLevel: String = "",
        // 禁言状态
        val isForbidden: Boolean = false,
        val forbiddenMsg: String = "",
        val isExpression: Boolean = false,
        val userBubbleInfo: HnUserBubbleBean? = null,
    ) : DomainEvent()

    /**
     * Carries only text, with no sender fields, unlike PublicMessage.
     */
    data class SystemMessage(
        val content: String,
    ) : DomainEvent()

    /**
     * 礼物消息事件。
     */
    data class GiftReceived(
        val giftId: String,
        val giftName: String,
        val giftLogo: String,
        val senderUserId: String,
        val senderNickname: String,
        val senderAvatar: String = "",
        val senderSex: String = "",
        val senderRichLevel: String = "",
        val senderCharmLevel: String = "",
        val senderNobilitySource: String = "",
        val senderTitleSource: String = "",
        val senderType: String = "",
        val senderShowNew: Boolean = false,
        val senderGuardType: String = "",
        val senderUserNumber: String = "",
        val senderAgentCategory: String = "",
        val senderIsLastMonthSuperUser: String = "",
        // 接收方
        val receiverUserId: String = "",
        val receiverNickname: String = "",
        // 礼物内容文案
        val sendGiftText: String = "",
        val count: Int,
        val msgType: String,
        val weekRankTopAvatar: String?,
        val giftSource: String = "",
        val giftMp4Source: String = "",
        val specialGiftJsonUrl: String = "",
        val singleDuration: Int = 100,
        val giftImData: HnRoomImGiftMsgEntity.DataBean? = null,
        val playRoomAnimation: Boolean = true,
    ) : DomainEvent()

    /**
     * 超级礼物公屏播报事件。
     */
    data class SuperGiftPublicMessage(
        val senderUserId: String,
        val senderNickname: String,
        val senderSex: String,
        val receiverUserId: String,
        val receiverNickname: String,
        val giftNumber: String,
        val giftCoin: String,
        val giftName: String,
        val sendGiftText: String = "",
    ) : DomainEvent()

    /**
     * mountSource is required, but mountName defaults to empty, so a display of the name must
     * handle "".
     */
    data class EnterMountAnim(
        val userId: String,
        val nickname: String,
        val mountSource: String,
        val mountName: String = "",
    ) : DomainEvent()

    /**
     * Wraps the whole FuserBean instead of flattening fields as UserJoined does, so equality of
     * this data class depends on FuserBean's own equals.
     */
    data class EnterRoomBanner(
        val user: FuserBean,
    ) : DomainEvent()

    /** IM 重连。 */
    object Reconnect : DomainEvent()
    /** IM 群已加入。 */
    data class ImGroupJoined(val roomId: String) : DomainEvent()
    /**
     * Pairs with ImGroupJoined and carries the same String room id.
     */
    data class ImGroupLeft(val roomId: String) : DomainEvent()
    /** IM 连接放弃，[message] 为提示文案。 */
    data class ImConnectGiveUp(val message: String = "") : DomainEvent()

    /**
     * Request objects below carry no data, so every emission of one is the same instance and equal
     * to the previous one. A consumer that drops equal consecutive values would see a repeated
     * request only once.
     */
    object RequestStartLive : DomainEvent()
    object RefreshAudience : DomainEvent()
    /**
     * Toggle requests carry no target open or closed state, unlike the Changed events further
     * down, which carry the new value.
     */
    object RequestToggleAudienceListSheet : DomainEvent()
    object RequestTogglePrivateMsgSheet : DomainEvent()
    object PrivateMsgArrived : DomainEvent()
    /** [bootstrapRows] 陌生人消息面板首屏数据，可为空。 */
    data class RequestOpenStrangerMsgSheet(
        val bootstrapRows: ArrayList<HnMessageListDataModel.DBean.UserDialogBean>? = null,
    ) : DomainEvent()
    object RequestToggleSendGiftSheet : DomainEvent()
    /**
     * Only userId is required, while userName and userAvatar default to empty strings.
     */
    data class RequestOpenSendGiftOverlay(val userId: String, val userName: String = "", val userAvatar: String = "") : DomainEvent()
    object RequestToggleMoreSheet : DomainEvent()
    /**
     * Carries the target url as given, with no validation at this level.
     */
    data class RequestOpenGame(val url: String) : DomainEvent()
    object RequestCloseRoom : DomainEvent()
    object RequestToggleContributionRankSheet : DomainEvent()
    object RequestToggleHotRankSheet : DomainEvent()
    object RequestToggleRankSheet : DomainEvent()
    object RequestTogglePublicMsgSheet : DomainEvent()
    object RequestToggleRoomNotice : DomainEvent()
    /**
     * Carries only the user id, so any profile data must be looked up by the receiver.
     */
    data class RequestOpenUserProfileSheet(val userId: String) : DomainEvent()
    data class RequestOpenUserActionSheet(val userId: String) : DomainEvent()
    object RequestSwitchCamera : DomainEvent()
    /**
     * This and the next four Changed events carry the new value itself, so handling one does not
     * depend on earlier events.
     */
    data class CleanModeChanged(val enabled: Boolean) : DomainEvent()
    data class RoomAnimSwitchChanged(val enabled: Boolean) : DomainEvent()
    /**
     * The event carries x and y as plain Ints, with no unit attached.
     */
    data class HostAvatarAnchorChanged(val x: Int, val y: Int) : DomainEvent()
    data class PrivateMsgCanLookUserHomeChanged(val canLookUserHome: Boolean) : DomainEvent()
    data class LiveChatShutUpChanged(val shutUp: Boolean) : DomainEvent()
    object PublicChatResetAfterClear : DomainEvent()
    /**
     * Reports the keyboard's visibility and its bottom inset together, so both values arrive in
     * one update.
     */
    data class ImeInsetsChanged(val visible: Boolean, val bottom: Int) : DomainEvent()
    object ImeDismiss : DomainEvent()

    /**
     * Reports which owner's input area changed, its new state and its height in one event.
     */
    data class InputOverlayStateChanged(
        val owner: InputOverlayOwner,
        val state: InputOverlayState,
        val height: Int,
    ) : DomainEvent()

    /**
     * PublicChat is currently the only owner.
     */
    enum class InputOverlayOwner { PublicChat }
    /**
     * Lists the four states an input overlay can report in InputOverlayStateChanged.
     */
    enum class InputOverlayState { None, Ime, Panel, InputSheet }
    /**
     * UserJoined defaults to Normal when the producer names no style.
     */
    enum class EnterPublicChatStyle { Normal, FollowInvite, AllNoticeBroadcast }

    /**
     * The top avatars arrive as one String, so splitting them is left to the consumer.
     */
    data class AudienceWeekRankUpdated(
        val weekRankTopAvatarCsv: String,
    ) : DomainEvent()
    /**
     * Both values are nullable, so an update may carry the rank, the hot value, both or neither.
     */
    data class RoomHotUpdated(
        val rankIndex: String?,
        val hotValue: String?,
    ) : DomainEvent()
    /**
     * The coin amount is kept as display text, not as a number.
     */
    data class ContributionUpdated(
        val coinText: String,
    ) : DomainEvent()

    /**
     * Tracks the local and the server microphone flags separately, and both must be supplied.
     */
    data class MineMicStateChanged(
        val micOpen: Boolean,
        val micServerOpen: Boolean,
    ) : DomainEvent()

    /**
     * micPos defaults to -1 when the producer omits it, for example when it reports meIsOnSeat as
     * false.
     */
    data class MineSeatStateChanged(
        val meIsOnSeat: Boolean,
        val micPos: Int = -1,
    ) : DomainEvent()

    /**
     * action is a free-form String, and enabled defaults to false when not given.
     */
    data class UserActionApplied(
        val action: String,
        val userId: String,
        val enabled: Boolean = false,
    ) : DomainEvent()

    // 房间公告更新：标题与公告正文。
    data class RoomNoticeUpdated(
        val title: String,
        val word: String,
    ) : DomainEvent()

    // 视频首帧已上屏。
    object LiveFirstFrameRendered : DomainEvent()

    /** 房间 IM 消息。 */
    data class RoomImReceived(val entity: HnRoomImMsgEntity) : DomainEvent()

    /** IM 连接状态变化。 */
    data class ImConnectStateChanged(val state: Int) : DomainEvent()

    /** 本人头像框已更换。 */
    data class SelfAvatarFrameChanged(
        val frameId: String = "0",
        val frameSource: String = "",
        val frameSvga: String = "",
    ) : DomainEvent()
}
