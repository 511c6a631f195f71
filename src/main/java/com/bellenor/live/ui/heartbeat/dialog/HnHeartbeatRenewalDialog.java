/*
 * Renewal prompt whose role, price and remaining time are passed through the arguments Bundle and
 * read in initView. For the boss side it shows the price with the coin name and a confirm button;
 * that button closes the dialog and reports onConfirm(true). For the other side the price and
 * confirm views are hidden, leaving only the hint and the close button, which dismisses without a
 * callback.
 */
package com.bellenor.live.ui.heartbeat.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.dialog.BaseDialog;
import app.dialog.DialogBuilder;
import app.ui.binding.HeartbeatRenewalDialogBinding;

import com.hn.library.control.HnAppConfigUtil;
import com.bellenor.live.R;

/**
 * 心动通话快结束时的续费提示：老板可续费（显示价格），陪玩只看到提示
 */
public class HnHeartbeatRenewalDialog extends BaseDialog {

    private static final String KEY_BOSS = "boss";
    private static final String KEY_PRICE = "price";
    private static final String KEY_TIME = "time";

    private OnRenewalConfirmListener listener;

    public HnHeartbeatRenewalDialog() {
        super();
    }

    public HnHeartbeatRenewalDialog(DialogBuilder builder) {
        super(builder);
    }

    /**
     * @param isBoss   老板一方才能续费
     * @param price    续费价格
     * @param leftTime 剩余时长文字，空串不显示
     */
    public static HnHeartbeatRenewalDialog newInstance(boolean isBoss, String price, String leftTime) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_BOSS, isBoss);
        args.putString(KEY_PRICE, price);
        args.putString(KEY_TIME, leftTime);
        DialogBuilder builder = new DialogBuilder().setWidth(300).setResId(R.layout.dialog_heartbeat_renewal);
        builder.setArguments(args);
        return new HnHeartbeatRenewalDialog(builder);
    }

    public void setOnConfirmListener(OnRenewalConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View contentView) {
        HeartbeatRenewalDialogBinding binding = HeartbeatRenewalDialogBinding.bind(contentView);
        Bundle args = getArguments();
        boolean boss = args.getBoolean(KEY_BOSS);
        String leftTime = args.getString(KEY_TIME);
        // TextUtils.isEmpty covers both null and an empty string, so either one falls back to the
        // plain hint. Otherwise the time text is inserted into the formatted hint.
        binding.tvDes.setText(TextUtils.isEmpty(leftTime) ? getString(R.string.heartbeat_renewal_hint)
                : getString(R.string.heartbeat_renewal_left_hint, leftTime));
        binding.tvPrice.setVisibility(boss ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden; a price of "30" reads as 30 followed by
        // the configured coin name.
        binding.tvPrice.setText(args.getString(KEY_PRICE) + HnAppConfigUtil.getCoinName());
        binding.ivConfirm.setVisibility(boss ? View.VISIBLE : View.GONE);
        binding.ivConfirmText.setVisibility(boss ? View.VISIBLE : View.GONE);
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.ivConfirm.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                // The listener only ever receives true, and closing with the close button never
                // calls it.
                listener.onConfirm(true);
            }
        });
    }

    public interface OnRenewalConfirmListener {
        void onConfirm(boolean access);
    }
}
