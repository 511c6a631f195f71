/*
 * Shows a small centered notice dialog with no data of its own, whose only control is a close
 * button that dismisses it; tapping outside also cancels it. onCreate must run before
 * onCreateDialog, since the layout and the Dialog are both built on the activity captured there.
 */
package com.bellenor.live.room.dialog.appredpacket;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.DensityUtils;
import com.bellenor.live.R;

/**
 * 大礼包  红包 所抢完了，没有抢到
 *
 */
public class HnRoomRedpacketOpenFailDialog extends DialogFragment {

    private BaseActivity mActivity;

    public static HnRoomRedpacketOpenFailDialog getInstance() {
        return new HnRoomRedpacketOpenFailDialog();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host activity is a BaseActivity; any other host makes this cast throw.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.dialog_redpacket_open_fail, null);

        view.findViewById(R.id.mIvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Dialog dialog = new Dialog(mActivity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        //宽度 270dp
        params.width =
                DensityUtils.dpToPx(getActivity(),270f);
        mWindow.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The removal is committed before the show transaction, so the same instance can be
            // shown again without being added twice. show always uses its own fixed tag and
            // ignores the tag argument, and any exception is printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "redpacketOpenFail");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
