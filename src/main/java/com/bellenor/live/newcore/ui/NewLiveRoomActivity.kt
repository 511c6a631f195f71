package com.bellenor.live.newcore.ui

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.hn.library.base.BaseActivity
import com.hn.library.dialog.HnTipDialog
import com.umeng.socialize.ShareAction
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.gift.animation.GiftAnimDispatcher
import com.bellenor.live.newcore.gift.animation.GiftAnimQueue
import com.bellenor.live.newcore.gift.animation.GiftAnimSource
import com.bellenor.live.newcore.live.RoomImHeartbeat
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
import app.ui.binding.LiveRoomBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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
        UserAction,
    }

    companion object {
        const val EXTRA_INVITE_USER_ID = "extra_invite_user_id"
        const val EXTRA_JOIN_FOR_TRACKING = "extra_join_for_tracking"
        const val EXTRA_ROOM_AUTH = "extra_room_auth"
        const val EXTRA_TRACK_CONST = "extra_track_const"

        /**
         * Delay between the "room closed" toast and finish(), so the message is visible before the
         * screen goes away; both the owner-closed and the match-ended paths wait this long.
         */
        private const val IM_CONNECT_GIVE_UP_LEAVE_DELAY_MS = 1300L
        private const val LIST_OVERLAY_HEIGHT_RATIO: Float = 0.7316f
    }

    private lateinit var binding: LiveRoomBinding2
    private lateinit var hostCoordinator: RoomHostCoordinator

    internal val roomEventBus: RoomEventBus = RoomEventBus()
    /**
     * SupervisorJob lets one failing child coroutine fail without cancelling the others;
     * Main.immediate runs at once when already on the main thread instead of re-dispatching.
     */
    internal val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var isShutUp: Boolean = false
    private var isPublicMsgClosing: Boolean = false
    private var tipDialog: HnTipDialog? = null

    private var overlayOpenKind: NewcoreOverlayKind? = null

    /**
     * A missing extra or null intent gives an empty string, never null.
     */
    private val initialRoomAuth: String by lazy { intent?.getStringExtra(EXTRA_ROOM_AUTH).orEmpty() }

    internal val roomId: String by lazy { intent?.getStringExtra("room_id").orEmpty() }
    private val inviteUserId: String by lazy { intent?.getStringExtra(EXTRA_INVITE_USER_ID).orEmpty() }

    /**
     * Defaults to true when the extra is absent or the intent is null.
     */
    private val joinForEnter: Boolean by lazy { intent?.getBooleanExtra(EXTRA_JOIN_FOR_TRACKING, true) ?: true }

    private val gson: Gson by lazy { Gson() }

    private val uiHandler = Handler(Looper.getMainLooper())

    private var activeInputOverlayState: DomainEvent.InputOverlayState = DomainEvent.InputOverlayState.None

    private val giftAnimDispatcher: GiftAnimDispatcher by lazy { GiftAnimDispatcher() }
    /**
     * Lazy chain: reading giftAnimSource creates the queue, which creates the dispatcher, in that
     * order.
     */
    private val giftAnimQueue by lazy { GiftAnimQueue(giftAnimDispatcher) }
    /**
     * roomId is passed as a lambda, so it is read each time it is needed instead of captured once
     * at construction.
     */
    private val giftAnimSource by lazy { GiftAnimSource(giftAnimQueue) { roomId } }

    private var mineMicServerOpen: Boolean = true

    private var joinPushDispatched: Boolean = false
    private var joinPushPending: Boolean = false
    private var imGroupJoined: Boolean = false
    private var closingRoom: Boolean = false
    private var endLiveSettlementShowing = false
    private var audienceEndLiveRecommendShowing = false
    private var manualCloseRequested = false

    private lateinit var moduleRuntime: ModuleRuntime
    private lateinit var overlayShell: LiveRoomOverlayShell
    private lateinit var audienceOverlayView: AudienceOverlayView
    private lateinit var contributionRankOverlayView: ContributionRankOverlayView
    private lateinit var hotRankOverlayView: HotRankOverlayView
    private lateinit var privateMsgOverlayView: PrivateMsgOverlayView
    private lateinit var strangerMsgOverlayView: StrangerMsgOverlayView
    private lateinit var publicMsgOverlayView: PublicMsgOverlayView
    private lateinit var sendGiftOverlayView: SendGiftOverlayView
    private lateinit var moreOverlayView: MoreOverlayView
    private lateinit var userActionOverlayView: UserActionOverlayView

    private val umShareAction: ShareAction by lazy { ShareAction(this@NewLiveRoomActivity) }

    private val roomImHeartbeat: RoomImHeartbeat by lazy {
        RoomImHeartbeat(
            roomId,
            "NewLiveRoomHeartbeat",
            object : RoomImHeartbeat.Callback {
                override val isClosingRoom: Boolean get() = closingRoom
                override val isActivityDestroyed: Boolean
                    get() = this@NewLiveRoomActivity.isDestroyedCompat()
                override val safeActivity: RoomImHeartbeat.SafeActivityScope?
                    get() {
                        // A new scope is returned on each read; run() drops the block once the
                        // activity is destroyed and otherwise posts it to the UI thread.
                        return object : RoomImHeartbeat.SafeActivityScope {
                            override fun run(block: () -> Unit) {
                                if (isDestroyedCompat()) return
                                runOnUiThread {
                                    block()
                                }
                            }
                        }
                    }
                override fun onRoomImStillJoined(context: String) {
                    Logg.logD("Status", "房间接口详情-IM 群仍已加入 context=$context")
                }
                override fun onRoomFinishedByOwner() {
                    if (isDestroyedCompat()) return
                    // The room is finished and invalidated right away, so closing-room state is
                    // set before the delayed finish() and the heartbeat sees isClosingRoom without
                    // waiting.
                    finishLiveRoomAndInvalidate()
                    Logg.logD("LiveRoomTerminate", "房间接口失败: is_close=1")
                    showMsg("房间已关闭")
                    binding.root.postDelayed(
                        {
                            // The activity may already be destroyed by the time the delayed finish
                            // runs, so it is checked again here rather than relying on the check
                            // made when it was posted.
                            if (isDestroyedCompat()) return@postDelayed
                            finish()
                        },
                        IM_CONNECT_GIVE_UP_LEAVE_DELAY_MS,
                    )
                }
                override fun onLiveRoomEndedNeedCancelFollowMatch() {
                    if (isDestroyedCompat()) return
                    finishLiveRoomAndInvalidate()
                    Logg.logD("LiveRoomTerminate", "房间接口: need_cancel_follow_match 断开匹配并返回")
                    // Only the match-ended path disconnects the follow match; the owner-closed
                    // path shows a toast instead.
                    LiveRoomMatchFollowLifecycleCoordinator.disconnectForNewcoreMatchRoomEnd()
                    binding.root.postDelayed(
                        {
                            if (isDestroyedCompat()) return@postDelayed
                            finish()
                        },
                        IM_CONNECT_GIVE_UP_LEAVE_DELAY_MS,
                    )
                }
            },
        )
    }

    /**
     * Lazy because binding is lateinit; reading this before binding is assigned throws.
     */
    private val alwaysVisibleModules: List<BaseModuleView<*, *, *>> by lazy {
        listOf(
            binding.liveCoreView,
            binding.topBar,
            binding.modulePlatformBroadcast,
            binding.topicNoticeView,
            binding.moduleGift,
            binding.moduleBarrage,
            binding.bottomControlBar,
        )
    }

    /**
     * Builds a new list on every call; the overlay views are lateinit, so calling this before they
     * are assigned throws.
     */
    private fun allModules(): List<BaseModuleView<*, *, *>> =
        alwaysVisibleModules + listOf<BaseModuleView<*, *, *>>(
            audienceOverlayView,
            contributionRankOverlayView,
            hotRankOverlayView,
            privateMsgOverlayView,
            strangerMsgOverlayView,
            publicMsgOverlayView,
            sendGiftOverlayView,
            moreOverlayView,
            userActionOverlayView,
        )

    private fun applyLiveRoomEndedState() {
        // The session is marked not in progress before the core view is told, so anything the view
        // triggers reads the ended state.
        roomEventBus.patchRoomSession { it.copy(roomInProgress = false) }
        binding.liveCoreView.notifyLiveRoomEnded()
    }

    private fun bindAndShowSendGiftOverlay(
        userId: String,
        name: String,
        avatar: String,
    ) {
        // A blank user id opens nothing: no clean-mode exit, no chat dismissal and no sheet.
        if (userId.isBlank()) return
        // Clean mode and any chat sheet are cleared before the gift sheet is shown so they do not
        // sit over it.
        exitCleanModeBeforeOverlay()
        dismissChatSheetIfShowing()
        // The target user is bound before the showing check, so both the refresh path and the
        // fresh-present path read the new user.
        sendGiftOverlayView.bindTargetUser(userId, name, avatar, true)
        // 送礼层已在展示时只刷新，不再重复弹出
        if (overlayOpenKind == NewcoreOverlayKind.SendGift && overlayShell.isShowing()) {
            sendGiftOverlayView.onSheetPresented()
            return
        }
        overlayOpenKind = NewcoreOverlayKind.SendGift
        overlayShell.presentSheet(sendGiftOverlayView, 0, false, -2)
        sendGiftOverlayView.onSheetPresented()
    }

    private fun cleanGestureLayout(): LiveRoomCleanGestureLayout = binding.root

    private fun closePublicMsg(reason: String) {
        // This only closes the shell while it is showing PublicMsg; any other open overlay is left
        // alone.
        if (overlayOpenKind != NewcoreOverlayKind.PublicMsg) return
        if (!overlayShell.isShowing()) return
        // 防止重复关闭
        if (isPublicMsgClosing) return
        // The flag is set before dismissImmediate(), so a second call arriving during the
        // dismissal returns early instead of dismissing again.
        isPublicMsgClosing = true
        "closePublicMsg reason=$reason"
        overlayShell.dismissImmediate()
    }

}
