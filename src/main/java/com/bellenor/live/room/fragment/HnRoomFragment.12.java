package com.bellenor.live.room.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnMediaFileInfo;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.dialog.mic.HnRoomMicRankAdminDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicRankUserDialog;
import com.bellenor.live.room.dialog.order.HnRoomOrderBossApplyMicDialog;
import com.bellenor.live.room.dialog.order.HnRoomOrderBossApplyOrDownDialog;
import com.bellenor.live.room.dialog.order.HnRoomOrderPlayUserApplyOrDownDialog;
import com.bellenor.live.room.dialog.team.HnRoomTeamApplyMicDialog;
import com.bellenor.live.room.entity.HnMicSeatLocationEntity;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.model.HnAcceptPkInviteModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.HnMusicPlayBus;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.utils.HnRoomPublicChatUtils;
import dismiss.DismissListener;
import dismiss.DismissResult;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {
    private HnRoomBiz mRoomBiz;
    private TtEnterRoomMessageModel.DBean mRoomBean;

    //自己的麦克风是否打开
    private boolean MINE_MIC_OPEN = true;

    private HnRoomPublicChatAdapter mPublicChatAdapter;
    private HnBaseMicSeatFragment mSeatFragment;

    // ============================ 麦位操作 ============================
    // 记录自己的麦位位置
    private int mMineSeatPosition = -1;
    //麦上所有用户
    private ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> mAllMicUserData = new ArrayList<>();

    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mBossMessage;
    private TtEnterRoomMessageModel.DBean.OrderDemandBean mOrderBean;

    private String mRoomId;

    @BindView(R.id.tvRoomHotValue)
    public TextView tvRoomHotValue;

    private HnMediaFileInfo mPlayMusicInfo;
    //音乐是否播放
    private boolean mIsPlayMusic = false;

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

}
