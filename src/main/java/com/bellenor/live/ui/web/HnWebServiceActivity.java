/*
 * Shows a web page named by the intent's url inside a WebView that is built in code, under a
 * custom title bar whose visibility follows haveTitle markers in the current URL. Requests to the
 * app's own API or web host carry the stored token in two headers. Pages call back through a
 * JavaScript bridge registered as "android" to go back, open recharge or other screens, set the
 * reload-on-resume flag, and read the user id and token. File uploads go from onShowFileChooser
 * through a storage-permission request to the system picker and return in onActivityResult, with
 * fileCallback as the shared pending state that is answered or cleared. The WebView is created in
 * onCreateNew and torn down in onPause once the activity is finishing, so later calls must check
 * it for null.
 */
package com.bellenor.live.ui.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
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
import app.util.UrlUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.bellenor.live.R;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.user.activity.HnFeedbackActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

@Route(group = "app", path = "/main/HnWebServiceActivity")
public class HnWebServiceActivity extends BaseActivity implements HnLoadingLayout.OnReloadListener {

    /**
     * Values for the "type" extra; in the code shown only TYPE_HELP is compared, alongside the
     * literal "certification".
     */
    public static final String TYPE_HELP = "help";

    public static final String TYPE_OTHER = "Other";

    public static final String TYPE_ACTIVITY = "activity";

    public static final String TYPE_RULE = "Rule"; // 规则

    public static final String TYPE_CAROUSEL = "carousel";

    public static final String TYPE_START_AD = "start_ad"; // 开屏广告

    /**
     * Request code that onActivityResult matches to route the picker result back to fileCallback.
     */
    private static final int REQUEST_FILE_CHOOSER = 1;

    private String shareType;       // 是否分享

    private String bannerId;        // 分享id

    private WebView webView;
    /**
     * Only the exact value "Y" makes onResume reload; the bridge's back() may set any string,
     * including null, which means no reload.
     */
    private String needReloadOnResume = "N";    // 页面展示时是否需要重新刷新
    /**
     * Pending WebView upload callback; every path that answers it with a result or null also sets
     * it to null, so it is answered only once.
     */
    private ValueCallback<Uri[]> fileCallback;
    /**
     * Overwritten from the intent in onCreateNew, so it can become null when the extra is absent.
     */
    private String type = TYPE_OTHER;   // 页面类型

    @BindView(R.id.llEmptyView)
    public LinearLayout llEmptyView;                        // 重新加载框
    @BindView(R.id.mFrame)
    public FrameLayout mFrame;                              // 放置webview
    @BindView(R.id.mIvBack)
    public AppCompatImageButton mIvBack;                 // 返回

    @BindView(R.id.bar_title)
    public AppCompatTextView mTvTitle;                             // 标题

    @BindView(R.id.bar_subtitle)
    public TextView mTvSubtitle;                           // 副标题

    @BindView(R.id.mIvBackClose)
    public ImageView mIvBackClose;                             // 关闭
    @BindView(R.id.mTitleBar)
    public Toolbar mTitleBar;
    @BindView(R.id.ivLoading)
    public GifImageView ivLoading;
    private String url;                                                         // 请求连接
    private String title;                                                       // 标题

    /**
     * Closes any running instance through ActivityStack before starting a new one; the extra keys
     * here are the ones onCreateNew reads.
     */
    public static void startPage(Context context, String title, String url, String type, String banderID, String shareType) {
        ActivityStack.getInstance().finishActivityByClass(HnWebServiceActivity.class);
        context.startActivity(new Intent(context, HnWebServiceActivity.class)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("type", type)
                .putExtra("bannerId", banderID)
                .putExtra("shareType", shareType));
    }

    /**
     * Passes bannerId "0" and shareType "N", so the share action never shows, because it needs
     * shareType "Y".
     */
    public static void luncher(Context context, String title, String url, String type) {
        startPage(context, title, url, type, "0", "N");
    }


