/*
 * Shows one draggable LogcatPanelWindow from a static field, anchored bottom-end with a height of
 * the screen height minus 100. The public entry point is open, which is not synchronized itself
 * and delegates to the private synchronized showIfNeeded. requestPermission asks for the
 * system-alert-window permission through XXPermissions and calls open when all is granted. It
 * opens the settings page after a permanent refusal. dismiss cancels the window only while it is
 * showing.
 */
package com.garvedor.module_debug;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;

import com.hjq.permissions.XXPermissions;
import com.garvedor.module_debug.dialog.LogcatPanelWindow;

import java.util.List;

public class LogcatPanelHelper {

    @SuppressLint("StaticFieldLeak")
    private static LogcatPanelWindow dialog;
    /**
     * Locking happens inside showIfNeeded, which takes the class lock, so open needs no lock of
     * its own.
     */
    public static void open(Activity activity) {
        showIfNeeded(activity);
    }
    private static synchronized void showDialog(Activity activity) {

        dialog = new LogcatPanelWindow(activity);
        // For example, a reported screen height of 2000 gives a window 1900 tall.
        dialog.setHeight(DisplayHelper.getScreenHeight(activity) - 100);
        // 设置重心
        dialog.setGravity(Gravity.BOTTOM | Gravity.END);
        // 设置偏移
        dialog.setXOffset(100);
        dialog.setYOffset(100);

        // 设置成可拖拽的
        dialog.setDraggable(new com.hjq.xtoast.draggable.MovingDraggable());
        dialog.show();

    }

    public static synchronized void dismiss() {
        // 对话框不能为空并且必须在显示状态
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * Rebuilds only when the field is null or the stored window is not showing, so repeated open
     * calls never stack windows.
     */
    private static synchronized void showIfNeeded(Activity activity) {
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

        XXPermissions.with(activity)
                .permission(android.Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(new com.hjq.permissions.OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // The callback goes through open, so a granted request takes the same
                            // path as a direct call.
                            open(activity);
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
