/*
 * Forwards to DensityUtils, NumberUtils, NetworkUtils and InputMethodUtils under the names some
 * screens call. The count names go to NumberUtils.formatNumber and all the money names go to
 * NumberUtils.formatCoin. Only multiply computes its own result.
 */
package com.hn.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;

import com.hn.library.dialog.HnLoadingDialog;

import java.math.BigDecimal;

/**
 * dp, number, keyboard and dialog helpers under the name some screens call.
 */
public class DeviceUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dp2px(Resources resources, float dp) {
        return DensityUtils.dp2px(resources, dp);
    }

    public static int dp2px(Resources resources, int dp) {
        // Passes the int dp on to DensityUtils' float dp2px.
        return DensityUtils.dp2px(resources, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static String formatCount(String value) {
        // Counts use formatNumber, unlike the money methods below, which use formatCoin.
        return NumberUtils.formatNumber(value);
    }

    public static String formatNumber(String value) {
        return NumberUtils.formatNumber(value);
    }

    public static String formatAmount(String value) {
        return NumberUtils.formatCoin(value);
    }

    public static String formatCoin(String value) {
        return NumberUtils.formatCoin(value);
    }

    public static String formatBalance(String value) {
        return NumberUtils.formatCoin(value);
    }

    public static String formatDot(String value) {
        return NumberUtils.formatCoin(value);
    }

    /**
     * 精确乘法
     */
    public static double multiply(double first, double second) {
        // Going through the shortest decimal text of each double avoids binary error: 0.1 * 3.0 as
        // doubles gives 0.30000000000000004, but as BigDecimal "0.1" times "3.0" gives 0.30, so
        // 0.3.
        return new BigDecimal(Double.toString(first)).multiply(new BigDecimal(Double.toString(second))).doubleValue();
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }

    public static boolean isActivityInvalid(Activity activity) {
        return NetworkUtils.isActivityInvalid(activity);
    }

    public static String getRandomString(boolean numberOnly, int length) {
        return NetworkUtils.randomString(numberOnly, length);
    }

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodUtils.hideSoftInput(view, activity);
    }

    public static void hideSoftInput(View view, Activity activity) {
        InputMethodUtils.hideSoftInput(view, activity);
    }

    public static HnLoadingDialog createLoadingDialog(Context context, String msg, DialogInterface.OnCancelListener cancelListener) {
        return NetworkUtils.createLoadingDialog(context, msg, cancelListener);
    }
}
