/*
 * Non-cancelable prompt with agree, disagree and close controls. It forwards the choice to a
 * WarmPromptListener and then dismisses itself. The layout is shown as it is, with no linked text,
 * a fixed width and centred placement. The back key is swallowed and outside touches are ignored.
 * newInstance stores each new dialog in a static field, and setListener returns that field.
 */
package com.bellenor.live.ui.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.utils.DensityUtils;
import com.bellenor.live.R;

public class WarmPromptDialog extends AppCompatDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {

    private Activity activity;

    private WarmPromptListener listener;

    private static WarmPromptDialog instance;

    public interface WarmPromptListener {

        void cancelClick();

        void sureClick();
    }


    /**
     * Every call replaces the static field with a new non-cancelable dialog.
     */
    public static WarmPromptDialog newInstance() {
        instance = new WarmPromptDialog();
        instance.setCancelable(false);
        return instance;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and disagree both call cancelClick, and agree calls sureClick. The listener runs
        // before the dialog is dismissed; with no listener the click only closes the dialog.
        if (id == R.id.mIvFinish || id == R.id.mTvNoAgree) {
            if (listener != null) {
                listener.cancelClick();
            }
            dismissAllowingStateLoss();
        } else if (id == R.id.mTvAgree) {
            if (listener != null) {
                listener.sureClick();
            }
            dismissAllowingStateLoss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View mDialogView = View.inflate(activity, R.layout.tx_dialog_warm_prompt, null);

        mDialogView.findViewById(R.id.mTvAgree).setOnClickListener(this);
        mDialogView.findViewById(R.id.mTvNoAgree).setOnClickListener(this);
        mDialogView.findViewById(R.id.mIvFinish).setOnClickListener(this);

        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);

        dialog.setContentView(mDialogView);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is fixed at 279 dp, converted for the screen density, so at density 3 it is
        // 837 px.
        layoutParams.width = DensityUtils.dp2px(activity, 279.0F);
        window.setAttributes(layoutParams);
        dialog.setOnKeyListener(this);

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction()
                    .remove(this)
                    .commit();

            // The tag parameter is ignored. The fragment is removed before being re-added as
            // "warmPromptDialog", and exceptions are only printed.
            super.show(manager, "warmPromptDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WarmPromptDialog setListener(WarmPromptListener listener) {
        this.listener = listener;
        // Returns the static instance, which is this object only if no newer dialog has been
        // created since.
        return instance;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consuming the back key keeps the dialog open until one of its controls is tapped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }
}
