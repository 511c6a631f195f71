package com.hn.library.utils;

import android.content.Context;

/**
 * dp conversion and amount text under the names some screens call.
 */
public class CommonUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static String formatCoin(String value) {
        return NumberUtils.formatCoin(value);
    }
}
