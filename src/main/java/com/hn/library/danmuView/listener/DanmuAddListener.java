package com.hn.library.danmuView.listener;

/**
 * Told when a danmu enters the screen.
 */
public interface DanmuAddListener {
    void onDanmuAdd(CharSequence text);
}
