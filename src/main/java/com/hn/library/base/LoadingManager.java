/*
 * Keeps a single loading dialog in a lazily created singleton; show always replaces the dialog it
 * holds, and dismiss tolerates a dialog that can no longer be closed.
 */
package com.hn.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.hn.library.dialog.HnLoadingDialog;
import com.hn.library.utils.NetworkUtils;

/**
 * One loading dialog for pages that are not a {@link BaseActivity}: show it over a context,
 * dismiss it when the request ends.
 */
public class LoadingManager {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile LoadingManager sInstance;
    private HnLoadingDialog mDialog;

    public static LoadingManager getInstance() {
        if (sInstance == null) {
            synchronized (LoadingManager.class) {
                if (sInstance == null) {
                    sInstance = new LoadingManager();
                }
            }
        }
        return sInstance;
    }

    public void show(Context context, String msg, DialogInterface.OnCancelListener cancelListener) {
        // A null context or a finishing activity gets no dialog.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Closes any dialog still held so only one is kept.
        dismiss();
        mDialog = NetworkUtils.createLoadingDialog(context, msg, cancelListener);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    public void dismiss() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        mDialog = null;
    }
}
