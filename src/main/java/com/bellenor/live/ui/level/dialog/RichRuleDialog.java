/*
 * Centered dialog fragment that shows the level rule text given to newInstance. It closes from its
 * close image or from a tap outside.
 */
package com.bellenor.live.ui.level.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.ui.binding.MyLevelExplanCharmBinding;

import com.bellenor.live.R;

/**
 * 财富/魅力等级规则说明
 */
public class RichRuleDialog extends AppCompatDialogFragment {

    /**
     * The rule is kept in the fragment arguments under the key "rule", so it survives the fragment
     * being recreated.
     */
    public static RichRuleDialog newInstance(String rule) {
        RichRuleDialog dialog = new RichRuleDialog();
        Bundle args = new Bundle();
        args.putString("rule", rule);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MyLevelExplanCharmBinding binding = MyLevelExplanCharmBinding.inflate(LayoutInflater.from(getActivity()));
        binding.contentText.setText(getArguments().getString("rule"));
        // dismissAllowingStateLoss lets the close tap work even after the host has saved its
        // state.
        binding.closeImage.setOnClickListener(v -> dismissAllowingStateLoss());
        Dialog dialog = new Dialog(getActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen width in pixels, truncated to an int; for example, 1080
        // px gives 864 px.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(lp);
        return dialog;
    }
}
