/*
 * Shows a centred dialog with explanatory text that newInstance stores in the arguments under the
 * key data. onCreate captures the host activity, and onCreateDialog builds a fixed-width window
 * holding that text. The close icon dismisses the dialog, and the shared static reference is
 * cleared only when this same dialog is dismissed.
 */
package com.bellenor.live.ui.mine.dailog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.DensityUtils;
import com.bellenor.live.R;

public class ExchangeExplainDialog extends DialogFragment {
    private static ExchangeExplainDialog instance;
    private BaseActivity activity;

    public static ExchangeExplainDialog newInstance(String content) {
        // Each call replaces the shared static reference, so it points at the most recently
        // created dialog until that dialog is dismissed.
        instance = new ExchangeExplainDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", content);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(activity, R.layout.dialog_exchange_explain, null);
        TextView mTvContent = (TextView) view.findViewById(R.id.mTvContent);
        // The text is read from the arguments set in newInstance. Fragment arguments are kept when
        // the fragment is recreated, so the text returns after a configuration change.
        mTvContent.setText(getArguments().getString("data"));
        view.findViewById(R.id.mIvFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is fixed by DensityUtils.dp2px for 280 dp instead of following the display
        // width as the bottom sheets do.
        params.width = DensityUtils.dp2px(activity, 280.0F);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (instance == this) instance = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            // The caller's tag is ignored, and the dialog is always added under
            // exchangeExplainDialog after any earlier add of this same instance is removed.
            // Failures are printed, and the dialog is then not shown.
            super.show(manager, "exchangeExplainDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
