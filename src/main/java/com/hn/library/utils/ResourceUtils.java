package com.hn.library.utils;

/**
 * Strings of the app resources under the name some screens call.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return ViewUtils.getStringById(resId);
    }

    public static String getStringById(int resId) {
        return ViewUtils.getStringById(resId);
    }
}
