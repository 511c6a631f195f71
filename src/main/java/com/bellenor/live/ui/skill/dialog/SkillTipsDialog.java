/*
 * Shows a web page inside a centered dialog fragment. newInstance stores the address in the
 * arguments bundle. onCreateDialog reads it back, loads it into a WebView with JavaScript on, and
 * sizes the dialog window to 80% of the display width, with the height wrapping its content.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.R;

/**
 * 技能说明：居中弹窗展示说明页面
 */
public class SkillTipsDialog extends AppCompatDialogFragment {

    public static SkillTipsDialog newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        SkillTipsDialog dialog = new SkillTipsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WebView webView = new WebView(requireActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // With no arguments or an empty address, the dialog still opens, showing a blank WebView.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(webView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = requireActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Example: on a display 1080 pixels wide, the dialog is (int)(1080 * 0.8) = 864 pixels
        // wide.
        lp.width = (int) (width * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }
}
