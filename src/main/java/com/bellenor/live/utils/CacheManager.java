/*
 * Measures and empties the app's internal and external cache directories. getCacheSize adds up the
 * bytes in both trees recursively and formats the total. clearCache deletes everything inside both
 * directories but keeps the directories themselves.
 */
package com.bellenor.live.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部与外部缓存目录）的大小与清理
 */
public class CacheManager {

    private final Context context;

    public CacheManager(Context context) {
        // Holding the application context keeps an Activity that is passed in from being retained.
        this.context = context.getApplicationContext();
    }

    /**
     * 缓存大小，如 "0B"、"12.50KB"、"3.20MB"
     */
    public String getCacheSize() {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // For example, 1536 bytes gives 1.50KB and 1048576 gives 1.00MB, while below 1024 the raw
        // count is shown, such as 512B. Locale.US keeps the decimal separator a dot.
        if (size >= 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
        } else if (size >= 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        return size + "B";
    }

    public void clearCache() {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        // getExternalCacheDir returns null when external storage is unavailable, and listFiles
        // returns null on error; both cases end here.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete does not remove a directory that
                // still has contents.
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
