/*
 * Writes start-up task messages to the debug log through LogUtil under one fixed tag.
 */
package com.hn.library.launchstarter.utils;

import com.hn.library.utils.LogUtil;

/**
 * Log of the start-up tasks.
 */
public class LaunchLog {

    private static final String TAG = "LaunchStarter";

    public static void log(String msg) {
        LogUtil.d(TAG, msg);
    }
}
