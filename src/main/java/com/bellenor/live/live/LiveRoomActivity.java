/*
 * Runs a live room screen: it reads the room bean from the intent, shows three fragments in a
 * pager that cannot be swiped and opens on index 1 (LiveRoomFragment), and keeps the header in
 * step with the server. RxJava intervals drive the heartbeat, the gift countdowns and the live
 * clock. A main-thread Handler drives the start countdown and the host-offline popup, and a
 * CountDownBase drives the red packet. EventBus pushes are shown through LiveRoomFragment and
 * rebroadcast to the room's IM group. Leaving goes through HnLiveBiz and requestSuccess, or
 * shrinks the room to a FloatingView; cleanup runs in onPause once the activity is finishing.
 */
package com.bellenor.live.live;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.GiftVideoCache;
import com.hn.library.ext.VideoInfo;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.GlideUtils;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.checkEmulator.EmulatorCheck;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.websocket.WebSocketHandler;
import com.hn.library.writelog.LogWriter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnEmojiDownBean;
import com.seldarel.bean.HnRoomFloatBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnRoomPushConst;
import com.seldarel.model.HnGetRedpacketModel;
import com.seldarel.model.HnRoomExitModel;
import com.seldarel.model.HnRoomHeartBeatModel;
import com.seldarel.model.HnStringModel;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.bellenor.live.floatingview.FloatingView;
import com.bellenor.live.im.ImMessageSender;
import com.bellenor.live.live.bean.HnGuideEventBusBean;
import com.bellenor.live.live.bean.HnGuideModel;
import com.bellenor.live.live.bean.HnLiveRoomEndModel;
import com.bellenor.live.live.biz.HnLiveBiz;
import com.bellenor.live.live.dialog.HnLiveGuideDialog;
import com.bellenor.live.live.dialog.HnLiveRoomHostDropPop;
import com.bellenor.live.live.dialog.HnLiveRoomRankDialog;
import com.bellenor.live.live.dialog.HnLiveRoomShareAndOtherDialog;
import com.bellenor.live.live.dialog.LiveRoomCpNoUserDialog;
import com.bellenor.live.live.dialog.LiveRoomEndLiveDialog;
import com.bellenor.live.live.fragment.LiveRoomChatFragment;
import com.bellenor.live.live.fragment.LiveRoomFragment;
import com.bellenor.live.live.fragment.LiveRoomUserParentFragment;
import com.bellenor.live.live.view.HnPileLiveView;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomExitCollectActivity;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.dialog.HnRoomSealRoomDialog;
import com.bellenor.live.room.dialog.HnRoomSuperHintInputDialog;
import com.bellenor.live.room.dialog.RoomAudienceDialog;
import com.bellenor.live.room.dialog.appredpacket.HnRoomRedpacketOpenFailDialog;
import com.bellenor.live.room.dialog.appredpacket.HnRoomRedpacketOpenSuccessDialog;
import com.bellenor.live.room.entity.HnBlindAnimBean;
import com.bellenor.live.room.entity.HnWelviLioEntity;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.helper.RoomAudienceTop3Helper;
import com.bellenor.live.room.manager.HnGifListener;
import com.bellenor.live.room.manager.TtRoomBlindAnimManager;
import com.bellenor.live.room.manager.TtRoomMountManager;
import com.bellenor.live.room.model.HnRoomOnlineUserModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;
import com.bellenor.live.room.view.HnMoveLinerLayout;
import com.bellenor.live.room.view.RoomBlindAnimLayout;
import com.bellenor.live.room.view.RoomGiftLayout;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.ui.eggfrenzy.model.HnEggHammerModel;
import com.bellenor.live.ui.welvilio.manager.WelviLioMountManager;
import com.bellenor.live.ui.gift.HnSendGiftModel;
import com.bellenor.live.ui.gift.biganim.BigGiftActionManager;
import com.bellenor.live.ui.gift.biganim.BigGiftChannel;
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean;
import com.bellenor.live.ui.gift.biganim.HnBigGiftVideoBeanWrapper;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.utils.CountDownBase;
import com.bellenor.live.utils.StringHelper;
import com.bellenor.live.widget.NoScrollViewPager;

import heartbeat.HeartBeatRecord;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import app.activity.ActivityStack;

/**
 * Implements BaseViewCallback so that the HnLiveBiz built in initOther reports its calls back
 * through requestSuccess and requestFail, which tell them apart by interface-name strings such as
 * "LiveRoomEnd" and "LiveRoomLeaveRoom".
 */
public class LiveRoomActivity extends BaseActivity implements BaseViewCallback {

    /**
     * Bound through com.dudubj.gmy.R rather than com.bellenor.live.R, as is mViewPager. The host
     * never sees it while live, and for the audience a click either shrinks the room into the
     * floating window or leaves.
     */
    @BindView(com.dudubj.gmy.R.id.ivBack)
    public ImageView ivBack;

    /**
     * Follow button: visible only to a non-host viewer who does not follow the host yet;
     * changeFollowState and the live/not-live UI methods toggle it.
     */
    @BindView(com.bellenor.live.R.id.tvAttention)
    public ImageView tvAttention;

    @BindView(com.bellenor.live.R.id.roomInfo)
    public LinearLayout rlHeaderHostCard;

    @BindView(com.bellenor.live.R.id.tvLiveTotalTime)
    public TextView tvLiveTotalTime;

    @BindView(com.bellenor.live.R.id.ivCpBorder)
    public ImageView ivCpBorder;

    @BindView(com.bellenor.live.R.id.mLLHead)
    public RelativeLayout mLLHead;
    @BindView(com.bellenor.live.R.id.mIvHeadWear)
    public HnHeadWearContainerView mIvHeadWear;
    @BindView(com.bellenor.live.R.id.mTvFreeGiftTime)
    public TextView mTvFreeGiftTime;
    @BindView(com.bellenor.live.R.id.mIvFreeGiftAnim)
    public ImageView mIvFreeGiftAnim;
    @BindView(com.bellenor.live.R.id.mIvWelviLioGiftAnim)
    public ImageView mIvWelviLioGiftAnim;
    @BindView(com.bellenor.live.R.id.mIvCp)
    public FrescoImageView mIvCp;
    @BindView(com.bellenor.live.R.id.mIvMore)
    public ImageView mIvMore;
    @BindView(com.bellenor.live.R.id.mIvHost)
    public FrescoImageView mIvHost;

    @BindView(com.bellenor.live.R.id.mIvCloseHostMic)
    public ImageView mIvCloseHostMic;
    @BindView(com.bellenor.live.R.id.mIvMicHostEmoji)
    public GifImageView mIvMicHostEmoji;
    @BindView(com.bellenor.live.R.id.mIvMicHostMagical)
    public FrescoImageView mIvMicHostMagical;
    @BindView(com.bellenor.live.R.id.mTvName)
    public HnSkinTextView mTvName;
    @BindView(com.bellenor.live.R.id.mTvRoomId)
    public TextView mTvRoomId;
    @BindView(com.bellenor.live.R.id.mTvAudienceCountRight)
    public TextView mTvAudienceCountRight;


    @BindView(com.bellenor.live.R.id.mPlayerView)
    public AnimView mPlayerView;
    @BindView(com.bellenor.live.R.id.mSVGARedPacket)
    public SVGAImageView mSVGARedPacket;
    @BindView(com.bellenor.live.R.id.mIvRoomBg)
    public ImageView mIvRoomBg;

    @BindView(com.bellenor.live.R.id.mTvWelviLioTime)
    public TextView mTvWelviLioTime;

    @BindView(com.bellenor.live.R.id.mRecyclerRank)
    public HnPileLiveView mRecyclerRank;
    @BindView(com.bellenor.live.R.id.mSVGASpeak)
    public SVGAImageView mSVGASpeak;

    /**
     * The inflated red-packet view is added here at a random position once the fly-in SVGA ends;
     * it is emptied and hidden when the packet is tapped or its countdown finishes.
     */
    @BindView(com.bellenor.live.R.id.mFlRedPacket)
    public FrameLayout mFlRedPacket;//红包的占位
    @BindView(com.bellenor.live.R.id.mFlWelviLio)
    public FrameLayout mFlWelviLio;//位置占个
    @BindView(com.bellenor.live.R.id.mSVGARoomBg)
    public SVGAImageView mSVGARoomBg;

    @BindView(com.bellenor.live.R.id.mRoomGiftLayout)
    public RoomGiftLayout mRoomGiftLayout;

    @BindView(com.bellenor.live.R.id.mFlMount)
    public FrameLayout mFlMount;

    @BindView(com.bellenor.live.R.id.mRoomBlindAnimLayout)
    public RoomBlindAnimLayout mRoomBlindAnimLayout;

    @BindView(com.bellenor.live.R.id.mBigGift)
    public BigGiftChannel mBigGift;
    @BindView(com.bellenor.live.R.id.mTvHostTimeCount)
    public TextView mTvHostTimeCount;
    @BindView(com.bellenor.live.R.id.mIvImConnectState)
    public SuperTextView mIvImConnectState;
    @BindView(com.bellenor.live.R.id.mLlFreeGift)
    public HnMoveLinerLayout mLlFreeGift;
    @BindView(com.bellenor.live.R.id.mLlWelviLioGift)
    public HnMoveLinerLayout mLlWelviLioGift;

    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public NoScrollViewPager mViewPager;

    /**
     * Shows the 3-2-1 numbers driven by LIVE_START_COUNT_DOWN messages before the host's mic
     * opens.
     */
    @BindView(com.bellenor.live.R.id.tvLiveCountDown)
    public TextView tvLiveCountDown;
    /**
     * Inflated once in getInitData and reused: each red packet removes it from mFlRedPacket and
     * adds it again at a new position.
     */
    private View mRedpacketView;
    private ImageView mIvRedpacket;
    private SuperTextView mTvRedpacketCount;
    private ImageView mIvRedpacketAnim;
    /**
     * Built on the first red packet and reused for every later one, so its settings are applied
     * only once.
     */
    private RotateAnimation mRotateAnim;

    private UMShareAPI mShareAPI = null;
    private final static String TAG = LiveRoomActivity.class.getSimpleName();

    /**
     * Counts down how long the current red packet stays on screen; initCountDownTimer cancels the
     * old one before starting a new one.
     */
    private TimeCount mTimeCount;//红包
    /**
     * Infinite shake on the free-gift icon, built lazily by startShakeByPropertyAnim and cancelled
     * when the gift is claimed or the room is torn down.
     */
    private ObjectAnimator mAnimation;//set rotate
    /**
     * Screen coordinates of the host avatar, filled once by a one-shot layout listener in
     * onCreateNew; until that layout pass it holds {0, 0}.
     */
    public int[] mHostLocation;

    /**
     * -1 means the current user holds no seat; 0 is the host seat, which is what getMineIsHostSeat
     * tests.
     */
    private int mMineSeatPosition = -1;
    private HnLiveBiz mRoomBiz;
    private ShareAction mShareAction;
    private String mRoomId;
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private Random mRandom;
    private CountDownTimer mHostCountDownTimer;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    /**
     * Seconds the show has already run according to the server; startHostTimeCount adds it to its
     * own tick count, and onPause resets it to 0 when the host is not live.
     */
    private long liveTime = 0;
    /**
     * Fixed order: 0 is LiveRoomUserParentFragment, 1 is LiveRoomFragment, 2 is
     * LiveRoomChatFragment. Many methods cast by index, so this order must not change.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * When true, showFloatView does nothing and onDestroyEvent dismisses any floating window, so a
     * full exit leaves no mini room behind.
     */
    private boolean mCompleteLeaveRoom = false;//是否是完整的退出房间
    private Disposable mFreeGiftObservable;//免费礼物倒计时
    /**
     * Read from the "join" extra, default true; it is handed to the fragments and is required for
     * the enter-page tracking report.
     */
    private boolean mIsJoin = true;//是否加入房间
    private boolean mIsShutUp = false;//是否禁言
    private boolean mSvgaAnimPause = false;
    private boolean mCanGetFreeGift = false;//是否可以领取免费礼物
    private boolean mCanGetWelviLioGift = false;//是否可以领取粉丝团礼物
    /**
     * Empty until initHostHeader sets "Y" or "N"; clicks on the follow button are ignored while it
     * is empty.
     */
    private String followState = "";

    /**
     * Starts from the bean's on_live_flg and is then driven by hostIsOnLive, which the heartbeat
     * and the start countdown call.
     */
    public boolean isOnLive = false;//主播是否在直播中
    private int topHeight = 0;

    private BigGiftActionManager mBigGiftActionManager;
    private String trackConst;
    private TtRoomMountManager mMountManager;
    private TtRoomBlindAnimManager mRoomBlindAnimManager;
    private Disposable mFreeWelviLioObservable;
    private Gson mGson;
    private WelviLioMountManager mWelviLioManager;
    private Disposable mChatObservable;
    private TimeCount mWelviLioTimeCount;
    private Disposable mHostObservable;

    /**
     * Together these three fields merge bursts of refreshAudienceTop3 calls: one request chain
     * runs at a time, later calls set the pending flag, and a new chain may start only 1500 ms
     * after the previous one.
     */
    private boolean mAudienceTop3Loading = false;
    private boolean mAudienceTop3Pending = false;
    private long mLastAudienceTop3RefreshTs = 0L;
    private static final long AUDIENCE_TOP3_REFRESH_DEBOUNCE_MS = 1500L;

    private boolean isMeOnSeat = false;
    private Drawable liveMenuIcon;
    private Drawable closeIcon;
    private String can_use_seat_count = "";
    private long mClickShowGiftTime = 0;
    private long mClickTime = 0L;
    public int temp = 2;
    /**
     * True while no HTTP heartbeat is in flight; heartBeat clears it before posting and both
     * callbacks set it back.
     */
    private boolean mHeartIsSmooth = true;
    private boolean MINE_MIC_SERVER_OPEN = true;
    /**
     * Mirrored to SharedPrefs under "ROOM_SAVE_NOW_MIC_OPEN" by setMineMicOpen, so other screens
     * can read whether the mic was left open.
     */
    private boolean MINE_MIC_OPEN = false;
    private long mRecommendRoomTime = 0L;
    /**
     * Guide steps keyed by step number; a repeated step overwrites its entry, so the guide dialog
     * needs two distinct steps.
     */
    private Map<Integer, HnGuideModel> mGuideMap = new HashMap<>();

