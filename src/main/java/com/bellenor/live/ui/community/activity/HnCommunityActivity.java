/*
 * Sets up a three-tab community screen: a ViewPager of fragments with a SlidingTabLayout, where
 * the selected tab's text is made bold on start and on every page change. The pager adapter reads
 * two parallel lists, fragments and tab categories, and hands each fragment its tab's type and id
 * as arguments. A hint banner stays hidden once closed, because the close state is kept in
 * SharedPrefs. The publish button first posts a rule check to the server and opens a publish
 * screen only on success. Lifecycle and back-press handlers stop audio and release video players.
 */
package com.bellenor.live.ui.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiEndpoints;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.BaseResponseModel;
import com.dalriro.jzvd.Jzvd;
import com.bellenor.live.R;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.fragment.HnCommunityChildFragment;
import com.bellenor.live.ui.community.fragment.HnCommunityFollowFragment;
import com.bellenor.live.ui.web.HnWebFirstActivity;

import java.util.ArrayList;
import java.util.List;

public class HnCommunityActivity extends BaseActivity {

    @BindView(R.id.home_viewpager)
    public ViewPager mHomeViewpager;
    @BindView(R.id.mLlHint)
    public RelativeLayout mLlHint;
    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;

    /**
     * Parallel to tabCates: the adapter reads both lists by the same position, so entry i of each
     * must describe the same tab.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabCates = new ArrayList<>();

    /**
     * The position extra becomes the starting tab in onCreateNew; if it is omitted, the screen
     * starts on tab 0.
     */
    public static void startWithPosition(Activity context, int position) {
        context.startActivity(new Intent(context, HnCommunityActivity.class).putExtra("position", position));
    }


    @Override
    public int getContentViewId() {
        return R.layout.bbs_fragment_community;
    }

