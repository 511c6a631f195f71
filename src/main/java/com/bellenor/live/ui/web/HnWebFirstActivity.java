/*
 * Shows a web page in a WebView built at runtime inside a frame. A toolbar above it is shown or
 * hidden, and the status bar styled, according to a "haveTitle" marker in the URL. onCreateNew
 * reads the title and url extras, styles the bar, builds and configures the WebView, wires the
 * back and close buttons, then loads the page. The same load routine runs again for a new intent
 * and for reload requests, and it adds token headers only when the page host matches one of the
 * app's own server hosts. Downloads are handed to an outside app, and the WebView is torn down in
 * onPause once the screen is finishing.
 */
package com.bellenor.live.ui.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import app.activity.ActivityStack;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.bellenor.live.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 通用的WebView界面
 */
public class HnWebFirstActivity extends BaseActivity implements HnLoadingLayout.OnReloadListener {
    /**
     * Container that receives the WebView in initView, because the layout itself holds no WebView.
     */
    @BindView(R.id.mFrame)
    public FrameLayout mFrame;

    @BindView(R.id.mIvBack)
    public AppCompatImageButton mIvBack;
    @BindView(R.id.bar_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.bar_subtitle)
    public TextView mTvSubtitle;

    @BindView(R.id.mIvBackClose)
    public ImageView mIvBackClose;

    @BindView(R.id.mTitleBar)
    public Toolbar mTitleBar;
    private WebView webView;
    /**
     * url and title hold the page currently shown; onResume reloads only when reloadOnResume
     * equals "Y", and it starts as "N".
     */
    private String url, title,reloadOnResume="N";
    @BindView(R.id.ivLoading)
    public GifImageView ivLoading;
    @BindView(R.id.llEmptyView)
    public LinearLayout llEmptyView;

    /**
     * 启动网页界面
     *
     * @param context
     * @param title     标题
     * @param url       链接
     * @param type      类型
     * @param shareType 分享类型
     */

    public static void launchActivity(Context context, String title, String url, String type, String bannerId, String shareType) {
        // Asks the activity stack to finish any open instance of this screen before starting a new
        // one that carries the given extras.
        ActivityStack.getInstance().finishActivityByClass(HnWebFirstActivity.class);
        context.startActivity(new Intent(context, HnWebFirstActivity.class)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("type", type)
                .putExtra("bannerId", bannerId)
                .putExtra("shareType", shareType));
    }


    /**
     * 开启这个界面
     *
     * @param context
     * @param title
     * @param url
     * @param showTitle
     */
    public static void luncher(Context context, String title, String url, String showTitle) {
        // Passes showTitle through as the "type" extra, with bannerId "0" and shareType "N".
        launchActivity(context, title, url, showTitle, "0", "N");

    }


    private void initView() {
        setShowBack(true);
        // The WebView is created here instead of in the layout and fills the frame; it must exist
        // before loadUrlWithHeaders runs, since that method returns early while webView is null.
        webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mFrame.addView(webView);
        setupWebView();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_hn_web_page;
    }

    @Override
    public void getInitData() {

    }


