/*
 * Shows one MemoryInfoWindow per process from a static field. The window is centred, as tall as
 * the screen, and given an extra window flag. Unlike the other helpers, it sets no draggable.
 * requestPermission asks for the system-alert-window permission through XXPermissions and calls
 * show when all is granted. show rebuilds the window when none is stored or the stored one is not
 * showing, and dismiss cancels it only while it is showing. All methods share the class lock.
 */
package com.garvedor.module_debug;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;

import com.hjq.permissions.XXPermissions;
import com.garvedor.module_debug.dialog.MemoryInfoWindow;

import java.util.List;

public class LogcatDialogHelper {

    @SuppressLint("StaticFieldLeak")
    private static MemoryInfoWindow dialog;

    private static synchronized void showDialog(Activity activity) {

        dialog = new MemoryInfoWindow(activity);
        // The full screen height is used with no margin subtracted, unlike the bottom-anchored
        // windows.
        dialog.setHeight(DisplayHelper.getScreenHeight(activity));
        // 设置重心
        dialog.setGravity(Gravity.CENTER);
        // 设置偏移
        dialog.setXOffset(50);
        // With centre gravity, these offsets of 50 are applied relative to the centred position.
        dialog.setYOffset(50);

        dialog.addWindowFlags(16);
        dialog.show();
    }

    public static synchronized void dismiss() {
        // 对话框不能为空并且必须在显示状态
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * A showing window is left as it is, and a cancelled one is replaced by a new instance.
     */
    public static synchronized void show(Activity activity) {
        if (dialog == null) {
            showDialog(activity);
        } else {
            if (!dialog.isShowing()) {
                showDialog(activity);
            }
        }
    }

    /**
     * 请求悬浮窗权限
     */
    public static synchronized void requestPermission(Activity activity) {

        // When the user refuses permanently, only the settings page is opened, and the window is
        // not shown.
        XXPermissions.with(activity)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(new com.hjq.permissions.OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            show(activity);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            // 已拒绝该权限但不再询问，可跳转到设置页打开权限页
                            XXPermissions.startPermissionActivity(activity);
                        }
                    }
                });
    }
}
