/*
 * Stand-in (Tencent location SDK's internal log, not served here): the log that the task classes in
 * com.tencent.location.qimei.c write to; lines go to logcat.
 */
package com.tencent.location.qimei.l;

import android.util.Log;

public final class a_2 {

    private static final String TAG = "qimei";

    private a_2() {
    }

    public static void a(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void b(String format, Object... args) {
        Log.i(TAG, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
