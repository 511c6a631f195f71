/*
 * Gates IM trace messages by level through ImLogConfig.shouldLog and builds their tag and text.
 * Warn and error always pass that gate, while debug and info pass only while isEnabled is true.
 * debugSafe sits in front of debugChunked: it handles null or empty input, reduces the text to its
 * length while isEverEnabled is false, and trims the text before chunking.
 */
package app.torvania

/**
 * IM 链路日志工具。
 * 各方法只做级别判断，并取 tag、拼接文本，不实际输出。
 */
object ImLog {

    @JvmStatic
    fun debug(step: LogStep, message: String) {
        if (!ImLogConfig.shouldLog(step, android.util.Log.DEBUG)) return
        step.tag
    }

    @JvmStatic
    fun info(step: LogStep, message: String) {
        if (!ImLogConfig.shouldLog(step, android.util.Log.INFO)) return
        step.tag
    }

    @JvmStatic
    fun warn(step: LogStep, message: String, throwable: Throwable? = null) {
        if (!ImLogConfig.shouldLog(step, android.util.Log.WARN)) return
        step.tag
    }

    @JvmStatic
    fun error(step: LogStep, message: String, throwable: Throwable? = null) {
        if (!ImLogConfig.shouldLog(step, android.util.Log.ERROR)) return
        step.tag
    }

    private const val MAX_CHUNK_LENGTH = 3000

    /**
     * 长文本分段生成 debug 日志文本。
     */
    @JvmStatic
    fun debugChunked(step: LogStep, label: String, text: String) {
        if (!ImLogConfig.shouldLog(step, android.util.Log.DEBUG)) return
        if (text.length <= MAX_CHUNK_LENGTH) {
            step.tag
            "$label: $text"
            return
        }
        // Ceiling division: 7000 characters give total 3, with parts of 3000, 3000 and 1000
        // characters labelled [1/3] to [3/3].
        val total = (text.length + MAX_CHUNK_LENGTH - 1) / MAX_CHUNK_LENGTH
        var index = 0
        var start = 0
        while (start < text.length) {
            val end = (start + MAX_CHUNK_LENGTH).coerceAtMost(text.length)
            index++
            val part = text.substring(start, end)
            step.tag
            "$label [$index/$total]: $part"
            start = end
        }
    }

    /**
     * 安全分段输出 raw JSON：
     * 1. 空串输出 <empty>
     * 2. 未曾开启日志时只给出长度
     * 3. 否则走分段输出
     */
    @JvmStatic
    fun debugSafe(step: LogStep, label: String, raw: String?) {
        if (!ImLogConfig.shouldLog(step, android.util.Log.DEBUG)) return
        if (raw.isNullOrEmpty()) {
            step.tag
            "$label: <empty>"
            return
        }
        // Reached when isEnabled is true but isEverEnabled is not, for example after
        // setEnabled(true) alone, because setLoggingEnabled(true) sets both flags.
        if (!ImLogConfig.isEverEnabled) {
            step.tag
            "$label: len=${raw.length}"
            return
        }
        debugChunked(step, label, raw.trim())
    }
}
