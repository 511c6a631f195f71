package com.hn.library.base;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The loading dialog of {@link LoadingManager} under the names some dialogs call.
 */
public class LoadingHelper {

    private static final LoadingHelper sInstance = new LoadingHelper();

    public static LoadingHelper getInstance() {
        return sInstance;
    }

    public void showLoading(Context context, String msg, DialogInterface.OnCancelListener cancelListener) {
        LoadingManager.getInstance().show(context, msg, cancelListener);
    }

    public void hideLoading() {
        LoadingManager.getInstance().dismiss();
    }
}
