/*
 * Holds a process-wide dialog provider and game callback in static fields, so code with no
 * reference to their owner can set them and later read them back. Each field is null until it is
 * set, and setting null clears it again.
 */
package com.belmelix.top.web.game;

import annotations.DebugOnly;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameBridge {
    @Nullable
    private static DialogProvider dialogProvider;
    @Nullable
    private static GameCallback callback;
    @NotNull
    public static final GameBridge INSTANCE = new GameBridge();

    private GameBridge() {
    }

    @Nullable
    public static final DialogProvider getDialogProvider() {
        return GameBridge.dialogProvider;
    }

    @Nullable
    public static final GameCallback getCallback() {
        return GameBridge.callback;
    }

    public static final void setDialogProvider(@Nullable DialogProvider provider) {
        GameBridge.dialogProvider = provider;
    }

    public static final void setCallback(@Nullable GameCallback callback) {
        GameBridge.callback = callback;
    }

    @DebugOnly
    public static void reset() {
    }

    @DebugOnly
    public static void clear() {
    }
}
