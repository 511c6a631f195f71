/*
 * Builds the home screen's top area: the user's avatar with its head frame, nickname and coin
 * balance, a horizontal row of entry tabs, and a ViewPager that holds one page chosen by the party
 * flag. initView registers with EventBus, reads the "party" argument, fills the user info, builds
 * the pager, attaches the page listener and then requests AppConfig, whose success rebuilds the
 * tab row. The tab row is also rebuilt on an "App_Config_Updated" event. The lastAvatarUrl,
 * lastHeadWearUrl and lastAvatarFrame fields let refreshUserHead skip reloading images that have
 * not changed. Clicks route to search, group chat, ranking, recharge, room creation or the main
 * drawer.
 */
package com.bellenor.live.ui.main;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.newconfig.AppConfig;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.poptransformerstip.PopTip;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnHomeModel;
import com.seldarel.model.HnLoginModel;
import com.seldarel.model.HnPublicChatTopModel;
import com.dalriro.jzvd.Jzvd;
import app.config.TopCategoryConfig;
import app.util.UrlUtils;
import ui.tabs.FragmentListPagerAdapter;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.newcore.ui.startlive.StartLiveActivity;
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomSetMessageActivity;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnChatPublicAndRichActivity;
import com.bellenor.live.ui.home.fragment.HnHomeLiveFragment;
import com.bellenor.live.ui.home.fragment.HnHomePartyFragment;
import com.bellenor.live.ui.home.fragment.HnHomeSkillFragment;
import com.bellenor.live.ui.mine.dailog.EnterRoomDialog;
import com.bellenor.live.ui.search.activity.HnSearchActivity;
import com.bellenor.live.ui.userrank.activity.HnRankLiveActivity;
import com.bellenor.live.ui.userrank.activity.HnRankPartyActivity;
import com.bellenor.live.ui.web.GameWebLauncher;
import com.bellenor.live.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnMainFirstFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.mTvNetHint)
    public TextView mTvNetHint;
    @BindView(R.id.ivAvatar)
    public FrescoImageView ivAvatar;
    @BindView(R.id.ivHeadWear)
    public HnHeadWearContainerView ivHeadWear;
    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvDiamond)
    public TextView tvDiamond;
    @BindView(R.id.redDot)
    public View redDot;
    @BindView(R.id.tabRecyclerView)
    public RecyclerView tabRecyclerView;
    /**
     * Replaced with a new adapter on every refreshTabs call rather than updated in place.
     */
    private TabAdapter tabAdapter;

    /**
     * Created in initView with this fragment as its listener; requestSuccess and requestFail
     * return at once while it is null.
     */
    private HnHomeBiz homeBiz;
    /**
     * Only ever hides the top head views and closes the tip; when the flag is off nothing changes,
     * so this never makes them visible again.
     */
    public void updateTopHeadVisibility() {
        if (HnAppConfigUtil.isTopHeadHidden()) {
            mIvHomeTopHeadBg.setVisibility(View.GONE);
            mIvHomeTopHead.setVisibility(View.GONE);
            dismissTopTip();
        }
    }

    /**
     * Maps an entry's type string to an action: "live" returns the pager and sliding tab to the
     * first page, while the other three open GameWebLauncher with the link AppConfig holds for the
     * matching link type. A null item, an empty type or an unknown type does nothing.
     */
    private void onTabItemClicked(TabAdapter.TabItem item) {
        if (item == null || TextUtils.isEmpty(item.type)) return;
        switch (item.type) {
            case "live":
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(0);
                }
                if (null != mSlidTab) {
                    mSlidTab.setCurrentTab(0);
                }
                // Called directly so the first title is restyled even when page 0 is already
                // current and the page listener may not fire.
                selectTab(0);
                break;
            case "game":
                GameWebLauncher.open(getContext(), AppConfig.getConfigByType(TopCategoryConfig.LinkType.FRIENDS_GAME));
                break;
            case "wheat":
                GameWebLauncher.open(getContext(), AppConfig.getConfigByType(TopCategoryConfig.LinkType.WHEAT));
                break;
            case "earn":
                GameWebLauncher.open(getContext(), AppConfig.getConfigByType(TopCategoryConfig.LinkType.EARN));
                break;
        }
    }

    /**
     * Rebuilds the whole entry row from the current config. The layout manager is created only on
     * the first call, and later calls keep it. buildTabItems always adds the live entry, so in
     * practice the list is never empty and the row stays visible.
     */
    private void refreshTabs() {
        if (tabRecyclerView == null) return;
        List<TabAdapter.TabItem> items = buildTabItems();
        if (tabRecyclerView.getLayoutManager() == null) {
            tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        // The click callback is this fragment's onTabItemClicked, so each entry's type string
        // drives the action taken.
        tabAdapter = new TabAdapter(items, this::onTabItemClicked);
        tabRecyclerView.setAdapter(tabAdapter);
        tabRecyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 顶部入口：直播固定显示，其余按配置开关显示
     */
    private List<TabAdapter.TabItem> buildTabItems() {
        // Entries appear in a fixed order: live, game, wheat, earn. Each optional entry is added
        // only when UrlUtils.isNonZeroNumber accepts its switch value from TopCategoryConfig.
        List<TabAdapter.TabItem> items = new ArrayList<>();
        items.add(new TabAdapter.TabItem("live", "Live", R.drawable.icon_home_live, R.drawable.icon_home_live_pressed));
        TopCategoryConfig config = AppConfig.getTopCategoryConfig();
        if (UrlUtils.isNonZeroNumber(config.getFriendsGameSwitch())) {
            items.add(new TabAdapter.TabItem("game", "Friends Game", R.drawable.icon_home_game, R.drawable.icon_home_game_pressed));
        }
        if (UrlUtils.isNonZeroNumber(config.getWheatSwitch())) {
            items.add(new TabAdapter.TabItem("wheat", "My Farm", R.drawable.icon_home_wheat, R.drawable.icon_home_wheat_pressed));
        }
        if (UrlUtils.isNonZeroNumber(config.getEarnSwitch())) {
            items.add(new TabAdapter.TabItem("earn", "Earn", R.drawable.icon_home_earn, R.drawable.icon_home_earn_pressed));
        }
        return items;
    }


    /**
     * Always closes any current tip first, so at most one is held in topTip. It then returns
     * without showing a new tip when there is no activity, no anchor, or the fragment is not
     * visible to the user. An empty message leaves the layout's own text in place.
     */
    public void showTopMessage(final View anchor, final String message) {
        dismissTopTip();
        if (getActivity() == null || anchor == null || !isVisibleToUser) {
            return;
        }
        // The anonymous PopTip fills the message into its layout when the view is created. It is
        // stored in topTip so that dismissTopTip can close it later.
        topTip = new PopTip(anchor, R.layout.pop_top_msg_user_in_home) {
            @Override
            public void initView(View view) {
                TextView tvMsg = view.findViewById(R.id.tvTopMsg);
                if (tvMsg != null && !TextUtils.isEmpty(message)) {
                    tvMsg.setText(message);
                }
            }
        }.setBgColor(ContextCompat.getColor(mActivity, R.color.bg_home_top_msg_tip))
                .setShadowColor(android.graphics.Color.parseColor("#33000000"))
                .setArrowHeightDp(6)
                .setRadiusDp(4)
                .setTipGravity(144)
                .setTipOffsetXDp(0)
                .setTipOffsetYDp(0)
                .setArrowOffsetXDp(12)
                .setArrowOffsetYDp(0)
                .setArrowGravity(65)
                .setShadowSizeDp(0)
                .setBackgroundDimEnabled(false)
                .setDismissOnTouchOutside(true);

        // Focus is turned off before show() is called.
        topTip.setFocusable(false);
        topTip.show();
    }


    /**
     * 头像或头饰有变化时才重新加载
     */
    private void refreshUserHead() {
        // Returns early when either view is unbound or there is no user info. It compares the
        // current avatar, head wear and frame URL with the cached last* values, and reloads only
        // the part that changed.
        if (ivAvatar == null || ivHeadWear == null) return;
        if (HnUserControl.getInstance().loadUserInfo() == null) return;
        HnLoginModel.DBean userInfo = HnUserControl.getInstance().loadUserInfo();
        String avatar = HnUserControl.getInstance().getUserAvatar();
        // A null frame source becomes "" so it compares equal to the empty initial cache value.
        String headWear = userInfo.getUser_frame_source() == null ? "" : userInfo.getUser_frame_source();
        String avatarFrame = StringHelper.toAbsoluteUrl(userInfo.getUser_avatar_frame_svga());
        boolean avatarChanged = !TextUtils.equals(avatar, lastAvatarUrl);
        // For example, on the first call a user with no head wear and an empty frame URL gets
        // frameChanged false, since both match the "" defaults. The frame view then keeps its
        // layout visibility untouched.
        boolean frameChanged = !TextUtils.equals(headWear, lastHeadWearUrl) || !TextUtils.equals(avatarFrame, lastAvatarFrame);
        if (!avatarChanged && !frameChanged) {
            return;
        }
        if (avatarChanged) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(ivAvatar, avatar);
            // The cache is updated only after the load is issued, so the next call with the same
            // URL skips it.
            lastAvatarUrl = avatar;
        }
        if (frameChanged) {
            lastHeadWearUrl = headWear;
            lastAvatarFrame = avatarFrame;
            // With no frame of either kind, the view is made INVISIBLE, which keeps its layout
            // space, and its content is released.
            if (TextUtils.isEmpty(headWear) && TextUtils.isEmpty(avatarFrame)) {
                ivHeadWear.setVisibility(View.INVISIBLE);
                ivHeadWear.release();
            } else {
                ivHeadWear.setVisibility(View.VISIBLE);
                ivHeadWear.updateFrame(headWear, avatarFrame);
            }
        }
    }


    /**
     * 用户可见
     */
    public void onUserShown() {

    }

    /**
     * 用户不可见
     */
    public void onUserHidden() {

    }

    /**
     * initView attaches this after setupViewPager, which is why setupViewPager styles the first
     * tab itself.
     */
    private void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Makes the title at position bold and 20 and all other titles normal and 16, looping over
     * tabCates. Any exception during styling is swallowed, leaving the styles as they were.
     */
    private void selectTab(int position) {
        if (mActivity == null || mSlidTab == null) {
            return;
        }
        try {
            for (int i = 0; i < tabCates.size(); i++) {
                if (i == position) {
                    setTabStyle(position, true);
                } else {
                    setTabStyle(i, false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * setTextSize with a single number uses scaled pixels. If getTitleView returns null for the
     * position, the call has no effect.
     */
    private void setTabStyle(int position, boolean select) {
        if (mSlidTab == null) {
            return;
        }

        TextView tab = mSlidTab.getTitleView(position);
        if (tab != null) {
            tab.setTypeface(Typeface.defaultFromStyle(select ? Typeface.BOLD : Typeface.NORMAL));
            tab.setTextSize(select ? 20 : 16);
        }
    }

    /**
     * Parallel lists: entry i of tabCates is the title for entry i of pageFragments.
     * setupViewPager clears and refills both, and selectTab loops over tabCates.
     */
    private List<HnTabCateBean> tabCates = new ArrayList<>();
    private List<Fragment> pageFragments = new ArrayList<>();

    /**
     * Fills exactly one page: a party page when isPartyMode is set, otherwise a live page. The
     * offscreen limit equals the page count so every page stays alive. The sliding tab is bound
     * after the adapter is set, then the first page is selected and styled, and the entry row is
     * built from whatever config is cached before the remote request returns.
     */
    private void setupViewPager() {
        tabCates.clear();
        pageFragments.clear();
        if (isPartyMode) {
            tabCates.add(new HnTabCateBean("", getString(R.string.hot_party)));
            pageFragments.add(new HnHomePartyFragment());
            HnUserControl.getInstance().isTechnician();
        } else {
            tabCates.add(new HnTabCateBean("selection", getString(R.string.main_live), ""));
            pageFragments.add(new HnHomeLiveFragment());
        }

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), pageFragments, tabCates);

        mViewPager.setOffscreenPageLimit(pageFragments.size());
        mViewPager.setAdapter(adapter);
        mSlidTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mSlidTab.setCurrentTab(0);
        selectTab(0);
        refreshTabs();
    }

    /**
     * The "party" flag set here is read back by initView, which defaults it to true.
     */
    public static HnMainFirstFragment newInstance(boolean isParty) {

        HnMainFirstFragment fragment = new HnMainFirstFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("party", isParty);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 是否Party状态
     */
    private boolean isPartyMode = true;

    /**
     * The popup currently shown by showTopMessage, or null when none is open.
     */
    private PopTip topTip;


    /**
     * Updates the red dot, the head images, the nickname (only when user info exists) and the coin
     * text. initView calls it before the pager is set up.
     */
    @SuppressLint("SetTextI18n")
    private void initUserInfo() {
        AvatarRedDotHelper.updateRedDot(redDot);
        refreshUserHead();
        if (HnUserControl.getInstance().loadUserInfo() != null) {
            tvUsername.setText(HnUserControl.getInstance().loadUserInfo().getUser_nickname());
        }
        updateDiamondText();
    }

    /**
     * Shows a rupee sign followed by the coin count formatted by DeviceUtils. initUserInfo,
     * onResume and the coin events call it, and it skips the update when the view is unbound.
     */
    public void updateDiamondText() {
        if(tvDiamond == null) {
            return;
        }
        tvDiamond.setText("₹" + DeviceUtils.formatCoin(HnUserControl.getInstance().getUserCoin()));
    }

    /**
     * topTip is cleared only after dismissTip returns normally, so repeated calls do nothing once
     * it is closed.
     */
    private void dismissTopTip() {
        try {
            if (topTip != null) {
                topTip.dismissTip();
                topTip = null;
            }
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * 获取布局ID
     *
     * @return
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_room;
    }

    /**
     * 子类重写初始化UI
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard avoids registering twice when initView runs again while this instance is still
        // registered, which EventBus would reject with an exception. Unregistering happens only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Relies on the arguments bundle set by newInstance; creating the fragment another way
        // leaves getArguments null here.
        isPartyMode = getArguments().getBoolean("party", true);

        mActivity.addLinearStatusBar(mViewStatus);

        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);

        // Order matters: setupViewPager needs the bound views, and initListener needs the adapter
        // set up. The config request comes last, so the first entry row uses cached config and is
        // rebuilt when the request succeeds. On error the existing row is kept.
        initUserInfo();
        setupViewPager();
        initListener();
        AppConfig.requestConfig(new AppConfig.Callback2() {
            @Override
            public void onSuccess() {
                refreshTabs();
            }

            @Override
            public void onError(int code, @Nullable String msg) {
            }
        });

    }

    /**
     * EventBus delivers every EventBusBean to all three EventBusBean subscribers in this class, so
     * each one filters on its own type string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppConfigUpdated(EventBusBean bean) {
        if (bean == null) return;
        if ("App_Config_Updated".equals(bean.getType())) {
            refreshTabs();
        }
    }

    /**
     * 移除活动引导
     */
    public void removeGuide() {
        // ignore
    }

    /**
     * 获取数据
     */
    @Override
    public void fetchData() {
    }

    @Override
    public void requesting() {
    }

    /**
     * Callbacks that arrive after the activity or homeBiz is gone are ignored.
     */
    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (mActivity == null || homeBiz == null) {
            return;
        }
        if ("HomeData".equals(tag)) {
            HnHomeModel deco = (HnHomeModel) data;
            if (deco.getD() != null) {
                deco.getD().getTop_msg();
            }
        }
    }

    /**
     * A failed "HomeData" request closes the top tip quietly; failures with any other tag show the
     * server message as a toast.
     */
    @Override
    public void requestFail(String tag, int errorCode, String msg) {
        if (mActivity == null || homeBiz == null) {
            return;
        }
        if ("HomeData".equals(tag)) {
            dismissTopTip();
        } else {
            ToastUtils.showToast(msg);
        }
    }

    /**
     * One handler serves all listed ids. Both ivAddDiamond and depositLayout open recharge, the
     * ranking button opens the party or live ranking depending on isPartyMode, and the avatar area
     * clears the red dot before toggling the drawer.
     */
    @OnClick({R.id.mIvHomeTopHeadBg, R.id.mTvNetHint, R.id.mIvSearch, R.id.mIvTopCreateRoom, R.id.mIvTopList, R.id.rlHomeAvatar, R.id.ivAddDiamond, R.id.depositLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvSearch:
                // 点击搜索
                HnSearchActivity.startSearchActivity(mActivity);
                break;
            case R.id.mIvHomeTopHeadBg:
                // 群聊
                HnChatPublicAndRichActivity.start(mActivity, 0, "-1");
                break;
            case R.id.mTvNetHint:
                NetworkUtils.openNetworkSettings(mActivity);
                break;
            case R.id.mIvTopList:
                if (isPartyMode) {
                    HnRankPartyActivity.start(mActivity, true);
                } else {
                    HnRankLiveActivity.start(mActivity, false);
                }
                break;
            case R.id.mIvTopCreateRoom:
                onCreateRoomClicked();
                break;
            case R.id.rlHomeAvatar:
                AvatarRedDotHelper.onRedDotClicked(redDot);
                openMainMenu();
                break;
            case R.id.ivAddDiamond:
                HnRechargeCoinActivity.openRechargeActivity(mActivity);
                break;
            case R.id.depositLayout:
                HnRechargeCoinActivity.openRechargeActivity(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Without an organization, the user goes straight to a personal live if a phone is bound, or
     * to the bind-phone hint otherwise. With an organization, a dialog offers an agency live or a
     * party room. Each dialog choice checks the phone again at click time.
     */
    private void onCreateRoomClicked() {
        if (!HnUserControl.getInstance().hasOrganization()) {
            // 没有公会，不能选择，直接跳转
            boolean hasPhone = HnUserControl.getInstance().hasUserPhone();
            if (hasPhone) {
                StartLiveActivity.start(mActivity, StartLiveViewModel.StartLiveMode.Personal);
            } else {
                HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
            }
        } else {
            EnterRoomDialog.newInstance().setListener(new EnterRoomDialog.EnterRoomListener() {
                @Override
                public void onMyLiveRoomClick() {
                    boolean hasPhone = HnUserControl.getInstance().hasUserPhone();
                    if (hasPhone) {
                        StartLiveActivity.start(mActivity, StartLiveViewModel.StartLiveMode.Agency);
                    } else {
                        HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
                    }
                }

                @Override
                public void onPartyRoomClick() {
                    boolean hasPhone = HnUserControl.getInstance().hasUserPhone();
                    if (hasPhone) {
                        // 房间Id不为0，说明已经创建过房间，直接进入自己的房间
                        if (!"0".equals(HnUserControl.getInstance().getUserOwnRoomId())) {
                            HnRoomEnterActivity.luncher(mActivity, HnUserControl.getInstance().getUserOwnRoomId(), false,
                                    HnUserControl.getInstance().getUserOwnRoomName(), null);
                        } else {
                            HnRoomSetMessageActivity.luncher(mActivity, "");
                        }
                    } else {
                        HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
                    }
                }
            }).show(getFragmentManager(), "bottomPop");
        }
    }

    /**
     * Toggles the drawer only when hosted in HnMainActivity; in any other host the avatar click
     * just clears the red dot.
     */
    private void openMainMenu() {
        if (mActivity instanceof HnMainActivity) {
            ((HnMainActivity) mActivity).toggleDrawer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topMsgUpdata(HnPublicChatTopModel.DBean.TopMsgBean bean) {

    }

    /**
     * Either "recharge" or "user_coin_updated" redraws the balance; a bean with a null type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserCoinChanged(EventBusBean bean) {
        if (bean == null || bean.getType() == null) return;
        if ("recharge".equals(bean.getType()) || "user_coin_updated".equals(bean.getType())) {
            updateDiamondText();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadWearChanged(EventBusBean bean) {
        if (bean == null) return;
        // Clearing both frame caches before refreshUserHead makes a new non-empty frame URL count
        // as changed, while the avatar is still compared as usual.
        if ("Change_HeadWear_Success".equals(bean.getType())) {
            lastHeadWearUrl = "";
            lastAvatarFrame = "";
            refreshUserHead();
        }
    }

    /**
     * When hidden, party mode refreshes a trailing skill page if more than one page exists, then
     * calls onUserHidden. When shown, it calls onUserShown and then stops and releases the audio
     * player and all Jzvd videos, so media from other screens stops while this one is visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (isPartyMode) {
                if (pageFragments.size() > 1 && pageFragments.get(pageFragments.size() - 1) instanceof HnHomeSkillFragment) {
                    HnHomeSkillFragment skillFragment =
                            (HnHomeSkillFragment) pageFragments.get(pageFragments.size() - 1);
                    skillFragment.refreshChildData();
                }
            }
            onUserHidden();
        } else {
            onUserShown();
            AudioPlayer.stopPlay();
            LogUtil.log(this.getClass().getSimpleName());
            AudioPlayer.releasePlayer();
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Closes the tip when the fragment is hidden so it does not stay over another screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dismissTopTip();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Glide requests for this fragment are paused here and resumed in onResume.
        Glide.with(this).pauseRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen reloads the head only if the user's URLs changed while away,
        // because of the cache. It also redraws the coin text and passes the current network state
        // to the activity for the hint view.
        Glide.with(this).resumeRequests();
        refreshUserHead();
        updateDiamondText();
        if (mActivity != null && mTvNetHint != null)
            mActivity.setNetHintsetVisibility(NetworkUtils.getNetworkState() != NetworkUtils.NetworkState.NETWORK_NO, mTvNetHint);
    }

    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(R.id.mIvHomeTopHead)
    public ImageView mIvHomeTopHead;
    @BindView(R.id.mIvHomeTopHeadBg)
    public ImageView mIvHomeTopHeadBg;

    @BindView(R.id.mIvTopCreateRoom)
    public ImageView mIvTopCreateRoom;
    @BindView(R.id.viewStatus)
    public View mViewStatus;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    /**
     * Start empty and are compared and updated in refreshUserHead; onHeadWearChanged resets the
     * two frame values.
     */
    private String lastAvatarUrl = "";
    private String lastHeadWearUrl = "";
    private String lastAvatarFrame = "";
}
