package com.hn.library.statusbar;

import android.app.Activity;

/**
 * Status bar icon colour under the name some screens import. Light mode means light icons, dark
 * mode dark icons.
 */
public class StatusBarUtil {

    public static void setLightStatusBar(Activity activity, boolean darkIcons) {
        com.hn.library.utils.StatusBarUtils.setLightStatusBar(activity, darkIcons);
    }

    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        com.hn.library.utils.StatusBarUtils.setLightStatusBar(activity, darkIcons);
    }

    public static void setLightMode(Activity activity) {
        com.hn.library.utils.StatusBarUtils.setLightStatusBar(activity, false);
    }

    public static void setDarkMode(Activity activity) {
        com.hn.library.utils.StatusBarUtils.setLightStatusBar(activity, true);
    }
}
