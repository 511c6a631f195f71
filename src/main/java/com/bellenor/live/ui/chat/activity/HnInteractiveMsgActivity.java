/*
 * Shows interaction messages in two tabs, follow messages and community messages. Each tab title
 * shows a count taken from the launch intent. onCreateNew sets the title bar and builds the pager,
 * and onResume and onPause send paired enter and leave page events.
 */
package com.bellenor.live.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.chat.fragment.HnFollowMsgFragment;
import com.bellenor.live.ui.community.fragment.HnCommunityMsgFragment;
import ui.tabs.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息主页面
 */
public class HnInteractiveMsgActivity extends BaseActivity {

    @BindView(R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    private List<HnTabCateBean> tabCates = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * 互动消息主页
     */
    public static void start(Activity context,int followNum,int communityNum) {
        // Both counts are used only to build the tab titles and are not refreshed while the screen
        // is open.
        context.startActivity(new Intent(context,HnInteractiveMsgActivity.class)
                .putExtra("followNum",followNum)
                .putExtra("communityNum",communityNum));
    }

    private void initViewPager() {
        // A missing count shows as 0, for example "(0)" after the label text. The ids "0" and "1"
        // match the order in which the fragments are added below.
        tabCates.add(new HnTabCateBean("0", ViewUtils.getStringById(com.bellenor.live.R.string.follow)+" ("+getIntent().getIntExtra("followNum",0)+")"));
        tabCates.add(new HnTabCateBean("1", ViewUtils.getStringById(com.bellenor.live.R.string.community)+" ("+getIntent().getIntExtra("communityNum",0)+")"));

        fragments.add(HnFollowMsgFragment.newInstance());
        fragments.add(HnCommunityMsgFragment.newInstance());
        // A limit equal to the tab count (2) keeps both fragments alive while switching.
        mViewPager.setOffscreenPageLimit(tabCates.size());
        BaseTabPagerAdapter pagerAdapter = new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabCates);
        mViewPager.setAdapter(pagerAdapter);
        mSlidTab.setViewPager(mViewPager);
        // Both callbacks are empty, so selecting a tab only pages the pager through setViewPager.
        mSlidTab.setOnTabSelectListener(new com.hn.library.tab.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_interactive_msg;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(com.bellenor.live.R.string.interaction_message);
        initViewPager();
    }

    @Override
    public void getInitData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports leaving with the same suffix that onResume generated, so each leave pairs with
        // the enter before it.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMessageInteractive(), random);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh suffix on every resume separates one visit from the next in the tracking
        // reports.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMessageInteractive(), random);
    }
}
