package com.hn.library.utils;

import android.content.Context;

/**
 * App context under the name some dialogs call.
 */
public class AppUtils {

    public static Context getAppContext() {
        return ViewUtils.getAppContext();
    }
}
