package com.bellenor.live.newcore.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.torvania.ImLog
import app.torvania.LogStep
import app.ui.binding.LiveRoomBinding2
import com.hn.library.base.BaseActivity
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.dialog.HnTipDialog
import com.bellenor.live.R
import com.bellenor.live.im.ImMessageSender
import com.bellenor.live.live.dialog.LiveRoomEndLiveCommondDialog
import com.bellenor.live.live.dialog.LiveRoomEndLiveDialog
import com.bellenor.live.live.bean.HnEndLiveCommondModel
import com.bellenor.live.live.bean.HnLiveRoomEndModel
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.newcore.ui.overlay.LiveRoomOverlayShell
import com.bellenor.live.newcore.ui.overlay.audience.AudienceOverlayView
import com.bellenor.live.newcore.ui.overlay.contributionrank.ContributionRankOverlayView
import com.bellenor.live.newcore.ui.overlay.hotrank.HotRankOverlayView
import com.bellenor.live.newcore.ui.overlay.more.MoreOverlayView
import com.bellenor.live.newcore.ui.overlay.privatemsg.PrivateMsgOverlayView
import com.bellenor.live.newcore.ui.overlay.publicmsg.PublicMsgOverlayView
import com.bellenor.live.newcore.ui.overlay.sendgift.SendGiftOverlayView
import com.bellenor.live.newcore.ui.overlay.strangermsg.StrangerMsgOverlayView
import com.bellenor.live.newcore.ui.overlay.useraction.UserActionOverlayView
import com.bellenor.live.newcore.ui.widget.LiveRoomCleanGestureLayout
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import com.bellenor.live.utils.StringHelper

/**
 * newcore 直播间（单 Activity 壳）。
 */
class NewLiveRoomActivity : BaseActivity() {

    internal lateinit var binding: LiveRoomBinding2

    private val roomEventBus = RoomEventBus()

    /** 叠层壳层：承载各叠层面板的弹出与收起。 */
    private lateinit var overlayShell: LiveRoomOverlayShell

    enum class NewcoreOverlayKind {
        Audience, PublicMsg, PrivateMsg, StrangerMsg, ContributionRank, HotRank, SendGift, More, UserAction
    }

    private lateinit var audienceOverlayView: AudienceOverlayView
    private lateinit var publicMsgOverlayView: PublicMsgOverlayView
    private lateinit var privateMsgOverlayView: PrivateMsgOverlayView
    private lateinit var strangerMsgOverlayView: StrangerMsgOverlayView
    private lateinit var contributionRankOverlayView: ContributionRankOverlayView
    private lateinit var hotRankOverlayView: HotRankOverlayView
    private lateinit var sendGiftOverlayView: SendGiftOverlayView
    private lateinit var moreOverlayView: MoreOverlayView
    private lateinit var userActionOverlayView: UserActionOverlayView

    private var overlayOpenKind: NewcoreOverlayKind? = null

    private val uiHandler = Handler(Looper.getMainLooper())

    private var activeInputOverlayState: DomainEvent.InputOverlayState = DomainEvent.InputOverlayState.None

    private var tipDialog: HnTipDialog? = null

    private var endLiveSettlementShowing = false
    private var audienceEndLiveRecommendShowing = false

    private fun publishSelfAvatarFrameFromLocalUserIfHost() {
        val session = roomSession() ?: return
        // Only the host publishes its own frame; with no session or no stored user info nothing is
        // published.
        if (!session.meIsHost) return
        val user = HnUserControl.getInstance().loadUserInfo() ?: return
        roomEventBus.publish(
            DomainEvent.SelfAvatarFrameChanged(
                avatarFrameId = user.user_avatar_frame?.takeIf { it.isNotBlank() } ?: "0",
                avatarFrameSource = user.user_frame_source.orEmpty(),
                avatarFrameSvgaUrl = StringHelper.toAbsoluteUrl(user.user_avatar_frame_svga)
            )
        )
    }

