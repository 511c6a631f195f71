package com.bellenor.live.room.fragment;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.bean.HnEnterRoomRedpacketBean;
import com.seldarel.bean.HnMediaFileInfo;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.seldarel.model.HnRecommendRoomModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.fragment.micseat.HnOrderMicSeatFragment;
import com.bellenor.live.room.model.HnRoomEnterInfoModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.widget.RecommendRoomViewHolder;
import java.util.List;

import holder.BannerHolderCreator;
import pl.droidsonroids.gif.GifImageView;

public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {

    @BindView(R.id.tvNoCamption)
    public TextView tvNoCamption;
    @BindView(R.id.view123456)
    public View view123;
    @BindView(R.id.ivEmotion)
    public ImageView ivEmotion;

    private HnRoomBiz mRoomBiz;


    @BindView(R.id.mRecyclerMsg)
    public RecyclerView mRecyclerMsg;

    @BindView(R.id.mRbHintNewMsg)
    public RoundButton mRbHintNewMsg;

    @BindView(R.id.mRlAllRedpacket)
    public RelativeLayout mRlAllRedpacket;

    @BindView(R.id.mTvRedpacketNum)
    public SuperTextView mTvRedpacketNum;

    @BindView(R.id.mIvComption)
    public FrescoImageView mIvComption;


    @BindView(R.id.mIvHost)
    public FrescoImageView mIvHost;

    @BindView(R.id.mIvMic)
    public ImageView mIvMic;

    @BindView(R.id.mIvCloseHostMic)
    public ImageView mIvCloseHostMic;

    @BindView(R.id.mTvHostHeart)
    public TextView mTvHostHeart;

    @BindView(R.id.mSVGASpeak)
    public SVGAImageView mSVGASpeak;

    @BindView(R.id.mRlBossSeat)
    public RelativeLayout mRlBossSeat;

    @BindView(R.id.mIvBossHead)
    public FrescoImageView mIvBossHead;

    @BindView(R.id.mTvBossMicName)
    public TextView mTvBossMicName;

    @BindView(R.id.mIvBossCloseMic)
    public ImageView mIvBossCloseMic;

    @BindView(R.id.mIvBossMicEmoji)
    public GifImageView mIvBossMicEmoji;

    @BindView(R.id.mSVGABossSpeak)
    public SVGAImageView mSVGABossSpeak;

    @BindView(R.id.mIvBossHeadWear)
    public HnHeadWearContainerView mIvBossHeadWear;

    @BindView(R.id.mTvBossType)
    public SuperTextView mTvBossType;

    //麦上用户数据
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage, mBossMessage;

    //房间基本数据
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private String mRoomId;
    //当前用户所在房间麦位
    private int mMineSeatPosition;
    private RoomMusicPlayer mMusicManager;
    private boolean mIsPlayMusic;
    private HnMediaFileInfo mPlayMusicInfo;
    private HnEnterRoomRedpacketBean.DataBean mRedpacketBean;
    private HnRoomPublicChatAdapter mPublicChatAdapter;
    private HnBaseMicSeatFragment mSeatFragment;
    private boolean mRecyclerMsgScroll;
    private int mRecyclerMsgNewNum;
    private boolean isFirstJoin=false;
    private boolean mMsgAllowScrolling=false;
    private List<HnRecommendRoomModel.DBean.ListBean> mBannerRecommRoomData;

    private boolean MINE_MIC_OPEN = false;
    //麦的开关状态(服务器)
    private boolean MINE_MIC_SERVER_OPEN = false;

    private TtEnterRoomMessageModel.DBean.NamingUserBean camptionBean;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;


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
            mIvBossHeadWear.clearHeadWear();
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
                mIvBossHeadWear.clearHeadWear();
            } else {
                mIvBossHeadWear.setVisibility(View.VISIBLE);
                mIvBossHeadWear.setHeadWear(mBossMessage.getUser_frame_source(), mBossMessage.getUser_avatar_frame_svga());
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
            mRecyclerMsg.I1(mPublicChatAdapter.getDefItemCount() - 1);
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
            banner.z();
        } else {
            banner.x();
        }
        banner.v(new BannerHolderCreator() {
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
        ).o(position -> onRecommendRoomBannerClick(position));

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

}
