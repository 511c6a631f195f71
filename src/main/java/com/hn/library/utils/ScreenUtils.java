/*
 * Forwards screen size, status bar height, dp conversion and keyboard show and hide calls to
 * DensityUtils, StatusBarUtils and KeyboardUtils, leaving arguments and results unchanged. The
 * view overloads hide through KeyboardUtils.hideKeyboard, while the activity overload uses
 * KeyboardUtils.hideSoftInput.
 */
package com.hn.library.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Screen size and soft keyboard, under the names the screens call.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(view);
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static void hideSoftInput(View view) {
        KeyboardUtils.hideKeyboard(view);
    }

    public static void hideSoftKeyboard(View view) {
        KeyboardUtils.hideKeyboard(view);
    }

    /**
     * showKeyboard and showSoftInput both pass the same view to KeyboardUtils.setSoftInputVisible.
     * openSoftInput also passes the activity.
     */
    public static void showKeyboard(View view) {
        KeyboardUtils.setSoftInputVisible(view);
    }

    public static void showSoftInput(View view) {
        KeyboardUtils.setSoftInputVisible(view);
    }

    public static void openSoftInput(Activity activity, View view) {
        KeyboardUtils.openSoftInput(activity, view);
    }

    public static boolean isSoftInputShown(Activity activity) {
        return KeyboardUtils.isSoftInputShown(activity);
    }
}
