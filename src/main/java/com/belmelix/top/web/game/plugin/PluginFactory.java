/*
 * Creates a PluginResult2 for an activity and a plugin id.
 */
package com.belmelix.top.web.game.plugin;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface PluginFactory {
    @NotNull
    PluginResult2 createPlugin(@NotNull Activity activity, @NotNull String pluginId);
}
