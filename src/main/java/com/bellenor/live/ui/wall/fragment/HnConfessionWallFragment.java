/*
 * Confession wall screen: a rotating banner of the top three ranked entries, a rule image, and a
 * two-tab pager holding one list fragment per tab. initView loads the banner image and creates an
 * HnWallBiz with this fragment as its callback, so fetchData must run after it. fetchData builds
 * the tabs and requests the ranking. The "WallRank" response fills rankItems for the banner and
 * stores the rule link that the banner image opens.
 */
package com.bellenor.live.ui.wall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseFragment;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnConfessionWallRankModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWallBiz;
import com.bellenor.live.ui.wall.activity.HnConfessionWallRankActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.widget.ConfessionWallRankViewHolder;

import ui.tabs.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.hn.library.banner.convenientbanner.holder.CBViewHolderCreator;

import com.hn.library.banner.convenientbanner.listener.OnItemClickListener;

/**
 * 表白墙模块
 */
public class HnConfessionWallFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.mBanner)
    public ConvenientBanner mBanner;
    @BindView(R.id.mIvBannerImg)
    public FrescoImageView mIvBannerImg;
    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;

    /**
     * Pager pages; kept in step with tabs, with one fragment per tab at the same index.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabs = new ArrayList<>();
    /**
     * At most the first three ranked entries, shown as banner pages.
     */
    private List<HnConfessionWallRankModel.DBean.ListBean> rankItems = new ArrayList<>();

    /**
     * Rule page link from the ranking response; until that arrives, a click on the banner image
     * does nothing.
     */
    private String ruleUrl;

    private HnWallBiz wallBiz;

    public static HnConfessionWallFragment newInstance() {
        HnConfessionWallFragment fragment = new HnConfessionWallFragment();
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_confession_wall;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initListener();
        FrescoImageUtilsKt.loadResourceSized(mIvBannerImg, R.drawable.icon_wall_banner);

        wallBiz = new HnWallBiz(mActivity);
        wallBiz.setCallback(this);
    }

    private void initListener() {

    }

    @Override
    public void fetchData() {
        // Tabs are rebuilt on every call, so fetching again replaces the pager content instead of
        // adding pages.
        setupTabs();
        wallBiz.getRank();
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String code, Object result) {
        if (mActivity != null && wallBiz != null) {
            if ("WallRank".equals(tag)) {
                HnConfessionWallRankModel hnConfessionWallRankModel = (HnConfessionWallRankModel) result;
                // Each entry gets its 1-based rank from its list position, and only the first
                // three are kept: with 5 entries the ranks are 1 to 5 and entries 1 to 3 are
                // shown.
                if (hnConfessionWallRankModel.getD() != null && hnConfessionWallRankModel.getD().getList() != null) {
                    for (int i = 0; i < hnConfessionWallRankModel.getD().getList().size(); i++) {
                        hnConfessionWallRankModel.getD().getList().get(i).setRank(i + 1);
                    }
                    rankItems.clear();
                    if (hnConfessionWallRankModel.getD().getList().size() > 3) {
                        rankItems.addAll(hnConfessionWallRankModel.getD().getList().subList(0, 3));
                    } else {
                        rankItems.addAll(hnConfessionWallRankModel.getD().getList());
                    }
                    setBanner();
                }
                // The rule link is read even when the list is missing; if d itself is missing, the
                // previous link is kept.
                if (hnConfessionWallRankModel.getD() != null) {
                    ruleUrl = hnConfessionWallRankModel.getD().getRule_href();
                }
            }
        }
    }


    @Override
    public void requestFail(String tag, int errorNo, String strMsg) {
        if (mActivity != null && wallBiz != null) {
            if ("WallRank".equals(tag)) {
                // A failed ranking request hides the banner instead of leaving stale pages.
                if (mBanner != null) {
                    mBanner.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 设置顶部排行榜
     */
    private void setBanner() {
        // An empty ranking hides the banner; one entry is shown without auto-turning, and two or
        // more rotate.
        if (rankItems.size() == 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }

        mBanner.setVisibility(View.VISIBLE);
        if (rankItems.size() < 2) {
            mBanner.stopTurning();
        } else {
            mBanner.startTurning();
        }
        mBanner.setPages(new CBViewHolderCreator() {
            @Override
            public ConfessionWallRankViewHolder createHolder(View itemView) {
                return new ConfessionWallRankViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_layout_wall;
            }
        }, rankItems).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL, 0)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        openActivity(HnConfessionWallRankActivity.class);
                    }
                });
    }

    /**
     * 设置选中tab
     *
     * @param position
     */
    private void setCheckTitle(int position) {
        try {
            // Bolds only the selected tab's text and unbolds all the others; any exception thrown
            // here is ignored.
            for (int i = 0; i < tabs.size(); i++) {
                if (i == position) {
                    // 加粗
                    setTabTextStateBold(position, true, mSlidTab);
                } else {
                    setTabTextStateBold(i, false, mSlidTab);
                }
            }
        } catch (Exception e) {
        }
    }

    private void setupTabs() {
        tabs.clear();
        HnTabCateBean hotTab = new HnTabCateBean("hot", "最热", "0");
        tabs.add(hotTab);
        HnTabCateBean newTab = new HnTabCateBean("new", "最新", "1");
        tabs.add(newTab);
        fragments.clear();
        fragments.add(HnConfessionWallCateFragment.newInstance());
        fragments.add(HnConfessionWallCateFragment.newInstance());
        // Tabs and fragments are rebuilt first; the pager itself is set up only while the fragment
        // is attached to an activity.
        if (mActivity == null || getActivity() == null) {
            return;
        }

        BaseTabPagerAdapter baseTabPagerAdapter = new BaseTabPagerAdapter(getChildFragmentManager(), fragments, tabs);
        // Keeps every page alive (two here), so switching tabs does not destroy the other list.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(baseTabPagerAdapter);
        mSlidTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mSlidTab.setCurrentTab(0);
        setCheckTitle(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bold tab text in step with swipes, not only with taps.
                setCheckTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-turning stops while the fragment is paused and restarts on resume.
        if (mBanner != null) {
            mBanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBanner != null) {
            mBanner.startTurning();
        }
    }

    @OnClick({R.id.mIvBannerImg, R.id.mRlRank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvBannerImg:
                // The rule page opens only after the ranking response has supplied a link.
                if (TextUtils.isEmpty(ruleUrl)) {
                    return;
                }
                HnWebActivity.luncher(mActivity, "表白墙规则", ruleUrl, "Rule");
                break;
            case R.id.mRlRank:
                openActivity(HnConfessionWallRankActivity.class);
                break;
            default:
                break;
        }
    }
}
