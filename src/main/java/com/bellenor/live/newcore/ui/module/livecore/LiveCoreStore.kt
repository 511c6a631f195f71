/*
 * Keeps the screen state for one live room and turns intents into state changes and one-shot
 * effects that the page carries out on the RTC side. Init and RetryRoomDetailWithAuth fetch the
 * room detail on IO. The result comes back on Main and re-enters reduce as RoomDetailLoaded or
 * RoomDetailFailed, or else asks the page for a room password. RoomDetailLoaded decides host or
 * audience, stores an RTC session and emits JoinRtc. The page then reports back through RtcJoined,
 * RtcFirstFrameRendered, RemoteUserJoined or RtcFailed. A host whose room is not live stays on
 * local preview until ClickStartLive succeeds on the server, and only then is StartRtcPublish
 * emitted.
 */
package com.bellenor.live.newcore.ui.module.livecore

import com.hn.library.control.HnUserControl
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleStore
import com.bellenor.live.newcore.normalizedLiveRoomNoticeWord
import com.bellenor.live.room.agora.AgoraVideoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 直播间核心 Store：拉取房间详情、开播，并通过 [LiveCoreEffect]（如 [LiveCoreEffect.StartRtcPublish] / [LiveCoreEffect.JoinRtc]）驱动页面做本地预览、Join、Publish。
 * 房间详情返回 **`code=10011`** 时请求房间口令，页面可通过 [LiveCoreIntent.RetryRoomDetailWithAuth] 带口令重试。
 */
