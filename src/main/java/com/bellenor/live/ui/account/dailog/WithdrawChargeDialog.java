/*
 * Shows a centered confirmation dialog with a withdrawal fee and its explanation, built on the
 * platform DialogFragment. newInstance puts the fee and hint strings in the arguments;
 * onCreateDialog inflates the layout, then initViews fills both texts and wires the two buttons.
 * Only the right button calls the listener, both buttons dismiss, and outside taps do not close
 * it. The host activity must be a BaseActivity, since onCreate casts it.
 */
package com.bellenor.live.ui.account.dailog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

/**
 * 提现查看手续费
 */
public class WithdrawChargeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreate and read by onCreateDialog, so onCreate must run first.
     */
    private BaseActivity   activity;
    private TextView       chargeText;
    private TextView       hintText;
    private SureClickListener listener;

    public WithdrawChargeDialog() {
    }

    public static WithdrawChargeDialog newInstance(String hasServiceCharge, String serviceChargeHint) {
        WithdrawChargeDialog dialog = new WithdrawChargeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("charge", hasServiceCharge);
        bundle.putString("hint", serviceChargeHint);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initViews(View view) {
        chargeText = view.findViewById(R.id.mTvCharge);
        hintText = view.findViewById(R.id.mTvHintContent);
        // Fixed labels are prepended; for example charge "12.5" shows "本次提现手续费¥12.5", and a
        // missing charge shows the word "null" through string concatenation.
        chargeText.setText("本次提现手续费¥" + getArguments().getString("charge"));
        hintText.setText("手续费说明：" + getArguments().getString("hint"));
        view.findViewById(R.id.mTvLeft).setOnClickListener(this);
        view.findViewById(R.id.mTvRight).setOnClickListener(this);
    }

    public WithdrawChargeDialog setListener(SureClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The right button is the only confirm path; the left button and any other view just close
        // the dialog.
        if (v.getId() == R.id.mTvRight) {
            if (listener != null) {
                listener.sureClick();
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(activity, R.layout.dialog_with_draw_charge, null);
        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        initViews(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 78% of the display; a 1080 px display gives (int) 842.4 = 842 px.
        layoutParams.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.78f);
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // Allowing state loss keeps the removal from throwing after the host has saved its
            // state; the dialog is then shown under the fixed tag "serviceCharge".
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(fragmentManager, "serviceCharge");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SureClickListener {
        void sureClick();
    }
}
