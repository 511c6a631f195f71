package com.bellenor.live.newcore.ui

import com.google.gson.Gson
import com.hn.library.base.BaseActivity
import com.hn.library.utils.ViewUtils
import com.umeng.socialize.ShareAction
import com.bellenor.live.R
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.gift.animation.GiftAnimQueue
import com.bellenor.live.newcore.gift.animation.GiftAnimSource
import com.bellenor.live.newcore.live.RoomImHeartbeat
import com.bellenor.live.newcore.ui.overlay.LiveRoomOverlayShell
import com.bellenor.live.newcore.ui.overlay.publicmsg.PublicMsgOverlayView
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity
import com.bellenor.live.room.entity.HnRoomImMsgEntity

// This excerpt is one section of NewLiveRoomActivity: it covers the chat button toggle,
// the routing of incoming gift messages into room events, and the room close handling.
// Members the excerpt uses but that are declared in other sections:
//   private fun closePublicMsg(s: String)
//   private fun exitCleanModeBeforeOverlay()
//   private fun publishGiftReceived(entity: HnRoomImMsgEntity, s: String, bean: HnRoomImGiftMsgEntity.DataBean?)
//   private fun publishSuperGiftPublicMessages(entity: HnRoomImMsgEntity)
//   private fun roomSession(): RoomSession?
//   fun showEndLiveConfirmDialog(s: String? = null)
//   private fun showExitRoomConfirmDialog()
//   private fun showFailTip(s: String)
class NewLiveRoomActivity : BaseActivity() {
    /**
     * Which overlay sheet is currently open, kept in overlayOpenKind; null means none.
     */
    internal enum class NewcoreOverlayKind {
        Audience,
        PublicMsg,
        PrivateMsg,
        StrangerMsg,
        ContributionRank,
        HotRank,
        SendGift,
        More,
        UserAction,
    }

    private val roomEventBus = RoomEventBus()

    private var endLiveSettlementShowing = false
    private var closingRoom = false
    private var isShutUp = false
    private var manualCloseRequested = false
    private var overlayOpenKind: NewcoreOverlayKind? = null
    private lateinit var overlayShell: LiveRoomOverlayShell
    private lateinit var publicMsgOverlayView: PublicMsgOverlayView
    private var activeInputOverlayState: DomainEvent.InputOverlayState = DomainEvent.InputOverlayState.None

    /**
     * A missing extra becomes an empty string rather than null.
     */
    val roomId by lazy { intent.getStringExtra("room_id").orEmpty() }
    private val initialRoomAuth by lazy { intent.getStringExtra("room_auth").orEmpty() }
    private val inviteUserId by lazy { intent.getStringExtra("user_id").orEmpty() }
    /**
     * Entering without an invite user id counts as a plain join.
     */
    private val joinForEnter by lazy { inviteUserId.isEmpty() }
    private val gson by lazy { Gson() }
    private val giftAnimQueue by lazy { GiftAnimQueue() }
    private val giftAnimSource by lazy { GiftAnimSource() }
    private val umShareAction by lazy { ShareAction(this) }
    private val roomImHeartbeat by lazy { RoomImHeartbeat() }

    private fun handleChatButtonClick() {
        exitCleanModeBeforeOverlay()
        // Muted users get a tip and no sheet; clean mode has already been exited at this point.
        if (isShutUp) {
            showFailTip(ViewUtils.getStringById(R.string.you_have_notcan_send_chat))
            return
        }
        // A second tap on the chat button closes the open public message sheet;
        // manualCloseRequested is set before closing so the close is handled as user initiated.
        if (overlayOpenKind == NewcoreOverlayKind.PublicMsg && overlayShell.isShowing()) {
            manualCloseRequested = true
            closePublicMsg("chatButtonToggle")
        } else {
            // Closes any leftover public message sheet before opening, so a fresh one is presented
            // after the kind, input state and text are reset.
            closePublicMsg("beforeOpenPublicMsg")
            overlayOpenKind = NewcoreOverlayKind.PublicMsg
            activeInputOverlayState = DomainEvent.InputOverlayState.None
            publicMsgOverlayView.prepareForSheetShow()
            publicMsgOverlayView.clearInput()
            overlayShell.presentSheet(publicMsgOverlayView, 0, false, -1, false, false)
            // Called only after presentSheet, so the view reacts once the sheet is already on
            // screen.
            publicMsgOverlayView.onSheetPresented()
        }
    }