    /** 超级礼物 IM 转为礼物数据后按礼物消息发布。 */
    private fun publishSuperGiftInGiftRoom(entity: HnRoomImMsgEntity) {
        val bean = entity.data ?: return
        // A message with no data, or data that fails to convert, publishes nothing.
        val giftBean = toGiftImDataBean(bean) ?: return
        publishGiftFromGiftData(giftBean, "send_super_gift", forceGroupGiftOnly = true)
    }

    /** 超级礼物非本人回显时交给礼物动效源。 */
    private fun publishSuperGiftPublicMessages(entity: HnRoomImMsgEntity) {
        // The sender's own echo is dropped before it reaches giftAnimSource, so it is not
        // submitted a second time.
        if (shouldSkipSuperGiftSelfEcho(entity)) return
        giftAnimSource.submitIm(entity)
    }

    /** 根据全站通知与邀请人区分入场公屏样式。 */
    private fun resolveEnterPublicChatStyle(bean: HnRoomImMsgEntity.DataBean?): DomainEvent.EnterPublicChatStyle {
        if (bean == null) return DomainEvent.EnterPublicChatStyle.Normal
        // Matches "Y" or "y".
        if ("Y".equals(bean.is_all_notice, ignoreCase = true)) {
            return DomainEvent.EnterPublicChatStyle.AllNoticeBroadcast
        }
        val inviteId = bean.invite_user_id.orEmpty()
        // An invite id of "0" is treated the same as no inviter; the all-notice flag takes
        // precedence over an inviter.
        return if (inviteId.isNotBlank() && inviteId != "0") {
            DomainEvent.EnterPublicChatStyle.FollowInvite
        } else {
            DomainEvent.EnterPublicChatStyle.Normal
        }
    }


    private fun roomSession(): RoomSession? = roomEventBus.roomSession.value

    private fun sendRoomGroupMessage(message: Any?) {
        // Without a room id nothing is serialized, logged or sent.
        if (roomId.isBlank()) return
        val json = gson.toJson(message)
        // Only the two known room message types carry a type for the log and callback; any other
        // object is still sent with an empty type.
        val type = when (message) {
            is HnRoomImMsgEntity -> message.type
            is HnRoomImGiftMsgEntity -> message.type
            else -> ""
        }
        ImLog.debug(LogStep.LIVE, "sendGroupMessage type=$type roomId=$roomId")
        ImMessageSender.sendJsonWithCallback(roomId, json, SendRoomGroupMessageCallback(type, this))
    }

    private fun setupCleanGestureLayout() {
        val layout = cleanGestureLayout()
        layout.bindTargets(
            binding.interactiveLayer,
            binding.tvRestoreUi,
            binding.tvCleanClose
        )
        layout.setListener(object : LiveRoomCleanGestureLayout.Listener {
            override fun onCleanModeChanged(clean: Boolean) {
                roomEventBus.publish(DomainEvent.CleanModeChanged(clean))
            }
        })
        // 叠层展开或输入叠层打开时禁用清屏手势
        layout.setGestureEnabledProvider {
            // Evaluated on each gesture, so it always reflects the current shell and input overlay
            // state instead of a value captured at setup.
            !overlayShell.isShowing && activeInputOverlayState == DomainEvent.InputOverlayState.None
        }
    }

    /**
     * 超级礼物 IM 来自本人，且房间号为空或为当前房间时，视为本人回显，跳过。
     */
    private fun shouldSkipSuperGiftSelfEcho(entity: HnRoomImMsgEntity): Boolean {
        // The sender is read from fuser first and falls back to the data user_id; with neither
        // present the id is empty and isCurrentUser decides.
        val userId = entity.data?.fuser?.user_id ?: entity.data?.user_id ?: ""
        if (!HnUserControl.getInstance().isCurrentUser(userId)) return false
        val msgRoomId = entity.data?.room_id ?: ""
        // A message with no room id is still treated as this user's own echo, so only a room id
        // naming another room lets it through.
        return msgRoomId.isBlank() || msgRoomId == roomId
    }


