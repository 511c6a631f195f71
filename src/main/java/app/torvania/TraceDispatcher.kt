/*
 * Fans trace events out to observers. emit wraps its arguments in a TorvaNiaEvent and calls
 * dispatch, which hands the event to every observer in the order the observers were added.
 */
package app.torvania

import com.belmelix.im.core.ImSessionRef

class TraceDispatcher(
    initialObservers: List<TraceObserver> = listOf(LogTraceObserver())
) {
    /**
     * Copied into a list of its own, so addObserver leaves the caller's list unchanged; by default
     * the list holds a single LogTraceObserver.
     */
    private val observers = initialObservers.toMutableList()

    fun addObserver(observer: TraceObserver) {
        observers += observer
    }

    fun dispatch(event: TorvaNiaEvent) {
        observers.forEach { observer ->
            observer.onEvent(event)
        }
    }

    fun emit(
        stage: LogTag,
        message: String,
        session: ImSessionRef? = null,
        type: String? = null,
        code: Int? = null,
        extras: Map<String, String> = emptyMap()
    ) {
        dispatch(
            TorvaNiaEvent(
                stage = stage,
                message = message,
                session = session,
                type = type,
                code = code,
                extras = extras
            )
        )
    }
}
