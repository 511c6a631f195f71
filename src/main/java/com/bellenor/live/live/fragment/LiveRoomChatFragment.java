/*
 * Shows a live room's public chat: a scrolling message list, a gift button, a chat entry box and a
 * hint that counts messages arriving while the user is browsing older ones. Messages reach the
 * list in three ways: EventBus posts, a chat history reply delivered to this fragment as HnRoomBiz
 * callback, and room system lines built from the room bean in the arguments. Sending goes through
 * HnRoomBiz with its own callback, and a muted-user failure is posted back over EventBus and shown
 * in this same list. The handlers share mRecyclerMsgScroll and mRecyclerMsgNewNum, which decide
 * whether a new message scrolls the list or only updates the hint. initView has to run before the
 * handlers, because it reads the arguments and builds the adapter, the business object and the
 * input dialog.
 */
package com.bellenor.live.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.redpacketlibrary.activity.LyRedpacketDetailActivity;
import com.example.redpacketlibrary.bean.LyOpenModel;
import com.example.redpacketlibrary.dialog.LyRedpacketOpenDialog;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.view.roundbutton.RoundButton;
import com.seldarel.bean.HnEnterRoomRedpacketBean;
import com.seldarel.model.HnRoomChatRecordModel;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.live.LiveRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.dialog.HnRoomUserMsgDialog;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.model.RoomMsgSendModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;
import com.bellenor.live.room.utils.HnRoomPublicChatUtils;
import com.bellenor.live.ui.inputdialog.HnInputTextDialog;
import com.bellenor.live.ui.inputdialog.InputDialogListener;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Implements BaseViewCallback so that mRoomBiz, given this fragment through setCallback, reports
 * its requests to requestSuccess and requestFail below.
 */
