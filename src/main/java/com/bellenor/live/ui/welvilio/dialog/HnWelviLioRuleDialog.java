/*
 * Shows a bottom-anchored dialog that loads a URL into a WebView and clears a loading layout once
 * the page reports full progress. Callers get the shared object from newInstance(url), which
 * stores the URL in the arguments, and then call show. onCreateDialog reads the URL, binds the
 * views through ButterKnife and starts the load. The static instance is cleared on dismissal, and
 * the WebView is destroyed in dismiss or onDestroyView.
 */
package com.bellenor.live.ui.welvilio.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.view.HnWebViewWithProgress;

public class HnWelviLioRuleDialog extends AppCompatDialogFragment {

    /**
     * Set in onCreate from getActivity, and onCreateDialog relies on it. The cast throws
     * ClassCastException if the host is not a BaseActivity.
     */
    private BaseActivity activity;
    private String url;
    /**
     * Single shared instance: newInstance hands back the same object until the dialog is
     * dismissed in any way, which clears it.
     */
    private static HnWelviLioRuleDialog instance;

    private WebView webView;

    @BindView(com.bellenor.live.R.id.mWebPro)
    public HnWebViewWithProgress mWebPro;

    @BindView(R.id.mLoadingLayout)
    public HnLoadingLayout mHnLoadingLayout;

    private Unbinder unbinder;

    /**
     * Dismisses whatever object the static field holds, which need not be this one, and then
     * clears the field.
     */
    private void dialogDismiss() {
        if (instance != null) {
            instance.dismissAllowingStateLoss();
            instance = null;
        }
    }

    /**
     * 初始化Webview 控件
     */
    private void initWebView() {

        // The layout starts in status 4. The progress callback below switches it to status 0 when
        // loading reaches 100.
        this.mHnLoadingLayout.setStatus(4);
        this.webView = mWebPro.getWebView();
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The null check matters because unbind sets mHnLoadingLayout to null in
                // onDestroyView. A progress event arriving after that would otherwise throw.
                if (newProgress == 100) {
                    if (mHnLoadingLayout != null)
                        mHnLoadingLayout.setStatus(0);
                }
            }
        });
    }

    /**
     * A second call before dismissal returns the same object with its url argument replaced.
     */
    public static HnWelviLioRuleDialog newInstance(String url) {
        Bundle args = new Bundle();
        if (instance == null)
            instance = new HnWelviLioRuleDialog();
        args.putString("url", url);
        instance.setArguments(args);
        return instance;
    }


    /**
     * Does nothing unless the dialog is attached to a FragmentManager. When it is, the WebView is
     * destroyed before the dialog closes, and both the view reference and the shared instance are
     * cleared.
     */
    public void dismiss() {
        if (getFragmentManager() != null) {
            if (mWebPro != null)
                mWebPro.destroyWebView(webView);
            super.dismiss();
            webView = null;
            instance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments is assumed non-null, which holds when the dialog comes from newInstance.
        url = getArguments().getString("url");
        View contentView = View.inflate(activity, com.bellenor.live.R.layout.dialog_fans_group_rule, null);
        // Binding must run before initWebView, which reads mWebPro and mHnLoadingLayout.
        unbinder = ButterKnife.bind(this, contentView);
        contentView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        initWebView();
        webView.loadUrl(url);

        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = NetworkUtils.dp2px(activity, 490.0F);
        window.setAttributes(layoutParams);
        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebPro != null && webView != null)
            mWebPro.destroyWebView(webView);
        webView = null;
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The field is cleared only when it still points at this object, so a newer instance is
        // not lost.
        if (instance == this) instance = null;
    }


    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first so that show can add it again. The tag argument is
            // ignored in favour of a fixed tag, and any exception is printed rather than thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "welviLioRule");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
