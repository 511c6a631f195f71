/*
 * Copies text through ClipboardUtils.copyText. copyToClipboard forwards to copy, and a null text
 * or context is ignored.
 */
package com.bellenor.live.utils;

import android.content.Context;

import com.hn.library.utils.ClipboardUtils;

/**
 * 复制到剪贴板（提示“已复制”）
 */
public class ClipboardUtil {

    private ClipboardUtil() {
    }

    public static void copyToClipboard(String text, Context context) {
        copy(text, context);
    }

    public static void copy(String text, Context context) {
        if (context == null || text == null) {
            return;
        }
        ClipboardUtils.copyText(context, text);
    }
}
