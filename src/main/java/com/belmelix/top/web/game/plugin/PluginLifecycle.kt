package com.belmelix.top.web.game.plugin

import android.app.Activity
import android.os.Bundle

/**
 * Host activity lifecycle events for plugins that hold resources; every callback is optional.
 */
interface PluginLifecycle {
    fun onCreate(activity: Activity, savedInstanceState: Bundle?) {}

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
