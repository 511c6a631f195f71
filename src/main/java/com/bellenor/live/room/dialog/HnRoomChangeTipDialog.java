/*
 * Shows a centered dialog, 70% of the screen wide, where the user picks one of five room
 * categories and submits it for a room together with a background number. Arguments from
 * newInstance carry the tip, room id and background. onCreateDialog reads them, binds the buttons
 * and highlights the current category through setTipSelect. Category clicks only move the
 * highlight. The confirm click sends updateRoomMessage, and the BaseViewCallback methods lock and
 * unlock the confirm button, notify the listener and close on success. A static sDialog holds one
 * shared instance that newInstance reuses, and each dismiss path clears it.
 */
package com.bellenor.live.room.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.roundbutton.RoundButton;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.activity.HnRoomSetMessageActivity;

public class HnRoomChangeTipDialog extends AppCompatDialogFragment implements BaseViewCallback {
    @BindView(R.id.mTvRadio)
    public RoundButton mTvRadio;
    @BindView(R.id.mTvChat)
    public RoundButton mTvChat;
    @BindView(R.id.mTvMusic)
    public RoundButton mTvMusic;
    @BindView(R.id.mTvMakeFriend)
    public RoundButton mTvMakeFriend;
    @BindView(R.id.mTvTeam)
    public RoundButton mTvTeam;
    @BindView(R.id.mTvSure)
    public TextView mTvSure;
    private Unbinder mUnbinder;
    private HnRoomBiz mRoomBiz;
    private BaseActivity mActivity;
    private OnChangeSuccessListener mListener;
    /**
     * Category currently highlighted and sent on confirm; it starts from the "tip" argument and
     * changes with each category click.
     */
    private String mRoomTip;
    private String roomId;
    private int mBackGround;
    /**
     * Tip exactly as passed in, possibly empty or null, kept so confirm can tell whether the user
     * changed the category.
     */
    private String mOldRoomTip;
    /**
     * Shared instance handed out by newInstance and setOnChangeSuccessListener; cleared by
     * dismiss, onDismiss and dialogDismiss.
     */
    private static HnRoomChangeTipDialog sDialog;

