package com.bellenor.live.newcore.ui

import android.view.View
import app.torvania.ImLog
import app.torvania.LogStep
import app.ui.binding.LiveRoomBinding2
import com.hn.library.base.BaseActivity
import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.ViewUtils
import com.orhanobut.hawk.Hawk
import com.seldarel.event.EventBusBean
import com.bellenor.live.R
import com.bellenor.live.im.ImMessageSender
import com.bellenor.live.live.HnLiveRoomMessageActivity
import com.bellenor.live.live.LiveRoomIncomeActivity
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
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
import com.bellenor.live.room.dialog.HnRoomVolDialog
import com.bellenor.live.room.dialog.mic.HnRoomMicEmojiDialog
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import com.bellenor.live.ui.gift.HnSendGiftModel
import com.bellenor.live.ui.mall.activity.HnMyDressUpActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.activity.OnBackPressedCallback
import org.greenrobot.eventbus.EventBus

class NewLiveRoomActivity : BaseActivity() {

    lateinit var binding: LiveRoomBinding2
    private lateinit var overlayShell: LiveRoomOverlayShell
    private val roomEventBus = RoomEventBus()
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private lateinit var moduleRuntime: ModuleRuntime

    private var closingRoom: Boolean = false
    private var endLiveSettlementShowing: Boolean = false
    private var manualCloseRequested: Boolean = false

    private var audienceOverlayView: AudienceOverlayView? = null
    private var contributionRankOverlayView: ContributionRankOverlayView? = null
    private var hotRankOverlayView: HotRankOverlayView? = null
    private var privateMsgOverlayView: PrivateMsgOverlayView? = null
    private var strangerMsgOverlayView: StrangerMsgOverlayView? = null
    private var publicMsgOverlayView: PublicMsgOverlayView? = null
    private var sendGiftOverlayView: SendGiftOverlayView? = null
    private var userActionOverlayView: UserActionOverlayView? = null
    private var moreOverlayView: MoreOverlayView? = null

    // Only audiences react to the host ending the live; hosts handle it elsewhere.
    private fun handleLiveRoomEndIm(data: Any?) {
        // The live flag is cleared before the host check, so it is reset for hosts and audiences
        // alike, even when the rest is skipped.
        Hawk.put("is_on_live", false)
        if (roomSession()?.meIsHost == true) {
            return
        }
        // An end signal that arrives while settlement is already showing or the room is closing is
        // dropped, so the ended state and the dialog are applied at most once per close.
        if (endLiveSettlementShowing || closingRoom) {
            return
        }
        ImLog.debug(LogStep.LIVE, "handleLiveRoomEndIm audience roomId=${roomId}")
        val endCommand = parseEndLiveRecommendPayload(data)
        applyLiveRoomEndedState()
        // A blank server message falls back to the localized notice, so the system message and the
        // tip always carry text.
        val msg = endCommand?.msg?.takeUnless { it.isBlank() }
            ?: getString(R.string.newcore_host_end_live_audience_notice)
        roomEventBus.publish(DomainEvent.SystemMessage(msg))
        val dataean = endCommand?.data
        // With a recommend payload the dialog replaces the tip; without one only the tip is shown.
        if (dataean != null) {
            showAudienceEndLiveRecommendDialog(dataean)
        } else {
            showSuccessTip(msg)
        }
    }

