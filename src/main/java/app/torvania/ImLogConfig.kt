/*
 * Holds the two logging flags read by ImLog and TraceFormatter. isEnabled gates debug and info
 * output. isEverEnabled decides whether raw text may be shown or only its length;
 * setLoggingEnabled(true) sets it, and it stays on when logging is turned off again.
 */
package app.torvania

object ImLogConfig {
    @Volatile
    var isEnabled: Boolean = false
        private set

    @Volatile
    var isEverEnabled: Boolean = false
        private set

    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) {
        isEnabled = enabled
        if (enabled) isEverEnabled = true
    }

    @JvmStatic
    fun summarize(raw: String?, maxLength: Int = DEFAULT_MAX_LENGTH): String {
        if (raw.isNullOrEmpty()) return ""
        if (!isEverEnabled) return "len=${raw.length}"
        val normalized = raw.trim()
        // The limit never drops below 96: summarize(text, 50) on 200 trimmed characters returns
        // the first 96 characters plus an ellipsis.
        if (normalized.length <= maxLength.coerceAtLeast(DEFAULT_MAX_LENGTH)) return normalized
        val safeMax = maxLength.coerceAtLeast(DEFAULT_MAX_LENGTH)
        return normalized.take(safeMax) + "…"
    }

    fun shouldLog(step: LogStep, priority: Int): Boolean {
        return if (priority >= android.util.Log.WARN ||
            (priority != android.util.Log.DEBUG && priority != android.util.Log.INFO)
        ) {
            true
        } else {
            isEnabled
        }
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun setEverEnabled(enabled: Boolean) {
        isEverEnabled = enabled
    }

    private const val DEFAULT_MAX_LENGTH = 96
}
