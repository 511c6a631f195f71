/*
 * A lazily created singleton that keeps the application context and the image and cache directory
 * names passed to init, from which file paths for the chat module are resolved. getRootDir returns
 * null until init has been called.
 */
package com.calnotix.chatui.util;

import android.content.Context;

import java.io.File;

/**
 * 聊天模块初始化：记录应用上下文与图片、缓存目录名，拍照等文件路径由此解析。
 */
public class ChatManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ChatManager instance;

    private Context appContext;
    private String imageDirName = "image";
    /**
     * Both names default to "image" until init supplies others.
     */
    private String cacheDirName = "image";

    private ChatManager() {
    }

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    public void init(String imageDirName, String cacheDirName, Context context) {
        this.imageDirName = imageDirName;
        this.cacheDirName = cacheDirName;
        // Keeps the application context rather than the passed one, so the singleton does not hold
        // on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * 应用专属存储下的根目录；未初始化时返回 null。
     */
    public File getRootDir() {
        if (appContext == null) {
            return null;
        }
        // getExternalFilesDir returns null when external storage is unavailable, and in that case
        // internal files storage is used.
        File dir = appContext.getExternalFilesDir(null);
        return dir != null ? dir : appContext.getFilesDir();
    }

    public String getImageDirName() {
        return imageDirName;
    }

    public String getCacheDirName() {
        return cacheDirName;
    }
}