    private fun showAudienceEndLiveRecommendDialog(
        recommendData: HnEndLiveCommondModel.Dataean
    ) {
        // Nothing is shown once the activity is finishing or destroyed, and the showing flag stays
        // unchanged in that case.
        if (isFinishing || isDestroyed) return
        audienceEndLiveRecommendShowing = true
        LiveRoomEndLiveCommondDialog.newInstance(recommendData)
            .setOnActionListener(object : LiveRoomEndLiveCommondDialog.OnActionListener {
                // Closing the dialog without choosing a room leaves the room; choosing one leaves
                // first and then enters the recommended room.
                override fun onDismissWithoutEnter() {
                    leaveRoomAfterEndLiveRecommendDismiss()
                }

                override fun onRecommendRoomClick(roomId: String, userId: String) {
                    leaveRoomThenEnterRecommend(roomId, userId)
                }
            })
            .show(supportFragmentManager, "endLiveRecommend")
    }

    /** 房主下播前确认；gameUrlAfter 非空时使用游戏相关的提示文案。 */
    private fun showEndLiveConfirmDialog(gameUrlAfter: String? = null) {
        CommDialog.create(this)
            .setHintText(
                if (gameUrlAfter.isNullOrBlank()) getString(R.string.newcore_end_live_confirm)
                else getString(R.string.newcore_end_live_for_game_confirm)
            )
            .setCloseIconVisible(true)
            .setDualButtonsOnly(object : CommDialog.DualListener {
                override fun rightClick() {
                    performEndLive(gameUrlAfter)
                }

                override fun leftClick() {
                }
            })
            .show()
    }

    /** 退房确认。 */
    private fun showExitRoomConfirmDialog() {
        CommDialog.create(this)
            .setHintText(getString(R.string.newcore_exit_room_confirm))
            .setLeftText(getString(R.string.live_room_dialog_cancel))
            .setRightText(getString(R.string.live_room_dialog_confirm))
            .setDualButtonsOnly(object : CommDialog.DualListener {
                override fun rightClick() {
                    closeRoomWithApi()
                }

                override fun leftClick() {
                }
            })
            .show()
    }

    private fun showFailTip(message: String) {
        // Only one tip is kept; the previous one is closed before the new one is shown.
        tipDialog?.dismiss()
        tipDialog = HnTipDialog.Builder(this).setType(3).setMessage(message).create().also { dialog ->
            dialog.show()
            // Each tip closes itself 1.2 s later through the main-thread handler, even if a newer
            // tip has replaced it by then.
            uiHandler.postDelayed({ dialog.dismiss() }, 1200L)
        }
    }

    private fun showHostEndLiveSettlementDialog(endData: HnLiveRoomEndModel.DBean?) {
        if (isFinishing || isDestroyed) return
        // With no end data the settlement dialog is skipped and the room is left at once.
        if (endData == null) {
            leaveRoomAfterSettlement()
            return
        }
        // Set before the dialog is created and shown, so the flag is already true while it
        // appears.
        endLiveSettlementShowing = true
        val session = roomSession()
        LiveRoomEndLiveDialog.newInstance(
            umShareAction,
            roomId,
            session?.share,
            endData,
            session?.hostAvatar ?: "",
            session?.hostFrameSource ?: "",
            session?.hostNickname ?: ""
        ).setOnCloseListener(object : LiveRoomEndLiveDialog.OnCloseListener {
            override fun dismiss() {
                leaveRoomAfterSettlement()
            }

            override fun close() {
            }
        }).show(supportFragmentManager, "liveEnd")
    }

