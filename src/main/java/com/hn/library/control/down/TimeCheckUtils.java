package com.hn.library.control.down;

/**
 * Makes the apk downloaders of the upgrade dialog.
 */
public class TimeCheckUtils {

    private static final TimeCheckUtils sInstance = new TimeCheckUtils();

    public static TimeCheckUtils getInstance() {
        return sInstance;
    }

    /**
     * @param fileName 文件名（不含扩展名）
     * @param url      下载地址
     */
    public UpdateDownloader createDownloader(String fileName, String url) {
        return new UpdateDownloader(fileName, url);
    }
}
