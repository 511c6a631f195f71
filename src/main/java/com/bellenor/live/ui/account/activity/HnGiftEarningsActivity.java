/*
 * Shows the user's gift earnings: totals read from the cached user info, a one-tab pager holding
 * HnEarningFragment, and actions for the wallet rules page, exchange and withdrawal. Amounts are
 * set in onResume, so they are refreshed each time the screen becomes visible again, for example
 * after returning from a withdrawal. getInitData calls setupViewPager, which fills the tabs and
 * fragments lists and passes both to CategoryPagerAdapter.
 */
package com.bellenor.live.ui.account.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiEndpoints;

import com.hn.library.base.BaseFragment;

import com.bellenor.live.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.ui.account.withdraw.WithdrawMviActivity;
import com.bellenor.live.ui.mine.fragment.HnEarningFragment;
import com.bellenor.live.ui.web.HnWebActivity;
import ui.tabs.CategoryPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnGiftEarningsActivity extends BaseActivity {
    @BindView(R.id.mTvAllEarningName)
    public HnSkinTextView mTvAllEarningName;
    @BindView(R.id.mTvEarning)
    public TextView mTvEarning;
    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.mTvSettlement)
    public TextView mTvSettlement;
    @BindView(R.id.mTvDot)
    public TextView mTvDot;
    @BindView(R.id.mTvWithdraw)
    public TextView mTvWithdraw;
    /**
     * Pager pages, kept alongside tabs; setupViewPager adds one entry to each list.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabs = new ArrayList<>();

    private void setupViewPager() {
        // No pager is built when the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        tabs.clear();
        HnTabCateBean allTabCateBean = new HnTabCateBean("2", "可用" + HnAppConfigUtil.getDotName(), "2");
        tabs.add(allTabCateBean);
        fragments.add(HnEarningFragment.newInstance());
        CategoryPagerAdapter mPagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        // The offscreen limit equals the fragment count, so every page stays created; with the
        // single fragment the limit is 1.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mPagerAdapter);
        // The tab strip is attached only after the pager has its adapter, so it can read the pages
        // from it.
        mSlidTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mSlidTab.setCurrentTab(0);
    }

    @Override
    public void getInitData() {
        setupViewPager();
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.gift_earning);
        setShowBack(true);
        setShowSubTitle(true);
        // mSubtitle comes from BaseActivity; setShowSubTitle makes it visible, and here it opens
        // the invite earnings screen.
        mSubtitle.setText(R.string.seo_earning);
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HnInviteEarningsActivity.class);
            }
        });
        mTvAllEarningName.setText(ViewUtils.getStringById(R.string.accumulative_total) + HnAppConfigUtil.getDotName());
        mTvAllEarningName.setRightDrawable(R.drawable.icon_my_earning_hint);
        if (HnAppConfigUtil.isExamineFlg()) {
            mTvWithdraw.setVisibility(View.GONE);
        }
        // The withdraw button is shown only to anchors or to users who have an organization.
        if (HnUserControl.getInstance().isAnchor() || HnUserControl.getInstance().hasOrganization()) {
            mTvWithdraw.setVisibility(View.VISIBLE);
        } else {
            mTvWithdraw.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_earning_gift;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If no user info is cached, all three labels keep their layout text; each label is
        // null-checked before it is used.
        if (HnUserControl.getInstance().loadUserInfo() != null) {
            if (mTvEarning != null) {
                mTvEarning.setText(DeviceUtils.formatNumber(HnUserControl.getInstance().loadUserInfo().getUser_total_dot()));
            }
            if (mTvSettlement != null) {
                // The frozen dot amount is shown as the in-settlement figure, while the available
                // figure below comes from getUserDot.
                mTvSettlement.setText("结算中：" + DeviceUtils.formatNumber(HnUserControl.getInstance().loadUserInfo().getUser_frozen_dot()));
            }
            if (mTvDot != null) {
                mTvDot.setText(String.format("可用%1$s：%2$s", HnAppConfigUtil.getDotName(), DeviceUtils.formatNumber(HnUserControl.getInstance().getUserDot())));
            }
        }
    }

    /**
     * One handler for all three click targets, chosen by view id; the binding class routes each
     * view's debounced listener here.
     */
    @OnClick({R.id.mTvAllEarningName, R.id.mTvExchange, R.id.mTvWithdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvAllEarningName:
                HnWebActivity.luncher(this, "钱包说明", ApiEndpoints.coinRuleUrl, "Rule");
                break;
            case R.id.mTvExchange:
                openActivity(HnExchangeSelectActivity.class);
                break;
            case R.id.mTvWithdraw:
                // The withdrawal screen receives the current available dot balance and the type
                // "dot".
                WithdrawMviActivity.luncher(this, HnUserControl.getInstance().getUserDot(), "dot");
                break;
        }
    }
}
