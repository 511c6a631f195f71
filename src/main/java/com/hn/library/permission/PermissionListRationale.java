/*
 * Turns the pending runtime permission names into readable labels, puts them into the
 * message_permission_rationale text and shows it in a dialog that outside touches cannot close.
 * The left button cancels the request and the right button resumes it.
 */
package com.hn.library.permission;

import android.content.Context;
import android.text.TextUtils;

import com.hn.library.R;
import com.hn.library.dialog.CommDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class PermissionListRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> data, final RequestExecutor execute) {
        List<String> permissionNames = Permission.transformText(context, data);
        // The labels are joined one per line, so labels A and B become the format argument "A\nB".
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
        CommDialog.create(context).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {
                execute.cancel();
            }

            @Override
            public void rightClick() {
                execute.execute();
            }
        }).setOutsideCancelable(false).setHintText(message).showSafely();
    }
}