class LiveCoreStore(
    private val roomId: String,
    initialRoomAuth: String = "",
    private val repository: LiveCoreRepository = LiveCoreRepository()
) : BaseModuleStore<LiveCoreIntent, LiveCoreState, LiveCoreEffect>(LiveCoreState()) {

    // 说明：拉取房间详情、开播是 I/O 操作，统一放在 Store 内的协程作用域管理。
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Password sent as the extra argument of every room-detail request. It is trimmed here and
     * again when RetryRoomDetailWithAuth replaces it, so surrounding spaces are never sent.
     */
    private var roomAuth: String = initialRoomAuth.trim()

    override fun reduce(intent: LiveCoreIntent) {
        when (intent) {
            // First load clears the error text and the first-frame flag, and disables the button
            // until the detail arrives. Unlike the retry branch, it leaves roomDetailReady as it
            // was.
            LiveCoreIntent.Init -> {
                setState(
                    currentState.copy(
                        phase = LivePhase.LoadingRoomInfo,
                        firstFrameRendered = false,
                        startButtonText = ViewUtils.getStringById(R.string.newcore_live_core_loading),
                        startButtonEnabled = false,
                        errorTip = ""
                    )
                )
                loadRoomDetail()
            }
            is LiveCoreIntent.RetryRoomDetailWithAuth -> {
                // The new password must be stored before loadRoomDetail runs, because that request
                // reads roomAuth.
                roomAuth = intent.roomAuthPass.trim()
                // roomDetailReady is reset so that startLive returns early if clicked while the
                // retried detail is loading.
                setState(
                    currentState.copy(
                        phase = LivePhase.LoadingRoomInfo,
                        firstFrameRendered = false,
                        roomDetailReady = false,
                        startButtonText = ViewUtils.getStringById(R.string.newcore_live_core_loading),
                        startButtonEnabled = false,
                        errorTip = ""
                    )
                )
                loadRoomDetail()
            }
            is LiveCoreIntent.RoomDetailLoaded -> {
                val detail = intent.detail
                val userId = HnUserControl.getInstance().getUserId().orEmpty()
                // Host only when the detail names a non-blank host id equal to the logged-in user.
                // A blank host id makes everyone audience, even when the user id is blank too.
                val isHost = detail.hostUserId.isNotBlank() && detail.hostUserId == userId
                val role = if (isHost) LiveRole.Host else LiveRole.Audience
                // 说明：优先使用详情返回的 roomId，缺失时才回退到页面参数。
                val rtcRoomId = detail.roomId.ifBlank { roomId }
                val rtcToken = detail.rtcToken
                // 说明：推流/加入 RTC 的本地 uid 使用自己的用户 id 映射后的 uid。
                val hostRtcUid = AgoraVideoManager.mapToRtcUid(userId)
                // 说明：观众侧拉远端视频需要知道主播的 rtcUid，后续用于过滤 onUserJoined(uid)。
                val hostPaasRoomId = detail.roomId.ifBlank { roomId }
                val hostPaasUserId = detail.hostUserId
                // Mapped from the host's user id, not the current user's, so an audience member
                // can compare a remote uid against it in RemoteUserJoined.
                val hostRtcUidForSubscribe = AgoraVideoManager.mapToRtcUid(hostPaasUserId)
                val rtcSession = LiveCoreRtcSession(
                    "",
                    rtcRoomId,
                    rtcToken,
                    hostRtcUid,
                    hostPaasRoomId,
                    hostRtcUidForSubscribe
                )

                // Example: a live room gives JoiningRtc for both roles. A room that is not live
                // gives NotStarted for the host, who confirms the start later, and JoiningRtc for
                // the audience, who still joins but with subscribeRemote false.
                val nextPhase = if (detail.onLive) {
                    LivePhase.JoiningRtc
                } else {
                    if (isHost) LivePhase.NotStarted else LivePhase.JoiningRtc
                }
                // Host live: connecting. Host not live: prepare. Audience live: watching. Audience
                // not live: waiting for the host.
                val nextPrimaryText = when {
                    role == LiveRole.Host && detail.onLive -> ViewUtils.getStringById(R.string.newcore_live_core_connecting)
                    role == LiveRole.Host -> ViewUtils.getStringById(R.string.newcore_live_core_prepare)
                    detail.onLive -> ViewUtils.getStringById(R.string.newcore_live_core_watching)
                    else -> ViewUtils.getStringById(R.string.newcore_live_core_waiting_host)
                }

                // The whole detail is copied into state, with rtcJoined and firstFrameRendered
                // reset. The button stays disabled here, and only RtcJoined enables it, for a host
                // who has not gone live yet.
                setState(
                    currentState.copy(
                        phase = nextPhase,
                        roomName = detail.roomName,
                        roomNumber = detail.roomNumber,
                        roomCover = detail.roomCover,
                        role = role,
                        roomOnLive = detail.onLive,
                        firstFrameRendered = false,
                        rtcJoined = false,
                        roomDetailReady = true,
                        rtcSession = rtcSession,
                        startButtonText = nextPrimaryText,
                        startButtonEnabled = false,
                        errorTip = "",
                        roomDetailSystemNotice = detail.systemNotice,
                        roomDetailMsgShow = detail.msgShow,
                        roomDetailWelcomeWord = detail.roomWelcomeWord,
                        roomDetailLiveModel = detail.roomLiveModel,
                        roomCategory = detail.roomCategory,
                        roomNoticeTitle = detail.roomNoticeTitle,
                        roomNoticeWord = normalizedLiveRoomNoticeWord(detail.roomNoticeWord),
                        roomTelegramUrl = detail.roomTelegramUrl,
                        roomBackgroundUrl = detail.roomBackgroundUrl,
                        roomBackgroundSource = detail.roomBackgroundSource,
                        roomBackgroundId = detail.roomBackgroundId,
                        userRole = detail.userRole,
                        isAdmin = detail.isAdmin,
                        meIsHost = detail.meIsHost,
                        meIsOnSeat = detail.meIsOnSeat,
                        micPos = detail.micPos,
                        roomHostUserId = detail.hostUserId,
                        roomHostNickname = detail.hostNickname,
                        roomHostAvatar = detail.hostAvatar,
                        roomHostAvatarFrameId = detail.hostAvatarFrameId,
                        roomHostFrameSource = detail.hostFrameSource,
                        roomOnlineCount = detail.roomOnlineCount,
                        collectFlg = detail.collectFlg,
                        roomTotalCoin = detail.roomTotalCoin,
                        hotRankDisplay = detail.hotRankDisplay,
                        liveDurationSec = detail.liveDurationSec,
                        roomDetailFastChatBeans = detail.fastChatBeans,
                        enterRoomScrollRichLevel = detail.enterRoomScrollRichLevel,
                        roomShare = detail.share
                    )
                )
                // Emitted on every successful detail load for both roles. asBroadcaster follows
                // isHost, so only the host joins as broadcaster.
                emitEffect(
                    LiveCoreEffect.JoinRtc(
                        session = rtcSession,
                        asBroadcaster = isHost,
                        // 说明：主播始终加入 RTC；观众仅在直播已开始时加入。
                        subscribeRemote = isHost || detail.onLive
                    )
                )
            }
            is LiveCoreIntent.RoomDetailFailed -> {
                // Phase falls back to NotStarted with the button disabled. The reason is kept as
                // errorTip and also shown as a toast.
                setState(
                    currentState.copy(
                        phase = LivePhase.NotStarted,
                        errorTip = intent.reason,
                        startButtonText = ViewUtils.getStringById(R.string.newcore_start_live),
                        startButtonEnabled = false
                    )
                )
                emitEffect(LiveCoreEffect.Toast(intent.reason))
            }
            // Nothing happens if the audience is already joined and the room is already marked
            // live.
            LiveCoreIntent.RoomLiveStarted -> {
                // 说明：仅观众处理开播事件。
                if (currentState.role != LiveRole.Audience) return
                // Not yet in RTC: join with subscription using the session stored by
                // RoomDetailLoaded. With no stored session the event is dropped.
                if (!currentState.rtcJoined) {
                    val session = currentState.rtcSession ?: return
                    setState(
                        currentState.copy(
                            phase = LivePhase.JoiningRtc,
                            roomOnLive = true,
                            startButtonText = ViewUtils.getStringById(R.string.newcore_live_core_connecting),
                            startButtonEnabled = false,
                            errorTip = ""
                        )
                    )
                    emitEffect(LiveCoreEffect.JoinRtc(session = session, asBroadcaster = false, subscribeRemote = true))
                } else if (!currentState.roomOnLive) {
                    // Joined while the room was off air, as happens for an audience member who
                    // joined a room that was not live: switch to Viewing and ask the page to
                    // refresh the host's remote video.
                    setState(
                        currentState.copy(
                            roomOnLive = true,
                            phase = LivePhase.Viewing,
                            startButtonText = ViewUtils.getStringById(R.string.newcore_live_core_watching),
                            startButtonEnabled = false,
                            errorTip = ""
                        )
                    )
                    emitEffect(LiveCoreEffect.RefreshHostRemoteVideo)
                }
            }
            // Both roles leave RTC and clear the joined and first-frame flags. StopLiveRtc carries
            // the role so the page can stop publishing for a host.
            LiveCoreIntent.RoomLiveEnded -> {
                val isHost = currentState.role == LiveRole.Host
                // Only the host gets an enabled button, showing the start text, so the room can be
                // started again. The audience sees the waiting text.
                setState(
                    currentState.copy(
                        roomOnLive = false,
                        phase = LivePhase.NotStarted,
                        firstFrameRendered = false,
                        rtcJoined = false,
                        startButtonEnabled = isHost,
                        startButtonText = if (isHost) {
                            ViewUtils.getStringById(R.string.newcore_start_live)
                        } else {
                            ViewUtils.getStringById(R.string.newcore_live_core_waiting_host)
                        }
                    )
                )
                emitEffect(LiveCoreEffect.StopLiveRtc(asHost = isHost))
            }
            LiveCoreIntent.ClickStartLive -> {
                startLive()
            }
            LiveCoreIntent.RtcJoined -> {
                // Cases: a host whose room is not live gives NotStarted, an enabled start button
                // and StartLocalPreview. A host whose room is live gives Living and
                // StartRtcPublish. An audience member in a live room gets Viewing, otherwise
                // NotStarted with the waiting text, and no effect.
                val isHost = currentState.role == LiveRole.Host
                // 说明：主播且尚未开播时，加入频道后先本地预览，等待确认开播。
                val shouldPublishStart = isHost && !currentState.roomOnLive
                setState(
                    currentState.copy(
                        // 主播已开播时进入 living；观众在直播中时进入 viewing。
                        phase = if (shouldPublishStart) {
                            LivePhase.NotStarted
                        } else if (isHost) {
                            LivePhase.Living
                        } else if (currentState.roomOnLive) {
                            LivePhase.Viewing
                        } else {
                            LivePhase.NotStarted
                        },
                        rtcJoined = true,
                        firstFrameRendered = if (shouldPublishStart) currentState.firstFrameRendered else false,
                        startButtonText = when {
                            // 确认开播在 startLive() 中处理，成功后再 showStartLive=false
                            shouldPublishStart -> ViewUtils.getStringById(R.string.newcore_start_live)
                            isHost -> ViewUtils.getStringById(R.string.newcore_live_core_living)
                            currentState.roomOnLive -> ViewUtils.getStringById(R.string.newcore_live_core_watching)
                            else -> ViewUtils.getStringById(R.string.newcore_live_core_waiting_host)
                        },
                        startButtonEnabled = shouldPublishStart,
                        errorTip = ""
                    )
                )
                if (isHost) {
                    if (shouldPublishStart) {
                        emitEffect(LiveCoreEffect.StartLocalPreview)
                    } else {
                        emitEffect(LiveCoreEffect.StartRtcPublish)
                    }
                }
                // 观众到这里只代表已加入房间，首帧由 RtcFirstFrameRendered 继续驱动。
            }
            LiveCoreIntent.RtcFirstFrameRendered -> {
                // Handled once per cycle. The flag is cleared by Init, the retry,
                // RoomDetailLoaded, RoomLiveEnded and RtcJoined outside preview, so repeated frame
                // callbacks are ignored in between.
                if (currentState.firstFrameRendered) return
                // True only for an audience member whose room is not yet marked live. The first
                // remote frame then switches phase, roomOnLive and the text to watching.
                val isAudienceViewing = currentState.role == LiveRole.Audience && !currentState.roomOnLive
                setState(
                    currentState.copy(
                        firstFrameRendered = true,
                        // 观众侧首帧抵达才真正进入 viewing；主播的阶段与文案不被覆盖。
                        phase = if (isAudienceViewing) LivePhase.Viewing else currentState.phase,
                        roomOnLive = if (isAudienceViewing) true else currentState.roomOnLive,
                        startButtonText = if (isAudienceViewing) {
                            ViewUtils.getStringById(R.string.newcore_live_core_watching)
                        } else {
                            currentState.startButtonText
                        }
                    )
                )
            }
            is LiveCoreIntent.RemoteUserJoined -> {
                // 观众只在已开播的状态下，才去校验远端是否为主播。
                if (currentState.role != LiveRole.Audience || !currentState.roomOnLive) return
                // A missing session yields 0, which the check below treats as an unknown host uid.
                val hostUid = currentState.rtcSession?.hostRtcUid ?: 0
                // Example: with hostUid 1234, uid 1234 is accepted and uid 99 returns early. With
                // hostUid 0, any uid is accepted.
                val isOverrideUid = intent.uid == hostUid
                // 说明：hostUid 未知时不阻断订阅；已知时仅接受主播 uid。
                if (!isOverrideUid && hostUid > 0) return
                // An accepted host uid marks the audience member as joined and viewing, whether or
                // not RtcJoined has been handled yet.
                setState(
                    currentState.copy(
                        phase = LivePhase.Viewing,
                        rtcJoined = true,
                        startButtonText = ViewUtils.getStringById(R.string.newcore_live_core_watching),
                        startButtonEnabled = false,
                        errorTip = ""
                    )
                )
            }
            is LiveCoreIntent.StartLiveFailed -> {
                // Phase drops back from Starting. The button is re-enabled only for a host, so the
                // start can be tried again.
                setState(
                    currentState.copy(
                        phase = LivePhase.NotStarted,
                        startButtonEnabled = currentState.role == LiveRole.Host,
                        startButtonText = ViewUtils.getStringById(R.string.newcore_start_live),
                        errorTip = intent.reason
                    )
                )
                emitEffect(LiveCoreEffect.Toast(intent.reason))
            }
            is LiveCoreIntent.RtcFailed -> {
                // A non-blank engine message is shown as it is. A blank one is replaced by the
                // localized failure format with the numeric code filled in.
                val msg = intent.message.ifBlank {
                    String.format(ViewUtils.getStringById(R.string.newcore_live_core_rtc_failed_fmt), intent.code)
                }
                // The button is enabled after an RTC failure whatever the role, and rtcJoined is
                // cleared.
                setState(
                    currentState.copy(
                        phase = LivePhase.NotStarted,
                        rtcJoined = false,
                        errorTip = msg,
                        startButtonText = ViewUtils.getStringById(R.string.newcore_start_live),
                        startButtonEnabled = true
                    )
                )
                emitEffect(LiveCoreEffect.Toast(msg))
            }
        }
    }

    /** 拉取房间详情；`10011` 时请求房间口令。 */
    private fun loadRoomDetail() {
        // Only the request runs on the IO thread. The result is handled on the main thread, where
        // reduce, setState and emitEffect run for every other intent.
        ioScope.launch(Dispatchers.Main) {
            // The request returns a Result. roomAuth is read when this block runs, so the latest
            // password from a retry is the one sent.
            withContext(Dispatchers.IO) { repository.fetchRoomDetail(roomId = roomId, extra = roomAuth) }
                .onSuccess { detail ->
                    reduce(LiveCoreIntent.RoomDetailLoaded(detail))
                }
                .onFailure { throwable ->
                    val paas = (throwable as? RoomDetailFetchException)?.code ?: -1
                    // Code 10011 bypasses RoomDetailFailed, so no toast is shown. The page is
                    // asked for the password, and the button shows the waiting-password text until
                    // RetryRoomDetailWithAuth.
                    if (paas == 10011) {
                        emitEffect(
                            LiveCoreEffect.RequestRoomPassword(
                                throwable.message ?: ViewUtils.getStringById(R.string.please_room_pwd)
                            )
                        )
                        // The effect is emitted before the state changes. The server message, if
                        // any, doubles as the error tip.
                        setState(
                            currentState.copy(
                                phase = LivePhase.NotStarted,
                                startButtonText = ViewUtils.getStringById(R.string.newcore_live_core_waiting_password),
                                startButtonEnabled = false,
                                errorTip = throwable.message ?: ""
                            )
                        )
                    } else {
                        // Every other failure, including a throwable that is not
                        // RoomDetailFetchException and so maps to -1, goes through
                        // RoomDetailFailed. The fallback text is used when the throwable has no
                        // message.
                        reduce(
                            LiveCoreIntent.RoomDetailFailed(
                                reason = throwable.message
                                    ?: ViewUtils.getStringById(R.string.newcore_live_core_fetch_room_failed)
                            )
                        )
                    }
                }
        }
    }

    private fun startLive() {
        // Ignored before the detail is loaded, for the audience, and while a start is pending or
        // already live.
        if (!currentState.roomDetailReady || currentState.role != LiveRole.Host) return
        if (currentState.phase == LivePhase.Starting || currentState.phase == LivePhase.Living) return

        // Starting is set synchronously before the coroutine launches, so the phase guard above
        // rejects a second click made while the request is in flight.
        setState(
            currentState.copy(
                phase = LivePhase.Starting,
                startButtonText = ViewUtils.getStringById(R.string.newcore_live_core_starting),
                startButtonEnabled = false,
                errorTip = ""
            )
        )

        ioScope.launch(Dispatchers.Main) {
            val userId = HnUserControl.getInstance().getUserId().orEmpty()
            // The session and the room fields are read when the coroutine runs, not when the
            // button was clicked. An intent handled in between can change what is sent.
            val rtcSession = currentState.rtcSession
            // With no stored session, the token is empty and the uid falls back to the mapping of
            // the current user id.
            val input = StartLiveInput(
                roomId = roomId,
                anchorUserId = userId,
                title = currentState.roomName,
                coverUrl = currentState.roomCover,
                roomBackgroundId = currentState.roomBackgroundId,
                roomNoticeWord = currentState.roomNoticeWord,
                rtcToken = rtcSession?.rtcToken.orEmpty(),
                rtcUid = rtcSession?.rtcUid ?: AgoraVideoManager.mapToRtcUid(userId)
            )
            // Only the start request runs on IO. The result is handled back on Main, where state
            // is changed.
            when (val result = withContext(Dispatchers.IO) { repository.startLive(input) }) {
                is StartLiveResult.Success -> {
                    // Success also marks the first frame as rendered, so a later
                    // RtcFirstFrameRendered is ignored for this host.
                    setState(
                        currentState.copy(
                            phase = LivePhase.Living,
                            roomOnLive = true,
                            rtcJoined = true,
                            firstFrameRendered = true,
                            startButtonEnabled = false,
                            startButtonText = ViewUtils.getStringById(R.string.newcore_live_core_living),
                            errorTip = ""
                        )
                    )
                    // Publishing begins only after the server accepted the start. Until then the
                    // host shows only the local preview started from RtcJoined.
                    emitEffect(LiveCoreEffect.StartRtcPublish)
                }
                is StartLiveResult.Fail -> {
                    // Failure goes through reduce, so the StartLiveFailed branch restores the
                    // button for the host and shows the toast.
                    reduce(LiveCoreIntent.StartLiveFailed(reason = result.reason))
                }
            }
        }
    }
}
