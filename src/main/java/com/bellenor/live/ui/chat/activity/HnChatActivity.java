/*
 * A one-to-one chat screen with a single partner. It hosts a ChatFragment for the message list and
 * input, pages history from the server, builds and sends outgoing messages over the IM connection,
 * and appends incoming messages delivered through EventBus. Media messages are uploaded through
 * ChatUploader first, and its listener completes the send. A send ends with a status change on the
 * message row and, when it succeeds or is forbidden, an event for the conversation list. The
 * partner bean, the loaded user detail, the paging cursor and the stranger flag are shared by all
 * of these paths. Intent data must be read before the fragment is built, because the fragment is
 * created with the partner's id.
 */
package com.bellenor.live.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.redpacketlibrary.activity.LyRedpackSendPriActivity;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ChannelType;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.EncryptUtils;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.NotificationHelper;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.ExpandView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.poptransformerstip.PopupTip;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.ChatPresenter;
import com.calnotix.chatui.ChatUploader;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.enity.MessageBuilder;
import com.calnotix.chatui.enity.MessageInfo;
import com.calnotix.chatui.ui.fragment.ChatFragment;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.DensityUtil;
import com.calnotix.chatui.util.ChatManager;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.event.HnSendMsgUpdataMsgListEvent;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnCallUserModel;
import com.seldarel.model.HnChatHistoryModel;
import com.seldarel.model.HnChatSkillModel;
import com.seldarel.model.HnFollowModel;
import com.seldarel.model.HnStringModel;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCallBiz;
import com.bellenor.live.biz.HnMessageBiz;
import com.bellenor.live.biz.HnRelationShipBiz;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.im.ImConnectionManager;
import com.bellenor.live.im.ImMessageSender;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomReportActivity;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.model.HnCallVoiceSendGiftEventBusBean;
import com.bellenor.live.ui.community.dialog.RemarksDialog;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.gift.dialog.HnGiftWallDialog;
import com.bellenor.live.ui.skill.activity.HnOrderRefundDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderDownDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderReceivingDetailActivity;
import com.bellenor.live.ui.skill.adapter.ChatGoldInfoAdapter;
import com.bellenor.live.ui.skill.adapter.SkillChatShowAdapter;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderCommentDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderHintDialog;
import com.bellenor.live.ui.user.activity.HnUserForbiddenActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import com.hn.library.utils.FileUtils;
import bus.LiveDataBus;
import app.torvania.ImLog;
import app.torvania.LogStep;
import app.message.Message;
import app.api.OrderStatusUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the BaseViewCallback for skillBiz and callBiz, so order actions, skill info and
 * call lookups report back through requestSuccess and requestFail keyed by function name. It is
 * also the HnOnSendGiftListener for the gift dialogs it opens.
 */
public class HnChatActivity extends BaseActivity implements BaseViewCallback, HnOnSendGiftListener {

    /**
     * Partner of this conversation. It starts as an empty bean and is replaced by initIntentData,
     * again on each onNewIntent. It gains frame and bubble data once loadUserDetail succeeds, and
     * those two values are copied onto history and incoming messages from the partner.
     */
    private HnChatFriendMsgBean friendMsgBean = new HnChatFriendMsgBean();
    private ChatFragment chatFragment;
    private HnSkillBiz skillBiz;
    private HnCallBiz callBiz;//拨打通话
    private HnRelationShipBiz relationShipBiz;
    private Gson gson;//Gson

    /**
     * Partner profile from /user/user/index. It stays null until that request succeeds; the
     * follow, block, forbid and avatar actions read it.
     */
    private HnUserMessageDetailModel.DBean userDetail;

    /**
     * Popup opened from the report button; it is held so that opening it again first dismisses the
     * previous one.
     */
    private PopupTip popupMenu;

    /**
     * Taken from the launch intent; when true, initChatFragment switches the fragment straight to
     * voice input.
     */
    private boolean switchVoice = false;

    /**
     * Inner list of visit stats, created each time showVisitStats inflates the expandable content;
     * onExpandClick does nothing while it is null.
     */
    private RecyclerView goldInfoRecycler;
    private ChatGoldInfoAdapter goldInfoAdapter;
    private SkillChatShowAdapter skillAdapter;
    /**
     * Used here only to clear the partner's unread count when the screen closes.
     */
    private HnMessageBiz messageBiz;

    /**
     * Used in initIntentData to cancel a fixed notification id when a partner id is known.
     */
    private NotificationHelper badgeHelper;//角标

    /**
     * Stranger flag for this pair. It is first taken from the history response and refreshed from
     * server echoes of sent messages. It is stamped on each outgoing message and on the
     * list-update event after a send.
     */
    private String isStranger;

    /**
     * Paging cursor sent as last_chat_id. "0" asks for the newest page. After each non-empty page
     * it holds the id of that page's last item, which becomes the topmost row, and onSendSuccess
     * resets it to the id of the first message in the list.
     */
    private String lastChatId = "0";

    @BindView(R.id.mIvUserHead)
    public FrescoImageView mIvUserHead;
    @BindView(R.id.mTvTitleName)
    public HnSkinTextView mTvTitleName;
    @BindView(R.id.mRecyclerSkill)
    public RecyclerView mRecyclerSkill;
    @BindView(R.id.mRlUser)
    public RelativeLayout mRlUser;
    @BindView(R.id.mIvService)
    public ImageView mIvService;
    @BindView(R.id.mTvOnlineType)
    public HnSkinTextView mTvOnlineType;
    @BindView(R.id.mIvFollow)
    public ImageView mIvFollow;

    //TopShow
    @BindView(R.id.mTvStar)
    public TextView mTvStar;
    @BindView(R.id.mTvJob)
    public TextView mTvJob;
    @BindView(R.id.mTvCity)
    public TextView mTvCity;
    @BindView(R.id.mTvSexAndAge)
    public TextView mTvSexAndAge;
    @BindView(R.id.evUserInfo)
    public ExpandView evUserInfo;
    @BindView(R.id.tvExpand)
    public TextView tvExpand;

