/*
 * Starts a guest session once the user picks a gender. The start image refuses to continue until a
 * gender is chosen, then registers a tourist through HnLoginBiz. A successful actionLoginApp
 * result runs the IM login, opens the main page and closes this page.
 */
package com.bellenor.live.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.AppConstants;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnLoginBiz;
import im.ImLoginHelper;

import app.ui.binding.ActivitySelectSexBinding;

/**
 * 选择性别后以游客身份开始
 */
public class HnSelectSexActivity extends BaseActivity implements BaseViewCallback {

    private ActivitySelectSexBinding binding;
    private HnLoginBiz loginBiz;
    /**
     * Null until a label is tapped; the start check relies on that.
     */
    private String gender;

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_sex;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        binding = ActivitySelectSexBinding.bind(((ViewGroup) findViewById(R.id.layout_content)).getChildAt(0));
        loginBiz = new HnLoginBiz(this);
        loginBiz.setListener(this);

        binding.manLabel.setOnClickListener(v -> selectGender(AppConstants.MALE));
        binding.womanLabel.setOnClickListener(v -> selectGender(AppConstants.FEMALE));
        binding.startImage.setOnClickListener(v -> {
            if (TextUtils.isEmpty(gender)) {
                ToastUtils.showToast(R.string.please_select_gender);
                return;
            }
            showDoing("", null);
            loginBiz.registerTourist(gender);
        });
    }

    @Override
    public void getInitData() {
    }

    private void selectGender(String value) {
        gender = value;
        // Selecting one label clears the other, since each label compares itself with the new
        // value.
        binding.manLabel.setSelected(AppConstants.MALE.equals(value));
        binding.womanLabel.setSelected(AppConstants.FEMALE.equals(value));
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // Only the login result is handled; other success types, and results that arrive after
        // finishing, are dropped.
        if (isFinishing() || !loginBiz.actionLoginApp.equals(type)) {
            return;
        }
        // The progress shown at the start tap is hidden in both IM callbacks. Only success
        // finishes this page, so after a failure the user stays here and can try again.
        ImLoginHelper.login(this, () -> {
            done();
            openActivity(HnMainActivity.class);
            LoginActivityRegistry.registerLoginActivities();
            finish();
            return kotlin.Unit.INSTANCE;
        }, (code, msg) -> {
            done();
            ImLoginHelper.showLoginError(this, msg);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        done();
        ToastUtils.showToast(msg);
    }
}
