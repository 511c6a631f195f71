/*
 * Shows a centred dialog that loads a rule page in a WebView and lets the user agree or decline.
 * newInstance stores the page address in the arguments. initView reads it, wires the buttons and
 * the loading layout and then calls initWebView, which builds the WebView and adds it to the
 * mFrame container. Agreeing records the policy flag, notifies mCallBack and closes; declining
 * only closes. On dismiss the WebView is emptied, detached and destroyed.
 */
package com.bellenor.live.ui.guild.dialog;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.api.ApiEndpoints;

import com.hn.library.dialog.BaseDialogFragment;
import com.hn.library.dialog.DialogOptions;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.SharedPrefs;
import com.bellenor.live.R;

/**
 * 提示隐私框
 */
public class PolicyDialog extends BaseDialogFragment implements HnLoadingLayout.OnReloadListener {

    private WebView         webView;
    /**
     * Default address, replaced in initView by the url argument.
     */
    private String          url = ApiEndpoints.rechargeRuleUrl;
    private FrameLayout     container;
    private HnLoadingLayout loadLayout;


    public static PolicyDialog newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        PolicyDialog fragment = new PolicyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void initWebView() {
        // Built in code and added to fill the container; releaseWebView later removes and destroys
        // this same instance.
        webView = new WebView(getActivity());
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.SMALLER);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // From 80 percent progress on, the loading layout is set to state 0, replacing the
                // status 4 set in initView; later progress calls repeat this.
                if (newProgress >= 80 && loadLayout != null) {
                    loadLayout.updateState(0, loadLayout);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Downloads are not handled in the WebView; the link is handed to another app through
        // openDownloadUrl.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> openDownloadUrl(url, userAgent, contentDisposition, mimetype, contentLength));
        webView.loadUrl(url);
    }

    /**
     * 释放WebView
     */
    private void releaseWebView() {
        if (this.webView != null) {
            // An empty page is loaded first, then the history is cleared and the view is removed
            // from its parent; destroy comes last, after detaching.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 打开url
     */
    private void openDownloadUrl(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // BROWSABLE limits the target to activities that accept links opened from a browser; only
        // the url is used, and the other download details are ignored.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this address; the download is ignored.
        }
    }

    @Override
    public DialogOptions getDialogBuilder() {
        return new DialogOptions()
                .setHeight(R.style.PXCenterDialog)
                .setGravity(Gravity.CENTER)
                .setMarginBottom(PARAMS_WrapContent)
                .setMarginTop(76);
    }

    @Override
    public void initView(View view) {
        TextView mTvAgree = view.findViewById(R.id.mTvAgree);
        // getArguments() is read without a null check, so the dialog must be created through
        // newInstance.
        url = getArguments().getString("url");
        container = view.findViewById(R.id.mFrame);
        TextView mTvTitle = view.findViewById(R.id.mTvTitle);
        loadLayout = view.findViewById(R.id.activity_hn_web_page);
        mTvTitle.setText(R.string.guild_join_rule_title);
        mTvAgree.setText(R.string.apply_join_org);
        mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement is saved under the policy key before the caller is notified with three
                // empty strings and the dialog closes.
                SharedPrefs.putBoolean2("policy", true);
                if (mCallBack != null) {
                    mCallBack.callBack("", "", "");
                }
                dismissDialog();
            }
        });

        view.findViewById(R.id.mTvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // Status 4 is set before the first load; initWebView must come after container and
        // loadLayout are assigned, since it uses both.
        loadLayout.setStatus(4);
        loadLayout.setOnReloadListener(this);
        initWebView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The WebView is released before the base dismiss, so it is torn down while the dialog is
        // closing.
        releaseWebView();
        super.onDismiss(dialog);
    }

    @Override
    public void onReload(View v) {
        // Reloads the address taken from the arguments.
        webView.loadUrl(url);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_policy;
    }
}
