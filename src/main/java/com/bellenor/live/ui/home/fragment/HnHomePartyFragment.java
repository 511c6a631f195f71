/*
 * Drives the party home page: category tabs, a banner carousel and a horizontal event strip above
 * a ViewPager of room lists. initView must run before fetchData, because it creates the HnHomeBiz
 * that fetchData calls and registers this fragment as its callback. Categories come from the Hawk
 * cache under "Home_Party_Cate" and from HnHomeBiz; results arrive in requestSuccess or
 * requestFail, which rebuild tabs through initTab. Banners and events load separately through
 * HnUserControl, and clicks on both end in onBannerClicked, which dispatches on the carousel
 * target type. Pull-to-refresh reloads the visible tab, and also the banners and events when the
 * first tab is showing.
 */
package com.bellenor.live.ui.home.fragment;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseLazyFragment;
import com.hn.library.control.HnUserControl;
import com.hn.library.newconfig.AppConfig;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.ui.account.recharge.gift.RechargeGiftPromoManager;
import com.hn.library.base.BaseFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.tab.MainSlidingTabLayout;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnBannerModel;
import com.seldarel.model.HnHomeRoomCateModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.chat.activity.HnChatPublicAndRichActivity;
import com.bellenor.live.ui.giftredemption.GiftRedemptionMviActivity;
import com.bellenor.live.ui.invite.activity.HnInviteActivity;
import com.bellenor.live.ui.invite.share.InviteShareMviActivity;
import com.bellenor.live.ui.main.EventBannerAdapter;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userrank.activity.HnRankPartyActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import app.config.TopCategoryConfig;
import app.util.UrlUtils;
import ui.tabs.CategoryPagerAdapter;
import banner.BannerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 派对页
 */
public class HnHomePartyFragment extends BaseLazyFragment implements BaseViewCallback {
    private static final String TAG = "HnHomePartyFragment";
    @BindView(R.id.loading_layout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mRlBanner)
    public LinearLayout mRlBanner;
    @BindView(R.id.mBanner)
    public MZBannerView mBanner;
    @BindView(R.id.eventLayout)
    public LinearLayout eventLayout;
    @BindView(R.id.eventsRecyclerView)
    public RecyclerView eventsRecyclerView;
    @BindView(R.id.scroll_layout)
    public ScrollableViewPagerLayout mScrollableViewPagerLayout;
    @BindView(R.id.sliding_tab_layout)
    public MainSlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    /**
     * Share of the header's scroll range already used, set by updateScrollRatio; while below 1.0 a
     * tab switch also scrolls the new tab to its top.
     */
    private float scrollRatio;
    /**
     * Replaced on each banner load and never left empty after one, since an empty result becomes a
     * single blank page.
     */
    private List<HnBannerModel.DBean.CarouselBean> bannerList = new ArrayList<>();
    private List<HnBannerModel.DBean.CarouselBean> eventList = new ArrayList<>();
    /**
     * Kept parallel to tabCates by index; index 0 is always the "hot" recommended tab added by
     * initTab.
     */
    private List<BaseFragment> tabFragments = new ArrayList<>();
    private List<HnTabCateBean> tabCates = new ArrayList<>();
    private Map<String, String> gameUrls = new HashMap<>();
    private Map<String, String> wheatUrls = new HashMap<>();
    private HnHomeBiz homeBiz;

    private EventBannerAdapter eventAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void fetchData() {

        // Category data cached by requestSuccess on an earlier load, so tabs can appear before the
        // network answers.
        HnHomeRoomCateModel.DBean dBean = Hawk.get("Home_Party_Cate",null);

        // With a usable cache, tabs are built at once, the loading layout is set to state 0, and
        // fresh categories are still requested with flag false; otherwise the request uses flag
        // true and tabs wait for the reply.
        if (dBean != null && dBean.getList() != null && !dBean.getList().isEmpty()) {
            initTab(dBean.getList());
            homeBiz.fetchPartyCategories(false);
            setLoadViewState(0, mLoadingLayout);
        } else {
            homeBiz.fetchPartyCategories(true);
        }

        // Runs whatever happened with the category cache, because banners and events do not depend
        // on the tabs.
        loadPartyData();
    }

    @OnClick({R.id.mIvPublicChat, R.id.mIvToSing})
    public void onBindClick(View view) {
        // Both buttons open the same chat screen with the same arguments, 0 and "-1".
        switch (view.getId()) {
            case R.id.mIvPublicChat:
            case R.id.mIvToSing:
                HnChatPublicAndRichActivity.start(mActivity,0,"-1");
                break;
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);
        initBanner();
        initListener();
        initEventList();
    }

