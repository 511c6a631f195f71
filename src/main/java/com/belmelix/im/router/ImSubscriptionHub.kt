package com.belmelix.im.router

import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.InterceptResult
import com.belmelix.im.core.Scope
import com.belmelix.im.inbound.MessageClassifier
import app.torvania.LogTag
import app.torvania.TraceDispatcher
import app.torvania.TraceFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

class DispatchHub(
    private val router: ImRouter,
    private val classifier: MessageClassifier,
    private val trace: TraceDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) {
    private val handlers = CopyOnWriteArrayList<Route2>()
    /**
     * tryEmit never suspends. Up to 256 envelopes wait for slow observers, and past that the
     * oldest are dropped rather than blocking dispatch. With no collector, an emitted envelope is
     * simply lost.
     */
    private val events = MutableSharedFlow<ImEnvelope>(
        extraBufferCapacity = 256,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    suspend fun dispatch(envelope: ImEnvelope) {
        val tags = classifier.classify(envelope)
        val targets = router.route(envelope, tags)
        // The trace payload is formatted once, before switching to mainDispatcher, and reused in
        // every trace line for this envelope.
        val payload = TraceFormatter.format(envelope)
        withContext(mainDispatcher) {
            events.tryEmit(envelope)
            val chain = mutableListOf<String>()
            // Handlers run in registration order on mainDispatcher. The first one returning
            // CONSUMED ends the chain, so later handlers never see the envelope. Iteration runs
            // over a snapshot, so adding or removing a handler mid-dispatch doesn't change the
            // current loop. A handler also runs when its scope is one of the routed targets, so
            // the GlobalApp fallback for unjoined room and hot chat traffic reaches it.
            for (handler in handlers) {
                if (targets.none { it.interest == handler.endpoint } && !router.matches(handler.endpoint, envelope, tags)) continue
                val result = handler.connect(envelope)
                chain += "${handler.routeId}→$result"
                trace.emit(
                    LogTag.DISPATCH,
                    "${handler.routeId} → $result",
                    session = envelope.session,
                    type = envelope.type,
                    extras = mapOf("payload" to payload),
                )
                if (result == InterceptResult.CONSUMED) {
                    trace.emit(
                        LogTag.DISPATCH,
                        "done consumedBy=${handler.routeId}",
                        session = envelope.session,
                        type = envelope.type,
                        extras = mapOf(
                            "chain" to chain.joinToString(" → "),
                            "payload" to payload,
                        ),
                    )
                    return@withContext
                }
            }
            // An empty chain means no handler matched, and it is logged as "none".
            val chainText = chain.joinToString(" → ").ifEmpty { "none" }
            trace.emit(
                LogTag.DISPATCH,
                "done noHandlerConsumed",
                session = envelope.session,
                type = envelope.type,
                extras = mapOf(
                    "chain" to chainText,
                    "payload" to payload,
                ),
            )
        }
    }

    fun flowFor(interest: Scope): Flow<ImEnvelope> = InterestFlow(interest)

    fun addHandler(handler: Route2) {
        // Registering the same handler again is ignored, so it runs at most once per dispatch.
        if (!handlers.contains(handler)) handlers.add(handler)
    }

    fun removeHandler(handler: Route2) {
        handlers.remove(handler)
    }

    // Passes on only the events whose classification matches the interest.
    private inner class InterestFlow(private val interest: Scope) : Flow<ImEnvelope> {
        override suspend fun collect(collector: FlowCollector<ImEnvelope>) {
            events.collect { envelope ->
                val tags = classifier.classify(envelope)
                if (router.matches(interest, envelope, tags)) {
                    collector.emit(envelope)
                }
            }
        }
    }
}
