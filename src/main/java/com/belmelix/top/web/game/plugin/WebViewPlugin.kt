/*
 * Connects the web page to the navigation controller that switches an embedded game web view on
 * and off. openWebViewApi and operationWebViewStatus pass their requests to the controller on the
 * main thread. titleBarBack does not exit directly: it sends an onNativeMessage event to the page
 * and waits. The embedded mode is exited only when the page's reply reaches onNativeMessageAck as
 * "OK". The ackPending flag links these two steps and blocks repeated back presses while a reply
 * is outstanding.
 */
package com.belmelix.top.web.game.plugin

import com.belmelix.top.web.game.debug.GWebLog

class WebViewPlugin(pm: PluginManager) : BasePlugin(pm) {
    override fun getActionName() = MODULE_NAME

    /**
     * Set only by titleBarBack and cleared by onNativeMessageAck or clearPending. While it is
     * true, further back presses return "pending".
     */
    private var ackPending = false

    override fun execute(method: String, params: Map<String, Any?>?): PluginResult? {
        return when (method) {
            "openWebViewApi" -> openWebViewApi(params)
            "operationWebViewStatus" -> operationWebViewStatus(params)
            "titleBarBack" -> titleBarBack()
            else -> PluginResult.text()
        }
    }

    fun onNativeMessageAck(returnValue: String) {
        // The flag is cleared before any check, so any reply, including one that is ignored,
        // allows the next back press.
        ackPending = false
        val ctrl = pluginManager.navigationController ?: return
        if (!ctrl.isEmbedded) {
            GWebLog.logInfo("WUI", "onNativeMessageAck: already exited embedded, ignore ack=$returnValue")
            return
        }
        // The comparison ignores case, so "ok" also exits embedded mode, and any other value
        // leaves the page in place.
        if (returnValue.equals(OK_RESULT, ignoreCase = true)) {
            runOnMainThread { ctrl.exitEmbeddedMode() }
        } else {
            GWebLog.logInfo("WUI", "onNativeMessageAck: not OK, result=$returnValue")
        }
    }

    fun clearPending() {
        ackPending = false
    }

    private fun openWebViewApi(params: Map<String, Any?>?): PluginResult {
        val gameName = stringParam(params, "gameName").trim()
        val gameUrl = stringParam(params, "gameUrl").trim()
        val ctrl = pluginManager.navigationController
        if (ctrl == null) {
            GWebLog.logWithCause("WUI", "openWebViewApi: navigationController null")
            return PluginResult.text()
        }
        // Names and URLs are passed on after trimming but without any check, so empty strings
        // still reach the controller.
        runOnMainThread { ctrl.enterEmbeddedMode(gameName, gameUrl) }
        return PluginResult.text()
    }

    private fun operationWebViewStatus(params: Map<String, Any?>?): PluginResult {
        val rawType = params?.get("type")
        // Accepts a number or a numeric string, so "3" and 3.7 both become 3. Text such as "abc"
        // yields null and leads to the "type required" error.
        val type = when (rawType) {
            is Number -> rawType.toInt()
            is String -> rawType.toIntOrNull()
            else -> null
        }
        if (type != null) {
            val ctrl = pluginManager.navigationController
            if (ctrl == null) {
                GWebLog.logWithCause("WUI", "operationWebViewStatus: navigationController null")
                // The requested type is still echoed back when the controller is missing, so the
                // page cannot tell this case apart from success.
                return PluginResult.text(type.toString())
            }
            runOnMainThread { ctrl.applyWebViewStatus(type) }
            return PluginResult.text(type.toString())
        }
        return PluginResult.error("type required")
    }

    private fun titleBarBack(): PluginResult? {
        val ctrl = pluginManager.navigationController
        val embedded = ctrl != null && ctrl.isEmbedded
        // Back is handled only while the controller exists and is embedded.
        if (!embedded) return PluginResult.error("not in embedded web mode")
        if (ackPending) {
            GWebLog.logInfo("WUI", "titleBarBack: already pending, ignore")
            return PluginResult.text("pending")
        }
        // The page answers through onNativeMessageAck, which clears the pending flag.
        ackPending = true
        // No request id is passed. The reply comes back as a separate call to onNativeMessageAck,
        // and null is returned so no synchronous result is sent.
        notify(NATIVE_MESSAGE_METHOD, AsyncResult.success(mapOf("json" to TEST_JSON_PAYLOAD)))
        return null
    }

    companion object {
        const val MODULE_NAME = "webview"
        const val NATIVE_MESSAGE_METHOD = "onNativeMessage"
        /**
         * Expands to "webview.onNativeMessage".
         */
        const val NATIVE_MESSAGE_EVENT = "$MODULE_NAME.$NATIVE_MESSAGE_METHOD"
        const val NATIVE_MESSAGE_CALLBACK = "onNativeMessage"
        const val TEST_JSON_PAYLOAD = "{\"test\":1234}"
        const val OK_RESULT = "OK"
    }
}