    @Override
    public void getInitData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayer.stop();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.release();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * done() is the same call the request callbacks make after showDoing in checkRuleThenPublish,
     * so it also runs when the screen stops before a response arrives.
     */
    @Override
    public void onStop() {
        super.onStop();
        done();
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(true);
        setShowBack(true);
        setTitle(R.string.community_plaza);
        setToolLineVisibility(false);

        // Clearing both lists first keeps them at exactly three entries each if this runs again on
        // the same instance.
        tabCates.clear();
        // The second argument is the tab title that getPageTitle returns; the first becomes the
        // "type" argument of the fragment at the same index, and the empty third becomes its "id".
        HnTabCateBean item1 = new HnTabCateBean("time", "最新", "");
        tabCates.add(item1);
        HnTabCateBean item2 = new HnTabCateBean("selection", "热荐", "");
        tabCates.add(item2);
        HnTabCateBean item3 = new HnTabCateBean("follow", "关注", "");
        tabCates.add(item3);
        fragments.clear();

        // The first two pages are separate instances of the same fragment class; they differ only
        // in the "type" argument ("time" or "selection") that getItem sets.
        fragments.add(HnCommunityChildFragment.newInstance());
        fragments.add(HnCommunityChildFragment.newInstance());
        fragments.add(HnCommunityFollowFragment.newInstance());

        // A limit of 3 covers every other page of a three-page pager, so swiping never tears a
        // page down.
        mHomeViewpager.setOffscreenPageLimit(tabCates.size());
        HnCommunityPagerAdapter pagerAdapter = new HnCommunityPagerAdapter(getSupportFragmentManager(), fragments, tabCates);
        mHomeViewpager.setAdapter(pagerAdapter);
        mSlidTab.setViewPager(mHomeViewpager);

        int position = getIntent().getIntExtra("position", 0);
        mSlidTab.setCurrentTab(position);
        mHomeViewpager.setCurrentItem(position);
        // The page-change listener is added below, after the initial selection, so the starting
        // tab must be bolded here by hand.
        setCheckTitle(position);

        mHomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshCheckTitle(HnCommunityActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The banner shows until mIvClose stores true under this key; the null checks cover the
        // binding being unavailable.
        boolean isClosed = SharedPrefs.getBoolean("COMMUNITY_HINT_CLOSE", false);
        if (!isClosed) {
            if (mLlHint != null) {
                mLlHint.setVisibility(View.VISIBLE);
            }
        } else {
            if (mLlHint != null) {
                mLlHint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() runs first, so a full-screen player leaves full screen and the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        Jzvd.releaseAllVideos();
        super.onBackPressed();

    }

    /**
     * Static entry point used by the page listener; it only forwards to the private setCheckTitle.
     */
    public static void refreshCheckTitle(HnCommunityActivity activity, int position) {
        activity.setCheckTitle(position);
    }

    /**
     * Bolds the tab at position and unbolds every other tab; for position 1 the loop sets tab 0
     * plain, tab 1 bold, tab 2 plain. A position outside 0..2 leaves all tabs plain. It returns
     * early while finishing or once unbind has nulled mSlidTab, and any exception from the tab
     * layout is swallowed.
     */
    private void setCheckTitle(int position) {
        if (isFinishing()) {
            return;
        }
        if (mSlidTab == null) {
            return;
        }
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


    /**
     * Shares the activity's two lists by reference rather than copying them, so any change to
     * those lists changes what the pager shows.
     */
    public class HnCommunityPagerAdapter extends FragmentStatePagerAdapter {

        private List<BaseFragment> fragments;
        private List<HnTabCateBean> tabCates;

        public HnCommunityPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<HnTabCateBean> tabCates) {
            super(fm);
            this.fragments = fragments;
            this.tabCates = tabCates;
        }

        @Override
        public int getCount() {
            // The count comes from fragments alone, so tabCates must have at least as many entries
            // or getItem and getPageTitle will index past its end.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment rather than creating one, and replaces its arguments
            // with a new Bundle on each call.
            Fragment fragment = fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("type", tabCates.get(position).getType());
            bundle.putString("id", tabCates.get(position).getId());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabCates.get(position).getName();
        }
    }

    @OnClick({R.id.mIvClose, R.id.mIvPublish, R.id.mLlHint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                // The stored flag makes onCreateNew hide the banner on later visits as well.
                SharedPrefs.putBoolean("COMMUNITY_HINT_CLOSE", true);
                if (mLlHint != null) {
                    mLlHint.setVisibility(View.GONE);
                }
                break;
            case R.id.mIvPublish:
                checkRuleThenPublish(false);
                break;
            case R.id.mLlHint:
                // A tap on the banner itself, not its close button, opens the community rules web
                // page.
                HnWebFirstActivity.luncher(HnCommunityActivity.this, "社区规则", ApiEndpoints.postsRuleUrl, "Rule");
                break;
        }
    }

    /**
     * Shows progress, then posts to the checkRule endpoint; OkGo's execute with a callback returns
     * at once, so the lock covers only sending the request, not its response. On success it opens
     * the voice or regular publish screen depending on isVoice; on failure, code 10010 launches
     * the bind-phone hint and any other code shows errMsg as a toast.
     */
    public synchronized void checkRuleThenPublish(final boolean isVoice) {
        showDoing("", null);
        OkGo.post(NetConstant.setHttpUrl("/user/shortposts/checkRule"))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String errMsg) {
                        // A response can arrive after the user has left; returning here skips both
                        // done() and the navigation on a finishing activity.
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        if (isVoice == true) {
                            openActivity(HnVoicePublishActivty.class);
                        } else {
                            openActivity(HnCommunityPublishActivity.class);
                        }

                    }

                    @Override
                    public void onRequestFailure(int failure, String errMsg) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        if (10010 == failure) {
                            HnBindPhoneHintActivity.launch(HnCommunityActivity.this);
                        } else {
                            ToastUtils.showToast(errMsg);
                        }
                    }
                });
    }


}
