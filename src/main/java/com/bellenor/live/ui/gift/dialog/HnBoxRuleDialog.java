/*
 * Shows a web page in a bottom dialog that fills the screen width and 60% of its height, and lets
 * the page's JavaScript call into the app through an object registered as "android". One shared
 * instance lives in the static sDialog. newInstance fills it with the URL, and onCreateDialog
 * inflates and binds the views, sets up the WebView and loads the URL. The dismiss paths destroy
 * the WebView and clear sDialog. Page calls can return the user id and token, step back in page
 * history, open the recharge screen or hand off to another web screen.
 */
package com.bellenor.live.ui.gift.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.HnWebViewWithProgress;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.web.TxWebSkipActivity;

import app.util.UrlUtils;

public class HnBoxRuleDialog extends AppCompatDialogFragment {

    /**
     * URL read from the arguments in onCreateDialog; it is also what the JavaScript getters check
     * the current page against.
     */
    private String mUrl;
    private BaseActivity mActivity;
    private Unbinder mUnbinder;
    /**
     * Shared instance handed out by newInstance; dialogDismiss, dismiss and onDismiss clear it so
     * the next newInstance builds a fresh fragment.
     */
    private static HnBoxRuleDialog sDialog;
    /**
     * Taken from mWebPro in initWebView and set to null once torn down, which is why back checks
     * it before use.
     */
    private WebView webView;

    @BindView(com.bellenor.live.R.id.mWebPro)
    public HnWebViewWithProgress mWebPro;
    @BindView(R.id.mLoadingLayout)
    public HnLoadingLayout mHnLoadingLayout;

    /**
     * Methods exposed to page JavaScript under the name "android"; WebView calls them on a thread
     * other than the main one.
     */
    public class JsInteration {

        @JavascriptInterface
        public String getUserId() {
            // Returns an empty string rather than the user id unless UrlUtils.isPageOfOrigin
            // accepts the loaded page for mUrl; the token getter below follows the same rule.
            if (!UrlUtils.isPageOfOrigin(webView, mUrl)) {
                return "";
            }
            return HnUserControl.getInstance().getUserId();
        }

        @JavascriptInterface
        public String getUserToken() {
            if (!UrlUtils.isPageOfOrigin(webView, mUrl)) {
                return "";
            }
            return SharedPrefs.getString("TOKEN", "");
        }

        @JavascriptInterface
        public void back(String type, String id, String url) {
            // Work is posted to the UI thread because WebView calls and fragment transactions
            // belong there. The checks are repeated inside because the fragment may pause or
            // detach before the Runnable runs.
            if (isResumed() && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isResumed() && getActivity() != null) {
                            // type picks the action. "web_back" steps back in page history, or
                            // closes the dialog when no history is left. "recharge" opens the
                            // recharge screen and closes. Any other value is passed with id to
                            // TxWebSkipActivity. url is not used.
                            if ("web_back".equals(type)) {
                                if (webView == null) return;
                                if (webView.canGoBack()) {
                                    LogUtil.log("", "webback --- ");
                                    webView.goBack();
                                } else {
                                    LogUtil.log("", "webback --- finish");
                                    dialogDismiss();
                                }
                            } else if ("recharge".equals(type)) {
                                if (mWebPro != null) {
                                    // The WebView is torn down before leaving for the recharge
                                    // screen.
                                    mWebPro.destroyWebView(webView);
                                }
                                HnRechargeCoinActivity.openRechargeActivity(getActivity());
                                dialogDismiss();
                            } else {
                                TxWebSkipActivity.luncher(getActivity(), type, id, "");
                            }
                        }
                    }
                });
            }
        }
    }


    private void dialogDismiss() {
        // dismissAllowingStateLoss lets the dismissal go through even if the host has already
        // saved its state, which can happen because this runs from a posted page callback.
        dismissAllowingStateLoss();
        sDialog = null;
    }

    private void initWebView() {
        // The loading layout stays at status 4 until the page reports full progress, when the
        // chrome client below sets it to 0.
        mHnLoadingLayout.setStatus(4);
        webView = mWebPro.getWebView();
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript and DOM storage must be on for the page and for the android interface
        // registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // The application cache is capped at 8 * 1024 * 1024 = 8 MiB and kept in the host
        // activity's cache directory.
        webSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        webView.addJavascriptInterface(new JsInteration(), "android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a progress of exactly 100 ends the loading state; the null check covers
                // callbacks that arrive after unbind.
                if (newProgress == 100)
                    if (mHnLoadingLayout != null) {
                        mHnLoadingLayout.setStatus(0);
                    }
            }
        });
    }

    public static HnBoxRuleDialog newInstance(String url) {
        Bundle args = new Bundle();
        // Only the first call after a clear creates a fragment. Later calls reuse it and replace
        // its arguments, so the most recent URL wins.
        if (sDialog == null) {
            sDialog = new HnBoxRuleDialog();
        }
        args.putString("url", url);
        sDialog.setArguments(args);
        return sDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mUrl = getArguments().getString("url");
        int height;
        View layout = View.inflate(mActivity, com.bellenor.live.R.layout.dialog_box_rule, null);
        // Binding has to come before initWebView, which reads mWebPro and mHnLoadingLayout.
        mUnbinder = ButterKnife.bind(this, layout);
        initWebView();
        // Loading starts only after initWebView, so the settings and the android interface are in
        // place before any page script runs.
        webView.loadUrl(mUrl);
        final Dialog dialog = new Dialog(mActivity, com.bellenor.live.R.style.PXBottomTraDialog);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //获得窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //窗口的宽度填充屏幕
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        // Height is 60% of the display height, truncated: a 1920 px display gives 1152 px.
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        lp.height = (int) (height * 0.6);
        //将属性设置给窗体
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down the WebView along with the view and releases the bindings; webView is nulled
        // so later page callbacks find it gone.
        if (mWebPro != null && webView != null)
            mWebPro.destroyWebView(webView);
        webView = null;
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any earlier transaction holding this fragment is removed before it is shown again
            // under the fixed tag "boxRule". The tag argument is ignored, and failures are only
            // printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "boxRule");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void dismiss() {
        // An explicit dismiss destroys the WebView first, then clears both the WebView reference
        // and the shared instance.
        if (mWebPro != null) {
            mWebPro.destroyWebView(webView);
        }
        super.dismiss();
        webView = null;
        sDialog = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the shared instance only while it still points at this fragment, so a newer
        // instance is left alone.
        if (sDialog == this) {
            sDialog = null;
        }
    }
}
