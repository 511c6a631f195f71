package com.hn.library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of an activity opens (with its height) and closes, from the
 * visible frame of the window. Setting a null listener stops watching.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardShow(int height);

        void onKeyboardHide();
    }

    private final View mRootView;
    private KeyboardListener mListener;
    private boolean mShowing;

    public KeyboardWatcher(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
    }

    public void setListener(KeyboardListener listener) {
        ViewTreeObserver observer = mRootView.getViewTreeObserver();
        if (listener == null) {
            observer.removeOnGlobalLayoutListener(this);
        } else if (mListener == null) {
            observer.addOnGlobalLayoutListener(this);
        }
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (mListener == null) {
            return;
        }
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mRootView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // Anything taller than a quarter of the screen is the keyboard, not a navigation bar.
        boolean showing = keyboardHeight > screenHeight / 4;
        if (showing && !mShowing) {
            mShowing = true;
            mListener.onKeyboardShow(keyboardHeight);
        } else if (!showing && mShowing) {
            mShowing = false;
            mListener.onKeyboardHide();
        }
    }
}
