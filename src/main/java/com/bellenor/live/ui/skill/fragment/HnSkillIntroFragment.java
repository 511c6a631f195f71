/*
 * Shows an HTML string taken from the fragment arguments inside a WebView that is built in code
 * and added to mFrame. initView reads the string under key "id", puts mLoadingLayout into state 4,
 * then builds the WebView, which loads the content at once. The chrome client moves the loading
 * layout to state 0 once progress reaches 80. Download requests go to an external app through an
 * ACTION_VIEW intent. The lifecycle callbacks pause and resume the WebView, switch JavaScript off
 * in onStop and back on in onResume, and onDestroy tears the view down.
 */
package com.bellenor.live.ui.skill.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

/**
 * <b>功能描述：技能介绍 </b><br/>
 */
public class HnSkillIntroFragment extends BaseFragment implements BaseViewCallback {

    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mFrame)
    public FrameLayout mFrame;
    /**
     * Null until initWebView succeeds and again after destroyWebView, so every lifecycle method
     * checks it before use.
     */
    private WebView webView;
    /**
     * Raw HTML markup, not a URL; stays null when the fragment has no arguments.
     */
    private String htmlContent;

    /**
     * Returns early when mActivity or mFrame is null, leaving webView null so the later lifecycle
     * calls skip it. It ends by loading htmlContent, so htmlContent must already be read, as
     * initView does.
     */
    private void initWebView() {
        if (null == mActivity || mFrame == null) {
            return;
        }
        webView = new WebView(mActivity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        mFrame.addView(webView);

        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //启用JavaScript
        settings.setJavaScriptEnabled(true);
        //开启DOM storage功能
        settings.setDomStorageEnabled(true);
        // 8388608 bytes is 8 × 1024 × 1024, an 8 MiB limit for the application cache.
        settings.setAppCacheMaxSize(8388608L);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(mActivity.getApplication().getCacheDir().getAbsolutePath());
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Progress runs from 0 to 100, so the loading layout switches before the page is
                // fully loaded. It is set again on each later update at or above 80, for example
                // at 80, 95 and 100.
                if (mActivity != null && !mActivity.isFinishing()
                        && newProgress >= 80 && mLoadingLayout != null) {
                    setLoadViewState(0, mLoadingLayout);
                }
            }
        });
        // Each override only calls super, so this client behaves like a plain WebViewClient.
        webView.setWebViewClient(new WebViewClient() {
            /**
             * @param view   WebView
             * @param url 当前加载的页面url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            /**
             * 此方法返回true，表示已经消耗事件。
             */
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Every download request goes to openInBrowser, which uses only the URL.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                openInBrowser(url, userAgent, contentDisposition, mimeType, contentLength));

        loadHtmlContent();

    }

    /**
     * Loads a blank page and clears history, then detaches the view from its parent before
     * destroy(), as a WebView must be detached before it is destroyed. Setting the field to null
     * makes later pause, resume and stop calls skip it.
     */
    private void destroyWebView() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ViewGroup group = (ViewGroup) webView.getParent();
            if (group != null) {
                group.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
    }

    /**
     * Sets no arguments, so htmlContent stays null and nothing loads unless the caller supplies a
     * Bundle with "id".
     */
    public static HnSkillIntroFragment newInstance() {
        HnSkillIntroFragment fragment = new HnSkillIntroFragment();
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_skill_intro;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getArguments() != null) {
            htmlContent = getArguments().getString("id");
        }
        // The loading state is shown before the WebView exists; onProgressChanged replaces it
        // later.
        setLoadViewState(4, mLoadingLayout);
        initWebView();

    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before the base class finishes its own destruction.
        destroyWebView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        // JavaScript is switched back on here because onStop turned it off.
        if (webView != null) {
            webView.onResume();
            webView.getSettings().setJavaScriptEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }


    @Override
    public void requesting() {

    }

    /**
     * 用外部浏览器打开下载
     */
    private void openInBrowser(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // A finishing or detached fragment ignores the download instead of starting an activity.
        if (null == mActivity || mActivity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The browsable category limits the match to apps that accept links opened from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this link.
        }
    }

    /*
     * 加载内容
     *
     */
    private void loadHtmlContent() {
        // Empty or null content, or a WebView that was never built, leaves the view blank. The
        // null base URL means the markup has no origin for resolving relative links.
        if (!TextUtils.isEmpty(htmlContent) && webView != null) {
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        }
    }

    @Override
    public void requestSuccess(String request, String api, Object object) {


    }

    @Override
    public void requestFail(String request, int anInt, String errorMessage) {

    }

    @Override
    public View getScrollView() {
        return null;
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void onUserVisible() {
        // fetchData is empty, so becoming visible has no effect.
        fetchData();
    }
}
