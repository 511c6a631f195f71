/*
 * Runs a home-screen tab that shows a banner carousel, a head area with a two-column function grid
 * and a horizontal skill row, a filter bar, and a paged list of skill users inside a
 * pull-to-refresh scroll layout. onViewCreated binds the views, wires click handlers, creates the
 * three biz helpers with this fragment as their callback, and calls fetchData. Each network reply
 * comes back through requestSuccess or requestFail, and the requestType string decides which list,
 * adapter or view it updates. pageIndex, the three filter strings and their selected indexes are
 * shared by the refresh, load-more, filter-popup and reset paths, and each of those paths resets
 * or advances the page before it calls loadSkillUsers. A one-time newbie guide is shown after the
 * function list first loads.
 */
package com.bellenor.live.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.userguide.newbieguide.listener.OnGuideChangedListener;
import com.hn.library.userguide.newbieguide.listener.OnLayoutInflatedListener;
import com.hn.library.userguide.newbieguide.listener.OnPageChangedListener;

import com.hn.library.userguide.newbieguide.NewbieGuide;

import com.hn.library.base.BaseFragment;

import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.location.LocationHelper;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.userguide.newbieguide.core.GuideBuilder;
import com.hn.library.userguide.newbieguide.core.GuideController;
import com.hn.library.userguide.newbieguide.model.GuideOptions;
import com.hn.library.userguide.newbieguide.model.Highlight;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnBannerModel;
import com.seldarel.model.HnHomeSkillFunModel;
import com.seldarel.model.HnSkillLevelModel;
import com.seldarel.model.HnSkillUserListModel;
import com.seldarel.model.HnStringModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.biz.HnMusicBiz;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnChatMatchActivity;
import com.bellenor.live.ui.community.activity.HnCommunityActivity;
import com.bellenor.live.ui.community.activity.HnCommunityPublishActivity;
import com.bellenor.live.ui.home.activity.HnHomeMatchActivity;
import com.bellenor.live.ui.home.activity.HnHomeNowCallEarActivity;
import com.bellenor.live.ui.home.adapter.SkillAdapter;
import com.bellenor.live.ui.home.adapter.SkillFunMultiAdapter;
import com.bellenor.live.ui.invite.activity.HnInviteActivity;
import com.bellenor.live.ui.mall.activity.HnMyDressUpActivity;
import com.bellenor.live.ui.setting.activity.HnRealNameActivity;
import com.bellenor.live.ui.setting.activity.HnRealNameStateActivity;
import com.bellenor.live.ui.skill.activity.HnSkillAllCateActivity;
import com.bellenor.live.ui.skill.activity.HnSkillCateDetailActivity;
import com.bellenor.live.ui.skill.adapter.HnSkillCateUserAdapter;
import com.bellenor.live.ui.skill.dialog.SkillSingleFilterPopup;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.widget.scollorlayout.ScrollableRecyclerLayout;

import filter.SexItem;

import banner.BannerViewHolder;

import com.hn.library.banner.mzbanner.holder.MZViewHolder;

import razerdp.basepopup.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 推荐大神界面
 */
public class HnHomeRecommondSkillFragmentBak extends BaseFragment implements BaseViewCallback {



    /**
     * Pull-to-refresh wrapper. It only allows a pull while scrollLayout reports it is at the top,
     * and finishRefresh and completeRefresh both close its header.
     */
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Outer scroll layout that collapses the head. Its maximum scroll is kept equal to the head
     * height by syncScrollMaxY, and onListScrolled reacts to its position.
     */
    private ScrollableRecyclerLayout scrollLayout;
    private RecyclerView userRecycler;
    private View emptyView;
    /**
     * Adapter for the paged skill-user list. Page 1 replaces its data and later pages append to
     * it.
     */
    private HnSkillCateUserAdapter userAdapter;
    private HnHomeBiz homeBiz;
    private HnMusicBiz musicBiz;
    private HnSkillBiz skillBiz;
    /**
     * One-based page number for the skill-user list. loadNextPage increments it, refresh, reload
     * and every filter change set it back to 1, and a failed load moves it back one page.
     */
    private int pageIndex = 1;

    //陪玩技能项目

    private TextView projectText;
    //陪玩技能接单人
    private TextView receiverText, recommendText;
    //陪玩技能等级
    private TextView levelText;

    //陪玩技能性别
    private TextView sexText;
    //陪玩技能其他
    private TextView otherText;

    /**
     * Two-column grid of quick_match and party_room entries taken from the function list reply.
     */
    private RecyclerView funRecycler;
    /**
     * Head container above the list. It is hidden when both funList and skillList are empty, and
     * its height becomes the scroll layout's maximum.
     */
    private LinearLayout headLayout;//头部大布局
    /**
     * Renders funList. The list instance is shared, so clearing or filling funList and then
     * calling notifyDataSetChanged is how the grid is refreshed.
     */
    private SkillFunMultiAdapter funAdapter;
    /**
     * Backing list for funAdapter. It holds two placeholder entries until the function list reply
     * replaces them.
     */
    private List<HnHomeSkillFunModel.DBean.ListBean> funList = new ArrayList<>();
    /**
     * Level code sent with every user-list request. "0" is the value restored by the recommend
     * reset, and a popup selection replaces it with the chosen item's id.
     */
    private String levelFilter = "0";//默认是推荐（所以code传0/无）
    /**
     * Sex filter sent with the user-list request. The reset sets it back to "all".
     */
    private String sexFilter = "all";
    /**
     * Extra filter sent with the user-list request. The reset sets it back to "all".
     */
    private String otherFilter = "all";

    /**
     * Selected position in the level popup, passed back in as the previous selection. -1 means
     * nothing has been chosen yet.
     */
    private int levelIndex = -1;
    private int sexIndex = -1;
    private int otherIndex = -1;
    /**
     * Open filter popup, or null when none is showing. The dismiss listener sets it to null, so
     * the next tap builds a new popup with a fresh selection callback.
     */
    private SkillSingleFilterPopup skillDialog;
    //等级筛选的下拉数据源
    private ArrayList<SexItem> filterItems = new ArrayList<>();

