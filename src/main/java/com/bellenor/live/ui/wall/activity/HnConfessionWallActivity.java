/*
 * Runs a confession-wall screen with two paged tabs, a rank banner and a tappable header image
 * that opens the wall's rules page. onCreateNew sets up the title bar and creates HnWallBiz with
 * this activity as its callback. getInitData then builds the tabs and asks wallBiz for the rank.
 * The answer comes back through requestSuccess or requestFail under the type "WallRank". A success
 * fills rankList and ruleUrl and shows the banner; a failure hides it. onResume and onPause start
 * and stop the banner's auto-turn and report page enter and leave with the same random suffix.
 */
package com.bellenor.live.ui.wall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.activity.ActivityStack;

import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.banner.convenientbanner.holder.CBViewHolderCreator;
import com.hn.library.banner.convenientbanner.listener.OnItemClickListener;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnConfessionWallRankModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWallBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.wall.fragment.HnConfessionWallCateFragment;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.widget.ConfessionWallRankViewHolder;

import java.util.ArrayList;
import java.util.List;

import ui.tabs.BaseTabPagerAdapter;

public class HnConfessionWallActivity extends BaseActivity implements BaseViewCallback {

    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.mIvBannerImg)
    public FrescoImageView mIvBannerImg;
    @BindView(R.id.mBanner)
    public ConvenientBanner mBanner;


    /**
     * Null until onCreateNew runs; both request callbacks return at once while it is still null.
     */
    private HnWallBiz wallBiz;
    /**
     * Parallel to tabCates: the fragment at index i is the page titled by the tab bean at index i,
     * so both lists must keep the same size and order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabCates = new ArrayList<>();
    /**
     * Holds at most the first three ranked entries from the last successful rank response; this is
     * the list the banner pages show.
     */
    private List<HnConfessionWallRankModel.DBean.ListBean> rankList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_hn_confession_wall;
    }

    /**
     * Clears both lists before refilling them, so a repeated call still leaves exactly two tabs
     * and two pages.
     */
    private void initTabs() {
        tabCates.clear();
        HnTabCateBean tabCateBean = new HnTabCateBean("hot", "最热", "0");
        tabCates.add(tabCateBean);
        HnTabCateBean tabCateBean1 = new HnTabCateBean("new", "最新", "1");
        tabCates.add(tabCateBean1);

        fragments.clear();
        fragments.add(HnConfessionWallCateFragment.newInstance());
        fragments.add(HnConfessionWallCateFragment.newInstance());

        BaseTabPagerAdapter adapter = new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabCates);
        // A limit equal to the page count (2) keeps both fragments alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(adapter);
        mSlidTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        //for default checked tab
        mSlidTab.setCurrentTab(0);
        // The page listener is only added below, so the first page never gets onPageSelected and
        // must be bolded here by hand.
        setCheckTitle(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCheckTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void showBanner() {
        // An empty rank list hides the whole banner and skips setting its pages.
        if (rankList.size() == 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        // A single entry is shown without auto-turning; two or three entries rotate.
        if (rankList.size() < 2) {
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
        }, rankList).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL, 0).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openActivity(HnConfessionWallRankActivity.class);
            }
        });

    }

    /**
     * Bolds the tab at position and un-bolds every other tab, so a position outside the tab range
     * leaves all tabs plain. Any exception from the styling call is swallowed, and the tabs not
     * yet reached keep their old style.
     */
    private void setCheckTitle(int position) {
        try {
            for (int i = 0; i < tabCates.size(); i++) {
                if (i == position) {
                    setTabTextStateBold(position, true, mSlidTab);
                } else {
                    setTabTextStateBold(i, false, mSlidTab);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void getInitData() {
        initTabs();
        // The result of this request is handled in requestSuccess or requestFail, not here.
        wallBiz.getRank();
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        ActivityStack.getInstance().push(this);
        setShowTitleBar(true);
        setShowBack(true);
        setTitle("表白墙");
        setSwipeBackEnable(true);
        // getInitData calls wallBiz.getRank, so it relies on this setup having run first.
        FrescoImageUtilsKt.loadResourceSized(mIvBannerImg, R.drawable.icon_wall_banner);
        wallBiz = new HnWallBiz(this);
        wallBiz.setCallback(this);
    }

    @OnClick({R.id.mIvBannerImg, R.id.mRlRank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvBannerImg:
                // ruleUrl stays null until a rank response carrying data arrives, so taps before
                // then do nothing.
                if (TextUtils.isEmpty(ruleUrl)) {
                    return;
                }
                HnWebActivity.luncher(this, "表白墙规则", ruleUrl, "Rule");
                break;
            case R.id.mRlRank:
                openActivity(HnConfessionWallRankActivity.class);
                break;
        }
    }

    private String ruleUrl;


    @Override
    public void requestSuccess(String type, String message, Object data) {
        if (wallBiz == null) {
            return;
        }
        if ("WallRank".equals(type)) {
            HnConfessionWallRankModel rankModel = (HnConfessionWallRankModel) data;
            if (rankModel.getD() != null && rankModel.getD().getList() != null) {
                // Ranks are 1-based and follow the response order. For example, five entries get
                // ranks 1 to 5, and rankList then keeps the entries ranked 1, 2 and 3.
                for (int i = 0; i < rankModel.getD().getList().size(); i++) {
                    rankModel.getD().getList().get(i).setRank(i + 1);
                }
                rankList.clear();
                if (rankModel.getD().getList().size() > 3) {
                    rankList.addAll(rankModel.getD().getList().subList(0, 3));
                } else {
                    rankList.addAll(rankModel.getD().getList());
                }

                showBanner();
            }
            // The rule link is read whenever d is present, even if its list is null and the banner
            // was not refreshed.
            if (rankModel.getD() != null) {
                ruleUrl = rankModel.getD().getRule_href();
            }
        }
    }

    @Override
    public void requestFail(String type, int actionId, String message) {
        if (wallBiz == null) {
            return;
        }
        // A failure only hides the banner; rankList and ruleUrl keep whatever the last success
        // set.
        if ("WallRank".equals(type)) {
            if (mBanner != null) {
                mBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBanner != null) {
            // Auto-turning stops while the screen is not in front and is restarted in onResume.
            mBanner.stopTurning();
        }
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getFindExpressWall(), random);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBanner != null) {
            mBanner.startTurning();
        }
        // A fresh suffix on each resume pairs this enter report with the leave report sent in the
        // next onPause.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getFindExpressWall(), random);
    }
}
