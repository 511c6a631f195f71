package com.belmelix.top.web.game.plugin

/**
 * Base of the H5 bridge plugins: parameter helpers, result notification and main-thread posting.
 * Events are sent to the page as "actionName.method".
 */
abstract class BasePlugin(pm: PluginManager) : PluginAction {

    open val pluginManager: PluginManager = pm

    /**
     * The parameter as text; a missing or null value gives [default].
     */
    protected fun stringParam(args: Map<String, Any?>?, key: String, default: String = ""): String =
        args?.get(key)?.toString() ?: default

    protected fun requestId(args: Map<String, Any?>?): String = stringParam(args, "requestId")

    protected fun notify(method: String, result: AsyncResult, requestId: String? = null) {
        pluginManager.notifyEvent("$actionName.$method", result, requestId)
    }

    protected fun runOnMainThread(action: () -> Unit) {
        pluginManager.activity.runOnUiThread(action)
    }
}
