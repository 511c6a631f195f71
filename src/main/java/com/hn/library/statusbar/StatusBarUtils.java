/*
 * Forwards each call unchanged to com.hn.library.utils.StatusBarUtils; setStatusBarMode is only a
 * second name for setLightStatusBar.
 */
package com.hn.library.statusbar;

import android.app.Activity;

/**
 * {@link com.hn.library.utils.StatusBarUtils} under the name some room screens import.
 */
public class StatusBarUtils {

    public static void setLightStatusBar(Activity activity, boolean darkIcons) {
        com.hn.library.utils.StatusBarUtils.setLightStatusBar(activity, darkIcons);
    }

    /**
     * Passing true for darkIcons asks for dark icons over the transparent bar.
     */
    public static void setTransparent(Activity activity, boolean darkIcons) {
        com.hn.library.utils.StatusBarUtils.setTransparent(activity, darkIcons);
    }

    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        com.hn.library.utils.StatusBarUtils.setLightStatusBar(activity, darkIcons);
    }
}
