package com.hn.library.control.down;

/**
 * Makes the apk downloaders of the upgrade dialog.
 */
public class DownloaderFactory {

    private static final DownloaderFactory sInstance = new DownloaderFactory();

    public static DownloaderFactory getInstance() {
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
