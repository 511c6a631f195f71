/*
 * Static helpers that read the active network from ConnectivityManager, give the device a stable
 * id and build the loading dialog. They also pass dp, number and keyboard calls on to
 * DensityUtils, NumberUtils and InputMethodUtils. Every network query goes through activeInfo,
 * which falls back to the application context from ViewUtils when none is given. The device id is
 * cached in a static field after the first call, so later calls in the same process skip the
 * settings and preferences lookups. Many public methods forward to one implementation with the
 * same arguments.
 */
package com.hn.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hn.library.R;
import com.hn.library.dialog.HnLoadingDialog;
import com.hn.library.view.HnUILoadingView;

import java.util.Random;
import java.util.UUID;

/**
 * Network state, the device id, the loading dialog, and the dp, number and keyboard helpers that
 * many screens call under this name.
 */
public class NetworkUtils {

    /**
     * Finer grouping returned by getNetworkType. Wi-Fi is its own value, and mobile is split by
     * generation from the radio subtype. Other connection types give NETWORK_UNKNOWN, and
     * NETWORK_NO means no connected network.
     */
    public enum NetworkType {
        NETWORK_WIFI, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    /**
     * Coarser grouping returned by the no-argument getNetworkState, which does not look at the
     * mobile generation.
     */
    public enum NetworkState {
        NETWORK_WIFI, NETWORK_MOBILE, NETWORK_UNKNOWN, NETWORK_NO
    }

    /**
     * Pool for randomString when letters are allowed: 26 lowercase letters, 26 uppercase letters
     * and 10 digits, 62 characters in all.
     */
    private static final String RANDOM_LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final String RANDOM_DIGITS = "0123456789";
    /**
     * Cache for getDeviceId. It is null until the first call fills it, and this class never clears
     * it afterwards.
     */
    private static String sDeviceId;

    // ------------------------------------------------------------------ network

