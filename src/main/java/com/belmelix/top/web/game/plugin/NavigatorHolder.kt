package com.belmelix.top.web.game.plugin

/**
 * Holds the app's handler for native pages the game asks to open (router.openNative).
 */
object NavigatorHolder {
    @JvmStatic
    var navigator: PluginFactory? = null
}
