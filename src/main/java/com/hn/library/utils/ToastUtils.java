/*
 * Shows a toast on the application context from any thread. Each public method leads into the
 * private toast(CharSequence, int), either directly with text or through toastRes, which first
 * turns a string resource id into text. Empty text or a missing context makes the call do nothing.
 * A call made off the main thread is posted to the main looper instead of being shown in place.
 */
package com.hn.library.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts over the app context, shown on the main thread from any thread. The many names below
 * are the ones the screens call; they differ only in duration.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so toasts asked for on worker threads are queued onto the UI
     * thread. One instance serves every call.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static void toast(final CharSequence msg, final int duration) {
        // Both null and "" stop here, so an absent message shows nothing instead of a blank toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is used instead of an Activity. When ViewUtils cannot resolve
        // it, the toast is dropped.
        final Context context = ViewUtils.getAppContext();
        if (context == null) {
            return;
        }
        // Already on the main thread, so the toast is shown at once instead of waiting behind
        // other queued messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show();
        } else {
            // The lambda captures the final context, msg and duration, so it shows exactly what
            // was asked for even though it runs after the caller has returned.
            sMainHandler.post(() -> Toast.makeText(context, msg, duration).show());
        }
    }

    /**
     * Resolves the id to text and then goes through toast, so the empty-text and threading rules
     * also apply to the resolved string.
     */
    private static void toastRes(int resId, int duration) {
        Context context = ViewUtils.getAppContext();
        // Zero is never a valid resource id, so it counts as no message instead of reaching
        // getString, which would throw for it.
        if (context != null && resId != 0) {
            toast(context.getString(resId), duration);
        }
    }

    public static void showToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        toastRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        toastRes(resId, Toast.LENGTH_SHORT);
    }

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showError(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastMsg(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showTip(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showText(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showResultToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastShort(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showHint(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showInfo(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showWarningToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showWarning(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastMessage(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showErrorMessage(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void toast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastText(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showSuccessToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showHintToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastNotice(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showNotice(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLoadError(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * This method and the two after it are the only ones that use LENGTH_LONG. Every other public
     * method shows LENGTH_SHORT.
     */
    public static void showToastLong(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showToastRes(int resId) {
        toastRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showRes(int resId) {
        toastRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showResToast(int resId) {
        toastRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showTipRes(int resId) {
        toastRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showShortRes(int resId) {
        toastRes(resId, Toast.LENGTH_SHORT);
    }
}
