package com.bellenor.live.room.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.poptransformerstip.PopTransformerTip;
import com.hn.library.writelog.LogWriter;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnEmojiEvent;
import com.seldarel.model.HnBroadCastModel;
import com.seldarel.model.HnRoomMsgModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.live.dialog.pk.HnLiveRoomPkResultDialog;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.dialog.HnRoomBlindFailDialog;
import com.bellenor.live.room.dialog.HnRoomSuperHintInputDialog;
import com.bellenor.live.room.dialog.mic.HnRoomInviteSeatDialog;
import com.bellenor.live.room.dialog.pk.HnRoomPkRewardDialog;
import com.bellenor.live.room.dialog.team.HnRoomTeamDogfallDialog;
import com.bellenor.live.room.dialog.team.HnRoomTeamWinDialog;
import com.bellenor.live.room.entity.HnBlindAnimBean;
import com.bellenor.live.room.entity.HnMicSeatLocationEntity;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.entity.HnRoomImPkEntity;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.fragment.pk.HnPkNowFragment;
import com.bellenor.live.room.manager.TtEnterRoomManager;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.pk.HnRoomPkRewardModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.view.HnSpeakHaloAnimator;
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean;
import com.dalriro.manager.EmojiDownManager;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Receives room events from the IM or socket channel and keeps the seat state, the wait queues,
 * the chat list and the PK panel in step with them. It acts as the mic seat controller for the
 * seat grid and as the music playback callback.
 */
public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback,
        HnMicSeatController, ZegoMusicPlayCallback {
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mBossMessage;
    private PopTransformerTip mBossOrderPop;
    private TtEnterRoomManager mEnterRoomManager;
    @BindView(R.id.mFlEnterRoom)
    public FrameLayout mFlEnterRoom;
    private Gson mGson;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    private HnRoomInviteSeatDialog mInviteSeatDialog;
    @BindView(R.id.mIvBossCloseMic)
    public ImageView mIvBossCloseMic;
    @BindView(R.id.mIvBossMicEmoji)
    public GifImageView mIvBossMicEmoji;
    @BindView(R.id.mIvCloseHostMic)
    public ImageView mIvCloseHostMic;
    @BindView(R.id.mIvMicHostEmoji)
    public GifImageView mIvMicHostEmoji;
    private TtEnterRoomMessageModel.DBean.OrderDemandBean mOrderBean;
    private HnPkNowFragment mPkFragment;
    private HnSpeakHaloAnimator mPortraitAnimator;
    private HnSpeakHaloAnimator mPortraitBossAnimator;
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private HnRoomBiz mRoomBiz;
    private String mRoomId;
    private String mRoomPkId;
    private HnBaseMicSeatFragment mSeatFragment;
    @BindView(R.id.mTvGoMic)
    public TextView mTvGoMic;
    @BindView(R.id.tvRoomHotValue)
    public TextView tvRoomHotValue;
    private boolean MINE_MIC_OPEN;
    private boolean MINE_MIC_SERVER_OPEN;
    private boolean mRoomAnimOpen;
    private boolean isMeOnSeat;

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
            if (HnUserControl.getInstance().isCurrentUser(((HnMicSeatVacancy) getMicSeatUserData().get(p - 1)).getSeat().getUser_id())) {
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
                                (HnMicSeatLocationEntity) getMicSeatUserLocationData().get(Integer.parseInt(successBean.getFirst_room_seat_number()) - 1),
                                (HnMicSeatLocationEntity) getMicSeatUserLocationData().get(Integer.parseInt(successBean.getSecond_room_seat_number()) - 1)));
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
                            if (getChildFragmentManager().o0("mPkFrameLayout") != null) {
                                getChildFragmentManager().p().B(mPkFragment);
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

}
