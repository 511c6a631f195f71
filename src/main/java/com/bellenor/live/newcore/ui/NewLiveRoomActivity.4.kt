package com.bellenor.live.newcore.ui

import com.hn.library.base.BaseActivity
import com.hn.library.control.HnUserControl
import com.bellenor.live.R
import com.bellenor.live.newcore.PublicChatBubbleUtil
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.normalizedLiveRoomNoticeWord
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import app.torvania.ImLog
import app.torvania.LogStep

/**
 * Live room screen that turns room IM messages into DomainEvent items on its own roomEventBus, and
 * applies seat, mic and exit changes that concern the local user.
 */
class NewLiveRoomActivity : BaseActivity() {
    private val roomEventBus = RoomEventBus()

    private var isShutUp = false
    private var mineMicServerOpen = false
    private var closingRoom = false

    /**
     * 单条 IM 事件入口。
     * 按消息类型映射为标准事件并发布到 roomEventBus；
     * 涉及本人的座位、麦克风与踢出/离开在此直接处理。
     */
    private fun handleLiveImEvent(entity: HnRoomImMsgEntity?, payloadBean: HnRoomImGiftMsgEntity.DataBean?) {
        if (entity == null) return
        // A message with no type is dropped before any handling, as is a null entity.
        val type = entity.type ?: return
        when (type) {
            "cancel_prohibit_talk" -> {
                // The local flag is set before publishing, so listeners that read isShutUp see the
                // new state.
                isShutUp = false
                roomEventBus.publish(DomainEvent.LiveChatShutUpChanged(false))
            }
            "prohibit_talk" -> {
                isShutUp = true
                roomEventBus.publish(DomainEvent.LiveChatShutUpChanged(true))
            }
            // 重开麦：仅处理本人
            "room_seat_voice_flg" -> {
                val userId = entity.data?.user_id ?: ""
                val mineUserId = HnUserControl.getInstance().userId ?: ""
                // A blank local id never matches, so a message with an empty user_id cannot be
                // taken as our own when no user id is known.
                if (!mineUserId.isBlank() && mineUserId == userId) {
                    // Only the exact value "N" means closed; a missing or any other flag counts as
                    // open.
                    mineMicServerOpen = entity.data?.room_seat_voice_flg != "N"
                    roomEventBus.publish(DomainEvent.MineMicStateChanged(true, mineMicServerOpen))
                }
            }
            // 房间生命周期：开播请求
            "start_live" -> {
                roomEventBus.publish(DomainEvent.RequestStartLive)
            }
            "update_notice" -> {
                val noticeTitle = entity.data?.room_notice_title ?: ""
                val noticeWord = normalizedLiveRoomNoticeWord(entity.data?.room_notice_word ?: "")
                roomEventBus.publish(DomainEvent.RoomNoticeUpdated(noticeTitle, noticeWord))
            }
            // 坐上座位：仅处理本人
            "add_room_seat" -> {
                val userId = entity.data?.user_id ?: ""
                val mineUserId = HnUserControl.getInstance().userId ?: ""
                if (!mineUserId.isBlank() && mineUserId == userId) {
                    // A missing or non-numeric seat_number becomes -1, the same value used when
                    // leaving a seat.
                    updateMineSeat(entity.data?.seat_number?.toIntOrNull() ?: -1)
                    // Same rule as the mic toggle: anything but "N" leaves the mic open.
                    mineMicServerOpen = entity.data?.room_seat_voice_flg != "N"
                    roomEventBus.publish(DomainEvent.MineMicStateChanged(true, mineMicServerOpen))
                }
            }
            "kick" -> {
                val userId = entity.data?.user_id ?: ""
                // When the local user is kicked, the optional message is shown and the screen
                // closes; no UserLeft is published for ourselves.
                if (HnUserControl.getInstance().isCurrentUser(userId)) {
                    entity.msg?.takeIf { it.isNotBlank() }?.let { showFailTip(it) }
                    // finish is skipped while closingRoom is set, so a kick that arrives during
                    // our own close does not finish a second time.
                    if (!closingRoom) {
                        finish()
                    }
                    return
                }
                roomEventBus.publish(DomainEvent.UserLeft(userId, entity.data?.room_online_count))
            }
            "leave" -> {
                // The leaver id is taken from fuser first, then user_id, then action_user_id. An
                // empty result is still published as UserLeft.
                val userId = entity.data?.fuser?.user_id
                    ?: entity.data?.user_id
                    ?: entity.data?.action_user_id
                    ?: ""
                val onlineCount = entity.data?.room_online_count
                ImLog.log(LogStep.LIVE, "Leave_Room userId=$userId onlineCount=$onlineCount closing=$closingRoom")
                // Our own leave ends the screen, unless closing is already under way, and returns
                // before publishing, so the user list only sees other users leave.
                if (HnUserControl.getInstance().isCurrentUser(userId)) {
                    if (!closingRoom) {
                        finish()
                    }
                    return
                }
                ImLog.log(LogStep.LIVE, "UserLeft publish userId=$userId onlineCount=$onlineCount")
                roomEventBus.publish(DomainEvent.UserLeft(userId, onlineCount))
            }
            // 换座：本人为被换座者或操作者时更新本人座位
            "change_room_seat" -> {
                val mineUserId = HnUserControl.getInstance().userId ?: ""
                // Without a local id nothing here can concern us, so the message is ignored.
                if (mineUserId.isBlank()) return
                val userId = entity.data?.user_id ?: ""
                val actionUserId = entity.data?.action_user_id ?: ""
                // The local seat follows the move both when we are the user moved and when we are
                // the operator who moved them.
                if (mineUserId == userId || mineUserId == actionUserId) {
                    // An unparsable new_seat_number sets the local seat to -1, the same as leaving
                    // a seat.
                    updateMineSeat(entity.data?.new_seat_number?.toIntOrNull() ?: -1)
                }
            }
            "all_platform_broadcast" -> {
                publishPlatformBroadcastFromPayload(gson.z(entity))
            }
            // 下座位：仅处理本人
            "leave_room_seat" -> {
                val userId = entity.data?.user_id ?: ""
                val mineUserId = HnUserControl.getInstance().userId ?: ""
                if (!mineUserId.isBlank() && mineUserId == userId) {
                    updateMineSeat(-1)
                }
            }
            "follow_anchor" -> {
                val identity = entity.data?.user_nickname
                    ?: entity.data?.fuser?.user_nickname
                    ?: entity.data?.user_id
                    ?: ""
                // The follow notice is skipped when no nickname or id is present.
                if (!identity.isBlank()) {
                    roomEventBus.publish(
                        DomainEvent.SystemMessage(getString(R.string.user_live_room_follow_host, identity))
                    )
                }
            }
            "room_clear_public" -> {
                val clearedRoomId = entity.data?.room_id ?: ""
                // The chat is only reset when the cleared room_id is non-blank and equals this
                // room.
                if (!clearedRoomId.isBlank() && clearedRoomId == roomId) {
                    roomEventBus.publish(DomainEvent.PublicChatResetAfterClear)
                }
            }
            "join", "first_enter_room_notify" -> {
                // Top-level data fields win over fuser fields; both missing gives an empty string.
                val userId = entity.data?.user_id ?: entity.data?.fuser?.user_id ?: ""
                val nickname = entity.data?.user_nickname ?: entity.data?.fuser?.user_nickname ?: ""
                // The style is resolved once and reused, because inviteAllNoticeId depends on it.
                val publicChatStyle = resolveEnterPublicChatStyle(entity.data)
                roomEventBus.publish(
                    DomainEvent.UserJoined(
                        userId = userId,
                        userNickname = nickname,
                        userGender = entity.data?.user_gender ?: entity.data?.fuser?.user_gender ?: "",
                        userRichLevel = entity.data?.user_rich_level ?: entity.data?.fuser?.user_rich_level ?: "",
                        userCharmLevel = entity.data?.user_charm_level ?: entity.data?.fuser?.user_charm_level ?: "",
                        userNobilitySource = entity.data?.user_nobility_source ?: entity.data?.fuser?.user_nobility_source ?: "",
                        userShowNew = entity.data?.fuser?.userShowNew ?: false,
                        userAgentCategory = entity.data?.user_agent_category ?: entity.data?.fuser?.user_agent_category ?: "",
                        enterRoomDayNumber = entity.data?.enter_room_day_number ?: 0,
                        onlineCount = entity.data?.room_online_count,
                        publicChatStyle = publicChatStyle,
                        inviterNickname = entity.data?.invite_user_nickname ?: "",
                        inviterGender = entity.data?.invite_user_gender ?: "",
                        inviteAllNoticeId = if (publicChatStyle == DomainEvent.EnterPublicChatStyle.AllNoticeBroadcast)
                            entity.data?.is_all_notice ?: "" else ""
                    )
                )
                val enterNobilityId = entity.data?.user_radio_guard_top_flg ?: ""
                // 进房横幅资格：贵族（有守护flag）/富豪级别达阈值 / 携带坐骑。三者任一命中即展示。
                val fuser = entity.data?.fuser
                if (fuser != null) {
                    // guardType is written onto fuser before EnterRoomBanner is published, so the
                    // banner receives the guard flag with the user.
                    fuser.guardType = enterNobilityId
                    // A missing or non-numeric threshold counts as 0, and a missing rich level
                    // also counts as 0, so without a threshold every user passes the rich check.
                    // With threshold "20", rich level "15" fails and "20" passes.
                    val threshold = roomSession()?.enterRoomScrollRichLevel?.toIntOrNull() ?: 0
                    val richLevel = fuser.user_rich_level?.toIntOrNull() ?: 0
                    val hasRichLevel = threshold <= richLevel
                    val hasNobility = enterNobilityId.isNotBlank()
                    val hasMount = !fuser.user_mount_source.isNullOrBlank()
                    // Any one of the rich level, the guard flag or a mount is enough for the
                    // banner.
                    if (hasRichLevel || hasNobility || hasMount) {
                        // 日志文本只构造，不输出
                        "EnterRoomBanner publish userId=${fuser.user_id} nick=${fuser.user_nickname} threshold=$threshold rich=$richLevel byRich=$hasRichLevel byGuard=$hasNobility byMount=$hasMount"
                        // The banner carries the same fuser object that was changed above.
                        roomEventBus.publish(DomainEvent.EnterRoomBanner(fuser))
                    } else {
                        "EnterRoomBanner skip userId=${fuser.user_id} threshold=$threshold rich=$richLevel guard=$enterNobilityId"
                    }
                } else {
                    "EnterRoomBanner skip fuser=null enterUserId=$userId"
                }
                // 坐骑入场：IM 自带 user_mount_source + user_mount_name
                val mountSource = fuser?.user_mount_source ?: ""
                // The mount animation is decided on its own, whether or not a banner was shown. It
                // needs fuser, because the mount fields are only read from there.
                if (mountSource.isNotBlank()) {
                    val mountName = fuser?.user_mount_name ?: ""
                    roomEventBus.publish(
                        DomainEvent.EnterMountAnim(
                            userId = userId,
                            userNickname = nickname,
                            mountSource = mountSource,
                            mountName = mountName,
                        )
                    )
                }
            }
            // 公聊
            "send_room_chat", "send_room_chat_expression" -> {
                // Both chat types share one path; only isExpressionMessage tells them apart.
                val isExpressionMessage = type == "send_room_chat_expression"
                val nickname = entity.data?.user_nickname
                    ?: entity.data?.fuser?.user_nickname
                    ?: ""
                // A blank data.content falls back to msg. When both are empty or missing, nothing
                // is published.
                val content = (entity.data?.content?.takeIf { it.isNotBlank() } ?: entity.msg ?: "")
                if (content.isNotBlank()) {
                    // 解析公聊气泡
                    val fuser = entity.data?.fuser
                    // The bubble takes user_id from data first, then from fuser, the same order
                    // used for the message userId.
                    val bubbleBean = PublicChatBubbleUtil.resolve(
                        userId = entity.data?.user_id ?: fuser?.user_id ?: "",
                        fuser = fuser,
                    )
                    roomEventBus.publish(
                        DomainEvent.PublicMessage(
                            userId = entity.data?.user_id
                                ?: entity.data?.fuser?.user_id
                                ?: "",
                            userNickname = nickname,
                            userAvatar = entity.data?.user_avatar
                                ?: entity.data?.fuser?.user_avatar
                                ?: "",
                            content = content,
                            colorWord = entity.data?.color_word
                                ?: "",
                            wordColor = entity.data?.word_color
                                ?: "",
                            userGender = entity.data?.user_gender
                                ?: entity.data?.fuser?.user_gender
                                ?: "",
                            userRichLevel = entity.data?.user_rich_level
                                ?: entity.data?.fuser?.user_rich_level
                                ?: "",
                            userCharmLevel = entity.data?.user_charm_level
                                ?: entity.data?.fuser?.user_charm_level
                                ?: "",
                            userNobilitySource = entity.data?.user_nobility_source
                                ?: entity.data?.fuser?.user_nobility_source
                                ?: "",
                            userTitleSource = entity.data?.user_title_source
                                ?: entity.data?.fuser?.user_title_source
                                ?: "",
                            userRoleFlg = entity.data?.user_role_flg ?: "",
                            userShowNew = entity.data?.fuser?.userShowNew ?: false,
                            guardCategory = entity.data?.guard_category
                                ?: entity.data?.fuser?.guardType
                                ?: "",
                            userNumber = entity.data?.fuser?.user_number ?: "",
                            userAgentCategory = entity.data?.user_agent_category
                                ?: entity.data?.fuser?.user_agent_category
                                ?: "",
                            isLastMonthSuperUser = entity.data?.fuser?.is_last_month_super_user ?: "",
                            welviLioName = entity.data?.fuser?.fans_group_name ?: "",
                            welviLioLevel = entity.data?.fuser?.fans_group_user_level ?: "",
                            isExpressionMessage = isExpressionMessage,
                            bubbleBean = bubbleBean,
                        )
                    )
                }
            }
            // 礼物类消息
            "send_gift", "break_egg_gift", "send_super_gift",
            "break_special_egg_gift", "send_treasure_user" -> {
                // All five gift types go through one route, together with the gift payload passed
                // into this method.
                handleGiftRoute(entity, payloadBean)
            }
            // 系统通知：依次取 msg / data.msg / data.room_notice_word / data.content
            "room_system_notify", "room_system" -> {
                // The first non-null field is taken even if it is blank. A blank msg therefore
                // hides the later fields, and the check below then drops the message.
                val systemText = entity.msg ?: entity.data?.msg ?: entity.data?.room_notice_word ?: entity.data?.content
                if (systemText != null && !systemText.isNullOrBlank()) {
                    roomEventBus.publish(DomainEvent.SystemMessage(systemText))
                }
            }
            else -> {
            }
        }
    }

}
