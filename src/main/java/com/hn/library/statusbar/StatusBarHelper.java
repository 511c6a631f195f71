package com.hn.library.statusbar;

import android.app.Activity;

/**
 * Immersive status bar (transparent, content under it) for the main and login screens.
 */
public class StatusBarHelper {

    public static void setTransparent(Activity activity) {
        com.hn.library.utils.StatusBarUtils.setTransparent(activity, false);
    }

    /**
     * 透明状态栏，深色图标
     */
    public static void setup(Activity activity) {
        com.hn.library.utils.StatusBarUtils.setTransparent(activity, true);
    }

    public static void applyImmersive(Activity activity) {
        com.hn.library.utils.StatusBarUtils.setTransparent(activity, false);
    }
}