    private fun handleCloseRoomRequest() {
        // Ignores repeat requests while the room is already closing or the end of live settlement
        // is showing, so no second confirm dialog appears.
        if (closingRoom || endLiveSettlementShowing) return
        val session = roomSession()
        // Only a host whose room is still live gets the end live confirmation; a null session, an
        // audience member or a host not on live gets the exit confirmation.
        if (session?.meIsHost == true && session.roomOnLive) {
            showEndLiveConfirmDialog()
        } else {
            showExitRoomConfirmDialog()
        }
    }

    private fun handleGiftRoute(
        entity: HnRoomImMsgEntity,
        giftData: HnRoomImGiftMsgEntity.DataBean? = null,
    ) {
        // A null type becomes empty and falls to the else branch, so the message is dropped
        // without publishing anything.
        when (entity.type.orEmpty()) {
            "send_gift",
            "break_egg_gift",
            "break_special_egg_gift",
            -> publishGiftReceived(entity, entity.type.orEmpty(), giftData)
            "send_treasure_user" -> {
                val data = entity.data
                val fuser = data?.fuser
                // One GiftReceived event per gift_list entry; a missing or empty list publishes
                // nothing. Identity fields prefer fuser and fall back to data, while gender,
                // levels, nobility, title, guard and agent prefer data and fall back to fuser.
                data?.gift_list.orEmpty().forEach { giftItem ->
                    roomEventBus.publish(
                        DomainEvent.GiftReceived(
                            giftId = giftItem.gift_id.orEmpty(),
                            giftName = giftItem.gift_name.orEmpty(),
                            giftLogo = giftItem.gift_logo.orEmpty(),
                            userId = fuser?.user_id ?: data?.user_id.orEmpty(),
                            userNickname = fuser?.user_nickname ?: data?.user_nickname.orEmpty(),
                            userAvatar = fuser?.user_avatar ?: data?.user_avatar.orEmpty(),
                            userGender = data?.user_gender ?: fuser?.user_gender.orEmpty(),
                            userRichLevel = data?.user_rich_level ?: fuser?.user_rich_level.orEmpty(),
                            userCharmLevel = data?.user_charm_level ?: fuser?.user_charm_level.orEmpty(),
                            userNobilitySource = data?.user_nobility_source ?: fuser?.user_nobility_source.orEmpty(),
                            userTitleSource = data?.user_title_source ?: fuser?.user_title_source.orEmpty(),
                            userRoleFlg = data?.user_role_flg.orEmpty(),
                            userShowNew = fuser?.userShowNew == true,
                            guardCategory = data?.guard_category ?: fuser?.guardType.orEmpty(),
                            userNumber = fuser?.user_number.orEmpty(),
                            userAgentCategory = data?.user_agent_category ?: fuser?.user_agent_category.orEmpty(),
                            isLastMonthSuperUser = fuser?.is_last_month_super_user.orEmpty(),
                            toUserId = data?.to_user_id.orEmpty(),
                            toUserName = data?.to_user_nickname.orEmpty(),
                            sendGiftText = data?.send_gift_text.orEmpty(),
                            giftNumber = giftItem.gift_number?.toIntOrNull() ?: 1,
                            giftType = "send_treasure_user",
                            userRankAvatar = data?.week_rank_top_avatar,
                            giftSource = giftItem.gift_source.orEmpty(),
                            giftMp4Source = giftItem.gift_mp4_source.orEmpty(),
                            specialGiftJsonUrl = giftItem.special_gift_json_url.orEmpty(),
                            singleDuration = giftItem.single_duration,
                        ),
                    )
                }
            }
            "send_super_gift" -> publishSuperGiftPublicMessages(entity)
            else -> Unit
        }
    }

}
