/*
 * Static checks and settings shortcuts for notifications, overlays and battery-optimization
 * exemption. The two open methods chain: when the exemption request cannot start, the app details
 * page opens instead.
 */
package com.bellenor.live.ui.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 消息提醒相关权限：通知、悬浮窗、电池优化白名单
 */
public class PermissionChecker {

    private PermissionChecker() {
    }

    /**
     * 是否已加入电池优化白名单（后台不被限制）
     */
    public static boolean isWhiteListEnabled(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * 请求加入电池优化白名单，系统不支持时打开白名单列表
     */
    public static void openWhiteListSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (Exception e) {
            // Any failure to start the exemption request falls back to the app details page. If
            // that page also fails, nothing opens.
            showWhiteListSettings(activity);
        }
    }

    /**
     * 打开应用详情设置（自启动、后台运行）
     */
    public static void showWhiteListSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (Exception ignored) {
        }
    }

    /**
     * 通知、悬浮窗、白名单都已开启
     */
    public static boolean isPermissionGranted(Context context) {
        // All three must hold. The checks run left to right and stop at the first one that fails.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
                && Settings.canDrawOverlays(context)
                && isWhiteListEnabled(context);
    }
}
