package com.bellenor.live.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hn.library.base.BaseActivity;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.AppInstalledUtils;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.R;

public class HnH5PayActivity extends BaseActivity implements HnLoadingLayout.OnReloadListener {
    //充值
    public final static String RECHARGE_TYPE = "recharge";
    //升级会员
    public final static String VIP_MEMBER_TYPE = "vipMember";
    /**
     * 页面是否可见
     */
    public static boolean sResumed = false;
    private WebView mWebView;
    private HnLoadingLayout mLoadLayout;

    /**
     * Static accessor for an instance's WebView; it returns null until onCreateNew has assigned
     * the field, which is why the URL override checks it before use.
     */
    public static WebView getWebView(HnH5PayActivity hnH5PayActivity) {
        return hnH5PayActivity.mWebView;
    }

    /**
     * Must run before the first loadUrl in onCreateNew, so the JavaScript setting and both clients
     * already apply to the initial page.
     */
    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);// 设置WebView属性，能够执行Javascript脚本
        // Each load, including the reloads in onPause and onReload, bypasses the cache and fetches
        // from the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress updates that arrive after finish() are dropped without reaching the
                // default client.
                if (isFinishing()) return;
                super.onProgressChanged(view, newProgress);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // When a handler is supplied, the page load is cancelled on any certificate error;
                // the default handling runs only when the handler is null.
                if (handler != null)
                    handler.cancel();
                else
                    super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false while finishing lets the WebView handle the URL itself rather
                // than start another app from a closing activity.
                if (isFinishing()) return false;
                // Prefix match, so only URLs that begin with this pay scheme take this branch. If
                // the app for that scheme isn't installed, a toast is shown and true is returned
                // so the WebView never tries to load the unknown scheme.
                if (url.startsWith("weixin://wap/pay?")) {
                    if (!AppInstalledUtils.isWeixinInstalled(HnH5PayActivity.this)) {
                        ToastUtils.showShort("请先安装微信客户端");
                        return true;
                    } else {
                        // startActivity can throw if no app resolves the intent; the exception is
                        // only printed, and the activity still finishes below.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The activity closes whether or not the launch succeeded, and true stops
                        // the WebView from loading the scheme URL.
                        finish();
                        return true;
                    }
                } else if (url.contains("alipays://platformapi/startApp")) {//支付宝
                    if (!AppInstalledUtils.isAlipayInstalled(HnH5PayActivity.this)) {
                        ToastUtils.showShort("请先安装支付宝客户端");
                        return true;
                    } else {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                        return true;
                    }
                } else if (url.contains("wx")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // All other URLs are loaded explicitly, preferring the activity's own WebView and
                // falling back to the callback's view; returning true marks the navigation as
                // handled.
                if (getWebView(HnH5PayActivity.this) != null)
                    getWebView(HnH5PayActivity.this).loadUrl(url);
                else if (view != null)
                    view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * The url extra is read both in onCreateNew and in onReload, so the page reload always returns
     * to this starting address.
     */
    public static void luncher(Activity activity, String title, String url, String type) {
        activity.startActivity(new Intent(activity, HnH5PayActivity.class)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("type", type));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_h5_pay;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(true);
        setSwipeBackEnable(false);
        mWebView = findViewById(R.id.mWebView);
        mLoadLayout = findViewById(R.id.activity_hn_web_page);
        mLoadLayout.setStatus(0);
        mLoadLayout.setOnReloadListener(this);
        setShowBack(true);
        setTitle(getIntent().getStringExtra("title"));
        initWebView();
        // A null url extra reaches loadUrl unchanged; nothing here checks it.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void getInitData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Reloads the current page each time the activity pauses, including when a payment app is
        // launched from the override above; with caching off, this fetches the page again.
        super.onPause();
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onReload(View view) {
        // Reloads the url from the launching Intent, not the page the user last navigated to.
        if (mWebView != null) {
            mWebView.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sResumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        sResumed = false;
    }
}
