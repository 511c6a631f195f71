package com.dalriro.jzvd;

/**
 * What the shared player is playing.
 */
public class JZMediaManager {

    /**
     * URL of the video now playing, or null when nothing plays.
     */
    public static Object getCurrentUrl() {
        cn.jzvd.Jzvd current = cn.jzvd.Jzvd.CURRENT_JZVD;
        return current != null && current.jzDataSource != null ? current.jzDataSource.getCurrentUrl() : null;
    }
}
