package com.bellenor.live.room.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.poptransformerstip.PopTransformerTip;
import com.seldarel.bean.HnEnterRoomRedpacketBean;
import com.seldarel.model.HnBroadCastModel;
import com.seldarel.model.HnRecommendRoomModel;
import com.seldarel.model.HnRoomIntimacyRelationModel;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.dialog.HnRoomVolDialog;
import com.bellenor.live.room.dialog.pk.HnRoomPkDialog;
import com.bellenor.live.room.entity.HnRoomImPkEntity;
import com.bellenor.live.room.entity.HnRoomNotifyBean;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.entity.HnRoomTurntableRewardBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.fragment.pk.HnPkNowFragment;
import com.bellenor.live.room.manager.HnRoomRelationManager;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthChooseSkillActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间页面
 */
public class HnRoomFragment extends BaseMessageHolder
        implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {

    @BindView(R.id.mFlRelationRoom)
    public FrameLayout mFlRelationRoom;

    @BindView(R.id.mTvRedracketTime)
    public TextView mTvRedracketTime;

    @BindView(R.id.flBroadCast)
    public FrameLayout flBroadCast;

    @BindView(R.id.mTvHostTimeCount)
    public TextView mTvHostTimeCount;
    @BindView(R.id.mTvBossTimeCount)
    public TextView mTvBossTimeCount;
    @BindView(R.id.flPk)
    public FrameLayout mFramePk;
    @BindView(R.id.mIvGruadRank)
    public TextView mIvGruadRank;

    @BindView(R.id.mIvPkInvite)
    public FrescoImageView mIvPkInvite;
    @BindView(R.id.mTvPkInviteNum)
    public TextView mTvPkInviteNum;

    private TtEnterRoomMessageModel.DBean mRoomBean;
    private String mRoomId;
    private String mRoomPkId;

    private HnBaseMicSeatFragment mSeatFragment;
    private HnRoomBroadCastFragment mRoomBroadCastFragment;
    private HnPkNowFragment mPkFragment;

    private TtEnterRoomMessageModel.DBean.RoomSeatBean mBossMessage;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    private CountDownTimer mBossCountDownTimer;
    private CountDownTimer mHostCountDownTimer;
    private CountDownTimer mRedpacketCountDownTimer;
    private ObjectAnimator mEggAnimation;


    private HnEnterRoomRedpacketBean.DataBean mRedpacketBean;

    private int mRoomPkInviteNum;


    private PopTransformerTip mRecommendRoomPop;
    private List<HnRecommendRoomModel.DBean.ListBean> mBannerRecommRoomData;
    private HnRoomRelationManager mRelationManager;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;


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
            getChildFragmentManager().p().D(R.id.flPk, mPkFragment, "mPkFrameLayout").r();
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
                getChildFragmentManager().p().D(R.id.flBroadCast, mRoomBroadCastFragment, "broadCastFragment").r();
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
}
