package com.hn.library.utils;

import android.content.Context;

/**
 * Status bar height under the name some screens call.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

}
