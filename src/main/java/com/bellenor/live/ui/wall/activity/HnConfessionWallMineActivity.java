/*
 * Shows the user's own confession-wall pages as two tabs, sent and received, each backed by its
 * own HnConfessionWallCateFragment in a view pager tied to a sliding tab strip. All setup happens
 * in onCreateNew through initViewPager, and getInitData does nothing.
 */
package com.bellenor.live.ui.wall.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.tab.listener.OnTabSelectListener;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.ui.wall.fragment.HnConfessionWallCateFragment;

import java.util.ArrayList;
import java.util.List;

import ui.tabs.BaseTabPagerAdapter;

public class HnConfessionWallMineActivity extends BaseActivity {


    @BindView(R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    /**
     * Parallel to fragments: the tab bean at index i titles the fragment at index i, and the
     * adapter reads both lists.
     */
    private List<HnTabCateBean> tabBeans = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Appends to both lists without clearing them first, so it must run only once per activity
     * instance or the tabs would double.
     */
    private void initViewPager() {
        tabBeans.add(new HnTabCateBean("my_send", "我的表白", "my_send"));
        tabBeans.add(new HnTabCateBean("my_get", "收到的表白", "my_get"));
        fragments.add(HnConfessionWallCateFragment.newInstance());
        fragments.add(HnConfessionWallCateFragment.newInstance());

        // A limit equal to the tab count (2) keeps both pages alive while switching.
        mViewPager.setOffscreenPageLimit(tabBeans.size());
        mViewPager.setAdapter(new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabBeans));
        // Binding the strip to the pager must follow setAdapter, since the strip reads its titles
        // from the pager's adapter.
        mSlidTab.setViewPager(mViewPager);
        mSlidTab.setOnTabSelectListener(new OnTabSelectListener() {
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
        return com.bellenor.live.R.layout.activity_confession_wall_mine;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(com.bellenor.live.R.string.my);
        initViewPager();
    }

    @Override
    public void getInitData() {

    }

}
