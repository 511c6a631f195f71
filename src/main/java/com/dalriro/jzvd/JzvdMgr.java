package com.dalriro.jzvd;

/**
 * Access to the player that is currently playing.
 */
public class JzvdMgr {

    /**
     * The player now playing, or null when none (or a player that is not one of the app's).
     */
    public static Jzvd getCurrentJzvd() {
        cn.jzvd.Jzvd current = cn.jzvd.Jzvd.CURRENT_JZVD;
        return current instanceof Jzvd ? (Jzvd) current : null;
    }

    /**
     * The playing player while it is shown full screen or as a tiny window, else null.
     */
    public static Jzvd getSecondFloor() {
        Jzvd current = getCurrentJzvd();
        if (current != null && (current.screen == cn.jzvd.Jzvd.SCREEN_FULLSCREEN || current.screen == cn.jzvd.Jzvd.SCREEN_TINY)) {
            return current;
        }
        return null;
    }
}