    /**
     * Delegates with join = true.
     */
    public static void actionStart(Activity activity, String from, String roomId, TtEnterRoomMessageModel.DBean room) {
        actionStart(activity, from, roomId, room, true);
    }

    /**
     * Launches NewLiveRoomActivity rather than this class, passing the bean, an empty string, the
     * source tag and the join flag, then posts an EventBus event asking the room-setup screen to
     * close.
     */
    public static void actionStart(Activity activity, String from, String roomId, TtEnterRoomMessageModel.DBean room, boolean join) {
        NewLiveRoomActivity.startFromEnter(activity, room, "", from, join);
        EventBus.getDefault().post(new EventBusBean(0, "Close_SetRoomMessageActivity", null));
    }

    /**
     * Delegates with join = true.
     */
    public static void luncher(Activity activity, String roomId, TtEnterRoomMessageModel.DBean bean) {
        luncher(activity, roomId, bean, true);
    }

    /**
     * Same launch as actionStart but with an empty source tag.
     */
    public static void luncher(Activity activity, String roomId, TtEnterRoomMessageModel.DBean bean, boolean join) {
        NewLiveRoomActivity.startFromEnter(activity, bean, "", "", join);
        EventBus.getDefault().post(new EventBusBean(0, "Close_SetRoomMessageActivity", null));
    }

    public boolean getMineIsHostSeat() {
        return mMineSeatPosition == 0 ? true : false;
    }

    public RoomGiftLayout getRoomGiftLayout() {
        return mRoomGiftLayout;
    }

    public int getMineSeatPosition() {
        return mMineSeatPosition;
    }

    public String getCan_use_seat_count() {
        return can_use_seat_count;
    }

    /**
     * 更新CP信息
     *
     * @param like_cp
     */
    public void updateCpInfo(TtEnterRoomMessageModel.DBean.LikeCpBean like_cp) {
        // A null CP is ignored so the stored one is kept. Otherwise it is written onto mRoomBean,
        // which must already be set, and mIvCp clicks later read it to choose between the CP user
        // dialog and the no-CP dialog.
        if (like_cp == null) {
            return;
        }
        mRoomBean.setLike_cp(like_cp);
    }

    /**
     * Handles two push types. ROOM_EGG_BREAK shows the push message locally through
     * LiveRoomFragment and then broadcasts it to the group. ROOM_CLEAR_PUBLIC broadcasts first and
     * then shows it, and expects getD() to be present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetHeartValue(HnRoomPushConst hrpc) {
        if (hrpc == null || hrpc.getData() == null) {
            return;
        }
        if ("ROOM_EGG_BREAK".equals(hrpc.getType())) {
            HnEggHammerModel data = (HnEggHammerModel) hrpc.getData();
            if (data != null) {
                if (data.getD() != null) {
                    if (data.getD().getPushMessage() != null) {
                        // The size check guarantees that index 1 exists before the cast to
                        // LiveRoomFragment.
                        if (mFragments.size() >= 2) {
                            // Gson is created lazily and shared with sendGroupMsg and the
                            // heartbeat.
                            if (mGson == null) {
                                mGson = GsonFactory.getSingletonGson();
                            }
                            ((LiveRoomFragment) mFragments.get(1)).onReceiveMsg(0, mGson.toJson(data.getD().getPushMessage()), null);
                        }
                        sendGroupMsg(data.getD().getPushMessage());
                    }
                }
            }
        } else if ("ROOM_CLEAR_PUBLIC".equals(hrpc.getType())) {
            TtRoomSendMessageModel data = (TtRoomSendMessageModel) hrpc.getData();
            sendGroupMsg(data.getD().getMsg_push_data());
            if (mFragments.size() >= 2) {
                if (mGson == null) {
                    mGson = GsonFactory.getSingletonGson();
                }
                ((LiveRoomFragment) mFragments.get(1)).onReceiveMsg(0, mGson.toJson(data.getD().getMsg_push_data()), null);
            }
        }
    }

    public boolean isHostOnLive() {
        return isOnLive;
    }

    /**
     * Three payload shapes are checked in order, and only the first that matches runs:
     * msg_push_data with data is one message for the whole room, push_data_user entries become
     * "send_treasure_user" messages, and push_data entries become "send_gift" messages. Each one
     * is shown locally and broadcast to the IM group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGift(HnSendGiftModel model) {
        if (model != null) {
            if (model.getD() != null) {
                if (model.getD().getMsg_push_data() != null && model.getD().getMsg_push_data().getData() != null) {
                    //含有数据，发送全麦
                    if (mFragments.size() >= 2) {
                        ((LiveRoomFragment) mFragments.get(1)).onReceiveGiftMsg(model.getD().getMsg_push_data());
                    }
                    sendGroupMsg(model.getD().getMsg_push_data());
                } else if (model.getD().getPush_data_user() != null && !model.getD().getPush_data_user().isEmpty()) {
                    //含有数据，发送指定
                    for (HnRoomImGiftMsgEntity.DataBean giftEntity : model.getD().getPush_data_user()) {
                        // A null entry returns from the whole method, so the entries after it are
                        // neither shown nor broadcast.
                        if (giftEntity == null) {
                            return;
                        }
                        // Reuses the item field declared further down, so after the loop it holds
                        // the last message built.
                        item = new HnRoomImGiftMsgEntity("send_treasure_user", giftEntity);
                        if (mFragments.size() >= 2) {
                            ((LiveRoomFragment) mFragments.get(1)).onReceiveGiftMsg(item);
                        }
                        sendGroupMsg(item);
                    }
                } else if (model.getD().getPush_data() != null && !model.getD().getPush_data().isEmpty()) {
                    //如果打赏您数据，发送指定
                    for (HnRoomImGiftMsgEntity.DataBean giftEntity : model.getD().getPush_data()) {
                        if (giftEntity == null) {
                            return;
                        }
                        item = new HnRoomImGiftMsgEntity("send_gift", giftEntity);
                        if (mFragments.size() >= 2) {
                            ((LiveRoomFragment) mFragments.get(1)).onReceiveGiftMsg(item);
                        }
                        sendGroupMsg(item);
                    }
                }
            }
        }
    }

    /**
     * Scratch holder for the gift message currently being built in sendGift; no other method reads
     * it.
     */
    private HnRoomImGiftMsgEntity item;


    @Override
    public int getContentViewId() {
        // Clears Glide requests tied to this activity before the base class inflates the layout.
        GlideUtils.getInstance().clear(this);
        return com.bellenor.live.R.layout.activity_live_home;
    }

    private void initHostHeader() {
        // The host seat holder is created even when there is no bean, so later setters never meet
        // null.
        if (mHostMessage == null) {
            mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
        }
        if (mRoomBean == null) {
            return;
        }
        // Seat count kept for isHostCharmUpLevel, which compares later heartbeat values against
        // it.
        if (!TextUtils.isEmpty(mRoomBean.getCan_use_seat_count())) {
            can_use_seat_count = mRoomBean.getCan_use_seat_count();
        }
        final TtEnterRoomMessageModel.DBean.RoomOwnerInfoBean bean = mRoomBean.getRoom_owner_info();
        if (bean != null) {
            // Seat "0" marks the host seat, and voice "Y" shows the host as able to speak.
            mHostMessage.setRoom_seat_number("0");
            mHostMessage.setUser_id(bean.getUser_id());
            mHostMessage.setUser_avatar(bean.getUser_avatar());
            mHostMessage.setUser_nickname(bean.getUser_nickname());
            mHostMessage.setRoom_seat_voice_flg("Y");
            mHostMessage.setUser_avatar_frame(bean.getUser_avatar_frame());
            mHostMessage.setUser_frame_source(bean.getUser_frame_source());
            mHostMessage.setUser_sound_wave_source(bean.getUser_sound_wave_source());
            setHostMessage(mHostMessage);

            // The owner opens the mic and takes seat 0 only if already live, and never gets the
            // back button. Viewers get the follow button set from user_follow_flg.
            if (meIsHost()) {
                if (isOnLive) {
                    setMineMicOpen(true);
                    setUpMicSeat(0);
                }
                ivBack.setVisibility(View.GONE);
            } else {
                if ("Y".equals(mRoomBean.getUser_follow_flg())) {
                    followState = "Y";
                    changeFollowState(true);
                } else {
                    followState = "N";
                    changeFollowState(false);
                }
            }
        }
        initHostHeaderBg();//初始化背景图
        // With no host_online_flg there is no way to tell whether the host dropped, so the offline
        // popup is not scheduled.
        if (TextUtils.isEmpty(mRoomBean.getHost_online_flg())) {
            return;
        }
        // "N" schedules the offline popup after HOST_DISCONNECT_POP_TIME (5000 ms);
        // hideHostDisConnectPop can cancel it before it fires.
        if ("N".equals(mRoomBean.getHost_online_flg())) {
            //主播不在线，弹框
            mHandler.sendEmptyMessageDelayed(HOST_DISCONNECT_POP, HOST_DISCONNECT_POP_TIME);
        }
    }

    private void initHostHeaderBg() {
        if (mRoomBean != null) {
            mRoomBean.getRoom_owner_info();
        }
    }

    private void initRank() {
        // Existing avatars are cleared and an empty list is set, so stale faces vanish before
        // refreshAudienceTop3 fetches fresh ones.
        if (mRecyclerRank != null) {
            if (!TextUtils.isEmpty(mRecyclerRank.getData())) {
                mRecyclerRank.clearData();
            }
            ArrayList<String> imageList = new ArrayList<>();
            mRecyclerRank.setUrls(imageList);
        }
        // Shows the bean's online count straight away, or "0" when there is no bean, until the
        // network refresh replaces it.
        updateAudienceCountRight(mRoomBean != null ? ("" + mRoomBean.getRoom_online_count()) : "0");

        refreshAudienceTop3();
    }


    /**
     * Creates HnLiveBiz only once and registers this activity as its callback, so requestSuccess
     * and requestFail receive its results.
     */
    private synchronized void initOther() {
        if (mRoomBiz == null) {
            mRoomBiz = new HnLiveBiz(this);
            mRoomBiz.setListener(this);
        }
    }

    /**
     * 初始化红包倒计时
     */
    private void initCountDownTimer(int second) {
        // Converts seconds to milliseconds (100 becomes 100000), cancels any running packet timer
        // so two never race, shows the container and starts a new one-second countdown.
        second = second * 1000;
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
        mFlRedPacket.setVisibility(View.VISIBLE);
        mTimeCount = new TimeCount(second);//构造CountDownTimer对象
        mTimeCount.start();//开始计时
    }

    /*----------------------------------------倒计时--------------------------------------------*/
    public class TimeCount extends CountDownBase {

        public TimeCount(long millisInFuture) {
            super(millisInFuture, 1000L);//总时长，计时间隔1秒
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The timer can outlive the activity, so views are left alone once it is finishing.
            if (isFinishing()) {
                return;
            }
            //红包这里调用动画结束
            if (mSVGARedPacket != null) {
                mSVGARedPacket.setVisibility(View.GONE);
                mSVGARedPacket.stopAnimation(true);
                mSVGARedPacket.clearAnimation();
            }
            if (mFlRedPacket == null) {
                return;
            }
            mFlRedPacket.removeAllViews();
            mFlRedPacket.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (mTvRedpacketCount != null) {
                // Integer division truncates: 4500 ms left shows "4s 后消失".
                mTvRedpacketCount.setText(millisUntilFinished / 1000 + "s 后消失");
            }
        }
    }

    /**
     * 初始化fragment
     */
    private void initViewPager() {
        // Without a bean the room cannot be built, so the screen closes.
        if (mRoomBean == null) {
            finish();
            return;
        }
        mFragments.clear();
        // An empty or "0" room id is replaced by the bean's id before any fragment is created,
        // because each fragment receives mRoomId.
        if (TextUtils.isEmpty(mRoomId) || "0".equals(mRoomId)) {
            mRoomId = mRoomBean.getRoom_id();
        }
        // Marks the bean before it is handed to the fragments so they know whether this is a fresh
        // join.
        mRoomBean.setFirstJoin(mIsJoin);//是否第一次进入房间
        mFragments.add(LiveRoomUserParentFragment.newInstance(mRoomId, mRoomBean));
        mFragments.add(LiveRoomFragment.newInstance(mRoomId, mRoomBean, mIsJoin));
        mFragments.add(LiveRoomChatFragment.newInstance(mRoomId, mRoomBean, mIsJoin));
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 with only three pages keeps every fragment alive, so the index-based casts
        // never meet a destroyed page; swiping is disabled and page 1 is shown first.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setNoScroll(true);
        setCurrentVpItem(1);
    }

