package com.hn.library.fresco;

/**
 * Network images under the names some skill adapters call.
 */
public class FrescoImageLoader {

    /**
     * 头像等小图，50dp
     */
    public static void load(FrescoImageView view, String url) {
        FrescoImageUtilsKt.loadUrlMidSized(view, url);
    }

    /**
     * @param sizeDp 解码尺寸（dp）
     */
    public static void loadWithSize(FrescoImageView view, String url, int sizeDp) {
        FrescoImageUtilsKt.loadUrlMidSized(view, url, sizeDp);
    }
}
