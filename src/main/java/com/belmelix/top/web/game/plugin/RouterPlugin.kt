/*
 * Serves the "router" module. openUrl hands a URL to the system with an ACTION_VIEW intent, and
 * openNative asks nativeNavigator to create a native screen for an event type. Each method checks
 * its input on the calling thread and reports bad input through notify at once. It then does the
 * work on the main thread and reports the outcome through notify. execute always returns null, so
 * callers get results only as events carrying the request id.
 */
package com.belmelix.top.web.game.plugin

import android.content.Intent
import android.net.Uri

class RouterPlugin(pm: PluginManager) : BasePlugin(pm) {

    override fun getActionName(): String = "router"

    /**
     * Must be set before openNative is called; while it is null, every openNative call is answered
     * with error 25004.
     */
    var nativeNavigator: PluginFactory? = null

    override fun execute(method: String, args: Map<String, Any?>?): PluginResult? =
        when (method) {
            "openUrl" -> openUrl(args)
            "openNative" -> openNative(args)
            else -> null
        }

    private fun openUrl(args: Map<String, Any?>?): PluginResult? {
        val url = stringParam(args, "url")
        val requestId = requestId(args)
        if (url.isEmpty()) {
            notify("openUrl", AsyncResult.error(24001, "empty url"), requestId)
            return null
        }
        runOnMainThread { startViewIntent(url, requestId) }
        return null
    }

    private fun openNative(args: Map<String, Any?>?): PluginResult? {
        // Trimmed first, so a blank event_type such as "  " counts as empty.
        val eventType = stringParam(args, "event_type").trim()
        val requestId = requestId(args)
        if (eventType.isEmpty()) {
            notify(
                "openNative",
                AsyncResult.error(25001, "event_type is empty"),
                requestId,
            )
            return null
        }
        val nav = nativeNavigator
        if (nav == null) {
            notify(
                "openNative",
                AsyncResult.error(25004, "native navigator not configured"),
                requestId,
            )
            return null
        }
        runOnMainThread { navigateNative(nav, eventType, requestId) }
        return null
    }

    private fun navigateNative(nav: PluginFactory, eventType: String, requestId: String) {
        try {
            val result = nav.createPlugin(pluginManager.activity, eventType)
            // Empty means success and echoes event_type back; any result type other than Empty or
            // Failure sends no event at all.
            when (result) {
                PluginResult2.Empty -> notify(
                    "openNative",
                    AsyncResult.success(mapOf("event_type" to eventType)),
                    requestId,
                )
                is PluginResult2.Failure -> notify(
                    "openNative",
                    AsyncResult.error(result.code, result.message),
                    requestId,
                )
                else -> Unit
            }
        } catch (ex: Exception) {
            notify(
                "openNative",
                AsyncResult.error(25003, ex.message ?: "navigate failed"),
                requestId,
            )
        }
    }

    private fun startViewIntent(url: String, requestId: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            pluginManager.activity.startActivity(intent)
            // Sent only after startActivity returns; when no app can handle the URL, startActivity
            // throws and the catch reports the exception message.
            notify("openUrl", AsyncResult.success(mapOf("url" to url)), requestId)
        } catch (ex: Exception) {
            notify(
                "openUrl",
                AsyncResult.error(24002, ex.message ?: "open failed"),
                requestId,
            )
        }
    }
}
