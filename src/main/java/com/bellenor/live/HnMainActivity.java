/*
 * Runs the app's main screen: a four-page pager with a bottom tab bar, a push-style side drawer, a
 * random red-packet banner and a draggable call bar, and it also handles app-wide EventBus
 * traffic. onCreateNew builds the pages, tabs and menus, and getInitData then starts room state,
 * login-target routing, the red-packet query, the network receiver, the heartbeat timer and the
 * user's room and reward checks. The @Subscribe methods take IM and room events and turn them into
 * tab badges, notifications, dialogs and voice or seat changes for the minimized room stored in
 * Hawk under ROOM_FLOAT_SERVICE_BEAN. Many helpers share that stored room bean, roomBiz and
 * liveBiz, and the FloatingView singleton, and leaveRoomAndStopFloat is their common exit path.
 * onDestroy undoes the EventBus, receiver and heartbeat registrations made by the other two.
 */
package com.bellenor.live;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.http.HttpResponseCache;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.EventMessage;
import com.hn.library.config.AppConstants;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.network.NetBroadcastReceiver;
import com.hn.library.newconfig.AppConfig;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.statusbar.StatusBarHelper;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.NotificationHelper;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.HnHomeTabLayout;
import com.hn.library.view.viewpager.HnNoScrollViewPager;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAParser;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.MessageInfo;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.bean.HnImMessageBean;
import com.seldarel.bean.HnRoomFloatBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnAdvertisingModel;
import com.seldarel.model.HnAppNotificationModel;
import com.seldarel.model.HnConfigModel;
import com.seldarel.model.HnFullNotifyModel;
import com.seldarel.model.HnHomeHaveRedpacketModel;
import com.seldarel.model.HnLoginModel;
import com.seldarel.model.HnLoginTargetModel;
import com.seldarel.model.HnMusicStringModel;
import com.seldarel.model.HnRoomExitModel;
import com.seldarel.model.HnRoomHeartBeatModel;
import com.seldarel.model.HnSkillOrderCenterModel;
import com.umeng.analytics.MobclickAgent;
import com.dalriro.imservice.HnImListenerService;
import com.dalriro.jzvd.Jzvd;
import com.bellenor.live.biz.HnEditBiz;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.biz.HnMusicBiz;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.floatingview.FloatingView;
import com.bellenor.live.floatingview.FloatingViewCallback;
import com.bellenor.live.im.AppImSession;
import com.bellenor.live.im.ImChatHelper;
import com.bellenor.live.im.ImConnectionManager;
import com.bellenor.live.live.LiveRoomActivity;
import com.bellenor.live.live.biz.HnLiveBiz;
import com.bellenor.live.manager.HnSuperRichConfig;
import com.bellenor.live.model.HnHomeDialogModel;
import com.bellenor.live.model.HnLiveRoomNotifyUserModel;
import com.bellenor.live.model.RecallRewardModel;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.newcore.ui.startlive.StartLiveActivity;
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel;
import com.bellenor.live.receiver.NotificationMessageClickReceiver;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomExitCollectActivity;
import com.bellenor.live.room.activity.HnRoomInviteDialogActivity;
import com.bellenor.live.room.activity.HnRoomMessageActivity;
import com.bellenor.live.room.activity.HnRoomMessageOperationActivity;
import com.bellenor.live.room.activity.HnRoomRecommondDailyActivity;
import com.bellenor.live.room.agora.VoiceRtcHelper;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.entity.HnRoomImPkEntity;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.entity.HnRoomRecommendDailyBean;
import com.bellenor.live.room.music.HnRoomAddMusicActivity;
import com.bellenor.live.room.music.HnRoomMusicActivity;
import com.bellenor.live.room.music.RoomMusicPlayers;
import com.bellenor.live.room.utils.HnRoomPublicChatUtils;
import com.bellenor.live.room.view.HnMoveLinerLayout;
import com.bellenor.live.ui.account.activity.HnCoinBillActivity;
import com.bellenor.live.ui.account.recharge.RechargeMviActivity;
import com.bellenor.live.ui.account.recharge.gift.RechargeGiftPromoManager;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnCallVoiceActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity;
import com.bellenor.live.ui.giftredemption.GiftRedemptionMviActivity;
import com.bellenor.live.ui.heartbeat.activity.HnHearBeatHintEarCallActivity;
import com.bellenor.live.ui.home.activity.HnHomeNowCallEarActivity;
import com.bellenor.live.ui.home.dailog.HnUploadAppDialog;
import com.bellenor.live.ui.main.HnHomeUnifiedFragment;
import com.bellenor.live.ui.main.HnMainDiscoverFragment;
import com.bellenor.live.ui.main.HnMainMessageFragment;
import com.bellenor.live.ui.main.HnMainMineFragment;
import com.bellenor.live.ui.main.dialog.BindPhoneDialogLauncher;
import com.bellenor.live.ui.main.dialog.SimpleCallback;
import com.bellenor.live.ui.main.dialog.TeamAboutUsDialog;
import com.bellenor.live.ui.main.dialog.TeamBindInvitationDialog;
import com.bellenor.live.ui.main.dialog.TeamSetLoginPasswordDialog;
import com.bellenor.live.ui.newlogin.LoginFlow;
import com.bellenor.live.ui.newlogin.im.ImConnectionBanner;
import com.bellenor.live.ui.setting.activity.HnSettingActivity;
import com.bellenor.live.ui.skill.activity.HnOrderMessageNewActivity;
import com.bellenor.live.ui.skill.activity.HnSkillHintActivity;
import com.bellenor.live.ui.skill.activity.HnSkillHintEarCallActivity;
import com.bellenor.live.ui.teenagers.activity.HnTeenagersDialogActivity;
import com.bellenor.live.ui.transparent.HintActivityLauncher;
import com.bellenor.live.ui.transparent.SimpleHintActivityLauncher;
import com.bellenor.live.ui.user.dialog.HnSignDialog;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.utils.CallStateListener;
import com.bellenor.live.widget.HomeSideMenuView;
import com.bellenor.live.widget.SuperUserOnlineNotifier;

import app.activity.ActivityStack;
import appcontext.AppContextHolder;
import timer.CountdownTimer;
import timer.EarCallListener;
import teenagers.TeenagersModelDialog;

import com.belmelix.top.upload.TemUploader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/HnMainActivity")
public class HnMainActivity extends BaseActivity implements BaseViewCallback, SimpleCallback {
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public HnNoScrollViewPager mViewPager;
    @BindView(R.id.mTabHome)
    public HnHomeTabLayout mTabHome;
    @BindView(R.id.mTabParty)
    public HnHomeTabLayout mTabParty;
    @BindView(R.id.mTabMsg)
    public HnHomeTabLayout mTabMsg;
    @BindView(R.id.mTabMine)
    public HnHomeTabLayout mTabMine;
    @BindView(R.id.mTabLive)
    public HnHomeTabLayout mTabLive;
    @BindView(R.id.mLlTab)
    public LinearLayout mLlTab;
    /**
     * Pages in tab order: index 0 home, 1 discover, 2 message, 3 mine. onClick,
     * refreshMsgTabBadge, refreshProfile and clickKnown all rely on these positions, so changing
     * the add order in onCreateNew changes what every tab and refresh reaches.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    @BindView(R.id.mRlMain)
    public RelativeLayout mRlMain;
    @BindView(R.id.mLlMoveView)
    public HnMoveLinerLayout mLlMoveView;
    /**
     * Text and timer of the floating call bar mLlMoveView; both are written only by the ear-call
     * listener and cleared in its onCallFinish.
     */
    @BindView(R.id.tvCallingText)
    public TextView tvCallingText;
    @BindView(com.dudubj.gmy.R.id.tvTimeCount)
    public TextView tvTimeCount;
    /**
     * Created and registered in getInitData and unregistered in onDestroy; the same instance must
     * be kept so that the unregister call can match it.
     */
    private NetBroadcastReceiver netBroadcastReceiver;
    /**
     * Subscription of the 30-second heartbeat timer; startHeartBeat disposes the old one before
     * replacing it, and onDestroy disposes it through closeHeartBeatObservable.
     */
    private Disposable heartBeatDisposable;
    /**
     * Created in initRoomBiz, which getInitData calls first; requestSuccess ignores room results
     * while it is null, and leaveRoomAndStopFloat and doLiveEnd only ask it to leave when it is
     * set.
     */
    private HnRoomBiz roomBiz;
    private HnEditBiz editBiz;
    /**
     * Wall-clock time of the last back press that showed the exit hint; onBackPressed exits only
     * when the next press comes within 1000 ms of it.
     */
    private long lastBackPressTime = 0;
    /**
     * Set just before the upgrade dialog is shown, so the config refresh that runs on every
     * onResume opens that dialog at most once per activity instance.
     */
    private boolean upgradeDialogShown = false;
    /**
     * True until the end of the first onResume, which therefore skips the IM service check because
     * onCreateNew has just launched the service itself.
     */
    private boolean firstResume = true;
    @BindView(R.id.mTvRedPacketName)
    public TextView mTvRedPacketName;
    @BindView(R.id.mTvRedPacketTitle)
    public TextView mTvRedPacketTitle;
    @BindView(R.id.mIvRedPacketImg)
    public FrescoImageView mIvRedPacketImg;
    @BindView(R.id.mViewLine)
    public View mViewLine;
    /**
     * Bound to ImConnectionBanner in onCreateNew, which then keeps its text in line with the IM
     * connection state.
     */
    @BindView(R.id.mTvImConnectionBanner)
    public TextView mTvImConnectionBanner;
    @BindView(R.id.homeDrawerLayout)
    public DrawerLayout homeDrawerLayout;
    /**
     * Red-packet banner: made visible by showRedPacketHint and hidden by the close button, by a
     * failed or empty red-packet query, and by the rand_reward click and end events.
     */
    @BindView(R.id.mRlRedPacketHint)
    public RelativeLayout mRlRedPacketHint;
    @BindView(R.id.homeSideMenu)
    public HomeSideMenuView homeSideMenu;
    /**
     * Room ids offered by the current red packet, rebuilt from a comma-separated string by
     * showRedPacketHint; the banner's join buttons pick one of them at random.
     */
    private List<String> roomIds = new ArrayList<>();
    /**
     * Id of the red packet the banner currently shows, with "-1" meaning none; a rand_reward_end
     * event hides the banner only when its id matches this value or is empty or "0".
     */
    private String randRewardId = "-1";
    /**
     * Taken from GsonFactory on the first event in onEventBusCallBack and reused for every JSON
     * parse in that method.
     */
    private Gson gson;
    /**
     * Copy of the minimized room read from Hawk under ROOM_FLOAT_SERVICE_BEAN; each path re-reads
     * it from Hawk before use instead of relying on an earlier copy.
     */
    private HnRoomFloatBean roomFloatBean;
    /**
     * Set by the tourist_first_recommend_room event; the next onResume calls showGuideDialog,
     * which clears it again before doing anything else.
     */
    private boolean showGuide = false;
    private HnMusicBiz musicBiz;
    /**
     * Created on the first red-packet tap and reused for each later random room pick.
     */
    private Random random;
    private boolean interceptFlag = false;
    private boolean canLaunchRoom = true;
    /**
     * Created on first use by doLiveEnd or by the live-room dialog in requestSuccess, and shared
     * by both.
     */
    private HnLiveBiz liveBiz;
    private HnHomeBiz homeBiz;
    // 上一次心跳请求结束后才允许发起下一次
    private boolean canHeartBeat = true;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    private void clickHomeTab() {
        mTabHome.performClick();
    }

    private void clickPartyTab() {
        mTabParty.performClick();
    }

    private void clickMsgTab() {
        mTabMsg.performClick();
    }

    private void clickMineTab() {
        mTabMine.performClick();
    }

