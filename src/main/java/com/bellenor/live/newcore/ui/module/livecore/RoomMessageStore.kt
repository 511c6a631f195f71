/*
 * Joins a room's message group, retries failed joins with growing delays, and turns incoming raw
 * JSON into room message effects. Intents enter through reduce. EnsureConnected and RetryNow call
 * connect, which launches a join through the service and then sets the state to Joined or Failed;
 * on failure it waits and re-enters reduce to try again. Stop leaves the group, cancels the
 * pending join and resets the state and flags. The connecting and connectGiveUpEmitted flags are
 * shared by connect, its coroutine and Stop.
 */
package com.bellenor.live.newcore.ui.module.livecore

import app.torvania.ImLog
import app.torvania.ImLogConfig
import app.torvania.LogStep
import com.hjq.gson.factory.GsonFactory
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseStore
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import appcontext.AppContextHolder

class RoomMessageStore(
    private val service: RoomMessageService = RoomMessageService()
) : BaseStore<RoomMessageIntent, RoomMessageState, RoomMessageEffect>(RoomMessageState()) {
    /**
     * SupervisorJob keeps one failing join coroutine from cancelling the scope; Main.immediate
     * runs state updates on the main thread without a re-dispatch when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val gson by lazy { GsonFactory.getSingletonGson() }
    /**
     * Blocks a second join while one is in flight; reconnect requests bypass it. It is cleared
     * when the coroutine gets its result, and on Stop.
     */
    private var connecting = false
    /** 当前一轮 join 已达到上限并上报过 [RoomMessageEffect.ConnectGiveUp]，避免重复上报 */
    private var connectGiveUpEmitted = false
    /**
     * Latest join attempt, including its retry delay; Stop cancels it so a pending retry never
     * fires.
     */
    private var connectJob: Job? = null

    override fun reduce(intent: RoomMessageIntent) {
        when (intent) {
            is RoomMessageIntent.EnsureConnected -> connect(intent.roomId, intent.reconnect)
            is RoomMessageIntent.IncomingRawMessage -> dispatchIncoming(intent.rawJson)
            RoomMessageIntent.RetryNow -> {
                // With a blank id (before any connect or after Stop), RetryNow does nothing.
                val roomId = currentState.roomId
                if (roomId.isNotBlank()) {
                    connect(roomId, reconnect = true)
                }
            }
            RoomMessageIntent.Stop -> {
                val roomId = currentState.roomId
                if (roomId.isNotBlank()) {
                    service.leave(roomId)
                    emitEffect(RoomMessageEffect.ImGroupLeft(roomId))
                }
                // Cancelling after leave also drops a delayed retry; the isActive check in connect
                // ignores a join result that arrives later.
                connectJob?.cancel()
                connectJob = null
                connecting = false
                connectGiveUpEmitted = false
                setState(RoomMessageState())
            }
        }
    }

    private fun connect(roomId: String, reconnect: Boolean) {
        // A blank room id is ignored, and a plain (non-reconnect) request is dropped while a join
        // is running.
        if (roomId.isBlank()) return
        if (connecting && !reconnect) return
        connecting = true

        // retryCount is reset only on success or Stop, so after a failure even a plain request
        // shows Retrying and asks the service to reconnect.
        val retrying = reconnect || currentState.retryCount > 0
        setState(
            currentState.copy(
                roomId = roomId,
                status = if (retrying) RoomMessageConnectStatus.Retrying else RoomMessageConnectStatus.Connecting
            )
        )

        connectJob = scope.launch {
            val result = service.ensureJoined(roomId = roomId, reconnect = retrying)
            // Without this check a join finishing after Stop would write Joined or Failed back
            // into the reset state.
            if (!isActive) return@launch
            // Cleared before the result is handled, so later EnsureConnected calls are accepted
            // again.
            connecting = false
            result.fold(
                onSuccess = {
                    connectGiveUpEmitted = false
                    setState(
                        currentState.copy(
                            roomId = roomId,
                            status = RoomMessageConnectStatus.Joined,
                            retryCount = 0,
                            lastError = ""
                        )
                    )
                    emitEffect(RoomMessageEffect.ImGroupJoined(roomId))
                },
                onFailure = { throwable ->
                    val nextRetry = currentState.retryCount + 1
                    val err = throwable.message ?: AppContextHolder.getContext().getString(
                        R.string.im_room_message_connect_failed
                    )
                    setState(
                        currentState.copy(
                            roomId = roomId,
                            status = RoomMessageConnectStatus.Failed,
                            retryCount = nextRetry,
                            lastError = err
                        )
                    )
                    // 每次失败都通知界面
                    emitEffect(RoomMessageEffect.ConnectFailed(err))
                    if (nextRetry > MAX_RETRY_COUNT) {
                        // Give-up is reported once per round. With MAX_RETRY_COUNT 5 it fires on
                        // the sixth consecutive failure (nextRetry 6). A later manual retry that
                        // fails (nextRetry 7) emits only ConnectFailed.
                        if (!connectGiveUpEmitted) {
                            connectGiveUpEmitted = true
                            ImLog.error(
                                LogStep.LIVE,
                                "join give up after $nextRetry attempts roomId=$roomId error=$err"
                            )
                            emitEffect(RoomMessageEffect.ConnectGiveUp(err))
                        }
                        // No automatic retry after giving up; only RetryNow or EnsureConnected
                        // starts another attempt.
                        return@launch
                    }
                    val base = BASE_RETRY_DELAY_MS
                    val delayMs = (base * (1 shl (nextRetry - 1))).coerceAtMost(
                        MAX_RETRY_DELAY_MS
                    )
                    ImLog.warn(
                        LogStep.LIVE,
                        "join failed, retry=$nextRetry in ${delayMs}ms, roomId=$roomId, error=$err"
                    )
                    delay(delayMs)
                    reduce(RoomMessageIntent.EnsureConnected(roomId = roomId, reconnect = true))
                }
            )
        }
    }

    fun dispatchIncoming(rawJson: String) {
        // Malformed JSON or a missing "type" key both give an empty string here.
        val typeFromRaw = runCatching {
            JSONObject(rawJson).optString("type")
        }.getOrDefault("")
        ImLog.debug(
            LogStep.LIVE,
            "dispatchIncoming type=$typeFromRaw ${ImLogConfig.summarize(rawJson)}"
        )
        ImLog.debugSafe(LogStep.LIVE, "room.business", rawJson)
        // A parse exception or a null result logs a warning and drops the message without any
        // effect.
        val entity = runCatching { gson.fromJson(rawJson, HnRoomImMsgEntity::class.java) }.getOrNull()
            ?: run {
                ImLog.warn(LogStep.LIVE, "dispatchIncoming parse failed type=$typeFromRaw")
                return
            }
        // entity 无 type 时，用外层 type 写回 entity.type
        if (entity.type.isNullOrBlank() && typeFromRaw.isNotBlank()) {
            // Mutates the parsed entity so receivers of DispatchRoomIm see the outer type.
            entity.type = typeFromRaw
        }
        emitEffect(RoomMessageEffect.DispatchRoomIm(entity))
    }

    companion object {
        private const val BASE_RETRY_DELAY_MS = 1000L
        private const val MAX_RETRY_COUNT = 5
        private const val MAX_RETRY_DELAY_MS = 8000L
    }
}
