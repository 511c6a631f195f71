/*
 * Holds the string constants for the avatar and game-voice upload kinds. Its single INSTANCE is
 * the only one, because the constructor is private.
 */
package com.belmelix.top.upload;

import org.jetbrains.annotations.NotNull;

public final class UploadType {
    @NotNull
    public static final String TYPE_AVATAR = "avatar";
    @NotNull
    public static final String TYPE_GAME_VOICE = "game_voice";
    @NotNull
    public static final UploadType INSTANCE = new UploadType();

    private UploadType() {
    }
}
