package com.bellenor.live.room.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import annotation.NonNull2;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.roundbutton.RoundButton;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnBlindDateMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnCircleMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.fragment.micseat.HnNormalMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnOrderMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnRadioMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnTeamMicSeatFragment;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.utils.HnRoomMessageBuffer;
import com.bellenor.live.room.utils.HnRoomPublicChatUtils;
import com.bellenor.live.room.utils.OnBufferMessagePollListener;
import com.bellenor.live.room.utils.TtRoomJoinGroupUtil;
import com.bellenor.live.room.view.HnSpeakHaloAnimator;
import com.bellenor.live.room.view.RoomGiftLayout;
import com.bellenor.live.ui.inputdialog.HnInputTextDialog;
import com.bellenor.live.ui.inputdialog.InputDialogListener;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Room screen fragment: owns the public chat list, the mic-seat child fragment, the chat input
 * dialog and the voice channel join, and drives the activity's IM connection state.
 */
public class HnRoomFragment extends BaseFragment implements BaseViewCallback,
        HnMicSeatController, ZegoMusicPlayCallback {

    /* ================= Views ================= */
    @BindView(R.id.mRecyclerMsg)
    public RecyclerView mRecyclerMsg;

    @BindView(R.id.mRbHintNewMsg)
    public RoundButton mRbHintNewMsg;

    @BindView(R.id.mRoomGiftLayout)
    public RoomGiftLayout mRoomGiftLayout;

    @BindView(R.id.mSVGASpeak)
    public SVGAImageView mSVGASpeak;

    @BindView(R.id.mSVGABossSpeak)
    public SVGAImageView mSVGABossSpeak;

    /* ================= Data ================= */
    private String mRoomId;
    private TtEnterRoomMessageModel.DBean mRoomBean;

    private List<HnRoomPublicChatBean> mPublicData;
    private HnRoomPublicChatAdapter mPublicChatAdapter;

    private HnRoomBiz mRoomBiz;
    private HnInputTextDialog mInputDialog;
    private HnBaseMicSeatFragment mSeatFragment;

    private HnSpeakHaloAnimator mPortraitAnimator;
    private HnSpeakHaloAnimator mPortraitBossAnimator;

    /* ================= State ================= */
    private boolean isFirstJoin;
    private boolean mMsgAllowScrolling;
    private boolean mRoomAnimOpen;
    private boolean mRecyclerMsgScroll;

    private int mRecyclerMsgNewNum;
    private int mHostRtcUid;
    private int mImReconnectNum;

    /* ================= Agora ================= */
    private final AgoraVideoManager.EventListener mAgoraEventListener;

    private HnRoomMessageBuffer msgBuffer;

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
        mRecyclerMsg.n(mSpaceItemDecoration);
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
            onMessageItemClick(adapter, view, position);
        });

        mRecyclerMsg.setOnTouchListener((view, event) -> onMessageListTouch(view, event));
        mRecyclerMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull2 RecyclerView recyclerView, int newState) {
                // The flag is true only while the list is idle, so the next onScrolled call can
                // tell a scroll that begins from rest.
                mMsgAllowScrolling = newState == RecyclerView.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScrolled(@NonNull2 RecyclerView recyclerView, int dx, int dy) {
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
                .setListener(new InputDialogListener() {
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
        mInputDialog.setHint(ViewUtils.getStringById(R.string.please_input_chat_room), false);
        // mRoomBean must be non-null here, since the fast chat list is read from it directly.
        mInputDialog.setFastChats(mRoomBean.getFast_chat());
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
                .p()
                .D(R.id.mFrameMicSeat, mSeatFragment, "seatFragment")
                .r();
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
}
