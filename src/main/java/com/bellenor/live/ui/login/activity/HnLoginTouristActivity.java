/*
 * Guest login. The user may pick a boy or girl avatar, and the login text then registers a tourist
 * through HnLoginBiz with that gender. A successful actionLoginApp result runs the IM login before
 * the main page opens. The other links open the phone login page, and the user agreement and
 * privacy pages in HnWebFirstActivity.
 */
package com.bellenor.live.ui.login.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.AppConstants;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnLoginBiz;
import im.ImLoginHelper;
import com.bellenor.live.ui.web.HnWebFirstActivity;

import app.ui.binding.TouristLoginBinding;

/**
 * 游客登录：选男生或女生头像后以游客身份进入；也可改用手机号登录
 */
public class HnLoginTouristActivity extends BaseActivity implements BaseViewCallback {

    private TouristLoginBinding binding;
    private HnLoginBiz loginBiz;
    /**
     * Starts as AppConstants.UNSET, and the login text does not check it, so a guest who picks no
     * avatar registers with UNSET.
     */
    private String gender = AppConstants.UNSET;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tourist_login;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        binding = TouristLoginBinding.bind(((ViewGroup) findViewById(R.id.layout_content)).getChildAt(0));
        loginBiz = new HnLoginBiz(this);
        loginBiz.setListener(this);

        binding.finishIcon.setOnClickListener(v -> finish());
        binding.boyAvatar.setOnClickListener(v -> selectGender(AppConstants.MALE));
        binding.girlAvatar.setOnClickListener(v -> selectGender(AppConstants.FEMALE));
        binding.loginText.setOnClickListener(v -> {
            showDoing("", null);
            loginBiz.registerTourist(gender);
        });
        binding.loginOtherText.setOnClickListener(v -> openActivity(HnLoginActivity.class));
        binding.loginRuleText.setOnClickListener(v -> HnWebFirstActivity.luncher(this,
                ViewUtils.getStringById(R.string.user_register_rule), "https://terms.example/user-agreement", "Rule"));
        binding.privateRuleText.setOnClickListener(v -> HnWebFirstActivity.luncher(this,
                ViewUtils.getStringById(R.string.private_rule_title), "https://terms.example/privacy-policy", "Rule"));
    }

    @Override
    public void getInitData() {
    }

    private void selectGender(String value) {
        gender = value;
        // Each avatar is compared with the new value, so only the matching one stays selected.
        binding.boyAvatar.setSelected(AppConstants.MALE.equals(value));
        binding.girlAvatar.setSelected(AppConstants.FEMALE.equals(value));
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
        // The progress shown at the login tap stays up through the IM login and is hidden in both
        // callbacks.
        ImLoginHelper.login(this, () -> {
            done();
            openActivity(HnMainActivity.class);
            LoginActivityRegistry.registerLoginActivities();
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
