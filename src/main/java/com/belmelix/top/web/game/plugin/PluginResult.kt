package com.belmelix.top.web.game.plugin

/**
 * Result of a plugin method call: a text value or a failure with code and message.
 */
sealed class PluginResult {
    class Text(val value: String) : PluginResult()

    class Failure(val code: Int, val message: String) : PluginResult()

    companion object {
        fun systemError(message: String): PluginResult = failure(10002, message)

        fun error(message: String): PluginResult = failure(1, message)

        fun failure(code: Int, message: String): PluginResult = Failure(code, message)

        fun text(value: String = ""): PluginResult = Text(value)
    }
}
