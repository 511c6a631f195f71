/*
 * Converts dp to pixels by multiplying by the display density, rounded to the nearest int, and
 * reads the screen size from the display metrics.
 */
package com.hn.library.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversion and screen size.
 */
public class DensityUtils {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dp) {
        return dp2px(context.getResources(), dp);
    }

    public static int dp2px(Resources resources, float dp) {
        // Rounding is half up: 10.5dp at density 1.5 is 15.75, which gives 16.
        return Math.round(dpToPxFloat(resources, dp));
    }

    public static float dpToPxFloat(Resources resources, float dp) {
        return dp * resources.getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Resources resources, float dp) {
        return dp2px(resources, dp);
    }

    public static int dpToPx(Resources resources, int dp) {
        // The int is cast so that the float overload runs.
        return dp2px(resources, (float) dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
