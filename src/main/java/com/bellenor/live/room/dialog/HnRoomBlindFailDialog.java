/*
 * Centered notice dialog with a plain inflated layout and no click handling, so it closes by
 * outside touch or a dismiss call. newInstance reuses one static instance, and every dismiss path
 * clears that reference. showDialog dismisses the instance first if it is already added and then
 * shows it again through show.
 */
package com.bellenor.live.room.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

public class HnRoomBlindFailDialog extends AppCompatDialogFragment {
    private static HnRoomBlindFailDialog sDialog;
    private BaseActivity mActivity;

    private void dialogDismiss() {
        dismissAllowingStateLoss();
        sDialog = null;
    }

    public static HnRoomBlindFailDialog newInstance() {
        Bundle bundle = new Bundle();
        if (sDialog == null) {
            sDialog = new HnRoomBlindFailDialog();
        }
        // The bundle stays empty; nothing here reads arguments.
        sDialog.setArguments(bundle);
        return sDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        sDialog = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only clears the static field if it still refers to this instance.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(mActivity, R.layout.dialog_room_blind_fail, null);
        Dialog dialog = new Dialog(mActivity, R.style.PXRightDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 78% of the display width, cut to an int; 1080 px gives 842 px.
        layoutParams.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.78);
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            // The tag argument is ignored; "blindFail" is always used.
            super.show(manager, "blindFail");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog(FragmentManager manager, String tag) {
        // An already added instance is dismissed first, which also clears sDialog, so the next
        // newInstance builds a fresh dialog.
        if (isAdded()) {
            dialogDismiss();
        }
        show(manager, tag);
    }
}
