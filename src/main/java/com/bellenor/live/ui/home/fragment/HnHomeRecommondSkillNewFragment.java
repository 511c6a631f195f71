/*
 * Builds the recommended-skills home tab: a pull-to-refresh header with a banner carousel, a
 * horizontal quick-entry row, a small top-card list and a bottom skill row, above a view pager
 * that holds one child list fragment. onViewCreated binds the views, creates three biz objects
 * that report back through this fragment's BaseViewCallback methods, sets up the adapters and
 * calls fetchData. requestSuccess then switches on the api name to fill the shared lists
 * (carouselList, funList, bottomSkillList) and refresh their adapters. pageNo decides whether
 * fetchData also reloads the header sections; pull-to-refresh, reload and EventBus code 22 all
 * reset it to 1. Taps are routed by target-type strings to other screens, and the level/sex/other
 * filter popup rewrites the filter fields and reloads the skill list.
 */
package com.bellenor.live.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function3;

import banner.BannerViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.EventMessage;
import com.hn.library.config.AppConstants;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.location.LocationHelper;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnBannerModel;
import com.seldarel.model.HnHomeSkillFunModel;
import com.seldarel.model.HnHomeSkillFunNewModel;
import com.seldarel.model.HnHomeSkillPageModel;
import com.seldarel.model.HnSkillLevelModel;
import com.seldarel.model.HnStringModel;
import com.yanzhenjie.permission.runtime.Permission;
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
import com.bellenor.live.ui.home.adapter.SkillFunAdapter;
import com.bellenor.live.ui.home.adapter.SkillHomeAdapter;
import com.bellenor.live.ui.invite.activity.HnInviteActivity;
import com.bellenor.live.ui.mall.activity.HnMyDressUpActivity;
import com.bellenor.live.ui.newuser.activity.HnNewUserMarketActivity;
import com.bellenor.live.ui.setting.activity.HnRealNameActivity;
import com.bellenor.live.ui.setting.activity.HnRealNameStateActivity;
import com.bellenor.live.ui.skill.activity.HnSkillAllCateActivity;
import com.bellenor.live.ui.skill.activity.HnSkillCateDetailActivity;
import com.bellenor.live.ui.skill.activity.SkillCateAllAndListActivity;
import com.bellenor.live.ui.skill.dialog.SkillSingleFilterPopup;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import com.hn.library.base.BaseFragment;

import filter.SexItem;

import com.hn.library.banner.mzbanner.holder.MZViewHolder;

