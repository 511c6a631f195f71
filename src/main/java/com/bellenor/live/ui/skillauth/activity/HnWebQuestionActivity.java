/*
 * Shows a web page full screen under a title bar with a back button. onCreateNew builds the
 * WebView and adds it to the first child of the base layout's content area. getInitData then picks
 * the address, from the intent or else from the user data, and loads it. The stored token is added
 * as headers only when the page's host matches one of the app's server hosts. Back steps through
 * the page history before leaving the screen, and onDestroy detaches and destroys the WebView.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.SharedPrefs;
import com.bellenor.live.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 技能认证：答题页面。地址为传入的 url，未传入时用用户资料中的答题地址
 */
public class HnWebQuestionActivity extends BaseActivity {
    private WebView webView;

    public static void start(Activity activity, String url) {
        activity.startActivity(new Intent(activity, HnWebQuestionActivity.class).putExtra("url", url));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_hn_skill_auth_question_web;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.skill_manage);
        webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        ((FrameLayout) ((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0)).addView(webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void getInitData() {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = HnUserControl.getInstance().getTechnicianQuestionUrl();
        }
        // With neither an intent address nor one from the user data there is nothing to load, so
        // the screen closes.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        Map<String, String> headers = new HashMap<>();
        String host = Uri.parse(url).getHost();
        // Hosts are compared ignoring case against those of NetConstant.setHttpUrl(null) and
        // NetConstant.getWebHttpUrl(). An address that parses without a host gets no headers.
        if (host != null && (host.equalsIgnoreCase(Uri.parse(NetConstant.setHttpUrl(null)).getHost()) || host.equalsIgnoreCase(Uri.parse(NetConstant.getWebHttpUrl()).getHost()))) {
            headers.put("access-token", SharedPrefs.getString("TOKEN", ""));
            headers.put("Authorization", SharedPrefs.getString("TOKEN", ""));
        }
        webView.loadUrl(url, headers);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is taken out of its parent before destroy. The field is then nulled, so a
        // later onBackPressed skips it.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
