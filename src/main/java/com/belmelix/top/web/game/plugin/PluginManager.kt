/*
 * Routes calls from the web page to named plugins and sends their asynchronous results back into
 * the WebView as JavaScript. register files each plugin under its actionName and also adds it to
 * every role list it implements, so the Activity's lifecycle, permission and activity-result
 * callbacks reach only the plugins that implement those roles. notifyEvent turns an AsyncResult
 * into one generic onCallback script plus, for a few event types, extra scripts for the page's
 * voice and native-message handlers. Every script runs on the UI thread and is dropped once
 * onDestroy has set isDestroyed, after which the manager holds no plugins.
 */
package com.belmelix.top.web.game.plugin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belmelix.top.web.game.debug.GWebLog
import com.belmelix.top.web.game.navigation.NavigationController

class PluginManager private constructor(
    val activity: Activity,
    val webView: WebView
) {
    companion object {
        @JvmStatic
        fun createInstance(activity: Activity, webView: WebView): PluginManager = PluginManager(activity, webView)
    }
    private val gson = Gson()
    private val pluginsByName = mutableMapOf<String, PluginAction>()
    private val lifecyclePlugins = mutableListOf<PluginLifecycle>()
    private val permissionPlugins = mutableListOf<PermissionPlugin>()
    private val activityResultPlugins = mutableListOf<ActivityResultPlugin>()

    lateinit var jsBridge: JsBridge

    var navigationController: NavigationController? = null

    /**
     * Volatile because onDestroy sets it while runnables and evaluateJavascript callbacks that run
     * later on the UI thread read it.
     */
    @Volatile
    var isDestroyed = false
        private set

    fun registerAll(vararg pluginList: PluginAction): PluginManager {
        pluginList.forEach { register(it) }
        return this
    }

    /**
     * Returns null both for an unknown module and when the plugin itself returns null, so callers
     * cannot tell these apart from the return value alone.
     */
    fun invokePlugin(module: String, method: String, args: Map<String, Any?>?): PluginResult? {
        val plugin = pluginsByName[module]
        if (plugin == null) {
            BridgeLogger.logInfo("PM", "plugin not found: $module")
            return null
        }
        return plugin.execute(method, args)
    }

    /**
     * T is erased to PluginAction at runtime, so the as? only filters out a missing entry; a
     * plugin of the wrong type fails later, where the caller uses it as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : PluginAction> getPlugin(actionName: String): T? = pluginsByName[actionName] as? T

    fun notifyEvent(eventType: String, result: AsyncResult, requestId: String? = null) {
        if (isDestroyed) {
            GWebLog.logWithCause("PM", "notify ignored, destroyed: $eventType")
            return
        }
        BridgeLogger.logCallback(eventType, result, requestId)
        val mappedEventType = ActionNameMapper.mapEventType(eventType)
        val resultJson = gson.toJson(result)
        val callbackId = requestId
        // resultJson is inlined as a JS object literal, while the callback id is a quoted string
        // and needs escaping; without a requestId the page gets a two-argument call.
        val script = if (callbackId != null) {
            "try { G_JavaObject4H5 && G_JavaObject4H5.onCallback && " +
                    "G_JavaObject4H5.onCallback('${mappedEventType}', ${resultJson}, '${escapeJs(callbackId)}'); } " +
                    "catch(e) { console.log('[JsBridge] callback error:', e); }"
        } else {
            "try { G_JavaObject4H5 && G_JavaObject4H5.onCallback && " +
                    "G_JavaObject4H5.onCallback('${mappedEventType}', ${resultJson}); } " +
                    "catch(e) { console.log('[JsBridge] callback error:', e); }"
        }
        runOnUiThreadIfAlive { webView.evaluateJavascript(script, null) }

        callbackBridge(eventType, result) // NativeVoiceManager.instance bridge
        callbackBridgeV2(eventType, result) // G_JavaObject4H5 bridge
    }

    fun onCreate(savedInstanceState: Bundle?) {
        lifecyclePlugins.forEach { it.onCreate(activity, savedInstanceState) }
    }

    fun onDestroy() {
        // Set first so runnables already posted through runOnUiThreadIfAlive see it and do
        // nothing.
        isDestroyed = true
        navigationController = null
        // Lifecycle plugins get onDestroy before the lists are cleared; from then on invokePlugin
        // finds no plugin.
        lifecyclePlugins.forEach { it.onDestroy() }
        pluginsByName.clear()
        lifecyclePlugins.clear()
        permissionPlugins.clear()
        activityResultPlugins.clear()
    }

    fun onResume() {
        lifecyclePlugins.forEach { it.onResume() }
    }

    fun onPause() {
        lifecyclePlugins.forEach { it.onPause() }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every plugin whose request codes contain requestCode is called, so two plugins sharing a
        // code both receive the result.
        activityResultPlugins.forEach { plugin ->
            if (requestCode in plugin.getRequestCodes()) {
                plugin.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionPlugins.forEach { plugin ->
            if (requestCode in plugin.getPermissionRequestCodes()) {
                plugin.onRequestPermissionsResult(requestCode, grantResults)
            }
        }
    }

    fun register(plugin: PluginAction): PluginManager {
        // A second plugin with the same actionName replaces the lookup entry, but the role lists
        // keep the earlier one too, so both still receive Activity callbacks.
        pluginsByName[plugin.actionName] = plugin
        if (plugin is PluginLifecycle) {
            lifecyclePlugins.add(plugin)
        }
        if (plugin is PermissionPlugin) {
            permissionPlugins.add(plugin)
        }
        if (plugin is ActivityResultPlugin) {
            activityResultPlugins.add(plugin)
        }
        GWebLog.logInfo("PM", "register: ${plugin.actionName}")
        return this
    }

    /**
     * Parses a JSON object string into a map; empty on blank or malformed input.
     */
    private fun parseResultMap(data: String?): Map<String, Any?> {
        if (data.isNullOrBlank()) return emptyMap()
        return try {
            // Gson maps JSON numbers to Double here, and a JSON null literal yields null, which
            // becomes an empty map.
            Gson().fromJson<Map<String, Any?>>(data, object : TypeToken<Map<String, Any?>>() {}.type) ?: emptyMap()
        } catch (ex: Exception) {
            emptyMap()
        }
    }

    private fun runOnUiThreadIfAlive(action: (() -> Unit)) {
        if (isDestroyed) return
        // Checked again inside the runnable because onDestroy can run between posting and
        // execution.
        activity.runOnUiThread { if (!isDestroyed) action() }
    }

    private fun buildSendResultScript(namespace: String, result: AsyncResult): String {
        val dataMap = parseResultMap(result.data)
        // A missing or non-string url becomes ''. For example, success true with data
        // {"url":"a'b"} gives namespace.onSendResult(true, 'a\'b');.
        val url = dataMap["url"] as? String ?: ""
        val escaped = escapeJs(url)
        return "$namespace.onSendResult(${result.success}, '$escaped');"
    }

    /**
     * Forwards voice results to the page's NativeVoiceManager.instance handlers.
     */
    private fun callbackBridge(eventType: String, result: AsyncResult) {
        GWebLog.logInfo("PM", "callbackBridge: $eventType $result")
        var js: String? = null
        // Only these three event types produce a script; any other leaves js null and nothing is
        // evaluated.
        when (eventType) {
            "voice.startVoiceRecord" -> {
                js = "NativeVoiceManager.instance.onRecordStart(${result.success});"
            }
            "voice.stopVoiceRecord" -> {
                js = buildSendResultScript("NativeVoiceManager.instance", result)
            }
            "voice.playVoice" -> {
                val status = (parseResultMap(result.data)["status"] as? String) ?: ""
                js = "NativeVoiceManager.instance.onPlayResult('${escapeJs(status)}');"
            }
        }
        GWebLog.logInfo("PM", "callbackBridge: $js")
        val script = js
        runOnUiThreadIfAlive { if (!script.isNullOrEmpty()) webView.evaluateJavascript(script, null) }
    }

    private fun callbackBridgeV2(eventType: String, result: AsyncResult) {
        GWebLog.logInfo("PM", "callbackBridgeV2: $eventType $result")
        var js: String? = null
        // Native messages take their own path with an acknowledgement and never reach the voice
        // scripts below.
        if (eventType == "webview.onNativeMessage") {
            dispatchNativeMessage(result)
            return
        }
        when (eventType) {
            "voice.startVoiceRecord" -> {
                js = "G_JavaObject4H5.onRecordStart(${result.success});"
            }
            "voice.stopVoiceRecord" -> {
                js = buildSendResultScript("G_JavaObject4H5", result)
            }
            "voice.playVoice" -> {
                val status = (parseResultMap(result.data)["status"] as? String) ?: ""
                js = "G_JavaObject4H5.onPlayResult('${escapeJs(status)}');"
            }
        }
        GWebLog.logInfo("PM", "callbackBridgeV2: $js")
        val script = js
        runOnUiThreadIfAlive { if (!script.isNullOrEmpty()) webView.evaluateJavascript(script, null) }
    }

    private fun dispatchNativeMessage(result: AsyncResult) {
        val dataMap = parseResultMap(result.data)
        val json = dataMap["json"] as? String
        val payload = if (!json.isNullOrEmpty()) json else "{\"test\":1234}"
        val escaped = escapeJs(payload)
        // The payload is passed as a single-quoted string, and the wrapper returns '' when the
        // page has no onNativeMessage function or it throws, so the result is always a string.
        val js = "(function(){try{return typeof onNativeMessage==='function'?onNativeMessage('$escaped'):'';}catch(e){return '';}})()"
        GWebLog.logInfo("PM", "onNativeMessage: onNativeMessage($payload)")
        runOnUiThreadIfAlive {
            // The callback receives the result JSON-encoded, so a string return arrives wrapped in
            // double quotes, and unquote strips them before the ack goes to the plugin registered
            // as "webview".
            webView.evaluateJavascript(js) { value ->
                if (isDestroyed) return@evaluateJavascript
                val ack = unquote(value)
                GWebLog.logInfo("PM", "onNativeMessage ack=$ack")
                val webViewPlugin = getPlugin<WebViewPlugin>("webview")
                webViewPlugin?.onNativeMessageAck(ack)
            }
        }
    }

    private fun escapeJs(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'")

    private fun unquote(value: String?): String {
        // Strips every leading and trailing double quote after trimming whitespace; escapes inside
        // are not decoded, and null gives "".
        return value?.trim()?.trim('"') ?: ""
    }
}
