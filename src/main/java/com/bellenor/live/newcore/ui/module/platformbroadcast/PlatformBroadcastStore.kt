/*
 * Drives a timed broadcast banner for one room. Each intent goes through reduce, which fetches or
 * applies a payload, runs a per-second countdown toward an end time, hides the banner when time
 * runs out, and on click fetches the current broadcast to choose where to navigate. Every state
 * change copies currentState through setState, and one-off actions go out as effects. countdownJob
 * is shared by applyPayload and hide, and a new payload cancels the old countdown, so at most one
 * ticks at a time.
 */
package com.bellenor.live.newcore.ui.module.platformbroadcast

import analytics.UserAnswerStatisticsHelper
import com.bellenor.live.newcore.base.BaseModuleStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlatformBroadcastStore(
    private val roomId: String,
    private val scope: CoroutineScope,
    private val repository: PlatformBroadcastRepository = PlatformBroadcastRepository(),
) : BaseModuleStore<PlatformBroadcastIntent, PlatformBroadcastState, PlatformBroadcastEffect>(PlatformBroadcastState()) {

    /**
     * Countdown coroutine for the banner being shown; applyPayload replaces it and hide cancels
     * and clears it.
     */
    private var countdownJob: Job? = null

    override fun reduce(intent: PlatformBroadcastIntent) {
        when (intent) {
            PlatformBroadcastIntent.FetchCurrent -> fetchCurrent()
            is PlatformBroadcastIntent.ApplyPayload -> applyPayload(intent.payload)
            PlatformBroadcastIntent.TimerFinished -> hide()
            PlatformBroadcastIntent.Click -> onClick()
            is PlatformBroadcastIntent.ApplyRoomSession -> {
                // Only a host whose room is currently live counts as the live host
                val isLiveHost = intent.session.meIsHost && intent.session.roomOnLive
                setState(currentState.copy(meIsLiveHost = isLiveHost))
            }
        }
    }

    /**
     * Runs in the host scope; only onSuccess is handled, so a failed fetch leaves the current
     * state as it is.
     */
    private fun fetchCurrent() {
        scope.launch {
            repository.fetchCurrentBroadcast().onSuccess { payload ->
                applyPayload(payload)
            }
        }
    }

    private fun applyPayload(payload: PlatformBroadcastPayload) {
        // An inactive payload hides any banner already showing rather than being ignored.
        if (!repository.isActive(payload)) {
            hide()
            return
        }

        // The old countdown is cancelled before the new timing is worked out, so it cannot send
        // TimerFinished and hide the new banner.
        countdownJob?.cancel()
        val totalRemainingMs = repository.remainingMs(payload.model, payload.serverTimeSec)
        if (totalRemainingMs <= 0L) {
            hide()
            return
        }

        // The end time is fixed once against the local clock, and each tick recomputes the
        // remainder from it, so a late delay does not make the count drift.
        val endAtMs = System.currentTimeMillis() + totalRemainingMs
        // Whole seconds are rounded down but never shown below 1: 2500 ms shows 2, and 400 ms
        // shows 1.
        val initialRemainingSeconds = (totalRemainingMs / 1000L).coerceAtLeast(1L)
        val visibleState = currentState.copy(
            visible = true,
            model = payload.model,
            serverTimeSec = payload.serverTimeSec,
            remainingSeconds = initialRemainingSeconds,
        )
        setState(visibleState)

        // Ticks once per second until the broadcast's end time is reached
        countdownJob = scope.launch {
            while (isActive) {
                val diffMs = endAtMs - System.currentTimeMillis()
                // For example, 1999 ms left gives 1 second; anything under 1000 ms gives 0 and
                // ends the loop.
                val remainSeconds = (diffMs / 1000L).coerceAtLeast(0L)
                if (remainSeconds <= 0L) {
                    // Going through reduce makes the timer end use the same hide path as an
                    // external TimerFinished intent.
                    reduce(PlatformBroadcastIntent.TimerFinished)
                    break
                }
                setState(currentState.copy(remainingSeconds = remainSeconds))
                delay(1000L)
            }
        }
    }

    /**
     * Clears every banner field but keeps meIsLiveHost, then sends the finish statistic on every
     * call, including when a payload arrives already inactive or expired.
     */
    private fun hide() {
        countdownJob?.cancel()
        countdownJob = null

        setState(
            currentState.copy(
                visible = false,
                model = null,
                serverTimeSec = 0L,
                remainingSeconds = 0L,
            )
        )
        UserAnswerStatisticsHelper
            .buildBaseStatisticsParams("ROOM_BROADCAST_FINISH")
            .send("0")
    }

    private fun onClick() {
        // A live host gets no action from clicking the banner.
        if (currentState.meIsLiveHost) return
        scope.launch {
            emitEffect(PlatformBroadcastEffect.ShowLoading)
            val payloadResult = repository.fetchCurrentBroadcast()
            // HideLoading is emitted whether the fetch succeeded or failed; a failure then ends
            // the click with no navigation.
            emitEffect(PlatformBroadcastEffect.HideLoading)

            val payload = payloadResult.getOrNull() ?: return@launch
            val model = payload.model
            val targetRoomId = model.room_id.orEmpty()
            // A blank id, "0" or the current room id falls through to the user home. Any other
            // room id wins, and user_id is not used.
            if (targetRoomId.isNotEmpty() && targetRoomId != "0" && targetRoomId != roomId) {
                emitEffect(PlatformBroadcastEffect.NavigateToRoom(targetRoomId))
                return@launch
            }
            model.user_id?.takeIf { it.isNotBlank() }?.let { targetUserId ->
                emitEffect(PlatformBroadcastEffect.NavigateToUserHome(targetUserId))
            }
        }
    }
}
