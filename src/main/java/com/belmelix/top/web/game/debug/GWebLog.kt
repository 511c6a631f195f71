/*
 * Holds short module tag constants for game web debugging and turns messages and JsBridgeMonitor
 * records into single-line text. Message methods wrap text as "[module] msg" through
 * formatMessage. logBridgeRecord first renders the record with formatRecord, which picks a layout
 * based on its status.
 */
package com.belmelix.top.web.game.debug

/**
 * 游戏调试日志辅助（场景化 Tag）
 */
object GWebLog {

    /**
     * Short tags passed as the module argument; for example, the bridge helpers use TAG_BRIDGE,
     * which is "Br".
     */
    object LogTag {
        const val TAG_ACTIVITY = "Act"
        const val TAG_NAVIGATION = "Nav"
        const val TAG_WEB_VIEW_CLIENT = "WVC"
        const val TAG_PERMISSION = "PM"
        const val TAG_BRIDGE = "Br"
        const val TAG_WEB_UI = "WUI"
        const val TAG_EXIT = "Exit"
        const val TAG_VOICE = "Voice"
        const val TAG_ALBUM = "Album"
        const val TAG_CLIP = "Clip"
        const val TAG_VIBRATE = "Vib"
        const val TAG_CACHE = "Cache"
        const val TAG_LOCAL_RES = "LRes"
    }

    private const val TAG = "GWeb"

    fun logInfo(module: String, msg: String) {
        formatMessage(module, msg)
    }

    fun logBridgeMessage(message: String) {
        logWithError(LogTag.TAG_BRIDGE, message)
    }

    fun logBridgeInfo(message: String) {
        logInfo(LogTag.TAG_BRIDGE, message)
    }

    fun logBridgeRecord(record: JsBridgeMonitor.InvokeRecord) {
        logInfo(LogTag.TAG_BRIDGE, formatRecord(record))
    }

    fun logWithError(module: String, msg: String, throwable: Throwable? = null) {
        if (throwable != null) {
            formatMessage(module, msg)
        } else {
            formatMessage(module, msg)
        }
    }

    fun logWithCause(module: String, msg: String, throwable: Throwable? = null) {
        if (throwable != null) {
            formatMessage(module, msg)
        } else {
            formatMessage(module, msg)
        }
    }

    /**
     * For module "Br" and msg "ok", this yields "[Br] ok".
     */
    private fun formatMessage(module: String, msg: String): String {
        return "[$module] $msg"
    }

    /**
     * PENDING shows → with params, COMPLETED shows ← with the result and duration in ms, CALLBACK
     * shows the code and result, and ERROR shows the result text. For a PENDING record with module
     * "m", method "f" and params "x", this gives "[timeStr] → m.f(x)".
     */
    private fun formatRecord(record: JsBridgeMonitor.InvokeRecord): String {
        val timeStr = record.timeStr
        return when (record.status) {
            JsBridgeMonitor.RecordStatus.PENDING ->
                "[$timeStr] → ${record.getFullName()}(${record.paramsText})"
            JsBridgeMonitor.RecordStatus.COMPLETED ->
                "[$timeStr] ← ${record.getFullName()}(result=${record.resultText}, ${record.duration}ms)"
            JsBridgeMonitor.RecordStatus.CALLBACK ->
                "[$timeStr] callback ${record.getFullName()}(code=${record.code}, data=${record.resultText})"
            JsBridgeMonitor.RecordStatus.ERROR ->
                "[$timeStr] error ${record.getFullName()}(${record.resultText})"
        }
    }
}
