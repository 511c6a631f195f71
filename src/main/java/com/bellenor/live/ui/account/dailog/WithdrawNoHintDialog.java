/*
 * Shows a non-cancelable centered dialog that displays only a rupee fee and asks for confirmation
 * before a withdrawal. newInstance stores the fee string in the arguments. onCreateDialog needs a
 * host activity and arguments; when both are present it binds the fee text and the two buttons,
 * then buildDialog applies the style, center gravity and 295 dp width. Confirm closes the dialog
 * and then notifies the listener, while cancel only closes it.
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
public class WithdrawNoHintDialog extends DialogFragment {
    /**
     * Optional; with none set, confirming behaves like cancelling.
     */
    private ConfirmListener listener;

    /**
     * 创建一个实例
     */
    public static WithdrawNoHintDialog newInstance(String serviceCharge) {
        WithdrawNoHintDialog instance = new WithdrawNoHintDialog();
        Bundle bundle = new Bundle();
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
        // A fixed 295 dp width converted by DensityUtils.dp2px keeps the same physical size on any
        // screen.
        layoutParams.width = DensityUtils.dp2px(context, 295f);
        window.setAttributes(layoutParams);
        return dialog;
    }

    public WithdrawNoHintDialog() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // No activity means no context for inflation, so the base class builds a bare dialog
        // instead.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        View view = View.inflate(activity, R.layout.dialog_with_draw_no_hint, null);
        if (getArguments() == null) {
            // Dismissal is requested, yet the empty layout is still wrapped and returned as the
            // dialog.
            dismissAllowingStateLoss();
        } else {
            // An absent or null value becomes "", so the label then shows only "₹".
            String serviceCharge = getArguments().getString("service_charge", "");
            view.findViewById(R.id.mTvRight).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing happens first, and the listener is called afterwards.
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
            ((TextView) view.findViewById(R.id.tvHintMoney)).setText("₹"+serviceCharge);
        }
        return buildDialog(activity, view);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            fragmentManager.beginTransaction()
                    .remove(this)
                    .commit();
            // Set just before showing, so the back button cannot close it;
            // setCanceledOnTouchOutside(false) already blocks outside taps.
            setCancelable(false);
            super.show(fragmentManager, "withDrawNoHintDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置事件监听
     */
    public WithdrawNoHintDialog setListener(ConfirmListener listener) {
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
