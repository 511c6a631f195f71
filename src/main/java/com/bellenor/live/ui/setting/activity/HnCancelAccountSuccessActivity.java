/*
 * Shows the screen that follows a cancelled account and loads no data. Back opens the login screen
 * instead of calling the default handler, so back alone does not finish this screen.
 */
package com.bellenor.live.ui.setting.activity;

import android.os.Bundle;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;
import com.bellenor.live.ui.login.activity.HnLoginActivity;

public class HnCancelAccountSuccessActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_cancel_account_success;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.cancel_account);
        setShowBack(true);
    }

    @Override
    public void getInitData() {
    }

    @Override
    public void onBackPressed() {
        openActivity(HnLoginActivity.class);
    }
}
