/*
 * Shows a web page from a URL in a bottom-anchored dialog fragment, with a loading layout that
 * stays in its loading state until the page reports full progress. newInstance keeps one static
 * instance and puts the URL in its arguments. onCreateDialog reads the URL, inflates and binds the
 * layout, configures the WebView and starts the load before sizing the window. Dismissal clears
 * the static instance, while onDestroyView releases the WebView and the bindings.
 */
package com.bellenor.live.ui.web;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.HnWebViewWithProgress;

/**
 * @category 抽奖玩法
 */
public class HnDrawWheelGameDialog extends AppCompatDialogFragment {

    /**
     * Assigned when onCreateDialog binds the inflated layout and set to null by unbind.
     */
    @BindView(R.id.mLoadingLayout)
    public HnLoadingLayout mHnLoadingLayout;

    @BindView(com.bellenor.live.R.id.mWebPro)
    public HnWebViewWithProgress mWebPro;

    private BaseActivity activity;

    private Unbinder unbinder;

    private WebView webView;

    /**
     * Holds at most one dialog, so repeated newInstance calls reuse it until a dismissal clears
     * it.
     */
    private static HnDrawWheelGameDialog instance;

    private String url;


    /**
     * Dismisses the statically held dialog even after state was saved, then forgets it; does
     * nothing when none is held.
     */
    private void dialogDismiss() {
        if (instance != null) {
            instance.dismissAllowingStateLoss();
            instance = null;
        }
    }

    /**
     * Must run after binding, since it reads both bound views and stores the WebView used by
     * loadUrl and destroyWebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // loading state
        mHnLoadingLayout.setStatus(4);
        webView = mWebPro.getWebView();

        // An ARGB colour with zero alpha, so the dialog background shows through the page.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置支持js
        webSettings.setJavaScriptEnabled(true);
        //设置这个属性，表示图片资源可以自动加载
        webSettings.setLoadsImagesAutomatically(true);
        //dom storage api 特性
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // WebResourceError methods exist only from API level 23, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String errorDescription = error.getDescription()+"";
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100 && mHnLoadingLayout != null) {
                    // loaded state
                    mHnLoadingLayout.setStatus(0);
                }
            }
        });

    }

    /**
     * Each call replaces the arguments of the shared object with a new Bundle, so the latest URL
     * wins.
     */
    public static HnDrawWheelGameDialog newInstance(String url) {
        Bundle args = new Bundle();
        if (instance == null) {
            instance = new HnDrawWheelGameDialog();
        }
        args.putString("url", url);
        instance.setArguments(args);
        return instance;
    }


    /**
     * Frees the WebView before the fragment is dismissed, then drops the references so the next
     * newInstance creates a fresh dialog.
     */
    @Override
    public void dismiss() {
        if (mWebPro != null) {
            mWebPro.destroyWebView(webView);
        }
        super.dismiss();
        webView = null;
        instance = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Arguments are set only through newInstance.
        url = getArguments().getString("url");

        View contentView = View.inflate(activity, com.bellenor.live.R.layout.dialog_draw_wheel_game, null);
        unbinder = ButterKnife.bind(this, contentView);

        initWebView();

        webView.loadUrl(url);
        String obj = url + "";

        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXBottomDialog);

        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = win.getAttributes();
        // Width is the full display width and height is 1.6 times it; a 1080 px wide display gives
        // a 1728 px tall window.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        params.height = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 1.6);
        win.setAttributes(params);
        return dialog;
    }



    @Override
    public void onDestroyView() {
        // Views and the WebView are released here, however the dialog was closed; the static
        // instance is cleared on any dismissal in onDismiss.
        super.onDestroyView();
        if (mWebPro != null && webView != null) {
            mWebPro.destroyWebView(webView);
        }
        webView = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the field only if it still points here, so a newer instance is kept.
        if (instance == this) instance = null;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // The tag argument is ignored; an exception thrown while showing is printed and the
            // dialog is not shown.
            super.show(manager, "drawWheelPlay");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