    private void initEventList() {
        // Event clicks go to onBannerClicked, so events and banners share one dispatch by target
        // type.
        eventAdapter = new EventBannerAdapter();
        eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        eventsRecyclerView.setAdapter(eventAdapter);
        eventAdapter.setOnEventClickListener(this::onBannerClicked);
    }

    private void loadPartyData() {
        HnUserControl.getInstance().loadBannersAndEvents(
                "party",
                new HnUserControl.BannerListener() {
                    @Override
                    public void onBanners(List<HnBannerModel.DBean.CarouselBean> banners) {
                        // A null or empty list becomes one blank CarouselBean so the banner view
                        // always has at least one page to show.
                        if (banners == null) banners = new ArrayList<>();
                        if (banners.isEmpty()) {
                            banners.add(new HnBannerModel.DBean.CarouselBean());
                        }
                        bannerList.clear();
                        bannerList.addAll(banners);
                        // The views are null once the binding is cleared, so a reply that arrives
                        // after the view is gone only updates the list.
                        if (mBanner != null) {
                            mBanner.setPages(bannerList, () -> new BannerViewHolder());
                        }
                        startBannerAutoPlay();
                    }

                    @Override
                    public void onError(int code, String msg) {}
                },
                new HnUserControl.EventsListener() {
                    @Override
                    public void onEvents(List<HnBannerModel.DBean.CarouselBean> events) {
                        if (events == null) events = new ArrayList<>();
                        if (events.isEmpty()) {
                            // The placeholder carries PLACEHOLDER_URL, which onBannerClicked
                            // checks so that tapping it does nothing.
                            events.add(new HnBannerModel.DBean.CarouselBean(ConvenientBanner.PLACEHOLDER_URL));
                        }
                        eventList.clear();
                        eventList.addAll(events);
                        if (eventLayout != null) {
                            eventAdapter.setCarousels(eventList);
                            eventLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only event failures hide the strip; a banner failure is ignored and the
                        // previous banner pages stay.
                        if (eventLayout != null) {
                            eventLayout.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    private void onBannerPageSelected(View view, int position) {
        // Ignores positions outside the list; with 3 banners only 0, 1 and 2 pass.
        if (position < 0 || position > bannerList.size() - 1) return;
        HnBannerModel.DBean.CarouselBean banner = bannerList.get(position);
        onBannerClicked(banner);
    }

    /**
     * Checks run top to bottom and the first matching target type wins. "room" and "profile" also
     * need a non-empty href; with an empty href they fall through to the last branch, which needs
     * an href too, so the click does nothing.
     */
    private void onBannerClicked(HnBannerModel.DBean.CarouselBean banner) {
        if(mActivity == null)return;
        if (banner == null) return;
        // Clicks on the placeholder event page are dropped.
        if (ConvenientBanner.PLACEHOLDER_URL.equals(banner.getCarousel_url())) return;
        String targetType = banner.getCarousel_target_type();
        if ("inviteFriend".equals(targetType)) {
            HnInviteActivity.openInvitePage(mActivity); // 邀请好友
        } else if ("recharge".equals(targetType)) {
            RechargeGiftPromoManager.fetchAndShow(mActivity);
        } else if ("todaySignIn".equals(targetType)) {
            mActivity.openActivity(HnMineSignAndTaskActivity.class); // 今日签到
        } else if ("room".equals(targetType) && !TextUtils.isEmpty(banner.getCarousel_href())) {
            HnRoomEnterActivity.actionStart(mActivity, com.bellenor.live.track.TrackEvents.Companion.getBannerEnterRoom(),
                    banner.getCarousel_href(), false, "0", null);
        } else if ("profile".equals(targetType) && !TextUtils.isEmpty(banner.getCarousel_href())) {
            HnUserHomeActivity.launch(mActivity, banner.getCarousel_href());  // 打开用户主页
        } else if ("ranking".equals(targetType)) {
            HnRankPartyActivity.start(mActivity, true);
        } else if ("gift_redemption".equals(targetType)) {
            GiftRedemptionMviActivity.start(mActivity);   // 礼物兑现
        } else if ("share".equals(targetType)) {
            InviteShareMviActivity.start(mActivity);
        } else if (!TextUtils.isEmpty(banner.getCarousel_href())) {
            openBannerLink(banner);
        }
    }

    private void initBanner() {
        mBanner.setIndicatorVisible(true);
        mBanner.setIndicatorRes(R.drawable.indicator_normal,R.drawable.icon_banner_select);
        // Page clicks are checked against bannerList before dispatch.
        mBanner.setBannerPageClickListener((view, position) -> onBannerPageSelected(view, position));
    }

    private void initListener() {
        // Asks the refresh layout to ignore horizontal moves, so swiping tabs or banners does not
        // start a pull.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Guards the case where tabs are not built yet and tabFragments is empty.
                if (tabFragments.size() > mViewPager.getCurrentItem()) {
                    tabFragments.get(mViewPager.getCurrentItem()).refreshData();
                }
                // Only the first tab reloads the banners and events; other tabs refresh just their
                // own list.
                if (mViewPager.getCurrentItem() == 0) {
                    loadPartyData();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull is allowed only when the scrollable layout reports it can be pulled and
                // the content itself can be pulled down.
                if (mScrollableViewPagerLayout.canPullToRefresh()) {
                    return checkContentCanBePulledDown(frame, content, header);
                } else {
                    return false;
                }
            }
        });
        mScrollableViewPagerLayout.setOnScrollListener((currentY, maxY) -> updateScrollRatio(currentY, maxY));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Makes the newly selected tab's fragment the container whose scrolling the header
                // layout follows.
                mScrollableViewPagerLayout.getHelper().setCurrentScrollableContainer(tabFragments.get(position));
                // While the header is not fully scrolled away (ratio below 1.0), the new tab
                // starts at its top so its list lines up with the header.
                if (scrollRatio < 1.0f) {
                    if (position < tabFragments.size()) {
                        tabFragments.get(position).gotoTop();
                    }
                }
            }
        });
    }

    private void updateScrollRatio(int y, int height) {
        // Works out to y / height as a float: y = 150 and height = 300 give 0.5. With height 0 the
        // float division yields Infinity or NaN rather than throwing.
        scrollRatio = ((y * 10) * 0.1f) / height;
    }

    /**
     * Ends the pull-to-refresh animation; it is public and not called within this class.
     */
    public void finishRefresh() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    public void startBannerAutoPlay() {
        // Skipped when there are no pages to play.
        if (mBanner != null && bannerList.size() > 0) {
            mBanner.start();
        }
    }

    public void stopBannerAutoPlay() {
        if (mBanner != null) {
            mBanner.pause();
        }
    }

    private boolean isGameUrl(String link) {
        if (TextUtils.isEmpty(link)) return false;
        TopCategoryConfig config = AppConfig.getSettingsHelper();
        String linkTrim = link.trim();
        
        // Tries the friends-game, wheat and earn URLs from the settings helper in that order and
        // stops at the first match.
        return matchGameUrl(linkTrim, config.getFriendsGameUrl(), "friends_game")
                || matchGameUrl(linkTrim, config.getWheatUrl(), "wheat_url")
                || matchGameUrl(linkTrim, config.getEarnUrl(), "earn_url");
    }

    private boolean matchGameUrl(String link, String configUrl, String key) {
        // A config URL is skipped unless UrlUtils.isNonZeroNumber accepts it, so an unset entry
        // never matches.
        if (!UrlUtils.isNonZeroNumber(configUrl)) {
            new StringBuilder().append("matchGameUrl key=").append(key).append(" skipped: configUrl invalid or empty, configUrl=").append(configUrl);
            return false;
        }
        // The other values computed here feed only the string built below; the result comes solely
        // from UrlUtils.isSameLink.
        String configTrim = configUrl.trim();
        boolean equals = link.equals(configTrim);
        boolean startsWith = link.startsWith(configTrim);
        boolean startsWith2 = configTrim.startsWith(link);
        
        String linkBase = UrlUtils.extractHostPath(link);
        String configBase = UrlUtils.extractHostPath(configTrim);
        boolean sameBase = linkBase != null && linkBase.equals(configBase);
        
        boolean matched = UrlUtils.isSameLink(link, configTrim);
        
        new StringBuilder().append("matchGameUrl key=").append(key)
            .append(" href=").append(link)
            .append(" configUrl=").append(configTrim)
            .append(" hrefBase=").append(linkBase)
            .append(" configBase=").append(configBase)
            .append(" equals=").append(equals)
            .append(" hrefStartsWithConfig=").append(startsWith)
            .append(" configStartsWithHref=").append(startsWith2)
            .append(" sameGameBase=").append(sameBase)
            .append(" matched=").append(matched);
        return matched;
    }

    private void openBannerLink(HnBannerModel.DBean.CarouselBean banner) {
        String link = banner.getCarousel_href();
        if (TextUtils.isEmpty(link)) return;

        // Links that match a configured game URL open in the game launcher; any other link opens
        // in the web page with the app name as title, the source "carousel", the carousel id and
        // its share flag.
        if (isGameUrl(link)) {
            com.bellenor.live.ui.web.GameWebLauncher.open(mActivity, link);
        } else {
            HnWebActivity.openUrl(mActivity, ViewUtils.getStringById(R.string.app_name),
                    link,
                    "carousel",
                    banner.getCarousel_id(), banner.getShare_flg());
        }
    }

    @Override
    public void requesting() {
        // Sets loading state 4 while a request runs; initTab sets state 0 once tabs exist.
        setLoadViewState(4, mLoadingLayout);
    }

    @Override
    public void requestSuccess(String type, String countType, Object object) {
        // Only "HomeRoomCate" replies are handled. An empty reply builds just the recommended tab
        // when countType is "Y" and leaves the cache as it was.
        if ("HomeRoomCate".equals(type)) {
            HnHomeRoomCateModel mRoomCateModel = (HnHomeRoomCateModel) object;
            if (mRoomCateModel == null || mRoomCateModel.getD() == null || mRoomCateModel.getD().getList() == null || mRoomCateModel.getD().getList().isEmpty()) {
                if ("Y".equals(countType)) {
                    initTab(null);
                }
                return;
            }
            if ("Y".equals(countType)) {
                initTab(mRoomCateModel.getD().getList());
            }
            // Caches the categories even when countType is not "Y", so the next fetchData starts
            // from them.
            Hawk.put("Home_Party_Cate", mRoomCateModel.getD());
        }
    }

    /**
     * Rebuilds every tab from scratch; both lists are cleared first so repeat calls do not stack
     * tabs. Icons are supplied only for the first tab, while titles cover every tab.
     */
    private void initTab(List<HnHomeRoomCateModel.DBean.ListBean> cates) {
        // Returns when the fragment is no longer attached.
        if (mActivity == null || getActivity() == null) return;
        setLoadViewState(0, mLoadingLayout);
        tabFragments.clear();
        tabCates.clear();
        tabCates.add(new HnTabCateBean("hot", this.getString(R.string.recommend), "-1"));
        tabFragments.add(HnRoomCateFragment.newInstance("-1", "hot"));
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Integer> mIconSelectIds = new ArrayList<>();
        ArrayList<Integer> mIconUnselectIds = new ArrayList<>();
        titles.add(this.getString(R.string.recommend));
        mIconUnselectIds.add(R.drawable.icon_part_0_normal);
        mIconSelectIds.add(R.drawable.icon_part_0_selected);
        if (cates != null) {
            for (HnHomeRoomCateModel.DBean.ListBean cate : cates) {
                tabCates.add(new HnTabCateBean("party_category", cate.getParty_category_name(), cate.getParty_category_id()));
                tabFragments.add(HnRoomCateFragment.newInstance(cate.getParty_category_id(), "party_category"));
                titles.add(cate.getParty_category_name());
            }
        }

        CategoryPagerAdapter viewPagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), tabFragments, tabCates);
        mViewPager.setAdapter(viewPagerAdapter);
        mTabLayout.setViewPager(mViewPager, titles, mIconSelectIds, mIconUnselectIds);
        // 分类少于 5 个时均分 tab 宽度
        mTabLayout.setTabSpaceEqual(cates != null && cates.size() < 5);
        // Keeps every tab alive off screen: 4 categories give 5 fragments and a limit of 5.
        mViewPager.setOffscreenPageLimit(tabFragments.size());
        mViewPager.setCurrentItem(0);
        // Index 0 always exists because the recommended tab is added before any category.
        mScrollableViewPagerLayout.getHelper().setCurrentScrollableContainer(tabFragments.get(0));
        // Posted so the banner and event heights read in updateScrollRange are the measured ones
        // after layout.
        mScrollableViewPagerLayout.post(() -> updateScrollRange());
    }

    private void updateScrollRange() {
        // The header can scroll by the sum of the banner block height, the event block height and
        // the value the helper returns for 13.0F.
        int mMaxRange = com.aliyun.aliyunface.camera.utils.c_2.dp2px(getContext(),13.0F) + mRlBanner.getHeight() + eventLayout.getHeight();
        mScrollableViewPagerLayout.setScrollMaxY(mMaxRange);
    }

    @Override
    public void requestFail(String type, int code, String countType) {
        if (mActivity == null || getActivity() == null) return;
        // A failed category request builds only the recommended tab, and only when countType is
        // "Y".
        if ("HomeRoomCate".equals(type) && "Y".equals(countType)) {
            initTab(null);
        }
    }

    public Map<String, String> getGameUrls() {
        return gameUrls;
    }

    public Map<String, String> getWheatUrls() {
        return wheatUrls;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-play follows the fragment's visibility: it starts on resume and pauses in
        // onPause.
        startBannerAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopBannerAutoPlay();
    }
}
