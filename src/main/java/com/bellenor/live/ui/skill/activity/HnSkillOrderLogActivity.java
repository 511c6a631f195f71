/*
 * Shows the user's skill orders as swipeable tabs, one list page per order status. An intent extra
 * picks either the receiving view or the ordering view. onCreateNew reads that flag, sets the
 * title and makes an optional tracking report. getInitData then builds the tab descriptors and one
 * page fragment per tab, and connects them to the pager and the tab strip.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.tab.SlidingTabLayout;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.ui.skill.fragment.HnSkillLogDownFragment;

import java.util.ArrayList;
import java.util.List;

import ui.tabs.BaseTabPagerAdapter;

/**
 * 技能订单
 */
public class HnSkillOrderLogActivity extends BaseActivity {

    @BindView(R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    //看接单
    private boolean isReceiving = false;
    private List<HnTabCateBean> tabCates = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Like start, but also passes a tracking key that onCreateNew reports when the page is
     * entered.
     */
    public static void startWithTrack(Activity mActivity, boolean isRec, String trackConst) {
        mActivity.startActivity(new Intent(mActivity, HnSkillOrderLogActivity.class)
                .putExtra("isReceiving", isRec)
                .putExtra("trackConst", trackConst));
    }

    /**
     * Starts without a tracking key, so getStringExtra later returns null and no entry is
     * reported.
     */
    public static void start(Activity mActivity, boolean isRec) {
        mActivity.startActivity(new Intent(mActivity, HnSkillOrderLogActivity.class).putExtra("isReceiving", isRec));
    }

    @Override
    public void getInitData() {
        // Clearing first keeps a repeated call from adding a second set of tabs and pages.
        tabCates.clear();
        fragments.clear();
        // Receiving mode builds five tabs with "0" as the third argument, and ordering mode builds
        // seven with "1". isReceiving must already be set by onCreateNew; otherwise its default of
        // false gives the ordering tabs.
        if (isReceiving) {
            //接单
            tabCates.add(new HnTabCateBean("-1", "全部", "0"));
            tabCates.add(new HnTabCateBean("1", "待接单", "0"));
            tabCates.add(new HnTabCateBean("2", "已接单", "0"));
            tabCates.add(new HnTabCateBean("3", "陪伴中", "0"));
            tabCates.add(new HnTabCateBean("5", "已结束", "0"));
            // Adds one new page per tab, in step with tabCates, so index i in both lists refers to
            // the same tab.
            for (HnTabCateBean tabCate : tabCates) {
                fragments.add(HnSkillLogDownFragment.newInstance());
            }
        } else {
            //下单
            tabCates.add(new HnTabCateBean("-1", "全部", "1"));
            tabCates.add(new HnTabCateBean("0", "待付款", "1"));
            tabCates.add(new HnTabCateBean("1", "待接单", "1"));
            tabCates.add(new HnTabCateBean("2", "待陪伴", "1"));
            tabCates.add(new HnTabCateBean("3", "陪伴中", "1"));
            tabCates.add(new HnTabCateBean("4", "待确认", "1"));
            tabCates.add(new HnTabCateBean("5", "已结束", "1"));
            for (HnTabCateBean tabCate : tabCates) {
                fragments.add(HnSkillLogDownFragment.newInstance());
            }
        }
        // The limit equals the tab count, for example 7, which covers the farthest page six
        // positions away. So all pages stay alive, and switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(tabCates.size());
        mViewPager.setAdapter(new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabCates));
        mSlidTab.setViewPager(mViewPager);
        // Starts on the first tab, which is the id "-1" entry in both modes.
        mSlidTab.setCurrentTab(0);
        mSlidTab.updateTabSelection(0);

    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setColorStatue(com.bellenor.live.R.color.main_color, true);
        setToolbarColor(com.bellenor.live.R.color.main_color);
        // Defaults to false when the extra is missing, which gives the ordering title and tabs.
        isReceiving = getIntent().getBooleanExtra("isReceiving", false);
        setTitle(isReceiving ? com.bellenor.live.R.string.order_receiving_log : com.bellenor.live.R.string.order_down_log);
        setShowBack(true);
        String trackConst = getIntent().getStringExtra("trackConst");
        // TextUtils.isEmpty treats null and "" alike, so a launch with a missing or empty key
        // skips the report.
        if (!TextUtils.isEmpty(trackConst)) {
            PageTrackReporter.INSTANCE.reportEnter(trackConst, PageTrackReporter.INSTANCE.getTimestampSuffix());
        }
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_skill_order_log;
    }

}
