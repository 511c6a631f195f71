/*
 * Shows the user's total earnings next to its two parts, and opens the gift earnings, invite
 * earnings or withdraw log screen when the matching row is tapped. All three figures come from
 * HnUserControl and are refreshed in onResume, so they are current again whenever the screen comes
 * back to the front.
 */
package com.bellenor.live.ui.account.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;

public class HnMyEarningsActivity extends BaseActivity {


    @BindView(R.id.mTvAllEarning)
    public TextView mTvAllEarning;
    @BindView(R.id.mTvGiftEarning)
    public TextView mTvGiftEarning;
    @BindView(R.id.mTvSeoEarning)
    public TextView mTvSeoEarning;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_earnings;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(String.format(ViewUtils.getStringById(R.string.mine_my_money), HnAppConfigUtil.getDotName()));
        setShowBack(true);
    }

    @Override
    public void getInitData() {

    }

    @OnClick({R.id.mLlGiftEarning, R.id.mLlSeoEarning, R.id.mLlWithdrawLog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlGiftEarning:
                openActivity(HnGiftEarningsActivity.class);
                break;
            case R.id.mLlSeoEarning:
                openActivity(HnInviteEarningsActivity.class);
                break;
            case R.id.mLlWithdrawLog:
                openActivity(HnWithdrawLogActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTvAllEarning != null){
            // The total is the sum of the dot and cash strings parsed as doubles and appended as a
            // double. For example, "12.5" and "3" give "¥ 15.5", and "12" and "3" give "¥ 15.0".
            // Double.parseDouble throws if either value is null or not numeric.
            mTvAllEarning.setText("¥ " + ((Double.parseDouble(HnUserControl.getInstance().getUserDot())) + (Double.parseDouble(HnUserControl.getInstance().getUserCash()))));
        }
        if (mTvGiftEarning != null){
            // These two rows show the raw strings with the configured dot name appended. Unlike
            // the total, they are not parsed or formatted.
            mTvGiftEarning.setText(HnUserControl.getInstance().getUserDot() + HnAppConfigUtil.getDotName());
        }
        if (mTvSeoEarning != null){
            mTvSeoEarning.setText(HnUserControl.getInstance().getUserCash() + HnAppConfigUtil.getDotName());
        }
    }
}
