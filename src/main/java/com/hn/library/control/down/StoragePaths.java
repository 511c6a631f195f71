package com.hn.library.control.down;

import android.content.Context;

import com.hn.library.utils.ViewUtils;

import java.io.File;

/**
 * Root folder of the app's downloads: its external files folder, or its internal one when there
 * is no external storage.
 */
public class StoragePaths {

    public static File getRoot() {
        Context context = ViewUtils.getAppContext();
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }
}
