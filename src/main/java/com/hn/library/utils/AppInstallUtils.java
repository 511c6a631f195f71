/*
 * Tells whether the two payment apps are installed by asking the PackageManager for a package's
 * info. Three methods differ only in name and all check the WECHAT package; one checks ALIPAY.
 */
package com.hn.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the payment apps are installed.
 */
public class AppInstallUtils {

    private static final String WECHAT = "com.tencent.mm";
    private static final String ALIPAY = "com.eg.android.AlipayGphone";

    /**
     * getPackageInfo throws NameNotFoundException for a missing package, so reaching the return
     * means it was found; flags 0 ask for no extra detail.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeixinInstalled(Context context) {
        return isInstalled(context, WECHAT);
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, WECHAT);
    }

    public static boolean isWxInstalled(Context context) {
        return isInstalled(context, WECHAT);
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, ALIPAY);
    }
}