    /**
     * Builds the screen; it dereferences the bound views directly, so view binding must already be
     * done. The IM listener service is launched here, which is why the first onResume skips its
     * own service check.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The guard avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HnSuperRichConfig.getInstance().requestConfig();
        // Installs a process-wide HTTP response cache in the app's external files directory under
        // svgaCache with a cap of 5368709120 bytes (5 GiB). Any exception is only printed, so the
        // screen still opens without the cache.
        try {
            File toFile = new File(ViewUtils.getAppContext().getExternalFilesDir(null), "svgaCache");
            HttpResponseCache.install(toFile, 5368709120L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VoiceRtcHelper.releaseVoiceEngine();
        setImmersionStatue();
        StatusBarHelper.applyImmersive(this);
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        // Both biz objects report back to this activity's requestSuccess and requestFail, where
        // each result is told apart by its msgType string.
        musicBiz = new HnMusicBiz(this);
        musicBiz.setListener(this);

        homeBiz = new HnHomeBiz(this);
        homeBiz.setListener(this);

        ImConnectionBanner.bind(mTvImConnectionBanner);

        setupDrawer();
        setupSideMenu();

        HnImListenerService.launch(this);
        // The list is cleared before refilling so a second run cannot leave duplicate pages; the
        // add order below fixes the page indices used everywhere else.
        fragments.clear();
        HnHomeUnifiedFragment homeUnifiedFragment = HnHomeUnifiedFragment.newInstance();
        fragments.add(homeUnifiedFragment);
        fragments.add(new HnMainDiscoverFragment());
        fragments.add(new HnMainMessageFragment());
        fragments.add(new HnMainMineFragment());

        // getItem casts each BaseFragment to an androidx Fragment, so every entry added above must
        // be an androidx Fragment subclass or the cast fails when the page is built.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return (Fragment) fragments.get(i);
            }
        });
        // The limit equals the page count (4), so every page stays alive off screen and
        // refreshProfile can call into the message and mine fragments at any time.
        mViewPager.setOffscreenPageLimit(fragments.size());

        mTabHome.setTabName(R.string.main_square);
        mTabParty.setTabName(R.string.main_community);
        mTabMsg.setTabName(R.string.main_msg);
        mTabMine.setTabName(R.string.main_mine);
        mTabLive.setTabName(R.string.main_live);

        // If the @OnClick handler is already bound, this click returns early because page 0 is
        // current, so the selected icons come from the explicit updateMenu call below rather than
        // from onClick.
        mTabHome.performClick();

        // useAltTabIcons chooses both this icon layout and the drawable set used by updateMenu, so
        // the two stay consistent only while they read the same config.
        mTabHome.layoutIcon(HnAppConfigUtil.useAltTabIcons());
        mTabParty.layoutIcon(HnAppConfigUtil.useAltTabIcons());
        mTabMsg.layoutIcon(HnAppConfigUtil.useAltTabIcons());
        mTabMine.layoutIcon(HnAppConfigUtil.useAltTabIcons());
        mTabLive.layoutIcon(HnAppConfigUtil.useAltTabIcons());

        updateMenu(mTabHome);

        // Tapping the floating call bar opens the ear-call screen; the text and timer inside the
        // bar are filled by the listener set up in setupEarCallListener.
        if (mLlMoveView != null) {
            mLlMoveView.setOnFloatClickListener(new HnMoveLinerLayout.OnClickListener() {
                @Override
                public void onClick() {
                    openActivity(HnHomeNowCallEarActivity.class);
                }
            });
        }

        // Only page selection is acted on; each selected page reapplies the content background
        // colour.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                applyPageColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Tab taps move the pager only when the target page is not already current, then update the
     * icon states through updateMenu. The live tab never changes page and opens the start-live
     * flow instead, so no tab selection changes for it.
     */
    @OnClick({R.id.mTabHome, R.id.mTabParty, R.id.mTabMsg, R.id.mTabMine, R.id.mTabLive, R.id.mIvRedPacketRoomIn, R.id.mRlRedpacketClick, R.id.mIvRedPacketClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTabHome:
                if (mViewPager.getCurrentItem() == 0) {
                    return;
                }
                mViewPager.setCurrentItem(0);
                updateMenu(mTabHome);
                break;
            case R.id.mTabParty:
                if (1 == mViewPager.getCurrentItem()) {
                    return;
                }
                mViewPager.setCurrentItem(1);
                updateMenu(mTabParty);
                break;
            // The message badge is cleared on every tap of this tab, even when the message page is
            // already shown.
            case R.id.mTabMsg:
                mTabMsg.setMsgBadgeVisible(false);
                if (2 == mViewPager.getCurrentItem()) {
                    return;
                }
                mViewPager.setCurrentItem(2);
                updateMenu(mTabMsg);
                break;
            // The profile refresh runs on every tap of the mine tab, including taps while it is
            // already selected, so reselecting it reloads the user data.
            case R.id.mTabMine:
                refreshProfile();
                if (3 == mViewPager.getCurrentItem()) {
                    return;
                }
                mViewPager.setCurrentItem(3);
                updateMenu(mTabMine);
                break;
            case R.id.mTabLive:
                openStartLive();
                return;
            // Both red-packet views enter a random room from roomIds: with ids "12,34", nextInt(2)
            // gives each room an even chance. With no ids a toast is shown and no room is entered.
            case R.id.mIvRedPacketRoomIn:
            case R.id.mRlRedpacketClick:
                if (random == null) {
                    random = new Random();
                }
                if (roomIds.size() < 1) {
                    ToastUtils.showToast(getString(R.string.fast_to_go_room));
                    return;
                }
                HnRoomEnterActivity.luncher(this, roomIds.get(random.nextInt(roomIds.size())), false, "0", null);
                break;
            // Closing only hides the banner; randRewardId keeps its value, so a later
            // rand_reward_end with the same id still resets it to "-1".
            case R.id.mIvRedPacketClose:
                mRlRedPacketHint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets the same background colour, color_f7f7f7, whatever page is selected.
     */
    private void applyPageColor(int position) {
        setContentLayoutColor(R.color.color_f7f7f7);
    }

    /**
     * Makes the drawer push the content instead of covering it: the scrim is made fully
     * transparent and mRlMain is shifted with the drawer. It returns early when the drawer,
     * content or menu view is missing.
     */
    private void setupDrawer() {
        if (homeDrawerLayout == null || mRlMain == null || homeSideMenu == null) {
            return;
        }
        homeDrawerLayout.setScrimColor(0);
        homeDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // The content moves by the drawer width times the slide offset: a 300 px drawer at
                // offset 0.5 shifts it 150 px. The width check skips frames before the menu has
                // been measured.
                float drawerWidth = homeSideMenu.getWidth();
                if (drawerWidth > 0) {
                    mRlMain.setTranslationX(drawerWidth * slideOffset);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                refreshSideMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mRlMain.setTranslationX(0f);
            }
        });
    }