    public void setCurrentVpItem(int item) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(item);
        }
    }

    private void initSvgaAnim() {
        // When the red-packet fly-in SVGA finishes, the tappable packet is placed on screen;
        // startSvgaAnim also uses redpacketAnimFinish as its load-failure path.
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

    /**
     * 红包飞入位移动画
     */
    private void redpacketAnimFinish() {
        // Swaps the fly-in SVGA for the tappable packet, places it, spins its glow and starts its
        // lifetime countdown.
        if (isFinishing()) {
            return;
        }
        //红包这里调用动画结束
        if (mSVGARedPacket != null) {
            mSVGARedPacket.setVisibility(View.GONE);
            mSVGARedPacket.stopAnimation(true);
            mSVGARedPacket.clearAnimation();
        }
        if (mFlRedPacket == null) {
            return;
        }
        if (mRandom == null) {
            mRandom = new Random();
        }
        //红包飞入位移动画

        mRedpacketView.setX(mRandom.nextInt(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 140)));
        mRedpacketView.setY(mRandom.nextInt(DensityUtils.getScreenHeight(this) - DensityUtils.dp2px(this, 140)));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(this, 140), DensityUtils.dp2px(this, 140));
        mFlRedPacket.addView(mRedpacketView, params);
        startRedpacketAnim();

        // The lifetime is the bean's rand_reward_end_duration in seconds when it lies between 10
        // and 200. An empty, out-of-range or unparseable value falls back to 100, so "30" gives 30
        // s and "5" or "abc" give 100 s.
        try {
            if (TextUtils.isEmpty(mRoomBean.getRand_reward_end_duration()) || Integer.parseInt(mRoomBean.getRand_reward_end_duration()) < 10 || Integer.parseInt(mRoomBean.getRand_reward_end_duration()) > 200) {
                initCountDownTimer(100);
            } else {
                initCountDownTimer(Integer.parseInt(mRoomBean.getRand_reward_end_duration()));
            }
        } catch (Exception e) {
            initCountDownTimer(100);
        }

    }

    private void setRoomTip() {
    }

    public void setRoomTitlePwdIcon(String needPwd) {
        // "Y" adds the lock drawable to the right of the name; any other value passes 0 to remove
        // it.
        if ("Y".equals(needPwd)) {
            mTvName.setRightDrawable(com.bellenor.live.R.drawable.icon_room_need_pwd);
        } else {
            mTvName.setRightDrawable(0);
        }
    }

    /**
     * 在线和直播时间
     */
    public void startLiveTimeCount() {
        // Only the host, while live, gets the running clock. If fewer than 3 seconds have passed,
        // the rest of the 3-2-1 countdown runs first (liveTime 1 counts from 2). Otherwise the mic
        // opens at once through the fragment manager's entry at index 1.
        if (mRoomBean == null) {
            return;
        }
        this.liveTime = mRoomBean.getLive_duration();

        if (meIsHost() && isOnLive) {
            startHostTimeCount();
            if (liveTime < 3) {
                START_LIVE_COUNT_DOWN_TIME = 3 - liveTime;
                startLiveCountDown();
            } else {
                // Reads the fragment manager's own list, not mFragments, and expects index 1 to
                // hold the LiveRoomFragment.
                if (getSupportFragmentManager().getFragments().size() > 0
                        && getSupportFragmentManager().getFragments().get(1) instanceof LiveRoomFragment) {
                    ((LiveRoomFragment) getSupportFragmentManager().getFragments().get(1)).hostShouldOpenMic();
                }
            }
        }

    }


    public void startLiveCountDown() {
        if (mHandler != null) {
            tvLiveCountDown.setVisibility(View.VISIBLE);
            // Pending countdown messages are removed first so that two calls never make the
            // numbers tick twice per second.
            if (mHandler.hasMessages(LIVE_START_COUNT_DOWN)) {
                mHandler.removeMessages(LIVE_START_COUNT_DOWN);
            }
            mHandler.sendEmptyMessageDelayed(LIVE_START_COUNT_DOWN, 1000);
        }

    }

    /**
     * Message code posted from the host seat timer's onTick so that the timer is cancelled through
     * the handler.
     */
    private final int CANCLE_HOST_COUNTDOWN_TIMER = 65569;

    /**
     * Created on the main thread, so every message runs on the UI thread. It serves three codes:
     * cancel the host seat timer, step the start countdown, and show the host-offline popup. All
     * messages are dropped once the activity is finishing.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {//实现回调方法
        @Override
        public void handleMessage(Message msg) {// 重写handleMessage()方法，此方法在UI线程运行
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {//判断标志位
                //取消主播上麦倒计时
                case CANCLE_HOST_COUNTDOWN_TIMER:
                    if (mHostCountDownTimer != null) {
                        mHostCountDownTimer.cancel();
                    }
                    break;
                case LIVE_START_COUNT_DOWN:
                    if (tvLiveCountDown != null) {
                        // Traced from 3: after 1 s it shows "3", then "2" and "1" at one-second
                        // steps, and on the fourth tick, about 4 s in, it hides the label, marks
                        // the room live and opens the host's mic.
                        if (START_LIVE_COUNT_DOWN_TIME <= 0) {
                            tvLiveCountDown.setVisibility(View.GONE);
                            mHandler.removeMessages(LIVE_START_COUNT_DOWN);
                            hostIsOnLive("Y");
                            if (meIsHost()) {
                                if (getSupportFragmentManager().getFragments().size() > 0
                                        && getSupportFragmentManager().getFragments().get(1) instanceof LiveRoomFragment) {
                                    ((LiveRoomFragment) getSupportFragmentManager().getFragments().get(1)).hostShouldOpenMic();
                                }
                                ToastUtils.showMessage("观众可以听到你说话啦");
                                ((LiveRoomFragment) mFragments.get(1)).playMusic();
                            }
                        } else {
                            tvLiveCountDown.setText("" + (START_LIVE_COUNT_DOWN_TIME));
                            START_LIVE_COUNT_DOWN_TIME--;
                            mHandler.sendEmptyMessageDelayed(LIVE_START_COUNT_DOWN, 1000);

                        }
                    }
                    break;
                case HOST_DISCONNECT_POP:
                    showHostDisConnectPop();
                    break;
            }
        }
    };
    private final int LIVE_START_COUNT_DOWN = 65584;
    /**
     * Mutable despite its constant-style name: startLiveTimeCount sets it to 3 minus elapsed
     * seconds and the handler decrements it.
     */
    private long START_LIVE_COUNT_DOWN_TIME = 3;

    public void hostIsOnLive(String live_flg) {
        // A null ivBack means the views are not bound, so no UI is touched.
        if (isFinishing() || ivBack == null) {
            return;
        }
        // Only "N" counts as not live; "Y", any other string and null all switch to the live UI.
        if ("N".equals(live_flg)) {
            isOnLive = false;
            setUnOnliveUI();
        } else {
            isOnLive = true;
            setOnLiveUI();
            if (meIsHost() && isOnLive) {
                ivBack.setVisibility(View.GONE);
            } else {
                ivBack.setVisibility(View.VISIBLE);
            }
        }
        if (getSupportFragmentManager() == null) {
            return;
        }
        // Passes the new state on so LiveRoomFragment can update its own controls.
        if (mFragments.size() > 1 && mFragments.get(1) instanceof LiveRoomFragment) {
            ((LiveRoomFragment) mFragments.get(1)).changeOnLiveStatus(isOnLive);
        }
    }

    private void setUnOnliveUI() {
        // Shows "未开播" (not live). Viewers who do not follow see the follow button, the audience
        // avatars are hidden, and the more button switches to the close icon, which onViewClicked
        // treats as leave.
        tvLiveTotalTime.setText("未开播");
        if (meIsHost()) {
            if (tvAttention.getVisibility() == View.VISIBLE) {
                tvAttention.setVisibility(View.GONE);
            }

        } else {
            // Viewers also lose the back button here, so while the host is offline the more/close
            // button and the back key are their ways out.
            if ("Y".equals(followState)) {
                if (tvAttention.getVisibility() == View.VISIBLE) {
                    tvAttention.setVisibility(View.GONE);
                }
            } else {
                if (tvAttention.getVisibility() == View.GONE) {
                    tvAttention.setVisibility(View.VISIBLE);
                }
            }
            ivBack.setVisibility(View.GONE);
        }
        if (mRecyclerRank.getVisibility() == View.VISIBLE) {
            mRecyclerRank.setVisibility(View.GONE);
        }
        if (closeIcon != null) {
            if (mIvMore != null) {
                mIvMore.setImageDrawable(closeIcon);
            }
        }
    }

    private void setOnLiveUI() {
        // The host only loses the follow button. Viewers see "直播中" (live), the follow button
        // matching followState, and a visible back button.
        if (meIsHost()) {
            if (tvAttention.getVisibility() == View.VISIBLE) {
                tvAttention.setVisibility(View.GONE);
            }
        } else {
            tvLiveTotalTime.setText("直播中");
            if ("Y".equals(followState)) {
                if (tvAttention.getVisibility() == View.VISIBLE) {
                    tvAttention.setVisibility(View.GONE);
                }
            } else {
                if (tvAttention.getVisibility() == View.GONE) {
                    tvAttention.setVisibility(View.VISIBLE);
                }
            }
            if (meIsHost() && isOnLive) {
                ivBack.setVisibility(View.INVISIBLE);
            } else {
                ivBack.setVisibility(View.VISIBLE);
            }
        }
        // Audience avatars and the more-functions icon return while live; mIvMore then opens the
        // share/other dialog.
        if (mRecyclerRank.getVisibility() == View.GONE) {
            mRecyclerRank.setVisibility(View.VISIBLE);
        }

        if (mIvMore != null && liveMenuIcon != null) {
            mIvMore.setImageDrawable(liveMenuIcon);
        }
    }

    /**
     * Fixed at three pages, and getItem reads mFragments directly, so the list must already hold
     * all three before the adapter is set.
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
            return 3;
        }
    }

    @Override
    public void getInitData() {
        // Starts the host seat request first; its reply arrives later and replaces the host header
        // that initHostHeader builds next from the bean.
        hostUpToSeat();
        initHostHeader();
        //初始化红包view
        mRedpacketView = View.inflate(this, com.bellenor.live.R.layout.layout_redpacket, null);
        // The packet is built once: tapping it removes it, cancels its lifetime timer and claims
        // the reward.
        mIvRedpacket = mRedpacketView.findViewById(com.bellenor.live.R.id.mIvRedpacket);
        mTvRedpacketCount = mRedpacketView.findViewById(com.bellenor.live.R.id.mTvRedpacketCount);
        mIvRedpacketAnim = mRedpacketView.findViewById(com.bellenor.live.R.id.mIvRedpacketAnim);
        mIvRedpacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFlRedPacket != null) {
                    mFlRedPacket.removeAllViews();
                    mFlRedPacket.setVisibility(View.GONE);
                }
                if (mTimeCount != null) {
                    mTimeCount.cancel();//取消计时
                    mTimeCount = null;
                }
                getRedpacket();
            }
        });
        initSvgaAnim();

        setRoomMessage();
        if (mRoomBean != null) {
            updateCpInfo(mRoomBean.getLike_cp());
        }

        // An emulator sets the "DEVICE_NOT_REAL" flag in SharedPrefs; it is never cleared here.
        if (EmulatorCheck.getInstance().isEmulator(this)) {
            SharedPrefs.putBoolean2("DEVICE_NOT_REAL", true);
        }
        // A red packet is shown at once only when its start delay is exactly "0"; otherwise
        // setRoomRedpacketId starts it later.
        if (mRoomBean != null && "0".equals(mRoomBean.getRand_reward_start_duration())) {
            startSvgaAnim();
        }

        if (mRoomBean != null) {
            setRoomBg(mRoomBean.getRoom_category(), mRoomBean.getRoom_background());
        }
        initFreeWelviLioGift();

        // With an empty on_live_flg the live state set in onCreateNew stands and no clock is
        // started.
        if (mRoomBean != null && !TextUtils.isEmpty(mRoomBean.getOn_live_flg())) {
            isOnLive = "Y".equals(mRoomBean.getOn_live_flg());
            hostIsOnLive(mRoomBean.getOn_live_flg());
            startLiveTimeCount();
        }

        // Hawk "is_on_live" is true only for a host who is live; everyone else has local
        // publishing stopped.
        if (isOnLive && meIsHost()) {
            Hawk.put("is_on_live", true);
        } else {
            setMineMuteState(false);
            Hawk.put("is_on_live", false);
        }
        if (mRoomBean == null) {
            return;
        }
        if (mRoomBean.getRoom_seat() == null) {
            return;
        }
        // Looks for the current user on any seat, skipping empty ones. The owner is excluded, the
        // scan stops at the first match, and the flag is never reset to false here.
        for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
            TtEnterRoomMessageModel.DBean.RoomSeatBean bean = mRoomBean.getRoom_seat().get(i);
            if (bean == null) {
                continue;
            }
            if (TextUtils.isEmpty(bean.getUser_id())) {
                continue;
            }
            if (HnUserControl.getInstance().isCurrentUser(bean.getUser_id()) && !meIsHost()) {
                isMeOnSeat = true;
                break;
            }
        }
    }

    public boolean getIsMeOnSeat() {
        return isMeOnSeat;
    }

    public void setIsMeOnSeat(boolean isMeOnSeat) {
        this.isMeOnSeat = isMeOnSeat;
    }

    private void initFreeWelviLioGift() {
        // Taps claim the fan-group gift only after the countdown has enabled it; earlier taps show
        // the "not yet" toast. The bean must be non-null here.
        mLlWelviLioGift.setOnFloatClickListener(new HnMoveLinerLayout.OnClickListener() {
            @Override
            public void onClick() {
                if (mCanGetWelviLioGift) {
                    getFreeWelviLioGift();
                } else {
                    ToastUtils.showMessage("还没到达领取时间哦，再等等吧~");
                }
            }
        });
        startWelviLioCountDown(mRoomBean.getFans_group_gift_duration());
    }

    private void initFreeHeartGift() {
        // Shows the free heart gift entry, claims it only when mCanGetFreeGift is set, and starts
        // its countdown from heart_gift_duration when a bean exists.
        mLlFreeGift.setVisibility(View.VISIBLE);
        mLlFreeGift.setOnFloatClickListener(new HnMoveLinerLayout.OnClickListener() {
            @Override
            public void onClick() {
                if (mCanGetFreeGift) {
                    getFreeGift();
                } else {
                    ToastUtils.showMessage("还没到达领取时间哦，再等等吧~");
                }
            }
        });
        if (mRoomBean != null) {
            startFreeGiftCountDown(mRoomBean.getHeart_gift_duration());
        }

    }

    private void setMineMicOpen(boolean open) {
        // Stored in memory and in SharedPrefs so that the mic state survives outside this screen.
        MINE_MIC_OPEN = open;
        SharedPrefs.putBoolean2("ROOM_SAVE_NOW_MIC_OPEN", open);
    }

    private void setRoomMessage() {
        if (isFinishing()) {
            return;
        }
        if (mRoomBean == null) {
            return;
        }
        if (mRoomBean.getRoom_owner_info() == null) {
            return;
        }
        // Name, room number, password icon and online count are filled only when the host nickname
        // is non-empty; otherwise they all keep their layout defaults.
        if (!TextUtils.isEmpty(mRoomBean.getRoom_owner_info().getUser_nickname())) {
            mTvName.setText(mRoomBean.getRoom_owner_info().getUser_nickname());
            // Selected state lets a marquee text view scroll a long name.
            mTvName.setSelected(true);

            mTvRoomId.setText(mRoomBean.getRoom_number() + "");
            setRoomTip();
            setRoomTitlePwdIcon(mRoomBean.getRoom_auth_flg());
            updateAudienceCountRight(mRoomBean.getRoom_online_count() + "");
        }
    }

    private void startRedpacketAnim() {
        if (mIvRedpacketAnim == null) {
            return;
        }
        if (mRotateAnim == null) {
            // One full turn around the view's centre every 2000 ms at constant speed, repeating
            // until the view or activity is torn down.
            mRotateAnim = new RotateAnimation(0f, 360f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            // 设置动画结束后保留结束状态
            mRotateAnim.setFillAfter(true);
            // 动画持续时间
            mRotateAnim.setDuration(2000L);
            // 设置重复次数
            mRotateAnim.setRepeatCount(ValueAnimator.INFINITE);
            // 动画的执行次序
            mRotateAnim.setInterpolator(new LinearInterpolator());
        }
        mIvRedpacketAnim.startAnimation(mRotateAnim);
    }

    private void getFreeWelviLioGift() {
        // Uses the same claim endpoint as getFreeGift but with get_type "fans_group"; on success
        // the next wait comes from the reply's heart_gift_duration, and getD() must be present.
        HnHashMap map = new HnHashMap();
        map.put("room_id", mRoomId);
        map.put("get_type", "fans_group");
        PostRequest request = OkGo.post(NetConstant.setHttpUrl("/live/room/getHeartGift"))
                .params(map);
        ((PostRequest) request.isMultipart(true))
                .execute(new JsonCallback<HnRoomHeartBeatModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showMessage(msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomHeartBeatModel data, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showMessage("领取成功");
                        mCanGetWelviLioGift = false;
                        startWelviLioCountDown(data.getD().getHeart_gift_duration());
                    }
                });
    }

    public void startWelviLioCountDown(int heatGiftDuration) {
        // The old interval is disposed first so only one countdown updates the label. A
        // non-positive duration shows "可领取" at once without setting mCanGetWelviLioGift; the tick
        // path and the heartbeat set that flag.
        if (mFreeWelviLioObservable != null) {
            mFreeWelviLioObservable.dispose();
        }
        if (heatGiftDuration <= 0) {
            canGiveWelviLioGift();
        } else {
            // Ticks start at 0 right away and then come every second; work is subscribed on io and
            // observed on the main thread so the label can be set.
            mFreeWelviLioObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        startWelviLioCountDownTick(heatGiftDuration, l);
                    });
        }
    }

    private void startWelviLioCountDownTick(int heatGiftDuration, Long l) throws Exception {
        if (isFinishing()) {
            return;
        }
        // The countdown completes when elapsed ticks reach the duration. canGiveWelviLioGift then
        // disposes this interval.
        if ((heatGiftDuration - l) <= 0) {
            mCanGetWelviLioGift = true;
            canGiveWelviLioGift();
        } else {
            // With a duration of 5: tick 0 shows 5 s, tick 4 shows 1 s, and tick 5 makes the gift
            // claimable.
            mTvWelviLioTime.setText(DateFormatUtils.formatDuration(heatGiftDuration - l));
        }
    }

    private void getFreeGift() {
        HnHashMap map = new HnHashMap();
        // Without get_type the endpoint is asked for the free heart gift.
        map.put("room_id", mRoomId);
        PostRequest request = OkGo.post(NetConstant.setHttpUrl("/live/room/getHeartGift"))
                .params(map);
        ((PostRequest) request.isMultipart(true))
                .execute(new JsonCallback<HnRoomHeartBeatModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showMessage(msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomHeartBeatModel data, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showMessage("领取成功");
                        mCanGetFreeGift = false;
                        // The shake stops and the icon rotates back to 0° over 60 ms so it does
                        // not freeze at a tilted angle.
                        if (mAnimation != null) {
                            mAnimation.cancel();
                        }
                        mIvFreeGiftAnim.animate()
                                .rotation(0)
                                .setDuration(60)
                                .start();
                        startFreeGiftCountDown(data.getD().getHeart_gift_duration());
                        // The free-gift pop is shown only on the first successful claim on this
                        // install, after which the Hawk flag suppresses it.
                        if (!Hawk.contains("freeGiftGet") || !Hawk.get("freeGiftGet", false)) {
                            Hawk.put("freeGiftGet", true);
                            ((LiveRoomFragment) mFragments.get(1)).showFreeGiftPacketPop();
                        }
                    }
                });
    }

    private void startFreeGiftCountDown(int heatGiftDuration) {
        // Any previous interval is disposed so two countdowns never write the label. A duration of
        // 0 or less makes the gift claimable at once.
        if (mFreeGiftObservable != null) {
            mFreeGiftObservable.dispose();
        }
        if (heatGiftDuration <= 0) {
            canGiveFreeGift();
        } else {
            // Switches to the animated drawable while waiting; the cast requires that this
            // resource is an AnimationDrawable.
            mIvFreeGiftAnim.setImageResource(com.bellenor.live.R.drawable.anim_room_free_gift);
            AnimationDrawable animationDrawable = (AnimationDrawable) mIvFreeGiftAnim.getDrawable();
            animationDrawable.start();

            mFreeGiftObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        if (isFinishing()) {
                            return;
                        }
                        // Same rule as the fan-group countdown: a duration of 3 shows 3, 2, 1 on
                        // ticks 0 to 2 and unlocks on tick 3.
                        if ((heatGiftDuration - l) <= 0) {
                            mCanGetFreeGift = true;
                            canGiveFreeGift();
                        } else {
                            mTvFreeGiftTime.setText(DateFormatUtils.formatDuration(heatGiftDuration - l));
                        }
                    });
        }
    }

    public void setFreeWelviLioGiftVisible(boolean visible) {
        if (mLlWelviLioGift == null) {
            return;
        }
        if (visible) {
            mLlWelviLioGift.setVisibility(View.GONE);
        } else {
            mLlWelviLioGift.setVisibility(View.GONE);
        }

    }

    private void canGiveWelviLioGift() {
        if (isFinishing()) {
            return;
        }
        if (mTvFreeGiftTime == null) {
            return;
        }
        // Stops the fan-group interval and shows "可领取" (claimable).
        closeWelviLioCountDown();
        mTvWelviLioTime.setText("可领取");
    }

    private void closeWelviLioCountDown() {
        if (mFreeWelviLioObservable != null) {
            mFreeWelviLioObservable.dispose();
        }
    }

    private void canGiveFreeGift() {
        if (isFinishing()) {
            return;
        }
        if (mTvFreeGiftTime == null) {
            return;
        }
        // Stops the interval, swaps the animation for the static icon and starts the shake,
        // building the animator on first use.
        closeFreeGiftCountDown();
        mTvFreeGiftTime.setText("可领取");
        mIvFreeGiftAnim.setImageResource(com.bellenor.live.R.drawable.icon_room_free_gift);
        if (mAnimation == null) {
            startShakeByPropertyAnim(mIvFreeGiftAnim);
        }
        mAnimation.start();
    }

    private void startShakeByPropertyAnim(View view) {
        if (view == null) {
            return;
        }
        // The angle alternates between -10° and +10° at every tenth of the cycle and starts and
        // ends at 0°, so over 3000 ms it swings every 300 ms and repeats without end. This method
        // only builds the animator; canGiveFreeGift starts it.
        Keyframe kf0 = Keyframe.ofFloat(0f, 0);
        Keyframe kf1 = Keyframe.ofFloat(.1f, -10f);
        Keyframe kf2 = Keyframe.ofFloat(.2f, 10f);
        Keyframe kf3 = Keyframe.ofFloat(.3f, -10f);
        Keyframe kf4 = Keyframe.ofFloat(.4f, 10f);
        Keyframe kf5 = Keyframe.ofFloat(.5f, -10f);
        Keyframe kf6 = Keyframe.ofFloat(.6f, 10f);
        Keyframe kf7 = Keyframe.ofFloat(.7f, -10f);
        Keyframe kf8 = Keyframe.ofFloat(.8f, 10f);
        Keyframe kf9 = Keyframe.ofFloat(.9f, -10f);
        Keyframe kf10 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7, kf8, kf9, kf10);
        mAnimation = ObjectAnimator.ofPropertyValuesHolder(view, pvhRotation).setDuration(3000);
        mAnimation.setRepeatCount(ValueAnimator.INFINITE);
    }

    private void closeFreeGiftCountDown() {
        if (mFreeGiftObservable != null) {
            mFreeGiftObservable.dispose();
        }
    }

    @OnClick({com.dudubj.gmy.R.id.ivBack, com.bellenor.live.R.id.mIvMore, com.bellenor.live.R.id.tvAttention, com.bellenor.live.R.id.mIvCp, com.bellenor.live.R.id.mRecyclerRank})
    public void onViewClicked(View view) {
        // One shared 1 s throttle covers every header button.
        if (!showCanClickTouch()) {
            return;
        }
        switch (view.getId()) {
            // The host cannot leave from here. A viewer gets a loading state, then shrinks the
            // room into the floating window if the show is live, or asks the server to leave,
            // whose reply in requestSuccess finishes the activity.
            case com.dudubj.gmy.R.id.ivBack:
                if (meIsHost()) {
                    return;
                }
                showDoing("", null);
                if (isOnLive) {
                    smallRoom();
                } else {
                    mRoomBiz.leaveRoom(mRoomId);
                }
                break;
            // While live this opens the share/other dialog; while not live the icon is the close
            // icon and a click leaves the room.
            case com.bellenor.live.R.id.mIvMore:
                if (mRoomBean == null) {
                    return;
                }
                if (isOnLive) {
                    doShareAction();
                } else {
                    mRoomBiz.leaveRoom(mRoomId);
                }
                break;
            case com.bellenor.live.R.id.tvAttention:
                if (TextUtils.isEmpty(followState)) {
                    return;
                }
                followHost();
                break;
            // A CP id of "0" shows the mystery-person toast, any other non-empty id opens that
            // user's card through LiveRoomFragment, and no CP opens the no-CP dialog.
            case com.bellenor.live.R.id.mIvCp:
                if (mRoomBean == null) {
                    return;
                }
                if (mRoomBean.getLike_cp() != null && !TextUtils.isEmpty(mRoomBean.getLike_cp().getCp_user_id())) {//存在CP
                    if ("0".equals(mRoomBean.getLike_cp().getCp_user_id())) {
                        ToastUtils.showTip("TA是一位神秘人哦~");
                    } else {
                        ((LiveRoomFragment) mFragments.get(1)).showCpUserDialog(mRoomBean.getLike_cp().getCp_user_id());

                    }
                } else {
                    showCpDialog();
                }
                break;
            case com.bellenor.live.R.id.mRecyclerRank:
                showAudienceDialog();
                break;
        }

    }

    private boolean showCanClickTouch() {
        // A click within 1000 ms of the last accepted one is rejected without moving the reference
        // time. Clicks at 0, 600 and 1100 ms give accept, reject, accept.
        boolean can = (System.currentTimeMillis() - mClickTime) < 1000 ? false : true;
        if (!can) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * 展示观众
     */
    public void showAudienceDialog() {
        // Needs the bean, because the audience dialog is built from it with the "live" source tag.
        TtEnterRoomMessageModel.DBean bean = mRoomBean;
        if (bean == null) {
            return;
        }
        RoomAudienceDialog.newInstance(mRoomId, mRoomBean, "live").show(getSupportFragmentManager(), "roomAudienceDialog");
    }

    private void showCpDialog() {
        LiveRoomCpNoUserDialog.newInstance().show(getSupportFragmentManager(), "cpNoUserDialog");
    }

    private void showGuideDialog() {
        HnLiveGuideDialog.newInstance().show(getSupportFragmentManager(), "liveGuideDialog");
    }

    /**
     * 关注主播
     */
    public void followHost() {
        // Sends the current followState and reads the returned attentionState as the state before
        // the toggle: "Y" means the host is now unfollowed, so the button returns. Only a new
        // follow is written back to the bean's user_follow_flg. Both fragments are told the new
        // state.
        showDoing("liveRoomFollow", null);
        HnUserControl.getInstance().setFollowUser(mRoomBean.getRoom_owner_info().getUser_id(), followState, new HnUserControl.ActionListener() {
            @Override
            public void onError(int code, String msg) {
                done();
            }

            @Override
            public void onSuccess(String actionType, String attentionState, Object data) {
                done();
                if ("Y".equals(attentionState)) {
                    //初始关注
                    changeFollowState(false);
                    followState = "N";

                } else {//初始没关注
                    changeFollowState(true);
                    followState = "Y";
                    mRoomBean.setUser_follow_flg(followState);
                }

                //改变全局的关注状态
                ((LiveRoomFragment) mFragments.get(1)).changeFollowStatus(followState);
                ((LiveRoomChatFragment) mFragments.get(2)).changeFollowStatus(followState);
            }
        });
    }

    /**
     * 更改关注状态
     */
    public synchronized void changeFollowState(boolean isFollow) {
        // isFollow true hides the follow button; false shows it.
        if (isFollow) {
            tvAttention.setVisibility(View.GONE);
        } else {
            tvAttention.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 退出房间
     */
    private void leaveActivityRoom() {
        // Marks a full exit first so no floating window is created, makes LiveRoomFragment leave
        // the media channel, and then finishes, which makes onPause run the cleanup.
        if (isFinishing()) {
            return;
        }
        setCompleteLeaveRoom(true);
        ((LiveRoomFragment) mFragments.get(1)).setUserLeaveChannel();
        finish();
    }

    public void setCompleteLeaveRoom(boolean mCompleteLeaveRoom) {
        this.mCompleteLeaveRoom = mCompleteLeaveRoom;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK so share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 主播上麦
     *
     * @param position
     */
    private synchronized void setUpMicSeat(int position) {
        //上麦
        setMineSeatPosition(position);
        // Records the seat, and only when the current user owns the room starts publishing the
        // camera stream.
        if (HnUserControl.getInstance().isCurrentUser(mRoomBean.getRoom_owner_info().getUser_id())) {
            setMineMuteState(true);
        }
    }

    /**
     * Delay in ms before the host-offline popup appears, and between its reappearances.
     */
    private final int HOST_DISCONNECT_POP_TIME = 5000;

    private HnLiveRoomHostDropPop mHostDisconnectPop;

    public void showHostDisConnectPop() {
        // The popup is built once. Each time it is dismissed it schedules itself again after 5 s,
        // so it keeps coming back until hideHostDisConnectPop removes the pending message.
        if (mHostDisconnectPop == null) {
            mHostDisconnectPop = new HnLiveRoomHostDropPop(this);
            mHostDisconnectPop.setOnItemClickListener(new HnLiveRoomHostDropPop.OnItemClickListener() {
                @Override
                public void itemClick(String quesetion, String tag) {
                }

                @Override
                public void dismissLis() {
                    //主播没回来，重新开启弹框
                    mHandler.sendEmptyMessageDelayed(HOST_DISCONNECT_POP, HOST_DISCONNECT_POP_TIME);
                }
            });
        }
        // Anchored to the host avatar.
        mHostDisconnectPop.showUp(mIvHost, "主播掉线啦，亲亲耐心等待下哦~", false);
    }

    private final int HOST_DISCONNECT_POP = 65585;//主播掉线弹框

    public void hideHostDisConnectPop() {
        // Both the dismissal and the removal of the pending message are needed; dismissing alone
        // would let the queued message show it again.
        if (mHostDisconnectPop != null && mHostDisconnectPop.isShowing()) {
            mHostDisconnectPop.dismiss();
        }
        if (mHandler != null && mHandler.hasMessages(HOST_DISCONNECT_POP)) {
            mHandler.removeMessages(HOST_DISCONNECT_POP);
        }
    }

    public void setHostMuteState(boolean open) {
        // open true unmutes the local microphone; false mutes it.
        AgoraVideoManager.getInstance().muteLocalAudio(!open);
    }

    /**
     * 麦上设置禁言状态
     *
     * @param open
     */
    public void setMineMuteState(boolean open) {
        // Despite its name it controls publishing: true starts publishing with the camera and
        // false stops publishing.
        if (open) {
            AgoraVideoManager.getInstance().startPublishWithCamera();
        } else {
            AgoraVideoManager.getInstance().stopPublish();
        }
    }

    /**
     * 仅用于我自己的设置
     *
     * @param mMineSeatPosition
     */
    public void setMineSeatPosition(int mMineSeatPosition) {
        // Only the current user's own seat belongs here; 0 is the host seat.
        this.mMineSeatPosition = mMineSeatPosition;
    }

    public void setIdAdmin(boolean isAdmin) {
        // Stores "admin" or "normal" on the bean and tells fragment 0 so its controls match the
        // new role.
        mRoomBean.setUser_role_flg(isAdmin ? "admin" : "normal");
        ((LiveRoomUserParentFragment) mFragments.get(0)).setIdAdmin(isAdmin);
    }


    /**
     * 主播上麦
     *
     * @param hostMessage
     */
    public synchronized void setHostMessage(TtEnterRoomMessageModel.DBean.RoomSeatBean hostMessage) {
        // A message whose user id is not "0" fills the avatar, the speaking halo and the head
        // frame; otherwise the seat is reset to the placeholder and its emoji and magic queues are
        // cleared. While live, a host message that belongs to the current user also opens the mic
        // and takes seat 0.
        this.mHostMessage = hostMessage;
        if (mIvHost == null || isFinishing()) {
            return;
        }

        // A user id of "0" marks an empty host seat.
        if (mHostMessage != null && !"0".equals(mHostMessage.getUser_id())) {
            FrescoImageUtilsKt.loadImageIfChanged(mIvHost, mHostMessage.getUser_avatar());
            mSVGASpeak.setVisibility(View.VISIBLE);
            setSvgaSpeakHalo(mSVGASpeak, mHostMessage.getUser_sound_wave_source(), true);


            if (!TextUtils.isEmpty(mHostMessage.getUser_frame_source())) {
                // Passes the frame source together with the absolute URL of the frame SVGA.
                mIvHeadWear.updateFrame(mHostMessage.getUser_frame_source(), StringHelper.toAbsoluteUrl(mHostMessage.getUser_avatar_frame_svga()));
            } else {
                mIvHeadWear.setVisibility(View.INVISIBLE);
                mIvHeadWear.release();
            }
        } else {
            FrescoImageUtilsKt.loadResourceSized(mIvHost, com.bellenor.live.R.drawable.icon_room_mic_anchor);
            mIvMicHostEmoji.setVisibility(View.GONE);
            // Clearing the queue stops loadHostEmoji from going on with emojis for a user who has
            // left the seat.
            mHostMessage.getEmojiEmojiIds().clear();
            mHostMessage.getMagicalUrls().clear();
            mIvHeadWear.setVisibility(View.INVISIBLE);
            mSVGASpeak.setVisibility(View.GONE);
            mSVGASpeak.stopAnimation(true);
            mSVGASpeak.clearAnimation();
            mSVGASpeak.clear();
            FrescoImageUtilsKt.clearTaggedImage(mIvHost);
            mIvHeadWear.release();
        }
        if (isOnLive) {//直播
            if (HnUserControl.getInstance().isCurrentUser(mHostMessage.getUser_id())) {
                MINE_MIC_SERVER_OPEN = true;
                setMineMicOpen(true);
                setUpMicSeat(0);
            }
        }
    }

    public boolean meIsHost() {
        // Without owner info nobody is treated as host.
        if (mRoomBean != null && mRoomBean.getRoom_owner_info() != null) {
            return HnUserControl.getInstance().isCurrentUser(mRoomBean.getRoom_owner_info().getUser_id()) ? true : false;
        }
        return false;
    }

    public TtEnterRoomMessageModel.DBean.RoomSeatBean getHostMessage() {
        return mHostMessage;
    }

    private TtEnterRoomMessageModel.DBean getRoomBean() {
        return ((LiveRoomFragment) mFragments.get(1)).getRoomBean();
    }

    @Override
    public void onCreateNew(Bundle bundle) {
        // The room-setup screen is closed before this one is built.
        ActivityStack.getInstance().finishActivityByClass(LiveRoomStartSetMessageActivity.class);
        // The isRegistered check keeps a second onCreateNew from registering this activity twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        liveMenuIcon = ContextCompat.getDrawable(this, com.bellenor.live.R.drawable.icon_room_more_fun);
        closeIcon = ContextCompat.getDrawable(this, com.bellenor.live.R.drawable.icon_close_live_room);
        setImmersionStatue();
        setSwipeBackEnable(false);
        setShowTitleBar(false);
        mShareAPI = UMShareAPI.get(this);
        mShareAction = new ShareAction(this);
        // Reads the "roomId", "join", "bean" and "trackConst" extras; without a bean the screen
        // shows a toast and closes.
        mRoomId = getIntent().getStringExtra("roomId");
        mIsJoin = getIntent().getBooleanExtra("join", true);
        mRoomBean = getIntent().getParcelableExtra("bean");
        trackConst = getIntent().getStringExtra("trackConst");
        if (mRoomBean == null) {
            ToastUtils.showTip("系统开小差了，请稍后再试~");
            finish();
            return;
        }
        // The enter event is reported only for a real join carrying a tracking tag.
        if (mIsJoin && !TextUtils.isEmpty(trackConst)) {
            final PageTrackReporter reporter = PageTrackReporter.INSTANCE;
            final String timeSuffix = reporter.getTimestampSuffix();
            reporter.reportEnter(trackConst, timeSuffix);
        }
        if (mRoomBean != null && !TextUtils.isEmpty(mRoomBean.getOn_live_flg())) {
            isOnLive = "Y".equals(mRoomBean.getOn_live_flg());
        }
        // Order matters: the pager needs the bean and room id, HnLiveBiz must exist before
        // getInitData's hostUpToSeat, and the rank refresh needs mRoomId.
        initViewPager();
        initOther();
        initRank();

        mHostLocation = new int[2];
        // One-shot: once the first layout has placed the avatar, its screen position is saved and
        // the listener removes itself.
        mIvHost.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHost.getLocationOnScreen(mHostLocation);
                mIvHost.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // After the first layout the header height is saved as "ROOM_HEAD_HEIGHT" in SharedPrefs
        // and given to all three fragments as their top margin; the listener then removes itself,
        // so later size changes are not passed on.
        mLLHead.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                SharedPrefs.putInt2("ROOM_HEAD_HEIGHT", mLLHead.getHeight());
                topHeight = mLLHead.getHeight();
                if (mFragments.size() > 2) {
                    ((LiveRoomUserParentFragment) mFragments.get(0)).resetMarginTop(mLLHead.getHeight());
                    ((LiveRoomFragment) mFragments.get(1)).resetMarginTop(mLLHead.getHeight());
                    ((LiveRoomChatFragment) mFragments.get(2)).resetMarginTop(mLLHead.getHeight());
                }
                mLLHead.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the shared video manager. Most other cleanup already ran in onPause when the
        // activity was finishing.
        AgoraVideoManager.getInstance().destroy();
        if (mIvRoomBg != null) {
            mIvRoomBg.setImageDrawable(null);
        }
        if (mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
            mSVGARoomBg.stopAnimation(true);
            mSVGARoomBg.clearAnimation();
        }
    }


    public void matchImMessage(HnRoomImMsgEntity item) {
        // Items without data are dropped. The rest are matched into LiveRoomFragment and broadcast
        // to the group.
        if (item == null || item.getData() == null) {
            return;
        }
        if (mFragments.size() >= 2) {
            ((LiveRoomFragment) mFragments.get(1)).matchServerImOrSocketMsg(item);
        }
        sendGroupMsg(item);
    }

    public SVGAImageView getSVGASpeak() {
        return mSVGASpeak;
    }

    private void sendGroupMsg(Object o) {
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();
        }
        // Serialises with the shared Gson and logs the JSON. Both send callbacks are empty, so a
        // failed send is neither retried nor reported.
        final String msg = mGson.toJson(o);
        LogWriter.logInfo("个播房推送消息", msg);
        ImMessageSender.sendJsonWithCallback(mRoomId, msg, new ImMessageSender.JsonSendCallback() {
            @Override
            public void onSuccess(String roomId, long now) {
            }

            @Override
            public void onFailure(int code, String reason) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back closes the floating window and restarts the heartbeat, which showFloatView
        // stopped on pause.
        closeFloatView();
        // Restarts the background SVGA only if onStopEvent paused it.
        if (mSvgaAnimPause && mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
            mSvgaAnimPause = false;
            mSVGARoomBg.startAnimation();
        }
        if (mRoomBean != null) {
            // Records this room as the current one in Hawk for the floating-window feature.
            Hawk.put("ROOM_NOW_BEAN", new HnRoomFloatBean(mRoomId, "party"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // dispatchKeyEvent passes the back key on only for a viewer while live, so this branch
        // shrinks the room into the floating window and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showFloatView(true);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleanup runs here rather than in onDestroy, so EventBus, timers and animations stop as
        // soon as finishing starts.
        if (isFinishing()) {
            onStopEvent();
            onDestroyEvent();
        } else {
            // A plain pause shows the floating window without finishing, which also stops the
            // heartbeat; onResume undoes both.
            showFloatView(false);
            if (!isOnLive) {
                liveTime = 0;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String url, String hintMessage, Object data) {
        if (isFinishing()) {
            return;
        }
        // done() clears the loading state that showDoing set before the request.
        done();
        if ("RoomSendSuspendNotify".equals(url)) {
            ToastUtils.showTip("提醒成功");

        } else if ("LiveRoomGotoHostSeat".equals(url)) {

        } else if ("LiveRoomEnd".equals(url)) {
            // Ending the live show: mark a full exit, leave the media channel, clear the Hawk live
            // flag, show the end dialog and hide the mic icon. The end dialog's dismissal then
            // calls leaveRoom.
            HnLiveRoomEndModel model = (HnLiveRoomEndModel) data;
            if (isFinishing()) {
                return;
            }
            setCompleteLeaveRoom(true);
            ((LiveRoomFragment) mFragments.get(1)).setUserLeaveChannel();
            if (model != null) {
                Hawk.put("is_on_live", false);
                isOnLive = false;
                showEndLiveDialog(model.getD());
            }
            if (mFragments.size() > 1) {
                ((LiveRoomFragment) mFragments.get(1)).setIvMicGone();
            }
        } else if ("LiveRoomLeaveRoom".equals(url)) { //离开房间
            HnRoomExitModel model = (HnRoomExitModel) data;
            // The activity is left first; the collect screen opens only when the reply carries a
            // room id and is_notify "Y".
            leaveActivityRoom();
            if (model == null) {
                return;
            }
            if (model.getD() != null) {
                if (!TextUtils.isEmpty(model.getD().getRoom_id()) && "Y".equals(model.getD().getIs_notify())) {
                    HnRoomExitCollectActivity.luncher(this, model.getD().getRoom_id(), model.getD().getRoom_name(), model.getD().getRoom_cover());
                }
            }
        }
    }

    @Override
    public void requestFail(String url, int errCode, String errMessage) {
        if (isFinishing()) {
            return;
        }
        done();
        // Errors for ending the show, leaving and suspend reminders are shown as toasts; a suspend
        // error with no message shows nothing.
        if ("LiveRoomEnd".equals(url)) {
            ToastUtils.showMessage(errMessage);
        } else if ("LiveRoomLeaveRoom".equals(url)) {
            ToastUtils.showTip(errMessage);
        } else if ("RoomSendSuspendNotify".equals(url)) {
            if (!TextUtils.isEmpty(errMessage)) {
                ToastUtils.showTip(errMessage);
            }
        }

    }

    public void clearPublicData() {
        if (mFragments.size() >= 3) {
            ((LiveRoomChatFragment) mFragments.get(2)).clearPublicData();
        }
    }

    public void clickKnown(View view) {
        // Removes the guide overlay in LiveRoomFragment.
        if (mFragments.size() > 2 && mFragments.get(1) instanceof LiveRoomFragment) {
            ((LiveRoomFragment) mFragments.get(1)).removeGuide();
        }
    }


    /**
     * 发送分享和其他功能弹框
     */
    private void doShareAction() {
        // Opens the share/other dialog with the viewer's role, the share data, the host flag and
        // the live flag. Its callbacks seal the room, end the show, confirm leaving, remind the
        // host about being idle, or open the violation prompt.
        HnLiveRoomShareAndOtherDialog.newInstance(mShareAction,
                mRoomId, mRoomBean.getRoom_owner_info().getUser_nickname(), mRoomBean.getUser_role_flg(), mRoomBean.getShare(), meIsHost(), isOnLive)
                .setOnLeaveRoomListener(new HnLiveRoomShareAndOtherDialog.OnLeaveRoomListener() {
                    @Override
                    public void sealRoom() {
                        //封禁房间
                        HnRoomSealRoomDialog.newInstance(mRoomId).show(getSupportFragmentManager(), "seal");
                    }

                    @Override
                    public void endLive() {
                        doLiveEnd();
                    }

                    @Override
                    public void exitRoom() {
                        CommDialog.create(LiveRoomActivity.this)
                                .setHintText("确认退出直播间吗？")
                                .setLeftText("取消")
                                .setRightText("确定")
                                .setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void rightClick() {
                                        //掉接口
                                        mRoomBiz.leaveRoom(mRoomId);
                                    }

                                    @Override
                                    public void leftClick() {
                                        //do nothing
                                    }
                                }).show();
                    }

                    @Override
                    public void suspendHint() {
                        if (isFinishing()) {
                            return;
                        }
                        if (mRoomBean == null || mRoomBean.getRoom_owner_info() == null) {
                            return;
                        }
                        CommDialog.create(LiveRoomActivity.this)
                                .setHintText("是否提醒挂播行为？")
                                .setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void rightClick() {
                                        if (mRoomBiz != null) {
                                            // The reply arrives as "RoomSendSuspendNotify" and
                                            // shows a toast.
                                            mRoomBiz.sendSuspendNotify(mRoomBean.getRoom_owner_info().getUser_id());
                                        }
                                    }

                                    @Override
                                    public void leftClick() {
                                        //do nothing
                                    }
                                }).show();
                    }

                    @Override
                    public void violationPrompt() {
                        HnRoomSuperHintInputDialog.newInstance(true, "", mRoomId, "").show(LiveRoomActivity.this.getSupportFragmentManager());
                    }


                }).show(getSupportFragmentManager(), "shareAndOther");
    }

    /**
     * 展示打赏
     */
    public void showGiftDialog(boolean isMustSendLandscaga) {
        // Taps within 1200 ms of the last opening are ignored, using a timestamp shared with the
        // other overload. The dialog always targets the room owner with type "SendRoomUser".
        if (isFinishing()) {
            return;
        }
        if (System.currentTimeMillis() - mClickShowGiftTime < 1200) {
            return;
        }
        mClickShowGiftTime = System.currentTimeMillis();
        TtEnterRoomMessageModel.DBean.RoomOwnerInfoBean bean = mRoomBean.getRoom_owner_info();
        if (!meIsHost()) {
            HnGiftDialog.newInstance(mRoomId, bean.getUser_id(), bean.getUser_nickname(), bean.getUser_avatar(), null, "SendRoomUser", false, true, mRoomBean.getRed_envelope_flg(), isMustSendLandscaga).show(getSupportFragmentManager(), "gift");
        } else {
            HnGiftDialog.newInstance(mRoomId, bean.getUser_id(), bean.getUser_nickname(), bean.getUser_avatar(), null, "SendRoomUser", false, true, mRoomBean.getRed_envelope_flg(), isMustSendLandscaga).show(getSupportFragmentManager(), "gift");
        }
    }

    /**
     * 展示打赏
     */
    public void showGiftDialog(boolean isOpenPersonScreen, boolean isMustSendLandscaga) {
        // Same 1200 ms throttle and owner target as the other overload, plus the
        // isOpenPersonScreen flag.
        if (isFinishing()) {
            return;
        }
        if (System.currentTimeMillis() - mClickShowGiftTime < 1200) {
            return;
        }
        mClickShowGiftTime = System.currentTimeMillis();
        TtEnterRoomMessageModel.DBean.RoomOwnerInfoBean bean = mRoomBean.getRoom_owner_info();
        if (!meIsHost()) {
            HnGiftDialog.newInstance(mRoomId, bean.getUser_id(), bean.getUser_nickname(), bean.getUser_avatar(), null, "SendRoomUser", false, true, mRoomBean.getRed_envelope_flg(), isOpenPersonScreen, isMustSendLandscaga).show(getSupportFragmentManager(), "gift");
        } else {
            HnGiftDialog.newInstance(mRoomId, bean.getUser_id(), bean.getUser_nickname(), bean.getUser_avatar(), null, "SendRoomUser", false, true, mRoomBean.getRed_envelope_flg(), isOpenPersonScreen, isMustSendLandscaga).show(getSupportFragmentManager(), "gift");
        }
    }

    /**
     * 直播结束弹框
     */
    private void showEndLiveDialog(HnLiveRoomEndModel.DBean bean) {
        // Needs mHostMessage for the avatar, frame and nickname. Dismissing the dialog leaves the
        // room; close does nothing.
        LiveRoomEndLiveDialog.newInstance(mShareAction, mRoomId, mRoomBean.getShare(), bean, mHostMessage.getUser_avatar(), mHostMessage.getUser_frame_source(), mHostMessage.getUser_nickname()).setOnCloseListener(new LiveRoomEndLiveDialog.OnCloseListener() {
            @Override
            public void dismiss() {
                //掉接口
                mRoomBiz.leaveRoom(mRoomId);
            }

            @Override
            public void close() {

            }
        }).show(getSupportFragmentManager(), "liveEnd");
    }

    /**
     * 结束直播确认弹框
     */
    private void showLiveEndConfirmDialog() {
        // Calls endLive straight from the confirm button without a loading state; the result
        // arrives as "LiveRoomEnd".
        CommDialog.create(this)
                .setHintText("您当前正在直播\n是否立即结束直播？")
                .setLeftText("取消")
                .setRightText("确定")
                .setDualButtonsOnly(new CommDialog.DualListener() {
                    @Override
                    public void rightClick() {
                        //掉接口
                        mRoomBiz.endLive();
                    }

                    @Override
                    public void leftClick() {
                        //do nothing
                    }
                }).show();
    }

    /**
     * 结束直播
     */
    private void doLiveEnd() {
        // Shows a loading state and then calls endLive; the result arrives in requestSuccess or
        // requestFail as "LiveRoomEnd".
        CommDialog.create(this)
                .setHintText("确定要结束直播吗？")
                .setCloseIconVisible(true)
                .setDualButtonsOnly(new CommDialog.DualListener() {
                    @Override
                    public void rightClick() {
                        showDoing("endLiveDoing", null);
                        if (mRoomBiz == null) {
                            return;
                        }
                        mRoomBiz.endLive();
                    }

                    @Override
                    public void leftClick() {
                        //do nothing
                    }
                }).show();
    }

    public void setRoomTitle(String title) {
        if (mTvName != null) {
            mTvName.setText(title);
            // Selected state keeps a long title scrolling.
            mTvName.setSelected(true);
        }
    }

    public void setRoomChangeTip(String roomCategory) {
        if (isFinishing()) {
            return;
        }
        if (mRoomBean == null) {
            return;
        }
        // Stores the new category on the bean.
        mRoomBean.setRoom_category(roomCategory);
        setRoomTip();
    }

    public void setRoomCollect(String collectFlg) {
        if (mRoomBean != null) {
            mRoomBean.setCollect_flg(collectFlg);
        }
    }

    public void setRoomRedpacketId(String redpacketId, int redpacketDuration) {
        if (isFinishing()) {
            return;
        }
        if (mRoomBean == null) {
            return;
        }
        // Stores the packet id and its duration as a string; redpacketAnimFinish checks the
        // duration later (10 to 200 s, otherwise 100).
        mRoomBean.setRand_reward_id(redpacketId);
        mRoomBean.setRand_reward_end_duration(redpacketDuration + "");
        startSvgaAnim();
    }

    private void startSvgaAnim() {
        if (mSVGARedPacket != null) {
            // Any running fly-in is stopped first so a new packet replaces the old one.
            mSVGARedPacket.stopAnimation(true);
            mSVGARedPacket.clearAnimation();
        }
        // An empty or "0" reward id means there is no packet, so everything is hidden.
        if (TextUtils.isEmpty(mRoomBean.getRand_reward_id()) || "0".equals(mRoomBean.getRand_reward_id())) {
            if (mSVGARedPacket != null) {
                mSVGARedPacket.setVisibility(View.GONE);
            }
            mFlRedPacket.removeAllViews();
            mFlRedPacket.setVisibility(View.GONE);
        } else {
            if (mSVGARedPacket != null) {
                mSVGARedPacket.setVisibility(View.VISIBLE);
                mFlRedPacket.removeAllViews();
                // Loads the bundled "redpacket.svga" by name. On success the fly-in plays and its
                // onFinished places the packet; on failure the packet is placed straight away.
                SvgaPlayer.loadSvgaByName("redpacket.svga", new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity svgaItem) {
                        if (!isFinishing() && mSVGARedPacket != null) {
                            mSVGARedPacket.setVideoItem(svgaItem);
                            mSVGARedPacket.startAnimation();
                        }
                        return null;
                    }
                }, () -> {
                    redpacketAnimFinish();
                    return null;
                });

            } else {
                mFlRedPacket.removeAllViews();
                mFlRedPacket.setVisibility(View.GONE);
            }
        }
    }

    public void updateRoomBg(String roomBg, String roomBgSvga) {
        if (mRoomBean == null) {
            return;
        }
        // Stores the image and SVGA sources before setRoomBg applies them.
        mRoomBean.setRoom_background_img(roomBg);
        mRoomBean.setRoom_background_source(roomBgSvga);
        setRoomBg(mRoomBean.getRoom_category(), mRoomBean.getRoom_background());
    }

    public void setRoomBg(String roomCategory, int posi) {
        if (mRoomBean == null) {
            return;
        }
        mRoomBean.setRoom_category(roomCategory);
        mRoomBean.setRoom_background(posi);
        // TtRoomConstans chooses how to show the static image or the SVGA source stored on the
        // bean.
        TtRoomConstans.setRoomBg(mIvRoomBg, mSVGARoomBg, mRoomBean.getRoom_background_img(), mRoomBean.getRoom_background_source());
    }

    public void showRankDialog() {
        if (mRoomBean == null) {
            return;
        }
        // The dialog gets the host flag so it can adapt to the owner.
        HnLiveRoomRankDialog.newInstance(mRoomId, meIsHost()).show(getSupportFragmentManager(), "liveRoomRankDialog");
    }

    public void smallRoom() {
        // Clears the full-exit flag so showFloatView goes ahead and then finishes the activity.
        setCompleteLeaveRoom(false);
        showFloatView(true);
    }


    private void showFloatView(boolean isExit) {
        // Runs only when this is not a full exit and Hawk holds no "ROOM_FLOAT_SERVICE_BEAN", so
        // an existing floating room is never replaced. The heartbeat is stopped while the room is
        // minimised, and the activity finishes only when isExit is true.
        if (!mCompleteLeaveRoom) {
            if (!Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                final HnRoomFloatBean floatBean =
                        new HnRoomFloatBean(mRoomId, mRoomBean.getRoom_cover(), "party", mRoomBean.getUser_role_flg());
                // Tells the floating window whether the current user is the host and is live.
                floatBean.setHostIsLive(isOnLive && meIsHost());
                FloatingView
                        .show(floatBean);
                closeHeartBeatObservable();
                FloatingView.getInstance().setRoomId(mRoomId);
                FloatingView.getInstance().setRoomBean(floatBean);
                if (isExit) { //小窗
                    finish();
                }
            }
        }
    }

    public void closeHeartBeatObservable() {
        if (mChatObservable != null) {
            mChatObservable.dispose();
        }
        // Also cancels any HTTP heartbeat tagged with TAG, so a late reply cannot arrive after
        // stopping.
        OkGo.getInstance().cancelTag(TAG);
    }

    public void closeHostObservable() {
        if (mHostObservable != null) {
            mHostObservable.dispose();
        }
    }

    private void closeFloatView() {
        // Dismisses the floating window, restarts this activity's heartbeat, and then removes the
        // floating view.
        FloatingView.dismiss();
        startHeartBeat();
        FloatingView.getInstance().remove();
    }

    /**
     * 房间心跳：长连接可用时走长连接，否则走接口
     */
    public void startHeartBeat() {
        // Resets the in-flight guard so the first HTTP fallback is not blocked by an earlier
        // stopped request.
        mHeartIsSmooth = true;
        if (mChatObservable != null) {
            mChatObservable.dispose();
        }
        // First tick after 5 s, then every 10 s, so tick l fires at 5 + 10·l seconds.
        mChatObservable = Observable.interval(5, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (isFinishing()) {
                        return;
                    }
                    LogWriter.write(TAG, "直播房心跳：" + l, null);
                    // Every 1200th tick, about every 12000 s, Fresco's memory cache is cleared.
                    if (l != 0 && l % 1200 == 0) {
                        FrescoImageUtilsKt.clearMemoryCache();
                    }
                    // With the WebSocket up, a "room_heartbeat" record carrying the room id goes
                    // over it, with l < 3 as the last argument (true for the first three ticks).
                    // Otherwise the HTTP heartbeat runs.
                    if (WebSocketHandler.getInstance().isConnected()) {
                        if (mGson == null) {
                            mGson = GsonFactory.getSingletonGson();
                        }
                        WebSocketHandler.getInstance().sendText("直播房心跳",
                                mGson.toJson(new HeartBeatRecord("room_heartbeat", new HeartBeatRecord.ClientInfo(mRoomId))),
                                l < 3);
                        return;
                    }
                    heartBeat();
                });
    }

    private void heartBeat() {
        // A request still in flight makes this tick be skipped, so a slow server never gets
        // overlapping heartbeats.
        if (!mHeartIsSmooth) {
            return;
        }
        mHeartIsSmooth = false;
        // Cancels older tagged requests; with retryCount 0 each tick makes at most one attempt.
        OkGo.getInstance().cancelTag(TAG);
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/heartbeat"))
                .params("room_id", mRoomId)
                .retryCount(0)
                .tag(TAG)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomHeartBeatModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        LogUtil.log("heartBeat", "个播房fail");
                        mHeartIsSmooth = true;
                    }

                    @Override
                    public void onRequestSuccess(HnRoomHeartBeatModel data, String msg) {
                        mHeartIsSmooth = true;
                        LogUtil.log("heartBeat", "个播房success");
                        if (data != null) {
                            if (data.getD() != null) {
                                // Stamps the room id because heartBeatSuccess drops data whose
                                // room id does not match mRoomId.
                                data.getD().setRoom_id(mRoomId);
                            }
                            heartBeatSuccess(data.getD());
                        }
                    }
                });
    }

    public void addRoomBlindSuccessAnim(HnBlindAnimBean bean) {
        // The manager is created once and wired to the layout as both its action and its channel;
        // later beans are queued on it.
        if (mRoomBlindAnimManager == null) {
            mRoomBlindAnimManager = new TtRoomBlindAnimManager();
            mRoomBlindAnimLayout.setDanAction(mRoomBlindAnimManager);
            mRoomBlindAnimManager.addChannel(mRoomBlindAnimLayout);
        }
        mRoomBlindAnimManager.addDanmu(bean);
    }

    public void addRoomEnterMount(HnBigGiftBean giftEntity) {
        // The mount manager is created once and draws into mFlMount.
        if (mMountManager == null) {
            mMountManager = new TtRoomMountManager(mFlMount, this);
        }
        mMountManager.addMount(giftEntity);
    }

    public synchronized void playJoinSuccessAnim(HnWelviLioEntity entity) {
        // Created on first use with the host flag, mFlMount, LiveRoomFragment's getWelviLioDescUrl
        // value passed to setRoomId, and the owner's nickname; these values stay fixed for later
        // entities.
        if (mWelviLioManager == null) {
            mWelviLioManager = new WelviLioMountManager(meIsHost(), mFlMount, this);
            if (mFragments.size() > 1) {
                mWelviLioManager.setRoomId(((LiveRoomFragment) mFragments.get(1)).getWelviLioDescUrl());
            }
            if (mRoomBean != null && mRoomBean.getRoom_owner_info() != null) {
                mWelviLioManager.setRoomOwnerName(mRoomBean.getRoom_owner_info().getUser_nickname());
            }
            mWelviLioManager.setOwner(meIsHost());
        }
        mWelviLioManager.addEntity(entity);
    }

    public synchronized void clearRankData() {
        mRecyclerRank.clearData();
    }

    public synchronized void updateRankRv(String data) {
        // The data argument is not read; the call only triggers a debounced refreshAudienceTop3.
        refreshAudienceTop3();
    }

    public synchronized void refreshAudienceTop3() {
        if (TextUtils.isEmpty(mRoomId)) {
            return;
        }
        long now = System.currentTimeMillis();
        // While a chain is running, the call is only marked pending and is replayed when that
        // chain finishes.
        if (mAudienceTop3Loading) {
            mAudienceTop3Pending = true;
            return;
        }
        //短时间内的多次调用合并为一次
        if ((now - mLastAudienceTop3RefreshTs) < AUDIENCE_TOP3_REFRESH_DEBOUNCE_MS) {
            mAudienceTop3Pending = true;
            return;
        }
        mLastAudienceTop3RefreshTs = now;
        mAudienceTop3Pending = false;
        mAudienceTop3Loading = true;

        // VIP users load first. Even if that request fails, the normal list is still fetched, with
        // an empty VIP list.
        final List<HnRoomOnlineUserModel.DBean.ListBean> vipUsers = new ArrayList<>();
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/roomVipUserList"))
                .params("room_id", mRoomId)
                .params("page", "1")
                .params("pagesize", "100")
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomOnlineUserModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        requestNormalAudienceAndApply(vipUsers);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomOnlineUserModel data, String msg) {
                        if (data != null && data.getD() != null && data.getD().getList() != null) {
                            vipUsers.addAll(data.getD().getList());
                        }
                        requestNormalAudienceAndApply(vipUsers);
                    }
                });
    }

    private void requestNormalAudienceAndApply(List<HnRoomOnlineUserModel.DBean.ListBean> vipUsers) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/roomUserList"))
                .params("room_id", mRoomId)
                .params("page", "1")
                .params("pagesize", "100")
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomOnlineUserModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // If the normal list fails, the top three come from VIP users alone.
                        mAudienceTop3Loading = false;
                        final List<String> urls = RoomAudienceTop3Helper.buildTop3AvatarUrls(vipUsers, null);
                        if (mRecyclerRank != null) {
                            mRecyclerRank.setUrls(urls);
                        }
                        checkPendingAudienceTop3Refresh();
                    }

                    @Override
                    public void onRequestSuccess(HnRoomOnlineUserModel data, String msg) {
                        mAudienceTop3Loading = false;
                        // The loading flag is cleared before the avatars are applied so a pending
                        // refresh can start from checkPendingAudienceTop3Refresh.
                        final List<HnRoomOnlineUserModel.DBean.ListBean> normalUsers = data != null && data.getD() != null ? data.getD().getList() : null;
                        if (data != null && data.getD() != null && !TextUtils.isEmpty(data.getD().getRoom_online_count())) {
                            try {
                                // An unparseable count leaves the bean's old value; the label
                                // below shows the raw server string, or "0" if it is empty.
                                mRoomBean.setRoom_online_count(Integer.parseInt(data.getD().getRoom_online_count()));
                            } catch (Exception e) {
                                // ignore parse error
                            }
                        }

                        // RoomAudienceTop3Helper merges both lists into at most the three avatar
                        // URLs shown.
                        final List<String> urls = RoomAudienceTop3Helper.buildTop3AvatarUrls(vipUsers, normalUsers);
                        if (mRecyclerRank != null) {
                            mRecyclerRank.setUrls(urls);
                        }
                        if (data != null && data.getD() != null) {
                            updateAudienceCountRight(data.getD().getRoom_online_count());
                        }
                        checkPendingAudienceTop3Refresh();
                    }
                });
    }

    private void checkPendingAudienceTop3Refresh() {
        // Clears the flag before calling so a refresh that is skipped again can set it anew.
        if (mAudienceTop3Pending) {
            mAudienceTop3Pending = false;
            refreshAudienceTop3();
        }
    }

    private void updateAudienceCountRight(String onlineCount) {
        if (mTvAudienceCountRight == null) {
            return;
        }
        // An empty or null count is shown as "0人".
        final String count = TextUtils.isEmpty(onlineCount) ? "0" : onlineCount;
        mTvAudienceCountRight.setText(count + "人");
    }

    public ImageView getIvCloseHostMic() {
        return mIvCloseHostMic;
    }

    public GifImageView getIvMicHostEmoji() {
        return mIvMicHostEmoji;
    }

    public FrescoImageView getIvMicHostMagical() {
        return mIvMicHostMagical;
    }

    public HnHeadWearContainerView getIvHeadWear() {
        return mIvHeadWear;
    }

    public FrescoImageView getIvHost() {
        return mIvHost;
    }

    public TextView getTvHostTimeCount() {
        return mTvHostTimeCount;
    }

    public void showBigGift(boolean show) {
        // Hiding also empties the big-gift queue and the mount queue so nothing plays on while
        // hidden.
        if (!isFinishing() && mBigGift != null) {
            mBigGift.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (!show && mBigGiftActionManager != null) {
            mBigGiftActionManager.clearAll();
        }
        if (!show && mMountManager != null) {
            mMountManager.clear();
        }
    }

    /**
     * 直播间大动画
     *
     * @param bean
     */
    public void addRoomBigAnim(HnBigGiftBean bean) {
        // The big-gift manager is created once and bound to mBigGift for this room id.
        if (mBigGiftActionManager == null) {
            mBigGiftActionManager = new BigGiftActionManager();
            mBigGift.setCurrentRoomId(mRoomId);
            mBigGiftActionManager.addChannel(mBigGift);
        }
        mBigGiftActionManager.addDanmu(bean);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void playRoomBigGiftVideoAnim(HnBigGiftVideoBeanWrapper wrapper) {
        if (wrapper == null) {
            return;
        }
        if (!wrapper.getRoomId().equals(mRoomId)) {
            return;
        }
        HnBigGiftBean mEntity = wrapper.getBean();
        if (mEntity == null) {
            return;
        }
        if (wrapper.getStatus() != HnBigGiftVideoBeanWrapper.STATUS.START) {
            return;
        }

        mPlayerView.setScaleType(ScaleType.CENTER_CROP);
        mPlayerView.enableVersion1(true);
        // singleDuration 1 to 4 map to video modes 1, 3, 2 and 4; any other value keeps the
        // previous mode.
        switch (wrapper.getBean().getSingleDuration()) {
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
        }
        mPlayerView.setAnimListener(new IAnimListener() {

            @Override
            public void onVideoStart() {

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
                // Deletes the cached MP4 that loadGift's success path recorded, so each played
                // file is removed once playback ends.
                if (mEntity != null && !TextUtils.isEmpty(mEntity.getSvgaGiftCachePath())) {
                    String svgaCachePath = mEntity.getSvgaGiftCachePath();
                    File svgaFile = new File(svgaCachePath);
                    if (svgaFile.exists()) {
                        svgaFile.delete();
                        LogUtil.e("mp4文件删除");
                    }
                }
                // END tells whoever posted START that the channel is free.
                EventBus.getDefault().post(new HnBigGiftVideoBeanWrapper(mEntity, HnBigGiftVideoBeanWrapper.STATUS.END, wrapper.getRoomId()));


            }

            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig config) {
                return true;
            }

            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {
                EventBus.getDefault().post(new HnBigGiftVideoBeanWrapper(mEntity, HnBigGiftVideoBeanWrapper.STATUS.ERROR, wrapper.getRoomId()));
            }
        });

        GiftVideoCache.loadGift(mEntity.getBigGiftUrlMp4(), new Function1<VideoInfo, Unit>() {
            @Override
            public Unit invoke(VideoInfo videoInfo) {
                LogUtil.d("Anim", " animView.startPlay：" + videoInfo.getFile().getAbsolutePath());
                // The file path is stored on the entity so onVideoDestroy can delete it.
                mPlayerView.startPlay(videoInfo.getFile());
                mEntity.setSvgaGiftCachePath(videoInfo.getFile().getAbsolutePath());

                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // A failed download posts ERROR so the queue does not wait for a video that never
                // plays.
                EventBus.getDefault().post(new HnBigGiftVideoBeanWrapper(mEntity, HnBigGiftVideoBeanWrapper.STATUS.ERROR, wrapper.getRoomId()));
                return null;
            }
        });

    }

    public void changeRoomOnlineNum(int num) {
        try {
            // The label is then refreshed from the bean.
            mRoomBean.setRoom_online_count(num);
        } catch (Exception e) {

        }
        updateAudienceCountRight("" + mRoomBean.getRoom_online_count());
    }

    public void changeRoomOnlineNum(String num) {
        try {
            // An unparseable string such as "abc" keeps the old count, so with 12 stored the label
            // still reads "12人".
            mRoomBean.setRoom_online_count(Integer.parseInt(num));
        } catch (Exception e) {

        }
        updateAudienceCountRight("" + mRoomBean.getRoom_online_count());
    }

    public void setmIsShutUp(boolean mIsShutUp) {
        this.mIsShutUp = mIsShutUp;
    }

    private void getRedpacket() {
        if (mRoomBean == null) {
            return;
        }
        // Claims the current reward id. Unlike the other requests here it is not multipart.
        PostRequest request = OkGo.post(NetConstant.setHttpUrl("/room/randreward/getReward"))
                .params("room_id", mRoomId)
                .params("rand_reward_id", mRoomBean.getRand_reward_id());
        request.execute(new JsonCallback<HnGetRedpacketModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                // Both outcomes post "rand_reward_click"; the success dialog needs getD(),
                // otherwise the failure dialog is shown.
                EventBus.getDefault().post(new EventBusBean(0, "rand_reward_click", null));
                HnRoomRedpacketOpenFailDialog.getInstance().show(getSupportFragmentManager(), "redpacketOpenFail");
            }

            @Override
            public void onRequestSuccess(HnGetRedpacketModel data, String msg) {
                if (isFinishing()) {
                    return;
                }
                EventBus.getDefault().post(new EventBusBean(0, "rand_reward_click", null));
                if (data.getD() != null) {
                    HnRoomRedpacketOpenSuccessDialog.getInstance(data.getD()).show(getSupportFragmentManager(), "redpacketOpenSuccess");
                } else {
                    HnRoomRedpacketOpenFailDialog.getInstance().show(getSupportFragmentManager(), "redpacketOpenFail");
                }
            }
        });
    }

    private synchronized void setSvgaSpeakHalo(final SVGAImageView mSVGASpeak, final String url, boolean isMe) {

        try {
            // The parameter shadows the field; the field's animation is stopped, and the parameter
            // view receives the new item.
            if (this.mSVGASpeak != null) {
                this.mSVGASpeak.stopAnimation(true);
                this.mSVGASpeak.clearAnimation();
            }
            // No URL loads the bundled default halo. A URL is used only when isMe is true,
            // otherwise the default is used too. Only the video item is set; nothing starts
            // playback here.
            if (TextUtils.isEmpty(url)) {
                SvgaPlayer.loadSvgaByName("def_speak_halo.svga", new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity svgaItem) {
                        if (mSVGASpeak != null) {
                            mSVGASpeak.setVideoItem(svgaItem);
                        }
                        return null;
                    }
                }, () -> null);
            } else {
                if (isMe) {
                    SvgaPlayer.loadSvgaFromUrl(url, new Function1<SVGAVideoEntity, Unit>() {
                        @Override
                        public Unit invoke(SVGAVideoEntity svgaItem) {
                            if (mSVGASpeak != null) {
                                mSVGASpeak.setVideoItem(svgaItem);
                            }
                            return null;
                        }
                    }, () -> null);
                } else {
                    SvgaPlayer.loadSvgaByName("def_speak_halo.svga", new Function1<SVGAVideoEntity, Unit>() {
                        @Override
                        public Unit invoke(SVGAVideoEntity svgaItem) {
                            if (mSVGASpeak != null) {
                                mSVGASpeak.setVideoItem(svgaItem);
                            }
                            return null;
                        }
                    }, () -> null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载主播麦位表情，播放完后继续播放队列中的下一个
     */
    public void loadHostEmoji(TtEnterRoomMessageModel.DBean.RoomSeatBean hostMsg) {
        // Plays the host seat's emoji queue one at a time: it returns if one is already visible,
        // plays the head of the queue, and on completion removes it and recurses. [a, b] plays a,
        // then b, then stops.
        if (mIvMicHostEmoji == null || hostMsg == null || TextUtils.isEmpty(hostMsg.getUser_id())
                || hostMsg.getEmojiEmojiIds().size() == 0) {
            return;
        }
        if (mIvMicHostEmoji.getVisibility() == View.VISIBLE) {
            return;
        }
        loadGifEmoji(mIvMicHostEmoji, hostMsg.getEmojiEmojiIds().get(0), new HnGifListener() {
            @Override
            public void gifPlayComplete(GifImageView view, int position) {
                if (mIvMicHostEmoji != null) {
                    mIvMicHostEmoji.setVisibility(View.GONE);
                }
                // If the seat emptied while the emoji played, the queue is left as it is.
                if (!hostMsg.haveUser()) {
                    return;
                }
                if (hostMsg.getEmojiEmojiIds().size() > 0) {
                    hostMsg.getEmojiEmojiIds().remove(0);
                }
                if (hostMsg.getEmojiEmojiIds() != null && hostMsg.getEmojiEmojiIds().size() > 0) {
                    loadHostEmoji(hostMsg);
                }
            }
        });
    }

    private synchronized void loadGifEmoji(GifImageView gifImageView, String emojiId, HnGifListener gifListener) {
        try {
            // The Hawk record "emoji_id_" plus the id holds the local file path. A missing file
            // completes at once so the queue moves on, and any exception, including a missing
            // record, does the same.
            HnEmojiDownBean bean = Hawk.get("emoji_id_" + emojiId);
            if (!new File(bean.getEmojiSourcePath()).exists()) {
                if (gifListener != null) {
                    gifListener.gifPlayComplete(gifImageView, 0);
                }
                return;
            }
            final GifDrawable gifDrawable = new GifDrawable(bean.getEmojiSourcePath());
            gifImageView.setVisibility(View.VISIBLE);
            gifImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            gifImageView.setImageDrawable(gifDrawable);
            // Each GIF shows for a fixed 3000 ms. The listener runs before the drawable is
            // recycled, so the view is hidden or given the next GIF first.
            gifImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (gifDrawable != null) {
                        gifDrawable.stop();
                    }
                    if (gifListener != null) {
                        gifListener.gifPlayComplete(gifImageView, 0);
                    }
                    if (gifDrawable != null && !gifDrawable.isRecycled()) {
                        gifDrawable.recycle();
                    }
                }
            }, 3000);
        } catch (Exception e) {
            if (gifListener != null) {
                gifListener.gifPlayComplete(gifImageView, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void heartBeatSuccess(HnRoomHeartBeatModel.DBean data) {
        if (data == null) {
            return;
        }
        // Heartbeats for another room are ignored; mRoomId must be set.
        if (!mRoomId.equals(data.getRoom_id())) {
            return;
        }

        // If the IM session is logged out, the indicator shows state 2 and a reconnect event for
        // this room is posted.
        if (HnUserControl.getInstance().isImLoggedOut()) {
            //掉线自动登入IM
            setImConnectState(2);
            EventBus.getDefault().post(new EventBusBean(0,
                    "room_heart_reconnect_im",
                    mRoomId));
        }

        // Only the host checks whether the usable seat count changed.
        if (meIsHost()) {
            isHostCharmUpLevel(data.getCan_use_seat_count());
        }
        // The free-gift claim flag follows the server, so a "Y" enables claiming even before the
        // local countdown ends.
        mCanGetFreeGift = "Y".equals(data.getHeart_gift_flg());
        if (!TextUtils.isEmpty(data.getOn_live_flg())) {
            hostIsOnLive(data.getOn_live_flg());
        }
        // An empty fans-group flag hides the gift entry. Note that both branches of
        // setFreeWelviLioGiftVisible currently set GONE.
        if (TextUtils.isEmpty(data.getFans_group_gift_flg())) {
            setFreeWelviLioGiftVisible(false);
        } else {
            mCanGetWelviLioGift = "Y".equals(data.getFans_group_gift_flg());
            setFreeWelviLioGiftVisible(true);
        }

        // Passes a non-empty hot rank to LiveRoomFragment.
        if (!TextUtils.isEmpty(data.getLive_hot_rank()) && mFragments.size() > 1) {
            ((LiveRoomFragment) mFragments.get(1)).setRoomCoinRank(data.getLive_hot_rank());
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void startGuideDialog(HnGuideEventBusBean bean) {
        // Only a host who is live collects guide steps.
        if (!meIsHost()) {
            return;
        }
        if (!isOnLive) {
            return;
        }
        if (bean == null) {
            return;
        }
        if (bean.getModel() == null) {
            return;
        }
        // Until Hawk holds "LIVE_ROOM_FIRST_LIVE", steps are collected. When two distinct steps
        // are present, their positions are saved as "guide_live_room_location", the guide is
        // shown, and the map is emptied.
        if (!Hawk.contains("LIVE_ROOM_FIRST_LIVE")) {
            mGuideMap.put(bean.getModel().getStep(), bean.getModel());
            if (mGuideMap.size() == 2) {
                Hawk.put("guide_live_room_location", mGuideMap);
                showGuideDialog();
                mGuideMap.clear();
            }
        }
    }

    private void isHostCharmUpLevel(String can_use_seat_count) {
        if (!TextUtils.isEmpty(can_use_seat_count)) {
            // Compares against the value saved in initHostHeader; if either side is empty, nothing
            // is sent. A different count is passed to LiveRoomFragment.
            if (!TextUtils.isEmpty(this.can_use_seat_count) && !this.can_use_seat_count.equals(can_use_seat_count)) {
                if (getSupportFragmentManager().getFragments().size() > 1 && mFragments.size() > 1 && mFragments.get(1) instanceof LiveRoomFragment) {
                    ((LiveRoomFragment) mFragments.get(1)).addHostCanUseSeatNum(can_use_seat_count);
                }
            }
        }

    }

    public boolean ismIsShutUp() {
        return mIsShutUp;
    }

    public boolean getIsOnLive() {
        return isOnLive;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // For the back key, a live host's press is consumed and nothing happens. A host who is not
        // live removes the floating window and leaves. A live viewer is passed on to onKeyDown,
        // which minimises the room. A viewer whose host is not live leaves.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (meIsHost()) {
                if (isOnLive) {
                    return true;
                } else {
                    FloatingView.dismiss();
                    FloatingView.getInstance().remove();
                    mRoomBiz.leaveRoom(mRoomId);
                    return true;
                }
            } else {
                if (isOnLive) {
                    return super.dispatchKeyEvent(event);
                }
                FloatingView.dismiss();
                FloatingView.getInstance().remove();
                mRoomBiz.leaveRoom(mRoomId);
                return true;
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    private void onDestroyEvent() {
        // Runs from onPause when finishing. It stops event delivery, disposes every interval,
        // stops animations, and releases the managers; the mount and fan-group releases are
        // wrapped so a failure there does not skip the rest.
        EventBus.getDefault().unregister(this);
        closeHostObservable();
        closeHeartBeatObservable();
        closeWelviLioCountDown();
        closeFreeGiftCountDown();
        if (mAnimation != null) {
            mAnimation.cancel();
        }
        if (mIvFreeGiftAnim != null) {
            mIvFreeGiftAnim.clearAnimation();
        }
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
        if (mSVGARedPacket != null) {
            mSVGARedPacket.stopAnimation(true);
            mSVGARedPacket.clearAnimation();
        }
        if (mRoomBlindAnimManager != null) {
            mRoomBlindAnimManager.clearAll();
            mRoomBlindAnimManager = null;
        }
        if (mBigGiftActionManager != null) {
            mBigGiftActionManager.clearAll(true);
            mBigGiftActionManager = null;
        }
        try {
            if (mMountManager != null) {
                mMountManager.clearAllData();
                mMountManager = null;
            }
        } catch (Exception e) {
        }
        try {
            if (mWelviLioManager != null) {
                mWelviLioManager.release();
                mWelviLioManager = null;
            }
        } catch (Exception e) {
        }
        // The floating window is removed only on a full exit, so a room just minimised keeps its
        // mini window.
        if (mCompleteLeaveRoom) {
            FloatingView.dismiss();
        }
        GlideUtils.getInstance().clear(this);
    }

    private void onStopEvent() {
        if (mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
            // Records the pause so onResume knows to restart the background SVGA.
            mSvgaAnimPause = true;
            mSVGARoomBg.stopAnimation();
        }
    }


    public void startHostTimeCount() {
        if (mHostObservable != null) {
            mHostObservable.dispose();
        }
        // Ticks from 0 once per second; the label shows the tick count plus liveTime, so with
        // liveTime 120 the third tick (aLong 2) shows 122 seconds formatted.
        mHostObservable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isFinishing()) {
                            return;
                        }
                        if (tvLiveTotalTime == null) {
                            return;
                        }
                        tvLiveTotalTime.setText("直播中：" + TimeUtils.formatDuration((aLong + liveTime)));
                    }
                });
    }

    private synchronized void startHostTimer() {

        if (mHostCountDownTimer != null) {
            mHostCountDownTimer.cancel();
        }
        // A missing or non-positive seat countdown is normalised to 0 and the label hidden.
        if (mHostMessage == null || mHostMessage.getRoom_seat_count_down_duration() <= 0) {
            if (mHostMessage != null) {
                mHostMessage.setRoom_seat_count_down_duration(0);
            }
            mTvHostTimeCount.setVisibility(View.GONE);
            return;
        }
        // Ten seconds becomes 10000 ms, ticking every second.
        mHostCountDownTimer = new CountDownTimer(mHostMessage.getRoom_seat_count_down_duration() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isFinishing()) {
                    return;
                }
                if (mTvHostTimeCount == null) {
                    return;
                }
                if (mHostMessage == null) {
                    mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                }
                if (mHostMessage.getRoom_seat_count_down_duration() > 0) {
                    if (mTvHostTimeCount.getVisibility() != View.VISIBLE) {
                        mTvHostTimeCount.setVisibility(View.VISIBLE);
                    }
                    // Writes the remaining whole seconds back into mHostMessage so other readers
                    // see the live value; 7400 ms left stores and shows 7.
                    mHostMessage.setRoom_seat_count_down_duration((int) (millisUntilFinished / 1000));
                    mTvHostTimeCount.setText((millisUntilFinished / 1000) + "s");
                } else {
                    // Once the stored value is 0, cancellation goes through the handler's
                    // CANCLE_HOST_COUNTDOWN_TIMER message.
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(CANCLE_HOST_COUNTDOWN_TIMER);
                    }
                    mHostMessage.setRoom_seat_count_down_duration(0);
                    mTvHostTimeCount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                // Guarantees a zero duration and a hidden label at the end even if the last tick
                // did not run.
                if (mHostMessage != null) {
                    mHostMessage.setRoom_seat_count_down_duration(0);
                }
                if (mTvHostTimeCount != null) {
                    mTvHostTimeCount.setVisibility(View.GONE);
                }
            }
        };
        mHostCountDownTimer.start();

    }

    private void hostUpToSeat() {
        // Runs only when HnLiveBiz exists and the current user owns the room. A failed request is
        // ignored.
        if (mRoomBiz != null && meIsHost()) {
            mRoomBiz.setGoToHostSeat(mRoomId, new BaseViewCallback() {
                @Override
                public void requesting() {

                }

                @Override
                public void requestSuccess(String interfaceName, String tag, Object object) {
                    // The reply updates the ordinary seat wait count and the room guard total on
                    // the bean before the host seat is rebuilt.
                    HnStringModel stringModel = (HnStringModel) object;
                    //更新后的麦位数
                    mRoomBean.getNew_room_seat_wait_count().setOrdinary(stringModel.getD().getNew_wait_count().getOrdinary());
                    //更新房间魅力数据
                    mRoomBean.setRoom_total_radio_guard(stringModel.getD().getRoom_total_radio_guard());
                    //主播上麦
                    if (mHostMessage == null) {
                        // The seat is rebuilt from the signed-in user's own profile instead of the
                        // bean's owner info.
                        mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    mHostMessage.setRoom_seat_number("0");
                    mHostMessage.setUser_id(HnUserControl.getInstance().getUserId());
                    mHostMessage.setUser_avatar(HnUserControl.getInstance().getUserAvatar());
                    mHostMessage.setUser_nickname(HnUserControl.getInstance().getUserNickname());
                    mHostMessage.setRoom_seat_voice_flg("Y");
                    mHostMessage.setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                    mHostMessage.setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
                    mHostMessage.setUser_sound_wave_source(HnUserControl.getInstance().loadUserInfo().getUser_sound_wave_source());
                    setHostMessage(mHostMessage);
                    // While live the host takes seat 0 and publishes; otherwise publishing is
                    // stopped.
                    if (isOnLive) {
                        setUpMicSeat(0);
                    } else {
                        setMineMuteState(false);
                    }
                }

                @Override
                public void requestFail(String interfaceName, int errCode, String errMessage) {

                }
            });
        }
    }

    public void setImConnectState(int connectState) {
        if (mIvImConnectState == null) {
            return;
        }
        // Posts to the UI thread so any thread may call it.
        LiveRoomActivity.this.runOnUiThread(
                () -> {
                    if (mIvImConnectState == null) {
                        return;
                    }
                    // States 0, 1 and 2 each set their own solid colour on the indicator; other
                    // values leave it unchanged. Here, state 2 is used when the heartbeat finds IM
                    // logged out.
                    switch (connectState) {
                        case 0:
                            mIvImConnectState.setSolid(0xFF29EB80);
                            break;
                        case 1:
                            mIvImConnectState.setSolid(0xFFFF3737);
                            break;
                        case 2:
                            mIvImConnectState.setSolid(0xFFFFCE37);
                            break;
                    }
                }
        );
    }
}
