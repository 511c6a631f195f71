/*
 * Shows a small centred confirmation dialog, 160 by 136dp, from a layout with no interaction
 * wiring and no dismiss on an outside touch. newInstance hands out one static instance until it is
 * dismissed. onDismiss then clears the static field, so the next call creates a fresh instance.
 * show removes the instance first and always uses the tag "reportSuccess", swallowing any
 * exception.
 */
package com.bellenor.live.room.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.DensityUtils;
import com.bellenor.live.R;

public class HnRoomReportSuccessDialog extends AppCompatDialogFragment {
    private BaseActivity mActivity;
    /**
     * Holds at most one shared instance; onDismiss clears it only while it still refers to this
     * dialog.
     */
    private static HnRoomReportSuccessDialog sDialog;

    /**
     * Clears the static instance right after dismissing, so a newInstance call in between gets a
     * fresh one.
     */
    private void dialogDismiss() {
        dismiss();
        sDialog = null;
    }

    public static HnRoomReportSuccessDialog newInstance() {

        Bundle args = new Bundle();

        if (sDialog == null) {
            sDialog = new HnRoomReportSuccessDialog();
        }

        sDialog.setArguments(args);
        return sDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.dialog_room_report_success, null);

        Dialog dialog = new Dialog(mActivity, R.style.PXDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // For example, at density 3 the window is 480 by 408 px.
        attributes.width = DensityUtils.dpToPx(mActivity, 160.0F);
        attributes.height = DensityUtils.dpToPx(mActivity, 136.0F);
        window.setAttributes(attributes);
        return dialog;
    }

    /**
     * The passed tag is ignored; exceptions such as a show after state was saved are printed and
     * the dialog is skipped.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "reportSuccess");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
