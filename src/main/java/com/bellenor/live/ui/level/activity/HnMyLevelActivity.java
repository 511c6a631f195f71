/*
 * Hosts two swipeable pages under a sliding tab strip: the charm level fragment first and the
 * wealth level fragment second. onCreateNew sets up a transparent status bar and the back button,
 * then builds two parallel lists, tab titles and fragments, whose indexes must line up. A
 * page-change listener calls setCheckTitle, which enlarges and bolds the selected tab title and
 * resets the others.
 */
package com.bellenor.live.ui.level.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import ui.tabs.BaseTabPagerAdapter;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.statusbar.StatusBarHelper;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnTabCateBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * @className HnMyLevelActivity
 */
public class HnMyLevelActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(com.bellenor.live.R.id.vStatusBar)
    public View vStatusBar;

    /**
     * Index i here must match index i in tabs: 0 is charm, 1 is wealth.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabs = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_my_level;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setImmersionStatue();
        setShowTitleBar(false);
        setSwipeBackEnable(true);
        // The status bar spacer is added only when the layout has one.
        if (vStatusBar != null) {
            addLinearStatusBar(vStatusBar);
        }
        StatusBarHelper.setTransparent( this);//透明

        if (ivBack != null) {
            // Clicks on back closer together than 1000 ms are ignored. The listener returns null
            // for Kotlin's Unit.
            AndroidViewExtKt.setOnDebouncedClickListener(ivBack, 1000, new Function1<ImageView, Unit>() {
                @Override
                public Unit invoke(ImageView view) {
                    finish();
                    return null;
                }
            });
        }

        tabs.add(new HnTabCateBean("", ViewUtils.getStringById(com.bellenor.live.R.string.mine_charm_level)));
        tabs.add(new HnTabCateBean("", ViewUtils.getStringById(com.bellenor.live.R.string.mine_coin_level)));

        fragments.add(new HnMyCharmActivity());
        fragments.add(new HnMyRichActivity());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab styling in step with swipes as well as tab taps.
                HnMyLevelActivity.this.setCheckTitle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        BaseTabPagerAdapter adapter = new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        // With the limit equal to the page count (2), both fragments stay alive, so switching tabs
        // does not rebuild them or request their data again.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(adapter);
        mSlidTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // Styles the first tab directly instead of relying on the page listener for the initial
        // page.
        setCheckTitle(0);
    }

    @Override
    public void getInitData() {

    }

    /**
     * Walks every tab so that exactly one title is styled as selected. Any exception from the tab
     * layout is swallowed.
     */
    private void setCheckTitle(int select) {
        if (mSlidTab == null) {
            return;
        }

        try {
            for (int i = 0; i < tabs.size(); i++) {
                if (i == select) {
                    setTabTextStateTitle(select, true, mSlidTab);
                } else {
                    setTabTextStateTitle(i, false, mSlidTab);
                }
            }
        } catch (Exception e) {

        }
    }


    /*
     * 设置tab的选中或未选中状态的样式，包括字体大小、字体粗细 只有选中的才是字体大
     * */
    @Override
    public void setTabTextStateTitle(int position, boolean checked, SlidingTabLayout tabLayout) {
        if (null == tabLayout) {
            return;
        }

        // Positions that have no title view are left unchanged. Text sizes are in scaled pixels:
        // 20 for the selected tab, 14 otherwise.
        TextView tabView = tabLayout.getTitleView(position);
        if (null != tabView) {
            tabView.setTextSize(checked ? 20 : 14);
            tabView.setTypeface(Typeface.defaultFromStyle(checked ? Typeface.BOLD : Typeface.NORMAL));
        }
    }
}
