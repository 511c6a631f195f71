package com.calnotix.chatui.util;

/**
 * The voice player under its short name: {@link #f()} stops playback, {@link #m()} frees the player.
 */
public class j_2 extends AudioPlayer {

    public static void f() {
        stop();
    }

    public static void m() {
        release();
    }
}
