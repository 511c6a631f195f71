package com.hn.library.utils;

/**
 * Strings and the install channel under the name the newer screens call.
 */
public class HnUiUtils {

    public static String getString(int resId) {
        return ViewUtils.getStringById(resId);
    }

    public static String getStringById(int resId) {
        return ViewUtils.getStringById(resId);
    }

    /**
     * 渠道号（清单 meta-data），没有时为空串
     */
    public static String getAppMetaData() {
        String channel = ViewUtils.getChannelName();
        return channel == null ? "" : channel;
    }
}