    /**
     * Wires each side-menu entry to its screen or dialog; some entries first check the account
     * state, and the menu is refreshed once at the end so its first content is filled before it is
     * opened.
     */
    private void setupSideMenu() {
        if (homeSideMenu == null) {
            return;
        }
        homeSideMenu.setOnBindPhoneClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bound phone makes this entry do nothing; only unbound users get the bind-phone
                // dialog.
                if (homeSideMenu.isPhoneBound()) return;
                BindPhoneDialogLauncher.show(HnMainActivity.this);
            }
        });
        homeSideMenu.setOnLoginPasswordClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting a login password requires a bound phone; without one the bind-phone
                // dialog opens instead of the password dialog.
                if (!HnUserControl.getInstance().isPhoneBound()) {
                    BindPhoneDialogLauncher.show(HnMainActivity.this);
                    return;
                }
                new TeamSetLoginPasswordDialog().show(getSupportFragmentManager(), "TeamSetLoginPasswordDialog");
            }
        });
        homeSideMenu.setOnBindInviteCodeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Binding an invite code is offered only while the menu reports that none has been
                // registered.
                if (homeSideMenu.hasRegisterInviteCode()) return;
                new TeamBindInvitationDialog().show(getSupportFragmentManager(), "TeamBindInvitationDialog");
            }
        });
        homeSideMenu.setOnDepositClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeMviActivity.start(HnMainActivity.this);
            }
        });
        homeSideMenu.setOnCoinHistoryClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HnCoinBillActivity.start(HnMainActivity.this, true);
            }
        });
        homeSideMenu.setOnLiveSupportClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServiceMviActivity.start(HnMainActivity.this);
            }
        });
        homeSideMenu.setOnGiftsClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftRedemptionMviActivity.start(HnMainActivity.this);
            }
        });
        homeSideMenu.setOnSettingsClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HnSettingActivity.class);
            }
        });
        homeSideMenu.setOnAboutUsClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TeamAboutUsDialog().show(getSupportFragmentManager(), "TeamAboutUsDialog");
            }
        });
        homeSideMenu.setOnLoginClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the drawer first lets onDrawerClosed reset the content shift before the
                // login page opens.
                if (homeDrawerLayout != null) {
                    homeDrawerLayout.closeDrawer(GravityCompat.START);
                }
                LoginFlow.showLoginPage(HnMainActivity.this, null, true);
            }
        });
        homeSideMenu.setOnLogoutClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });
        refreshSideMenu();
    }

    /**
     * Public so other screens and callbacks can refresh it; it also runs after profile loads, on
     * the 998 event, on drawer open and through onCallback.
     */
    public void refreshSideMenu() {
        if (homeSideMenu != null) {
            homeSideMenu.refreshAll();
        }
    }

    /**
     * Opens the start drawer when it is closed and closes it when it is open; does nothing when
     * the drawer layout is missing.
     */
    public void toggleDrawer() {
        if (homeDrawerLayout == null) {
            return;
        }
        if (homeDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            homeDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            homeDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Public View handler that removes the home page guide and then runs the daily dialog chain;
     * it does nothing unless page 0 holds the unified home fragment.
     */
    public void clickKnown(View view) {
        if (fragments.size() > 0 && fragments.get(0) instanceof HnHomeUnifiedFragment) {
            ((HnHomeUnifiedFragment) fragments.get(0)).removeGuide();
            showSignDialogIfNeeded();
        }
    }

    /**
     * Listens for Wi-Fi state, network state, connectivity and screen on, off and unlock
     * broadcasts. onDestroy unregisters the receiver without a check, so this must have run before
     * the activity is destroyed.
     */
    private void registerNetReceiver() {
        netBroadcastReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(netBroadcastReceiver, filter);
    }

    private void registerCallStateListener() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                CallStateListener callStateListener = new CallStateListener();
                callStateListener.setCallback(new CallStateListener.Callback() {
                    @Override
                    public void onCallStarted() {
                    }

                    @Override
                    public void onCallEnded() {
                    }
                });
                telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets call and floating-room state before roomBiz exists: the is_in_call_voice flag is
     * stored as false, the FloatingView singleton is reset and removed, and its callback is
     * reinstalled for this activity.
     */
    private void initRoomBiz() {
        Hawk.put("is_in_call_voice", false);
        FloatingView.reset();
        FloatingView.getInstance().remove();
        roomBiz = new HnRoomBiz(this);
        roomBiz.setListener(this);
        initFloatingView();
    }

    /**
     * Stored here and read by others through isInterceptFlag; nothing in this class acts on it.
     */
    public void setInterceptFlag(boolean interceptFlag) {
        this.interceptFlag = interceptFlag;
    }

    public boolean isInterceptFlag() {
        return interceptFlag;
    }

    /**
     * Shows or hides the tab bar and its divider and sets the pager's bottom margin to match: 50
     * dp converted to pixels when shown and 0 when hidden, so the pages fill the freed space. It
     * returns when either bar view is missing.
     */
    public void setTabBarVisible(boolean tabBarVisible) {
        if (mViewLine == null || mLlTab == null) {
            return;
        }
        if (tabBarVisible) {
            mViewLine.setVisibility(View.VISIBLE);
            mLlTab.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) mViewPager.getLayoutParams()).bottomMargin = DensityUtils.dp2px(this, 50.0F);
        } else {
            mViewLine.setVisibility(View.GONE);
            mLlTab.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) mViewPager.getLayoutParams()).bottomMargin = 0;
        }
    }

    /**
     * Makes the floating call bar visible if it is not already and sets its text; returns when the
     * bar or its text view is missing.
     */
    public void showCallingText(String callingText) {
        if (mLlMoveView == null || tvCallingText == null) {
            return;
        }
        if (mLlMoveView.getVisibility() != View.VISIBLE) {
            mLlMoveView.setVisibility(View.VISIBLE);
        }
        tvCallingText.setText(callingText);
    }

    /**
     * Installs an ear-call listener on the CountdownTimer singleton, replacing any earlier one;
     * its callbacks drive the floating call bar's text and timer and decide when the call screen
     * opens or closes.
     */
    public void setupEarCallListener() {
        CountdownTimer.INSTANCE.setEarCallListener(new EarCallListener() {

            @Override
            public void onSummonCount(int count) {
                // A count of 0 or below shows the summoning text; a positive count, such as 3, is
                // inserted into the summoned-count string.
                if (count <= 0) {
                    showCallingText(getString(R.string.main_ear_call_summoning));
                } else {
                    showCallingText(getString(R.string.main_ear_call_summoned_count, count));
                }
            }

            @Override
            public void onCalledComplete() {
                LogUtil.log("", "一键召唤达人：onCalledComplete");
                // The app_in_background flag picks the outcome: in the background the call is
                // ended here, with a toast, the timer listener told onCallFinish, the timer
                // stopped and the call screen finished; in the foreground the call screen opens
                // with type "onCalledComplete".
                if (SharedPrefs.getBoolean("app_in_background", false)) {
                    LogUtil.log("", "一键召唤达人：在后台");
                    ToastUtils.showToastShort(getString(R.string.main_ear_call_timeout_no_choice));
                    CountdownTimer countdownTimer = CountdownTimer.INSTANCE;
                    if (countdownTimer.getListener() != null) {
                        countdownTimer.getListener().onCallFinish();
                    }
                    countdownTimer.stop();
                    ActivityStack.getInstance().finishActivityByClass(HnHomeNowCallEarActivity.class);
                } else {
                    LogUtil.log("", "一键召唤达人：不在后台");
                    Bundle mBundle = new Bundle();
                    mBundle.putString("type", "onCalledComplete");
                    openActivity(HnHomeNowCallEarActivity.class, mBundle);
                }
            }

            @Override
            public void onTimeTick(long totalSecond, long millisSecond) {
                // Both the tick and update callbacks show totalSecond minus millisSecond,
                // formatted by DateUtils.formatCountdown, and skip the update when the timer view
                // is missing.
                if (tvTimeCount != null) {
                    tvTimeCount.setText(DateUtils.formatCountdown(totalSecond - millisSecond));
                }
            }

            @Override
            public void onTimeUpdate(long totalSecond, long millisSecond) {
                if (tvTimeCount != null) {
                    tvTimeCount.setText(DateUtils.formatCountdown(totalSecond - millisSecond));
                }
            }

            @Override
            public void onCallingComplete(int agree) {
                LogUtil.log("", "一键召唤达人：onCallingComplete：" + agree);
                // An agree value of 0 or below ends the call and closes the call screen; a
                // positive value leaves the bar up with the summon-end text.
                if (agree <= 0) {
                    CountdownTimer countdownTimer = CountdownTimer.INSTANCE;
                    if (countdownTimer.getListener() != null) {
                        countdownTimer.getListener().onCallFinish();
                        countdownTimer.stop();
                    }
                    ActivityStack.getInstance().finishActivityByClass(HnHomeNowCallEarActivity.class);
                } else {
                    showCallingText(getString(R.string.main_ear_call_summon_end));
                }
            }

            @Override
            public void onCallFinish() {
                // The bar is hidden and both texts cleared only when all three views exist.
                if (mLlMoveView != null && tvCallingText != null && tvTimeCount != null) {
                    LogUtil.log("", "一键召唤达人：onCallFinish：小窗消失");
                    mLlMoveView.setVisibility(View.GONE);
                    tvCallingText.setText("");
                    tvTimeCount.setText("");
                }
            }
        });
    }

    /**
     * Runs start-up work in a fixed order. initRoomBiz comes first because checkLoginTarget can
     * reach showSignDialogIfNeeded, which calls roomBiz.fetchRecommendDaily and needs roomBiz to
     * be set.
     */
    @Override
    public void getInitData() {
        initRoomBiz();
        SVGAParser.Companion.shareParser().init(this);
        if (Hawk.contains("room_show_notice_room_id")) {
            Hawk.delete("room_show_notice_room_id");
        }
        checkLoginTarget();
        loadRedPacket();
        registerNetReceiver();
        startHeartBeat();
        musicBiz.getUserRoomInfo();
        homeBiz.fetchRecallReward();
    }

    /**
     * Returns the current pager index, or -1 when the pager is missing or its index lies outside
     * the fragment list, such as before the pages are added.
     */
    public int getCurrentPageIndex() {
        if (mViewPager != null && mViewPager.getCurrentItem() < fragments.size()) {
            return mViewPager.getCurrentItem();
        }
        return -1;
    }

    @Override
    public void requesting() {

    }

    @Override
    public void onCallback() {
        refreshSideMenu();
    }

    /**
     * Double-press exit. A press more than 1000 ms after the last hint shows a toast and restarts
     * the window; a press inside it stops the websocket service via EventBus, reports the process
     * end to analytics, finishes this screen and exits the whole activity stack. Presses at 0 ms
     * and 800 ms exit; presses at 0 ms and 1500 ms show the hint twice.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast(getString(R.string.main_exit_press_again));
        } else {
            EventBus.getDefault().post(new EventBusBean(0, "stop_websocket_service", null));
            MobclickAgent.onKillProcess(this);
            finish();
            ActivityStack.getInstance().exitApp();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onBaseModelReceive(EventMessage message) {
        if (message == null) {
            return;
        }
        int code = message.getCode();
        if (code == 17) {
            HintActivityLauncher.launch(this, message.getMessage(), getString(R.string.transparent_hint_btn_real_name), 1);
        } else if (code == 20) {
            HintActivityLauncher.launch(this, message.getMessage(), getString(R.string.transparent_hint_btn_start_recognition), 2);
        } else if (code == 21) {
            SimpleHintActivityLauncher.launch(this, message.getMessage(), ViewUtils.getStringById(R.string.i_know), 101, true);
        }
    }

    /**
     * setIntent makes later getIntent calls see the newest launch intent instead of the one that
     * first created this activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume because onCreateNew has just launched the IM service.
        if (!firstResume) {
            startImServiceCheck();
        }
        ImConnectionManager.ensureConnected();
        applyPageColor(mViewPager.getCurrentItem());
        firstResume = false;
        if (RechargeGiftPromoManager.consumePendingShow()) {
            homeBiz.fetchRecallReward();
        }
        refreshProfile();
        // The config is fetched on every resume; the version check it triggers shows the upgrade
        // dialog at most once because of upgradeDialogShown.
        refreshNewConfig();
        TemUploader.INSTANCE.reset();
        // showGuide is set by the tourist first-recommend event, so that guide flow runs on the
        // resume after the event.
        if (showGuide) {
            showGuideDialog();
        }
        // Clears the stored private-chat peer, so showPrivateNotification no longer skips messages
        // from a peer stored by an earlier screen while this screen is shown.
        SharedPrefs.putString2("NOW_PRIVITE_CHAT_ID", "");
    }

    /**
     * Handles only IM MessageInfo events of type privateMsg. Each one marks the message tab and
     * may post a system notification; then order messages addressed to the current user with
     * certain statuses, and room invites, open the matching screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivePrivateEvent(MessageInfo messageInfo) {
        synchronized (this) {
            if (isFinishing()) {
                return;
            }
            if (messageInfo == null || !"privateMsg".equals(messageInfo.getType())) {
                return;
            }
            synchronized (this) {
                refreshMsgTabBadge();
                showPrivateNotification(messageInfo);
                // Order status "1" addressed to the current user opens the skill hint screen. If
                // one is already visible, a toast is shown, EventBus_ChatHintDialogShow is posted
                // and the new hint opens 1100 ms later, unless this activity is finishing by then.
                if ("order".equals(messageInfo.getImMessage().getMsgType())
                        && "1".equals(messageInfo.getImMessage().getOrder().getOrder_status())
                        && HnUserControl.getInstance().isCurrentUser(messageInfo.getImMessage().getToUser().getUser_id())) {
                    if (HnSkillHintActivity.visible) {
                        ToastUtils.showToast(getString(R.string.main_new_order_toast));
                        EventBus.getDefault().post(new EventBusBean(0, "EventBus_ChatHintDialogShow", null));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                HnSkillHintActivity.launch(HnMainActivity.this, messageInfo.getImMessage(), messageInfo.getRawMessage().getMessageId());
                            }
                        }, 1100);
                    } else {
                        HnSkillHintActivity.launch(HnMainActivity.this, messageInfo.getImMessage(), messageInfo.getRawMessage().getMessageId());
                    }
                } else if ("order".equals(messageInfo.getImMessage().getMsgType()) && "7".equals(messageInfo.getImMessage().getOrder().getOrder_status())
                        && HnUserControl.getInstance().isCurrentUser(messageInfo.getImMessage().getToUser().getUser_id())) {
                    // Status "7" only shows a cancelled-by toast and posts the hint event, and
                    // only when the visible hint screen shows this same order id.
                    if (HnSkillHintActivity.visible
                            && messageInfo.getImMessage().getOrder().getOrder_id().equals(HnSkillHintActivity.currentOrderId)) {
                        ToastUtils.showToast(getString(R.string.main_order_cancelled_by, messageInfo.getImMessage().getFromUser().getUser_nickname()));
                        EventBus.getDefault().post(new EventBusBean(0, "EventBus_ChatHintDialogShow", null));
                    }
                } else if ("team_room_invite".equals(messageInfo.getImMessage().getMsgType())) {
                    // Invites sent by the current user are dropped; others open the invite dialog
                    // with the team room id and the sender's nickname.
                    if (HnUserControl.getInstance().isCurrentUser(messageInfo.getImMessage().getFromUser().getUser_id())) {
                        return;
                    }
                    //接收房間邀請
                    HnRoomInviteDialogActivity.luncher(this, messageInfo.getImMessage().getTeam_room_id(),
                            messageInfo.getImMessage().getFromUser().getUser_nickname());
                } else if ("order".equals(messageInfo.getImMessage().getMsgType()) && "2".equals(messageInfo.getImMessage().getOrder().getOrder_status())
                        && HnUserControl.getInstance().isCurrentUser(messageInfo.getImMessage().getToUser().getUser_id())
                        && null != messageInfo.getImMessage().getFromUser()) {
                    // Status "2" addressed to the current user from a known sender opens the chat
                    // with that sender and posts EventMessage code 18.
                    HnChatActivity.startChatActivity(this, new HnChatFriendMsgBean(messageInfo.getImMessage().getFromUser().getUser_id(),
                            messageInfo.getImMessage().getFromUser().getUser_avatar(),
                            messageInfo.getImMessage().getFromUser().getUser_nickname()), false);
                    EventBus.getDefault().post(new EventMessage(18, ""));
                }
            }
        }
    }

    /**
     * The badge is shown only while the message page (index 2) is not current; tapping the message
     * tab clears it again in onClick.
     */
    private void refreshMsgTabBadge() {
        if (mTabMsg == null || mViewPager == null) {
            return;
        }
        if (mViewPager.getCurrentItem() != 2) {
            mTabMsg.setMsgBadgeVisible(true);
        }
    }

    /**
     * Dispatches app-wide EventBusBean events by their type string, or by pos for some, on the
     * main thread, and stops early once the activity is finishing or the event is null. Room IM
     * types are dropped unless a minimized room is stored in Hawk.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCallBack(EventBusBean body) {
        synchronized (this) {
            if (isFinishing()) {
                return;
            }
            if (body == null) {
                return;
            }
            if (gson == null) {
                gson = GsonFactory.getSingletonGson();
            }
            // finish_call starts the voice-call screen with FLAG_ACTIVITY_NEW_TASK.
            if ("finish_call".equals(body.getType())) {
                Intent intent1 = new Intent(this, HnCallVoiceActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
            } else if ("last_month_super_user_online".equals(body.getType())) {
                // The payload's string form is parsed as JSON; the super-user notifier shows only
                // when the parsed model has data.
                HnFullNotifyModel mHnFullNotifyModel = gson.fromJson(body.getObj().toString(), HnFullNotifyModel.class);
                if (mHnFullNotifyModel != null && mHnFullNotifyModel.getData() != null) {
                    SuperUserOnlineNotifier.getInstance().show(mHnFullNotifyModel.getData());
                }
            } else if ("app_notification".equals(body.getType())) {
                HnAppNotificationModel notificationModel = gson.fromJson(body.getObj().toString(), HnAppNotificationModel.class);
                if (notificationModel != null && notificationModel.getData() != null
                        && !TextUtils.isEmpty(notificationModel.getData().getLog_id())) {
                    HnHomeDialogModel homeDialogModel = new HnHomeDialogModel(5);
                    homeDialogModel.setArg_1(notificationModel.getData().getContent());
                    homeDialogModel.setArg_2(notificationModel.getData().getLog_id());
                    CommDialog.create(this)
                            .setTitleVisible(false)
                            .setHintText(homeDialogModel.getArg_1())
                            .setSureButton(() -> doNothing())
                            .setRightTextRes(R.string.i_know)
                            .showSafely();
                }
            } else if (998 == body.getPos() && "998".equals(body.getType())) {
                // Requires both pos 998 and type "998" before refreshing the side menu.
                refreshSideMenu();
            } else if ("recharge".equals(body.getType()) || "user_coin_updated".equals(body.getType())) {
                // Recharge and coin-updated events refresh only the coin line of the side menu.
                if (homeSideMenu != null) {
                    homeSideMenu.refreshCoin();
                }
            } else if (10044 == body.getPos()) {
                //绑定手机号
                HnBindPhoneHintActivity.luncher(this, body.getObj().toString());
            } else if ("notify_push_content".equals(body.getType())) {
                handleNotifyPush(body.getObj().toString());
            } else if ("finish_Room".equals(body.getType())) {
                //退出房间
                exitRoomFloat(body.getObj().toString());
            } else if ("tourist_first_recommend_room".equals(body.getType())) {
                // Marks the guide for the next resume and also runs the daily dialog chain at
                // once.
                showGuide = true;
                showSignDialogIfNeeded();
            } else if ("rand_reward_start".equals(body.getType()) || "rand_reward_show".equals(body.getType())) {
                // The payload is cast to HnImMessageBean, not parsed from JSON. An empty or "0"
                // reward id hides the banner; any other id replaces randRewardId and refills the
                // banner and room list.
                HnImMessageBean imMessageBean = (HnImMessageBean) body.getObj();
                if (TextUtils.isEmpty(imMessageBean.getData().getRand_reward_id()) || "0".equals(imMessageBean.getData().getRand_reward_id())) {
                    if (mRlRedPacketHint != null) {
                        mRlRedPacketHint.setVisibility(View.GONE);
                    }
                } else {
                    randRewardId = imMessageBean.getData().getRand_reward_id();
                    showRedPacketHint(imMessageBean.getData().getRand_reward_cover(),
                            imMessageBean.getData().getRand_reward_name(),
                            imMessageBean.getData().getRand_reward_title(),
                            imMessageBean.getData().getRoom_ids());
                }
            } else if ("rand_reward_click".equals(body.getType())) {
                // A click event resets the stored id to "-1" and hides the banner, whichever
                // packet was clicked.
                randRewardId = "-1";
                if (mRlRedPacketHint != null) {
                    mRlRedPacketHint.setVisibility(View.GONE);
                }
            } else if ("rand_reward_end".equals(body.getType())) {
                // An end event hides the banner only for an empty or "0" id or the id now shown:
                // with randRewardId "55", an end for "56" leaves the banner up, while "55" hides
                // it and resets the id to "-1".
                HnImMessageBean imMessageBean = (HnImMessageBean) body.getObj();
                if (TextUtils.isEmpty(imMessageBean.getData().getRand_reward_id()) || "0".equals(imMessageBean.getData().getRand_reward_id())) {
                    randRewardId = "-1";
                    if (mRlRedPacketHint != null) {
                        mRlRedPacketHint.setVisibility(View.GONE);
                    }
                } else if (randRewardId.equals(imMessageBean.getData().getRand_reward_id())) {
                    randRewardId = "-1";
                    if (mRlRedPacketHint != null) {
                        mRlRedPacketHint.setVisibility(View.GONE);
                    }
                }
            } else if (AppConstants.MessageEvent.HOME_CHANGE_TAB.equals(body.getType())) {
                // Tab changes are posted to the tab view, so they run after the current event
                // dispatch and go through the same click path as a tap; pos values outside 0 to 3
                // are ignored.
                switch (body.getPos()) {
                    case 0:
                        if (mTabHome != null) {
                            mTabHome.post(() -> clickHomeTab());
                        }
                        break;
                    case 1:
                        if (mTabParty != null) {
                            mTabParty.post(() -> clickPartyTab());
                        }
                        break;
                    case 2:
                        if (mTabMsg != null) {
                            mTabMsg.post(() -> clickMsgTab());
                        }
                        break;
                    case 3:
                        if (mTabMine != null) {
                            mTabMine.post(() -> clickMineTab());
                        }
                        break;
                }
            } else if ("start_websocket_service".equals(body.getType())) {
                // Lets other code ask for the IM service check outside onResume.
                startImServiceCheck();
            } else if ("LoginFailure".equals(body.getType())) {
                return;
            } else if ("Teenagers_Model".equals(body.getType())) {
                //青少年模式
                if (10057 == body.getPos()) {
                    // Each teenager-mode pos opens the dialog only when none is already on the
                    // activity stack: 10057 passes the payload text, 10058 passes an empty text
                    // with the first flag true, 10094 does the same with the last flag also true.
                    if (ActivityStack.getInstance().getActivityByClass(HnTeenagersDialogActivity.class) != null) {
                        return;
                    }
                    HnTeenagersDialogActivity.start(this, false, body.getObj().toString(), false);
                } else if (10058 == body.getPos()) {
                    if (ActivityStack.getInstance().getActivityByClass(HnTeenagersDialogActivity.class) != null) {
                        return;
                    }
                    HnTeenagersDialogActivity.start(this, true, "", false);
                } else if (10094 == body.getPos()) {
                    if (ActivityStack.getInstance().getActivityByClass(HnTeenagersDialogActivity.class) != null) {
                        return;
                    }
                    HnTeenagersDialogActivity.start(this, true, "", true);
                }
            } else if ("kick".equals(body.getType()) || "leave".equals(body.getType()) || "join".equals(body.getType())
                    || "update_room".equals(body.getType()) || "User_Not_InThisRoom".equals(body.getType())
                    || "leave_room_seat".equals(body.getType()) || "add_room_seat".equals(body.getType())
                    || "room_seat_voice_flg".equals(body.getType()) || "send_room_chat".equals(body.getType())
                    || "send_room_chat_expression".equals(body.getType())
                    || "red_envelope_coming".equals(body.getType()) || "red_envelope_change".equals(body.getType())
                    || "batch_leave_room_seat".equals(body.getType())
                    || "room_pk_step".equals(body.getType())
                    || "room_pk_invite".equals(body.getType())
                    || "room_pk_voice_change".equals(body.getType())
            ) {
                // Room IM events apply only to the minimized room; without the Hawk entry they are
                // dropped before any parsing.
                if (!Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    return;
                }
                // The payload is parsed once as the generic room entity for room and user checks;
                // the PK branches parse it again as HnRoomImPkEntity for their step and voice
                // flag.
                HnRoomImMsgEntity imMsgEntity = gson.fromJson(body.getObj().toString(), HnRoomImMsgEntity.class);
                roomFloatBean = (HnRoomFloatBean) Hawk.get("ROOM_FLOAT_SERVICE_BEAN");
                if ("room_pk_step".equals(body.getType())) {
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    HnRoomImPkEntity imPkEntity = gson.fromJson(body.getObj().toString(), HnRoomImPkEntity.class);
                    if (imPkEntity == null) {
                        return;
                    }
                    // Step 3 leaves the PK voice channel; step 0 joins it unless the voice flag is
                    // "N"; any other step changes nothing.
                    if (3 == imPkEntity.getData().getRoom_pk_step()) {
                        //PK結束
                        VoiceRtcHelper.leavePkRoom(imPkEntity.getData().getPk_room_id());
                    } else if (imPkEntity.getData().getRoom_pk_step() == 0
                            && !"N".equals(imPkEntity.getData().getPk_voice_flg())) {
                        //PK开始
                        VoiceRtcHelper.joinPkRoom(imPkEntity.getData().getPk_room_id());
                    }
                } else if ("room_pk_invite".equals(body.getType())) {
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    // PK invites for the stored room add a public chat entry of type 27 with the
                    // PK room's name.
                    HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(27, imMsgEntity.getData().getPk_room_name()));
                } else if ("join".equals(body.getType())) {
                    // Join events add a type 3 public chat entry built from the joining user's
                    // profile fields and the message's room-entry day count.
                    HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean.Builder().setItemType(3).setContent(imMsgEntity.getData().getFuser().getUser_nicknameLength())
                            .setUserSex(imMsgEntity.getData().getFuser().getUser_gender()).setUserId(imMsgEntity.getData().getFuser().getUser_id())
                            .setUserRichLv(imMsgEntity.getData().getFuser().getUser_rich_level())
                            .setUserCharmLv(imMsgEntity.getData().getFuser().getUser_charm_level())
                            .setUserShowNew(imMsgEntity.getData().getFuser().getUserShowNew())
                            .setUserNobilitySource(imMsgEntity.getData().getFuser().getUser_nobility_source())
                            .setEnter_room_day_number(imMsgEntity.getData().getEnter_room_day_number())
                            .setUser_agent_category(imMsgEntity.getData().getFuser().getUser_agent_category())
                            .build());
                } else if ("room_pk_voice_change".equals(imMsgEntity.getType())) {
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    HnRoomImPkEntity imPkEntity = gson.fromJson(body.getObj().toString(), HnRoomImPkEntity.class);
                    if (imPkEntity == null) {
                        return;
                    }
                    //房主PK语音改变
                    if (!"N".equals(imPkEntity.getData().getPk_voice_flg())) {
                        // A voice flag other than "N" joins the PK channel and "N" leaves it, for
                        // the stored room only.
                        VoiceRtcHelper.joinPkRoom(imPkEntity.getData().getPk_room_id());
                    } else {
                        VoiceRtcHelper.leavePkRoom(imPkEntity.getData().getPk_room_id());
                    }
                } else if ("red_envelope_coming".equals(body.getType())) {
                    // Red envelopes with get_type "all": one sent from the stored room becomes a
                    // type 15 entry, one from another room a type 16 entry with that room's name.
                    // Other get types from the stored room become type 13 entries with "openCan";
                    // from other rooms they add nothing.
                    if ("all".equals(imMsgEntity.getData().getGet_type())) {
                        //全服公告
                        if (imMsgEntity.getData().getRoom_id().equals(roomFloatBean.getRoomId())) {
                            //本房间发出的红包
                            if (null != imMsgEntity.getData().getFuser() && !TextUtils.isEmpty(
                                    imMsgEntity.getData().getFuser().getUser_agent_category())) {
                                // The agent category comes from the sender when the sender has a
                                // non-empty one, and otherwise from the message data; the chat and
                                // expression branches below use the same rule.
                                HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(15,
                                        imMsgEntity.getData().getContent(), imMsgEntity.getData().getFuser().getUser_id(),
                                        imMsgEntity.getData().getFuser().getUser_nickname(), imMsgEntity.getData().getFuser().getUser_avatar(),
                                        imMsgEntity.getData().getFuser().getUser_gender(), imMsgEntity.getData().getFuser().getUser_rich_level(),
                                        imMsgEntity.getData().getUser_role_flg(), imMsgEntity.getData().getFuser().getUserShowNew(),
                                        imMsgEntity.getData().getUser_radio_guard_top_flg(), imMsgEntity.getData().getFuser().getUser_number(),
                                        imMsgEntity.getData().getFuser().getUser_charm_level(), imMsgEntity.getData().getFuser().getUser_nobility_source(),
                                        imMsgEntity.getData().getRoom_id(), imMsgEntity.getData().getFuser().getUser_agent_category()));
                            } else {
                                HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(15,
                                        imMsgEntity.getData().getContent(), imMsgEntity.getData().getFuser().getUser_id(),
                                        imMsgEntity.getData().getFuser().getUser_nickname(), imMsgEntity.getData().getFuser().getUser_avatar(),
                                        imMsgEntity.getData().getFuser().getUser_gender(), imMsgEntity.getData().getFuser().getUser_rich_level(),
                                        imMsgEntity.getData().getUser_role_flg(), imMsgEntity.getData().getFuser().getUserShowNew(),
                                        imMsgEntity.getData().getUser_radio_guard_top_flg(), imMsgEntity.getData().getFuser().getUser_number(),
                                        imMsgEntity.getData().getFuser().getUser_charm_level(), imMsgEntity.getData().getFuser().getUser_nobility_source(),
                                        imMsgEntity.getData().getRoom_id(), imMsgEntity.getData().getUser_agent_category()));
                            }

                        } else {
                            HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(16,
                                    imMsgEntity.getData().getFuser().getUser_id(),
                                    imMsgEntity.getData().getFuser().getUser_nickname(),
                                    imMsgEntity.getData().getFuser().getUser_avatar(),
                                    imMsgEntity.getData().getRoom_id(),
                                    imMsgEntity.getData().getRoom_name(), true));
                        }
                    } else {
                        if (imMsgEntity.getData().getRoom_id().equals(roomFloatBean.getRoomId())) {
                            //本房间发出的红包
                            if (null != imMsgEntity.getData().getFuser() && !TextUtils.isEmpty(
                                    imMsgEntity.getData().getFuser().getUser_agent_category())) {
                                HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(13,
                                        imMsgEntity.getData().getContent(), imMsgEntity.getData().getT_id(), "openCan", imMsgEntity.getData().getFuser().getUser_id(),
                                        imMsgEntity.getData().getFuser().getUser_nickname(), imMsgEntity.getData().getFuser().getUser_avatar(),
                                        imMsgEntity.getData().getFuser().getUser_gender(), imMsgEntity.getData().getFuser().getUser_rich_level(),
                                        imMsgEntity.getData().getUser_role_flg(), imMsgEntity.getData().getFuser().getUserShowNew(),
                                        imMsgEntity.getData().getUser_radio_guard_top_flg(), imMsgEntity.getData().getFuser().getUser_number(),
                                        imMsgEntity.getData().getFuser().getUser_charm_level(), imMsgEntity.getData().getFuser().getUser_nobility_source(),
                                        imMsgEntity.getData().getFuser().getUser_agent_category()));
                            } else {
                                HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(13,
                                        imMsgEntity.getData().getContent(), imMsgEntity.getData().getT_id(), "openCan", imMsgEntity.getData().getFuser().getUser_id(),
                                        imMsgEntity.getData().getFuser().getUser_nickname(), imMsgEntity.getData().getFuser().getUser_avatar(),
                                        imMsgEntity.getData().getFuser().getUser_gender(), imMsgEntity.getData().getFuser().getUser_rich_level(),
                                        imMsgEntity.getData().getUser_role_flg(), imMsgEntity.getData().getFuser().getUserShowNew(),
                                        imMsgEntity.getData().getUser_radio_guard_top_flg(), imMsgEntity.getData().getFuser().getUser_number(),
                                        imMsgEntity.getData().getFuser().getUser_charm_level(), imMsgEntity.getData().getFuser().getUser_nobility_source(),
                                        imMsgEntity.getData().getUser_agent_category()));
                            }

                        }
                    }

                } else if ("red_envelope_change".equals(body.getType())) {
                    //红包领取
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    // Envelope claims in the stored room add a type 14 entry with the claimer,
                    // recipient, envelope id, state and content.
                    HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(14,
                            imMsgEntity.getData().getGet_user_id(), imMsgEntity.getData().getGet_user_nickname()
                            , imMsgEntity.getData().getTo_user_id(), imMsgEntity.getData().getTo_user_nickname(),
                            imMsgEntity.getData().getTo_user_avatar(),
                            imMsgEntity.getData().getT_id(), imMsgEntity.getData().getState(),
                            imMsgEntity.getData().getContent(), false));
                } else if ("send_room_chat".equals(imMsgEntity.getType())) {
                    //房间公屏消息
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    // Public chat text becomes a type 4 entry carrying the sender's profile and
                    // title, with the same agent-category rule as envelope entries.
                    if (null != imMsgEntity.getData().getFuser() && !TextUtils.isEmpty(
                            imMsgEntity.getData().getFuser().getUser_agent_category())) {
                        HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(4,
                                imMsgEntity.getData().getContent(), imMsgEntity.getData().getFuser().getUser_id(),
                                imMsgEntity.getData().getFuser().getUser_nickname(),
                                imMsgEntity.getData().getFuser().getUser_avatar(), imMsgEntity.getData().getFuser().getUser_title_source(),
                                imMsgEntity.getData().getFuser().getUser_gender(), imMsgEntity.getData().getFuser().getUser_rich_level(),
                                imMsgEntity.getData().getUser_role_flg(), imMsgEntity.getData().getFuser().getUserShowNew(),
                                imMsgEntity.getData().getUser_radio_guard_top_flg(), imMsgEntity.getData().getFuser().getUser_number(),
                                imMsgEntity.getData().getFuser().getUser_charm_level(), imMsgEntity.getData().getFuser().getUser_nobility_source(),
                                imMsgEntity.getData().getFuser().getUser_agent_category()));
                    } else {
                        HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(4,
                                imMsgEntity.getData().getContent(), imMsgEntity.getData().getFuser().getUser_id(),
                                imMsgEntity.getData().getFuser().getUser_nickname(),
                                imMsgEntity.getData().getFuser().getUser_avatar(), imMsgEntity.getData().getFuser().getUser_title_source(),
                                imMsgEntity.getData().getFuser().getUser_gender(), imMsgEntity.getData().getFuser().getUser_rich_level(),
                                imMsgEntity.getData().getUser_role_flg(), imMsgEntity.getData().getFuser().getUserShowNew(),
                                imMsgEntity.getData().getUser_radio_guard_top_flg(), imMsgEntity.getData().getFuser().getUser_number(),
                                imMsgEntity.getData().getFuser().getUser_charm_level(), imMsgEntity.getData().getFuser().getUser_nobility_source(),
                                imMsgEntity.getData().getUser_agent_category()));
                    }


                } else if ("send_room_chat_expression".equals(imMsgEntity.getType())) {
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    // Chat expressions become type 24 entries with the same fields and
                    // agent-category rule as text chat.
                    if (null != imMsgEntity.getData().getFuser() && !TextUtils.isEmpty(
                            imMsgEntity.getData().getFuser().getUser_agent_category())) {
                        HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(24,
                                imMsgEntity.getData().getContent(), imMsgEntity.getData().getFuser().getUser_id(),
                                imMsgEntity.getData().getFuser().getUser_nickname(),
                                imMsgEntity.getData().getFuser().getUser_avatar(), imMsgEntity.getData().getFuser().getUser_title_source(),
                                imMsgEntity.getData().getFuser().getUser_gender(), imMsgEntity.getData().getFuser().getUser_rich_level(),
                                imMsgEntity.getData().getUser_role_flg(), imMsgEntity.getData().getFuser().getUserShowNew(),
                                imMsgEntity.getData().getUser_radio_guard_top_flg(), imMsgEntity.getData().getFuser().getUser_number(),
                                imMsgEntity.getData().getFuser().getUser_charm_level(), imMsgEntity.getData().getFuser().getUser_nobility_source(),
                                imMsgEntity.getData().getFuser().getUser_agent_category()));
                    } else {
                        HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(24,
                                imMsgEntity.getData().getContent(), imMsgEntity.getData().getFuser().getUser_id(),
                                imMsgEntity.getData().getFuser().getUser_nickname(),
                                imMsgEntity.getData().getFuser().getUser_avatar(), imMsgEntity.getData().getFuser().getUser_title_source(),
                                imMsgEntity.getData().getFuser().getUser_gender(), imMsgEntity.getData().getFuser().getUser_rich_level(),
                                imMsgEntity.getData().getUser_role_flg(), imMsgEntity.getData().getFuser().getUserShowNew(),
                                imMsgEntity.getData().getUser_radio_guard_top_flg(), imMsgEntity.getData().getFuser().getUser_number(),
                                imMsgEntity.getData().getFuser().getUser_charm_level(), imMsgEntity.getData().getFuser().getUser_nobility_source(),
                                imMsgEntity.getData().getUser_agent_category()));
                    }

                } else if ("send_super_gift".equals(body.getType())) {
                    if (!TextUtils.isEmpty(imMsgEntity.getData().getTreasure_name())) {
                        //超级礼物宝箱类
                        if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                            return;
                        }
                        for (HnRoomImMsgEntity.DataBean.UserListBean userListBean : imMsgEntity.getData().getUser_list()) {
                            HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(17,
                                    imMsgEntity.getData().getFuser().getUser_id(),
                                    imMsgEntity.getData().getFuser().getUser_nickname(),
                                    imMsgEntity.getData().getFuser().getUser_gender(),
                                    userListBean.getUser_id(),
                                    userListBean.getUser_nickname(),
                                    imMsgEntity.getData().getGift_number(),
                                    imMsgEntity.getData().getGift_name(),
                                    imMsgEntity.getData().getTreasure_icon(),
                                    imMsgEntity.getData().getTreasure_number(),
                                    imMsgEntity.getData().getTreasure_name()));
                        }
                    } else {
                        //超级礼物
                        for (HnRoomImMsgEntity.DataBean.UserListBean userListBean : imMsgEntity.getData().getUser_list()) {
                            HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(8,
                                    imMsgEntity.getData().getFuser().getUser_id(),
                                    imMsgEntity.getData().getFuser().getUser_nickname(),
                                    imMsgEntity.getData().getFuser().getUser_gender(),
                                    userListBean.getUser_id(),
                                    userListBean.getUser_nickname(),
                                    imMsgEntity.getData().getGift_number(),
                                    imMsgEntity.getData().getGift_coin(),
                                    imMsgEntity.getData().getGift_name()));
                        }
                    }
                } else if ("break_egg_gift".equals(body.getType())
                        || "break_special_egg_gift".equals(body.getType())) {
                    //砸蛋礼物
                    if (!"break_egg_gift".equals(body.getType()) && HnAppConfigUtil.isEggGiftNoticeEnabled()) {
                        for (HnRoomImMsgEntity.DataBean.GiftListBean giftListBean : imMsgEntity.getData().getGift_list()) {
                            HnRoomPublicChatUtils.getInstance().addPublicData(new HnRoomPublicChatBean(9,
                                    imMsgEntity.getData().getFuser().getUser_id(),
                                    imMsgEntity.getData().getFuser().getUser_nickname(),
                                    imMsgEntity.getData().getFuser().getUser_avatar(),
                                    imMsgEntity.getData().getFuser().getUser_gender(),
                                    giftListBean.getGift_name(),
                                    giftListBean.getGift_number(),
                                    giftListBean.getGift_logo(),
                                    giftListBean.getGift_coin(),
                                    imMsgEntity.getData().getRoom_id(), true, imMsgEntity.getData().getMsg()));
                        }
                    }
                } else if ("batch_leave_room_seat".equals(body.getType())) {
                    // In a batch seat removal, music and microphone stop when the current user is
                    // in the list; a null list ends handling.
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    if (imMsgEntity.getData().getLeave_seat_number_list() == null) {
                        return;
                    }
                    for (HnRoomImMsgEntity.DataBean.LeaveSeatNumberListBean leaveSeatNumberListBean : imMsgEntity.getData().getLeave_seat_number_list()) {
                        if (HnUserControl.getInstance().isCurrentUser(leaveSeatNumberListBean.getRoom_seat_user_id())) {
                            stopRoomMusic();
                        }
                    }
                } else if ("room_seat_voice_flg".equals(body.getType())) {
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    // For the current user, voice flag "Y" restores the saved microphone choice
                    // from ROOM_SAVE_NOW_MIC_OPEN (off when unsaved); any other flag mutes the
                    // microphone.
                    if (HnUserControl.getInstance().isCurrentUser(imMsgEntity.getData().getUser_id())) {
                        if ("Y".equals(imMsgEntity.getData().getRoom_seat_voice_flg())) {
                            if (SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN", false)) {
                                VoiceRtcHelper.setMicrophoneEnabled(true);
                            } else {
                                VoiceRtcHelper.setMicrophoneEnabled(false);
                            }
                        } else {
                            VoiceRtcHelper.setMicrophoneEnabled(false);
                        }
                    }
                } else if ("add_room_seat".equals(body.getType())) {
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    //用户上麦 - 如果是自己，则打开麦克风
                    if (HnUserControl.getInstance().isCurrentUser(imMsgEntity.getData().getFuser().getUser_id())) {
                        // Seat "0" always gets an open microphone; other seats open it only with
                        // voice flag "Y" and a saved open choice, otherwise the microphone is left
                        // as it was.
                        if ("0".equals(imMsgEntity.getData().getSeat_number())) {
                            //房主
                            VoiceRtcHelper.setMicrophoneEnabled(true);
                        } else {
                            if ("Y".equals(imMsgEntity.getData().getRoom_seat_voice_flg()) && SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN", false)) {
                                VoiceRtcHelper.setMicrophoneEnabled(true);
                            }
                        }
                    }
                } else if ("leave_room_seat".equals(body.getType())) {
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    //用户下麦 - 如果是自己，则关闭麦克风并停止音乐
                    if (HnUserControl.getInstance().isCurrentUser(imMsgEntity.getData().getFuser().getUser_id())) {
                        // When the current user leaves a seat, stopRoomMusic mutes the microphone
                        // and stops room music.
                        stopRoomMusic();
                    }
                } else if ("User_Not_InThisRoom".equals(body.getType())) {
                    // The stored room is left whenever this event arrives; there is no room id
                    // compare here.
                    leaveRoomAndStopFloat(roomFloatBean.getRoomId());
                } else if ("kick".equals(body.getType())) {
                    //用户踢出 - 如果是自己，则退出房间
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    // Kicks compare the target user id with the current user's id; a kicked user
                    // leaves the room and sees the server's message.
                    if (HnUserControl.getInstance().getUserId().equals(imMsgEntity.getData().getUser_id())) {
                        leaveRoomAndStopFloat(imMsgEntity.getData().getRoom_id());
                        ToastUtils.showToast(imMsgEntity.getMsg());
                    }
                } else if ("leave".equals(body.getType())) {
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    //用户退出 - 如果是自己，则退出房间
                    if (HnUserControl.getInstance().getUserId().equals(imMsgEntity.getData().getFuser().getUser_id())) {
                        leaveRoomAndStopFloat(imMsgEntity.getData().getRoom_id());
                    }
                } else if ("update_room".equals(body.getType())) {
                    //房间更新
                    if (!roomFloatBean.getRoomId().equals(imMsgEntity.getData().getRoom_id())) {
                        return;
                    }
                    // Room updates: a category flagged by isNewRoomTip shows the update prompt and
                    // leaves; a closed room (open flag "N") removes users who are neither super
                    // admin nor owner, and others stay.
                    HnRoomFloatBean mHnRoomFloatBean = (HnRoomFloatBean) Hawk.get("ROOM_FLOAT_SERVICE_BEAN");
                    //新类型房间，提示升级并退出
                    if (TtRoomConstans.isNewRoomTip(imMsgEntity.getData().getRoom_category())) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.new_room_tip_please_updata_app));
                        leaveRoomAndStopFloat(imMsgEntity.getData().getRoom_id());
                        return;
                    }
                    if ("N".equals(imMsgEntity.getData().getRoom_open_flg()) && mHnRoomFloatBean != null
                            && !TtRoomConstans.userIsSuperAdmin(mHnRoomFloatBean.getRoomUserType())
                            && !TtRoomConstans.userIsOwner(mHnRoomFloatBean.getRoomUserType())) {
                        //房间被关闭,普通用户自动退出
                        leaveRoomAndStopFloat(imMsgEntity.getData().getRoom_id());
                    }
                }

            } else if ("notify_fans".equals(body.getType())) {
                // Fan notifications open an invite for two hours after send_time: with send_time
                // 1000000 seconds it opens until the clock reads 1007200. When is_on_live is
                // stored and true, nothing opens.
                HnLiveRoomNotifyUserModel mHnLiveRoomNotifyUserModel = gson.fromJson(body.getObj().toString(), HnLiveRoomNotifyUserModel.class);
                if (mHnLiveRoomNotifyUserModel != null && mHnLiveRoomNotifyUserModel.getData() != null
                        && !TextUtils.isEmpty(mHnLiveRoomNotifyUserModel.getMsg())) {
                    if (Hawk.contains("is_on_live")) {
                        if (!Hawk.get("is_on_live", false) && (System.currentTimeMillis() / 1000) <= (mHnLiveRoomNotifyUserModel.getData().getSend_time() + 60 * 60 * 2)) {
                            HnRoomInviteDialogActivity.luncher(this, "live_room", mHnLiveRoomNotifyUserModel.getMsg(),
                                    mHnLiveRoomNotifyUserModel.getData().getRoom_id(), mHnLiveRoomNotifyUserModel.getData().getUser_id(),
                                    mHnLiveRoomNotifyUserModel.getData().getUser_nickname());
                        }
                    } else {
                        if ((System.currentTimeMillis() / 1000) <= (mHnLiveRoomNotifyUserModel.getData().getSend_time() + 60 * 60 * 2)) {
                            HnRoomInviteDialogActivity.luncher(this, "live_room", mHnLiveRoomNotifyUserModel.getMsg(),
                                    mHnLiveRoomNotifyUserModel.getData().getRoom_id(), mHnLiveRoomNotifyUserModel.getData().getUser_id(),
                                    mHnLiveRoomNotifyUserModel.getData().getUser_nickname());
                        }
                    }
                }
            } else if ("user_release_order".equals(body.getType())) {
                // Skipped while the order message screen is on top; otherwise the "data" object is
                // parsed into an order item, and a payload without it is dropped by the caught
                // JSONException.
                if (ActivityStack.getInstance().getTopActivity() instanceof HnOrderMessageNewActivity) {
                    return;
                }
                if (gson == null) {
                    gson = GsonFactory.getSingletonGson();
                }
                try {
                    JSONObject jsonObject = new JSONObject(body.getObj().toString());
                    HnSkillOrderCenterModel.DBean.ListBean skillOrderCenterModel = gson.fromJson(jsonObject.getJSONObject("data").toString(), HnSkillOrderCenterModel.DBean.ListBean.class);
                    if (skillOrderCenterModel != null) {
                        HnSkillHintEarCallActivity.launchIfValid(this, skillOrderCenterModel);
                    }
                } catch (JSONException e) {
                }
            } else if ("match_technician_voice_calls".equals(body.getType())) {
                if (ActivityStack.getInstance().getTopActivity() instanceof HnOrderMessageNewActivity) {
                    return;
                }
                // Also skipped while the is_in_heart_beat_call_voice flag is set.
                if (SharedPrefs.getBoolean("is_in_heart_beat_call_voice", false)) {
                    return;
                }
                if (gson == null) {
                    gson = GsonFactory.getSingletonGson();
                }
                try {
                    JSONObject jsonObject = new JSONObject(body.getObj().toString());
                    HnSkillOrderCenterModel.DBean.ListBean skillOrderCenterModel = gson.fromJson(jsonObject.getJSONObject("data").toString(), HnSkillOrderCenterModel.DBean.ListBean.class);
                    if (skillOrderCenterModel != null) {
                        HnHearBeatHintEarCallActivity.launchIfValid(this, skillOrderCenterModel);
                    }
                } catch (JSONException e) {
                }
            } else if ("leave_room".equals(body.getType())) {
                //离开房间
                roomFloatBean = (HnRoomFloatBean) Hawk.get("ROOM_FLOAT_SERVICE_BEAN");
                // leave_room leaves whatever room is stored, without an id compare; nothing
                // happens when none is stored.
                if (roomFloatBean != null) {
                    leaveRoomAndStopFloat(roomFloatBean.getRoomId());
                }
            }
        }
    }

    /**
     * Local teardown of a minimized room: hides, resets and removes the floating view, leaves the
     * IM hot chat for a non-empty room id and leaves the voice channel. It sends nothing to the
     * server; leaveRoomAndStopFloat sends the leave request before calling it.
     */
    private void exitRoomFloat(String mRoomId) {
        FloatingView.getInstance().hide();
        FloatingView.reset();
        FloatingView.getInstance().remove();
        if (!TextUtils.isEmpty(mRoomId)) {
            AppImSession.leaveHotChat(mRoomId);
        }
        VoiceRtcHelper.leaveVoiceChannel();
    }

    /**
     * Runs on the main thread after the io-thread service check. A logged-in user always
     * relaunches the service; otherwise it launches only when the check found it missing, and a
     * running service is sent SCREENON_AND_USERPRESENT instead. Exceptions are swallowed.
     */
    private void startImService(Boolean isImServiceRun) throws Exception {
        if (isFinishing()) {
            return;
        }
        try {
            if (HnUserControl.getInstance().isLoggedIn()) {
                HnImListenerService.launch(HnMainActivity.this);
            } else if (!isFinishing() && !isImServiceRun) {
                //没有启动IM聊天service
                HnImListenerService.launch(HnMainActivity.this);
            } else {
                //服务已启动
                EventBus.getDefault().post(new EventBusBean(1, AppConstants.MessageEvent.SCREENON_AND_USERPRESENT, null));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Empty action for the notification dialog's single button, so tapping it runs no code of its
     * own.
     */
    private static void doNothing() {

    }

    /**
     * True when ROOM_RECOMMEND_DAILY_DIALOG holds no date or a date different from today's,
     * formatted by DateFormatUtils from the current epoch seconds, so the daily recommendation is
     * due.
     */
    private boolean shouldShowRecommendDaily() {
        return TextUtils.isEmpty(SharedPrefs.getString("ROOM_RECOMMEND_DAILY_DIALOG", ""))
                || !DateFormatUtils.formatDate("" + System.currentTimeMillis() / 1000L).equals(SharedPrefs.getString("ROOM_RECOMMEND_DAILY_DIALOG", ""));
    }

    /**
     * Start-up dialog chain with one outcome per call: the daily room recommendation when due;
     * else the sign-in dialog for users whose teenager flag is not "N"; else the teenager-mode
     * dialog while its stored stamp fails TimeUtils.isToday, with sign-in chained after dismissal;
     * else sign-in directly.
     */
    private void showSignDialogIfNeeded() {
        if (shouldShowRecommendDaily()) {
            roomBiz.fetchRecommendDaily();
        } else if (HnUserControl.getInstance().loadUserInfo() != null && !"N".equals(HnUserControl.getInstance().loadUserInfo().getUser_teenagers_flg())) {
            HnSignDialog.showIfNotSignedToday(this);
        } else if (!TimeUtils.isToday(SharedPrefs.getLong("ADOLESCENT_MODEL_NOTOPEN_DIALOG", 0))) {
            // The stamp, in epoch seconds, is stored before the dialog is shown.
            SharedPrefs.putLong2("ADOLESCENT_MODEL_NOTOPEN_DIALOG", System.currentTimeMillis() / 1000);
            TeenagersModelDialog.getInstance().setDismissListener(new TeenagersModelDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    HnSignDialog.showIfNotSignedToday(HnMainActivity.this);
                }
            }).show(getSupportFragmentManager(), "teenagersModel");
        } else {
            HnSignDialog.showIfNotSignedToday(this);
        }
    }

    private void handleNotifyPush(String messageContent) {
    }

    /**
     * Checks the cached config and returns when it or its version block is missing.
     */
    private void checkAppConfigVersion() {
        if (HnAppConfigUtil.getConfig() == null || HnAppConfigUtil.getConfig().getVersion() == null) {
            return;
        }
        checkAppVersion(HnAppConfigUtil.getConfig());
    }

    /**
     * Both outcomes run the version check, so a failed refresh still checks the cached config.
     */
    private void refreshNewConfig() {
        AppConfig.requestConfig(new AppConfig.Callback2() {
            @Override
            public void onSuccess() {
                checkAppConfigVersion();
            }

            @Override
            public void onError(int errno, String errmsg) {
                checkAppConfigVersion();
            }
        });
    }

    /**
     * Shows the upgrade dialog when the server's version code is above the installed one; returns
     * for a finishing activity or a missing config or version block.
     */
    private void checkAppVersion(HnConfigModel.DBean dBean) {
        if (isFinishing()) {
            return;
        }
        if (dBean == null) {
            return;
        }
        if (dBean.getVersion() == null) {
            return;
        }

        try {
            // A version code of 0 or below means no version info was given. Only codes above the
            // installed version code show the upgrade dialog.
            if (dBean.getVersion().getApp_version_code() <= 0) {
                return;
            }
            // Installed versionCode 10 against server 12 shows the dialog; 12 against 12 does not.
            // Any exception, such as a failed package lookup, is swallowed.
            if (getPackageManager().getPackageInfo(getPackageName(), 0).versionCode < dBean.getVersion().getApp_version_code()) {
                if (isFinishing()) {
                    return;
                }
                //避免重复弹出
                if (upgradeDialogShown) {
                    return;
                }
                // Marked before showing, so later calls from each resume return early even while
                // the dialog is still open.
                upgradeDialogShown = true;
                // Shown with the platform fragment manager from getFragmentManager, not the
                // support one used by the other dialogs here.
                HnUploadAppDialog
                        .newInstance(dBean.getVersion().getApp_version_download_url(), dBean.getVersion().getApp_version_name(), dBean.getVersion().getApp_version_is_force(), dBean.getVersion().getApp_version_content())
                        .show(getFragmentManager(),
                                "HnUploadAppDialog");
            }
        } catch (Exception e) {

        }

    }

    /**
     * A personal live needs a bound phone; without one the bind-phone hint opens with the
     * create-room reason text.
     */
    private void openStartLive() {
        if (HnUserControl.getInstance().isPhoneBound()) {
            StartLiveActivity.start(this, StartLiveViewModel.StartLiveMode.Personal);
        } else {
            HnBindPhoneHintActivity.luncher(this, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
        }
    }

    /**
     * Decides what follows login. Users not marked register_flg "Y" go straight to pending push
     * content and the daily dialogs; others ask the server for a login target. A room target
     * enters that room, by id or else the first listed room, and skips both; an error or any other
     * target falls back to them.
     */
    private void checkLoginTarget() {
        if (HnUserControl.getInstance().loadUserInfo() == null || !"Y".equals(HnUserControl.getInstance().loadUserInfo().getRegister_flg())) {
            handlePendingPushContent();
            showSignDialogIfNeeded();
        } else {
            HnUserControl.getInstance().getLoginTarget(new HnUserControl.ActionListener() {
                @Override
                public void onError(int errno, String errmsg) {
                    if (isFinishing()) {
                        return;
                    }
                    handlePendingPushContent();
                    showSignDialogIfNeeded();
                }

                @Override
                public void onSuccess(String code, String msg, Object data) {
                    if (isFinishing()) {
                        return;
                    }
                    HnLoginTargetModel.DBean loginTarget = (HnLoginTargetModel.DBean) data;
                    if (loginTarget != null && !TextUtils.isEmpty(loginTarget.getTarget_type())) {
                        if ("room".equals(loginTarget.getTarget_type()) && loginTarget.getTarget_info() != null) {
                            if (!TextUtils.isEmpty(loginTarget.getTarget_info().getRoom_id())) {
                                HnRoomEnterActivity.luncher(HnMainActivity.this, loginTarget.getTarget_info().getRoom_id(), false, "", "", true);
                                return;
                            }
                            //取列表中的第一个房间
                            if (loginTarget.getTarget_info().getRoom_list() != null && loginTarget.getTarget_info().getRoom_list().size() > 0) {
                                HnRoomEnterActivity.luncher(HnMainActivity.this, loginTarget.getTarget_info().getRoom_list().get(0).getRoom_id(),
                                        false, "", "", true);
                                return;
                            }
                        }
                    }
                    handlePendingPushContent();
                    showSignDialogIfNeeded();
                }
            });
        }
    }

    /**
     * A stored notify_push_content string wins and is cleared after handling, so it runs once.
     * Otherwise a stored advertisingClickInfo ad with an id and target opens a web page for
     * "externally" or enters the room for "room"; other categories do nothing.
     */
    private void handlePendingPushContent() {
        if (!TextUtils.isEmpty(SharedPrefs.getString("notify_push_content", ""))) {
            handleNotifyPush(SharedPrefs.getString("notify_push_content", ""));
            SharedPrefs.putString2("notify_push_content", "");
        } else if (Hawk.contains("advertisingClickInfo") && Hawk.get("advertisingClickInfo") != null) {
            HnAdvertisingModel.DBean startAd = (HnAdvertisingModel.DBean) Hawk.get("advertisingClickInfo");
            if (!TextUtils.isEmpty(startAd.getStart_ad_id()) && !TextUtils.isEmpty(startAd.getStart_ad_target_info())) {
                if ("externally".equals(startAd.getStart_ad_target_category())) {
                    HnWebActivity.launch(this, startAd.getStart_ad_name(), startAd.getStart_ad_target_info(), "start_ad", startAd.getStart_ad_id(), startAd.getShare_flg());
                } else if ("room".equals(startAd.getStart_ad_target_category())) {
                    HnRoomEnterActivity.luncher(this, startAd.getStart_ad_target_info(), false, "0", null);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Leaves any stored minimized room first, which also tears down voice and IM, then stops the
     * heartbeat, unregisters the network receiver, posts the websocket stop event and unregisters
     * from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        // The stored value is checked for type before the cast because Hawk.get returns an untyped
        // value.
        if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN") && Hawk.get("ROOM_FLOAT_SERVICE_BEAN") != null
                && Hawk.get("ROOM_FLOAT_SERVICE_BEAN") instanceof HnRoomFloatBean) {
            leaveRoomAndStopFloat(((HnRoomFloatBean) Hawk.get("ROOM_FLOAT_SERVICE_BEAN")).getRoomId());
        }

        // Stops heartbeat ticks, which would otherwise keep firing requests after the screen is
        // gone.
        closeHeartBeatObservable();
        //解绑
        unregisterReceiver(netBroadcastReceiver);
        EventBus.getDefault().post(new EventBusBean(0, "stop_websocket_service", null));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestFail(String msgType, int errno, String errmsg) {
        if (isFinishing()) {
            return;
        }
    }

    /**
     * Routes biz results by msgType. The recall reward is handled before the roomBiz check, so it
     * shows even if roomBiz is null; every later type returns early without roomBiz.
     */
    @Override
    public void requestSuccess(String msgType, String errmsg, Object object) {
        if (isFinishing()) {
            return;
        }
        if ("Home_RecallReward".equals(msgType)) {
            RecallRewardModel result = (RecallRewardModel) object;
            RechargeGiftPromoManager.maybeShow(this, result);
            return;
        }
        if (roomBiz == null) {
            return;
        }
        // A leave response with is_notify "Y" opens the collect screen for that room; a missing
        // room id does nothing.
        if ("RoomLeaveRoom".equals(msgType)) {
            HnRoomExitModel hnRoomExitModel = (HnRoomExitModel) object;
            if (hnRoomExitModel.getD() == null || TextUtils.isEmpty(hnRoomExitModel.getD().getRoom_id())) {

            } else {
                if ("Y".equals(hnRoomExitModel.getD().getIs_notify())) {
                    HnRoomExitCollectActivity.luncher(this, hnRoomExitModel.getD().getRoom_id(), hnRoomExitModel.getD().getRoom_name(), hnRoomExitModel.getD().getRoom_cover());
                }

            }
        } else if ("MusicCheckInRoom".equals(msgType)) {
            HnMusicStringModel musicStringModel = (HnMusicStringModel) object;
            // A missing or "0" room id is treated as no unfinished room, so nothing is shown.
            if (musicStringModel.getD() == null || TextUtils.isEmpty(musicStringModel.getD().getRoom_id())
                    || "0".equals(musicStringModel.getD().getRoom_id())) {
            } else {
                // music_game offers to exit the game room with the left button; live_room offers
                // to end the live on the left or re-enter as the current user on the right; any
                // other room type leaves the team room without asking.
                if ("music_game".equals(musicStringModel.getD().getRoom_type())) {
                    CommDialog.create(HnMainActivity.this)
                            .setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void leftClick() {
                                    musicBiz.exitGameRoom(musicStringModel.getD().getRoom_id());
                                }

                                @Override
                                public void rightClick() {

                                }
                            })
                            .setOutsideCancelable(false)
                            .setHintText(getString(R.string.main_game_not_finished_reenter)).showSafely();
                } else if ("live_room".equals(musicStringModel.getD().getRoom_type())) {
                    CommDialog.create(HnMainActivity.this)
                            .setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void leftClick() {
                                    if (liveBiz == null) {
                                        liveBiz = new HnLiveBiz(HnMainActivity.this);
                                    }
                                    liveBiz.endLive(new BaseViewCallback() {
                                        @Override
                                        public void requestFail(String msgType, int errno, String errmsg) {
                                            ToastUtils.showToastLong(errmsg);
                                        }

                                        @Override
                                        public void requestSuccess(String msgType, String errmsg, Object object) {
                                            ToastUtils.showToastLong(getString(R.string.main_live_end_success));
                                        }

                                        @Override
                                        public void requesting() {

                                        }
                                    });
                                }

                                @Override
                                public void rightClick() {
                                    HnRoomEnterActivity.luncher(HnMainActivity.this, musicStringModel.getD().getRoom_id(), false, "",
                                            HnUserControl.getInstance().getUserId());
                                }
                            })
                            .setOutsideCancelable(false)
                            .setHintText(getString(R.string.main_live_not_ended_reenter))
                            .setRightText(getString(R.string.main_continue_live))
                            .setLeftText(getString(R.string.main_end_live)).showSafely();
                } else {
                    musicBiz.exitTeamRoom();
                }
            }
        } else if ("RoomRecommendDaily".equals(msgType)) {
            // Opens the recommendation only when the first listed room has a non-empty id that is
            // not "0".
            HnRoomRecommendDailyBean bean = (HnRoomRecommendDailyBean) object;
            if (bean != null && bean.getD() != null && bean.getD().getList() != null && !bean.getD().getList().isEmpty()
                    && !TextUtils.isEmpty(bean.getD().getList().get(0).getRoom_id())
                    && !"0".equals(bean.getD().getList().get(0).getRoom_id())) {
                HnRoomRecommondDailyActivity.actionStart(this, bean);
            }
        }

    }

    /**
     * Restarts the heartbeat: the old subscription is disposed first so two timers never run
     * together. The interval fires at once and then every 30000 ms, with ticks delivered on the
     * main thread.
     */
    public void startHeartBeat() {
        if (heartBeatDisposable != null) {
            heartBeatDisposable.dispose();
        }
        heartBeatDisposable = Observable.interval(0L, 30000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> {
                    onHeartBeatTick(aLong);
                });
    }

    /**
     * Ticks after the activity starts finishing are ignored; onDestroy disposes the timer itself.
     */
    private void onHeartBeatTick(Long aLong) throws Exception {
        if (isFinishing()) {
            return;
        }
        heartBeat();
    }

    /**
     * Posts the page heartbeat with category "all". canHeartBeat allows one request at a time: if
     * a request takes 45 s, the tick at 30 s is skipped and the next one goes out at 60 s. Both
     * the failure and success callbacks re-enable it.
     */
    private void heartBeat() {
        if (!canHeartBeat) {
            return;
        }
        canHeartBeat = false;
        HnHashMap map = new HnHashMap();
        map.put("category", "all");
        OkGo.<HnRoomHeartBeatModel>post(NetConstant.setHttpUrl("/user/profile/pageHeartBeat")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnRoomHeartBeatModel>() {
                    @Override
                    public void onRequestFailure(int errno, String errmsg) {
                        canHeartBeat = true;
                    }

                    @Override
                    public void onRequestSuccess(HnRoomHeartBeatModel model, String successMsg) {
                        canHeartBeat = true;
                    }
                });
    }

    /**
     * Does nothing when no timer was started.
     */
    public void closeHeartBeatObservable() {
        if (heartBeatDisposable != null) {
            heartBeatDisposable.dispose();
        }
    }

    /**
     * Marks the given tab selected and every other tab unselected, each with its own selected and
     * unselected drawable; the alternate icon config hands off to updateMenu2. A view that is none
     * of the tabs leaves all of them unselected.
     */
    public void updateMenu(View view) {
        if (isFinishing()) {
            return;
        }
        if (HnAppConfigUtil.useAltTabIcons()) {
            updateMenu2(view);
            return;
        }

        if (mTabHome != null && view != mTabHome) {
            mTabHome.setSelectedState(false, R.drawable.icon_tab_home_notselected);
        } else if (mTabHome != null) {
            mTabHome.setSelectedState(true, R.drawable.icon_tab_home_selected);
        }

        if (mTabLive != null && view != mTabLive) {
            mTabLive.setSelectedState(false, R.drawable.icon_tab_live_unselect);
        } else if (mTabLive != null) {
            mTabLive.setSelectedState(true, R.drawable.icon_tab_live_selected);
        }

        if (mTabParty != null && view != mTabParty) {
            mTabParty.setSelectedState(false, R.drawable.icon_tab_video_noselect);
        } else if (mTabParty != null) {
            mTabParty.setSelectedState(true, R.drawable.icon_tab_video_selected);
        }

        if (mTabMsg != null && view != mTabMsg) {
            mTabMsg.setSelectedState(false, R.drawable.icon_tab_msg_noselected);
        } else if (mTabMsg != null) {
            mTabMsg.setSelectedState(true, R.drawable.icon_tab_msg_selected);
        }

        if (mTabMine != null && view != mTabMine) {
            mTabMine.setSelectedState(false, R.drawable.icon_tab_my_notselected);
        } else if (mTabMine != null) {
            mTabMine.setSelectedState(true, R.drawable.icon_tab_my_selected);
        }
    }

    /**
     * Same selection rule as updateMenu, using the alternate drawable set whose names end in _1.
     */
    public void updateMenu2(View view) {
        if (isFinishing()) {
            return;
        }
        if (mTabHome != null && view != mTabHome) {
            mTabHome.setSelectedState(false, R.drawable.icon_tab_home_notselected_1);
        } else if (mTabHome != null) {
            mTabHome.setSelectedState(true, R.drawable.icon_tab_home_selected_1);
        }

        if (mTabLive != null && view != mTabLive) {
            mTabLive.setSelectedState(false, R.drawable.icon_tab_live_unselect_1);
        } else if (mTabLive != null) {
            mTabLive.setSelectedState(true, R.drawable.icon_tab_live_select_1);
        }

        if (mTabParty != null && view != mTabParty) {
            mTabParty.setSelectedState(false, R.drawable.icon_tab_video_noselect_1);
        } else if (mTabParty != null) {
            mTabParty.setSelectedState(true, R.drawable.icon_tab_video_selected_1);
        }

        if (mTabMsg != null && view != mTabMsg) {
            mTabMsg.setSelectedState(false, R.drawable.icon_tab_msg_noselected_1);
        } else if (mTabMsg != null) {
            mTabMsg.setSelectedState(true, R.drawable.icon_tab_msg_selected_1);
        }

        if (mTabMine != null && view != mTabMine) {
            mTabMine.setSelectedState(false, R.drawable.icon_tab_my_notselected_1);
        } else if (mTabMine != null) {
            mTabMine.setSelectedState(true, R.drawable.icon_tab_my_selected_1);
        }
    }

    /**
     * The flag is cleared first, so the guide flow runs once per tourist event even when an early
     * return below fires.
     */
    private void showGuideDialog() {
        showGuide = false;
        if (isFinishing()) {
            return;
        }
        if (mViewPager == null) {
            return;
        }
        showSignDialogIfNeeded();
    }

    /**
     * Tourists see a warning with app and customer-service details, where the left button logs out
     * and the right opens phone binding; other users confirm logout with the right button.
     */
    private void showLogoutDialog() {

        if (isFinishing()) {
            return;
        }
        if (HnUserControl.getInstance().isTourist()) {
            //游客登出
            CommDialog.create(HnMainActivity.this)
                    .setDualButtons(new CommDialog.DualListener() {
                        @Override
                        public void leftClick() {
                            showEditBiz();
                        }

                        @Override
                        public void rightClick() {
                            HnBindPhoneHintActivity.luncher(HnMainActivity.this, "-1", true);
                        }
                    })
                    .setRightText(ViewUtils.getStringById(R.string.to_bind_phone))
                    .setLeftText(ViewUtils.getStringById(R.string.setting_logout_confirm_action))
                    .setCloseIconVisible(true)
                    .setHintText(getString(R.string.setting_tourist_logout_message, HnAppConfigUtil.getAppName(), HnAppConfigUtil.getCustomerServiceName(), HnAppConfigUtil.getCustomerServiceContact()))
                    .show();
        } else {
            CommDialog.create(HnMainActivity.this)
                    .setDualButtons(new CommDialog.DualListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            showEditBiz();
                        }
                    })
                    .setHintText(ViewUtils.getStringById(R.string.sure_logiut))
                    .show();
        }
    }

    /**
     * Creates the edit biz once, then sends a logout request. A LOGOUT result ends in IM logout
     * and the local logout flow whether the request succeeds or fails; other failures show the
     * error message.
     */
    private void showEditBiz() {
        if (editBiz == null) {
            editBiz = new HnEditBiz(this);
            editBiz.setListener(new BaseViewCallback() {
                @Override
                public void requestFail(String msgType, int errno, String errmsg) {
                    if (isFinishing()) {
                        return;
                    }
                    if (editBiz == null) {
                        return;
                    }
                    done();
                    if ("LOGOUT".equals(msgType)) {
                        ImChatHelper.logout();
                        LoginFlow.logout(HnMainActivity.this);
                        return;
                    }
                    if ("LOGOUT".equals(msgType)) {
                        return;
                    }
                    ToastUtils.showToast(errmsg);
                }

                @Override
                public void requestSuccess(String msgType, String errmsg, Object object) {
                    if (isFinishing()) {
                        return;
                    }
                    if (editBiz == null) {
                        return;
                    }
                    if ("LOGOUT".equals(msgType)) {
                        done();
                        ImChatHelper.logout();
                        LoginFlow.logout(HnMainActivity.this);
                        return;
                    }
                }

                @Override
                public void requesting() {
                    showDoing("", null);
                }
            });
        }
        editBiz.logout();
    }

    /**
     * Posts a system notification for a private message unless it is a notice or room invite,
     * comes from the current user on a non-order message, or belongs to the peer stored in
     * NOW_PRIVITE_CHAT_ID. Tapping it broadcasts chatMessageAction to
     * NotificationMessageClickReceiver with the peer's id, avatar and nickname.
     */
    private synchronized void showPrivateNotification(MessageInfo messageInfo) {
        if (isFinishing()) {
            return;
        }
        IMMessageImpl imMessage = messageInfo.getImMessage();
        if (imMessage == null) {
            return;
        }
        if (imMessage.getFromUser() == null) {
            return;
        }
        /*不处理的推送消息类型*/
        if ("notice".equals(imMessage.getMsgType())
                || "room_invite".equals(imMessage.getMsgType())
                || "team_room_invite".equals(imMessage.getMsgType())) {
            return;
        }
        Intent clickIntent = new Intent(this, NotificationMessageClickReceiver.class);
        clickIntent.setAction("chatMessageAction");
        clickIntent.putExtra("type", "privateMsg");
        // For orders the peer is the side that is not the current user: an order sent by the
        // current user stores the recipient, so the notification opens that chat.
        if ("order".equals(imMessage.getMsgType())) {
            if (HnUserControl.getInstance().isCurrentUser(imMessage.getFromUser().getUser_id())) {
                if (imMessage.getToUser().getUser_id().equals(SharedPrefs.getString("NOW_PRIVITE_CHAT_ID", ""))) {
                    return;
                }
                clickIntent.putExtra("chatMessageBean", new HnChatFriendMsgBean(imMessage.getToUser().getUser_id(), imMessage.getToUser().getUser_avatar(), imMessage.getToUser().getUser_nickname()));
            } else {
                if (imMessage.getFromUser().getUser_id().equals(SharedPrefs.getString("NOW_PRIVITE_CHAT_ID", ""))) {
                    return;
                }
                clickIntent.putExtra("chatMessageBean", new HnChatFriendMsgBean(imMessage.getFromUser().getUser_id(), imMessage.getFromUser().getUser_avatar(),
                        imMessage.getFromUser().getUser_nickname()));
            }
        } else {

            // Non-order messages sent by the current user, or from the stored peer, post nothing.
            if (HnUserControl.getInstance().isCurrentUser(imMessage.getFromUser().getUser_id()) || imMessage.getFromUser().getUser_id().equals(SharedPrefs.getString("NOW_PRIVITE_CHAT_ID", ""))) {
                return;
            }
            clickIntent.putExtra("chatMessageBean", new HnChatFriendMsgBean(imMessage.getFromUser().getUser_id(), imMessage.getFromUser().getUser_avatar(), imMessage.getFromUser().getUser_nickname()));
        }
        // The request code is the uptime in milliseconds cast to int, so notifications posted at
        // different times get distinct PendingIntents and keep their own extras rather than
        // sharing one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (int) SystemClock.uptimeMillis(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String ticker = getString(R.string.main_notify_new_message_ticker);
        String title = imMessage.getFromUser().getUser_nickname();
        String msg;

        // Order text depends on the side: the sender sees the plain content, the other side the
        // technician content. Image, video, voice and gift messages then get fixed preview strings
        // instead.
        if ("order".equals(imMessage.getMsgType())) {
            if (HnUserControl.getInstance().isCurrentUser(imMessage.getFromUser().getUser_id())) {
                msg = imMessage.getContent();
            } else {
                msg = imMessage.getTechnician_content();
            }
        } else {
            msg = imMessage.getContent();
        }
        if ("image".equals(imMessage.getMsgType())) {
            msg = getString(R.string.msg_preview_image_received);
        } else if ("video".equals(imMessage.getMsgType())) {
            msg = getString(R.string.msg_preview_video_received);
        } else if ("voice".equals(imMessage.getMsgType())) {
            msg = getString(R.string.msg_preview_voice_received);
        } else if ("gift".equals(imMessage.getMsgType())) {
            msg = getString(R.string.msg_preview_gift_received);
        }
        // Every private message is posted under the same notification id, 999990002.
        NotificationHelper helper = new NotificationHelper(this, 999990002);
        helper.showBigTextNotification(pendingIntent, R.drawable.logo, ticker, title, msg, true, true, false);
    }

    /**
     * Common exit path for a room: closes every room screen on the stack, notifies the server when
     * a room is stored, and then runs exitRoomFloat for local teardown, which does not wait for
     * the server replies.
     */
    private void leaveRoomAndStopFloat(String roomId) {
        FloatingView.getInstance().remove();

        ActivityStack.getInstance().finishActivityByClass(HnRoomActivity.class);
        ActivityStack.getInstance().finishActivityByClass(HnRoomMessageActivity.class);
        ActivityStack.getInstance().finishActivityByClass(HnRoomMusicActivity.class);
        ActivityStack.getInstance().finishActivityByClass(HnRoomAddMusicActivity.class);
        ActivityStack.getInstance().finishActivityByClass(HnRoomMessageOperationActivity.class);
        ActivityStack.getInstance().finishActivityByClass(LiveRoomActivity.class);
        ActivityStack.getInstance().finishActivityByClass(NewLiveRoomActivity.class);

        if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
            roomFloatBean = (HnRoomFloatBean) Hawk.get("ROOM_FLOAT_SERVICE_BEAN");
            if (roomFloatBean != null) {
                if (roomFloatBean.isHostIsLive()) {
                    // For a live host the leave request goes out only after endLive succeeds, from
                    // doLiveEnd's success callback.
                    doLiveEnd(roomId);
                } else if (roomBiz != null) {
                    roomBiz.leaveRoom(roomId);
                }
            }
        }
        exitRoomFloat(roomId);
    }

    private void doLiveEnd(String roomId) {
        if (liveBiz == null) {
            liveBiz = new HnLiveBiz(this);
        }
        liveBiz.endLive(new BaseViewCallback() {
            @Override
            public void requestFail(String msgType, int errno, String errmsg) {
                ToastUtils.showToastLong(errmsg);
            }

            @Override
            public void requestSuccess(String msgType, String errmsg, Object object) {
                ToastUtils.showToastLong(getString(R.string.main_live_end_success));
                if (roomBiz != null) {
                    roomBiz.leaveRoom(roomId);
                }
            }

            @Override
            public void requesting() {

            }
        });
    }

    /**
     * Re-enters the given room from the floating view; needs a stored minimized room and a
     * non-empty room id.
     */
    private void enterRoomFromPush(String roomId) {
        if (!canLaunchRoom) {
            return;
        }
        if (!Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
            return;
        }
        roomFloatBean = (HnRoomFloatBean) Hawk.get("ROOM_FLOAT_SERVICE_BEAN");
        if (roomFloatBean != null && !TextUtils.isEmpty(roomId)) {
            canLaunchRoom = false;
            HnRoomEnterActivity.luncher(this, roomId, false, "0", "");
            canLaunchRoom = true;
        }
    }

    /**
     * Routes floating-view actions: leave runs the full exit path, mute sets the speaker, a tap
     * re-enters the room when the network is up, show expands the view, close runs only the local
     * teardown and remove hides it.
     */
    private void initFloatingView() {
        FloatingView.getInstance().setCallback(new FloatingViewCallback() {
            @Override
            public void onLeaveRoom(String roomId) {
                leaveRoomAndStopFloat(roomId);
            }

            @Override
            public void onMuteChanged(boolean on) {
                VoiceRtcHelper.setSpeakerEnabled(on);
            }

            @Override
            public void onFloatClick(String roomId) {
                // Without a network connection the tap only shows a toast and the room is not
                // entered.
                if (!NetworkUtils.isConnected(AppContextHolder.get())) {
                    ToastUtils.showToastLong(getString(R.string.main_check_network));
                    return;
                }
                enterRoomFromPush(roomId);
            }

            @Override
            public void onShow(String roomId) {
                FloatingView.getInstance().expand();
            }

            @Override
            public void onFloatClose(String roomId) {
                exitRoomFloat(roomId);
            }

            @Override
            public void onRemove() {
                FloatingView.getInstance().hide();
            }
        });
    }

    /**
     * Mutes the microphone, stores the room music flag as off and stops the shared room music
     * player.
     */
    private void stopRoomMusic() {
        VoiceRtcHelper.setMicrophoneEnabled(false);
        SharedPrefs.putBoolean2("ROOM_FLOAT_MUSIC_PLAY", false);
        RoomMusicPlayers.get().stop();
    }

    /**
     * Scans up to 250 running services for the IM listener service's class name; returns false
     * when the list is null or empty or has no match.
     */
    private Boolean isImServiceRunning(String thread) throws Exception {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(250);
        if (serviceList != null && serviceList.size() > 0) {
            for (int i = 0; i < serviceList.size(); i++) {
                String serviceName = serviceList.get(i).service.getClassName();
                if ("com.dalriro.imservice.HnImListenerService".equals(serviceName)) {
                    return true;
                }
            }
            return false;
        }
        return Boolean.FALSE;
    }

    /**
     * The running-services query runs on an io thread and startImService handles its result on the
     * main thread; the returned Disposable is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    public synchronized void startImServiceCheck() {
        try {
            if (isFinishing()) {
                return;
            }
            Observable.just("1").map(s -> isImServiceRunning(s))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(status -> startImService(status));
        } catch (Exception e) {

        }


    }

    /**
     * Asks the server for the active random red packet. A failure or an empty or "0" id resets
     * randRewardId to "-1" and hides the banner; any other id is stored and fills the banner.
     */
    private void loadRedPacket() {
        OkGo.<HnHomeHaveRedpacketModel>post(NetConstant.setHttpUrl("/room/randreward/index")).execute(new JsonCallback<HnHomeHaveRedpacketModel>() {

            @Override
            public void onRequestFailure(int errno, String errmsg) {
                if (isFinishing()) {
                    return;
                }
                randRewardId = "-1";
                if (mRlRedPacketHint != null) {
                    mRlRedPacketHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestSuccess(HnHomeHaveRedpacketModel itemBean, String successMsg) {
                if (isFinishing()) {
                    return;
                }
                if (TextUtils.isEmpty(itemBean.getD().getRand_reward_id()) || "0".equals(itemBean.getD().getRand_reward_id())) {
                    randRewardId = "-1";
                    if (mRlRedPacketHint != null) {
                        mRlRedPacketHint.setVisibility(View.GONE);
                    }
                } else {
                    randRewardId = itemBean.getD().getRand_reward_id();
                    showRedPacketHint(itemBean.getD().getRand_reward_cover(), itemBean.getD().getRand_reward_name(),
                            itemBean.getD().getRand_reward_title(), itemBean.getD().getRoom_ids());
                }
            }
        });
    }

    /**
     * Shows the banner with its cover, name and title, and rebuilds roomIds from the
     * comma-separated list: "12,34" gives two ids and an empty string gives none, so the join
     * button then only shows a toast. A finishing activity or missing image view hides the banner
     * instead.
     */
    private void showRedPacketHint(String imgUrl, String title, String content, String roomIds) {
        if (isFinishing()) {
            if (mRlRedPacketHint != null) {
                mRlRedPacketHint.setVisibility(View.GONE);
            }
            return;
        }
        if (mIvRedPacketImg == null) {
            if (mRlRedPacketHint != null) {
                mRlRedPacketHint.setVisibility(View.GONE);
            }
            return;
        }
        if (mRlRedPacketHint != null) {
            mRlRedPacketHint.setVisibility(View.VISIBLE);
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvRedPacketImg, imgUrl);
        mTvRedPacketName.setText(title);
        mTvRedPacketTitle.setText(content);
        this.roomIds.clear();
        if (!TextUtils.isEmpty(roomIds)) {
            this.roomIds.addAll(Arrays.asList(roomIds.split(",")));
        }
    }

    /**
     * Reloads the rich config and the user profile. On success it reconnects IM for logged-in
     * users and pushes new data to pages by position: size−2 (index 2, message list), index 0
     * (home diamonds) and size−1 (index 3, mine), the last only while it is the current page.
     * Exceptions from these calls are swallowed.
     */
    private void refreshProfile() {
        HnSuperRichConfig.getInstance().requestConfig();
        HnUserControl.getInstance().getProfile(new HnUserControl.LoginListener() {
            @Override
            public void onLoginSuccess(String code, HnLoginModel loginModel, String message) {
                if (isFinishing()) {
                    return;
                }
                if (HnUserControl.getInstance().isLoggedIn()) {
                    ImConnectionManager.ensureConnected();
                }
                try {
                    // With four pages, size−2 is index 2, the message page; the instanceof checks
                    // skip the refresh if the page order changes.
                    if (fragments.get(fragments.size() - 2) instanceof HnMainMessageFragment) {
                        HnMainMessageFragment messageFragment = (HnMainMessageFragment) fragments.get(fragments.size() - 2);
                        messageFragment.refreshMessageList();
                    }
                    if (fragments.size() > 0 && fragments.get(0) instanceof HnHomeUnifiedFragment) {
                        HnHomeUnifiedFragment homeFragment = (HnHomeUnifiedFragment) fragments.get(0);
                        homeFragment.updateDiamond();
                    }
                    refreshSideMenu();
                    if (fragments.get(fragments.size() - 1) instanceof HnMainMineFragment) {
                        if (mViewPager.getCurrentItem() == fragments.size() - 1) {
                            HnMainMineFragment mineFragment = (HnMainMineFragment) fragments.get(fragments.size() - 1);
                            mineFragment.reloadData();
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(int errno, String errmsg) {

            }
        });
    }

}