    /**
     * Returns true only when the action was handled here; the More sheet is dismissed just in that
     * case.
     */
    private fun handleMoreAction(action: String): Boolean {
        when (action) {
            "income" -> {
                LiveRoomIncomeActivity.actionStart(this@NewLiveRoomActivity, roomId)
                return true
            }

            "roomVol" -> {
                HnRoomVolDialog.getInstance().show(supportFragmentManager)
                return true
            }

            "roomMessage" -> {
                // Without a session the action counts as unhandled and the sheet stays open.
                val session = roomSession() ?: return false
                HnLiveRoomMessageActivity.luncher(
                    this@NewLiveRoomActivity,
                    roomId,
                    session.meIsHost,
                    session.roomBackgroundUrl,
                    session.roomBackgroundSource,
                )
                return true
            }

            "headWear" -> {
                HnMyDressUpActivity.startDressUp(this@NewLiveRoomActivity, true)
                return true
            }

            "clearPublic" -> {
                val imMsgEntity = HnRoomImMsgEntity()
                imMsgEntity.setType("room_clear_public")
                val dataBean = HnRoomImMsgEntity.DataBean()
                dataBean.setRoom_id(roomId)
                imMsgEntity.setData(dataBean)
                // The clear message is sent with no callback, and local public chat is reset right
                // away without waiting for delivery.
                ImMessageSender.sendJsonWithCallback(roomId, getGson().toJson(imMsgEntity), null)
                roomEventBus.publish(DomainEvent.PublicChatResetAfterClear)
                return true
            }

            "roomMicEmoji" -> {
                HnRoomMicEmojiDialog.newInstance(roomId).show(supportFragmentManager, "micEmoji")
                return true
            }

            "switchCamera" -> {
                roomEventBus.publish(DomainEvent.RequestSwitchCamera)
                return true
            }

            "roomCloseAnim" -> {
                // Only reads the stored switch with a default of on; this branch never writes it.
                val enabled = SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)
                binding.gift.visibility = if (enabled) View.VISIBLE else View.GONE
                roomEventBus.publish(DomainEvent.RoomAnimSwitchChanged(enabled))
                showSuccessTip(
                    ViewUtils.getString(
                        if (enabled) R.string.newcore_more_room_effects_enabled
                        else R.string.newcore_more_room_effects_disabled,
                    ),
                )
                return true
            }

            else -> {
                // Unknown actions are still posted on the global bus for other listeners, yet
                // reported as pending and left unhandled.
                EventBus.getDefault().post(EventBusBean(0, action, null))
                showFailTip(getString(R.string.newcore_more_feature_pending, action))
                return false
            }
        }
    }

    private fun handleOpenGameRequest(gameUrlAfter: String) {
        // The URL is trimmed first, so a whitespace-only URL is ignored.
        val gameUrl = gameUrlAfter.trim()
        if (gameUrl.isEmpty()) {
            return
        }
        // Requests are ignored while the room is closing or settlement is showing, so no second
        // confirm dialog stacks on top.
        if (closingRoom || endLiveSettlementShowing) {
            return
        }
        val session = roomSession()
        // A host who is on live must confirm ending the live first; everyone else, including a
        // host not on live or a missing session, is asked to leave the room.
        if (session?.meIsHost == true && session.roomOnLive) {
            showEndLiveConfirmDialog(gameUrl)
            return
        }
        showLeaveRoomForGameConfirmDialog(gameUrl)
    }

    /**
     * Only one source is dispatched, in priority order: msg push data, then per-user push data,
     * then plain gift push data.
     */
    private fun handleSendGiftSuccess(data: HnSendGiftModel) {
        val payload = data.getD() ?: return
        val msgPushData = payload.getMsg_push_data()
        if (msgPushData != null && msgPushData.getData() != null) {
            dispatchGiftImMessage(msgPushData)
            return
        }
        val pushDataUser = payload.getPush_data_user()
        if (pushDataUser != null && pushDataUser.isNotEmpty()) {
            for (dataBean in pushDataUser) {
                // A null entry stops the whole loop, so the entries after it are not dispatched
                // either.
                if (dataBean == null) {
                    return
                }
                dispatchGiftImMessage(HnRoomImGiftMsgEntity("send_treasure_user", dataBean))
            }
            // A non-empty user list always ends here, even when its first entry is null, so plain
            // gift data is never used alongside it.
            return
        }
        val pushData = payload.getPush_data()
        if (pushData != null && pushData.isNotEmpty()) {
            for (dataBean in pushData) {
                if (dataBean == null) {
                    return
                }
                dispatchGiftImMessage(HnRoomImGiftMsgEntity("send_gift", dataBean))
            }
        }
    }

    /**
     * Each overlay is given the shared runtime and UI scope at creation; moduleRuntime and
     * overlayShell must be initialized before this runs, since the callbacks use the shell.
     */
    private fun initOverlayModules() {
        audienceOverlayView = AudienceOverlayView(this).also { it.onHostCreate(moduleRuntime, uiScope) }
        contributionRankOverlayView = ContributionRankOverlayView(this).also { it.onHostCreate(moduleRuntime, uiScope) }
        hotRankOverlayView = HotRankOverlayView(this).also { it.onHostCreate(moduleRuntime, uiScope) }
        privateMsgOverlayView = PrivateMsgOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.setOnCloseSheet { overlayShell.dismissAnimated() }
        }
        strangerMsgOverlayView = StrangerMsgOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.setOnCloseSheet { overlayShell.dismissAnimated() }
        }
        publicMsgOverlayView = PublicMsgOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            // Unlike the other sheets, public chat closes through closePublicMsg and marks the
            // close as manual instead of dismissing the shell directly.
            view.setOnCloseSheet {
                manualCloseRequested = true
                closePublicMsg("viewManualClose")
            }
            view.setOnRoomImFromSend { data -> matchImMessageFromSend(data) }
        }
        sendGiftOverlayView = SendGiftOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.setOnCloseSheet { overlayShell.dismissAnimated() }
            // Gift sending can dismiss without animation, in addition to the animated close.
            view.setOnCloseSheetImmediate { overlayShell.dismissImmediate() }
            view.setOnGiftSendSuccess { data -> handleSendGiftSuccess(data) }
        }
        moreOverlayView = MoreOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.setOnRequestDismiss { overlayShell.dismissAnimated() }
            view.setOnAction { action ->
                if (handleMoreAction(action)) {
                    overlayShell.dismissAnimated()
                }
            }
        }
        userActionOverlayView = UserActionOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.setOnCloseSheet { overlayShell.dismissAnimated() }
        }
    }

    private fun installBackPressHandler() {
        // The callback is bound to this activity's lifecycle and always enabled, so every back
        // press goes to dispatchLiveRoomBack instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dispatchLiveRoomBack()
            }
        })
    }

}