    /**
     * Page-level loading/empty layout. Its reload action restarts from page 1.
     */
    private HnLoadingLayout loadingLayout;
    /**
     * Entry that opens the call-ear page through a debounced click.
     */
    private RelativeLayout callEarLayout;
    //引导 Temp View
    private View tempView;
    /**
     * First view highlighted by the newbie guide. showGuide does nothing while it is null.
     */
    private LinearLayout guideContainer;
    //引导页
    private GuideController guideController;

    /**
     * Carousel fed from bannerList. It is started on resume and after new data arrives, and paused
     * on pause.
     */
    private MZBannerView banner;
    //Banner模型
    private List<HnBannerModel.DBean.CarouselBean> bannerList = new ArrayList<>();
    /**
     * Container that holds the carousel view.
     */
    private RelativeLayout bannerContainer;

    /**
     * Horizontal list of the function entries that are not quick_match or party_room.
     */
    private RecyclerView skillRecycler;//大神技能分类列表
    private SkillAdapter skillAdapter;//大神技能分类列表
    /**
     * Backing list for skillAdapter. It starts with three placeholder entries once the adapter
     * exists.
     */
    private ArrayList<HnHomeSkillFunModel.DBean.ListBean> skillList = new ArrayList<>();//大神技能分类列表

    private String extraKey, extraValue, extraText;


    /**
     * Fills the level filter with four built-in entries, but only when the list is still empty.
     * This means server-provided levels are never overwritten, and the defaults are only used when
     * the level request fails or returns nothing.
     */
    private void initFilterItems() {
        if (filterItems.size() <= 0) {
            filterItems.add(new SexItem("1", "新人", false));
            filterItems.add(new SexItem("2", "优质", false));
            filterItems.add(new SexItem("3", "镇店", false));
            filterItems.add(new SexItem("4", "金牌", false));
        }
    }

