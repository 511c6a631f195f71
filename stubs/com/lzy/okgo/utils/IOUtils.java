/*
 * Stand-in for OkGo's IOUtils (com.lzy.net:okgo, not served here).
 */
package com.lzy.okgo.utils;

import java.io.File;

public class IOUtils {

    /** Makes the folder (and its parents) if it is missing; true when it exists afterwards. */
    public static boolean createFolder(String folderPath) {
        if (folderPath == null) return false;
        File folder = new File(folderPath);
        return folder.isDirectory() || folder.mkdirs();
    }
}
