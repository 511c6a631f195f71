/*
 * Guide screen that only shows the activity_guide layout with the base title bar hidden; it loads
 * no initial data.
 */
package com.bellenor.live.ui.login.activity;

import android.os.Bundle;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

/**
 * 引导页（activity_guide 的翻页引导）
 */
public class HnGuideActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
    }

    @Override
    public void getInitData() {
    }
}
