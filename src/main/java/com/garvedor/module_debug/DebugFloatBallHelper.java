/*
 * Holds one floating PushListWindow in a static field and shows it after the system-alert-window
 * permission is granted. requestPermission asks through XXPermissions and calls show when every
 * requested permission is granted. If the grant is refused for good, it opens the permission
 * settings page instead. show rebuilds the window when none is stored or the stored one is not
 * showing, and dismiss cancels it only while it is showing. All methods are static synchronized
 * and share the class lock.
 */
package com.garvedor.module_debug;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;

import com.hjq.permissions.XXPermissions;
import com.garvedor.module_debug.dialog.PushListWindow;

import java.util.List;

public class DebugFloatBallHelper {

    @SuppressLint("StaticFieldLeak")
    private static PushListWindow dialog;

    private static synchronized void showDialog(Activity activity) {

        dialog = new PushListWindow(activity);
        // The height is the screen height minus 100, so a reported height of 2000 gives a window
        // 1900 tall.
        dialog.setHeight(DisplayHelper.getScreenHeight(activity) - 100);
        // 设置重心
        dialog.setGravity(Gravity.BOTTOM | Gravity.END);
        // 设置偏移
        dialog.setXOffset(100);
        // Both offsets of 100 are applied relative to the bottom-end gravity set above.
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
     * When a window is already showing, nothing happens, so repeated calls do not stack windows.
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

        XXPermissions.with(activity)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(new com.hjq.permissions.OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Partial grants are ignored, and the window is not shown.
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
