/*
 * Names an action and executes it with an action string and an optional map of parameters. It
 * returns a PluginResult or null.
 */
package com.belmelix.top.web.game.plugin;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PluginAction {
    @NotNull
    public abstract String getActionName();
    @Nullable
    public abstract PluginResult execute(@NotNull String action, @Nullable Map<String, ? extends Object> params);
}
