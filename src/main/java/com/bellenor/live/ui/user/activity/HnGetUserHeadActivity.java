/*
 * Shows a newly gained head title in a screen without a title bar. onCreateNew binds the layout
 * and wires the close and settings buttons; the settings button opens the title editor before
 * finishing. getInitData then loads the image named by the intent's headTitle extra.
 */
package com.bellenor.live.ui.user.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.bellenor.live.R;
import com.bellenor.live.ui.mall.activity.HnEditHeadTitleActivity;

import app.ui.binding.GetHeadTitleDialogBinding;

/**
 * 获得新头衔的提示（IM 推送打开）：展示头衔，可去设置佩戴
 */
@Route(group = "app", path = "/main/HnGetUserHeadActivity")
public class HnGetUserHeadActivity extends BaseActivity {

    private GetHeadTitleDialogBinding binding;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_get_head_title;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // The binding is made on the first child of layout_content, which holds this screen's
        // inflated layout.
        binding = GetHeadTitleDialogBinding.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0));
        binding.closeIcon.setOnClickListener(v -> finish());
        binding.settingText.setOnClickListener(v -> {
            HnEditHeadTitleActivity.start(this, false);
            finish();
        });
    }

    @Override
    public void getInitData() {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(binding.headTitleImage, getIntent().getStringExtra("headTitle"));
    }
}
