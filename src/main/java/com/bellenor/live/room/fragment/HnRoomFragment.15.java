package com.bellenor.live.room.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import annotation.NonNull2;
import com.example.redpacketlibrary.bean.LyOpenModel;
import com.example.redpacketlibrary.dialog.LyRedpacketOpenDialog;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.permission.PermissionListRationale;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.bean.HnEnterRoomRedpacketBean;
import com.seldarel.model.HnMessageListDataModel;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomGiftActivity;
import com.bellenor.live.room.activity.HnRoomGuardRankActivity;
import com.bellenor.live.room.activity.HnRoomNoticeSetActivity;
import com.bellenor.live.room.dialog.mic.HnRoomMicEmojiDialog;
import com.bellenor.live.room.dialog.msg.HnRoomMsgChatDialog;
import com.bellenor.live.room.dialog.msg.HnRoomMsgListDialog;
import com.bellenor.live.room.dialog.roomhotrank.HnRoomFreeGiftRankDialog;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.RoomMusicPlayers;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class HnRoomFragment extends BaseFragment implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {

    private HnRoomBiz mRoomBiz;

    @BindView(R.id.mIvHost)
    public FrescoImageView mIvHost;

    @BindView(R.id.ivGameEnter)
    public ImageView ivGameEnter;

    @BindView(R.id.mIvGift)
    public FrescoImageView mIvGift;
    @BindView(R.id.mIvPkInvite)
    public FrescoImageView mIvPkInvite;
    @BindView(R.id.mIvPublicChat)
    public TextView mIvPublicChat;
    @BindView(R.id.mViewChat)
    public View mViewChat;

    @BindView(R.id.mIvGruadRank)
    public TextView mIvGruadRank;

    @BindView(R.id.mIvMic)
    public ImageView mIvMic;

    @BindView(R.id.mIvMore)
    public ImageView mIvMore;


    @BindView(R.id.ivEmotion)
    public ImageView ivEmotion;

    @BindView(R.id.mIvPrivateMsg)
    public ImageView mIvPrivateMsg;

    @BindView(R.id.mRbHintNewMsg)
    public RoundButton mRbHintNewMsg;

    @BindView(R.id.mRlAllRedpacket)
    public RelativeLayout mRlAllRedpacket;

    @BindView(R.id.mSVGARoomHostBg)
    public SVGAImageView mSVGARoomHostBg;

    @BindView(R.id.mRlBossOrder)
    public LinearLayout mRlBossOrder;
    @BindView(R.id.mIvBossHead)
    public FrescoImageView mIvBossHead;
    @BindView(R.id.mRlGoMic)
    public LinearLayout mRlGoMic;
    @BindView(R.id.mIvBossNeed)
    public TextView mIvBossNeed;
    @BindView(R.id.mIvNoticeTitle)
    public TextView mIvNoticeTitle;

    @BindView(R.id.mTvGoOtherRoom)
    public TextView mTvGoOtherRoom;
    @BindView(R.id.mIvShareMusic)
    public TextView mIvShareMusic;

    // 主持信息
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;

    private RoomMusicPlayer mMusicManager;

    // 红包
    private HnEnterRoomRedpacketBean.DataBean mRedpacketBean;
    private String mNowRedpacketAllRoomId;
    private String mRoomId;

    private TtEnterRoomMessageModel.DBean mRoomBean;

    // 订单
    private TtEnterRoomMessageModel.DBean.OrderDemandBean mOrderBean;
    private TtEnterRoomMessageModel.DBean.NamingUserBean camptionBean;

    private boolean MINE_MIC_OPEN;
    private boolean MINE_MIC_SERVER_OPEN; // 管理是否允许开麦
    private boolean mIsPlayMusic;
    private boolean mFreeGiftPacketPopShow;

    private List<HnRoomPublicChatBean> mPublicData;

    // 麦位
    private HnBaseMicSeatFragment mSeatFragment;

    @BindView(R.id.tvRoomHotValue)
    public TextView tvRoomHotValue;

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

                    LyRedpacketOpenDialog.Companion.newInstance(mRedpacketBean).setOnRedpacketListener(new LyRedpacketOpenDialog.RedpacketListener() {
                        @Override
                        public void newRedpacket(@Nullable LyOpenModel.Data.Redpacket model, String envelopeId, String envelopeType) {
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
                        .b()
                        .e(Permission.Group.e)
                        .rationale(new PermissionListRationale())
                        .a(new Action<List<String>>() {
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
                        }).c(new Action<List<String>>() {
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
    public void onViewCreated(@NonNull2 View view, @Nullable Bundle savedInstanceState) {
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
}