import ui.tabs.CategoryPagerAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class HnHomeRecommondSkillNewFragment extends BaseFragment implements BaseViewCallback {

    /**
     * Pull-to-refresh container; its handler reloads page 1 here and in the child fragment, and
     * stopRefresh completes it after every successful request.
     */
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Carousel whose pages come from carouselList after a HomeBanner response; it plays on resume
     * and pauses on pause.
     */
    private MZBannerView bannerView;

    /**
     * Top-card row backed by skillPageAdapter; it starts with four blank cards until the HomeSkill
     * response replaces them.
     */
    private RecyclerView skillHomeList;
    /**
     * Quick-entry row backed by funAdapter over funList.
     */
    private RecyclerView funRecycler;
    /**
     * Bottom skill row backed by homeSkillAdapter over bottomSkillList; vertical scrolling is
     * turned off in initBottomList.
     */
    private RecyclerView homeSkillList;

    /**
     * Built in initFunAdapter over funList; the response handlers change funList in place and then
     * call notifyDataSetChanged on this adapter.
     */
    private SkillFunAdapter funAdapter;

    private TextView projectTab;
    /**
     * Its selected state is flipped by onScrollChanged according to scroll direction and mirrored
     * into the child fragment.
     */
    private TextView receiverTab;
    private TextView titleText;
    private TextView moreSkillView;
    private ImageView skillImage;
    private LinearLayout recommendHead;
    private View tempView;

    /**
     * Page number sent with the skill-user list request. When it equals 1, fetchData also reloads
     * the banner, quick entries and top cards; every refresh path sets it back to 1 before
     * fetching.
     */
    private int pageNo = 1;

    /**
     * Quick-entry items shared with funAdapter: three blank seeds from initFunList, later replaced
     * by Home_Skill_Fun or Home_Skill_Fun_NEW data. Its size decides whether the recommend head is
     * shown.
     */
    private List<HnHomeSkillFunModel.DBean.ListBean> funList = new ArrayList<>();

    /**
     * Each biz object has this fragment as its listener, so its results come back through
     * requestSuccess and requestFail, told apart by api name.
     */
    private HnHomeBiz homeBiz;
    private HnMusicBiz musicBiz;
    private HnSkillBiz skillBiz;

    // Search params
    private String lastTag;
    /**
     * Set through setSearchParams; keyword and source keep their previous values when the new ones
     * are empty.
     */
    private String lastKeyword;
    private String lastSource;

    /**
     * Filter values sent with every loadSkillList call. The recommend button restores the defaults
     * "0", "all" and "all".
     */
    private String levelFilter = "0";
    private String sexFilter = "all";
    private String otherFilter = "all";
    /**
     * Selected positions in the filter popup, handed back to it through setupItems; -1 means
     * nothing has been picked yet.
     */
    private int levelIndex = -1;
    private int sexIndex = -1;
    private int otherIndex = -1;
    /**
     * Created lazily in showSkillFilter and set back to null on dismiss, so the next tap builds a
     * fresh popup.
     */
    private SkillSingleFilterPopup skillFilterDialog;
    /**
     * Options given to the filter popup: filled from the skill-level response, or with four
     * default items when that leaves it empty.
     */
    private ArrayList<SexItem> filterItems = new ArrayList<>();

    private SkillAdapter homeSkillAdapter;
    private ViewPager viewPager;
    private ScrollableViewPagerLayout scrollableLayout;
    private SkillHomeAdapter skillPageAdapter;

    /**
     * Backing list of homeSkillAdapter; it is replaced only when list_2 of the new quick-entry
     * response is non-empty.
     */
    private ArrayList<HnHomeSkillFunModel.DBean.ListBean> bottomSkillList = new ArrayList<>();
    /**
     * Banner pages. It holds a single placeholder entry when the server sends no carousel, and
     * onBannerClick ignores that placeholder.
     */
    private List<HnBannerModel.DBean.CarouselBean> carouselList = new ArrayList<>();
    /**
     * Parallel to tabCateList for the pager adapter. Index 0 is the only child and is cast to
     * HnHomeSkillChildFragment by the scroll, refresh and scroll-to-top code.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private List<HnTabCateBean> tabCateList = new ArrayList<>();
    /**
     * Type taken from the HomeSkill response; it decides where the more-skill link goes, and the
     * click does nothing while it is empty.
     */
    private String skillType = "";
    /**
     * Picks which room a type-3 quick entry enters.
     */
    private Random roomRandom = new Random();

    @Override
    public View getRootView() {
        // The layout is inflated by onCreateView instead, using getContentViewId.
        return null;
    }

    public static HnHomeRecommondSkillNewFragment newInstance() {
        HnHomeRecommondSkillNewFragment fragment = new HnHomeRecommondSkillNewFragment();
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_home_recommond_skill_new;
    }

    /**
     * Views are bound later, in onViewCreated through initViewId.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    private void initPlaceholder() {

    }

    /**
     * Seeds funList with three blank entries so the quick-entry row has content before server data
     * arrives. It runs after initFunAdapter has already been given this same list.
     */
    private void initFunList() {
        funList.clear();
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(2));
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(2));
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(2));
    }

    /**
     * After the next layout pass, the head's measured height becomes the scrollable layout's
     * maximum scroll Y. The listener removes itself after that first callback, so each call
     * measures once; updateHeadVisibility calls this after every visibility change.
     */
    private void observeHeadLayout() {
        if(recommendHead!=null) {
            recommendHead.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (scrollableLayout != null) {
                        scrollableLayout.setScrollMaxY(recommendHead.getHeight());
                    }
                    if (recommendHead != null) {
                        recommendHead.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * The "-1" id matches the single hot tab added in initTabs. A failure comes back to
     * requestFail as SkillUserList and ends the refresh animation.
     */
    private void loadSkillList() {
        //技能列表 新风格
        skillBiz.fetchSkillUserList("-1",pageNo,levelFilter,sexFilter,otherFilter,true);
    }

    private void selectTab(String b_type) {
    }

    /**
     * The two drawables are the normal and the selected indicator. A page tap is passed to
     * onBannerClick with that page's position.
     */
    private void initBanner() {
        bannerView.setIndicatorVisible(true);
        bannerView.setIndicatorRes(com.bellenor.live.R.drawable.indicator_normal, com.bellenor.live.R.drawable.icon_banner_select);
        bannerView.setBannerPageClickListener((view, position) -> {
            onBannerClick(view, position);
        });
    }

    /**
     * Sets up the horizontal quick-entry row. Entries with an empty target type are ignored. Item
     * type 3 (set in requestSuccess for party rooms that have rooms) enters a random room
     * directly; any other entry is routed by its target type string, and unknown types do nothing.
     */
    private void initFunAdapter() {
        funRecycler.setLayoutManager(new HnLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        funAdapter = new SkillFunAdapter(mActivity, funList);
        funRecycler.setAdapter(funAdapter);
        funRecycler.setHasFixedSize(true);
        funAdapter.setOnItemViewClickListener(new SkillFunAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(HnHomeSkillFunModel.DBean.ListBean bean) {
                if (bean == null || TextUtils.isEmpty(bean.getTarget_type())) {
                    return;
                }
                if (bean.getItemType() == 3) {
                    if (bean.getRoom_list() == null || bean.getRoom_list().isEmpty()) {
                        return;
                    }
                    // nextInt(size) returns a value from 0 to size-1; for example, three rooms
                    // give 0, 1 or 2. The two checks below also keep index inside the list bounds.
                    int index = roomRandom.nextInt(bean.getRoom_list().size());
                    if (index < 0) {
                        index = 0;
                    }
                    if (index >= bean.getRoom_list().size()) {
                        index = bean.getRoom_list().size() - 1;
                    }
                    // 直接进入房间
                    HnRoomEnterActivity.actionStart(mActivity,
                            TrackEvents.Companion.getFirstRecommendEnterRoom(),
                            bean.getRoom_list().get(index).getRoom_id(), false, "", "");
                } else {
                    if ("recharge".equals(bean.getTarget_type())) {
                        //充值
                        HnRechargeCoinActivity.openRechargeActivity(mActivity);
                    } else if ("todaySignIn".equals(bean.getTarget_type())) {
                        //签到
                        HnMineSignAndTaskActivity.start(mActivity);
                    } else if ("certification".equals(bean.getTarget_type())) {
                        //实名认证
                        if (HnUserControl.getInstance().loadUserInfo() == null) {
                            return;
                        }
                        // Flags Y, R and C open the certification status page; any other value,
                        // null included, opens the real-name form. loadUserInfo was checked for
                        // null just above.
                        if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())
                                || "R".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())
                                || "C".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())) {
                            //查看实名认证状态
                            openActivity(HnRealNameStateActivity.class);
                        } else {
                            //实名认证
                            openActivity(HnRealNameActivity.class);
                        }
                    } else if ("externally".equals(bean.getTarget_type())) {
                        //外链
                        if (!TextUtils.isEmpty(bean.getTarget_id())) {
                            HnWebActivity.luncher(mActivity, ViewUtils.getString(com.bellenor.live.R.string.app_name), bean.getTarget_id(), "carousel");
                        }
                    } else if ("friend".equals(bean.getTarget_type())) {
                        //速配搭子
                        mActivity.openActivity(HnHomeMatchActivity.class);
                    } else if ("inviteFriend".equals(bean.getTarget_type())) {
                        //邀请有奖
                        HnInviteActivity.openInvitePage(mActivity);
                    } else if ("skill".equals(bean.getTarget_type())) {
                        //技能
                        if (mActivity == null) {
                            return;
                        }
                        SkillCateAllAndListActivity.Companion.start(mActivity,"");
                    } else if ("party_room".equals(bean.getTarget_type())) {
                        // A party_room entry reaches this branch only when it had no rooms and so
                        // was given type 2. It asks another EventBus subscriber to switch the home
                        // tab, passing "1".
                        EventBus.getDefault().post(new EventBusBean(0, AppConstants.MessageEvent.HOME_CHANGE_TAB, "1"));
                    } else if ("dynamic_Square".equals(bean.getTarget_type())) {
                        //动态广场
                        HnCommunityActivity.startWithPosition(mActivity, 0);
                    } else if ("user_dress".equals(bean.getTarget_type())) {
                        //我的装扮
                        openActivity(HnMyDressUpActivity.class);
                    } else if ("new_market".equals(bean.getTarget_type())) {
                        //新人专享
                        if (getActivity() != null) {
                            // Both the hosting activity and mActivity must exist before the
                            // new-user market opens.
                            if (mActivity == null) {
                                return;
                            }
                            HnNewUserMarketActivity.Companion.start(mActivity);
                        } else {
                            return;
                        }
                    } else if ("profile".equals(bean.getTarget_type())) {
                        //个人主页
                        if (!TextUtils.isEmpty(bean.getTarget_id())) {
                            HnUserHomeActivity.launch(mActivity, bean.getTarget_id());
                        }
                    } else if ("send_posts".equals(bean.getTarget_type())) {
                        //发布动态
                        openPostPublish(bean.getTarget_id());
                    } else if ("quick_match".equals(bean.getTarget_type())) {
                        //全国闪配
                        //点击随机匹配搭子 request location permission
                        mActivity.showDoing("", null);
                        // A loading indicator is shown first. Both permission outcomes close it
                        // and open the match screen; granting also starts location updates, and
                        // denial shows a toast instead.
                        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {

                            @Override
                            public void rationale(boolean alwaysDeny) {

                            }

                            @Override
                            public void onGranted() {
                                if (getActivity() == null) {
                                    return;
                                }
                                if (mActivity == null) {
                                    return;
                                }
                                mActivity.done();
                                LocationHelper.getInstance().startLocation(getActivity());
                                openActivity(HnChatMatchActivity.class);
                            }

                            @Override
                            public void onDenied(String message) {
                                if (getActivity() == null) {
                                    return;
                                }
                                if (mActivity == null) {
                                    return;
                                }
                                mActivity.done();
                                openActivity(HnChatMatchActivity.class);
                                ToastUtils.showShort(com.bellenor.live.R.string.open_location_have_match_good_user);
                            }
                        }).requestPermissions(mActivity, Permission.Group.LOCATION);
                    } else if ("skill_item".equals(bean.getTarget_type())) {
                        //技能单项
                        SkillCateAllAndListActivity.Companion.start(mActivity, bean.getTarget_id());
                    } else if ("call_technician".equals(bean.getTarget_type())) {
                        //实时听筒
                        HnHomeNowCallEarActivity.Companion.launch(mActivity);
                    } else if ("room".equals(bean.getTarget_type())) {
                        //直接进入房间
                        // 根据 pageId 获取最热房间id
                        homeBiz.fetchMostHotRoomId(bean.getTarget_type(), bean.getTarget_id(), bean.getPage_id());
                    }
                }
            }
        });
    }

    /**
     * Creates the three biz objects against mActivity, then builds the refresh handler and the
     * quick-entry and bottom adapters; fetchData depends on these objects, so this must run first.
     * The skill-level request uses its own callback, so its result never reaches this fragment's
     * requestSuccess.
     */
    private void initBizAndLoad() {
        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);
        musicBiz = new HnMusicBiz(mActivity);
        musicBiz.setListener(this);
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setListener(this);
        initPlaceholder();
        initRefresh();
        initFunAdapter();
        initBottomList();
        initFunList();
        skillBiz.fetchSkillLevels(new BaseViewCallback() {

            @Override
            public void requestFail(String apiName, int errorCode, String errorMessage) {
                if(mActivity==null){
                    return;
                }
                // On failure the four default level options are used.
                initFilterItems();
            }

            @Override
            public void requestSuccess(String apiName, String requestId, Object responseModel) {
                if(mActivity==null){
                    return;
                }
                HnSkillLevelModel hnSkillLevelModel = (HnSkillLevelModel) responseModel;
                // Cleared before filling so that a repeated load does not duplicate options. If
                // the server returns no levels, initFilterItems below falls back to the defaults.
                filterItems.clear();
                if(hnSkillLevelModel.getD()!=null){
                    for (HnSkillLevelModel.DBean.ListBean listBean:hnSkillLevelModel.getD().getList()) {
                        filterItems.add(new SexItem(listBean.getTechnician_level_level(), listBean.getTechnician_level_name(), false));
                    }
                }
                initFilterItems();
            }

            @Override
            public void requesting() {

            }
        });

        selectTab("");
    }

    /**
     * Sets up the horizontal top-card list. A tap opens the tapped user's home page; the position
     * is checked against the current data size first, because the data is replaced by setList when
     * cards arrive.
     */
    private void initSkillPageList() {
        skillPageAdapter = new SkillHomeAdapter();
        skillPageAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(mActivity==null){
                    return;
                }
                // jump the user home page
                if (position >= 0 && position < skillPageAdapter.getData().size()) {
                    HnUserHomeActivity.launch(mActivity, skillPageAdapter.getData().get(position).getUser_id());
                }
            }
        });
        skillHomeList.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        skillHomeList.setAdapter(skillPageAdapter);
        // Four blank cards act as placeholders until the HomeSkill response arrives.
        for (int i = 0; i < 4; i++) {
            HnHomeSkillPageModel.DBean.ListBean listBean = new HnHomeSkillPageModel.DBean.ListBean();
            listBean.setUser_avatar("");
            listBean.setUser_nickname("");
            skillPageAdapter.addData(listBean);
        }
    }

    /**
     * Returns early if the view or activity is missing. The adapter is created only once, so
     * calling this again keeps the existing adapter and its backing list.
     */
    private void initBottomList() {
        if(homeSkillList==null||mActivity==null){
            return;
        }
        homeSkillList.setHasFixedSize(true);
        // Anonymous subclass that only disables vertical scrolling, so vertical drags are not
        // taken by this horizontal row.
        homeSkillList.setLayoutManager(new HnLinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        if (homeSkillAdapter == null) {
            homeSkillAdapter = new SkillAdapter(bottomSkillList);
            // The adapter hands a click dispatcher to bindFunClick, which connects taps to
            // handleFunTarget through onFunBeanClick.
            homeSkillAdapter.setListener(this::bindFunClick);
            homeSkillList.setAdapter(homeSkillAdapter);
        }
    }

    /**
     * Builds a single "-1" hot tab with one child fragment; the offscreen limit equals the tab
     * count, so that one page is kept. The child is registered as the current scrollable container
     * of scrollableLayout, so this needs initViewId to have run.
     */
    private void initTabs() {
        fragmentList.clear();
        tabCateList.clear();
        tabCateList.add(new HnTabCateBean("-1","热门"));
        fragmentList.add(new HnHomeSkillChildFragment());

        viewPager.setOffscreenPageLimit(tabCateList.size());
        CategoryPagerAdapter categoryPagerAdapter=new CategoryPagerAdapter(getChildFragmentManager(), fragmentList,tabCateList);
        viewPager.setAdapter(categoryPagerAdapter);

        scrollableLayout.getHelper().setCurrentScrollableContainer(fragmentList.get(0));
    }

    /**
     * Handles a banner tap. Positions outside carouselList and the placeholder page are ignored.
     * carousel_href holds a room id, a user id or a web address depending on the target type; any
     * type not listed falls back to a web page with share data.
     */
    private void onBannerClick(View view, int position) {
        if (position >= 0 && position <= carouselList.size() - 1) {
            if(mActivity==null){
                return;
            }
            if (carouselList.get(position) != null && !ConvenientBanner.PLACEHOLDER_URL.equals(carouselList.get(position).getCarousel_url())) {
                if ("inviteFriend".equals(carouselList.get(position).getCarousel_target_type())) {
                    //邀请有奖
                    HnInviteActivity.openInvitePage(mActivity);
                } else if ("recharge".equals(carouselList.get(position).getCarousel_target_type())) {
                    //充值
                    mActivity.openActivity(HnRechargeCoinActivity.class);
                } else if ("todaySignIn".equals(carouselList.get(position).getCarousel_target_type())) {
                    //签到
                    mActivity.openActivity(HnMineSignAndTaskActivity.class);
                } else if ("room".equals(carouselList.get(position).getCarousel_target_type())) {
                    //房间
                    if (!TextUtils.isEmpty(carouselList.get(position).getCarousel_href())) {
                        HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getBannerEnterRoom(),
                                carouselList.get(position).getCarousel_href(), false, "0",null);
                    }
                } else if ("profile".equals(carouselList.get(position).getCarousel_target_type())) {
                    //个人主页
                    if (!TextUtils.isEmpty(carouselList.get(position).getCarousel_href())) {
                        HnUserHomeActivity.launch(mActivity, carouselList.get(position).getCarousel_href());
                    }
                } else {
                    if (!TextUtils.isEmpty(carouselList.get(position).getCarousel_href())) {
                        HnWebActivity.launchWithShare(mActivity, ViewUtils.getString(com.bellenor.live.R.string.app_name), carouselList.get(position).getCarousel_href(),
                                "carousel", carouselList.get(position).getCarousel_id(), carouselList.get(position).getShare_flg());
                    }
                }
            }
        }
    }

    /**
     * Scrolling back up by more than 180 in one callback deselects the receiver tab; anything else
     * selects it. For example, oldY 500 to currentY 300 gives 200 and deselects, while 500 to 450
     * gives 50 and selects. The child fragment is only updated when the state actually changes.
     */
    private void onScrollChanged(int currentY, int oldY) {

        if (oldY - currentY > 180) {
            if (receiverTab.isSelected()) {
                receiverTab.setSelected(false);
                //搜索页面切换
                if (!fragmentList.isEmpty()) {
                    ((HnHomeSkillChildFragment) fragmentList.get(0)).setPartyTitleChecked(false);
                }
            }
        } else {
            if (!receiverTab.isSelected()) {
                receiverTab.setSelected(true);
                //搜索页面切换
                if (!fragmentList.isEmpty()) {
                    ((HnHomeSkillChildFragment) fragmentList.get(0)).setPartyTitleChecked(true);
                }
            }
        }
    }

    /**
     * Returns Unit as null to satisfy the Kotlin function type the adapter expects; null beans are
     * ignored.
     */
    private Unit onFunBeanClick(HnHomeSkillFunModel.DBean.ListBean bean) {
        if (bean != null) {
            handleFunTarget(bean);
        }
        return null;
    }

    /**
     * Receives the bottom adapter's dispatcher and connects it to onFunBeanClick.
     */
    private Unit bindFunClick(SkillAdapter.SkillClickDispatcher dispatch) {
        dispatch.setListener(this::onFunBeanClick);
        return null;
    }

    /**
     * Supplies a new banner holder each time the banner asks for one.
     */
    private static MZViewHolder createViewHolderFactory() {
        return new BannerViewHolder();
    }

    /**
     * Sets up pull-to-refresh. Horizontal drags do not start a refresh, and a pull counts only
     * when scrollableLayout is at its top and the content itself can be pulled down.
     */
    private void initRefresh() {
        refreshLayout.disableWhenHorizontalMove(true);
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        refreshLayout.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (scrollableLayout.isTop()) {
                    return PtrRefreshHandler.checkContentCanBePulledDown(frame, content, header);
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reset to page 1 makes fetchData reload the header sections as well; the
                // child list is refreshed alongside.
                pageNo = 1;
                fetchData();
                if (!fragmentList.isEmpty()) {
                    fragmentList.get(0).fetchData();
                }
            }
        });
        // Scroll events feed onScrollChanged, which keeps the receiver tab state in sync.
        scrollableLayout.setOnScrollListener((currentY, oldY) -> onScrollChanged(currentY, oldY));
    }

    /**
     * Must run before any other init method, because they all dereference these fields without a
     * null check, except initBottomList and observeHeadLayout.
     */
    private void initViewId(View view){
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.ptr_refresh);
        scrollableLayout = view.findViewById(com.bellenor.live.R.id.scrollable_layout);
        funRecycler = view.findViewById(com.bellenor.live.R.id.mRecyclerFun);
        recommendHead = view.findViewById(com.bellenor.live.R.id.llRecommendHead);
        receiverTab = view.findViewById(com.bellenor.live.R.id.mTvAccompanyReceiver);
        projectTab = view.findViewById(com.bellenor.live.R.id.mTvAccompanyProject);
        moreSkillView = view.findViewById(com.bellenor.live.R.id.tvMoreSkill);
        titleText = view.findViewById(com.bellenor.live.R.id.title);
        skillImage = view.findViewById(com.bellenor.live.R.id.tvSkillIMG);
        tempView = view.findViewById(com.bellenor.live.R.id.viewTemp);
        homeSkillList = view.findViewById(com.bellenor.live.R.id.rvHomeSkill);
        bannerView = view.findViewById(com.bellenor.live.R.id.mBanner);
        skillHomeList = view.findViewById(com.bellenor.live.R.id.rvSkillHome);
        viewPager = view.findViewById(com.dudubj.gmy.R.id.mViewPager);
    }

    /**
     * Routes a bottom-row tap by target type. Unlike the quick-entry listener, "skill" opens the
     * category screen with the page id, "skill_item" opens a detail screen styled with the bean's
     * colours and title, and there is no random-room or party_room branch. Unknown types do
     * nothing.
     */
    private void handleFunTarget(HnHomeSkillFunModel.DBean.ListBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getTarget_type())) {
            return;
        }
        if ("externally".equals(bean.getTarget_type())) {
            //外链
            if (!TextUtils.isEmpty(bean.getTarget_id())) {
                HnWebActivity.luncher(mActivity, ViewUtils.getString(com.bellenor.live.R.string.app_name), bean.getTarget_id(), "carousel");
            }
        } else if ("friend".equals(bean.getTarget_type())) {
            //速配搭子
            mActivity.openActivity(HnHomeMatchActivity.class);
        } else if ("recharge".equals(bean.getTarget_type())) {
            //充值
            HnRechargeCoinActivity.openRechargeActivity(mActivity);
        } else if ("certification".equals(bean.getTarget_type())) {
            //实名认证
            if (HnUserControl.getInstance().loadUserInfo() == null) {
                return;
            }
            // Flags Y, R and C open the certification status page; any other value opens the
            // real-name form.
            if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())
                    || "R".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())
                    || "C".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())) {
                openActivity(HnRealNameStateActivity.class);
            } else {
                openActivity(HnRealNameActivity.class);
            }
        } else if ("dynamic_Square".equals(bean.getTarget_type())) {
            //动态广场
            HnCommunityActivity.startWithPosition(mActivity, 0);
        } else if ("profile".equals(bean.getTarget_type())) {
            //个人主页
            if (!TextUtils.isEmpty(bean.getTarget_id())) {
                HnUserHomeActivity.launch(mActivity, bean.getTarget_id());
            }
        } else if ("inviteFriend".equals(bean.getTarget_type())) {
            //邀请有奖
            HnInviteActivity.openInvitePage(mActivity);
        } else if ("room".equals(bean.getTarget_type())) {
            homeBiz.fetchMostHotRoomId(bean.getTarget_type(), bean.getTarget_id(), bean.getPage_id());
        } else if ("skill".equals(bean.getTarget_type())) {
            //技能分类
            if (mActivity != null) {
                HnSkillAllCateActivity.start(mActivity, bean.getPage_id());
            }
        } else if ("quick_match".equals(bean.getTarget_type())) {
            //全国闪配
            mActivity.showDoing("", null);
            // Same flow as the quick-entry version: close the loading indicator, start location
            // updates if granted, open the match screen either way, and show a toast on denial.
            PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {

                @Override
                public void rationale(boolean alwaysDeny) {

                }

                @Override
                public void onGranted() {
                    if (getActivity() == null) {
                        return;
                    }
                    if (mActivity == null) {
                        return;
                    }
                    mActivity.done();
                    LocationHelper.getInstance().startLocation(getActivity());
                    openActivity(HnChatMatchActivity.class);
                }

                @Override
                public void onDenied(String message) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (mActivity == null) {
                        return;
                    }
                    mActivity.done();
                    openActivity(HnChatMatchActivity.class);
                    ToastUtils.showShort(com.bellenor.live.R.string.open_location_have_match_good_user);
                }
            }).requestPermissions(mActivity, Permission.Group.LOCATION);
        } else if ("send_posts".equals(bean.getTarget_type())) {
            //发布动态
            openPostPublish(bean.getTarget_id());
        } else if ("todaySignIn".equals(bean.getTarget_type())) {
            //签到
            HnMineSignAndTaskActivity.start(mActivity);
        } else if ("skill_item".equals(bean.getTarget_type())) {
            //技能单项详情
            HnSkillCateDetailActivity.actionStart(mActivity, bean.getTarget_id(),
                    bean.getSkill_detail_bg_color(), bean.getTitle_name(), bean.getText_color(),
                    bean.getPage_id());
        } else if ("user_dress".equals(bean.getTarget_type())) {
            //我的装扮
            openActivity(HnMyDressUpActivity.class);
        }
    }

    /**
     * The order matters: views are bound first, then the biz objects and adapters, banner, top
     * cards and tabs, and only then fetchData, which needs homeBiz and skillBiz. The more-skill
     * link opens the new-user market for new_market_user and the full skill list for any other
     * non-empty type.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewId(view);
        initBizAndLoad();
        initBanner();
        initSkillPageList();
        initTabs();
        fetchData();
        moreSkillView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(skillType)||mActivity==null) {
                    return;
                }
                if("new_market_user".equals(skillType)){
                    HnNewUserMarketActivity.Companion.start(mActivity);
                }else {
                    SkillCateAllAndListActivity.Companion.start(mActivity,"");
                }
            }
        });
    }

    /**
     * Refresh home data when code is 22.
     *
     * @param event EventBus message payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHome(EventMessage event) {
        // Null events are ignored; events with any code other than 22 are ignored too.
        if (event == null) {
            return;
        }
        if (22 == event.getCode()) {
            pageNo = 1;
            fetchData();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers only if this instance is not already registered, since onCreateView can run
        // again on the same instance and EventBus rejects double registration. The matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 注册监听
        }
        // Inflated without a parent, so the layout is not attached to container.
        View view = View.inflate(mActivity,getContentViewId(), null);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean isFragmentHide) {
        super.onHiddenChanged(isFragmentHide);
        // Only hiding calls onPageHidden; becoming visible again does nothing here.
        if(isFragmentHide){
            onPageHidden();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page pauses the banner; onResume restarts it only when there are pages.
        onPageHidden();
        pauseBannerPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        startBannerPlay();
    }

    /**
     * Each filter button opens the popup with its type and the last chosen index for that type.
     * The recommend button restores all three default filters and reloads page 1, but keeps the
     * stored indexes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.bellenor.live.R.id.mTvAccompanyLv:
                //等级
                showSkillFilter(view, SkillSingleFilterPopup.Companion.getLevelType(), levelIndex);
                break;
            case com.dudubj.gmy.R.id.mTvAccompanySex:
                //男女
                showSkillFilter(view, SkillSingleFilterPopup.Companion.getSexType(), sexIndex);
                break;
            case com.dudubj.gmy.R.id.mTvAccompanyOther:
                //其他
                showSkillFilter(view, SkillSingleFilterPopup.Companion.getOtherType(), otherIndex);
                break;
            case com.dudubj.gmy.R.id.mTvAccompanyRecommend:
                //推荐
                selectTab("");
                levelFilter = "0";
                sexFilter = "all";
                otherFilter = "all";
                pageNo = 1;
                loadSkillList();
                break;
            default:
                break;
        }

    }

    /**
     * Fallback only: it adds the four default level options when nothing was loaded from the
     * server.
     */
    private void initFilterItems() {
        if (filterItems.size() > 0) {
            return;
        }
        filterItems.add(new SexItem("1", "新人", false));
        filterItems.add(new SexItem("2", "优质", false));
        filterItems.add(new SexItem("3", "镇店", false));
        filterItems.add(new SexItem("4", "金牌", false));
    }

    /**
     * The popup is built only when none exists. Its callback stores the picked index and item id
     * into the field pair that matches the returned type, then reloads page 1. filterItems is
     * passed for every filter type.
     */
    private void showSkillFilter(View view, String b_type, int position) {
        selectTab(b_type);

        if (skillFilterDialog == null) {
            skillFilterDialog = new SkillSingleFilterPopup(mActivity);
            skillFilterDialog.show(b_type, new Function3<String, SexItem, Integer, Unit>() {

                @Override
                public Unit invoke(String type, SexItem item, Integer index) {
                    if (SkillSingleFilterPopup.Companion.getLevelType().equals(type)) {
                        levelIndex = index;
                        levelFilter = item.getId();
                    } else if (SkillSingleFilterPopup.Companion.getOtherType().equals(type)) {
                        otherIndex = index;
                        otherFilter = item.getId();
                    } else if (SkillSingleFilterPopup.Companion.getSexType().equals(type)) {
                        sexIndex = index;
                        sexFilter = item.getId();
                    }

                    pageNo = 1;
                    loadSkillList();
                    selectTab("-1");
                    return null;
                }
            });

            skillFilterDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    skillFilterDialog = null;
                    selectTab("-1");
                }
            });
        }
        if (skillFilterDialog == null) {
            return;
        }
        // Re-applies the current selection and type on each tap, and shows the popup only when it
        // is not already on screen.
        skillFilterDialog.setupItems(position, b_type, filterItems);
        if (!skillFilterDialog.isShowing()) {
            skillFilterDialog.showPopupWindow(view);
        }
    }


    /**
     * Checks the posting rule with the server before publishing, with a loading indicator that
     * both outcomes close. Error 10010 leads to the bind-phone hint, any other failure opens the
     * community screen, and success opens the publish screen with tagName as an extra.
     */
    public synchronized void openPostPublish(String tagName) {
        if (mActivity == null) {
            return;
        }
        mActivity.showDoing("", null);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/checkRule"))
                .execute(new JsonCallback<BaseResponseModel>() {


                    @Override
                    public void onRequestFailure(int errorCode, String errorMsg) {
                        if (mActivity == null) {
                            return;
                        }
                        mActivity.done();
                        if (10010 == errorCode) {
                            //请绑定手机号
                            HnBindPhoneHintActivity.launch(mActivity);
                        } else {
                            openActivity(HnCommunityActivity.class);

                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel result, String msg) {
                        if (mActivity == null) {
                            return;
                        }
                        mActivity.done();
                        startActivity(new Intent(mActivity, HnCommunityPublishActivity.class)
                                .putExtra("tagName", tagName));

                    }
                });
    }

    /**
     * tag is always overwritten, even with null or empty; keyword and source change only when the
     * new value is non-empty.
     */
    public void setSearchParams(String tag, String keyword, String source) {
        lastTag = tag;
        if (!TextUtils.isEmpty(keyword)) {
            lastKeyword = keyword;
        }
        if (!TextUtils.isEmpty(source)) {
            lastSource = source;
        }
    }

    @Override
    public void fetchData() {
        // Header sections (banner, quick entries, top cards) load only on page 1; the skill list
        // loads on every call.
        if (pageNo == 1) {
            //banner
            homeBiz.fetchBanners("posts");
            //快捷入口
            homeBiz.refreshSkillFun();
            //技能陪玩
            homeBiz.fetchHomeSkillPage();
        }
        //技能列表 新风格
        loadSkillList();
    }

    @Override
    public void stopRefresh() {
        if (refreshLayout != null) {
            // Null-checked because callbacks can arrive before the views are bound.
            refreshLayout.refreshComplete();
        }
    }

    /**
     * An empty carouselList would leave nothing to play, so playback starts only once pages exist.
     */
    public void startBannerPlay() {
        if (bannerView != null && carouselList.size() > 0) {
            bannerView.start();
        }
    }

    public void pauseBannerPlay() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    /**
     * Waits 300 ms on the refresh layout, then rechecks homeBiz and the activity because the
     * fragment may have been detached meanwhile. The prompt appears only when Hawk holds the
     * ROOM_FLOAT_SERVICE_BEAN key, and its sure button adds no action of its own.
     */
    public void showExitRoomDialog() {
        if (refreshLayout == null || getActivity() == null) {
            return;
        }
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (homeBiz == null || getActivity() == null) {
                    return;
                }
                if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    CommDialog.create(getActivity()).setSureButton(new CommDialog.SureListener() {

                        @Override
                        public void sureClick() {
                        }
                    }).setHintText(ViewUtils.getString(com.bellenor.live.R.string.please_exit_now_room)).showSafely();
                }
            }
        }, 300);
    }

    /**
     * Ignored once the activity or homeBiz is gone. Otherwise it always clears the loading
     * indicator: a skill-list failure ends the refresh, a quick-entry failure re-evaluates the
     * head, and any other api shows the error message.
     */
    @Override
    public void requestFail(String apiName, int errorCode, String errorMessage) {
        if (mActivity == null || homeBiz == null) {
            return;
        }
        mActivity.done();
        if ("SkillUserList".equals(apiName)) {
            ViewUtils.finishRefresh(refreshLayout);
        } else if ("Home_Skill_Fun".equals(apiName)) {
            updateHeadVisibility();
        } else {
            ToastUtils.showError(errorMessage);
        }
    }

    /**
     * The head is shown only while funList has entries. Its height is then re-measured, so the
     * scroll limit follows the new layout.
     */
    private void updateHeadVisibility() {
        if (recommendHead == null) {
            return;
        }

        if (funList.size() > 0) {
            recommendHead.setVisibility(View.VISIBLE);
        } else {
            recommendHead.setVisibility(View.GONE);
        }
        observeHeadLayout();
    }

    @Override
    public void requestSuccess(String apiName, String requestId, Object responseModel) {
        if (mActivity == null || homeBiz == null) {
            return;
        }
        // Refresh and loading are cleared for every api name, including ones with no branch below
        // such as the skill-user list.
        stopRefresh();
        mActivity.done();

        if ("HomeSkill".equals(apiName)) {
            //top 小卡片展示
            HnHomeSkillPageModel hnHomeSkillPageModel = (HnHomeSkillPageModel) responseModel;
            // An incomplete top-card response leaves the current cards, title and head state as
            // they are.
            if(hnHomeSkillPageModel==null||hnHomeSkillPageModel.getD()==null||hnHomeSkillPageModel.getD().getList()==null){
                return;
            }
            if(titleText!=null&&skillImage!=null){
                // new_market_user shows the new-user title, the skill image and coin units on the
                // cards; any other type shows the other title and hides the image while keeping
                // its space.
                skillType=hnHomeSkillPageModel.getD().getType();
                if("new_market_user".equals(hnHomeSkillPageModel.getD().getType())){
                    titleText.setText("新人专享");
                    skillImage.setVisibility(View.VISIBLE);
                }else {
                    titleText.setText("优质");
                    skillImage.setVisibility(View.INVISIBLE);
                }
            }
            if (skillPageAdapter != null) {
                skillPageAdapter.setShowCoinUnit("new_market_user".equals(hnHomeSkillPageModel.getD().getType()));
                skillPageAdapter.setList(hnHomeSkillPageModel.getD().getList());
            }
            updateHeadVisibility();
        } else if ("HomeBanner".equals(apiName)) {
            // 首页Banner
            HnBannerModel bannerModel = (HnBannerModel) responseModel;
            carouselList.clear();
            // With no carousel, one placeholder page keeps the banner populated; onBannerClick
            // skips it.
            if (bannerModel.getD().getCarousel() == null) {
                carouselList.add(new HnBannerModel.DBean.CarouselBean(ConvenientBanner.PLACEHOLDER_URL));
            } else {
                carouselList.addAll(bannerModel.getD().getCarousel());
            }
            if (bannerView != null) {
                bannerView.setPages(carouselList, () -> createViewHolderFactory());
            }

            startBannerPlay();
            // An empty svga background is normalised to "" and posted with code 9999 for other
            // EventBus subscribers.
            String svgBg = bannerModel.getD().getSvga_bg();
            if (TextUtils.isEmpty(svgBg)) {
                svgBg = "";
            }
            getParentFragment();
            EventBusBean messageEvent = new EventBusBean(9999, svgBg, null);
            EventBus.getDefault().post(messageEvent);
            updateHeadVisibility();
        } else if ("Home_Skill_Fun".equals(apiName)) {
            // 技能界面快捷学单
            HnHomeSkillFunModel hnHomeSkillFunModel = (HnHomeSkillFunModel) responseModel;
            // Each entry is marked with item type 3 only when it is a party_room with at least one
            // room, and 2 otherwise. For example, a party_room with two rooms becomes 3 and enters
            // a random room on tap, while one with an empty list becomes 2 and switches tabs. A
            // null list keeps the previous entries.
            if(hnHomeSkillFunModel.getD().getList()!=null){
                funList.clear();
                for (int i = 0; i < hnHomeSkillFunModel.getD().getList().size(); i++) {
                    if ("party_room".equals(hnHomeSkillFunModel.getD().getList().get(i).getTarget_type())
                    && hnHomeSkillFunModel.getD().getList().get(i).getRoom_list()!=null
                    && hnHomeSkillFunModel.getD().getList().get(i).getRoom_list().size()>0){
                        hnHomeSkillFunModel.getD().getList().get(i).setType(3);
                    }else {
                        hnHomeSkillFunModel.getD().getList().get(i).setType(2);
                    }
                }

                funList.clear();
                funList.addAll(hnHomeSkillFunModel.getD().getList());
                funAdapter.notifyDataSetChanged();
            }
            updateHeadVisibility();
        } else if ("Home_Skill_Fun_NEW".equals(apiName)) {
            // 获取快捷学单及语聊房新接口
            HnHomeSkillFunNewModel hnHomeSkillFunNewModel = (HnHomeSkillFunNewModel) responseModel;
            // list_1 replaces the quick entries and list_2 replaces the bottom row, each only when
            // non-empty, so an empty part keeps what was shown before. The type 3/2 marking
            // follows the same party_room rule as Home_Skill_Fun.
            if(hnHomeSkillFunNewModel.getD().getList_1()!=null&&!hnHomeSkillFunNewModel.getD().getList_1().isEmpty()){
                funList.clear();
                for (int i = 0; i < hnHomeSkillFunNewModel.getD().getList_1().size(); i++) {
                    if ("party_room".equals(hnHomeSkillFunNewModel.getD().getList_1().get(i).getTarget_type())
                            &&hnHomeSkillFunNewModel.getD().getList_1().get(i).getRoom_list()!=null
                            && hnHomeSkillFunNewModel.getD().getList_1().get(i).getRoom_list().size()>0){
                        hnHomeSkillFunNewModel.getD().getList_1().get(i).setType(3);
                    }else {
                        hnHomeSkillFunNewModel.getD().getList_1().get(i).setType(2);
                    }
                }
                funList.addAll(hnHomeSkillFunNewModel.getD().getList_1());
                if(funAdapter!=null){
                    funAdapter.notifyDataSetChanged();
                }
            }
            if(hnHomeSkillFunNewModel.getD().getList_2()!=null&&!hnHomeSkillFunNewModel.getD().getList_2().isEmpty()){
                bottomSkillList.clear();
                bottomSkillList.addAll(hnHomeSkillFunNewModel.getD().getList_2());
                if(homeSkillAdapter!=null){
                    homeSkillAdapter.notifyDataSetChanged();
                }
            }
            updateHeadVisibility();
        } else if ("Home_Recommend_RoomId".equals(apiName)) {
            // Enters the room only when an id came back. The request id is passed where other
            // calls pass a track event.
            HnStringModel hnStringModel = (HnStringModel) responseModel;
            if (!TextUtils.isEmpty(hnStringModel.getD().getRoom_id())) {
                HnRoomEnterActivity.actionStart(mActivity, requestId,
                        hnStringModel.getD().getRoom_id(), false, "",null);
            }
        }
    }

    @Override
    public void requesting() {
        // Shows the loading indicator for requests from this fragment's biz objects; the success
        // and failure callbacks close it.
        if (mActivity == null) {
            return;
        }
        mActivity.showDoing("", null);
    }

    @Override
    public void onReloadRequested() {
        // Starting again from page 1 makes the reload include the header sections.
        pageNo = 1;
        fetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only losing visibility calls onPageHidden.
        if (!isVisibleToUser) {
            onPageHidden();
        }
    }

    /**
     * Reports leaving the page with the suffix stored by trackFunClick, so trackFunClick must run
     * first for the enter and leave reports to share one suffix.
     */
    public void trackFunExposure() {
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getFirstPageRecommend(), random);
    }

    public void trackFunClick() {
        // A fresh timestamp suffix is generated for each enter report and kept for the matching
        // leave report.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getFirstPageRecommend(), random);
    }

    /**
     * Scrolls the child list first, then the outer layout back to 0,0; it does nothing before the
     * views are bound.
     */
    public void scrollToTop() {
        if (scrollableLayout != null) {
            if (!fragmentList.isEmpty()) {
                ((HnHomeSkillChildFragment) fragmentList.get(0)).scrollToTop();
            }
            scrollableLayout.scrollTo(0, 0);
        }
    }

    public void onPageHidden() {
    }
}
