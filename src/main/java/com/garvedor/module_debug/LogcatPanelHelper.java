package com.garvedor.module_debug;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;

import com.hjq.permissions.i_2;
import com.garvedor.module_debug.dialog.LogcatPanelWindow;

import java.util.List;

public class LogcatPanelHelper {

    @SuppressLint("StaticFieldLeak")
    private static LogcatPanelWindow dialog;
    /**
     * Public entry point with no lock of its own. Locking happens in showIfNeeded.
     */
    public static void open(Activity activity) {
        showIfNeeded(activity);
    }
    private static synchronized void showDialog(Activity activity) {

        dialog = new LogcatPanelWindow(activity);
        // Screen height minus 100, e.g. 2340 becomes 2240. The same 100 is then passed to Y and Z.
        dialog.U(UIUtil.getScreenHeight(activity) - 100);
        // 设置重心
        dialog.y(Gravity.BOTTOM | Gravity.END);
        // 设置偏移
        dialog.Y(100);
        dialog.Z(100);

        // 设置成可拖拽的
        dialog.v(new com.hjq.xtoast.draggable.c_2());
        dialog.a0();

    }

    public static synchronized void dismiss() {
        // 对话框不能为空并且必须在显示状态
        if (dialog != null && dialog.k()) {
            dialog.c();
        }
    }

    /**
     * Private, so callers go through open(). A window is built only when none is stored or k()
     * returns false.
     */
    private static synchronized void showIfNeeded(Activity activity) {
        if (dialog == null) {
            showDialog(activity);
        } else {
            if (!dialog.k()) {
                showDialog(activity);
            }
        }
    }

    /**
     * 请求悬浮窗权限
     */
    public static synchronized void requestPermission(Activity activity) {

        // The grant callback goes through open(), the same path as a direct call. A denial with
        // never false does nothing.
        i_2.k(activity)
                .h(android.Manifest.permission.SYSTEM_ALERT_WINDOW)
                .j(new com.hjq.permissions.c_2() {

                    @Override
                    public void b(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            open(activity);
                        }
                    }

                    @Override
                    public void a(List<String> permissions, boolean never) {
                        if (never) {
                            // 已拒绝该权限但不再询问，可跳转到设置页打开权限页
                            i_2.b(activity);
                        }
                    }
                });
    }
}
