/*
 * Puts plain text on the primary clip under the label "text", then shows the lib_copied toast.
 */
package com.hn.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the clipboard and tells the user.
 */
public class ClipboardUtils {

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service neither the copy nor the toast happens.
        if (manager == null) {
            return;
        }
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast(context.getString(com.hn.library.R.string.lib_copied));
    }
}
