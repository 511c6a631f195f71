/*
 * Wraps a KeyboardWatcher on the activity's window. The listener type extends the watcher's own,
 * so a listener given here goes straight through, and null stops watching.
 */
package com.hn.library.utils;

import android.app.Activity;

/**
 * {@link KeyboardWatcher} under the name the comment input uses.
 */
public class SoftKeyboardStateHelper {

    public interface SoftKeyboardStateListener extends KeyboardWatcher.KeyboardListener {
    }

    private final KeyboardWatcher mWatcher;

    public SoftKeyboardStateHelper(Activity activity) {
        mWatcher = new KeyboardWatcher(activity);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        mWatcher.setListener(listener);
    }
}
