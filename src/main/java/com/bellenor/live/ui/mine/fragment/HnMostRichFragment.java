/*
 * Shows a web page whose address comes from HnSuperRichConfig, in a WebView built in code and
 * added to mFrame. initView sets the loading layout to status 4, then calls initWebView.
 * initWebView configures settings, a chrome client that switches the layout to status 0 once
 * progress reaches 80, a client that defers to default handling, and a download listener that
 * opens URLs externally. It then calls loadConfigUrl, which sends the stored token in two headers.
 * The WebView is paused and resumed with the fragment and released either in onPause while the
 * activity is finishing or in onDestroy.
 */
package com.bellenor.live.ui.mine.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.SharedPrefs;
import com.bellenor.live.R;
import com.bellenor.live.manager.HnSuperRichConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 最强富豪
 */
public class HnMostRichFragment extends BaseFragment {
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mFrame)
    public FrameLayout mFrame;

    /**
     * Created in code, so it is null before initWebView and after releaseWebView; every use checks
     * for null.
     */
    private WebView webView;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_most_rich;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mLoadingLayout != null){
            mLoadingLayout.setStatus(4, mLoadingLayout);
        }
        // fetchData is empty, so the page load starts here, through initWebView.
        initWebView();
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWebView();
    }

    /**
     * Without an activity no WebView is created and nothing loads; otherwise mFrame must already
     * be bound.
     */
    private void initWebView() {
        if (mActivity == null){
            return;
        }
        webView = new WebView(mActivity);
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        mFrame.addView(webView);

        WebSettings webSettings = webView.getSettings();
        // Wide viewport plus overview mode fit the page to the screen width. JavaScript and DOM
        // storage are on, and the app cache is capped at 8 × 1024 × 1024 = 8,388,608 bytes in the
        // application cache directory.
        webSettings.setUseWideViewPort(true);  //加载超宽
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(8 *1024*1024);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        if (mActivity != null) {
            webSettings.setAppCachePath(mActivity.getApplication().getCacheDir().getAbsolutePath());
        }

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The loading layout goes to status 0 at 80 percent rather than waiting for 100.
                if (mActivity != null && !mActivity.isFinishing() && newProgress >= 80) {
                    if (mLoadingLayout != null){
                        mLoadingLayout.setStatus(0, mLoadingLayout);
                    }
                }
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误不放行，交由默认处理取消加载
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            // Deferring to super lets the WebView load followed links itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Every download request is handed to openExternalLink; only its url is used there.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            openExternalLink(url, userAgent, contentDisposition, mimetype, contentLength);
        });
        loadConfigUrl();
    }

    /**
     * Clears the cache, child views and history, swaps in blank content, detaches the view from
     * its parent and then destroys it. Nulling the field makes a second call, such as onDestroy
     * after a finishing onPause, do nothing.
     */
    private void releaseWebView() {
        if (webView != null) {
            webView.clearCache(true);
            webView.removeAllViews();
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.loadDataWithBaseURL(null,"", "text/html", "utf-8", null);
            webView.clearHistory();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }


    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
        // When the activity is finishing, the WebView is released here rather than waiting for
        // onDestroy.
        if (mActivity != null && mActivity.isFinishing() == true){
            releaseWebView();
        }
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    /**
     * Builds a browsable view intent from the url alone; it does nothing when the activity is gone
     * or finishing.
     */
    private void openExternalLink(String url, String userAgent, String contentDisposition, String mimeType, long contentLength){
        if (mActivity == null || mActivity.isFinishing() == true){
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this address; the download is ignored.
        }
    }

    /**
     * Does nothing when no URL is configured. Otherwise the same stored "TOKEN" value, or an empty
     * string when none is stored, goes in both the access-token and the Authorization headers.
     */
    private void loadConfigUrl(){
        if (TextUtils.isEmpty(HnSuperRichConfig.getInstance().getH5Url())){
            return;
        }
        if (this.webView != null){
            Map<String, String> header = new HashMap<>();
            header.put("access-token", SharedPrefs.getString("TOKEN", ""));
            header.put("Authorization", SharedPrefs.getString("TOKEN", ""));
            this.webView.loadUrl(HnSuperRichConfig.getInstance().getH5Url(), header);
        }
    }
}
