/*
 * Runs a party voice room screen. It reads the room bean, room id and flags from the launching
 * intent, builds three pager fragments (user list, main room, chat) with the main room in the
 * middle, and fills the top bar, the ranking avatars, the drawer menu and the hot-room list. While
 * the page is in the foreground it sends a room heartbeat every 10 seconds, over the web socket
 * when that is active and over HTTP otherwise, and it stops the heartbeat when the room shrinks to
 * the floating window. EventBus events bring gift sends, pushed messages, heartbeat results and
 * big-gift video playback into the activity, which shows them through the main-room fragment and
 * forwards them to the room's IM group. A red-packet flow plays an opening animation, then drops a
 * tappable packet at a random spot with a countdown, and claims it over HTTP. Many methods reach
 * the fragments by fixed pager index, so the order 0 user list, 1 main room, 2 chat must hold.
 */
package com.bellenor.live.room.activity;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.GiftVideoCache;
import com.hn.library.ext.VideoInfo;
import com.hn.library.ext.ViewBitmapKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.GlideHelper;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.TimeFormatUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.checkEmulator.EmulatorChecker;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.websocket.WebSocketHandler;
import com.hn.library.writelog.LogWriter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnRoomFloatBean;
import com.seldarel.bean.HnRoomSetBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnRoomPushConst;
import com.seldarel.model.HnGetRedpacketModel;
import com.seldarel.model.HnRoomExitModel;
import com.seldarel.model.HnRoomHeartBeatModel;
import com.seldarel.model.HnRoomPartyRandomModel;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.floatingview.FloatingView;
import com.bellenor.live.im.ImMessageSender;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.adapter.HnRoomDrawerAdapter;
import com.bellenor.live.room.adapter.HnRoomDrawerRoomAdapter;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.dialog.HnRoomSealRoomDialog;
import com.bellenor.live.room.dialog.HnRoomShareAndOtherDialog;
import com.bellenor.live.room.dialog.HnRoomSuperHintInputDialog;
import com.bellenor.live.room.dialog.RoomAudienceDialog;
import com.bellenor.live.room.dialog.appredpacket.HnRoomRedpacketOpenFailDialog;
import com.bellenor.live.room.dialog.appredpacket.HnRoomRedpacketOpenSuccessDialog;
import com.bellenor.live.room.entity.HnBlindAnimBean;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.entity.HnRoomNotifyBean;
import com.bellenor.live.room.fragment.HnRoomChatFragment;
import com.bellenor.live.room.fragment.HnRoomFragment;
import com.bellenor.live.live.fragment.LiveRoomUserParentFragment;
import com.bellenor.live.room.helper.RoomAudienceTop3Helper;
import com.bellenor.live.room.manager.TtRoomBlindAnimManager;
import com.bellenor.live.room.manager.TtRoomMountManager;
import com.bellenor.live.room.manager.TtRoomNotifyManager;
import com.bellenor.live.room.model.HnRoomOnlineUserModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;
import com.bellenor.live.room.view.HnMoveLinerLayout;
import com.bellenor.live.room.view.RoomBlindAnimLayout;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.ui.eggfrenzy.model.HnEggHammerModel;
import com.bellenor.live.ui.gift.HnSendGiftModel;
import com.bellenor.live.ui.gift.biganim.BigGiftActionManager;
import com.bellenor.live.ui.gift.biganim.BigGiftChannel;
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean;
import com.bellenor.live.ui.gift.biganim.HnBigGiftVideoBeanWrapper;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.userrank.activity.HnRoomRankActivity;
import com.bellenor.live.utils.CountDownBase;
import com.bellenor.live.widget.NoScrollViewPager;

import heartbeat.HeartBeatRecord;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own BaseViewCallback, so the HnRoomBiz created in onCreateNew reports the hot-room
 * list request back through requestSuccess and requestFail, told apart by the tag string.
 */
public class HnRoomActivity extends BaseActivity implements BaseViewCallback {

    private static final String TAG = HnRoomActivity.class.getSimpleName();
    /**
     * Minimum gap between two starts of the audience top-three refresh. A call that lands inside
     * this window is marked as pending instead of starting a request.
     */
    private static final long AUDIENCE_TOP3_REFRESH_DEBOUNCE_MS = 1500L;
    /**
     * Each key is a final field set from a literal, which makes it a compile-time constant, so the
     * drawer click handler can use it as a switch case label. Every drawer menu bean carries one
     * of these keys as its type.
     */
    private final String DRAWER_EXIT = "DRAWER_EXIT";
    private final String DRAWER_EXPAND = "DRAWER_EXPAND";
    private final String DRAWER_REPORT = "DRAWER_REPORT";
    private final String DRAWER_INVITE = "DRAWER_INVITE";
    private final String DRAWER_REMIND = "DRAWER_REMIND";
    private final String DRAWER_LOCK = "DRAWER_LOCK";
    private final String DRAWER_WEIGUI = "DRAWER_WEIGUI";
    private HnRoomDrawerRoomAdapter mDrawerRoomAdapter;
    /**
     * Starting data list given to the hot-room drawer adapter. Both room click handlers
     * bound-check the position against this list and read the room id from it.
     */
    private List<HnRoomPartyRandomModel.DBean.ListBean> mDrawerRoomList = new ArrayList<>();
    @BindView(R.id.mIvImConnectState)
    public SuperTextView mIvImConnectState;

    /**
     * Reads the room bean held by the main-room fragment at pager index 1. This only works after
     * initViewPager has filled mFragments.
     */
    private TtEnterRoomMessageModel.DBean getRoomBean() {
        return ((HnRoomFragment) mFragments.get(1)).getRoomBean();
    }

    //region -------------------------- 声明 ------------------------------

    //view===================================
    private RecyclerView rvMore;
    private RecyclerView rvMoreRoom;
    @BindView(R.id.mFrameNotify)
    public FrameLayout mFrameNotify;      //全屏通知

    @BindView(R.id.mSVGARoomBg)
    public SVGAImageView mSVGARoomBg; //房间背景动画
    @BindView(R.id.mIvRoomBg)
    public ImageView mIvRoomBg; //房间背景图片
    private ImageView mIvRedpacket;
    private ImageView mIvRedpacketAnim;
    private SuperTextView mTvRedpacketCount;

    @BindView(R.id.mViewTop)
    public View mViewTop;

    @BindView(R.id.mTvName)
    public HnSkinTextView mTvName; //房间名称
    @BindView(R.id.mTvRoomCoinRank)
    public TextView mTvRoomCoinRank; //房间的玩点排名
    @BindView(R.id.mTvRoomId)
    public TextView mTvRoomId; //房间号
    @BindView(R.id.mTvOnlineNum)
    public TextView mTvOnlineNum; //在线人数
    @BindView(R.id.mTvAudienceCountRight)
    public TextView mTvAudienceCountRight; //在线人数（数值在头像右侧）

    @BindView(R.id.rvRankHead)
    public RecyclerView rvRankHead; //头部排名

    private BaseRecyclerAdapter mHeadAdapter;
    private List<String> mHeadData = new ArrayList<>();
    /**
     * Set while the VIP list and audience list request chain is running, and cleared in both
     * callbacks of the second request.
     */
    private boolean mAudienceTop3Loading = false;
    /**
     * Records that a refresh was asked for while the chain was busy or debounced.
     * checkPendingAudienceTop3Refresh consumes the flag once the chain finishes.
     */
    private boolean mAudienceTop3Pending = false;
    /**
     * Wall-clock start time of the last refresh that actually sent a request. Zero lets the first
     * call through at once.
     */
    private long mLastAudienceTop3RefreshTs = 0L;

    @BindView(R.id.drawerStub)
    public ViewStub mDrawerStub;
    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout; //抽屉 更多菜单

    @BindView(R.id.mTvCollect)
    public TextView mTvCollect; //收藏

    @BindView(R.id.mLlFreeGift)
    public HnMoveLinerLayout mLlFreeGift; //免费礼物
    @BindView(R.id.mTvFreeGiftTime)
    public TextView mTvFreeGiftTime; //免费礼物倒计时
    @BindView(R.id.mIvFreeGiftAnim)
    public ImageView mIvFreeGiftAnim; //免费礼物动画/图片切换
    /**
     * Created once by startShakeByPropertyAnim and then restarted by canGiveFreeGift. It is
     * cancelled when the gift is claimed and when the page is torn down.
     */
    private ObjectAnimator mAnimation; //图片的震动动画

    @BindView(R.id.mPlayerView)
    public AnimView mPlayerView;   //动画

    @BindView(R.id.mBigGift)
    public BigGiftChannel mBigGift; //大礼物动画
    @BindView(R.id.mFlMount)
    public FrameLayout mFlMount; //座驾容器

    @BindView(R.id.mRoomBlindAnimLayout)
    public RoomBlindAnimLayout mRoomBlindAnimLayout; //盲盒动画

    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public NoScrollViewPager mViewPager;
    /**
     * Pager pages in fixed order: 0 is the user list, 1 is the main room, 2 is the chat.
     * initViewPager fills the list and many methods cast entries by index.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.mSVGARedPacket)
    public SVGAImageView mSVGARedPacket; //红包svga动画
    @BindView(R.id.mFlRedPacket)
    public FrameLayout mFlRedPacket;  //红包容器
    /**
     * Countdown for how long the red packet stays on screen. initCountDownTimer replaces it, and
     * it is cancelled when the packet is tapped or the page closes.
     */
    private TimeCount mTimeCount;
    /**
     * Subscription of the periodic room heartbeat. startHeartBeat replaces it and
     * closeHeartBeatObservable disposes it.
     */
    private Disposable mChatObservable;
    /**
     * Once-per-second subscription that counts down to the next free gift. Starting a new
     * countdown or reaching the claimable state disposes it.
     */
    private Disposable mFreeGiftObservable;
    /**
     * True when no HTTP heartbeat is in flight. heartBeat clears it on send and both callbacks set
     * it back, so ticks that arrive during a slow request are skipped instead of stacked.
     */
    private boolean mHeartIsSmooth = true;

    /**
     * Only leaveActivityRoom sets this to true and only smallRoom sets it to false. When it is
     * true, showFloatView does nothing and onDestroyEvent dismisses the floating window.
     */
    private boolean mCompleteLeaveRoom = false; //真正退出房间了

    private TtEnterRoomMessageModel.DBean mRoomBean;
    private String mRoomId;
    /**
     * Comes from the "join" extra and defaults to true. It is passed to the fragments and also
     * decides whether the page-enter tracking report is sent.
     */
    private boolean mIsJoin = true;
    private String trackConst;

    private BigGiftActionManager mBigGiftActionManager;
    private ShareAction mShareAction;
    private UMShareAPI mShareAPI = null;
    private HnRoomBiz mRoomBiz;

    private Random mRandom;
    private View mRedpacketView;


