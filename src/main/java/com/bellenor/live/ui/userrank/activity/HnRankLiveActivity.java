/*
 * Shows a two-page ranking screen whose tab titles and fragment arguments both depend on the
 * isParty extra passed by start. onCreateNew reads that flag, builds two tab categories and two
 * HnRankLiveFragment pages, and links the ViewPager to the SlidingTabLayout. The adapter gives
 * each fragment its arguments (roomId "0", a type and isParty) when the pager asks for it, and
 * keeps the fragments list pointing at the instances the pager actually shows. Page changes update
 * the tab title styling, and the help icon opens the current page's rule URL in HnWebActivity.
 */
package com.bellenor.live.ui.userrank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.tab.SlidingTabLayout;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.R;
import com.bellenor.live.ui.userrank.partyorlive.HnRankLiveFragment;
import com.bellenor.live.ui.web.HnWebActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class HnRankLiveActivity extends BaseActivity {

    @BindView(R.id.mViewTop)
    public View mViewTop;

    @BindView(com.dudubj.gmy.R.id.mSlidTitleTab)
    public SlidingTabLayout mSlidTitleTab;

    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.mTvQuestions)
    public ImageView mTvQuestions;
    @BindView(R.id.mIvBg)
    public ImageView mIvBg;

    /**
     * Filled in the constructor and kept parallel with tabCates, so index 0 and 1 of each describe
     * the same page; the adapter takes its count from tabCates, so the two lists must stay the
     * same length.
     */
    private List<BaseFragment> fragments;
    private List<HnTabCateBean> tabCates;

    /**
     * Starts as true and is overwritten in onCreateNew from the intent, which also defaults to
     * true when the extra is missing.
     */
    private boolean isParty = true;//true 派对排行榜   false 直播时间排行榜

    @Override
    public int getContentViewId() {
        return R.layout.activity_radio_live_rank;
    }

    @Override
    public void getInitData() {

    }

    public static void start(Activity context, boolean isParty) {
        context.startActivity(new Intent(context, HnRankLiveActivity.class).putExtra("isParty", isParty));
    }

    public HnRankLiveActivity() {
        fragments = new ArrayList<>();
        tabCates = new ArrayList<>();
    }

    /**
     * Marks the page at position as selected and every other tab as unselected; it returns early
     * once the activity is finishing or the tab view is unbound, and any exception from the
     * styling is ignored.
     */
    private void setCheckTitle(int position) {
        if (isFinishing() || mSlidTitleTab == null) {
            return;
        }
        try {
            for (int i = 0; i < tabCates.size(); i++) {
                if (i == position) {
                    setTabTextState(position, true, mSlidTitleTab);
                } else {
                    setTabTextState(i, false, mSlidTitleTab);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        addRelateStatusBar(mViewTop);
        setImmersionStatue();
        // Read before the tabs are built because both tab titles and each fragment's isParty
        // argument come from it.
        isParty = getIntent().getBooleanExtra("isParty", true);



        HnTabCateBean tabCateBean;
        // The keys this_week and this_month are used in both modes and only the titles change;
        // getItem derives the type argument from position rather than from these keys.
        tabCateBean = new HnTabCateBean("this_week", isParty ? "派对小时榜" : "直播间周榜");
        tabCates.add(tabCateBean);
        tabCateBean = new HnTabCateBean("this_month", isParty ? "派对热度榜" : "直播间月榜");
        tabCates.add(tabCateBean);


        fragments.add(HnRankLiveFragment.newInstance());
        fragments.add(HnRankLiveFragment.newInstance());
        // A limit of 2 keeps both pages alive while the other is shown, which onDestroy and the
        // help click rely on when they reach into either fragment.
        mViewPager.setOffscreenPageLimit(fragments.size());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mSlidTitleTab.setViewPager(mViewPager);
        // The page listener is added only after this, so the first page's title styling is applied
        // here directly.
        mSlidTitleTab.setCurrentTab(0);
        mViewPager.setCurrentItem(0);
        setCheckTitle(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCheckTitle(position);
            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        if (mTvQuestions != null) {
            // click handling throttled to one per 1000 ms
            AndroidViewExtKt.clickWithTrigger(mTvQuestions, 1000L, new Function1<ImageView, Unit>() {
                @Override
                public Unit invoke(ImageView imageView) {
                    // Does nothing unless both pages exist and the current page reports a
                    // non-empty rule URL.
                    if (fragments.size() > 1 && mViewPager.getCurrentItem() >= 0 && !TextUtils.isEmpty(((HnRankLiveFragment) fragments.get(mViewPager.getCurrentItem())).getRuleUrl())) {
                        HnWebActivity.luncher(HnRankLiveActivity.this, "", ((HnRankLiveFragment) fragments.get(mViewPager.getCurrentItem())).getRuleUrl(), "");
                    }
                    return null;
                }
            });
        }


    }

    /**
     * Only in party mode are the countdowns of the two pages stopped, after the base class has
     * finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isParty && fragments.size()>=1) {
            ((HnRankLiveFragment)fragments.get(0)).cancelCountdown();
            ((HnRankLiveFragment)fragments.get(1)).cancelCountdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Bound by the generated view binding to the back button through a debounced listener.
     */
    @OnClick(R.id.mIvBack)
    public void onViewClicked() {
        finish();
    }

    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            return tabCates.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Reuses the prebuilt fragment and sets fresh arguments on each call: position 0 gets
            // type "this_week" and any other position "this_month", both with roomId "0".
            Fragment fragment = (Fragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("roomId", "0");
            bundle.putString("type", position == 0 ? "this_week" : "this_month");
            bundle.putBoolean("isParty", isParty);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore the pager hands back the restored page, so keep the list in step.
            Object item = super.instantiateItem(container, position);
            if (item instanceof BaseFragment) {
                fragments.set(position, (BaseFragment) item);
            }
            return item;
        }

        /**
         * Titles come from tabCates, so a position past its size would throw.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabCates.get(position).getName();
        }
    }
}
