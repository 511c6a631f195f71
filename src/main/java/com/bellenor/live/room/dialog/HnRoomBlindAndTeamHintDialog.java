/*
 * Centered dialog that shows a web page, whose address comes from newInstance, in an
 * HnWebViewWithProgress under a loading layout. newInstance reuses one static instance and
 * replaces its arguments, and onCreateDialog binds the views, sets up the WebView with
 * initWebView, then loads the address. The loading layout is set to status 4 at setup and to 0
 * once page progress reaches 100. The close icon, outside touch and dismiss all lead to the static
 * reference being cleared, and the WebView is destroyed through mWebPro on dismiss or view
 * destruction.
 */
package com.bellenor.live.room.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.HnWebViewWithProgress;

public class HnRoomBlindAndTeamHintDialog extends AppCompatDialogFragment {
    private static HnRoomBlindAndTeamHintDialog sDialog;

    @BindView(com.bellenor.live.R.id.mWebPro)
    public HnWebViewWithProgress mWebPro;
    private BaseActivity mActivity;
    private WebView webView;
    private String mUrl;
    /**
     * This id comes from the imported com.dudubj.gmy.R, while the other ids here use
     * com.bellenor.live.R.
     */
    @BindView(R.id.mLoadingLayout)
    public HnLoadingLayout mHnLoadingLayout;
    private Unbinder mUnbinder;

    private void dialogDismiss() {
        dismissAllowingStateLoss();
        sDialog = null;
    }


    /**
     * Must run after ButterKnife.bind, since it reads both bound views and sets the webView field
     * that onCreateDialog then loads into.
     */
    private void initWebView() {
        mHnLoadingLayout.setStatus(4);

        webView = mWebPro.getWebView();
        WebSettings webSettings = webView.getSettings();
        // Wide viewport with overview mode scales the page to the dialog's width; JavaScript is
        // enabled for the page.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (100 == newProgress) {
                    // The field can be null when progress arrives after unbind has cleared it.
                    if (mHnLoadingLayout != null) {
                        mHnLoadingLayout.setStatus(0);
                    }
                }
            }
        });

    }


    /**
     * The argument is stored under "url" and later loaded as the page address; a cached instance
     * just gets the new arguments.
     */
    public static HnRoomBlindAndTeamHintDialog newInstance(String activityName) {
        Bundle bundle = new Bundle();
        if (sDialog == null) {
            sDialog = new HnRoomBlindAndTeamHintDialog();
        }
        bundle.putString("url", activityName);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    @Override
    public void dismiss() {
        // The WebView is destroyed before the dialog goes away, then both references are cleared.
        if (mWebPro != null) {
            mWebPro.destroyWebView(webView);
        }
        super.dismiss();
        webView = null;
        sDialog = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mUrl = getArguments().getString("url");

        View contentView = View.inflate(mActivity, com.bellenor.live.R.layout.dialog_room_blind_and_team_hint, null);
        mUnbinder = ButterKnife.bind(this, contentView);
        initWebView();
        // webView is only assigned inside initWebView, so loading must follow it.
        webView.loadUrl(mUrl);
        Dialog dialog = new Dialog(mActivity, com.bellenor.live.R.style.PXRightDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Both sizes come from the display width: 80% wide and 94% tall, so a 1080 px display
        // gives 864 by 1015 px.
        layoutParams.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        layoutParams.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.94);
        window.setAttributes(layoutParams);

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismiss may already have destroyed the WebView and nulled it, in which case it is not
        // destroyed again here.
        if (mWebPro != null && webView != null) {
            mWebPro.destroyWebView(webView);
        }
        webView = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick(com.bellenor.live.R.id.mIvClose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.bellenor.live.R.id.mIvClose:
                dialogDismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            // The tag argument is ignored in favour of "blindAndTeamHint".
            super.show(manager, "blindAndTeamHint");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