    private boolean mIsShutUp = false; //当前是否被禁言

    /**
     * Stays -1 until setMineSeatPosition is called. getMineIsHostSeat treats seat 0 as the host
     * seat.
     */
    private int mMineSeatPosition = -1; //自己的麦位

    /**
     * Set when onStopEvent stops a visible background animation, so that onResume knows to start
     * it again.
     */
    private boolean mSvgaAnimPause = false;
    private RotateAnimation mRotateAnim;//红包的旋转动画

    private TtRoomNotifyManager mNotifyManager;//全屏通知
    private boolean mCanGetFreeGift = false;
    private TtRoomBlindAnimManager mRoomBlindAnimManager; //盲盒礼物
    private TtRoomMountManager mMountManager; //座驾礼物
    private Gson mGson; //json
    /**
     * Time of the last click accepted by showCanClickTouch.
     */
    private long mClickTime = 0L; //点击间隔时间
    /**
     * Holds the last gift message built by sendGift. Each pushed entry overwrites it.
     */
    private HnRoomImGiftMsgEntity item;

    //endregion

    //region -------------------------- 初始化 ------------------------------
    public static void actionStart(Activity context, String newToken,
                                   String room_id, TtEnterRoomMessageModel.DBean message) {
        // Same as the five-argument form with join set to true.
        actionStart(context, newToken, room_id, message, true);
    }

    /**
     * Does not open this activity itself. With an enter bean it opens the new live-room screen,
     * passing the token and join flag. Without one it opens HnRoomEnterActivity, which loads the
     * room from its id alone. Both paths then post "Close_SetRoomMessageActivity" on EventBus.
     */
    public static void actionStart(Activity context, String newToken,
                                   String room_id, TtEnterRoomMessageModel.DBean message,
                                   boolean join) {
        if (message != null) {
            NewLiveRoomActivity.startFromEnter(context, message, "", newToken, join);
        } else {
            HnRoomEnterActivity.luncher(context, room_id, false, "", null);
        }
        EventBus.getDefault().post(new EventBusBean(0, "Close_SetRoomMessageActivity", null));
    }

    /**
     * Same as the four-argument form with isEnter set to true.
     */
    public static void luncher(Activity context, String room_id, TtEnterRoomMessageModel.DBean mBean) {
        luncher(context, room_id, mBean, true);
    }

    /**
     * Uses the same routing as actionStart but passes an empty token. isEnter fills the join slot
     * of startFromEnter.
     */
    public static void luncher(Activity context, String room_id,TtEnterRoomMessageModel.DBean mBean, boolean isEnter) {
        if (mBean != null) {
            NewLiveRoomActivity.startFromEnter(context, mBean, "", "", isEnter);
        } else {
            HnRoomEnterActivity.luncher(context, room_id, false, "", null);
        }
        EventBus.getDefault().post(new EventBusBean(0, "Close_SetRoomMessageActivity", null));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_room;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first. onDestroyEvent unregisters.
        if (!EventBus.getDefault().isRegistered(this)) { //注册EventBus
            EventBus.getDefault().register(this);
        }

        GlideHelper.getInstance().clear(this);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 防止息屏

        setImmersionStatue();
        //禁止侧滑关闭
        setSwipeBackEnable(false);
        setShowTitleBar(false);

        //清理礼物列表缓存
        Hawk.delete("gift_list_data");

        // The share API is also used in onActivityResult, which forwards results so that share
        // callbacks arrive.
        mShareAPI = UMShareAPI.get(this);
        mShareAction = new ShareAction(this);

        //房间ID，如果存在则取
        mRoomId = getIntent().getStringExtra("roomId");
        // Defaults to true when the extra is absent. A missing room id is later taken from the
        // bean in initViewPager.
        mIsJoin = getIntent().getBooleanExtra("join", true);

        // Parcelable room bean from the enter flow. When it is absent, initViewPager finishes the
        // activity and the drawer is not set up.
        mRoomBean = getIntent().getParcelableExtra("bean");

        trackConst = getIntent().getStringExtra("trackConst");

        mRoomBiz = new HnRoomBiz(this);
        mRoomBiz.setRequestCallback(this);

        // The page-enter report is sent only on a real join that carries a tracking source. The
        // track id is a timestamp suffix.
        if (mIsJoin && !TextUtils.isEmpty(trackConst)) {
            String trackId = PageTrackReporter.INSTANCE.getTimestampSuffix();
            PageTrackReporter.INSTANCE.reportEnter(trackConst, trackId);
        }

        // The status-bar height plus the 44dp title bar is stored as ROOM_HEAD_HEIGHT and passed
        // to every fragment as its top margin. For example, a 72px status bar at 3x density gives
        // 72 + 132 = 204px.
        int statusBarHeight = addRelateStatusBar(mViewTop);//状态栏高度
        // The drawer is set up before the pager. Both read mRoomBean, which must already have been
        // taken from the intent above.
        SharedPrefs.putInt2("ROOM_HEAD_HEIGHT", statusBarHeight +  DensityUtils.dp2px(this, 44));
        //初始化侧滑菜单
        initDrawer();
        //初始化Fragment
        initViewPager(DensityUtils.dp2px(this, 44) + statusBarHeight);

    }//onCreateNew()

