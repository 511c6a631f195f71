/*
 * Shows a bottom-anchored, full-width dialog with three options, reports the tapped option as an
 * integer to one registered listener, then dismisses itself. newInstance stores the new fragment
 * in a static field, which setOnItemClickListener returns so calls can be chained. ButterKnife
 * binds the click handler in onCreateDialog, and onDestroyView releases that binding. show always
 * uses the fixed tag roomTeamApply, whatever tag is passed.
 */
package com.bellenor.live.room.dialog.team;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bellenor.live.R;

public class HnRoomTeamApplyMicDialog extends AppCompatDialogFragment {

    /**
     * Holds the most recent instance from newInstance; onDismiss clears it only while it still
     * refers to this instance, so dismissing an older dialog leaves a newer one in place.
     */
    private static HnRoomTeamApplyMicDialog dialog;
    private Unbinder mUnbinder;
    private Activity mActivity;
    private OnItemClickListener mListener;

    public static HnRoomTeamApplyMicDialog newInstance() {
        dialog = new HnRoomTeamApplyMicDialog();
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onCreateDialog, which inflates the layout and sizes the window against this
        // activity.
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.dialog_room_team_apply_mic, null);
        mUnbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //可设置dialog的位置
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (HnRoomTeamApplyMicDialog.dialog == this) {
            HnRoomTeamApplyMicDialog.dialog = null;
        }
    }

    /**
     * Each option maps to a code: mTvOther gives -1, mTvRed gives 1 and mTvBlue gives 3. The
     * dialog dismisses after any of the three, even when no listener is set.
     */
    @OnClick({R.id.mTvOther, R.id.mTvRed, R.id.mTvBlue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvOther:
                if (mListener != null) {
                    mListener.onClick(-1);
                }
                break;
            case R.id.mTvRed:
                if (mListener != null) {
                    mListener.onClick(1);
                }
                break;
            case R.id.mTvBlue:
                if (mListener != null) {
                    mListener.onClick(3);
                }
                break;
        }
        dismissAllowingStateLoss();
    }

    public interface OnItemClickListener {
        void onClick(int team);
    }

    public HnRoomTeamApplyMicDialog setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets show run again on an instance the manager may
            // still hold; any exception from the removal or from show is printed and swallowed
            // rather than thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "roomTeamApply");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
