/*
 * Shows a non-cancelable centered dialog with a monthly-limit notice and a rupee fee, and asks the
 * user to confirm a withdrawal. newInstance stores both strings in the arguments. onCreateDialog
 * falls back to the base dialog when there is no activity and dismisses when there are no
 * arguments; otherwise it binds the texts and buttons. buildDialog then applies the style, center
 * gravity and a fixed 295 dp width. Confirm dismisses and then notifies the listener, while cancel
 * only dismisses.
 */
package com.bellenor.live.ui.account.dailog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hn.library.utils.DensityUtils;
import com.bellenor.live.R;

/**
 * 提现提示弹出窗口。
 */
public class WithdrawHintDialog extends DialogFragment {
    /**
     * When null, the confirm button only closes the dialog.
     */
    private ConfirmListener listener;

    /**
     * 创建一个实例
     */
    public static WithdrawHintDialog newInstance(String monthLimitNotice,String serviceCharge) {
        WithdrawHintDialog instance = new WithdrawHintDialog();
        Bundle bundle = new Bundle();
        bundle.putString("month_limit_notice", monthLimitNotice);
        bundle.putString("service_charge", serviceCharge);
        instance.setArguments(bundle);
        return instance;
    }

    private Dialog buildDialog(FragmentActivity context, View view) {
        Dialog dialog = new Dialog(context, R.style.PXCenterDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is a fixed 295 dp, passed through DensityUtils.dp2px, rather than a share of the
        // screen.
        layoutParams.width = DensityUtils.dp2px(context, 295f);
        window.setAttributes(layoutParams);
        return dialog;
    }

    public WithdrawHintDialog() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without a host activity there is no context to inflate the layout, so the plain base
        // dialog is returned.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        View view = View.inflate(activity, R.layout.dialog_with_draw_hint, null);
        // Missing arguments dismiss the dialog, but it is still built and returned with its texts
        // left unfilled.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
        } else {
            // Bundle.getString with a default returns "" for an absent or null value, so
            // serviceCharge null shows "本次提现手续费₹".
            String desc = getArguments().getString("month_limit_notice", "");
            String serviceCharge = getArguments().getString("service_charge", "");
            view.findViewById(R.id.mTvRight).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so onConfirm sees it
                    // already closing.
                    dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            });
            view.findViewById(R.id.mTvLeft).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
            ((TextView) view.findViewById(R.id.tvHint)).setText(desc);
            ((TextView) view.findViewById(R.id.tvHintMoney)).setText("本次提现手续费₹"+serviceCharge);
        }
        return buildDialog(activity, view);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            fragmentManager.beginTransaction()
                    .remove(this)
                    .commit();
            // With back cancellation off and outside touches off in buildDialog, the two buttons
            // are the only way to close it.
            setCancelable(false);
            super.show(fragmentManager, "withDrawHintDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置事件监听
     */
    public WithdrawHintDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 确认的监听
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