    /**
     * 重置文件回调
     */
    private void resetFileCallback() {
        // Answering null tells the WebView the selection was cancelled; clearing the field
        // prevents a second answer.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All handling depends on this stored flag; when it is false, nothing here answers or
        // clears fileCallback.
        if (SharedPrefs.getBoolean("first_agree_urle", false)) {
            if (requestCode == REQUEST_FILE_CHOOSER) {
                if (fileCallback == null) {
                    return;
                }
                Uri[] uris = null;
                // A cancelled picker gives null, for example RESULT_CANCELED leads to result null,
                // and resetFileCallback then answers null.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    // The picker is not multi-select, so one URI goes back as a one-element array.
                    uris = new Uri[]{result};
                    fileCallback.onReceiveValue(uris);
                    fileCallback = null;
                } else {
                    resetFileCallback();
                }

            } else {
                // Any other request code also clears a pending upload so the page is not left
                // waiting.
                resetFileCallback();
            }
        }

    }

    /**
     * 检查权限并打开文件选择器
     */
    private void checkPermissionAndOpenChooser() {
        // The callback is set on the shared PermissionManager before the request, and the answer
        // arrives later, so both handlers recheck isFinishing.
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if (isFinishing()) return;
                // Opens an image-only picker whose result returns through onActivityResult with
                // REQUEST_FILE_CHOOSER.
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_CHOOSER);
            }

            @Override
            public void onDenied(String permissionName) {
                if (isFinishing()) return;
                // On denial the page first receives null, then the user is sent toward the
                // settings dialog.
                cancelFileChooser(HnWebServiceActivity.this);
                PermissionManager.getInstance().showSettingsDialog(HnWebServiceActivity.this, permissionName);
            }

            @Override
            public void rationale(boolean shouldFinish) {
            }
        }).requestPermissions(this, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
    }

    /**
     * 初始化数据
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // 显示自己的标题栏
        setShowTitleBar(false);
        // Starts decoding the loading GIF off the main thread while setup continues.
        loadLoadingGif();
        setColorStatue(R.color.black, true);
        // 默认不显示
        mTvSubtitle.setVisibility(View.GONE);
        // 标题
        title = getIntent().getStringExtra("title");
        // A missing title becomes "" so fromHtml gets text and onReceivedTitle has a fallback.
        if ((title == null)) {
            title = "";
        }
        mTvTitle.setText(HtmlCompat.fromHtml(title, 0));
        // intent数据
        url = getIntent().getStringExtra("url");// 请求地址
        type = getIntent().getStringExtra("type");
        bannerId = getIntent().getStringExtra("bannerId");
        shareType = getIntent().getStringExtra("shareType"); // 是否分享
        // noTitle hides the bar with an immersive status bar, haveStatue hides the bar but keeps
        // the black status bar, and anything else shows it; if both markers appear, noTitle wins.
        // The same check runs again in onPageFinished and shouldOverrideUrlLoading.
        if (!TextUtils.isEmpty(url) && url.contains("haveTitle=noTitle")) {
            mTitleBar.setVisibility(View.GONE);
            setImmersionStatue();
        } else if (!TextUtils.isEmpty(url) && url.contains("haveTitle=haveStatue")) {
            mTitleBar.setVisibility(View.GONE);
            setColorStatue(R.color.black, true);
        } else {
            mTitleBar.setVisibility(View.VISIBLE);
            setColorStatue(R.color.black, true);
        }
        // Help pages get a feedback text action; otherwise a share icon appears only when bannerId
        // is non-empty and shareType is exactly "Y".
        if (TYPE_HELP.equals(type)) {   // 问答
            mTvSubtitle.setText(R.string.feedback);
            mTvSubtitle.setVisibility(View.VISIBLE);
            mTvSubtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mTvSubtitle.setOnClickListener(this::onFeedbackClick);
        } else if (!TextUtils.isEmpty(bannerId) && "Y".equals(shareType)) {
            mTvSubtitle.setText("");
            mTvSubtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_web_share, 0, 0, 0);
            mTvSubtitle.setVisibility(View.VISIBLE);
            mTvSubtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TxWebSkipActivity.luncher(HnWebServiceActivity.this, "invite_dialog", "", bannerId);
                }
            });
        }
        // Must run before loadPageWithToken, which returns early while webView is still null.
        initView();   // 初始化
        // 点击返回键
        mIvBack.setOnClickListener(this::onBackClick);

        // 点击关闭键
        mIvBackClose.setOnClickListener(this::onCloseClick);
        loadPageWithToken();
    }

    private void loadLoadingGif() {
        // Decodes on the io scheduler and hands the drawable to showLoadingGif on the main thread.
        Observable.create(new ObservableOnSubscribe<GifDrawable>() {
            @Override
            public void subscribe(ObservableEmitter<GifDrawable> emitter) throws Exception {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.icon_def_refresh);
                emitter.onNext(gifDrawable);
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(gifDrawable -> showLoadingGif(gifDrawable));
    }

    /**
     * 初始化webview
     */
    private void initView() {
        setShowBack(true);
        // Built in code and placed in mFrame so destroyWebView can detach and destroy it.
        webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mFrame.addView(webView);
        initWebSettings();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_hn_web_page;
    }

    @Override
    public void getInitData() {

    }

    /**
     * 刷新
     */
    @Override
    public void onReload(View view) {
        loadPageWithToken();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
        // The flag is not reset after reloading, so every later resume reloads until the bridge
        // sets another value.
        if ("Y".equals(needReloadOnResume)) {
            loadPageWithToken();
        }

        // Enter and leave reports for this type share the timestamp suffix kept in random, pairing
        // onResume with onPause.
        if ("certification".equals(type)) {
            random = PageTrackReporter.INSTANCE.getTimestampSuffix();
            PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getApplyRealName(), random);
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
        if ("certification".equals(type)) {
            PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getApplyRealName(), random);
        }

        // Teardown happens here rather than in onDestroy; afterwards webView is null and
        // loadPageWithToken returns early.
        if (isFinishing()) {
            destroyWebView();
        }
    }

    /**
     * 销毁
     */
    private void destroyWebView() {
        if (webView != null) {
            webView.clearCache(true);
            webView.removeAllViews();
            // Loads a blank page and clears history before the view is detached from its parent
            // and destroyed.
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Methods marked JavascriptInterface become callable from page scripts as window.android.
     */
    public class WebJsBridge {
        /**
         * @param action         动作类型
         * @param bannerId       传给跳转页的参数
         * @param needReloadStr  返回页面时是否需要刷新
         */
        @JavascriptInterface
        public void back(String action, String bannerId, String needReloadStr) {
            // Bridge calls arrive on a WebView background thread, so UI work is posted with
            // runOnUiThread, and isFinishing is checked again in case the activity finished before
            // the Runnable ran.
            if (isFinishing()) return;
            setNeedReloadOnResume(HnWebServiceActivity.this, needReloadStr);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) return;
                    // "web_back" steps back in history or finishes; "recharge" destroys the
                    // WebView, opens recharge and finishes; any other action goes to
                    // TxWebSkipActivity with the page's bannerId and the activity's own bannerId.
                    if ("web_back".equals(action)) {
                        if (getWebView(HnWebServiceActivity.this) == null) return;
                        if (getWebView(HnWebServiceActivity.this).canGoBack()) {
                            LogUtil.log("", "webback --- ");
                            getWebView(HnWebServiceActivity.this).goBack();
                        } else {
                            LogUtil.log("", "webback --- finish");
                            finish();
                        }
                    } else if ("recharge".equals(action)) {
                        releaseWebView(HnWebServiceActivity.this);
                        HnRechargeCoinActivity.openRechargeActivity(HnWebServiceActivity.this);
                        finish();
                    } else {
                        TxWebSkipActivity.luncher(HnWebServiceActivity.this, action, bannerId, getBannerId(HnWebServiceActivity.this));
                    }
                }
            });

        }

        @JavascriptInterface
        public String getUserId() {
            // Returns "" unless UrlUtils.isPageOfOrigin accepts the current page against url.
            if (!UrlUtils.isPageOfOrigin(webView, url)) {
                return "";
            }
            return HnUserControl.getInstance().getUserId();
        }


        @JavascriptInterface
        public String getUserToken() {
            if (!UrlUtils.isPageOfOrigin(webView, url)) {
                return "";
            }
            // Reads TOKEN from the private "config" preferences file, with "" when it is absent.
            SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
            return sp.getString("TOKEN", "");
        }
    }

    /**
     * 设置是否刷新
     */
    public static String setNeedReloadOnResume(HnWebServiceActivity webActivity, String value) {
        webActivity.needReloadOnResume = value;
        return value;
    }

    /**
     * 获取-webview
     */
    public static WebView getWebView(HnWebServiceActivity webActivity) {
        return webActivity.webView;
    }

    /**
     * 释放webview
     */
    public static void releaseWebView(HnWebServiceActivity webActivity) {
        webActivity.destroyWebView();
    }

    public static String getBannerId(HnWebServiceActivity webActivity) {
        return webActivity.bannerId;
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        // Same rule as onKeyDown and the bridge's web_back: go back in WebView history, or finish
        // when there is none.
        if (webView.canGoBack()) {
            LogUtil.log("", "webback --- back");
            webView.goBack();
        } else {
            LogUtil.log("", "webback --- finish");
            finish();
        }
    }

    /**
     * 关闭
     */
    private void onCloseClick(View v) {
        finish();
    }

    /**
     * 问答
     */
    private void onFeedbackClick(View v) {
        openActivity(HnFeedbackActivity.class);
    }

    /**
     * 加载页面，只对本应用自己的域名携带token请求头
     */
    private void loadPageWithToken() {
        // Headers are added only when the URL host equals, ignoring case, the host of
        // NetConstant.setHttpUrl(null) or getWebHttpUrl(); for example an external host loads with
        // an empty header map, while a matching host sends access-token and Authorization with the
        // same stored token.
        if (TextUtils.isEmpty(url) || webView == null) return;
        Map<String, String> map = new HashMap<>();
        String host = Uri.parse(url).getHost();
        // A URL without a host yields null here and therefore no headers.
        if (host != null && (host.equalsIgnoreCase(Uri.parse(NetConstant.setHttpUrl(null)).getHost()) || host.equalsIgnoreCase(Uri.parse(NetConstant.getWebHttpUrl()).getHost()))) {
            map.put("access-token", SharedPrefs.getString("TOKEN", ""));
            map.put("Authorization", SharedPrefs.getString("TOKEN", ""));
        }
        webView.loadUrl(url, map);
    }

    /**
     * 初始化-webview
     */
    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);// 设置与Js交互的权限
        webSettings.setDomStorageEnabled(true);// 设置支持Dom Storage api
        // 1024 * 1024 * 8 = 8,388,608 bytes, that is 8 MB.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);// 设置H5本地缓存大小
        webSettings.setAllowFileAccess(true);  // 启动文件访问
        webSettings.setAppCacheEnabled(true);// 启动H5本地缓存
        String appCacheDir = getApplication().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);// 设置H5本地缓存目录
        webView.addJavascriptInterface(new WebJsBridge(), "android");

        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (isFinishing()) return;
                // Progress runs from 0 to 100; the reload box is hidden once it reaches 80.
                if (newProgress >= 80) {
                    if (null != llEmptyView)
                        llEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title1) {
                // An empty page title falls back to the intent title, which is set to "" first if
                // it is null.
                if (TextUtils.isEmpty(title1)) {
                    if (getPageTitle(HnWebServiceActivity.this) == null) {
                        setPageTitle(HnWebServiceActivity.this, "");
                    }
                    mTvTitle.setText(HtmlCompat.fromHtml(getPageTitle(HnWebServiceActivity.this), 0));
                } else {
                    mTvTitle.setText(HtmlCompat.fromHtml(title1, 0));
                }
                super.onReceivedTitle(view, title1);
            }

            // Returning true promises the WebView an answer through filePathCallback; any earlier
            // pending callback is answered with null first, so only one is outstanding.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // 取消前一次的文件选择
                cancelFileChooser(HnWebServiceActivity.this);
                // 记录回调
                setFileCallback(HnWebServiceActivity.this, filePathCallback);
                // 启动选择器
                launchChooser(HnWebServiceActivity.this);
                return true;
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mTitleBar != null) {
                    if (!TextUtils.isEmpty(url) && url.contains("haveTitle=noTitle")) {
                        mTitleBar.setVisibility(View.GONE);
                        setImmersionStatue();
                    } else if (!TextUtils.isEmpty(url) && url.contains("haveTitle=haveStatue")) {
                        mTitleBar.setVisibility(View.GONE);
                        setColorStatue(R.color.black, true);
                    } else {
                        mTitleBar.setVisibility(View.VISIBLE);
                        setColorStatue(R.color.black, true);
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书错误时交给默认处理（取消加载）
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }


            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (mTitleBar != null) {
                    if (!TextUtils.isEmpty(url) && url.contains("haveTitle=noTitle")) {
                        mTitleBar.setVisibility(View.GONE);
                        setImmersionStatue();
                    } else if (!TextUtils.isEmpty(url) && url.contains("haveTitle=haveStatue")) {
                        mTitleBar.setVisibility(View.GONE);
                        setColorStatue(R.color.black, true);
                    } else {
                        mTitleBar.setVisibility(View.VISIBLE);
                        setColorStatue(R.color.black, true);
                    }
                }
                // Navigation decisions stay with the default behaviour; this override only updates
                // the title bar for the new URL.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Downloads are not handled in the WebView but passed to startDownload.
        webView.setDownloadListener(this::startDownload);
    }

    /**
     * 启动文件选择器
     */
    public static void launchChooser(HnWebServiceActivity webActivity) {
        webActivity.checkPermissionAndOpenChooser();
    }

    /**
     * 取消文件选择
     */
    public static void cancelFileChooser(HnWebServiceActivity webActivity) {
        webActivity.resetFileCallback();
    }


    public static ValueCallback<Uri[]> setFileCallback(HnWebServiceActivity webActivity, ValueCallback<Uri[]> filePathCallback) {
        webActivity.fileCallback = filePathCallback;
        return webActivity.fileCallback;
    }

    /**
     * 通过浏览器打开下载链接
     */
    private void startDownload(String url, String userAgent, String contentDisposition, String mineType, long contentLength) {
        if (isFinishing()) return;
        // Hands the download URL to an external app that can browse it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this address; the download is ignored.
        }
    }

    /**
     * 显示加载中的动画
     */
    private void showLoadingGif(GifDrawable gifDrawable) throws Exception {
        // ivLoading can be null once unbind has cleared the view fields, so the decoded GIF may
        // arrive with nowhere to go.
        if (gifDrawable != null) {
            if (ivLoading != null) {
                ivLoading.setImageDrawable(gifDrawable);
            }
        }
    }

    /**
     * 获取-页面的title
     */
    public static String getPageTitle(HnWebServiceActivity webActivity) {
        return webActivity.title;
    }

    /**
     * 设置-页面的title
     */
    public static String setPageTitle(HnWebServiceActivity webActivity, String title) {
        webActivity.title = title;
        return webActivity.title;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; other keys return false without reaching super.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        if (webView.canGoBack()) {
            LogUtil.log("", "webback --- back");
            webView.goBack();
        } else {
            LogUtil.log("", "webback --- finish");
            finish();
        }
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only url is replaced; title, type and bannerId keep their values from the first
            // intent.
            url = intent.getStringExtra("url");// 请求地址
            loadPageWithToken();
        }
    }

}
