/*
 * Shows the user's bound phone number in masked form and opens the verification screen to change
 * it. The number is read in onResume instead of onCreateNew, so it shows a change made on the
 * verify and bind screens once the user comes back here.
 */
package com.bellenor.live.ui.bindphone.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnUserControl;
import com.seldarel.model.HnLoginModel;
import com.bellenor.live.R;
import com.bellenor.live.utils.StringHelper;

import app.ui.binding.ActivityHavePhoneBinding;

/**
 * 已绑定手机：显示脱敏后的手机号，可更换（先验证原手机）
 */
public class HnHavePhoneActivity extends BaseActivity {

    private ActivityHavePhoneBinding binding;

    @Override
    public int getContentViewId() {
        return R.layout.activity_have_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.bind_phone);
        // Binds to the first child of the layout_content container, not to the activity root.
        binding = ActivityHavePhoneBinding.bind(((ViewGroup) findViewById(R.id.layout_content)).getChildAt(0));
        binding.changeText.setOnClickListener(v -> openActivity(HnVerifyBindPhoneActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        HnLoginModel.DBean user = HnUserControl.getInstance().loadUserInfo();
        // With no stored user, maskPhone is given an empty string.
        binding.phoneText.setText(StringHelper.maskPhone(user == null ? "" : user.getUser_phone()));
    }

    @Override
    public void getInitData() {
    }
}
