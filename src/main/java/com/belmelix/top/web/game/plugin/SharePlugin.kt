/*
 * Serves the "share" module by opening the system share chooser with a plain-text intent that
 * carries a subject and a text. It answers through notify rather than through the return value.
 */
package com.belmelix.top.web.game.plugin

import android.content.Intent

class SharePlugin(pm: PluginManager) : BasePlugin(pm) {

    override fun getActionName(): String = "share"

    override fun execute(method: String, args: Map<String, Any?>?): PluginResult? {
        return when (method) {
            "share" -> shareText(args)
            else -> null
        }
    }

    private fun shareText(args: Map<String, Any?>?): PluginResult? {
        val title = stringParam(args, "title")
        val text = stringParam(args, "text")
        val requestId = stringParam(args, "requestId")

        // Either field alone is enough; an error is sent only when both are empty.
        if (text.isEmpty() && title.isEmpty()) {
            notify("share", AsyncResult.error(22001, "no content to share"), requestId)
            return null
        }

        runOnMainThread { shareViaChooser(title, text, requestId) }
        return null
    }

    private fun shareViaChooser(title: String, text: String, requestId: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        pluginManager.activity.startActivity(Intent.createChooser(intent, title))
        // Success is reported once the chooser is started, before the user picks a target, so it
        // does not mean anything was shared.
        notify("share", AsyncResult.success(mapOf("platform" to "system")), requestId)
    }
}
