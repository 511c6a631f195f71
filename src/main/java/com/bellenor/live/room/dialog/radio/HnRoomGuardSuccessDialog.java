/*
 * Shows a full-screen, centered image that confirms a guard purchase, choosing one of three
 * pictures by guard level. newInstance hands out one shared instance, and the dismiss paths clear
 * it, so callers get the same dialog while it is alive. setGuardLv must be called before the
 * dialog is created, because onCreateDialog reads the level only once, while building the view.
 */
package com.bellenor.live.room.dialog.radio;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

public class HnRoomGuardSuccessDialog extends AppCompatDialogFragment {

    /**
     * Shared single instance: newInstance hands back the same dialog until it is dismissed and
     * cleared.
     */
    private static HnRoomGuardSuccessDialog sDialog;
    private BaseActivity mActivity;
    /**
     * Starts at level 1. A value other than 1, 2 or 3 matches no case below, so the image stays as
     * the layout defines it.
     */
    private int mGuardLv = 1;

    /**
     * Dismisses even after state is saved. It clears the shared instance only when that instance
     * is still this one, so a newer dialog from newInstance is not dropped.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing here as well frees the shared slot when the dialog closes by an outside touch
        // or a cancel, not only by a tap on the image.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    public static HnRoomGuardSuccessDialog newInstance() {
        if (null == sDialog) {
            sDialog = new HnRoomGuardSuccessDialog();
        }
        return sDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host activity is a BaseActivity. The reference is used below to inflate the
        // layout and to read the display size.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.dialog_room_guard_success, null);

        ImageView mIvImage = (ImageView) view.findViewById(R.id.mIvImage);

        switch (mGuardLv) {
            case 1:
                mIvImage.setImageResource(R.drawable.icon_guard_success_lv1);
                break;
            case 2:
                mIvImage.setImageResource(R.drawable.icon_guard_success_lv2);
                break;
            case 3:
                mIvImage.setImageResource(R.drawable.icon_guard_success_lv3);
                break;
        }

        mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
            }
        });

        Dialog dialog = new Dialog(mActivity, R.style.PXDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height are set to the full display size, so the dialog covers the screen with
        // the image centered in it.
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        params.height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        window.setAttributes(params);
        return dialog;
    }

    public void setGuardLv(int guardLv) {
        mGuardLv = guardLv;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this same fragment before showing it again. The tag
            // argument is ignored in favour of the fixed tag, and any exception is only logged.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "guardSuccess");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
