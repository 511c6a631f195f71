/*
 * Shows the wallet: coin, dot and diamond balances, the usable, frozen and exchangeable dot
 * amounts, and shortcuts to recharge, exchange and the earnings screens. onCreateNew sets labels
 * that stay fixed for the screen's lifetime, using the currency names from HnAppConfigUtil.
 * onResume re-reads every balance from HnUserControl so the values are current after returning
 * from a recharge or exchange screen. onResume and onPause also send page enter and leave tracking
 * events, and the two share one random suffix.
 */
package com.bellenor.live.ui.account.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiEndpoints;

import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.NetworkUtils;
import com.bellenor.live.R;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.dailog.ExchangeCoinDialog;
import com.bellenor.live.ui.web.HnWebActivity;

public class HnMyWalletActivity extends BaseActivity {

    @BindView(R.id.tvCanUseDot)
    public TextView tvCanUseDot;
    @BindView(R.id.tvNotCanUseDot)
    public TextView tvNotCanUseDot;
    @BindView(R.id.tvCanUserDot)
    public TextView tvCanUserDot;
    @BindView(R.id.tvCanGetDot)
    public TextView tvCanGetDot;
    @BindView(R.id.tvCanGetDotText)
    public TextView tvCanGetDotText;
    @BindView(R.id.mTvCoin)
    public TextView mTvCoin;
    @BindView(R.id.mTvDot)
    public TextView mTvDot;
    @BindView(R.id.mTvDiamond)
    public TextView mTvDiamond;
    @BindView(R.id.mTvCoinName)
    public TextView mTvCoinName;
    @BindView(R.id.mTvDotName)
    public TextView mTvDotName;
    @BindView(R.id.mTvSettlement)
    public TextView mTvSettlement;

    @BindView(R.id.mTvDiamondName)
    public TextView mTvDiamondName;//钻石

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.my_wallet);
        setShowBack(true);
        setSubLeftDrawable(R.drawable.icon_huobi_shuoming);
        setShowSubTitle(true);
        // The subtitle opens the wallet rule page from ApiEndpoints.coinRuleUrl in HnWebActivity.
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HnWebActivity.luncher(HnMyWalletActivity.this, "钱包说明", ApiEndpoints.coinRuleUrl, "Rule");
            }
        });
        // All three balance labels use the same mine_my_coin format string, filled with a
        // different configured currency name each time.
        mTvCoinName.setText(String.format(getString(R.string.mine_my_coin), HnAppConfigUtil.getDefCoinName()));
        mTvDiamondName.setText(String.format(getString(R.string.mine_my_coin), HnAppConfigUtil.getCoinName()));
        mTvDotName.setText(String.format(getString(R.string.mine_my_coin), HnAppConfigUtil.getDotName()));
        tvCanUserDot.setText(String.format(getString(R.string.can_use_dot), HnAppConfigUtil.getDotName()));
        tvNotCanUseDot.setText(String.format(getString(R.string.not_can_use_dot), HnAppConfigUtil.getDotName()));
        tvCanGetDotText.setText(String.format(getString(R.string.can_change_dot), HnAppConfigUtil.getDotName()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // This reuses the suffix that onResume stored in random, so each leave event pairs with
        // the enter event sent before it.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMineWallet(), random);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTvCoin != null){
            mTvCoin.setText(NetworkUtils.formatCoin(HnUserControl.getInstance().getUserCoin()));
        }
        if (mTvDot != null){
            // The dot total is dot plus cash, parsed as doubles and concatenated into a string
            // before formatting. For example, "12.5" and "3" give "15.5", which formatAmount then
            // formats. Double.parseDouble throws if either value is null or not numeric.
            mTvDot.setText(NetworkUtils.formatAmount("" + ((Double.parseDouble(HnUserControl.getInstance().getUserDot())) + (Double.parseDouble(HnUserControl.getInstance().getUserCash())))));
        }
        if (mTvDiamond != null){
            mTvDiamond.setText(NetworkUtils.formatAmount(HnUserControl.getInstance().getUserTechnicianCoin()));
        }
        if (tvCanUseDot != null){
            // Both the usable dot and the exchangeable dot fields show the same getUserDot value.
            tvCanUseDot.setText(NetworkUtils.formatAmount(HnUserControl.getInstance().getUserDot()));
        }
        if (tvCanGetDot != null){
            tvCanGetDot.setText(NetworkUtils.formatAmount(HnUserControl.getInstance().getUserDot()));
        }
        // The frozen amount is read from the cached user info and is set only when that info
        // exists. Otherwise the text view keeps whatever it showed before.
        if (HnUserControl.getInstance().loadUserInfo() != null && mTvSettlement != null){
            mTvSettlement.setText(NetworkUtils.formatAmount(HnUserControl.getInstance().loadUserInfo().getUser_frozen_dot()));
        }
        // A fresh suffix is taken on every resume, so each visit to the screen is tracked
        // separately.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMineWallet(), random);
    }


    @OnClick({R.id.mTvRechargeCoin, R.id.mTvRechargeDiamond, R.id.mTvChange, R.id.llDotTop, R.id.tvChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvRechargeCoin:
                HnRechargeCoinActivity.openRechargeActivity(this);
                break;
            case R.id.mTvRechargeDiamond:
                openActivity(HnRechargeDiamondActivity.class);
                break;
            case R.id.mTvChange:
                openActivity(HnExchangeSelectActivity.class);
                break;
            case R.id.llDotTop:
                openActivity(HnGiftEarningsActivity.class);
                break;
            case R.id.tvChange:
                // Opens the exchange dialog for "dot" directly, while mTvChange opens the exchange
                // selection screen instead.
                ExchangeCoinDialog.newInstance("dot").show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void getInitData() {

    }
}
