/*
 * Writes debug, info, warn and error lines to the Android log through one private print method,
 * which drops every message while isEnabled is false. isEnabled starts equal to isDebug, which is
 * read once when the class loads. Both are public mutable statics, so a caller can switch output
 * on or off at run time. The public methods differ only in priority, in whether the default tag is
 * used, and in a fixed prefix added before a page or tag name.
 */
package com.hn.library.utils;

import android.util.Log;

/**
 * Debug log. Nothing is printed unless the setting {@code bpour.debug} (a system property) is true.
 */
public class LogUtil {

    private static final String TAG = "HnLog";

    /**
     * 调试开关
     */
    public static boolean isDebug = Boolean.parseBoolean(System.getProperty("bpour.debug", "false"));
    /**
     * 日志开关，与调试开关一致
     */
    public static boolean isEnabled = isDebug;

    /**
     * A null or empty tag falls back to TAG, and a null message is printed as the text "null".
     * This means Log.println always gets both a tag and a message.
     */
    private static void print(int priority, String tag, String msg) {
        if (!isEnabled) {
            return;
        }
        Log.println(priority, tag == null || tag.isEmpty() ? TAG : tag, msg == null ? "null" : msg);
    }

    public static void log(String msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void log(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    /**
     * Uses the simple class name of the given object as the tag: an object of class MainActivity
     * logs under "MainActivity". A null object falls back to TAG.
     */
    public static void log(Object tag, String msg) {
        print(Log.DEBUG, tag == null ? TAG : tag.getClass().getSimpleName(), msg);
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void debug(String msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logDebug(String msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void print(String msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void print(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void printWithTag(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    /**
     * 格式化输出
     */
    public static void logf(String tag, String format, Object... args) {
        // The switch is checked before formatting, so String.format does not run while output is
        // off. With null or no arguments the format text is printed as it is, so a stray "%" in it
        // cannot throw.
        if (isEnabled) {
            print(Log.DEBUG, tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    public static void info(String msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void logInfo(String msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void e(String msg) {
        print(Log.ERROR, TAG, msg);
    }

    public static void error(String msg) {
        print(Log.ERROR, TAG, msg);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void logError(String msg) {
        print(Log.ERROR, TAG, msg);
    }

    // Trace of pages and components, by name.

    public static void printName(String name) {
        // The tracing methods from here down all log at DEBUG under TAG and differ only in the
        // prefix put before the name. A null name prints as "null" through string concatenation.
        print(Log.DEBUG, TAG, "name: " + name);
    }

    public static void logTag(String name) {
        print(Log.DEBUG, TAG, "tag: " + name);
    }

    public static void setTag(String name) {
        print(Log.DEBUG, TAG, "set tag: " + name);
    }

    public static void removeTag(String name) {
        print(Log.DEBUG, TAG, "remove tag: " + name);
    }

    public static void releaseTag(String name) {
        print(Log.DEBUG, TAG, "release tag: " + name);
    }

    public static void clear(String name) {
        print(Log.DEBUG, TAG, "clear: " + name);
    }

    public static void clearTag(String name) {
        print(Log.DEBUG, TAG, "clear tag: " + name);
    }

    public static void logPage(String name) {
        print(Log.DEBUG, TAG, "page: " + name);
    }

    public static void logPageEnd(String name) {
        print(Log.DEBUG, TAG, "page end: " + name);
    }

    public static void onPagePause(String name) {
        print(Log.DEBUG, TAG, "page pause: " + name);
    }

    public static void logLifecycle(String name) {
        print(Log.DEBUG, TAG, "lifecycle: " + name);
    }

    public static void logDestroy(String name) {
        print(Log.DEBUG, TAG, "destroy: " + name);
    }
}
