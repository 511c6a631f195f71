package com.bellenor.live.room.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.userguide.newbieguide.core.GuideController;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.poptransformerstip.PopTransformerTip;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnEnterRoomRedpacketBean;
import com.seldarel.bean.HnMediaFileInfo;
import com.seldarel.model.HnRecommendRoomModel;
import com.seldarel.model.HnRoomActivityBannerModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnBroadCastBiz;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.dialog.HnRoomNoticePop;
import com.bellenor.live.room.dialog.mic.HnRoomInviteSeatDialog;
import com.bellenor.live.room.dialog.radio.HnRoomGuardSuccessDialog;
import com.bellenor.live.room.entity.HnRoomNotifyBean;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.fragment.pk.HnPkNowFragment;
import com.bellenor.live.room.manager.HnRedpacketAllManager;
import com.bellenor.live.room.manager.HnRoomRelationManager;
import com.bellenor.live.room.manager.TtEnterRoomManager;
import com.bellenor.live.room.manager.TtKnighthoodUpgradManager;
import com.bellenor.live.room.manager.TtRoomGiftManager;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.utils.HnRoomMessageBuffer;
import com.bellenor.live.room.view.HnSpeakHaloAnimator;
import com.bellenor.live.room.view.RoomGiftLayout;
import com.bellenor.live.ui.gift.anim.GiftAnimationControl;
import com.bellenor.live.ui.gift.anim.GiftFrameLayout;
import com.bellenor.live.ui.inputdialog.HnInputTextDialog;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {
    /**
     * This cache type is kept distinct from TYPE_CACHE_HOST_SPEAK (200) so the two kinds of cached
     * host events can be told apart.
     */
    public static final int TYPE_CACHE_HOST_WEAR = 100;//房主佩戴座驾缓存的type
    public static final int TYPE_CACHE_HOST_SPEAK = 200;//房主说话缓存的type

    @BindView(R.id.mSVGABossSpeak)
    public SVGAImageView mSVGABossSpeak;//包厢动画
    @BindView(R.id.mSVGASpeak)
    public SVGAImageView mSVGASpeak;//特效麦位坐标
    @BindView(R.id.mRecyclerMsg)
    public RecyclerView mRecyclerMsg;//公屏列表
    @BindView(R.id.mIvPublicChat)
    public TextView mIvPublicChat;//公屏
    @BindView(R.id.mIvMic)
    public ImageView mIvMic;//麦克风
    @BindView(R.id.mIvShareMusic)
    public TextView mIvShareMusic;//背景音乐
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;//整个画面
    //房主麦位
    @BindView(R.id.mRlSeatAndChat)
    public RelativeLayout mRlSeatAndChat;//房主麦位和公屏列表
    @BindView(R.id.mIvHost)
    public FrescoImageView mIvHost;//房主
    @BindView(R.id.mIvHeadWear)
    public HnHeadWearContainerView mIvHeadWear;//房主头像框
    @BindView(R.id.mIvMicHostMagical)
    public FrescoImageView mIvMicHostMagical;//房主魔法表情
    @BindView(R.id.mIvMicHostEmoji)
    public GifImageView mIvMicHostEmoji;//房主灰灰表情
    @BindView(R.id.mTvHostHeart)
    public TextView mTvHostHeart;//房主心动值
    @BindView(R.id.mIvCloseHostMic)
    public ImageView mIvCloseHostMic;//关闭房主麦位状态
    @BindView(R.id.mTvHostTimeCount)
    public TextView mTvHostTimeCount;//房主计时
    @BindView(R.id.mTvHostType)
    public SuperTextView mTvHostType;//房主麦位免费类型
    @BindView(R.id.mSVGARoomHostBg)
    public SVGAImageView mSVGARoomHostBg;//房主特效背景
    private int[] mHostLocation;//房主麦位坐标
    //房主麦位

    //包厢麦位
    @BindView(R.id.mRlBossSeat)
    public RelativeLayout mRlBossSeat;//包厢麦位
    @BindView(R.id.mIvBossHead)
    public FrescoImageView mIvBossHead;//包厢头像
    @BindView(R.id.mIvBossHeadWear)
    public HnHeadWearContainerView mIvBossHeadWear;//包厢头像框
    @BindView(R.id.mIvBossMicMagical)
    public FrescoImageView mIvBossMicMagical;//包厢魔法表情
    @BindView(R.id.mIvBossMicEmoji)
    public GifImageView mIvBossMicEmoji;//包厢灰灰表情
    @BindView(R.id.mIvBossNeed)
    public TextView mIvBossNeed;//包厢心动值
    @BindView(R.id.mIvBossCloseMic)
    public ImageView mIvBossCloseMic;//关闭包厢麦位状态
    @BindView(R.id.mTvBossTimeCount)
    public TextView mTvBossTimeCount;//包厢计时
    @BindView(R.id.mTvBossType)
    public SuperTextView mTvBossType;//包厢麦位免费类型
    @BindView(R.id.mTvBossMicName)
    public TextView mTvBossMicName;//包厢麦位名字
    private int[] mBossLocation;//包厢麦位坐标

    //包厢麦位


    //麦位
    @BindView(R.id.mFrameMicSeat)
    public FrameLayout mFrameMicSeat;//麦位布局集合
    private HnBaseMicSeatFragment mSeatFragment;//麦位管理类
    private HnPkNowFragment mPkFragment;//PK页面
    //麦位

    //主播信息展示
    @BindView(R.id.mTvGoMicUserNum)
    public TextView mTvGoMicUserNum;//上麦嘉宾数量
    @BindView(R.id.mIvComption)
    public FrescoImageView mIvComption;//冠军徽章
    @BindView(R.id.mIvComptionWear)
    public ImageView mIvComptionWear;//冠军徽章
    @BindView(R.id.mIvGruadRank)
    public TextView mIvGruadRank;//团员徽章
    @BindView(R.id.mIvGift)
    public FrescoImageView mIvGift;//礼物图标
    @BindView(R.id.mTvName)
    public TextView mTvName;//房间名字
    @BindView(R.id.mIvNoticeTitle)
    public TextView mIvNoticeTitle;//公告标题
    @BindView(R.id.mTvRedpacketNum)
    public SuperTextView mTvRedpacketNum;//红包数量
    @BindView(R.id.mRlAllRedpacket)
    public RelativeLayout mRlAllRedpacket;//红包最上面标签
    @BindView(R.id.mTvRedracketTime)
    public TextView mTvRedracketTime;//红包时间
    @BindView(R.id.mHScrollRedpacket)
    public HorizontalScrollView mHScrollRedpacket;//红包布局
    @BindView(R.id.mIvPrivateMsg)
    public ImageView mIvPrivateMsg;//私信图标
    @BindView(R.id.mIvMore)
    public ImageView mIvMore;//更多图标
    @BindView(R.id.ivEmotion)
    public ImageView ivEmotion;
    /**
     * flBroadCast 包厢画面布局
     */
    @BindView(R.id.flBroadCast)
    public FrameLayout flBroadCast;
    /**
     * flVideoContainer layout视图布局
     */
    @BindView(R.id.flVideoContainer)
    public FrameLayout flVideoContainer;
    private TextureView mLocalVideoView;
    @BindView(R.id.ivGameEnter)
    public ImageView ivGameEnter;//图标动效

    @BindView(R.id.mRoomGiftLayout)
    public RoomGiftLayout mRoomGiftLayout;//礼物动效播放
    @BindView(R.id.mGiftFrame1)
    public GiftFrameLayout mGiftFrame1;
    @BindView(R.id.mGiftFrame2)
    public GiftFrameLayout mGiftFrame2;
    private GiftAnimationControl mGiftAnimationControl;
    //引导页
    private GuideController mGuideController;//引导类

    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;//房主麦位数据
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mBossMessage;//顶部麦位数据

    private ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> mAllMicUserData = new ArrayList<>();//有声音的麦位数据

    private PopTransformerTip mBossOrderPop;//点单小弹框
    private PopTransformerTip mFreeGiftHotPop;
    private PopTransformerTip mFreeGiftPacketPop;
    private boolean mFreeGiftPacketPopShow = false;
    private PopTransformerTip mInviteUserPop;
    private PopTransformerTip mRecommendRoomPop;
    private long mRecommendRoomTime = 0;
    private TtEnterRoomMessageModel.DBean.OrderDemandBean mOrderBean;//订单数据
    @BindView(R.id.mRlBossOrder)
    public LinearLayout mRlBossOrder;//底部点单布局
    @BindView(R.id.mTvBossUserNum)
    public TextView mTvBossUserNum;//订单人数
    private String mRoomPkId;//当前pk场次id
    @BindView(R.id.mIvPkInvite)
    public FrescoImageView mIvPkInvite;//pk邀请图标
    @BindView(R.id.mTvPkInviteNum)
    public TextView mTvPkInviteNum;//PK邀请时的倒计时
    private int mRoomPkInviteNum = 0;

    @BindView(R.id.mBannerActivity)
    public ConvenientBanner mBannerActivity;//活动banner
    private List<HnRoomActivityBannerModel.DBean.ListBean> mBannerData;
    private List<HnRecommendRoomModel.DBean.ListBean> mBannerRecommRoomData;//推荐房间数据

    //线程
    private CountDownTimer mHostCountDownTimer;//麦位计时器
    private CountDownTimer mBossCountDownTimer;//包厢计时器
    private CountDownTimer mRedpacketCountDownTimer;//红包计时器
    /**
     * The handler "what" codes run in sequence from 0x10021 to 0x10029; a new code must not reuse
     * one of these values, or its message would go to the wrong case.
     */
    private final int CANCLE_HOST_COUNTDOWN_TIMER = 0x10021;
    private final int COLLECT_ROOM_HINT = 0x10022;
    private final int FIRST_RECHAEGE = 0x10023;
    private final int CANCLE_BOSS_COUNTDOWN_TIMER = 0x10024;
    private final int RECOMMEND_ROOM_DIALOG_DISMISS = 0x10025;
    private final int ROOM_SHOW_NOTICE_POP_AUTO = 0x10026;
    private final int ROOM_TO_SEAT_AUTO = 0x10027;
    private final int FREE_GIFT_RANK_HOT_RESULT = 0x10028;
    private final int INVITE_USER_DIALOG_DISMISS = 0x10029;

    /**
     * This counts how many collect-room hints have been shown in this fragment; the handler limits
     * it to two.
     */
    private int COLLECT_ROOM_HINT_NUM = 0; //收藏房间的显示次数

    /**
     * The handler is an anonymous inner class, so it holds a reference to this fragment; delayed
     * messages keep the fragment reachable until they run or are removed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message is dropped once the host activity is gone or finishing, so delayed
            // tasks posted earlier never touch views or room data after the screen closes.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            switch (msg.what) {
                case CANCLE_HOST_COUNTDOWN_TIMER:
                    if (mHostCountDownTimer != null) {
                        mHostCountDownTimer.cancel();
                    }
                    break;
                case COLLECT_ROOM_HINT:
                    // This repeats the activity check made at the top of handleMessage, so it can
                    // never be false here.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        // Once the room is collected ("Y"), the reminder chain stops for good,
                        // because no further COLLECT_ROOM_HINT is posted from this branch.
                        if ("Y".equals(mRoomBean.getCollect_flg())) {
                            return;
                        }
                        // The counter rises before the limit check, so the hint is shown at most
                        // twice: it shows on counts 1 and 2, and count 3 ends the chain without
                        // posting again.
                        COLLECT_ROOM_HINT_NUM++;
                        if (COLLECT_ROOM_HINT_NUM > 2) {
                            return;
                        }
                        // Item type 10 is the collect-room hint row on the public chat list; the
                        // null second argument is passed as it stands.
                        addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(10)
                                .setCollectFlg(false).build(), null);
                        //十分钟后再次提示收藏
                        mHandler.sendEmptyMessageDelayed(COLLECT_ROOM_HINT, 600000L);
                    }
                    break;
                case FIRST_RECHAEGE:
                    showFirstRecharge();
                    break;
                case CANCLE_BOSS_COUNTDOWN_TIMER:
                    if (mBossCountDownTimer != null) {
                        mBossCountDownTimer.cancel();
                    }
                    break;
                // After the recommend-room tip is closed, its data is cleared so stale
                // recommendations are not reused the next time the tip opens.
                case RECOMMEND_ROOM_DIALOG_DISMISS:
                    dismissRecommendRoomTip();
                    if (mBannerRecommRoomData != null) {
                        mBannerRecommRoomData.clear();
                    }
                    break;
                case ROOM_SHOW_NOTICE_POP_AUTO:
                    // The current room id is stored before the notice check, so it is saved even
                    // when the notice pop is not shown.
                    Hawk.put("room_show_notice_room_id", mRoomId);
                    // The notice pop opens automatically only after the "Guide_Room_Normal" key
                    // exists and the room has a non-empty notice title.
                    if (Hawk.contains("Guide_Room_Normal")
                            && !TextUtils.isEmpty(mRoomBean.getRoom_notice_title())) {
                        showNoticePop(mIvNoticeTitle, true);
                    }
                    break;
                case ROOM_TO_SEAT_AUTO:
                    // The seat prompt (item type 18) is added only when this user holds no mic
                    // seat (a negative position) and getWait_flg() returns false.
                    if (getMineMicSeatPosition() < 0 && !mRoomBean.getWait_flg()) {
                        addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(18).build(), null);
                    }
                    break;
                case FREE_GIFT_RANK_HOT_RESULT:
                    dismissFreeGiftHotTip();
                    break;
                case INVITE_USER_DIALOG_DISMISS:
                    dismissInviteUserTip();
                    break;
                default:
                    break;
            }
        }
    };

    private HnRoomPublicChatAdapter mPublicChatAdapter;//公屏适配器
    private List<HnRoomPublicChatBean> mPublicData;
    private HnRoomMessageBuffer msgBuffer;
    private boolean mMsgAllowScrolling = true;
    //界面bean
    private TtEnterRoomMessageModel.DBean mRoomBean;//房间数据
    private String mRoomId;//房间id
    private HnRoomBiz mRoomBiz;
    private Gson mGson;

    private HnRoomInviteSeatDialog mInviteSeatDialog;
    private HnRoomNoticePop mPopWindow;//公告弹框

    private float mScreenW = 0, mScreenH = 0;//屏幕尺寸
    private int mStatusBarHeight = 0;

    private boolean MINE_MIC_OPEN = false;
    private boolean MINE_MIC_SERVER_OPEN = true;
    /**
     * -1 means this user is not on any mic seat; valid seat positions are 0 or more.
     */
    private int mMineSeatPosition = -1;//自己所在麦位
    private boolean isMeOnSeat = false;
    private int mRestartPublishStreamNum = 0;
    private ArrayList<String> randomMic = new ArrayList<>();

    private HnBroadCastBiz mBroadCastBiz;
    private HnRoomRelationManager mRelationManager;//cp管理类
    private TtEnterRoomManager mEnterRoomManager;//进房间信息管理类
    private TtKnighthoodUpgradManager mKnighthoodUpgradManager;//骑士升级管理类
    private TtRoomGiftManager mGiftRoomManager;//礼物管理类
    private HnRedpacketAllManager mRedpacketAllManager;//红包雨管理类
    private HnEnterRoomRedpacketBean.DataBean mRedpacketBean;//红包数据

    private TtEnterRoomMessageModel.DBean.NamingUserBean camptionBean;//徽章数据

    private HnRoomGuardSuccessDialog mGuardSuccessDialog;//守护成功弹框

    private HnInputTextDialog mInputDialog;

    private RoomMusicPlayer mMusicManager; //音乐播放工具类
    private HnMediaFileInfo mPlayMusicInfo;//当前播放的音乐

    private String mMyStreamId;

    /**
     * 当前没有背景音乐播放,默认为false
     */
    private boolean mIsPlayMusic = false;
    private HnSpeakHaloAnimator mPortraitAnimator;
    private HnSpeakHaloAnimator mPortraitBossAnimator;

    private boolean mRecyclerMsgScroll = false;
    private int mRecyclerMsgNewNum = 0;

    private ObjectAnimator mEggAnimation;//彩蛋动画


    @BindView(R.id.tvRoomHotValue)
    public TextView tvRoomHotValue;//房间热度值

    private boolean isFirstJoin = true;//第一次进入当前房间

    @BindView(R.id.mKeyBoardLayout)
    public RelativeLayout mKeyBoardLayout;

    private boolean mRoomAnimOpen = true;//房间动画是否打开

    private long mClickTime = 0; //点击时间

    @BindView(R.id.mRbHintNewMsg)
    public RoundButton mRbHintNewMsg;

    private int mImReconnectNum = 0;//重连次数

    private HnRoomBroadCastFragment mRoomBroadCastFragment;//房间内广播

    @BindView(R.id.view123456)
    public View view123;

    private String mNowRedpacketAllRoomId = "";//当前红包雨房间id

    @BindView(R.id.mRlGoMic)
    public LinearLayout mRlGoMic;//嘉宾席底部布局
    @BindView(R.id.mTvGoMic)
    public TextView mTvGoMic;//上麦
    @BindView(R.id.mTvGoBossMic)
    public TextView mTvGoBossMic;//前往包厢麦

    @BindView(R.id.flPk)
    public FrameLayout mFramePk;//pk布局
    @BindView(R.id.mTvGoOtherRoom)
    public TextView mTvGoOtherRoom;//前往其它房间

    @BindView(R.id.mFlRelationRoom)
    public FrameLayout mFlRelationRoom;

    @BindView(R.id.mFlEnterRoom)
    public FrameLayout mFlEnterRoom;//欢迎页

    @BindView(R.id.mFlKninghtood)
    public FrameLayout mFlKninghtood;//骑士

    @BindView(R.id.mViewChat)
    public View mViewChat;//公屏是否滑动查看

    @BindView(R.id.tvNoCamption)
    public TextView tvNoCamption;

    /**
     * -1 means the host's RTC uid is not known yet; remote video is set up only when this value is
     * above 0.
     */
    private int mHostRtcUid = -1;
    /**
     * The Agora callbacks show the host's camera only. The host publishes from the local camera,
     * and everyone else renders the remote stream of mHostRtcUid into flVideoContainer.
     */
    private final AgoraVideoManager.EventListener mAgoraEventListener = new AgoraVideoManager.SimpleEventListener() {
        @Override
        public void onError(int err, String msg) {
            LogUtil.error("HnRoomFragment", "agora error: " + err + " / " + msg);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // When the host joins the channel, the local camera is bound and published right away;
            // viewers wait for a known host uid before attaching remote video.
            if (meIsHost()) {
                flVideoContainer.setVisibility(View.VISIBLE);
                AgoraVideoManager.getInstance().setupLocalVideo(flVideoContainer);
                AgoraVideoManager.getInstance().startPublishWithCamera();
            } else {
                // If the host uid is not known at join time, no video is attached here;
                // onUserJoined attaches it later when the host's uid appears.
                if (mHostRtcUid > 0) {
                    AgoraVideoManager.getInstance().setupRemoteVideo(mHostRtcUid, flVideoContainer);
                }
            }
        }

        @Override
        public void onUserJoined(int uid) {
            super.onUserJoined(uid);
            // Only the host's uid affects video, so other users joining the channel do not change
            // the container.
            if (uid == mHostRtcUid) {
                if (meIsHost()) {
                    flVideoContainer.setVisibility(View.VISIBLE);
                    AgoraVideoManager.getInstance().setupLocalVideo(flVideoContainer);
                    AgoraVideoManager.getInstance().startPublishWithCamera();
                } else {
                    flVideoContainer.setVisibility(View.VISIBLE);
                    AgoraVideoManager.getInstance().setupRemoteVideo(uid, flVideoContainer);
                }
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            if (uid == mHostRtcUid) {
                // The null check guards against this callback arriving after the view has been
                // unbound.
                if (flVideoContainer != null) {
                    // Removing the host's render views before hiding the container means stale
                    // video does not show if the host rejoins.
                    flVideoContainer.removeAllViews();
                    flVideoContainer.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * The notification animation is skipped when the user has turned off ROOM_NOTIFY_OPEN; it is
     * on by default when the key is not set.
     */
    private void addNotifyAnim(HnRoomNotifyBean bean) {
        boolean showEnterAnim = SharedPrefs.getBoolean("ROOM_NOTIFY_OPEN", true);
        if (!showEnterAnim) {
            return;
        }
        // The animation is passed on only when the fragment is attached to HnRoomActivity; in any
        // other host activity, or when detached, the bean is dropped.
        if (getActivity() != null && getActivity() instanceof HnRoomActivity) {
            ((HnRoomActivity) getActivity()).addRoomNotifyAnim(bean);
        }
    }

}