    private fun showLeaveRoomForGameConfirmDialog(gameUrl: String) {
        CommDialog.create(this)
            .setHintText(getString(R.string.newcore_leave_room_for_game_confirm))
            .setLeftText(getString(R.string.live_room_dialog_cancel))
            .setRightText(getString(R.string.live_room_dialog_confirm))
            .setDualButtonsOnly(object : CommDialog.DualListener {
                override fun rightClick() {
                    leaveRoomAndOpenGame(gameUrl)
                }

                override fun leftClick() {
                }
            })
            .show()
    }

    private fun showSuccessTip(message: String) {
        tipDialog?.dismiss()
        tipDialog = HnTipDialog.Builder(this).setType(2).setMessage(message).create().also { dialog ->
            dialog.show()
            uiHandler.postDelayed({ dialog.dismiss() }, 1200L)
        }
    }

    private fun toGiftImDataBean(bean: HnRoomImMsgEntity.DataBean?): HnRoomImGiftMsgEntity.DataBean? {
        if (bean == null) return null
        // The two data beans are different classes, so the data is copied by a Gson round trip
        // through JSON; fields that match by serialized name carry over.
        return gson.fromJson(gson.toJson(bean), HnRoomImGiftMsgEntity.DataBean::class.java)
    }

    private fun toggleOverlay(kind: NewcoreOverlayKind) {
        // Clean mode is left first so the overlay does not open over a hidden interactive layer.
        exitCleanModeBeforeOverlay()
        // The public chat button has its own handler and does not use the overlay shell, so it
        // returns before the chat sheet is dismissed or overlayOpenKind is changed.
        if (kind == NewcoreOverlayKind.PublicMsg) {
            handleChatButtonClick()
            return
        }
        dismissChatSheetIfShowing()
        // A second tap on the kind already showing closes it instead of presenting it again; a tap
        // on another kind presents that view in place of the open one.
        if (overlayOpenKind == kind && overlayShell.isShowing) {
            overlayShell.dismissAnimated()
            return
        }
        overlayOpenKind = kind
        val view: BaseModuleView = when (kind) {
            NewcoreOverlayKind.Audience -> audienceOverlayView
            NewcoreOverlayKind.PublicMsg -> publicMsgOverlayView
            NewcoreOverlayKind.PrivateMsg -> privateMsgOverlayView
            NewcoreOverlayKind.StrangerMsg -> strangerMsgOverlayView
            NewcoreOverlayKind.ContributionRank -> contributionRankOverlayView
            NewcoreOverlayKind.HotRank -> hotRankOverlayView
            NewcoreOverlayKind.SendGift -> sendGiftOverlayView
            NewcoreOverlayKind.More -> moreOverlayView
            NewcoreOverlayKind.UserAction -> userActionOverlayView
        }
        // 观众/私信/榜单高度 73.16%；其余为 wrap_content
        val sheetHeightPx = when (kind) {
            NewcoreOverlayKind.Audience,
            NewcoreOverlayKind.PrivateMsg,
            NewcoreOverlayKind.StrangerMsg,
            NewcoreOverlayKind.ContributionRank,
            NewcoreOverlayKind.HotRank -> (resources.displayMetrics.heightPixels * 0.7316f).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The third argument is false for every kind reachable here: PublicMsg returns early
        // above, and every other kind is excluded, so the condition is always false at this call.
        overlayShell.presentSheet(
            view,
            0,
            kind != NewcoreOverlayKind.PrivateMsg &&
                kind != NewcoreOverlayKind.StrangerMsg &&
                kind != NewcoreOverlayKind.Audience &&
                kind != NewcoreOverlayKind.ContributionRank &&
                kind != NewcoreOverlayKind.HotRank &&
                kind != NewcoreOverlayKind.More &&
                kind != NewcoreOverlayKind.SendGift &&
                kind != NewcoreOverlayKind.UserAction,
            sheetHeightPx
        )
        notifyOverlayPresented(kind)
    }

}
