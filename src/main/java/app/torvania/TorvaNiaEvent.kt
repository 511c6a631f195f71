/*
 * Carries one trace event. TraceDispatcher.emit never sets correlationId, so only events built
 * directly and passed to dispatch carry one.
 */
package app.torvania

import com.belmelix.im.core.ImSessionRef

data class TorvaNiaEvent(
    val stage: LogTag,
    val message: String,
    val session: ImSessionRef? = null,
    val type: String? = null,
    val code: Int? = null,
    val correlationId: String? = null,
    val extras: Map<String, String> = emptyMap()
)
