/*
 * A bottom dialog that lets the current user either apply for a room mic seat or leave one,
 * depending on the "up" argument. newInstance puts the room id and mode into the fragment
 * arguments and keeps the instance in a static field. onCreateDialog reads the arguments, creates
 * HnRoomBiz with this dialog as its request callback, binds the views and fills in the texts. A
 * button tap disables the button and sends gotoSeat or leaveMicSeat. The callbacks then re-enable
 * the button, and on success they either post a ROOM_ON_SEAT event or notify the dismiss listener
 * before dismissing.
 */
package com.bellenor.live.room.dialog.order;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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

public class HnRoomOrderPlayUserApplyOrDownDialog extends AppCompatDialogFragment implements BaseViewCallback {

    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mTvApply)
    public TextView mTvApply;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvName)
    public TextView mTvName;

    private Activity mActivity;
    public Unbinder mUnbinder;
    /**
     * Shared across instances: each newInstance call overwrites it, onDismiss clears it, and
     * setOnDismissListener returns it.
     */
    private static HnRoomOrderPlayUserApplyOrDownDialog dialog;

    private HnRoomBiz mRoomBiz;
    private DismissListener mListener;

    private String mRoomId;
    /**
     * The default is always replaced in onCreateDialog; getBoolean gives false if the "up" key is
     * absent.
     */
    private boolean mUpMic = true;

    public static HnRoomOrderPlayUserApplyOrDownDialog newInstance(String mRoomId,
                                                                   boolean isUp) {
        dialog = new HnRoomOrderPlayUserApplyOrDownDialog();
        Bundle args = new Bundle();
        args.putString("roomId", mRoomId);
        args.putBoolean("up", isUp);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read without a null check, so the dialog must be built through
        // newInstance, or getArguments() returns null and this throws.
        mRoomId = getArguments().getString("roomId");
        mUpMic = getArguments().getBoolean("up");
        mRoomBiz = new HnRoomBiz(mActivity);
        // Registering this as the callback is what routes results to requestSuccess and
        // requestFail below.
        mRoomBiz.setRequestCallback(this);
        View view = View.inflate(mActivity, R.layout.dialog_room_playuser_apply_or_down, null);
        // The @BindView fields stay null until this bind; the returned Unbinder is released in
        // onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        if (mUpMic) {
            // 试音
            mTvTitle.setText("上麦试音");
            mTvApply.setText("申请上麦");
        } else {
            mTvTitle.setText("正在麦上");
            mTvApply.setText("确定下麦");
            // The avatar is loaded only in leave mode (false); in apply mode it stays as the
            // layout leaves it.
            mIvImg.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg,
                    HnUserControl.getInstance().getUserAvatar());
        }
        mTvName.setText(HnUserControl.getInstance().getUserNickname());

        // This local dialog shadows the static field; the window is pinned to the bottom and
        // stretched to the full display width.
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.width = width;
        window.setAttributes(layoutParams);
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
        // Identity check so a late dismiss of an older instance does not clear the reference to a
        // newer one.
        if (HnRoomOrderPlayUserApplyOrDownDialog.dialog == this) {
            HnRoomOrderPlayUserApplyOrDownDialog.dialog = null;
        }
    }

    @OnClick(R.id.mTvApply)
    public void onViewClicked() {
        // Disabled until a request callback re-enables it, which blocks duplicate seat requests
        // while one is pending.
        mTvApply.setEnabled(false);
        if (mUpMic) {
            // 申请上麦
            mRoomBiz.gotoSeat(mRoomId, "-1");
        } else {
            // 下麦
            mRoomBiz.leaveMicSeat(mRoomId, -1);
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String requestTag, int errorId, String errorMsg) {
        // Skips the toast when onCreate or onCreateDialog has not run yet.
        if (mActivity == null || mRoomBiz == null) {
            return;
        }
        ToastUtils.showToast(errorMsg);
        if (mTvApply != null) {
            mTvApply.setEnabled(true);
        }
    }

    @Override
    public void requestSuccess(String requestTag, String successMsg, Object data) {
        if (mActivity == null || mRoomBiz == null) {
            return;
        }
        // Re-enabled for every success tag, including tags neither branch below handles.
        if (mTvApply != null) {
            mTvApply.setEnabled(true);
        }
        if ("RoomGotoSeat".equals(requestTag)) {
            // 上麦
            TtRoomSendMessageModel messageModel = (TtRoomSendMessageModel) data;
            EventBus.getDefault().post(new HnRoomPushConst("ROOM_ON_SEAT", messageModel));
            dismiss();
        } else if ("RoomLeaveMicSeat".equals(requestTag)) {
            // 下麦
            if (mListener != null) {
                mListener.onDismiss(new DismissResult("0", "N"));
            }
            dismiss();
        }
    }

    /**
     * Returns the static instance rather than this, so it chains after newInstance when that call
     * made the most recent instance.
     */
    public HnRoomOrderPlayUserApplyOrDownDialog setOnDismissListener(DismissListener listener) {
        mListener = listener;
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets show add it again without an "already added"
            // failure. The tag parameter is ignored in favour of a fixed tag. Any exception, such
            // as a commit after state save, is printed and the dialog is not shown.
            manager.beginTransaction()
                    .remove(this)
                    .commit();
            super.show(manager, "roomOrderPlayApply");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
