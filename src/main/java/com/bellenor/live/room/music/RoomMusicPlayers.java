/*
 * Supplies the RoomMusicPlayer for the room, preferring one set through install and falling back
 * to the LocalMusicPlayer singleton.
 */
package com.bellenor.live.room.music;

import androidx.annotation.Nullable;

import com.bellenor.live.room.music.util.LocalMusicPlayer;

public final class RoomMusicPlayers {

    private static volatile RoomMusicPlayer customImpl;

    private RoomMusicPlayers() {
    }

    public static RoomMusicPlayer get() {
        RoomMusicPlayer impl = customImpl;
        if (impl != null) {
            return impl;
        }
        return LocalMusicPlayer.getInstance();
    }

    /**
     * Passing null clears the installed player, so get() falls back to the singleton again.
     */
    public static void install(@Nullable RoomMusicPlayer player) {
        customImpl = player;
    }
}
