/*
 * Singleton for the overlay permission. The check asks Settings.canDrawOverlays, and the request
 * opens the system overlay settings page for this package through startActivityForResult.
 */
package com.bellenor.live.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 悬浮窗权限：查询与去系统设置开启（结果以请求码 10016 回到页面）
 */
public class OverlayPermissionHelper {

    private static final int REQUEST_CODE = 10016;
    private static final OverlayPermissionHelper INSTANCE = new OverlayPermissionHelper();

    private OverlayPermissionHelper() {
    }

    public static OverlayPermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 是否已有悬浮窗权限
     */
    public boolean checkPermissionWithDialog(Activity activity) {
        return Settings.canDrawOverlays(activity);
    }

    public void requestPermission(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), REQUEST_CODE);
        } catch (Exception ignored) {
        }
    }
}