    /**
     * Clearing mRoomBiz makes requestSuccess and requestFail ignore any result that arrives after
     * the dialog is closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mRoomBiz = null;
        sDialog = null;
    }

    /**
     * Reuses the shared instance if one exists, replacing its arguments, so repeated calls before
     * a dismiss return the same fragment.
     */
    public static HnRoomChangeTipDialog newInstance(String roomTip, String roomId, int mBackGround) {
        Bundle bundle = new Bundle();
        if (sDialog == null) {
            sDialog = new HnRoomChangeTipDialog();
        }
        bundle.putString("tip", roomTip);
        bundle.putString("roomId", roomId);
        bundle.putInt("backGround", mBackGround);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mRoomTip = getArguments().getString("tip");
        roomId = getArguments().getString("roomId");
        mBackGround = getArguments().getInt("backGround");
        mOldRoomTip = mRoomTip;
        // An empty tip highlights Chat ("normal"), but mOldRoomTip stays empty. With old null,
        // selection "normal" and background 5, TextUtils.equals(null, "normal") is false, so
        // confirm sends background 1.
        if (TextUtils.isEmpty(mOldRoomTip)) {
            mRoomTip = "normal";
        }
        // Created per dialog with this fragment as callback; dismiss nulls it again.
        mRoomBiz = new HnRoomBiz(mActivity);
        mRoomBiz.setRequestCallback(this);
        View view = View.inflate(mActivity, R.layout.dialog_change_room_tip, null);
        // Binding has to happen before setTipSelect, which touches the bound buttons.
        mUnbinder = ButterKnife.bind(this, view);
        setTipSelect();
        Dialog dialog = new Dialog(mActivity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080 px wide display gives lp.width = (int) (1080 * 0.7) = 756.
        int screenWidth = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        lp.width = (int) (screenWidth * 0.7);
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * For each of the five known values, exactly one button ends up selected. Any other value
     * leaves the buttons as they were.
     */
    private void setTipSelect() {
        if ("radio".equals(mRoomTip)) {
            mTvChat.setSelected(false);
            mTvMakeFriend.setSelected(false);
            mTvMusic.setSelected(false);
            mTvRadio.setSelected(true);
            mTvTeam.setSelected(false);
        } else if ("music".equals(mRoomTip)) {
            mTvChat.setSelected(false);
            mTvMakeFriend.setSelected(false);
            mTvMusic.setSelected(true);
            mTvRadio.setSelected(false);
            mTvTeam.setSelected(false);
        } else if ("friend".equals(mRoomTip)) {
            mTvChat.setSelected(false);
            mTvMakeFriend.setSelected(true);
            mTvMusic.setSelected(false);
            mTvRadio.setSelected(false);
            mTvTeam.setSelected(false);
        } else if ("normal".equals(mRoomTip)) {
            mTvChat.setSelected(true);
            mTvMakeFriend.setSelected(false);
            mTvMusic.setSelected(false);
            mTvRadio.setSelected(false);
            mTvTeam.setSelected(false);
        } else if ("team_battles".equals(mRoomTip)) {
            mTvChat.setSelected(false);
            mTvMakeFriend.setSelected(false);
            mTvMusic.setSelected(false);
            mTvRadio.setSelected(false);
            mTvTeam.setSelected(true);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only clears the shared reference if it still points here, so a newer instance created by
        // newInstance is not dropped.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Category buttons change only local state; nothing is sent until mTvSure is clicked.
     */
    @OnClick({R.id.mIvClose, R.id.mTvRadio, R.id.mTvChat, R.id.mTvMusic, R.id.mTvMakeFriend, R.id.mTvTeam, R.id.mTvSure, R.id.mTvMoreSet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                dialogDismiss();
                break;
            case R.id.mTvRadio:
                mRoomTip = "radio";
                setTipSelect();
                break;
            case R.id.mTvChat:
                mRoomTip = "normal";
                setTipSelect();
                break;
            case R.id.mTvMusic:
                mRoomTip = "music";
                setTipSelect();
                break;
            case R.id.mTvMakeFriend:
                mRoomTip = "friend";
                setTipSelect();
                break;
            case R.id.mTvTeam:
                mRoomTip = "team_battles";
                setTipSelect();
                break;
            case R.id.mTvMoreSet:
                // Opens the fuller room settings screen for this room, then closes this dialog.
                HnRoomSetMessageActivity.luncher(mActivity, roomId, true);
                dialogDismiss();
                break;
            case R.id.mTvSure:
                // when the tip changes, a background above 3 falls back to 1
                if (!TextUtils.equals(mOldRoomTip, mRoomTip)) {
                    if (mBackGround > 3) {
                        mBackGround = 1;
                    }
                }
                // The outcome comes back through requestSuccess or requestFail, which match on the
                // request id "RoomUpdateMessage".
                mRoomBiz.updateRoomMessage(roomId, mRoomTip, mBackGround);
                break;
        }
    }

    /**
     * Dismisses this instance and clears the shared one, even though dismiss also does; a second
     * call is a no-op.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        sDialog = null;
    }


    /**
     * Disables confirm while a request is running so it cannot be submitted twice. The null check
     * covers a callback after the views are unbound.
     */
    @Override
    public void requesting() {
        if (mTvSure != null) {
            mTvSure.setEnabled(false);
        }
    }

    @Override
    public void requestSuccess(String reqId, String result, Object extObjt) {
        // Skips the result if the fragment is detached or already dismissed, since mRoomBiz is
        // null after dismiss.
        if (getActivity() != null && mRoomBiz != null) {
            if ("RoomUpdateMessage".equals(reqId)) {
                if(mListener != null){
                    mListener.changeSuccess(mRoomTip);
                }
                // The listener has already received the new tip. The dialog closes only when the
                // activity's tip closes, and that moment is checked again because the dialog may
                // be gone by then.
                mActivity.setTipDialog("修改成功", 2, new BaseActivity.OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {
                        if (mTvSure != null) {
                            mTvSure.setEnabled(true);
                        }
                        if (getActivity() != null && mRoomBiz != null) {
                            dialogDismiss();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void requestFail(String reqId, int errorNo, String errorMessage) {
        if (getActivity() != null && mRoomBiz != null) {
            if ("RoomUpdateMessage".equals(reqId)) {
                // Re-enables confirm so the user can retry after the error message is shown.
                if (mTvSure != null) {
                    mTvSure.setEnabled(true);
                }
                ToastUtils.showToast(errorMessage);
            }
        }
    }

    /**
     * Stores the listener on this instance but returns the shared instance, so chaining after
     * newInstance keeps working.
     */
    public HnRoomChangeTipDialog setOnChangeSuccessListener(OnChangeSuccessListener mListener) {
        this.mListener = mListener;
        return sDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first so showing it again does not add it twice. The tag
            // passed in is not used; it is always shown as "tip", and any exception is only
            // printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "tip");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnChangeSuccessListener {
        /**
         * 设置成功回调住
         */
        void changeSuccess(String roomTip);
    }
}
