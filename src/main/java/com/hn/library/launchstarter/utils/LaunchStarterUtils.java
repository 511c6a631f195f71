package com.hn.library.launchstarter.utils;

import android.content.Context;

/**
 * Checks made before a start-up step that must run once per app.
 */
public class LaunchStarterUtils {

    /**
     * 只在主进程执行
     */
    public static boolean check(Context context) {
        return context != null && ProcessUtils.isMainProcess(context);
    }
}
