/*
 * Asks the user whether to go on with the overlay permission request, in a dialog that outside
 * touches cannot dismiss. The choice is first reported to an optional PermissionCallback, and then
 * the RequestExecutor is cancelled or resumed.
 */
package com.hn.library.permission;

import android.content.Context;

import com.hn.library.dialog.CommDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

public class FloatWindowRationale implements Rationale<Void> {

    /**
     * Set once in the constructor and may be null, in which case only the executor is driven.
     */
    private PermissionManager.PermissionCallback callback;

    public FloatWindowRationale(PermissionManager.PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showRationale(Context context, Void data, final RequestExecutor execute) {
        CommDialog.create(context).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {
                // rationale(false) is reported before cancel, so the callback learns of the
                // refusal before the request is told to stop.
                if (callback != null) {
                    callback.rationale(false);
                }
                execute.cancel();
            }

            @Override
            public void rightClick() {
                if (callback != null) {
                    callback.rationale(true);
                }
                execute.execute();
            }
        }).setOutsideCancelable(false).setHintText("开启显示悬浮窗权限").showSafely();
    }
}
