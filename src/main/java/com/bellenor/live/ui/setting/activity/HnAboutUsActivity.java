/*
 * About screen that shows the installed app version at once and fills a slogan line from a network
 * request. The version is set in onCreateNew from the package's version name. getInitData then
 * posts to the about endpoint and writes the returned slogan into the hint view. A failed request
 * leaves the hint as the layout defines it.
 */
package com.bellenor.live.ui.setting.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bellenor.live.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.NetworkUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnAboutUsModel;

/**
 * 关于我们：版本号，以及 /app/basic/aboutUs 返回的标语。
 */
public class HnAboutUsActivity extends BaseActivity {

    private TextView mTvVersions;
    private TextView mTvHint;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setMainColorTitleBar();
        setShowBack(true);
        setTitle(R.string.about_us);
        mTvVersions = findViewById(R.id.mTvVersions);
        mTvHint = findViewById(R.id.mTvHint);
        // Shows the version name with a leading "V".
        mTvVersions.setText("V" + NetworkUtils.getAppVersionName(this));
    }

    @Override
    public void getInitData() {
        // Multipart post with no parameters; the result arrives on the callback, which may run
        // after the screen is closing.
        OkGo.<HnAboutUsModel>post(NetConstant.setHttpUrl("/app/basic/aboutUs"))
                .isMultipart(true)
                .execute(new JsonCallback<HnAboutUsModel>() {
                    @Override
                    public void onRequestSuccess(HnAboutUsModel model, String msg) {
                        // Skips the update if the screen is finishing or the payload is missing,
                        // so a late or empty response never writes to a dead view.
                        if (isFinishing() || model == null || model.getD() == null) {
                            return;
                        }
                        mTvHint.setText(model.getD().getSlogan());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }
}
