package com.hn.library.utils;

import android.content.Context;

/**
 * {@link AppInstallUtils} under the name the payment screens import.
 */
public class AppInstalledUtils {

    public static boolean isWeixinInstalled(Context context) {
        return AppInstallUtils.isWeixinInstalled(context);
    }

    public static boolean isAlipayInstalled(Context context) {
        return AppInstallUtils.isAlipayInstalled(context);
    }
}
