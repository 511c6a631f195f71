/*
 * Finds the name of the running process and compares it with the package name to tell whether code
 * runs in the main process. The name is looked up once and then kept in a static field.
 */
package com.hn.library.launchstarter.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Process name checks.
 */
public class ProcessUtils {

    private static String sProcessName;

    /**
     * 当前进程名
     */
    public static String getProcessName(Context context) {
        if (sProcessName != null) {
            return sProcessName;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sProcessName = Application.getProcessName();
            return sProcessName;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Before Android P the name comes from matching this process id against running app
        // processes; if none matches, null is returned and the lookup repeats next call.
        List<ActivityManager.RunningAppProcessInfo> list = manager == null ? null : manager.getRunningAppProcesses();
        if (list != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    sProcessName = info.processName;
                }
            }
        }
        return sProcessName;
    }

    /**
     * 是否主进程（进程名与包名相同）
     */
    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        // A name that cannot be found counts as the main process.
        return name == null || name.equals(context.getPackageName());
    }
}
