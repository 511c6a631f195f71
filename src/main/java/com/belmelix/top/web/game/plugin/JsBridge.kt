/*
 * Receives calls from page JavaScript, parses the JSON parameters into a map, passes module,
 * method and arguments to the plugin manager, and turns the plugin's result into the string
 * returned to the page. Each call is logged to the bridge monitor as pending, then as a result or
 * an error with the elapsed milliseconds. Exceptions become a code 10002 JSON reply instead of
 * leaving invoke.
 */
package com.belmelix.top.web.game.plugin

import android.webkit.JavascriptInterface
import com.belmelix.top.web.game.debug.GWebLog
import com.belmelix.top.web.game.debug.JsBridgeMonitor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Object the page calls as `G_JavaObject4H5.invoke(module, method, paramsJson)`.
 * A synchronous result is returned as text (failures as {"code","message"} JSON); plugins that
 * answer later return "" and reply through onCallback.
 */
class JsBridge(private val pluginManager: PluginManager) {

    companion object {
        /**
         * The name under which GameWebActivity adds this object to the WebView with
         * addJavascriptInterface.
         */
        const val NAME = "G_JavaObject4H5"
    }

    private val gson = Gson()

    @JavascriptInterface
    fun invoke(module: String?, method: String?, params: String?): String {
        val moduleName = module.orEmpty()
        val methodName = method.orEmpty()
        val args = parseParams(params)
        // Taken from the params so that monitor entries for one call can be matched; it is null
        // when missing.
        val requestId = args["requestId"]?.toString()
        val start = System.currentTimeMillis()
        JsBridgeMonitor.logPending(requestId, moduleName, methodName, params)
        return try {
            val result = pluginManager.invokePlugin(moduleName, methodName, args)
            val text = when (result) {
                is PluginResult.Text -> result.value
                is PluginResult.Failure -> gson.toJson(mapOf("code" to result.code, "message" to result.message))
                // A null result returns "", the case of plugins that answer later through
                // onCallback.
                null -> ""
            }
            // The success flag is false only for Failure; a null result counts as success.
            JsBridgeMonitor.logResult(requestId, moduleName, methodName, text, System.currentTimeMillis() - start, result !is PluginResult.Failure)
            text
        } catch (e: Exception) {
            GWebLog.logWithError(GWebLog.LogTag.TAG_BRIDGE, "invoke $moduleName.$methodName failed", e)
            JsBridgeMonitor.logError(requestId, e.message ?: "invoke failed")
            gson.toJson(mapOf("code" to 10002, "message" to (e.message ?: "invoke failed")))
        }
    }

    private fun parseParams(params: String?): Map<String, Any?> {
        // Null, blank or malformed JSON, or JSON null, all become an empty map, so plugins get no
        // arguments instead of an exception.
        if (params.isNullOrBlank()) return emptyMap()
        return try {
            gson.fromJson<Map<String, Any?>>(params, object : TypeToken<Map<String, Any?>>() {}.type) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }
}
