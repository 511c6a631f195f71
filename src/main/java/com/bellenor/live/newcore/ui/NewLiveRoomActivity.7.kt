package com.bellenor.live.newcore.ui

import app.ui.binding.LiveRoomBinding2
import com.hn.library.base.BaseActivity
import com.hn.library.control.HnUserControl
import com.hn.library.utils.ToastUtils
import com.seldarel.model.TtUserMessageDialogModel
import com.bellenor.live.R
import com.bellenor.live.live.dialog.HnLiveRoomUserMsgDialog
import com.bellenor.live.newcore.PublicChatBubbleUtil
import com.bellenor.live.newcore.domain.DomainEvent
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
import com.bellenor.live.room.activity.HnRoomEnterActivity
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import app.torvania.ImLog
import app.torvania.LogStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewLiveRoomActivity : BaseActivity() {
    enum class NewcoreOverlayKind {
        Audience,
        PublicMsg,
        PrivateMsg,
        StrangerMsg,
        ContributionRank,
        HotRank,
        SendGift,
        More,
        UserAction
    }

    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    internal lateinit var hostCoordinator: RoomHostCoordinator

    internal lateinit var binding: LiveRoomBinding2
    private lateinit var overlayShell: LiveRoomOverlayShell
    private lateinit var audienceOverlayView: AudienceOverlayView
    private lateinit var publicMsgOverlayView: PublicMsgOverlayView
    private lateinit var privateMsgOverlayView: PrivateMsgOverlayView
    private lateinit var strangerMsgOverlayView: StrangerMsgOverlayView
    private lateinit var contributionRankOverlayView: ContributionRankOverlayView
    private lateinit var hotRankOverlayView: HotRankOverlayView
    private lateinit var sendGiftOverlayView: SendGiftOverlayView
    private lateinit var moreOverlayView: MoreOverlayView
    private lateinit var userActionOverlayView: UserActionOverlayView
    private lateinit var activeInputOverlayState: DomainEvent.InputOverlayState
    private var joinPushPending = false
    private var imGroupJoined = false
    private var isShutUp = false
    private var audienceEndLiveRecommendShowing = false
    private var closingRoom = false

    /**
     * Leaves the current room and, only if the leave succeeds, opens the target room and finishes
     * this screen. A blank target, a close already in progress, or a finishing activity makes this
     * a no-op.
     */
    private fun leaveRoomThenEnterRecommend(
        targetRoomId: String,
        targetUserId: String?
    ) {
        if (closingRoom || isFinishing || targetRoomId.isBlank()) {
            return
        }
        // Set before any async work so a second tap or event cannot start a parallel leave; it is
        // reset only on failure, so a successful leave keeps further calls blocked.
        closingRoom = true
        audienceEndLiveRecommendShowing = false
        // The heartbeat and overlays are stopped before the leave request, so the old room gets no
        // more heartbeats while the leave is in flight.
        getRoomImHeartbeat().stop()
        overlayShell.dismissAnimated()
        uiScope.launch {
            binding.liveCoreView.stopRoomMessage()
            // The leave runs on the IO dispatcher; runCatching turns a thrown error into a failed
            // Result so the UI coroutine can recover instead of crashing. A null session counts as
            // a successful leave.
            val leaveResult = withContext(Dispatchers.IO) {
                runCatching<Unit> { roomSession()?.leaveRoom() }
            }
            val leaveError = leaveResult.exceptionOrNull()
            if (leaveError == null) {
                // The activity may have started finishing while the leave was in flight; launching
                // the next room then would open it on top of a dying screen.
                if (!isFinishing) {
                    HnRoomEnterActivity.luncher(this@NewLiveRoomActivity, targetRoomId, false, "", targetUserId ?: "")
                    finish()
                }
            } else {
                // Clearing the flag lets the user retry the switch after a failed leave; the
                // message falls back to a fixed string when the error has none.
                closingRoom = false
                showFailTip(leaveError.message ?: getString(R.string.newcore_leave_room_for_game_failed))
            }
        }
    }

    /**
     * Records either readiness signal and then tries the join push. Both flags only ever go from
     * false to true here, so calls may arrive in any order and repeats are harmless.
     */
    private fun markJoinPushReady(
        needJoinPush: Boolean = false,
        groupJoined: Boolean = false
    ) {
        if (needJoinPush) {
            joinPushPending = true
        }
        if (groupJoined) {
            imGroupJoined = true
        }
        tryDispatchJoinRoomPush()
    }

    /**
     * Echoes a sent message locally and then forwards it to the room group. A message without
     * data, or one the bubble util declines by returning null, is dropped without sending.
     */
    private fun matchImMessageFromSend(sendIm: HnRoomImMsgEntity) {
        if (sendIm.data == null) return
        val localPublicChat = PublicChatBubbleUtil.enrichOutgoingIm(sendIm) ?: return
        // Shown locally first, so the sender sees their own bubble even before the group send
        // completes.
        handleLiveImEvent(localPublicChat)
        sendRoomGroupMessage(localPublicChat)
    }

    /**
     * UserAction has no presented hook; its content is bound through openForUser before the sheet
     * toggles.
     */
    private fun notifyOverlayPresented(overlayKind: NewcoreOverlayKind) {
        when (overlayKind) {
            NewcoreOverlayKind.Audience -> audienceOverlayView.onSheetPresented()
            NewcoreOverlayKind.PublicMsg -> publicMsgOverlayView.onSheetPresented()
            NewcoreOverlayKind.PrivateMsg -> privateMsgOverlayView.onSheetPresented()
            NewcoreOverlayKind.StrangerMsg -> strangerMsgOverlayView.onSheetPresented()
            NewcoreOverlayKind.ContributionRank -> contributionRankOverlayView.onSheetPresented()
            NewcoreOverlayKind.HotRank -> hotRankOverlayView.onSheetPresented()
            NewcoreOverlayKind.SendGift -> sendGiftOverlayView.onSheetPresented()
            NewcoreOverlayKind.More -> moreOverlayView.onSheetPresented()
            NewcoreOverlayKind.UserAction -> Unit
        }
    }

    internal fun onDomainEvent(event: DomainEvent) {
        when (event) {
            // Both the contribution-rank and the generic rank requests open the same sheet.
            DomainEvent.RequestToggleContributionRankSheet, DomainEvent.RequestToggleRankSheet -> toggleOverlay(NewcoreOverlayKind.ContributionRank)
            DomainEvent.RequestToggleHotRankSheet -> toggleOverlay(NewcoreOverlayKind.HotRank)
            DomainEvent.RequestToggleAudienceListSheet -> toggleOverlay(NewcoreOverlayKind.Audience)
            DomainEvent.RequestTogglePrivateMsgSheet -> toggleOverlay(NewcoreOverlayKind.PrivateMsg)
            is DomainEvent.RequestOpenStrangerMsgSheet -> openStrangerMsgOverlay(event.bootstrapRows)
            DomainEvent.RequestTogglePublicMsgSheet -> toggleOverlay(NewcoreOverlayKind.PublicMsg)
            DomainEvent.RequestToggleSendGiftSheet -> toggleOverlay(NewcoreOverlayKind.SendGift)
            is DomainEvent.RequestOpenSendGiftOverlay -> bindAndShowSendGiftOverlay(
                userId = event.userId,
                userName = event.userName,
                userAvatar = event.userAvatar
            )
            DomainEvent.RequestToggleMoreSheet -> toggleOverlay(NewcoreOverlayKind.More)
            DomainEvent.RequestCloseRoom -> handleCloseRoomRequest()
            is DomainEvent.RequestOpenGame -> handleOpenGameRequest(event.url)
            is DomainEvent.RequestOpenUserProfileSheet -> openLiveUserProfile(event.userId)
            is DomainEvent.RequestOpenUserActionSheet -> {
                // The user is bound before the toggle so the sheet never appears with stale user
                // data.
                userActionOverlayView.openForUser(event.userId)
                toggleOverlay(NewcoreOverlayKind.UserAction)
            }
            is DomainEvent.UserActionApplied -> {
                // Unknown action strings are ignored without a tip.
                when (event.action) {
                    "shutUp" -> showFailTip(getString(if (event.enabled) R.string.newcore_user_action_muted else R.string.newcore_user_action_unmuted))
                    "kickOut" -> showFailTip(getString(R.string.newcore_user_action_kicked_out))
                    "admin" -> showFailTip(getString(if (event.enabled) R.string.set_room_admin_success else R.string.newcore_user_action_remove_admin_success))
                    "black" -> showFailTip(getString(if (event.enabled) R.string.set_room_black_success else R.string.newcore_user_action_unblock_success))
                }
            }
            is DomainEvent.LiveChatShutUpChanged -> {
                isShutUp = event.shutUp
            }
            is DomainEvent.RoomImReceived -> handleLiveImEvent(event.entity)
            is DomainEvent.InputOverlayStateChanged -> {
                // Only public-chat input state is tracked; input overlays owned by anything else
                // leave the stored state untouched.
                if (event.owner == DomainEvent.InputOverlayOwner.PublicChat) {
                    activeInputOverlayState = event.state
                }
            }
            is DomainEvent.RoomNoticeUpdated -> hostCoordinator.applyNoticeUpdated(event.title, event.word)
            is DomainEvent.ImGroupJoined -> {
                // Group events for another room, or with a blank id, are ignored so a late event
                // from a previous room cannot mark this one joined.
                if (event.roomId.isBlank() || event.roomId != getRoomId()) return
                markJoinPushReady(groupJoined = true)
            }
            is DomainEvent.ImGroupLeft -> {
                if (event.roomId.isBlank() || event.roomId != getRoomId()) return
                imGroupJoined = false
                ImLog.debug(LogStep.LIVE, "imGroupLeft roomId=${getRoomId()}")
            }
            is DomainEvent.ImConnectGiveUp -> {
                leaveRoomAfterImConnectGiveUp(event.message)
            }
            else -> Unit
        }
    }

    private fun openLiveUserProfile(userId: String) {
        // Both ids are needed for the profile request, so a blank one skips it before the progress
        // indicator is shown.
        if (userId.isBlank() || getRoomId().isBlank()) return
        showDoing("", null)
        HnUserControl.getInstance().loadRoomUserMessage(userId, getRoomId(), object : HnUserControl.ActionListener {
            override fun onError(requestCode: Int, msg: String) {
                // done() is called on both paths so the progress indicator shown by showDoing is
                // always dismissed.
                done()
                ToastUtils.showToast(msg)
            }

            override fun onSuccess(uid: String, url: String?, any: Any?) {
                done()
                // A result that is not the expected bean is treated as a load failure rather than
                // cast unchecked.
                val bean = any as? TtUserMessageDialogModel.DBean
                if (bean == null) {
                    ToastUtils.showToast(getString(R.string.newcore_user_action_load_failed))
                    return
                }
                val session = roomSession()
                // Without a session the dialog gets mic position -1 and treats the viewer as not
                // host and the room as not live.
                HnLiveRoomUserMsgDialog.newInstance(
                    bean,
                    userId,
                    getRoomId(),
                    true,
                    false,
                    session?.micPos ?: -1,
                    session?.meIsHost == true,
                    session?.roomOnLive == true
                )
                    .setOnUserMsgClickListener { dialogFun, dialogContent ->
                        when (dialogFun) {
                            "atUser" -> openPublicChatWithAtUser(dialogContent)
                        }
                    }
                    .setOnFollowListener(object : HnLiveRoomUserMsgDialog.OnFollowListener {
                        override fun onFollow(isFollow: Boolean) = Unit
                    })
                    .show(supportFragmentManager, "userMessageDialog")
            }
        })
    }

}
