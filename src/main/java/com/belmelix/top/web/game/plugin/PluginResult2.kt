package com.belmelix.top.web.game.plugin

/**
 * Outcome of a native navigation requested by the page: done, or failed with a code.
 */
sealed class PluginResult2 {
    object Empty : PluginResult2()

    class Failure(val code: Int, val message: String) : PluginResult2()
}
