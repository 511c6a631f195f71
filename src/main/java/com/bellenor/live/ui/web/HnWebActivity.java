/*
 * Opens a web page screen built on HnWebServiceActivity. Every static entry point ends in launch,
 * which first calls ActivityStack.finishActivityByClass for this class and then starts a new
 * instance with title, url, type, bannerId and shareType as extras. luncher fills in bannerId "0"
 * and shareType "N". onResume writes WEB_ACTIVITY_SHOW as true to SharedPrefs on each resume.
 */
package com.bellenor.live.ui.web;

import android.content.Context;
import android.content.Intent;

import app.activity.ActivityStack;

import com.hn.library.config.AppConstants;
import com.hn.library.utils.SharedPrefs;

/**
 * 通用的WebView界面（标题、链接、类型、分享），页面逻辑同 {@link HnWebServiceActivity}
 */
public class HnWebActivity extends HnWebServiceActivity {

    /**
     * 启动网页界面
     *
     * @param title     标题
     * @param url       链接
     * @param type      类型
     * @param bannerId  分享id
     * @param shareType 是否分享
     */
    public static void launch(Context context, String title, String url, String type, String bannerId, String shareType) {
        ActivityStack.getInstance().finishActivityByClass(HnWebActivity.class);
        // No FLAG_ACTIVITY_NEW_TASK is added, so context needs to be an Activity. Android
        // generally requires that flag when an activity is started from any other context.
        context.startActivity(new Intent(context, HnWebActivity.class)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("type", type)
                .putExtra("bannerId", bannerId)
                .putExtra("shareType", shareType));
    }

    public static void luncher(Context context, String title, String url, String type) {
        launch(context, title, url, type, "0", "N");
    }

    public static void launchWithShare(Context context, String title, String url, String type, String bannerId, String shareType) {
        launch(context, title, url, type, bannerId, shareType);
    }

    public static void start(Context context, String title, String url, String type, String bannerId, String shareType) {
        launch(context, title, url, type, bannerId, shareType);
    }

    public static void openUrl(Context context, String title, String url, String type, String bannerId, String shareType) {
        launch(context, title, url, type, bannerId, shareType);
    }

    public static void openWebPage(Context context, String title, String url, String type, String bannerId, String shareType) {
        launch(context, title, url, type, bannerId, shareType);
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPrefs.putBoolean2(AppConstants.PrefKey.WEB_ACTIVITY_SHOW, true);
    }
}
