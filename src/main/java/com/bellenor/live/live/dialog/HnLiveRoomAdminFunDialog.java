/*
 * Bottom sheet of management actions for one audience member. newInstance packs the viewer's role,
 * the target's role, the mute flag and the seat state into arguments. onCreateDialog turns these
 * into three booleans and chooses each button's label from them. onClick reports the chosen action
 * to the listener and then dismisses. The listener must be set before a tap, or the tap only
 * closes the sheet.
 */
package com.bellenor.live.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;

/**
 * 直播间对观众的管理操作：设 / 取消管理员、禁言 / 解除禁言、踢出、拉黑、邀请上麦 / 抱下麦。
 * 回调的 isAdd 为真表示要加上这个状态（设为管理员、禁言、让他上麦）。
 */
public class HnLiveRoomAdminFunDialog extends AppCompatDialogFragment implements View.OnClickListener {
    /**
     * Captured in onCreate, which the fragment lifecycle runs before onCreateDialog, so it is set
     * when the layout is inflated.
     */
    private Activity mActivity;
    private OnAdminFunClickListener mListener;
    /**
     * These three booleans are derived in onCreateDialog and read in onClick, so a click reports
     * against the same state the labels were built from.
     */
    private boolean mUserIsAdmin;
    private boolean mUserIsShutUp;
    private boolean mUserOnSeat;

    public static HnLiveRoomAdminFunDialog newInstance(String mineRole, String userRole, String userIsShutUp, boolean userOnSeat) {
        HnLiveRoomAdminFunDialog dialog = new HnLiveRoomAdminFunDialog();
        Bundle bundle = new Bundle();
        bundle.putString("role", mineRole);
        bundle.putString("userRole", userRole);
        bundle.putString("userIsShutUp", userIsShutUp);
        bundle.putBoolean("userOnSeat", userOnSeat);
        dialog.setArguments(bundle);
        return dialog;
    }

    public HnLiveRoomAdminFunDialog setOnAdminFunClickListener(OnAdminFunClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getArguments is dereferenced without a check, so the fragment must be created through
        // newInstance.
        mUserIsAdmin = TtRoomConstans.userIsAdmin(getArguments().getString("userRole"));
        // Only the exact string "Y" counts as muted. Null or any other value means not muted.
        mUserIsShutUp = "Y".equals(getArguments().getString("userIsShutUp"));
        mUserOnSeat = getArguments().getBoolean("userOnSeat");
        View contentView = View.inflate(mActivity, R.layout.dialog_live_room_admin_fun, null);
        TextView tvAdmin = contentView.findViewById(R.id.mTvAdmin);
        // 只有房主能设置管理员
        if (!TtRoomConstans.userIsOwner(getArguments().getString("role"))) {
            // The button is hidden from non-owners, but it still gets a label and a click listener
            // below.
            tvAdmin.setVisibility(View.GONE);
        }
        tvAdmin.setText(ViewUtils.getStringById(mUserIsAdmin ? R.string.room_admin_cancel : R.string.room_admin_set));
        ((TextView) contentView.findViewById(R.id.mTvCanChat)).setText(ViewUtils.getStringById(
                mUserIsShutUp ? R.string.prohibit_to_speak_cancel : R.string.prohibit_to_speak_set));
        ((TextView) contentView.findViewById(R.id.tvLetUserToMic)).setText(mUserOnSeat ? "抱下麦" : "邀请上麦");
        // Cancel is wired here but has no branch in onClick, so it only dismisses.
        for (int id : new int[]{R.id.mTvAdmin, R.id.mTvCanChat, R.id.mTvKickOut, R.id.mTvBlack, R.id.tvLetUserToMic, R.id.mTvCancel}) {
            contentView.findViewById(id).setOnClickListener(this);
        }
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Uses the full display width in pixels, so the sheet spans the screen edge to edge.
        layoutParams.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Without a listener every button, the action buttons included, just dismisses the sheet.
        if (mListener != null) {
            if (view.getId() == R.id.mTvAdmin) {
                // Admin and mute send the opposite of the current state. For example, a user who
                // is already an admin gives false, meaning cancel.
                mListener.onClick("admin", !mUserIsAdmin);
            } else if (view.getId() == R.id.mTvCanChat) {
                mListener.onClick("shutUp", !mUserIsShutUp);
            } else if (view.getId() == R.id.mTvKickOut) {
                // Kick out and blacklist are one-way actions, so they always report true.
                mListener.onClick("kickOut", true);
            } else if (view.getId() == R.id.mTvBlack) {
                mListener.onClick("black", true);
            } else if (view.getId() == R.id.tvLetUserToMic) {
                // Sends the seat state itself rather than its opposite, so the value is true when
                // the user is already on a seat.
                mListener.onClick("mic", mUserOnSeat);
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Commits a remove before showing; exceptions are printed, not thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnAdminFunClickListener {
        /**
         * configure is one of admin, shutUp, kickOut, black or mic, as sent by onClick.
         */
        void onClick(String configure, boolean isAdd);
    }
}
