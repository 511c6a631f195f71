/*
 * Shows the home page's live-room categories as tabs, each with its own HnLiveRoomChildFragment
 * inside a ViewPager. fetchData first shows any categories cached in Hawk under "Home_Live_Cate",
 * then asks HnHomeBiz for fresh ones. Results return through the BaseViewCallback methods, which
 * rebind the tabs and refresh the cache. Visibility changes drive the children: becoming visible
 * tells the current child it is visible, retrying on a delay until tabs exist, and becoming hidden
 * tells it it is invisible. fetchData uses the biz that initView creates, so initView has to run
 * first.
 */
package com.bellenor.live.ui.home.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnLiveRoomCategoryModel;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.newcore.ui.startlive.StartLiveActivity;
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomSetMessageActivity;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.mine.dailog.EnterRoomDialog;
import ui.tabs.BaseTabPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HnHomeLiveFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(com.bellenor.live.R.id.sliding_tab_layout)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mLoadLayout)
    public HnLoadingLayout mLoadLayout;

    /**
     * Created in initView with this fragment as listener, so its request results come back to
     * requesting, requestSuccess and requestFail below.
     */
    private HnHomeBiz biz;
    /**
     * Kept index-aligned with tabCategories: entry i of each list belongs to the same category,
     * and both are rebuilt together in bindCategories.
     */
    private List<BaseFragment> childFragments = new ArrayList<>();
    private List<HnTabCateBean> tabCategories = new ArrayList<>();
    /**
     * Becomes true after the first bindCategories call that reaches the adapter setup;
     * playCurrentFragment waits for it before touching a child.
     */
    private boolean categoryLoaded = false;
    /**
     * Counts delayed retries of playCurrentFragment; the counter is shared by every call in this
     * fragment's life.
     */
    private int retryCount = 0;
    /**
     * Posts the delayed retries of playCurrentFragment on the thread that created the fragment.
     */
    private FragmentHandler handler = new FragmentHandler(this);

    public static class FragmentHandler extends Handler {
        /**
         * Held weakly, so a pending message does not keep a destroyed fragment reachable through
         * the handler.
         */
        private final WeakReference<HnHomeLiveFragment> fragmentRef;

        public FragmentHandler(HnHomeLiveFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_home_live;
    }

    @Override
    public void fetchData() {
        // A stored category list lets the tabs appear before the network answers.
        HnLiveRoomCategoryModel.DBean cachedData = Hawk.get("Home_Live_Cate", null);
        // With a non-empty cache the tabs are bound at once and the refresh is sent with false;
        // with no cache, or an empty one, only the request is sent, with true.
        if (cachedData != null && cachedData.getList() != null && !cachedData.getList().isEmpty()) {
            bindCategories(cachedData.getList());
            biz.fetchLiveRoomCategories(false);
        } else {
            biz.fetchLiveRoomCategories(true);
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        biz = new HnHomeBiz(mActivity);
        biz.setListener(this);
        // Same state code as requesting(); bindCategories later switches it to 0.
        setLoadViewState(4, mLoadLayout);
    }

    /**
     * A null list yields zero tabs but still runs the adapter setup, marks categories loaded and
     * sets state 0, so an empty result also ends the loading state.
     */
    private void bindCategories(List<HnLiveRoomCategoryModel.DBean.ListBean> categoryList) {
        childFragments.clear();
        tabCategories.clear();
        if (categoryList != null) {
            for (int index = 0; index < categoryList.size(); index++) {
                // The tab title comes from the category name, and the same category id is passed
                // to the child fragment created next, which keeps tab i and page i matched.
                tabCategories.add(new HnTabCateBean("category", categoryList.get(index).getCategory_name(), categoryList.get(index).getCategory_id()));
                childFragments.add(HnLiveRoomChildFragment.newInstance(categoryList.get(index).getCategory_id(), "category"));
            }
        }
        // The lists are already rebuilt at this point, so a detached fragment keeps the latest
        // data and only skips the view setup.
        if (mActivity == null || getActivity() == null) {
            return;
        }
        BaseTabPagerAdapter tabPagerAdapter = new BaseTabPagerAdapter(getChildFragmentManager(), childFragments, tabCategories);
        // The limit equals the tab count, so every child stays alive once created; for example, 5
        // categories give a limit of 5.
        mViewPager.setOffscreenPageLimit(childFragments.size());
        mViewPager.setAdapter(tabPagerAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // The listener below only fires on later page changes, so the first tab is styled here by
        // hand.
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
        categoryLoaded = true;
        setLoadViewState(0, mLoadLayout);
    }

    /**
     * Bolds the tab at position and sets every other tab to normal; with 4 tabs and position 2,
     * tab 2 is bold and tabs 0, 1 and 3 are normal.
     */
    private void setCheckTitle(int position) {
        if (mActivity == null || mSlidingTabLayout == null) {
            return;
        }
        try {
            for (int index = 0; index < tabCategories.size(); index++) {
                if (index == position) {
                    setTabBold(position, true, mSlidingTabLayout);
                } else {
                    setTabBold(index, false, mSlidingTabLayout);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Picks a start path from the user's state: without an organization, a bound phone starts a
     * personal live session and an unbound phone shows the bind-phone hint. With an organization,
     * a dialog offers a party room or an agency live session, and both of those paths also need a
     * bound phone.
     */
    private void onCreateLiveClicked() {
        if (!HnUserControl.getInstance().hasOrganization()) {
            if (HnUserControl.getInstance().hasUserPhone()) {
                StartLiveActivity.start(mActivity, StartLiveViewModel.StartLiveMode.Personal);
            } else {
                HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(com.bellenor.live.R.string.create_room_need_bind_phone));
            }
        } else {
            EnterRoomDialog.newInstance()
                    .setListener(new EnterRoomDialog.EnterRoomListener() {
                        @Override
                        public void onPartyRoomClick() {
                            if (HnUserControl.getInstance().hasUserPhone()) {
                                // An own-room id of "0" opens HnRoomSetMessageActivity with an
                                // empty argument; any other id enters that room with its stored
                                // extra.
                                if ("0".equals(HnUserControl.getInstance().getUserOwnRoomId())) {
                                    HnRoomSetMessageActivity.luncher(mActivity, "");
                                } else {
                                    HnRoomEnterActivity.luncher(mActivity, HnUserControl.getInstance().getUserOwnRoomId(), false, HnUserControl.getInstance().getUserOwnRoomExtra(), null);
                                }
                            } else {
                                HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(com.bellenor.live.R.string.create_room_need_bind_phone));
                            }
                        }

                        @Override
                        public void onMyLiveRoomClick() {
                            if (HnUserControl.getInstance().hasUserPhone()) {
                                StartLiveActivity.start(mActivity, StartLiveViewModel.StartLiveMode.Agency);
                            } else {
                                HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(com.bellenor.live.R.string.create_room_need_bind_phone));
                            }
                        }
                    }).show(getFragmentManager(), "bottomPop");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void requesting() {
        setLoadViewState(4, mLoadLayout);
    }

    @Override
    public void requestSuccess(String requestName, String errorCode, Object resultModel) {
        // Results that arrive after the host activity is gone or finishing are dropped so no views
        // are touched.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if ("LiveRoom_Category".equals(requestName)) {
            HnLiveRoomCategoryModel roomCategoryModel = (HnLiveRoomCategoryModel) resultModel;
            // For an empty or missing list, the tabs are cleared only when the code is "Y", and
            // the cache is left as it was.
            if (roomCategoryModel.getD() == null || roomCategoryModel.getD().getList() == null || roomCategoryModel.getD().getList().isEmpty()) {
                if ("Y".equals(errorCode)) {
                    bindCategories(null);
                }
                return;
            }
            if ("Y".equals(errorCode)) {
                bindCategories(roomCategoryModel.getD().getList());
            }
            // A non-empty list is cached whatever the code, so the next fetchData can show it
            // straight away.
            Hawk.put("Home_Live_Cate", roomCategoryModel.getD());
        }
    }

    @Override
    public void requestFail(String requestName, int errorCode, String errorMsg) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Only a category failure whose message is "Y" clears the tabs; any other failure keeps
        // the current tabs on screen.
        if ("LiveRoom_Category".equals(requestName) && "Y".equals(errorMsg)) {
            bindCategories(null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.log(HnHomeLiveFragment.class.getSimpleName(), "setUserVisibleHint：" + isVisibleToUser);
        // Visible starts the current child through onBecomeVisible; hidden pauses it.
        if (isVisibleToUser) {
            onBecomeVisible();
        } else {
            pauseCurrentFragment();
        }
    }

    public void showGuide() {
        if (mViewPager != null) {
            int currentItem = mViewPager.getCurrentItem();
            int fragmentCount = childFragments.size();
        }
    }

    /**
     * Every child built in bindCategories is an HnLiveRoomChildFragment, which makes the cast
     * valid; the index check guards against an empty list.
     */
    public void playCurrentFragment() {
        if (categoryLoaded && mViewPager != null && mViewPager.getCurrentItem() < childFragments.size()) {
            ((HnLiveRoomChildFragment) childFragments.get(mViewPager.getCurrentItem())).onUserVisible();
            return;
        }
        // Categories may not be bound yet; retry a few times.
        if (retryCount <= 3) {
            // Because retryCount is checked before the increment, posts happen at counts 0, 1, 2
            // and 3, so there are at most four retries about 500 ms apart, roughly 2 s in all.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryCount++;
                    playCurrentFragment();
                }
            }, 500);
        }
    }

    /**
     * Unlike playCurrentFragment, this does not wait for categoryLoaded; the size check alone
     * stops it when no children exist.
     */
    public void pauseCurrentFragment() {
        if (mViewPager != null && mViewPager.getCurrentItem() < childFragments.size()) {
            ((HnLiveRoomChildFragment) childFragments.get(mViewPager.getCurrentItem())).onUserInvisible();
        }
    }

    public void onBecomeVisible() {
        // A new timestamp suffix is stored in random on each visible transition, before playback
        // starts.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        playCurrentFragment();
    }

    /**
     * Any exception while fetching or styling the title view is swallowed, so a bad position
     * leaves the tab unchanged.
     */
    public void setTabBold(int position, boolean isBold, SlidingTabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        try {
            TextView cachedView = tabLayout.getTitleView(position);
            cachedView.setTypeface(isBold ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        } catch (Exception ignored) {
        }
    }
}
