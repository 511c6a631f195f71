/*
 * Shows the user's real-name verification result as fetched from the server. getInitData, and
 * onNewIntent again later, posts to /user/profile/certification; on success the loading layout is
 * set to status 0 and showState hands the response's D bean to renderState, while failure sets
 * status 1. renderState masks the name and ID number, then picks title, remark, icon and
 * commit-button visibility from the flag Y, R or C, and for any other flag hands over to the
 * HnRealNameActivity form and closes. The commit button, visible only for R, also opens that form.
 */
package com.bellenor.live.ui.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnRealNameStateModel;
import com.bellenor.live.R;

/**
 * for : 实名认证状态
 */

@Route(group = "app", path = "/main/HnRealNameStateActivity")
public class HnRealNameStateActivity extends BaseActivity {


    @BindView(R.id.mIvState)
    public ImageView mIvState;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvContent)
    public TextView mTvContent;
    @BindView(R.id.mTvRealName)
    public TextView mTvRealName;
    @BindView(R.id.mTvCardId)
    public TextView mTvCardId;
    @BindView(R.id.mTvCommit)
    public TextView mTvCommit;
    /**
     * The loading layout's id comes from the com.dudubj.gmy R class; this view also receives
     * clicks through onViewClicked.
     */
    @BindView(com.dudubj.gmy.R.id.mLoading)
    public HnLoadingLayout mLoadLayout;

    /**
     * A null bean sets the loading layout to status 1 and skips all rendering.
     */
    private void renderState(HnRealNameStateModel.DBean bean) {
        if (bean == null) {
            mLoadLayout.setStatus(1);
            return;
        }

        // Keeps the first and last characters and stars every one between; each pass rebuilds the
        // string and writes it back into the bean, so the bean holds the masked name afterwards.
        // For "Alice" indices 1 to 3 are replaced, giving "A***e"; a two-character name skips the
        // loop and stays unmasked.
        if (!TextUtils.isEmpty(bean.getReal_name()) && bean.getReal_name().length() > 1) {
            for (int i = 1; i < bean.getReal_name().length() - 1; i++) {
                StringBuilder sb = new StringBuilder(bean.getReal_name());
                sb.replace(i, i + 1, "*");
                bean.setReal_name(sb.toString());
            }
            mTvRealName.setText(bean.getReal_name());
        } else {
            mTvRealName.setText(bean.getReal_name());
        }
        // ID numbers longer than seven characters keep their first four and their last character;
        // an 18-character number has indices 4 to 16 replaced, leaving 13 stars. Shorter or empty
        // values are shown unchanged, and the masked value is again written into the bean.
        if (!TextUtils.isEmpty(bean.getId_number()) && bean.getId_number().length() > 7) {
            for (int i = 4; i < bean.getId_number().length() - 1; i++) {
                StringBuilder sb = new StringBuilder(bean.getId_number());
                sb.replace(i, i + 1, "*");
                bean.setId_number(sb.toString());
            }
            mTvCardId.setText(bean.getId_number());
        } else {
            mTvCardId.setText(bean.getId_number());
        }

        //Y:已认证 C:审核中 R:未通过
        if ("Y".equals(bean.getUser_certification_flg())) {
            mTvTitle.setText(R.string.real_name_state_success_title);
            // INVISIBLE rather than GONE hides the remark while keeping its space in the layout.
            mTvContent.setVisibility(View.INVISIBLE);
            mTvCommit.setVisibility(View.GONE);
            mIvState.setImageResource(R.drawable.iocn_real_name_pass);
        } else if ("R".equals(bean.getUser_certification_flg())) {
            mTvTitle.setText(R.string.real_name_state_rejected_title);
            // Rejected and reviewing states both show the server's remark text; only the rejected
            // state shows the commit button.
            mTvContent.setText(bean.getRemark());
            mTvContent.setVisibility(View.VISIBLE);
            mTvCommit.setVisibility(View.VISIBLE);
            mIvState.setImageResource(R.drawable.iocn_real_name_no_pass);
        } else if ("C".equals(bean.getUser_certification_flg())) {
            mTvTitle.setText(R.string.real_name_state_reviewing_title);
            mTvContent.setText(bean.getRemark());
            mTvContent.setVisibility(View.VISIBLE);
            mTvCommit.setVisibility(View.GONE);
            mIvState.setImageResource(R.drawable.iocn_real_name_applying);
        } else {
            // Any other flag value, including null, opens the form and finishes this screen, so
            // Back does not return here.
            openActivity(HnRealNameActivity.class);
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_real_name_state;
    }

    @Override
    public void getInitData() {
        requestCertification();
    }

    public void requestCertification() {
        OkGo.<HnRealNameStateModel>post(NetConstant.setHttpUrl("/user/profile/certification"))
          .execute(new JsonCallback<HnRealNameStateModel>() {
              @Override
              public void onRequestSuccess(HnRealNameStateModel o, String msg) {
                  // The response can arrive while the screen is closing or after unbind has
                  // cleared mLoadLayout, so nothing is touched in either case.
                  if (!isFinishing() && mLoadLayout != null) {
                      mLoadLayout.setStatus(0);
                      // If getD() is null, renderState sets status 1 right after this status 0.
                      showState(HnRealNameStateActivity.this, o.getD());
                  }
              }

              @Override
              public void onRequestFailure(int code, String msg) {
                  if (!isFinishing() && mLoadLayout != null) {
                      mLoadLayout.setStatus(1);
                  }
              }
          });
    }

    /**
     * Only forwards to renderState on the given activity instance.
     */
    public static void showState(HnRealNameStateActivity context, HnRealNameStateModel.DBean bean) {
        context.renderState(bean);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.real_name_authentication);
        setShowBack(true);
        // Sets the empty-state text and status 4, which a later response overwrites with 0 or 1.
        mLoadLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_real_name));
        mLoadLayout.setStatus(4);
    }

    public static void launch(Context activity) {
        // Adds no intent flags, so the context passed must be one that can start an activity
        // directly, such as an Activity.
        activity.startActivity(new Intent(activity, HnRealNameStateActivity.class));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to an existing instance refreshes the status from the server.
        getInitData();
    }

    @OnClick({com.dudubj.gmy.R.id.mLoading, R.id.mTvCommit})
    public void onViewClicked(View view) {
        // Both bound ids reach this method, but only mTvCommit has a case; the form opens without
        // finishing this screen.
        switch (view.getId()) {
            case R.id.mTvCommit:
                openActivity(HnRealNameActivity.class);
                break;
        }
    }
}
