/*
 * Shows the discover screen: a ViewPager of three pages (recommend, latest, topic) with a
 * SlidingTabLayout on top. The selected tab's title is drawn bold at 20 and the others plain at
 * 16. fetchData builds the pages and tabs, then registers the page-change listener that restyles
 * titles on each swipe. The publish button first posts to a rule-check endpoint. Only a successful
 * reply opens the publish screen, while a failure either opens the bind-phone hint or shows the
 * server message. When the fragment stops being visible to the user, audio and video playback are
 * stopped and released.
 */
package com.bellenor.live.ui.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.BaseResponseModel;
import com.calnotix.chatui.util.AudioPlayer;
import com.dalriro.jzvd.Jzvd;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.activity.HnCommunityPublishActivity;
import com.bellenor.live.ui.community.fragment.HnCommunityChildFragment;
import com.bellenor.live.ui.community.fragment.HnCommunityTipFragment;

import adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnMainDiscoverFragment extends  BaseFragment {
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    /**
     * 标题数据
     */
    private List<HnTabCateBean> tabTitles = new ArrayList<>();
    /**
     * 每个标题对应的Fragment.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * publishLayout and viewStatus are bound with ids from com.bellenor.live.R, while the imported
     * R used for the pager and tabs is com.dudubj.gmy.R.
     */
    @BindView(com.bellenor.live.R.id.publishLayout)
    public LinearLayout publishLayout;

    @BindView(com.bellenor.live.R.id.viewStatus)
    public View viewStatus;

    public static HnMainDiscoverFragment newInstance() {
        return new HnMainDiscoverFragment();
    }

    @Override
    public void fetchData() {
        // Tabs are built before the listener is added, so setupTabs styles the first tab itself
        // through setCheckTitle(0) instead of relying on onPageSelected.
        setupTabs();
        initListener();
    }

    private void initListener() {
        /**
         * Tab的监听
         */
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only a page selection matters here; scroll progress and state changes are
                // ignored.
                setCheckTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hands the top viewStatus view to the hosting activity's status-bar handling as soon as
        // the view is created.
        mActivity.addRelateStatusBar(viewStatus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置标题被选中的状态
     */
    private void setCheckTitle(int checkItem) {
        if (mActivity != null && mSlidTab != null) {
            try {
                for (int i = 0; i < tabTitles.size(); i++) {
                    if (i == checkItem) {
                        styleTab(checkItem, true, mSlidTab);
                    } else {
                        styleTab(i, false, mSlidTab);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private void setupTabs() {
        // Both lists are cleared first so a repeated call does not add duplicates. Titles and
        // fragments are matched by index, so page i shows fragment i under title i.
        tabTitles.clear();
        fragments.clear();
        tabTitles.add(new HnTabCateBean("selection", getString(com.bellenor.live.R.string.recommend), ""));
        tabTitles.add(new HnTabCateBean("time", getString(com.bellenor.live.R.string.latest), ""));
        tabTitles.add(new HnTabCateBean("", getString(com.bellenor.live.R.string.topic), ""));
        // The first two tabs each get their own HnCommunityChildFragment instance rather than
        // sharing one.
        fragments.add(HnCommunityChildFragment.newInstance());
        fragments.add(HnCommunityChildFragment.newInstance());
        fragments.add(HnCommunityTipFragment.newInstance());
        /**
         * 设置viewpager.
         */
        mViewPager.setOffscreenPageLimit(fragments.size());
        // The offscreen limit just above equals the page count, three, so every page stays created
        // while swiping. The child fragment manager is used because the pages live inside this
        // fragment.
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        // The tab layout is attached after the adapter is set, so it can read the titles from the
        // adapter.
        mSlidTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // Pager and tabs are both moved to position 0 explicitly, and the title styling for that
        // position is applied directly afterwards.
        mSlidTab.setCurrentTab(0);
        setCheckTitle(0);
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_home_discover_new;
    }

    @OnClick({com.bellenor.live.R.id.publishLayout})
    public void onViewClicked(View view) {
        // Only the publish layout is handled; any other id does nothing.
        if (view.getId() == com.bellenor.live.R.id.publishLayout) {
            //发布动态
            checkPublishRule();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming invisible, audio is stopped and released and all video players are released,
        // so playback does not continue behind another tab.
        if (!isVisibleToUser) {
            AudioPlayer.stop();
            AudioPlayer.release();
            Jzvd.releaseAllVideos();
        }
    }


    /**
     * Shows a progress indicator, then posts the rule check. Both callbacks return early if the
     * activity is finishing; otherwise they dismiss the progress with done() before acting. On
     * success the response body is not read, and the publish activity opens.
     */
    public synchronized void checkPublishRule(){
        mActivity.showDoing("",null);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/checkRule"))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if(mActivity.isFinishing())return;
                        mActivity.done();
                        // Failure status 10010 opens the bind-phone hint screen; any other status
                        // just shows the server's message as a toast.
                        if(10010==status){
                            HnBindPhoneHintActivity.launch(mActivity);
                        }else {
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                        if(mActivity.isFinishing())return;
                        mActivity.done();
                        openActivity(HnCommunityPublishActivity.class);
                    }
                });
    }



    /**
     * getTitleView may return null for a position, and then nothing changes. TextView.setTextSize
     * with a plain number uses sp, so titles are 20sp when selected and 16sp otherwise.
     */
    public void styleTab(int position, boolean select, SlidingTabLayout tab) {
        if(tab==null) return;
        TextView tabTitle=tab.getTitleView(position);
        if (tabTitle != null) {
            tabTitle.setTypeface(Typeface.defaultFromStyle(select ? Typeface.BOLD: Typeface.NORMAL));
            tabTitle.setTextSize(select ?20:16);
        }
    }
}
