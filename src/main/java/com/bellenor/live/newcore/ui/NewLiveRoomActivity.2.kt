package com.bellenor.live.newcore.ui

import com.hn.library.base.BaseActivity
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.gift.animation.GiftAnimDispatcher
import com.bellenor.live.newcore.ui.module.livecore.RoomEnterRepository
import com.bellenor.live.newcore.ui.module.topbar.TopBarRepository
import com.bellenor.live.newcore.ui.overlay.LiveRoomOverlayShell
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import com.bellenor.live.ui.web.GameWebLauncher
import app.ui.binding.LiveRoomBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.torvania.ImLog
import app.torvania.LogStep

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

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; Main.immediate runs
     * without a redispatch when already on the main thread.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    internal lateinit var binding: LiveRoomBinding2

    private val giftAnimDispatcher: GiftAnimDispatcher by lazy {
        binding.giftAnimDispatcher
    }
    private lateinit var overlayShell: LiveRoomOverlayShell
    private var overlayOpenKind: NewcoreOverlayKind? = null
    private var closingRoom = false
    private var manualCloseRequested = false
    private var activeInputOverlayState: DomainEvent.InputOverlayState = DomainEvent.InputOverlayState.None
    private val alwaysVisibleModules: List<BaseModuleView<*, *, *>> by lazy {
        listOf(
            binding.giftBarView,
            binding.userActionView,
            binding.giftPanelView,
            binding.msgInputView,
            binding.more,
            binding.dragImg,
            binding.cleanGestureLayout,
        )
    }

    private fun closeRoomWithApi() {
        // Guard against repeated close requests while a leave call is in flight; the flag is reset
        // only on failure, so success leaves it set until finish.
        if (closingRoom) return
        closingRoom = true
        // Heartbeat stops before the network call and is not restarted if leaving fails.
        getRoomImHeartbeat().stop()
        overlayShell.dismissAnimated()
        uiScope.launch {
            ImLog.debug(LogStep.LIVE, "leaveRoom start roomId=${getRoomId()}")
            val result = withContext(Dispatchers.IO) { TopBarRepository().leaveRoom(getRoomId()) }
            result.onSuccess {
                ImLog.debug(LogStep.LIVE, "leaveRoom success roomId=${getRoomId()}")
                binding.liveCoreView.stopRoomMessage()
                finish()
            }.onFailure { error ->
                closingRoom = false
                ImLog.warn(LogStep.LIVE, "leaveRoom failed roomId=${getRoomId()} err=${error.message}")
                showFailTip(error.message ?: getString(R.string.newcore_leave_room_for_game_failed))
            }
        }
    }

    private fun dismissChatSheetIfShowing() {
        if (overlayOpenKind == NewcoreOverlayKind.PublicMsg && overlayShell.isShowing()) {
            overlayShell.dismissImmediate()
        }
    }

    private fun dispatchGiftImMessage(entity: HnRoomImGiftMsgEntity) {
        val giftId = entity.data?.gift_id.orEmpty()
        val senderId = entity.data?.fuser?.user_id.orEmpty()
        "dispatchGiftIm type=${entity.type} giftId=$giftId senderId=$senderId roomId=${getRoomId()}"
        // Round-trips the gift entity through Gson to reuse the generic message handler; fields
        // missing from HnRoomImMsgEntity are dropped, so the raw gift data is passed separately.
        handleLiveImEvent(getGson().fromJson(getGson().toJson(entity), HnRoomImMsgEntity::class.java), entity.data)
        sendRoomGroupMessage(entity)
    }

    private suspend fun dispatchJoinRoomPush() {
        ImLog.debug(LogStep.LIVE, "sendJoinPush start roomId=${getRoomId()} inviteUserId=${getInviteUserId()}")
        val push = withContext(Dispatchers.IO) {
            RoomEnterRepository().fetchJoinPush(getRoomId(), getInviteUserId())
        }.getOrElse { error ->
            ImLog.warn(LogStep.LIVE, "sendJoinPush failed roomId=${getRoomId()} err=${error.message}")
            // A failed fetch is only logged; joining continues without the push.
            return
        }
        // A null result means the server did not ask for a push, not an error.
        if (push == null) {
            ImLog.debug(LogStep.LIVE, "sendJoinPush skip: send_flg!=Y or empty payload")
            return
        }
        ImLog.debug(LogStep.LIVE, "sendJoinPush dispatch type=${push.type}")
        matchImMessageFromSend(push)
    }

    /**
     * Back press order: a public message sheet with active input closes first, then any open
     * overlay, then clean mode, and only then the room itself.
     */
    private fun dispatchLiveRoomBack() {
        if (
            overlayOpenKind == NewcoreOverlayKind.PublicMsg &&
            overlayShell.isShowing() &&
            activeInputOverlayState != DomainEvent.InputOverlayState.None
        ) {
            // Marks this close as user-driven before closing the public message sheet.
            manualCloseRequested = true
            closePublicMsg("systemBack")
            return
        }
        when {
            overlayShell.isShowing() -> overlayShell.dismissAnimated()
            cleanGestureLayout().isCleanModeEnabled() -> cleanGestureLayout().exitCleanMode()
            else -> handleCloseRoomRequest()
        }
    }

    private fun exitCleanModeBeforeOverlay() {
        // Leaves clean mode without animation so the overlay opens over the normal layout.
        cleanGestureLayout().exitCleanMode(false)
    }

    /**
     * Stops room messages before the leave call, so even if leaving fails they stay stopped; only
     * success opens the game and finishes.
     */
    private suspend fun finalizeLeaveRoomAndOpenGame(gameUrl: String) {
        binding.liveCoreView.stopRoomMessage()
        val leaveResult = withContext(Dispatchers.IO) {
            TopBarRepository().leaveRoom(getRoomId())
        }
        leaveResult.onSuccess {
            ImLog.debug(LogStep.LIVE, "leaveRoom for game success roomId=${getRoomId()}")
            // Skips opening the game when the activity is already finishing, so no launch comes
            // from a screen that is going away.
            if (!isFinishing) {
                GameWebLauncher.open(this@NewLiveRoomActivity, gameUrl)
                finish()
            }
        }.onFailure { error ->
            closingRoom = false
            ImLog.warn(LogStep.LIVE, "leaveRoom for game failed roomId=${getRoomId()} err=${error.message}")
            showFailTip(error.message ?: getString(R.string.newcore_leave_room_for_game_failed))
        }
    }
}
