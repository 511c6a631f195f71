/*
 * Sends outgoing messages after making sure the connection is up. sendToSession wraps the caller's
 * data in a JSON envelope holding type, an empty msg and data. C2C refs then go straight to a peer
 * frame, while other refs first join or enter their group scope and then send a group frame. Both
 * paths encode through the codec with scope hints and report through wrapAckCallback. Connection
 * and join errors go straight to the optional caller callback.
 */
package com.belmelix.im.send

import com.belmelix.im.connection.ImConnection
import com.belmelix.im.core.ChatScope
import com.belmelix.im.core.ImCallback
import com.belmelix.im.core.ImSessionRef
import com.belmelix.im.core.MessageRoute
import com.belmelix.im.session.SessionManager
import app.torvania.LogTag
import app.torvania.TraceDispatcher
import org.json.JSONObject
import transport.FrameCodec
import transport.ImEncodeHints
import transport.ImSendResult
import transport.Transport

/**
 * 默认消息发送实现。
 */
internal class DefaultMessageSender(
    private val transport: Transport,
    private val codec: FrameCodec,
    private val connection: ImConnection,
    private val session: SessionManager,
    private val trace: TraceDispatcher,
) : MessageSender {
    override fun sendToSession(
        sessionRef: ImSessionRef,
        type: String,
        data: JSONObject,
        callback: ImCallback<ImSendResult>?,
    ) {
        val envelope = JSONObject().apply {
            put("type", type)
            put("msg", "")
            put("data", data)
        }
        // Only the group path uses these bytes; the C2C branch passes the envelope as a string and
        // sendC2CDirect re-encodes it.
        val bytes = envelope.toString().toByteArray(Charsets.UTF_8)
        connection.ensureConnected(object : ImCallback<Unit> {
            override fun onSuccess(data: Unit) {
                when (sessionRef.kind) {
                    MessageRoute.C2C -> sendC2CDirect(sessionRef.businessKey, envelope.toString(), callback)

                    else -> {
                        // The group id comes from the ref or the route cache; if both give null,
                        // routeMessage looks it up again after the join succeeds.
                        val groupId = sessionRef.groupId ?: session.route.findByCacheKey(sessionRef.key)?.groupId
                        routeMessage(sessionRef, groupId, bytes, callback)
                    }
                }
            }

            override fun onError(code: Int, message: String) {
                callback?.onError(code, message)
            }
        })
    }

    override fun sendC2C(peerUserId: String, payloadJson: String, callback: ImCallback<ImSendResult>?) {
        connection.ensureConnected(object : ImCallback<Unit> {
            override fun onSuccess(data: Unit) {
                sendC2CDirect(peerUserId, payloadJson, callback)
            }

            override fun onError(code: Int, message: String) {
                callback?.onError(code, message)
            }
        })
    }

    private fun routeMessage(
        sessionRef: ImSessionRef,
        groupId: String?,
        bytes: ByteArray,
        callback: ImCallback<ImSendResult>?,
    ) {
        val joinCallback = object : ImCallback<Unit> {
            override fun onSuccess(data: Unit) {
                // This runs after the join step, so the cache lookup happens here a second time. A
                // null or blank result fails with code -1 and nothing is sent.
                val target = groupId ?: session.route.findByCacheKey(sessionRef.key)?.groupId
                if (target.isNullOrBlank()) {
                    callback?.onError(-1, "groupId missing")
                    return
                }
                val frame = codec.encode(bytes, ImEncodeHints(ChatScope.GROUP, target))
                trace.emit(LogTag.SEND, "group send groupId=$target", sessionRef, "")
                transport.sendToGroup(target, frame, wrapAckCallback(sessionRef, callback))
            }

            override fun onError(code: Int, message: String) {
                callback?.onError(code, message)
            }
        }
        // The group send happens only inside joinCallback.onSuccess, so a failed join or enter
        // never sends. The C2C case skips joining, although sendToSession never routes C2C refs
        // here.
        when (sessionRef.kind) {
            MessageRoute.BROADCAST -> session.joinBroadcast(joinCallback)
            MessageRoute.HOT_CHAT -> session.joinHotChat(sessionRef.businessKey, joinCallback)
            MessageRoute.ROOM -> session.enterRoom(sessionRef.businessKey, joinCallback)
            MessageRoute.C2C -> joinCallback.onSuccess(Unit)
        }
    }

    /**
     * The payload is sent exactly as given, with no envelope added, so callers of sendC2C must
     * pass the full JSON themselves.
     */
    private fun sendC2CDirect(
        peerUserId: String,
        payloadJson: String,
        callback: ImCallback<ImSendResult>?,
    ) {
        val bytes = payloadJson.toByteArray(Charsets.UTF_8)
        val frame = codec.encode(bytes, ImEncodeHints(ChatScope.C2C, peerUserId))
        val sessionRef = ImSessionRef(MessageRoute.C2C, peerUserId)
        trace.emit(LogTag.SEND, "c2c send peer=$peerUserId", sessionRef)
        transport.sendToPeer(peerUserId, frame, wrapAckCallback(sessionRef, callback))
    }

    /**
     * Traces the ack result before forwarding it. On success the trace includes the messageId, and
     * on error it includes the code. With a null callback, the trace is the only effect.
     */
    private fun wrapAckCallback(
        sessionRef: ImSessionRef,
        callback: ImCallback<ImSendResult>?,
    ): ImCallback<ImSendResult> {
        return object : ImCallback<ImSendResult> {
            override fun onSuccess(data: ImSendResult) {
                trace.emit(LogTag.SEND, "ok msgId=${data.messageId}", sessionRef)
                callback?.onSuccess(data)
            }

            override fun onError(code: Int, message: String) {
                trace.emit(LogTag.SEND, message, sessionRef, code = code)
                callback?.onError(code, message)
            }
        }
    }
}
