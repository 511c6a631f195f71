package com.hn.library.utils;

import android.app.Activity;

/**
 * {@link KeyboardWatcher} under the name the public message input uses.
 */
public class KeyboardUtil {

    public interface KeyboardListener extends KeyboardWatcher.KeyboardListener {
    }

    private final KeyboardWatcher mWatcher;

    public KeyboardUtil(Activity activity) {
        mWatcher = new KeyboardWatcher(activity);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        mWatcher.setListener(listener);
    }
}
