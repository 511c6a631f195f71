/*
 * Shows a success dialog over the top activity, at most once every two seconds. show stamps the
 * time, broadcasts a close request to this app's own package, and posts the display step to the
 * main thread 200 ms later. showNow then checks that the top activity is usable and fills a
 * CommDialog, falling back to default texts.
 */
package com.hn.library.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.activity.ActivityStack;
import appcontext.AppContextHolder;
import com.hn.library.R;
import com.hn.library.utils.ViewUtils;

/**
 * 充值成功提示弹窗
 */
public final class RechargeSuccessDialogHelper {

    private static final long throttleMillis = 2000;
    private static final long delayMillis = 200;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static long lastShowTime = 0;

    private RechargeSuccessDialogHelper() {
    }

    private static void sendCloseBroadcast() {
        if (AppContextHolder.getContext() == null) {
            return;
        }
        //发送广播关闭网页界面
        Intent intent = new Intent("action_close_hn_web");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(AppContextHolder.getContext().getPackageName());
        AppContextHolder.getContext().sendBroadcast(intent);
    }

    private static void showDelayed(String title, String message) {
        showNow(title, message);
    }

    public static void show(String title, String message) {
        long now = System.currentTimeMillis();
        // Example: calls at 0 ms and 1500 ms keep only the first, and one at 2100 ms passes. The
        // time is stamped before the delayed step, so a show that later finds no usable activity
        // still blocks the next two seconds.
        if ((now - lastShowTime) < throttleMillis) {
            return;
        }
        lastShowTime = now;
        sendCloseBroadcast();
        handler.postDelayed(() -> {
            showDelayed(title, message);
        }, delayMillis);
    }

    private static void showNow(String title, String message) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null || topActivity.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (topActivity.isDestroyed()) {
                return;
            }
        }

        final String defaultTitle = ViewUtils.getStringById(R.string.recharge_success);
        String titleText = TextUtils.isEmpty(title) ? defaultTitle : title;
        // An empty message falls back to the title text, which itself falls back to the default
        // string, so with both empty the hint repeats the default title.
        String hintText = TextUtils.isEmpty(message) ? titleText : message;

        CommDialog dialog = CommDialog.create(topActivity);
        // Nothing is shown when create returns null or reports a dialog already showing.
        if (dialog == null || dialog.isDialogShowing()) {
            return;
        }
        dialog.setTitleVisible(true);
        dialog.setTitleText(titleText);
        dialog.setHintText(hintText);
        dialog.setCloseIconVisible(true);
        dialog.setOutsideCancelable(true);
        dialog.setRightText(ViewUtils.getStringById(com.seldarel.R.string.i_know));
        dialog.setSureButton(() -> onConfirm());
        dialog.showSafely();
    }

    private static void onConfirm() {
    }
}
