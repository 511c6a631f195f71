/*
 * Runs the core of a live room: it builds a LiveCoreStore from the module runtime, turns each
 * LiveCoreState into the placeholder, cover and start-button UI, and joins RTC through
 * LiveCoreRtcService once room detail is ready. Alongside it owns a RoomMessageStore, fed by the
 * IM singleton's room-scoped subscription and the IM connection-state flow, and republishes its
 * effects and connection changes as domain events. One-shot flags keep each side effect from
 * repeating across renders and are reset when room detail becomes unready and in onHostDestroyed.
 * createStore must set hostRoomId before onHostCreated, or the room subscription is skipped.
 */
package com.bellenor.live.newcore.ui.module.livecore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ui.binding.LiveCoreModuleBinding
import app.torvania.ImLog
import app.torvania.LogStep
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.utils.ViewUtils
import com.belmelix.im.core.MessageRoute
import com.belmelix.im.core.Scope
import com.bellenor.live.R
import com.bellenor.live.im.ConnectionState
import com.bellenor.live.im.ImConnectionManager
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.room.dialog.HnEditChatPwdDialog
import im.ImManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class LiveCoreView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseModuleView<LiveCoreIntent, LiveCoreState, LiveCoreEffect>(context, attributeSet) {

    /**
     * Inflated with attachToParent = true, so the module layout is added as this view's child at
     * construction.
     */
    private val binding = LiveCoreModuleBinding.inflate(LayoutInflater.from(context), this, true)

    private val rtcService = LiveCoreRtcService()

    /**
     * Receives EnsureConnected, IncomingRawMessage and Stop intents from this view; its effects
     * are collected in onHostCreated.
     */
    private val roomMessageStore = RoomMessageStore()

    /** 与 [hostRoomId] 对应的房间 IM 订阅；[onHostDestroyed] 中取消 */
    private var imRoomMessageJob: Job? = null

    /** 房间 IM 订阅生命周期；与 View 绑定，[onHostDestroyed] 中 [CoroutineScope.cancel] */
    private val roomMessageScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * 最近一次发布的「私信可查看用户主页」状态。
     * 主播开播 → false；非开播或观众 → true。
     */
    private var lastPrivateMsgCanLookUserHome: Boolean? = null

    /**
     * Sharing is blocked only for a host whose room is live, so a host on live gives false and an
     * audience member gives true. The cached value starts as null, so the first call always
     * publishes and later calls publish only on a change.
     */
    private fun emitPrivateMsgCanLookIfChanged(state: LiveCoreState) {
        val allow = !(state.role == LiveRole.Host && state.roomOnLive)
        if (lastPrivateMsgCanLookUserHome == allow) return
        lastPrivateMsgCanLookUserHome = allow
        publishDomain(DomainEvent.PrivateMsgCanLookUserHomeChanged(allow))
    }

    /** 房间信息就绪后加入 RTC（仅请求一次） */
    private fun ensureRtcJoined(state: LiveCoreState) {
        // Runs at most once per room detail: it waits for detail, skips if already joined or
        // requested, and waits again while rtcSession is null.
        if (!state.roomDetailReady || state.rtcJoined || rtcJoinRequested) return
        val rtc = state.rtcSession ?: return
        // A host both broadcasts and subscribes; an audience member subscribes only while the room
        // is live, so an audience member in an offline room joins with both false.
        val shouldBroadcast = state.role == LiveRole.Host
        val shouldSubscribe = shouldBroadcast || state.roomOnLive
        // Set before joining so that a render triggered while the join is in flight cannot start a
        // second join.
        rtcJoinRequested = true
        joinRtc(rtc, shouldBroadcast, shouldSubscribe)
    }

    private fun joinRtc(
        session: LiveCoreRtcSession,
        asBroadcaster: Boolean,
        subscribeRemote: Boolean
    ) {
        // Each call passes a fresh listener that turns RTC callbacks into store intents;
        // subscribeRemote is passed as onlyPlay.
        rtcService.startRtc(
            context = context,
            videoContainer = binding.liveContainer,
            session = session,
            asBroadcaster = asBroadcaster,
            onlyPlay = subscribeRemote,
            listener = object : LiveCoreRtcService.Listener {
                override fun onFirstFrameRendered() {
                    requireStore().reduce(LiveCoreIntent.RtcFirstFrameRendered)
                }

                override fun onRemoteUserJoined(uid: Int) {
                    requireStore().reduce(LiveCoreIntent.RemoteUserJoined(uid))
                }

                // A remote user leaving ends the live only for an audience member watching a live
                // room; hosts and offline rooms ignore it.
                override fun onRemoteUserOffline(uid: Int) {
                    val state = requireStore().state.value
                    if (state.role == LiveRole.Audience && state.roomOnLive) {
                        requireStore().reduce(LiveCoreIntent.RoomLiveEnded)
                    }
                }

                override fun onJoined(channelId: String, uid: Int) {
                    requireStore().reduce(LiveCoreIntent.RtcJoined)
                }

                override fun onError(code: Int, message: String) {
                    // Clearing the flag lets the next render or onHostStarted retry the join
                    // through ensureRtcJoined.
                    rtcJoinRequested = false
                    requireStore().reduce(LiveCoreIntent.RtcFailed(code, message))
                }
            }
        )
    }

    /**
     * 订阅 IM 连接状态，触发领域事件通知外层并处理自动重连。
     */
    private fun observeImConnectionState() {
        // Runs in roomMessageScope, so it stops only when that scope is cancelled in
        // onHostDestroyed.
        roomMessageScope.launch {
            ImConnectionManager.state.collect { state ->
                when (state) {
                    ConnectionState.Connected -> {
                        // 已连接：通知连接状态变化（0 = 已连接）
                        publishDomain(DomainEvent.ImConnectStateChanged(0))
                        // Rejoins only after a disconnect that happened while a room join had been
                        // issued; the first Connected after startup just reports the state.
                        if (imDisconnected && hostRoomId.isNotBlank() && roomMessageJoinIssued) {
                            ImLog.debug(LogStep.LIVE, "im reconnected, rejoin roomId=$hostRoomId")
                            imDisconnected = false
                            roomMessageStore.reduce(
                                RoomMessageIntent.EnsureConnected(
                                    roomId = hostRoomId,
                                    reconnect = true
                                )
                            )
                        }
                    }
                    ConnectionState.Connecting -> {
                        // 正在连接：通知领域事件（2 = 连接中）
                        publishDomain(DomainEvent.ImConnectStateChanged(2))
                    }
                    ConnectionState.Disconnected, ConnectionState.Kicked -> {
                        // 断开连接：通知领域事件（1 = 已断开）
                        if (hostRoomId.isNotBlank() && roomMessageJoinIssued) {
                            imDisconnected = true
                            publishDomain(DomainEvent.ImConnectStateChanged(1))
                            if (state == ConnectionState.Disconnected) {
                                ImLog.warn(LogStep.LIVE, "im disconnected roomId=$hostRoomId")
                            } else {
                                ImLog.warn(LogStep.LIVE, "im kicked roomId=$hostRoomId")
                            }
                        }
                    }
                    else -> {
                        // 其他状态不处理
                    }
                }
            }
        }
    }

    /**
     * Title precedence is error tip, then room name, then a title built from the trimmed host
     * nickname, then the default name.
     */
    private fun resolveUnliveRoomTitle(state: LiveCoreState): String {
        if (state.errorTip.isNotBlank()) return state.errorTip
        if (state.roomName.isNotBlank()) return state.roomName
        val host = state.roomHostNickname.trim()
        return if (host.isNotBlank()) {
            context.getString(R.string.newcore_live_core_room_title_by_host, host)
        } else {
            context.getString(R.string.newcore_live_core_default_room_name)
        }
    }

    /**
     * Caches the room ID and runtime that the IM subscription, reconnects and room-session
     * publishing depend on.
     */
    override fun createStore(
        runtime: ModuleRuntime,
    ): Store<LiveCoreIntent, LiveCoreState, LiveCoreEffect> {
        hostRoomId = runtime.roomId
        hostRuntime = runtime
        return LiveCoreStore(runtime.roomId, runtime.initialRoomAuth)
    }

    /**
     * 从已初始化的 IM 单例订阅本房间消息（按房间 ID 过滤）。
     */
    private fun startRoomImSubscription() {
        // Cancelling first keeps one subscription per call; if IM is not initialized or the room
        // ID is blank, no job is started and nothing here retries.
        imRoomMessageJob?.cancel()
        if (!ImManager.isInitialized) return
        if (hostRoomId.isBlank()) return
        imRoomMessageJob = roomMessageScope.launch {
            // Only messages routed to this room's session reach the store, and they are passed on
            // as raw JSON for it to parse.
            ImManager.subscribe.observe(Scope.BySession(MessageRoute.ROOM, hostRoomId))
                .collect { msg ->
                    roomMessageStore.reduce(RoomMessageIntent.IncomingRawMessage(msg.rawJson))
                }
        }
    }

    fun notifyLiveRoomEnded() {
        requireStore().reduce(LiveCoreIntent.RoomLiveEnded)
    }

    override fun onHostCreated() {
        observeImConnectionState()
        startRoomImSubscription()
        // The connection observer and room subscription are started before Init, so they are
        // already collecting when the store's first state arrives.
        requireStore().reduce(LiveCoreIntent.Init)
        // Hidden until renderState decides whether the offline cover applies.
        binding.unLiveHostLayout.visibility = View.GONE
        binding.startLive.setOnClickListener {
            requireStore().reduce(LiveCoreIntent.ClickStartLive)
        }
        roomMessageScope.launch {
            roomMessageStore.effect.collect { effect ->
                when (effect) {
                    is RoomMessageEffect.ConnectFailed -> {
                        ImLog.warn(LogStep.LIVE, "connect failed: ${effect.message}")
                    }
                    is RoomMessageEffect.ConnectGiveUp -> {
                        ImLog.error(LogStep.LIVE, "connect give up: ${effect.message}")
                        publishDomain(DomainEvent.ImConnectGiveUp(effect.message))
                    }
                    is RoomMessageEffect.ImGroupJoined -> {
                        ImLog.debug(LogStep.LIVE, "im group joined roomId=${effect.roomId}")
                        publishDomain(DomainEvent.ImGroupJoined(effect.roomId))
                    }
                    is RoomMessageEffect.ImGroupLeft -> {
                        ImLog.debug(LogStep.LIVE, "im group left roomId=${effect.roomId}")
                        // Clearing the flag makes the next render with room detail ready issue
                        // EnsureConnected again, this time with reconnect = false.
                        roomMessageJoinIssued = false
                        publishDomain(DomainEvent.ImGroupLeft(effect.roomId))
                    }
                    is RoomMessageEffect.DispatchRoomIm -> {
                        publishDomain(DomainEvent.RoomImReceived(effect.entity))
                    }
                }
            }
        }
    }

    /** 离开直播间：取消 IM 订阅、停止房间消息并释放 RTC */
    override fun onHostDestroyed() {
        // The subscription and message store stop before the scope is cancelled, which also ends
        // the connection observer and effect collector; RTC is released next and the per-room
        // flags are reset.
        imRoomMessageJob?.cancel()
        imRoomMessageJob = null
        roomMessageStore.reduce(RoomMessageIntent.Stop)
        roomMessageScope.cancel()
        rtcService.release()
        hostRoomId = ""
        roomDetailPublished = false
        roomMessageJoinIssued = false
        lastPrivateMsgCanLookUserHome = null
        placeholderHidden = false
        firstFrameEventPublished = false
        imDisconnected = false
        rtcJoinRequested = false
    }

    override fun onHostStarted() {
        super.onHostStarted()
        // Re-sends the private-message state (deduplicated) and retries an RTC join that failed or
        // had not yet started.
        emitPrivateMsgCanLookIfChanged(requireStore().state.value)
        ensureRtcJoined(requireStore().state.value)
    }

    fun reconnectRoomMessage() {
        // Does nothing once onHostDestroyed has blanked the room ID.
        if (hostRoomId.isBlank()) return
        roomMessageStore.reduce(
            RoomMessageIntent.EnsureConnected(
                roomId = hostRoomId,
                reconnect = true
            )
        )
    }

    fun stopLiveRtcAsHost() {
        // Host publishing stops first, then the store is told the live has ended.
        rtcService.stopLiveAsHost()
        requireStore().reduce(LiveCoreIntent.RoomLiveEnded)
    }

    fun stopRoomMessage() {
        roomMessageStore.reduce(RoomMessageIntent.Stop)
    }

    override fun handleEffect(effect: LiveCoreEffect) {
        when (effect) {
            is LiveCoreEffect.Toast -> {
                Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }

            is LiveCoreEffect.RequestRoomPassword -> {
                // The dialog needs a FragmentActivity; with any other context the request is
                // dropped. Cancelling finishes the activity, and confirming retries room detail
                // with the entered password.
                val activity = context as? FragmentActivity ?: return
                HnEditChatPwdDialog.newInstance()
                    .setOnSureListener(object : HnEditChatPwdDialog.OnSureListener {
                        override fun onCancle() {
                            activity.finish()
                        }

                        override fun onSure(password: String) {
                            requireStore().reduce(LiveCoreIntent.RetryRoomDetailWithAuth(password))
                        }
                    })
                    .show(activity.supportFragmentManager, "newcoreLiveRoomPwd")
            }

            is LiveCoreEffect.JoinRtc -> {
                // A join requested by the store skips ensureRtcJoined's checks, but it sets the
                // flag so ensureRtcJoined will not join a second time.
                rtcJoinRequested = true
                joinRtc(
                    session = effect.session,
                    asBroadcaster = effect.asBroadcaster,
                    subscribeRemote = effect.subscribeRemote
                )
            }

            LiveCoreEffect.StartRtcPublish -> {
                rtcService.startPublish()
            }

            LiveCoreEffect.StartLocalPreview -> {
                rtcService.startLocalPreviewOnly()
            }

            LiveCoreEffect.RefreshHostRemoteVideo -> {
                rtcService.refreshHostRemoteVideo()
            }

            is LiveCoreEffect.StopLiveRtc -> {
                // A host stops its live stream; an audience member only clears the remote video
                // view.
                if (effect.asHost) {
                    rtcService.stopLiveAsHost()
                } else {
                    rtcService.clearRemoteVideoView()
                }
            }
        }
    }

    override fun onDomainEvent(event: DomainEvent) {
        when (event) {
            is DomainEvent.RequestStartLive -> {
                requireStore().reduce(LiveCoreIntent.RoomLiveStarted)
            }

            DomainEvent.RequestSwitchCamera -> {
                // switchCamera returns a Result; only a failure shows the toast.
                rtcService.switchCamera().exceptionOrNull()?.let {
                    Toast.makeText(
                        context,
                        ViewUtils.getStringById(R.string.newcore_live_core_switch_camera_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> Unit
        }
    }

    private var roomDetailPublished: Boolean = false

    /**
     * Set when render issues EnsureConnected; cleared when room detail becomes unready, when the
     * IM group is left and on destroy. It also gates disconnect reporting and automatic rejoin.
     */
    private var roomMessageJoinIssued: Boolean = false

    /** 当前房间 ID，由 [createStore] 写入 */
    private var hostRoomId: String = ""

    private var hostRuntime: ModuleRuntime? = null

    /**
     * Last snapshot written to the event bus, kept so that equal snapshots are not written again.
     */
    private var lastPublishedSession: RoomSession? = null

    /**
     * Set once the placeholder fade has started, so each go-live fades it only once.
     */
    private var placeholderHidden: Boolean = false

    /**
     * Ensures LiveFirstFrameRendered is published once per live session.
     */
    private var firstFrameEventPublished: Boolean = false

    /** IM 连接状态跟踪，用于检测断连和重连 */
    private var imDisconnected: Boolean = false

    /**
     * Guards ensureRtcJoined; set by either join path and cleared on RTC error, on unready detail
     * and on destroy.
     */
    private var rtcJoinRequested: Boolean = false

    /**
     * 同步房间快照到 [RoomEventBus.roomSession]，仅在 session 变化时写入。
     */
    private fun syncRoomSession(state: LiveCoreState) {
        // Comparison uses equality, so a render that changes nothing in the snapshot writes
        // nothing.
        val newSession = state.toRoomSession()
        if (newSession == lastPublishedSession) return
        hostRuntime?.roomEventBus?.setRoomSession(newSession)
        lastPublishedSession = newSession
    }

    override fun renderState(state: LiveCoreState) {
        // Losing room detail resets the join flags and clears the shared session, so the next
        // ready detail triggers a fresh IM join, RTC join and session publish.
        if (!state.roomDetailReady) {
            roomDetailPublished = false
            roomMessageJoinIssued = false
            rtcJoinRequested = false
            hostRuntime?.roomEventBus?.clearRoomSession()
            lastPublishedSession = null
        }
        emitPrivateMsgCanLookIfChanged(state)
        binding.liveContainer.visibility = View.VISIBLE
        // While loading, the placeholder and host layout are shown with the cover hidden, and the
        // title shows the start-button text or a loading string.
        val loading = state.phase == LivePhase.LoadingRoomInfo
        if (loading) {
            binding.unliveLayout.visibility = View.VISIBLE
            binding.unLiveHostLayout.visibility = View.VISIBLE
            binding.coverImage.visibility = View.GONE
            binding.liveName.text = state.startButtonText.ifBlank {
                context.getString(R.string.newcore_live_core_loading)
            }
            binding.startLive.visibility = View.GONE
        } else {
            binding.coverImage.visibility = View.VISIBLE
        }
        // 房间详情就绪且确认未开播：显示未开播封面占位
        if (state.roomDetailReady && !state.roomOnLive && !loading) {
            binding.unLiveHostLayout.visibility = View.VISIBLE
            if (state.roomCover.isNotBlank()) {
                binding.coverImage.loadUrlMidSized(state.roomCover, 120f)
            }
            binding.liveName.text = resolveUnliveRoomTitle(state)
            binding.startLive.isEnabled = state.startButtonEnabled
            binding.startLive.text = state.startButtonText.ifBlank {
                context.getString(R.string.newcore_start_live)
            }
            binding.startLive.visibility =
                if (state.role == LiveRole.Host) View.VISIBLE else View.GONE
        } else if (!loading) {
            binding.unLiveHostLayout.visibility = View.GONE
        }
        // When a loaded room is offline, the fade and first-frame flags reset, so the next go-live
        // fades the placeholder and publishes the event again.
        if (!state.roomOnLive && state.roomDetailReady) {
            placeholderHidden = false
            firstFrameEventPublished = false
        }
        // 开播且首帧渲染后渐隐占位
        val canHidePlaceholder = state.roomOnLive && state.firstFrameRendered
        // Fades the placeholder over 140 ms and sets it to GONE when the animation ends.
        if (canHidePlaceholder && !placeholderHidden) {
            placeholderHidden = true
            binding.unliveLayout.animate()
                .alpha(0f)
                .setDuration(140L)
                .withEndAction { binding.unliveLayout.visibility = View.GONE }
                .start()
        } else if (!canHidePlaceholder) {
            placeholderHidden = false
            // Cancelling stops a pending fade whose end action would otherwise hide the restored
            // placeholder.
            binding.unliveLayout.animate().cancel()
            binding.unliveLayout.alpha = 1f
            binding.unliveLayout.visibility = View.VISIBLE
        }
        // 房间信息就绪后同步房间快照
        if (state.roomDetailReady) {
            syncRoomSession(state)
            roomDetailPublished = true
        }
        // EnsureConnected is sent once for each period in which room detail is ready.
        if (state.roomDetailReady && !roomMessageJoinIssued) {
            roomMessageJoinIssued = true
            roomMessageStore.reduce(
                RoomMessageIntent.EnsureConnected(
                    roomId = hostRoomId,
                    reconnect = false
                )
            )
        }
        // 首帧渲染后通知外层（仅一次）
        if (state.firstFrameRendered && !firstFrameEventPublished) {
            firstFrameEventPublished = true
            publishDomain(DomainEvent.LiveFirstFrameRendered)
        }
        // Runs last, so the flags reset earlier in this same pass are already cleared when the
        // join is attempted.
        ensureRtcJoined(state)
    }
}
