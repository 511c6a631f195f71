/*
 * Shows a two-button CommDialog with the install_apk_permission text before an APK-install
 * permission request goes on. The left button cancels the pending request through the
 * RequestExecutor and the right button resumes it. The File argument is not read.
 */
package com.hn.library.permission;

import android.content.Context;

import com.hn.library.R;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.ViewUtils;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;

public class ApkInstallRationale implements Rationale<File> {

    @Override
    public void showRationale(Context context, File data, final RequestExecutor execute) {
        CommDialog.create(context).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {
                execute.cancel();
            }

            @Override
            public void rightClick() {
                execute.execute();
            }
        }).setHintText(ViewUtils.getStringById(R.string.install_apk_permission)).showSafely();
    }
}
