/*
 * Shows a centered dialog, 80% of the screen width, whose only control is a close button; it
 * shares one static instance. newInstance reuses the held instance if there is one and gives it a
 * fresh, empty argument bundle. showDialog dismisses the instance first if it is already added,
 * records it in sDialog, then shows it. The close button and dismiss clear sDialog
 * unconditionally, while onDismiss clears it only when it still refers to this instance.
 */
package com.bellenor.live.room.dialog.team;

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
import com.bellenor.live.R;

public class HnRoomTeamDogfallDialog extends AppCompatDialogFragment {

    private static HnRoomTeamDogfallDialog sDialog;
    private BaseActivity mActivity;
    /**
     * Uses the state-loss-tolerant dismiss so closing still works after the host has saved its
     * state, then drops the shared reference.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        sDialog = null;
    }

    public static HnRoomTeamDogfallDialog newInstance() {
        Bundle args = new Bundle();
        if (sDialog == null) {
            sDialog = new HnRoomTeamDogfallDialog();
        }
        sDialog.setArguments(args);
        return sDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        sDialog = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.dialog_room_team_dogfall, null);
        view.findViewById(R.id.mIvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
            }
        });
        Dialog dialog = new Dialog(mActivity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER); //可设置dialog的位置
        WindowManager.LayoutParams attributes = window.getAttributes();
        // For example, a display 1080 pixels wide gives a dialog 864 pixels wide; the cast
        // truncates any fraction.
        attributes.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(attributes);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog(FragmentManager manager, String tag) {
        // dialogDismiss nulls sDialog, so the assignment below must come after it for the
        // reference to survive.
        if (isAdded()) {
            dialogDismiss();
        }
        sDialog = this;
        show(manager, tag);
    }
}