    private static NetworkInfo activeInfo(Context context) {
        // A null context is replaced by the application context. If that is also null, or the
        // service is missing, null is returned, and every caller treats that as no network.
        if (context == null) {
            context = ViewUtils.getAppContext();
        }
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        // A network that exists but is not yet connected counts as not connected.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * 网络类型：-1 无网络，其余为 ConnectivityManager 的类型（0 移动网络，1 WIFI）
     */
    public static int getNetworkState(Context context) {
        NetworkInfo info = activeInfo(context);
        // The raw ConnectivityManager type is returned only for a connected network. So -1 covers
        // both having no active network and having one that is not connected.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    /**
     * Uses only the application context, through activeInfo(null). Unlike the int overload, it
     * maps the type to NetworkState, and any type other than Wi-Fi or mobile gives
     * NETWORK_UNKNOWN.
     */
    public static NetworkState getNetworkState() {
        NetworkInfo info = activeInfo(null);
        if (info == null || !info.isConnected()) {
            return NetworkState.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkState.NETWORK_WIFI;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NetworkState.NETWORK_MOBILE : NetworkState.NETWORK_UNKNOWN;
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = activeInfo(null);
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        // The subtype picks the generation only for mobile connections. NETWORK_TYPE_HSPAP gives
        // NETWORK_3G and NETWORK_TYPE_LTE gives NETWORK_4G. Any subtype not listed here gives
        // NETWORK_UNKNOWN.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkType.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.NETWORK_4G;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    /**
     * 打开系统网络设置
     */
    public static void openNetworkSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK starts the wireless settings screen in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    // ------------------------------------------------------------------ device and app

    /**
     * 设备标识：ANDROID_ID，取不到时为首次生成并保存的 UUID
     */
    public static String getDeviceId() {
        // Once set, the cached id is returned without touching the context, so the id stays the
        // same for the life of the process.
        if (sDeviceId != null) {
            return sDeviceId;
        }
        Context context = ViewUtils.getAppContext();
        String id = null;
        try {
            // Any exception from the settings read is swallowed, so the code falls through to the
            // stored id.
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        // When ANDROID_ID is empty, an id saved earlier in private preferences is reused. Only if
        // none is saved is a new UUID made, with its dashes removed to leave 32 hex characters. It
        // is then saved with apply, which writes in the background.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences prefs = context.getSharedPreferences("hn_device", Context.MODE_PRIVATE);
            id = prefs.getString("device_id", null);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", id).apply();
            }
        }
        sDeviceId = id;
        return id;
    }

    public static String getAppVersionName(Context context) {
        try {
            // Flag 0 asks for the basic package info only. Any failure gives an empty string
            // instead of an exception.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 应用在外部存储中的目录名
     */
    public static String getFolderName() {
        // The package name doubles as the folder name, so each application id gets its own folder.
        return ViewUtils.getAppContext().getPackageName();
    }

    public static boolean isActivityInvalid(Activity activity) {
        // A null, finishing or already destroyed activity counts as unusable, so callers can skip
        // showing dialogs or touching views on it.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityUnavailable(Activity activity) {
        return isActivityInvalid(activity);
    }

    // ------------------------------------------------------------------ random text

    /**
     * 随机字符串
     *
     * @param numberOnly 只含数字
     * @param length     长度
     */
    public static String randomString(boolean numberOnly, int length) {
        // Each character is drawn independently and uniformly from the pool, so repeats are
        // possible. For example, numberOnly true with length 6 gives six digits such as "042917".
        // A length of 0 gives an empty string, and a negative length makes the StringBuilder
        // constructor throw.
        String source = numberOnly ? RANDOM_DIGITS : RANDOM_LETTERS;
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(source.charAt(random.nextInt(source.length())));
        }
        return builder.toString();
    }

    public static String getRandomString(boolean numberOnly, int length) {
        return randomString(numberOnly, length);
    }

    public static String generateRandomString(boolean numberOnly, int length) {
        return randomString(numberOnly, length);
    }

    // ------------------------------------------------------------------ loading dialog

    /**
     * 加载对话框：转圈加提示文字
     */
    public static HnLoadingDialog createLoadingDialog(Context context, String msg, DialogInterface.OnCancelListener cancelListener) {
        // Builds the dialog from the tip style and layout, then fills the contentWrap group in
        // code. The white 32 dp spinner is added first. Only when msg is not empty is a white 14
        // sp text added after it, 12 dp below.
        HnLoadingDialog dialog = new HnLoadingDialog(context, R.style.QMUI_TipDialog);
        dialog.setContentView(R.layout.qmui_tip_dialog_layout);
        ViewGroup content = dialog.findViewById(R.id.contentWrap);
        HnUILoadingView loadingView = new HnUILoadingView(context);
        loadingView.setColor(Color.WHITE);
        loadingView.setSize(DensityUtils.dp2px(context, 32));
        loadingView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(loadingView);
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtils.dp2px(context, 12);
            textView.setLayoutParams(params);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.WHITE);
            textView.setText(msg);
            content.addView(textView);
        }
        // The message is also handed to the dialog itself, even when it is empty. Touches outside
        // the dialog do not close it, and a null cancelListener leaves no cancel callback set.
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    /**
     * 炼金玩法的加载对话框，与普通加载对话框相同
     */
    public static HnLoadingDialog createAlchemicalLoadingDialog(Context context, String msg, DialogInterface.OnCancelListener cancelListener) {
        return createLoadingDialog(context, msg, cancelListener);
    }

    // ------------------------------------------------------------------ dp

    public static int dp2px(Context context, float dp) {
        // The dp methods below forward to DensityUtils. The int versions come from
        // DensityUtils.dp2px, while dpToPxFloat keeps the fraction.
        return DensityUtils.dp2px(context, dp);
    }

    public static int dp2px(android.content.res.Resources resources, float dp) {
        return DensityUtils.dp2px(resources, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dpToPx(android.content.res.Resources resources, float dp) {
        return DensityUtils.dp2px(resources, dp);
    }

    public static float dpToPxFloat(android.content.res.Resources resources, float dp) {
        return DensityUtils.dpToPxFloat(resources, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    // ------------------------------------------------------------------ numbers

    public static String formatNumber(String value) {
        // The count methods below all use NumberUtils.formatNumber with abbreviation on, so
        // "12345" gives "1.2w".
        return NumberUtils.formatNumber(value);
    }

    public static String formatNumber(String value, boolean abbreviate) {
        return NumberUtils.formatNumber(value, abbreviate);
    }

    public static String formatCount(String value) {
        return NumberUtils.formatNumber(value);
    }

    public static String formatOnlineCount(String value) {
        return NumberUtils.formatNumber(value);
    }

    public static String formatLikeCount(String value) {
        return NumberUtils.formatNumber(value);
    }

    public static String formatValue(String value) {
        return NumberUtils.formatNumber(value);
    }

    /**
     * formatHot keeps two decimals by truncating rather than rounding: "12345" gives "1.23w" and
     * "3.456" gives "3.45".
     */
    public static String setTwoPoints(String value) {
        return NumberUtils.formatHot(value);
    }

    /**
     * formatCoin keeps at most two decimals, truncated, so "9.999" gives "9.99" and "5.50" gives
     * "5.5".
     */
    public static String formatCoin(String value) {
        return NumberUtils.formatCoin(value);
    }

    public static String formatCoinBalance(String value) {
        return NumberUtils.formatCoin(value);
    }

    public static String formatAmount(String value) {
        return NumberUtils.formatCoin(value);
    }

    // ------------------------------------------------------------------ keyboard

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodUtils.hideSoftInput(view, activity);
    }

    /**
     * Hides the keyboard once for each given view. With no views, nothing happens.
     */
    public static void hideKeyboard(Activity activity, View... views) {
        for (View view : views) {
            InputMethodUtils.hideSoftInput(view, activity);
        }
    }

    public static void hideSoftInput(View view, Activity activity) {
        InputMethodUtils.hideSoftInput(view, activity);
    }
}
