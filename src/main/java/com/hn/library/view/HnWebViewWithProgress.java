/*
 * Wraps a WebView created in code inside a RelativeLayout and makes it fill the layout. Every
 * constructor calls initWebView, which adds the WebView and installs a client with default URL and
 * certificate handling. Callers reach the WebView through the public field or getWebView and tear
 * it down with destroyWebView.
 */
package com.hn.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.hn.library.R;

public class HnWebViewWithProgress extends RelativeLayout {

    private Context context;
    public WebView webView = null;


    public HnWebViewWithProgress(Context context) {
        super(context);
        this.context = context;

        initWebView();
    }

    public HnWebViewWithProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WebViewWithProgress);
        typedArray.recycle();

        initWebView();
    }

    public HnWebViewWithProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WebViewWithProgress);
        typedArray.recycle();

        initWebView();
    }

    private void initWebView() {
        webView = new WebView(context);

        addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the default client, so links load inside this WebView instead of being
                // handed elsewhere.
                return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时按默认处理（取消加载）
                super.onReceivedSslError(view, handler, error);
            }
        });

    }


    /**
     * Works on any WebView passed in, not only this one's, and does nothing for null. It pauses,
     * replaces the content, clears history and detaches the view from its parent. Only then does
     * it destroy the view, since destroy is meant for a WebView already removed from the view
     * system.
     */
    public void destroyWebView(WebView webView) {
        if (webView != null) {
            webView.onPause();
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
    }

    public WebView getWebView() {
        return webView;
    }
}
