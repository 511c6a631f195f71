/*
 * Shows a fixed-width dialog with a web page, which is the recharge rule page by default or a URL
 * passed in, plus agree and disagree buttons. The WebView is built in code and added to a frame
 * from the layout. It loads at once and is torn down in onDismiss. Agreeing stores the "policy"
 * flag, calls the optional AgreeListener and closes. Disagreeing closes and finishes the host and
 * every activity ActivityStack tracks. isCancelable returns false and show calls
 * setCancelable(false), so cancelling is turned off.
 */
package com.bellenor.live.ui.account.dailog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.api.ApiEndpoints;
import app.activity.ActivityStack;

import butterknife.ButterKnife;

import com.hn.library.base.BaseActivity;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.SharedPrefs;
import com.bellenor.live.R;

public class PolicyDialog extends DialogFragment implements HnLoadingLayout.OnReloadListener {

    private BaseActivity activity;
    private FrameLayout webContainer;
    private HnLoadingLayout loadLayout;
    /**
     * Created in initWebView and set back to null by destroyWebView.
     */
    private WebView webView;

    private AgreeListener agreeListener;  //点击同意时的回调
    /**
     * Default page, replaced in onCreateDialog by the argument when that is non-empty.
     */
    private String url = ApiEndpoints.rechargeRuleUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    /**
     * Always reports false, so the fragment treats the dialog as not cancelable.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(activity, R.layout.dialog_policy, null);
        ButterKnife.bind(this, view);
        TextView tvAgree = view.findViewById(R.id.mTvAgree);
        // getArguments is read without a null check, so the dialog must be created through
        // newInstance. A passed URL also relabels the agree button with i_know.
        url = getArguments().getString("url");

        if (TextUtils.isEmpty(url)) {
            url = ApiEndpoints.rechargeRuleUrl;
        } else {
            tvAgree.setText(R.string.i_know);
        }
        webContainer = view.findViewById(R.id.mFrame);
        loadLayout = view.findViewById(R.id.activity_hn_web_page);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意
                SharedPrefs.putBoolean2("policy", true);
                // The listener is optional and is only set through setAgreeListener.
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
                dismissAllowingStateLoss();
            }
        });

        view.findViewById(R.id.mTvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出app
                dismissAllowingStateLoss();
                // The dialog is dismissed first, then exitApp finishes the host and all stacked
                // activities.
                exitApp();
            }
        });

        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置宽度
        attributes.width = DensityUtils.dpToPx(activity, 280);
        window.setAttributes(attributes);

        // Status 4 holds until page progress reaches 80, when the progress callback changes the
        // layout.
        loadLayout.setStatus(4);
        // Reload repeats loading the current url in the same WebView.
        loadLayout.setOnReloadListener(this);

        initWebView();

        return dialog;
    }

    private void initWebView() {
        // Built in code and added to the frame so destroyWebView can later remove and destroy it.
        webView = new WebView(getActivity());
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webContainer.addView(webView);
        WebSettings webSettings = webView.getSettings();
        // Wide viewport with overview mode fits the page to the 280 dp dialog width. JavaScript is
        // enabled and text is one size smaller.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.SMALLER);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Content is revealed from 80% progress, before the page fully finishes loading.
                if (newProgress >= 80) {
                    //显示内容
                    if (loadLayout != null) {
                        loadLayout.setProgress(0, loadLayout);
                    }
                }
            }
        });


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (handler != null) {
                    // Any SSL error cancels the request, so a page with a certificate problem is
                    // not shown.
                    handler.cancel();
                }
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Downloads are passed to an external app through ACTION_VIEW; a URL that no app can
        // handle is ignored.
        webView.setDownloadListener(this::openDownloadUrl);

        webView.loadUrl(url);

    }

    private void destroyWebView() {
        if (webView != null) {
            // An empty page is loaded and history cleared before the view is detached. destroy
            // comes last because the WebView cannot be used after it.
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

    private void openDownloadUrl(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this address; the download is ignored.
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The WebView is released before the fragment's own dismiss handling runs.
        destroyWebView();
        super.onDismiss(dialog);
    }


    /**
     * A null or empty url makes the dialog show the recharge rule page with the default agree
     * label.
     */
    public static PolicyDialog newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        PolicyDialog dialog = new PolicyDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onReload(View v) {
        webView.loadUrl(url);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this instance, forces non-cancelable and shows under the fixed tag "signDialog",
        // whatever tag is passed in. Exceptions are printed.
        try {
            manager.beginTransaction().remove(this).commit();
            setCancelable(false);
            super.show(manager, "signDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exitApp() {
        // Finishes the host first, then everything ActivityStack tracks; with no host activity
        // nothing happens.
        if (activity != null) {
            ActivityStack.getInstance().finishActivity(activity);
            ActivityStack.getInstance().finishAll();
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public PolicyDialog setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
        return this;
    }

    public interface AgreeListener {
        void onAgree();
    }
}
