/*
 * Shows a full-width bottom sheet of host mic-seat actions and passes the tapped action to an
 * OnItemClickListener. newInstance puts the closeHeart flag and a countdown value into the
 * fragment arguments. onCreateDialog reads those arguments to choose the timer button's label and
 * to show or hide the clear-heartbeat row. Every tap in onViewClicked reports to the listener, if
 * one is set, and then dismisses the sheet. The static dialog field holds the instance most
 * recently built by newInstance, and onDismiss clears it only when it still points at the
 * dismissed instance.
 */
package com.bellenor.live.room.dialog.mic;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bellenor.live.R;

/*********************
 * 麦位操作选择
 ************************/
public class HnRoomHostMicOperateDialog extends AppCompatDialogFragment {

    private Activity mActivity;
    /**
     * Last instance built by newInstance. setOnItemClickListener returns it, and onDismiss sets it
     * to null only when it is this instance.
     */
    private static HnRoomHostMicOperateDialog dialog;
    private OnItemClickListener mListener;
    private String mCloseHeart;
    /**
     * Passed to onTimer. It is true when the time argument is 0 or less and the button shows the
     * start_countdown label, and false when it shows the stop_countdown label.
     */
    private boolean isStart = true;
    private Unbinder mUnbinder;
    @BindView(R.id.mTvTimer)
    public TextView mTvTimer;
    @BindView(R.id.mTvClearHeartbeat)
    public TextView mTvClearHeartbeat;

    /**
     * onTimer receives isStart, so the listener can tell which label the timer button was showing
     * when it was tapped.
     */
    public interface OnItemClickListener {
        void onDownHostMic();

        void onClearHeartbeat();

        void onTimer(boolean isStart);
    }

    /**
     * A countDownMill above zero selects the stop label. For example, 30000 gives isStart false,
     * while 0 gives the start label and isStart true.
     */
    public static HnRoomHostMicOperateDialog newInstance(String closeHeart, int countDownMill) {
        dialog = new HnRoomHostMicOperateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("closeHeart", closeHeart);
        bundle.putInt("time", countDownMill);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mCloseHeart = getArguments().getString("closeHeart");
        View view = View.inflate(mActivity, R.layout.dialog_room_host_mic_operate, null);
        mUnbinder = ButterKnife.bind(this, view);
        // A missing time argument defaults to 0, so it takes the start branch.
        if (getArguments().getInt("time", 0) > 0) {
            isStart = false;
            mTvTimer.setText(R.string.stop_countdown);
        } else {
            mTvTimer.setText(R.string.start_countdown);
            isStart = true;
        }
        // Only the exact string Y shows the clear-heartbeat row. Null or any other value hides it.
        if ("Y".equals(mCloseHeart)) {
            mTvClearHeartbeat.setVisibility(View.VISIBLE);
        } else {
            mTvClearHeartbeat.setVisibility(View.GONE);
        }
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Setting the width to the display width makes the bottom-gravity sheet span the screen
        // instead of wrapping its content.
        layoutParams.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (HnRoomHostMicOperateDialog.dialog == this) {
            HnRoomHostMicOperateDialog.dialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The fragment is removed first, with state loss allowed, so showing the same instance
        // again does not add it twice. The passed tag is ignored in favour of micOperate. Any
        // exception, such as one thrown when the host has already saved its state, is printed and
        // the sheet does not appear.
        try {
            FragmentTransaction ft = manager.beginTransaction()
                    .remove(this);
            ft.commitAllowingStateLoss();

            super.show(manager, "micOperate");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.mTvDownMic, R.id.mTvCancel, R.id.mTvClearHeartbeat, R.id.mTvTimer})
    public void onViewClicked(View view) {
        // mTvCancel has no case here; it reaches only the dismiss below.
        switch (view.getId()) {
            case R.id.mTvDownMic:
                if (mListener != null) {
                    mListener.onDownHostMic();
                }
                break;
            case R.id.mTvClearHeartbeat:
                if (mListener != null) {
                    mListener.onClearHeartbeat();
                }
                break;
            case R.id.mTvTimer:
                if (mListener != null) {
                    mListener.onTimer(isStart);
                }
                break;
        }
        // This runs for every bound button, so the sheet closes after any action, including
        // cancel.
        dismissAllowingStateLoss();
    }

    public HnRoomHostMicOperateDialog setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
        return dialog;
    }
}
