/*
 * Records bridge activity: info lines go to the web log, and each callback is split into module
 * and method and written both to the bridge monitor and to the log.
 */
package com.belmelix.top.web.game.plugin

import com.belmelix.top.web.game.debug.GWebLog
import com.belmelix.top.web.game.debug.JsBridgeMonitor

/**
 * Bridge logging: log lines plus the call records shown by the bridge monitor.
 */
object BridgeLogger {

    fun logInfo(tag: String, message: String) {
        GWebLog.logInfo(tag, message)
    }

    fun logCallback(eventType: String, result: AsyncResult, requestId: String?) {
        // For "share.done" the module is "share" and the method is "done"; with no dot, both are
        // the whole event type.
        val module = eventType.substringBefore('.')
        val method = eventType.substringAfter('.', eventType)
        // Records the data, or the message when the data is null; the elapsed time is recorded as
        // 0.
        JsBridgeMonitor.logCallback(requestId, module, method, result.code, result.data ?: result.message, 0L)
        GWebLog.logBridgeInfo("callback $eventType code=${result.code} requestId=$requestId")
    }
}
