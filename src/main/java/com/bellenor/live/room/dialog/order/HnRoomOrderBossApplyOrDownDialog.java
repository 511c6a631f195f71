/*
 * A bottom-sheet dialog fragment that lets the current user either ask for a mic seat in a room or
 * leave one, depending on the "up" argument. newInstance stores the room id and mode in the
 * fragment arguments and keeps the newest instance in a static field. onCreateDialog reads those
 * arguments, creates the HnRoomBiz with this fragment as its callback, binds the views and sets
 * labels for the chosen mode. A tap disables the button and sends the matching request.
 * requestSuccess and requestFail re-enable it. On success the dialog either posts a ROOM_ON_SEAT
 * event carrying the returned model or tells the dismiss listener, and then closes.
 */
package com.bellenor.live.room.dialog.order;

import android.annotation.SuppressLint;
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

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.ToastUtils;
import com.seldarel.event.HnRoomPushConst;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.model.TtRoomSendMessageModel;

import listener.DismissListener;
import listener.DismissResult;

import org.greenrobot.eventbus.EventBus;

public class HnRoomOrderBossApplyOrDownDialog extends AppCompatDialogFragment
        implements BaseViewCallback {


    private String mRoomId;
    /**
     * Instance most recently built by newInstance; setOnDismissListener returns this one rather
     * than the receiver.
     */
    private static HnRoomOrderBossApplyOrDownDialog dialog;
    private BaseActivity mActivity;
    private HnRoomBiz mRoomBiz;

    private DismissListener mListener;
    /**
     * Overwritten from the "up" argument in onCreateDialog, so this default matters only before
     * that call.
     */
    private boolean mUpMic = true;

    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mTvApply)
    public TextView mTvApply;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    public Unbinder mUnbinder;

    /**
     * Putting the values in arguments rather than fields lets them survive when the system
     * re-creates the fragment.
     */
    public static HnRoomOrderBossApplyOrDownDialog newInstance(String roomId, boolean upMic) {
        dialog = new HnRoomOrderBossApplyOrDownDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("up",upMic);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host activity is a BaseActivity; any other host throws ClassCastException
        // here.
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getArguments is dereferenced directly, so the fragment must come from newInstance; a
        // missing "up" key reads as false and selects leave mode.
        mRoomId = getArguments().getString("roomId");
        mUpMic = getArguments().getBoolean("up");

        mRoomBiz = new HnRoomBiz(mActivity);
        // Both seat requests report back through requestSuccess or requestFail on this fragment.
        mRoomBiz.setRequestCallback(this);

        @SuppressLint("InflateParams") View view =
                View.inflate(mActivity, R.layout.dialog_room_boss_apply_or_down, null);
        // Must run before the mode branch, since the bound view fields are null until now.
        mUnbinder = ButterKnife.bind(this, view);

        // Up-mic mode asks to take a seat; otherwise the user is already seated and may leave
        if (mUpMic){
            mTvApply.setText("申请上麦");
            mTvTitle.setText("上麦点单");
            mIvImg.setVisibility(View.GONE);
        }else {
            mTvApply.setText("确定下麦");
            mTvTitle.setText("正在麦上点单");
            mIvImg.setVisibility(View.VISIBLE);

            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(
                    mIvImg, HnUserControl.getInstance().getUserAvatar());

        }

        Dialog dialog = new Dialog(mActivity,R.style.PXBottomDialog);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams wl = window.getAttributes();
        // Width of the default display in pixels, so the bottom-anchored dialog spans the full
        // screen width.
        wl.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wl);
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
        // Clears the static reference only if it still points here, so dismissing an older
        // instance leaves a newer one recorded.
        if (HnRoomOrderBossApplyOrDownDialog.dialog == this) {
            HnRoomOrderBossApplyOrDownDialog.dialog = null;
        }
    }

    @Override
    public void requesting() {

    }

    @OnClick(R.id.mTvApply)
    public void onViewClicked() {
        // Stays disabled until a result arrives, so repeated taps cannot send duplicate requests;
        // both result callbacks enable it again.
        mTvApply.setEnabled(false);
        if (mUpMic) {
            mRoomBiz.applyGotoSeat(mRoomId, "9");
        } else {
            mRoomBiz.leaveMicSeat(mRoomId, 9);
        }
    }

    @Override
    public void requestFail(String action, int errCode, String errMsg) {
        // Results that arrive before onCreate or onCreateDialog have set up state are ignored.
        if (mActivity == null || mRoomBiz == null) {
            return;
        }
        ToastUtils.showToast(errMsg);
        // The view field is null after onDestroyView unbinds it, which can happen before a late
        // result arrives.
        if (mTvApply != null) {
            mTvApply.setEnabled(true);
        }
    }

    @Override
    public void requestSuccess(String action, String message, Object t) {
        if (mActivity == null || mRoomBiz == null) {
            return;
        }

        if (mTvApply != null) {
            mTvApply.setEnabled(true);
        }

        // The action string picks the branch; any other action only re-enables the button and
        // leaves the dialog open.
        if ("RoomGotoSeat".equals(action)) {
            TtRoomSendMessageModel roomSendMessageModel = (TtRoomSendMessageModel)t;
            EventBus.getDefault()
                    .post(new HnRoomPushConst("ROOM_ON_SEAT", roomSendMessageModel));
            dismiss();
        } else if ("RoomLeaveMicSeat".equals(action)) {
            if (mListener!= null) {
                // The listener always receives the same fixed values, "0" and "N", for a
                // successful leave.
                mListener.onDismiss(new DismissResult("0","N"));
            }
            dismiss();
        }
    }

    public HnRoomOrderBossApplyOrDownDialog setOnDismissListener(DismissListener listener) {
        mListener = listener;
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Remove this fragment first so it is not added twice
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "roomBossApply");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