    //跳转
    public static void startChatActivity(Activity context, HnChatFriendMsgBean bean, boolean switchVoice) {
        // A null bean, an empty partner id or the id "-1" opens nothing. CLEAR_TOP together with
        // SINGLE_TOP lets an existing instance of this screen receive onNewIntent instead of a
        // second copy being created, which is why onNewIntent reloads everything for the new
        // partner.
        if (bean == null || TextUtils.isEmpty(bean.getFriendUid()) || "-1".equals(bean.getFriendUid())) {
            return;
        }

        Intent intent = new Intent(context, HnChatActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("bean", bean);

        intent.putExtra("switchVoice", switchVoice);

        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_message;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, hence the check; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HnUserControl.getInstance().init();

        setColorStatue(R.color.statusbar_color, true);

        skillBiz = new HnSkillBiz(this);
        skillBiz.setCallback(this);

        callBiz = new HnCallBiz(this);
        callBiz.setListener(this);

        relationShipBiz = new HnRelationShipBiz();

        messageBiz = new HnMessageBiz(this);

        ChatManager.getInstance().init("image", "image", this);

        setShowBack(false);
        setShowTitleBar(false);

        // initIntentData must run first because initChatFragment passes friendMsgBean's id into
        // the fragment. The upload listener is installed before any media can be sent. History is
        // not fetched here; it arrives through the fragment's loadChatLog callback, through
        // onNewIntent and through some EventBus events.
        initIntentData();

        initChatFragment();

        initListener();

        initSkillList();

        // Red packet results arrive on this LiveDataBus channel, which is bound to the activity's
        // lifecycle, and are handled by onPrivateRedpacketEvent.
        LiveDataBus.INSTANCE.with("private_send_redpacket")
                .observe(this, obj -> onPrivateRedpacketEvent(obj), false);
    }

    @Override
    public void getInitData() {
        // User detail and skill info are fetched side by side. Each lands in its own callback:
        // loadUserDetail's response handler and requestSuccess with "SkillChatInfo".
        loadUserDetail(friendMsgBean.getFriendUid());
        if (skillBiz != null) {
            skillBiz.loadSkillChatInfo(friendMsgBean.getFriendUid());
        }
        // After 600 ms, if the screen is still open and Hawk holds no recorded keyboard height
        // (the stored or default value is 0), the soft keyboard is raised. Once a height is
        // stored, this step is skipped on later visits.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                //尚未记录软键盘高度时
                if (chatFragment != null && Hawk.get("soft_input_height", 0) == 0) {
                    chatFragment.showSoftInput();
                }
            }
        }, 600L);
    }

    @OnClick({R.id.mIvBack, R.id.mIvReport, R.id.mIvFollow, R.id.mIvUserHead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvBack://返回按钮
                finish();
                break;
            case R.id.mIvReport://右上角
                showPopupMenu(view);
                break;
            case R.id.mIvFollow:
                // Follow and avatar clicks are both ignored until userDetail has loaded. The
                // follow click passes the current flag so the request can toggle it.
                if (userDetail == null) return;
                toggleFollow(userDetail.getUser_follow_flg());
                break;
            case R.id.mIvUserHead:
                if (userDetail == null) return;
                HnUserHomeActivity.launch(HnChatActivity.this,userDetail.getUser_id());
                break;
        }
    }

    /**
     * 数据初始化
     */
    private void initIntentData() {
        // Reads the partner bean and voice flag from the current intent, so onNewIntent can call
        // this again after setIntent. A missing bean or empty id falls back to a bean built from
        // the signed-in user's own id, avatar and nickname, so the later steps never see a null
        // partner.
        friendMsgBean = (HnChatFriendMsgBean) getIntent().getSerializableExtra("bean");

        switchVoice = getIntent().getBooleanExtra("switchVoice", false);

        if (friendMsgBean == null || TextUtils.isEmpty(friendMsgBean.getFriendUid())) {
            friendMsgBean = new HnChatFriendMsgBean(HnUserControl.getInstance().getUserId(), HnUserControl.getInstance().getUserAvatar(), HnUserControl.getInstance().getUserNickname());
        }

        mTvTitleName.setText(friendMsgBean.getFriendName());

        // This key marks which conversation is open. onResume rewrites it, and onPause and
        // onDestroy set it to the empty string.
        SharedPrefs.putString2("NOW_PRIVITE_CHAT_ID", friendMsgBean.getFriendUid());//储存当前聊天对象id

        // Any failure while cancelling the notification is ignored so the screen still opens.
        try {
            if (!TextUtils.isEmpty(friendMsgBean.getFriendUid())) { //当前聊天界面
                badgeHelper = new NotificationHelper(this, 999990002);
                badgeHelper.cancel(999990002);
            }
        } catch (Exception e) {
        }

        DensityUtil.adjust(this);
    }

    /**
     * 初始化技能列表
     */
    private void initSkillList() {
        // Horizontal strip that starts empty and is filled when requestSuccess handles
        // "SkillChatInfo".
        mRecyclerSkill.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecyclerSkill.setHasFixedSize(true);
        skillAdapter = new SkillChatShowAdapter(new ArrayList<>());
        mRecyclerSkill.setAdapter(skillAdapter);
    }

    /**
     * Synchronized so that refresh triggers run one at a time. A refresh (isLoadMore false) resets
     * the cursor to "0" so the newest page is fetched; a load-more keeps the cursor left by the
     * previous page. When the user is logged in, the IM connection is asked to reconnect before
     * the request.
     */
    private synchronized void loadChatHistory(boolean isLoadMore) {
        if (isFinishing()) return;
        if (!isLoadMore) {
            lastChatId = "0";
        }

        if (HnUserControl.getInstance().isLogin()) {
            ImConnectionManager.reconnect();
        }

        requestChatHistory(isLoadMore);

    }

    /**
     * Posts the partner id and cursor as a multipart form. Both callbacks end the fragment's
     * pull-to-refresh; a failure does nothing else.
     */
    private void requestChatHistory(boolean isLoadMore) {
        HnHashMap map = new HnHashMap();

        map.put("to_user_id", friendMsgBean.getFriendUid());
        map.put("last_chat_id", lastChatId);

        PostRequest postRequest = OkGo.post(NetConstant.setHttpUrl("/user/message/chatList")).params(map);
        postRequest.isMultipart(true).execute(new JsonCallback<HnChatHistoryModel>() {
            @Override
            public void onRequestFailure(int errCode, String errDesc) {
                if (isFinishing()) return;
                if (chatFragment != null) {
                    chatFragment.stopRefreshing();
                }
            }

            @Override
            public void onRequestSuccess(HnChatHistoryModel chatHistoryModel, String errDesc) {
                if (isFinishing()) return;
                if (chatFragment != null) {
                    chatFragment.stopRefreshing();
                }

                // The stranger flag is taken from any response with data, even when the fragment's
                // adapter is not ready.
                if (chatHistoryModel != null && chatHistoryModel.getD() != null) {
                    isStranger = chatHistoryModel.getD().getIs_stranger();
                }

                if (chatFragment != null && chatFragment.getMessageAdapter() != null) {

                    if (chatHistoryModel != null && chatHistoryModel.getD() != null) {

                        // On refresh the old rows are removed first. The size is captured before
                        // clear() so the removal notice covers exactly the rows that were there.
                        if (!isLoadMore) {
                            final int size = chatFragment.getMessages().size();
                            chatFragment.getMessages().clear();
                            chatFragment.getMessageAdapter().notifyItemRangeRemoved(0, size);
                        }

                        if (chatHistoryModel.getD().getList() != null && chatHistoryModel.getD().getList().size() > 0) {

                            // Each row is inserted at index 0, so a page appears reversed: a page
                            // [A, B, C] makes the list start C, B, A. The cursor is set to C's id,
                            // which is now the top row, so the next load-more continues from
                            // there.
                            lastChatId = chatHistoryModel.getD().getList()
                                    .get(chatHistoryModel.getD().getList().size() - 1).getUser_chat_id();

                            for (HnChatHistoryModel.DBean.ListBean ltx : chatHistoryModel.getD().getList()) {
                                addHistoryMessage(ltx);
                            }

                            // One full redraw after all rows are inserted, instead of one notice
                            // per row.
                            chatFragment.getMessageAdapter().notifyDataSetChanged();
                            scrollChatList(isLoadMore, chatHistoryModel.getD().getList().size()); //显示最后一条

                            // Runs only when there are at least three messages, and checks the
                            // three newest: with five messages that is indices 4, 3 and 2. If all
                            // three were sent by the signed-in user, the server is notified once
                            // for this load.
                            if (chatFragment.getMessages().size() > 2) {
                                if (HnUserControl.getInstance().isSelf(chatFragment.getMessages().get(chatFragment.getMessages().size() - 1).getFromUserId())
                                        && HnUserControl.getInstance().isSelf(chatFragment.getMessages().get(chatFragment.getMessages().size() - 2).getFromUserId())
                                        && HnUserControl.getInstance().isSelf(chatFragment.getMessages().get(chatFragment.getMessages().size() - 3).getFromUserId())) {
                                    sendConsecutiveRepliesNotice();
                                }
                            }
                        }

                        // With fewer than three messages after the load, including an empty
                        // conversation, the fragment is asked to load its expression list.
                        if (chatFragment.getMessages().size() < 3) {
                            chatFragment.loadExpressions();
                        }
                    }
                }
            }
        });
    }

    //消息列表滚动
    private void scrollChatList(boolean isLoadMore, int size) {
        // A refresh, or a new incoming message passed as (false, 0), jumps to the newest row when
        // the list is not empty. A load-more passes the number of rows just prepended and scrolls
        // to that index, the row that was at the top before. With 20 new rows in a 40-row list
        // that is position 20. A 20-row list with 20 new rows does not scroll, since 19 is not
        // greater than 20.
        if (isFinishing()) return;
        if (chatFragment.getMessages() != null && chatFragment != null) {
            if (!isLoadMore) {
                if (!chatFragment.getMessages().isEmpty()) {
                    chatFragment.scrollToLatest();
                }
            } else {
                if (chatFragment.getMessages().size() > 1) {
                    if ((chatFragment.getMessages().size() - 1) > size) {
                        chatFragment.scrollToPosition(size);
                    }
                }
            }
        }
    }

    /**
     * 添加历史消息
     */
    private void addHistoryMessage(HnChatHistoryModel.DBean.ListBean ltx) {
        // Gson is created lazily and is shared with sendPrivateMessage.
        if (gson == null) {
            gson = GsonFactory.getSingletonGson();
        }

        if (ltx != null) {
            // The row's extra field holds the serialized message. Rows that do not parse, or parse
            // without a sender, are skipped.
            String extra = ltx.getUser_chat_extra();
            try {
                MessageInfo info = MessageInfo.fromChatHistoryExtra(extra, gson);
                if (info == null) {
                    return;
                }

                IMMessageImpl messageImpl = info.getImMessage();
                if (messageImpl == null || messageImpl.getFromUser() == null) {
                    return;
                }

                // Session, session type and message id come from the history row rather than from
                // the stored message, so every restored message is keyed to this partner and to
                // the server's chat id.
                messageImpl.setSessionId(friendMsgBean.getFriendUid());
                messageImpl.setSessionType("p2p");
                messageImpl.setMessageId(ltx.getUser_chat_id() + "");

                // Rows whose forbid flag is "Y" show as forbidden; every other row is marked as
                // sent.
                if ("Y".equals(ltx.getUser_chat_forbid_flg())) {
                    messageImpl.setStatus("SEND_FORBIDDEN");
                } else {
                    messageImpl.setStatus("sendSuccsess");
                }

                if (messageImpl.getFromUser() == null) {
                    messageImpl.setFromUser(new IMMessageImpl.UserBean());
                }

                // The stored sender profile is replaced with current data. Own messages get the
                // signed-in user's avatar, nickname, frame and bubble; other messages get the
                // partner bean's values.
                if (HnUserControl.getInstance().isSelf(messageImpl.getFromUser().getUser_id())) {
                    if (HnUserControl.getInstance().getUserInfo() != null) {
                        messageImpl.getFromUser().setUser_frame_source(HnUserControl.getInstance().getUserInfo().getUser_frame_source());
                        messageImpl.getFromUser().setUser_bubble_info(HnUserControl.getInstance().getUserInfo().getUser_bubble_info());
                    }

                    messageImpl.getFromUser().setUser_avatar(HnUserControl.getInstance().getUserAvatar());
                    messageImpl.getFromUser().setUser_nickname(HnUserControl.getInstance().getUserNickname());
                    messageImpl.getFromUser().setUser_id(HnUserControl.getInstance().getUserId());
                } else {
                    messageImpl.getFromUser().setUser_frame_source(friendMsgBean.getUser_frame_source());
                    messageImpl.getFromUser().setUser_bubble_info(friendMsgBean.getUser_bubble_info());
                    messageImpl.getFromUser().setUser_avatar(friendMsgBean.getFriendHead());
                    messageImpl.getFromUser().setUser_nickname(friendMsgBean.getFriendName());
                    messageImpl.getFromUser().setUser_id(friendMsgBean.getFriendUid());
                }

                // quick_match messages display the partner's profile, even when the sender check
                // above chose the signed-in user.
                if ("quick_match".equals(info.getImMessage().getMsgType())) {
                    info.getImMessage().getFromUser().setUser_frame_source(friendMsgBean.getUser_frame_source());
                    info.getImMessage().getFromUser().setUser_bubble_info(friendMsgBean.getUser_bubble_info());
                    info.getImMessage().getFromUser().setUser_avatar(friendMsgBean.getFriendHead());
                    info.getImMessage().getFromUser().setUser_nickname(friendMsgBean.getFriendName());
                    info.getImMessage().getFromUser().setUser_id(friendMsgBean.getFriendUid());
                }

                // The create time must parse as a long. A non-numeric value throws, and the catch
                // below drops only that row while the loop continues with the rest.
                messageImpl.setTime(Long.parseLong(ltx.getUser_chat_create_time()));
                messageImpl.setReadType("normal");

                // Direction is decided by the history row's own user id rather than by the parsed
                // sender.
                if (!HnUserControl.getInstance().isSelf(ltx.getUser_chat_user_id())) {
                    messageImpl.setDirect("in");
                } else {
                    messageImpl.setDirect("out");
                }

                info.setImMessage(messageImpl);

                chatFragment.getMessages().add(0, info);
            } catch (Exception e) {
            }
        }
    }

    private void showGiftDialog() {
        // Opens the gift dialog for the partner with this activity as listener, so a successful
        // gift reaches onSuccess and is sent as a chat message.
        HnGiftDialog.newInstance(null, friendMsgBean.getFriendUid(), friendMsgBean.getFriendName(), friendMsgBean.getFriendHead(), null, "SendUser", false)
                .setOnSendGiftListener(this)
                .show(getSupportFragmentManager(), "gift");
    }

    /**
     * 弹起popMenu
     */
    private void showPopupMenu(View view) {
        // Closes any previous popup before building a new one. In the popup, the forbid entry is
        // hidden for non-admins. The block entry's label follows the current block flag, and shows
        // the "set" label while no detail is loaded.
        dismissPopupMenu();

        popupMenu = new PopupTip(view, R.layout.pop_private_chat_fun) {

            @Override
            public void initView(View v) {
                if (!HnUserControl.getInstance().isAdmin()) {
                    v.findViewById(R.id.mTvForbid).setVisibility(View.GONE);
                }

                TextView mTvBlack = v.findViewById(R.id.mTvBlack);
                if (userDetail != null && "Y".equals(userDetail.getUser_black_flg())) {
                    mTvBlack.setText(R.string.room_black_cancel);
                } else {
                    mTvBlack.setText(R.string.room_black_set);
                }

                v.findViewById(R.id.mTvRemarks).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the remark is saved, the title shows the new remark at once; errors
                        // only show a toast.
                        RemarksDialog remarksDialog = RemarksDialog.newInstance(friendMsgBean.getFriendName())
                                .setSubmitListener(new RemarksDialog.SubmitListener() {
                                    @Override
                                    public void onSubmit(String remark) {
                                        HnUserControl.getInstance().setUserRemark(friendMsgBean.getFriendUid(), remark, new HnUserControl.RemarkListener() {
                                            @Override
                                            public void onError(int errorCode, String message) {
                                                ToastUtils.show(message);
                                            }

                                            @Override
                                            public void onSuccess() {
                                                mTvTitleName.setText(remark);
                                                ToastUtils.show(HnChatActivity.this.getString(R.string.chat_remark_updated_success));
                                            }
                                        });
                                    }
                                });
                        remarksDialog.show(getSupportFragmentManager(), "communityRemark");
                        popupMenu.dismissTip();
                    }
                });

                v.findViewById(R.id.mTvForbid).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissPopupMenu();

                        if (friendMsgBean == null)
                            return;

                        HnUserForbiddenActivity.luncher(HnChatActivity.this, userDetail.getUser_id(), userDetail.getUser_nickname());
                    }
                });

                v.findViewById(R.id.mTvReport).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissPopupMenu();

                        if (friendMsgBean == null)
                            return;

                        HnRoomReportActivity.luncher(HnChatActivity.this, friendMsgBean.getFriendUid(), friendMsgBean.getFriendUid(), false);
                    }
                });

                v.findViewById(R.id.mTvBlack).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissPopupMenu();

                        if (friendMsgBean == null || userDetail == null)
                            return;

                        // Only adding to the block list (flag "N") asks for confirmation, through
                        // the dialog's right button; removing runs straight away.
                        if ("N".equals(userDetail.getUser_black_flg())) {
                            CommDialog.newInstance(HnChatActivity.this)
                                    .setTwoButtonListener(new CommDialog.TwoButtonListener() {
                                        @Override
                                        public void leftClick() {

                                        }

                                        @Override
                                        public void rightClick() {
                                            toggleBlack(friendMsgBean.getFriendUid());
                                        }
                                    })
                                    .setContent(ViewUtils.getString(R.string.user_home_black_content))
                                    .showDialog();
                        } else {
                            toggleBlack(friendMsgBean.getFriendUid());
                        }
                    }
                });
            }
        }.setBgColor(ContextCompat.getColor(this, R.color.statusbar_color))
                .setShadowColor(Color.parseColor("#192B273A"))
                .setArrowHeightDp(6)
                .setRadiusDp(4)
                .setTipGravity(272)
                .setTipOffsetXDp(-8)
                .setTipOffsetYDp(-10)
                .setArrowOffsetXDp(0)
                .setArrowOffsetYDp(0)
                .setArrowGravity(257)
                .setShadowSizeDp(4)
                .setBackgroundDimEnabled(false)
                .setDismissOnTouchOutside(true).show();
    }

    /**
     * Any error from dismissing is swallowed, and the field is cleared so the next open starts
     * fresh.
     */
    private void dismissPopupMenu() {
        try {
            if (popupMenu != null) {
                popupMenu.dismissTip();
                popupMenu = null;
            }
        } catch (Exception e) {
        }
    }

    private void initListener() {
        // Media sends take two steps: the message is shown first, the file is uploaded, and this
        // listener finishes the send. Upload type 1 is used for images and video covers, type 2
        // for the video file and type 3 for voice, as in the calls below.
        ChatUploader.setUploadListener(new ChatUploader.UploadListener() {
            @Override
            public void uploadProgress(int i) {
            }

            @Override
            public void uploadError(int i, String s, MessageInfo info) {
                // A failed upload shows the error, logs it and marks the row as failed so it can
                // be resent.
                if (isFinishing()) return;
                ToastUtils.show(s);
                ImLog.warn(LogStep.SEND, "sendPrivate upload fail code=" + i + " msg=" + s, null);
                updateMessageStatus(info, false);
            }

            @Override
            public void uploadSuccess(String s, MessageInfo info, int type) {
                if (info == null) {
                    ImLog.warn(LogStep.SEND, "sendPrivate uploadSuccess but messageInfo null", null);
                    updateMessageStatus(info, false);
                    return;
                }

                if ("image".equals(info.getImMessage().getMsgType())) {
                    info.getImMessage().getFile().setFileUrl(s);
                    sendIm(info, false);
                } else if ("voice".equals(info.getImMessage().getMsgType())) {
                    info.getImMessage().getFile().setFileUrl(s);
                    sendIm(info, false);
                } else if ("video".equals(info.getImMessage().getMsgType())) {
                    // Video takes two uploads. The cover upload (type 1) sets the cover URL and
                    // starts the type 2 upload of the video file; only when that upload returns is
                    // the file URL set and the message sent.
                    if (1 == type) { //视频截图
                        info.getImMessage().getFile().setVideoCoverUrl(s);
                        ChatUploader.upload(info.getFilepath(), 2, info);
                    } else {
                        info.getImMessage().getFile().setFileUrl(s); //file_url
                        sendIm(info, false);
                    }
                }
            }
        });
    }

    //关注功能
    private void toggleFollow(String follow) {
        // The button stays disabled until the request ends, which blocks repeat taps.
        mIvFollow.setEnabled(false);
        HnUserControl.getInstance().setFollowUser(friendMsgBean.getFriendUid(), follow, new HnUserControl.ActionListener() {
            @Override
            public void onError(int errorCode, String message) {
                if (isFinishing()) return;
                mIvFollow.setEnabled(true);
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(String id, String code, Object obj) {
                if (isFinishing()) return;
                mIvFollow.setEnabled(true);
                if (userDetail != null) {
                    // A returned code of "Y" sets the local flag to "N"; any other code sets "Y"
                    // and shows a success toast. The icon is then refreshed from the new flag.
                    if ("Y".equals(code)) {
                        userDetail.setUser_follow_flg("N");
                    } else {
                        userDetail.setUser_follow_flg("Y");
                        ToastUtils.showSuccess(getString(R.string.follow_success));
                    }

                    updateFollowStatus(userDetail.getUser_follow_flg());
                }

                // For code "N", the result object is read as an HnFollowModel to show the
                // follow-collect dialog for the partner's room, and the detail is reloaded.
                if ("N".equals(code)) {
                    HnFollowModel followModel = (HnFollowModel) obj;
                    HnUserControl.getInstance().showFollowCollectDialog(HnChatActivity.this, followModel.getD().getRoom_collect_flg(), followModel.getD().getRoom_id());
                    loadUserDetail(friendMsgBean.getFriendUid());
                }
            }
        });
    }

    /**
     * A followed partner hides the follow button; otherwise the button is shown with the
     * unfollow-style icon.
     */
    private void updateFollowStatus(String status) {
        if (mIvFollow == null) return;
        if ("Y".equals(status)) {
            mIvFollow.setVisibility(View.GONE);
            mIvFollow.setImageResource(R.drawable.icon_userhome_follow_black);
        } else {
            mIvFollow.setVisibility(View.VISIBLE);
            mIvFollow.setImageResource(R.drawable.icon_userhome_unfollow_black);
        }
    }

    //加入黑名单
    private void toggleBlack(String userId) {
        // Sends the current block flag so the request can toggle it. The local flag and toast
        // change only when the returned id matches this user. A returned code "Y" sets the flag to
        // "N" with the cancelled toast; any other code sets "Y".
        HnUserControl.getInstance().setBlackUser(userId, userDetail.getUser_black_flg(), new HnUserControl.ActionListener() {
            @Override
            public void onError(int errorCode, String message) {
                if (isFinishing()) return;
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(String id, String code, Object obj) {
                if (isFinishing()) return;
                if (userId.equals(id)) {
                    if ("Y".equals(code)) {
                        userDetail.setUser_black_flg("N");
                        ToastUtils.showRes(R.string.have_cancel);
                    } else {
                        userDetail.setUser_black_flg("Y");
                        ToastUtils.showRes(R.string.have_black);
                    }
                }
            }
        });
    }

    /**
     * 更新消息发送状态
     */
    private void updateMessageStatus(MessageInfo messageInfo, boolean isSuccess) {
        // Marks a message as sent or failed and redraws only its row, found with indexOf on the
        // fragment's list.
        if (chatFragment != null && messageInfo != null) {
            String status = "";

            if (isSuccess) {
                status = "sendSuccsess";
            } else {
                status = "sendFail";
            }

            messageInfo.getImMessage().setStatus(status);

            //更新单个消息状态
            chatFragment.getMessageAdapter().notifyItemChanged(chatFragment.getMessages().indexOf(messageInfo));
        }
    }

    //设置禁止状态
    private void markSendForbidden(MessageInfo messageInfo) {
        // Marks the message forbidden and redraws its row. When a receiver is known, it also posts
        // a list-update event with the violation text as its content and the forbidden flag set.
        if (chatFragment == null || messageInfo == null) {
            return;
        }
        messageInfo.getImMessage().setStatus("SEND_FORBIDDEN");
        chatFragment.getMessageAdapter().notifyItemChanged(chatFragment.getMessages().indexOf(messageInfo));
        if (messageInfo.getImMessage() != null
            && messageInfo.getImMessage().getToUser() != null
            && friendMsgBean != null) {
            HnSendMsgUpdataMsgListEvent event = new HnSendMsgUpdataMsgListEvent(
                messageInfo.getImMessage().getToUser().getUser_avatar(),
                messageInfo.getImMessage().getToUser().getUser_nickname(),
                messageInfo.getImMessage().getTime(),
                getString(R.string.chat_content_violation_send_failed),
                friendMsgBean.getFriendUid()
            );
            event.setIs_forbidden(true);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * For code 10070 the dialog shows the server message, and the left button reads "ignore and
     * continue": it marks the message as sending and resends it with isResend true. For any other
     * code it shows the balance hint, and the left button opens the recharge screen only when the
     * code is 10027. The right button has no action.
     */
    private void showInsufficientBalanceDialog(int errorCode, String message, MessageInfo messageInfo) {
        CommDialog.newInstance(this)
                .setTwoButtonListener(new CommDialog.TwoButtonListener() {
                    @Override
                    public void leftClick() {
                        if (10027 == errorCode) {
                            openActivity(HnRechargeCoinActivity.class);
                        } else if (10070 == errorCode) {
                            messageInfo.getImMessage().setStatus("sending");
                            if (chatFragment != null) {
                                chatFragment.getMessageAdapter().notifyItemChanged(chatFragment.getMessages().indexOf(messageInfo));
                            }
                            sendIm(messageInfo, true);
                        }
                    }

                    @Override
                    public void rightClick() {

                    }
                })
                .setContent(10070 != errorCode
                        ? getString(R.string.chat_balance_insufficient_hint)
                        : message)
                .setRightText(R.string.community_go_buy_vip)
                .setLeftText(10070 == errorCode
                        ? R.string.chat_ignore_and_continue
                        : R.string.go_to_recharge)
                .setOutsideCancelable(true)
                .show();
    }

    /**
     * Expects a message with a receiver (set by fillMessageUsers) and a non-null messageBean. The
     * server timestamp replaces the local time before the row is redrawn and the list is locked.
     * The cursor then moves to the first message's id.
     */
    private void onSendSuccess(MessageInfo messageInfo, Message messageBean) {
        messageInfo.getImMessage().setStatus("sendSuccsess");
        messageInfo.getImMessage().setTime(messageBean.getTimestamp());
        messageInfo.getImMessage().setIs_stranger(isStranger);
        updateMessageStatus(messageInfo, true);
        chatFragment.lockMessageList();
        if (chatFragment.getMessages().size() > 0) {
            lastChatId = chatFragment.getMessages().get(0).getMsgId();
        }
        // The list-update event carries the partner's avatar and name, the send time and the
        // message text. Video, image and voice sends replace the text with a localized digest, and
        // a gift digest is built from the gift count and gift name, for example 3 and the gift's
        // name.
        HnSendMsgUpdataMsgListEvent contentEvent = new HnSendMsgUpdataMsgListEvent(
            messageInfo.getImMessage().getToUser().getUser_avatar(),
            messageInfo.getImMessage().getToUser().getUser_nickname(),
            messageInfo.getImMessage().getTime(),
            messageInfo.getContent(),
            friendMsgBean.getFriendUid()
        );
        contentEvent.setIs_stranger(isStranger);
        if ("video".equals(messageInfo.getImMessage().getMsgType())) {
            contentEvent.setContent(getString(R.string.chat_send_video_digest));
        } else if ("image".equals(messageInfo.getImMessage().getMsgType())) {
            contentEvent.setContent(getString(R.string.chat_send_image_digest));
        } else if ("voice".equals(messageInfo.getImMessage().getMsgType())) {
            contentEvent.setContent(getString(R.string.chat_send_voice_digest));
        } else if ("gift".equals(messageInfo.getImMessage().getMsgType())) {
            contentEvent.setContent(getString(
                R.string.chat_send_gift_digest,
                messageInfo.getImMessage().getGift().getGiftNum(),
                messageInfo.getImMessage().getGift().getGiftName()
            ));
        }
        EventBus.getDefault().post(contentEvent);
    }

    private void sendRedpacketMessage(String title, String money, String type) {
        // Builds a red packet message with its coin amount and state, shows it and sends it like
        // any other message.
        IMMessageImpl messageImpl = MessageBuilder.createRedpacketMessage(friendMsgBean.getFriendUid(), "p2p", title);
        messageImpl.setRepacket_coin(money);
        messageImpl.setRepacket_state(type);
        fillMessageUsers(messageImpl, false);
        MessageInfo messageInfo = new MessageInfo(messageImpl);
        chatFragment.addMessage(messageInfo);
        sendIm(messageInfo, false);
    }

    private void fillMessageUsers(IMMessageImpl messageImpl, boolean isOnce) {
        // The receiver is the partner and the sender is the signed-in user. isOnce sets the read
        // type to "once"; among the send callbacks, only the video path can pass true.
        messageImpl.setReadType(isOnce ? "once" : "normal");
        messageImpl.setToUser(new IMMessageImpl.UserBean(
                friendMsgBean.getFriendHead(),
                friendMsgBean.getFriendUid(),
                friendMsgBean.getFriendName()));
        messageImpl.setFromUser(new IMMessageImpl.UserBean(
                HnUserControl.getInstance().getUserAvatar(),
                HnUserControl.getInstance().getUserId(),
                HnUserControl.getInstance().getUserNickname()));
    }

    private void onPrivateRedpacketEvent(Object event) {
        // The payload's object is the message itself; it is shown only when its receiver is the
        // current partner. This method adds and updates it but does not send it.
        if (isFinishing()) {
            return;
        }
        EventBusBean eb = (EventBusBean) event;
        MessageInfo messageInfo = (MessageInfo) eb.getObj();
        if (messageInfo != null && friendMsgBean.getFriendUid().equals(messageInfo.getToUser().getUser_id())) {
            chatFragment.addMessage(messageInfo);
            // pos 0 means success, and the other object is the server Message that supplies the
            // timestamp. Any other pos is a failure: an other object of "Y" marks the message
            // forbidden, and anything else marks it failed.
            if (eb.getPos() == 0) {
                //发送成功
                onSendSuccess(messageInfo, (Message) eb.getOtherObj());
            } else {
                if ("Y".equals(eb.getOtherObj())) {
                    markSendForbidden(messageInfo);
                } else {
                    updateMessageStatus(messageInfo, false);
                }
            }
        }
    }

    private void sendPrivateMessage(final MessageInfo messageInfo, boolean isResend) {
        // The current stranger flag is stamped on the message before sending.
        if (isFinishing()) {
            return;
        }
        if (gson == null) {
            gson = GsonFactory.getSingletonGson();
        }
        if (messageInfo != null && messageInfo.getImMessage() != null) {
            messageInfo.getImMessage().setIs_stranger(isStranger);
        }
        ImMessageSender.sendMessage(
                friendMsgBean.getFriendUid(),
                messageInfo,
                new ImMessageSender.MessageSendCallback() {
                    @Override
                    public void onSuccess(Message chatServerModel, String rawJson) {
                        if (isFinishing()) {
                            return;
                        }
                        // When the server echoes data, it is parsed as a MessageInfo to refresh
                        // the stranger flag, and only a non-empty value replaces it. A parse
                        // failure is ignored so that success handling still runs.
                        try {
                            if (chatServerModel != null) {
                                byte[] data = chatServerModel.getData();
                                if (data != null) {
                                    MessageInfo serverInfo = gson.fromJson(
                                            new String(data), MessageInfo.class);
                                    if (serverInfo != null && serverInfo.getImMessage() != null
                                            && !TextUtils.isEmpty(serverInfo.getImMessage().getIs_stranger())) {
                                        isStranger = serverInfo.getImMessage().getIs_stranger();
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        messageInfo.setRawMessage(chatServerModel);
                        onSendSuccess(messageInfo, chatServerModel);
                    }

                    @Override
                    public void onFailure(int code, String errDesc, boolean sendSuccess) {
                        if (isFinishing()) {
                            return;
                        }
                        // Code 120006 marks the message forbidden without a toast. Every other
                        // failure marks it failed and shows the server's text.
                        if (code == 120006) {
                            ImLog.warn(LogStep.SEND, "sendPrivate forbidden code=" + code + " desc=" + errDesc, null);
                            markSendForbidden(messageInfo);
                        } else {
                            ImLog.warn(LogStep.SEND, "sendPrivate fail code=" + code + " desc=" + errDesc, null);
                            updateMessageStatus(messageInfo, false);
                            ToastUtils.show(errDesc);
                        }
                    }
                });
    }

    private void sendIm(final MessageInfo messageInfo, final boolean isResend) {
        // The send runs through the first callback given to the IM connection manager; the second
        // callback receives a result text that is shown as a toast.
        if (isFinishing()) {
            return;
        }
        ImConnectionManager.whenReady(
                () -> sendMessageInternal(messageInfo, isResend),
                resultMessage -> showConnectingToast(resultMessage));
    }

    private static void showConnectingToast(String resultMessage) {
        // A null or empty result falls back to the localized connecting text.
        String message = (resultMessage == null || resultMessage.isEmpty())
                ? ViewUtils.getString(R.string.nl_im_connecting_toast)
                : resultMessage;
        ToastUtils.show(message);
    }

    private void sendMessageInternal(MessageInfo messageInfo, boolean isResend) {
        sendPrivateMessage(messageInfo, isResend);
    }

    /**
     * 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void destoryMsgSuccess(EventBusBean eventBean) {
        // "message_forbid" and "EventBus_ChatChangeState" reload history from the newest page.
        // "EventBus_SubmitResult" treats the event's pos as a list index, ignores -1 or any index
        // past the end, and sets that message's order action_status to 1 before redrawing it.
        if (isFinishing()) return;
        if (eventBean == null) {
            return;
        }

        if ("message_forbid".equals(eventBean.getType())) {
            loadChatHistory(false);
        } else if ("EventBus_SubmitResult".equals(eventBean.getType())) {//状态变更
            if (eventBean.getPos() == -1 || eventBean.getPos() >= chatFragment.getMessages().size()) {
                return;
            }

            chatFragment.getMessages().get(eventBean.getPos()).getImMessage().getOrder().setAction_status(1);
            chatFragment.getMessageAdapter().notifyItemChanged(eventBean.getPos());

        } else if ("EventBus_ChatChangeState".equals(eventBean.getType())) {
            loadChatHistory(false);
        }
    }

    /**
     * Only "privateMsg" events are handled, tested in this order: the signed-in user's own
     * intimacy_relation messages, then notices or anything from the partner, then order messages
     * involving the partner, then voice_call messages addressed to the partner. Because the second
     * test catches every type from the partner, the order and voice_call branches only see
     * messages from someone else. Each accepted message is appended at the end, and the list jumps
     * to the newest row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void receivePrivateEvent(MessageInfo messageInfo) {
        if (isFinishing()) {
            return;
        }
        if (messageInfo == null) {
            return;
        }
        if ("privateMsg".equals(messageInfo.getType())) {
            String fromUserId = messageInfo.getImMessage().getFromUser().getUser_id();
            if (!TextUtils.isEmpty(fromUserId) && HnUserControl.getInstance().isSelf(fromUserId)) {
                if ("intimacy_relation".equals(messageInfo.getImMessage().getMsgType())) {
                    chatFragment.getMessages().add(messageInfo);
                    chatFragment.getMessageAdapter().notifyItemInserted(chatFragment.getMessages().size());
                    scrollChatList(false, 0);
                    return;
                }
            }

            if ("notice".equals(messageInfo.getImMessage().getMsgType()) ||
                    (!TextUtils.isEmpty(fromUserId) && friendMsgBean.getFriendUid().equals(fromUserId))) {

                if (messageInfo.getImMessage().getFromUser() == null) {
                    messageInfo.getImMessage().setFromUser(new IMMessageImpl.UserBean());
                }
                // Messages taken here get the frame and bubble last loaded into friendMsgBean, so
                // they match the history rows.
                messageInfo.getImMessage().getFromUser().setUser_frame_source(friendMsgBean.getUser_frame_source());
                messageInfo.getImMessage().getFromUser().setUser_bubble_info(friendMsgBean.getUser_bubble_info());

                chatFragment.getMessages().add(messageInfo);
                chatFragment.getMessageAdapter().notifyItemInserted(chatFragment.getMessages().size());
                scrollChatList(false, 0);
            } else if ("order".equals(messageInfo.getImMessage().getMsgType())) {       //接单
                if (friendMsgBean == null) {
                    return;
                }

                // An order message is shown only when the partner is its sender or its receiver.
                if (!friendMsgBean.getFriendUid().equals(fromUserId) &&
                        !friendMsgBean.getFriendUid().equals(messageInfo.getImMessage().getToUser().getUser_id())) {
                    return;
                }

                if (messageInfo.getImMessage().getFromUser() == null) {
                    messageInfo.getImMessage().setFromUser(new IMMessageImpl.UserBean());
                }

                messageInfo.getImMessage().getFromUser().setUser_frame_source(friendMsgBean.getUser_frame_source());
                messageInfo.getImMessage().getFromUser().setUser_bubble_info(friendMsgBean.getUser_bubble_info());

                chatFragment.getMessages().add(messageInfo);
                chatFragment.getMessageAdapter().notifyItemInserted(chatFragment.getMessages().size());
                scrollChatList(false, 0);
            } else if ("voice_call".equals(messageInfo.getImMessage().getMsgType())) {//音频通话

                // A voice call record is shown only when it is addressed to the partner.
                if (!friendMsgBean.getFriendUid().equals(messageInfo.getImMessage().getToUser().getUser_id())) {
                    return;
                }

                if (messageInfo.getImMessage().getFromUser() == null) {
                    messageInfo.getImMessage().setFromUser(new IMMessageImpl.UserBean());
                }
                messageInfo.getImMessage().getFromUser().setUser_frame_source(friendMsgBean.getUser_frame_source());
                messageInfo.getImMessage().getFromUser().setUser_bubble_info(friendMsgBean.getUser_bubble_info());

                chatFragment.getMessages().add(messageInfo);
                chatFragment.getMessageAdapter().notifyItemInserted(chatFragment.getMessages().size());
                scrollChatList(false, 0);
            } else if ("intimacy_relation".equals(messageInfo.getImMessage().getMsgType())) {

            }
        }
    }

    /**
     * 聊天页面里面发送礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onCallVoiceSendGift(HnCallVoiceSendGiftEventBusBean hnCallVoiceSendGiftEventBusBean) {
        // Builds a gift message from a gift sent during a voice call and shows it in the list.
        // Unlike sendGiftMessage, it is not sent over IM from here. A non-empty gift source
        // overrides the builder's value.
        if (hnCallVoiceSendGiftEventBusBean == null) {
            return;
        }

        if (hnCallVoiceSendGiftEventBusBean.getHnGiftSendSucceccBean() == null) {
            return;
        }

        HnGiftSendSucceccBean model = hnCallVoiceSendGiftEventBusBean.getHnGiftSendSucceccBean();

        IMMessageImpl messageImpl = MessageBuilder.createGiftMessage(friendMsgBean.getFriendUid(), "p2p", model);

        if (messageImpl.getGift() != null) {
            if (!TextUtils.isEmpty(model.getGift_source())) {
                messageImpl.getGift().setGift_source(model.getGift_source());
            }
        }

        fillMessageUsers(messageImpl, false);

        MessageInfo messageInfo = new MessageInfo(messageImpl);
        chatFragment.addMessage(messageInfo);
    }

    @Override
    public void onSuccess(HnGiftSendSucceccBean dBean) {
        // Called by the gift and gift-wall dialogs after a gift is sent; the gift then goes out as
        // a chat message.
        sendGiftMessage(dBean);
    }

    private void sendGiftMessage(HnGiftSendSucceccBean dBean) {
        // Builds the message the same way as onCallVoiceSendGift, but also sends it through
        // sendIm.
        IMMessageImpl messageImpl = MessageBuilder.createGiftMessage(friendMsgBean.getFriendUid(), "p2p", dBean);

        if (messageImpl.getGift() != null) {
            if (!TextUtils.isEmpty(dBean.getGift_source())) {
                messageImpl.getGift().setGift_source(dBean.getGift_source());
            }
        }

        fillMessageUsers(messageImpl, false);

        MessageInfo messageInfo = new MessageInfo(messageImpl);
        chatFragment.addMessage(messageInfo);

        sendIm(messageInfo, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On return, audio playback is paused and reset, this page is recorded as current, and the
     * partner is marked as the open conversation.
     */
    @Override
    public void onResume() {
        super.onResume();
        //暂停播放
        AudioPlayer.pause();
        ChannelType.setCurrentPage(getClass().getSimpleName());
        AudioPlayer.reset();

        SharedPrefs.putString2("NOW_PRIVITE_CHAT_ID", friendMsgBean.getFriendUid());//存当前聊天
        if (isFinishing()) {
            if (messageBiz != null && friendMsgBean != null) {
                messageBiz.clearUnread(friendMsgBean.getFriendUid());
                EventBus.getDefault().post(new EventBusBean(0, "Msg_Clear_UnRead", friendMsgBean.getFriendUid()));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the screen is closing, the partner's unread count is cleared through messageBiz and
        // "Msg_Clear_UnRead" is posted with the partner id. The open-conversation key is emptied
        // on every pause.
        if (isFinishing()) {
            if (messageBiz != null && friendMsgBean != null) {
                messageBiz.clearUnread(friendMsgBean.getFriendUid());
                EventBus.getDefault().post(new EventBusBean(0, "Msg_Clear_UnRead", friendMsgBean.getFriendUid()));
            }
        }
        SharedPrefs.putString2("NOW_PRIVITE_CHAT_ID", "");
    }

    @Override
    public void onDestroy() {
        // Clears the open-conversation key and removes the EventBus registration made in
        // onCreateNew.
        super.onDestroy();
        SharedPrefs.putString2("NOW_PRIVITE_CHAT_ID", "");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A reused instance switches partner here. setIntent must come first so that
        // initIntentData reads the new extras. Then the fragment gets the new id, and history,
        // detail and skill info are reloaded from the start.
        super.onNewIntent(intent);
        setIntent(intent);
        initIntentData();
        if (chatFragment != null) {
            chatFragment.setUid(friendMsgBean.getFriendUid());
        }
        loadChatHistory(false);
        if (friendMsgBean != null) {
            loadUserDetail(friendMsgBean.getFriendUid());

            if (skillBiz != null) {
                skillBiz.loadSkillChatInfo(friendMsgBean.getFriendUid());
            }
        }
    }

    //用户信息数据
    public void loadUserDetail(String userId) {
        // Posts the partner id and applies the returned profile on success; a failed request
        // changes nothing.
        HnHashMap map = new HnHashMap();
        map.put("to_user_id", userId);
        PostRequest postRequest = OkGo.post(NetConstant.setHttpUrl("/user/user/index")).params(map);
        postRequest.isMultipart(true).execute(new JsonCallback<HnUserMessageDetailModel>() {
            @Override
            public void onRequestFailure(int errCode, String errDesc) {
                if (isFinishing()) return;
            }

            @Override
            public void onRequestSuccess(HnUserMessageDetailModel model, String errDesc) {
                if (isFinishing()) return;

                // The model is assumed non-null here. getD() may be null, in which case only the
                // title icon is reset.
                userDetail = model.getD();

                // The agent icon appears beside the title only when the detail says to show it;
                // otherwise any left drawable is cleared.
                if (model.getD() != null && model.getD().getUserShowNew()) {
                    LevelIconUtils.showAgentIcon(mTvTitleName, model.getD().getUser_agent_category());
                } else {
                    if (mTvTitleName != null) {
                        mTvTitleName.setLeftDrawable(0);
                    }
                }

                if (userDetail == null) return;

                // The service badge follows the detail's group flag, and the online badge shows
                // only for online flag "Y".
                mIvService.setVisibility(HnUserControl.getInstance().isServiceAccount(userDetail.getUser_group_flg()) ? View.VISIBLE : View.GONE);
                if (mTvOnlineType != null) {
                    mTvOnlineType.setVisibility("Y".equals(userDetail.getUser_online_flg()) ? View.VISIBLE : View.GONE);
                }

                if (friendMsgBean == null) {
                    friendMsgBean = new HnChatFriendMsgBean();
                }

                // Frame and bubble are stored on the partner bean so that later incoming and
                // history messages use them.
                friendMsgBean.setUser_bubble_info(userDetail.getUser_bubble_info());
                friendMsgBean.setUser_frame_source(userDetail.getUser_frame_source());

                // The room banner shows only when the partner is in a room whose id is not "0" and
                // whose open flag is "Y"; otherwise it is hidden with empty values.
                if (userDetail.getUser_enter_room() != null
                    && !"0".equals(userDetail.getUser_enter_room().getRoom_id())
                    && "Y".equals(userDetail.getUser_enter_room().getRoom_open_flg())) {
                    if (chatFragment != null) {
                        chatFragment.showRoom(
                            true,
                            userDetail.getUser_enter_room().getRoom_id(),
                            userDetail.getUser_enter_room().getRoom_cover()
                        );
                    }
                } else {
                    if (chatFragment != null) {
                        chatFragment.showRoom(false, "", "");
                    }
                }

                updateFollowStatus(userDetail.getUser_follow_flg());
            }
        });
    }

    @Override
    public void onWall(String roomId, String name, String img, String userIcon, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> seat, String room_detail_background_source, boolean is_music_room, boolean is_audio_music_room, HnGiftEvent mGiftEvent) {
        HnGiftWallDialog.newInstance(roomId, name, img, userIcon, seat, room_detail_background_source, is_music_room, is_audio_music_room, mGiftEvent)
                .setOnSendGiftListener(HnChatActivity.this)
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void requesting() {
        showDoing("", null);
    }

    @Override
    public void requestSuccess(String functionName, String functionSubName, Object result) {
        if (isFinishing()) return;
        if (skillBiz == null) return;

        done();

        if ("OrderUserFinish".equals(functionName)) {//完成订单
            setTipDialog(getString(R.string.chat_transaction_success), 2);
            // A position past the end returns; -1 passes that test but is skipped by the next one.
            // For a valid position the order row gets action_status 1 and is redrawn. The comment
            // dialog then opens with the message sender's avatar and nickname and the skill's name
            // and id.
            int pos = Integer.parseInt(functionSubName);
            if (pos >= chatFragment.getMessages().size()) {
                return;
            }
            if (pos != -1) {
                try {
                    chatFragment.getMessages().get(pos).getImMessage().getOrder().setAction_status(1);
                    chatFragment.getMessageAdapter().notifyItemChanged(pos);

                    IMMessageImpl details = chatFragment.getMessages().get(pos).getImMessage();
                    HnSkillOrderCommentDialog.newInstance(details.getOrder().getOrder_id(),
                                    details.getFromUser().getUser_avatar(),
                                    details.getFromUser().getUser_nickname(),
                                    details.getOrder().getSkill_name(),
                                    details.getOrder().getSkill_id()
                            , false)
                            .show(getSupportFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("OrderUserConfirmFinish".equals(functionName)) {//确认完成订单
            ToastUtils.showInfo(getString(R.string.chat_order_completed));
            // Confirming completion follows the same steps, with an info toast in place of the tip
            // dialog.
            int pos = Integer.parseInt(functionSubName);
            if (pos >= chatFragment.getMessages().size()) {
                return;
            }
            if (pos != -1) {
                try {
                    chatFragment.getMessages().get(pos).getImMessage().getOrder().setAction_status(1);
                    chatFragment.getMessageAdapter().notifyItemChanged(pos);


                    IMMessageImpl details = chatFragment.getMessages().get(pos).getImMessage();
                    HnSkillOrderCommentDialog.newInstance(details.getOrder().getOrder_id(),
                                    details.getFromUser().getUser_avatar(),
                                    details.getFromUser().getUser_nickname(),
                                    details.getOrder().getSkill_name(),
                                    details.getOrder().getSkill_id()
                            , false)
                            .show(getSupportFragmentManager(), "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("OrderApplyFinish".equals(functionName)) {//提交成功
            // Applying to finish, accepting and starting service only set action_status 1 on the
            // row at that position; -1 or a position past the end is ignored.
            int pos = Integer.parseInt(functionSubName);
            if (pos == -1 || pos >= chatFragment.getMessages().size()) {
                return;
            }

            try {
                chatFragment.getMessages().get(pos).getImMessage().getOrder().setAction_status(1);
                chatFragment.getMessageAdapter().notifyItemChanged(pos);
            } catch (Exception e) {
            }
        } else if ("OrderAccept".equals(functionName)) {//接单成功
            int pos = Integer.parseInt(functionSubName);
            if (pos == -1 || pos >= chatFragment.getMessages().size()) {
                return;
            }

            try {
                chatFragment.getMessages().get(pos).getImMessage().getOrder().setAction_status(1);
                chatFragment.getMessageAdapter().notifyItemChanged(pos);
            } catch (Exception e) {

            }
        } else if ("OrderSendStart".equals(functionName)) {//开始服务
            int pos = Integer.parseInt(functionSubName);
            if (pos == -1 || pos >= chatFragment.getMessages().size()) {
                return;
            }

            try {
                chatFragment.getMessages().get(pos).getImMessage().getOrder().setAction_status(1);
                chatFragment.getMessageAdapter().notifyItemChanged(pos);
            } catch (Exception e) {

            }
        } else if ("CallVoiceUser".equals(functionName)) {//拨打语音
            HnCallUserModel model = (HnCallUserModel) result;

            // The call screen opens only when the response names a matched recipient; otherwise
            // nothing happens.
            if (model.getD() != null && model.getD().getRecipient_match_user() != null) {
                HnCallVoiceActivity.start(this, model.getD(), true);
            }
        } else if ("SkillChatInfo".equals(functionName)) {//技能列表
            HnChatSkillModel model = (HnChatSkillModel) result;

            if (model == null || model.getD() == null) {
                return;
            }

            // A non-empty skill list shows the horizontal skill strip and hides the profile card.
            // Without skills, the profile card appears only when both user info and visit stats
            // are present; otherwise both views are hidden.
            if (model.getD().getSkill_list() != null && model.getD().getSkill_list().size() > 0) {

                skillAdapter.setList(model.getD().getSkill_list());

                mRecyclerSkill.setVisibility(View.VISIBLE);
                mRlUser.setVisibility(View.GONE);

            } else {
                if (model.getD().getTo_user_info() != null && model.getD().getVisit_stat() != null) {

                    mRecyclerSkill.setVisibility(View.GONE);
                    mRlUser.setVisibility(View.VISIBLE);
                    showVisitStats(model.getD().getVisit_stat());

                    // An empty constellation, job or city falls back to the localized
                    // "confidential" text. Job and city are wrapped in their labelled formats.
                    if (TextUtils.isEmpty(model.getD().getTo_user_info().getUser_constellation())) {
                        mTvStar.setText(R.string.chat_profile_confidential);
                    } else {
                        mTvStar.setText("" + model.getD().getTo_user_info().getUser_constellation());
                    }

                    if (TextUtils.isEmpty(model.getD().getTo_user_info().getUser_profession())) {
                        mTvJob.setText(getString(R.string.chat_job_with_value, getString(R.string.chat_profile_confidential)));
                    } else {
                        mTvJob.setText(getString(R.string.chat_job_with_value, model.getD().getTo_user_info().getUser_profession()));
                    }

                    if (TextUtils.isEmpty(model.getD().getTo_user_info().getUser_city())) {
                        mTvCity.setText(getString(R.string.chat_city_with_value, getString(R.string.chat_profile_confidential)));
                    } else {
                        mTvCity.setText(getString(R.string.chat_city_with_value, model.getD().getTo_user_info().getUser_city()));
                    }

                    FrescoImageUtilsKt.loadImage(mIvUserHead, model.getD().getTo_user_info().getUser_avatar());

                    // Gender "male" leaves the four labels unselected; any other value, including
                    // null, selects them.
                    if (mTvStar != null) {
                        mTvStar.setSelected(!("male".equals(model.getD().getTo_user_info().getUser_gender())));
                    }

                    if (mTvJob != null) {
                        mTvJob.setSelected(!("male".equals(model.getD().getTo_user_info().getUser_gender())));
                    }

                    if (mTvCity != null) {
                        mTvCity.setSelected(!("male".equals(model.getD().getTo_user_info().getUser_gender())));
                    }

                    if (mTvSexAndAge != null) {
                        mTvSexAndAge.setSelected(!("male".equals(model.getD().getTo_user_info().getUser_gender())));
                        // The age shown is computed from the birth value by DateUtils.getAge.
                        mTvSexAndAge.setText("" + DateUtils.getAge(model.getD().getTo_user_info().getUser_birth()));
                    }
                } else {
                    if (mRecyclerSkill != null) {
                        mRecyclerSkill.setVisibility(View.GONE);
                    }

                    if (mRlUser != null) {
                        mRlUser.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void requestFail(String functionName, int functionSubName, String errDesc) {
        if (isFinishing()) return;
        if (skillBiz == null) return;

        done();

        if ("OrderApplyFinish".equals(functionName) && functionSubName == 10078) {
            ToastUtils.show(errDesc);
        } else if ("OrderUserConfirmFinish".equals(functionName)
            || "OrderAccept".equals(functionName)) {
            ToastUtils.showInfo(errDesc);

            if (functionSubName != -1) {
                if (functionSubName < chatFragment.getMessages().size()) {
                    chatFragment.getMessages().get(functionSubName).getImMessage().getOrder().setAction_status(1008);
                    chatFragment.getMessageAdapter().notifyItemChanged(functionSubName);
                }
            }

        } else if ("OrderSendStart".equals(functionName)
            || "OrderDetail".equals(functionName)
            || "OrderApplyFinish".equals(functionName)
        ) {
            ToastUtils.showInfo(errDesc);

            if (functionSubName != -1) {
                if (functionSubName < chatFragment.getMessages().size()) {
                    chatFragment.getMessages().get(functionSubName).getImMessage().getOrder().setAction_status(1008);
                    chatFragment.getMessageAdapter().notifyItemChanged(functionSubName);
                }
            }
        } else if ("SkillChatInfo".equals(functionName)) {
            // A failed skill lookup hides both the skill strip and the profile card.
            ViewGroup recyclerView = mRecyclerSkill;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }

            RelativeLayout relativeLayout = mRlUser;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
        } else if ("CallVoiceUser".equals(functionName)) { //呼叫API
            // A failed call lookup shows the server text in a dialog with a single acknowledge
            // button that does nothing else.
            CommDialog.newInstance(this)
                    .setRightText(R.string.i_know)
                    .setContent(errDesc)
                    .setSureListener(new CommDialog.SureListener() {
                        @Override
                        public void sureClick() {
                        }
                    })
                    .show();
        } else {
            ToastUtils.show(errDesc);
        }
    }

    /**
     * Collapsing sets the label to "expand" and selects it; expanding sets "collapse" and
     * unselects it. Nothing happens before showVisitStats has created the inner list.
     */
    private Unit onExpandClick(TextView view) {
        if (goldInfoRecycler != null && evUserInfo != null && tvExpand != null) {
            if (evUserInfo.isExpanded()) { //收缩
                evUserInfo.collapse();
                tvExpand.setText(R.string.chat_expand);
                tvExpand.setSelected(true);
            } else { //展开
                evUserInfo.expandHidden();
                tvExpand.setText(R.string.chat_collapse);
                tvExpand.setSelected(false);
            }
        }
        return null;
    }

    /**
     * Each call inflates new expandable content and attaches a new vertical adapter holding the
     * stats. It resets the panel to collapsed and hidden with the "expand" label, and throttles
     * the toggle's clicks to one per 1000 ms. A null or empty list hides the toggle instead.
     */
    private void showVisitStats(List<HnChatSkillModel.DBean.VisitStatBean> visitStatBeanList) {
        if (tvExpand == null)
            return;

        if (visitStatBeanList != null && visitStatBeanList.size() > 0) {
            tvExpand.setVisibility(View.VISIBLE);

            if (evUserInfo != null) {
                View chatGoldInfo = getLayoutInflater().inflate(R.layout.expand_chat_gold_info, null);

                goldInfoRecycler = chatGoldInfo.findViewById(R.id.rvGoldInfo);

                evUserInfo.setContentView(chatGoldInfo);
            }

            if (goldInfoRecycler != null) {
                goldInfoRecycler.setLayoutManager(new HnLinearLayoutManager(HnChatActivity.this, RecyclerView.VERTICAL, false));
                goldInfoRecycler.setHasFixedSize(true);
                goldInfoAdapter = new ChatGoldInfoAdapter();
                goldInfoRecycler.setAdapter(goldInfoAdapter);
            }

            if (tvExpand != null && evUserInfo != null) {
                tvExpand.setText(R.string.chat_expand);
                tvExpand.setSelected(true);
                evUserInfo.setExpand(false);
                evUserInfo.setVisibility(View.GONE);
            }

            if (goldInfoAdapter != null) {
                goldInfoAdapter.setList(visitStatBeanList);
            } else {
                if (evUserInfo != null) {
                    evUserInfo.setExpand(false);
                }
            }

            if (tvExpand != null) {
                AndroidViewExtKt.clickWithTrigger(tvExpand, 1000L, view -> onExpandClick(view));
            }
        } else {
            tvExpand.setVisibility(View.GONE);
        }
    }

    private void initChatFragment() {
        chatFragment = new ChatFragment();
        chatFragment.setRedEnvelopeListener(new ChatFragment.RedEnvelopeListener() {
            @Override
            public void onClickRedEnvelope() {
                // The red envelope button opens the private red packet sender with the partner's
                // id, name and avatar.
                LyRedpackSendPriActivity.Companion.start(HnChatActivity.this, friendMsgBean.getFriendUid(), friendMsgBean.getFriendName(), friendMsgBean.getFriendHead());
            }
        });

        //-获取传递过来的uid参数
        Bundle bundle = new Bundle();
        // Arguments are set before the transaction: not shown as a dialog, and the partner's id.
        bundle.putBoolean("dialog", false);
        bundle.putString("uid", friendMsgBean.getFriendUid());
        chatFragment.setArguments(bundle);

        // commit() only schedules the transaction, so the calls below reach the fragment object
        // before it has necessarily been attached.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mFrame, chatFragment)
                .commit();
        chatFragment.setUid(friendMsgBean.getFriendUid());
        chatFragment.setChatListener(new ChatPresenter() {

            // A text message needs a bound phone. Without one, the bind hint opens and null is
            // returned, so nothing is added. Otherwise the message is built for the partner, shown
            // at once and sent. The other send callbacks follow the same build, fill, show and
            // send order.
            @Override
            public IMessage onSendTextMsg(String s, boolean sendOnce) {
                if (!HnUserControl.getInstance().isPhoneBound()) {
                    HnBindPhoneHintActivity.luncher(HnChatActivity.this, getString(R.string.please_bind_phone_first));
                    return null;
                }
                IMMessageImpl textMessage = MessageBuilder.createTextMessage(
                        friendMsgBean.getFriendUid(), "p2p", s);
                fillMessageUsers(textMessage, false);
                MessageInfo messageInfo = new MessageInfo(textMessage);
                chatFragment.addMessage(messageInfo);
                sendIm(messageInfo, false);
                return messageInfo;
            }

            // Images are shown first and uploaded with type 1; the send happens in the upload
            // listener once the URL is known.
            @Override
            public IMessage onSendImgMsg(String filePath, boolean isCome) {
                IMMessageImpl imageMessage = MessageBuilder.createImageMessage(
                        friendMsgBean.getFriendUid(), "p2p", filePath);
                fillMessageUsers(imageMessage, false);
                MessageInfo messageInfo = new MessageInfo(imageMessage);
                chatFragment.addMessage(messageInfo);
                ChatUploader.upload(filePath, 1, messageInfo);
                return messageInfo;
            }

            // Greeting text goes straight to sendIm, without the phone check used for plain text.
            @Override
            public IMessage onSendSayHiMsg(String s) {
                IMMessageImpl sayHiMsg = MessageBuilder.createTextSayHiMessage(
                        friendMsgBean.getFriendUid(), "p2p", s);
                fillMessageUsers(sayHiMsg, false);
                MessageInfo info = new MessageInfo(sayHiMsg);
                chatFragment.addMessage(info);
                sendIm(info, false);
                return info;
            }

            // Emotions need no upload: the name is used as the file URL and the emotion id is
            // attached before sending.
            @Override
            public IMessage onSendEmotionMsg(String name, String id) {
                IMMessageImpl imageMessage = MessageBuilder.createImageEmotionMessage(
                        friendMsgBean.getFriendUid(), "p2p", name);
                fillMessageUsers(imageMessage, false);
                imageMessage.setEmotionId(id);
                MessageInfo messageInfo = new MessageInfo(imageMessage);
                chatFragment.addMessage(messageInfo);
                messageInfo.getImMessage().getFile().setFileUrl(name);
                sendIm(messageInfo, false);
                return messageInfo;
            }

            // sendOnce sets the read type to "once". Without a first-frame image, a thumbnail is
            // taken from the video and saved as a PNG named with today's yyyyMMdd date plus an MD5
            // of five random characters. The cover is uploaded first (type 1); the listener then
            // uploads the video and sends.
            @Override
            public IMessage onSendVideoMsg(String videoPath, String videoFirstFramePath, boolean sendOnce) {
                IMMessageImpl videoMessage = MessageBuilder.createVideoMessage(
                        friendMsgBean.getFriendUid(), "p2p", videoPath);
                fillMessageUsers(videoMessage, sendOnce);
                MessageInfo messageInfo = new MessageInfo(videoMessage);
                String picPath = videoFirstFramePath;
                if (TextUtils.isEmpty(picPath)) {   //没有首帧图时从视频生成封面
                    String filename = DateFormatUtils.formatNow("yyyyMMdd").toUpperCase() + EncryptUtils.encryptMD5ToString(NetworkUtils.randomString(false, 5)) + ".png";
                    picPath = FileUtils.saveBitmap(FileUtils.getVideoThumbnail(videoPath), filename).getAbsolutePath();
                }
                chatFragment.addMessage(messageInfo);
                ChatUploader.upload(picPath, 1, messageInfo);
                return messageInfo;
            }

            @Override
            public IMessage onSendVoiceMsg(long duration, String filePath) {
                // Durations above 60 are capped, so 75 becomes 60. The voice file is then uploaded
                // with type 3 and sent by the listener.
                if (duration > 60) {
                    duration = 60;
                }
                IMMessageImpl audioMessage = MessageBuilder.createAudioMessage(
                        friendMsgBean.getFriendUid(), "p2p", filePath, duration);
                fillMessageUsers(audioMessage, false);
                MessageInfo messageInfo = new MessageInfo(audioMessage);
                chatFragment.addMessage(messageInfo);
                ChatUploader.upload(filePath, 3, messageInfo);
                return messageInfo;
            }

            @Override
            public void onCallVoice() {//呼叫音频
                // Calls are refused while the shared "is_in_call_voice" flag is set. Otherwise
                // callBiz looks up the partner, and requestSuccess opens the call screen for
                // "CallVoiceUser".
                if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                    ToastUtils.show(getString(R.string.room_enter_in_call));
                    return;
                }
                callBiz.loadCallUser(friendMsgBean.getFriendUid());
            }

            // Accepting a relation request updates the row at that position with false, and
            // refusing updates it with true. The split callbacks below do the same: accept passes
            // false and refuse passes true. Non-empty error texts are shown as toasts.
            @Override
            public void onRelationAccept(final String userId, final int position) {
                if (relationShipBiz != null) {
                    relationShipBiz.acceptBuildRelation(userId, new BaseViewCallback() {
                        @Override
                        public void requesting() {

                        }

                        @Override
                        public void requestSuccess(String functionName, String functionSubName, Object result) {
                            if (isFinishing()) return;
                            if (!isFinishing() && chatFragment != null) {
                                chatFragment.updateRelationStatus(false, position);
                            }
                        }

                        @Override
                        public void requestFail(String functionName, int functionSubName, String errDesc) {
                            if (isFinishing()) return;
                            if (!TextUtils.isEmpty(errDesc)) {
                                ToastUtils.showSuccess(errDesc);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRelationRefuse(final String userId, final int position) {
                if (relationShipBiz != null) {
                    relationShipBiz.refuseBuildRelation(userId, new BaseViewCallback() {
                        @Override
                        public void requesting() {

                        }

                        @Override
                        public void requestSuccess(String functionName, String functionSubName, Object result) {

                            if (isFinishing()) return;

                            if (!isFinishing() && chatFragment != null) {
                                chatFragment.updateRelationStatus(true, position);
                            }
                        }

                        @Override
                        public void requestFail(String functionName, int functionSubName, String errDesc) {
                            if (isFinishing()) return;

                            if (!TextUtils.isEmpty(errDesc)) {
                                ToastUtils.showSuccess(errDesc);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRelationSplitAccept(final String userId, final int position) {
                if (relationShipBiz != null) {
                    relationShipBiz.agreeSplitRelation(userId, new BaseViewCallback() {
                        @Override
                        public void requesting() {

                        }

                        @Override
                        public void requestSuccess(String functionName, String functionSubName, Object result) {
                            if (isFinishing()) return;

                            if (!isFinishing() && chatFragment != null) {
                                chatFragment.updateRelationStatus(false, position);
                            }
                        }

                        @Override
                        public void requestFail(String functionName, int functionSubName, String errDesc) {

                            if (isFinishing()) return;

                            if (!TextUtils.isEmpty(errDesc)) {
                                ToastUtils.showSuccess(errDesc);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRelationSplitRefuse(final String userId, final int position) {
                if (relationShipBiz != null) {
                    relationShipBiz.disagreeSplitRelation(userId, new BaseViewCallback() {
                        @Override
                        public void requesting() {

                        }

                        @Override
                        public void requestSuccess(String functionName, String functionSubName, Object result) {
                            if (isFinishing()) return;

                            if (!isFinishing() && chatFragment != null) {
                                chatFragment.updateRelationStatus(true, position);
                            }
                        }

                        @Override
                        public void requestFail(String functionName, int functionSubName, String errDesc) {
                            if (isFinishing()) return;

                            if (!TextUtils.isEmpty(errDesc)) {
                                ToastUtils.showSuccess(errDesc);
                            }
                        }
                    });
                }
            }

            // A refresh reloads the newest page. Older messages are requested only when at least
            // 20 rows are present; with 12 rows, only the pull indicator is stopped.
            @Override
            public void loadChatLog(boolean isBefore) {
                if (!isBefore) {
                    loadChatHistory(isBefore);
                } else {
                    if (chatFragment.getMessages().size() >= 20) {
                        loadChatHistory(isBefore);
                    } else {
                        if (chatFragment != null) {
                            chatFragment.stopRefreshing();
                        }
                    }
                }
            }

            // An already-followed partner only gets an info toast; otherwise the follow request is
            // sent with flag "N".
            @Override
            public void onFollowUser() {
                if (userDetail != null && "Y".equals(userDetail.getUser_follow_flg())) {
                    ToastUtils.showInfo(ViewUtils.getString(R.string.followed_old));
                    return;
                }
                toggleFollow("N");
            }

            // Room entry uses the message-invite tracking event and passes the partner id, or null
            // when there is no partner.
            @Override
            public void enterRoom(String roomId) {
                HnRoomEnterActivity.actionStart(HnChatActivity.this, TrackEvents.Companion.getMessageInviteEnterRoom(), roomId, false, "", friendMsgBean != null ? friendMsgBean.getFriendUid() : null);
            }

            // An empty join code is ignored. The code and partner id are posted. On success,
            // categories "game" and "team" stay silent, any other category shows the server
            // message, and an empty result shows the cannot-enter text.
            @Override
            public void onMusicTeam(String joinCode) {
                if (TextUtils.isEmpty(joinCode))
                    return;

                PostRequest request = (PostRequest) ((PostRequest) ((PostRequest) OkGo
                        .post(NetConstant.setHttpUrl("/user/user/inviteCodeUser"))
                        .params("team_id", joinCode, new boolean[0]))
                        .params("user_id", friendMsgBean.getFriendUid(), new boolean[0]))
                        .isMultipart(true);

                request.execute(new JsonCallback<HnStringModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String errDesc) {
                        if (isFinishing()) return;
                        ToastUtils.show(errDesc);
                    }

                    @Override
                    public void onRequestSuccess(HnStringModel model, String errDesc) {
                        if (isFinishing()) return;
                        if (model.getD() != null) {
                            if ("game".equals(model.getD().getCategory()) || "team".equals(model.getD().getCategory()))
                                return;
                            ToastUtils.show(model.getD().getMsg());
                        } else {
                            ToastUtils.show(getString(R.string.user_home_room_cannot_enter));
                        }
                    }
                });
            }

            // Removes the row at pos from the local list and redraws; nothing else is done here.
            @Override
            public void onDeleteMsg(int pos) {//删除消息
                if (chatFragment == null) {
                    return;
                }

                MessageInfo deletMessageInfo = (MessageInfo) chatFragment.getMessages().get(pos);

                chatFragment.getMessages().remove(pos);
                chatFragment.getMessageAdapter().notifyItemRemoved(pos);
            }

            // Same local removal as deletion.
            @Override
            public void onRevokeMsg(int pos) {//撤回消息
                if (chatFragment == null) {
                    return;
                }

                MessageInfo revokeMessageInfo = (MessageInfo) chatFragment.getMessages().get(pos);

                chatFragment.getMessages().remove(pos);
                chatFragment.getMessageAdapter().notifyItemRemoved(pos);
            }

            @Override
            public void onShowGiftDialog() {
                showGiftDialog();
            }

            @Override
            public void resendMsg(final int position) {
                // Resend requires a non-negative, in-range position, a network connection and a
                // message with content; the row is then set to sending and redrawn.
                if (position < 0) return;

                if (!NetworkUtils.isConnected(ViewUtils.getContext())) {
                    ToastUtils.show(getString(R.string.current_network_unavailable_hint));
                    return;
                }

                if (position > chatFragment.getMessages().size() - 1) {
                    return;
                }
                final MessageInfo messageInfo = (MessageInfo) chatFragment.getMessages().get(position);
                if (messageInfo == null || messageInfo.getImMessage() == null) {
                    return;
                }
                if ("sending".equals(messageInfo.getImMessage().getMsgType())) {
                    return;
                }

                messageInfo.getImMessage().setStatus("sending");

                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().notifyItemChanged(position);
                }

                // A video missing either its file URL or its cover URL is uploaded again, starting
                // with the video file (type 2); with both URLs it is resent directly. Images and
                // voice are resent when their URL exists and otherwise re-uploaded with their own
                // type. "word" messages are resent directly.
                if ("video".equals(messageInfo.getImMessage().getMsgType())) {
                    if (TextUtils.isEmpty(messageInfo.getFileUrl()) || TextUtils.isEmpty(messageInfo.getImMessage().getFile().getVideoCoverUrl())) { //重新上传
                        ChatUploader.upload(messageInfo.getFilepath(),
                                2,
                                messageInfo);
                    } else {
                        sendIm(messageInfo, true);
                    }
                } else if ("image".equals(messageInfo.getImMessage().getMsgType())) {
                    if (!TextUtils.isEmpty(messageInfo.getFileUrl())) {
                        sendIm(messageInfo, true);
                    } else {
                        ChatUploader.upload(messageInfo.getFilepath(),
                                1,
                                messageInfo);
                    }
                } else if ("voice".equals(messageInfo.getImMessage().getMsgType())) {
                    if (!TextUtils.isEmpty(messageInfo.getFileUrl())) {
                        sendIm(messageInfo, true);
                    } else {
                        ChatUploader.upload(messageInfo.getFilepath(),
                                3,
                                messageInfo);
                    }
                } else if ("word".equals(messageInfo.getImMessage().getMsgType())) {
                    sendIm(messageInfo, true);
                }
            }

            @Override
            public void onSkillOrder(int pos, int type, String orderId, boolean isApprove) {
                // A position out of range or an empty order id is ignored. The position is handed
                // to skillBiz so that the result callbacks can update that row.
                if (pos < 0 || pos >= chatFragment.getMessages().size()) {
                    return;
                }

                if (TextUtils.isEmpty(orderId)) {
                    return;
                }

                IMessage iMessage = chatFragment.getMessages().get(pos);

                // For the signed-in user's own order messages, refund states open
                // HnOrderRefundDetailActivity with true, and isApprove opens
                // HnSkillOrderDownDetailActivity. Status "4" asks to confirm completion and "5"
                // opens the comment dialog; both are skipped when action_status is 1 or 1008.
                // Status "6" opens the comment dialog with its last flag true.
                if (HnUserControl.getInstance().isSelf(iMessage.getFromUserId())) {
                    if (OrderStatusUtil.isRefund(iMessage.getImMessage().getOrder().getOrder_status())) {
                        HnOrderRefundDetailActivity.start(HnChatActivity.this, orderId, true);
                        return;
                    }

                    if (isApprove) {
                        HnSkillOrderDownDetailActivity.start(HnChatActivity.this, orderId, friendMsgBean.getFriendUid());
                        return;
                    }

                    switch (iMessage.getImMessage().getOrder().getOrder_status()) {
                        case "4":
                            if (1 != iMessage.getImMessage().getOrder().getAction_status()
                                    && 1008 != iMessage.getImMessage().getOrder().getAction_status()) {

                                HnSkillSureOrderHintDialog.newInstance(orderId, R.string.skill_sure_order_finish_hint)
                                        .setListener(new HnSkillSureOrderHintDialog.SureClickListener() {
                                            @Override
                                            public void sureClick(String orderId) {
                                                skillBiz.confirmFinishOrder(orderId, pos);
                                            }
                                        })
                                        .show(getSupportFragmentManager(), "");
                            }
                            return;
                        case "5":
                            if (1 != iMessage.getImMessage().getOrder().getAction_status()
                                && 1008 != iMessage.getImMessage().getOrder().getAction_status()) {
                                HnSkillOrderCommentDialog.newInstance(orderId,
                                        iMessage.getImMessage().getFromUser().getUser_avatar(),
                                        iMessage.getImMessage().getFromUser().getUser_nickname(),
                                        iMessage.getImMessage().getOrder().getSkill_name(),
                                        iMessage.getImMessage().getOrder().getSkill_id()
                                        , false)
                                        .show(getSupportFragmentManager(), "");
                            }
                            return;
                        case "6":
                            HnSkillOrderCommentDialog.newInstance(orderId,
                                            iMessage.getImMessage().getFromUser().getUser_avatar(),
                                            iMessage.getImMessage().getFromUser().getUser_nickname(),
                                            iMessage.getImMessage().getOrder().getSkill_name(),
                                            iMessage.getImMessage().getOrder().getSkill_id()
                                    , true)
                                    .show(getSupportFragmentManager(), "");
                            return;
                    }
                } else {
                    // For messages from the partner, refund states open the refund detail with
                    // false, and isApprove opens the receiving detail. Status "1" accepts unless
                    // action_status is 1, 2, 3 or 1008. Status "2" asks to start service unless it
                    // is 1, 3 or 1008. Statuses "3" and "12" apply to finish unless it is 1 or
                    // 1008, and "6" opens the comment dialog. Other statuses do nothing.
                    if (OrderStatusUtil.isRefund(iMessage.getImMessage().getOrder().getOrder_status())) {
                        HnOrderRefundDetailActivity.start(HnChatActivity.this, orderId, false);
                        return;
                    }

                    if (isApprove) {
                        HnSkillOrderReceivingDetailActivity.launch(HnChatActivity.this, orderId, friendMsgBean.getFriendUid());
                        return;
                    }

                    switch (iMessage.getImMessage().getOrder().getOrder_status()) {
                        case "1":
                            if (2 != iMessage.getImMessage().getOrder().getAction_status()
                                    && 1 != iMessage.getImMessage().getOrder().getAction_status()
                                    && 3 != iMessage.getImMessage().getOrder().getAction_status()
                                    && 1008 != iMessage.getImMessage().getOrder().getAction_status()) {
                                skillBiz.acceptOrder(orderId, pos);
                            }
                            break;
                        case "2":
                            if (1 != iMessage.getImMessage().getOrder().getAction_status()
                                    && 3 != iMessage.getImMessage().getOrder().getAction_status()
                                    && 1008 != iMessage.getImMessage().getOrder().getAction_status()) {

                                HnSkillSureOrderHintDialog.newInstance(orderId, R.string.skill_sure_order_start_server_hint)
                                        .setListener(new HnSkillSureOrderHintDialog.SureClickListener() {
                                            @Override
                                            public void sureClick(String orderId) {
                                                skillBiz.startService(orderId, pos);
                                            }
                                        })
                                        .show(getSupportFragmentManager(), "");
                            }
                            break;
                        case "3":
                        case "12":
                            if (1 != iMessage.getImMessage().getOrder().getAction_status()
                                && 1008 != iMessage.getImMessage().getOrder().getAction_status()) {
                                skillBiz.applyFinishOrder(orderId, pos);
                            }
                            break;
                        case "6":
                            HnSkillOrderCommentDialog.newInstance(orderId,
                                    iMessage.getImMessage().getFromUser().getUser_avatar(),
                                    iMessage.getImMessage().getFromUser().getUser_nickname(),
                                    iMessage.getImMessage().getOrder().getSkill_name(),
                                    iMessage.getImMessage().getOrder().getSkill_id()
                                    , true)
                                    .show(getSupportFragmentManager(), "");
                            break;
                    }
                }
            }

            @Override
            public void onAvatarClick(int position) { //点击消息头像
                // Opens the home page of the message's sender; negative or out-of-range positions
                // and any error are ignored.
                if (position < 0)
                    return;

                if (position >= chatFragment.getMessages().size()) {
                    return;
                }

                try {
                    IMessage iMessage = chatFragment.getMessages().get(position);
                    HnUserHomeActivity.launch(HnChatActivity.this, iMessage.getFromUserId());
                } catch (Exception e) {
                }
            }
        });
        // With the voice flag from the intent, the fragment starts in voice input.
        if (switchVoice) {
            chatFragment.triggerVoiceClick();
        }
    }

    /**
     * Tells the server that the signed-in user sent three messages in a row to the partner; both
     * outcomes are ignored.
     */
    public void sendConsecutiveRepliesNotice() {
        HnHashMap map = new HnHashMap();
        map.put("to_user_id", friendMsgBean.getFriendUid());
        map.put("category", "three_consecutive_replies");

        PostRequest postRequest = OkGo.post(NetConstant.setHttpUrl("/user/message/notificationSend")).params(map);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int errCode, String errDesc) {
            }

            @Override
            public void onRequestSuccess(BaseResponseModel messageDetailModel, String errDesc) {
            }
        });
    }
}
