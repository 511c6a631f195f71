package com.hn.library.control.down;

import java.io.File;

/**
 * Folders under a storage root.
 */
public class StorageUtils {

    /**
     * 根目录下的子目录，根目录为空时返回 null
     */
    public static File getDir(File root, String name) {
        return root == null ? null : new File(root, name);
    }
}
