/*
 * Turns each trace event into one line and writes it through ImLog. Events with a negative code go
 * to warn, which always passes the level check; all other events go to debug, which needs logging
 * enabled.
 */
package app.torvania

class LogTraceObserver : TraceObserver {
    override fun onEvent(event: TorvaNiaEvent) {
        val step = LogStep.fromStage(event.stage)
        val session = event.session?.let { "${it.kind}/${it.businessKey}" } ?: "-"
        val typeText = event.type?.takeIf { it.isNotBlank() }?.let { " type=$it" }.orEmpty()
        val codeText = event.code?.let { " code=$it" }.orEmpty()
        val extraText = event.extras
            .takeIf { it.isNotEmpty() }
            ?.let { fields -> " | " + fields.entries.joinToString(" ") { "${it.key}=${it.value}" } }
            .orEmpty()
        // Example: no session, type chat, code 3, message hi and extras a=1 give session=-
        // type=chat code=3 hi | a=1.
        val message = "session=$session$typeText$codeText ${event.message}$extraText"
        if (event.code != null && event.code < 0) {
            ImLog.warn(step, message)
        } else {
            ImLog.debug(step, message)
        }
    }
}