public class LiveRoomChatFragment extends BaseFragment implements BaseViewCallback {
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mIvGift)
    public FrescoImageView mIvGift;
    @BindView(R.id.mRbHintNewMsg)
    public RoundButton mRbHintNewMsg;

    /**
     * Backing list given to the adapter when it is built; addPublicChatSysData appends to it
     * directly, while posted messages go through the adapter's addData.
     */
    private List<HnRoomPublicChatBean> mPublicData = new ArrayList();
    private HnRoomPublicChatAdapter mPublicChatAdapter;
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private HnInputTextDialog mInputDialog;
    private HnRoomBiz mRoomBiz;
    private String mRoomId;
    /**
     * True while the user is touching the list or has moved away from the bottom; while set,
     * incoming messages leave the position alone and only raise the new-message hint.
     */
    private boolean mRecyclerMsgScroll = false;//消息列表自动滚动
    /**
     * Number of messages that arrived while mRecyclerMsgScroll was true; shown in the hint and
     * reset to zero whenever the list returns to the bottom.
     */
    private int mRecyclerMsgNewNum = 0;//新消息条数
    /**
     * Overwritten in initView from the arguments; decides whether the shared message store is
     * cleared or reloaded and whether welcome and mode lines are added.
     */
    private boolean isFirstJoin = true;
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    /**
     * Packs room id, room bean and first-join flag into the arguments so they survive re-creation;
     * initView reads them back under the same keys.
     */
    public static LiveRoomChatFragment newInstance(String mRoomId, TtEnterRoomMessageModel.DBean dBean, boolean isFirstJoin) {
        Bundle args = new Bundle();
        LiveRoomChatFragment fragment = new LiveRoomChatFragment();
        args.putString("mRoomId", mRoomId);
        args.putBoolean("join", isFirstJoin);
        args.putParcelable("bean", dBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live_room_chat;
    }

    @Override
    public void initData() {
        // Rebinds whatever the list holds, then jumps to the last item so the newest message is
        // visible; the count check avoids scrolling to position -1 on an empty list.
        if (mPublicChatAdapter != null) {
            mPublicChatAdapter.notifyDataSetChanged();
            if (mPublicChatAdapter.getItemCount() > 0){
                if (mRecycler != null)
                    mRecycler.scrollToPosition(mPublicChatAdapter.getData().size() - 1);
            }
        }
        // System lines are added only on a first join, and only once initView has created mRoomBiz
        // and read a non-empty room id.
        if (isFirstJoin && mRoomBiz != null && !TextUtils.isEmpty(mRoomId)) {
            addPublicChatSysData(isFirstJoin);
        }
    }

    /**
     * Appends room system lines to the end of mPublicData. The parameter b only gates the notice
     * and msg_show lines (type 1); the welcome line (type 22) and the mic-mode line (type 2)
     * follow the isFirstJoin field instead. mRoomBean must be non-null.
     */
    private void addPublicChatSysData(boolean b) {
        if (b) {
            //房间公告，有数据再添加item
            if (!TextUtils.isEmpty(mRoomBean.getSystem_notice()))
                mPublicData.add(new HnRoomPublicChatBean.Builder()
                        .setItemType(1)//系统通知
                        .setContent(mRoomBean.getSystem_notice())
                        .build());
            if (!TextUtils.isEmpty(mRoomBean.getMsg_show()))
                mPublicData.add(new HnRoomPublicChatBean.Builder()
                        .setItemType(1)//系统通知
                        .setContent(mRoomBean.getMsg_show())
                        .build());
        }
        // A welcome made only of spaces counts as missing: for example "  " trims to empty and
        // takes the else branch with the built-in greeting.
        if (isFirstJoin) {
            //房间欢迎语，有数据再添加item
            if (!TextUtils.isEmpty(mRoomBean.getRoom_welcome_word()) && !TextUtils.isEmpty(mRoomBean.getRoom_welcome_word().trim())) {
                mPublicData.add(new HnRoomPublicChatBean.Builder()
                        .setItemType(22)//欢迎语
                        .setContent(mRoomBean.getRoom_welcome_word())
                        .build());
            } else {
                mPublicData.add(new HnRoomPublicChatBean.Builder()
                        .setItemType(22)//欢迎语
                        .setContent("欢迎来到我的直播间，很高兴认识你！")
                        .build());
            }
        }
        // Any room_live_model other than exactly "free", null included, is reported as queued-mic
        // mode.
        if (isFirstJoin) {
            mPublicData.add(new HnRoomPublicChatBean.Builder()
                    .setItemType(2)//系统文字
                    .setContent("free".equals(mRoomBean.getRoom_live_model()) ? "当前房间为自由麦模式" : "当前房间为排麦模式")
                    .build());
        }

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mRoomId = getArguments().getString("mRoomId");
        mRoomBean = getArguments().getParcelable("bean");
        // The fallback argument is evaluated before getBoolean runs, so mRoomBean must be non-null
        // even when the join key is present.
        isFirstJoin = getArguments().getBoolean("join", mRoomBean.isFirstJoin());
        mRoomBiz = new HnRoomBiz(mActivity);
        mRoomBiz.setCallback(this);
        // initAdapter has to follow the argument reads because it branches on isFirstJoin;
        // initInputDialog reads the fast-chat list from mRoomBean.
        initAdapter();
        initInputDialog();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initAdapter() {
        // A first join starts from an empty shared store; returning to a room copies the stored
        // messages into mPublicData before the adapter is built, so they show at once.
        if (isFirstJoin) {
            HnRoomPublicChatUtils.getInstance().clearPublicData();
        } else {
            mPublicData.addAll(HnRoomPublicChatUtils.getInstance().getPublicData());
        }
        AndroidViewExtKt.disableItemChangeAnimation(mRecycler);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(mActivity, 8.0F)));
        mPublicChatAdapter = new HnRoomPublicChatAdapter(mPublicData);
        mRecycler.setAdapter(mPublicChatAdapter);
        mPublicChatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Positions at or beyond the data count are not chat items, so getItem is never
            // reached for them.
            if (position >= mPublicChatAdapter.getDefItemCount())
                return;
            int id = view.getId();
            // The sender name opens the sender's home page; the receiver name opens the page of
            // the user held in getUserMicId.
            if (id == R.id.mTvSendName) {//sender
                HnUserHomeActivity.launch(mActivity, mPublicChatAdapter.getItem(position).getUserId());

            } else if (id == R.id.mTvIncomeName) {//receiver
                HnUserHomeActivity.launch(mActivity, mPublicChatAdapter.getItem(position).getUserMicId());

            } else if (id == R.id.mTvCollectRoom) {//收藏/取消收藏
                "Y".equals(mRoomBean.getCollect_flg());
            }
        });
        mPublicChatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position >= mPublicChatAdapter.getDefItemCount())
                    return;
                // Type 14 starts the else-if chain below, so it does not reach the final else and
                // open the user dialog as well.
                if (14 == mPublicChatAdapter.getItem(position).getItemType()) {
                    LyRedpacketDetailActivity.Companion.start(mActivity,
                            mPublicChatAdapter.getItem(position).getRepacketId(),
                            mPublicChatAdapter.getItem(position).getUserMicAvatar(),
                            mPublicChatAdapter.getItem(position).getUserMicName(),
                            mPublicChatAdapter.getItem(position).getContent()
                    );
                } else if (16 == mPublicChatAdapter.getItem(position).getItemType()) {
                    // A type-16 item points to another room; taps do nothing when it names the
                    // current room or when no current room id is set.
                    if (!TextUtils.isEmpty(mRoomId) && !mRoomId.equals(mPublicChatAdapter.getItem(position).getRoomId())) {
                        HnRoomEnterActivity.luncher(getActivity(), mPublicChatAdapter.getItem(position).getRoomId(), false, "", mPublicChatAdapter.getItem(position).getUserId());
                    }
                } else if (15 == mPublicChatAdapter.getItem(position).getItemType()) {
                    // Type 15 opens the profile dialog only when the item carries a user id.
                    if (!TextUtils.isEmpty(mPublicChatAdapter.getItem(position).getUserId()))
                        showUserDialog(mPublicChatAdapter.getItem(position).getUserId());
                } else if (13 == mPublicChatAdapter.getItem(position).getItemType()) {
                    // A packet in state normal, repeatGet or over only opens its detail page; any
                    // other state opens the grab dialog below.
                    if ("normal".equals(mPublicChatAdapter.getItem(position).getRepacketType()) || "repeatGet".equals(mPublicChatAdapter.getItem(position).getRepacketType()) || "over".equals(mPublicChatAdapter.getItem(position).getRepacketType())) {
                        LyRedpacketDetailActivity.Companion.start(mActivity,
                                mPublicChatAdapter.getItem(position).getRepacketId(),
                                mPublicChatAdapter.getItem(position).getUserAvater(),
                                mPublicChatAdapter.getItem(position).getUserName(),
                                mPublicChatAdapter.getItem(position).getContent()
                        );
                        return;
                    }
                    // The dialog gets a new DataBean filled from the chat item, with the current
                    // room id, a duration of "0" and the get type "room".
                    HnRoomPublicChatBean item = mPublicChatAdapter.getItem(position);
                    HnEnterRoomRedpacketBean.DataBean bean = new HnEnterRoomRedpacketBean.DataBean();
                    bean.setRoom_id(mRoomId);
                    bean.setContent(item.getContent());
                    bean.setDuraiont_time("0");
                    bean.setUser_id(item.getUserId());
                    bean.setUser_avatar(item.getUserAvater());
                    bean.setUser_nickname(item.getUserName());
                    bean.setT_id(item.getRepacketId());
                    bean.setGet_type("room");
                    bean.setRedpacketType(item.getRepacketType());
                    bean.setRedpacketMsg(item.getRedpacketMsg());
                    LyRedpacketOpenDialog.Companion.newInstance(bean).setRedpacketListener(new LyRedpacketOpenDialog.RedpacketListener() {
                        @Override
                        public void newRedpacket(@Nullable LyOpenModel.RedpacketData.Sender info, String type, String ext) {
                            // The reported state is mapped before it is stored: "return" becomes
                            // "over" and "repeatGet" becomes "normal", so for these results the
                            // next tap on the item takes the detail-page branch above. Any other
                            // type is stored unchanged.
                            item.setRedpacketMsg(ext);
                            switch (type) {
                                case "return":
                                    item.setRepacketType("over");
                                    break;
                                case "repeatGet":
                                    item.setRepacketType("normal");
                                    break;
                                default:
                                    item.setRepacketType(type);
                                    break;
                            }
                            // The index is looked up again rather than reusing position, because
                            // messages arriving while the dialog is open can remove the first item
                            // and shift every position.
                            mPublicChatAdapter.notifyItemChanged(mPublicChatAdapter.getData().indexOf(item));
                        }
                    }).show(mActivity.getSupportFragmentManager(), "");
                } else {
                    if (9 == mPublicChatAdapter.getItem(position).getItemType()) {
                        //通知消息，点击不弹窗
                    } else {
                        // All remaining types open the profile dialog of the item's user when it
                        // has an id.
                        if (!TextUtils.isEmpty(mPublicChatAdapter.getItem(position).getUserId())) {
                            showUserDialog(mPublicChatAdapter.getItem(position).getUserId());
                        }
                    }
                }
            }
        });
        // Touch alone decides when the user takes over: down or move pauses auto-scroll, and
        // lifting the finger resumes it only if the list is already at the bottom.
        mRecycler.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://触摸到屏幕，停止滚动公屏消息列表
                case MotionEvent.ACTION_MOVE:
                    mRecyclerMsgScroll = true;
                    break;
                case MotionEvent.ACTION_UP://离开屏幕
                    if (!mRecycler.canScrollVertically(1)) {//滚动到底部
                        mRecyclerMsgScroll = false;
                    }
                    break;
            }
            return false;//false才会继续传递
        });
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reaching the bottom clears the pause, the counter and the hint; the check also
                // needs content above, so a list too short to scroll never triggers it here.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {//滚动到底部
                    if (mRbHintNewMsg != null)
                        mRbHintNewMsg.setVisibility(View.GONE);
                    mRecyclerMsgScroll = false;
                    mRecyclerMsgNewNum = 0;
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 增加公屏消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void addChatPublicMsg(HnRoomPublicChatBean message) {
        // Messages that arrive after the fragment has lost its activity, or null posts, are
        // dropped.
        if (getActivity() == null)
            return;
        if (message == null)
            return;
        // Keeps the list bounded: with more than 80 items the oldest is removed before appending,
        // so 81 items become 80 and then 81 again, holding steady at 81.
        if (mPublicChatAdapter != null && mPublicChatAdapter.getItemCount() > 80) {
            mPublicChatAdapter.removeAt(0);
        }
        if (mPublicChatAdapter != null) {
            mPublicChatAdapter.setNowRoomId(mRoomId);
            mPublicChatAdapter.addData(message);
        }

        // While the user browses, the list stays put and the hint counts arrivals, so three
        // messages give a count of 3 in the formatted text. Otherwise the list jumps to the newest
        // item.
        if (mRecyclerMsgScroll) {//true，在滚动，显示新消息
            if (mRbHintNewMsg != null) {
                mRbHintNewMsg.setVisibility(View.VISIBLE);
                mRecyclerMsgNewNum++;
                mRbHintNewMsg.setText(String.format(ViewUtils.getStringById(R.string.room_chat_new_messages_hint), mRecyclerMsgNewNum));
            }
        } else {//false,停止滚动，不显示新消息
            setNewMsgGone();
        }
    }

    /**
     * Returns to follow mode: clears the pause flag and counter, hides the hint and jumps to the
     * last data item. Used both for new messages while not browsing and for taps on the hint.
     */
    private void setNewMsgGone() {
        mRecyclerMsgScroll = false;
        mRecyclerMsgNewNum = 0;
        if (mRbHintNewMsg != null)
            mRbHintNewMsg.setVisibility(View.GONE);
        if (mRecycler != null)
            mRecycler.scrollToPosition(mPublicChatAdapter.getDefItemCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void addChatPublicMsg(List<HnRoomPublicChatBean> data) {
        if (getActivity() == null)
            return;
        if (data == null)
            return;
        if (mPublicChatAdapter == null)
            return;
        // The 80-item check runs once per call, so a batch removes at most one oldest item before
        // all of its messages are appended.
        if (mPublicChatAdapter != null && mPublicChatAdapter.getItemCount() > 80) {
            mPublicChatAdapter.removeAt(0);
        }
        if (mPublicChatAdapter != null) {
            mPublicChatAdapter.setNowRoomId(mRoomId);
            mPublicChatAdapter.addData(data);
        }

        // The hint is used only when more than 10 items exist; with fewer, the list jumps to the
        // bottom even while the user is touching it. The count grows by the batch size, so a hint
        // at 2 followed by a batch of 3 shows 5.
        if (mRecyclerMsgScroll && mPublicChatAdapter.getDefItemCount() > 10) {//true，在滚动，显示新消息
            if (mRbHintNewMsg != null) {
                mRbHintNewMsg.setVisibility(View.VISIBLE);
                mRecyclerMsgNewNum += data.size();
                mRbHintNewMsg.setText(String.format(ViewUtils.getStringById(R.string.room_chat_new_messages_hint), mRecyclerMsgNewNum));
            }
        } else {//false,停止滚动，不显示新消息
            setNewMsgGone();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the gift button image each time the fragment comes back to the front.
        FrescoImageUtilsKt.loadResourceSized(mIvGift, R.drawable.gif_room_gift_nomarl);
    }


    @OnClick({R.id.mIvGift, R.id.mRbHintNewMsg, R.id.mTvChat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvGift://送礼物
                ((LiveRoomActivity) getActivity()).showGiftDialog(false);
                break;
            case R.id.mRbHintNewMsg://滚动到底部
                setNewMsgGone();
                break;
            case R.id.mTvChat://聊天
                // A muted user gets a tip dialog in place of the input box.
                if (((LiveRoomActivity) getActivity()).ismIsShutUp()) {
                    mActivity.setTipDialog(ViewUtils.getStringById(R.string.you_have_notcan_send_chat), 3);
                    break;
                }
                showInputMsgDialog();
                break;
        }
    }

    /**
     * 显示输入文字列表
     */
    private void showInputMsgDialog() {
        // Creates the dialog if it is missing, then shows it under the tag roomInput.
        if (mInputDialog == null)
            initInputDialog();
        mInputDialog.show(getActivity().getSupportFragmentManager(), "roomInput");
    }

    private void initInputDialog() {
        // Builds the chat input dialog; its send handler posts the text through mRoomBiz with a
        // callback of its own rather than this fragment.
        mInputDialog = HnInputTextDialog.newInstance()
                .setInputDialogListener(new InputDialogListener() {
                    @Override
                    public void onTextMsg(String msg) {

                    }

                    @Override
                    public void onTextSend(String msg, boolean status, boolean soundEffect) {//发送消息
                        // Nothing is sent without a host, a room id or text.
                        if (mActivity == null || TextUtils.isEmpty(mRoomId))
                            return;
                        if (TextUtils.isEmpty(msg))
                            return;
                        mRoomBiz.sendRoomMsg(mRoomId, msg, status, new BaseViewCallback() {
                            @Override
                            public void requesting() {

                            }

                            @Override
                            public void requestSuccess(String tag, String message, Object data) {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                if (mRoomBiz == null)
                                    return;
                                mActivity.done();
                                // When the reply carries push data it is handed to the host's
                                // matchImMessage, the same path used for the RoomSendRoomMsg tag
                                // in requestSuccess.
                                TtRoomSendMessageModel bean = (TtRoomSendMessageModel) data;
                                if (bean.getD() != null
                                        && bean.getD().getMsg_push_data() != null) {

                                    if (getActivity() instanceof  LiveRoomActivity){
                                        ((LiveRoomActivity)getActivity()).matchImMessage(bean.getD().getMsg_push_data());
                                    }

                                }
                            }

                            @Override
                            public void requestFail(String tag, int code, String message) {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                mActivity.done();
                                // Code 10089 echoes the user's own text locally, marked forbidden
                                // with the server message, in place of a toast. It is posted as
                                // RoomMsgSendModel, which roomMsgForbiddenAdd in this fragment
                                // receives and adds to the list; without stored user info nothing
                                // is shown.
                                if (code == 10089) {//被禁言
                                    if (HnUserControl.getInstance().loadUserInfo() == null)
                                        return;
                                    EventBus.getDefault().post(
                                            new RoomMsgSendModel(new HnRoomPublicChatBean.Builder()
                                                    .setItemType(4)//发布消息
                                                    .setIsForbidden(true)
                                                    .setForbiddenMsg(message)
                                                    .setContent(msg)
                                                    .setUserId(HnUserControl.getInstance().getUserId())
                                                    .setUserName(HnUserControl.getInstance().getUserNickname())
                                                    .setUserAvater(HnUserControl.getInstance().getUserAvatar())
                                                    .setUserTitleSource(HnUserControl.getInstance().loadUserInfo().getUser_title_source())
                                                    .setUserSex(HnUserControl.getInstance().loadUserInfo().getUser_gender())
                                                    .setUserRichLv(HnUserControl.getInstance().loadUserInfo().getUser_rich_level())
                                                    .setUserShowNew(HnUserControl.getInstance().loadUserInfo().getUserShowNew())
                                                    .setUserNumber(HnUserControl.getInstance().loadUserInfo().getUser_number())
                                                    .setUserCharmLv(HnUserControl.getInstance().loadUserInfo().getUser_charm_level())
                                                    .setUserNobilitySource(HnUserControl.getInstance().loadUserInfo().getUser_nobility_source())
                                                    .setUser_agent_category(HnUserControl.getInstance().loadUserInfo().getUser_agent_category())
                                                    .build())

                                    );
                                } else {
                                    ToastUtils.showToast(message);
                                }

                            }
                        });
                    }
                });
        // The default hint and the room's quick phrases are set once, when the dialog is built.
        mInputDialog.setInputHint(ViewUtils.getStringById(R.string.please_input_chat_room), false);
        mInputDialog.setFastChatList(mRoomBean.getFast_chat());
    }

    /**
     * 展示用户信息
     */
    private void showUserDialog(String userId) {
        // Shows the progress state while the user's room profile loads; both outcomes call done()
        // after checking the fragment is still attached.
        mActivity.showDoing("", null);
        HnUserControl.getInstance().loadRoomUserMessage(userId, mRoomId, new HnUserControl.ActionListener() {
            @Override
            public void onSuccess(String tag, String message, Object data) {

                if (getActivity() == null)
                    return;
                if (mActivity == null)
                    return;
                mActivity.done();
                // Choosing atUser fills the input hint with @ and the user name, creating the
                // input dialog first if needed, then opens it.
                HnRoomUserMsgDialog.newInstance((TtUserMessageDialogModel.DBean) data, userId, mRoomId,true)
                        .setOnUserMsgClickListener((type, userName) -> {
                            if ("atUser".equals(type)) {
                                if (mInputDialog == null)
                                    initInputDialog();
                                mInputDialog.setInputHint("@" + userName, true);
                                showInputMsgDialog();
                            }
                        }).show(mActivity.getSupportFragmentManager(), "userMessageDialog");
            }

            @Override
            public void onError(int code, String message) {
                if (getActivity() == null)
                    return;
                if (mActivity == null)
                    return;
                mActivity.done();
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String tag, String message, Object data) {
        // Replies are ignored once the fragment is detached or before mRoomBiz exists.
        if (mActivity == null)
            return;
        if (getActivity() == null)
            return;
        if (mRoomBiz == null)
            return;
        if ("RoomChatRecord".equals(tag)) {
            HnRoomChatRecordModel bean = (HnRoomChatRecordModel) data;
            // A missing or empty history still adds the system lines, so the room opens with its
            // notices.
            if (bean == null || bean.getD() == null || bean.getD().getList() == null || bean.getD().getList().size() <= 0) {
                addPublicChatSysData(isFirstJoin);
                return;
            }
            if (mPublicChatAdapter != null) {
                // Each history record is inserted at index 0, so the history shows in reverse
                // order of the reply list: records A, B, C display as C, B, A above existing
                // items. Only word (type 4) and expression (type 24) records are kept; other chat
                // types are skipped.
                if (!((LiveRoomActivity) mActivity).meIsHost()) {
                    //主持人不显示聊聊天历史记录
                    for (int i = 0; i < bean.getD().getList().size(); i++) {
                        HnRoomChatRecordModel.DBean.ListBean listBean = bean.getD().getList().get(i);
                        if ("word".equals(listBean.getChat_type())) {
                            mPublicChatAdapter.addData(0, new HnRoomPublicChatBean.Builder()
                                    .setItemType(4)//发布消息
                                    .setContent(listBean.getContent())
                                    .setUserId(listBean.getUser_id())
                                    .setUserName(listBean.getUser_nickname())
                                    .setUserAvater(listBean.getUser_avatar())
                                    .setUserTitleSource(listBean.getUser_title_source())
                                    .setUserSex(listBean.getUser_gender())
                                    .setUserRichLv(listBean.getUser_rich_level())
                                    .setUserType(listBean.getUser_role_flg())
                                    .setUserShowNew("Y".equals(listBean.getUser_show_new()))
                                    .setGuardType(listBean.getUser_radio_guard_top_flg())
                                    .setUserNumber(listBean.getUser_number())
                                    .setUserCharmLv(listBean.getUser_charm_level())
                                    .setUserNobilitySource(listBean.getUser_nobility_source())
                                    .setUser_agent_category(listBean.getUser_agent_category())
                                    .build());
                        } else if ("expression".equals(listBean.getChat_type())) {
                            mPublicChatAdapter.addData(0, new HnRoomPublicChatBean.Builder()
                                    .setItemType(24)//表情
                                    .setContent(listBean.getContent())
                                    .setUserId(listBean.getUser_id())
                                    .setUserName(listBean.getUser_nickname())
                                    .setUserAvater(listBean.getUser_avatar())
                                    .setUserTitleSource(listBean.getUser_title_source())
                                    .setUserSex(listBean.getUser_gender())
                                    .setUserRichLv(listBean.getUser_rich_level())
                                    .setUserType(listBean.getUser_role_flg())
                                    .setUserShowNew("Y".equals(listBean.getUser_show_new()))
                                    .setGuardType(listBean.getUser_radio_guard_top_flg())
                                    .setUserNumber(listBean.getUser_number())
                                    .setUserCharmLv(listBean.getUser_charm_level())
                                    .setUserNobilitySource(listBean.getUser_nobility_source())
                                    .setUser_agent_category(listBean.getUser_agent_category())
                                    .build());
                        }
                    }
                }

                // System lines are appended after the history, then the list smooth-scrolls to the
                // last item; an exception thrown by the scroll is ignored.
                addPublicChatSysData(isFirstJoin);
                try {//滚动到底部
                    if (mRecycler != null)
                        mRecycler.smoothScrollToPosition(mPublicChatAdapter.getDefItemCount() - 1);
                } catch (Exception e) {
                }
            }


        } else if ("RoomSendRoomMsg".equals(tag)) {
            // Handled like the send dialog's own callback: push data in the reply goes to the
            // host's matchImMessage.
            TtRoomSendMessageModel model = (TtRoomSendMessageModel) data;

            if (model.getD() != null
                    && model.getD().getMsg_push_data() != null) {

                if (getActivity() instanceof  LiveRoomActivity){
                    ((LiveRoomActivity)getActivity()).matchImMessage(model.getD().getMsg_push_data());
                }

            }
        }
    }

    @Override
    public void requestFail(String tag, int code, String message) {
        // Every failed request on this callback, whatever its tag, ends in a toast of the server
        // message.
        ToastUtils.showToast(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomMsgForbiddenAdd(RoomMsgSendModel roomMsgSendModel) {
        // Unwraps a posted local message, such as the forbidden echo built in initInputDialog, and
        // sends it through the single-message path with its 80-item trim and scroll handling.
        if (roomMsgSendModel == null)
            return;
        if (roomMsgSendModel.getBean() == null)
            return;
        addChatPublicMsg(roomMsgSendModel.getBean());
    }

    /**
     * Moves the chat area down by topMargin pixels; the cast requires rlRoot's layout params to be
     * LinearLayout params, and the call does nothing before the views are bound.
     */
    public void resetMarginTop(int topMargin) {
        if (rlRoot == null) {
            return;
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlRoot.getLayoutParams();
        params.topMargin=topMargin;
        rlRoot.setLayoutParams(params);
    }

    /**
     * 切换关注与取消关注
     *
     * @param isAttention 关注与取消的标记
     */
    public void changeFollowStatus(String isAttention) {
        // Stores the new follow flag on the room bean, then marks each type-23 item with
        // setFollowFlg(true) and redraws the whole list.
        if (mRoomBean != null) {
            mRoomBean.setUser_follow_flg(isAttention);
        }
        if (mPublicChatAdapter == null) {
            return;
        }
        // 找到关注的item刷新
        for (int i = 0; i < mPublicChatAdapter.getData().size(); i++) {
            if (23 == mPublicChatAdapter.getItem(i).getItemType()) {
                mPublicChatAdapter.getItem(i).setFollowFlg(true);
            }
        }
        if (mPublicChatAdapter != null){
            mPublicChatAdapter.notifyDataSetChanged();
        }
    }

    //清空聊天并加入系统消息
    public void clearPublicData() {
        // Empties the adapter's list and redraws it, then appends system lines with b set to true;
        // the welcome and mode lines still depend on isFirstJoin. mPublicChatAdapter must already
        // exist, so initView has to have run.
        mPublicChatAdapter.getData().clear();
        mPublicChatAdapter.notifyDataSetChanged();
        addPublicChatSysData(true);
    }
}
