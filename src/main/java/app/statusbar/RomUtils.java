/*
 * Identifies the ROM from system properties and the build display string, and reads MIUI version
 * values, all through a reflective SystemProperties lookup. The checks run in order, so MIUI on
 * Android 6.0 or later still returns 1, and Flyme returns 2 before the SDK check is reached.
 */
package app.statusbar;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 系统 ROM 识别：1 MIUI，2 Flyme（魅族），3 其他 Android 6.0 及以上，0 其他。
 */
public class RomUtils {

    public static int getRomType() {
        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            return 1;
        }
        String display = Build.DISPLAY == null ? "" : Build.DISPLAY.toLowerCase(Locale.ROOT);
        if (display.contains("flyme")) {
            return 2;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return 3;
        }
        return 0;
    }

    /**
     * MIUI 大版本，如 "V12" 为 12；不是 MIUI 时为 -1。
     */
    public static int getMiuiVersion() {
        String name = getSystemProperty("ro.miui.ui.version.name");
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        try {
            // All non-digits are stripped, so "V12" gives 12 and "V12.5" gives 125. A name with no
            // digits makes parseInt throw, which gives -1.
            return Integer.parseInt(name.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * MIUI 版本号（ro.miui.ui.version.code）；不是 MIUI 时为 -1。
     */
    public static int getMiuiSubVersion() {
        String code = getSystemProperty("ro.miui.ui.version.code");
        try {
            return TextUtils.isEmpty(code) ? -1 : Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Calls the hidden SystemProperties.get by reflection. Any exception returns null, which the
     * callers treat like an empty property.
     */
    @SuppressLint("PrivateApi")
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
