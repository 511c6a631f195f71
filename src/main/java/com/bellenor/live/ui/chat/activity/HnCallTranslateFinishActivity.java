/*
 * Closes itself during onCreate and turns off the transition animation with
 * overridePendingTransition(0, 0), so no frame of it is seen.
 */
package com.bellenor.live.ui.chat.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 语音通话结束后打开的透明页：把应用带回前台后立即关闭，不显示界面
 */
public class HnCallTranslateFinishActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        overridePendingTransition(0, 0);
    }
}
