/*
 * Confirmation dialog whose message and two button texts come from the Bundle built in newInstance
 * and are applied in initView. Either button first closes the dialog and then notifies the
 * listener set by setOnConfirmListener: the left one calls onCancel and the right one calls
 * onConfirm. Without a listener the buttons only close the dialog.
 */
package com.bellenor.live.ui.heartbeat.dialog;

import android.os.Bundle;
import android.view.View;

import app.dialog.BaseDialog;
import app.dialog.DialogBuilder;
import app.ui.binding.HeartbeatAlertDialogBinding;

import com.bellenor.live.R;

/**
 * 心动通话里的确认弹窗（换一位、挂断、离开）：左按钮回调 onCancel，右按钮回调 onConfirm，点完都会关闭
 */
public class ChangeTechnicianDialog extends BaseDialog {

    private static final String KEY_CONTENT = "content";
    private static final String KEY_LEFT = "left";
    private static final String KEY_RIGHT = "right";

    private ChangeTechnicianListener listener;

    /**
     * Kept public with no arguments so the framework can recreate the dialog.
     */
    public ChangeTechnicianDialog() {
        super();
    }

    public ChangeTechnicianDialog(DialogBuilder builder) {
        super(builder);
    }

    /**
     * The texts travel in the arguments Bundle so initView can read them back from getArguments.
     */
    public static ChangeTechnicianDialog newInstance(String content, String leftText, String rightText) {
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_LEFT, leftText);
        args.putString(KEY_RIGHT, rightText);
        DialogBuilder builder = new DialogBuilder().setWidth(280).setResId(R.layout.dialog_heartbeat_alert);
        builder.setArguments(args);
        return new ChangeTechnicianDialog(builder);
    }

    public void setOnConfirmListener(ChangeTechnicianListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View contentView) {
        HeartbeatAlertDialogBinding binding = HeartbeatAlertDialogBinding.bind(contentView);
        Bundle args = getArguments();
        binding.description.setText(args.getString(KEY_CONTENT));
        binding.cancel.setText(args.getString(KEY_LEFT));
        binding.confirm.setText(args.getString(KEY_RIGHT));
        // Dismissing before the callback means the dialog is already closed when the callback
        // opens another dialog or ends the page.
        binding.cancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        binding.confirm.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public interface ChangeTechnicianListener {
        void onConfirm();

        void onCancel();
    }
}
