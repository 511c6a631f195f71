/*
 * Shows the home screen: a two-column grid of party rooms under a scrolling header with a banner
 * carousel and a horizontal event strip, plus a top bar with avatar, head-wear frame, nickname,
 * coin balance and a tab strip built from app config. fetchData, pull-to-refresh and retry all
 * reset pageIndex to 1, then call requestRoomList (through HnHomeBiz) and loadBannerData.
 * HnHomeBiz reports back through requesting, requestSuccess and requestFail, which pass the page
 * to handleRoomList and settle the load-more state. pageIndex is the shared paging state:
 * load-more raises it and a failed request lowers it again. EventBus posts refresh the tabs,
 * head-wear frame and coin balance.
 */
package com.bellenor.live.ui.main;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import banner.HomeBannerHolder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.newconfig.AppConfig;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NumberUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.HnHeadWearContainerView;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnBannerModel;
import com.seldarel.model.HnHomeCateRoomModel;
import com.seldarel.model.HnLoginModel;
import com.seldarel.model.HnPublicChatTopModel;
import com.dalriro.jzvd.Jzvd;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.newcore.ui.startlive.CustomServiceAccountLauncher;
import com.bellenor.live.newcore.ui.startlive.StartLiveActivity;
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomSetMessageActivity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.account.recharge.RechargeMviActivity;
import com.bellenor.live.ui.account.recharge.gift.RechargeGiftPromoManager;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnChatPublicAndRichActivity;
import com.bellenor.live.ui.giftredemption.GiftRedemptionMviActivity;
import com.bellenor.live.ui.home.adapter.HomePartyAdapter;
import com.bellenor.live.ui.invite.activity.HnInviteActivity;
import com.bellenor.live.ui.invite.share.InviteShareMviActivity;
import com.bellenor.live.ui.main.dialog.BindPhoneDialogLauncher;
import com.bellenor.live.ui.mine.dailog.EnterRoomDialog;
import com.bellenor.live.ui.search.activity.HnSearchActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userrank.activity.HnRankPartyActivity;
import com.bellenor.live.ui.web.GameWebLauncher;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.utils.StringHelper;

import app.config.TopCategoryConfig;
import app.util.UrlUtils;

