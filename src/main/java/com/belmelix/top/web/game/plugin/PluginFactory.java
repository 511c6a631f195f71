package com.belmelix.top.web.game.plugin;

import android.app.Activity;

import nullability.NotNull;

public interface PluginFactory {
    @NotNull
    PluginResult2 createPlugin(@NotNull Activity activity, @NotNull String pluginId);
}
