/*
 * Shows a rule web page inside a centered dialog sized to 80% by 60% of the screen. newInstance
 * stores the URL in the arguments. onCreateView inflates the layout, adds a WebView built in code
 * to mFrame, sets the page status to 4 and loads the URL, and the WebViewClient sets status 0 when
 * the page finishes. onDestroyView destroys the WebView and drops the binding, so callbacks that
 * arrive later must check binding for null.
 */
package com.bellenor.live.ui.userrank.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bellenor.live.R;

import app.ui.binding.PkRuleDialogBinding;

/**
 * PK 榜的规则说明：在弹窗里打开规则网页
 */
public class PkRuleDialog extends DialogFragment {

    private PkRuleDialogBinding binding;
    private WebView webView;

    /**
     * The URL travels in the arguments Bundle under "url", which is kept when the fragment is
     * re-created, unlike a constructor parameter.
     */
    public static PkRuleDialog newInstance(String url) {
        PkRuleDialog dialog = new PkRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        return dialog;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PkRuleDialogBinding.inflate(inflater, container, false);
        // dismissAllowingStateLoss lets the close button work even after the activity state has
        // been saved.
        binding.ivCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.activityHnWebPage.setStatus(4);
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (binding != null) {
                    binding.activityHnWebPage.setStatus(0);
                }
            }
        });
        binding.mFrame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no arguments, or no "url" entry, an empty string is loaded.
        webView.loadUrl(getArguments() == null ? "" : getArguments().getString("url", ""));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // For a 1080×2340 screen this gives 864×1404 pixels; the casts drop any fraction.
            dialog.getWindow().setLayout((int) (width * 0.8), (int) (height * 0.6));
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        binding = null;
        super.onDestroyView();
    }
}
