package com.hn.library.utils;

/**
 * {@link LogUtil} under the name some room classes call.
 */
public class HnLogUtils {

    public static void print(String tag, String msg) {
        LogUtil.print(tag, msg);
    }
}
