/*
 * Shows a centered confirmation dialog for ending a PK early, in one of two modes taken from its
 * arguments: asking the other side to end (apply true) or answering the other side's request
 * (apply false). newInstance packs the mode and a step value into the arguments. onCreateDialog
 * reads them back to choose the title, message and button texts. Both buttons report the mode to
 * the registered OnClickListener and then dismiss, so a listener set through setOnClickListener
 * before a tap decides what happens; without one a tap only closes the dialog.
 */
package com.bellenor.live.room.dialog.pk;

import android.annotation.SuppressLint;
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

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

/**
 * 申请或响应提前结束pk的弹窗
 */
@SuppressLint("NewApi")
public class HnRoomPkEarlyTerminationDialog extends AppCompatDialogFragment {

    /**
     * Captured in onCreate and used as the context for inflating and building the dialog; the cast
     * means the host activity must be a BaseActivity.
     */
    private BaseActivity mActivity;
    private OnClickListener listener;

    /**
     * step follows the codes read in onCreateDialog: 1 while the PK is running, 2 during the
     * penalty phase, and any other value falls to the text about ending the PK and disconnecting
     * the linked mic.
     */
    public static HnRoomPkEarlyTerminationDialog newInstance(boolean apply,int step) {
        HnRoomPkEarlyTerminationDialog dialog = new HnRoomPkEarlyTerminationDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("apply", apply);
        bundle.putInt("step", step);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.dialog_room_pk_early_termination, null);
        TextView mTvTitle = (TextView) view.findViewById(R.id.mTvTitle);
        TextView mTvContent = (TextView) view.findViewById(R.id.mTvContent);
        TextView mTvRight = (TextView) view.findViewById(R.id.mTvRight);
        TextView mTvLeft = (TextView) view.findViewById(R.id.mTvLeft);
        // A missing "apply" argument reads as true, so the dialog behaves as a request; a missing
        // step reads as 3 and takes the default branch.
        boolean apply = getArguments().getBoolean("apply", true);
        // In request mode only the message and the right button change; the left button keeps the
        // text from the layout.
        if (apply) {
            //申请提前结束
            mTvTitle.setVisibility(View.GONE);

            //1：pk中，2：惩罚中
            int step= getArguments().getInt("step",3);
            switch (step) {
                case 1:
                    mTvContent.setText("是否申请提前结束pk？\n提前结束将按照当前pk值定胜负");
                    mTvRight.setText(R.string.pk_finish_over);
                    break;
                case 2:
                    mTvContent.setText(R.string.apply_finish_penalty_hint);
                    mTvRight.setText(R.string.sure);
                    break;
                default:
                    mTvContent.setText("是否申请提前结束pk？\n结束pk将断开连麦");
                    mTvRight.setText(R.string.pk_finish_over);
                    break;
            }
        } else {
            //通知同意提前结束
            mTvTitle.setVisibility(View.VISIBLE);
            mTvRight.setText(R.string.agree);
            mTvLeft.setText(R.string.refuse);

            int step= getArguments().getInt("step",3);
            switch (step){
                case 1:
                    mTvTitle.setText("对方申请提前结束pk");
                    mTvContent.setText("提前结束将按照当前pk值定胜负");
                    break;
                case 2:
                    mTvTitle.setText("对方申请提前结束惩罚");
                    mTvContent.setText("惩罚结束后，将退出pk");
                    break;
                default:
                    mTvTitle.setText("对方申请提前结束pk");
                    mTvContent.setText("结束pk将断开连麦");
                    break;
            }
        }
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons pass the same apply flag, so the listener tells the modes apart by
                // that flag and the buttons apart by which method is called.
                if (listener != null)listener.itemCancel(apply);
                dismissAllowingStateLoss();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)listener.itemSure(apply);
                dismissAllowingStateLoss();
            }
        });

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        if (getView() != null) {
            dialog.setContentView(getView());
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the default display width, and touching outside does not close the
        // dialog, so the two buttons are the intended way out.
        lp.width = (int) ((mActivity.getWindowManager().getDefaultDisplay().getWidth()) * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public HnRoomPkEarlyTerminationDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickListener {
        /**
         * 取消
         * @param apply true申请结束，false通知结束双方选择同意和拒绝
         */
        void itemCancel(boolean apply);

        /**
         * 确认
         * @param apply true申请结束，false通知结束双方选择同意和拒绝
         */
        void itemSure(boolean apply);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Removes this same instance in a transaction before showing and always uses the fixed tag
        // instead of the caller's; any exception is printed and swallowed, so a failed show leaves
        // no dialog and reports nothing to the caller.
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "HnRoomPkEarlyTerminationDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
