/*
 * Resolves and creates directories for files such as photos. getDirectory returns absolute paths
 * unchanged and resolves relative or empty names under the root directory from ChatManager.
 * ensureDirectory creates the directory on the TaskExecutor and blocks the caller until that
 * finishes.
 */
package com.calnotix.chatui.util;

import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * 拍照等文件目录工具。
 */
public class FileUtil {

    /**
     * 绝对路径原样返回；相对路径（或空）解析到 {@link ChatManager} 初始化的应用目录下的图片目录。
     */
    public static String getDirectory(String path) {
        // A path counts as absolute when it starts with the file separator, so "/data/x" is
        // returned unchanged.
        if (!TextUtils.isEmpty(path) && path.startsWith(File.separator)) {
            return path;
        }
        ChatManager manager = ChatManager.getInstance();
        File root = manager.getRootDir();
        // An empty path falls back to the configured image directory name; for example, null
        // resolves to root/image and "photos" to root/photos.
        String child = TextUtils.isEmpty(path) ? manager.getImageDirName() : path;
        if (root == null) {
            // Before ChatManager.init the bare relative name is returned.
            return child;
        }
        return new File(root, child).getAbsolutePath();
    }

    public static String getStorageDir(String path) {
        return getDirectory(path);
    }

    public static boolean ensureDirExists(String path) throws ExecutionException, InterruptedException {
        return ensureDirectory(path);
    }

    /**
     * 目录不存在时在后台线程创建，等待完成并返回目录是否可用。
     */
    public static boolean ensureDirectory(String path) throws ExecutionException, InterruptedException {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        final File dir = new File(path);
        FutureTask<Boolean> task = TaskExecutor.getInstance().submit(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // An existing path that is a file rather than a directory yields false.
                if (dir.exists()) {
                    return dir.isDirectory();
                }
                return dir.mkdirs();
            }
        });
        // Blocks the calling thread until the task ends; a failure inside it surfaces as
        // ExecutionException.
        return task.get();
    }
}
