/*
 * Single-method callback that hands a title, a content string and an arbitrary data object back to
 * the caller.
 */
package com.hn.library.dialog;

/**
 * 最简单的回调
 */
public interface DialogCallback {
    void callBack(String title, String content, Object data);
}
