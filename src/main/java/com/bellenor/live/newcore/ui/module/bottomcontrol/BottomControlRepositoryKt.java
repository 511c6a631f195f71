/*
 * Holds the private log tag for bottom-control code, reusing LiveLogTags.BOTTOM.
 */
package com.bellenor.live.newcore.ui.module.bottomcontrol;

import com.bellenor.live.newcore.log.LiveLogTags;

import org.jetbrains.annotations.NotNull;

public final class BottomControlRepositoryKt {

    @NotNull
    private static final String TAG = LiveLogTags.BOTTOM;
}