    @Override
    public void getInitData() {
        //红包图
        mRedpacketView = View.inflate(this, R.layout.layout_redpacket, null);
        // The packet view is inflated once and reused. Each round re-adds it to mFlRedPacket, and
        // each ending removes it again.
        mIvRedpacket = mRedpacketView.findViewById(R.id.mIvRedpacket);
        mTvRedpacketCount = mRedpacketView.findViewById(R.id.mTvRedpacketCount);
        mIvRedpacketAnim = mRedpacketView.findViewById(R.id.mIvRedpacketAnim);
        // The tap disables the image so the reward cannot be claimed twice before the server
        // answers. It also stops the countdown so the packet is not removed while the claim is
        // running. Both response paths enable the image again.
        mIvRedpacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIvRedpacket != null) {
                    mIvRedpacket.setEnabled(false);
                }
                if (mTimeCount != null) {
                    mTimeCount.cancel();
                    mTimeCount = null;
                }
                getRedpacket();
            }
        });

        // The finish callback must be in place before startSvgaAnim runs, because the end of the
        // opening animation is what places the tappable packet.
        initSvgaAnim();

        // Shows connection state 0 before any heartbeat has checked the IM login.
        setImConnectState(0);
        //设置房间Message
        setRoomMessage();

        //判断设备是否是模拟器
        if (EmulatorChecker.getInstance().isEmulator(this)) {
            // Records in shared preferences that this device was detected as an emulator.
            SharedPrefs.putBoolean2("DEVICE_NOT_REAL", true);
        }

        //开场动画
        if (mRoomBean != null && "0".equals(mRoomBean.getRand_reward_start_duration())) {
            // The opening animation starts right away only when the start duration is "0". Other
            // values leave the packet to a later setRoomRedpacketId call.
            startSvgaAnim();
        }

        if (mRoomBean != null) {
            // Writes the category and background id back to the bean, then draws the image or SVGA
            // background from the bean's background fields.
            setRoomBg(mRoomBean.getRoom_category(), mRoomBean.getRoom_background());
        }
        // Runs last because it reads mRoomBean and mRoomId, which onCreateNew set, and it also
        // starts the first audience refresh.
        initTopHeadRv();
    }
    //endregion

    //region -------------------------- 方法 ------------------------------
    /**
     * 初始化抽屉
     */
    private void initDrawer() {
        // Skipped without a bean, so the drawer menu and hot-room list exist only for a room that
        // has loaded.
        if (drawerLayout != null && mRoomBean != null) {
            // Locked closed so an edge swipe cannot pull it open. The More button opens it with
            // openDrawer.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View arg0, float arg1) {
                }

                @Override
                public void onDrawerOpened(@NonNull View arg0) {
                }

                @Override
                public void onDrawerClosed(@NonNull View arg0) {
                    // Every close reloads the hot-room list, so the next time the drawer opens it
                    // shows fresh rooms.
                    if (mRoomBiz != null) {
                        mRoomBiz.requestPartyRandom();
                    }

                }

                @Override
                public void onDrawerStateChanged(int arg0) {
                }
            });

            //初始化抽屉 更多
            if (ViewBitmapKt.isInflated(mDrawerStub)) {
                View inflate = mDrawerStub.inflate();
                if (inflate != null) {
                    rvMore = inflate.findViewById(R.id.rvMore);
                    rvMoreRoom = inflate.findViewById(R.id.rvMoreRoom);
                    initMoreMenu();
                    initMoreRoom();
                }
            }
        }
    }

    private HnRoomDrawerAdapter mDrawerAdapter;   //菜单

    /**
     * 初始化抽屉 菜单
     */
    private void initMoreMenu() {
        // Does nothing when the drawer layout was never inflated.
        if (rvMore == null) {
            return;
        }
        // Four-column grid of menu icons.
        rvMore.setLayoutManager(new GridLayoutManager(this, 4));
        rvMore.setHasFixedSize(true);
        // The adapter is built once. Every user gets four entries, and three more are added when
        // the role flag marks a super admin, so a later role change does not alter the menu.
        if (mDrawerAdapter == null) {
            mDrawerAdapter = new HnRoomDrawerAdapter();
            mDrawerAdapter.addData(new HnRoomSetBean(R.drawable.icon_room_drawer_exit, "退出房间", DRAWER_EXIT));
            mDrawerAdapter.addData(new HnRoomSetBean(R.drawable.icon_room_drawer_expand, "收起房间", DRAWER_EXPAND));
            mDrawerAdapter.addData(new HnRoomSetBean(R.drawable.icon_room_drawer_report, "举报房间", DRAWER_REPORT));
            mDrawerAdapter.addData(new HnRoomSetBean(R.drawable.icon_room_drawer_invite, "邀请好友", DRAWER_INVITE));

            if (mRoomBean != null && TtRoomConstans.userIsSuperAdmin(mRoomBean.getUser_role_flg())) {
                mDrawerAdapter.addData(new HnRoomSetBean(R.drawable.icon_room_drawer_remind, "主播提醒", DRAWER_REMIND));
                mDrawerAdapter.addData(new HnRoomSetBean(R.drawable.icon_room_drawer_lock, "封禁房间", DRAWER_LOCK));
                mDrawerAdapter.addData(new HnRoomSetBean(R.drawable.icon_room_drawer_wg, "违规提示", DRAWER_WEIGUI));
            }
        }
        rvMore.setAdapter(mDrawerAdapter);
        mDrawerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Shares the 1000 ms throttle with the More button. A tap within a second of the
                // last accepted click is ignored.
                if (!showCanClickTouch()) {
                    return;
                }
                // Position is checked against the adapter's data before its type key is read.
                if (position < 0 || mDrawerAdapter == null || position >= mDrawerAdapter.getData().size()) {
                    return;
                }
                // The bean's type key, one of the DRAWER_ constants, chooses the action.
                String type = mDrawerAdapter.getData().get(position).getType();
                switch (type) {
                    case DRAWER_EXIT:
                        //退出房间
                        exitRoom();
                        break;
                    case DRAWER_EXPAND:
                        //收起房间
                        smallRoom();
                        break;
                    case DRAWER_REPORT:
                        //举报房间
                        if (mRoomBean != null && mRoomBean.getRoom_owner_info() != null) {
                            // A report needs the owner's nickname, so it is skipped when owner
                            // info is missing.
                            HnRoomReportActivity.luncher(HnRoomActivity.this,
                                    mRoomId, mRoomBean.getRoom_owner_info().getUser_nickname(),true);
                        }
                        break;
                    case DRAWER_INVITE:
                        //邀请好友
                        showInviteDialog();
                        break;
                    case DRAWER_REMIND:
                        //主播提醒
                        suspendRemind();
                        break;
                    case DRAWER_LOCK:
                        //封禁房间
                        HnRoomSealRoomDialog.newInstance(mRoomId).show(getSupportFragmentManager(), "seal");
                        break;
                    case DRAWER_WEIGUI:
                        //违规提示
                        HnRoomSuperHintInputDialog.newInstance(true, "", mRoomId, "").show(getSupportFragmentManager());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initMoreRoom() {
        // Nothing to bind when the drawer was never inflated.
        if (rvMoreRoom == null) {
            return;
        }

        rvMoreRoom.setLayoutManager(new HnLinearLayoutManager(this));
        if (mDrawerRoomAdapter == null) {
            // The adapter and its listeners are created once. Later calls only request a fresh
            // list.
            mDrawerRoomAdapter = new HnRoomDrawerRoomAdapter(mDrawerRoomList);
            //条目点击
            mDrawerRoomAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Ignores taps while the page is closing.
                    if (isFinishing()) {
                        return;
                    }
                    if (position < 0 || position >= mDrawerRoomList.size()) {
                        return;
                    }
                    // A tap on the current room closes the drawer instead of entering again. If
                    // the drawer layout is null, control falls through to the launch below.
                    if (!TextUtils.isEmpty(mRoomId) && mRoomId.equals(mDrawerRoomList.get(position).getRoom_id())) {
                        //当前房间回来
                        DrawerLayout layout = drawerLayout;
                        if (layout != null) {
                            layout.closeDrawer(Gravity.END, true);
                            return;
                        }
                    }
                    //其他房间跳转
                    HnRoomEnterActivity.luncher(HnRoomActivity.this,
                            mDrawerRoomList.get(position).getRoom_id(), false, "", null);
                }
            });
            //房间点击
            mDrawerRoomAdapter.setOnRvClickListener(new HnRoomDrawerRoomAdapter.OnRvClickListener() {

                // Follows the same rules as the item click: bound check, close the drawer for the
                // current room, otherwise enter the tapped room.
                @Override
                public void onClick(int position) {
                    if (position >= mDrawerRoomList.size() || position < 0) {
                        return;
                    }
                    if (!TextUtils.isEmpty(mRoomId) && mRoomId.equals(mDrawerRoomList.get(position).getRoom_id())) {
                        //当前房间回来
                        DrawerLayout layout = drawerLayout;
                        if (layout != null) {
                            layout.closeDrawer(Gravity.END, true);
                            return;
                        }
                    }
                    //其他房间跳转
                    HnRoomEnterActivity.luncher(HnRoomActivity.this,
                            mDrawerRoomList.get(position).getRoom_id(), false, "", null);
                }
            });

            // Empty view shown while the list has no rooms, using a loading layout set to status 1
            // with its own text.
            View view = View.inflate(this, R.layout.empty_data_layout, null);
            HnLoadingLayout loadingLayout = view.findViewById(com.dudubj.gmy.R.id.mLoading);
            loadingLayout.setStatus(1);
            loadingLayout.setEmptyText("暂时没有热门房间哦~");

            mDrawerRoomAdapter.setEmptyView(view);

            rvMoreRoom.setAdapter(mDrawerRoomAdapter);
        }

        // The result arrives in requestSuccess under the tag "RoomPartyRandom".
        if (mRoomBiz != null) {
            mRoomBiz.requestPartyRandom();
        }
    }


    private void initTopHeadRv() {
        // Builds the top-three avatar strip from the bean's weekly ranking, then asks the server
        // for live audience avatars.
        if (rvRankHead != null && mHeadData != null) {
            mHeadData.clear();
            // The bean holds avatar URLs separated by commas. For example "a,b" gives two entries,
            // and checkHeadData pads them to ["a","b",""].
            if (mRoomBean != null && !TextUtils.isEmpty(mRoomBean.getWeek_rank_top_avatar())) {
                mHeadData.addAll(Arrays.asList(mRoomBean.getWeek_rank_top_avatar().split(",")));
            }

            // Pads to three entries, so each of the three medal slots is bound on first display.
            checkHeadData();
            mHeadAdapter = new BaseRecyclerAdapter() {

                // Shows at most three slots and at least one. For example 5 avatars give 3 slots,
                // 2 give 2, and 0 give 1 placeholder slot. After applyAudienceTop3 the list is not
                // padded, so the count can drop below three.
                @Override
                public int getItemCount() {
                int displayCount = Math.min(3, mHeadData.size());
                return Math.max(1, displayCount);
                }

                @Override
                public void onBindView(BaseViewHolder2 holder, int position) {
                    ImageView imageView = (ImageView) holder.getView(R.id.ivRoomRankBorder);
                    FrescoImageView header = (FrescoImageView) holder.getView(R.id.ivRoomRankHead);

                    // A missing or empty URL shows that slot's placeholder seat image. Each slot
                    // keeps its own medal frame for ranks 1 to 3.
                    boolean hasAvatar = position < mHeadData.size()
                            && !TextUtils.isEmpty(mHeadData.get(position));

                    switch (position){
                        case 0:
                            imageView.setImageResource(R.drawable.icon_room_party_rank_1);
                            if (!hasAvatar) {
                                FrescoImageUtilsKt.loadResourceSized(header, R.drawable.icon_room_party_rank_seat_1);
                            } else {
                                FrescoImageUtilsKt.loadUrlMidStatic(header,mHeadData.get(position));
                            }
                            break;
                        case 1:
                            imageView.setImageResource(R.drawable.icon_room_party_rank_2);
                            if (!hasAvatar) {
                                FrescoImageUtilsKt.loadResourceSized(header, R.drawable.icon_room_party_rank_seat_2);
                            } else {
                                FrescoImageUtilsKt.loadUrlMidStatic(header,mHeadData.get(position));
                            }
                            break;
                        case 2:
                            imageView.setImageResource(R.drawable.icon_room_party_rank_3);
                            if (!hasAvatar) {
                                FrescoImageUtilsKt.loadResourceSized(header, R.drawable.icon_room_party_rank_seat_3);
                            } else {
                                FrescoImageUtilsKt.loadUrlMidStatic(header,mHeadData.get(position));
                            }
                            break;
                    }
                }

                @Override
                public int getLayoutID(int viewType) {
                    return R.layout.adapter_room_top_head_item;
                }
            };
            // Any slot opens the online audience dialog.
            mHeadAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    showAudienceDialog();
                }
            });

            // Horizontal row of avatar slots.
            rvRankHead.setHasFixedSize(true);
            rvRankHead.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            rvRankHead.setAdapter(mHeadAdapter);
        }
        // The count to the right of the avatars starts from the bean, or "0" without one.
        updateAudienceCountRight(mRoomBean != null ? ""+mRoomBean.getRoom_online_count() : "0");
        // Replaces the weekly ranking avatars with live audience avatars once the requests finish.
        refreshAudienceTop3();
    }

    /**
     * Pads the list with empty strings up to three entries. A list that already has three or more
     * is left as it is.
     */
    private void checkHeadData() {
        if (mHeadData != null) {
            if (mHeadData.size() == 0) {
                mHeadData.add("");
                mHeadData.add("");
                mHeadData.add("");
            } else if (mHeadData.size() == 1) {
                mHeadData.add("");
                mHeadData.add("");
            } else if (mHeadData.size() == 2) {
                mHeadData.add("");
            }
        }
    }

    /**
     * Fetches page 1 of the VIP list, then page 1 of the normal audience, 100 each, and merges
     * them through RoomAudienceTop3Helper. A call that comes while a chain is running, or within
     * 1500 ms of the last start, only sets the pending flag. For example, after a start at t=0, a
     * call at t=800 marks pending, and the finished chain calls again. If that call still falls
     * inside the window, it only marks pending again.
     */
    public synchronized void refreshAudienceTop3() {
        if (TextUtils.isEmpty(mRoomId)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (mAudienceTop3Loading) {
            mAudienceTop3Pending = true;
            return;
        }
        if (now - mLastAudienceTop3RefreshTs < AUDIENCE_TOP3_REFRESH_DEBOUNCE_MS) {
            mAudienceTop3Pending = true;
            return;
        }
        mLastAudienceTop3RefreshTs = now;
        mAudienceTop3Pending = false;

        mAudienceTop3Loading = true;
        // Filled by the VIP request. On failure it stays empty and the normal audience list alone
        // supplies the avatars.
        final List<HnRoomOnlineUserModel.DBean.ListBean> vipUsers = new ArrayList<>();
        PostRequest<HnRoomOnlineUserModel> vipRequest =
                        OkGo.<HnRoomOnlineUserModel>post(NetConstant.setHttpUrl("/live/room/roomVipUserList"))
                        .params("room_id", mRoomId, new boolean[0])
                        .params("page", "1", new boolean[0])
                        .params("pagesize", "100", new boolean[0])
                        .isMultipart(true);
        // Either outcome moves on to the second request, so one failing VIP list does not stop the
        // refresh.
        vipRequest.execute(new JsonCallback<HnRoomOnlineUserModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                requestNormalAudienceAndApply(vipUsers);
            }

            @Override
            public void onRequestSuccess(HnRoomOnlineUserModel baseModel, String msg) {
                if (baseModel != null && baseModel.getD() != null && baseModel.getD().getList() != null) {
                    vipUsers.addAll(baseModel.getD().getList());
                }
                requestNormalAudienceAndApply(vipUsers);
            }
        });
    }

    /**
     * Runs a deferred refresh once and clears the flag first, so it does not repeat forever.
     */
    private void checkPendingAudienceTop3Refresh() {
        if (mAudienceTop3Pending) {
            mAudienceTop3Pending = false;
            refreshAudienceTop3();
        }
    }

    /**
     * Replaces the avatar list without padding and redraws the strip and the count.
     */
    private void applyAudienceTop3(List<String> avatars) {
        if (mHeadAdapter == null || mHeadData == null) {
            return;
        }
        mHeadData.clear();
        if (avatars != null) {
            mHeadData.addAll(avatars);
        }
        updateAudienceCountRight(mRoomBean != null ? ""+mRoomBean.getRoom_online_count() : "0");
        mHeadAdapter.notifyDataSetChanged();
    }

    /**
     * Second step of the refresh chain. It clears the loading flag in both callbacks before
     * applying, so the pending re-run is allowed to start.
     */
    private void requestNormalAudienceAndApply(
            final List<HnRoomOnlineUserModel.DBean.ListBean> vipUsers) {
        PostRequest<HnRoomOnlineUserModel> postRequest =
                        OkGo.<HnRoomOnlineUserModel>post(NetConstant.setHttpUrl("/live/room/roomUserList"))
                        .params("room_id", mRoomId, new boolean[0])
                        .params("page", "1", new boolean[0])
                        .params("pagesize", "100", new boolean[0])
                        .isMultipart(true);
        postRequest.execute(new JsonCallback<HnRoomOnlineUserModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                mAudienceTop3Loading = false;
                // On failure the VIP users alone are merged.
                applyAudienceTop3(RoomAudienceTop3Helper.buildTop3AvatarUrls(vipUsers, null));
                checkPendingAudienceTop3Refresh();
            }

            @Override
            public void onRequestSuccess(HnRoomOnlineUserModel baseModel, String msg) {
                mAudienceTop3Loading = false;
                List<HnRoomOnlineUserModel.DBean.ListBean> normalList = null;
                if (baseModel != null && baseModel.getD() != null) {
                    normalList = baseModel.getD().getList();
                }
                // Takes the server's online count string when one is given. A value that does not
                // parse leaves the bean's count unchanged.
                if (baseModel != null && baseModel.getD() != null
                        && !TextUtils.isEmpty(baseModel.getD().getRoom_online_count())) {
                    try {
                        mRoomBean.setRoom_online_count(Integer.parseInt(baseModel.getD().getRoom_online_count()));
                    } catch (Exception ignored) {
                    }
                }
                applyAudienceTop3(RoomAudienceTop3Helper.buildTop3AvatarUrls(vipUsers, normalList));
                checkPendingAudienceTop3Refresh();
            }
        });
    }



    /**
     * 禁言/解除禁言
     */
    public void setmIsShutUp(boolean mIsShutUp) {
        // Stores whether the user is muted. Other code reads it through ismIsShutUp.
        this.mIsShutUp = mIsShutUp;
    }

    public boolean ismIsShutUp() {
        return mIsShutUp;
    }

    /**
     * 初始化配置svga动画
     */
    private void initSvgaAnim() {
        // onFinished hands over to redpacketAnimFinish, which places the tappable packet. Only the
        // end of the opening animation leads there, apart from a failed load.
        mSVGARedPacket.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                redpacketAnimFinish();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }


    //初始化ViewPager
    private void initViewPager(int top) {
        // A room without a bean cannot be shown, so the page closes before any fragment is
        // created.
        if (mRoomBean == null) {
            finish();
            return;
        }

        mFragments.clear();

        // Takes the room id from the bean when the intent gave none or "0".
        if (TextUtils.isEmpty(mRoomId) || "0".equals(mRoomId)) {
            mRoomId = mRoomBean.getRoom_id();
        }

        // Marks on the bean whether this entry is a fresh join, for the fragments that read it.
        mRoomBean.setFirstJoin(mIsJoin);

        //用户列表
        LiveRoomUserParentFragment userFragment = LiveRoomUserParentFragment.newInstance(mRoomId, mRoomBean);
        //房间主页面
        HnRoomFragment fragment = HnRoomFragment.newInstance(mRoomId, mRoomBean, mIsJoin);
        //聊天窗口
        HnRoomChatFragment chatFragment = HnRoomChatFragment.newInstance(mRoomId, mRoomBean, mIsJoin);
        mFragments.add(userFragment);
        mFragments.add(fragment);
        mFragments.add(chatFragment);

        // The adapter serves mFragments by index, with a fixed count of three.
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // With three pages and the middle one current, a limit of 3 keeps every page alive.
        mViewPager.setOffscreenPageLimit(3);
        // Paging by swipe is turned off. Only the initial current item sets the page.
        mViewPager.setNoScroll(true);
        // Opens on the main room page.
        mViewPager.setCurrentItem(1);

        // Pushes every page's content below the status bar and the 44dp title bar.
        if (mFragments.size() > 2) {
            ((LiveRoomUserParentFragment) (mFragments.get(0))).resetMarginTop(top);
            ((HnRoomFragment) (mFragments.get(1))).resetMarginTop(top);
            ((HnRoomChatFragment) (mFragments.get(2))).resetMarginTop(top);
        }


    }

    /**
     * 设置房间消息
     */
    private void setRoomMessage() {
        // Fills the title bar from the bean. It does nothing after finish or without a bean.
        if (isFinishing()) {
            return;
        }
        if (mRoomBean == null) {
            return;
        }
        mTvName.setText(mRoomBean.getRoom_name());
        // The selected state is what a marquee TextView needs to scroll a long room name.
        mTvName.setSelected(true);
        mTvRoomId.setText("" + mRoomBean.getRoom_number());
        mTvOnlineNum.setText("" + mRoomBean.getRoom_online_count());
        updateAudienceCountRight("" + mRoomBean.getRoom_online_count());
        //设置房间描述
        setRoomTip();
        // A lock icon appears beside the online count when the auth flag is "Y".
        setRoomTitlePwdIcon(mRoomBean.getRoom_auth_flg());
    }

    /**
     * 收起
     */
    public void smallRoom() {
        // Clears the leave flag so showFloatView is not blocked, then shrinks to the floating
        // window and finishes.
        setCompleteLeaveRoom(false);
        //收起为悬浮窗
        showFloatView(true);
    }

    private void showFloatView(boolean isFinish) {
        // Runs only when the user is not leaving for good and Hawk holds no float bean under
        // ROOM_FLOAT_SERVICE_BEAN. The new bean carries room id, cover, the type "party" and the
        // user's role, with the host marked as not live.
        if (!mCompleteLeaveRoom && !Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
            HnRoomFloatBean roomFloatBean = new HnRoomFloatBean(mRoomId, mRoomBean.getRoom_cover(),
                    "party", mRoomBean.getUser_role_flg());
            roomFloatBean.setHostIsLive(false);

            FloatingView.saveFloatBean(roomFloatBean);

            // The heartbeat stops while the room is floating. closeFloatView restarts it on
            // return.
            closeHeartBeatObservable();
            FloatingView.getInstance().setRoomId(mRoomId);

            FloatingView.getInstance().setRoomBean(roomFloatBean);

            // onPause passes false because the activity is already going to the background. The
            // back button and smallRoom pass true to close the page.
            if (isFinish) {
                finish();
            }
        }
    }

    private void closeFloatView() {
        // Called from onResume. It dismisses the floating window, restarts the heartbeat, then
        // removes the window's view, so the heartbeat also starts here on the first resume.
        FloatingView.dismiss();
        //重新开始心跳
        startHeartBeat();

        FloatingView.getInstance().remove();
    }

    /**
     * 离开房间并关闭页面
     */
    private void leaveActivityRoom() {
        // Leaves the room for good: the flag is set before finish so that the cleanup in onPause
        // dismisses the floating window.
        if (isFinishing()) {
            return;
        }
        setCompleteLeaveRoom(true);
        // Tells the main room fragment at index 1 to leave the voice channel before the page
        // closes.
        if (!mFragments.isEmpty()) {
            ((HnRoomFragment) mFragments.get(1)).setUserLeaveChannel();
        }
        finish();
    }

    public void setCompleteLeaveRoom(boolean completeLeaveRoom) {
        this.mCompleteLeaveRoom = completeLeaveRoom;
    }

    /**
     * 直播间背景设置
     */
    public void setRoomBg(String roomCategory, int roomBg) {
        // Stores category and background id, then draws the image or SVGA background from the
        // bean's background image and source fields.
        if (mRoomBean != null) {
            mRoomBean.setRoom_category(roomCategory);
            mRoomBean.setRoom_background(roomBg);
            TtRoomConstans.setRoomBg(mIvRoomBg,mSVGARoomBg,mRoomBean.getRoom_background_img(),mRoomBean.getRoom_background_source());
        }
    }

    /**
     * Only stores the new image and source on the bean. They take effect on the next setRoomBg
     * call.
     */
    public void updateRoomBg(String backgroundImg, String backgroundSource) {
        if (mRoomBean == null) {
            return;
        }
        mRoomBean.setRoom_background_img(backgroundImg);
        mRoomBean.setRoom_background_source(backgroundSource);
    }

    /**
     * Switches the icon to claimable: it stops the countdown, shows the text "可领取" and a static
     * icon, and starts the shake.
     */
    private void canGiveFreeGift() {
        if (!isFinishing() && mTvFreeGiftTime != null) {
            closeFreeGiftCountDown();
            mTvFreeGiftTime.setText("可领取");
            mIvFreeGiftAnim.setImageResource(R.drawable.icon_room_free_gift);
            // The shake animator is built on first use and reused by later calls.
            if (mAnimation == null) {
                startShakeByPropertyAnim(mIvFreeGiftAnim);
            }
            mAnimation.start();
        }
    }

    private void getFreeGift() {
        // Claims the free heart gift for this room.
        HnHashMap map = new HnHashMap();
        map.put("room_id", mRoomId);
        PostRequest<HnRoomHeartBeatModel> put =
                        OkGo.<HnRoomHeartBeatModel>post(NetConstant.setHttpUrl("/live/room/getHeartGift"))
                        .params(map).isMultipart(true);
        put.execute(new JsonCallback<HnRoomHeartBeatModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showMessage(message);
            }

            @Override
            public void onRequestSuccess(HnRoomHeartBeatModel datas, String msg) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showMessage("领取成功");
                //可领取变为false
                mCanGetFreeGift = false;
                // Cancel leaves the icon at whatever angle the shake reached, so it is rotated
                // back to 0 over 60 ms.
                if (mAnimation != null) {
                    mAnimation.cancel();
                }
                mIvFreeGiftAnim.animate().rotation(0).setDuration(60).start();
                // Starts the next countdown from the duration the server returns.
                startFreeGiftCountDown(datas.getD().getHeart_gift_duration());

                //如果是第一次领取免费
                if (!Hawk.contains("freeGiftGet")
                        || !Hawk.get("freeGiftGet", false)) {
                    Hawk.put("freeGiftGet", true);
                    ((HnRoomFragment) mFragments.get(1)).showFreeGiftPacketPop();
                }
            }
        });
    }

    /**
     * mIvFreeGiftAnim 震动动画
     *
     * @param mActionTarget
     */
    private void startShakeByPropertyAnim(View mActionTarget) {
        if (mActionTarget == null) {
            return;
        }
        // Eleven keyframes swing the rotation between -10 and +10 degrees every tenth of the run
        // and end at 0. Over 3000 ms that is one swing every 300 ms, and a repeat count of -1
        // loops forever.
        Keyframe k0 = Keyframe.ofFloat(0f, 0);
        Keyframe k1 = Keyframe.ofFloat(.1f, -10f);
        Keyframe k2 = Keyframe.ofFloat(.2f, 10f);
        Keyframe k3 = Keyframe.ofFloat(.3f, -10f);
        Keyframe k4 = Keyframe.ofFloat(.4f, 10f);
        Keyframe k5 = Keyframe.ofFloat(.5f, -10f);
        Keyframe k6 = Keyframe.ofFloat(.6f, 10f);
        Keyframe k7 = Keyframe.ofFloat(.7f, -10f);
        Keyframe k8 = Keyframe.ofFloat(.8f, 10f);
        Keyframe k9 = Keyframe.ofFloat(.9f, -10f);
        Keyframe k10 = Keyframe.ofFloat(1f, 0);
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, k0, k1, k2, k3, k4, k5, k6, k7, k8, k9, k10);
        mAnimation = ObjectAnimator.ofPropertyValuesHolder(mActionTarget, pvhRotation).setDuration(3000);
        mAnimation.setRepeatCount(-1);
    }

    //region ---------------------------- 分享操作 --------------------------------

    /**
     * 显示邀请弹窗
     */
    private void showInviteDialog() {
        // The share dialog needs the bean, the fragments and the owner's nickname.
        if (mRoomBean == null) {
            return;
        }
        if (mFragments.size() < 1) {
            return;
        }
        if (mRoomBean.getRoom_owner_info() == null) {
            return;
        }

        // The share dialog gets the host user id from the main room fragment. Its leave callback
        // repeats what exitRoom does on success.
        HnRoomShareAndOtherDialog.newInstance(mShareAction, mRoomId,
                mRoomBean.getRoom_owner_info().getUser_nickname(), mRoomBean.getUser_role_flg(),
                mRoomBean.getShare(), ((HnRoomFragment) mFragments.get(1)).getHostUserId())
                .setOnLeaveRoomListener(new HnRoomShareAndOtherDialog.OnLeaveRoomListener() {
                    @Override
                    public void leaveRoom(HnRoomExitModel model) {
                        leaveActivityRoom();
                        // The collect prompt opens only when the exit result names a room and
                        // is_notify is "Y".
                        if (model.getD() != null && !TextUtils.isEmpty(model.getD().getRoom_id())
                                && "Y".equals(model.getD().getIs_notify())) {
                            HnRoomExitCollectActivity.luncher(HnRoomActivity.this, model.getD().getRoom_id(),
                                    model.getD().getRoom_name(), model.getD().getRoom_cover());
                        }
                    }

                    @Override
                    public void sealRoom() {
                        //封禁房间
                        HnRoomSealRoomDialog.newInstance(mRoomId).show(getSupportFragmentManager(), "seal");
                    }
                }).show(getSupportFragmentManager(), "shareAndOther");
    }
    //endregion

    //region ---------------------------- IM方法 --------------------------------

    private void sendGroupMsg(Object object) {
        // The shared Gson instance is fetched on first use.
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();
        }
        String text = mGson.toJson(object);
        LogWriter.logInfo("派对房推送消息", text);
        // Sends the JSON to the IM conversation whose id is the room id. A failure is ignored, so
        // a message the caller has already shown locally stays on screen.
        ImMessageSender.sendJsonWithCallback(mRoomId, text, new ImMessageSender.JsonSendCallback() {
            @Override
            public void onSuccess(String conversationId, long messageId) {
                LogWriter.logInfo("派对房sendGroupMsg", "matchImMessage---发送消息成功");
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    //endregion

    //region ---------------------------- 交互点击 ---------------------------------

    @OnClick({R.id.mIvBack, R.id.mIvMore, R.id.mTvCollect, R.id.mTvOnlineNum, R.id.mTvRoomCoinRank})
    public void onViewClicked(View view) {
        // Handles the title bar buttons bound through ButterKnife.
        switch (view.getId()) {
            case R.id.mIvBack:
                //房间收缩起来
                smallRoom();
                break;
            case R.id.mIvMore:
                // Shares the 1000 ms throttle with the drawer menu.
                if (!showCanClickTouch()) {
                    return;
                }
                if (mRoomBean == null) {
                    return;
                }
                //更多
                if (drawerLayout != null) {
                    // Opens the drawer from the end side, which works even though the drawer is
                    // locked against swiping.
                    drawerLayout.openDrawer(GravityCompat.END, true);
                }
                break;
            // Passes the current collect flag to the main room fragment, which handles the change.
            case R.id.mTvCollect:
                //收藏
                ((HnRoomFragment) mFragments.get(1)).setCollect(mRoomBean.getCollect_flg());
                break;
            case R.id.mTvOnlineNum:
                //在线人员
                showAudienceDialog();
                break;

            case R.id.mTvRoomCoinRank:
                //房间内玩点榜
                HnRoomRankActivity.luncher(HnRoomActivity.this, mRoomId);
                break;
        }//switch end
    }


    //region ---------------------------- 更改方法 ----------------------------
    //region ---------------------------- IM更改 ----------------------------

    /**
     * 处理IM消息并转发到群组
     *
     * @param item
     */
    public void matchImMessage(HnRoomImMsgEntity item) {
        // Drops a message that is null or has no data.
        if (item == null) {
            return;
        }
        if (item.getData() == null) {
            return;
        }
        // Shows the message in the main room first, then forwards it to the group.
        if (mFragments.size() >= 2) {
            ((HnRoomFragment) mFragments.get(1)).matchServerImOrSocketMsg(item);
        }

        sendGroupMsg(item);
    }
    //endregion

    /*全屏通知*/
    public void addRoomNotifyAnim(HnRoomNotifyBean bean) {
        // The notify manager is created on first use, bound to the full-screen notice container.
        if (mNotifyManager == null) {
            mNotifyManager = new TtRoomNotifyManager(mFrameNotify, this);
        }
        mNotifyManager.addRoomNotify(bean);
    }

    /**
     * 更改在线人数
     *
     * @param num
     */
    public void changeRoomOnlineNum(int num) {
        // Only the setter is inside the try. The text is always redrawn from the bean afterwards.
        try {
            mRoomBean.setRoom_online_count(num);
        } catch (Exception e) {

        }
        if (mTvOnlineNum != null) {
            mTvOnlineNum.setText("" + mRoomBean.getRoom_online_count());
        }
        updateAudienceCountRight("" + mRoomBean.getRoom_online_count());
    }

    public void changeRoomOnlineNum(String num) {
        // A string that does not parse, such as "abc", leaves the previous count in place, and
        // that count is redrawn.
        try {
            mRoomBean.setRoom_online_count(Integer.parseInt(num));
        } catch (Exception e) {

        }
        if (mTvOnlineNum != null) {
            mTvOnlineNum.setText("" + mRoomBean.getRoom_online_count());
        }
        updateAudienceCountRight("" + mRoomBean.getRoom_online_count());
    }

    //房间盲盒动画
    public void addRoomBlindSuccessAnim(HnBlindAnimBean item) {
        // The manager is created on first use and bound to the blind-box layout before the first
        // item is queued.
        if (mRoomBlindAnimManager == null) {
            mRoomBlindAnimManager = new TtRoomBlindAnimManager();
            mRoomBlindAnimLayout.setDanAction(mRoomBlindAnimManager);
            mRoomBlindAnimManager.addChannel(mRoomBlindAnimLayout);
        }
        mRoomBlindAnimManager.addDanmu(item);
    }

    /*自己的麦位*/
    public void setMineSeatPosition(int position) {
        // Stores the seat index of the current user, with 0 meaning the host seat.
        mMineSeatPosition = position;
    }

    public boolean getMineIsHostSeat() {
        return mMineSeatPosition == 0;
    }

    public void clearPublicData() {
        // Clears the public chat in the chat fragment at index 2.
        if (mFragments.size() >= 3) {
            ((HnRoomChatFragment) (mFragments.get(2))).clearPublicData();
        }
    }

    /**
     * 添加礼物队列
     *
     * @param item
     */
    public void addRoomBigAnim(HnBigGiftBean item) {
        // The manager is created on first use and bound to the big-gift channel together with the
        // current room id.
        if (mBigGiftActionManager == null) {
            mBigGiftActionManager = new BigGiftActionManager();
            mBigGift.setDanAction(mBigGiftActionManager);
            mBigGift.setCurrentRoomId(mRoomId);
            mBigGiftActionManager.addChannel(mBigGift);
        }
        mBigGiftActionManager.addDanmu(item);
    }

    //座驾
    public void addRoomEnterMount(HnBigGiftBean item) {
        // The mount manager is created on first use, bound to the mount container.
        if (mMountManager == null) {
            mMountManager = new TtRoomMountManager(mFlMount, this);
        }
        mMountManager.addMount(item);
    }

    /**
     * Hiding also empties the big-gift and mount queues. Showing only restores visibility.
     */
    public void showBigGift(boolean isShow) {
        if (!isFinishing() && mBigGift != null) {
            mBigGift.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (!isShow && mBigGiftActionManager != null) {
            mBigGiftActionManager.clearAll();
        }
        if (!isShow && mMountManager != null) {
            mMountManager.clear();
        }
    }

    // 刷新头部观众前三
    public void updateHeadRank(String position) {
        // The position argument is not used. It triggers the debounced top-three refresh.
        refreshAudienceTop3();
    }

    /*设置管理员身份*/
    public void setIdAdmin(boolean isAdmin) {
        // Writes the role flag "admin" or "normal" and tells the user-list fragment at index 0.
        mRoomBean.setUser_role_flg(isAdmin ? "admin" : "normal");
        ((LiveRoomUserParentFragment) (mFragments.get(0))).setIdAdmin(isAdmin);
    }

    //清除全屏通知
    public void clearRoomNotifyAnim() {

        // Clears any queued full-screen notices.
        if (mNotifyManager != null) {
            mNotifyManager.clearAllData();
        }
    }
    //endregion

    //region ------------------------- set方法 --------------------------------

    /**
     * 关闭心跳定时器
     */
    public void closeHeartBeatObservable() {
        // Stops the timer and cancels requests tagged TAG. In the code shown, only the HTTP
        // heartbeat carries that tag.
        if (null != mChatObservable) {
            mChatObservable.dispose();
        }
        OkGo.getInstance().cancelTag(TAG);
    }

    public void setRoomTitle(String name) {
        // Updates the title and keeps it selected so a long name scrolls.
        if (mTvName != null) {
            mTvName.setText(name);
            mTvName.setSelected(true);
        }
    }

    /**
     * 房间描述
     */
    private void setRoomTip() {

    }

    public void clickKnown(View v) {
    }

    public void setRoomChangeTip(String type) {
        if (isFinishing()) {
            return;
        }
        if (mRoomBean != null) {
            // Stores the new category only when a bean exists.
            mRoomBean.setRoom_category(type);
        } else {
            return;
        }
        //设置房间描述
        setRoomTip();
    }

    /**
     * 房间贡献值
     */
    public void setRoomCoinRank(String coin) {
        // Shows the contribution value with the prefix "贡献 ".
        if (mTvRoomCoinRank != null) {
            mTvRoomCoinRank.setText("贡献 " + coin);
        }
    }

    /**
     * 更新红包并播放开场动画
     */
    public void setRoomRedpacketId(String redpacketId, int endDuration) {
        // Stores the new reward id and end duration, then replays the opening animation. The
        // duration is kept as a string and read by redpacketAnimFinish.
        if (isFinishing()) {
            return;
        }
        if (mRoomBean != null) {
            mRoomBean.setRand_reward_id(redpacketId);
            mRoomBean.setRand_reward_end_duration("" + endDuration);
            startSvgaAnim();
        }
    }

    /**
     * IM连接状态颜色
     */
    public void setImConnectState(int state) {
        if (mIvImConnectState == null) {
            return;
        }
        // Posts to the UI thread so callers on any thread can use it, and checks the view again
        // inside. State 0 is set at start and 2 when a heartbeat finds IM logged out; any other
        // state leaves the colour unchanged.
        runOnUiThread(() -> {
            if (mIvImConnectState == null) {
                return;
            }
            if (state == 0) {
                mIvImConnectState.setSolid(-14029952);
            } else if (state == 1) {
                mIvImConnectState.setSolid(-51401);
            } else if (state == 2) {
                mIvImConnectState.setSolid(-12745);
            }
        });
    }

    /**
     * 显示在线人员dialog
     */
    private void showAudienceDialog() {
        // Opens the online audience dialog for this room with the type "party".
        if (mRoomBean == null) {
            return;
        }
        //打开在线人员dialog
        RoomAudienceDialog.newInstance(mRoomId, mRoomBean, "party")
                .show(getSupportFragmentManager(), "roomAudienceDialog");
    }

    private void updateAudienceCountRight(String count) {
        if (mTvAudienceCountRight == null) {
            return;
        }
        // An empty count shows "0". For example "12" becomes "12人".
        String safeCount = TextUtils.isEmpty(count) ? "0" : count;
        mTvAudienceCountRight.setText(safeCount + "人");
    }

    /**
     * 更改密码图标
     */
    public void setRoomTitlePwdIcon(String type) {
        if (mTvOnlineNum == null) {
            return;
        }
        // "Y" shows the lock drawable on the end side of the online count; any other value removes
        // every compound drawable.
        if ("Y".equals(type)) {
            mTvOnlineNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_room_lock, 0);
        } else {
            mTvOnlineNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * 收藏状态
     */
    public void setRoomCollect(String isCollect) {
        // "Y" hides the collect button and marks it selected. Any other value only clears the
        // selected state and leaves visibility as it is.
        if (mRoomBean != null) {
            mRoomBean.setCollect_flg(isCollect);
        }
        if (mTvCollect != null) {
            if ("Y".equals(isCollect)) {
                mTvCollect.setVisibility(View.GONE);
            }
            mTvCollect.setSelected("Y".equals(isCollect));
        }
    }
    //endregion

    //region ------------------------- 房间贡献榜方法 --------------------------------

    //点击时间间隔<1000 return
    private boolean showCanClickTouch() {
        // For example, after a click accepted at 10 000 ms, a tap at 10 800 is rejected and a tap
        // at 11 000 is accepted and becomes the new reference.
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    /*免费礼物心跳cd*/
    private void startFreeGiftCountDown(int duration) {
        // Disposes any running countdown so two never tick at once.
        if (mFreeGiftObservable != null) {
            mFreeGiftObservable.dispose();
        }
        // A duration of zero or less makes the gift claimable at once.
        if (duration <= 0) {
            canGiveFreeGift();
            return;
        }

        // Plays the frame animation on the icon while the countdown runs.
        mIvFreeGiftAnim.setImageResource(R.drawable.anim_room_free_gift);
        ((AnimationDrawable) mIvFreeGiftAnim.getDrawable()).start();

        // The interval emits 0 at once and then once per second. For example, with a duration of 5
        // the text shows 5, 4, 3, 2, 1 on ticks 0 to 4, and tick 5 makes the gift claimable;
        // canGiveFreeGift then disposes this subscription.
        mFreeGiftObservable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (duration - l <= 0) {
                        mCanGetFreeGift = true;
                        canGiveFreeGift();
                    } else {
                        mTvFreeGiftTime.setText(TimeFormatUtils.formatSeconds(duration - l));
                    }
                });
    }

    /**
     * Disposes the free gift countdown if one exists.
     */
    private void closeFreeGiftCountDown() {
        if (mFreeGiftObservable != null) {
            mFreeGiftObservable.dispose();
        }
    }



    private void heartBeat() {

        // Skips this tick while an earlier HTTP heartbeat is still waiting.
        if (!mHeartIsSmooth) {
            return;
        }

        mHeartIsSmooth = false;

        //取消上一次未完成的心跳请求
        OkGo.getInstance().cancelTag(TAG);
        LogWriter.logError(TAG,"派对房心跳：start",null);
        // Tagged with TAG so the next heartbeat and closeHeartBeatObservable can cancel it. No
        // retries are made.
        PostRequest<HnRoomHeartBeatModel> put =
                ((PostRequest<HnRoomHeartBeatModel>)
                        (PostRequest)(OkGo.post(NetConstant
                        .setHttpUrl("/live/room/heartbeat"))
                        .params("room_id", mRoomId, new boolean[0]))
                        .retryCount(0).tag(TAG)).isMultipart(true);
        put.execute(new JsonCallback<HnRoomHeartBeatModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                // The failure only frees the slot for the next tick.
                mHeartIsSmooth = true;
            }

            @Override
            public void onRequestSuccess(HnRoomHeartBeatModel datas, String msg) {
                mHeartIsSmooth = true;
                LogUtil.log("heartBeat","派对房success");

                if (datas != null) {
                    if (datas.getD() != null) {
                        // Stamps the room id on the result so the room check in heartBeatSuccess
                        // passes.
                        datas.getD().setRoom_id(mRoomId);
                    }
                    heartBeatSuccess(datas.getD());
                }
            }

        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void heartBeatSuccess(HnRoomHeartBeatModel.DBean datas) {
        // Handles heartbeat results from the HTTP path, and as an EventBus subscriber, results
        // posted from elsewhere. Results for other rooms are ignored.
        if (datas != null && mRoomId.equals(datas.getRoom_id())) {

            // If IM is logged out, the status shows 2 and an event carrying the room id asks for a
            // reconnect.
            if (HnUserControl.getInstance().isImLoggedOut()) {
                setImConnectState(2);
                EventBus.getDefault().post(new EventBusBean(0, "room_heart_reconnect_im", mRoomId));
            }

            //是否可领取免费礼物
            mCanGetFreeGift = "Y".equals(datas.getHeart_gift_flg());
            // The PK step is forwarded only when it is zero or more.
            if (mFragments.size() > 1 && datas.getPk_step() >= 0 && mFragments.get(1) instanceof HnRoomFragment) {
                ((HnRoomFragment) mFragments.get(1)).setPKStepChange(datas.getPk_step());
            }

            // A non-empty hot-rank value updates the room's heat display.
            if (!TextUtils.isEmpty(datas.getLive_hot_rank()) && mFragments.size() > 1) {
                ((HnRoomFragment) mFragments.get(1)).changeRoomHotValue(datas.getLive_hot_rank());
            }

        }//if end
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetHeartValue(HnRoomPushConst pushConst) {
        // Handles pushed room messages delivered as HnRoomPushConst on the main thread.
        if (pushConst == null || pushConst.getData() == null) {
            return;
        }
        // An egg-break push carries HnEggHammerModel data. Its push message is shown locally as
        // JSON through the main room's receive path, then sent to the group.
        if ("ROOM_EGG_BREAK".equals(pushConst.getType())) {
            HnEggHammerModel eggModel = (HnEggHammerModel) pushConst.getData();
            if (eggModel != null && eggModel.getD() != null && eggModel.getD().getPushMessage() != null) {
                if (mFragments.size() >= 2) {
                    if (mGson == null) {
                        mGson = GsonFactory.getSingletonGson();
                    }
                    ((HnRoomFragment) mFragments.get(1)).onReceiveMsg(0, mGson.toJson(eggModel.getD().getPushMessage()), null);
                }
                sendGroupMsg(eggModel.getD().getPushMessage());
            }
            return;
        }
        // Every other push type is read as TtRoomSendMessageModel and sent through matchImMessage.
        TtRoomSendMessageModel messageModel = (TtRoomSendMessageModel) pushConst.getData();
        if (messageModel != null && messageModel.getD() != null && messageModel.getD().getMsg_push_data() != null) {
            matchImMessage(messageModel.getD().getMsg_push_data());
        }
    }

    /**
     * 发送礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGift(HnSendGiftModel model) {
        // Handles the result of a gift send on the main thread.
        if (model == null || model.getD() == null) {
            return;
        }
        // Only one branch runs: a single push message first, then the per-user list as
        // "send_treasure_user", then the plain list as "send_gift".
        if (model.getD().getMsg_push_data() != null && model.getD().getMsg_push_data().getData() != null) {
            if (mFragments.size() >= 2) {
                ((HnRoomFragment) mFragments.get(1)).onReceiveGiftMsg(model.getD().getMsg_push_data());
            }
            sendGroupMsg(model.getD().getMsg_push_data());
        } else if (model.getD().getPush_data_user() != null && !model.getD().getPush_data_user().isEmpty()) {
            // Each entry is shown locally and sent to the group. A null entry ends the handler,
            // and the entries before it have already gone out.
            for (HnRoomImGiftMsgEntity.DataBean bean : model.getD().getPush_data_user()) {
                if (bean == null) {
                    return;
                }
                item = new HnRoomImGiftMsgEntity("send_treasure_user", bean);
                if (mFragments.size() >= 2) {
                    ((HnRoomFragment) mFragments.get(1)).onReceiveGiftMsg(item);
                }
                sendGroupMsg(item);
            }
        } else if (model.getD().getPush_data() != null && !model.getD().getPush_data().isEmpty()) {
            // Same per-entry handling as above, with the type "send_gift".
            for (HnRoomImGiftMsgEntity.DataBean bean : model.getD().getPush_data()) {
                if (bean == null) {
                    return;
                }
                item = new HnRoomImGiftMsgEntity("send_gift", bean);
                if (mFragments.size() >= 2) {
                    ((HnRoomFragment) mFragments.get(1)).onReceiveGiftMsg(item);
                }
                sendGroupMsg(item);
            }
        }
    }

    @Override
    public void requesting() {

    }

    /**
     * 请求失败
     */
    @Override
    public void requestFail(String tag, int code, String msg) {
        // Only the hot-room request is handled. Failures after finish are ignored.
        if (isFinishing()) {
            return;
        }
        if (mRoomBiz == null) {
            return;
        }

        // A failed hot-room load shows the server message when there is one.
        if ("RoomPartyRandom".equals(tag)) {
            //加载失败
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(msg);
            }
        }
    }

    /**
     * 请求成功
     */
    @Override
    public void requestSuccess(String tag, String msg, Object obj) {
        if (isFinishing()) {
            return;
        }
        if (mRoomBiz == null) {
            return;
        }
        /**
         * 随机房间列表
         */
        if ("RoomPartyRandom".equals(tag)) {
            // Gives the hot-room list to the drawer adapter when the response has one.
            HnRoomPartyRandomModel model = (HnRoomPartyRandomModel) obj;
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                if (mDrawerRoomAdapter != null) {
                    mDrawerRoomAdapter.setList(model.getD().getList());
                }
            }
        }
    }



    /**
     * Red-packet countdown that ticks once per second.
     */
    public class TimeCount extends CountDownBase {
        public TimeCount(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onFinish() {
            // At the end it hides the opening animation and removes the packet view from its
            // container.
            if (isFinishing()) {
                return;
            }
            if (mSVGARedPacket != null) {
                mSVGARedPacket.setVisibility(View.GONE);
                mSVGARedPacket.stopAnimation(true);
                mSVGARedPacket.clearAnimation();
            }
            if (mFlRedPacket != null) {
                mFlRedPacket.removeAllViews();
                mFlRedPacket.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mTvRedpacketCount != null) {
                // Shows the seconds left, with integer division. For example 30 000 ms shows "30s
                // 后消失", and 29 400 ms shows 29s.
                mTvRedpacketCount.setText(millisUntilFinished / 1000 + "s 后消失");
            }
        }
    }


    /**
     * Serves the three pages straight from mFragments by position.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at three to match the fragments built in initViewPager.
            return 3;
        }
    }

   
    /**
     * Runs on a background thread under EventBus BACKGROUND mode. Only START events for this room
     * are played; this listener posts END or ERROR back on the bus when playback stops or fails.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void playRoomBigGiftVideoAnim(HnBigGiftVideoBeanWrapper wrapper) {
        if (wrapper == null) {
            return;
        }

        // Ignores videos queued for other rooms.
        if (!wrapper.getRoomId().equals(HnRoomActivity.this.mRoomId)) {
            return;
        }

        if (wrapper.getBean() == null) {
            return;
        }
        if (wrapper.getStatus() == HnBigGiftVideoBeanWrapper.STATUS.START) {
            HnBigGiftBean bean = wrapper.getBean();

            final HnBigGiftBean mEntity = bean;
            mPlayerView.setScaleType(ScaleType.FIT_CENTER);
            mPlayerView.enableVersion1(true);
            int singleDuration = wrapper.getBean().getSingleDuration();
            // Maps the gift's singleDuration to a video mode: 1 to 1, 2 to 3, 3 to 2, 4 to 4. Any
            // other value keeps the previous mode.
            switch (singleDuration) {
                case 1:
                    mPlayerView.setVideoMode(1);
                    break;

                case 2:
                    mPlayerView.setVideoMode(3);
                    break;

                case 3:
                    mPlayerView.setVideoMode(2);
                    break;
                case 4:
                    mPlayerView.setVideoMode(4);
                    break;
                default:
                    break;
            }

            // A new listener is set for each gift, so the callbacks refer to this gift's bean.
            mPlayerView.setAnimListener(new IAnimListener() {
                @Override
                public void onVideoStart() {
                }


                @Override
                public boolean onVideoConfigReady(@NonNull AnimConfig config) {
                    // Returning true accepts the video's config as it is.
                    return true;
                }

                @Override
                public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoDestroy() {
                    LogUtil.d("Anim", " onVideoDestroy");
                    // When playback is torn down, the cached MP4 whose path was recorded at load
                    // is deleted, then END is posted.
                    if (mEntity != null && !TextUtils.isEmpty(mEntity.getSvgaGiftCachePath())) {
                        String svgaGiftCachePath = mEntity.getSvgaGiftCachePath();
                        File file = new File(svgaGiftCachePath);
                        if (file.exists()) {
                            file.delete();
                            LogUtil.e("mp4文件删除");
                        }
                    }
                    EventBus.getDefault().post(new HnBigGiftVideoBeanWrapper(
                            mEntity, HnBigGiftVideoBeanWrapper.STATUS.END, wrapper.getRoomId()));
                }

                @Override
                public void onFailed(int errorType, @Nullable String errorMsg) {

                    // A playback failure posts ERROR for this gift.
                    EventBus.getDefault().post(new HnBigGiftVideoBeanWrapper(
                            mEntity, HnBigGiftVideoBeanWrapper.STATUS.ERROR, wrapper.getRoomId()));
                }
            });

            // Loads or fetches the MP4 from the gift video cache. On success it starts playback
            // and records the file path so onVideoDestroy can delete it. On failure it posts
            // ERROR.
            GiftVideoCache.loadGift(mEntity.getBigGiftUrlMp4(), new Function1<VideoInfo, Unit>() {
                @Override
                public Unit invoke(VideoInfo videoInfo) {
                    LogUtil.d("Anim", " animView.startPlay：" + videoInfo.getFile().getAbsolutePath());
                    HnRoomActivity.this.mPlayerView.startPlay(videoInfo.getFile());
                    mEntity.setSvgaGiftCachePath(videoInfo.getFile().getAbsolutePath());
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    EventBus.getDefault().post(new HnBigGiftVideoBeanWrapper(
                            mEntity, HnBigGiftVideoBeanWrapper.STATUS.ERROR, wrapper.getRoomId()));
                    return null;
                }
            });


        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open drawer, otherwise shrinks the room to the floating window and
        // finishes. Back is not passed to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END, true);
                } else {
                    //悬浮窗
                    showFloatView(true);
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }


    @Override
    public void onResume() {
        // Coming back to the page removes the floating window and restarts the heartbeat.
        super.onResume();
        //关闭悬浮窗
        closeFloatView();
        // Restarts the background animation only if onStopEvent paused it and it is still visible.
        if (mSvgaAnimPause && mSVGARoomBg != null) {
            if (mSVGARoomBg.getVisibility() == View.VISIBLE) {
                mSvgaAnimPause = false;
                mSVGARoomBg.startAnimation();
            }
        }

        // Stores the current room under Hawk key ROOM_NOW_BEAN with the type "party".
        if (mRoomBean != null) {
            Hawk.put("ROOM_NOW_BEAN", new HnRoomFloatBean(mRoomId, "party"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        // When finishing, cleanup runs here in onPause. Otherwise the room shrinks to the floating
        // window without closing, which also stops the heartbeat.
        super.onPause();
        if (isFinishing()) {
            onStopEvent();
            onDestroyEvent();
        } else {
            showFloatView(false);
        }
    }

    /**
     * 暂停房间背景动画
     */
    private void onStopEvent() {
        // Pauses the background animation only when it is visible, and records that it did.
        if (mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
            mSvgaAnimPause = true;
            mSVGARoomBg.stopAnimation();
        }
    }

    /**
     * 页面关闭时释放资源
     */
    private void onDestroyEvent() {
        // Unregisters from EventBus first, so no gift, push or heartbeat events arrive during
        // teardown.
        EventBus.getDefault().unregister(this);
        closeHeartBeatObservable();
        closeFreeGiftCountDown();
        if (mPlayerView != null) {
            mPlayerView.stopPlay();
        }
        if (mAnimation != null) {
            mAnimation.cancel();
        }
        if (mIvFreeGiftAnim != null) {
            mIvFreeGiftAnim.clearAnimation();
        }
        // Cancels the red-packet countdown and drops it.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
        if (mSVGARedPacket != null) {
            mSVGARedPacket.stopAnimation(true);
            mSVGARedPacket.clearAnimation();
            mSVGARedPacket.clear();
        }
        // Each queue manager is cleared and dropped, so a new one would be created on next use.
        if (mRoomBlindAnimManager != null) {
            mRoomBlindAnimManager.clearAll();
            mRoomBlindAnimManager = null;
        }
        if (mBigGiftActionManager != null) {
            mBigGiftActionManager.clearAll(true);
            mBigGiftActionManager = null;
        }
        if (mNotifyManager != null) {
            mNotifyManager.clearAllData();
            mNotifyManager = null;
        }
        if (mMountManager != null) {
            mMountManager.clearAllData();
            mMountManager = null;
        }
        // Dismisses the floating window only when the user really left the room.
        if (mCompleteLeaveRoom) {
            FloatingView.dismiss();
        }
        GlideHelper.getInstance().clear(this);
    }

    /**
     * 开场动画结束
     */
    private void redpacketAnimFinish() {
        // Places the tappable packet once the opening animation ends or fails to load.
        if (isFinishing()) {
            return;
        }
        if (mSVGARedPacket != null) {
            mSVGARedPacket.setVisibility(View.GONE);
            mSVGARedPacket.stopAnimation(true);
            mSVGARedPacket.clearAnimation();
        }
        if (mFlRedPacket == null) {
            return;
        }
        // The random generator is created on first use.
        if (mRandom == null) {
            mRandom = new Random();
        }
        // The packet lands anywhere that keeps its 140dp square on screen. For example, on a
        // 1080px-wide screen at 3x density, x is drawn from [0, 660).
        mRedpacketView.setX(mRandom.nextInt(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 140f)));
        mRedpacketView.setY(mRandom.nextInt(DensityUtils.getScreenHeight(this) - DensityUtils.dp2px(this, 140f)));
        // Fixed 140dp square for the packet view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(this, 140f), DensityUtils.dp2px(this, 140f));
        mFlRedPacket.addView(mRedpacketView, layoutParams);
        startRedpacketAnim();

        // Uses the end duration when it parses to 10 to 200 seconds. For example "30" gives 30 s,
        // while "5", "500" or "abc" give 100 s.
        try {
            if (!TextUtils.isEmpty(mRoomBean.getRand_reward_end_duration())
                    && Integer.parseInt(mRoomBean.getRand_reward_end_duration()) >= 10
                    && Integer.parseInt(mRoomBean.getRand_reward_end_duration()) <= 200) {
                initCountDownTimer(Integer.parseInt(mRoomBean.getRand_reward_end_duration()));
            } else {
                initCountDownTimer(100);
            }
        } catch (Exception e) {
            initCountDownTimer(100);
        }

    }

    /*开始红包动画*/
    private void startRedpacketAnim() {
        if (mIvRedpacketAnim == null) {
            return;
        }
        // Built once: a full turn every 2000 ms about the view's centre, linear and repeating
        // forever.
        if (mRotateAnim == null) {
            mRotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mRotateAnim.setFillAfter(true);//保持动画的最后一帧
            mRotateAnim.setDuration(2000);//单次动画的时长（单位毫秒）
            mRotateAnim.setRepeatCount(Animation.INFINITE);
            mRotateAnim.setInterpolator(new LinearInterpolator());
        }
        mIvRedpacketAnim.startAnimation(mRotateAnim);
    }

    /*红包开场动画*/
    private void startSvgaAnim() {
        // Stops any opening animation already running before a new one starts.
        if (mSVGARedPacket != null) {
            mSVGARedPacket.stopAnimation(true);
            mSVGARedPacket.clearAnimation();
        }
        // With no reward id, or the id "0", the animation and packet are hidden and nothing plays.
        if (TextUtils.isEmpty(mRoomBean.getRand_reward_id()) || "0".equals(mRoomBean.getRand_reward_id())) {
            if (mSVGARedPacket != null) {
                mSVGARedPacket.setVisibility(View.GONE);
            }
            mFlRedPacket.removeAllViews();
            mFlRedPacket.setVisibility(View.GONE);
            return;
        }
        if (mSVGARedPacket == null) {
            mFlRedPacket.removeAllViews();
            mFlRedPacket.setVisibility(View.GONE);
            return;
        }
        mSVGARedPacket.setVisibility(View.VISIBLE);
        // Loop count is picked at random from 0, 1 or 2.
        mSVGARedPacket.setLoops(new Random().nextInt(3));
        // Removes any packet left from a previous round.
        mFlRedPacket.removeAllViews();

        // Loads the packet animation by asset name. If loading fails, it goes straight to placing
        // the packet.
        SvgaPlayer.loadSvgaByName("redpacket.svga", new Function1<SVGAVideoEntity, Unit>() {
            @Override
            public Unit invoke(SVGAVideoEntity svgaVideoEntity) {
                if (!isFinishing() && mSVGARedPacket != null) {
                    mSVGARedPacket.setVideoItem(svgaVideoEntity);
                    mSVGARedPacket.startAnimation();
                }
                return null;
            }
        }, () -> {
            redpacketAnimFinish();
            return null;
        });

    }

    /*红包倒计时*/
    private void initCountDownTimer(int time) {
        // Converts seconds to milliseconds. The largest value passed is 200, which gives 200 000.
        long millisInFuture = time * 1000;
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
        // Shows the packet container for the length of the countdown.
        mFlRedPacket.setVisibility(View.VISIBLE);
        mTimeCount = new TimeCount(millisInFuture);
        mTimeCount.start();
    }

    /*领取红包*/
    private void getRedpacket() {
        // Sends the room id and the current reward id.
        if (mRoomBean == null) {
            return;
        }
        PostRequest<HnGetRedpacketModel> post = OkGo.<HnGetRedpacketModel>post(NetConstant
                .setHttpUrl("/room/randreward/getReward"))
                .params("room_id", mRoomId, new boolean[0]);
        post.params("rand_reward_id", mRoomBean.getRand_reward_id(), new boolean[0]);
        post.execute(new JsonCallback<HnGetRedpacketModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                if (mIvRedpacket != null) {
                    mIvRedpacket.setEnabled(true);
                }
                // On code 10095 the server message is shown and the packet stays, with its image
                // enabled again, so it can be tapped once more. Any other failure removes the
                // packet and shows the failure dialog.
                if (10095 == code) {
                    ToastUtils.showMessage(message);
                } else {
                    if (mFlRedPacket != null) {
                        mFlRedPacket.removeAllViews();
                        mFlRedPacket.setVisibility(View.GONE);
                    }
                    // Posts "rand_reward_click" whenever the packet is removed after a claim,
                    // whether it succeeded or failed.
                    EventBus.getDefault().post(new EventBusBean(0, "rand_reward_click", null));
                    HnRoomRedpacketOpenFailDialog.getInstance()
                            .show(getSupportFragmentManager(), "redpacketOpenFail");
                }
            }

            @Override
            public void onRequestSuccess(HnGetRedpacketModel baseModel, String msg) {
                if (isFinishing()) {
                    return;
                }
                if (mIvRedpacket != null) {
                    mIvRedpacket.setEnabled(true);
                }
                if (mFlRedPacket != null) {
                    mFlRedPacket.removeAllViews();
                    mFlRedPacket.setVisibility(View.GONE);
                }
                EventBus.getDefault().post(new EventBusBean(0, "rand_reward_click", null));
                // A success with data shows the reward dialog. A success without data shows the
                // failure dialog.
                if (baseModel.getD() != null) {
                    HnRoomRedpacketOpenSuccessDialog.getInstance(baseModel.getD())
                            .show(getSupportFragmentManager(), "redpacketOpenSuccess");
                } else {
                    HnRoomRedpacketOpenFailDialog.getInstance()
                            .show(getSupportFragmentManager(), "redpacketOpenFail");
                }
            }
        });

    }

    /*
     * 开启房间心跳
     */
    public void startHeartBeat() {
        // Resets the in-flight flag so heartBeat does not keep skipping after a stop and restart.
        mHeartIsSmooth = true;
        if (mChatObservable != null) {
            mChatObservable.dispose();
        }
        // The first tick comes after 5 s and then one every 10 s, so tick n fires at 5 + 10n
        // seconds.
        mChatObservable = Observable.interval(5, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isFinishing()) {
                            return;
                        }
                        LogWriter.logError(TAG,"派对房心跳："+aLong,null);
                        //定期清理图片内存缓存
                        if (aLong != 0 && aLong % (60 * 20) == 0) {
                            FrescoImageUtilsKt.clearMemoryCache();
                        }
                        // When the web socket is active, a JSON heartbeat record for this room is
                        // sent with the third argument true for ticks 0 to 2. Otherwise the HTTP
                        // heartbeat is used.
                        if (WebSocketHandler.getInstance().isActive()) {
                            if (mGson == null) {
                                mGson = GsonFactory.getSingletonGson();
                            }

                            WebSocketHandler.getInstance().sendRoomHeart("派对房心跳", mGson.toJson(new HeartBeatRecord("room_heartbeat",
                                    new HeartBeatRecord.ClientInfo(mRoomId))), aLong < 3);
                        } else {
                            heartBeat();
                        }

                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 分享回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share API so share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /*显示用户资料弹窗*/
    public void showUserDialog(String userId, boolean isOnMic) {
        // Ignores an empty user id.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Requires all three fragments and a main room at index 1, which shows the user card.
        if (mFragments.size() > 2 && mFragments.get(1) instanceof HnRoomFragment) {
            ((HnRoomFragment) mFragments.get(1)).showUserDialogInPk(userId, isOnMic);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video manager singleton and the background image.
        AgoraVideoManager.getInstance().destroy();
        if (mIvRoomBg != null) {
            mIvRoomBg.setImageDrawable(null);
        }
        // The SVGA background is released only when it is visible.
        if (mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
            mSVGARoomBg.stopAnimation(true);
            mSVGARoomBg.clearAnimation();
            mSVGARoomBg.clear();
        }
    }

    public void showGiftDialog(boolean isAct) {
        // A 1200 ms throttle shared with the other overload through mClickShowGiftTime. This form
        // sends to the room owner with the type "SendRoomUser".
        if (System.currentTimeMillis() - mClickShowGiftTime < 1200) {
            return;
        }
        mClickShowGiftTime = System.currentTimeMillis();
        HnGiftDialog.newInstance(mRoomId , mRoomBean.getRoom_owner_info().getUser_id(), mRoomBean.getRoom_owner_info().getUser_nickname(), mRoomBean.getRoom_owner_info().getUser_avatar(),
                null,"SendRoomUser",false,true,mRoomBean!=null ? mRoomBean.getRed_envelope_flg() : "N",false)
                .show(getSupportFragmentManager(), "gift");
    }

    public void showGiftDialog(boolean isAct, boolean isCanFreeGift) {
        if (System.currentTimeMillis() - mClickShowGiftTime < 1200) {
            return;
        }
        mClickShowGiftTime = System.currentTimeMillis();
        // Sends to the mic seat users taken from the main room fragment, with the type
        // "SendRoomMic", and passes whether the free gift can be used.
        HnGiftDialog.newInstance(mRoomId , null, null, null,
                ((HnRoomFragment) mFragments.get(1)).getMicSeatUser(),"SendRoomMic",false,true,mRoomBean.getRed_envelope_flg(),
                isCanFreeGift,true)
                .show(getSupportFragmentManager(), "gift");
    }

    /**
     * Time of the last gift dialog opening, used for the 1200 ms throttle.
     */
    private long mClickShowGiftTime = 0;

    private void exitRoom() {
        // Asks the server to exit the room. On success the page leaves for good and may show the
        // collect prompt. On failure the message is shown.
        mRoomBiz.exitRoom(mRoomId, new BaseViewCallback() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestFail(String tag, int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void requestSuccess(String tag, String msg, Object obj) {
                if (isFinishing()) {
                    return;
                }
                // The collect prompt opens only when the exit result names a room and is_notify is
                // "Y".
                HnRoomExitModel model = (HnRoomExitModel) obj;
                leaveActivityRoom();
                if (model.getD() != null && !TextUtils.isEmpty(model.getD().getRoom_id())
                        && "Y".equals(model.getD().getIs_notify())) {
                    HnRoomExitCollectActivity.luncher(HnRoomActivity.this, model.getD().getRoom_id(),
                            model.getD().getRoom_name(), model.getD().getRoom_cover());
                }
            }
        });
    }

    /**
     * 警告主播
     */
    private void suspendRemind() {
        if (mFragments.size() < 1) {
            return;
        }
        // The host user id comes from the main room fragment. Without one, no reminder is offered.
        String userId = ((HnRoomFragment) mFragments.get(1)).getHostUserId();
        if (isFinishing() || TextUtils.isEmpty(userId)) {
            return;
        }
        // Asks for confirmation first: the left button does nothing, and the right button sends
        // the reminder for the host.
        CommDialog.create(this).setHintText("是否提醒挂播行为？")
                .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        if (mRoomBiz != null) {
                            // The reminder result is shown as a toast, unless the page is already
                            // closing.
                            mRoomBiz.remindHost(userId, new BaseViewCallback() {
                                @Override
                                public void requesting() {

                                }

                                @Override
                                public void requestFail(String tag, int code, String msg) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.showToast(msg);
                                    }
                                }

                                @Override
                                public void requestSuccess(String tag, String msg, Object obj) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    ToastUtils.showToast("提醒成功");
                                }
                            });
                        }
                    }
                }).show();
    }
}