import com.calnotix.chatui.util.AudioPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnHomeUnifiedFragment extends BaseFragment implements BaseViewCallback {

    private static final String TAG = "HnHomeUnifiedFragment";

    // ── Views ──────────────────────────────────────────────────────────────────
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)        public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mIvTopCreateRoom)
    public ImageView mIvTopCreateRoom;
    @BindView(com.dudubj.gmy.R.id.recyclerview)       public RecyclerView          mRecycler;
    @BindView(R.id.loading_layout)       public HnLoadingLayout        mLoadingLayout;
    @BindView(R.id.room_loading)         public HnLoadingLayout        mRoomLoadLayout;
    @BindView(R.id.mIvHomeTopHeadBg)     public ImageView              mIvHomeTopHeadBg;
    @BindView(R.id.mIvHomeTopHead)       public ImageView              mIvHomeTopHead;
    @BindView(R.id.mTvNetHint)           public TextView               mTvNetHint;
    @BindView(R.id.viewStatus)           public View                   mViewStatus;
    @BindView(R.id.ivAvatar)             public FrescoImageView        ivAvatar;
    @BindView(R.id.ivHeadWear)           public HnHeadWearContainerView ivHeadWear;
    @BindView(R.id.redDot)               public View                   redDot;
    @BindView(R.id.tvUsername)           public TextView               tvUsername;
    @BindView(R.id.tvDiamond)            public TextView               tvDiamond;
    @BindView(R.id.tabRecyclerView)      public RecyclerView           tabRecyclerView;

    // ── Header views ──────────────────────────────────────────────────────────
    private View headerView;
    private MZBannerView banner;
    private LinearLayout bannerLayout;
    private LinearLayout eventLayout;
    private RecyclerView eventsRecyclerView;

    // ── Adapters & data ───────────────────────────────────────────────────────
    private HomePartyAdapter roomAdapter;
    private EventBannerAdapter eventAdapter;
    private TabAdapter tabAdapter;
    private HnHomeBiz homeBiz;
    private View emptyView;
    /**
     * Pages currently handed to the banner. onBannerPageClick indexes into this same list, so it
     * must always hold exactly what was last passed to setPages.
     */
    private final List<HnBannerModel.DBean.CarouselBean> bannerList   = new ArrayList<>();
    /**
     * Items shown by eventAdapter. Each onEvents call replaces the whole list.
     */
    private final List<HnBannerModel.DBean.CarouselBean> floatingBannerList = new ArrayList<>();
    /**
     * 1-based page of the room list. fetchData, refresh and retry set it to 1, onLoadMore raises
     * it, and requestFail lowers it for pages above 1. handleRoomList and requesting read it to
     * choose between replacing and appending.
     */
    private int pageIndex = 1;

    // ── Avatar diff state ─────────────────────────────────────────────────────
    private String lastAvatarUrl  = "";
    private String lastFrameSource = "";
    private String lastAvatarFrame = "";

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    public static HnHomeUnifiedFragment newInstance() {
        return new HnHomeUnifiedFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_unified;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mActivity.addLinearStatusBar(mViewStatus);

        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);

        // Order matters here: initHeader must run before initRoomList, because initRoomList adds
        // headerView to the room adapter and a null header would be added otherwise.
        initUserInfo();
        initHeader();
        initRoomList();
        initRefresh();
        initTabs();

        // Tabs are first bound from the cached settings in initTabs, then rebuilt once a config
        // request succeeds. On error the first set stays.
        AppConfig.requestConfig(new AppConfig.Callback2() {
            @Override
            public void onSuccess() {
                bindTabs();
            }

            @Override
            public void onError(int errorCode, @org.jetbrains.annotations.Nullable String msg) {
            }
        });
    }

    @Override
    public void fetchData() {
        // Page 1 makes handleRoomList replace the list rather than append to it.
        pageIndex = 1;
        requestRoomList();
        loadBannerData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with pauseRequests in onPause, so image loads stop while the fragment is not
        // resumed.
        Glide.with(this).resumeRequests();
        // This is cheap on every resume, because refreshAvatar returns early when nothing changed
        // since the last apply.
        refreshAvatar();
        updateDiamond();
        startBannerAutoPlay();

        if (mActivity != null && mTvNetHint != null) {
            // Passes true when the current network type is anything other than NETWORK_NO.
            mActivity.setNetHintsetVisibility(
                    NetworkUtils.NetworkType.NETWORK_NO != NetworkUtils.getNetworkType(),
                    mTvNetHint);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
        stopBanner();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    // ── EventBus ──────────────────────────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppConfigUpdated(EventBusBean eventBusBean) {
        // Each EventBusBean subscriber here receives every posted EventBusBean, so each one
        // filters by its own type string.
        if (eventBusBean == null) return;
        if ("App_Config_Updated".equals(eventBusBean.getType())) {
            bindTabs();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadWearChanged(EventBusBean bean) {
        if (bean != null && "Change_HeadWear_Success".equals(bean.getType())) {
            // Clearing both stored frame values makes refreshAvatar see the frame as changed and
            // re-apply it, even when the user's frame values equal the last ones.
            lastFrameSource = "";
            lastAvatarFrame = "";
            refreshAvatar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserCoinChanged(EventBusBean bean) {
        if (bean != null && bean.getType() != null) {
            if ("recharge".equals(bean.getType())
                    || "user_coin_updated".equals(bean.getType())) {
                updateDiamond();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topMsgUpdata(HnPublicChatTopModel.DBean.TopMsgBean bean) {
    }

    // ── Public helpers ────────────────────────────────────────────────────────

    public void scrollToTop() {
        if (mRecycler != null) {
            mRecycler.scrollToPosition(0);
        }
    }

    public void updateDiamond() {
        if (tvDiamond == null) return;
        String coinText = NumberUtils.formatCoin(HnUserControl.getInstance().getUserCoin());
        // Shows the formatted coin count with a rupee sign in front.
        tvDiamond.setText("₹" + coinText);
    }

    public void startBannerAutoPlay() {
        // Only starts when there are pages. startBanner always stores at least one page, so this
        // holds after the first banner load.
        if (banner != null && !bannerList.isEmpty()) {
            banner.start();
        }
    }

    public void stopBanner() {
        if (banner != null) {
            banner.pause();
        }
    }

    public void removeGuide() {
    }

    public void onHiddenFragment() {
    }

    public void onVisibleFragment() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            onHiddenFragment();
        } else {
            // On becoming visible, stops and releases the audio player, logs the page name and
            // releases every Jzvd video.
            onVisibleFragment();
            AudioPlayer.stopPlaying();
            LogUtil.logPage(getClass().getSimpleName());
            AudioPlayer.releasePlayer();
            Jzvd.releaseAllVideos();
        }
    }

    // ── Avatar ────────────────────────────────────────────────────────────────

    private void refreshAvatar() {
        // Needs both views and a logged-in user. The user info is loaded again just below for the
        // actual values.
        if (ivAvatar == null || ivHeadWear == null || HnUserControl.getInstance().loadUserInfo() == null) {
            return;
        }

        HnLoginModel.DBean user = HnUserControl.getInstance().loadUserInfo();
        String newAvatarUrl = HnUserControl.getInstance().getUserAvatar();
        // A null frame source becomes an empty string, so the equality test and the emptiness test
        // below behave the same way for null and empty. The frame animation path goes through
        // toAbsoluteUrl first.
        String newFrameSource = user.getUser_frame_source() == null ? "" : user.getUser_frame_source();
        String newAvatarFrame = StringHelper.toAbsoluteUrl(user.getUser_avatar_frame_svga());

        boolean avatarChanged = !TextUtils.equals(newAvatarUrl, lastAvatarUrl);
        boolean frameChanged  = !TextUtils.equals(newFrameSource, lastFrameSource)
                || !TextUtils.equals(newAvatarFrame, lastAvatarFrame);

        // Example: if the avatar URL and both frame values match the last call, nothing is
        // touched. If only the avatar URL differs, ivAvatar reloads and the head-wear view is left
        // alone.
        if (!avatarChanged && !frameChanged) return;

        if (avatarChanged) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(ivAvatar, newAvatarUrl);
            lastAvatarUrl = newAvatarUrl;
        }

        if (frameChanged) {
            lastFrameSource = newFrameSource;
            lastAvatarFrame = newAvatarFrame;
            // Only when both frame values are empty is the head-wear hidden and released.
            // Otherwise both values are passed to updateFrame.
            if (TextUtils.isEmpty(newFrameSource) && TextUtils.isEmpty(newAvatarFrame)) {
                ivHeadWear.setVisibility(View.INVISIBLE);
                ivHeadWear.release();
            } else {
                ivHeadWear.setVisibility(View.VISIBLE);
                ivHeadWear.updateFrame(newFrameSource, newAvatarFrame);
            }
        }
    }

    // ── Tab navigation ────────────────────────────────────────────────────────

    /**
     * Data-driven tab management.
     * • "live" is always shown at position 0.
     * • Game / Wheat / Earn tabs are appended only when the corresponding
     *   config URL passes {@link UrlUtils#isNonZeroNumber} validation.
     */
    private List<TabAdapter.TabItem> buildTabItems() {
        // Tab order is fixed as live, game, wheat, earn, and the list always holds at least the
        // live tab. Example: if only the friends-game URL passes the check, the result is [live,
        // game].
        List<TabAdapter.TabItem> items = new ArrayList<>();

        // Live tab — always visible
        items.add(new TabAdapter.TabItem(
                "live", "Live",
                R.drawable.icon_home_live,
                R.drawable.icon_home_live_pressed));

        TopCategoryConfig cfg = AppConfig.getSettingsHelper();
        // Friends Game tab
        if (UrlUtils.isNonZeroNumber(cfg.getFriendsGameUrl())) {
            items.add(new TabAdapter.TabItem(
                    "game", "Friends Game",
                    R.drawable.icon_home_game,
                    R.drawable.icon_home_game_pressed));
        }

        // Wheat Farm tab
        if (UrlUtils.isNonZeroNumber(cfg.getWheatUrl())) {
            items.add(new TabAdapter.TabItem(
                    "wheat", "My Farm",
                    R.drawable.icon_home_wheat,
                    R.drawable.icon_home_wheat_pressed));
        }

        // Earn tab
        if (UrlUtils.isNonZeroNumber(cfg.getEarnUrl())) {
            items.add(new TabAdapter.TabItem(
                    "earn", "Earn",
                    R.drawable.icon_home_earn,
                    R.drawable.icon_home_earn_pressed));
        }

        return items;
    }

    private void bindTabs() {
        // Guards callers such as the config callback or an EventBus post that can run when the tab
        // view is not bound.
        if (tabRecyclerView == null) return;

        List<TabAdapter.TabItem> items = buildTabItems();

        // LayoutManager must be set once
        if (tabRecyclerView.getLayoutManager() == null) {
            // The layout manager is created only on the first bind. Later calls keep it and only
            // swap the adapter.
            LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            tabRecyclerView.setLayoutManager(llm);
        }

        // A new adapter is created on each bind, so the strip always reflects the current config.
        // Any state held by the previous adapter is dropped.
        tabAdapter = new TabAdapter(items, this::onTabClick);
        tabRecyclerView.setAdapter(tabAdapter);

        // Hide the entire tab strip when there are no visible items
        tabRecyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onTabClick(TabAdapter.TabItem item) {
        // These type keys must match the ones set in buildTabItems, or the click does nothing.
        if (item == null || TextUtils.isEmpty(item.type)) return;

        switch (item.type) {
            case "live":
                // Scroll to top
                scrollToTop();
                break;
            case "game":
                // Each link tab opens its configured link and then force-reloads the config.
                // loadAppConfig's callbacks are empty, so the strip itself is rebuilt only through
                // onAppConfigUpdated or another bindTabs call.
                GameWebLauncher.open(getContext(),
                        AppConfig.getConfigByType(TopCategoryConfig.LinkType.FRIENDS_GAME));
                loadAppConfig();
                break;
            case "wheat":
                GameWebLauncher.open(getContext(),
                        AppConfig.getConfigByType(TopCategoryConfig.LinkType.WHEAT));
                loadAppConfig();
                break;

            case "earn":
                GameWebLauncher.open(getContext(),
                        AppConfig.getConfigByType(TopCategoryConfig.LinkType.EARN));
                loadAppConfig();
                break;
        }
    }

    // ── Init helpers ──────────────────────────────────────────────────────────

    @SuppressLint("SetTextI18n")
    private void initUserInfo() {
        // Fills the top bar from the stored user. The nickname is set only when user info exists,
        // while the avatar and coin helpers do their own checks.
        AvatarRedDotHelper.updateRedDot(redDot);
        refreshAvatar();
        if (HnUserControl.getInstance().loadUserInfo() != null) {
            tvUsername.setText(HnUserControl.getInstance().loadUserInfo().getUser_nickname());
        }
        updateDiamond();
    }

    private void initHeader() {
        // Inflated without a parent, because it becomes the room adapter's header in initRoomList
        // rather than part of the fragment layout.
        headerView = LayoutInflater.from(mActivity).inflate(
                R.layout.layout_home_scroll_header, null, false);
        bannerLayout = headerView.findViewById(R.id.mRlBanner);
        banner = headerView.findViewById(R.id.mBanner);
        eventLayout = headerView.findViewById(R.id.eventLayout);
        eventsRecyclerView = headerView.findViewById(R.id.eventsRecyclerView);

        setupBanner();
        setupEvents();
    }

    private void initRoomList() {
        // Uses the same loading state that retry and a first-page request use.
        setLoadViewState(4, mRoomLoadLayout);
        mRoomLoadLayout.setOnReloadListener(this::onRetryClick);

        mRecycler.setHasFixedSize(false);
        GridLayoutManager gridLayoutManager = new HnGridLayoutManager(mActivity, 2);
        // Header rows span both columns of the two-column grid and room cards take one each.
        // Example: with one header, position 0 is full width and positions 1 and 2 share a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (roomAdapter != null
                        && position < roomAdapter.getHeaderLayoutCount()) {
                    return 2;
                }
                return 1;
            }
        });
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setNestedScrollingEnabled(true);

        // Margins are based on a card's index after the headers. Example: with one header,
        // position 1 (index 0, left column) gets 12dp left and 6dp right, and position 2 gets 6dp
        // left and 12dp right. That gives 12dp outer edges and a 12dp gap between columns.
        mRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // NO_POSITION is reported for views that are no longer bound to an adapter
                // position, for example while being removed.
                if (position == RecyclerView.NO_POSITION || roomAdapter == null) return;
                if (position < roomAdapter.getHeaderLayoutCount()) return;

                if ((position - roomAdapter.getHeaderLayoutCount()) % 2 == 0) {
                    outRect.left = DensityUtils.dp2px(mActivity, 12.0F);
                    outRect.right = DensityUtils.dp2px(mActivity, 6.0F);
                } else {
                    outRect.left = DensityUtils.dp2px(mActivity, 6.0F);
                    outRect.right = DensityUtils.dp2px(mActivity, 12.0F);
                }
            }
        });

        // The same empty map is given to the adapter as both the category tags and the secondary
        // tags.
        HashMap<String, String> categoryTags = new HashMap<>();
        roomAdapter = new HomePartyAdapter(new ArrayList<>());
        roomAdapter.setCategoryTags(categoryTags);
        roomAdapter.setSecondaryTags(categoryTags);
        // Inflated against the recycler's parent for layout params but not attached. It is
        // attached later through setEmptyView in showEmptyView.
        emptyView = LayoutInflater.from(mActivity).inflate(
                R.layout.empty_data_layout,
                (ViewGroup) mRecycler.getParent(),
                false);
        HnLoadingLayout hlMyCreateLayout =
                emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        hlMyCreateLayout.setEmptyImage(R.drawable.icon_def_empty)
                .setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        hlMyCreateLayout.setStatus(1);
        roomAdapter.addHeaderView(headerView);
        // Keeps the banner header visible above the empty view when there are no rooms.
        roomAdapter.setHeaderWithEmptyEnable(true);
        mRecycler.setAdapter(roomAdapter);
        roomAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when scrolling comes within 6 items of the end. handleRoomList also
        // treats a page shorter than 6 as the last page.
        roomAdapter.getLoadMoreModule().setPreLoadNumber(6);
        roomAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        roomAdapter.setOnItemClickListener(this::onRoomItemClick);
        roomAdapter.setOnRvClickListener(this::onRoomClick);
    }

    private void initTabs() {
        bindTabs();
    }

    private void initRefresh() {
        // Horizontal drags do not start a pull, so the banner and the event strip can be swiped
        // sideways.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted only when the grid cannot scroll further up. Otherwise a
                // downward drag scrolls the list.
                if (!isRecyclerAtTop()) return false;
                return PtrRefreshHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same reset-and-reload sequence as fetchData.
                pageIndex = 1;
                requestRoomList();
                loadBannerData();
            }
        });
    }

    // ── Banner ────────────────────────────────────────────────────────────────

    private void setupBanner() {
        banner.setIndicatorVisible(true);
        banner.setIndicatorRes(R.drawable.indicator_normal, R.drawable.icon_banner_select);
        banner.setBannerPageClickListener((view, position) -> onBannerPageClick(view, position));
    }

    private void startBanner(List<HnBannerModel.DBean.CarouselBean> bannerList) {
        // A null or empty list becomes one blank page, so the banner always has at least one page
        // and bannerList is never empty after this runs.
        if (bannerList == null) {
            bannerList = new ArrayList<>();
        }
        if (bannerList.isEmpty()) {
            bannerList.add(new HnBannerModel.DBean.CarouselBean());
        }
        // Copied into the field so click positions index the same list that setPages receives.
        this.bannerList.clear();
        this.bannerList.addAll(bannerList);

        if (banner != null) {
            // Paused before the pages are swapped. Auto-play restarts on a posted task, so it runs
            // after the banner has processed the new pages.
            stopBanner();
            banner.setPages(this.bannerList, () -> new HomeBannerHolder());
            banner.post(() -> {
                startBannerAutoPlay();
            });
        }
    }

    private void onBannerPageClick(View view, int position) {
        // Rejects positions outside the list. Example: with 3 pages, only 0 to 2 reach
        // onBannerClick.
        if (position < 0 || position > bannerList.size() - 1) return;
        onBannerClick(bannerList.get(position));
    }

    // ── Events ────────────────────────────────────────────────────────────────

    private void setupEvents() {
        eventAdapter = new EventBannerAdapter();
        eventsRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        eventsRecyclerView.setNestedScrollingEnabled(false);
        eventsRecyclerView.setAdapter(eventAdapter);
        // Event items share the banner's click routing, so the same target types work for both.
        eventAdapter.setOnEventClickListener(bannerModel -> onBannerClick(bannerModel));
    }

    // ── Title ─────────────────────────────────────────────────────────────────

    @OnClick({R.id.depositLayout, R.id.mTvNetHint, R.id.ivAddDiamond, R.id.mIvSearch,
            R.id.mIvHomeTopHeadBg, R.id.mIvTopList, R.id.mIvTopCreateRoom, R.id.rlHomeAvatar})
    public void onViewClicked(View view) {
        // Each id listed in @OnClick has its own case. The two recharge ids share one case.
        switch (view.getId()) {

            case R.id.rlHomeAvatar:

            {
                // Marks the red dot as seen, then toggles the drawer, which happens only when the
                // host is HnMainActivity.
                AvatarRedDotHelper.onRedDotClicked(redDot);
                openDrawer();
                break;
            }
            case R.id.mIvHomeTopHeadBg: {
                HnChatPublicAndRichActivity.start(mActivity, 0, "-1");
                break;
            }
            case R.id.mIvSearch: {
                HnSearchActivity.startSearchActivity(mActivity);
                break;
            }
            case R.id.mIvTopList: {
                HnRankPartyActivity.start(mActivity, true);
                break;
            }
            case R.id.mTvNetHint: {
                NetworkUtils.openNetworkSettings(mActivity);
                break;
            }
            case R.id.ivAddDiamond:
            case R.id.depositLayout: {
                HnRechargeCoinActivity.openRechargeActivity(mActivity);
                break;
            }
            case R.id.mIvTopCreateRoom: {

                onCreateRoomClick();
                break;
            }
        }
    }



    private void onCreateRoomClick() {
        // Users without an organization go straight to a personal live if they have a phone, or
        // else to the bind-phone hint. Users with an organization get a dialog with two choices,
        // and each choice also requires a bound phone.
        if (!HnUserControl.getInstance().hasOrganization()) {
            if (HnUserControl.getInstance().hasUserPhone()) {
                StartLiveActivity.start(mActivity, StartLiveViewModel.StartLiveMode.Personal);
            } else {
                HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
            }
        } else {
            EnterRoomDialog.newInstance()
                    .setListener(new EnterRoomDialog.EnterRoomListener() {
                        @Override
                        public void onMyLiveRoomClick() {
                            if (HnUserControl.getInstance().hasUserPhone()) {
                                StartLiveActivity.start(mActivity, StartLiveViewModel.StartLiveMode.Agency);
                            } else {
                                HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
                            }
                        }

                        @Override
                        public void onPartyRoomClick() {
                            if (HnUserControl.getInstance().hasUserPhone()) {
                                // An own-room id of "0" opens room setup with an empty id. Any
                                // other id enters that room as its owner.
                                if ("0".equals(HnUserControl.getInstance().getUserOwnRoomId())) {
                                    HnRoomSetMessageActivity.luncher(mActivity, "");
                                } else {
                                    HnRoomEnterActivity.luncher(mActivity,
                                            HnUserControl.getInstance().getUserOwnRoomId(),
                                            false, HnUserControl.getInstance().getUserId(), null);
                                }
                            } else {
                                HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
                            }
                        }
                    }).show(getFragmentManager(), "bottomPop");
        }
    }

    private void onRetryClick(View v) {
        // Resets to the first page and shows the loading state before reloading both the rooms and
        // the banners.
        pageIndex = 1;
        setLoadViewState(4, mRoomLoadLayout);
        requestRoomList();
        loadBannerData();
    }

    private void onLoadMore() {
        // The page is raised before the request. requestFail lowers it again, so a failed page is
        // retried on the next load-more.
        this.pageIndex++;
        requestRoomList();
    }

    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions at or past the data size are ignored, so clicks outside the room items do
        // nothing.
        if (position >= roomAdapter.getDefItemCount()) return;
        HnHomeCateRoomModel.DBean.ListBean bean = roomAdapter.getItem(position);
        enterRoom(bean);
    }

    private void onRoomClick(int tag) {
        // The tag must be a valid data index, from 0 up to the item count minus 1, before getItem
        // is called.
        if (tag >= roomAdapter.getDefItemCount()) return;
        if (tag < 0) return;
        HnHomeCateRoomModel.DBean.ListBean listBean = roomAdapter.getItem(tag);
        enterRoom(listBean);
    }

    private void enterRoom(HnHomeCateRoomModel.DBean.ListBean bean) {
        if (bean == null || mActivity == null) return;
        // The room's auth flag "Y" becomes true for the enter call. Any other value becomes false.
        HnRoomEnterActivity.actionStart(
                mActivity,
                TrackEvents.Companion.getPartyTableEnterRoom(),
                bean.getRoom_id(),
                "Y".equals(bean.getRoom_auth_flg()),
                bean.getRoom_user_id(),
                null
        );
    }

    private void requestRoomList() {
        if (homeBiz != null) {
            // Always requests the "hot" list with "-1" and the current pageIndex. The result comes
            // back through requestSuccess or requestFail with the tag "HomeRoomList".
            homeBiz.loadRooms("hot", "-1", pageIndex, true);
        }
    }

    private void loadBannerData() {
        // One request feeds two listeners: banners go to startBanner, and events fill the event
        // strip. A banner error leaves the current pages in place.
        HnUserControl.getInstance().loadBannersAndEvents(
                "party",
                new HnUserControl.BannerListener() {
                    @Override
                    public void onBanners(List<HnBannerModel.DBean.CarouselBean> bannerList) {
                        startBanner(bannerList);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                },
                new HnUserControl.EventsListener() {
                    @Override
                    public void onEvents(List<HnBannerModel.DBean.CarouselBean> events) {
                        if (events == null) {
                            events = new ArrayList<>();
                        }
                        // A null or empty event list becomes a single placeholder item, so the
                        // strip stays visible. onBannerClick ignores that placeholder.
                        if (events.isEmpty()) {
                            events.add(new HnBannerModel.DBean.CarouselBean(ConvenientBanner.PLACEHOLDER_URL));
                        }
                        floatingBannerList.clear();
                        floatingBannerList.addAll(events);
                        eventAdapter.setCarousels(floatingBannerList);
                        eventLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // The event strip is hidden only when the events request fails.
                        eventLayout.setVisibility(View.GONE);
                    }
                }
        );
    }

    private void onBannerClick(HnBannerModel.DBean.CarouselBean bannerModel) {
        // Placeholder items from the event strip are ignored here so they open nothing.
        if (mActivity == null || bannerModel == null ||
                ConvenientBanner.PLACEHOLDER_URL.equals(bannerModel.getCarousel_url())) {
            return;
        }

        // Target types are checked in order and the first match returns. "room", "profile" and
        // "customerService" need a non-empty href. When it is empty they fall through to the final
        // href check, which then does nothing.
        String targetType = bannerModel.getCarousel_target_type();

        // Handle specific target types
        if ("inviteFriend".equals(targetType)) {
            HnInviteActivity.openInvitePage(mActivity);
            return;
        }
        if ("recharge".equals(targetType)) {
            RechargeMviActivity.start(mActivity);
            return;
        }

        if ("rechargeDialog".equals(targetType)) {
            RechargeGiftPromoManager.fetchAndShow(mActivity);
            return;
        }

        if ("bindPhoneDialog".equals(targetType)) {
            // After a successful bind, the banners and events are requested again.
            BindPhoneDialogLauncher.showWithSuccess(
                    mActivity,
                    () -> loadBannerData()
            );
            return;
        }

        if ("todaySignIn".equals(targetType)) {
            mActivity.openActivity(HnMineSignAndTaskActivity.class);
            return;
        }

        if ("room".equals(targetType) && !TextUtils.isEmpty(bannerModel.getCarousel_href())) {
            HnRoomEnterActivity.actionStart(
                    mActivity,
                    TrackEvents.Companion.getBannerEnterRoom(),
                    bannerModel.getCarousel_href(),
                    false,
                    "0",
                    null
            );
            return;
        }

        if ("profile".equals(targetType) && !TextUtils.isEmpty(bannerModel.getCarousel_href())) {
            HnUserHomeActivity.launch(mActivity, bannerModel.getCarousel_href());
            return;
        }

        if ("ranking".equals(targetType)) {
            HnRankPartyActivity.start(mActivity, true);
            return;
        }
        if ("gift_redemption".equals(targetType)) {
            GiftRedemptionMviActivity.start(mActivity);
            return;
        }

        if ("share".equals(targetType)) {
            InviteShareMviActivity.start(mActivity);
            return;
        }
        if ("customerService".equals(targetType)
                && !TextUtils.isEmpty(bannerModel.getCarousel_href())) {
            // If the launcher reports that it could not open the link, a toast is shown instead.
            if (!CustomServiceAccountLauncher.INSTANCE.open(
                    mActivity,
                    bannerModel.getCarousel_href())) {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.gift_redemption_link_unavailable));
            }
            return;
        }

        // Handle carousel_href links
        if (!TextUtils.isEmpty(bannerModel.getCarousel_href())) {
            openCarouselUrl(bannerModel);
        }
    }

    // Opens a carousel link, in the game launcher when it matches a configured game URL
    private void openCarouselUrl(HnBannerModel.DBean.CarouselBean bannerModel) {
        String carouselHref = bannerModel.getCarousel_href();
        // Checked again so the method also holds when called on its own.
        if (TextUtils.isEmpty(carouselHref)) return;

        // Links that match a configured game URL open in the game launcher. Others open in
        // HnWebActivity with the app name as title, the "carousel" tag, the carousel id and the
        // share flag.
        if (isGameUrl(carouselHref)) {
            GameWebLauncher.open(mActivity, carouselHref);
            return;
        }

        HnWebActivity.launch(
                mActivity,
                ViewUtils.getStringById(R.string.app_name),
                carouselHref,
                "carousel",
                bannerModel.getCarousel_id(),
                bannerModel.getShare_flg()
        );
    }




    private void handleRoomList(HnHomeCateRoomModel hnHomeCateRoomModel) {
        // A non-empty page 1 replaces the list and a later page is appended. An empty page 1
        // clears the list, while an empty later page keeps what is already shown.
        if (hnHomeCateRoomModel.getD() != null
                && hnHomeCateRoomModel.getD().getList() != null
                && !hnHomeCateRoomModel.getD().getList().isEmpty()) {
            if (pageIndex == 1) {
                roomAdapter.setList(hnHomeCateRoomModel.getD().getList());
            } else {
                roomAdapter.addData(hnHomeCateRoomModel.getD().getList());
            }
        } else {
            if (pageIndex == 1) {
                roomAdapter.setList(null);
            }
        }
        showEmptyView();

        // Fewer than 6 items, or no list at all, ends paging. Example: page 2 returning 4 rooms
        // appends them and ends load-more, while 10 rooms completes it so page 3 can load.
        if (hnHomeCateRoomModel.getD() == null
                || hnHomeCateRoomModel.getD().getList() == null
                || hnHomeCateRoomModel.getD().getList().size() < 6) {
            roomAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            roomAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private synchronized void showEmptyView() {
        setLoadViewState(0, mRoomLoadLayout);

        // The empty view is attached only when the adapter has no data items.
        if ((roomAdapter != null)
                && (roomAdapter.getDefItemCount() < 1)
                && (emptyView != null)) {
            // Detached from any previous parent first, because Android throws when a view that
            // already has a parent is added again.
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            roomAdapter.setEmptyView(emptyView);
        }
        // Applies the base class network handling to the room loading layout, then resets the main
        // loading layout too.
        setNetwork(mRoomLoadLayout);
        setLoadViewState(0, mLoadingLayout);

    }

    public void stopRefresh() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    private void openDrawer() {
        if (mActivity instanceof HnMainActivity) {
            ((HnMainActivity) mActivity).toggleDrawer();
        }
    }

    public void hideTopHead() {
        // Both the top-head background and the icon are hidden together, and only when the app
        // config asks for it.
        if (HnAppConfigUtil.shouldHideTopHead()) {
            mIvHomeTopHeadBg.setVisibility(View.GONE);
            mIvHomeTopHead.setVisibility(View.GONE);
        }
    }

    private boolean isGameUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        TopCategoryConfig cfg = AppConfig.getSettingsHelper();
        // The link is trimmed and compared against the friends-game, wheat and earn URLs. Each
        // configured URL is skipped unless it passes isNonZeroNumber.
        String targetUrl = url.trim();
        return matchUrl(targetUrl, cfg.getFriendsGameUrl(), "friends_game")
                || matchUrl(targetUrl, cfg.getWheatUrl(), "wheat_url")
                || matchUrl(targetUrl, cfg.getEarnUrl(), "earn_url");
    }

    private boolean matchUrl(String targetUrl, String configUrl, String configKey) {
        if (!UrlUtils.isNonZeroNumber(configUrl)) {
            return false;
        }
        // The configured URL is trimmed before comparing, just as the target was in isGameUrl.
        return UrlUtils.isSameLink(targetUrl, configUrl.trim());
    }

    private boolean isRecyclerAtTop() {
        // A null recycler counts as being at the top. canScrollVertically(-1) is false when the
        // list cannot scroll further up.
        return mRecycler == null || !mRecycler.canScrollVertically(-1);
    }

    private void loadAppConfig() {
        // Reload AppConfig
        AppConfig.forceRequestConfig(new AppConfig.Callback2() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, @org.jetbrains.annotations.Nullable String msg) {
            }
        });
    }

    // ── BaseViewCallback ──────────────────────────────────────────────────────

    @Override
    public void requestFail(String apiTag, int status, String msg) {
        // Failures from other calls only show their message. A failed room list stops the refresh,
        // rolls the page back, shows the empty state and completes load-more. Example: if page 3
        // fails, pageIndex drops to 2, so the next load-more asks for page 3 again.
        if (mActivity == null || homeBiz == null) return;
        if (!"HomeRoomList".equals(apiTag)) {
            ToastUtils.showMessage(msg);
            return;
        }
        stopRefresh();
        if (pageIndex > 1) {
            pageIndex--;
        }
        showEmptyView();
        roomAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void requestSuccess(String apiTag, String msg, Object data) {
        if (mActivity == null || homeBiz == null) return;
        // Only room-list results are handled. The data is cast to HnHomeCateRoomModel, and
        // handleRoomList reads pageIndex to choose between replacing and appending.
        if ("HomeRoomList".equals(apiTag)) {
            stopRefresh();
            handleRoomList((HnHomeCateRoomModel) data);
        }
    }

    @Override
    public void requesting() {
        // The loading state is shown only for the first page. Later pages rely on the adapter's
        // load-more footer.
        if (pageIndex == 1) {
            setLoadViewState(4, mRoomLoadLayout);
        }
    }
}
