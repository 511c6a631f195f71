/*
 * Posts a heartbeat for one room on a coroutine loop, first after 5 s and then every 10 s until
 * stopped. start and stop share the job and the in-flight flag, and start first tears down any
 * earlier loop. Each pulse sends one tagged request with no retries. A success whose room id
 * matches then checks the IM login state and calls the reconnect callback if IM is logged out.
 */
package com.bellenor.live.newcore.live

import app.torvania.ImLog
import app.torvania.LogStep
import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnRoomHeartBeatModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RoomImHeartbeat(
    private val roomId: String,
    private val tag: String,
    private val onImReconnectNeeded: () -> Unit,
) {

    private var job: Job? = null
    /**
     * Stays true while a request is outstanding, so ticks during a slow response are skipped
     * instead of stacking. Both callbacks and stop clear it.
     */
    private var heartInFlight = false

    fun start(scope: CoroutineScope) {
        if (roomId.isBlank()) return
        // Calling start twice leaves only one loop running.
        stop()
        job = scope.launch {
            delay(INITIAL_DELAY_MS)
            while (isActive) {
                pulse()
                delay(PERIOD_MS)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
        heartInFlight = false
        OkGo.getInstance().cancelTag(tag)
    }

    private fun pulse() {
        // A blank room id or a pending request makes this tick do nothing.
        if (roomId.isBlank() || heartInFlight) return
        heartInFlight = true
        OkGo.getInstance().cancelTag(tag)
        OkGo.post<HnRoomHeartBeatModel>(NetConstant.setHttpUrl("/live/room/heartbeat"))
            .params("room_id", roomId)
            .retryCount(0)
            .tag(tag)
            .isMultipart(true)
            .execute(object : JsonCallback<HnRoomHeartBeatModel>() {
                override fun onRequestFailure(code: Int, msg: String?) {
                    heartInFlight = false
                    ImLog.info(
                        LogStep.LIVE,
                        "heartbeat failed roomId=$roomId code=$code msg=$msg",
                    )
                }

                override fun onRequestSuccess(model: HnRoomHeartBeatModel?, msg: String?) {
                    heartInFlight = false
                    val serverRoomId = model?.d?.room_id.orEmpty()
                    // Ignore responses that belong to a different room
                    if (serverRoomId.isNotBlank() && serverRoomId != roomId) return
                    val imLoggedOut = HnUserControl.getInstance().isImLoggedOut()
                    if (imLoggedOut) {
                        ImLog.info(
                            LogStep.LIVE,
                            "heartbeat: im not login, request reconnect roomId=$roomId",
                        )
                        // Fires on each matching success while IM stays logged out, so at most
                        // once per tick.
                        onImReconnectNeeded.invoke()
                    }
                }
            })
    }

    companion object {
        private const val INITIAL_DELAY_MS = 5_000L
        private const val PERIOD_MS = 10_000L
    }
}
