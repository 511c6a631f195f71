/*
 * Holds one floating LogcatChooseWindow in a static field and shows it after the
 * system-alert-window permission is granted. requestPermission asks for that permission through
 * XXPermissions and calls show only when allGranted is true. show builds a fresh window when the
 * field is null or the stored window is not showing, and dismiss cancels the window only while it
 * is showing. Every method here is static synchronized, so all of them share the class lock and
 * never interleave.
 */
package com.garvedor.module_debug;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;

import com.hjq.permissions.XXPermissions;
import com.garvedor.module_debug.dialog.LogcatChooseWindow;

import java.util.List;

public class DebugBallHelper {

    @SuppressLint("StaticFieldLeak")
    private static LogcatChooseWindow dialog;

    /**
     * Builds a new window, overwrites the field and shows it without checking anything, so it is
     * called from show only after show has found no window showing.
     */
    private static synchronized void showDialog(Activity activity) {

        dialog = new LogcatChooseWindow(activity);
        // The height is a fixed 200, while the other helpers size their windows from the screen
        // height.
        dialog.setHeight(200);
        // 设置重心
        dialog.setGravity(Gravity.BOTTOM | Gravity.END);
        // 设置偏移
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
     * A window that was cancelled is not reused; a new one replaces it in the field.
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
                        if (allGranted) {
                            show(activity);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial without the never flag does nothing, and the window stays
                        // hidden.
                        if (never) {
                            // 已拒绝该权限但不再询问，可跳转到设置页打开权限页
                            XXPermissions.startPermissionActivity(activity);
                        }
                    }
                });
    }
}
