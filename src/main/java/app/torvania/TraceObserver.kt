package app.torvania

/**
 * Receives every trace event emitted through [TraceDispatcher].
 */
fun interface TraceObserver {
    fun onEvent(event: TorvaNiaEvent)
}
