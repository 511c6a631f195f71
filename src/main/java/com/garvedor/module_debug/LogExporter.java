/*
 * Shows a floating TrackToastWindow the same way as the other helpers. export dumps the current
 * logcat buffer into a timestamped text file in the app's cache directory and toasts the file path
 * or the error. export does nothing until show has stored a window at least once, because it
 * returns early while the static field is null. It does not check whether that window is still
 * showing. All public methods are static synchronized, so export, show and dismiss take turns on
 * the class lock.
 */
package com.garvedor.module_debug;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import com.hjq.permissions.XXPermissions;
import com.garvedor.module_debug.dialog.TrackToastWindow;
import com.hn.library.utils.ToastUtils;

import appcontext.AppContextHolder;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class LogExporter {

    @SuppressLint("StaticFieldLeak")
    private static TrackToastWindow dialog;

    private static synchronized void showDialog(Activity activity) {

        dialog = new TrackToastWindow(activity);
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

    /**
     * 输出日志：把当前日志缓冲写入应用缓存目录下的 logcat_时间.txt。
     */
    public static synchronized void export() {
        // Until showDialog has run once, a call returns silently without writing a file or showing
        // a toast.
        if (dialog == null) {
            return;
        }
        Context context = AppContextHolder.getContext();
        // getExternalCacheDir returns null when shared storage is unavailable, and the internal
        // cache directory is used instead.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The name uses the current epoch milliseconds, so a call at 1234 ms would write
        // logcat_1234.txt.
        File file = new File(dir, "logcat_" + System.currentTimeMillis() + ".txt");
        try {
            // The -d flag dumps the buffer and exits, -v threadtime sets the line format, and -f
            // writes to the given path. start() returns once the process is launched, so the path
            // is toasted without waiting for the dump to finish.
            new ProcessBuilder("logcat", "-d", "-v", "threadtime", "-f", file.getAbsolutePath()).start();
            ToastUtils.show(file.getAbsolutePath());
        } catch (IOException e) {
            // An IOException means the process could not be started, and its message is toasted in
            // place of the path.
            ToastUtils.show(e.getMessage());
        }
    }

    public static synchronized void dismiss() {
        // 对话框不能为空并且必须在显示状态
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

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
                        if (never) {
                            // 已拒绝该权限但不再询问，可跳转到设置页打开权限页
                            XXPermissions.startPermissionActivity(activity);
                        }
                    }
                });
    }
}
