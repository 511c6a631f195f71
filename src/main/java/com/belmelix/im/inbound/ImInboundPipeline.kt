/*
 * Takes raw frames from the transport and carries each one through decoding, JSON parsing and
 * hand-off to the dispatch hub, tracing every stage. start registers processFrame as the
 * transport's frame listener and stop clears it, so frames arrive only between those calls. Each
 * frame runs in its own coroutine on the injected dispatcher. A failed decode or parse ends that
 * frame after a traced error code, and the frame never reaches the hub.
 */
package com.belmelix.im.inbound

import app.torvania.ImLog
import app.torvania.LogStep
import app.torvania.LogTag
import app.torvania.TraceDispatcher
import app.torvania.TraceFormatter
import transport.FrameCodec
import transport.ImTransportInboundFrame
import transport.Transport
import transport.FrameCodec as TransportCodec
import com.belmelix.im.router.DispatchHub
import com.belmelix.im.router.ImRouter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** 透传 → 解码 → 解析 → 分发 */
class ImInboundPipeline(
    private val transport: Transport,
    private val codec: FrameCodec,
    private val parser: MessageParser,
    private val classifier: MessageClassifier,
    private val router: ImRouter,
    private val hub: DispatchHub,
    private val trace: TraceDispatcher,
    ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The SupervisorJob stops one frame's failing coroutine from cancelling the scope and the
     * other frames still in flight.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    private fun processFrame(frame: ImTransportInboundFrame) {
        scope.launch {
            // This helper is for logging only: it returns an empty string instead of throwing when
            // the bytes cannot be read as text.
            fun utf8(bs: ByteArray) = runCatching { bs.toString(Charsets.UTF_8) }.getOrDefault("")
            trace.emit(LogTag.RECV, "chatType=${frame.chatType} peer=${frame.peerOrGroupId} msgId=${frame.vendorMeta.messageId}",
                extras = mapOf("from" to frame.vendorMeta.senderId, "tsMs" to frame.vendorMeta.timestampMs.toString()))
            ImLog.debugSafe(LogStep.RECV, "transport", utf8(frame.payload))

            // A null result means the codec got no business bytes out of the frame; the trace uses
            // code -1 so this case can be told apart from a parse failure (-2).
            val bytes = codec.decode(frame)
            if (bytes == null) {
                trace.emit(LogTag.PARSE, "decode failed", code = -1)
                return@launch
            }
            ImLog.debugSafe(LogStep.PARSE, "business", utf8(bytes))
            val envelope = parser.parse(frame, bytes)
            if (envelope == null) {
                trace.emit(LogTag.PARSE, "parse failed", code = -2)
                return@launch
            }
            trace.emit(LogTag.PARSE, "ok", session = envelope.session, type = envelope.type,
                extras = mapOf("payload" to TraceFormatter.format(envelope)))
            hub.dispatch(envelope)
        }
    }

    fun start() {
        transport.setFrameListener(::processFrame)
    }

    fun stop() {
        // This only detaches the listener; coroutines that processFrame has already launched still
        // run to completion.
        transport.setFrameListener(null)
    }
}
