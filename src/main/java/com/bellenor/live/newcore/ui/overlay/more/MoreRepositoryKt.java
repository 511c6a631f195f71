/*
 * Holds one private string constant whose value is SoundEffect_Data.
 */
package com.bellenor.live.newcore.ui.overlay.more;

import org.jetbrains.annotations.NotNull;

public final class MoreRepositoryKt {

    @NotNull
    private static final String SOUND_EFFECT_DATA = "SoundEffect_Data";
}
