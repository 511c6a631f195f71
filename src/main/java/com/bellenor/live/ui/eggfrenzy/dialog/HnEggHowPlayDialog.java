/*
 * Shows a bottom-anchored dialog with a title and an embedded web page; both values arrive through
 * the arguments set in newInstance. onCreateDialog inflates the binding and starts loading the URL
 * behind a loading overlay, which is cleared when the page reports full progress. It also sizes
 * the window to full width and three fifths of the screen height. onDestroyView destroys the web
 * view and drops the binding.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.ui.binding.EggHowPlayDialogBinding;

import com.bellenor.live.R;

/**
 * 玩法/规则说明：标题加一个网页，底部弹出
 */
public class HnEggHowPlayDialog extends AppCompatDialogFragment {

    /**
     * Set in onCreateDialog and nulled in onDestroyView; the progress callback checks it for null
     * because it can fire after teardown.
     */
    private EggHowPlayDialogBinding binding;

    /**
     * Arguments go in a Bundle so they survive the fragment being recreated; onCreateDialog reads
     * them back under the same keys.
     */
    public static HnEggHowPlayDialog newInstance(String url, String title) {
        HnEggHowPlayDialog dialog = new HnEggHowPlayDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = EggHowPlayDialogBinding.inflate(LayoutInflater.from(getActivity()));
        binding.mTvTitle.setText(getArguments().getString("title"));
        binding.mIvClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // Status 4 is set before the page loads and is replaced by 0 only once progress reaches
        // 100.
        binding.mLoadingLayout.setStatus(4);
        WebView webView = binding.mWebPro.getWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only exactly 100 clears the overlay, so a page that stalls below that keeps it
                // shown.
                if (newProgress == 100 && binding != null) {
                    binding.mLoadingLayout.setStatus(0);
                }
            }
        });
        webView.loadUrl(getArguments().getString("url"));

        Dialog dialog = new Dialog(getActivity(), R.style.PXBottomTraDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing avoids integer 3 / 5 becoming 0; a 2400-pixel-tall display
        // gives 2400 * 3 / 5 = 1440 pixels.
        lp.height = getResources().getDisplayMetrics().heightPixels * 3 / 5;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Destroying the web view here stops its page work before the binding is dropped.
            binding.mWebPro.destroyWebView(binding.mWebPro.getWebView());
            binding = null;
        }
        super.onDestroyView();
    }
}
