/*
 * Receives activity results for the request codes it lists. The intent passed with a result may be
 * null.
 */
package com.belmelix.top.web.game.plugin;

import android.content.Intent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivityResultPlugin {
    public abstract void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    @NotNull
    public abstract List<Integer> getRequestCodes();
}