    /**
     * Seeds the head lists with entries built from the int constructor, two with 2 for the grid
     * and three with 1 for the skill row, so the head has content before the function list reply
     * arrives. The skill row is only seeded when its adapter already exists, which is why initData
     * calls initSkillList first.
     */
    private void fillPlaceholderItems() {
        funList.clear();
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(2));
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(2));
        if (skillAdapter != null) {
            skillList.clear();
            skillList.add(new HnHomeSkillFunModel.DBean.ListBean(1));
            skillList.add(new HnHomeSkillFunModel.DBean.ListBean(1));
            skillList.add(new HnHomeSkillFunModel.DBean.ListBean(1));
        }
    }

    /**
     * Registers a one-shot layout listener that copies the head's measured height into the scroll
     * layout's maximum scroll. Without this, the collapse range would not match the head after its
     * content or visibility changes.
     */
    private void syncScrollMaxY() {
        if (headLayout != null) {
            headLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // This runs after layout, so getHeight returns the measured size rather than 0
                    // from before layout.
                    if (null != scrollLayout) {
                        scrollLayout.setScrollMaxY(headLayout.getHeight());
                    }
                    if (null != headLayout) {
                        // Removing the listener after the first call stops repeated layout passes
                        // from resetting the maximum again and again, and keeps listeners from
                        // piling up across repeated calls.
                        headLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);//避免重复全局布局监听
                    }
                }
            });
        }
    }

    /**
     * Requests one page of skill users with the current pageIndex and the three filters. The reply
     * arrives as "SkillUserList" in requestSuccess or requestFail.
     */
    private void loadSkillUsers() {
        skillBiz.requestSkillUserList("-1", pageIndex, levelFilter, sexFilter, otherFilter, true);
    }

    /**
     * Sets up the carousel indicator and sends page taps to onBannerClick. Pages themselves are
     * set later, when banner data arrives.
     */
    private void initBanner() {
        banner.setIndicatorVisible(true);//设置指示器是否可见
        banner.setIndicatorRes(R.drawable.indicator_normal, R.drawable.icon_banner_select);
        banner.setBannerPageClickListener((view, position) -> {
            onBannerClick(view, position);
        });
    }

    /**
     * Builds the user list, its empty view and its load-more behaviour, and registers this
     * fragment as the scroll layout's scrollable container. getRecyclerView then supplies
     * userRecycler to that container.
     */
    private void initUserList() {
        userRecycler.setHasFixedSize(true);
        userRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list, and the first "SkillUserList" reply fills it
        // through setNewInstance.
        userAdapter = new HnSkillCateUserAdapter(new ArrayList<>(), false);
        userRecycler.setAdapter(userAdapter);
        // The parent is passed only to get correct layout params. With attachToRoot false the view
        // is not added here, and showEmptyView attaches it to the adapter later.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) userRecycler.getParent(), false);
        // Looks up the loading layout inside the empty view. This local is separate from the
        // loadingLayout field.
        HnLoadingLayout loadingLayout = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        //设置背景色
        emptyView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_item_bg));
        loadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        loadingLayout.setStatus(1);

        // Registers this fragment as the scroll layout's scrollable container, so the layout asks
        // getRecyclerView which list to scroll.
        scrollLayout.getHelper().setScrollableContainer(this);
        userAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Starts loading the next page once the list is within three items of its end, instead of
        // waiting for the user to reach the last row.
        userAdapter.getLoadMoreModule().setPreLoadNumber(3);
        userAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * Sets up the two-column function grid with scrolling turned off in both directions, leaving
     * all scrolling to the enclosing scroll layout.
     */
    private void initFunList() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        funRecycler.setLayoutManager(layoutManager);
        funAdapter = new SkillFunMultiAdapter(mActivity, funList);
        funRecycler.setAdapter(funAdapter);
        funRecycler.setHasFixedSize(true);
        // Taps on grid items go through the same handleFunAction dispatcher as skill-row taps.
        funAdapter.setOnItemViewClickListener(item -> handleFunAction(item));
    }

    /**
     * Load-more entry point. It advances the page before requesting, so after page 1 has loaded
     * the next call asks for page 2. Only the user list is fetched, not banners or functions.
     */
    private void loadNextPage() {
        pageIndex++;
        loadSkillUsers();
    }

    /**
     * Configures pull-to-refresh and forwards scroll-layout movement to onListScrolled.
     */
    private void initRefresh() {
        refreshLayout.setRefreshEnabled(true);
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        refreshLayout.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts when the collapsed head is fully scrolled back to the top and
                // the content itself can be pulled down. This stops the refresh gesture from
                // taking over normal scrolling.
                if (scrollLayout.isAtTop()) {
                    return PtrRefreshHandler.checkContentCanBePulledDown(frame, content, header);
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh restarts paging at 1, which makes fetchData also reload the function
                // list.
                pageIndex = 1;
                fetchData();
            }
        });
        // Reports the current scroll offset and maximum so the project tab can be shown or hidden
        // as the head collapses.
        scrollLayout.setOnScrollListener((y, maxY) -> onListScrolled(y, maxY));
    }

    /**
     * Binds every view field from the inflated layout. It must run before initClickListeners and
     * initData, because both use these fields.
     */
    private void initViewId(View view) {
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(com.dudubj.gmy.R.id.ptr_refresh);
        scrollLayout = (ScrollableRecyclerLayout) view.findViewById(R.id.scrollable_layout);
        funRecycler = (RecyclerView) view.findViewById(R.id.mRecyclerFun);
        headLayout = view.findViewById(R.id.llRecommendHead);
        projectText = view.findViewById(R.id.mTvAccompanyProject);
        receiverText = view.findViewById(R.id.mTvAccompanyReceiver);
        recommendText = view.findViewById(com.dudubj.gmy.R.id.mTvAccompanyRecommend);
        levelText = view.findViewById(R.id.mTvAccompanyLv);
        sexText = view.findViewById(com.dudubj.gmy.R.id.mTvAccompanySex);
        otherText = view.findViewById(com.dudubj.gmy.R.id.mTvAccompanyOther);

        loadingLayout = view.findViewById(com.dudubj.gmy.R.id.loading);
        userRecycler = view.findViewById(com.dudubj.gmy.R.id.mRecycler);
        tempView = view.findViewById(R.id.viewTemp);
        callEarLayout = view.findViewById(R.id.rlCallEar);
        guideContainer = view.findViewById(R.id.llGuideContainer);
        banner = view.findViewById(R.id.mBanner);
        //这里需要一个容器来承载轮播图
        bannerContainer = view.findViewById(R.id.mRlBanner);
        skillRecycler = view.findViewById(R.id.rvHomeSkill);
    }

    /**
     * Creates the biz helpers with this fragment as their callback, builds every list, seeds
     * placeholders, configures the loading layout, requests the level options and resets the
     * filter bar. applyFilterSelection at the end needs all four filter TextViews to be bound
     * already.
     */
    public void initData() {
        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);
        musicBiz = new HnMusicBiz(mActivity);
        musicBiz.setListener(this);

        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setListener(this);

        // The user list is set up before initRefresh and the rest, because the refresh and
        // load-more paths use userAdapter.
        initUserList();
        initRefresh();
        initFunList();
        initSkillList();

        // Placeholders are added after initSkillList, so skillAdapter already exists and the skill
        // row also gets its three entries.
        fillPlaceholderItems();

        loadingLayout.setStatus(4);
        loadingLayout.setEmptyTextRes(R.string.now_no_data);
        // Reloading from the loading layout starts again from page 1, like pull-to-refresh.
        loadingLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 1;
                fetchData();
            }
        });


        //等级
        skillBiz.requestSkillLevels(new BaseViewCallback() {
            @Override
            public void requesting() {
            }

            // On failure the level list keeps whatever it holds, and initFilterItems adds the four
            // defaults only if it is empty. The mActivity check skips the work once the fragment
            // has no host.
            @Override
            public void requestFail(String requestType, int errorCode, String msg) {
                if (mActivity == null) {
                    return;
                }
                initFilterItems();
            }

            // On success the server's levels replace the current list. Each level value becomes
            // the item id and the level name becomes its label, so a selected level sends that
            // value as levelFilter.
            @Override
            public void requestSuccess(String requestType, String msg, Object data) {
                if (mActivity == null) {
                    return;
                }
                HnSkillLevelModel model = (HnSkillLevelModel) data;
                // Clearing first keeps repeated replies from adding duplicate entries.
                filterItems.clear();
                if (model.getD() != null) {
                    for (HnSkillLevelModel.DBean.ListBean item : model.getD().getList()) {
                        filterItems.add(new SexItem(item.getTechnician_level_level(), item.getTechnician_level_name(), false));
                    }
                }
                // If the reply had no data or an empty list, the defaults fill the otherwise empty
                // list.
                initFilterItems();
            }
        });
        // An empty type marks "recommend" as selected and restores the default labels of the other
        // three tabs.
        applyFilterSelection("");
    }

    /**
     * Sets up the horizontal skill row once. The adapter is created only if none exists yet, so
     * repeated calls do not replace it or drop its listener.
     */
    private void initSkillList() {
        if (skillRecycler != null && mActivity != null) {
            skillRecycler.setHasFixedSize(true);
            // Vertical scrolling is turned off so vertical gestures pass to the outer scroll
            // layout.
            skillRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            if (skillAdapter == null) {
                skillAdapter = new SkillAdapter(skillList);
                skillAdapter.setListener(skillClick -> bindSkillItemClick(skillClick));
                skillRecycler.setAdapter(skillAdapter);
            }
        }
    }

    /**
     * Kotlin-style callback returning Unit (null here). It attaches the per-item listener to the
     * dispatcher supplied by SkillAdapter, so skill-row taps reach onSkillItemClick.
     */
    private Unit bindSkillItemClick(SkillAdapter.SkillClickDispatcher skillClick) {
        skillClick.setListener(bean -> onSkillItemClick(bean));
        return null;
    }

    /**
     * Passes a tapped skill-row entry to handleFunAction. Null entries are ignored.
     */
    private Unit onSkillItemClick(HnHomeSkillFunModel.DBean.ListBean skillFun) {
        if (skillFun != null) {
            handleFunAction(skillFun);
        }
        return null;
    }
    /**
     * Opens the call-ear page only while a host activity exists. It returns null to satisfy the
     * Kotlin Unit callback type.
     */
    private Unit onCallEarClick(RelativeLayout v) {
        if (mActivity != null) {
            HnHomeNowCallEarActivity.Companion.launch(mActivity);
        }
        return null;
    }
    private static MZViewHolder createBannerViewHolder() {
        return new BannerViewHolder();
    }
    /**
     * Opens the target of a tapped banner. The position must be inside bannerList and the entry
     * non-null. Placeholder banners do nothing, and the target type then chooses the page.
     */
    private void onBannerClick(View v, int position){
        //判断item position不能大于数据源，不能小于数据源
        if (position >= 0 && position <= bannerList.size() - 1 && mActivity != null && bannerList.get(position) != null) {
            // The placeholder entry added when the server sends no carousel uses PLACEHOLDER_URL,
            // and this check makes tapping it do nothing.
            if (!ConvenientBanner.PLACEHOLDER_URL.equals(bannerList.get(position).getCarousel_url())) {
                // Types are checked in order. "room" and "profile" also need a non-empty href, so
                // a "room" entry with an empty href falls through to the last branch, which also
                // needs a non-empty href and so does nothing.
                if ("inviteFriend".equals(bannerList.get(position).getCarousel_target_type())) {
                    //邀请好友
                    HnInviteActivity.openInvitePage(mActivity);
                } else if ("recharge".equals(bannerList.get(position).getCarousel_target_type())) {
                    //充值
                    mActivity.openActivity(HnRechargeCoinActivity.class);
                } else if ("todaySignIn".equals(bannerList.get(position).getCarousel_target_type())) {
                    //签到
                    mActivity.openActivity(HnMineSignAndTaskActivity.class);
                } else if ("room".equals(bannerList.get(position).getCarousel_target_type()) && !TextUtils.isEmpty(bannerList.get(position).getCarousel_href())) {
                    //房间
                    HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getBannerEnterRoom(), bannerList.get(position).getCarousel_href(), false, "0", null);
                } else if ("profile".equals(bannerList.get(position).getCarousel_target_type()) && !TextUtils.isEmpty(bannerList.get(position).getCarousel_href())) {
                    //个人
                    HnUserHomeActivity.launch(mActivity, bannerList.get(position).getCarousel_href());
                } else if (!TextUtils.isEmpty(bannerList.get(position).getCarousel_href())) {
                    // Any other type with a non-empty href opens a web page, passing the carousel
                    // id and share flag along.
                    HnWebActivity.launchWithShare(mActivity, ViewUtils.getStringById(R.string.app_name), bannerList.get(position).getCarousel_href(), "carousel", bannerList.get(position).getCarousel_id(), bannerList.get(position).getShare_flg());
                }
            }
        }
    }
    /**
     * Shows the project tab only when the head is almost fully collapsed. For example, with maxY
     * 300, y 200 gives a gap of 100, which is over 40, so the tab is hidden; y 280 gives a gap of
     * 20, so it is shown with the receiver tab selected and enlarged to 16sp.
     */
    private void onListScrolled(int y, int maxY) {
        if (projectText==null)return;
        // The visibility checks inside each branch mean views are only changed when the state
        // actually flips, not on every scroll event.
        if (maxY - y > 40) {
            if (projectText.getVisibility() == View.VISIBLE) {
                projectText.setVisibility(View.GONE);
                receiverText.setSelected(false);
                receiverText.setTextSize(14f);
            }
        } else {
            if (projectText.getVisibility() != View.VISIBLE) {
                projectText.setVisibility(View.VISIBLE);
                receiverText.setSelected(true);
                receiverText.setTextSize(16f);
            }
        }
    }
    /**
     * Wires the head and filter-bar clicks through the debounced-click helper, with 1000 ms for
     * the call-ear entry and 800 ms for the rest. Each view is checked for null because the layout
     * may not contain it.
     */
    private void initClickListeners() {
        if (callEarLayout != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(callEarLayout, 1000L, this::onCallEarClick);
        }

        if (projectText != null) {
            // Tapping the project tab scrolls the head fully open and smoothly moves the user list
            // back to its first row.
            AndroidViewExtKt.setOnDebouncedClickListener(projectText, 800L, it -> {
                if (scrollLayout != null) {
                    scrollLayout.scrollTo(0, 0);
                }
                if (userRecycler != null) {
                    userRecycler.smoothScrollToPosition(0);
                }
                return null;
            });
        }

        if (recommendText != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(recommendText, 800L, it -> {
                // Resets the filter bar to "recommend", restores the default filter values and
                // reloads page 1 of the user list. Banners and functions are not reloaded.
                applyFilterSelection("");
                //恢复初始化
                levelFilter = "0";
                sexFilter = "all";
                otherFilter = "all";
                pageIndex = 1;
                loadSkillUsers();
                return null;
            });
        }

        if (levelText != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(levelText, 800L, it -> {
                // Each filter tab opens the shared popup with its own type and its last selected
                // index, so the popup can mark the previous choice.
                showFilterPopup(it, SkillSingleFilterPopup.Companion.getLevelType(), levelIndex);
                return null;
            });
        }

        if (sexText != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(sexText, 800L, it -> {
                showFilterPopup(it, SkillSingleFilterPopup.Companion.getSexType(), sexIndex);
                return null;
            });
        }

        if (otherText != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(otherText, 800L, it -> {
                showFilterPopup(it, SkillSingleFilterPopup.Companion.getOtherType(), otherIndex);
                return null;
            });
        }
    }

    /**
     * Factory that returns a fragment with no arguments.
     */
    public static HnHomeRecommondSkillFragmentBak newInstance() {
        return new HnHomeRecommondSkillFragmentBak();
    }

    /**
     * 根据 target_type 执行跳转或功能（打开页面、网页等）
     *
     * @param item 列表项
     */
    private void handleFunAction(HnHomeSkillFunModel.DBean.ListBean item) {
        // Dispatches a function or skill entry by its target type. Entries that are null or have
        // an empty type, and unknown types, do nothing.
        if (item == null || TextUtils.isEmpty(item.getTarget_type())) {
            return;
        }
        switch (item.getTarget_type()) {
            case "user_dress"//装扮
                    :
                openActivity(HnMyDressUpActivity.class);
                break;
            case "recharge":
                HnRechargeCoinActivity.openRechargeActivity(mActivity);
                break;
            case "todaySignIn":
                HnMineSignAndTaskActivity.start(mActivity);
                break;
            case "certification":
                // The certification check needs stored user info. Without it, the action stops
                // quietly.
                if (HnUserControl.getInstance().loadUserInfo() == null) {
                    return;
                }
                // Users whose certification flag is Y, R or C go to the certification status page.
                // Any other value, including null, opens the real-name form.
                if (!"Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())
                        && !"R".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())
                        && !"C".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())) {

                    openActivity(HnRealNameActivity.class);
                } else {
                    openActivity(HnRealNameStateActivity.class);
                }
                break;
            case "inviteFriend":
                HnInviteActivity.openInvitePage(mActivity);
                break;
            case "profile":
                if (!TextUtils.isEmpty(item.getTarget_id())) {
                    //个人信息
                    HnUserHomeActivity.launch(mActivity, item.getTarget_id());
                }
                break;
            case "externally":
                if (!TextUtils.isEmpty(item.getTarget_id())) {
                    HnWebActivity.luncher(mActivity, ViewUtils.getStringById(R.string.app_name), item.getTarget_id(), "carousel");
                }
                break;
            case "quick_match":
                // A progress indicator is shown before the location permission request. Both
                // callbacks call done to close it, and both open the match page whether the
                // permission was granted or not.
                mActivity.showDoing("", null);
                // Denial still opens matching, with a toast. Granting also starts a location
                // request first. Both first check that the fragment is still attached.
                PermissionManager.PermissionCallback mValListener = new PermissionManager.PermissionCallback() {
                    @Override
                    public void onDenied(String permission) {
                        if (getActivity() != null && mActivity != null) {
                            mActivity.done();
                            openActivity(HnChatMatchActivity.class);
                            ToastUtils.showRes(R.string.open_location_have_match_good_user);
                        }
                    }

                    @Override
                    public void onGranted() {
                        if (getActivity() != null && mActivity != null) {
                            mActivity.done();
                            LocationHelper.getInstance().startLocation(getActivity());
                            openActivity(HnChatMatchActivity.class);
                        }
                    }

                    @Override
                    public void rationale(boolean showRationale) {
                    }
                };
                PermissionManager.getInstance().setCallback(mValListener).requestPermissions(
                        mActivity,
                        Permission.Group.LOCATION
                );
                break;
            case "friend":
                mActivity.openActivity(HnHomeMatchActivity.class);
                break;
            case "room":
                // This only asks for a room id. The room is opened later, when the
                // "Home_Recommend_RoomId" reply reaches requestSuccess.
                homeBiz.fetchMostHotRoomId(item.getTarget_type(), item.getTarget_id(), item.getPage_id());
                break;
            case "skill":
                if (mActivity != null) {
                    HnSkillAllCateActivity.start(mActivity, item.getPage_id());
                }
                break;
            case "skill_item":
                // Opens a category detail page, passing the entry's id, background colour, title,
                // text colour and page id.
                HnSkillCateDetailActivity.actionStart(mActivity, item.getTarget_id(), item.getSkill_detail_bg_color(), item.getTitle_name(), item.getText_color(), item.getPage_id());
                break;
            case "dynamic_Square":
                //动态广场
                HnCommunityActivity.startWithPosition(mActivity, 0);
                break;
            //发布帖子
            case "send_posts":
                // The entry's target id is passed as the tag name for the post being published.
                checkRuleAndPublish(item.getTarget_id());
                break;
            default:
                break;
        }
    }

    /**
     * 展示过滤筛选弹窗
     *
     * @param anchor       锚点控件
     * @param type         筛选类型
     * @param previousItem 当前选中项索引
     */
    private void showFilterPopup(View anchor, String type, int previousItem) {
        // The head is collapsed fully before the popup opens, so the popup is anchored to the
        // filter bar at its pinned position.
        if (!scrollLayout.isAtMaxY()) {
            scrollLayout.scrollTo(0, scrollLayout.getMaxY());
        }
        // Highlights the tapped tab while the popup is open.
        applyFilterSelection(type);

        // The popup and its selection callback are created only when none exists. After a dismiss
        // clears skillDialog, the next tap builds a new popup.
        if (skillDialog == null) {
            skillDialog = new SkillSingleFilterPopup(mActivity);
            // A selection stores the index, label and id for the matching filter, restarts paging
            // at 1, reloads users and then clears all tab highlights with "-1".
            skillDialog.show(type, (theType, item, selectedIndex) -> {
                if (SkillSingleFilterPopup.Companion.getLevelType().equals(theType)) {
                    levelIndex = selectedIndex;
                    levelText.setText(item.getName());
                    levelFilter = item.getId();
                } else if (SkillSingleFilterPopup.Companion.getOtherType().equals(theType)) {
                    otherIndex = selectedIndex;
                    otherText.setText(item.getName());
                    otherFilter = item.getId();
                    // For the extra filter, the item at index 1 gets a fixed string label instead
                    // of the item's own name.
                    if (1==otherIndex){
                        otherText.setText(R.string.order_receiving);
                    }
                } else if (SkillSingleFilterPopup.Companion.getSexType().equals(theType)) {
                    sexIndex = selectedIndex;
                    sexText.setText(item.getName());
                    sexFilter = item.getId();
                }
                pageIndex = 1;
                loadSkillUsers();
                applyFilterSelection("-1");
                return null;
            });
            // On dismiss, the reference is dropped and all tab highlights are cleared.
            skillDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    skillDialog = null;
                    applyFilterSelection("-1");
                }
            });
        }
        if (skillDialog == null) {
            return;
        }
        // The items and previous index are refreshed on every call. When the popup is already
        // showing, it only gets new items and is not opened a second time.
        skillDialog.setupItems(previousItem, type, filterItems);
        if (!skillDialog.isShowing()) {
            skillDialog.showPopupWindow(anchor);
        }
    }

    /**
     * 当筛选项切换时刷新相关 UI 状态
     *
     * @param type 筛选类型
     */
    private void applyFilterSelection(String type) {
        // Sets the filter-bar highlight for a type. An empty type selects "recommend" and restores
        // the three default labels. A known popup type highlights only that tab. Any other value,
        // such as "-1", clears all four highlights and leaves the labels as they are.
        if (TextUtils.isEmpty(type)) {
            recommendText.setSelected(true);
            levelText.setSelected(false);
            sexText.setSelected(false);
            otherText.setSelected(false);
            levelText.setText(R.string.level);
            sexText.setText(R.string.user_sex);
            otherText.setText(R.string.other);
        } else {
            if (SkillSingleFilterPopup.Companion.getLevelType().equals(type)) {
                levelText.setSelected(true);
                sexText.setSelected(false);
                otherText.setSelected(false);
                recommendText.setSelected(false);
            } else if (SkillSingleFilterPopup.Companion.getOtherType().equals(type)) {
                levelText.setSelected(false);
                sexText.setSelected(false);
                otherText.setSelected(true);
                recommendText.setSelected(false);
            } else if (SkillSingleFilterPopup.Companion.getSexType().equals(type)) {
                levelText.setSelected(false);
                sexText.setSelected(true);
                otherText.setSelected(false);
                recommendText.setSelected(false);
            } else {
                // Used after a selection or a dismiss. "recommend" is also cleared here, so
                // nothing is highlighted until a tab is tapped again.
                levelText.setSelected(false);
                sexText.setSelected(false);
                otherText.setSelected(false);
                recommendText.setSelected(false);
            }
        }
    }

    /**
     * 更新推荐模块的显示状态（有功能就显示，没有就隐藏）
     */
    private void updateFunVisibility() {
        // Shows the head when either head list has content and hides it when both are empty, then
        // re-syncs the scroll range to the head's new height.
        if (headLayout == null) {
            return;
        }
        // Both lists must be empty to hide the head, so a reply with only skill entries still
        // keeps it visible.
        if (funList.size() <= 0 && skillList.isEmpty()) {
            headLayout.setVisibility(View.GONE);
        } else {
            headLayout.setVisibility(View.VISIBLE);
        }
        syncScrollMaxY();
    }

    /**
     * 启动轮播图
     */
    public void startBanner() {
        // Starts the carousel only when there is banner data. Before the first banner reply the
        // list is empty and this does nothing.
        if (banner != null && bannerList.size() > 0) {
            banner.start();
        }
    }

    /**
     * 停止轮播图
     */
    public void stopBanner() {
        if (banner != null) {
            banner.pause();
        }
    }

    /**
     * 暂停用户列表适配器
     */
    public void pauseUserAdapter() {
        // Calls stopVoice on the user adapter. This runs when the fragment pauses, is hidden, or
        // becomes invisible to the user.
        if (userAdapter != null) {
            userAdapter.stopVoice();
        }
    }

    /**
     * 返回可滚动的列表视图
     *
     * @return RecyclerView实例
     */
    @Override
    public View getRecyclerView() {
        // Supplies the user list to the scroll layout's helper, which registered this fragment as
        // its scrollable container in initUserList.
        return userRecycler;
    }

    /**
     * 跳转到发布页面
     */
    public synchronized void checkRuleAndPublish(String tagName) {
        // Posts to the publish rule check and shows a progress indicator until the reply arrives.
        // Success opens the publish page with the tag name, and failure sends the user elsewhere
        // based on the error code.
        if (mActivity == null) {
            return;
        }
        mActivity.showDoing("", null);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/checkRule")).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel data, String msg) {
                // Every callback first checks that the host activity still exists, because the
                // reply can arrive after the fragment is detached.
                if (mActivity == null) {
                    return;
                }
                mActivity.done();
                //跳转发布帖子页面
                startActivity(new Intent(mActivity, HnCommunityPublishActivity.class).putExtra("tagName", tagName));
            }

            @Override
            public void onRequestFailure(int errorCode, String msg) {
                if (mActivity == null) {
                    return;
                }
                mActivity.done();
                // Error code 10010 opens the bind-phone hint page. Every other failure opens the
                // community page instead of the publish page.
                if (10010 == errorCode) {
                    HnBindPhoneHintActivity.start(mActivity);
                } else {
                    openActivity(HnCommunityActivity.class);
                }
            }
        });
    }

    @Override
    public void fetchData() {
        LogUtil.log("", "changeChildFragment：" + HnHomeRecommondSkillFragmentBak.class.getSimpleName() + "：fetchData");
        // The function list is only reloaded when paging restarts at 1. The user list and banners
        // are requested on every call.
        if (pageIndex == 1) {
            homeBiz.refreshSkillFun();
        }
        loadSkillUsers();//大神列表接口
        homeBiz.fetchBanners("index");//刷新Banner数据
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_recommond_skill_bak;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the content layout with no parent, so its root does not receive layout params
        // from a container. initView is empty, and all setup happens in onViewCreated.
        View view = View.inflate(mActivity, getContentViewId(), null);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding stops playback. Showing the fragment again does not restart anything here.
        if (hidden) {
            pauseUserAdapter();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops both the user-list audio and the carousel. onResume restarts only the
        // carousel.
        pauseUserAdapter();
        stopBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        startBanner();
    }


    public void onViewClicked(View view) {
        // Click handler keyed by view id that does the same things as the debounced listeners:
        // scroll to top, open a filter popup, or reset to "recommend" and reload page 1.
        switch (view.getId()) {
            //项目
            case R.id.mTvAccompanyProject:
                if (scrollLayout != null) {
                    scrollLayout.scrollTo(0, 0);
                }
                if (userRecycler != null) {
                    userRecycler.smoothScrollToPosition(0);
                }
                break;
            //等级
            case R.id.mTvAccompanyLv:
                showFilterPopup(view, SkillSingleFilterPopup.Companion.getLevelType(), levelIndex);
                break;
            case com.dudubj.gmy.R.id.mTvAccompanyOther:
                showFilterPopup(view, SkillSingleFilterPopup.Companion.getOtherType(), otherIndex);
                break;
            case com.dudubj.gmy.R.id.mTvAccompanySex:
                showFilterPopup(view, SkillSingleFilterPopup.Companion.getSexType(), sexIndex);
                break;
            case com.dudubj.gmy.R.id.mTvAccompanyRecommend:
                applyFilterSelection("");
                //恢复初始化
                levelFilter = "0";
                sexFilter = "all";
                otherFilter = "all";
                pageIndex = 1;
                loadSkillUsers();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: views are bound first, then listeners and data setup that read those
        // fields, then the banner, and finally the first fetch.
        super.onViewCreated(view, savedInstanceState);
        LogUtil.log("", "changeChildFragment：" + HnHomeRecommondSkillFragmentBak.class.getSimpleName() + "：onCreateView 重新创建View");
        initViewId(view);//绑定view的id
        initClickListeners();
        initData();
        initBanner();
        fetchData();//下载数据
    }

    /**
     * 页面要执行的网络操作失败
     *
     * @param requestType 通过这个标识区分是哪个错误
     * @param errorCode   错误码，用来区分错误具体是哪类的
     */
    @Override
    public void requestFail(String requestType, int errorCode, String msg) {
        // Error handler for every biz request. It does nothing once the host is gone or before
        // initData has created homeBiz. It always closes the progress indicator and then branches
        // on the request type.
        if (mActivity != null && homeBiz != null) {
            mActivity.done();
            // A failed user-list load closes the refresh header, updates the empty or loading
            // state from the current row count, and updates the load-more footer.
            if ("SkillUserList".equals(requestType)) {//技能列表数据
                ViewUtils.completeRefresh(refreshLayout);
                ViewUtils.handleLoadResult(loadingLayout, userAdapter.getData().size(), userAdapter, emptyView);
                ViewUtils.updateLoadMoreState(userAdapter, pageIndex, 20, userAdapter.getData().size());
                // Steps back the page that loadNextPage advanced. For example, a failed page-3
                // load sets pageIndex back to 2, so the next load-more asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            } else if ("Home_Skill_Fun".equals(requestType)) {
                // If the function list fails, the placeholders stay in place and the head
                // visibility is recalculated from them.
                updateFunVisibility();
            } else {
                ToastUtils.show(msg);
            }
        }
    }

    /**
     * 页面要执行的网络操作成功
     *
     * @param requestType 通过这个标识区分是哪个成功
     * @param msg         返回消息
     * @param data        返回数据对象
     */
    @Override
    public void requestSuccess(String requestType, String msg, Object data) {
        // Success handler for every biz request. The refresh header and progress indicator are
        // closed for every request type before branching on requestType.
        if (mActivity == null || homeBiz == null) {
            return;
        }
        finishRefresh();
        mActivity.done();
        if ("HomeBanner".equals(requestType)) {
            HnBannerModel model = (HnBannerModel) data;
            bannerList.clear();
            // A reply without a carousel becomes a single placeholder entry, so the carousel still
            // shows a page. onBannerClick ignores taps on that entry.
            if (model.getD().getCarousel() == null) {
                bannerList.add(new HnBannerModel.DBean.CarouselBean(ConvenientBanner.PLACEHOLDER_URL));
            } else {
                bannerList.addAll(model.getD().getCarousel());
            }
            if (banner != null) {
                // The carousel builds a new BannerViewHolder for each page.
                banner.setPages(bannerList, () -> createBannerViewHolder());
            }
            startBanner();
        } else if ("Home_Skill_Fun".equals(requestType)) {//大神功能中心列表接口
            HnHomeSkillFunModel model = (HnHomeSkillFunModel) data;

            // The lists are only rebuilt when the reply contains a list. Otherwise the
            // placeholders remain.
            if (model.getD().getList() != null) {
                this.funList.clear();
                skillAdapter.getData().clear();
                for (int i = 0; i < model.getD().getList().size(); i++) {
                    // quick_match and party_room entries go to the grid and everything else goes
                    // to the skill row. For example, [skill_item, quick_match with 2 rooms,
                    // party_room with 0 rooms] puts skill_item in the row, quick_match in the grid
                    // as type 3, and party_room in the grid as type 2.
                    if (!"quick_match".equals(model.getD().getList().get(i).getTarget_type())
                            && !"party_room".equals(model.getD().getList().get(i).getTarget_type())) {
                        skillList.add(model.getD().getList().get(i));
                    } else {
                        // The grid type depends on the room count, and getRoom_list must not be
                        // null for these two target types.
                        if (model.getD().getList().get(i).getRoom_list().size() > 0) {
                            model.getD().getList().get(i).setType(3);
                        } else {
                            model.getD().getList().get(i).setType(2);
                        }
                        funList.add(model.getD().getList().get(i));
                    }
                }
                if (skillAdapter != null) {
                    skillAdapter.notifyDataSetChanged();
                }
                funAdapter.notifyDataSetChanged();
            }
            updateFunVisibility();
            // The guide is only considered after the function list has loaded, so the highlighted
            // head has real content.
            showGuide();
        } else if ("Home_Recommend_RoomId".equals(requestType)) {
            HnStringModel model = (HnStringModel) data;
            // Opens the room only when the reply has a room id, passing the reply message along
            // with it.
            if (!TextUtils.isEmpty(model.getD().getRoom_id())) {
                HnRoomEnterActivity.actionStart(mActivity, msg, model.getD().getRoom_id(), false, "", null);
            }
        }
        else if ("SkillUserList".equals(requestType)) {
            // On a user-list reply, page 1 replaces the list and later pages append. Load-more
            // stays open unless the server marks next_page as "N" or the page is empty.
            ViewUtils.completeRefresh(refreshLayout);
            HnSkillUserListModel model = (HnSkillUserListModel) data;
            if (model.getD() != null) {
                if (model.getD().getList() != null) {
                    // An empty page ends load-more. On page 1 the adapter is also cleared, so old
                    // results from a previous filter disappear and the empty state can show.
                    if (model.getD().getList().size() <= 0) {
                        if (pageIndex == 1) {
                            userAdapter.setNewInstance(model.getD().getList());
                        }
                        ViewUtils.handleLoadResult(loadingLayout, userAdapter.getData().size(), userAdapter, emptyView);
                        setLoadMoreState(false);
                        return;
                    }
                    if (pageIndex == 1) {
                        userAdapter.setNewInstance(model.getD().getList());
                    } else {
                        userAdapter.addData(model.getD().getList());
                    }
                }
            }
            // This is also reached when the reply has no d object. In that case the rows stay
            // unchanged and load-more is ended.
            ViewUtils.handleLoadResult(loadingLayout, userAdapter.getData().size(), userAdapter, emptyView);
            setLoadMoreState(model.getD() != null && !"N".equals(model.getD().getNext_page()));
            // After a first-page load with rows, the list scrolls back to its first item so a new
            // filter's results start at the top.
            if (pageIndex == 1) {
                if (userRecycler != null && userAdapter != null && userAdapter.getData().size() > 0) {
                    userRecycler.smoothScrollToPosition(0);
                }
            }
        }
    }

    /**
     * 更新加载更多的状态
     *
     * @param isHasMore 是否有更多数据
     */
    private void setLoadMoreState(boolean isHasMore) {
        // Closes the current load-more round, either ending it or marking it complete. Any
        // exception from the load-more module is caught and ignored.
        try {
            if (userAdapter == null) {
                return;
            }
            if (!isHasMore) {
                // Ends load-more so no further pages are requested until the list is reset to page
                // 1.
                userAdapter.getLoadMoreModule().loadMoreEnd(false);
            } else {
                userAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void requesting() {
        if (mActivity != null) {
            mActivity.showDoing("", null);
        }
    }

    @Override
    public void refreshFromStart() {
        // Called as a BaseViewCallback method. It restarts paging at 1 and reloads functions,
        // users and banners.
        pageIndex = 1;
        fetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stops user-list audio when the fragment becomes invisible to the user. Becoming visible
        // starts nothing.
        if (!isVisibleToUser) {
            pauseUserAdapter();
        }
    }

    /**
     * Attaches the empty view to the user adapter when there are no rows.
     */
    public synchronized void showEmptyView() {
        //判断userAdapter的bean为空的话显示空的布局
        if (userAdapter == null || userAdapter.getData().size() < 1) {
            if (userAdapter != null && emptyView != null) {
                // A view can only have one parent, so the empty view is detached from any earlier
                // parent before it is handed to the adapter.
                if ((ViewGroup) emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                userAdapter.setEmptyView(emptyView);
            }
        }
    }

    /**
     * Shows the two-page newbie guide once. It needs the host to be HnMainActivity (the cast fails
     * otherwise), showing page index 0, with guideContainer bound and no stored "Guide_Home_Main"
     * flag.
     */
    public void showGuide() {
        //当前是否显示的是首页
        if (mActivity == null || ((HnMainActivity) mActivity).getCurrentPageIndex() != 0 || guideContainer == null) {
            return;
        }
        if (Hawk.contains("Guide_Home_Main")) {//本地有保存值，直接返回
            return;
        }
        // The guide is built 500 ms later. Host and activity state are checked again at that
        // point, because the fragment may have been left in the meantime.
        guideContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null == mActivity) {
                    return;
                }
                if (NetworkUtils.isActivityInvalid(mActivity)) {
                    return;
                }
                //记录引导已显示，下次不再显示
                Hawk.put("Guide_Home_Main", true);
                // The flag is already stored at this point, so a failure while building or showing
                // the guide below does not lead to another attempt.
                try {
                    // alwaysShow(true) lets the builder show every time it is called, so showing
                    // only once depends entirely on the stored Hawk flag.
                    GuideBuilder builder = NewbieGuide.with(mActivity).setLabel("guideMain").alwaysShow(true).setOnPageChangedListener(new OnPageChangedListener() {
                        @Override
                        public void onPageChanged(int page) {
                            // The second guide page highlights tempView, so the head is collapsed
                            // first to bring that view into its pinned place.
                            if (page == 1 && null != scrollLayout) {
                                scrollLayout.scrollTo(0, scrollLayout.getMaxY());
                            }
                        }
                    }).setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(GuideController gc) {
                            if (null != mActivity) {
                                mActivity.isFinishing();
                            }
                        }

                        @Override
                        public void onRemoved(GuideController guideController) {
                            // When the guide is closed, the head scrolls back open, unless the
                            // activity is finishing.
                            if (null != mActivity && !mActivity.isFinishing() && null != scrollLayout) {
                                scrollLayout.scrollTo(0, 0);
                            }
                        }
                    });

                    //=====第一个引导界面配置=====
                    GuideOptions options = GuideOptions.newInstance().setCancelable(true);
                    Highlight.Shape shape = Highlight.Shape.ROUND_RECTANGLE;
                    // guideController is assigned from show(), and the skip button on the first
                    // page uses that field to remove the whole guide.
                    guideController = builder.addGuidePage(options.addHighLight(guideContainer, shape, 0, NetworkUtils.dp2px(mActivity, 8.0F)).setLayoutRes(R.layout.layout_guide_main_step_1, R.id.ivGuideMainSkip)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, GuideController controller) {
                                    if (view != null) {
                                        view.findViewById(R.id.ivGuideMainSkip).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (null != guideController) {
                                                    guideController.remove();
                                                }
                                            }
                                        });
                                    }
                                }
                            }))
                            .addGuidePage(GuideOptions.newInstance().setCancelable(true)
                                    .addHighLight(tempView, shape, 0, NetworkUtils.dp2px(mActivity, 8.0F))
                                    .setLayoutRes(R.layout.layout_guide_main_step_2, R.id.ivSkip2))
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    @Override
    public void finishRefresh() {
        // Closes the pull-to-refresh header. requestSuccess calls this for every reply type.
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }
    /**
     * Reports leaving the page with the suffix stored by trackPageEnter, so the enter and leave
     * reports share the same value. trackPageEnter must run first.
     */
    public void trackPageLeave(){
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getFirstPageRecommend(), random);

    }
    public void trackPageEnter(){
        // A new timestamp suffix is created on each entry and kept in the field random for the
        // matching leave report.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getFirstPageRecommend(), random);
    }
}
