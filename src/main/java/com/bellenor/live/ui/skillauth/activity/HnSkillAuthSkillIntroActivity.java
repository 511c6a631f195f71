/*
 * Shows the intro HTML of a skill passed in the launching intent and, on the next button,
 * registers that skill with the server. onCreateNew reads the skill from the "bean" extra,
 * finishing at once if it is missing. It then builds a WebView inside mFrame and configures it,
 * and getInitData loads the stored HTML into it. addSkill posts the skill id; on a non-empty
 * success it opens the review-state page and closes the earlier pages of the flow. The lifecycle
 * methods pause, resume and finally destroy the WebView, switching JavaScript off while stopped.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.HnSkillAllCateModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.skill.model.HnAddSkillModel;

import app.activity.ActivityStack;

/**
 * 技能简介
 */

public class HnSkillAuthSkillIntroActivity extends BaseActivity {
    /**
     * Empty container that receives the WebView built at runtime in onCreateNew.
     */
    @BindView(R.id.mFrame)
    public FrameLayout mFrame;
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    /**
     * Created in onCreateNew and set to null by destroyWebView; every use except setWeb checks for
     * null first.
     */
    private WebView webView;
    /**
     * Skill chosen on the previous page, read from the "bean" extra; its skill_id is what addSkill
     * submits.
     */
    private HnSkillAllCateModel.DBean.ListBean skillItem;
    private String introHtml;

    /**
     * Blanks the page and clears history, detaches the WebView from its parent, and only then
     * destroys it, because WebView.destroy expects a view already removed from the hierarchy.
     */
    private void destroyWebView() {
        if (webView != null) {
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
     * Requires webView to be non-null. Wide viewport together with overview mode fits the page's
     * width to the screen.
     */
    private void setWeb() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // Progress callbacks can still arrive while the activity is finishing, so the
                // loading view is left alone then.
                if (isFinishing()) {
                    return;
                }
                // Progress runs from 0 to 100; at 80 or more the loading layout is set to state 0,
                // the same state onCreateNew sets before loading.
                if (progress >= 80 && mLoadingLayout != null)
                    setLoadViewState(0, mLoadingLayout);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (sslErrorHandler != null) {
                    // Any certificate error cancels the load rather than proceeding with it.
                    sslErrorHandler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
                return super.shouldOverrideKeyEvent(webView, keyEvent);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
    }

    private void initData() {
        // Does nothing when the skill has no intro text or the WebView does not exist yet or has
        // been destroyed.
        if (!TextUtils.isEmpty(introHtml) && webView != null)
            webView.loadDataWithBaseURL(null, introHtml, "text/html", "utf-8", null);
    }

    public static void start(Activity context, HnSkillAllCateModel.DBean.ListBean item) {
        // The item travels as a Parcelable extra under "bean", the key onCreateNew reads back.
        context.startActivity(new Intent(context, HnSkillAuthSkillIntroActivity.class)
                .putExtra("bean", item));
    }

    @OnClick(R.id.mTvNext)
    public void onViewClicked() {
        addSkill();
    }

    private void addSkill() {
        // Shows a progress dialog that each callback closes with done(), except when the activity
        // is already finishing.
        showDoing("", null);
        PostRequest post = OkGo.post(NetConstant.setHttpUrl("/technician/user/addTechnician"));
        post.params("skill_id", skillItem.getSkill_id());
        post.isMultipart(true);
        post.execute(new JsonCallback<HnAddSkillModel>() {

            @Override
            public void onRequestFailure(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                done();
                ToastUtils.showMessage(message);
            }

            @Override
            public void onRequestSuccess(HnAddSkillModel HnAddSkillModel, String msg) {
                if (isFinishing()) {
                    return;
                }
                done();
                // A response without a body or data leaves the user on this page with no
                // navigation.
                if (HnAddSkillModel == null || HnAddSkillModel.getD() == null)
                    return;
                // Opens the review-state page, then finishes the question, intro and input-message
                // activities on the stack, plus this one, so going back skips the whole flow.
                openActivity(HnSkillAuthStateActivity.class);
                HnUserControl.getInstance().isTechnician();
                ActivityStack.getInstance().finishActivityByClass(HnWebQuestionActivity.class);
                ActivityStack.getInstance().finishActivityByClass(HnSkillAuthSkillIntroActivity.class);
                ActivityStack.getInstance().finishActivityByClass(HnSkillAuthInputMessageActivity.class);
                finish();
            }
        });
    }

    @Override
    public void getInitData() {
        initData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_auth_skill_intro;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.skill_manage);
        setShowBack(true);
        skillItem = getIntent().getParcelableExtra("bean");
        // Without the skill there is nothing to show or submit, so the page closes before any
        // WebView is created.
        if (skillItem == null) {
            ToastUtils.showErrorMessage("系统开小差了，请稍后再试~");
            finish();
            return;
        }
        introHtml = skillItem.getSkill_intro();
        setLoadViewState(0, mLoadingLayout);

        setShowBack(true);
        // The WebView uses this activity as its context and fills mFrame; destroyWebView later
        // removes it from that container.
        webView = new WebView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        mFrame.addView(webView);
        setWeb();
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before the base class finishes destroying the activity.
        destroyWebView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (webView != null)
            webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
            // JavaScript is re-enabled here because onStop turns it off, so scripts run only while
            // the page is visible.
            webView.getSettings().setJavaScriptEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (webView != null)
            webView.getSettings().setJavaScriptEnabled(false);
    }
}
