package com.bellenor.live.room.fragment;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.poptransformerstip.PopTransformerTip;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.dialog.mic.HnRoomHostMicOperateDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicOperateDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicTimerDialog;
import com.bellenor.live.room.dialog.order.HnRoomOrderBossApplyMicDialog;
import com.bellenor.live.room.dialog.order.HnRoomOrderBossApplyOrDownDialog;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.manager.HnRedpacketAllManager;
import com.bellenor.live.room.manager.HnRoomRelationManager;
import com.bellenor.live.room.manager.TtEnterRoomManager;
import com.bellenor.live.room.manager.TtKnighthoodUpgradManager;
import com.bellenor.live.room.manager.TtRoomGiftManager;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.RoomMusicPlayers;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.utils.HnRoomMessageBuffer;
import com.bellenor.live.ui.gift.anim.GiftAnimationControl;
import java.util.List;

public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback,
        HnMicSeatController, ZegoMusicPlayCallback {

    @BindView(R.id.mSVGABossSpeak)
    public SVGAImageView mSVGABossSpeak;

    @BindView(R.id.mSVGASpeak)
    public SVGAImageView mSVGASpeak;

    @BindView(R.id.tvRoomHotValue)
    public TextView tvRoomHotValue;

    private HnRoomBiz mRoomBiz;
    private HnBaseMicSeatFragment mSeatFragment;
    private GiftAnimationControl mGiftAnimationControl;
    private List<HnRoomPublicChatBean> mPublicData;
    private HnRoomPublicChatAdapter mPublicChatAdapter;

    /**
     *房间基本数据
     */
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private String mRoomId;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mBossMessage;
    //Host 倒计时
    private CountDownTimer mHostCountDownTimer;
    //Boss 倒计时
    private CountDownTimer mBossCountDownTimer;

    private PopTransformerTip mFreeGiftHotPop;
    private PopTransformerTip mFreeGiftPacketPop;
    private PopTransformerTip mInviteUserPop;
    private PopTransformerTip mRecommendRoomPop;

    private HnRoomMessageBuffer msgBuffer;
    private HnRedpacketAllManager mRedpacketAllManager;
    private TtEnterRoomManager mEnterRoomManager;
    private CountDownTimer mRedpacketCountDownTimer;
    private HnRoomRelationManager mRelationManager;
    private TtRoomGiftManager mGiftRoomManager;
    private TtKnighthoodUpgradManager mKnighthoodUpgradManager;
    private RoomMusicPlayer mMusicManager;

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
            getChildFragmentManager().p().B(mSeatFragment).r();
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
                                        mRoomBean.setWait_flg(result.isWaitFlag());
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
                                    mRoomBean.setWait_flg(result.isWaitFlag());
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
                                                        mRoomBean.setWait_flg(result.isWaitFlag());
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
                ((ConvenientBanner) mRecommendRoomPop.getContentView().findViewById(R.id.mBannerRoom)).z();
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
}
