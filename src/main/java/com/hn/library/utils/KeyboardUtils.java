/*
 * Hides and shows the soft keyboard through the InputMethodManager, and guesses whether it is open
 * by comparing the window's visible frame with the root view's height.
 */
package com.hn.library.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard show and hide.
 */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            // Hiding uses the view's window token, so any view attached to the window works, not
            // only the focused one.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏当前页面的软键盘
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the window token.
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    /**
     * 获取焦点并弹出软键盘
     */
    public static void setSoftInputVisible(View view) {
        if (view == null) {
            return;
        }
        // Focusable-in-touch-mode is set because requestFocus doesn't give focus in touch mode
        // without it.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 软键盘是否弹出（窗口可见区域明显小于根布局）
     */
    public static boolean isSoftInputShown(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        android.graphics.Rect rect = new android.graphics.Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        // Height covered below the visible frame, treated as the keyboard once it passes a quarter
        // of the root: with a root of 2000, bottom 1200 gives 800 > 500 and returns true, while
        // bottom 1900 gives 100 and returns false.
        int hidden = decor.getRootView().getHeight() - rect.bottom;
        return hidden > decor.getRootView().getHeight() / 4;
    }

    /**
     * 打开软键盘并让窗口随之调整
     */
    public static void openSoftInput(Activity activity, View view) {
        // The resize mode is set before the keyboard shows, so the window shrinks to fit above it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setSoftInputVisible(view);
    }
}
