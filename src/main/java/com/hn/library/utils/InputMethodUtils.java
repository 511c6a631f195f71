package com.hn.library.utils;

import android.app.Activity;
import android.view.View;

/**
 * Soft keyboard hiding under the name the search screen calls.
 */
public class InputMethodUtils {

    public static void hideSoftInput(View view, Activity activity) {
        KeyboardUtils.hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }
}
