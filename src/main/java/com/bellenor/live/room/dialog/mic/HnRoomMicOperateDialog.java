/*
 * Bottom menu for an empty mic seat, built from three arguments: the seat-open flag, the
 * heart-value switch and the remaining countdown in seconds. onCreateDialog turns these into
 * isOpen and isStart, picks the labels, shows or hides the clear option, and routes every option
 * to onClick. onClick maps the tapped view to one listener call that carries those flags, then
 * dismisses. Cancel, or any tap while no listener is set, only closes the menu.
 */
package com.bellenor.live.room.dialog.mic;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import com.bellenor.live.R;

/**
 * 空麦位的操作选择（房主或管理员点空麦位时）：邀请上麦、锁麦 / 解锁、麦上倒计时、清空心动值
 */
public class HnRoomMicOperateDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Captured in onCreate, which runs before onCreateDialog; onCreateDialog uses it to inflate,
     * build and size the dialog.
     */
    private Activity mActivity;
    private OnItemClickListener mListener;
    /**
     * 麦位现在是开放的（"Y"），点锁麦就是去封锁
     */
    private boolean isOpen = true;
    /**
     * True when no countdown is running. onClick passes it to onTimer, so one option either starts
     * or stops the countdown.
     */
    private boolean isStart = true;

    public interface OnItemClickListener {
        void onTimer(boolean isStart);

        void onClearHeartbeat();

        /**
         * isMicRank 为真时点的是锁麦 / 解锁，isLock 为真表示去封锁；否则是邀请上麦
         */
        void onClick(boolean isMicRank, boolean isLock);
    }

    /**
     * seatOpenFlg 麦位是否开放，heartOpen 是否开启心动值，countDown 麦上倒计时剩余秒数
     */
    public static HnRoomMicOperateDialog newInstance(String seatOpenFlg, String heartOpen, int countDown) {
        HnRoomMicOperateDialog dialog = new HnRoomMicOperateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("seatOpenFlg", seatOpenFlg);
        bundle.putString("heartOpen", heartOpen);
        bundle.putInt("time", countDown);
        dialog.setArguments(bundle);
        return dialog;
    }

    public HnRoomMicOperateDialog setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.dialog_room_mic_operate, null);
        // Only an exact "N" counts as locked; null or any other value leaves the seat open and
        // shows the lock label.
        isOpen = !"N".equals(getArguments().getString("seatOpenFlg"));
        // A missing time reads as 0. Example: countDown 45 gives isStart false, the stop label and
        // onTimer(false); 0 or less gives the start label and onTimer(true).
        isStart = getArguments().getInt("time", 0) <= 0;
        TextView tvTimer = view.findViewById(R.id.mTvTimer);
        tvTimer.setText(isStart ? R.string.start_countdown : R.string.stop_countdown);
        ((TextView) view.findViewById(R.id.mTvLockMic)).setText(isOpen ? "锁麦" : "解锁麦位");
        ((TextView) view.findViewById(R.id.mTvInvite)).setText("邀请上麦");
        // The clear option shows only when heartOpen is exactly "Y"; when hidden it cannot be
        // tapped.
        view.findViewById(R.id.mTvClearHeartbeat).setVisibility("Y".equals(getArguments().getString("heartOpen")) ? View.VISIBLE : View.GONE);
        // All five options share this class as their click listener; mTvCancel has no branch in
        // onClick and only dismisses.
        for (int id : new int[]{R.id.mTvInvite, R.id.mTvLockMic, R.id.mTvTimer, R.id.mTvClearHeartbeat, R.id.mTvCancel}) {
            view.findViewById(id).setOnClickListener(this);
        }
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is taken from the default display's width, so the sheet spans the screen.
        layoutParams.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            if (view.getId() == R.id.mTvInvite) {
                // Invite sends isMicRank false and isLock false.
                mListener.onClick(false, false);
            } else if (view.getId() == R.id.mTvLockMic) {
                // isOpen doubles as isLock: an open seat asks to lock, and a locked seat sends
                // false to unlock.
                mListener.onClick(true, isOpen);
            } else if (view.getId() == R.id.mTvTimer) {
                mListener.onTimer(isStart);
            } else if (view.getId() == R.id.mTvClearHeartbeat) {
                mListener.onClearHeartbeat();
            }
        }
        // Dismiss runs after every tap, whether or not a listener is set.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this instance first, with state loss allowed, lets a reused instance be
            // shown again; exceptions are printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
