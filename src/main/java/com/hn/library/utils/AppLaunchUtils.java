/*
 * Reached through the INSTANCE singleton, it checks for installed packages and hands a URL to
 * whatever activity handles ACTION_VIEW. openScheme and openBrowser share one private path, and a
 * start failure shows a toast instead of throwing.
 */
package com.hn.library.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens other apps and the browser.
 */
public class AppLaunchUtils {

    public static final AppLaunchUtils INSTANCE = new AppLaunchUtils();

    private AppLaunchUtils() {
    }

    public boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 通过 scheme 打开应用
     */
    public void openScheme(Context context, String url) {
        open(context, url);
    }

    public void openBrowser(Context context, String url) {
        open(context, url);
    }

    private void open(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
            // start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(context.getString(com.hn.library.R.string.lib_no_app_to_open));
        }
    }
}
