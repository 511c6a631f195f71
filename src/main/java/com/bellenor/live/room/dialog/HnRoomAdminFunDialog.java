/*
 * Bottom sheet of moderator actions on a room user: set or cancel admin, mute or unmute, kick out
 * and blacklist. newInstance puts the viewer's role, the target's admin state and the target's
 * shut-up flag into the arguments. onCreateDialog reads them back, hides the admin action unless
 * TtRoomConstans says the viewer is owner, and picks each toggle's label. Every click reports an
 * action key and the target's current state to OnAdminFunClickListener and then dismisses. Views
 * are bound by ButterKnife in onCreateDialog and unbound in onDestroyView.
 */
package com.bellenor.live.room.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;

public class HnRoomAdminFunDialog extends AppCompatDialogFragment {
    /**
     * These four keys are the funName values passed to OnAdminFunClickListener.
     */
    public static final String Admin = "admin";
    public static final String Black = "black";
    public static final String KickOut = "kickOut";
    public static final String ShutUp = "shutUp";

    /**
     * Holds the most recent instance from newInstance; onDismiss clears it only while it still
     * points to the dismissed one.
     */
    private static HnRoomAdminFunDialog dialog;
    private Activity mActivity;
    private OnAdminFunClickListener mListener;

    @BindView(R.id.mTvAdmin)
    public TextView mTvAdmin;
    @BindView(R.id.mTvCanChat)
    public TextView mTvCanChat;
    private Unbinder mUnbinder;
    /**
     * Both flags hold "Y" or "N" once onCreateDialog has read the arguments.
     */
    private String mUserIsAdmin = "N";
    private String mUserIsShutUp = "N";
    private String mMineRole;


    /**
     * Unlike the other room dialogs, each call builds a new instance. userRole is stored under
     * "userIsAdmin" and is later tested with TtRoomConstans.userIsAdmin.
     */
    public static HnRoomAdminFunDialog newInstance(String mineRole, String userRole,String userIsShutUp) {
        dialog = new HnRoomAdminFunDialog();

        Bundle bundle = new Bundle();
        bundle.putString("role", mineRole);
        bundle.putString("userIsAdmin", userRole);
        bundle.putString("userIsShutUp", userIsShutUp);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The arguments are read again here, so a fragment recreated from saved state gets the
        // same roles.
        mMineRole = getArguments().getString("role");
        mUserIsAdmin = getArguments().getString("userIsAdmin");
        mUserIsShutUp = getArguments().getString("userIsShutUp");

        View contentView = View.inflate(mActivity, R.layout.dialog_room_admin_fun, null);
        mUnbinder = ButterKnife.bind(this, contentView);
        if (!TtRoomConstans.userIsOwner(mMineRole)) {
            mTvAdmin.setVisibility(View.GONE);
        }
        // The admin state is turned into "Y" or "N", but the shut-up flag is not, so only the
        // exact string "Y" counts as muted; "y" or null shows the set-mute label.
        mUserIsAdmin = TtRoomConstans.userIsAdmin(mUserIsAdmin) ? "Y" : "N";
        mTvAdmin.setText(ViewUtils.getStringById("Y".equals(mUserIsAdmin) ? R.string.room_admin_cancel : R.string.room_admin_set));
        mTvCanChat.setText(ViewUtils.getStringById("Y".equals(mUserIsShutUp)?R.string.prohibit_to_speak_cancel:R.string.prohibit_to_speak_set));

        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The sheet spans the full display width.
        layoutParams.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissing an older instance leaves a newer one in the static field untouched.
        if (HnRoomAdminFunDialog.dialog == this) {
            HnRoomAdminFunDialog.dialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.mTvAdmin, R.id.mTvCanChat, R.id.mTvKickOut, R.id.mTvBlack, R.id.mTvCancel})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.mTvAdmin:
                if (mListener != null) {
                    // The flag is true when the user is already admin, telling the listener this
                    // click cancels admin rather than grants it.
                    mListener.onClick(Admin, "Y".equals(mUserIsAdmin));
                }
                break;
            case R.id.mTvCanChat:
                if (mListener != null) {
                    mListener.onClick(ShutUp, "Y".equals(mUserIsShutUp));
                }
                break;
            case R.id.mTvKickOut:
                if (mListener != null) {
                    // Kick out and blacklist have no current state, so false is always sent.
                    mListener.onClick(KickOut, false);
                }
                break;
            case R.id.mTvBlack:
                if (mListener != null) {
                    mListener.onClick(Black, false);
                }
                break;
            default:
                break;
        }
        // Every click, including cancel, which notifies nobody, closes the sheet;
        // dismissAllowingStateLoss does not throw after the activity has saved its state.
        dismissAllowingStateLoss();
    }

    public HnRoomAdminFunDialog setOnAdminFunClickListener(OnAdminFunClickListener mListener) {
        this.mListener = mListener;
        // Returns the static instance, which is the one newInstance created last.
        return dialog;
    }

    public interface OnAdminFunClickListener {
        void onClick(String funName, boolean isAgain);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            // The tag argument is ignored; the fixed tag "roomAdminFun" is always used.
            super.show(manager, "roomAdminFun");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
