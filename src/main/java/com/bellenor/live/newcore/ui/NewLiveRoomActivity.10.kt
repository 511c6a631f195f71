package com.bellenor.live.newcore.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.hn.library.base.BaseActivity
import com.hn.library.config.AppConstants
import com.hn.library.dialog.HnTipDialog
import com.hn.library.network.NetworkUtils
import com.hn.library.utils.SharedPrefs
import com.calnotix.chatui.enity.MessageInfo
import com.seldarel.event.EventBusBean
import com.bellenor.live.R
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.ui.overlay.LiveRoomOverlayShell
import com.bellenor.live.newcore.ui.overlay.more.MoreOverlayView
import com.bellenor.live.newcore.ui.overlay.privatemsg.PrivateMsgOverlayView
import com.bellenor.live.newcore.ui.overlay.sendgift.SendGiftOverlayView
import insets.InsetsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.binding.LiveRoomBinding2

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

    private val roomEventBus = RoomEventBus()
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val uiHandler = Handler(Looper.getMainLooper())

    private lateinit var binding: LiveRoomBinding2
    private lateinit var moduleRuntime: ModuleRuntime
    private lateinit var overlayShell: LiveRoomOverlayShell
    private lateinit var moreOverlayView: MoreOverlayView
    internal lateinit var hostCoordinator: RoomHostCoordinator
    private lateinit var sendGiftOverlayView: SendGiftOverlayView
    private lateinit var privateMsgOverlayView: PrivateMsgOverlayView
    private var overlayOpenKind: NewcoreOverlayKind? = null
    private var isPublicMsgClosing: Boolean = false
    private var manualCloseRequested: Boolean = false
    private var tipDialog: HnTipDialog? = null
    private var activeInputOverlayState: DomainEvent.InputOverlayState = DomainEvent.InputOverlayState.None
    private var imGroupJoined: Boolean = false
    private var joinPushPending: Boolean = false
    private var joinPushDispatched: Boolean = false
    private var closingRoom: Boolean = false
    private var mineMicServerOpen: Boolean = false

    /**
     * Sends the join-room push at most once, and only after the join has succeeded, the IM group
     * is joined and the room is not closing. joinPushDispatched is set before launching, so a
     * repeat call during the coroutine cannot send a second push.
     */
    private fun tryDispatchJoinRoomPush() {
        if (!joinForEnter || joinPushDispatched || closingRoom) {
            return
        }
        if (roomId.isBlank() || !joinPushPending || !imGroupJoined) {
            return
        }
        joinPushDispatched = true
        uiScope.launch { dispatchJoinRoomPush() }
    }

    /**
     * A negative slot means the local user is off mic; zero or above is the seat index, for
     * example slot 3 publishes onMic = true, seatIndex = 3.
     */
    private fun updateMineSeat(slot: Int) {
        val seat = slot
        roomEventBus.patchRoomSession { session ->
            session.copy(mineSeat = seat)
        }
        roomEventBus.publish(
            DomainEvent.MineSeatStateChanged(onMic = seat >= 0, seatIndex = seat)
        )
    }

    /**
     * Order matters here: the overlay shell and overlay modules must exist before hostCoordinator,
     * which takes moreOverlayView and sendGiftOverlayView, and both must exist before the session
     * collectors start calling into modules.
     */
    override fun onCreateNew(savedInstanceState: Bundle?) {
        // Registered first, so EventBus callbacks can fire while the rest of setup is still
        // running; the handlers below guard against views that are not yet assigned.
        EventBus.getDefault().register(this)
        setShowTitleBar(false)
        setToolLineVisibility(false)
        setSwipeBackEnable(false)
        // With ADJUST_NOTHING the window does not resize for the keyboard; IME movement is handled
        // by installImeInsetsBridge instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // The inflated room layout is expected to be the first child of layout_content; if it is
        // absent, the binding cannot be built and startup fails fast.
        val contentView = findViewById<ViewGroup>(R.id.layout_content).getChildAt(0)
            ?: throw IllegalStateException("activity_new_live_room content view missing")
        binding = LiveRoomBinding2.bind(contentView)

        setupCleanGestureLayout()
        binding.restoreUi.setOnClickListener { onRestoreUiClick() }
        binding.cleanClose.setOnClickListener { onCleanCloseClick() }

        // 是否显示由 SharedPrefs 的 ROOM_ANIM_OPEN 控制
        binding.gift.visibility = if (SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        InsetsHelper.applyInsets(
            this,
            binding.topBar,
            false,
            InsetsHelper.InsetMode.MARGIN_ONLY,
            true,
            false
        )

        moduleRuntime = ModuleRuntime(
            roomId = roomId,
            roomEventBus = roomEventBus,
            scope = uiScope,
            initialRoomAuth = initialRoomAuth,
            giftAnimDispatcher = giftAnimDispatcher,
            giftAnimSource = giftAnimSource,
        )
        installGlobalNotifyEngine()

        overlayShell = LiveRoomOverlayShell(binding.overlayContainer).apply {
            // When the sheet closes, the open-kind, closing flags and cached input state are all
            // reset. The send-gift view is reset first, while overlayOpenKind still names the kind
            // that was open.
            setOnDismissed {
                if (overlayOpenKind == NewcoreOverlayKind.SendGift) {
                    sendGiftOverlayView.resetAfterSheetDismissed()
                }
                overlayOpenKind = null
                isPublicMsgClosing = false
                manualCloseRequested = false
                // 浮层关闭后清空输入浮层状态
                activeInputOverlayState = DomainEvent.InputOverlayState.None
            }
        }
        initOverlayModules()

        hostCoordinator = RoomHostCoordinator(
            roomId = roomId,
            roomEventBus = roomEventBus,
            moreOverlayView = moreOverlayView,
            sendGiftOverlayView = sendGiftOverlayView,
            onJoinRoomSuccess = { markJoinPushReady(true) },
            mineMicServerOpen = { mineMicServerOpen },
        )
        moreOverlayView.setOnTelegramUpdated { url ->
            hostCoordinator.applyTelegramUpdated(url)
        }

        alwaysVisibleModules.forEach { module ->
            module.onHostCreate(moduleRuntime, uiScope)
        }

        uiScope.launch {
            roomEventBus.events.collectLatest { event ->
                onRoomEvent(event)
            }
        }
        uiScope.launch {
            // Each session change is forwarded to every module. The input overlay state is
            // forwarded only when it differs from the cached value, so modules do not see repeated
            // None-to-None or same-state changes.
            roomEventBus.roomSession.filterNotNull().collectLatest { session ->
                allModules().forEach { module ->
                    module.onSessionChanged(session)
                }
                val typing = session.input.typing
                if (typing.overlayState != activeInputOverlayState) {
                    activeInputOverlayState = typing.overlayState
                    allModules().forEach { module ->
                        module.onInputOverlayStateChanged(typing.overlayState)
                    }
                }
            }
        }

        installImeInsetsBridge()
        installBackPressHandler()
    }

    /**
     * Teardown order matters: pending handler messages and EventBus delivery are stopped before
     * modules are destroyed, and uiScope is cancelled last so module teardown runs while
     * collectors are still alive.
     */
    override fun onDestroy() {
        roomImHeartbeat.stop()
        tipDialog?.dismiss()
        tipDialog = null
        uiHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        overlayShell.dismissImmediate()
        allModules().forEach { module ->
            module.onHostDestroy()
        }
        overlayOpenKind = null
        cleanGestureLayout().release()
        giftAnimQueue.clear()
        giftAnimDispatcher.destroyAllEngines()
        roomEventBus.clearRoomSession()
        uiScope.cancel()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeadWearChanged(bean: EventBusBean?) {
        if (bean?.type != "Change_HeadWear_Success") {
            return
        }
        publishSelfAvatarFrameFromLocalUserIfHost()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChange(bean: EventBusBean?) {
        if (bean?.type != AppConstants.MessageEvent.NETWORK_CHANGE_HINT) return
        // With no network, connectState 2 is published and no reconnect is attempted. Any other
        // network type publishes 0 and asks the core view to reconnect room messaging.
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            roomEventBus.publish(DomainEvent.ImConnectStateChanged(connectState = 2))
            return
        }
        roomEventBus.publish(DomainEvent.ImConnectStateChanged(connectState = 0))
        binding.liveCoreView.reconnectRoomMessage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateImMessage(info: MessageInfo?) {
        if (info?.type != "privateMsg" || info.imMessage == null) return
        // A private message can arrive through EventBus before initOverlayModules has assigned the
        // view, because registration happens at the top of onCreateNew. Such messages are dropped,
        // not queued.
        if (!::privateMsgOverlayView.isInitialized) return
        privateMsgOverlayView.ingestPrivateMessage(info)
    }

    override fun onResume() {
        // Called on every resume so that an avatar frame changed on another screen is shown when
        // the user returns to this room.
        super.onResume()
        publishSelfAvatarFrameFromLocalUserIfHost()
    }

}
