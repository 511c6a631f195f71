/*
 * Checks that the user still controls the bound phone before it can be changed. It reads the
 * number from the stored user info, asks the server to send a code to it, and posts the entered
 * code to be checked. A successful check opens HnBindPhoneActivity with CHECK_PASSED for the
 * new-number step. Both requests are multipart posts, and their callbacks do nothing once the
 * activity is finishing.
 */
package com.bellenor.live.ui.bindphone.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnUserControl;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnLoginModel;
import com.bellenor.live.R;
import com.bellenor.live.utils.StringHelper;

import app.api.ApiEndpoints;
import app.ui.binding.ActivityVerifyBindPhoneBinding;

/**
 * 更换手机前验证原手机：向原手机发验证码，校验通过后去绑定新手机
 */
public class HnVerifyBindPhoneActivity extends BaseActivity {

    /**
     * 原手机校验通过的标记，绑定新手机时作为 check_flg 提交
     */
    private static final String CHECK_PASSED = "Y";

    private ActivityVerifyBindPhoneBinding binding;
    /**
     * Stays empty when no user or no phone is stored.
     */
    private String phone = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_verify_bind_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.bind_phone);
        binding = ActivityVerifyBindPhoneBinding.bind(((ViewGroup) findViewById(R.id.layout_content)).getChildAt(0));
        HnLoginModel.DBean user = HnUserControl.getInstance().loadUserInfo();
        if (user != null && user.getUser_phone() != null) {
            phone = user.getUser_phone();
        }
        binding.tvPhone.setText(StringHelper.maskPhone(phone));
        binding.btnSendCode.setOnClickListener(v -> sendCode());
        binding.tvNext.setOnClickListener(v -> verify());
    }

    @Override
    public void getInitData() {
    }

    private void sendCode() {
        if (binding.btnSendCode.isStart()) {
            return;
        }
        // Disabled for the length of the request so repeated taps cannot send several codes. Both
        // callbacks enable it again.
        binding.btnSendCode.setEnble(false);
        HnHashMap map = new HnHashMap();
        map.put("phone", phone);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl(ApiEndpoints.changePhoneVerifyCode)).params(map).isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // A response that arrives after the activity starts closing does not touch
                        // its views.
                        if (isFinishing()) return;
                        binding.btnSendCode.setEnble(true);
                        // The countdown starts only after the server accepts the send. On failure
                        // the button is simply enabled again, so the user can retry at once.
                        binding.btnSendCode.startCountDown();
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.send_sms_success_notice_receive));
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        binding.btnSendCode.setEnble(true);
                        ToastUtils.showToast(msg);
                    }
                });
    }

    private void verify() {
        // A null Editable counts as empty. Trimming makes a code of only whitespace empty as well.
        String code = binding.etYzm.getText() == null ? "" : binding.etYzm.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.log_input_yzm));
            return;
        }
        // Each callback closes this progress state with done() before doing anything else.
        showDoing("", null);
        HnHashMap map = new HnHashMap();
        map.put("phone", phone);
        map.put("code", code);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl(ApiEndpoints.judgeChangePhone)).params(map).isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        done();
                        // This activity is not finished here, so it stays under the bind screen.
                        HnBindPhoneActivity.startBind(HnVerifyBindPhoneActivity.this, false, CHECK_PASSED);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
