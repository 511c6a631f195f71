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
import com.bellenor.live.ui.eggfrenzy.dialog.HnEggFrenzyDialog;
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
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.annotation.NonNull;
import com.hn.library.banner.mzbanner.holder.MZViewHolder;
import bus.LiveDataBus;
import butterknife.OnClick;
import com.bellenor.live.im.AppImSession;
import com.bellenor.live.live.dialog.pk.HnLiveRoomPkResultDialog;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomGiftActivity;
import com.bellenor.live.room.activity.HnRoomGuardRankActivity;
import com.bellenor.live.room.activity.HnRoomHeartGiftActivity;
import com.bellenor.live.room.activity.HnRoomNoticeSetActivity;
import com.bellenor.live.room.dialog.HnRoomBlindFailDialog;
import com.bellenor.live.room.dialog.HnRoomCamptionDialog;
import com.bellenor.live.room.dialog.HnRoomFirstCardDialog;
import com.bellenor.live.room.dialog.HnRoomGuideDialog;
import com.bellenor.live.room.dialog.HnRoomMoreFunDialog;
import com.bellenor.live.room.dialog.HnRoomSoundEffectDialog;
import com.bellenor.live.room.dialog.HnRoomSuperHintInputDialog;
import com.bellenor.live.room.dialog.HnRoomUserMsgDialog;
import com.bellenor.live.room.dialog.HnRoomVolDialog;
import com.bellenor.live.room.dialog.mic.HnRoomHostMicOperateDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicEmojiDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicOperateDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicRankAdminDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicRankUserDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicTimerDialog;
import com.bellenor.live.room.dialog.msg.HnRoomMsgChatDialog;
import com.bellenor.live.room.dialog.msg.HnRoomMsgListDialog;
import com.bellenor.live.room.dialog.order.HnRoomOrderBossApplyMicDialog;
import com.bellenor.live.room.dialog.order.HnRoomOrderBossApplyOrDownDialog;
import com.bellenor.live.room.dialog.order.HnRoomOrderInputMessageDialog;
import com.bellenor.live.room.dialog.order.HnRoomOrderPlayUserApplyOrDownDialog;
import com.bellenor.live.room.dialog.pk.HnRoomPkDialog;
import com.bellenor.live.room.dialog.pk.HnRoomPkRewardDialog;
import com.bellenor.live.room.dialog.radio.HnRoomRadioGuardBuyDialog;
import com.bellenor.live.room.dialog.radio.HnRoomRadioGuardMicDialog;
import com.bellenor.live.room.dialog.roomhotrank.HnRoomFreeGiftRankDialog;
import com.bellenor.live.room.dialog.team.HnRoomTeamApplyMicDialog;
import com.bellenor.live.room.dialog.team.HnRoomTeamDogfallDialog;
import com.bellenor.live.room.dialog.team.HnRoomTeamWinDialog;
import com.bellenor.live.room.entity.HnBlindAnimBean;
import com.bellenor.live.room.entity.HnMicSeatLocationEntity;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.entity.HnRoomImPkEntity;
import com.bellenor.live.room.entity.HnRoomTurntableRewardBean;
import com.bellenor.live.room.entity.TtSmallRoomGiftBean;
import com.bellenor.live.room.fragment.micseat.HnBlindDateMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnCircleMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnNormalMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnOrderMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnRadioMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnTeamMicSeatFragment;
import com.bellenor.live.room.manager.HnGetBitmapControl;
import com.bellenor.live.room.manager.HnGifListener;
import com.bellenor.live.room.model.HnAcceptPkInviteModel;
import com.bellenor.live.room.model.HnRoomEnterInfoModel;
import com.bellenor.live.room.model.HnSeatOperationModel;
import com.bellenor.live.room.model.RoomMsgSendModel;
import com.bellenor.live.room.model.TtRoomMicOperateModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;
import com.bellenor.live.room.model.pk.HnRoomPkRewardModel;
import com.bellenor.live.room.music.HnMusicPlayBus;
import com.bellenor.live.room.music.RoomMusicPlayers;
import com.bellenor.live.room.music.util.ZegoResultCode;
import com.bellenor.live.room.utils.HnRoomPublicChatUtils;
import com.bellenor.live.room.utils.OnBufferMessagePollListener;
import com.bellenor.live.room.utils.TtRoomJoinGroupUtil;
import com.bellenor.live.ui.account.dailog.FirstRechargeDialog;
import com.bellenor.live.ui.gift.anim.GiftAnimationEndListener;
import com.bellenor.live.ui.gift.anim.GiftModel;
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean;
import com.bellenor.live.ui.gift.biganim.scrawl.GraffitiPosition;
import com.bellenor.live.ui.inputdialog.InputDialogListener;
import com.bellenor.live.ui.music.dialog.MusicHomeDialog;
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthChooseSkillActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.utils.StringHelper;
import com.bellenor.live.widget.ActivityBannerViewHolder;
import com.bellenor.live.widget.HnPileView;
import com.bellenor.live.widget.RecommendRoomViewHolder;
import com.calnotix.chatui.enity.MessageInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalriro.manager.EmojiDownManager;
import com.example.redpacketlibrary.activity.LyRedpacketDetailActivity;
import com.example.redpacketlibrary.bean.LyOpenModel;
import com.example.redpacketlibrary.dialog.LyRedpacketOpenDialog;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.config.AppConstants;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.ext.RxIntervalExtKt;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.GifCallback;
import com.hn.library.fresco.ImageLoader;
import com.hn.library.network.NetworkHelper;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionListRationale;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.userguide.newbieguide.NewbieGuide;
import com.hn.library.userguide.newbieguide.core.NewbieGuideController;
import com.hn.library.userguide.newbieguide.core.NewbieGuideFlow;
import com.hn.library.userguide.newbieguide.listener.OnLayoutInflatedListener;
import com.hn.library.userguide.newbieguide.model.GuideModel;
import com.hn.library.userguide.newbieguide.model.HighlightOptions;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.StatusBarUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.poptransformerstip.PopTipBuilder;
import com.hn.library.writelog.LogWriter;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.bean.HnEmojiDownBean;
import com.seldarel.bean.HnGiftScrawlSendBean;
import com.seldarel.bean.HnImKnighthoodAllBean;
import com.seldarel.bean.HnImMessageBean;
import com.seldarel.bean.HnRoomSayHiBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnEmojiEvent;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.seldarel.event.HnRoomPushConst;
import com.seldarel.model.HnBroadCastCurrentModel;
import com.seldarel.model.HnBroadCastModel;
import com.seldarel.model.HnMessageListDataModel;
import com.seldarel.model.HnRoomCamptionModel;
import com.seldarel.model.HnRoomCamptionNotiyModel;
import com.seldarel.model.HnRoomChatRecordModel;
import com.seldarel.model.HnRoomIntimacyRelationModel;
import com.seldarel.model.HnRoomMicTimerModel;
import com.seldarel.model.HnRoomMsgModel;
import com.seldarel.model.HnRoomOrderSkillModel;
import com.seldarel.model.HnRoomPubMsgModle;
import com.seldarel.model.HnStringModel;
import com.seldarel.model.TtUserMessageDialogModel;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.hn.library.banner.convenientbanner.holder.CBViewHolderCreator;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import listener.DismissListener;
import listener.DismissResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;
import pl.droidsonroids.gif.GifDrawable;

public class HnRoomFragment extends BaseFragment implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {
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

    /**
     * Takes either one message or a batch; when both are given only the single message is handled,
     * and a null or empty batch is ignored.
     */
    private synchronized void addPublicChatData(HnRoomPublicChatBean roomData,
                                                List<HnRoomPublicChatBean> multiData) {
        // Nothing is added once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (roomData != null) {
            // A single message with no user id goes straight to the public chat; messages from a
            // user are queued in the buffer, and are dropped if the buffer is null.
            if (TextUtils.isEmpty(roomData.getUserId())) {
                addPublicChatData(roomData);
            } else if (msgBuffer != null) {
                msgBuffer.addDataToBuffer(roomData);
            }
        } else if (multiData != null && multiData.size() > 0) {
            // Batches whose first item has one of these types go straight to the public chat;
            // every other batch goes through the message buffer. Only the first item's type is
            // checked, so a mixed batch follows its first item.
            if (multiData.get(0).getItemType() == 6
                    || multiData.get(0).getItemType() == 17
                    || multiData.get(0).getItemType() == 33
                    || multiData.get(0).getItemType() == 26
                    || multiData.get(0).getItemType() == 9
                    || multiData.get(0).getItemType() == 8) {
                addPublicChatData(multiData);
            } else if (msgBuffer != null) {
                msgBuffer.addDataToBuffer(multiData);
            }
        }
    }

    /**
     * Rebuilds the opening system lines of the public chat in a fixed order: system notice, shown
     * message, welcome word, then the mic mode hint, which is always added. Does nothing when
     * needRefresh is false.
     */
    private void addPublicChatSysData(boolean needRefresh) {
        if (needRefresh) {
            if (!TextUtils.isEmpty(mRoomBean.getSystem_notice())) {
                HnRoomPublicChatBean sysChat2 = new HnRoomPublicChatBean.Builder()
                        .setItemType(1)
                        .setContent(mRoomBean.getSystem_notice())
                        .build();
                mPublicData.add(sysChat2);
            }
            if (!TextUtils.isEmpty(mRoomBean.getMsg_show())) {
                HnRoomPublicChatBean sysChat2 = new HnRoomPublicChatBean.Builder()
                        .setItemType(1)
                        .setContent(mRoomBean.getMsg_show())
                        .build();
                mPublicData.add(sysChat2);
            }

            if (!TextUtils.isEmpty(mRoomBean.getRoom_welcome_word())) {
                // A welcome word made only of whitespace is skipped.
                if (!TextUtils.isEmpty(mRoomBean.getRoom_welcome_word().trim())) {
                    HnRoomPublicChatBean sysChat3 = new HnRoomPublicChatBean.Builder()
                            .setItemType(7)
                            .setContent(mRoomBean.getRoom_welcome_word())
                            .build();
                    mPublicData.add(sysChat3);
                }
            }
            //提示当前房间的上麦模式
            HnRoomPublicChatBean sysChat = new HnRoomPublicChatBean.Builder()
                    .setItemType(2)
                    .setContent("free".equals(mRoomBean.getRoom_live_model())
                            ? "当前房间为自由麦模式" : "当前房间为排麦模式")
                    .build();
            mPublicData.add(sysChat);
        }
    }

    /**
     * 最新热度
     */
    private void changeHomeHotValue(String roomHot, TtEnterRoomMessageModel.DBean.RoomHotInfoBean roomHotInfo) {
        // Only updates when the hot flag is "Y" and hot info is present; an existing hot info
        // object is updated in place rather than replaced.
        if (!"Y".equals(roomHot) || roomHotInfo == null) return;
        if (mRoomBean != null) {
            if (mRoomBean.getRoom_hot_info() == null) {
                mRoomBean.setRoom_hot_info(new TtEnterRoomMessageModel.DBean.RoomHotInfoBean(
                        roomHotInfo.getRank_index(), roomHotInfo.getHot_value()));
            } else {
                mRoomBean.getRoom_hot_info().setHot_value(roomHotInfo.getHot_value());
                mRoomBean.getRoom_hot_info().setRank_index(roomHotInfo.getRank_index());
            }
            if (tvRoomHotValue != null)
                tvRoomHotValue.setText(mRoomBean.getRoomHotInfoValue());
        }
    }

    /**
     * 切换房间模式，（刷新）
     *
     * @param mode 模式
     */
    private synchronized void changeRoomMicSeatMode(String mode) {
        if (getActivity() == null) return;
        // Any exception while copying seats is swallowed so the step reset and padding below still
        // run.
        try {
            List<HnMicSeatVacancy> data = getMicSeatUserData();
            for (int i = 0; i < data.size(); i++) {
                // Mic seat data is indexed from 0 while the room seat list is offset by one, so
                // item i is written to room seat i+1; writes that would fall past the end of the
                // room seat list are skipped rather than grown.
                if (data.get(i).getSeat() != null) {//因为需要转换，所以需要+1
                    if (i + 1 < mRoomBean.getRoom_seat().size()) {
                        // The hat flag is reset to "0" on every copied seat when the mode changes.
                        data.get(i).getSeat().setUser_hat_flg("0");
                        mRoomBean.getRoom_seat().set(i + 1, data.get(i).getSeat());
                    }
                }
            }
        } catch (Exception e) {
        }
        // The step and its duration are reset to "0" and 0 whenever the mic seat mode is switched.
        if (mRoomBean != null) {
            mRoomBean.setRoom_step("0");
            mRoomBean.setRoom_step_duration(0);
        }
        if (mRoomBean.getRoom_seat() != null) {
            // Pads the seat list until it holds at least ten entries (indexes 0 to 9), e.g. a list
            // of 4 gets 6 new empty seats; the starting index size-1 means a list of 10 or more
            // gets nothing added.
            for (int i = mRoomBean.getRoom_seat().size() - 1; i < 9; i++) {
                mRoomBean.getRoom_seat().add(new TtEnterRoomMessageModel.DBean.RoomSeatBean());
            }
            // Rooms whose category is "order" get one more empty seat on top of the padding, so
            // they end with at least eleven entries.
            if ("order".equals(mRoomBean.getRoom_category())) {
                mRoomBean.getRoom_seat().add(new TtEnterRoomMessageModel.DBean.RoomSeatBean());
            }
        }
    }

    /**
     * 清理数据
     */
    private void clearData() {
        // Stops both speaking animations before the managers are released.
        if (mSVGABossSpeak != null) {
            mSVGABossSpeak.stopAnimation(true);
            mSVGABossSpeak.clearAnimation();
        }
        if (mSVGASpeak != null) {
            mSVGASpeak.stopAnimation(true);
            mSVGASpeak.clearAnimation();
        }
        if (mRedpacketAllManager != null) {
            mRedpacketAllManager.clearAllData();
            // Each manager clears its own data and then the reference is nulled, so a second call
            // does nothing.
            mRedpacketAllManager = null;
        }
        if (mEnterRoomManager != null) {
            mEnterRoomManager.clearAllData();
            mEnterRoomManager = null;
        }
        if (mRelationManager != null) {
            mRelationManager.clearAllData();
            mRelationManager = null;
        }
        if (mGiftRoomManager != null) {
            mGiftRoomManager.clearAllData();
            mGiftRoomManager = null;
        }
        if (mKnighthoodUpgradManager != null) {
            mKnighthoodUpgradManager.clearAllData();
            mKnighthoodUpgradManager = null;
        }
        if (mGiftAnimationControl != null) {
            mGiftAnimationControl.clearData();
            mGiftAnimationControl = null;
        }
        // All countdown timers are cancelled so none can fire after the room is cleared.
        if (mHostCountDownTimer != null) {
            mHostCountDownTimer.cancel();
            mHostCountDownTimer = null;
        }
        if (mBossCountDownTimer != null) {
            mBossCountDownTimer.cancel();
            mBossCountDownTimer = null;
        }
        if (mRedpacketCountDownTimer != null) {
            mRedpacketCountDownTimer.cancel();
            mRedpacketCountDownTimer = null;
        }
        // Seat timers are cancelled before the seat fragment is removed from the child fragment
        // manager.
        if (mSeatFragment != null) {
            mSeatFragment.cancelAllTimers();
            getChildFragmentManager().beginTransaction().remove(mSeatFragment).commitAllowingStateLoss();
            mSeatFragment = null;
        }
    }

    /**
     * 清除整个公屏数据
     */
    private void clearPublicData() {
        // Clears the adapter's list and redraws before the system lines are added again, so the
        // cleared list is shown first.
        mPublicChatAdapter.getData().clear();
        mPublicChatAdapter.notifyDataSetChanged();
        addPublicChatSysData(true);
    }

    /**
     * 点击Boss麦位
     */
    private synchronized void clickBossSeat() {
        if (mRoomBean == null) return;
        // Clicks on the boss seat are ignored while the user's wait location is a normal queue.
        if (TtRoomConstans.isRoomWaitNormal(mRoomBean.getNew_wait_location())) return;
        if (!mBossMessage.haveUser()) {//空位
            if (!showCanClickTouch()) return;
            // -1 means the current user holds no seat.
            if (-1 == getMineSeatPosition()) {//我不再麦位上
                // A boss seat whose open flag is "N" cannot be applied for by a user who is off
                // the mic.
                if ("N".equals(mBossMessage.getRoom_seat_open_flg())) return;
                // When the user is already queued, the apply dialog opens in its non-initial state
                // and the method returns before the apply-or-down dialog.
                if (mRoomBean.getWait_flg()) {//排麦
                    HnRoomOrderBossApplyMicDialog
                            .newInstance(mRoomId, false)
                            .setOnItemClickListener(new listener.DismissListener() {
                                @Override
                                public void onDismiss(listener.DismissResult result) {
                                    if (result != null && mRoomBean != null) {
                                        mRoomBean.setWait_flg(result.getWaitFlag());
                                        // The wait location is "boss" while the user is still
                                        // waiting, and null once they are not.
                                        mRoomBean.setNew_wait_location(mRoomBean.getWait_flg() ? "boss" : null);
                                        // Throws NumberFormatException if the returned wait count
                                        // is not an integer.
                                        mRoomBean.getNew_room_seat_wait_count().setBoss(Integer.parseInt(result.getWaitCount()));
                                        setWaitBossMicNum();
                                    }
                                }
                            })
                            .show(mActivity.getSupportFragmentManager(), "BossApply");
                    return;
                }
                HnRoomOrderBossApplyOrDownDialog.newInstance(mRoomId, true)
                        .setOnDismissListener(new listener.DismissListener() {
                            @Override
                            public void onDismiss(listener.DismissResult result) {
                                if (result != null && mRoomBean != null) {
                                    mRoomBean.setWait_flg(result.getWaitFlag());
                                    mRoomBean.setNew_wait_location(mRoomBean.getWait_flg() ? "boss" : null);
                                    mRoomBean.getNew_room_seat_wait_count().setBoss(Integer.parseInt(result.getWaitCount()));
                                    setWaitBossMicNum();
                                }
                            }
                        })
                        .show(mActivity.getSupportFragmentManager(), "BossApply");
            } else if (getMineSeatPosition() == 0) {
                HnRoomMicOperateDialog.newInstance(mBossMessage.getRoom_seat_open_flg(),
                        mRoomBean.getRoom_heart_stat_open_flg(), mBossMessage.getRoom_seat_count_down_duration())
                        .setOnItemClickListener(new HnRoomMicOperateDialog.OnItemClickListener() {
                            @Override
                            public void onClick(boolean isLock, boolean isOpen) {
                                if (isLock) {
                                    if (isOpen) {
                                        CommDialog.newInstance(mActivity)
                                                .setClickListener(new CommDialog.DualListener() {
                                                    @Override
                                                    public void rightClick() {
                                                        // Seat number "9" is used here for the boss seat
                                                        // lock; locking asks for confirmation, unlocking
                                                        // does not.
                                                        onSetRoomMicLock("9", "Y");
                                                    }

                                                    @Override
                                                    public void leftClick() {

                                                    }
                                                })
                                                .setContent(ViewUtils.getStringById(R.string.sure_open_this_mic_lock))
                                                .showDialog();
                                    } else {
                                        onSetRoomMicLock("9", "N");
                                    }
                                } else {
                                    HnRoomOrderBossApplyMicDialog.newInstance(mRoomId, true)
                                            .setOnItemClickListener(new listener.DismissListener() {
                                                @Override
                                                public void onDismiss(listener.DismissResult result) {
                                                    if (result != null && mRoomBean != null) {
                                                        mRoomBean.setWait_flg(result.getWaitFlag());
                                                        mRoomBean.setNew_wait_location(mRoomBean.getWait_flg() ? "boss" : null);
                                                        mRoomBean.getNew_room_seat_wait_count().setBoss(Integer.parseInt(result.getWaitCount()));
                                                        setWaitBossMicNum();
                                                    }
                                                }
                                            }).show(mActivity.getSupportFragmentManager(), "BossApply");
                                }
                            }

                            @Override
                            public void onClearHeartbeat() {
                                CommDialog.newInstance(getActivity())
                                        .setClickListener(new CommDialog.DualListener() {
                                            @Override
                                            public void rightClick() {
                                                onSetMicHeartCoin(mBossMessage.getRoom_seat_number(), true);
                                            }

                                            @Override
                                            public void leftClick() {

                                            }
                                        })
                                        .setContent(getString(R.string.sure_clear_mic_heartbeat))
                                        .showDialog();
                            }

                            @Override
                            public void onTimer(boolean isOpen) {
                                if (isOpen) {
                                    HnRoomMicTimerDialog.newInstance()
                                            .setOnItemTimeClickListener(new HnRoomMicTimerDialog.OnItemTimeClickListener() {
                                                @Override
                                                public void onClick(int position, String time) {
                                                    onSetMicTimerState(mBossMessage.getRoom_seat_number(), time, "Y");
                                                }
                                            }).show(mActivity.getSupportFragmentManager(), "timer");
                                } else {
                                    // Turning the timer off sends a duration of "0" with flag "N".
                                    onSetMicTimerState(mBossMessage.getRoom_seat_number(), "0", "N");
                                }
                            }
                        }).show(mActivity.getSupportFragmentManager(), "micOperate");
            }
        } else {
            showUserDialog(mBossMessage.getUser_id());
        }
    }

    /**
     * 点击主持麦位
     */
    private void clickHostSeat() {
        if (mRoomBean == null) return;
        // A null host seat or user id "0" means the host seat is empty.
        if (mHostMessage == null || "0".equals(mHostMessage.getUser_id())) {
            if (!showCanClickTouch()) return;
            // Only managers may take the host seat; a manager already on another seat is moved
            // rather than seated fresh.
            if (TtRoomConstans.userIsManage(mRoomBean.getUser_role_flg())) {
                CommDialog.newInstance(mActivity)
                        .setClickListener(new CommDialog.DualListener() {
                            @Override
                            public void rightClick() {
                                if (getMineSeatPosition() == -1) {
                                    mRoomBiz.upHostSeat(mRoomId);
                                } else {
                                    mRoomBiz.moveToHostSeat(mRoomId, getMineSeatPosition(), true);
                                }
                            }

                            @Override
                            public void leftClick() {

                            }
                        })
                        .setContent(ViewUtils.getStringById(getMineSeatPosition() == -1 ? R.string.if_you_sure_goto_host_seat : R.string.if_you_sure_leave_to_host_seat))
                        .showDialog();
            } else {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.you_is_user_not_have_host_permission));
            }
            return;
        }

        // All three branches open the same user dialog.
        if (HnUserControl.getInstance().isCurrentUser(mHostMessage.getUser_id())) {
            showUserDialog(mHostMessage.getUser_id());
        } else if (TtRoomConstans.userIsOwner(mRoomBean.getUser_role_flg())) {
            showUserDialog(mHostMessage.getUser_id());
        } else {
            showUserDialog(mHostMessage.getUser_id());
        }
    }

    private void clickMineHost() {
        HnRoomHostMicOperateDialog.newInstance(mRoomBean.getRoom_heart_stat_open_flg(),
                mHostMessage.getRoom_seat_count_down_duration())
                .setOnItemClickListener(new HnRoomHostMicOperateDialog.OnItemClickListener() {
                    @Override
                    public void onDownHostMic() {
                        CommDialog.newInstance(mActivity)
                                .setClickListener(new CommDialog.DualListener() {
                                    @Override
                                    public void rightClick() {
                                        // Seat 0 is the host seat for leaving, heartbeat clearing
                                        // and the timer.
                                        mRoomBiz.downMicSeat(mRoomId, 0);
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                })
                                .setContent(ViewUtils.getStringById(R.string.if_you_sure_leave_host_seat))
                                .showDialog();
                    }

                    @Override
                    public void onClearHeartbeat() {
                        CommDialog.newInstance(getActivity())
                                .setClickListener(new CommDialog.DualListener() {
                                    @Override
                                    public void rightClick() {
                                        mRoomBiz.clearMicHeartValue(mRoomId, "0");
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                })
                                .setContent(getString(R.string.sure_clear_mic_heartbeat))
                                .showDialog();
                    }

                    @Override
                    public void onTimer(boolean isOpen) {
                        if (isOpen) {
                            HnRoomMicTimerDialog.newInstance()
                                    .setOnItemTimeClickListener(new HnRoomMicTimerDialog.OnItemTimeClickListener() {
                                        @Override
                                        public void onClick(int position, String time) {
                                            mRoomBiz.setMicTimer(mRoomId, "0", time, "Y");
                                        }
                                    }).show(mActivity.getSupportFragmentManager(), "timer");
                        } else {
                            mRoomBiz.setMicTimer(mRoomId, "0", "0", "N");
                        }
                    }
                }).show(mActivity.getSupportFragmentManager(), "hostMicOperate");
    }

    /**
     * 停止点滴礼物
     */
    private void dismissFreeGiftHotTip() {
        // Dismiss errors are ignored; the reference is nulled only when dismissTip returns
        // normally.
        try {
            if (mFreeGiftHotPop != null) {
                mFreeGiftHotPop.dismissTip();
                mFreeGiftHotPop = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 停止点滴红包
     */
    private void dismissFreeGiftPacketTip() {
        try {
            if (mFreeGiftPacketPop != null) {
                mFreeGiftPacketPop.dismissTip();
                mFreeGiftPacketPop = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 停止邀请上麦的弹窗
     */
    private void dismissInviteUserTip() {
        try {
            if (mInviteUserPop != null) {
                mInviteUserPop.dismissTip();
                mInviteUserPop = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 停止推荐房间
     */
    private void dismissRecommendRoomTip() {
        try {
            if (mRecommendRoomPop != null) {
                ((ConvenientBanner) mRecommendRoomPop.getContentView().findViewById(R.id.mBannerRoom)).stopTurning();
                // The banner inside the tip is handled first, before the tip is dismissed.
                mRecommendRoomPop.dismissTip();
                mRecommendRoomPop = null;
            }
        } catch (Exception ignored) {
        }
    }

    private RoomMusicPlayer getMusicPlayer() {
        // The player is fetched lazily on first use and then reused.
        if (mMusicManager == null) mMusicManager = RoomMusicPlayers.get();
        return mMusicManager;
    }

    //随机麦位
    private String getRandomMicPos() {
        // Candidates are rebuilt on every call, so seats taken or closed since the last call never
        // linger in the list.
        randomMic.clear();
        // Circle rooms only look at the first five seat entries, so room_seat must hold at least
        // five of them or get(m) throws.
        if ("circle".equals(mRoomBean.getRoom_category())) {
            // 5个麦
            for (int m = 0; m < 5; m++) {
                // 去除房主麦
                if (mRoomBean.getRoom_seat().get(m) == null || mRoomBean.getRoom_seat().get(m).haveUser() || "0".equals(mRoomBean.getRoom_seat().get(m).getRoom_seat_number())) {
                    // 去除有人的麦，去除房主麦
                    continue;
                }
                if ("N".equals(mRoomBean.getRoom_seat().get(m).getRoom_seat_open_flg())) {
                    // 去除关闭的座位
                    continue;
                }
                randomMic.add(mRoomBean.getRoom_seat().get(m).getRoom_seat_number());
            }
        } else {
            for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
                // Seat number "0" is the host seat and is never offered, the same as in the circle
                // branch.
                if (mRoomBean.getRoom_seat().get(i) == null || mRoomBean.getRoom_seat().get(i).haveUser() || String.valueOf(0).equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                    continue;
                }
                if ("N".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_open_flg())) {
                    continue;
                }
                if ("N".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_open_flg())) {
                    continue;
                }
                randomMic.add(mRoomBean.getRoom_seat().get(i).getRoom_seat_number());
            }
        }
        LogUtil.log("所有麦位：", "randomMic：" + randomMic.toString());
        if (randomMic.size() > 0) {
            // Picks an index in [0, size). With three free seats, a random value of 0.7 gives 2.1,
            // which truncates to index 2.
            int result = (int) (Math.random() * randomMic.size());
            LogUtil.log("随机生成麦位：", "result mic：" + randomMic.get(result));
            if (randomMic.get(result) == null) {
                // "-1" means no seat could be chosen. It is also returned when no free, open,
                // non-host seat exists.
                return "-1";
            } else {
                return randomMic.get(result);
            }
        }
        return "-1";
    }

    //以下是推荐房间
    private void getRecommendRoom(HnRecomRoomViewEvent recomEvent) {
        HnHashMap map = new HnHashMap();
        map.put("to_user_id", recomEvent.getUserId());
        OkGo.<HnRecommendRoomModel>post(NetConstant.setHttpUrl("/user/Organization/userRoomList"))
                .params(map)
                .isMultipart(true)
                .execute(new JsonCallback<HnRecommendRoomModel>() {
                    @Override
                    public void onRequestSuccess(HnRecommendRoomModel response, String msg) {
                        // The response may arrive after the fragment has left its activity. In
                        // that case the popup is not shown.
                        if (getActivity() == null) {
                            return;
                        }
                        // An empty or missing list keeps the previous banner data and shows no
                        // popup.
                        if (response.getD() == null || response.getD().getList() == null || response.getD().getList().size() == 0) {
                            return;
                        }
                        if (mBannerRecommRoomData == null) {
                            mBannerRecommRoomData = new ArrayList<>();
                        }
                        // The list is replaced, not appended, so the popup only shows the latest
                        // server list.
                        mBannerRecommRoomData.clear();
                        mBannerRecommRoomData.addAll(response.getD().getList());
                        showRecommendRoomPop(recomEvent.getView(), recomEvent.isLeft());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {

                    }
                });
    }

    private void getRecommendRoomUserId(String userId) {
        // Recommendations are only fetched while this fragment is visible and the room has top
        // recommendation turned on.
        if (!isVisibleToUser) {
            return;
        }
        if (mRoomBean == null) {
            return;
        }
        if (!"Y".equals(mRoomBean.getTop_recommend_room_flg())) {
            return;
        }
        // At most one recommendation request every 30 seconds. With a last request at t = 100000
        // ms, the next is allowed only after t = 130000 ms.
        if (System.currentTimeMillis() - mRecommendRoomTime <= 30 * 1000) {
            //30秒之内不做操作
            return;
        }
        if (mSeatFragment == null) {
            return;
        }
        // The timestamp is set before the seat lookup and the request. A null event or a failed
        // request still starts a new 30-second quiet window.
        mRecommendRoomTime = System.currentTimeMillis();
        HnRecomRoomViewEvent recomEvent = mSeatFragment.getRoomUserMicId(userId);
        if (recomEvent == null) {
            return;
        }
        getRecommendRoom(recomEvent);
    }

    private void giftMsgShow(HnRoomImGiftMsgEntity.DataBean model, String sendType) {
        //判断是否是在本房间
        if (TextUtils.isEmpty(mRoomId) || !mRoomId.equals(model.getRoom_id())) {
            return;
        }
        //是否已显示旧宝箱
        if ("Y".equals(model.getOld_treasure_show())) {
            return;
        }
        //首页热度改变
        if (model.getRoom_hot_value() != null) {
            // The hot value is only applied when it names this room and carries both a rank index
            // and a value.
            if (!TextUtils.isEmpty(model.getRoom_hot_value().getRoom_id()) && mRoomId.equals(model.getRoom_hot_value().getRoom_id()) &&
                    !TextUtils.isEmpty(model.getRoom_hot_value().getRank_index()) && !TextUtils.isEmpty(model.getRoom_hot_value().getHot_value())) {
                changeHomeHotValue("Y", model.getRoom_hot_value());
            }
        }
        if (model.getUser_list() == null || model.getUser_list().isEmpty()) {
            return;
        }
        if ("send_treasure_user".equals(sendType)) {
            if (model.getGift_list() != null && !model.getGift_list().isEmpty()) {
                for (HnRoomImGiftMsgEntity.DataBean.GiftBean giftModel : model.getGift_list()) {
                    // gift_number must be a plain integer string, or Integer.parseInt throws and
                    // stops the rest of this message.
                    mGiftAnimationControl.loadGift(GiftModel.create(
                            giftModel.getGift_id(), giftModel.getGift_name(), Integer.parseInt(giftModel.getGift_number()), giftModel.getGift_logo(),
                            model.getFuser().getUser_id(), model.getFuser().getUser_nickname(), model.getFuser().getUser_avatar(),
                            model.getUser_list().get(0).getUser_nickname(), model.getUser_list().get(0).getUser_id(),
                            model, false, true));
                    // The magical source is copied onto the shared model before showGiftAnim, so
                    // each treasure gift's animation reads its own source.
                    model.setGift_magical_source(giftModel.getGift_magical_source());
                    showGiftAnim(model, model.getUser_list(), model.getFuser(), giftModel.getGift_id(), giftModel.getGift_logo(), giftModel.getGift_name(),
                            giftModel.getGift_source(), giftModel.getGift_mp4_source(), "", giftModel.getSingle_duration());
                }
                // 宝箱消息
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(33)
                        .setUserId(model.getFuser().getUser_id())
                        .setUserName(model.getFuser().getUser_nickname())
                        .setUserSex(model.getFuser().getUser_gender())
                        .setUserMicId(model.getUser_list().get(0).getUser_id())
                        .setUserMicName(model.getUser_list().get(0).getUser_nickname())
                        .setGiftList(model.getGift_list())
                        .setTreasureIcon(model.getTreasure_icon())
                        .setTreasureNum(model.getTreasure_number())
                        .setTreasureName(model.getTreasure_name())
                        .build(), null);
            }
        } else {
            // A single recipient gets only the queued gift animation. Several recipients also get
            // showGiftAnim and one chat line each.
            if (model.getUser_list().size() == 1) {
                mGiftAnimationControl.loadGift(GiftModel.create(
                        model.getGift_id(), model.getGift_name(), Integer.parseInt(model.getGift_number()), model.getGift_logo(),
                        model.getFuser().getUser_id(), model.getFuser().getUser_nickname(), model.getFuser().getUser_avatar(),
                        model.getUser_list().get(0).getUser_nickname(), model.getUser_list().get(0).getUser_id(),
                        model, true, !TextUtils.isEmpty(model.getTreasure_name()), model.getUser_list().get(0).getIntimacy_relation()));
            } else {
                showGiftAnim(model, model.getUser_list(), model.getFuser(), model.getGift_id(), model.getGift_logo(), model.getGift_name(),
                        model.getGift_source(), model.getGift_mp4_source(), model.getSpecial_gift_json_url(), model.getSingle_duration());
                // Treasure chat rows are collected here and added in one batch after the loop.
                // Rows without a treasure are added one by one.
                List<HnRoomPublicChatBean> publicChatBeans = new ArrayList<>();
                //在本房间送礼物
                //判断是否有宝箱
                if (!TextUtils.isEmpty(model.getTreasure_name())) {
                    for (HnRoomImGiftMsgEntity.DataBean.UserListBean userBean : model.getUser_list()) {
                        //显示礼物动画
                        mGiftAnimationControl.loadGift(GiftModel.create(model.getGift_id(), model.getGift_name(),
                                Integer.parseInt(model.getGift_number()), model.getGift_logo(), model.getFuser().getUser_id(),
                                model.getFuser().getUser_nickname(), model.getFuser().getUser_avatar(), userBean.getUser_nickname(),
                                userBean.getUser_id(), model, false, true));
                        //显示宝箱
                        publicChatBeans.add(new HnRoomPublicChatBean.Builder()
                                .setItemType(17)
                                .setUserId(model.getFuser().getUser_id())
                                .setUserName(model.getFuser().getUser_nickname())
                                .setUserSex(model.getFuser().getUser_gender())
                                .setUserMicId(userBean.getUser_id())
                                .setUserMicName(userBean.getUser_nickname())
                                .setGiftNumber(model.getGift_number())
                                .setGiftName(model.getGift_name())
                                .setGiftLogo(model.getGift_logo())
                                .setTreasureIcon(model.getTreasure_icon())
                                .setTreasureNum(model.getTreasure_number())
                                .setTreasureName(model.getTreasure_name())
                                .build());
                    }
                } else {
                    //没有宝箱
                    for (HnRoomImGiftMsgEntity.DataBean.UserListBean userBean : model.getUser_list()) {
                        //显示礼物动画
                        mGiftAnimationControl.loadGift(GiftModel.create(model.getGift_id(), model.getGift_name(),
                                Integer.parseInt(model.getGift_number()), model.getGift_logo(), model.getFuser().getUser_id(),
                                model.getFuser().getUser_nickname(), model.getFuser().getUser_avatar(), userBean.getUser_nickname(),
                                userBean.getUser_id(), model, false, false, userBean.getIntimacy_relation()));
                        //显示聊天
                        addPublicChatData(new HnRoomPublicChatBean.Builder()
                                .setItemType(6)
                                .setContent(userBean.getIntimacy_relation())
                                .setUserId(model.getFuser().getUser_id())
                                .setUserName(model.getFuser().getUser_nickname())
                                .setUserSex(model.getFuser().getUser_gender())
                                .setUserMicId(userBean.getUser_id())
                                .setUserMicName(userBean.getUser_nickname())
                                .setGiftNumber(model.getGift_number())
                                .setGiftLogo(model.getGift_logo())
                                .setGiftName(model.getGift_name())
                                .build(), null);
                    }
                }
                // The batch list is cleared only after it has been handed over.
                addPublicChatData(null, publicChatBeans);
                publicChatBeans.clear();
            }
        }
        mRoomBean.setRoom_total_rich(model.getRoom_total_rich());

        //保存第一麦麦位用户榜单
        if (!TextUtils.isEmpty(model.getWeek_rank_top_avatar())) {
            // A blank avatar keeps the previously stored top-ranked avatar rather than clearing
            // it.
            mRoomBean.setWeek_rank_top_avatar(model.getWeek_rank_top_avatar());
        }
        if (mActivity != null && mRoomBean != null) {
            ((HnRoomActivity) mActivity).updateHeadRank(mRoomBean.getWeek_rank_top_avatar());
        }

        //判断是否是房主，获取对应的热度
        if (model.getRoom_seat() != null && model.getRoom_seat().size() > 0) {
            for (HnRoomImGiftMsgEntity.DataBean.RoomSeatBean otherMicBean : model.getRoom_seat()) {
                // Seat number 0 is the host seat. The number must parse as an integer, or this
                // loop throws.
                if (Integer.parseInt(otherMicBean.getRoom_seat_number()) != 0) {
                    continue;
                }
                if (mHostMessage == null) {
                    // The host record is created on demand so the heart value can be stored even
                    // before host details arrive.
                    mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                }
                mHostMessage.setRoom_seat_heart_value(otherMicBean.getRoom_seat_heart_value());
                setHostHeart();
                // Only the first host seat in the message is used.
                break;
            }
            if (mSeatFragment != null) {
                // Seat heart values are pushed to the seat fragment whenever the message carries
                // any seats, host or not.
                mSeatFragment.roomMicSeatHeartCoinGift(model, -1, "0");
            }
        }
        // Team-battle and friend rooms each take their own extra score, and only when the message
        // includes it.
        if ("team_battles".equals(mRoomBean.getRoom_category())) {
            //团战
            if (mSeatFragment != null && model.getRoom_team_battles_value() != null) {
                mSeatFragment.teamBattlesValueChange(model.getRoom_team_battles_value());
            }
        } else if ("friend".equals(mRoomBean.getRoom_category())) {
            //好友房
            if (mSeatFragment != null && model.getRoom_friend_hat_info() != null) {
                mSeatFragment.setMicSeatHeartLevel(model.getRoom_friend_hat_info());
            }
        }
        updataMarqueeData();
    }

    //砸蛋通知
    private void hammerEggNotify(HnRoomImMsgEntity model, boolean fromMine) {
        // Only egg results from the current user produce notices and public chat rows.
        if (fromMine) {
            if (model.getData().getFuser() == null) {
                return;
            }
            // Public chat rows are gathered across all gifts and added at once after the loop.
            List<HnRoomPublicChatBean> publicChatBeans = new ArrayList<>();
            for (HnRoomImMsgEntity.DataBean.GiftListBean giftModel : model.getData().getGift_list()) {
                HnRoomNotifyBean notifyBean;
                if (fromMine) {
                    notifyBean = new HnRoomNotifyBean("eggAllRoom",
                            model.getData().getFuser().getUser_nickname(),
                            model.getData().getFuser().getUser_avatar(), giftModel.getGift_name(), giftModel.getGift_logo(),
                            giftModel.getGift_number(), giftModel.getGift_coin(), true, model.getData().getMsg());
                } else {
                    notifyBean = new HnRoomNotifyBean("eggSingleRoom",
                            model.getData().getFuser().getUser_nickname(),
                            model.getData().getFuser().getUser_avatar(), giftModel.getGift_name(), giftModel.getGift_logo(),
                            giftModel.getGift_number(), giftModel.getGift_coin(), true, model.getData().getMsg());
                }
                addNotifyAnim(notifyBean);

                //是否显示在公屏
                if (HnAppConfigUtil.canShowPublicSuper()) {
                    publicChatBeans.add(new HnRoomPublicChatBean.Builder()
                            .setItemType(9)
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserName(model.getData().getFuser().getUser_nickname())
                            .setUserAvater(model.getData().getFuser().getUser_avatar())
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setGiftName(giftModel.getGift_name())
                            .setGiftNumber(giftModel.getGift_number())
                            .setGiftLogo(giftModel.getGift_logo())
                            .setGiftCoin(giftModel.getGift_coin())
                            .setRoomId(model.getData().getRoom_id())
                            .setMsg(model.getData().getMsg())
                            .build());
                }
            }

            addPublicChatData(null, publicChatBeans);
            publicChatBeans.clear();
        }
    }

    private void hideVoiceOnlyViews() {
        // The views are null-checked because they are bound by ButterKnife and may not be bound
        // yet.
        if (mRlGoMic != null) {
            mRlGoMic.setVisibility(View.GONE);
        }
        if (mIvMic != null) {
            mIvMic.setVisibility(View.GONE);
        }
    }

    /**
     * Room screen fragment: owns the public chat list, the mic-seat child fragment, the chat input
     * dialog and the voice channel join, and drives the activity's IM connection state.
     */
    /**
     * True only for the "order" and "circle" categories; a null room bean counts as neither.
     */
    private boolean isOrderOrCircle() {
        if (mRoomBean == null)
            return false;
        return "order".equals(mRoomBean.getRoom_category())
                || "circle".equals(mRoomBean.getRoom_category());
    }

    /**
     * Must run after mRoomId, mRoomBean and mPublicData are set, because the adapter, the seat
     * hint click and the buffer all read them.
     */
    private synchronized void initAdapter() {
        LogUtil.debug("", "派对房：initAdapter -> isFirstJoin ：" + isFirstJoin);
        // On a first join the shared chat cache is cleared so an earlier room's messages never
        // show; on a rejoin the cached messages are copied back so the history survives.
        if (isFirstJoin) {
            HnRoomPublicChatUtils.getInstance().clearPublicData();
        } else {
            LogUtil.debug("", "派对房：initAdapter ：addAll:" + HnRoomPublicChatUtils.getInstance().getPublicData());
            mPublicData.addAll(HnRoomPublicChatUtils.getInstance().getPublicData());
        }

        // Item change animations are turned off so the steady stream of inserts and head removals
        // does not flicker.
        AndroidViewExtKt.disableItemChangeAnimation(mRecyclerMsg);

        LinearLayoutManager mLinearLayoutManager = new HnLinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        mRecyclerMsg.setLayoutManager(mLinearLayoutManager);

        SpaceItemDecoration mSpaceItemDecoration = new SpaceItemDecoration(
                DensityUtils.dpToPx(mActivity, 8.0F));
        mRecyclerMsg.addItemDecoration(mSpaceItemDecoration);
        mPublicChatAdapter = new HnRoomPublicChatAdapter(mPublicData);

        mPublicChatAdapter.setNowRoomId(mRoomId);
        mRecyclerMsg.setAdapter(mPublicChatAdapter);
        mPublicChatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks on positions past the data items, such as a header or footer, are ignored so
            // getItem(position) never reads outside the list.
            if (position >= mPublicChatAdapter.getDefItemCount()) {
                return;
            }
            switch (view.getId()) {
                case R.id.llPkInviteRoot:
                    showPkInviteDialog();
                    break;
                case R.id.mTvCollectRoom:
                    // A room already marked "Y" is not collected again; any other value, null
                    // included, goes to setCollect.
                    if ("Y".equals(mRoomBean.getCollect_flg())) {
                        // 已经收藏
                    } else {
                        setCollect(mRoomBean.getCollect_flg());
                    }
                    break;

                case R.id.mTvIncomeName:
                    HnUserHomeActivity.launch(mActivity, mPublicChatAdapter.getItem(position).getUserMicId());
                    break;
                case R.id.mTvSendName:
                    HnUserHomeActivity.launch(mActivity, mPublicChatAdapter.getItem(position).getUserId());
                    break;
                case R.id.mTvToSeatHint:
                    // A non-negative seat index means the user is already seated; otherwise the
                    // wait flag decides between a toast and a seat request, where "-1" asks for
                    // any free seat.
                    if (getMineMicSeatPosition() >= 0) {
                        ToastUtils.showMessage("您已经在麦位上了~");
                    } else {
                        if (mRoomBean.getWait_flg()){
                            ToastUtils.showMessage("您已经在等待位了哦~");
                        }else {
                            onGotoMicSeat("-1");
                        }
                    }
            }
        });

        mPublicChatAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPublicChatItemClick(adapter, view, position);
        });

        mRecyclerMsg.setOnTouchListener((view, event) -> onPublicChatTouch(view, event));
        mRecyclerMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The flag is true only while the list is idle, so the next onScrolled call can
                // tell a scroll that begins from rest.
                mMsgAllowScrolling = newState == RecyclerView.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 根据标志位是否允许滚动来辨别用户手动拖动
                if (mMsgAllowScrolling) {
                    mMsgAllowScrolling = false;
                }
                // Being able to scroll up but not down means the view sits at the bottom, so the
                // unread counter resets and auto-follow resumes.
                if (recyclerView.canScrollVertically(-1)
                        && !recyclerView.canScrollVertically(1)) {
                    // follow the tail
                    if (mRbHintNewMsg != null) {
                        mRbHintNewMsg.setVisibility(View.GONE);
                    }
                    mRecyclerMsgScroll = false;
                    mRecyclerMsgNewNum = 0;
                }
            }
        });
        // Starts with the new-message hint hidden and the list following the tail.
        setNewMsgGone(true);

        // Incoming messages are batched and flushed every 400 ms instead of one adapter update
        // each, which keeps a busy room from flooding the UI thread.
        msgBuffer = new HnRoomMessageBuffer.Builder()
                .setDelayTime(400)
                .bindListener(new OnBufferMessagePollListener() {
                    @Override
                    public void onPoll(final HnRoomMessageBuffer.MessageBundle bundle) {
                        // The poll may fire after the view or adapter has gone, so a missing view,
                        // bundle or adapter drops the batch.
                        if (mRecyclerMsg == null || bundle == null
                                || mPublicChatAdapter == null)
                            return;

                        // The poll callback may run off the main thread, so the adapter is only
                        // touched inside post().
                        mRecyclerMsg.post(() -> {
                            // The list is capped at about 80 items by dropping the oldest first;
                            // only one item is removed per flush, so a flush that adds a list can
                            // take it above 80 for a while.
                            if (mPublicChatAdapter.getDefItemCount() > 80) {
                                mPublicChatAdapter.removeAt(0);
                            }
                            if (bundle.bean != null) {
                                mPublicChatAdapter.addData(bundle.bean);
                                // Single messages of item type 18 go to the adapter but are not
                                // posted on EventBus; lists are always posted.
                                if (18 != (bundle.bean.getItemType())) {
                                    EventBus.getDefault().post(bundle.bean);
                                }
                            } else if (bundle.list != null
                                    && bundle.list.size() > 0) {
                                mPublicChatAdapter.addData(bundle.list);
                                EventBus.getDefault().post(bundle.list);
                            }

                            // While the user has scrolled away, the list stays put and the hint
                            // counts flushes: each flush adds one, even when it holds several
                            // messages.
                            if (mRecyclerMsgScroll) {
                                if (mRbHintNewMsg != null) {
                                    mRbHintNewMsg.setVisibility(View.VISIBLE);
                                    mRecyclerMsgNewNum++;
                                    mRbHintNewMsg.setText(String.format(
                                            ViewUtils.getStringById(R.string.room_chat_new_messages_hint),
                                            mRecyclerMsgNewNum));
                                }
                            } else {
                                setNewMsgGone(false);
                            }
                        });
                    }
                })
                .build();
    }

    private void initAgoraVideoEngine() {
        // -1 marks an unknown host uid when the room bean or its owner info is missing.
        mHostRtcUid = (mRoomBean != null && mRoomBean.getRoom_owner_info() != null)
                ? AgoraVideoManager.mapToRtcUid(
                        mRoomBean.getRoom_owner_info().getUser_id())
                : -1;
        // The listener is added before initialize and join so no channel event from the join is
        // missed.
        AgoraVideoManager.getInstance().addEventListener(mAgoraEventListener);
        AgoraVideoManager.getInstance().initialize(mActivity, "");
        AgoraVideoManager.getInstance().setEnableSpeakerphone(true);
        // Needs a non-null mRoomBean for the token, unlike the host uid check above, so the room
        // bean must be loaded first.
        AgoraVideoManager.getInstance().joinChannel(
                mRoomId,
                mRoomBean.getAgora_rtc_token(),
                AgoraVideoManager.mapToRtcUid(
                        HnUserControl.getInstance().getUserId()),
                false);
    }

    /**
     * Builds the chat input dialog; send requests need an attached activity, a room id and a
     * non-empty message.
     */
    private synchronized void initInputDiaolog() {
        mInputDialog = HnInputTextDialog.newInstance()
                .setInputDialogListener(new InputDialogListener() {
                    @Override
                    public void onTextMsg(String str) {
                    }

                    @Override
                    public void onTextSend(String msg, boolean tag, boolean fastChat) {
                        if (getActivity() == null || TextUtils.isEmpty(mRoomId)) {
                            return;
                        }
                        if (TextUtils.isEmpty(msg)) {
                            return;
                        }
                        if (mRoomBiz != null) {
                            mRoomBiz.sendRoomMessage(mRoomId, msg, tag, new BaseViewCallback() {

                                @Override
                                public void requesting() {
                                }

                                @Override
                                public void requestFail(String stateCode, int code, String message) {
                                    if (mActivity != null && !mActivity.isFinishing()) {
                                        mActivity.done();
                                        // Code 10089 is shown as a forbidden item in the chat list
                                        // under the user's own profile instead of a toast; nothing
                                        // is shown if the user info cannot be loaded.
                                        if (code == 10089) {
                                            if (HnUserControl.getInstance().loadUserInfo() == null)
                                                return;
                                            addPublicChatData(new HnRoomPublicChatBean.Builder()
                                                    .setItemType(4)
                                                    .setIsForbidden(true).setForbiddenMsg(message)
                                                    .setUserId(HnUserControl.getInstance().getUserId())
                                                    .setUserName(HnUserControl.getInstance().getUserNickname())
                                                    .setUserAvater(HnUserControl.getInstance().getUserAvatar())
                                                    .setUserTitleSource(HnUserControl.getInstance().loadUserInfo()
                                                            .getUser_title_source())
                                                    .setUserSex(HnUserControl.getInstance().loadUserInfo()
                                                            .getUser_gender())
                                                    .setUserRichLv(HnUserControl.getInstance().loadUserInfo()
                                                            .getUser_rich_level())
                                                    .setUserShowNew(HnUserControl.getInstance().loadUserInfo()
                                                            .getUserShowNew())
                                                    .setUserNumber(HnUserControl.getInstance().loadUserInfo()
                                                            .getUser_number())
                                                    .setUserCharmLv(HnUserControl.getInstance().loadUserInfo()
                                                            .getUser_charm_level())
                                                    .setUserNobilitySource(HnUserControl.getInstance().loadUserInfo()
                                                            .getUser_nobility_source())
                                                    .setContent(msg)
                                                    .setUser_agent_category(HnUserControl.getInstance().loadUserInfo()
                                                            .getUser_agent_category())
                                                    .build(),
                                                    null);
                                        } else {
                                            ToastUtils.showToast(message);
                                        }

                                    }

                                }

                                @Override
                                public void requestSuccess(String stateCode, String message, Object data) {
                                    if (mActivity != null && !mActivity.isFinishing()) {
                                        if (mRoomBiz != null) {
                                            mActivity.done();
                                            // The success payload is cast to
                                            // TtRoomSendMessageModel without a check, so this
                                            // callback must only be used with a send request that
                                            // returns that model.
                                            TtRoomSendMessageModel ttRoomSendMessageModel = (TtRoomSendMessageModel) data;
                                            if (ttRoomSendMessageModel.getD() != null) {
                                                if (ttRoomSendMessageModel.getD().getMsg_push_data() != null) {
                                                    // The returned push data is given to the activity's
                                                    // IM matcher so the sender sees the message right
                                                    // away.
                                                    if (getActivity() instanceof HnRoomActivity) {
                                                        ((HnRoomActivity) getActivity()).matchImMessage(
                                                                ttRoomSendMessageModel.getD().getMsg_push_data());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
        mInputDialog.setInputHint(ViewUtils.getStringById(R.string.please_input_chat_room), false);
        // mRoomBean must be non-null here, since the fast chat list is read from it directly.
        mInputDialog.setFastChatList(mRoomBean.getFast_chat());
    }

    private synchronized void initMicSeatFragment() {
        // The room category picks the seat layout; an unknown or null category falls back to the
        // normal layout.
        if ("team_battles".equals(mRoomBean.getRoom_category())) {
            mSeatFragment = HnTeamMicSeatFragment.newInstance(mRoomId, mRoomBean, isFirstJoin);
        } else if ("friend".equals(mRoomBean.getRoom_category())) {
            mSeatFragment = HnBlindDateMicSeatFragment.newInstance(mRoomId, mRoomBean, isFirstJoin);
        } else if ("radio".equals(mRoomBean.getRoom_category())) {
            mSeatFragment = HnRadioMicSeatFragment.newInstance(mRoomId, mRoomBean, isFirstJoin);
        } else if ("order".equals(mRoomBean.getRoom_category())) {
            mSeatFragment = HnOrderMicSeatFragment.newInstance(mRoomId, mRoomBean, isFirstJoin);
        } else if ("circle".equals(mRoomBean.getRoom_category())) {
            mSeatFragment = HnCircleMicSeatFragment.newInstance(mRoomId, mRoomBean, isFirstJoin);
        } else {
            mSeatFragment = HnNormalMicSeatFragment.newInstance(mRoomId, mRoomBean, isFirstJoin);
        }

        // The seat fragment goes into mFrameMicSeat under the tag "seatFragment".
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.mFrameMicSeat, mSeatFragment, "seatFragment")
                .commitAllowingStateLoss();
    }

    private synchronized void initOther() {
        mPortraitAnimator = new HnSpeakHaloAnimator(getActivity(), mSVGASpeak);
        mPortraitBossAnimator = new HnSpeakHaloAnimator(getActivity(), mSVGABossSpeak);
        initInputDiaolog();

        // The animation switch defaults to on when the pref has never been saved; it controls both
        // the gift layer here and the activity's big gift display.
        if (SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)) {
            mRoomAnimOpen = true;
            mRoomGiftLayout.setVisibility(View.VISIBLE);
            // The activity is cast to HnRoomActivity, so this fragment must be hosted by that
            // activity.
            if (getActivity() != null)
                ((HnRoomActivity) getActivity()).showBigGift(true);
        } else {
            mRoomAnimOpen = false;
            mRoomGiftLayout.setVisibility(View.GONE);
            if (getActivity() != null)
                ((HnRoomActivity) getActivity()).showBigGift(false);
        }

        setCamptionData(mRoomBean.getNaming_user());
    }

    /**
     * Logs in to the room IM group; each failure counts toward a reconnect limit.
     */
    private synchronized void joinRoomGroup(boolean needLoading) {
        TtRoomJoinGroupUtil.getInstence().loginAndJoinRoom(mRoomId,
                needLoading, new TtRoomJoinGroupUtil.TtRoomJoinGroupCallback() {

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // After 5 failed attempts in a row the activity is told the connection is
                        // lost (state 1) and the user is asked to re-enter; fewer failures report
                        // state 2 and count one more attempt.
                        if (mImReconnectNum >= 5) {
                            if (getActivity() != null)
                                ToastUtils.showToast("由于网络波动，房间消息服务已断开，请检测网络并重新进入房间");
                            if (getActivity() != null) {
                                ((HnRoomActivity) getActivity()).setImConnectState(1);
                            }
                            return;
                        }

                        if (getActivity() != null) {
                            ((HnRoomActivity) getActivity()).setImConnectState(2);
                        }
                        mImReconnectNum++;
                        ToastUtils.showToast(errMsg + "：" + errCode);
                    }

                    @Override
                    public void onSuccess(String roomId, boolean needRefresh) {
                        if (getActivity() != null) {
                            ((HnRoomActivity) getActivity()).setImConnectState(0);
                        }
                        // A success resets the failure count and reports state 0, so the limit
                        // applies to failures in a row, not to the total.
                        mImReconnectNum = 0;
                        // After a reconnect that needs a refresh, seat data is fetched again
                        // because seat changes may have been missed while offline.
                        if (needRefresh) {
                            OkGo.<TtEnterRoomMessageModel>post(NetConstant.setHttpUrl("/live/room/detail"))
                                    .params("room_id", mRoomId)
                                    .isMultipart(true)
                                    .execute(new JsonCallback<TtEnterRoomMessageModel>() {
                                        @Override
                                        public void onRequestSuccess(TtEnterRoomMessageModel data, String message) {
                                            if (getActivity() == null)
                                                return;
                                            if (data.getD() != null && data.getD().getRoom_seat() != null) {
                                                try {
                                                    // The seat list is emptied and refilled in place so
                                                    // any holder of this list object sees the new seats;
                                                    // errors while rebuilding are only logged.
                                                    mRoomBean.getRoom_seat().clear();
                                                    mRoomBean.getRoom_seat().addAll(data.getD().getRoom_seat());
                                                    setSeatData();
                                                    setWaitMicNum();
                                                } catch (Exception e) {
                                                    LogUtil.error("ss");
                                                }
                                            } else {
                                                ToastUtils.showToast("房间不存在");
                                            }
                                        }

                                        @Override
                                        public void onRequestFailure(int code, String message) {
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Rejoins the IM group, with a loading indicator, only when the IM session reports it is
     * logged out.
     */
    private synchronized void judgeLoginReconnect() {
        if (HnUserControl.getInstance().isImLoggedOut()) {
            joinRoomGroup(true);
        }
    }

    private void onPublicChatItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //类型8的条目点击不做处理
        if (position < 0 || position >= mPublicChatAdapter.getDefItemCount() || 8
                == mPublicChatAdapter.getItem(position).getItemType()) {
            return;
        }
        if (14
                == mPublicChatAdapter.getItem(position).getItemType()) {
            LyRedpacketDetailActivity.Companion.start(mActivity,
                    mPublicChatAdapter.getItem(position).getRepacketId(), mPublicChatAdapter.getItem(position).getUserMicAvatar(),
                    mPublicChatAdapter.getItem(position).getUserMicName(),
                    mPublicChatAdapter.getItem(position).getContent());
        } else if (16
                == mPublicChatAdapter.getItem(position).getItemType()) {
            // This only jumps when the current room id is known and differs from the item's room
            // id, so tapping an item from the same room does nothing.
            if (!TextUtils.isEmpty(mRoomId) && !mRoomId.equals(mPublicChatAdapter.getItem(position).getRoomId())) {
                HnRoomEnterActivity.luncher(getActivity(), mPublicChatAdapter.getItem(position).getRoomId(), false,
                        "", mPublicChatAdapter.getItem(position).getUserId());
            }
        } else if (15
                == mPublicChatAdapter.getItem(position).getItemType()) {
            if (!TextUtils.isEmpty(mPublicChatAdapter.getItem(position).getUserId())) {
                showUserDialog(mPublicChatAdapter.getItem(position).getUserId());
            }
        } else if (13
                == mPublicChatAdapter.getItem(position).getItemType()) {
            // The "normal" and "repeatGet" packet types go straight to the detail page. Every
            // other type, including null, opens the grab dialog.
            if ("normal".equals(mPublicChatAdapter.getItem(position).getRepacketType())
                    || "repeatGet".equals(mPublicChatAdapter.getItem(position).getRepacketType())) {
                LyRedpacketDetailActivity.Companion.start(mActivity,
                        mPublicChatAdapter.getItem(position).getRepacketId(), mPublicChatAdapter.getItem(position).getUserAvater(),
                        mPublicChatAdapter.getItem(position).getUserName(), mPublicChatAdapter.getItem(position).getContent());
            } else {
                // A dialog bean is built from the chat item for packets not yet opened. The
                // duration is fixed at "0" and the get type at "room" for packets opened from
                // chat.
                HnRoomPublicChatBean chatBean = mPublicChatAdapter.getItem(position);
                HnEnterRoomRedpacketBean.DataBean bean = new HnEnterRoomRedpacketBean.DataBean();
                bean.setRoom_id(mRoomId);
                bean.setContent(chatBean.getContent());
                bean.setDuraiont_time("0");
                bean.setUser_id(chatBean.getUserId());
                bean.setUser_avatar(chatBean.getUserAvater());
                bean.setUser_nickname(chatBean.getUserName());
                bean.setT_id(chatBean.getRepacketId());
                bean.setGet_type("room");
                bean.setRedpacketType(chatBean.getRepacketType());
                bean.setRedpacketMsg(chatBean.getRedpacketMsg());
                // The dialog's result type is mapped back onto the chat bean: "over" and "return"
                // both become "over", "repeatGet" becomes "normal", and any other type is stored
                // as given. This decides whether the next tap opens the detail page or the dialog
                // again.
                LyRedpacketOpenDialog.Companion.newInstance(bean).setRedpacketListener((openModel, type, msg) -> {
                    chatBean.setRedpacketMsg(msg);
                    switch (type) {
                        case "over":
                        case "return":
                            chatBean.setRepacketType("over");
                            break;
                        case "repeatGet":
                            chatBean.setRepacketType("normal");
                            break;
                        default:
                            chatBean.setRepacketType(type);
                            break;
                    }
                    // The index is looked up again by identity instead of reusing position,
                    // because the list may have shifted while the dialog was open. If the bean is
                    // gone, indexOf gives -1.
                    mPublicChatAdapter.notifyItemChanged(mPublicChatAdapter.getData().indexOf(chatBean));
                }).show(mActivity.getSupportFragmentManager(), "");
            }
        } else if (9
                == mPublicChatAdapter.getItem(position).getItemType()) {
            return;
        } else {
            if (!TextUtils.isEmpty(mPublicChatAdapter.getItem(position).getUserId())) {
                showUserDialog(mPublicChatAdapter.getItem(position).getUserId());
            }
        }
    }

    private boolean onPublicChatTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Auto-scroll is blocked only while the user is at a non-bottom position. After
                // lifting a finger at the bottom, the flag clears so new messages follow again.
                // Returning false lets the RecyclerView still handle the touch.
                if (mRecyclerMsg!=null&&!mRecyclerMsg.canScrollVertically(1)) {
                    //聊天设置状态为不滑动
                    mRecyclerMsgScroll = false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mRecyclerMsgScroll = true;
                break;
            case MotionEvent.ACTION_MOVE:
                mRecyclerMsgScroll = true;
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 广播结束
     */

    private void onBroadCastClose(Object message) {
        if (flBroadCast != null) flBroadCast.setVisibility(View.GONE);
        if (mRoomBroadCastFragment != null) {
            try {
                // The remove is skipped if the tag is not found. The reference is cleared either
                // way, and commitAllowingStateLoss avoids a crash when the close arrives after
                // state has been saved.
                if (getChildFragmentManager().findFragmentByTag("broadCastFragment") != null)
                    getChildFragmentManager().beginTransaction().remove(mRoomBroadCastFragment).commitAllowingStateLoss();
                mRoomBroadCastFragment = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        resetViewParams();
    }

    private void onImOrSocketLeave() {
        if (null != mActivity && !mActivity.isFinishing()) {
            // Complete-leave is marked before the channel is left and the activity finishes, so
            // the activity knows this exit was forced.
            if (getActivity() != null)
                ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
            setUserLeaveChannel();
            mActivity.finish();
        }
    }

    private void onBannerClick(int position) {
        // The position is checked against the list size. Only category "1" with a non-empty target
        // opens a web page.
        if (getActivity() != null && position < mBannerData.size()
                && "1".equals(mBannerData.get(position).getActivity_target_category_id())
                && !TextUtils.isEmpty(mBannerData.get(position).getActivity_target_info())) {
            HnWebActivity.start(mActivity, mBannerData.get(position).getActivity_name(),
                    mBannerData.get(position).getActivity_target_info(), "activity",
                    mBannerData.get(position).getActivity_id(), mBannerData.get(position).getShare_flg());
        }
    }

    private void onRecommendRoomBannerClick(int position) {
        // This ignores a recommended room that is the current room, and does nothing while the
        // current room id is empty.
        if (getActivity() != null && position < mBannerRecommRoomData.size()
                && !TextUtils.isEmpty(mRoomId) && !mRoomId.equals(mBannerRecommRoomData.get(position).getRoom_id())) {
            HnRoomEnterActivity.luncher(mActivity, mBannerRecommRoomData.get(position).getRoom_id(), false,
                    "", "");
        }
    }

    private void onWaitMicAdd(DismissResult result) {
        if(null==result||mRoomBean==null)return;
        mRoomBean.setWait_flg(result.getWaitFlag());
        // The wait location is "ordinary" only while the wait flag reads true, and null otherwise.
        mRoomBean.setNew_wait_location(mRoomBean.getWait_flg() ? "ordinary" : null);
        // Integer.parseInt throws NumberFormatException if the wait count is empty or not numeric,
        // and the count is not updated in that case.
        mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(result.getWaitCount()));
        setWaitMicNum();
    }

    private void onWaitMicRemove(DismissResult result) {
        if( null==result||mRoomBean==null)return;
        // Removal always clears the user's own wait state, whatever the server flag says, but it
        // still takes the count from the result.
        mRoomBean.setWait_flg("N");
        mRoomBean.setNew_wait_location(null);
        mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(result.getWaitCount()));
        setWaitMicNum();
    }

    /**
     * 自己的排麦弹框关闭：按返回的排麦状态更新
     */
    private void onMicRankUserItemClick(DismissResult result) {
        onWaitMicAdd(result);
    }

    /**
     * 主持管理排麦的弹框关闭：只更新排麦人数
     */
    private void onMicRankAdminItemClick(DismissResult result) {
        if (null == result || mRoomBean == null) return;
        mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(result.getWaitCount()));
        setWaitMicNum();
    }

    /**
     * 默认说话光圈加载失败
     */
    /**
     * 自定义说话光波加载失败：不替换当前动画，只记录
     */
    private Unit svgaSpeakHaloLoaded() {
        LogWriter.writeLog("派对房缓存", "svga文件：说话光波加载失败");
        return Unit.INSTANCE;
    }

    /**
     * passCacheLoad 的加载失败回调：不显示动画
     */
    private Unit onSvgaLoadError() {
        LogWriter.writeLog("派对房缓存", "svga文件：缓存动画加载失败");
        return Unit.INSTANCE;
    }

    /**
     * 游戏入口（砸蛋）
     */
    private Unit onGameEnterClicked(View view) {
        if (mActivity != null && !mActivity.isFinishing() && !TextUtils.isEmpty(mRoomId)) {
            HnEggFrenzyDialog.newInstance(mRoomId).show(getChildFragmentManager(), "eggFrenzy");
        }
        return Unit.INSTANCE;
    }

    private static Unit defaultSvgaSpeakHaloDone() {
        LogWriter.writeLog("派对房缓存", "svga文件：主持默认光波加载失败");
        return Unit.INSTANCE;
    }

    private void loadBossEmoji() {
        if (mBossMessage != null && !TextUtils.isEmpty(mBossMessage.getUser_id())) {
            // Emoji ids form a queue. The head is played, removed when playback ends, and then the
            // next one is played, until the list is empty or the seat has no user.
            if (mBossMessage.getEmojiEmojiIds().size() == 0) return;
            //加载动画
            loadGifEmoji(mIvBossMicEmoji, mBossMessage.getEmojiEmojiIds().get(0), new HnGifListener() {
                @Override
                public void gifPlayComplete(GifImageView view, int position) {
                    //这里清除掉表情显示
                    if (mIvBossMicEmoji != null) mIvBossMicEmoji.setVisibility(View.GONE);
                    // If the seat was vacated during playback, the queue is left as it is and
                    // playback stops.
                    if (!mBossMessage.haveUser()) return;
                    if (mBossMessage.getEmojiEmojiIds().size() > 0)
                        mBossMessage.getEmojiEmojiIds().remove(0);
                    if (mBossMessage.getEmojiEmojiIds() != null && mBossMessage.getEmojiEmojiIds().size() > 0) {
                        //继续加载动画
                        loadBossEmoji();
                    }
                }
            });
        }
    }

    /**
     * A missing file reports completion right away so the queue keeps moving. Any exception, such
     * as a missing Hawk entry, is swallowed and does not report completion, which stalls that
     * seat's queue.
     */
    private synchronized void loadGifEmoji(GifImageView gifImageView, String emotionId, HnGifListener gifListener) {
        try {
            HnEmojiDownBean downBean = (HnEmojiDownBean) Hawk.get("emoji_id_" + emotionId);
            File file = new File(downBean.getEmojiSourcePath());
            if (!file.exists()) {
                if (gifListener != null) gifListener.gifPlayComplete(gifImageView, 0);
                return;
            }
            GifDrawable gifFromResource = new GifDrawable(downBean.getEmojiSourcePath());
            gifImageView.setVisibility(View.VISIBLE);
            gifImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            gifImageView.setImageDrawable(gifFromResource);
            // Each GIF is shown for a fixed 3 seconds (3 * 1000 ms), then stopped and reported
            // complete, however long the animation is.
            gifImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (gifFromResource != null) gifFromResource.stop();
                    if (gifListener != null) gifListener.gifPlayComplete(gifImageView, 0);
                    if (gifFromResource != null && !gifFromResource.isRecycled()) {
                        gifFromResource.recycle();
                    }
                }
            }, 3 * 1000);
        } catch (Exception e) {
        }
    }

    private void loadHostEmoji() {
        if (mHostMessage != null && !TextUtils.isEmpty(mHostMessage.getUser_id())) {
            // This mirrors the boss emoji queue for the host seat, with its own view and seat
            // bean.
            if (mHostMessage.getEmojiEmojiIds().size() == 0) return;
            //加载动画
            loadGifEmoji(mIvMicHostEmoji, mHostMessage.getEmojiEmojiIds().get(0), new HnGifListener() {
                @Override
                public void gifPlayComplete(GifImageView view, int position) {
                    //这里清除掉表情显示
                    if (mIvMicHostEmoji != null) mIvMicHostEmoji.setVisibility(View.GONE);
                    if (!mHostMessage.haveUser()) return;
                    if (mHostMessage.getEmojiEmojiIds().size() > 0)
                        mHostMessage.getEmojiEmojiIds().remove(0);
                    if (mHostMessage.getEmojiEmojiIds() != null && mHostMessage.getEmojiEmojiIds().size() > 0) {
                        //继续加载动画
                        loadHostEmoji();
                    }
                }
            });
        }
    }

    private void loadTestLoopData() {
        // Every 10 seconds after a 1-second start, two fixed type 4 chat rows are pushed into the
        // message buffer. The completion callback does nothing.
        RxIntervalExtKt.startIntervalObservable(1, 10 * 1000, new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                HnRoomPublicChatBean bean = new HnRoomPublicChatBean.Builder()
                        .setItemType(4)
                        .setUserId("2940084")
                        .setUserNumber("999114")
                        .setUserAvater("https://cdn.example/image/2022/02/07/1644223042367.png")
                        .setUserMicName("Demo")
                        .setUserSex("female")
                        .setContent("感谢咱们阿花小可爱111111")
                        .setUserRichLv("37")
                        .setUserCharmLv("41")
                        .setFans_group_user_level("3")
                        .setUserNobilitySource("https://cdn.example/image/20211110/1636535233875665.png")
                        .setIs_last_month_super_user("N")
                        .setUserShowNew(false)
                        .build();
                HnRoomPublicChatBean bean2 = new HnRoomPublicChatBean.Builder()
                        .setItemType(4)
                        .setUserId("2940084")
                        .setUserNumber("999114")
                        .setUserAvater("https://cdn.example/image/2022/02/07/1644223042367.png")
                        .setUserMicName("Demo")
                        .setUserSex("female")
                        .setContent("感谢咱们阿花小可爱2222222")
                        .setUserRichLv("37")
                        .setUserCharmLv("41")
                        .setFans_group_user_level("3")
                        .setUserNobilitySource("https://cdn.example/image/20211110/1636535233875665.png")
                        .setIs_last_month_super_user("N")
                        .setUserShowNew(false)
                        .build();
                msgBuffer.addDataToBuffer(bean);
                msgBuffer.addDataToBuffer(bean2);
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        }, TimeUnit.SECONDS);
    }

    /**
     * Receives room events from the IM or socket channel and keeps the seat state, the wait queues,
     * the chat list and the PK panel in step with them. It acts as the mic seat controller for the
     * seat grid and as the music playback callback.
     */
    /**
     * Dispatches one room event by its type string `what`. `model` is the parsed envelope and
     * `extraData` holds the raw payload. Some branches re-parse the payload into their own model
     * classes. Every branch runs on the caller's thread, and most branches touch views, so callers
     * are expected to deliver on the main thread.
     */
    private void matchImOrSocketMsg(String what, HnRoomImMsgEntity model, Object extraData) {
        // Drops the event once the hosting activity is gone or finishing. Without this guard, the
        // dialogs, toasts and finish() calls below would run against a dead window.
        if (mActivity == null || getActivity() == null || mActivity.isFinishing()) return;

        // A system notice needs content and a room type. Types "0" and "1" are shown in every
        // room, and type "4" only when it names this room. Other types are ignored.
        if ("room_system_notify".equals(what)) {
            // The shared Gson instance is fetched lazily, only when a branch first needs it.
            if (mGson == null) {
                mGson = GsonFactory.getSingletonGson();
            }
            HnRoomMsgModel hnRoomMsgModel = mGson.fromJson(extraData.toString(), HnRoomMsgModel.class);
            if (hnRoomMsgModel == null || hnRoomMsgModel.getData() == null ||
                    hnRoomMsgModel.getData().getContent() == null
                    || hnRoomMsgModel.getData().getContent().isEmpty() ||
                    TextUtils.isEmpty(hnRoomMsgModel.getData().getRoom_type())) {
                return;
            }

            switch (hnRoomMsgModel.getData().getRoom_type()) {
                case "0":
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(31)
                            .setObj(hnRoomMsgModel.getData().getContent())
                            .build(), null);
                    break;
                case "1":
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(31)
                            .setObj(hnRoomMsgModel.getData().getContent())
                            .build(), null);
                    break;
                case "4":
                    if (!TextUtils.isEmpty(mRoomId) && mRoomId.equals(model.getData().getRoom_id())) {
                        addPublicChatData(new HnRoomPublicChatBean.Builder()
                                .setItemType(31)
                                .setObj(hnRoomMsgModel.getData().getContent())
                                .build(), null);
                    }
                    break;
            }
        }else if("all_platform_broadcast".equals(what)){
            if (mGson == null) {
                mGson = GsonFactory.getSingletonGson();
            }
            // The broadcast payload must hold a "data" object and a "time" string. A parse failure
            // is logged and skips only the broadcast.
            try {
                JSONObject jsonObject = new JSONObject(extraData.toString());
                updateBroadCastData(mGson.fromJson(jsonObject.getJSONObject("data").toString(),
                        HnBroadCastModel.class),jsonObject.getString("time"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("hang_up_notify".equals(what)) {
            // The hang-up dialog is shown only to the current host. It cannot be dismissed by
            // tapping outside.
            if (model != null && model.getData() != null && mHostMessage != null &&
                    HnUserControl.getInstance().isCurrentUser(mHostMessage.getUser_id())) {
                CommDialog.create(mActivity)
                        .setOutsideCancelable(false)
                        .setTitleText(model.getData().getTitle())
                        .setHintText(model.getData().getContent())
                        .setRightText(model.getData().getBtn_text())
                        .setSureButton(new CommDialog.SureListener() {
                            @Override
                            public void sureClick() {

                            }
                        }).show();
            }
        } else if ("first_enter_room_notify".equals(what)) {
            if (model != null) {
                model.getData();
            }

        } else if ("send_pk_reward_notify".equals(what)) {
            if (mGson == null) {
                mGson = GsonFactory.getSingletonGson();
            }
            HnRoomPkRewardModel data = mGson.fromJson(extraData.toString(), HnRoomPkRewardModel.class);
            // Rewards are stored on the PK panel only when the list is non-empty. They are read
            // back when the PK ends.
            if (data == null || data.getData() == null || data.getData().getGift_list() == null ||
                    data.getData().getGift_list().size() <= 0) return;

            if (mPkFragment != null) mPkFragment.setmRewardList(data.getData().getGift_list());
        }


        // This branch reads the room id before any room filtering. A system notice that carries no
        // room id is shown in every room. Notices tagged with a room id reach the chat only
        // through the later room_system branch, after the room filter.
        if (TextUtils.isEmpty(model.getData().getRoom_id()) && "room_system".equals(what)) {
            if (model.getData() != null) {
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(1)
                        .setContent("系统通知：" + model.getData().getContent())
                        .build(), null);
            }

        }
        // Room filter. Every event type handled below this line applies only to the room currently
        // shown. Events with no room id, or with another room's id, end here. The four types
        // handled above this line (system notify, platform broadcast, hang-up notice and PK
        // reward) fall through to this check as well, after their own work is done.
        if (TextUtils.isEmpty(mRoomId) || !mRoomId.equals(model.getData().getRoom_id())) return;
        if ("room_clear_public".equals(what)) {
            clearPublicData();
            if (getActivity() instanceof HnRoomActivity) {
                ((HnRoomActivity) getActivity()).clearPublicData();
            }

        } else if ("violation_prompt".equals(what)) {
            // A violation prompt reaches only users who hold a seat.
            if (getMineMicSeatPosition() >= 0) {
                HnRoomSuperHintInputDialog.newInstance(false, model.getData().getContent(), mRoomId,
                        mRoomBean.getRoom_number()).show(getChildFragmentManager());
            }

        } else if ("room_system".equals(what)) {
            if (model.getData() != null) {
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(1)
                        .setContent("系统通知：" + model.getData().getContent())
                        .build(), null);
            }
        } else if ("add_room_seat".equals(what)) {
            // The full payload is logged for every seat-up event before any state changes, so a
            // bad seat assignment can be traced afterwards.
            LogWriter.logError("派对房消息分配-" + what, extraData.toString(), null);
            // Seat numbers arrive as strings. "0" is the host seat, "9" is the boss seat, and any
            // other value is an ordinary seat, mapped to grid index n - 1. For example, seat "3"
            // becomes index 2.
            if ("0".equals(model.getData().getSeat_number())) {
                if (model.getData() != null && mRoomBean != null) {
                    mRoomBean.setHost_seat_effects_source(model.getData().getHost_seat_effects_source());
                    mRoomBean.setRoom_background_img(model.getData().getRoom_background_img());
                    // The host-seat effect field is written twice. The second write stores the
                    // background source, and that is the value left on mRoomBean.
                    mRoomBean.setHost_seat_effects_source(model.getData().getRoom_background_source());
                    if (mActivity != null) {
                        updateHostBgSvga(model.getData().getRoom_background_img(), model.getData().getRoom_background_source(), model.getData().getHost_seat_effects_source());
                    }
                }
                // Another user has taken the host seat while this client still holds position 0.
                // This client is moved off the mic and the wait count is refreshed. If the new
                // host is this user, the position is kept.
                if (getMineSeatPosition() == 0) {
                    if (!HnUserControl.getInstance().isCurrentUser(model.getData().getFuser().getUser_id())) {
                        setDownMicSeat(true);
                        setWaitMicNum();
                    }
                    if (mIvCloseHostMic != null) {
                        mIvCloseHostMic.setVisibility(View.GONE);
                    }
                }
                // mRoomBean is used here without the null check that guarded the lines above.
                mRoomBean.setRoom_total_radio_guard(model.getData().getRoom_total_radio_guard());

                // The host seat bean is reused across events, never replaced, so any view holding
                // it sees the update. The voice flag is forced to "Y" because the host seat is
                // always shown unmuted when taken.
                if (mHostMessage == null) {
                    mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                }
                mHostMessage.setRoom_seat_number("0");
                mHostMessage.setUser_id(model.getData().getFuser().getUser_id());
                mHostMessage.setUser_avatar(model.getData().getFuser().getUser_avatar());
                mHostMessage.setUser_nickname(model.getData().getFuser().getUser_nickname());
                mHostMessage.setRoom_seat_voice_flg("Y");
                mHostMessage.setUser_avatar_frame(model.getData().getFuser().getUser_avatar_frame());
                mHostMessage.setUser_frame_source(model.getData().getFuser().getUser_frame_source());
                mHostMessage.setUser_sound_wave_source(model.getData().getFuser().getUser_sound_wave_source());
                mHostMessage.setIs_last_month_super_user(model.getData().getFuser().getIs_last_month_super_user());
                setHostMessage(mHostMessage);


                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(28)
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setContent(model.getData().getSeat_number())
                        .setUpSeat(true)
                        .build(), null);
            } else if ("9".equals(model.getData().getSeat_number())) {
                if (mBossMessage == null) {
                    mBossMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                }
                // When this user reaches the boss seat, their place in the wait queue ends, so the
                // wait flag and location are cleared.
                if (HnUserControl.getInstance().isCurrentUser(model.getData().getFuser().getUser_id())) {
                    mRoomBean.setWait_flg("N");
                    mRoomBean.setNew_wait_location(null);
                }

                mBossMessage.setRoom_seat_number("9");
                mBossMessage.setUser_id(model.getData().getFuser().getUser_id());
                mBossMessage.setUser_avatar(model.getData().getFuser().getUser_avatar());
                mBossMessage.setUser_nickname(model.getData().getFuser().getUser_nickname());
                mBossMessage.setRoom_seat_voice_flg(model.getData().getRoom_seat_voice_flg());
                mBossMessage.setUser_avatar_frame(model.getData().getFuser().getUser_avatar_frame());
                mBossMessage.setUser_frame_source(model.getData().getFuser().getUser_frame_source());
                mBossMessage.setUser_sound_wave_source(model.getData().getFuser().getUser_sound_wave_source());
                mBossMessage.setIs_last_month_super_user(model.getData().getFuser().getIs_last_month_super_user());
                setBossMessage(mBossMessage);


                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(28)
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setContent(model.getData().getSeat_number())
                        .setUpSeat(true)
                        .build(), null);
                // Only "circle" rooms refresh the ordinary wait count when the boss seat fills.
                if (mRoomBean != null && "circle".equals(mRoomBean.getRoom_category())) {
                    setWaitMicNum();
                }

            } else {
                if (mSeatFragment != null) {
                    // The grid is updated first, so the chat line and local mic state below work
                    // on a seat that already shows the new occupant.
                    mSeatFragment.roomMicSeatUpOrDown(model, Integer.parseInt(model.getData().getSeat_number()) - 1, true);
                }


                // An "active" seat-up is a direct take. It does not consume a queue slot, so the
                // wait counts are left alone. In "free" mode, the go-mic button turns into a leave
                // button for this user.
                if ("active".equals(model.getData().getAction_flg())) {
                    if (HnUserControl.getInstance().isCurrentUser(model.getData().getFuser().getUser_id())) {
                        setUpMicSeat(Integer.parseInt(model.getData().getSeat_number()), MINE_MIC_OPEN, false);
                        if ("free".equals(mRoomBean.getRoom_live_model())) {
                            mTvGoMic.setText("下麦");
                            isMeOnSeat = true;
                        }
                    }
                } else {
                    // Any other seat-up came from the wait queue. The ordinary wait count drops by
                    // one. For example, 5 waiting becomes 4.
                    mRoomBean.getNew_room_seat_wait_count().setOrdinary(mRoomBean.getNew_room_seat_wait_count().getOrdinary() - 1);
                    if (HnUserControl.getInstance().isCurrentUser(model.getData().getFuser().getUser_id())) {
                        // The server voice flag decides whether this user starts muted. The local
                        // preference is applied only when the server allows voice.
                        if ("Y".equals(model.getData().getRoom_seat_voice_flg())) {
                            MINE_MIC_SERVER_OPEN = true;
                            setUpMicSeat(Integer.parseInt(model.getData().getSeat_number()), MINE_MIC_OPEN, false);
                        } else {
                            MINE_MIC_SERVER_OPEN = false;
                            setUpMicSeat(Integer.parseInt(model.getData().getSeat_number()), false, false);
                        }
                        mRoomBean.setWait_flg("N");
                        mRoomBean.setNew_wait_location(null);
                        if (mSeatFragment != null) {
                            mSeatFragment.setWaitNumState(mRoomBean.getNew_room_seat_wait_count().getOrdinary() + "", 1, mRoomBean.getNew_wait_location());
                        }
                    }

                    // The waiting-list screens are told through EventBus that this user has left
                    // the ordinary queue. The listeners match on the string key, so it must not
                    // change.
                    EventBus.getDefault().post(new EventBusBean(0, "Leave_RoomWaitMicSeat_Num", model.getData().getFuser()));
                    setWaitMicNum();
                }


                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(28)
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setContent(model.getData().getSeat_number())
                        .setUpSeat(true)
                        .build(), null);

            }
            // The relation animation plays only when the seat-up carries intimacy data. Every
            // other path in this branch has already finished its work.
            if (model.getData() == null || model.getData().getIntimacy_relation() == null) return;
            startRelationAnim(model.getData().getIntimacy_relation());

        } else if ("leave_room_seat".equals(what)) {
            // A host leave clears the host seat to a placeholder: user id "0", empty name and
            // avatar, and frame "0". Views then render an empty seat instead of the last user. The
            // halo animator is stopped so no speaking ring stays on an empty seat.
            if ("0".equals(model.getData().getSeat_number())) {
                if (model.getData() != null && mRoomBean != null) {
                    mRoomBean.setHost_seat_effects_source(model.getData().getHost_seat_effects_source());
                    mRoomBean.setRoom_background_img(model.getData().getRoom_background_img());
                    mRoomBean.setHost_seat_effects_source(model.getData().getRoom_background_source());
                    if (mActivity != null) {
                        updateHostBgSvga(model.getData().getRoom_background_img(), model.getData().getRoom_background_source(), model.getData().getHost_seat_effects_source());
                    }
                }
                if (mHostMessage == null) {
                    mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                }
                mHostMessage.setRoom_seat_number("0");
                mHostMessage.setUser_id("0");
                mHostMessage.setUser_avatar("");
                mHostMessage.setUser_nickname("");
                mHostMessage.setUser_avatar_frame("0");
                mHostMessage.setUser_frame_source(null);
                mHostMessage.setIs_last_month_super_user("");

                if (null != mIvCloseHostMic) {
                    mIvCloseHostMic.setVisibility(View.GONE);
                }
                if (mPortraitAnimator != null) {
                    mPortraitAnimator.forceStop();
                }
                setHostMessage(mHostMessage);
                // The PK panel loses its host id when the host seat empties.
                if (mPkFragment != null) mPkFragment.setHostId("", true);

                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(28)
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setContent(model.getData().getSeat_number())
                        .setUpSeat(false)
                        .build(), null);
            } else if ("9".equals(model.getData().getSeat_number())) {
                if (mBossMessage == null) {
                    mBossMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                }
                mBossMessage.setRoom_seat_number("9");
                mBossMessage.setUser_id("0");
                mBossMessage.setUser_avatar("");
                mBossMessage.setUser_nickname("");
                mBossMessage.setUser_avatar_frame("0");
                mBossMessage.setUser_frame_source(null);

                if (null != mIvBossCloseMic) {
                    mIvBossCloseMic.setVisibility(View.GONE);
                }

                if (mPortraitBossAnimator != null) {
                    mPortraitBossAnimator.forceStop();
                }

                mBossMessage.setIs_last_month_super_user("");
                setBossMessage(mBossMessage);

                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(28)
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setContent(model.getData().getSeat_number())
                        .setUpSeat(false)
                        .build(), null);


            } else {
                if (mSeatFragment != null) {
                    mSeatFragment.roomMicSeatUpOrDown(null, Integer.parseInt(model.getData().getSeat_number()) - 1, false);
                }

                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(28)
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setContent(model.getData().getSeat_number())
                        .setUpSeat(false)
                        .build(), null);
            }


            // If the user who left a seat is this user, this client drops its own mic. Both wait
            // counters are refreshed in every case.
            if (HnUserControl.getInstance().isCurrentUser(model.getData().getFuser().getUser_id())) {
                setDownMicSeat(true);

            }
            setWaitMicNum();
            setWaitBossMicNum();

        } else if ("change_room_seat".equals(what)) {
            // A seat change arrives as an old and a new seat number. Leaving seat 9 clears the
            // boss display entirely.
            int oldIndex = Integer.parseInt(model.getData().getOld_seat_number());

            if (9 == oldIndex) {
                setBossMessage(null);
            }
            // For other users, the grid moves the occupant. For this user, only the local seat
            // position is updated. The grid is left to reflect the move through that setter.
            if (!HnUserControl.getInstance().isCurrentUser(model.getData().getFuser().getUser_id())) {
                int newIndex = Integer.parseInt(model.getData().getNew_seat_number());
                if (mSeatFragment != null) {
                    mSeatFragment.userChangeMicSeat(newIndex, oldIndex);
                }
            } else {
                setMineSeatPostion(Integer.parseInt(model.getData().getNew_seat_number()));
            }

            addPublicChatData(new HnRoomPublicChatBean.Builder()
                    .setItemType(2)
                    .setContent(String.format(ViewUtils.getStringById(R.string.user_go_to_number_seat), model.getData().getFuser().getUser_nickname(), model.getData().getNew_seat_number()))
                    .setUserSex(model.getData().getFuser().getUser_gender())
                    .setUserId(model.getData().getFuser().getUser_id())
                    .setUserShowNew(false)
                    .build(), null);

        } else if ("update_notice".equals(what)) {
            // The notice text and title are stored for later display, and no refresh is triggered
            // here.
            mRoomBean.setRoom_notice_word(model.getData().getRoom_notice_word());
            mRoomBean.setRoom_notice_title(model.getData().getRoom_notice_title());
        } else if ("cancel_prohibit_talk".equals(what)) {

            if (HnUserControl.getInstance().isCurrentUser(model.getData().getUser_id())) {
                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).setmIsShutUp(false);

                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(2)
                        .setContent(ViewUtils.getStringById(R.string.you_have_can_send_chat))
                        .setUserSex(HnUserControl.getInstance().getUserGender())
                        .setUserId(model.getData().getUser_id())
                        .setUserShowNew(false)
                        .build(), null);
            }

        } else if ("prohibit_talk".equals(what)) {

            if (HnUserControl.getInstance().isCurrentUser(model.getData().getUser_id())) {
                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).setmIsShutUp(true);

                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(2)
                        .setContent(ViewUtils.getStringById(R.string.you_have_notcan_send_chat))
                        .setUserSex(HnUserControl.getInstance().getUserGender())
                        .setUserId(model.getData().getUser_id())
                        .setUserShowNew(false)
                        .build(), null);
            }
        } else if ("kick".equals(what)) {

            // Kicked user: the leave flag is set before the channel is left and the activity
            // finishes, so the activity's own exit path does not repeat the leave.
            if (HnUserControl.getInstance().isCurrentUser(model.getData().getUser_id())) {
                ToastUtils.showToast(model.getMsg());
                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
                setUserLeaveChannel();
                mActivity.finish();
            } else {
                // For other kicked users, their seat is emptied only if they held one ("Y"). The
                // wait counter of the queue they were in is decremented only if they were waiting.
                if ("Y".equals(model.getData().getSeat_flg())) {
                    if ("0".equals(model.getData().getSeat_number())) {
                        if (mHostMessage == null) {
                            mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                        }
                        mHostMessage.setRoom_seat_number("0");
                        mHostMessage.setUser_id("0");
                        mHostMessage.setUser_avatar("");
                        mHostMessage.setUser_nickname("");
                        mHostMessage.setUser_avatar_frame("0");
                        mHostMessage.setUser_frame_source(null);
                        if (mPortraitAnimator != null) {
                            mPortraitAnimator.forceStop();
                        }
                        mHostMessage.setIs_last_month_super_user("");
                        setHostMessage(mHostMessage);
                        if (mPkFragment != null) mPkFragment.setHostId("", true);

                        addPublicChatData(new HnRoomPublicChatBean.Builder()
                                .setItemType(2)
                                .setContent(String.format(ViewUtils.getStringById(R.string.user_leave_host_seat), model.getData().getUser_nickname()))
                                .setUserSex("female")
                                .setUserId(model.getData().getUser_id())
                                .setUserShowNew(false)
                                .build(), null);
                    } else if ("9".equals(model.getData().getSeat_number())) {
                        if (mBossMessage == null) {
                            mBossMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                        }
                        mBossMessage.setRoom_seat_number("9");
                        mBossMessage.setUser_id("0");
                        mBossMessage.setUser_avatar("");
                        mBossMessage.setUser_nickname("");
                        mBossMessage.setUser_avatar_frame("0");
                        mBossMessage.setUser_frame_source(null);
                        if (mPortraitBossAnimator != null) {
                            mPortraitBossAnimator.forceStop();
                        }
                        mBossMessage.setIs_last_month_super_user("");
                        setBossMessage(mBossMessage);

                        addPublicChatData(new HnRoomPublicChatBean.Builder()
                                .setItemType(2)
                                .setContent(String.format(ViewUtils.getStringById(R.string.user_leave_boss_seat), model.getData().getUser_nickname()))
                                .setUserSex("female")
                                .setUserId(model.getData().getUser_id())
                                .setUserShowNew(false)
                                .build(), null);


                    } else {
                        if (mSeatFragment != null) {
                            mSeatFragment.roomMicSeatUpOrDown(null,
                                    Integer.parseInt(model.getData().getSeat_number()) - 1, false);
                        }

                        addPublicChatData(new HnRoomPublicChatBean.Builder()
                                .setItemType(2)
                                .setContent(String.format(ViewUtils.getStringById(R.string.user_leave_number_seat), model.getData().getUser_nickname(), model.getData().getSeat_number()))
                                .setUserSex("female")
                                .setUserId(model.getData().getUser_id())
                                .setUserShowNew(false)
                                .build(), null);
                    }

                }

                if ("Y".equals(model.getData().getSeat_wait_flg())) {
                    if ("boss".equals(model.getData().getSeat_wait_category())) {
                        // A boss-queue wait decrements the boss count. Any other category
                        // decrements the ordinary count. The grid is told the count went down with
                        // state -1.
                        mRoomBean.getNew_room_seat_wait_count().setBoss(mRoomBean.getNew_room_seat_wait_count().getBoss() - 1);
                    } else {
                        mRoomBean.getNew_room_seat_wait_count().setOrdinary(mRoomBean.getNew_room_seat_wait_count().getOrdinary() - 1);
                    }

                    if (mSeatFragment != null) {
                        mSeatFragment.setWaitNumState(mRoomBean.getNew_room_seat_wait_count().getOrdinary() + "", -1, mRoomBean.getNew_wait_location());
                    }
                    setWaitMicNum();
                    setWaitBossMicNum();
                }

                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).changeRoomOnlineNum(model.getData().getRoom_online_count());

                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).refreshAudienceTop3();

                mRoomBean.setRoom_online_count(model.getData().getRoom_online_count());
            }

        } else if ("join".equals(what)) {

            // The online count and the top-3 refresh are skipped for this user's own join, because
            // they already came in with the room entry. The stored count is updated either way.
            if (!HnUserControl.getInstance().isCurrentUser(model.getData().getUser_id())) {
                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).changeRoomOnlineNum(model.getData().getRoom_online_count());
                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).refreshAudienceTop3();
            }
            mRoomBean.setRoom_online_count(model.getData().getRoom_online_count());

            // Entry chat items are chosen by priority: an intimacy notice first, then a
            // platform-wide notice, then an invite entry, then a plain entry. Only one is shown.
            if (model.getData().getIntimacy_relation_enter_notify() != null
                    && !TextUtils.isEmpty(model.getData().getIntimacy_relation_enter_notify().getNotify())) {
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(32)
                        .setObj(model.getData().getIntimacy_relation_enter_notify())
                        .build(), null);

            } else if (!TextUtils.isEmpty(model.getData().getIs_all_notice())
                    && "Y".equals(model.getData().getIs_all_notice())) {
                // The agent category is taken from the sender if the sender has one. Otherwise the
                // envelope's own field is used. This choice is repeated for every chat item in
                // this file.
                if (model.getData().getFuser() != null && !TextUtils.isEmpty(model.getData().getFuser().getUser_agent_category()))
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(12)
                            .setContent(model.getData().getIs_all_notice())
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserName(model.getData().getFuser().getUser_nicknameLength())
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setUserRichLv(model.getData().getFuser().getUser_rich_level())
                            .setUserShowNew(model.getData().getFuser().getUserShowNew())
                            .setUserMicName(model.getData().getInvite_user_nickname())
                            .setUserMicSex(model.getData().getInvite_user_gender())
                            .setUser_agent_category(model.getData().getFuser().getUser_agent_category())
                            .build(), null);
                else
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(12)
                            .setContent(model.getData().getIs_all_notice())
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserName(model.getData().getFuser().getUser_nicknameLength())
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setUserRichLv(model.getData().getFuser().getUser_rich_level())
                            .setUserShowNew(model.getData().getFuser().getUserShowNew())
                            .setUserMicName(model.getData().getInvite_user_nickname())
                            .setUserMicSex(model.getData().getInvite_user_gender())
                            .setUser_agent_category(model.getData().getUser_agent_category())
                            .build(), null);
            } else if (!TextUtils.isEmpty(model.getData().getInvite_user_id()) && !"0".equals(model.getData().getInvite_user_id())) {
                if (model.getData().getFuser() != null && !TextUtils.isEmpty(model.getData().getFuser().getUser_agent_category())) {
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(12)
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserName(model.getData().getFuser().getUser_nicknameLength())
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setUserRichLv(model.getData().getFuser().getUser_rich_level())
                            .setUserShowNew(model.getData().getFuser().getUserShowNew())
                            .setUserMicName(model.getData().getInvite_user_nickname())
                            .setUserMicSex(model.getData().getInvite_user_gender())
                            .setUser_agent_category(model.getData().getFuser().getUser_agent_category())
                            .build(), null);
                } else {
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(12)
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserName(model.getData().getFuser().getUser_nicknameLength())
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setUserRichLv(model.getData().getFuser().getUser_rich_level())
                            .setUserShowNew(model.getData().getFuser().getUserShowNew())
                            .setUserMicName(model.getData().getInvite_user_nickname())
                            .setUserMicSex(model.getData().getInvite_user_gender())
                            .setUser_agent_category(model.getData().getUser_agent_category())
                            .build(), null);
                }
            } else {
                if (model.getData().getFuser() != null && !TextUtils.isEmpty(model.getData().getFuser().getUser_agent_category())) {
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(3)
                            .setContent(model.getData().getFuser().getUser_nicknameLength())
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserRichLv(model.getData().getFuser().getUser_rich_level())
                            .setUserCharmLv(model.getData().getFuser().getUser_charm_level())
                            .setUserShowNew(model.getData().getFuser().getUserShowNew())
                            .setUserNobilitySource(model.getData().getFuser().getUser_nobility_source())
                            .setEnter_room_day_number(model.getData().getEnter_room_day_number())
                            .setUser_agent_category(model.getData().getFuser().getUser_agent_category())
                            .build(), null);
                } else {
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(3)
                            .setContent(model.getData().getFuser().getUser_nicknameLength())
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserRichLv(model.getData().getFuser().getUser_rich_level())
                            .setUserCharmLv(model.getData().getFuser().getUser_charm_level())
                            .setUserShowNew(model.getData().getFuser().getUserShowNew())
                            .setUserNobilitySource(model.getData().getFuser().getUser_nobility_source())
                            .setEnter_room_day_number(model.getData().getEnter_room_day_number())
                            .setUser_agent_category(model.getData().getUser_agent_category())
                            .build(), null);
                }

            }
            // The entry banner plays when the user's rich level is at least the room's threshold,
            // when they hold a guard flag, or when they have a mount. For example, a threshold of
            // 10 shows users at level 10 and above. Both levels are parsed as int, so they must be
            // numeric strings.
            if (Integer.parseInt(mRoomBean.getUser_enter_room_scroll_rich_level()) <= Integer.parseInt(model.getData().getFuser().getUser_rich_level())
                    || !TextUtils.isEmpty(model.getData().getUser_radio_guard_top_flg())
                    || !TextUtils.isEmpty(model.getData().getFuser().getUser_mount_source())) {
                // The banner manager is created lazily, the first time a qualifying user enters.
                if (mEnterRoomManager == null)
                    mEnterRoomManager = new TtEnterRoomManager(mFlEnterRoom, mActivity);
                model.getData().getFuser().setGuardType(model.getData().getUser_radio_guard_top_flg());
                mEnterRoomManager.addEnterUser(model.getData().getFuser());
            }

            // The mount animation runs only while room animations are switched on.
            if (mRoomAnimOpen && getActivity() != null && model.getData().getFuser() != null && !TextUtils.isEmpty(model.getData().getFuser().getUser_mount_source()))
                ((HnRoomActivity) getActivity()).addRoomEnterMount(new HnBigGiftBean(model.getData().getFuser().getUser_id(),
                        model.getData().getFuser().getUser_mount_source(), model.getData().getFuser().getUser_mount(), model.getData().getFuser().getUser_mount_name(),
                        model.getData().getFuser().getUser_nicknameLength()));


            // The welcome line is hidden from the room owner. The if statement has no braces, so
            // it controls only the following if/else block.
            if (model.getData().getWelcome_user() != null &&
                    !TextUtils.isEmpty(model.getData().getWelcome_user().getUser_id()) &&
                    !HnUserControl.getInstance().isCurrentUser(mRoomBean.getRoom_owner_info().getUser_id()))

                if (model.getData().getFuser() != null && !TextUtils.isEmpty(model.getData().getFuser().getUser_agent_category())) {
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(19)
                            .setContent(model.getData().getFuser().getUser_nickname())
                            .setUserId(model.getData().getWelcome_user().getUser_id())
                            .setUserName(model.getData().getWelcome_user().getUser_nickname())
                            .setUserAvater(model.getData().getWelcome_user().getUser_avatar())
                            .setUserTitleSource(model.getData().getWelcome_user().getUser_title_source())
                            .setUserSex(model.getData().getWelcome_user().getUser_gender())
                            .setUserRichLv(model.getData().getWelcome_user().getUser_rich_level())
                            .setUserType(model.getData().getWelcome_user().getUser_role_flg())
                            .setUserShowNew(model.getData().getWelcome_user().getUserShowNew())
                            .setGuardType(model.getData().getWelcome_user().getUser_radio_guard_top_flg())
                            .setUserNumber(model.getData().getWelcome_user().getUser_number())
                            .setUserCharmLv(model.getData().getWelcome_user().getUser_charm_level())
                            .setUserNobilitySource(model.getData().getWelcome_user().getUser_nobility_source())
                            .setHouse(TtRoomConstans.userIsOwner(model.getData().getWelcome_user().getUser_role_flg()))
                            .setRoomName(mRoomBean.getRoom_name())
                            .setUser_agent_category(model.getData().getFuser().getUser_agent_category())
                            .build(), null);
                } else {
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(19)
                            .setContent(model.getData().getFuser().getUser_nickname())
                            .setUserId(model.getData().getWelcome_user().getUser_id())
                            .setUserName(model.getData().getWelcome_user().getUser_nickname())
                            .setUserAvater(model.getData().getWelcome_user().getUser_avatar())
                            .setUserTitleSource(model.getData().getWelcome_user().getUser_title_source())
                            .setUserSex(model.getData().getWelcome_user().getUser_gender())
                            .setUserRichLv(model.getData().getWelcome_user().getUser_rich_level())
                            .setUserType(model.getData().getWelcome_user().getUser_role_flg())
                            .setUserShowNew(model.getData().getWelcome_user().getUserShowNew())
                            .setGuardType(model.getData().getWelcome_user().getUser_radio_guard_top_flg())
                            .setUserNumber(model.getData().getWelcome_user().getUser_number())
                            .setUserCharmLv(model.getData().getWelcome_user().getUser_charm_level())
                            .setUserNobilitySource(model.getData().getWelcome_user().getUser_nobility_source())
                            .setHouse(TtRoomConstans.userIsOwner(model.getData().getWelcome_user().getUser_role_flg()))
                            .setRoomName(mRoomBean.getRoom_name())
                            .setUser_agent_category(model.getData().getUser_agent_category())
                            .build(), null);
                }

        } else if ("leave".equals(what)) {
            if ("Y".equals(model.getData().getSeat_flg())) {
                if ("0".equals(model.getData().getSeat_number())) {
                    if (mHostMessage == null) {
                        mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    mHostMessage.setRoom_seat_number("0");
                    mHostMessage.setUser_id("0");
                    mHostMessage.setUser_avatar("");
                    mHostMessage.setUser_nickname("");
                    mHostMessage.setUser_avatar_frame("0");
                    mHostMessage.setUser_frame_source(null);

                    if (mPortraitAnimator != null) {
                        mPortraitAnimator.forceStop();
                    }

                    mHostMessage.setIs_last_month_super_user("");
                    setHostMessage(mHostMessage);

                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(2)
                            .setContent(String.format(ViewUtils.getStringById(R.string.user_leave_host_seat), model.getData().getFuser().getUser_nickname()))
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserShowNew(false)
                            .build(), null);

                    // updateHostBgSvga is called here with a single argument, unlike the
                    // three-argument call used elsewhere.
                    if (mActivity != null && !mActivity.isFinishing())
                        updateHostBgSvga(null);

                } else if ("9".equals(model.getData().getSeat_number())) {
                    if (mBossMessage == null) {
                        mBossMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    mBossMessage.setRoom_seat_number("9");
                    mBossMessage.setUser_id("0");
                    mBossMessage.setUser_avatar("");
                    mBossMessage.setUser_nickname("");
                    mBossMessage.setUser_avatar_frame("0");
                    mBossMessage.setUser_frame_source(null);

                    if (mPortraitBossAnimator != null) {
                        mPortraitBossAnimator.forceStop();
                    }
                    mBossMessage.setIs_last_month_super_user("");
                    setBossMessage(mBossMessage);

                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(2)
                            .setContent(String.format(ViewUtils.getStringById(R.string.user_leave_boss_seat), model.getData().getFuser().getUser_nickname()))
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserShowNew(false)
                            .build(), null);


                } else {
                    if (mSeatFragment != null) {
                        mSeatFragment.roomMicSeatUpOrDown(null,
                                Integer.parseInt(model.getData().getSeat_number()) - 1, false);
                    }

                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(2)
                            .setContent(String.format(ViewUtils.getStringById(R.string.user_leave_number_seat), model.getData().getFuser().getUser_nickname(), model.getData().getSeat_number()))
                            .setUserSex(model.getData().getFuser().getUser_gender())
                            .setUserId(model.getData().getFuser().getUser_id())
                            .setUserShowNew(false)
                            .build(), null);
                }


            }

            // Leaving the room also removes the user from whichever wait queue they were in, and
            // listeners are notified with the matching key.
            if ("Y".equals(model.getData().getSeat_wait_flg())) {
                if ("boss".equals(model.getData().getSeat_wait_category())) {
                    mRoomBean.getNew_room_seat_wait_count().setBoss(mRoomBean.getNew_room_seat_wait_count().getBoss() - 1);
                    EventBus.getDefault().post(new EventBusBean(0, "Leave_RoomWaitBossMicSeat_Num", model.getData().getFuser()));
                } else {
                    mRoomBean.getNew_room_seat_wait_count().setOrdinary(mRoomBean.getNew_room_seat_wait_count().getOrdinary() - 1);
                    EventBus.getDefault().post(new EventBusBean(0, "Leave_RoomWaitMicSeat_Num", model.getData().getFuser()));
                }


                if (mSeatFragment != null) {
                    mSeatFragment.setWaitNumState(mRoomBean.getNew_room_seat_wait_count().getOrdinary() + "", -1, mRoomBean.getNew_wait_location());
                }

                setWaitMicNum();
                setWaitBossMicNum();
            }

            // A leave for this user finishes the activity after the leave flag is set and the
            // channel is left. For other users, only the counts change.
            if (HnUserControl.getInstance().isCurrentUser(model.getData().getFuser().getUser_id())) {
                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
                setUserLeaveChannel();
                mActivity.finish();
            } else {
                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).changeRoomOnlineNum(model.getData().getRoom_online_count());

                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).refreshAudienceTop3();


                mRoomBean.setRoom_online_count(model.getData().getRoom_online_count());
            }


        } else if ("update_room".equals(what)) { //房间变更

            // A room category that this client flags as new forces the user out of the room with
            // an update prompt.
            if (TtRoomConstans.isNewRoomTip(model.getData().getRoom_category())) {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.new_room_tip_please_updata_app));
                if (getActivity() != null)
                    ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
                setUserLeaveChannel();
                mActivity.finish();
            } else {
                if (model.getData() != null && mRoomBean != null) {
                    mRoomBean.setHost_seat_effects_source(model.getData().getHost_seat_effects_source());
                    if (mActivity != null) {
                        updateHostBgSvga(model.getData().getRoom_background_img(), model.getData().getRoom_background_source(), model.getData().getHost_seat_effects_source());
                    }
                }
                // The old category is kept so a category change can be detected after the fields
                // below overwrite it.
                String categoryOldType = mRoomBean.getRoom_category();
                // A notice is posted only when the mic mode actually changes between "free" and
                // queued.
                if (!mRoomBean.getRoom_live_model().equals(model.getData().getRoom_live_model())) {
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(2)
                            .setContent("free".equals(model.getData().getRoom_live_model()) ? "当前房间为自由麦模式" : "当前房间为排麦模式")
                            .build(), null);
                }
                mRoomBean.setRoom_name(model.getData().getRoom_name());
                mRoomBean.setRoom_category(model.getData().getRoom_category());
                mRoomBean.setRoom_name(model.getData().getRoom_name());
                mRoomBean.setRoom_cover(model.getData().getRoom_cover());
                mRoomBean.setRoom_background(model.getData().getRoom_background());
                mRoomBean.setRoom_live_model(model.getData().getRoom_live_model());
                mRoomBean.setRoom_auth_flg(model.getData().getRoom_auth_flg());
                mRoomBean.setRoom_heart_stat_open_flg(model.getData().getRoom_heart_stat_open_flg());


                if (mSeatFragment != null) {
                    mSeatFragment.roomChangeRoomMessage(mRoomBean);
                }


                // The checks run in order: forbidden, then closed, then update. A forbidden room
                // exits the user, even if they are the owner.
                if ("Y".equals(model.getData().getRoom_forbidden_flg())) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.room_is_forbid));
                    if (getActivity() != null)
                        ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
                    setUserLeaveChannel();
                    mActivity.finish();
                } else if ("N".equals(model.getData().getRoom_open_flg())) {
                    // Super admins and owners stay in a closed room. Other users get a dialog if
                    // the activity is in the foreground, and a toast with an immediate exit if it
                    // is not. A dialog cannot be shown from the background.
                    if (!TtRoomConstans.userIsSuperAdmin(mRoomBean.getUser_role_flg()) && !TtRoomConstans.userIsOwner(mRoomBean.getUser_role_flg())) {
                        if (mActivity.mActivityOnResume) {
                            mActivity.setTipDialog(ViewUtils.getStringById(R.string.room_is_close), 2, () -> {
                                if (getActivity() != null)
                                    ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
                                setUserLeaveChannel();
                                mActivity.finish();
                            });
                        } else {
                            ToastUtils.showToast(ViewUtils.getStringById(R.string.room_is_close));
                            if (getActivity() != null)
                                ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
                            setUserLeaveChannel();
                            mActivity.finish();
                        }
                    }
                } else {
                    if (mSeatFragment != null) {
                        mSeatFragment.setShowHeart(model.getData().getRoom_heart_stat_open_flg());
                    }
                    setHostHeart();
                    setRoomMessage();
                    setWaitMicNum();
                    setWaitBossMicNum();

                    if (getActivity() != null) {
                        ((HnRoomActivity) getActivity()).setRoomChangeTip(mRoomBean.getRoom_category());
                        ((HnRoomActivity) getActivity()).setRoomTitle(mRoomBean.getRoom_name());
                        ((HnRoomActivity) getActivity()).setRoomTitlePwdIcon(mRoomBean.getRoom_auth_flg());
                    }

                    // Radio rooms use only the host seat. Anyone else on a seat is moved off, and
                    // the grid is cleared with index -1.
                    if ("radio".equals(mRoomBean.getRoom_category())) {
                        if (getMineSeatPosition() != 0) {
                            setDownMicSeat(true);
                        }

                        if (mSeatFragment != null) {
                            mSeatFragment.roomMicSeatUpOrDown(null, -1, false);
                        }
                    }
                    // When the category changes, the seat grid is rebuilt for the new mode. The
                    // boss seat is then redrawn, and mBossMessage is expected to be set by this
                    // point.
                    if (!categoryOldType.equals(mRoomBean.getRoom_category())) {
                        changeRoomMicSeatMode(categoryOldType);
                        mBossMessage.setIs_last_month_super_user("");
                        setBossMessage(mBossMessage);
                    }
                }
            }

        } else if ("open_treasure".equals(what)) {
            // An opened treasure adds one chat line per gift, and they are added as a single
            // batch. The list is cleared afterwards because the add call has already consumed it.
            List<HnRoomPublicChatBean> chatBeans = new ArrayList<>();
            for (HnRoomImMsgEntity.DataBean.GiftListBean giftBean : model.getData().getGift_list()) {
                chatBeans.add(new HnRoomPublicChatBean.Builder()
                        .setItemType(17)
                        .setUserId(model.getData().getFuser().getUser_id())
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setUserSex(model.getData().getFuser().getUser_gender())
                        .setUserMicId(model.getData().getFuser().getUser_id())
                        .setUserMicName(model.getData().getFuser().getUser_nickname())
                        .setGiftNumber(giftBean.getGift_number())
                        .setGiftLogo(giftBean.getGift_logo())
                        .setGiftName(giftBean.getGift_name())
                        .setTreasureIcon(model.getData().getTreasure_icon())
                        .setTreasureNum(model.getData().getTreasure_number())
                        .setTreasureName(model.getData().getTreasure_name())
                        .build());
            }
            addPublicChatData(null, chatBeans);

            chatBeans.clear();
        } else if ("enter_seat_wait".equals(what)) {
            //上麦等待
            mRoomBean.getNew_room_seat_wait_count().setOrdinary(model.getData().getNew_wait_count().getOrdinary());
            mRoomBean.getNew_room_seat_wait_count().setBoss(model.getData().getNew_wait_count().getBoss());
            // When this user joins a queue, they have no seat (position -1) and are marked as
            // waiting. Wait number 9 means the boss queue. Any other number is the ordinary queue.
            if (HnUserControl.getInstance().isCurrentUser(model.getData().getUser_id())) {
                setMineSeatPostion(-1);
                mRoomBean.setWait_flg("Y");
                if (9 == model.getData().getWait_number()) {
                    mRoomBean.setNew_wait_location("boss");
                    mRoomBean.getNew_room_seat_wait_count().setBoss(model.getData().getNew_wait_count().getBoss());
                } else {
                    mRoomBean.getNew_room_seat_wait_count().setOrdinary(model.getData().getNew_wait_count().getOrdinary());
                    mRoomBean.setNew_wait_location("ordinary");
                    if (mSeatFragment != null) {
                        mSeatFragment.setWaitNumState(mRoomBean.getNew_room_seat_wait_count().getOrdinary() + "", 0, mRoomBean.getNew_wait_location());
                    }
                }

            }

            if (9 == model.getData().getWait_number()) {
                setWaitBossMicNum();
                EventBus.getDefault().post(new EventBusBean(0, "Add_RoomWaitBossMicSeat_Num", model.getData().getFuser()));
            } else {
                setWaitMicNum();
                EventBus.getDefault().post(new EventBusBean(0, "Add_RoomWaitMicSeat_Num", model.getData().getFuser()));
            }

        } else if ("leave_seat_wait".equals(what)) {

            mRoomBean.getNew_room_seat_wait_count().setOrdinary(model.getData().getNew_wait_count().getOrdinary());
            mRoomBean.getNew_room_seat_wait_count().setBoss(model.getData().getNew_wait_count().getBoss());
            // The host, at position 0, is never treated as leaving a wait queue.
            if (getMineSeatPosition() != 0 && HnUserControl.getInstance().isCurrentUser(model.getData().getUser_id())) {
                mRoomBean.setWait_flg("N");
                mRoomBean.setNew_wait_location(null);
                setMineSeatPostion(-1);
                if (mSeatFragment != null) {
                    mSeatFragment.setWaitNumState(model.getData().getNew_wait_count().getOrdinary() + "", 1, mRoomBean.getNew_wait_location());
                }

            }
            mRoomBean.getNew_room_seat_wait_count().setBoss(model.getData().getNew_wait_count().getBoss());
            mRoomBean.getNew_room_seat_wait_count().setOrdinary(model.getData().getNew_wait_count().getOrdinary());

            // Both queue keys are posted because the payload does not say which queue was left.
            // Listeners then reconcile against the counts already set from the server.
            EventBus.getDefault().post(new EventBusBean(0, "Leave_RoomWaitBossMicSeat_Num", model.getData().getFuser()));
            setWaitBossMicNum();
            EventBus.getDefault().post(new EventBusBean(0, "Leave_RoomWaitMicSeat_Num", model.getData().getFuser()));
            setWaitMicNum();

        } else if ("clear_seat_wait".equals(what)) {
            // Clearing any queue resets this user's own waiting state, even if they were in the
            // other queue.
            mRoomBean.setWait_flg("N");
            mRoomBean.setNew_wait_location(null);

            // The "all" category posts only the ordinary-queue key, even though it zeroes both
            // counts.
            if ("ordinary".equals(model.getData().getCategory())) {
                mRoomBean.getNew_room_seat_wait_count().setOrdinary(0);
                EventBus.getDefault().post(new EventBusBean(1, "Leave_RoomWaitMicSeat_Num", model.getData().getFuser()));
            } else if ("boss".equals(model.getData().getCategory())) {
                mRoomBean.getNew_room_seat_wait_count().setBoss(0);
                EventBus.getDefault().post(new EventBusBean(1, "Leave_RoomWaitBossMicSeat_Num", model.getData().getFuser()));
            } else if ("all".equals(model.getData().getCategory())) {
                mRoomBean.getNew_room_seat_wait_count().setOrdinary(0);
                mRoomBean.getNew_room_seat_wait_count().setBoss(0);
                EventBus.getDefault().post(new EventBusBean(1, "Leave_RoomWaitMicSeat_Num", model.getData().getFuser()));
            }

            setWaitMicNum();
            setWaitBossMicNum();

        } else if ("room_seat_voice_flg".equals(what)) {
            // 	room_seat_voice_flg 麦位禁麦通知
            int p = Integer.parseInt(model.getData().getSeat_number());
            // Seat numbers 1 to 8 map to list index p - 1. This lookup runs for every seat number,
            // including 9, before the boss-seat check below. It assumes the seat list has an entry
            // at p - 1.
            if (HnUserControl.getInstance().isCurrentUser(getMicSeatUserData().get(p - 1).getSeat().getUser_id())) {
                // A server unmute restores the user's own mic preference, MINE_MIC_OPEN, instead
                // of forcing the mic open. A server mute always closes it. MINE_MIC_SERVER_OPEN
                // records the server's decision so later local toggles can respect it.
                if ("Y".equals(model.getData().getRoom_seat_voice_flg())) {
                    setMicMuteState(MINE_MIC_OPEN, false);
                    MINE_MIC_SERVER_OPEN = true;
                } else {
                    setMicMuteState(false, false);
                    MINE_MIC_SERVER_OPEN = false;
                }
            }

            // Seat 9 is the boss seat. It is drawn by this fragment, not by the seat grid, so its
            // mute badge is toggled directly here.
            if ("9".equals(model.getData().getSeat_number())) {
                if ("Y".equals(model.getData().getRoom_seat_voice_flg())) {
                    mIvBossCloseMic.setVisibility(View.GONE);
                } else {
                    mIvBossCloseMic.setVisibility(View.VISIBLE);
                }
            } else {
                if (mSeatFragment != null) {
                    mSeatFragment.roomMicSeatVoiceChange(p - 1, model.getData().getRoom_seat_voice_flg(), false);
                }

            }

        } else if ("send_room_seat_open_flg".equals(what)) {
            // Seat 9 stores its open flag on mBossMessage. All other seats are converted to a
            // zero-based grid index. Seat 0 becomes -1 and is ignored, because the p >= 0 check
            // below filters it out.
            int p = Integer.parseInt(model.getData().getSeat_number());
            if (9 == p) {
                if (mBossMessage != null) {
                    mBossMessage.setRoom_seat_open_flg(model.getData().getOpen_flg());
                    mBossMessage.setIs_last_month_super_user(model.getData().getFuser().getIs_last_month_super_user());
                    setBossMessage(mBossMessage);
                }
            } else {
                p = p - 1;
                if (p >= 0) {
                    if (mSeatFragment != null) {
                        mSeatFragment.roomMicSeatLock(p, model.getData().getOpen_flg());
                    }
                }
            }


        } else if ("send_room_chat".equals(what)) {
            if (model.getData().getFuser() != null && !TextUtils.isEmpty(model.getData().getFuser().getUser_agent_category())) {
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(4)
                        .setContent(model.getData().getContent())
                        .setUserId(model.getData().getFuser().getUser_id())
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setUserAvater(model.getData().getFuser().getUser_avatar())
                        .setUserTitleSource(model.getData().getFuser().getUser_title_source())
                        .setUserSex(model.getData().getFuser().getUser_gender())
                        .setUserRichLv(model.getData().getFuser().getUser_rich_level())
                        .setUserType(model.getData().getUser_role_flg())
                        .setUserShowNew(model.getData().getFuser().getUserShowNew())
                        .setGuardType(model.getData().getUser_radio_guard_top_flg())
                        .setUserNumber(model.getData().getFuser().getUser_number())
                        .setUserCharmLv(model.getData().getFuser().getUser_charm_level())
                        .setUserNobilitySource(model.getData().getFuser().getUser_nobility_source())
                        .setColor_word(model.getData().getColor_word())
                        .setWord_color(model.getData().getWord_color())
                        .setUser_agent_category(model.getData().getFuser().getUser_agent_category())
                        .setIs_last_month_super_user(model.getData().getFuser().getIs_last_month_super_user())
                        .build(), null);
            } else {
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(4)
                        .setContent(model.getData().getContent())
                        .setUserId(model.getData().getFuser().getUser_id())
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setUserAvater(model.getData().getFuser().getUser_avatar())
                        .setUserTitleSource(model.getData().getFuser().getUser_title_source())
                        .setUserSex(model.getData().getFuser().getUser_gender())
                        .setUserRichLv(model.getData().getFuser().getUser_rich_level())
                        .setUserType(model.getData().getUser_role_flg())
                        .setUserShowNew(model.getData().getFuser().getUserShowNew())
                        .setGuardType(model.getData().getUser_radio_guard_top_flg())
                        .setUserNumber(model.getData().getFuser().getUser_number())
                        .setUserCharmLv(model.getData().getFuser().getUser_charm_level())
                        .setUserNobilitySource(model.getData().getFuser().getUser_nobility_source())
                        .setColor_word(model.getData().getColor_word())
                        .setWord_color(model.getData().getWord_color())
                        .setUser_agent_category(model.getData().getUser_agent_category())
                        .setIs_last_month_super_user(model.getData().getFuser().getIs_last_month_super_user())
                        .build(), null);
            }
            // The room hot value is updated only when the message's change flag allows it.
            changeHomeHotValue(model.getData().getChange_room_host_value_flg(), model.getData().getRoom_hot_value());
        } else if ("send_room_chat_expression".equals(what)) {
            if (model.getData().getFuser() != null && !TextUtils.isEmpty(model.getData().getFuser().getUser_agent_category())) {
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(24)
                        .setContent(model.getData().getContent())
                        .setUserId(model.getData().getFuser().getUser_id())
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setUserAvater(model.getData().getFuser().getUser_avatar())
                        .setUserTitleSource(model.getData().getFuser().getUser_title_source())
                        .setUserSex(model.getData().getFuser().getUser_gender())
                        .setUserRichLv(model.getData().getFuser().getUser_rich_level())
                        .setUserType(model.getData().getUser_role_flg())
                        .setUserShowNew(model.getData().getFuser().getUserShowNew())
                        .setGuardType(model.getData().getUser_radio_guard_top_flg())
                        .setUserNumber(model.getData().getFuser().getUser_number())
                        .setUserCharmLv(model.getData().getFuser().getUser_charm_level())
                        .setUserNobilitySource(model.getData().getFuser().getUser_nobility_source())
                        .setUser_agent_category(model.getData().getFuser().getUser_agent_category())
                        .setIs_last_month_super_user(model.getData().getFuser().getIs_last_month_super_user())
                        .build(), null);
            } else {
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(24)
                        .setContent(model.getData().getContent())
                        .setUserId(model.getData().getFuser().getUser_id())
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setUserAvater(model.getData().getFuser().getUser_avatar())
                        .setUserTitleSource(model.getData().getFuser().getUser_title_source())
                        .setUserSex(model.getData().getFuser().getUser_gender())
                        .setUserRichLv(model.getData().getFuser().getUser_rich_level())
                        .setUserType(model.getData().getUser_role_flg())
                        .setUserShowNew(model.getData().getFuser().getUserShowNew())
                        .setGuardType(model.getData().getUser_radio_guard_top_flg())
                        .setUserNumber(model.getData().getFuser().getUser_number())
                        .setUserCharmLv(model.getData().getFuser().getUser_charm_level())
                        .setUserNobilitySource(model.getData().getFuser().getUser_nobility_source())
                        .setUser_agent_category(model.getData().getUser_agent_category())
                        .setIs_last_month_super_user(model.getData().getFuser().getIs_last_month_super_user())
                        .build(), null);
            }
            changeHomeHotValue(model.getData().getChange_room_host_value_flg(), model.getData().getRoom_hot_value());
        } else if ("cancel_admin".equals(what)) {
            //取消管理员
            if (HnUserControl.getInstance().isCurrentUser(model.getData().getUser_id())) {
                // Role strings "normal" and "admin" are written straight onto the room bean, and
                // the admin toggle on the activity follows.
                mRoomBean.setUser_role_flg("normal");
                if (getActivity() != null && getActivity() instanceof HnRoomActivity)
                    ((HnRoomActivity) getActivity()).setIdAdmin(false);

            }
            addPublicChatData(new HnRoomPublicChatBean.Builder()
                    .setItemType(2)
                    .setContent(model.getData().getUser_nickname() + ViewUtils.getStringById(R.string.cancel_username_admin))
                    .build(), null);
        } else if ("add_admin".equals(what)) {
            //添加管理员
            if (HnUserControl.getInstance().isCurrentUser(model.getData().getUser_id())) {
                mRoomBean.setUser_role_flg("admin");
                if (getActivity() != null && getActivity() instanceof HnRoomActivity)
                    ((HnRoomActivity) getActivity()).setIdAdmin(true);

            }
            addPublicChatData(new HnRoomPublicChatBean.Builder()
                    .setItemType(2)
                    .setContent(model.getData().getUser_nickname() + ViewUtils.getStringById(R.string.set_username_admin))
                    .build(), null);

        } else if ("add_collect_room".equals(what)) {
            //房间收藏

            addPublicChatData(new HnRoomPublicChatBean.Builder()
                    .setItemType(5)
                    .setContent(model.getData().getFuser().getUser_nickname())
                    .setUserSex(model.getData().getFuser().getUser_gender())
                    .setUserId(model.getData().getFuser().getUser_id())
                    .setUserShowNew(false)
                    .build(), null);
        } else if ("invite_room_seat".equals(what)) {
            //主持人发出上麦邀请
            if (HnUserControl.getInstance().isCurrentUser(model.getData().getUser_id()) && getMineSeatPosition() < 0) {
                // One invite dialog is reused for the fragment's lifetime. A newer invite replaces
                // the seat number and reshows the dialog.
                if (mInviteSeatDialog == null) {
                    mInviteSeatDialog = HnRoomInviteSeatDialog.newInstance(mActivity, model.getData().getSeat_number())
                            .setClickListen(new HnRoomInviteSeatDialog.TwoSelDialog() {
                                @Override
                                public void rightClick(String seat_number) {
                                    // Acceptance is checked again at click time, because the user
                                    // may have taken a seat while the dialog was open.
                                    if (!showCanClickTouch()) return;
                                    if (getMineSeatPosition() >= 0) return;
                                    mRoomBiz.requestUpMicSeat(mRoomId, seat_number);
                                }

                                @Override
                                public void leftClick() {

                                }
                            }).setContent("您被主持邀请上麦，是否接受")
                            .setRightText("接受");

                }

                if (mInviteSeatDialog.isShowing()) {
                    mInviteSeatDialog.dismiss();
                }
                mInviteSeatDialog.setSeatNumber(model.getData().getSeat_number());
                mInviteSeatDialog.showDialog();
            }
        } else if ("seat_user_change_info".equals(what)) {
            // The lock serialises profile updates on the same fragment instance. The host and boss
            // beans change only when the user id still matches the occupant, so a late update
            // cannot overwrite a newer occupant.
            synchronized (this) {
                int seatIndex = Integer.parseInt(model.getData().getSeat_number());
                if (seatIndex == 0) {
                    //主持人信息变更
                    if (mHostMessage != null && mHostMessage.getUser_id().equals(model.getData().getFuser().getUser_id())) {
                        mHostMessage.setUser_nickname(model.getData().getFuser().getUser_nickname());
                        mHostMessage.setUser_avatar(model.getData().getFuser().getUser_avatar());
                        mHostMessage.setUser_avatar_frame(model.getData().getFuser().getUser_avatar_frame());
                        mHostMessage.setUser_frame_source(model.getData().getFuser().getUser_frame_source());
                        mHostMessage.setUser_sound_wave_source(model.getData().getFuser().getUser_sound_wave_source());
                        mHostMessage.setIs_last_month_super_user(model.getData().getFuser().getIs_last_month_super_user());
                        setHostMessage(mHostMessage);
                    }
                } else if (9 == seatIndex) { //boss信息变更
                    if (mBossMessage != null && mBossMessage.getUser_id().equals(model.getData().getFuser().getUser_id())) {
                        mBossMessage.setUser_nickname(model.getData().getFuser().getUser_nickname());
                        mBossMessage.setUser_avatar(model.getData().getFuser().getUser_avatar());
                        mBossMessage.setUser_avatar_frame(model.getData().getFuser().getUser_avatar_frame());
                        mBossMessage.setUser_frame_source(model.getData().getFuser().getUser_frame_source());
                        mBossMessage.setUser_sound_wave_source(model.getData().getFuser().getUser_sound_wave_source());
                        mBossMessage.setIs_last_month_super_user(model.getData().getFuser().getIs_last_month_super_user());
                        setBossMessage(mBossMessage);
                    }
                } else if (seatIndex > 0 && seatIndex < 9) {
                    if (mSeatFragment != null) {
                        mSeatFragment.roomMicSeatUserMessageChange(model, seatIndex - 1, null, null);
                    }

                }

            }
        } else if ("send_room_seat_emoticon".equals(what)) {
            // A seat emoji is applied here only if the download manager did not handle it. Emoji
            // ids queue on the seat bean, and loading starts only when no emoji is currently
            // showing, so rapid emojis play one after another.
            if (!EmojiDownManager.getInstance().handleEmojiEvent(new HnEmojiEvent(model.getData().getEmoticon_id(), model.getData().getSeat_emoticon_gif()))) {
                int index = Integer.parseInt(model.getData().getSeat_number());
                if (index == 0) {
                    if (mHostMessage != null) {
                        // getEmojiEmojiIds() is dereferenced here, before the null check that
                        // follows.
                        mHostMessage.getEmojiEmojiIds().add(model.getData().getEmoticon_id());
                        if (mHostMessage.getEmojiEmojiIds() != null && mHostMessage.getEmojiEmojiIds().size() > 0 && mIvMicHostEmoji.getVisibility() != View.VISIBLE) {
                            loadHostEmoji();
                        }
                    }
                } else if (9 == index) {
                    if (mBossMessage != null) {
                        mBossMessage.getEmojiEmojiIds().add(model.getData().getEmoticon_id());
                        if (mBossMessage.getEmojiEmojiIds() != null && mBossMessage.getEmojiEmojiIds().size() > 0 && mIvBossMicEmoji.getVisibility() != View.VISIBLE) {
                            loadBossEmoji();
                        }
                    }
                } else if (index > 0 && index < 9) {
                    if (mSeatFragment != null) {
                        mSeatFragment.roomMicSeatEmoticon(model, index - 1);
                    }
                }

            }
            if (model.getData().getFuser() != null && !TextUtils.isEmpty(model.getData().getFuser().getUser_agent_category())) {
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(24)
                        .setContent(model.getData().getSeat_emoticon_gif())
                        .setUserId(model.getData().getUser_id())
                        .setUserName(model.getData().getUser_nickname())
                        .setUserAvater(model.getData().getUser_avatar())
                        .setUserTitleSource(model.getData().getUser_title_source())
                        .setUserSex(model.getData().getUser_gender())
                        .setUserRichLv(model.getData().getUser_rich_level())
                        .setUserType(model.getData().getUser_role_flg())
                        .setUserShowNew(model.getData().getUserShowNew())
                        .setGuardType(model.getData().getUser_radio_guard_top_flg())
                        .setUserNumber(model.getData().getUser_number())
                        .setUserCharmLv(model.getData().getUser_charm_level())
                        .setUserNobilitySource(model.getData().getUser_nobility_source())
                        .setFans_group_user_level(model.getData().getFans_group_user_level())
                        .setFans_group_name(model.getData().getFans_group_name())
                        .setUser_agent_category(model.getData().getFuser().getUser_agent_category())
                        .setIs_last_month_super_user(model.getData().getIs_last_month_super_user())
                        .build(), null);
            } else {
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(24)
                        .setContent(model.getData().getSeat_emoticon_gif())
                        .setUserId(model.getData().getUser_id())
                        .setUserName(model.getData().getUser_nickname())
                        .setUserAvater(model.getData().getUser_avatar())
                        .setUserTitleSource(model.getData().getUser_title_source())
                        .setUserSex(model.getData().getUser_gender())
                        .setUserRichLv(model.getData().getUser_rich_level())
                        .setUserType(model.getData().getUser_role_flg())
                        .setUserShowNew(model.getData().getUserShowNew())
                        .setGuardType(model.getData().getUser_radio_guard_top_flg())
                        .setUserNumber(model.getData().getUser_number())
                        .setUserCharmLv(model.getData().getUser_charm_level())
                        .setUserNobilitySource(model.getData().getUser_nobility_source())
                        .setFans_group_user_level(model.getData().getFans_group_user_level())
                        .setFans_group_name(model.getData().getFans_group_name())
                        .setUser_agent_category((model.getData().getUser_agent_category()))
                        .setIs_last_month_super_user(model.getData().getIs_last_month_super_user())
                        .build(), null);
            }
        } else if ("reset_heart_value".equals(what)) {
            int p = Integer.parseInt(model.getData().getSeat_number());
            // A heart reset applies to seat 0 (the host), seat -1 (all seats), or one grid seat.
            // Seat 9 has no heart value. Grid seats are bounds-checked against the seat list.
            if (p == 0) {
                if (mHostMessage == null) {
                    mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                }
                mHostMessage.setRoom_seat_heart_value("0");
                setHostHeart();
            } else if (9 == p) {

            } else if (-1 == p) {
                if (mHostMessage == null) {
                    mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                }
                mHostMessage.setRoom_seat_heart_value("0");
                setHostHeart();

                if (mSeatFragment != null && mSeatFragment.getMicSeatUserData() != null && !mSeatFragment.getMicSeatUserData().isEmpty()) {
                    for (int i = 0; i < mSeatFragment.getMicSeatUserData().size(); i++) {
                        mSeatFragment.roomMicSeatHeartCoin(model, i, "0");
                    }
                }
            } else if (p > 0 && p - 1 < getMicSeatUserData().size()) {
                if (mSeatFragment != null) {
                    mSeatFragment.roomMicSeatHeartCoin(model, p - 1, "0");
                    // Friend rooms refresh the hat levels, and team-battle rooms refresh the team
                    // values, after a single seat is reset.
                    if ("friend".equals(mRoomBean.getRoom_category())
                            && model.getData().getRoom_friend_hat_info() != null) {
                        mSeatFragment.setMicSeatHeartLevel(model.getData().getRoom_friend_hat_info());
                    }
                    if ("team_battles".equals(mRoomBean.getRoom_category())
                            && model.getData().getRoom_team_battles_value() != null) {
                        mSeatFragment.teamBattlesValueChange(model.getData().getRoom_team_battles_value());
                    }

                }
            }

        } else if ("seat_count_down".equals(what)) {
            int p = Integer.parseInt(model.getData().getSeat_number());
            // An "open" countdown sets the given seconds. Otherwise the duration is set to 0 and
            // the same timer method is called to stop it.
            if ("Y".equals(model.getData().getCount_down_open_flg())) {
                if (p == 0) {
                    if (mHostMessage == null) {
                        mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    mHostMessage.setRoom_seat_count_down_duration(model.getData().getCount_down_second());
                    startHostTimer();
                } else if (p == 9) {
                    if (mBossMessage == null) {
                        mBossMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    mBossMessage.setRoom_seat_count_down_duration(model.getData().getCount_down_second());
                    startBossTimer();
                } else if (p > 0 && p - 1 < getMicSeatUserData().size()) {
                    if (mSeatFragment != null)
                        mSeatFragment.roomMicSearCountDown(model.getData().getCount_down_second(), p - 1);
                }
            } else {
                if (p == 0) {
                    if (mHostMessage == null) {
                        mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    mHostMessage.setRoom_seat_count_down_duration(0);
                    startHostTimer();
                } else if (p == 9) {
                    if (mBossMessage == null) {
                        mBossMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    mBossMessage.setRoom_seat_count_down_duration(0);
                    startBossTimer();
                } else if (p > 0 && p - 1 < getMicSeatUserData().size()) {
                    if (mSeatFragment != null)
                        mSeatFragment.roomMicSearCountDown(0, p - 1);
                }

            }

        } else if ("next_room_step".equals(what)) {

            if (mSeatFragment != null) {
                mSeatFragment.setBlindStep(Integer.parseInt(model.getData().getRoom_step()));
            }
            // Room step "0" resets the host heart value to 0.
            if ("0".equals(model.getData().getRoom_step())) {
                if (mHostMessage == null) {
                    mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                }
                mHostMessage.setRoom_seat_heart_value("0");
                setHostHeart();
            }

        } else if ("select_like_user".equals(what)) {
            if (mSeatFragment != null) mSeatFragment.setSelectLoveUser(model.getData().getSeat_number(),
                    model.getData().getLike_seat_number());

        } else if ("friend_finish".equals(what)) {
            if (mSeatFragment != null) mSeatFragment.setSelectLoveUserFinish(model);

            // The match animation reads seat positions by first and second seat number minus one,
            // and it needs at least four location entries.
            if (getMicSeatUserLocationData() == null || getMicSeatUserLocationData().size() < 4) return;
            // A result with no matches shows the failure dialog. Otherwise there is one animation
            // per matched pair.
            if (model.getData().getSuccess_list() == null ||
                    model.getData().getSuccess_list().size() < 1) {
                HnRoomBlindFailDialog.newInstance().show(mActivity.getSupportFragmentManager(), "blindFail");
            } else {
                for (HnRoomImMsgEntity.DataBean.SuccessListBean successBean : model.getData().getSuccess_list()) {
                    if (getActivity() != null) {
                        ((HnRoomActivity) getActivity()).addRoomBlindSuccessAnim(new HnBlindAnimBean(successBean,
                                getMicSeatUserLocationData().get(Integer.parseInt(successBean.getFirst_room_seat_number()) - 1),
                                getMicSeatUserLocationData().get(Integer.parseInt(successBean.getSecond_room_seat_number()) - 1)));
                    }
                }
            }

        } else if ("team_battles_finish".equals(what)) {
            if (mSeatFragment != null) mSeatFragment.teamBattlesFinish(model);

            // "draw" shows the tie dialog. Any other result shows the winning team.
            if ("draw".equals(model.getData().getResult_flg())) {
                HnRoomTeamDogfallDialog.newInstance()
                        .showDialog(mActivity.getSupportFragmentManager(), "teamDogfall");
            } else {
                HnRoomTeamWinDialog.newInstance(model.getData().getSuccess_team(),
                        model.getData().getResult_flg())
                        .showDialog(mActivity.getSupportFragmentManager(), "teamWin");
            }

        } else if ("batch_leave_room_seat".equals(what)) {
            //批量下麦
            if (model.getData().getLeave_seat_number_list() != null){
                for (HnRoomImMsgEntity.DataBean.LeaveSeatNumberListBean leaveSeatBean :
                        model.getData().getLeave_seat_number_list()){
                    if ("0".equals(leaveSeatBean.getRoom_seat_number())) {
                        if (mHostMessage == null) {
                            mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                        }
                        mHostMessage.setRoom_seat_number("0");
                        mHostMessage.setUser_id("0");
                        mHostMessage.setUser_avatar("");
                        mHostMessage.setUser_nickname("");
                        mHostMessage.setUser_avatar_frame("0");
                        mHostMessage.setUser_frame_source(null);
                        if (mPortraitAnimator != null) {
                            mPortraitAnimator.forceStop();
                        }
                        mHostMessage.setIs_last_month_super_user("");
                        setHostMessage(mHostMessage);
                    } else if ("9".equals(leaveSeatBean.getRoom_seat_number())) {
                        if (mBossMessage == null) {
                            mBossMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                        }
                        mBossMessage.setRoom_seat_number("9");
                        mBossMessage.setUser_id("0");
                        mBossMessage.setUser_avatar("");
                        mBossMessage.setUser_nickname("");
                        mBossMessage.setUser_avatar_frame("0");
                        mBossMessage.setUser_frame_source(null);
                        if (mPortraitBossAnimator != null) {
                            mPortraitBossAnimator.forceStop();
                        }
                        mBossMessage.setIs_last_month_super_user("");
                        setBossMessage(mBossMessage);
                    } else{
                        if (mSeatFragment != null) {
                            mSeatFragment.roomMicSeatUpOrDown(null,
                                    Integer.parseInt(leaveSeatBean.getRoom_seat_number()) - 1, false);
                        }
                    }
                }
            }

            setDownMicSeat(true);


        } else if ("buy_radio_guard".equals(what)) {
            // Guard purchases update the guard total and the marquee before the chat line is
            // added.
            mRoomBean.setRoom_total_radio_guard(model.getData().getRoom_total_radio_guard());
            updataMarqueeData();
            if (model.getData().getFuser() != null) {
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(11)
                        .setUserId(model.getData().getFuser().getUser_id())
                        .setUserName(model.getData().getFuser().getUser_nickname())
                        .setUserMicId(model.getData().getGuard_user_id())
                        .setUserMicName(model.getData().getGuard_user_nickname())
                        .setGuardType(model.getData().getGuard_category())
                        .build(), null);
            }
        } else if ("room_order_demand".equals(what)) {
            if (mOrderBean == null) {
                mOrderBean = new TtEnterRoomMessageModel.DBean.OrderDemandBean();
            }
            // A cancelled or finished order is marked by id "0" and its tip is hidden. Any other
            // state copies the order fields and shows the order.
            if ("cancel".equals(model.getData().getState()) || "over".equals(model.getData().getState())) {
                mOrderBean.setId("0");
                if (mBossOrderPop != null) mBossOrderPop.dismissTip();
                setBossOrderShow();
            } else {
                mOrderBean.setId(model.getData().getId());
                mOrderBean.setSkill_id(model.getData().getSkill_id());
                mOrderBean.setSkill_name(model.getData().getSkill_name());
                mOrderBean.setState(model.getData().getState());
                mOrderBean.setGender(model.getData().getGender());
                mOrderBean.setMax_price(model.getData().getMax_price());
                mOrderBean.setMin_price(model.getData().getMin_price());
                mOrderBean.setRemark(model.getData().getRemark());
                mOrderBean.setAccompany_type(model.getData().getAccompany_type());
                mOrderBean.setSkill_unit(model.getData().getSkill_unit());
                setBossOrderShow();
                showBossOrderMessage();
            }

        } else if ("red_envelope_change".equals(what)) {
            addPublicChatData(new HnRoomPublicChatBean.Builder()
                    .setItemType(14)
                    .setUserId(model.getData().getGet_user_id())
                    .setUserName(model.getData().getGet_user_nickname())
                    .setUserMicId(model.getData().getTo_user_id())
                    .setUserMicName(model.getData().getTo_user_nickname())
                    .setUserMicAvatar(model.getData().getTo_user_avatar())
                    .setRepacketId(model.getData().getT_id())
                    .setRepacketType(model.getData().getState())
                    .setContent(model.getData().getContent())
                    .build());
        } else if ("room_hot_change".equals(what) || "room_hot_result".equals(what)) {
            if (mRoomBean != null) {
                // The hot info object is created on first use and then updated in place.
                // "room_hot_result" also shows the free-gift pop.
                if (mRoomBean.getRoom_hot_info() == null) {
                    mRoomBean.setRoom_hot_info(new TtEnterRoomMessageModel.DBean.RoomHotInfoBean(model.getData().getRank_index(), model.getData().getHot_value()));
                } else {
                    mRoomBean.getRoom_hot_info().setHot_value(model.getData().getHot_value());
                    mRoomBean.getRoom_hot_info().setRank_index(model.getData().getRank_index());
                }
                if (tvRoomHotValue != null) {
                    tvRoomHotValue.setText(mRoomBean.getRoomHotInfoValue());
                }
            }
            if ("room_hot_result".equals(what)) {
                showFreeGiftHotPop(model.getData());
            }
        } else if ("room_pk_invite".equals(what)) {
            showPkInviteNum(true);
            addPublicChatData(new HnRoomPublicChatBean.Builder()
                    .setItemType(27)
                    .setContent(model.getData().getPk_room_name())
                    .build(), null);
        } else if ("room_pk_step".equals(what)) {
            // The PK step payload is parsed into its own entity because the generic envelope does
            // not carry the PK fields. mGson is not initialised in this branch. It relies on an
            // earlier event having set it.
            HnRoomImPkEntity model1 = mGson.fromJson(extraData.toString(), HnRoomImPkEntity.class);
            if (model1 == null) return;
            // Tracks one PK session at a time. The first step message fixes mRoomPkId. Later step
            // messages for a different PK id are ignored until step 3 clears the id again.
            if (TextUtils.isEmpty(mRoomPkId) || mRoomPkId.equals(model1.getData().getRoom_pk_id())) {
                mRoomPkId = model1.getData().getRoom_pk_id();
                // Step 3 ends the PK. The id is cleared so the next PK can start. The result data
                // is merged into the fragment's own message before the fragment is torn down,
                // because that message is read after the fragment has been released.
                if (3 == model1.getData().getRoom_pk_step()) {
                    mRoomPkId = null;
                    HnRoomImPkEntity.DataBean pkMessage = mPkFragment.getMessage();
                    pkMessage.setSuccess_room_id(model1.getData().getSuccess_room_id());
                    pkMessage.setPk_room_follow_flg(model1.getData().getPk_room_follow_flg());

                    //pk奖励
                    final List<HnRoomPkRewardModel.DataBean.GiftListBean> giftListBeans = mPkFragment.getmRewardList();
                    // The child fragment is removed only if it is still attached under its tag.
                    // Any exception from the transaction is swallowed, so the view reset and the
                    // result dialog below still run.
                    try {
                        if (mPkFragment != null) {
                            if (getChildFragmentManager().findFragmentByTag("mPkFrameLayout") != null) {
                                getChildFragmentManager().beginTransaction().remove(mPkFragment);
                            }
                        }
                        mPkFragment = null;
                    } catch (Exception e) {
                    }

                    removePkView();
                    resetViewParams();
                    // The reward dialog is chained to the result dialog's dismissal. The two
                    // dialogs therefore appear one after the other, and they never stack.
                    HnLiveRoomPkResultDialog.newInstance(pkMessage.getSuccess_room_id(), mRoomId, pkMessage.getPk_room_id(), mRoomBean.getRoom_cover())
                            .setOnPkResultDismiss(new HnLiveRoomPkResultDialog.OnPkResultDismiss() {
                                @Override
                                public void dismiss() {
                                    if (giftListBeans != null && !giftListBeans.isEmpty()) {
                                        HnRoomPkRewardDialog.newInstance(giftListBeans)
                                                .show(getChildFragmentManager(), "pkRewardDialog");
                                    }
                                }
                            })
                            .show(getChildFragmentManager(), "");
                } else {
                    // For any step other than 3, the PK view is started or refreshed with the new
                    // step data.
                    startPkMessage(model1.getData());
                }
            }
        } else if ("room_pk_apply_skip".equals(what)) {
            // PK requests that only the host can answer are handled only when this user is on seat
            // 0.
            if (mPkFragment != null && getMineMicSeatPosition() == 0) {
                mPkFragment.skipStep(model.getData().getRoom_pk_step());
            }
        } else if ("room_pk_value_change".equals(what)) {

            if (mPkFragment != null) {
                mPkFragment.pkValueChange(model.getData().getPk_value(), model.getData().getMyRoomPKValueChange());
                if (model.getData().getMyRoomPKValueChange()) {
                    mPkFragment.updateConsumeAvatar(model.getData().getSend_gift_avatar(), null);
                } else {
                    mPkFragment.updateConsumeAvatar(null, model.getData().getSend_gift_avatar());
                }
            }
        } else if ("room_pk_invite_refuse".equals(what)) {
            if (getMineMicSeatPosition() == 0) {
                ToastUtils.showToastMessage(model.getData().getPk_room_name() + "已拒绝你的pk邀请");
            }
        } else if ("room_pk_refuse_skip".equals(what)) {
            if (getMineMicSeatPosition() == 0) {
                ToastUtils.showToastMessage("对方已拒绝结束惩罚申请");
            }
        } else if ("room_pk_refuse_cut_short".equals(what)) {

            if (getMineMicSeatPosition() == 0) {
                if (2 == model.getData().getRoom_pk_step()) {
                    ToastUtils.showToastMessage("对方已拒绝结束惩罚申请");
                } else {
                    ToastUtils.showToastMessage("对方已拒绝结束pk申请");
                }
            }
        } else if ("room_pk_cut_short".equals(what)) {
            if (mPkFragment != null && getMineMicSeatPosition() == 0) {
                mPkFragment.otherShowApplyDialog();
            }
        } else if ("room_pk_voice_change".equals(what)) {
            HnRoomImPkEntity model1 = mGson.fromJson(extraData.toString(), HnRoomImPkEntity.class);
            if (model1 == null) return;

            // PK voice is on for any value other than "N". A missing flag therefore enables the
            // speakerphone.
            if (!"N".equals(model1.getData().getPk_voice_flg()))
                AgoraVideoManager.getInstance().setEnableSpeakerphone(true);
            else AgoraVideoManager.getInstance().setEnableSpeakerphone(false);

            if (mPkFragment != null)
                mPkFragment.showOpenOtherSoundState(!"N".equals(model1.getData().getPk_voice_flg()));

        }
    }

    /**
     * True only when room data exists and the room owner is the signed-in user; missing data
     * counts as not host.
     */
    private boolean meIsHost() {
        return mRoomBean != null && mRoomBean.getRoom_owner_info() != null && HnUserControl.getInstance().isCurrentUser(mRoomBean.getRoom_owner_info().getUser_id());
    }

    /**
     * Puts the room id, room data and pad flag in the arguments; the pad flag is stored under the
     * key "join".
     */
    public static HnRoomFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean dBean, boolean isPad) {
        Bundle bundle = new Bundle();
        HnRoomFragment hnRoomFragment = new HnRoomFragment();
        bundle.putString("roomId", roomId);
        bundle.putParcelable("bean", dBean);
        bundle.putBoolean("join", isPad);
        hnRoomFragment.setArguments(bundle);
        return hnRoomFragment;
    }

    //单人护驾相关
    private void radioGruadMic() {
        // Without a room id there is nothing to request, so the action quietly does nothing.
        if (TextUtils.isEmpty(mRoomId))
            return;
        // A guard mic needs a user on the host seat; if there is none, a toast is shown and no
        // dialog opens.
        if (mHostMessage == null || !mHostMessage.haveUser()) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.room_not_host));
            return;
        }
        HnRoomRadioGuardMicDialog.newInstance(mRoomId, mHostMessage.getUser_id(), "-1", false).setOnRadioGuardMicClickListener(new HnRoomRadioGuardMicDialog.OnRadioGuardMicClickListener() {
            @Override
            public void onClick(int data, String status) {
                // The host can leave the seat while the dialog is open, so the host check is
                // repeated here rather than trusting the check made before the dialog was shown.
                if (mHostMessage != null && mHostMessage.haveUser()) {
                    // In the guard dialog's callback, status "Y" means a guard mic request goes
                    // straight to the server; any other status opens the buy dialog with the same
                    // data value instead.
                    if ("Y".equals(status)) {
                        // Values 1 and 3 are swapped before sending, so the server receives 3 for
                        // a dialog value of 1 and 1 for a value of 3; every other value is sent
                        // unchanged, e.g. 2 stays "2".
                        if (data == 1) {
                            data = 3;
                        } else if (data == 3) {
                            data = 1;
                        }
                        mRoomBiz.radioGuardMic(mRoomId, data + "");
                    } else {
                        HnRoomRadioGuardBuyDialog.newInstance(mRoomId, data, mHostMessage).setOnRadioGuardBuyClickListener(new HnRoomRadioGuardBuyDialog.OnRadioGuardBuyClickListener() {
                            @Override
                            public void onClick(int data, String desction) {
                                // The buy callback can arrive after the fragment is detached or
                                // its views are unbound; showing a dialog then would need an
                                // activity that may no longer exist.
                                if (mActivity == null || getActivity() == null || mFrameMicSeat == null)
                                    return;

                                // One success dialog is kept and reused, so repeated purchases
                                // update its level and show it again instead of stacking new
                                // instances.
                                if (mGuardSuccessDialog == null)
                                    mGuardSuccessDialog = HnRoomGuardSuccessDialog.newInstance();
                                mGuardSuccessDialog.setGuardLv(data);
                                mGuardSuccessDialog.show(mActivity.getSupportFragmentManager(), "guardSuccess");
                                // The success dialog closes itself after 3000 ms; the delayed task
                                // checks the activity again because the fragment may be gone by
                                // then.
                                mFrameMicSeat.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mActivity == null || getActivity() == null || mGuardSuccessDialog == null)
                                            return;
                                        mGuardSuccessDialog.dismiss();
                                    }
                                }, 3000);
                            }
                        }).show(mActivity.getSupportFragmentManager(), "roomRadioGuradBuy");
                    }
                } else {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.room_not_host));
                }
            }
        }).show(mActivity.getSupportFragmentManager(), "roomRadioGuradMic");
    }

    private void removePkView() {
        // Only hides the PK frame; resetViewParams has to run afterwards for the chat list to move
        // into the space it leaves.
        if (mFramePk.getVisibility() == View.VISIBLE)
            mFramePk.setVisibility(View.GONE);
    }

    /**
     * Lays out the broadcast strip, the chat list and the PK frame, depending on which of the
     * broadcast and PK frames are visible. It must run again whenever either visibility changes,
     * because the rules added here depend on that state.
     */
    private synchronized void resetViewParams() {
        if (mFramePk == null || flBroadCast == null || mRecyclerMsg == null || mActivity == null)
            return;
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) flBroadCast.getLayoutParams();
        RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) mRecyclerMsg.getLayoutParams();
        RelativeLayout.LayoutParams pkParams = (RelativeLayout.LayoutParams) mFramePk.getLayoutParams();
        leftParams.leftMargin = NetworkUtils.dp2px(mActivity, 16);
        leftParams.rightMargin = NetworkUtils.dp2px(mActivity, 75);
        // With PK shown, the PK frame sits under the mic seats, and the chat list goes under the
        // broadcast strip if that is visible, otherwise under the PK frame.
        if (mFramePk.getVisibility() == View.VISIBLE) {
            pkParams.addRule(RelativeLayout.BELOW, R.id.mFrameMicSeat);
            if (flBroadCast.getVisibility() == View.VISIBLE) {
                // The 52 dp top margin gives the broadcast strip room when it shares space with
                // the PK frame; the other cases use 16 or 8 dp.
                leftParams.topMargin = NetworkUtils.dp2px(mActivity, 52);
                recyclerParams.addRule(RelativeLayout.BELOW, R.id.flBroadCast);
            } else {
                leftParams.topMargin = NetworkUtils.dp2px(mActivity, 8);
                recyclerParams.addRule(RelativeLayout.BELOW, R.id.flPk);
            }
        } else {
            // Without PK, the chain is mic seats, then the broadcast strip if visible, then the
            // chat list.
            if (flBroadCast.getVisibility() == View.VISIBLE) {
                leftParams.topMargin = NetworkUtils.dp2px(mActivity, 16);
                leftParams.addRule(RelativeLayout.BELOW, R.id.mFrameMicSeat);
                recyclerParams.addRule(RelativeLayout.BELOW, R.id.flBroadCast);
            } else {
                leftParams.topMargin = NetworkUtils.dp2px(mActivity, 8);
                recyclerParams.addRule(RelativeLayout.BELOW, R.id.mFrameMicSeat);
            }
        }

        // The params are set back on the views so the changed margins and rules take effect.
        flBroadCast.setLayoutParams(leftParams);
        mRecyclerMsg.setLayoutParams(recyclerParams);
        mFramePk.setLayoutParams(pkParams);
        // After the layout changes, the chat list jumps to its last item unless the user has
        // stopped auto scroll or the list is already at the bottom. Any failure here is ignored,
        // so a layout pass can never crash the room.
        try {
            if (mRecyclerMsg != null && !mRecyclerMsgScroll && mRecyclerMsg.canScrollVertically(1)) {
                mRecyclerMsg.scrollToPosition(mPublicChatAdapter.getDefItemCount() - 1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Turns a gift broadcast into notify animations and public chat rows, one per receiving user.
     * A message with a null user list is ignored.
     */
    private void sendSuperGift(HnRoomImMsgEntity nimMsgEntity) {

        if (nimMsgEntity.getData().getUser_list() != null) {
            List<HnRoomPublicChatBean> dataList = new ArrayList<>();

            // A non-empty treasure name marks a treasure chest gift. Those add two animations per
            // receiver, and chat rows of type 17 only when the gift was sent in another room.
            if (!TextUtils.isEmpty(nimMsgEntity.getData().getTreasure_name())) {
                for (HnRoomImMsgEntity.DataBean.UserListBean userListBean : nimMsgEntity.getData().getUser_list()) {
                    addNotifyAnim(new HnRoomNotifyBean("boxGiftRoom",
                            nimMsgEntity.getData().getFuser().getUser_nickname(),
                            nimMsgEntity.getData().getFuser().getUser_avatar(),
                            userListBean.getUser_nickname(),
                            nimMsgEntity.getData().getGift_name(),
                            nimMsgEntity.getData().getGift_logo(),
                            nimMsgEntity.getData().getGift_number(),
                            nimMsgEntity.getData().getGift_coin(),
                            nimMsgEntity.getData().getTreasure_icon(),
                            nimMsgEntity.getData().getTreasure_number()));
                    // Chat rows of type 17 are added only when the gift came from another room.
                    if (!mRoomId.equals(nimMsgEntity.getData().getRoom_id()))
                        dataList.add(new HnRoomPublicChatBean.Builder()
                                .setItemType(17)
                                .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                                .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                                .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                                .setUserMicId(userListBean.getUser_id())
                                .setUserMicName(userListBean.getUser_nickname())
                                .setContent("官方公告：")
                                .setGiftNumber(nimMsgEntity.getData().getGift_number())
                                .setGiftLogo(nimMsgEntity.getData().getGift_logo())
                                .setGiftName(nimMsgEntity.getData().getGift_name())
                                .setTreasureIcon(nimMsgEntity.getData().getTreasure_icon())
                                .setTreasureNum(nimMsgEntity.getData().getTreasure_number())
                                .setTreasureName(nimMsgEntity.getData().getTreasure_name())
                                .build());
                    addNotifyAnim(new HnRoomNotifyBean("TreasureChest",
                            nimMsgEntity.getData().getFuser().getUser_nickname(),
                            userListBean.getUser_nickname(),
                            nimMsgEntity.getData().getGift_name(),
                            nimMsgEntity.getData().getGift_logo(),
                            nimMsgEntity.getData().getGift_number(),
                            nimMsgEntity.getData().getTreasure_name(),
                            nimMsgEntity.getData().getTreasure_number(),
                            0));
                }
            } else {
                for (HnRoomImMsgEntity.DataBean.UserListBean userListBean : nimMsgEntity.getData().getUser_list()) {
                    // For plain gifts, the room id is passed only when the gift came from another
                    // room, so the animation can show where it was sent from.
                    if (mRoomId.equals(nimMsgEntity.getData().getRoom_id()))
                        addNotifyAnim(new HnRoomNotifyBean("giftAllRoom",
                                nimMsgEntity.getData().getFuser().getUser_nickname(),
                                nimMsgEntity.getData().getFuser().getUser_avatar(),
                                userListBean.getUser_nickname(),
                                nimMsgEntity.getData().getGift_name(),
                                nimMsgEntity.getData().getGift_logo(),
                                nimMsgEntity.getData().getGift_number(),
                                nimMsgEntity.getData().getGift_coin(),
                                nimMsgEntity.getData().getSend_gift_text(),
                                false));
                    else
                        addNotifyAnim(new HnRoomNotifyBean("giftAllRoom",
                                nimMsgEntity.getData().getFuser().getUser_nickname(),
                                nimMsgEntity.getData().getFuser().getUser_avatar(),
                                userListBean.getUser_nickname(),
                                nimMsgEntity.getData().getGift_name(),
                                nimMsgEntity.getData().getGift_logo(),
                                nimMsgEntity.getData().getGift_number(),
                                nimMsgEntity.getData().getGift_coin(),
                                nimMsgEntity.getData().getRoom_id(),
                                nimMsgEntity.getData().getSend_gift_text(),
                                false));
                    dataList.add(new HnRoomPublicChatBean.Builder()
                            .setItemType(8)
                            .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                            .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                            .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                            .setUserMicId(userListBean.getUser_id())
                            .setUserMicName(userListBean.getUser_nickname())
                            .setGiftNumber(nimMsgEntity.getData().getGift_number())
                            .setGiftCoin(nimMsgEntity.getData().getGift_coin())
                            .setGiftName(nimMsgEntity.getData().getGift_name())
                            .setSend_gift_text(nimMsgEntity.getData().getSend_gift_text())
                            .build());
                }
            }
            // The collected rows reach public chat only when the app config allows super gift
            // messages; otherwise they are dropped.
            if (HnAppConfigUtil.canShowPublicSuper())
                addPublicChatData(null, dataList);
            // The list is cleared after use and is not kept beyond this call.
            dataList.clear();
        }
    }

    //多人红包消息添加
    private synchronized void setAllRedpacketMsg(HnRoomImMsgEntity nimMsgEntity) {
        if ("all".equals(nimMsgEntity.getData().getGet_type())) {//全麦普通红包
            if (mRoomId.equals(nimMsgEntity.getData().getRoom_id())) {
                // The count goes up for every packet in this room, including packets that are only
                // queued behind the one already shown.
                mRoomBean.getRed_envelope().setDataCount(mRoomBean.getRed_envelope().getDataCount() + 1);
                if (mRedpacketBean == null)
                    mRedpacketBean = new HnEnterRoomRedpacketBean.DataBean();
                // Only one packet is shown at a time; while one is pending, only the number badge
                // is refreshed.
                if (!mRedpacketBean.havaRedpacket()) {
                    mRedpacketBean.setRoom_id(nimMsgEntity.getData().getRoom_id());
                    mRedpacketBean.setContent(nimMsgEntity.getData().getContent());
                    // A packet built from a push message is given a fixed 180 duration, since the
                    // message itself carries none.
                    mRedpacketBean.setDuraiont_time("180");
                    mRedpacketBean.setGet_type(nimMsgEntity.getData().getGet_type());
                    mRedpacketBean.setUser_id(nimMsgEntity.getData().getFuser().getUser_id());
                    mRedpacketBean.setUser_avatar(nimMsgEntity.getData().getFuser().getUser_avatar());
                    mRedpacketBean.setUser_nickname(nimMsgEntity.getData().getFuser().getUser_nickname());
                    mRedpacketBean.setT_id(nimMsgEntity.getData().getT_id());
                    setRedpacketData(mRedpacketBean);
                } else
                    mTvRedpacketNum.setText(mRoomBean.getRed_envelope().getRecpacketCount());
                // The agent category comes from the sender when the sender has one, otherwise from
                // the message data.
                if (nimMsgEntity.getData().getFuser() != null && !TextUtils.isEmpty(nimMsgEntity.getData().getFuser().getUser_agent_category()))
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(15)
                            .setContent(nimMsgEntity.getData().getContent())
                            .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                            .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                            .setUserAvater(nimMsgEntity.getData().getFuser().getUser_avatar())
                            .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                            .setUserType(nimMsgEntity.getData().getUser_role_flg())
                            .setUserShowNew(nimMsgEntity.getData().getFuser().getUserShowNew())
                            .setGuardType(nimMsgEntity.getData().getUser_radio_guard_top_flg())
                            .setUserRichLv(nimMsgEntity.getData().getFuser().getUser_rich_level())
                            .setUserNumber(nimMsgEntity.getData().getFuser().getUser_number())
                            .setUserCharmLv(nimMsgEntity.getData().getFuser().getUser_charm_level())
                            .setUserNobilitySource(nimMsgEntity.getData().getFuser().getUser_nobility_source())
                            .setRoomId(nimMsgEntity.getData().getRoom_id())
                            .setUser_agent_category(nimMsgEntity.getData().getFuser().getUser_agent_category())
                            .build(), null);
                else
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(15)
                            .setContent(nimMsgEntity.getData().getContent())
                            .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                            .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                            .setUserAvater(nimMsgEntity.getData().getFuser().getUser_avatar())
                            .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                            .setUserType(nimMsgEntity.getData().getUser_role_flg())
                            .setUserShowNew(nimMsgEntity.getData().getFuser().getUserShowNew())
                            .setGuardType(nimMsgEntity.getData().getUser_radio_guard_top_flg())
                            .setUserRichLv(nimMsgEntity.getData().getFuser().getUser_rich_level())
                            .setUserNumber(nimMsgEntity.getData().getFuser().getUser_number())
                            .setUserCharmLv(nimMsgEntity.getData().getFuser().getUser_charm_level())
                            .setUserNobilitySource(nimMsgEntity.getData().getFuser().getUser_nobility_source())
                            .setRoomId(nimMsgEntity.getData().getRoom_id())
                            .setUser_agent_category(nimMsgEntity.getData().getUser_agent_category())
                            .build(), null);
            } else {
                // The t_id of the latest packet from another room is kept for joining that packet
                // later.
                mNowRedpacketAllRoomId = nimMsgEntity.getData().getT_id();
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(16)
                        .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                        .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                        .setUserAvater(nimMsgEntity.getData().getFuser().getUser_avatar())
                        .setRoomId(nimMsgEntity.getData().getRoom_id())
                        .setRoomName(nimMsgEntity.getData().getRoom_name())
                        .build(), null);
                // The strip manager is created on first use and keeps every later packet from
                // other rooms.
                if (mRedpacketAllManager == null)
                    mRedpacketAllManager = new HnRedpacketAllManager(mHScrollRedpacket, mActivity);
                mRedpacketAllManager.addData(nimMsgEntity.getData());
            }
        } else if (mRoomId.equals(nimMsgEntity.getData().getRoom_id())) {
            if (nimMsgEntity.getData().getFuser() != null && !TextUtils.isEmpty(nimMsgEntity.getData().getFuser().getUser_agent_category()))
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(13)
                        .setContent(nimMsgEntity.getData().getContent())
                        .setRepacketId(nimMsgEntity.getData().getT_id())
                        .setRepacketType("openCan")
                        .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                        .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                        .setUserAvater(nimMsgEntity.getData().getFuser().getUser_avatar())
                        .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                        .setUserRichLv(nimMsgEntity.getData().getFuser().getUser_rich_level())
                        .setUserType(nimMsgEntity.getData().getUser_role_flg())
                        .setUserShowNew(nimMsgEntity.getData().getFuser().getUserShowNew())
                        .setGuardType(nimMsgEntity.getData().getUser_radio_guard_top_flg())
                        .setUserNumber(nimMsgEntity.getData().getFuser().getUser_number())
                        .setUserCharmLv(nimMsgEntity.getData().getFuser().getUser_charm_level())
                        .setUserNobilitySource(nimMsgEntity.getData().getFuser().getUser_nobility_source())
                        .setUser_agent_category(nimMsgEntity.getData().getFuser().getUser_agent_category())
                        .build(), null);
            else
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(13)
                        .setContent(nimMsgEntity.getData().getContent())
                        .setRepacketId(nimMsgEntity.getData().getT_id())
                        .setRepacketType("openCan")
                        .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                        .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                        .setUserAvater(nimMsgEntity.getData().getFuser().getUser_avatar())
                        .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                        .setUserRichLv(nimMsgEntity.getData().getFuser().getUser_rich_level())
                        .setUserType(nimMsgEntity.getData().getUser_role_flg())
                        .setUserShowNew(nimMsgEntity.getData().getFuser().getUserShowNew())
                        .setGuardType(nimMsgEntity.getData().getUser_radio_guard_top_flg())
                        .setUserNumber(nimMsgEntity.getData().getFuser().getUser_number())
                        .setUserCharmLv(nimMsgEntity.getData().getFuser().getUser_charm_level())
                        .setUserNobilitySource(nimMsgEntity.getData().getFuser().getUser_nobility_source())
                        .setUser_agent_category(nimMsgEntity.getData().getUser_agent_category())
                        .build(), null);
        }
    }

    /**
     * An empty banner list hides the banner. One item shows it without the looping mode that two
     * or more items get.
     */
    private synchronized void setBanner() {
        if (mBannerData.size() == 0) {
            mBannerActivity.setVisibility(View.GONE);
            return;
        }
        mBannerActivity.setVisibility(View.VISIBLE);
        if (mBannerData.size() < 2) {
            mBannerActivity.stopTurning();
        } else {
            mBannerActivity.startTurning();
        }
        mBannerActivity.setPages(new CBViewHolderCreator() {
            @Override
            public ActivityBannerViewHolder createHolder(View itemView) {
                return new ActivityBannerViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_layout_room;
            }
        }, mBannerData)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL, 0)
                .setPageIndicator(new int[]{R.drawable.indicator_point_unselect_room, R.drawable.indicator_point_select_room})
                .setOnItemClickListener((position) -> onBannerClick(position));

    }

    //音频声波
    private void setAudioVolumeItemState(String userId) {
        List<HnMicSeatVacancy> data = getMicSeatUserData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == null || data.get(i).getSeat() == null)
                continue;
            // User id "0" marks an empty seat, so it can never match a speaker.
            if ("0".equals(data.get(i).getSeat().getUser_id())) {
            } else if (userId.equals(mRoomId + "_" + data.get(i).getSeat().getUser_id()) ||
                    userId.equals(data.get(i).getSeat().getUser_id())) {
                // Animations run only while the activity is resumed, so none are started in the
                // background.
                if (mSeatFragment != null && mActivity.mActivityOnResume) {
                    mSeatFragment.startAnimations(i);
                }
                break;
            }
        }
    }

    private synchronized void setBossMessage(TtEnterRoomMessageModel.DBean.RoomSeatBean roomSeatBean) {
        if (!isOrderOrCircle()) {
            view123.setVisibility(View.VISIBLE);
            mRlBossSeat.setVisibility(View.GONE);
            return;
        }
        view123.setVisibility(View.GONE);
        mRlBossSeat.setVisibility(View.VISIBLE);
        // A null seat is replaced by a placeholder whose user id is "0", so the rest of this
        // method and later readers of mBossMessage always see a non-null empty seat instead of
        // having to check for null.
        if (roomSeatBean == null) {
            roomSeatBean = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
            roomSeatBean.setUser_id("0");
        }
        mBossMessage = roomSeatBean;
        // The seat data is stored before this check, so a later redraw can use it once the
        // activity and bound views exist.
        if (mActivity == null || mIvBossHead == null) {
            return;
        }
        if (!roomSeatBean.haveUser()) {
            //设置用户头像
            if (mBossMessage != null && !"N".equals(mBossMessage.getRoom_seat_open_flg())) {
                FrescoImageUtilsKt.setImageRes(mIvBossHead, R.drawable.icon_room_mic_user_end);
            } else {
                FrescoImageUtilsKt.setImageRes(mIvBossHead, R.drawable.icon_room_no_open_mic_end);
            }
            mTvBossMicName.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white));
            mTvBossMicName.setText("等待上麦");
            mIvBossMicEmoji.setVisibility(View.GONE);
            // Emoji and magic lists are emptied on the stored seat so a user who left does not
            // leave queued effects behind for the next occupant.
            mBossMessage.getEmojiEmojiIds().clear();
            mBossMessage.getMagicalUrls().clear();
            mIvBossHeadWear.setVisibility(View.GONE);
            mIvBossCloseMic.setVisibility(View.GONE);
            mTvBossType.setVisibility(View.VISIBLE);
            mSVGABossSpeak.setVisibility(View.GONE);
            mSVGASpeak.stopAnimation(true);
            mSVGASpeak.clearAnimation();//清楚掉动画
            mSVGASpeak.clear();//清楚掉在屏幕上的内容。

            FrescoImageUtilsKt.clear(mIvBossHead);
            mIvBossHeadWear.release();
        } else {
            //设置用户头像
            FrescoImageUtilsKt.setImageUrl(mIvBossHead, mBossMessage.getUser_avatar());
            if ("Y".equals(mBossMessage.getIs_last_month_super_user())) {
                //上月超级富豪
                mTvBossMicName.setTextColor(ContextCompat
                        .getColor(mActivity, R.color.super_rich_in_room));
            } else {
                mTvBossMicName.setTextColor(ContextCompat
                        .getColor(mActivity, R.color.comm_text_color_white));
            }
            //设置昵称
            mTvBossMicName.setText(mBossMessage.getUser_nickname());

            setSvgaSpeakHalo(mSVGABossSpeak, mBossMessage.getUser_sound_wave_source(), true);
            mSVGABossSpeak.setVisibility(View.VISIBLE);
            mTvBossType.setVisibility(View.GONE);
            //设置头像框
            if (TextUtils.isEmpty(mBossMessage.getUser_frame_source()) && TextUtils.isEmpty(mBossMessage.getUser_avatar_frame_svga())) {
                mIvBossHeadWear.setVisibility(View.GONE);
                mIvBossHeadWear.release();
            } else {
                mIvBossHeadWear.setVisibility(View.VISIBLE);
                mIvBossHeadWear.updateFrame(mBossMessage.getUser_frame_source(), mBossMessage.getUser_avatar_frame_svga());
            }

            // Position 9 is the boss seat. The server voice flag is recorded first. When the
            // server has the seat muted, the local mic is forced closed whatever the saved
            // preference says.
            if (HnUserControl.getInstance().isMine(mBossMessage.getUser_id())) {
                if ("Y".equals(mBossMessage.getRoom_seat_voice_flg())) {
                    MINE_MIC_SERVER_OPEN = true;
                    setUpMicSeat(9, MINE_MIC_OPEN, false);
                } else {
                    MINE_MIC_SERVER_OPEN = false;
                    setUpMicSeat(9, false, false);
                }
            }
            //设置是否静音
            if ("Y".equals(mBossMessage.getRoom_seat_voice_flg())) {
                // When the voice flag is Y, the muted badge is hidden for other users. For the
                // current user it is hidden only when the saved mic-open preference is true.
                if (SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN", false) || !HnUserControl.getInstance().isMine(mBossMessage.getUser_id())) {
                    mIvBossCloseMic.setVisibility(View.GONE);
                } else {
                    mIvBossCloseMic.setVisibility(View.VISIBLE);
                }
            } else {
                mIvBossCloseMic.setVisibility(View.VISIBLE);
            }
        }
        // These run on both the empty and occupied paths, but not when the room is not order or
        // circle type or the views are unbound.
        setBossOrderShow();
        setWaitBossMicNum();
        startBossTimer();
    }

    @SuppressLint("SetTextI18n")
    private void setCamptionData(TtEnterRoomMessageModel.DBean.NamingUserBean roomSeatBean) {
        if (roomSeatBean == null) return;

        if (TextUtils.isEmpty(roomSeatBean.getUser_id())) return;

        // A user id of "0" means no naming user. The badge is cleared and camptionBean is reset to
        // null.
        if ("0".equals(roomSeatBean.getUser_id())) {
            mIvComption.setVisibility(View.GONE);
            tvNoCamption.setText("暂无冠名");
            camptionBean = null;
        } else {
            FrescoImageUtilsKt.setAvatarUrl(mIvComption, roomSeatBean.getUser_avatar());
            mIvComption.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(roomSeatBean.getUser_nickname())) {
                // Names of 3 or more characters are cut to 3 before the suffix. For example, a
                // 5-character name keeps its first 3 characters and then gets "...冠名". Shorter
                // names get the same suffix without cutting.
                if (roomSeatBean.getUser_nickname().length() >= 3) {
                    tvNoCamption.setText(roomSeatBean.getUser_nickname().substring(0, 3) + "...冠名");
                } else {
                    tvNoCamption.setText(roomSeatBean.getUser_nickname() + "...冠名");
                }
            }

            camptionBean = roomSeatBean;
        }

    }

    private void setCollect() {
        if (mRoomBean == null) {
            return;
        }
        //设置收藏图标
        if (getActivity() != null && getActivity() instanceof HnRoomActivity) {
            ((HnRoomActivity) getActivity()).setRoomCollect(mRoomBean.getCollect_flg());
        }
    }

    /**
     * The steps reset mute, mic UI, the wait flag, the seat (set to -1), the saved mic preference
     * and music, in that order. The music player is stopped after the flags are cleared, so the
     * state already shows that nothing is playing. mRoomBean must be non-null here.
     */
    private synchronized void setDownMicSeat(boolean loadData) {
        setMineMuteState(false);
        setRoomMineMicVisibility(false);
        setShareMusicVisibility(false);
        mRoomBean.setWait_flg("N");
        setUserLeaveMicSeat();
        setMineSeatPostion(-1);
        setMineMicOpen(false);
        mPlayMusicInfo = null;
        mIsPlayMusic = false;
        SharedPrefs.putBoolean("ROOM_FLOAT_MUSIC_PLAY", false);
        mMusicManager.stop();
        upOrDownMicChangeTeamStepName();
    }

    private synchronized void setHostHeart() {
        if (mRoomBean == null || mTvHostHeart == null) {
            return;
        }
        // The heart counter shows when the room enables it, or always in friend and team_battles
        // rooms. If host data is missing, an empty seat bean is created so a default value can be
        // formatted.
        if ("Y".equals(mRoomBean.getRoom_heart_stat_open_flg()) || "friend".equals(mRoomBean.getRoom_category()) || "team_battles".equals(mRoomBean.getRoom_category())) {
            mTvHostHeart.setVisibility(View.VISIBLE);
            if (mHostMessage == null) {
                mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
            }
            mTvHostHeart.setText(DeviceUtils.formatCount("" + mHostMessage.getRoom_seat_heart_value()));
        } else {
            mTvHostHeart.setVisibility(View.GONE);
        }

    }

    private synchronized void setHostMessage(TtEnterRoomMessageModel.DBean.RoomSeatBean roomSeatBean) {
        setHostMessage(roomSeatBean, false);
    }

    private void setHostMuteState(boolean loadData) {
        // The argument means "open", so it is inverted: true unmutes local audio, false mutes it.
        AgoraVideoManager.getInstance().muteLocalAudio(!loadData);
    }

    /**
     * isUserClick tells whether the user toggled the mic. Only a user action changes the saved
     * open state. Server-driven calls just apply it.
     */
    private void setMicMuteState(boolean loadData, boolean isUserClick) {
        if (isUserClick) {
            //设置麦是开启还是关闭
            setMineMicOpen(loadData);
        }
        //设置声网推流
        if (getMineSeatPosition() == 0) {
            // On the host seat during music playback, the stream follows loadData even when the
            // mic flag is closed, so the music keeps pushing. Without music, a closed mic always
            // mutes.
            if (isUserClick && mIsPlayMusic) {
                setHostMuteState(loadData);
                mIvMic.setSelected(loadData);
            } else {
                if (mIsPlayMusic) {
                    setHostMuteState(loadData);
                    mIvMic.setSelected(MINE_MIC_OPEN);
                } else {
                    if (MINE_MIC_OPEN) {
                        setHostMuteState(loadData);
                        mIvMic.setSelected(loadData);
                    } else {
                        setHostMuteState(false);
                        mIvMic.setSelected(false);
                    }
                }
            }

        } else {
            // Seat positions other than 0 unmute the host-level audio and control the voice
            // through the seat mute state instead.
            if (MINE_MIC_OPEN) {
                setHostMuteState(true);
                setMineMuteState(loadData);
                mIvMic.setSelected(loadData);
            } else {
                setMineMuteState(false);
                mIvMic.setSelected(false);
            }
        }

        //设置UI是否开启
        if (getMineSeatPosition() == 0) {
            //UI静音和麦关闭显示(麦序麦位)
            if (MINE_MIC_OPEN) {
                mIvCloseHostMic.setVisibility(View.GONE);
            } else {
                mIvCloseHostMic.setVisibility(View.VISIBLE);
            }
        } else if (getMineSeatPosition() == 9) {
            if (MINE_MIC_OPEN) {
                mIvBossCloseMic.setVisibility(View.GONE);
            } else {
                mIvBossCloseMic.setVisibility(View.VISIBLE);
            }
        } else if (getMineSeatPosition() > 0) {

            if (getMineSeatPosition() - 1 >= getMicSeatUserData().size()) {
                return;
            }

            if (mSeatFragment != null) {
                mSeatFragment.roomMicSeatVoiceChange(getMineSeatPosition() - 1, MINE_MIC_OPEN ? "Y" : "N", true);
            }
        }
    }

    /**
     * 进入房间
     */
    private synchronized void setMineEnterRoomAnim() {
        try {
            // Join is requested only when the "join" argument is true or missing. Exceptions from
            // missing arguments or room data are swallowed, so the request is just skipped.
            if (getArguments().getBoolean("join",true)) {
                mRoomBiz.requestJoinRoom(mRoomId, mRoomBean.getInviteUserId());
            }
        } catch (Exception ex) {

        }

    }

    private void setMineMicOpen(boolean isOpen) {
        MINE_MIC_OPEN = isOpen;
        // The mic state is also saved to preferences, which setBossMessage reads to decide whether
        // to show the muted badge.
        SharedPrefs.putBoolean("ROOM_SAVE_NOW_MIC_OPEN",isOpen);
    }

    /**
     * -1 means the current user is on no seat. The activity is updated only while the fragment is
     * attached, and the cast assumes the host is HnRoomActivity.
     */
    private void setMineSeatPostion(int position) {
        mMineSeatPosition = position;
        //设置当前用户
        if (getActivity() == null) {
            return;
        }
        ((HnRoomActivity) getActivity()).setMineSeatPosition(mMineSeatPosition);
        //派单房主持麦位时刷新老板麦位头部
        if (mSeatFragment != null && mMineSeatPosition == 0 && mRoomBean != null) {
            // Only in order-type rooms using the order seat fragment does taking the host seat
            // refresh the boss header.
            if (mSeatFragment instanceof HnOrderMicSeatFragment && "order".equals(mRoomBean.getRoom_category())) {
                ((HnOrderMicSeatFragment) mSeatFragment).changeOrderBossHeader();
            }
        }
    }

    /**
     * 设置最新消息的提示框隐藏
     */
    private void setNewMsgGone(boolean force) {
        // The counter and scroll flag are reset even when the views are gone, so the next message
        // count starts from zero.
        mRecyclerMsgNewNum = 0;
        mRecyclerMsgScroll = false;
        if (mRbHintNewMsg != null) {
            mRbHintNewMsg.setVisibility(View.GONE);
        }
        if (mRecyclerMsg == null) {
            return;
        }
        // The list jumps to the last item only on first join, when auto-scrolling is allowed, or
        // when forced, and never when the chat is empty.
        if ((isFirstJoin || mMsgAllowScrolling || force) && !mPublicChatAdapter.getData().isEmpty()) {
            //定位到底部
            mRecyclerMsg.smoothScrollToPosition(mPublicChatAdapter.getDefItemCount() - 1);
        }
    }

    /**
     * 设置其他人静音(本地扬声器)
     */
    private void setOtherMuteState(boolean isOpen) {
        AgoraVideoManager.getInstance().setEnableSpeakerphone(isOpen);
    }

    /**
     * 轮播推荐房间
     */
    private synchronized void setRecommendRoomBanner(ConvenientBanner banner) {
        // With fewer than 2 recommended rooms the banner is set up differently from the multi-room
        // case. This assumes the list is non-null.
        if (mBannerRecommRoomData.size() < 2) {
            banner.stopTurning();
        } else {
            banner.startTurning();
        }
        banner.setPages(new CBViewHolderCreator() {
                     @Override
                     public RecommendRoomViewHolder createHolder(View itemView) {
                         return new RecommendRoomViewHolder(itemView);
                     }

                     @Override
                     public int getLayoutId() {
                         return R.layout.banner_layout_recommend_room;
                     }
                 }

                , mBannerRecommRoomData
        ).setOnItemClickListener(position -> onRecommendRoomBannerClick(position));

    }

    /**
     * 红包需要判断本身是否含有红包
     */
    private synchronized void setRedpacketData(HnEnterRoomRedpacketBean.DataBean dataBean) {
        // Red packets are hidden whenever the room flag is not Y, and the passed data is not kept
        // in that case.
        if (!"Y".equals(mRoomBean.getRed_envelope_flg())) {
            mRlAllRedpacket.setVisibility(View.GONE);
            return;
        }

        mRedpacketBean = dataBean;
        // The count shown comes from the room data, while the timer duration comes from the packet
        // bean. A non-numeric duration makes parseInt throw.
        if (mRedpacketBean != null && mRedpacketBean.havaRedpacket() && mRoomBean.getRed_envelope().getDataCount() != 0) {
            mRlAllRedpacket.setVisibility(View.VISIBLE);
            mTvRedpacketNum.setText(mRoomBean.getRed_envelope().getRecpacketCount());
            startRedpacketTimer(Integer.parseInt(mRedpacketBean.getDuraiont_time()));
        } else {
            mRlAllRedpacket.setVisibility(View.GONE);
        }
    }

    private void setRoomEnterInfo(HnRoomEnterInfoModel roomEnterInfoModel) {
        if (roomEnterInfoModel == null || roomEnterInfoModel.getD() == null || roomEnterInfoModel.getD().getMsg_push_dataX() == null) {
            return;
        }

        try {
            if (getArguments().getBoolean("join",true)) {
            if (mActivity!=null&&mActivity instanceof HnRoomActivity){
                ((HnRoomActivity) mActivity).matchImMessage(roomEnterInfoModel.getD().getMsg_push_dataX());
            }
                // The invite popup waits 1500 ms, presumably so seat views are laid out. It checks
                // the host seat, then the boss seat, then the other seats using the key
                // roomId_inviteUserId. The left-side result passes -1 and the right-side result
                // passes 1.
                if (!TextUtils.isEmpty(mRoomBean.getInviteUserId())) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The delayed task checks that the activity is still alive, because it
                            // can run after the user has left.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                //判断当前处在麦上几号麦位
                                if (mHostMessage != null && mHostMessage.haveUser() && mRoomBean.getInviteUserId().equals(mHostMessage.getUser_id())) {
                                    showInviteUserPop(mIvHost, 0);
                                } else if (mBossMessage != null && mBossMessage.haveUser() && mRoomBean.getInviteUserId().equals(mBossMessage.getUser_id())) {
                                    showInviteUserPop(mIvBossHead, 0);
                                } else {
                                    HnRecomRoomViewEvent hnRecomRoomViewEvent = mSeatFragment.getRoomUserMicId(mRoomId + "_" + mRoomBean.getInviteUserId());
                                    if (hnRecomRoomViewEvent != null) {
                                        showInviteUserPop(hnRecomRoomViewEvent.getView(), hnRecomRoomViewEvent.isLeft() ? -1 : 1);
                                    }
                                }
                            }
                        }
                    }, 1500);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 刷新房间跑马灯数据
     */
    private void setRoomMessage() {
        if (mActivity == null || mRoomBean == null) {
            return;
        }

        updataMarqueeData();

    }

    private void setRoomMineMicVisibility(boolean loadData) {
        if (mIvMic != null) {
            mIvMic.setVisibility(loadData ? View.VISIBLE : View.GONE);
        }
        if (ivEmotion != null) {
            ivEmotion.setVisibility(!loadData ? View.GONE : View.VISIBLE);
        }

    }

    private void setRoomSoundState() {

        // Other users' audio defaults to on when no sound preference has been saved.
        if (SharedPrefs.getBoolean("ROOM_SOUND_OPEN", true)) {
            setOtherMuteState(true);
        } else {
            setOtherMuteState(false);
        }
    }

//免费礼物是否弹出

    @SuppressLint("CheckResult")
    private synchronized void setScrawlGift(String roomcategory, String userid, HnRoomImGiftMsgEntity.DataBean dataBean) {
        if (TextUtils.isEmpty(roomcategory)) {
            return;
        }
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();//初始化JSON帮助类
        }
        // Any parse or loader exception is swallowed here, so a malformed graffiti payload shows
        // nothing and reports nothing.
        try {//GsonFormat的时候会抛异常(原因->json转换错误)
            List<HnGiftScrawlSendBean> data = mGson.fromJson(roomcategory, new TypeToken<ArrayList<HnGiftScrawlSendBean>>() {
            }.getType());
            // An empty or null parse ends the method without calling the bitmap loader, so no
            // animation is queued for that message.
            if (data == null || data.size() == 0) {
                return;
            }
            final List<GraffitiPosition> mPointData = new ArrayList<>();
            HnGetBitmapControl.putImgs(mActivity, data, new HnGetBitmapControl.UploadCallback() {
                @Override
                public void onSuccess(HashMap<String, Bitmap> map) {
                    for (int i = 0; i < data.size(); i++) {
                        // Each point is scaled from the sender's canvas to this screen using the
                        // first element's W and H for every point, so all points in one list are
                        // assumed to share one canvas size. Example: x=270 on a canvas 540 wide,
                        // with mScreenW 1080, gives 540.
                        mPointData.add(i, new GraffitiPosition(
                                (data.get(i).getX() * mScreenW) / data.get(0).getW(),
                                (data.get(i).getY() * mScreenH) / data.get(0).getH(),
                                new HnGiftEvent(data.get(i).getModel().getGift_id(), data.get(i).getModel().getGift_coin(),
                                        data.get(i).getModel().getGift_logo()), 0));
                    }
                    // The callback can arrive after the fragment is detached; without this check
                    // the cast and call would fail on a null activity.
                    if (getActivity() != null) {
                        ((HnRoomActivity) HnRoomFragment.this.getActivity()).addRoomBigAnim(new HnBigGiftBean(userid, true, mPointData, map, dataBean));//涂鸦礼物
                    }
                    // The list is cleared only after the points and the animation bean are built
                    // from it, on both success and error.
                    if (data != null) {
                        data.clear();
                    }
                }

                @Override
                public void onError(String msg) {
                    if (data != null) {
                        data.clear();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    //设置房间信息(设置房间座位的位置)
    private synchronized void setSeatData() {
        List<HnMicSeatVacancy> seatVacancies = new ArrayList<>();
        // The own mic controls are hidden first and shown again only by setUpMicSeat, so a user
        // who is not found on any seat stays hidden.
        setRoomMineMicVisibility(false);
        if (mRoomBean == null || mRoomBean.getRoom_seat() == null) {
            return;
        }
        for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
            //轮播房间不需要添加座位
            if (!"circle".equals(mRoomBean.getRoom_category()) && !"0".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number()) &&
                    //斗三加一多一个主持的麦位,不用添加此座位位置
                    !"9".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                seatVacancies.add(new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i)));//初始化座位的图标
            }
            //查找"我"讲我的信息加上.
            //Room_seat_voice_flg 这个字段的定义: Y开麦 , N不开麦
            if (HnUserControl.getInstance().isCurrentUser(mRoomBean.getRoom_seat().get(i).getUser_id())) {
                // The seat number is parsed here and again in setUpMicSeat; a non-numeric seat
                // number throws NumberFormatException from this method.
                setMineSeatPostion(new Integer(mRoomBean.getRoom_seat().get(i).getRoom_seat_number()));
                //查找"我"的座位,在房间的对应位置,初始化座位,即我的位置,和麦的状态
                if ("Y".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_voice_flg())) {
                    // This records the mic state reported by the server for the user's seat, which
                    // is separate from the local mute state set in setUpMicSeat.
                    MINE_MIC_SERVER_OPEN = true;//服务器上的麦开启状态
                    setUpMicSeat(Integer.parseInt(mRoomBean.getRoom_seat().get(i).getRoom_seat_number()), true, false);//设置我的 座位位置
                } else {
                    MINE_MIC_SERVER_OPEN = false;//服务器上的麦关闭状态
                    setUpMicSeat(Integer.parseInt(mRoomBean.getRoom_seat().get(i).getRoom_seat_number()), false, false);//设置我的 座位位置
                }
            }
        }
        if (mSeatFragment != null) {
            mSeatFragment.seatMicSeatDate(seatVacancies);//把需要的麦位的数据传入进去
        }
    }

    //设置分享音乐的显示
    private void setShareMusicVisibility(boolean mShareMusicVisibility) {
        if (mIvShareMusic != null) {
            mIvShareMusic.setVisibility(mShareMusicVisibility ? View.VISIBLE : View.GONE);
        }
    }

    //自己说话时记录时间
    private void setSoundLevelUpdate(boolean own) {
        if (own) {
            try {
                //记录时间
                mRecommendRoomTime = System.currentTimeMillis();
            } catch (Exception e) {
            }
        }
    }

    private synchronized void setSvgaSpeakHalo(final SVGAImageView svga, String url, boolean isCurrentCaptain) {
        try {
            // Any running halo animation is stopped and cleared before the new one loads, so two
            // halos never overlay.
            if (mSVGASpeak != null) {
                mSVGASpeak.stopAnimation(true);
                mSVGASpeak.clearAnimation();
            }
            // The default halo is played whenever the URL is empty or the user is not captain,
            // even if a URL was supplied.
            if (TextUtils.isEmpty(url) || !isCurrentCaptain) {//没有动画地址 或 不是队长
                LogWriter.writeLog("派对房缓存", "svga文件：主持默认光波");
                SvgaPlayer.loadSvgaByName("def_speak_halo.svga", new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity svgaVideoEntity) {
                        //设置动画
                        if (svga != null) {
                            svga.setVideoItem(svgaVideoEntity);
                        }
                        return null;
                    }
                }, HnRoomFragment::defaultSvgaSpeakHaloDone);//播放默认
            } else {
                SvgaPlayerKt.loadSvga(url, new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity svgaVideoEntity) {
                        //设置动画
                        if (svga != null) {
                            svga.setVideoItem(svgaVideoEntity);
                        }
                        return null;
                    }
                }, () -> svgaSpeakHaloLoaded());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置我上麦
    private synchronized void setUpMicSeat(int mic, boolean isOpenMicro, boolean isUpSeat) {
        /**
         * 不管上不上麦，都设置一下自己的座位位置
         */
        setMineSeatPostion(mic);
        setRoomMineMicVisibility(true);
        setShareMusicVisibility(true);
        //set麦克风的状态
        setMicMuteState(isOpenMicro, isUpSeat);
        upOrDownMicChangeTeamStepName();
        // Seat 0 is the owner's seat, and the owner is always muted here, after the requested mic
        // state has been applied.
        if (getMineSeatPosition() == 0) {
            setMineMuteState(true);//房主禁麦
        }
    }

    //开黑房中 -> 排麦人数
    private synchronized void setWaitBossMicNum() {
        if (mRoomBean == null || mRlBossOrder == null || mActivity == null) {
            return;
        }
        if (!"order".equals(mRoomBean.getRoom_category())) {
            mRlBossOrder.setVisibility(View.GONE);
            return;
        }
        mRlBossOrder.setVisibility(View.VISIBLE);
        // The text is reset on every call, so the seat 9 branch below is the only case that
        // overrides it.
        mTvGoBossMic.setText("点单");
        // Seat 0 is the captain. The captain and users queued in the boss line see the boss wait
        // count, while seat 9 instead gets the button text changed to leave the mic.
        if (getMineSeatPosition() == 0) {//队长
            mTvBossUserNum.setText(mRoomBean.getNew_room_seat_wait_count().getBossWaitNum());
            mTvBossUserNum.setVisibility(View.VISIBLE);
        } else if (TtRoomConstans.isRoomWaitBoss(mRoomBean.getNew_wait_location())) {//我在等待的位置
            mTvBossUserNum.setVisibility(View.VISIBLE);
            mTvBossUserNum.setText(mRoomBean.getNew_room_seat_wait_count().getBossWaitNum());
        } else if (getMineSeatPosition() == 9) {
            mTvBossUserNum.setVisibility(View.GONE);
            mTvGoBossMic.setText("下麦");
        } else {//隐藏掉，我不在这个现在，不显示排队人数
            mTvBossUserNum.setVisibility(View.GONE);
        }
    }

    //排麦人数的显示 -> 排序数字
    private synchronized void setWaitMicNum() {
        // mRoomBean is used here without a null check, so callers must ensure it is set.
        if ("free".equals(mRoomBean.getRoom_live_model())) {
            // In free mode a mic seat position of zero or above counts as seated. In the other
            // modes, the stored seat position is compared against 0 and 9.
            if (getMineMicSeatPosition() >= 0) {
                if (mTvGoMic != null) {
                    mTvGoMic.setText("下麦");
                }
            } else {
                if (mTvGoMic != null) {
                    mTvGoMic.setText("上麦");
                }
            }
        } else {
            if (mRlBossOrder != null) {
                if (getMineSeatPosition() == 0 || 9 == getMineSeatPosition()) {
                    if ("order".equals(mRoomBean.getRoom_category())) {
                        mRlBossOrder.setVisibility(View.VISIBLE);
                    } else {
                        mRlBossOrder.setVisibility(View.GONE);
                    }
                } else {
                    mRlBossOrder.setVisibility(View.GONE);
                }
            }

            // A negative ordinary wait count is clamped to 0 before it is shown, so the seat
            // fragment never receives a negative number.
            if (mRoomBean.getNew_room_seat_wait_count().getOrdinary() < 0) {
                mRoomBean.getNew_room_seat_wait_count().setOrdinary(0);
            }
            if ("order".equals(mRoomBean.getRoom_category())) {
                if (mTvGoMic != null) {
                    mTvGoMic.setText("试音");
                }
            } else {
                if (mTvGoMic != null) {
                    mTvGoMic.setText("上麦");
                }
            }
            if (mSeatFragment != null) {
                mSeatFragment.setWaitNumState(mRoomBean.getNew_room_seat_wait_count().getOrdinary() + "", -1, mRoomBean.getNew_wait_location());
            }
            if (mTvGoMicUserNum == null) {
                return;
            }
            if (getMineSeatPosition() == 0) {//队长左下角显示的总人数
                mTvGoMicUserNum.setText(mRoomBean.getNew_room_seat_wait_count().getNormalWaitNum());
                mTvGoMicUserNum.setVisibility(View.VISIBLE);
            } else if (TtRoomConstans.isRoomWaitNormal(mRoomBean.getNew_wait_location())) {//我在等待的位置
                mTvGoMicUserNum.setVisibility(View.VISIBLE);
                mTvGoMicUserNum.setText(mRoomBean.getNew_room_seat_wait_count().getNormalWaitNum());
            } else if (getMineSeatPosition() > 0 && 9 != getMineSeatPosition()) {
                mTvGoMicUserNum.setVisibility(View.GONE);
                if (mTvGoMic != null) {
                    mTvGoMic.setText("下麦");
                }
            } else {//隐藏掉，我不在这个现在，不显示排队人数
                mTvGoMicUserNum.setVisibility(View.GONE);
            }
        }
    }

    //开黑房需求弹窗
    private synchronized void showBossOrderMessage() {
        // Nothing is shown without an order that has an id, and only the order seat fragment can
        // display the boss's request.
        if (mOrderBean == null || !mOrderBean.haveId()) {
            return;
        }
        if (mSeatFragment != null) {
            if (mSeatFragment instanceof HnOrderMicSeatFragment) {
                ((HnOrderMicSeatFragment) mSeatFragment).setBossNeedInfo(mOrderBean);
            }
        }
    }

    private void showCamptionDialog() {
        HnRoomCamptionDialog.newInstance(mRoomId).setOnCamptionListener(new HnRoomCamptionDialog.OnCamptionListener() {
            @Override
            public void onSureClick() {
            }
        }).show(getChildFragmentManager(), "camptionDialog");
    }

    //检测点击间隔
    private boolean showCanClickTouch() {
        // Taps within 1000 ms of the last accepted tap are rejected. Rejected taps do not move
        // mClickTime, so the window is measured from the last accepted tap.
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        } else {
            mClickTime = System.currentTimeMillis();
            return true;
        }
    }

    //显示首次进入弹框
    private void showFirstEnterRoomDialog(String end_time, String title, String title2) {
        HnRoomFirstCardDialog.newInstance(end_time, title, title2).setListener(new HnRoomFirstCardDialog.OnUseListener() {
            @Override
            public void onUse() {
                if (getActivity() == null) {
                    return;
                }
                ((HnRoomActivity) HnRoomFragment.this.getActivity()).showGiftDialog(mFreeGiftPacketPopShow, true);
                // The flag is cleared after the gift dialog is opened, so the free gift packet
                // pops at most once per set.
                mFreeGiftPacketPopShow = false;
            }
            @Override
            public void dismiss() {

            }
        }).show(getChildFragmentManager(), "");
    }

    private synchronized void showFirstRecharge() {
        //没有首充地址时不显示首次充值
        if (TextUtils.isEmpty(HnUserControl.getInstance().getDeviceFirstRechargeUrl())) {
            return;
        }
        //今天有加载过，不进行加载
        long first_recharge = SharedPrefs.getLong("FIRST_RECHARGE_ACTIVITY", 0L);
        boolean today = TimeUtils.isToday(first_recharge);
        if (!today) {
            // The method returns early while the activity is missing or finishing, or before the
            // room data is loaded, and in those cases no time is saved, so a later call can still
            // show the dialog.
            if (mActivity == null || getActivity() == null||getActivity().isFinishing())
                return;
            if (mRoomBean == null)
                return;
            // The time is saved before the dialog is shown, so the dialog appears at most once per
            // day even if showing it fails.
            SharedPrefs.putLong2("FIRST_RECHARGE_ACTIVITY", System.currentTimeMillis() / 1000);
            FirstRechargeDialog.newInstance().show(getChildFragmentManager(), "");
        }
    }

    /**
     * Picks one gift effect in this order: an .mp4 big animation, then the sendBox drawing fetched
     * from the network, then an .svga big animation, and otherwise small icons flying between seat
     * positions. Nothing plays while mRoomAnimOpen is false, and any exception drops the whole
     * effect.
     */
    private synchronized void showGiftAnim(HnRoomImGiftMsgEntity.DataBean dataBean, List<HnRoomImGiftMsgEntity.DataBean.UserListBean> toUsers, HnRoomImGiftMsgEntity.DataBean.FuserBean fromUser, String name, String icon, String giftCover, String urlSvga, String bigGiftUrlMp4
            , String sendBox, int num) {
        try {
            if (!mRoomAnimOpen) return;

            // The .mp4 branch wins even when an .svga URL is also present. fromUser may be null
            // here, so the sender id and nickname fall back to "".
            if (!TextUtils.isEmpty(bigGiftUrlMp4) && bigGiftUrlMp4.endsWith(".mp4") && getActivity() != null) {
                HnBigGiftBean bigGiftBean = new HnBigGiftBean(fromUser != null ? fromUser.getUser_id() : "", name, "", urlSvga, giftCover, fromUser != null ? fromUser.getUser_nickname() : "", "", num, dataBean);
                bigGiftBean.setBigGiftUrlMp4(bigGiftUrlMp4);
                ((HnRoomActivity) getActivity()).addRoomBigAnim(bigGiftBean);
            } else if (!TextUtils.isEmpty(sendBox) && !SharedPrefs.getBoolean("DEVICE_NOT_REAL", false)) {
                // sendBox is requested as a URL and the result is drawn with setScrawlGift. The
                // request is skipped when the DEVICE_NOT_REAL preference is set, and the code then
                // falls through to none of the later branches.
                OkGo.get(sendBox).execute(new JsonCallback<String>() {
                    @Override
                    public void onRequestSuccess(String result, String msg) {
                        // The response arrives asynchronously, so the fragment may have lost its
                        // activity by then. An empty body draws nothing.
                        if (mActivity == null || TextUtils.isEmpty(result)) {
                            return;
                        }
                        setScrawlGift(result, fromUser.getUser_id(), dataBean);
                    }

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                    }
                });
            } else if (!TextUtils.isEmpty(urlSvga) && urlSvga.endsWith(".svga")) {
                if (urlSvga.endsWith(".svga")) {
                    if (getActivity() != null) {
                        HnBigGiftBean bigGiftBean = new HnBigGiftBean(fromUser != null ? fromUser.getUser_id() : "", name, "", urlSvga, giftCover, fromUser != null ? fromUser.getUser_nickname() : "", "", num, dataBean);
                        bigGiftBean.setBigGiftUrlMp4(bigGiftUrlMp4);
                        ((HnRoomActivity) getActivity()).addRoomBigAnim(bigGiftBean);
                    }
                }
            } else {
                List<HnMicSeatVacancy> userData = getMicSeatUserData();
                //送礼人坐标
                TtSmallRoomGiftBean sendXY = new TtSmallRoomGiftBean(-1, -1);
                // A user id of "0" marks an empty host or boss seat. Those two seats use their
                // stored location arrays instead of the mic seat list.
                if (mHostMessage != null && !"0".equals(mHostMessage.getUser_id()) && fromUser.getUser_id().equals(mHostMessage.getUser_id())) {
                    sendXY.setSendX(mHostLocation[0]);
                    sendXY.setSendY(mHostLocation[1]);
                } else if (mBossMessage != null && !"0".equals(mBossMessage.getUser_id()) && fromUser.getUser_id().equals(mBossMessage.getUser_id())) {
                    sendXY.setSendX(mBossLocation[0]);
                    sendXY.setSendY(mBossLocation[1]);
                } else {
                    // A missing location list ends the whole effect here, not just the lookup of
                    // the sender's start point.
                    if (getMicSeatUserLocationData() == null) return;
                    // Index i in userData has to line up with the same index in
                    // getMicSeatUserLocationData(). Otherwise a user is drawn at another seat's
                    // position.
                    for (int i = 0; i < userData.size(); i++) {
                        if (fromUser.getUser_id().equals(userData.get(i).getSeat().getUser_id())) {
                            sendXY.setSendX(getMicSeatUserLocationData().get(i).getX());
                            sendXY.setSendY(getMicSeatUserLocationData().get(i).getY());
                            break;
                        }
                    }
                }
                //收礼人坐标
                List<TtSmallRoomGiftBean> giftBeans = new ArrayList<>();
                for (HnRoomImGiftMsgEntity.DataBean.UserListBean user :
                        toUsers) {
                    if (mHostMessage != null && !"0".equals(mHostMessage.getUser_id()) && user.getUser_id().equals(mHostMessage.getUser_id())) {
                        // sendX > 0 serves as the flag for "sender was found on a seat". A start
                        // of (-1, -1) means the icon has no start point, for example when the
                        // sender is not seated.
                        if (sendXY.getSendX() > 0) {
                            giftBeans.add(new TtSmallRoomGiftBean(icon, mHostLocation[0], mHostLocation[1], sendXY.getSendX(), sendXY.getSendY()));
                        } else {
                            giftBeans.add(new TtSmallRoomGiftBean(icon, mHostLocation[0], mHostLocation[1], -1, -1));
                        }
                    } else if (mBossMessage != null && !"0".equals(mBossMessage.getUser_id()) && user.getUser_id().equals(mBossMessage.getUser_id())) {
                        if (sendXY.getSendX() > 0) {
                            giftBeans.add(new TtSmallRoomGiftBean(icon, mBossLocation[0], mBossLocation[1], sendXY.getSendX(), sendXY.getSendY()));
                        } else {
                            giftBeans.add(new TtSmallRoomGiftBean(icon, mBossLocation[0], mBossLocation[1], -1, -1));
                        }
                    } else {
                        // As with the sender, a missing location list stops the effect for every
                        // receiver, including ones already added.
                        if (getMicSeatUserLocationData() == null) return;
                        // There is no break here, so a receiver matching several seats gets one
                        // icon per matching seat.
                        for (int i = 0; i < userData.size(); i++) {
                            if (user.getUser_id().equals(userData.get(i).getSeat().getUser_id())) {
                                if (sendXY.getSendX() > 0) {
                                    giftBeans.add(new TtSmallRoomGiftBean(icon, getMicSeatUserLocationData().get(i).getX(), getMicSeatUserLocationData().get(i).getY(), sendXY.getSendX(), sendXY.getSendY()));
                                } else {
                                    giftBeans.add(new TtSmallRoomGiftBean(icon, getMicSeatUserLocationData().get(i).getX(), getMicSeatUserLocationData().get(i).getY(), -1, -1));
                                }
                            }
                        }
                    }

                }
                // When no receiver is seated, nothing is queued for this gift.
                if (giftBeans.size() > 0) {
                    mGiftRoomManager.addGiftMsg(giftBeans, fromUser.getUser_id());
                }
            }
        } catch (Exception e) {
            LogUtil.e("");
        }

    }

    /**
     * 输入消息Dialog
     */
    private void showInputMsgDialog(boolean isPanel) {
        // Opening from the panel skips the showCanClickTouch check. Only the direct path is gated.
        if (!isPanel) {
            if (!showCanClickTouch()) {
                return;
            }
        }
        // The dialog is built once and reused. Chat history and room state are pushed into it on
        // every show.
        if (mInputDialog == null) {
            initInputDiaolog();
        }
        if (mPublicChatAdapter != null && mPublicChatAdapter.getData() != null) {
            mInputDialog.setPublicChats(mPublicChatAdapter.getData());
        }
        // setAllRoom gets true only when the user holds a mic seat (position >= 0).
        mInputDialog.setAllRoomInfo(getMineMicSeatPosition() >= 0, mRoomId);
        mInputDialog.show(getActivity().getSupportFragmentManager(), "roomInput");

    }

    /**
     * 提示邀请上麦用户
     */
    private void showInviteUserPop(View view, int floatPosition) {
        // The old tip is closed and its pending close message is cancelled first. This way the new
        // tip gets its full 3000 ms and is not closed early by an earlier timer.
        dismissInviteUserTip();
        mHandler.removeMessages(65577);
        // floatPosition 0, -1 and any other value each select their own gravity and arrow offset
        // set. For 0 the tip is shifted up 10dp; for the others it is shifted down 6dp.
        mInviteUserPop = new PopTransformerTip(view, R.layout.pop_invite_user_in_room) {
            @Override
            public void initView(View tooltipView) {
            }
        }.setBgColor(ContextCompat.getColor(mActivity, R.color.main_color_theme))
                .setArrowHeightDp(6)
                .setRadiusDp(4)
                .setTipGravity(floatPosition == 0 ? 129 : floatPosition == -1 ? 65 : 257)
                .setTipOffsetXDp(0)
                .setTipOffsetYDp(floatPosition == 0 ? -10 : 6)
                .setArrowOffsetXDp(floatPosition == 0 ? 0 : floatPosition == -1 ? 16 : -16)
                .setArrowOffsetYDp(0)
                .setArrowGravity(floatPosition == 0 ? 144 : floatPosition == -1 ? 80 : 272)
                .setShadowSizeDp(0)
                .setBackgroundDimEnabled(false)
                .setDismissOnTouchOutside(true)
                .show()
        ;
        //3秒后关闭提示
        mHandler.sendEmptyMessageDelayed(65577, 3000);
    }

    /**
     * 房间内麦上动画
     */
    private synchronized void showMagicalGif(boolean isTop) {
        // Plays the head of the host or boss magical URL queue and removes it from the queue.
        // While the view is visible, a GIF is considered playing, so new calls return. Queued URLs
        // are then picked up from onStop.
        if (getActivity() == null) return;
        String url;
        if (isTop) {
            if (mIvMicHostMagical == null || mHostMessage == null || TextUtils.isEmpty(mHostMessage.getUser_id()) || mHostMessage.getMagicalUrls().size() == 0 || mIvMicHostMagical.getVisibility() == View.VISIBLE)
                return;
            url = mHostMessage.getMagicalUrls().get(0);
            // This check always passes, because the size was already tested above.
            if (mHostMessage.getMagicalUrls().size() > 0) {
                mHostMessage.getMagicalUrls().remove(0);
            }
        } else {
            if (mIvBossMicMagical == null || mBossMessage == null || TextUtils.isEmpty(mBossMessage.getUser_id()) || mBossMessage.getMagicalUrls().size() == 0 || mIvBossMicMagical.getVisibility() == View.VISIBLE)
                return;
            url = mBossMessage.getMagicalUrls().get(0);
            if (mBossMessage.getMagicalUrls().size() > 0) {
                mBossMessage.getMagicalUrls().remove(0);
            }
        }
        // An empty URL has already been removed from the queue, so it is skipped without playing.
        // Later entries wait until the next call.
        if (TextUtils.isEmpty(url) || getActivity() == null) return;
        // The entry is removed before loading, so a GIF that fails to load is not retried.
        ImageLoader.loadGif(isTop ? mIvMicHostMagical : mIvBossMicMagical, url, new GifCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                if (getActivity() == null) return;
                if (isTop) {
                    if (mIvMicHostMagical != null) {
                        mIvMicHostMagical.setVisibility(View.GONE);
                    }
                } else {
                    if (mIvBossMicMagical != null) {
                        mIvBossMicMagical.setVisibility(View.GONE);
                    }
                }
                //队列中还有动画则继续播放
                if (isTop) {
                    // Calling showMagicalGif again after hiding the view chains the queue, one GIF
                    // at a time, until the list is empty or the seat's user id is cleared.
                    if (mHostMessage == null || TextUtils.isEmpty(mHostMessage.getUser_id()) || mHostMessage.getMagicalUrls().size() == 0)
                        return;
                    showMagicalGif(isTop);
                } else {
                    if (mBossMessage == null || TextUtils.isEmpty(mBossMessage.getUser_id()) || mBossMessage.getMagicalUrls().size() == 0)
                        return;
                    showMagicalGif(isTop);
                }
            }
        });
    }

    /**
     * 展示更多功能
     */
    private void showMoreFunDialog() {
        if (mActivity == null || mActivity.isFinishing())
            return;
        // mRoomBean and its room owner info are dereferenced before the null check that comes
        // later in this call, so both must already be set. PK step falls back to 0 when there is
        // no PK fragment.
        HnRoomMoreFunDialog.newInstance(mRoomId, TtRoomConstans.userIsManage(mRoomBean.getUser_role_flg()), mRoomBean.getRoom_welcome_word(), mRoomBean.getRoom_heart_stat_open_flg()
                , mRoomBean.getRoom_owner_info().getUser_id()
                , mRoomBean.getRoom_sign_flg(), getMineMicSeatPosition(), mRoomBean.getUser_role_flg()
                , mPkFragment == null ? 0 : mPkFragment.getStep(), "Y".equals(mRoomBean.getCan_pk_flg()), mRoomBean != null && "Y".equals(mRoomBean.getRoom_game_flg())
                , mRoomBean.getRoom_background_img(),mRoomBean.getRoom_background_source())
                .setOnSmallOrAnimListener(new HnRoomMoreFunDialog.OnSmallOrAnimListener() {
                    @Override
                    public void onClick(boolean isMax) {
                        // isMax re-reads the ROOM_ANIM_OPEN preference (default true) and applies
                        // it to gift layout, big gifts and seat head SVGA together. False shrinks
                        // the room instead.
                        if (isMax) {
                            if (SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)) {
                                mRoomAnimOpen = true;
                                mRoomGiftLayout.setVisibility(View.VISIBLE);
                                if (getActivity() != null) {
                                    ((HnRoomActivity) getActivity()).showBigGift(true);
                                }
                                if (mSeatFragment != null)
                                    mSeatFragment.openHeadSvga(true);
                            } else {
                                // Turning animations off also clears the queued room and big
                                // gifts, so nothing pending plays after the switch.
                                mRoomAnimOpen = false;
                                mRoomGiftLayout.setVisibility(View.GONE);
                                if (mGiftRoomManager != null)
                                    mGiftRoomManager.clear();
                                if (getActivity() != null) {
                                    ((HnRoomActivity) getActivity()).showBigGift(false);
                                }
                                if (mGiftAnimationControl != null) {
                                    mGiftAnimationControl.clearData();
                                }
                                if (mSeatFragment != null)
                                    mSeatFragment.openHeadSvga(false);
                            }
                        } else {
                            if (getActivity() == null)
                                return;
                            ((HnRoomActivity) getActivity()).smallRoom();
                        }
                    }

                    @Override
                    public void onClickType(String type) {
                        if (getActivity() == null || mActivity == null)
                            return;
                        switch (type) {
                            case "pk":
                                if (mPkFragment == null)
                                    return;
                                mPkFragment.showApplyDialog();
                                break;
                            case "soundEff":
                                // Sound effects need the same click permission as the music
                                // dialog.
                                if (!showCanClickTouch()) {
                                    return;
                                }
                                HnRoomSoundEffectDialog.newInstance(mRoomId).show(getFragmentManager(), "");
                                break;
                            case "roomMicEmoji":
                                // The login state is checked before the mic emoji dialog opens.
                                judgeLoginReconnect();
                                HnRoomMicEmojiDialog.newInstance(mRoomId).show(mActivity.getSupportFragmentManager(),
                                        "micEmoji");
                                break;
                            case "roomMute":
                                setRoomSoundState();
                                break;
                            case "roomVol":
                                showRoomVolDialog();
                                break;
                            case "clearHeart":
                                CommDialog.create(mActivity).setHintText("是否一键清空心动值").setRightText("确认").setLeftText("取消")
                                        .setDualButtonsOnly(new CommDialog.DualListener() {
                                            @Override
                                            public void rightClick() {
                                                //一键清心动
                                                if (mRoomBiz != null)
                                                    mRoomBiz.clearHeartValue(mRoomId, "-1");
                                            }

                                            @Override
                                            public void leftClick() {
                                            }
                                        }).setTitleText("清空心动值").show();
                                break;
                            case "clearPublic":
                                //一键清公屏
                                TtRoomSendMessageModel body = new TtRoomSendMessageModel();
                                TtRoomSendMessageModel.DBean dBean = new TtRoomSendMessageModel.DBean();
                                body.setD(dBean);
                                HnRoomImMsgEntity hnRoomImMsgEntity = new HnRoomImMsgEntity();
                                hnRoomImMsgEntity.setType("room_clear_public");
                                HnRoomImMsgEntity.DataBean dataBean = new HnRoomImMsgEntity.DataBean();
                                dataBean.setRoom_id(mRoomId);
                                hnRoomImMsgEntity.setData(dataBean);
                                dBean.setMsg_push_data(hnRoomImMsgEntity);
                                EventBus.getDefault().post(new HnRoomPushConst("ROOM_CLEAR_PUBLIC", body));
                                break;

                        }
                    }

                    @Override
                    public void onClickNotify(boolean isOpen) {
                        // Closing notifications does nothing here. On open, notify animations are
                        // cleared only if the ROOM_NOTIFY_OPEN preference reads false.
                        if (!isOpen) {
                            return;
                        }
                        if (!SharedPrefs.getBoolean("ROOM_NOTIFY_OPEN", true)) {
                            if (getActivity() != null && getActivity() instanceof HnRoomActivity)
                                ((HnRoomActivity) getActivity()).clearRoomNotifyAnim();
                        }
                    }
                }).show(mActivity.getSupportFragmentManager(), "moreFun");

    }

    /**
     * 展示音乐播放Dialog
     */
    private void showMusicPlayDialog() {
        // The click permission is checked before the activity state. A blocked user returns
        // without any dialog.
        if (!showCanClickTouch()) {
            return;
        }
        if (mActivity == null || mActivity.isFinishing())
            return;
        MusicHomeDialog.Companion.getInstance().show(getChildFragmentManager());
    }

    /**
     * The notice popup is created once and reused. Title and text are read from mRoomBean each
     * time it is shown, so mRoomBean must be set.
     */
    private synchronized void showNoticePop(View view, boolean showDown) {
        if (mPopWindow == null)
            mPopWindow = new HnRoomNoticePop(mActivity);
        mPopWindow.showUp(view, mRoomBean.getRoom_notice_title(), mRoomBean.getRoom_notice_word(), showDown);
    }

    /**
     * 房间页面
     */
    private synchronized void updataMarqueeData() {
        // The coin rank can only be pushed to the activity when this fragment is hosted by a room
        // activity.
        if (getActivity() != null && getActivity() instanceof HnRoomActivity) {
            ((HnRoomActivity) getActivity()).setRoomCoinRank(mRoomBean.getRoom_total_rich());
        }

        if (mIvGruadRank != null) {
            // The guard rank view is shown only in a "radio" room with a host seat that has a user
            // in it.
            if ("radio".equals(mRoomBean.getRoom_category()) && mHostMessage != null && mHostMessage.haveUser()) {
                mIvGruadRank.setVisibility(View.VISIBLE);
            } else {
                mIvGruadRank.setVisibility(View.GONE);
            }
        }
    }

    private void startEggAnimation() {
        if (mEggAnimation != null) {
            mEggAnimation.start();
        }
    }

    private void stopEggAnimation() {
        if (mEggAnimation != null) {
            mEggAnimation.cancel();
        }
    }

    private void showPkInviteDialog() {
        // Only the user in seat position 0 or a room owner may open the PK dialog; everyone else
        // returns without clearing the pending invites.
        if (getMineMicSeatPosition() != 0 && !TtRoomConstans.userIsOwner(mRoomBean.getUser_role_flg())) {
            return;
        }
        mIvPkInvite.setVisibility(View.GONE);
        mTvPkInviteNum.setVisibility(View.GONE);
        // Opening the dialog clears the pending invite badge and count, even when the dialog is
        // then refused because a PK is already running.
        mRoomPkInviteNum = 0;
        // A visible PK frame means a PK is in progress, so a new PK cannot be started until it
        // ends.
        if (mFramePk.getVisibility() == View.VISIBLE) {
            ToastUtils.showToast(R.string.now_in_pk_please_finish_this_pk);
            return;
        }
        HnRoomPkDialog.newInstance(true, mRoomId).show(getFragmentManager(), "pkDialogShow");
    }

    /**
     * 增加或减少待处理的pk邀请数
     **/
    private void showPkInviteNum(boolean isAdd) {
        if (isAdd) {
            if (mIvPkInvite != null) {
                mIvPkInvite.setVisibility(View.VISIBLE);
            }
            // The count is clamped at zero before adding, so a count driven below zero by removals
            // restarts from 1 here.
            mRoomPkInviteNum = mRoomPkInviteNum < 0 ? 0 : mRoomPkInviteNum;
            if (mTvPkInviteNum != null) {
                mTvPkInviteNum.setVisibility(View.VISIBLE);
                // The shown number is the count plus one, while the field itself is not
                // incremented here.
                mTvPkInviteNum.setText("" + (mRoomPkInviteNum + 1));
            }
        } else {
            if (mTvPkInviteNum != null) {
                // Removal only updates the count when the number view exists; when it drops below
                // zero the count resets to 0 and both invite views are hidden.
                --mRoomPkInviteNum;
                if (mRoomPkInviteNum < 0) {
                    mRoomPkInviteNum = 0;
                    mTvPkInviteNum.setVisibility(View.GONE);
                    mIvPkInvite.setVisibility(View.GONE);
                } else {
                    mIvPkInvite.setVisibility(View.VISIBLE);
                    mTvPkInviteNum.setVisibility(View.VISIBLE);
                    mTvPkInviteNum.setText("" + mRoomPkInviteNum);
                }
            }
        }
    }

    private void startPkMessage(HnRoomImPkEntity.DataBean pkmessage) {
        // The latest PK id is kept even when the PK fragment already exists and only receives the
        // new message.
        mRoomPkId = pkmessage.getRoom_pk_id();
        if (mPkFragment == null) {
            mPkFragment = HnPkNowFragment.newInstence(pkmessage, mHostMessage, mRoomId,
                    mRoomBean.getRoom_name(), mRoomBean.getRoom_cover());
            getChildFragmentManager().beginTransaction().replace(R.id.flPk, mPkFragment, "mPkFrameLayout").commitAllowingStateLoss();
        } else {
            mPkFragment.setMessage(pkmessage);
        }
        // Speaker and layout changes happen only when the PK frame first becomes visible; later PK
        // messages just update the fragment.
        if (mFramePk.getVisibility() != View.VISIBLE) {
            mFramePk.setVisibility(View.VISIBLE);
            resetViewParams();
            // Any value other than "N" for the PK voice flag turns the speakerphone on.
            if (!"N".equals(pkmessage.getPk_voice_flg())) {
                AgoraVideoManager.getInstance().setEnableSpeakerphone(true);
            }
        }
    }

    private void showRealNameDialog() {
        CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                HnSkillAuthChooseSkillActivity.start(mActivity);
            }
        }).setHintText("达人资质才能上麦试音哦").setRightText(ViewUtils.getStringById(R.string.to_realname)).showSafely();
    }

    private synchronized void showRecommendRoomPop(View anchor, boolean isDown) {
        dismissRecommendRoomTip();
        // With no recommended rooms there is nothing to show; the previous pop has still been
        // dismissed.
        if (mBannerRecommRoomData.size() < 1) {
            return;
        }
        // Drop any pending dismiss message left from an earlier pop, so the new pop is not closed
        // before its own duration runs out.
        mHandler.removeMessages(65573);
        mRecommendRoomPop = new PopTransformerTip(anchor, R.layout.pop_recommend_room) {
            public ConvenientBanner mBannerRoom;

            @Override
            public void initView(View convertView) {
                mBannerRoom = (ConvenientBanner) convertView.findViewById(R.id.mBannerRoom);
                setRecommendRoomBanner(mBannerRoom);
            }
        }.setBgColor(Color.parseColor("#ffffffff"))
                .setArrowHeightDp(6)
                .setRadiusDp(6)
                .setTipGravity(isDown ? 80 : 272)
                .setTipOffsetXDp(isDown ? -10 : 10)
                .setTipOffsetYDp(0)
                .setArrowOffsetXDp(isDown ? 32 : -32)
                .setArrowOffsetYDp(0)
                .setArrowGravity(isDown ? 65 : 257)
                .setShadowSizeDp(6)
                .setBackgroundDimEnabled(false)
                .setDismissOnTouchOutside(true)
                .show();
        long duration;
        // A single recommended room cannot rotate, so it is shown for a fixed 4 s.
        if (mBannerRecommRoomData.size() == 1) {
            duration = 4000;
        } else if (2 * 1000 * mBannerRecommRoomData.size() >= 30 * 1000) {
            duration = 28000;
        } else {
            // Otherwise each banner page gets 2 s plus one extra page of slack, e.g. 3 rooms give
            // (3 + 1) * 2000 = 8000 ms before the pop is dismissed.
            duration = (mBannerRecommRoomData.size() + 1) * 1000 * 2;
        }
        // Message 65573 is removed above before a new pop is shown, so only one dismiss delay is
        // pending at a time.
        mHandler.sendEmptyMessageDelayed(65573, duration);
    }

    private void showRoomVolDialog() {
        // The dialog is not shown once the activity is finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        HnRoomVolDialog.Companion.getInstance().show(getChildFragmentManager());
    }

    /**
     * 老板位倒计时
     */
    private synchronized void startBossTimer() {
        // Cancelling first keeps only one boss countdown running even if this is called again.
        if (mBossCountDownTimer != null) {
            mBossCountDownTimer.cancel();
        }
        // A fresh timer is only built for a positive remaining duration; otherwise the stored
        // duration is forced to 0 and the countdown hidden.
        if (mBossMessage != null && mBossMessage.getRoom_seat_count_down_duration() > 0) {
            // 总共的毫秒数  和变化间隔
            mBossCountDownTimer = new CountDownTimer(mBossMessage.getRoom_seat_count_down_duration() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mActivity == null || mActivity.isFinishing() || mTvBossTimeCount == null) {
                        return;
                    }
                    if (mBossMessage == null) {
                        mBossMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    // Each tick writes the remaining seconds back to the seat, so a later restart
                    // resumes from the remaining time rather than the full duration.
                    if (mBossMessage.getRoom_seat_count_down_duration() > 0) {
                        if (mTvBossTimeCount.getVisibility() != View.VISIBLE) {
                            mTvBossTimeCount.setVisibility(View.VISIBLE);
                        }
                        mBossMessage.setRoom_seat_count_down_duration((int) (millisUntilFinished / 1000));
                        mTvBossTimeCount.setText((millisUntilFinished / 1000) + "s");
                    } else {
                        if (mHandler != null) {
                            // Once the seat's remaining time reaches 0 during a tick, message
                            // 65572 is posted to the handler for the boss seat.
                            mHandler.sendEmptyMessage(65572);
                        }
                        mBossMessage.setRoom_seat_count_down_duration(0);
                        if (mTvBossTimeCount != null) {
                            mTvBossTimeCount.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (mBossMessage != null) {
                        mBossMessage.setRoom_seat_count_down_duration(0);
                    }
                    if (mTvBossTimeCount != null) {
                        mTvBossTimeCount.setVisibility(View.GONE);
                    }
                }
            };
            mBossCountDownTimer.start();
        } else {
            if (mBossMessage != null) {
                mBossMessage.setRoom_seat_count_down_duration(0);
            }
            mTvBossTimeCount.setVisibility(View.GONE);
        }
    }

    private synchronized void startHostTimer() {
        // Cancelling first keeps only one host countdown running.
        if (mHostCountDownTimer != null) {
            mHostCountDownTimer.cancel();
        }
        if (mHostMessage != null && mHostMessage.getRoom_seat_count_down_duration() > 0) {
            // 总共的毫秒数  和变化间隔
            mHostCountDownTimer = new CountDownTimer(mHostMessage.getRoom_seat_count_down_duration() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mActivity == null || mActivity.isFinishing() || mTvHostTimeCount == null) {
                        return;
                    }
                    if (mHostMessage == null) {
                        mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    if (mHostMessage.getRoom_seat_count_down_duration() > 0) {
                        if (mTvHostTimeCount.getVisibility() != View.VISIBLE) {
                            mTvHostTimeCount.setVisibility(View.VISIBLE);
                        }
                        // Remaining seconds are stored back on the host seat, so a restart
                        // continues from this value.
                        mHostMessage.setRoom_seat_count_down_duration((int) (millisUntilFinished / 1000));
                        mTvHostTimeCount.setText((millisUntilFinished / 1000) + "s");
                    } else {
                        if (mHandler != null) {
                            // The host seat posts message 65569 when its remaining time reaches 0
                            // during a tick.
                            mHandler.sendEmptyMessage(65569);
                        }
                        mHostMessage.setRoom_seat_count_down_duration(0);
                        if (mTvHostTimeCount != null) {
                            mTvHostTimeCount.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (mHostMessage != null) {
                        mHostMessage.setRoom_seat_count_down_duration(0);
                    }
                    if (mTvHostTimeCount != null) {
                        mTvHostTimeCount.setVisibility(View.GONE);
                    }
                }
            };
            mHostCountDownTimer.start();
        } else {
            if (mHostMessage != null) {
                mHostMessage.setRoom_seat_count_down_duration(0);
            }
            mTvHostTimeCount.setVisibility(View.GONE);
        }
    }

    /**
     * 红包倒计时
     */
    private synchronized void startRedpacketTimer(int residueTime) {
        // Any running red packet countdown is cancelled before a new one starts.
        if (mRedpacketCountDownTimer != null) {
            mRedpacketCountDownTimer.cancel();
        }
        if (residueTime > 0) {
            // 总共的毫秒数  和变化间隔
            mRedpacketCountDownTimer = new CountDownTimer(residueTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mActivity == null || mTvRedracketTime == null) {
                        return;
                    }
                    mTvRedracketTime.setText(TimeUtils.formatCountDown(millisUntilFinished / 1000));
                    if (mRedpacketBean != null) {
                        // The bean's remaining time follows the countdown so it reflects the
                        // seconds still left.
                        mRedpacketBean.setResidueTime((int) (millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    if (mActivity == null || mTvRedracketTime == null) {
                        return;
                    }
                    mTvRedracketTime.setText("");
                    if (mRedpacketBean != null) {
                        mRedpacketBean.setResidueTime(0);
                    }
                }
            };
            mRedpacketCountDownTimer.start();
        } else {
            if (mTvRedracketTime != null) {
                mTvRedracketTime.setText("");
            }
            if (mRedpacketBean != null) {
                mRedpacketBean.setResidueTime(0);
            }
        }
    }

    private synchronized void updateBroadCastData(HnBroadCastModel model, String server_time) {
        // Broadcasts are never shown while the examine flag is set.
        if (HnAppConfigUtil.isExamineFlg()) {
            return;
        }
        if (model == null || TextUtils.isEmpty(model.getUser_id()) || TextUtils.isEmpty(server_time)) {
            return;
        }
        // Send time, server time and duration are parsed as longs; a value that is not a number
        // ends up in the catch and nothing is shown.
        try {
            long send_time = Long.parseLong(model.getSend_time());
            long ser_time = Long.parseLong(server_time);
            // A broadcast whose send time plus duration has already passed server time is dropped;
            // for example send 1000, duration 30, server 1030 is not shown.
            if (ser_time >= (send_time + Long.parseLong(model.getDuration()))) {
                LogUtil.log("", "房间全服广播：ser_time=" + ser_time + ",send_time=" + send_time + ",Long.parseLong(model.getDuration())=" + Long.parseLong(model.getDuration()));
                return;   //广播超过持续时间，不显示广播
            }
            if (mRoomBroadCastFragment == null) {
                mRoomBroadCastFragment = HnRoomBroadCastFragment.Companion.newInstance(model, ser_time);
                mRoomBroadCastFragment.setLiveHost(false);
                getChildFragmentManager().beginTransaction().replace(R.id.flBroadCast, mRoomBroadCastFragment, "broadCastFragment").commitAllowingStateLoss();
            } else {
                mRoomBroadCastFragment.updateData(model, ser_time);
            }
            // The current room id is set on every update, not only when the fragment is created.
            mRoomBroadCastFragment.setMCurrentRoomId(mRoomId);
            flBroadCast.setVisibility(View.VISIBLE);
            resetViewParams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRelationAnim(HnRoomIntimacyRelationModel bean) {
        if (mFlRelationRoom == null || bean == null || mActivity == null) {
            return;
        }
        // The relation manager is created once and reused for later animations in the same
        // container.
        if (mRelationManager == null) {
            mRelationManager = new HnRoomRelationManager(mActivity, mFlRelationRoom);
        }
        mRelationManager.addAnim(bean);
    }

    private void startShakeByPropertyAnim(View view) {
        if (view == null) {
            return;
        }

        // Scale goes 1.0 to 0.85 and back within each 1800 ms cycle, so the view returns to full
        // size at the end of each repeat.
        mEggAnimation = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.85f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.85f, 1.0f));
        mEggAnimation.setDuration(1800);
        // The scale pulse repeats until cancelled by stopEggAnimation.
        mEggAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        mEggAnimation.start();
    }

    private synchronized void turntableRewardNotify(HnRoomTurntableRewardBean.DataBean bean) {
        if (bean != null) {
            addNotifyAnim(new HnRoomNotifyBean("turntableReward",
                    bean.getUser_nickname(), bean.getGift_name(), bean.getGift_logo(),
                    "" + bean.getGift_number()));
            // The chat line is added only when public super messages may be shown; the notify
            // animation is always added.
            if (HnAppConfigUtil.canShowPublicSuper()) {
                List<HnRoomPublicChatBean> roomPublicChatBeans = new ArrayList<>();
                HnRoomPublicChatBean chatBean;
                // Item type 26 selects the layout used for a turntable reward line in public chat.
                chatBean = new HnRoomPublicChatBean.Builder().setItemType(26)//设置布局样式
                        .setUserName(bean.getUser_nickname())
                        .setGiftName(bean.getGift_name())
                        .setGiftNumber("" + bean.getGift_number())
                        .build();
                roomPublicChatBeans.add(chatBean);
                addPublicChatData(null, roomPublicChatBeans);
                roomPublicChatBeans.clear();
            }
        }
    }

    /**
     * 上下麦后刷新团战阶段名称
     */
    private void upOrDownMicChangeTeamStepName() {
        // Team battle step names are refreshed after a user goes up or down a mic seat.
        if (mSeatFragment != null) {
            mSeatFragment.teamBattlesSetStepName();
        }
    }

    private void waitMicSeatButtonClick() {
        //点麦

        //是老板位
        if ("order".equals(mRoomBean.getRoom_category()) &&
                TtRoomConstans.isRoomWaitBoss(mRoomBean.getNew_wait_location())) {
            return;
        }

        // Seat 9 is the boss seat, which this button never handles; boss seat actions go through
        // clickBossApply instead.
        if (9 == getMineSeatPosition()) {
            return;
        }

        // A seat position of -1 means this user holds no seat, so the branch below joins the queue
        // or takes a seat; any other value means the user is seated.
        if (-1 == getMineSeatPosition()) {
            //自己不是在麦上 上麦
            if (mRoomBean.getWait_flg()) {
                HnRoomMicRankUserDialog.newInstance(mRoomId, mRoomBean.getRoom_category())
                        .setOnItemClickListener(this::onMicRankUserItemClick)
                        .show(mActivity.getSupportFragmentManager(), "micUserAdmin");
            } else {
                if ("team_battles".equals(mRoomBean.getRoom_category())) {
                    HnRoomTeamApplyMicDialog.newInstance()
                            .setOnItemClickListener(new HnRoomTeamApplyMicDialog.OnItemClickListener() {
                                @Override
                                public void onClick(int seatNumber) {
                                    // The dialog's seat number is sent as a string, as
                                    // applyMicSeat expects; other room types send "-1" to let the
                                    // server pick the seat.
                                    mRoomBiz.applyMicSeat(mRoomId, seatNumber + "");
                                }
                            }).show(mActivity.getSupportFragmentManager(), "roomTeamApply");
                } else if ("radio".equals(mRoomBean.getRoom_category())) {
                    radioGruadMic();
                } else if ("order".equals(mRoomBean.getRoom_category())) {
                    if (!HnUserControl.getInstance().isTechnician()) {
                        showRealNameDialog();
                    } else {
                        HnRoomOrderPlayUserApplyOrDownDialog.newInstance(mRoomId, true)
                                .setOnDismissListener((DismissListener) result -> {
                                    // The local room state is updated right after the dialog
                                    // closes, without waiting for a room message, so the wait
                                    // count and queue flag shown match what the dialog returned.
                                    mRoomBean.setNew_wait_location("ordinary");
                                    // result.getWaitCount() must be a numeric string;
                                    // Integer.parseInt throws NumberFormatException on null, empty
                                    // or non-numeric text, and then the wait flag below is never
                                    // set.
                                    mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(result.getWaitCount()));
                                    mRoomBean.setWait_flg("Y");
                                    if (mSeatFragment != null)
                                        mSeatFragment.setWaitNumState(result.getWaitCount() + "", 0, mRoomBean.getNew_wait_location());
                                    setWaitMicNum();
                                }).show(mActivity.getSupportFragmentManager(), "");
                    }
                } else {
                    mRoomBiz.applyMicSeat(mRoomId, "-1");
                }
            }
        } else {
            // Seat 0 is the host seat, so the host gets the queue admin dialog rather than a leave
            // option.
            if (getMineSeatPosition() == 0) {
                HnRoomMicRankAdminDialog.newInstance(mRoomId, mRoomBean.getRoom_category())
                        .setOnItemClickListener(this::onMicRankAdminItemClick)
                        .show(mActivity.getSupportFragmentManager(), "micRankAdmin");
            } else {
                //自己在麦上 下麦
                if ("order".equals(mRoomBean.getRoom_category())) {
                    HnRoomOrderPlayUserApplyOrDownDialog.newInstance(mRoomId, false)
                            .setOnDismissListener(new DismissListener() {
                                @Override
                                public void onDismiss(DismissResult result) {
                                    mRoomBean.setNew_wait_location("");
                                    mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(result.getWaitCount()));
                                    mRoomBean.setWait_flg("N");
                                    if (mSeatFragment != null)
                                        mSeatFragment.setWaitNumState(result.getWaitCount() + "", 0, mRoomBean.getNew_wait_location());
                                    setWaitMicNum();
                                }
                            }).show(mActivity.getSupportFragmentManager(), "");
                } else {
                    CommDialog.create(mActivity)
                            .setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void leftClick() {
                                }

                                @Override
                                public void rightClick() {
                                    // A seat argument of -1 leaves whatever seat this user
                                    // currently holds.
                                    mRoomBiz.leaveMicSeat(mRoomId, -1);
                                }
                            }).setHintText(ViewUtils.getStringById(R.string.if_you_sure_leave_seat))
                            .showSafely();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agreePkInvite(HnAcceptPkInviteModel model) {
        startPkMessage(model.getD());
        showPkInviteNum(false);
    }

    public void bossNeedClick() {
        // Boss demands exist only in order rooms; other room types and a room that has not loaded
        // yet are ignored.
        if (mRoomBean == null || !"order".equals(mRoomBean.getRoom_category())) return;

        if (mHostMessage != null &&
                HnUserControl.getInstance().isCurrentUser(mHostMessage.getUser_id())) {
            //自己是主持

            if (mOrderBean != null && mOrderBean.haveId()) {
                showBossOrderMessage();
                return;
            }
            if (mBossMessage != null && mBossMessage.haveUser()) {
                mRoomBiz.requestOrderDemand();
                return;
            }

            mRoomBiz.requestOrderDemand();
        } else {
            //普通用户

            //老板有需求
            if (mOrderBean != null && mOrderBean.haveId()) {
                showBossOrderMessage();
                return;
            }
        }
    }

    public void changeRoomHotValue(String hotNum) {
        // Empty or null values are ignored, so the last shown hot value stays on screen.
        if (null != tvRoomHotValue && !TextUtils.isEmpty(hotNum)) {
            tvRoomHotValue.setText(hotNum + "");
        }
    }

    public synchronized void clickBossApply() {
        // Users already in the ordinary queue cannot apply for the boss seat, which keeps one user
        // out of both queues at once.
        if (mRoomBean == null || TtRoomConstans.isRoomWaitNormal(mRoomBean.getNew_wait_location()))
            return;
        //是否在老板位 -1 下麦
        if (-1 == getMineSeatPosition()) {
            if (mRoomBean.getWait_flg()) {//排单了
                //取消排单的dialog
                HnRoomOrderBossApplyMicDialog.newInstance(mRoomId, false)
                        .setOnItemClickListener(new DismissListener() {
                            @Override
                            public void onDismiss(DismissResult result) {
                                if (result != null && mRoomBean != null) {
                                    mRoomBean.setWait_flg(result.getWaitFlag());
                                    // A null wait location means the user is no longer in any
                                    // queue, and the boss-queue UI relies on that.
                                    mRoomBean.setNew_wait_location(mRoomBean.getWait_flg() ? "boss" : null);
                                    mRoomBean.getNew_room_seat_wait_count().setBoss(Integer.parseInt(result.getWaitCount()));
                                    setWaitBossMicNum();
                                }
                            }
                        }).show(mActivity.getSupportFragmentManager(), "BossApply");
            } else {
                //还未排单
                HnRoomOrderBossApplyOrDownDialog.newInstance(mRoomId, true)
                        .setOnDismissListener(new DismissListener() {
                            @Override
                            public void onDismiss(DismissResult result) {
                                if (result != null && mRoomBean != null) {
                                    mRoomBean.setWait_flg(result.getWaitFlag());
                                    mRoomBean.setNew_wait_location(mRoomBean.getWait_flg() ? "boss" : null);
                                    mRoomBean.getNew_room_seat_wait_count().setBoss(Integer.parseInt(result.getWaitCount()));
                                    setWaitBossMicNum();
                                }
                            }
                        }).show(mActivity.getSupportFragmentManager(), "BossApply");
            }
        } else {
            if (getMineSeatPosition() == 0) {
                HnRoomOrderBossApplyMicDialog.newInstance(mRoomId, true)
                        .setOnItemClickListener(new DismissListener() {
                            @Override
                            public void onDismiss(DismissResult result) {
                                if (result != null && mRoomBean != null) {
                                    mRoomBean.setWait_flg(result.getWaitFlag());
                                    mRoomBean.setNew_wait_location(mRoomBean.getWait_flg() ? "boss" : null);
                                    mRoomBean.getNew_room_seat_wait_count().setBoss(Integer.parseInt(result.getWaitCount()));
                                    setWaitBossMicNum();
                                }
                            }
                        }).show(mActivity.getSupportFragmentManager(), "BossApply");
            } else {
                // This runs only when the user holds seat 9, the boss seat. Seated users on any
                // other seat get no dialog.
                if (getMineMicSeatPosition() == 9) {
                    //下老板位
                    HnRoomOrderBossApplyOrDownDialog.newInstance(mRoomId, false)
                            .setOnDismissListener(new DismissListener() {
                                @Override
                                public void onDismiss(DismissResult result) {
                                    if (result != null && mRoomBean != null) {
                                        mRoomBean.setWait_flg(result.getWaitFlag());
                                        // Stepping down from the boss seat does not return a queue
                                        // count, so only the flag and location are refreshed here.
                                        mRoomBean.setNew_wait_location(mRoomBean.getWait_flg() ? "boss" : null);
                                        setWaitBossMicNum();
                                    }
                                }
                            }).show(mActivity.getSupportFragmentManager(), "BossApply");
                }
            }
        }
    }

    @Override
    public void clickToWaitMicSeat(boolean isOpenBackDefaultFooter) {
        waitMicSeatButtonClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusData(HnRoomImGiftMsgEntity.DataBean data) {
        //礼物物效
        if (getActivity() != null && data != null
                && !TextUtils.isEmpty(data.getGift_magical_source())) {
            // getUser_list() is iterated without a null check, so a gift message with effect
            // source but no user list throws here.
            List<HnRoomImGiftMsgEntity.DataBean.UserListBean> magicalUserList = data.getUser_list();
            for (HnRoomImGiftMsgEntity.DataBean.UserListBean mUserBean : magicalUserList) {
                // Effects are routed by seat number: 0 goes to the host view, 9 to the boss view,
                // and 1 to 8 to the seat grid, which is zero-based, so seat 1 maps to index 0.
                // Negative numbers are dropped.
                if (mUserBean.getRoom_seat_number() == 0) {
                    if(mHostMessage != null) {
                        mHostMessage.getMagicalUrls().add(data.getGift_magical_source());
                        showMagicalGif(true);
                    }
                } else if (mUserBean.getRoom_seat_number() == 9) {
                    if(mBossMessage != null) {
                        mBossMessage.getMagicalUrls().add(data.getGift_magical_source());
                        showMagicalGif(false);
                    }
                } else if (mUserBean.getRoom_seat_number() > 0) {
                    if(mSeatFragment != null){
                        mSeatFragment.roomMicSeatMagical(data.getGift_magical_source(), mUserBean.getRoom_seat_number() - 1);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMusic(HnMusicPlayBus bus) {
        // The selection flag is set before the info is stored, so mPlayMusicInfo always carries
        // the latest play state.
        bus.getInfo().setSelected(bus.isPlay());
        mPlayMusicInfo = bus.getInfo();
        mIsPlayMusic = bus.isPlay();
        // State 1 marks the track as playing; stopping leaves the previous state unchanged.
        if (mIsPlayMusic) mPlayMusicInfo.setMusicState(1);
        //本地存储
        SharedPrefs.putBoolean2("ROOM_FLOAT_MUSIC_PLAY", mIsPlayMusic);
        //声音
        if (getMineSeatPosition() == 0) { //房主上麦时
            if (!MINE_MIC_OPEN) {
                //静麦
                setMineMuteState(mIsPlayMusic);
            }
        }
    }

    public void finishAddPublicChatData() {
        // The adapter data is handed to the shared chat holder so chat history survives leaving
        // this screen. Any failure is swallowed, so a bad handoff never crashes the exit path.
        try {
            if (mPublicChatAdapter != null && mPublicChatAdapter.getData() != null) {
                LogUtil.print("", "派对房：finishAddPublicChatData ：" + mPublicChatAdapter.getData().size());
                HnRoomPublicChatUtils.getInstance().setPublicData(mPublicChatAdapter.getData());
            }
        } catch (Exception e) {

        }
    }

    public String getHostUserId() {
        if (mHostMessage != null) {
            return mHostMessage.getUser_id();
        }
        // An empty string means there is no host, and callers compare user ids against it.
        return "";
    }

    /**
     * This rebuilds the shared list on every call, so callers that keep the returned reference see
     * it change. It is synchronized so concurrent callers do not interleave clear and add. Order
     * is host first, then seats 1 to 8, then the boss, with the boss left out in order rooms. For
     * example, a host, two seated users and a boss in a non-order room give a list of four.
     */
    public synchronized ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> getMicSeatUser() {
        mAllMicUserData.clear();
        if (mHostMessage != null && mHostMessage.haveUser()) {
            // New beans hold only id, avatar, nickname and seat number, so other seat fields are
            // not carried into this list.
            mAllMicUserData.add(new TtEnterRoomMessageModel.DBean.RoomSeatBean(mHostMessage.getUser_id(), mHostMessage.getUser_avatar(),
                    mHostMessage.getUser_nickname(), mHostMessage.getRoom_seat_number()));
        }
        List<HnMicSeatVacancy> mMicUserList = getMicSeatUserData();
        for (int i = 0; i < mMicUserList.size(); i++) {
            if (null != mMicUserList.get(i).getSeat() && mMicUserList.get(i).getSeat().haveUser()) {
                mAllMicUserData.add(new TtEnterRoomMessageModel.DBean.RoomSeatBean(mMicUserList.get(i).getSeat().getUser_id(),
                        mMicUserList.get(i).getSeat().getUser_avatar(), mMicUserList.get(i).getSeat().getUser_nickname(),
                        mMicUserList.get(i).getSeat().getRoom_seat_number()));
            }
        }
        if (mRoomBean != null && mRoomBean.getRoom_category() != null && !"order".equals(mRoomBean.getRoom_category())) {
            if (mBossMessage != null && mBossMessage.haveUser()) {
                mAllMicUserData.add(new TtEnterRoomMessageModel.DBean.RoomSeatBean(mBossMessage.getUser_id(), mBossMessage.getUser_avatar(),
                        mBossMessage.getUser_nickname(), mBossMessage.getRoom_seat_number()));
            }
        }
        return mAllMicUserData;
    }

    @Override
    public List<HnMicSeatVacancy> getMicSeatUserData() {
        if (mSeatFragment != null) {
            return mSeatFragment.getMicSeatUserData();
        }
        // Before the seat fragment exists, eight empty vacancies are returned, matching seats 1 to
        // 8, so callers can index without a null check.
        List<HnMicSeatVacancy> mMineList = new ArrayList<>();
        for (int ii = 0; ii < 8; ii++) {
            mMineList.add(new HnMicSeatVacancy());
        }
        return mMineList;
    }

    @Override
    public List<HnMicSeatLocationEntity> getMicSeatUserLocationData() {
        if (mSeatFragment != null) {
            return mSeatFragment.getMicSeatUserLocationData();
        }
        // Unlike getMicSeatUserData, this returns null while there is no seat fragment, so callers
        // must check for null.
        return null;
    }

    @Override
    public int getMineMicSeatPosition() {
        return getMineSeatPosition();
    }

    public int getMineSeatPosition() {
        return mMineSeatPosition;
    }

    public TtEnterRoomMessageModel.DBean getRoomBean() {
        return mRoomBean;
    }

    /**
     * 房间Fragment
     *
     */
    @Override
    public void initData() {
        // Without a room bean or a seat list the room cannot be shown, so the code falls through
        // to the leave-and-finish path at the end of this method.
        if (mRoomBean != null && mRoomBean.getRoom_seat() != null) {
            // Order and circle rooms show the boss seat from the last entry of the seat list;
            // other categories hide the boss order area.
            if (isOrderOrCircle()) {
                // the boss seat is the last seat
                setBossMessage(mRoomBean.getRoom_seat().get(mRoomBean.getRoom_seat().size() - 1));
            } else {
                mRlBossOrder.setVisibility(View.GONE);
            }
            setSeatData();
            setWaitMicNum();
            setRoomSoundState();
            setCollect();
            setMineEnterRoomAnim();
            // the host seat is the first seat
            setHostMessage(mRoomBean.getRoom_seat().get(0), true);
            setRoomMessage();
            if (mBroadCastBiz != null) {
                mBroadCastBiz.loadBroadCastCurrent();
            }
            // Stops at the first seat held by the current user; isMeOnSeat is only ever set to
            // true here, never reset.
            for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
                TtEnterRoomMessageModel.DBean.RoomSeatBean seat = mRoomBean.getRoom_seat().get(i);
                if (seat != null && !TextUtils.isEmpty(seat.getUser_id())
                        && HnUserControl.getInstance().isCurrentUser(seat.getUser_id())) {
                    isMeOnSeat = true;
                    break;
                }
            }
            mHostLocation = new int[2];
            // mHostLocation is allocated before the listener is added, so readers see {0, 0}
            // rather than null until the first layout.
            mIvHost.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        mIvHost.getLocationOnScreen(mHostLocation);
                        // Screen Y minus the status bar plus the 44dp bar from initView, so the
                        // stored point lines up with a layout that starts below that header; for
                        // example 300px on screen with a 24px status bar and 44dp at 3x density
                        // (132px) stores 144.
                        mHostLocation[1] = mHostLocation[1] - mStatusBarHeight;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The listener removes itself after the first layout pass, so the host
                    // position is measured once; later relayouts do not update mHostLocation.
                    mIvHost.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            mIvBossHead.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // The array is created only inside the callback, so mBossLocation stays
                        // null until the boss head has been laid out at least once.
                        mBossLocation = new int[2];
                        mIvBossHead.getLocationOnScreen(mBossLocation);
                        mBossLocation[1] = mBossLocation[1] - mStatusBarHeight;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Like the host listener, this runs once and then unregisters.
                    mIvBossHead.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // The 800ms delay lets the views settle before a guide is shown; the activity check
            // skips it if the fragment was detached meanwhile.
            mKeyBoardLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // Only the "normal" and "order" categories get a guide; any other category
                    // shows none.
                    if ("normal".equals(mRoomBean.getRoom_category())) {
                        showNormalGuide();
                    } else if ("order".equals(mRoomBean.getRoom_category())) {
                        showOrderGuide();
                    }
                }
            }, 800L);
            TextUtils.isEmpty(HnUserControl.getInstance().getUserToken());
            // The delayed message is posted only while the room is not collected ("Y" means
            // collected), 30 seconds after entry.
            if (!"Y".equals(mRoomBean.getCollect_flg())) {
                mHandler.sendEmptyMessageDelayed(65570, 30000L);
            }
            if (mRoomBean.getRed_envelope() != null) {
                setRedpacketData(mRoomBean.getRed_envelope().getData());
            }
            mRoomBiz.requestRoomExtraInfo();
            if (isFirstJoin) {
                mIvNoticeTitle.setVisibility(View.VISIBLE);
                // show the room notice once per room, not to room managers
                if ((!Hawk.contains("room_show_notice_room_id") || !mRoomId.equals(Hawk.get("room_show_notice_room_id")))
                        && !TtRoomConstans.userIsManage(mRoomBean.getUser_role_flg())) {
                    mHandler.sendEmptyMessageDelayed(65574, 1500L);
                }
                // Posted 20 seconds after a first join, whether or not the notice message above
                // was posted.
                mHandler.sendEmptyMessageDelayed(65575, 20000L);
            }
            mIvNoticeTitle.setVisibility(View.VISIBLE);
            // The gift manager and animation control are created once and reused if initData runs
            // again.
            if (mGiftRoomManager == null) {
                mGiftRoomManager = new TtRoomGiftManager(mRoomGiftLayout, mActivity, true, false);
            }
            if (mGiftAnimationControl == null) {
                mGiftAnimationControl = new GiftAnimationControl(mGiftFrame1, mGiftFrame2);
                mGiftAnimationControl.setGiftAnimationEndListener(new GiftAnimationEndListener() {
                    @Override
                    public void endAnimation(GiftModel model) {
                        // Only models marked as having an animation play the full effect and add a
                        // chat line; the others end silently.
                        if (model != null && model.getEntity() != null && model.isHaveAnim()) {
                            showGiftAnim(model.getEntity(), model.getEntity().getUser_list(),
                                    model.getEntity().getFuser(), model.getEntity().getGift_id(),
                                    model.getEntity().getGift_logo(), model.getEntity().getGift_name(),
                                    model.getEntity().getGift_source(), model.getEntity().getGift_mp4_source(),
                                    model.getEntity().getSpecial_gift_json_url(),
                                    model.getEntity().getSingle_duration());
                            // A non-empty treasure name picks the treasure chat item (type 17);
                            // otherwise a plain gift item (type 6) carrying the intimacy text is
                            // added.
                            if (!TextUtils.isEmpty(model.getEntity().getTreasure_name())) {
                                addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(17)
                                        .setUserId(model.getEntity().getFuser().getUser_id())
                                        .setUserName(model.getEntity().getFuser().getUser_nickname())
                                        .setUserSex(model.getEntity().getFuser().getUser_gender())
                                        .setUserMicId(model.getOtherId()).setUserMicName(model.getOtherName())
                                        .setGiftLogo(model.getEntity().getGift_logo())
                                        .setGiftNumber("" + model.getGiftCuont())
                                        .setGiftName(model.getEntity().getGift_name())
                                        .setTreasureIcon(model.getEntity().getTreasure_icon())
                                        .setTreasureNum(model.getEntity().getTreasure_number())
                                        .setTreasureName(model.getEntity().getTreasure_name()).build(), null);
                            } else {
                                addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(6)
                                        .setContent(model.getIntimacy_relation())
                                        .setUserId(model.getEntity().getFuser().getUser_id())
                                        .setUserName(model.getEntity().getFuser().getUser_nickname())
                                        .setUserSex(model.getEntity().getFuser().getUser_gender())
                                        .setUserMicId(model.getOtherId()).setUserMicName(model.getOtherName())
                                        .setGiftNumber("" + model.getGiftCuont())
                                        .setGiftLogo(model.getEntity().getGift_logo())
                                        .setGiftName(model.getEntity().getGift_name()).build(), null);
                            }
                        }
                    }
                });
            }
            if ("Y".equals(mRoomBean.getIn_room_pk_flg())) {
                mRoomBiz.requestRoomPkInfo(mRoomId);
            }
            if (isFirstJoin) {
                // after a while, say hi to the host and the users on the mic seats
                mKeyBoardLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped once the activity is gone or finishing, so no greeting is sent
                        // after the user leaves.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            List<HnRoomSayHiBean> list = new ArrayList<>();
                            // Collects the host and every occupied mic seat, leaving out the
                            // current user, so nobody greets themself.
                            if (mHostMessage != null && mHostMessage.haveUser()
                                    && !HnUserControl.getInstance().isCurrentUser(mHostMessage.getUser_id())) {
                                list.add(new HnRoomSayHiBean(mHostMessage.getUser_id(), mHostMessage.getUser_gender()));
                            }
                            for (HnMicSeatVacancy vacancy : getMicSeatUserData()) {
                                if (vacancy.getSeat() != null && vacancy.getSeat().haveUser()
                                        && !HnUserControl.getInstance().isCurrentUser(vacancy.getSeat().getUser_id())) {
                                    list.add(new HnRoomSayHiBean(vacancy.getSeat().getUser_id(),
                                            vacancy.getSeat().getUser_gender()));
                                }
                            }
                            // Nothing is sent when no other user is seated.
                            if (list.size() == 0) {
                                return;
                            }
                            if (mGson == null) {
                                mGson = GsonFactory.getSingletonGson();
                            }
                            // The whole list goes out as one JSON array in a single call.
                            HnUserControl.getInstance().sendSayHi("say_hi_type_enter_room", "", "", mGson.toJson(list));
                            list.clear();
                        }
                    }
                }, mRoomBean.getSay_hi_stay_duration() * 1000L);
            }
            if (isFirstJoin && mRoomBiz != null && !TextUtils.isEmpty(mRoomId)) {
                addPublicChatSysData(isFirstJoin);
            }
            return;
        }
        // Marks the leave as complete before releasing the channel and closing the activity.
        if (getActivity() != null) {
            ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
        }
        setUserLeaveChannel();
        mActivity.finish();
    }

    /**
     * Order rooms never show the host seat effect; other rooms load it from its source, or stop
     * and hide the view when the source is empty.
     */
    public void initHostBgSvga() {
        if (mRoomBean == null) {
            return;
        }
        if ("order".equals(mRoomBean.getRoom_category())) {
            return;
        }
        if (!TextUtils.isEmpty(mRoomBean.getHost_seat_effects_source())) {
            passCacheLoad(100, mRoomBean.getHost_seat_effects_source(),
                    mRoomBean.getHost_seat_effects_source(), null);
        } else {
            if (mSVGARoomHostBg != null) {
                mSVGARoomHostBg.stopAnimation();
                mSVGARoomHostBg.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The room id and the bean both come from the arguments, so the fragment must be created
        // with "roomId" and "bean" set; a missing bean throws on the next use of mRoomBean.
        mRoomId = getArguments().getString("roomId");
        if (!TextUtils.isEmpty(mRoomId)) {
            // The room IM session is opened only for a non-empty id; onDestroy stops it with the
            // same id.
            AppImSession.listenRoom(mRoomId, (code, msg, raw) -> onReceiveMsg(code, msg, null));
        }
        mScreenH = ScreenUtils.getScreenHeight(mActivity);
        mScreenW = ScreenUtils.getScreenWidth(mActivity);
        // Stream id is "<roomId>_<userId>", e.g. room 88 and user 12 give "88_12".
        mMyStreamId = mRoomId + "_" + HnUserControl.getInstance().getUserId();
        mRoomBean = getArguments().getParcelable("bean");
        // The "join" argument wins; the bean's own flag is used only when that argument is absent.
        isFirstJoin = getArguments().getBoolean("join", mRoomBean.isFirstJoin());
        if (isFirstJoin) {
            // A first join clears the saved mic-open and floating-music state left from an earlier
            // room.
            SharedPrefs.putBoolean("ROOM_SAVE_NOW_MIC_OPEN", false);
            SharedPrefs.putBoolean("ROOM_FLOAT_MUSIC_PLAY", false);
        }
        initAgoraVideoEngine();
        hideVoiceOnlyViews();
        mRoomBiz = new HnRoomBiz(mActivity);
        mRoomBiz.setRequestListener(this);
        mBroadCastBiz = new HnBroadCastBiz(mActivity);
        mBroadCastBiz.setListener(this);
        LiveDataBus.INSTANCE.with("ROOM_BROADCAST_FINISH").observe(this, o -> onBroadCastClose(o), true);
        BaseActivity activity = mActivity;
        if (activity != null) {
            // Status bar height plus a 44dp bar, e.g. 24px + 132px at 3x density gives 156px, used
            // as the top margin and as the offset for the seat positions.
            mStatusBarHeight = StatusBarUtils.getStatusBarHeight(activity) + DensityUtils.dp2px(mActivity, 44.0F);
            resetMarginTop(mStatusBarHeight);
        }
        mTvHostHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HnRoomHeartGiftActivity.luncher(getActivity(), mRoomId, "0");
            }
        });
    }

    public void matchServerImOrSocketMsg(HnRoomImMsgEntity entity) {
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();
        }
        // The entity is serialized back to JSON so server and socket messages go through the same
        // matching path as IM messages.
        matchImOrSocketMsg(entity.getType(), entity, mGson.toJson(entity));
    }

    @Override
    public void onChangeMicSeatNumber(int seat, int change) {
        // The seat parameter is not used; the request always carries the current user's own seat
        // position.
        mRoomBiz.changeMicSeatNumber(mRoomId, getMineSeatPosition(), change);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the Agora listener, releases the message buffer and unregisters from EventBus
        // before the room IM session is stopped.
        AgoraVideoManager.getInstance().removeEventListener(mAgoraEventListener);
        if (msgBuffer != null) {
            msgBuffer.release();
        }
        EventBus.getDefault().unregister(this);
        clearData();
        if (mMusicManager != null) {
            mMusicManager.removeMusicPlayCallback(this);
        }
        AppImSession.stopRoom(mRoomId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onGotoMicSeat(String micSeat) {
        // Radio rooms take the mic through radioGruadMic, order rooms open the apply dialog, and
        // every other category asks the server directly.
        if (mRoomBean != null && "radio".equals(mRoomBean.getRoom_category())) {
            radioGruadMic();
        } else if ("order".equals(mRoomBean.getRoom_category())) {
            HnRoomOrderPlayUserApplyOrDownDialog.newInstance(mRoomId, true).setOnDismissListener(new DismissListener() {
                @Override
                public void onDismiss(DismissResult event) {
                    mRoomBean.setNew_wait_location("ordinary");
                    // The dialog result is parsed as the new ordinary wait count, so it must be a
                    // whole-number string or parseInt throws.
                    mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(event.getWaitCount()));
                    mRoomBean.setWait_flg("Y");
                    if (mSeatFragment != null) {
                        mSeatFragment.setWaitNumState("" + event.getWaitCount(), 0, mRoomBean.getNew_wait_location());
                    }
                    setWaitMicNum();
                }
            }).show(mActivity.getSupportFragmentManager(), "");
        } else {
            mRoomBiz.gotoMicSeat(mRoomId, micSeat);
        }
    }

    @Override
    public void onLeveaMicSeat(int position) {
        mRoomBiz.leaveMicSeat(mRoomId, position);
    }

    /**
     * 音乐播放进度刷新
     */
    @Override
    public void onMusicPlayProgress(int index, long passed, long total) {
        // Nothing is tracked until the player has a current resource.
        if (mMusicManager == null || mMusicManager.getCurrentResource() == null) return;
        // The current song is refreshed only when the path changes, so progress ticks for the same
        // song do no work.
        if (mPlayMusicInfo == null || !mPlayMusicInfo.getFilePath().equals(mMusicManager.getCurrentResource().getFilePath())) {
            mPlayMusicInfo = mMusicManager.getCurrentResource();
            // An empty play list clears the current song even when a resource was just read.
            if ((mMusicManager == null) || (mMusicManager.getPlayList().size() == 0)) {
                mPlayMusicInfo = null;
            }
        }
    }

    @Override
    public void onMusicPlayStateChange(HnMediaFileInfo info, int state, ZegoResultCode result) {
        if (info == null) return;
        mPlayMusicInfo = info;
        // Same rule as the progress callback: with no manager or an empty play list no song counts
        // as playing.
        if ((mMusicManager == null) || (mMusicManager.getPlayList().size() == 0)) {
            mPlayMusicInfo = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner stops turning while paused, and the pending recommend tip and chat additions
        // are closed out.
        if (mBannerActivity != null) {
            mBannerActivity.stopTurning();
        }
        dismissRecommendRoomTip();
        finishAddPublicChatData();
    }

    public void onReceiveGiftMsg(HnRoomImGiftMsgEntity entity) {
        giftMsgShow(entity.getData(), entity.getType());
    }

    /**
     * 社交消息处理
     */
    public void onReceiveMsg(int msgCode, String message, MessageInfo messageInfo) {
        // Any parse failure, including a message without a "type" field, is logged and the message
        // is dropped.
        try {
            if (TextUtils.isEmpty(message)) return;
            JSONObject jsonObject = new JSONObject(message);
            final String msgType = jsonObject.getString("type");
            // Gson is fetched once and cached, since this method runs for every incoming message.
            if (mGson == null)
                mGson = GsonFactory.getSingletonGson();
            if (mActivity != null) {
                // Every branch below touches views or UI-bound managers, so handling is posted to
                // the main thread; when mActivity is null the message is dropped without any
                // handling.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This first chain only dispatches one-off types; it is deliberately
                        // separate from the chain at the "room_naming" check, so a type matched
                        // here still falls through to that second chain and, if unmatched there,
                        // reaches matchImOrSocketMsg as well.
                        if ("red_envelope_coming".equals(msgType)) {
                            HnRoomImMsgEntity mDspGiftBean = mGson.fromJson(message, HnRoomImMsgEntity.class);
                            setAllRedpacketMsg(mDspGiftBean);
                        } else if ("privateMsg".equals(msgType)) {
                            if (mIvPrivateMsg != null) {
                                mIvPrivateMsg.setSelected(true);
                            }
                        } else if ("nobility_level_up".equals(msgType)) {
                            HnImKnighthoodAllBean upgradModel = mGson.fromJson(message, HnImKnighthoodAllBean.class);
                            if (mKnighthoodUpgradManager == null)
                                mKnighthoodUpgradManager = new TtKnighthoodUpgradManager(mFlKninghtood, mActivity);
                            mKnighthoodUpgradManager.addUpgradUser(upgradModel.getData());
                        } else if ("send_super_gift".equals(msgType)) {//超级gift
                            HnRoomImMsgEntity mDspGiftBean = mGson.fromJson(message, HnRoomImMsgEntity.class);
                            sendSuperGift(mDspGiftBean);
                        } else if ("break_egg_gift".equals(msgType) || "break_special_egg_gift".equals(msgType)) {//普通锤子和特殊锤子
                            HnRoomImMsgEntity mDspGiftBean = mGson.fromJson(message, HnRoomImMsgEntity.class);
                            if ("break_egg_gift".equals(msgType)) {//普通锤子
                                // Ordinary hammer results are shown only for the room currently
                                // open; with no room id set they are ignored. Special hammer
                                // results below are shown regardless of room.
                                if (!TextUtils.isEmpty(mRoomId) && mRoomId.equals(mDspGiftBean.getData().getRoom_id()))
                                    hammerEggNotify(mDspGiftBean, false);
                            } else {//特殊锤子
                                hammerEggNotify(mDspGiftBean, true);
                            }
                        }

                        // Second dispatch chain: any type not matched here, including those
                        // already handled above, is passed on to matchImOrSocketMsg.
                        if ("room_naming".equals(msgType)) {
                            HnRoomCamptionNotiyModel camptionModel = mGson.fromJson(message, HnRoomCamptionNotiyModel.class);
                            // A return here only ends this Runnable, so skipping malformed
                            // payloads never affects later messages.
                            if (camptionModel == null) return;
                            if (camptionModel.getData() == null) return;
                            TtEnterRoomMessageModel.DBean.NamingUserBean userBean = new TtEnterRoomMessageModel.DBean.NamingUserBean();
                            userBean.setRoom_id(camptionModel.getData().getRoom_id());
                            userBean.setUser_avatar(camptionModel.getData().getUser_avatar());
                            userBean.setUser_id(camptionModel.getData().getUser_id());
                            userBean.setUser_nickname(camptionModel.getData().getUser_nickname());
                            userBean.setUser_number(camptionModel.getData().getUser_number());
                            setCamptionData(userBean);
                        } else if ("turntable_reward".equals(msgType)) {//转盘奖励
                            HnRoomTurntableRewardBean rewardBean = mGson.fromJson(message, HnRoomTurntableRewardBean.class);
                            if (rewardBean == null) return;
                            if (rewardBean.getData() == null) return;
                            turntableRewardNotify(rewardBean.getData());
                        } else if ("send_gift".equals(msgType) || "send_treasure_user".equals(msgType)) {//滚动礼物和神秘人礼物
                            // Gift messages can arrive while the screen is closing; these checks
                            // avoid starting gift animations on a finishing or detached activity.
                            if (mActivity == null) return;
                            if (getActivity() == null) return;
                            if (mActivity.isFinishing()) return;
                            HnRoomImGiftMsgEntity mLuckGiftInfoBean = mGson.fromJson(message, HnRoomImGiftMsgEntity.class);
                            onReceiveGiftMsg(mLuckGiftInfoBean);
                        } else if ("mining_dream_special_gift".equals(msgType) || "mining_lucky_special_gift".equals(msgType)) {
                            if (mActivity == null) return;
                            if (getActivity() == null) return;
                            if (mActivity.isFinishing()) return;
                        } else if ("alchemy_upgrade_special_gift".equals(msgType) || "alchemy_synthesis_special_gift".equals(msgType)) {//炼金术
                            if (mActivity == null) return;
                            if (getActivity() == null) return;
                            if (mActivity.isFinishing()) return;
                            HnRoomImMsgEntity mDspGiftBean = mGson.fromJson(message, HnRoomImMsgEntity.class);
                            hammerEggNotify(mDspGiftBean, true);
                        } else {
                            // Fallback for all remaining types; matchImOrSocketMsg receives the
                            // raw text too, for types whose payload does not fit
                            // HnRoomImMsgEntity.
                            HnRoomImMsgEntity mDspGiftBean = mGson.fromJson(message, HnRoomImMsgEntity.class);
                            matchImOrSocketMsg(msgType, mDspGiftBean, message);
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogWriter.logError("派对房消息分配", e.toString(), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //重置礼物按钮
        FrescoImageUtilsKt.loadResourceSized(mIvGift, R.drawable.gif_room_gift_nomarl);

        startEggAnimation();
        setSoundLevelUpdate(true);
        // The banner rotates only when there is more than one item; a single item stays still.
        if (mBannerActivity != null && mBannerData != null && mBannerData.size() > 1) {
            mBannerActivity.startTurning();
        }

    }

    //点亮
    @Override
    public void onSetMicHeartCoin(String userId, boolean isMute) {
        // Only sends the request when isMute is true; otherwise nothing is sent.
        if (isMute)
            mRoomBiz.setMicHeartCoin(mRoomId, userId);
    }

    //麦位计时
    @Override
    public void onSetMicTimerState(String userId, String time, String status) {
        mRoomBiz.setMicTimerState(mRoomId, userId, time, status);
    }

    //锁麦
    @Override
    public void onSetRoomMicLock(String roomId, String place) {
        // Sends both the current room id and the roomId argument to the biz call.
        mRoomBiz.setRoomMicLock(mRoomId, roomId, place);
    }

    @Override
    public void onShowHeartGiftListDialog(String userId) {
        HnRoomHeartGiftActivity.luncher(getActivity(), mRoomId, userId);
    }

    @Override
    public void onShowUserMessageDialig(String userId, boolean joinOnMic) {
        showUserDialog(userId, joinOnMic);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPortraitAnimator != null) mPortraitAnimator.forceStop();
        if (mPortraitBossAnimator != null) mPortraitBossAnimator.forceStop();
        if (mSeatFragment != null) mSeatFragment.forceStopAllAnimations();
        // Reapplies the stored mic state when the screen stops, keeping the mic setting consistent
        // with MINE_MIC_OPEN.
        setMineMicOpen(MINE_MIC_OPEN);
        stopEggAnimation();
        if (mBannerActivity != null)
            mBannerActivity.stopTurning();
    }

    /**
     * Click handler for the room's bottom bar, seats, notice, red packet and order views. Branches
     * that read mRoomBean without a null check assume the room data is already loaded.
     */
    @OnClick({2131297584, 2131297552, 2131297558, 2131297965, 2131297857, 2131297473, 2131297457, 2131297496,
            2131297568, 2131297638, 2131297583, 2131298288, 2131297462, 2131297402, 2131297944, 2131297936, 2131296797,
            2131297579, 2131299816, 2131296897})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.mIvPkInvite:
                showPkInviteDialog();
                break;
            case R.id.hslCamption:

                // A "normal" role only views the naming user's profile, or gets a toast when there
                // is none. Any other role goes through showCanClickTouch before opening the naming
                // dialog.
                if ("normal".equals(mRoomBean.getUser_role_flg())) {
                    if (camptionBean == null) {
                        ToastUtils.show("暂无冠名");
                        return;
                    }
                    showUserDialog(camptionBean.getUser_id());
                } else {
                    if (!showCanClickTouch())
                        return;
                    showCamptionDialog();
                }

                break;
            case R.id.mIvBossHead:
                if (mRoomBean == null) {
                    return;
                }

                clickBossSeat();
                break;
            case R.id.mIvShareMusic:
                showMusicPlayDialog();
                break;
            case R.id.mIvNoticeTitle:
                if (mRoomBean == null) {
                    return;
                }

                // Managing roles open the notice editor with the current title and text. Everyone
                // else sees a popup, and only when the notice text is non-empty.
                if (TtRoomConstans.userIsManage(mRoomBean.getUser_role_flg())) {
                    HnRoomNoticeSetActivity.luncher(mActivity, mRoomId, mRoomBean.getRoom_notice_title(), mRoomBean.getRoom_notice_word());
                } else {
                    if (!TextUtils.isEmpty(mRoomBean.getRoom_notice_word())) {
                        showNoticePop(view, false);
                    }
                }

                break;
            // 女神接单
            case R.id.mRlBossOrder:
                if (mRoomBean == null) {
                    return;
                }
                if (!showCanClickTouch())
                    return;

                clickBossApply();
                break;
            case R.id.mIvPublicChat: // 公屏聊
                if (getActivity() == null) {
                    return;
                }

                if (((HnRoomActivity) getActivity()).ismIsShutUp()) {
                    mActivity.setTipDialog(ViewUtils.getStringById(R.string.you_have_notcan_send_chat), 3);
                } else {
                    showInputMsgDialog(false);
                }
                break;

            case R.id.tvRoomHotValue:
                if (showCanClickTouch()) {
                    HnRoomFreeGiftRankDialog.getInstance(mRoomId).setOnEnterOtherRoomListener(roomId -> {
                        // Entering another room is skipped for an empty id or for the room already
                        // open, so the current room is never relaunched over itself.
                        if (!TextUtils.isEmpty(roomId) && !mRoomId.equals(roomId)) {
                            HnRoomEnterActivity.luncher(mActivity, roomId, false, "", null);
                        }
                    }).show(mActivity.getSupportFragmentManager(), "freeGiftRank");
                }

                break;
            case R.id.mRlAllRedpacket:
                // A hidden red-packet entry can still receive a click, so the visibility check
                // keeps an invisible view from opening the dialog.
                if (mRlAllRedpacket.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (mRedpacketBean != null && mRedpacketBean.havaRedpacket()) {
                    // Clicks from this entry always open the packet with get type "all", whatever
                    // type the bean held before.
                    mRedpacketBean.setGet_type("all");

                    LyRedpacketOpenDialog.Companion.newInstance(mRedpacketBean).setRedpacketListener(new LyRedpacketOpenDialog.RedpacketListener() {
                        @Override
                        public void newRedpacket(@Nullable LyOpenModel.RedpacketData.Sender model, String envelopeId, String envelopeType) {
                            // 刷新红包
                            mRoomBean.getRed_envelope().setDataCount(mRoomBean.getRed_envelope().getDataCount() - 1);
                            // The bean can be cleared while the dialog is open, so a fresh one is
                            // created rather than writing into null.
                            if (mRedpacketBean == null) {
                                mRedpacketBean = new HnEnterRoomRedpacketBean.DataBean();
                            }

                            // When the server returns an available next packet, its fields
                            // overwrite the current bean. Otherwise only the t_id is cleared to an
                            // empty string and the other fields keep their old values.
                            // setRedpacketData then gets the updated bean either way.
                            if (model != null && model.isAvailable()) {
                                mRedpacketBean.setRoom_id(model.getRoom_id());
                                mRedpacketBean.setContent(model.getContent());
                                mRedpacketBean.setDuraiont_time(model.getDuration_time());
                                mRedpacketBean.setGet_type(model.getGet_type());
                                mRedpacketBean.setUser_id(model.getUser_id());
                                mRedpacketBean.setUser_avatar(model.getUser_avatar());
                                mRedpacketBean.setUser_nickname(model.getUser_nickname());
                                mRedpacketBean.setT_id(model.getT_id());
                            } else {
                                mRedpacketBean.setT_id("");
                            }

                            setRedpacketData(mRedpacketBean);
                        }
                    }).show(mActivity.getSupportFragmentManager(), "");
                }
                break;
            case R.id.mRlGoMic: // 上麦 or 排麦
                if (!showCanClickTouch())
                    return;

                // In "free" mode the button toggles. A user already on a seat leaves it, passing
                // -1 as the position. Otherwise the user takes a random free seat, and "-1" from
                // getRandomMicPos means every seat is taken. Any other mode goes through the queue
                // flow.
                if ("free".equals(mRoomBean.getRoom_live_model())) {
                    if (getMineMicSeatPosition() >= 0) { // 已在麦位
                        mRoomBiz.leaveMicSeat(mRoomId, -1);
                        return;
                    }

                    String freePos = getRandomMicPos();
                    if ("-1".equals(freePos)) {
                        ToastUtils.show("当前麦位已满");
                        return;
                    }
                    onGotoMicSeat(freePos);

                } else {
                    waitMicSeatButtonClick();
                }

                break;
            case R.id.ivEmotion:
                if (!showCanClickTouch())
                    return;

                judgeLoginReconnect();
                HnRoomMicEmojiDialog.newInstance(mRoomId).show(mActivity.getSupportFragmentManager(), "micEmoji");
                break;
            case R.id.mIvHost:
                if (mRoomBean == null) {
                    return;
                }
                clickHostSeat();
                break;
            case R.id.mIvBossNeed:
                if (!showCanClickTouch())
                    return;
                bossNeedClick();
                break;
            case R.id.mIvGiftLog:
                HnRoomGiftActivity.luncher(mActivity, mRoomId);
                break;
            case R.id.mIvGruadRank:
                if (mHostMessage != null && mHostMessage.haveUser()) {
                    HnRoomGuardRankActivity.luncher(mActivity, mRoomId, mHostMessage, mRoomBean.getRoom_total_radio_guard());
                }
                break;
            case R.id.mIvGift: // 送礼物
                if (getActivity() == null) {
                    return;
                }
                if (!showCanClickTouch())
                    return;
                
                ((HnRoomActivity) getActivity()).showGiftDialog(mFreeGiftPacketPopShow);
                // The free-gift flag is passed to the gift dialog only once and then cleared, so
                // later opens of the dialog do not repeat it.
                mFreeGiftPacketPopShow = false;
                break;

            case R.id.mIvMic: // 麦克风
                if (!showCanClickTouch())
                    return;

                // The microphone toggle runs only after the permission group is granted. On denial
                // the settings dialog lists the denied permissions, one per line.
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Permission.Group.MICROPHONE)
                        .rationale(new PermissionListRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // The permission callback can arrive after the fragment has
                                // detached, so it stops when there is no activity.
                                if (getActivity() == null) {
                                    return;
                                }

                                // The toggle applies only while the user holds a seat. Once an
                                // admin has closed the mic (MINE_MIC_SERVER_OPEN false), the user
                                // cannot reopen it here and only sees a toast.
                                if (getMineSeatPosition() >= 0) {
                                    if (MINE_MIC_SERVER_OPEN) { // 允许开麦 - 则点击麦克风操作开麦状态
                                        if (MINE_MIC_OPEN) {// 开麦 - 闭麦
                                            setMicMuteState(false, true);
                                            ToastUtils.show("已闭麦");
                                        } else {// 闭麦 - 开麦
                                            setMicMuteState(true, true);
                                            ToastUtils.show("已开麦");
                                        }
                                    } else {
                                        ToastUtils.show("你已被管理闭麦");
                                    }
                                }
                            }
                        }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (getActivity() == null) {
                            return;
                        }
                        PermissionManager.getInstance().showSettingsDialog(getActivity(), String.format(ViewUtils.getStringById(R.string.message_permission_always_failed), TextUtils.join("\n", Permission.transformText(getActivity(), data))));

                    }
                }).start();
                break;
            case R.id.mIvPrivateMsg: // 消息
                if (!showCanClickTouch())
                    return;

                judgeLoginReconnect();
                // The unread marker is cleared when the list opens and again when it is dismissed,
                // so the dialog never leaves the icon selected.
                mIvPrivateMsg.setSelected(false);
                HnRoomMsgListDialog.newInstance(true, mRoomId)
                        .setOnItemClickListener(new HnRoomMsgListDialog.OnItemClickListener() {
                            @Override
                            public void onClick(boolean isChat, HnMessageListDataModel.DBean.UserDialogBean bean) {
                                // isChat opens an in-room chat dialog with the tapped user.
                                // Otherwise the tap goes to that user's home page.
                                if (isChat) {
                                    HnRoomMsgChatDialog.newInstance(new HnChatFriendMsgBean(bean.getUser_id(), bean.getUser_avatar(),
                                                    bean.getUser_nickname(), bean.getUser_frame_source(), bean.getUser_bubble_info()),
                                            bean.getUserShowNew(),
                                            mRoomId, true)
                                            .show(mActivity.getSupportFragmentManager(), "msgChat");

                                } else
                                    HnUserHomeActivity.launch(mActivity, bean.getUser_id());
                            }

                            @Override
                            public void onDismiss() {
                                if (mIvPrivateMsg != null)
                                    mIvPrivateMsg.setSelected(false);
                            }
                        }).show(mActivity.getSupportFragmentManager(), "msgList");
                break;
            case R.id.mRbHintNewMsg:
                setNewMsgGone(true);
                break;
            case R.id.mIvMore:
                showMoreFunDialog();
                break;

            case R.id.mTvGoOtherRoom:
                if (!showCanClickTouch())
                    return;

                // The jump is made only to a real room: not empty, not "0", and not the current
                // room.
                if (!TextUtils.isEmpty(mNowRedpacketAllRoomId) && !"0".equals(mNowRedpacketAllRoomId) && !mRoomId.equals(mNowRedpacketAllRoomId)) {
                    HnRoomEnterActivity.luncher(getActivity(), mNowRedpacketAllRoomId, false, "", "");
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 麦位
        initMicSeatFragment();
        mSeatFragment.setMicSeatController(this);

        mMusicManager = RoomMusicPlayers.get();
        mMusicManager.addMusicPlayCallback(this);
        mMusicManager.initData();

        // The saved mic state is read back from SharedPrefs and applied on view creation, so the
        // mic button matches the last state kept.
        MINE_MIC_OPEN = SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN", false);
        setMineMicOpen(MINE_MIC_OPEN);

        mIsPlayMusic = SharedPrefs.getBoolean("ROOM_FLOAT_MUSIC_PLAY", false);

        mOrderBean = mRoomBean.getOrder_demand();
        // The public chat list is created only once, so data already held is kept when the view is
        // rebuilt.
        if (mPublicData == null) {
            mPublicData = new ArrayList<>();
        }

        joinRoomGroup(false);
        initAdapter();
        initOther();
        if (mViewChat != null) {
            mViewChat.setVisibility(View.GONE);
        }

        FrescoImageUtilsKt.loadResourceSquare(mIvPkInvite, R.drawable.gif_room_pk_inviet_hint, 30f);

        if (tvRoomHotValue != null) {
            if ("Y".equals(mRoomBean.getRoom_party_flg())) {
                tvRoomHotValue.setVisibility(View.VISIBLE);
                tvRoomHotValue.setText(mRoomBean.getRoomHotInfoValue());
            } else {
                tvRoomHotValue.setVisibility(View.GONE);
            }
        }

        if (ivGameEnter != null) {
            // The game entry shows only when the egg flag is "Y". Its clicks are debounced to one
            // per 1000 ms, so repeated taps do not open it more than once.
            if (mRoomBean != null && "Y".equals(mRoomBean.getEgg_open_flg())) {
                ivGameEnter.setVisibility(View.VISIBLE);
            } else {
                ivGameEnter.setVisibility(View.GONE);
            }

            AndroidViewExtKt.setOnDebouncedClickListener(ivGameEnter, 1000L, it -> onGameEnterClicked(it));
        }

        initHostBgSvga();
    }

    /**
     * 取消派单
     */
    public void orderCancel() {
        if (mActivity == null || mOrderBean == null || !mOrderBean.haveId()) {
            return;
        }
        CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                mRoomBiz.handleOrder(mRoomId, mOrderBean.getId(), "cancel");
            }
        }).setHintText("确认取消派单?").showSafely();
    }

    /**
     * 完成派单
     */
    public void orderComplete() {
        if (mActivity == null || mOrderBean == null || !mOrderBean.haveId()) {
            return;
        }
        CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                mRoomBiz.handleOrder(mRoomId, mOrderBean.getId(), "over");
            }
        }).setHintText("确认完成派单?").showSafely();
    }

    /**
     * 订单编辑
     */
    public void orderEdit() {
        if (mRoomBiz == null || mOrderBean == null || !mOrderBean.haveId()) {
            return;
        }
        mRoomBiz.editOrder();
    }

    // type 100: 主持背景, 200: 回调给调用方
    public void passCacheLoad(int type, String cacheKey, String url, OnCacheLoadCallBack callBack) {
        SvgaPlayerKt.loadSvga(url, item -> {
            switch (type) {
                case 100:
                    if (mSVGARoomHostBg != null) {
                        mSVGARoomHostBg.setVisibility(View.VISIBLE);
                        mSVGARoomHostBg.setVideoItem(item);
                        mSVGARoomHostBg.startAnimation();
                    }
                    break;
                case 200:
                    if (callBack != null) {
                        callBack.callback(item);
                    }
                    break;
            }
            // The loader's success lambda must return a value, so null is returned.
            return null;
        }, () -> onSvgaLoadError());
    }

    public interface OnCacheLoadCallBack {
        void callback(SVGAVideoEntity item);
    }

    /**
     * Handles failed room requests: each request key picks its own reaction, mostly showing the
     * server's error text to the user.
     */
    @Override
    public void requestFail(final String key, final int code, final String errorText) {
        // The callback can arrive after the fragment has lost its activity or business object, so
        // it is dropped then.
        if (null == mActivity || null == mRoomBiz) {
            return;
        }
        mActivity.done();
        if (mRoomBiz.RoomGotoHostSeat.equals(key)) {//上主持麦
            ToastUtils.showToast(errorText);
        } else if (mRoomBiz.RoomLeaveMicSeat.equals(key)) {//下麦
            ToastUtils.showToast(errorText);
        }  else if (mRoomBiz.RoomGotoSeat.equals(key)) {//上麦
            // Code 10022 on taking a seat puts the user into the wait queue: the flag is set and
            // the ordinary wait count and position are shown, then the toast still follows.
            if (code==10022){
                mRoomBean.setWait_flg("Y");
                if (mSeatFragment!=null){
                    mSeatFragment.setWaitNumState(mRoomBean.getNew_room_seat_wait_count().getOrdinary()+"",0,mRoomBean.getNew_wait_location());
                }
                setWaitMicNum();
            }
            ToastUtils.showToast(errorText);
        } else if (mRoomBiz.ActivityBanner.equals(key)) {//活动
            // A failed banner load hides the banner instead of showing an error.
            if (null != mBannerActivity) {
                mBannerActivity.setVisibility(View.GONE);
            }
        }else if (mRoomBiz.RoomSendRoomMsg.equals(key)) {//消息
            ToastUtils.showMessage(errorText);
        }else if (mRoomBiz.RoomMicLock.equals(key)) {//锁麦
            ToastUtils.showMessage(errorText);
        } else if (!mRoomBiz.RoomPKInfo.equals(key)) {
            ToastUtils.showMessage(errorText);
        }
    }

    /**
     * description: 房间Fragment
     */
    @Override
    public void requestSuccess(String netTag, final String extra, final Object objects) {
        // 页面可能已经销毁，回调仍会到达
        if (null == mActivity || null == mRoomBiz) {
            return;
        }
        // 结束加载中
        mActivity.done();
        if ("BroadCastCurrent".equals(netTag)) {
            HnBroadCastCurrentModel modle = (HnBroadCastCurrentModel) objects;
            // A missing body or an empty t value skips the broadcast update.
            if (modle == null || modle.getD() == null || TextUtils.isEmpty(modle.getT())) {
                return;
            }
            updateBroadCastData(modle.getD().getRow(), modle.getT());
        } else if (netTag != null) {
            // 按请求标识分发房间接口的返回结果
            switch (netTag) {
                case "RoomChatRecord":
                    HnRoomChatRecordModel bean = (HnRoomChatRecordModel) objects;
                    if (bean == null || bean.getD() == null || bean.getD().getList() == null || bean.getD().getList().size() <= 0) {
                        // An empty or missing history still appends the system chat data, so a
                        // first join always shows it.
                        addPublicChatSysData(isFirstJoin);
                        return;
                    }
                    if (mPublicChatAdapter != null) {
                        // The history list is reversed in place before buffering, so the messages
                        // enter the buffer in the opposite order to the one they arrived in.
                        Collections.reverse(bean.getD().getList());
                        for (int i = 0; i < bean.getD().getList().size(); i++) {
                            HnRoomChatRecordModel.DBean.ListBean model = bean.getD().getList().get(i);
                            if (msgBuffer != null) {
                                // Only "word" and "expression" records are kept. Item types 4 and
                                // 24 select their chat layouts, and any other chat type is
                                // dropped.
                                if ("word".equals(model.getChat_type())) {
                                    msgBuffer.addDataToBuffer(new HnRoomPublicChatBean.Builder()
                                            .setItemType(4)
                                            .setContent(model.getContent())
                                            .setUserId(model.getUser_id())
                                            .setUserName(model.getUser_nickname())
                                            .setUserAvater(model.getUser_avatar())
                                            .setUserTitleSource(model.getUser_title_source())
                                            .setUserSex(model.getUser_gender())
                                            .setUserRichLv(model.getUser_rich_level())
                                            .setUserType(model.getUser_role_flg())
                                            .setUserShowNew("Y".equals(model.getUser_show_new()))
                                            .setGuardType(model.getUser_radio_guard_top_flg())
                                            .setUserNumber(model.getUser_number())
                                            .setUserCharmLv(model.getUser_charm_level())
                                            .setUserNobilitySource(model.getUser_nobility_source())
                                            .setUser_agent_category(model.getUser_agent_category())
                                            .setIs_last_month_super_user(model.getIs_last_month_super_user())
                                            .build());
                                } else if ("expression".equals(model.getChat_type())) {
                                    msgBuffer.addDataToBuffer(new HnRoomPublicChatBean.Builder()
                                            .setItemType(24)
                                            .setContent(model.getContent())
                                            .setUserId(model.getUser_id())
                                            .setUserName(model.getUser_nickname())
                                            .setUserAvater(model.getUser_avatar())
                                            .setUserTitleSource(model.getUser_title_source())
                                            .setUserSex(model.getUser_gender())
                                            .setUserRichLv(model.getUser_rich_level())
                                            .setUserType(model.getUser_role_flg())
                                            .setUserShowNew("Y".equals(model.getUser_show_new()))
                                            .setGuardType(model.getUser_radio_guard_top_flg())
                                            .setUserNumber(model.getUser_number())
                                            .setUserCharmLv(model.getUser_charm_level())
                                            .setUserNobilitySource(model.getUser_nobility_source())
                                            .setUser_agent_category(model.getUser_agent_category())
                                            .setIs_last_month_super_user(model.getIs_last_month_super_user())
                                            .build());
                                }
                            }
                        }
                        // The system data is appended after all history items, so it follows the
                        // buffered records.
                        addPublicChatSysData(isFirstJoin);
                        // Any exception from scrolling is swallowed, so a failure here never
                        // interrupts handling of the result.
                        try {
                            // The empty check keeps the position passed below from becoming -1
                            // when there are no items.
                            if (mRecyclerMsg != null && !mPublicChatAdapter.getData().isEmpty()) {
                                mRecyclerMsg.smoothScrollToPosition(mPublicChatAdapter.getDefItemCount() - 1);
                            }
                        }catch (Exception e){
                        }
                    }
                    break;
                case "RoomPubMsg":
                    HnRoomPubMsgModle roomPubMsgModle = (HnRoomPubMsgModle) objects;
                    if (roomPubMsgModle != null && roomPubMsgModle.getD() != null) {
                        roomPubMsgModle.getD().getList();
                    }
                    break;
                case "RoomEnterInfo":
                    HnRoomEnterInfoModel enterInfoModel = (HnRoomEnterInfoModel) objects;
                    // Entry info is applied only when send_flgX is exactly "Y".
                    if (enterInfoModel != null && enterInfoModel.getD() != null && !TextUtils.isEmpty(enterInfoModel.getD().getSend_flgX())) {
                        if ("Y".equals(enterInfoModel.getD().getSend_flgX())) {
                            setRoomEnterInfo(enterInfoModel);
                        }
                    }
                    break;
                case "RoomOrderChangeState":
                    if (mOrderBean == null) {
                        mOrderBean = new TtEnterRoomMessageModel.DBean.OrderDemandBean();
                    }
                    // An order id of "0" is what marks that no boss order is active before the
                    // order view is refreshed.
                    mOrderBean.setId("0");
                    // The tip is dismissed before setBossOrderShow redraws the order state.
                    if (mBossOrderPop != null) mBossOrderPop.dismissTip();
                    setBossOrderShow();
                    break;
                case "RoomOrderSkill":
                    HnRoomOrderSkillModel skillModel = (HnRoomOrderSkillModel) objects;
                    if (skillModel.getD() != null && skillModel.getD().getList() != null && !skillModel.getD().getList().isEmpty()) {
                        HnRoomOrderInputMessageDialog.newInstance(mBossMessage.getUser_id(), mRoomId, skillModel.getD().getList(), mOrderBean)
                                .show(mActivity.getSupportFragmentManager(), "");
                    } else {
                        // When the list is missing or empty, a toast is shown instead of the
                        // dialog.
                        ToastUtils.showToast("暂无可派单技能");
                    }
                    break;
                case "RoomGotoHostSeat": {
                    mRlGoMic.setVisibility(View.GONE);
                    HnStringModel gotoSeatModle = (HnStringModel) objects;
                    mRoomBean.getNew_room_seat_wait_count().setOrdinary(gotoSeatModle.getD().getNew_wait_count().getOrdinary());
                    mRoomBean.setRoom_total_radio_guard(gotoSeatModle.getD().getRoom_total_radio_guard());

                    if (null == mHostMessage) {
                        mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    // Seat number "0" is the host seat, matching type 0 in RoomLeaveMicSeat.
                    mHostMessage.setRoom_seat_number("0");
                    mHostMessage.setUser_id(HnUserControl.getInstance().getUserId());
                    mHostMessage.setUser_avatar(HnUserControl.getInstance().getUserAvatar());
                    mHostMessage.setUser_nickname(HnUserControl.getInstance().getUserNickname());
                    mHostMessage.setRoom_seat_voice_flg("Y");
                    mHostMessage.setUser_avatar_frame(HnUserControl.getInstance().getUserInfo().getUser_avatar_frame());
                    mHostMessage.setUser_avatar_frame_svga(HnUserControl.getInstance().getUserInfo().getUser_avatar_frame_svga());
                    mHostMessage.setUser_frame_source(HnUserControl.getInstance().getUserInfo().getUser_frame_source());
                    mHostMessage.setUser_sound_wave_source(HnUserControl.getInstance().getUserInfo().getUser_sound_wave_source());
                    // 上麦默认开麦
                    setMineMicOpen(true);
                    setHostMessage(mHostMessage, true);

                    // Order rooms refresh the boss header whenever the host seat changes.
                    if (mSeatFragment != null && mRoomBean != null && "order".equals(mRoomBean.getRoom_category()) && mSeatFragment instanceof HnOrderMicSeatFragment) {
                        ((HnOrderMicSeatFragment) mSeatFragment).changeOrderBossHeader();
                    }

                    // The PK view is told that the current user now holds the host seat.
                    if (mPkFragment != null) mPkFragment.setHostId(HnUserControl.getInstance().getUserId(),true);
                }
                break;
                case "RoomLeaveMicSeat": {
                    if (null != mActivity) {
                        updateHostBgSvga(null);
                    }

                    setDownMicSeat(true);

                    // extra is the seat type of the seat being left: 0 is the host seat, 9 is the
                    // boss seat, -1 means no seat, and any other value is a one-based ordinary
                    // seat. A non-numeric extra throws NumberFormatException here.
                    int type = Integer.parseInt(extra);
                    if (0 == type) {

                        // An empty host id tells the PK view that the host seat is vacant.
                        if (mPkFragment != null) mPkFragment.setHostId("",true);

                        if (null == mHostMessage) {
                            mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                        }
                        mHostMessage.setRoom_seat_number("0");
                        // The host seat is reset to user id "0" and empty profile fields instead
                        // of null, so it keeps rendering as an empty seat.
                        mHostMessage.setUser_id("0");
                        mHostMessage.setUser_avatar("");
                        mHostMessage.setUser_nickname("");
                        mHostMessage.setUser_avatar_frame("0");
                        mHostMessage.setUser_frame_source(null);
                        mHostMessage.setUser_sound_wave_source("");
                        mIvCloseHostMic.setVisibility(View.GONE);
                        mHostMessage.setIs_last_month_super_user("");
                        setHostMessage(mHostMessage, true);
                        if (null != mPortraitAnimator) {
                            mPortraitAnimator.forceStop();
                        }
                    } else if (9 == type) {
                        if (null == mBossMessage) {
                            mBossMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                        }
                        // Seat number "9" is the boss seat, matching type 9 above.
                        mBossMessage.setRoom_seat_number("9");
                        mBossMessage.setUser_id("0");
                        mBossMessage.setUser_avatar("");
                        mBossMessage.setUser_nickname("");
                        mBossMessage.setUser_avatar_frame("0");
                        mBossMessage.setUser_frame_source(null);
                        mBossMessage.setUser_sound_wave_source("");
                        mIvBossCloseMic.setVisibility(View.GONE);
                        mBossMessage.setIs_last_month_super_user("");
                        setBossMessage(mBossMessage);
                        if (null != mPortraitBossAnimator) {
                            mPortraitBossAnimator.forceStop();
                        }
                    } else if (-1 != type) {
                        if (null != mSeatFragment) {
                            // The seat fragment indexes seats from zero, so type 3 maps to index
                            // 2.
                            mSeatFragment.roomMicSeatUpOrDown(null, type - 1, false);
                        }
                    }

                    // Only in "free" live mode does the button flip back to "上麦" and the on-seat
                    // flag clear.
                    if ("free".equals(mRoomBean.getRoom_live_model())) {
                        mTvGoMic.setText("上麦");
                        isMeOnSeat = false;
                    }
                    if (mSeatFragment != null && mRoomBean != null && "order".equals(mRoomBean.getRoom_category()) && mSeatFragment instanceof HnOrderMicSeatFragment) {
                        ((HnOrderMicSeatFragment) mSeatFragment).changeOrderBossHeader();
                    }

                    try {
                        // The flag is only present when objects is a Boolean. Any other value
                        // throws ClassCastException, which is caught, and the room info is then
                        // not reloaded.
                        boolean isOk = (boolean) objects;
                        if (isOk) {
                            mRoomBiz.requestRoomInfo(mRoomId);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
                case "RoomGotoSeat": {
                    TtRoomSendMessageModel data = (TtRoomSendMessageModel) objects;
                    // The push data is forwarded only while hosted by HnRoomActivity, so the
                    // room's IM handling matches the server push.
                    if (getActivity() instanceof HnRoomActivity) {
                        ((HnRoomActivity) getActivity()).matchImMessage(data.getD().getMsg_push_data());
                    }
                    // Without a live model the seat request is not applied locally, though the
                    // push above has already been forwarded.
                    if (TextUtils.isEmpty(data.getD().getLive_model())) return;
                    mRoomBean.setRoom_live_model(data.getD().getLive_model());
                    // The user may bypass the wait list in three cases: as an admin in a "normal"
                    // room, when the push type is "add_room_seat", or when the server grants
                    // auth_can_enter_seat "Y". Any one of these is enough.
                    boolean isAdmin = TtRoomConstans.userIsAdmin(mRoomBean.getUser_role_flg()) && "normal".equals(mRoomBean.getRoom_category());
                    isAdmin = (data.getD().getMsg_push_data() != null && "add_room_seat".equals(data.getD().getMsg_push_data().getType())) || isAdmin;
                    isAdmin = "Y".equals(data.getD().getAuth_can_enter_seat()) || isAdmin;
                    // 当没有麦上位置 或者 当前处于不可上麦状态 则跳转到等待列表
                    if (!"free".equals(data.getD().getLive_model()) && !isAdmin) {
                        // 加入等待列表
                        mRoomBean.setNew_wait_location("ordinary");
                        mRoomBean.getNew_room_seat_wait_count().setOrdinary(data.getD().getNew_wait_count().getOrdinary());
                        mRoomBean.setWait_flg("Y");
                        if (mSeatFragment != null)
                            mSeatFragment.setWaitNumState(data.getD().getNew_wait_count().getOrdinary() + "", 0, mRoomBean.getNew_wait_location());
                        setWaitMicNum();
                    } else {
                        // The server's seat_voice_flg decides the server-side mic state. The local
                        // MINE_MIC_OPEN state is passed on unchanged.
                        if ("Y".equals(data.getD().getSeat_voice_flg())) {
                            MINE_MIC_SERVER_OPEN = true;
                        } else {
                            MINE_MIC_SERVER_OPEN = false;
                        }
                        // A seat number saved by the server takes precedence over the seat
                        // requested in extra.
                        if (!TextUtils.isEmpty(data.getD().getSave_seat_number())) {
                            setUpMicSeat(Integer.parseInt(data.getD().getSave_seat_number()), MINE_MIC_OPEN, false);
                            mRoomBean.setRoom_live_model(data.getD().getLive_model());
                        } else {
                            setUpMicSeat(Integer.parseInt(extra), MINE_MIC_OPEN, false);
                        }
                        mTvGoMic.setText("下麦");
                        isMeOnSeat = true;
                    }
                }
                break;
                case "RoomChangeMicSeat": {
                    HnSeatOperationModel seatOperationModel = (HnSeatOperationModel) objects;
                    // The server mic flag is only updated in "free" mode. In other modes the
                    // previous value is kept.
                    if ("free".equals(seatOperationModel.getD().getLive_model())) {
                        if ("Y".equals(seatOperationModel.getD().getSeat_voice_flg())) {
                            MINE_MIC_SERVER_OPEN = true;
                        } else {
                            MINE_MIC_SERVER_OPEN = false;
                        }
                    }
                    // Both numbers must be numeric strings, otherwise NumberFormatException is
                    // thrown. The new seat comes from the response, and the old one comes from
                    // extra.
                    int seatNumber = Integer.parseInt(seatOperationModel.getD().getSave_seat_number());
                    int mOldPosition = Integer.parseInt(extra);
                    setMineSeatPostion(seatNumber);
                    if (mSeatFragment != null) mSeatFragment.userChangeMicSeat(seatNumber, mOldPosition);
                    // After a seat change the mic is closed locally and muted.
                    setMineMicOpen(false);
                    setMicMuteState(false, false);
                }
                break;
                case "RoomMicLock": {
                    TtRoomMicOperateModel microperate = (TtRoomMicOperateModel) objects;
                    if (microperate != null && microperate.getD() != null) {
                        if (mSeatFragment != null)
                            mSeatFragment.roomMicSeatLock(microperate.getD().getSeat_number() - 1, microperate.getD().getOpen_flg());
                    }
                }
                break;
                case "RoomMicHeartCoinReset":

                    TtRoomSendMessageModel data = (TtRoomSendMessageModel) objects;
                    if (getActivity() instanceof HnRoomActivity) {
                        ((HnRoomActivity) getActivity()).matchImMessage(data.getD().getMsg_push_data());
                    }
                    break;
                case "RoomMicTimer":
                    HnRoomMicTimerModel timerMsg = (HnRoomMicTimerModel) objects;
                    try {
                        Integer.parseInt(timerMsg.getD().getSeat_number());
                    } catch (Exception e) {
                    }
                    break;
                case "ActivityBanner":
                    HnRoomActivityBannerModel bannerModel = (HnRoomActivityBannerModel) objects;
                    if (bannerModel.getD() != null && bannerModel.getD().getList() != null) {
                        if (mBannerData == null) {
                            mBannerData = new ArrayList<>();
                        }
                        // The list is cleared before the new items are added, so each response
                        // replaces the banners instead of appending to them.
                        mBannerData.clear();
                        mBannerData.addAll(bannerModel.getD().getList());
                        setBanner();
                    } else {
                        // A missing list hides the banner. An empty but present list still goes
                        // through setBanner.
                        if (null != mBannerActivity) {
                            mBannerActivity.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "PartyRoomCamption":
                    HnRoomCamptionModel model = (HnRoomCamptionModel) objects;
                    if (null == model) {
                        return;
                    }
                    model.getD();
                    break;
                case "RoomPKInfo":
                    HnAcceptPkInviteModel pk = (HnAcceptPkInviteModel) objects;
                    if (null == pk.getD()) {
                        return;
                    }
                    startPkMessage(pk.getD());
                    break;
                case "RoomSendRoomMsg":
                    TtRoomSendMessageModel model2 = (TtRoomSendMessageModel) objects;
                    if (getActivity() instanceof HnRoomActivity) {
                        ((HnRoomActivity) getActivity()).matchImMessage(model2.getD().getMsg_push_data());
                    }
                    break;
            }
        }
    }

    /**
     * Room screen fragment: binds the host seat, the public chat entry and the gift and more buttons,
     * and coordinates mic seats, the PK panel, guides and free-gift tips with the voice channel and IM
     * session.
     */
    @Override
    public void requesting() {
        mActivity.showDoing("", null);
    }

    /**
     * Does nothing until the root view is bound; only the top margin is replaced.
     */
    public void resetMarginTop(int topMargin) {
        if (rlRoot == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlRoot.getLayoutParams();
        layoutParams.topMargin = topMargin;
        rlRoot.setLayoutParams(layoutParams);
    }

    /**
     * Delivered on the main thread; events without a bean are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomMsgForbiddenAdd(RoomMsgSendModel add) {
        if (add != null && add.getBean() != null) {
            addPublicChatData(add.getBean());
        }
    }

    public synchronized void setBossOrderShow() {
        if (mIvBossNeed == null || mSeatFragment == null || mRoomBean == null) {
            return;
        }
        // Only order rooms change the skill entry: it is hidden while an order with an id exists
        // and shown when there is none.
        if ("order".equals(mRoomBean.getRoom_category())) {
            if (mOrderBean != null && mOrderBean.haveId()) {
                if (mSeatFragment instanceof HnOrderMicSeatFragment) {
                    HnOrderMicSeatFragment fragment = (HnOrderMicSeatFragment) mSeatFragment;
                    fragment.setOrderSkillPort(false);
                }
            } else {
                if (mSeatFragment instanceof HnOrderMicSeatFragment) {
                    HnOrderMicSeatFragment fragment = (HnOrderMicSeatFragment) mSeatFragment;
                    fragment.setOrderSkillPort(true);
                }
            }
        }
    }

    public void setMineMuteState(boolean open) {
        AgoraVideoManager.getInstance().setMicrophonePublishEnabled(open);
    }

    public void setPKStepChange(int step) {
        // The PK step is forwarded only while the PK frame is visible, so step updates are dropped
        // when no PK panel is shown.
        if (mPkFragment != null && mFramePk != null && mFramePk.getVisibility() == View.VISIBLE) {
            mPkFragment.setHeartStep(step);
        }
    }

    public void setUserLeaveChannel() {
        // A user still on a seat is taken down before the IM room, music and voice channel are
        // left.
        final int index = getMineSeatPosition();
        if (index > -1) {
            setDownMicSeat(true);
        }
        AppImSession.leaveRoom(mRoomId);
        RoomMusicPlayers.get().stop();
        AgoraVideoManager.getInstance().leaveChannel();
        // Clears the saved mic state so the next room does not restore an open mic.
        SharedPrefs.putBoolean("ROOM_SAVE_NOW_MIC_OPEN", false);
    }

    public void setUserLeaveMicSeat() {
        AgoraVideoManager.getInstance().setMicrophonePublishEnabled(false);
    }

    public void showFreeGiftHotPop(HnRoomImMsgEntity.DataBean entity) {
        // Only one hot tip is kept at a time; the previous one is dismissed before a new builder
        // replaces the reference.
        dismissFreeGiftHotTip();

        // Cancels any pending auto-dismiss from an earlier hot tip, so a new tip is not closed
        // early by the old timer.
        mHandler.removeMessages(65576);

        mFreeGiftHotPop = new PopTipBuilder(tvRoomHotValue, R.layout.pop_free_gift_hot) {
            private HnSkinTextView mTvRankState;

            @Override
            public void initView(View popView) {
                TextView mTvRank = popView.findViewById(R.id.mTvRank);
                mTvRank.setText("\u83b7\u5f97\u540d\u6b21\uff1a" + entity.getRank_index());
                TextView mTvHot = popView.findViewById(R.id.mTvHot);
                mTvHot.setText("\u603b\u70ed\u5ea6\uff1a" + entity.getHot_value());

                mTvRankState = popView.findViewById(R.id.mTvRankState);
                // The sign of the change number picks the colour and arrow: above zero is a rise,
                // zero is unchanged, below zero is a fall.
                if (entity.getChange_number() > 0) {
                    mTvRankState.setTextColor(0xFFFF6B64);
                    mTvRankState.setRightDrawable(R.drawable.icon_free_gift_rank_up);
                } else if (entity.getChange_number() == 0) {
                    mTvRankState.setTextColor(ContextCompat.getColor(HnRoomFragment.this.mActivity, R.color.comm_text_color_black_s));
                    mTvRankState.setRightDrawable(R.drawable.icon_free_gift_rank_balance);
                } else if (entity.getChange_number() < 0) {
                    mTvRankState.setTextColor(0xFF29EB80);
                    mTvRankState.setRightDrawable(R.drawable.icon_free_gift_rank_down);
                }
            }
        }.setBgColor(Color.parseColor("#00000000"))
                .setArrowHeightDp(0).setRadiusDp(0).setTipGravity(272).setTipOffsetXDp(20).setTipOffsetYDp(10)
                .setArrowOffsetXDp(-16).setArrowOffsetYDp(0).setArrowGravity(272).setShadowSizeDp(0)
                .setBackgroundDimEnabled(false).setDismissOnTouchOutside(true).show();

        // Schedules the same message id that was cleared above; the handler is expected to dismiss
        // the hot tip after 3.5 seconds.
        mHandler.sendEmptyMessageDelayed(65576, 3500);
    }

    public void showFreeGiftPacketPop() {
        // Any earlier packet tip is dismissed first, and the flag is set before showing so the
        // rest of the fragment can tell the tip is up.
        dismissFreeGiftPacketTip();

        mFreeGiftPacketPopShow = true;
        mFreeGiftPacketPop = new PopTipBuilder(mIvGift, R.layout.pop_free_gift_packet_hint) {
            @Override
            public void initView(View view) {

            }
        }.setBgColor(Color.parseColor("#ffffffff"))
                .setArrowHeightDp(6).setRadiusDp(6).setTipGravity(257).setTipOffsetXDp(10)
                .setTipOffsetYDp(0).setArrowOffsetXDp(-16).setArrowOffsetYDp(0).setArrowGravity(272)
                .setShadowSizeDp(6).setBackgroundDimEnabled(false).setDismissOnTouchOutside(true).show();
    }

    /**
     * Shows the three-page room guide once: the Hawk key is checked here and written just before
     * the guide is built.
     */
    public void showNormalGuide() {
        if (mIvHost == null) {
            return;
        }
        String key = "Guide_Room_Normal";
        if (Hawk.contains(key)) {
            return;
        }
        // Built after a 500 ms delay, presumably so the highlighted views are laid out; the
        // activity is checked again since the fragment may have been detached meanwhile.
        mIvHost.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null) {
                    return;
                }
                // The key is written before the build, so a failing build still counts as shown
                // and the guide is never retried.
                Hawk.put(key, true);
                try {
                    NewbieGuideFlow flow = NewbieGuide.with(mActivity)
                            .setLabel("guideRoomNormal")
                            .setAlwaysShow(false)
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvHost, GuideModel.Shape.CIRCLE, DeviceUtils.dp2px(mActivity, 6), 0)
                                    .setLayoutRes(R.layout.layout_guide_room_step_1)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, GuideController controller) {
                                            if (view == null) {
                                                return;
                                            }
                                            view.findViewById(R.id.ivGuideRoomSkip1).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (mGuideController != null) {
                                                        mGuideController.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    }))
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvPublicChat, GuideModel.Shape.ROUND_RECTANGLE, DeviceUtils.dp2px(mActivity, 1), DeviceUtils.dp2px(mActivity, 17))
                                    .setLayoutRes(R.layout.layout_guide_room_step_2)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, GuideController controller) {
                                            if (view == null) {
                                                return;
                                            }
                                            view.findViewById(R.id.ivGuideRoomSkip2).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (mGuideController != null) {
                                                        mGuideController.dismiss();
                                                    }
                                                    // After skipping page two, the notice is requested
                                                    // unless the user manages the room, and only when
                                                    // this is a first join with no stored notice room or
                                                    // the stored notice room differs from this one.
                                                    if (((isFirstJoin && !Hawk.contains("room_show_notice_room_id")) || !mRoomId.equals(Hawk.get("room_show_notice_room_id"))) && !TtRoomConstans.userIsManage(mRoomBean.getUser_role_flg())) {
                                                        mHandler.sendEmptyMessage(65574);
                                                    }
                                                }
                                            });
                                        }
                                    }))
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvGift, GuideModel.Shape.CIRCLE, DeviceUtils.dp2px(mActivity, 2), 0)
                                    .setLayoutRes(R.layout.layout_guide_room_step_3));
                    mGuideController = flow.build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * Order-room version of the guide; it shares the same Hawk key, so whichever guide shows first
     * suppresses the other.
     */
    public void showOrderGuide() {
        if (mIvHost == null) {
            return;
        }
        String key = "Guide_Room_Normal";
        if (Hawk.contains(key)) {
            return;
        }
        mIvHost.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null) {
                    return;
                }
                Hawk.put(key, true);
                try {
                    NewbieGuideFlow flow = NewbieGuide.with(mActivity)
                            .setLabel("guideRoomNormal")
                            .setAlwaysShow(false)
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvHost, GuideModel.Shape.CIRCLE, DeviceUtils.dp2px(mActivity, 6), 0)
                                    .setLayoutRes(R.layout.layout_guide_room_order)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, GuideController controller) {
                                            if (view == null) {
                                                return;
                                            }
                                            view.findViewById(R.id.ivSkip).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (mGuideController != null) {
                                                        mGuideController.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    }))
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvPublicChat, GuideModel.Shape.ROUND_RECTANGLE, DeviceUtils.dp2px(mActivity, 1), DeviceUtils.dp2px(mActivity, 17))
                                    .setLayoutRes(R.layout.layout_guide_room_step_2)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, GuideController controller) {
                                            if (view == null) {
                                                return;
                                            }
                                            view.findViewById(R.id.ivGuideRoomSkip2).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (mGuideController != null) {
                                                        mGuideController.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    }))
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvGift, GuideModel.Shape.CIRCLE, DeviceUtils.dp2px(mActivity, 2), 0)
                                    .setLayoutRes(R.layout.layout_guide_room_step_3));
                    mGuideController = flow.build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * The PK guide applies only when the room allows PK and the saved flag is not yet set.
     */
    public void showPkGuide() {
        if (mRoomBean == null || !"Y".equals(mRoomBean.getCan_pk_flg())) {
            return;
        }
        if (SharedPrefs.getBoolean("Guide_Room_Pk", false)) {
            return;
        }

        // Waits for a layout pass so the button's screen position and size are real; the listener
        // removes itself so the dialog opens once per call.
        mIvMore.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                mIvMore.getLocationOnScreen(location);
                mIvMore.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                HnRoomGuideDialog.newInstance(location, mIvMore.getHeight(), mIvMore.getWidth())
                        .setOnClickListener(new HnRoomGuideDialog.OnClickListener() {
                            @Override
                            public void itemClick() {
                                showMoreFunDialog();
                            }
                        }).show(getChildFragmentManager(), "roomGuideDialog");
            }
        });
    }

    /**
     * Both entry points respect the touch gate and return quietly when clicks are not allowed.
     */
    public synchronized void showUserDialog(String userId) {
        if (!showCanClickTouch()) {
            return;
        }
        showUserDialog(userId, false);
    }

    public synchronized void showUserDialogInPk(String userId, boolean show) {
        if (!showCanClickTouch()) {
            return;
        }
        showUserDialog(userId, false, show);
    }

    public void updateHostBgSvga(String bgSvga) {
        if (mRoomBean == null || mSVGARoomHostBg == null) {
            return;
        }
        mRoomBean.setHost_seat_effects_source(bgSvga);
        // An empty effect source stops and hides the host background; the INVISIBLE state keeps
        // its layout space.
        if (TextUtils.isEmpty(bgSvga)) {
            mSVGARoomHostBg.clear();
            mSVGARoomHostBg.setVisibility(View.INVISIBLE);
        } else {
            initHostBgSvga();
        }
    }

    /**
     * The field is assigned before the view checks, so the host data is kept even when the views
     * are not bound yet; the refresh calls at the end then run only while views exist.
     */
    private synchronized void setHostMessage(TtEnterRoomMessageModel.DBean.RoomSeatBean messageBean, boolean updateSeat) {
        this.mHostMessage = messageBean;
        if (mActivity == null || mIvHost == null) {
            return;
        }
        // A null host or a user id of "0" is treated as an empty host seat, and every host
        // decoration is reset.
        if (mHostMessage == null || "0".equals(mHostMessage.getUser_id())) {
            mIvHost.setImageResource(R.drawable.icon_room_mic_anchor);
            mTvName.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white));
            mTvName.setText(ViewUtils.getStringById(R.string.now_no_host));

            mIvMicHostEmoji.setVisibility(View.GONE);
            // The seat entry can still exist when nobody sits in it, so its emoji and magic lists
            // are cleared to avoid replaying them for the next host.
            if (mHostMessage != null) {
                mHostMessage.getEmojiEmojiIds().clear();
                mHostMessage.getMagicalUrls().clear();
            }

            mSVGASpeak.setVisibility(View.GONE);
            mTvHostType.setVisibility(View.VISIBLE);
            mSVGASpeak.stopAnimation(true);
            mSVGASpeak.clearAnimation();
            mIvHeadWear.setVisibility(View.GONE);
            mSVGASpeak.clear();
            FrescoImageUtilsKt.resetImage(mIvHost);
            mIvHeadWear.release();

        } else {
            FrescoImageUtilsKt.loadImageIfChanged(mIvHost, mHostMessage.getUser_avatar());
            if ("Y".equals(mHostMessage.getIs_last_month_super_user())) {
                //上个月超级用户
                mTvName.setTextColor(ContextCompat.getColor(mActivity, R.color.super_rich_in_room));
            } else {
                mTvName.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white));
            }
            mTvName.setText(mHostMessage.getUser_nickname());
            mSVGASpeak.setVisibility(View.VISIBLE);
            mTvHostType.setVisibility(View.GONE);
            setSvgaSpeakHalo(mSVGASpeak, mHostMessage.getUser_sound_wave_source(), true);
            // The head wear is shown when either the static frame or the SVGA frame is present;
            // with neither, it is hidden and released.
            if (TextUtils.isEmpty(mHostMessage.getUser_frame_source()) && TextUtils.isEmpty(mHostMessage.getUser_avatar_frame_svga())) {
                mIvHeadWear.setVisibility(View.GONE);
                mIvHeadWear.release();
            } else {
                mIvHeadWear.setVisibility(View.VISIBLE);
                mIvHeadWear.updateFrame(mHostMessage.getUser_frame_source(), StringHelper.toAbsoluteUrl(mHostMessage.getUser_avatar_frame_svga()));
            }
            // Mic state is pushed only when the current user is the host and the caller asked for
            // a seat update, so plain redraws do not reopen the mic.
            if (HnUserControl.getInstance().isCurrentUser(mHostMessage.getUser_id()) && updateSeat) {
                MINE_MIC_SERVER_OPEN = true;
                // On first join the mic always opens; later the last known local mic state is
                // reused.
                if (isFirstJoin) {
                    setMineMicOpen(true);
                    setUpMicSeat(0, true, false);
                } else {
                    setMineMicOpen(MINE_MIC_OPEN);
                    setUpMicSeat(0, MINE_MIC_OPEN, false);
                }
            }
        }
        // These refreshes run on both branches, after the host change, so counters, timer, heart
        // value and boss order state follow the new host.
        setWaitMicNum();
        setWaitBossMicNum();
        startHostTimer();
        setHostHeart();
        setBossOrderShow();
    }

    /**
     * Shows the progress indicator, loads this user's data for the current room and opens the user
     * card dialog on success. Both the error and success callbacks dismiss the indicator, but only
     * while the fragment is still attached to its activity.
     */
    private synchronized void showUserDialog(String userId, boolean showSelectBlind) {

        synchronized (this){
            if (getActivity() != null && mActivity != null) {
                mActivity.showDoing("", null);
                HnUserControl.getInstance().loadRoomUserMessage(
                        userId, mRoomId, new HnUserControl.ActionListener() {
                            private void handleUserMessageClick(String action, String content) {
                                // "atUser" fills the input hint with "@" plus the clicked user's
                                // content and opens the input dialog, creating the dialog first if
                                // it has never been built.
                                if ("atUser".equals(action)) {
                                    if (mInputDialog == null) {
                                        initInputDiaolog();
                                    }
                                    mInputDialog.setInputHint("@" + content, true);
                                    showInputMsgDialog(true);
                                } else if ("downMicMine".equals(action)) {
                                    if(HnRoomFragment.this.mActivity!=null)
                                        updateHostBgSvga(null);
                                    mMineSeatPosition = -1;
                                    if (mSeatFragment != null && mSeatFragment instanceof HnOrderMicSeatFragment) ((HnOrderMicSeatFragment) mSeatFragment).changeOrderBossHeader();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                if (getActivity() != null && mActivity != null) {
                                    mActivity.done();
                                    ToastUtils.showToast(msg);
                                }
                            }

                            @Override
                            public void onSuccess(String type, String content, Object data) {
                                if (getActivity() != null && mActivity != null) {
                                    mActivity.done();
                                    synchronized (this){
                                        HnRoomUserMsgDialog.newInstance(
                                                (TtUserMessageDialogModel.DBean) data, userId,mRoomId,true,showSelectBlind,getMineMicSeatPosition())
                                                .setOnUserMsgClickListener((s, s1) -> handleUserMessageClick(s, s1))
                                                .show(mActivity.getSupportFragmentManager(), "userMessageDialog");
                                    }
                                }
                            }
                        });
            }
        }

    }

    public void setCollect(String roomId) {
        HnUserControl.getInstance().setRoomCollect(roomId, mRoomId, new HnUserControl.ActionListener() {
            @Override
            public void onError(int errorCode, String msg) {
                if (getActivity() == null) return;
                // Error code 10031 is reported silently; every other failure shows its message.
                if (10031 != errorCode) ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(String type, String content, Object data) {
                if (getActivity() == null) return;
                // The content holds the flag as it was before the toggle, so the stored flag is
                // flipped: "Y" becomes "N" and anything else becomes "Y".
                if ("Y".equals(content)) mRoomBean.setCollect_flg("N");
                else mRoomBean.setCollect_flg("Y");
                // Drops any queued handler message of this kind, so a pending one cannot act after
                // the collect state has already changed.
                if (mHandler != null) mHandler.removeMessages(65570);

                setCollect();
                // Only non-owners broadcast the change. The event carries 1 when the room became
                // collected (content "N") and 0 otherwise.
                if (!TtRoomConstans.userIsOwner(mRoomBean.getUser_role_flg()))
                    EventBus.getDefault().post(new EventBusBean("N".equals(content) ? 1 : 0, "Collect_Room_State", mRoomBean));

                // Chat items of type 10 are marked as collected so their rows redraw without the
                // collect prompt. This loop runs before the adapter null check below.
                for (int i = 0; i < mPublicChatAdapter.getData().size(); i++) {
                    if (10 == mPublicChatAdapter.getItem(i).getItemType()) {
                        (mPublicChatAdapter.getItem(i)).setCollectFlg(true);
                    }
                }
                if (mPublicChatAdapter != null) mPublicChatAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stores the new host effect and background sources on the room bean, then pushes the
     * background to the activity. Nothing happens until both the room bean and the host effect
     * view exist.
     */
    public void updateHostBgSvga(String BgSVGA, String BgSP, String effectsSP) {
        if (mRoomBean != null && mSVGARoomHostBg != null) {
            mRoomBean.setHost_seat_effects_source(effectsSP);
            // An empty effect source stops the host effect animation and hides it. INVISIBLE keeps
            // its layout space.
            if (TextUtils.isEmpty(effectsSP)) {
                mSVGARoomHostBg.clear();
                mSVGARoomHostBg.setVisibility(View.INVISIBLE);
            } else {
                initHostBgSvga();
            }
            mRoomBean.setRoom_background_img(BgSVGA);
            mRoomBean.setRoom_background_source(BgSP);
            ((HnRoomActivity) mActivity).updateRoomBg(BgSVGA,BgSP);
            ((HnRoomActivity) mActivity).setRoomBg(mRoomBean.getRoom_category(), mRoomBean.getRoom_background());
        }
    }

    /**
     * Same flow as the two-argument overload, but it also passes isOtherRoom to the dialog. Its
     * "downMicMine" branch does not reset the host background effect.
     */
    private synchronized void showUserDialog(String userId, boolean showSelectBlind, boolean isOtherRoom) {
        if (getActivity() != null && mActivity != null) {
            mActivity.showDoing("", null);
            HnUserControl.getInstance().loadRoomUserMessage(
                    userId, mRoomId, new HnUserControl.ActionListener() {
                        private void handleUserMessageClick(String action, String content) {
                            if ("atUser".equals(action)) {
                                if (mInputDialog == null) {
                                    initInputDiaolog();
                                }
                                mInputDialog.setInputHint("@" + content, true);
                                showInputMsgDialog(true);
                            } else if ("downMicMine".equals(action)) {
                                mMineSeatPosition = -1;
                                if (mSeatFragment != null && mSeatFragment instanceof HnOrderMicSeatFragment)
                                    ((HnOrderMicSeatFragment) mSeatFragment).changeOrderBossHeader();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            if (getActivity() != null && mActivity != null) {
                                mActivity.done();
                                ToastUtils.showToast(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String type, String content, Object data) {
                            if (getActivity() != null && mActivity != null) {
                                mActivity.done();
                                synchronized (this){
                                    HnRoomUserMsgDialog.newInstance(
                                            (TtUserMessageDialogModel.DBean) data, userId,mRoomId,true,showSelectBlind,getMineMicSeatPosition(),isOtherRoom)
                                            .setOnUserMsgClickListener((s, s1) -> handleUserMessageClick(s, s1))
                                            .show(mActivity.getSupportFragmentManager(), "userMessageDialog");
                                }
                            }
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusData(EventBusBean event) {
        if (AppConstants.MessageEvent.NETWORK_CHANGE_HINT.equals(event.getType())) {
            // The activity gets IM state 2 when there is no network and 0 for any connected
            // network type.
            if (getActivity() != null)
                ((HnRoomActivity) getActivity()).setImConnectState(NetworkHelper.NetworkType.NETWORK_NO == NetworkHelper.getNetworkType() ? 2 : 0);
        }
        else if ("room_heart_reconnect_im".equals(event.getType())) {
            // A heartbeat reconnect also refreshes the top-three audience display so it catches up
            // with the rejoined session.
            judgeLoginReconnect();
            if (getActivity() instanceof HnRoomActivity) ((HnRoomActivity) getActivity()).refreshAudienceTop3();
        }
        else if ("Change_HeadWear_Success".equals(event.getType())) {
            // Seat position 0 is the host slot, 9 is the boss slot, and other positive values map
            // to mic-seat index position - 1. For example, position 3 updates seat index 2.
            if (getMineSeatPosition() == 0) {
                mHostMessage.setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mHostMessage.setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
                mHostMessage.setUser_avatar_frame_svga(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame_svga());
                if (mIvHeadWear != null) {
                    // The head-wear view is hidden and released only when both the frame source
                    // and the SVGA frame are empty. Otherwise it shows the frame, with the SVGA
                    // path made absolute.
                    if (TextUtils.isEmpty(mHostMessage.getUser_frame_source())&&TextUtils.isEmpty(mHostMessage.getUser_avatar_frame_svga())){
                        mIvHeadWear.setVisibility(View.GONE);
                        mIvHeadWear.release();
                    }
                    else{
                        mIvHeadWear.setVisibility(View.VISIBLE);
                        mIvHeadWear.updateFrame(mHostMessage.getUser_frame_source(), StringHelper.toAbsoluteUrl(mHostMessage.getUser_avatar_frame_svga()));
                    }

                }
            }
            if (getMineSeatPosition() == 9) {
                if(mBossMessage == null) {
                    // This return leaves the whole event handler, not just this branch.
                    return;
                }
                mBossMessage.setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mBossMessage.setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
                if (mIvBossHeadWear != null) {
                    if (TextUtils.isEmpty(mBossMessage.getUser_frame_source())&&TextUtils.isEmpty(mBossMessage.getUser_avatar_frame_svga())){
                        mIvBossHeadWear.setVisibility(View.GONE);
                        mIvBossHeadWear.release();
                    }
                    else{
                        mIvBossHeadWear.setVisibility(View.VISIBLE);
                        // Unlike the host branch, the boss branch passes the SVGA frame path
                        // unchanged.
                        mIvBossHeadWear.updateFrame(mBossMessage.getUser_frame_source(), mBossMessage.getUser_avatar_frame_svga());
                    }
                }
            } else if (getMineSeatPosition() > 0) {
                if (mSeatFragment != null)
                mSeatFragment.roomMicSeatUserMessageChange(null, getMineSeatPosition() - 1, HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame(), null);
            }
        }
        else if ("Change_SpeakHalo_Success".equals(event.getType())) {
            // Same seat mapping as the head-wear change: host at 0, boss at 9, mic seats at
            // position - 1.
            if (getMineSeatPosition() == 0) {
                if (mHostMessage != null)
                    mHostMessage.setUser_sound_wave_source(
                            HnUserControl.getInstance().loadUserInfo().getUser_sound_wave_source());
                setSvgaSpeakHalo(mSVGASpeak, HnUserControl.getInstance()
                        .loadUserInfo().getUser_sound_wave_source(), true);
            }
            if (getMineSeatPosition() == 9) {
                if (mBossMessage != null) mBossMessage.setUser_sound_wave_source(HnUserControl.getInstance().loadUserInfo().getUser_sound_wave_source());
                setSvgaSpeakHalo(mSVGABossSpeak, HnUserControl.getInstance().loadUserInfo().getUser_sound_wave_source(), true);
            } else if (getMineSeatPosition() > 0) {
                if (mSeatFragment != null)
                    mSeatFragment.roomMicSeatUserMessageChange(null, getMineSeatPosition() - 1, null, HnUserControl.getInstance().loadUserInfo().getUser_sound_wave_source());
            }
        }
        else if ("User_Not_InThisRoom".equals(event.getType())) {
            ToastUtils.showToast("房间服务断开，请重新进入");
            // Marks the leave as complete before leaving the channel and finishing. The
            // isFinishing check keeps a repeated event from running this twice.
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
                setUserLeaveChannel();
                getActivity().finish();
            }
        } else if ("rand_reward_start".equals(event.getType())) {
            HnImMessageBean betweenEndBean = (HnImMessageBean) event.getObj();
            // An empty reward id or "0" means no red packet, so the activity timer is only set for
            // a real id.
            if (betweenEndBean != null && betweenEndBean.getData() != null && !TextUtils.isEmpty(betweenEndBean.getData().getRand_reward_id()) && !"0".equals(betweenEndBean.getData().getRand_reward_id()) && getActivity() != null) {
                ((HnRoomActivity) getActivity()).setRoomRedpacketId(betweenEndBean.getData().getRand_reward_id(),betweenEndBean.getData().getEnd_duration());
            }
            if (betweenEndBean != null && betweenEndBean.getData() != null && !TextUtils.isEmpty(betweenEndBean.getData().getMsg_show())) {
                // Item type 1 carries the server's display text as a plain chat line.
                addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(1).setContent(betweenEndBean.getData().getMsg_show()).build(), null);
            }
        }else if("rand_reward_show".equals(event.getType())){
            HnImMessageBean betweenEndBean = (HnImMessageBean) event.getObj();
            if (betweenEndBean != null && betweenEndBean.getData() != null && !TextUtils.isEmpty(betweenEndBean.getData().getMsg_show())) {
                addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(1).setContent(betweenEndBean.getData().getMsg_show()).build(), null);
            }
        }else if("rand_reward_end".equals(event.getType())){
            HnImMessageBean betweenEndBean = (HnImMessageBean) event.getObj();
            if (betweenEndBean != null && betweenEndBean.getData() != null && !TextUtils.isEmpty(betweenEndBean.getData().getMsg_show())) {
                addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(1).setContent(betweenEndBean.getData().getMsg_show()).build(), null);
            }
        }

    }

    /**
     * Appends one chat item and caps the list. While the user has scrolled away
     * (mRecyclerMsgScroll), the new-message badge count grows; otherwise the badge is hidden.
     */
    private synchronized void addPublicChatData(HnRoomPublicChatBean bean) {
        if (bean == null || mPublicChatAdapter == null) return;
        // keep the chat list bounded by dropping the oldest message
        if (mPublicChatAdapter.getDefItemCount() > 80) mPublicChatAdapter.removeAt(0);
        mPublicChatAdapter.setNowRoomId(mRoomId);
        mPublicChatAdapter.addData(bean);
        if (mRecyclerMsgScroll) {
            if (mRbHintNewMsg != null) {
                mRbHintNewMsg.setVisibility(View.VISIBLE);
                mRecyclerMsgNewNum++;
                mRbHintNewMsg.setText(String.format(ViewUtils.getString(R.string.room_chat_new_messages_hint), mRecyclerMsgNewNum));
            }
        } else {
            setNewMsgGone(false);
        }
        // type 18 and forbidden messages are not forwarded to other listeners
        if (18 != bean.getItemType() && !bean.isForbidden()) EventBus.getDefault().post(bean);
    }

    private synchronized void addPublicChatData(List<HnRoomPublicChatBean> list) {
        if (list == null || list.size() == 0 || mPublicChatAdapter == null) return;
        // Only one old item is removed, even when a whole list is appended.
        if (mPublicChatAdapter.getDefItemCount() > 80) mPublicChatAdapter.removeAt(0);
        mPublicChatAdapter.setNowRoomId(mRoomId);
        mPublicChatAdapter.addData(list);
        if (mRecyclerMsgScroll) {
            if (mRbHintNewMsg != null) {
                mRbHintNewMsg.setVisibility(View.VISIBLE);
                mRecyclerMsgNewNum += list.size();
                mRbHintNewMsg.setText(String.format(ViewUtils.getString(R.string.room_chat_new_messages_hint), mRecyclerMsgNewNum));
            }
        } else {
            setNewMsgGone(false);
        }
        // The whole list is posted as one event, with none of the type 18 or forbidden filtering
        // used for single items.
        EventBus.getDefault().post(list);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_room;
    }

    @Override
    public void onChangeTvGoMicAndNumBackground(int background) {}

    public void onGroupDelete(String groupId) {}

    public void onJoinGroupCallback(int code, String msg) {}

    @Override
    public void onMusicSeekTo(long position) {}

    @Override
    public void onSoundEffectStart(HnMediaFileInfo info) {}

    /**
     * Banner page that alternates between the weekly rank avatars and the room hot value.
     */
    public
    class HnBannerRankViewHolder implements MZViewHolder<String> {
        private HnPileView mRecyclerRank;
        private LinearLayout mLl1;
        private TextView mTvFreeGiftRank;
        private boolean isfirst =true;
        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.room_banner_rank_viewholder, null);
            mLl1 = view.findViewById(R.id.mLl1);
            mTvFreeGiftRank = view.findViewById(R.id.mTvFreeGiftRank);
            mRecyclerRank = view.findViewById(R.id.mRecyclerRank);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // Even banner positions show the weekly rank avatars and odd positions show the hot
            // value. For example, position 5 shows the hot value.
            switch (position % 2) {
                case 0:
                    mLl1.setVisibility(View.VISIBLE);
                    mTvFreeGiftRank.setVisibility(View.GONE);
                    // Avatars arrive as one comma-separated string. The pile view is reset only
                    // when that string differs from what it already shows, which avoids reloading
                    // images on every bind.
                    if (!TextUtils.isEmpty(mRoomBean.getWeek_rank_top_avatar()) && !mRoomBean.getWeek_rank_top_avatar().equals(mRecyclerRank.getData())){
                        mRecyclerRank.setUrls(Arrays.asList(mRoomBean.getWeek_rank_top_avatar().split(",")));
                    } else if (!TextUtils.isEmpty(mRecyclerRank.getData())) {
                        mRecyclerRank.clearUrls();
                    } else if (isfirst){
                        isfirst = false;
                        mRecyclerRank.clearUrls();
                    }
                    break;
                case 1:
                    mLl1.setVisibility(View.GONE);
                    mTvFreeGiftRank.setVisibility(View.VISIBLE);
                    mTvFreeGiftRank.setText(mRoomBean.getRoomHotInfoValue());
                    break;
            }
        }
    }
}
