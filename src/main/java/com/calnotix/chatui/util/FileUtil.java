package com.calnotix.chatui.util;

import android.text.TextUtils;

import java.io.File;

/**
 * 拍照等文件目录工具。
 */
public class FileUtil {

    /**
     * 绝对路径原样返回；相对路径（或空）解析到 {@link ChatManager} 初始化的应用目录下的图片目录。
     */
    public static String getDirectory(String path) {
        if (!TextUtils.isEmpty(path) && path.startsWith(File.separator)) {
            return path;
        }
        ChatManager manager = ChatManager.getInstance();
        File root = manager.getRootDir();
        String child = TextUtils.isEmpty(path) ? manager.getImageDirName() : path;
        if (root == null) {
            return child;
        }
        return new File(root, child).getAbsolutePath();
    }

    /**
     * 目录不存在时创建，返回目录是否可用。
     */
    public static boolean ensureDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }
}