    private void setupWebView() {
        WebSettings settings = webView.getSettings();


        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // App cache limit of 8 × 1024 × 1024 = 8,388,608 bytes, stored under the application's
        // cache directory.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());

        /*
         * 页面加载过程处理事件
         */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Ignores progress callbacks that arrive after the screen has started finishing.
                if (isFinishing()) return;
                // The empty/loading view is hidden once progress reaches 80, for example at 80 or
                // 100, and stays visible at 79.
                if (progress >= 80) { // 进度达到80%时隐藏加载视图
                    if (llEmptyView != null) {
                        llEmptyView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page with no title of its own falls back to the title from the intent; a null
                // stored title becomes "" first so fromHtml always gets a string.
                if (TextUtils.isEmpty(title)) {
                    if (getPageTitle(HnWebFirstActivity.this) == null) {
                        setPageTitle(HnWebFirstActivity.this, "");
                    }
                    mTvTitle.setText(HtmlCompat.fromHtml(getPageTitle(HnWebFirstActivity.this), 0));
                } else {
                    mTvTitle.setText(HtmlCompat.fromHtml(title, 0));
                }
                super.onReceivedTitle(view, title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //根据链接参数设置标题栏
                if (mTitleBar != null) {
                    // Runs the same marker checks as onCreateNew against the finished URL, so the
                    // bar follows the page that actually loaded after redirects. "noTitle" is
                    // tested first, so a URL containing both markers gets the immersive status
                    // bar.
                    if (!TextUtils.isEmpty(url) && url.contains("haveTitle=noTitle")) {
                        mTitleBar.setVisibility(View.GONE);
                        setImmersionStatue();
                    } else if (!TextUtils.isEmpty(url) && url.contains("haveTitle=haveStatue")) {
                        mTitleBar.setVisibility(View.GONE);
                        setColorStatue(R.color.main_color, true);
                    } else {
                        mTitleBar.setVisibility(View.VISIBLE);
                        setColorStatue(R.color.main_color, true);
                    }
                }
            }

            /**
             * SSL验证
             *
             * @param view    WebView
             * @param handler SslErrorHandler
             * @param error   SslError
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of a page whose certificate failed; the super call
                // follows.
                if (handler != null) handler.cancel();    // 证书错误时停止加载
                super.onReceivedSslError(view, handler, error);
            }

            /**
             * 按键事件
             * @param view
             * @param event
             * @return
             */
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {

                return super.shouldOverrideKeyEvent(view, event);
            }

            /**
             * 重定向 url
             * @param view
             * @param url
             * @return
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Applies the bar rules to the target URL before navigation, so the bar changes as
                // soon as a link is followed; super's result is returned so the WebView still
                // decides whether to load it.
                if (mTitleBar != null) {
                    if (!TextUtils.isEmpty(url) && url.contains("haveTitle=noTitle")) {
                        mTitleBar.setVisibility(View.GONE);
                        setImmersionStatue();
                    } else if (!TextUtils.isEmpty(url) && url.contains("haveTitle=haveStatue")) {
                        mTitleBar.setVisibility(View.GONE);
                        setColorStatue(R.color.main_color, true);
                    } else {
                        mTitleBar.setVisibility(View.VISIBLE);
                        setColorStatue(R.color.main_color, true);
                    }
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        //下载的监听
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            // Each download the page starts is passed to handleDownload instead of being fetched
            // inside the WebView.
            handleDownload(url, userAgent, contentDisposition, mimeType, contentLength);
        });

    }

    /**
     * 处理web下载的时候要处理的事件，交给浏览器打开
     * @param url
     * @param userAgent
     * @param contentDisposition
     * @param mimeType
     * @param contentLength
     */
    private void handleDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // No outside app is started once this screen is finishing.
        if (isFinishing()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // CATEGORY_BROWSABLE limits the match to activities that accept links, such as a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // When no installed activity accepts the address, the exception is caught and the download
        // is dropped.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this address; the download is ignored.
        }
    }


    @Override
    public void onDestroy() {
        // Nothing is released here; releaseWebView runs earlier, from onPause.
        super.onDestroy();

    }




    /**
     * 安全释放WebView
     */
    private void releaseWebView() {
        // Clears the cache and loads blank content first so the old page stops running, then
        // clears history. The view is detached from its parent before destroy, as the WebView API
        // requires. Setting the field to null makes the later null checks in onPause, onResume and
        // loadUrlWithHeaders skip work.
        if (webView != null) {
            webView.clearCache(true);
            webView.removeAllViews();
            webView.loadUrl("about:blank");
            webView.freeMemory();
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
     * 用于加载Loading图片
     */
    private void loadLoadingGif() {

        // The GIF is decoded on an io thread, because subscribeOn applies upstream wherever it
        // sits in the chain; the result is handed to showLoadingGif on the main thread.
        Observable
                .create(new ObservableOnSubscribe<GifDrawable>() {
                    @Override
                    public void subscribe(ObservableEmitter<GifDrawable> emitter) throws Exception {
                        emitter.onNext(new GifDrawable(getResources(), R.drawable.icon_def_refresh));
                        emitter.onComplete();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(gif -> showLoadingGif(gif));
    }

    /**
     * 将Loading gif 显示在view 上
     *
     * @param gif
     * @throws Exception
     */
    private void showLoadingGif(GifDrawable gif) throws Exception {
        // Guards against a null drawable or a view that is no longer bound when the decode
        // finishes.
        if (gif != null && ivLoading != null) {
            ivLoading.setImageDrawable(gif);
        }
    }


    /**
     * 处理返回点击事件
     * @param view
     */
    private void onBackClick(View view) {
        // Steps back through the WebView's history first and closes the screen only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 关闭了界面处理按钮事件
     * @param view
     */
    private void onCloseClick(View view) {
        finish();
    }


    /**
     * 加载网页，只对本应用自己的域名携带token请求头
     */
    private void loadUrlWithHeaders() {
        // Sends the stored TOKEN (default "") as both access-token and Authorization, but only
        // when the page host equals, ignoring case, the host of either NetConstant server address.
        // Any other host, or a URL without a host, loads with an empty header map.
        if (TextUtils.isEmpty(url) || webView == null) return;
        Map<String, String> map = new HashMap<>();
        String host = Uri.parse(url).getHost();
        if (host != null && (host.equalsIgnoreCase(Uri.parse(NetConstant.setHttpUrl(null)).getHost()) || host.equalsIgnoreCase(Uri.parse(NetConstant.getWebHttpUrl()).getHost()))) {
                map.put("access-token",  SharedPrefs.getString("TOKEN",""));
                map.put("Authorization",  SharedPrefs.getString("TOKEN",""));
        }
                webView.loadUrl(url, map);

    }
//获取title
    public static String getPageTitle(HnWebFirstActivity hnWebFirstActivity) {
        return hnWebFirstActivity.title;
    }

    public static String setPageTitle(HnWebFirstActivity hnWebFirstActivity, String title) {
        hnWebFirstActivity.title = title;
        return title;
    }

    @Override
    public void onPause() {
        // The WebView is paused on every onPause, but released only when finishing, so a page left
        // in the background keeps its state.
        if (webView != null) webView.onPause();
        super.onPause();
        if (isFinishing()) {
            releaseWebView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it goes back in web history when possible and otherwise
        // finishes. Other keys return false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                LogUtil.log("","webback --- back");
                webView.goBack();
                return true;
            } else {
                LogUtil.log("","webback --- finish");
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The title and bar are set up before initView, and the page loads only after the WebView
        // and the button listeners are in place.
        setShowTitleBar(false);
        loadLoadingGif();       // 加载Loading GIF

        mTvSubtitle.setVisibility(View.GONE);
        //获取标题
        title = getIntent().getStringExtra("title");
        // A missing title extra becomes "" so fromHtml and the fallback in onReceivedTitle always
        // get a string.
        title = title == null ? "" : title;
        mTvTitle.setText(HtmlCompat.fromHtml(title, 0));


        //根据链接参数设置标题栏
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url) && url.contains("haveTitle=noTitle")) {
            mTitleBar.setVisibility(View.GONE);
            setImmersionStatue();
        } else if (!TextUtils.isEmpty(url) && url.contains("haveTitle=haveStatue")) {
            mTitleBar.setVisibility(View.GONE);

            setColorStatue(R.color.main_color, true);
        } else {
            mTitleBar.setVisibility(View.VISIBLE);

            setColorStatue(R.color.main_color, true);
        }
        initView();
        mIvBack.setOnClickListener(this::onBackClick);

        mIvBackClose.setOnClickListener(this::onCloseClick);
        loadUrlWithHeaders();
    }

    @Override
    public void onResume() {
        if (webView != null) webView.onResume();
        super.onResume();
        // Reloads the current url with fresh headers each time the screen returns to the
        // foreground while this flag is "Y".
        if ("Y".equals(reloadOnResume)) {
            loadUrlWithHeaders();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only the url is replaced and the title is kept; a missing url extra becomes null,
            // and loadUrlWithHeaders then returns without loading.
            url = intent.getStringExtra("url");
            loadUrlWithHeaders();
        }
    }




    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void onReload(View v) {
        // Retries loading the current url, with headers worked out again, when the loading layout
        // asks for a reload.
        loadUrlWithHeaders();
    }
}
