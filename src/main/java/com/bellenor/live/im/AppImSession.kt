/*
 * Wraps the IM manager's session calls and message subscriptions behind string-keyed entry points
 * for room, hot-chat and private traffic. Each kind has its own coroutine scope and job map, and
 * each listen call cancels any job already stored under its key, so there is at most one collector
 * per key. Room and private envelopes are turned into the app's Message model and handed to
 * listeners through the main-thread Handler. Hot-chat JSON has top-message changes diverted to
 * EventBus, and observeRoom turns the room listener into a Flow whose cancellation stops that
 * room.
 */
package com.bellenor.live.im

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.torvania.ImLog
import app.torvania.LogStep
import app.message.ConversationType
import app.message.Message
import app.message.Message2
import com.hjq.gson.factory.GsonFactory
import com.seldarel.model.HnPublicChatTopModel
import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.MessageRoute
import com.belmelix.im.core.Scope
import com.belmelix.im.core.createCallback
import im.ImManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object AppImSession {
    interface PrivateListener {
        fun onPrivateEvent(type: Int, content: String, rawMessage: Message?)
    }

    /**
     * Declared as a fun interface so observeRoom can pass a lambda.
     */
    fun interface RoomListener {
        fun onRoomEvent(type: Int, content: String, rawMessage: Message?)
    }

    interface HotChatListener {
        fun onHotChatMessage(message: String)
    }

    data class RoomImEvent(
        val type: Int,
        val content: String,
        val rawMessage: Message?,
    )

    /**
     * SupervisorJob keeps one failing collector from cancelling the others in the scope, and
     * Main.immediate runs collection on the main thread.
     */
    private val hotChatScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Keyed by the trimmed room id; the value is the collector job that listenHotChat started.
     */
    private val hotChatJobs = ConcurrentHashMap<String, Job>()

    private val roomScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val roomJobs = ConcurrentHashMap<String, Job>()

    private val privateScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val privateJobs = ConcurrentHashMap<String, Job>()

    /**
     * Posting through this handler delivers room and private events on a later main-loop turn, not
     * inside the collector.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun enterRoom(roomId: String?) {
        val normalized = roomId?.trim().orEmpty()
        /**
         * A null, blank or whitespace-only id, or an uninitialized manager, makes the call a
         * silent no-op.
         */
        if (normalized.isEmpty() || !ImManager.isInitialized) return
        // 真实入房前再触发连接。
        ImConnectionManager.connect()
        ImManager.session.enterRoom(
            normalized,
            createCallback(
                onSuccess = { ImLog.debug(LogStep.SESSION, "enterRoom ok roomId=$normalized") },
                onError = { code, message -> ImLog.error(LogStep.SESSION, "enterRoom fail roomId=$normalized code=$code msg=$message") },
            ),
        )
    }

    @JvmStatic
    fun joinHotChat(roomId: String?) {
        val normalized = roomId?.trim().orEmpty()
        if (normalized.isEmpty() || !ImManager.isInitialized) return
        ImConnectionManager.connect()
        ImManager.session.joinHotChat(
            normalized,
            createCallback(
                onSuccess = { ImLog.debug(LogStep.SESSION, "joinHotChat ok roomId=$normalized") },
                onError = { code, message -> ImLog.error(LogStep.SESSION, "joinHotChat fail roomId=$normalized code=$code msg=$message") },
            ),
        )
    }

    @JvmStatic
    fun leaveHotChat(roomId: String?) {
        val normalized = roomId?.trim().orEmpty()
        if (normalized.isEmpty() || !ImManager.isInitialized) return
        // The local collector is cancelled before the leave request, so nothing is dispatched
        // while that request is in flight or if it fails.
        stopHotChat(normalized)
        ImManager.session.leaveHotChat(
            normalized,
            createCallback(
                onSuccess = { ImLog.debug(LogStep.SESSION, "leaveHotChat ok roomId=$normalized") },
                onError = { code, message -> ImLog.error(LogStep.SESSION, "leaveHotChat fail roomId=$normalized code=$code msg=$message") },
            ),
        )
    }

    @JvmStatic
    fun leaveRoom(roomId: String?) {
        val normalized = roomId?.trim().orEmpty()
        if (normalized.isEmpty() || !ImManager.isInitialized) return
        stopRoom(normalized)
        ImManager.session.leaveRoom(
            normalized,
            createCallback(
                onSuccess = { ImLog.debug(LogStep.SESSION, "leaveRoom ok roomId=$normalized") },
                onError = { code, message -> ImLog.error(LogStep.SESSION, "leaveRoom fail roomId=$normalized code=$code msg=$message") },
            ),
        )
    }

    @JvmStatic
    fun listenHotChat(roomId: String?, listener: HotChatListener) {
        val normalized = roomId?.trim().orEmpty()
        if (normalized.isEmpty() || !ImManager.isInitialized) return
        // Cancelling first means a second call for the same room replaces the listener rather than
        // adding one.
        stopHotChat(normalized)
        ImLog.debug(LogStep.SESSION, "listenHotChat start roomId=$normalized")
        hotChatJobs[normalized] = hotChatScope.launch {
            ImManager.subscribe.observe(Scope.BySession(MessageRoute.HOT_CHAT, normalized)).collectLatest { envelope ->
                dispatchHotChatMessage(envelope.rawJson, listener)
            }
        }
    }

    /**
     * Invalid JSON is caught and logged, and the listener is not called for that message.
     */
    private fun dispatchHotChatMessage(message: String, listener: HotChatListener) {
        if (TextUtils.isEmpty(message)) return
        try {
            val jsonObject = JSONObject(message)
            val type = jsonObject.optString("type")
            // Top-message changes go only to EventBus; the listener never sees them.
            if ("public_top_msg_change" == type) {
                postTopMessage(message)
                return
            }
            listener.onHotChatMessage(message)
        } catch (e: Exception) {
            ImLog.warn(LogStep.SESSION, "hotChat dispatch fail", e)
        }
    }

    private fun postTopMessage(message: String) {
        try {
            // A message without a "data" object throws here and ends up in the warning log.
            val json = JSONObject(message).getJSONObject("data").toString()
            val mTopMsgBean = GsonFactory.getSingletonGson().fromJson(json, HnPublicChatTopModel.DBean.TopMsgBean::class.java)
            if (mTopMsgBean != null) {
                EventBus.getDefault().post(mTopMsgBean)
            }
        } catch (e: Exception) {
            ImLog.warn(LogStep.SESSION, "public_top_msg_change parse fail", e)
        }
    }

    @JvmStatic
    fun stopAllHotChats() {
        // The keys are copied first because stopHotChat removes entries from the same map.
        hotChatJobs.keys.toList().forEach { stopHotChat(it) }
        // Only the children are cancelled; the scope stays active, so a later listenHotChat
        // still collects.
        hotChatScope.coroutineContext.cancelChildren()
    }

    @JvmStatic
    fun stopHotChat(roomId: String?) {
        val normalized = roomId?.trim().orEmpty()
        // Blank ids are ignored, so they can never match a key stored by listenHotChat.
        if (normalized.isEmpty()) return
        hotChatJobs.remove(normalized)?.cancel()
    }

    @JvmStatic
    fun listenPrivate(tag: String?, listener: PrivateListener) {
        // A null or blank tag is stored as "default", so those callers share a single slot.
        val key = tag?.trim().orEmpty().ifEmpty { "default" }
        if (!ImManager.isInitialized) return
        stopPrivate(key)
        ImLog.debug(LogStep.SESSION, "listenPrivate start tag=$key")
        privateJobs[key] = privateScope.launch {
            // Every tag observes the same all-private scope, so two tags registered together each
            // receive every private message.
            ImManager.subscribe.observe(Scope.AllPrivate).collectLatest { envelope ->
                val rawMessage = envelope.toRawMessage()
                // The type argument is always 0 here.
                mainHandler.post { listener.onPrivateEvent(0, envelope.rawJson, rawMessage) }
            }
        }
    }

    @JvmStatic
    fun listenRoom(roomId: String?, listener: RoomListener) {
        val normalized = roomId?.trim().orEmpty()
        // There is no ordering with enterRoom; listening can start before or without entering the
        // room.
        if (normalized.isEmpty() || !ImManager.isInitialized) return
        stopRoom(normalized)
        ImLog.debug(LogStep.SESSION, "listenRoom start roomId=$normalized")
        roomJobs[normalized] = roomScope.launch {
            ImManager.subscribe.observe(Scope.BySession(MessageRoute.ROOM, normalized)).collectLatest { envelope ->
                val rawMessage = envelope.toRawMessage()
                mainHandler.post { listener.onRoomEvent(0, envelope.rawJson, rawMessage) }
            }
        }
    }

    @JvmStatic
    fun stopPrivate(tag: String?) {
        val key = tag?.trim().orEmpty().ifEmpty { "default" }
        // The stop line is logged even when no job was registered under the key.
        privateJobs.remove(key)?.cancel()
        ImLog.debug(LogStep.SESSION, "listenPrivate stop tag=$key")
    }

    @JvmStatic
    fun stopRoom(roomId: String?) {
        val normalized = roomId?.trim().orEmpty()
        if (normalized.isEmpty()) return
        roomJobs.remove(normalized)?.cancel()
        ImLog.debug(LogStep.SESSION, "listenRoom stop roomId=$normalized")
    }

    /**
     * A blank id or an uninitialized manager closes the flow at once, so collectors complete
     * without receiving any events.
     */
    fun observeRoom(roomId: String?): Flow<RoomImEvent> = callbackFlow {
        val normalized = roomId?.trim().orEmpty()
        if (normalized.isEmpty() || !ImManager.isInitialized) {
            close()
            return@callbackFlow
        }
        // A failed trySend (closed or full channel) drops that event without notice.
        val listener = RoomListener { type, content, rawMessage ->
            trySend(
                RoomImEvent(
                    type = type,
                    content = content,
                    rawMessage = rawMessage,
                ),
            )
        }
        // The collector is registered under the room id, so it replaces any listenRoom listener
        // already running for that room.
        listenRoom(normalized, listener)
        awaitClose {
            // When collection ends, stopRoom cancels whatever job is stored under the id at that
            // moment.
            stopRoom(normalized)
        }
    }

    // Converts the IM envelope into the app's existing Message model.
    private fun ImEnvelope.toRawMessage(): Message {
        // A blank envelope messageId falls back to meta.messageId.
        return Message2.Factory.create(
            messageId.ifBlank { meta.messageId },
            meta.senderId,
            meta.timestampSec,
            when (session.kind) {
                // C2C maps to a C2C conversation and all other route kinds map to GROUP; with no
                // else branch, a new route kind will not compile until a branch is added here.
                MessageRoute.C2C -> ConversationType.C2C
                MessageRoute.ROOM,
                MessageRoute.HOT_CHAT,
                MessageRoute.BROADCAST -> ConversationType.GROUP
            },
            rawJson.toByteArray(),
        )
    }
}
