/*
 * Handles the rationale step of a notification permission request. It tells the callback a
 * rationale is in progress, then, only when isShow is set, shows a dialog that outside touches
 * cannot close, whose buttons cancel or resume the pending request.
 */
package com.hn.library.permission;

import android.content.Context;

import com.hn.library.R;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.ViewUtils;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

public class NotificationRationale implements Rationale<Void> {

    private boolean isShow = false;
    private PermissionManager.PermissionCallback callback;

    public NotificationRationale(boolean isShow, PermissionManager.PermissionCallback callback) {
        this.isShow = isShow;
        this.callback = callback;
    }

    @Override
    public void showRationale(Context context, Void data, final RequestExecutor execute) {
        // Fires rationale(true) whether or not the dialog is shown, so the callback hears of the
        // rationale even when no dialog appears.
        if (callback != null) {
            callback.rationale(true);
        }
        // With isShow false no dialog appears, and neither execute nor cancel is called from this
        // method.
        if (isShow) {
            CommDialog.create(context).setDualButtons(new CommDialog.DualListener() {
                @Override
                public void leftClick() {
                    execute.cancel();
                }

                @Override
                public void rightClick() {
                    execute.execute();
                }
            }).setOutsideCancelable(false).setHintText(ViewUtils.getStringById(R.string.message_notification_rationale)).showSafely();
        }
    }
}
