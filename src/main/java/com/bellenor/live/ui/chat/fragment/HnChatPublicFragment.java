/*
 * Hosts the public chat screen: it embeds a ChatPublicFragment in mFrame, answers its presenter
 * callbacks, and fills its message list from HTTP history, from IM room messages and from locally
 * built outgoing messages. HnHomeBiz results come back through requestSuccess and requestFail,
 * keyed by strings. The top-data result switches roomId and joins the IM room. A history result
 * either replaces the list or, after requestChatHistory, merges into it. Text is sent by an HTTP
 * POST whose result updates the status of the row already shown, and top messages first go through
 * a rank query and a confirmation dialog. The chatFragment message list, pendingMessages and
 * loadingHistory are the state these paths share.
 */
package com.bellenor.live.ui.chat.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.NetworkUtils;
import com.lzy.okgo.OkGo;
import com.calnotix.chatui.ChatPresenter;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.enity.MessageBuilder;
import com.calnotix.chatui.enity.MessageInfo;
import com.calnotix.chatui.ui.fragment.ChatPublicFragment;
import com.seldarel.model.HnPublicChatTopModel;
import com.seldarel.model.HnPublicMsgTopRankModel;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.im.AppImSession;
import com.bellenor.live.im.ImConnectionManager;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.recharge.RechargeMviActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.dialog.HnUserMsgDialog;
import com.bellenor.live.ui.chat.model.HnPublicChatHistoryModel;
import com.bellenor.live.ui.chat.model.HnPublicChatSendModel;

import java.util.ArrayList;
import java.util.HashSet;

import json.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HnChatPublicFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.mFrame)
    public FrameLayout mFrame;

    @BindView(R.id.mLlContent)
    public LinearLayout mLlContent;

    /**
     * Read from the arguments in initView. When true, the content wraps its height, no keyboard
     * padding listener is installed and avatar clicks open no user dialog.
     */
    private boolean isDialog = false;
    /**
     * Child list and input UI. It is created once in initChatFragment, and every message path
     * reads and changes its getMessages() list directly.
     */
    private ChatPublicFragment chatFragment;
    private HnHomeBiz homeBiz;
    /**
     * Last top-message data. applyTopMessage takes the room id and top price from it, and
     * updateTopMessageVisibility checks its top_msg user id.
     */
    private HnPublicChatTopModel.DBean topChatData;
    /**
     * Starts as the "roomId" argument and is replaced by the room id from the top data. Join,
     * leave, listen and stop calls all return early or act on whatever value it holds at that
     * moment.
     */
    private String roomId;

    // Set when history is requested via requestChatHistory; the response is then merged into the shown list
    private boolean loadingHistory = false;

    // 缓存Gson实例，避免重复创建
    private Gson gson;
    /**
     * Scratch list shared by parseHistoryItem and both history paths. It is cleared before and
     * after each use, so between calls it is expected to be empty.
     */
    private ArrayList<IMessage> pendingMessages = new ArrayList<>(); //解析历史消息的临时列表
    /**
     * Kept so onDestroyView can remove it from the activity decor view, which outlives this
     * fragment's views.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Stores roomId and isDialog under the keys "roomId" and "isDialog", which initView reads back
     * with getArguments().
     */
    public static HnChatPublicFragment newInstance(String roomId, boolean isDialog) {
        Bundle argument = new Bundle();
        argument.putString("roomId", roomId);
        argument.putBoolean("isDialog", isDialog);
        HnChatPublicFragment fragment = new HnChatPublicFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_chat_public_message;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The registration guard keeps a second initView on the same instance from registering
        // twice with EventBus, which topMsgUpdata relies on.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        this.roomId = getArguments().getString("roomId");
        this.isDialog = getArguments().getBoolean("isDialog", false);

        if (mLlContent != null) mLlContent.setPadding(0, 0, 0, 0);

        // In dialog mode both the content column and the child frame wrap their height instead of
        // using the layout's own size.
        if (isDialog) {
            mLlContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mFrame.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        //创建业务实例
        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);//监听回调
        // initChatFragment must run after homeBiz is set, because the presenter callbacks it
        // installs call homeBiz.
        initChatFragment();
    }

    @Override
    public void initData() {
        // Both requests go out together. The top response later sets roomId and may call
        // enterChatRoom, which requests history a second time with loadingHistory set, so the
        // first history reply replaces the list and a later one merges.
        homeBiz.fetchPublicChatTop();
        homeBiz.fetchPublicChatHistory(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregisters from EventBus and then leaves the IM room, using whatever roomId was last
        // set.
        leaveChatRoom();
    }

    @Override
    public void onDestroyView() {
        if (layoutListener != null && getActivity() != null) {
            View decorView = getActivity().getWindow().getDecorView();
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Under HnHotChatFragment the room is not left here. In that case applyTopMessage only
        // subscribes, through subscribeRoomIm.
        if (!(getParentFragment() instanceof HnHotChatFragment)) leaveChatRoom();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!(getParentFragment() instanceof HnHotChatFragment)) enterChatRoom();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keyboard padding listener is only installed for the embedded, non-dialog layout.
        if (!isDialog && mLlContent != null) setupKeyboardPadding(mLlContent);
    }

    /**
     * Pads the bottom of target by the part of it hidden below the visible window frame while a
     * keyboard or tall navigation area is detected, so the input stays above it.
     */
    private void setupKeyboardPadding(@NonNull View target) {
        if (getActivity() == null) return;
        final View decorView = getActivity().getWindow().getDecorView();
        // Roughly 100dp in pixels, rounded. With density 3.0 this gives (int) 300.5 = 300 px, and
        // a keyboard or navigation inset below that counts as hidden.
        final int navBarThreshold = (int) (100 * getResources().getDisplayMetrics().density + 0.5f);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Caches the last applied padding so padding is only changed, and the view only laid
            // out again, when the value actually differs.
            private int lastPadding = -1;

            @Override
            public void onGlobalLayout() {
                if (!target.isAttachedToWindow()) return;
                Rect frame = new Rect();
                decorView.getWindowVisibleDisplayFrame(frame);
                // Height of the root view that lies below the visible frame, which is where a soft
                // keyboard shows up.
                int keyboardHeight = decorView.getRootView().getHeight() - frame.bottom;
                int navBarHeight = 0;
                WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(decorView);
                if (windowInsets != null) {
                    navBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                }
                boolean keyboardVisible = navBarHeight >= navBarThreshold || keyboardHeight >= navBarThreshold;

                int[] location = new int[2];
                target.getLocationOnScreen(location);
                int targetHeight = target.getHeight();
                if (targetHeight <= 0) targetHeight = target.getMeasuredHeight();
                // With no measured height yet, the gap can't be computed, so the pass is skipped
                // and the next layout tries again.
                if (targetHeight <= 0) return;

                // How far the target's bottom reaches past the visible frame. For example, a top
                // of 1000 and a height of 1200 give a bottom of 2200; against a frame bottom of
                // 1500 the gap is 700, and with the keyboard shown the padding becomes 700.
                int gap = location[1] + targetHeight - frame.bottom;
                // A negative gap, where the target ends above the frame, becomes 0. When no
                // keyboard is detected the padding is always reset to 0.
                int newPadding = keyboardVisible ? Math.max(0, gap) : 0;

                if (newPadding != lastPadding) {
                    lastPadding = newPadding;
                    target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), newPadding);
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String key, String value, Object data) {

        // Results that arrive after the fragment has lost its activity are dropped.
        if (getActivity() == null) return;
        if (homeBiz == null) return;

        if ("PublicChatTop".equals(key)) {//公屏置顶消息

            // Caches the top data and lets applyTopMessage switch the room and join it.
            topChatData = ((HnPublicChatTopModel) data).getD();
            applyTopMessage();

        } else if ("PublicChatHistory".equals(key)) {

            HnPublicChatHistoryModel model1 = (HnPublicChatHistoryModel) data;

            if (chatFragment != null) {
                chatFragment.stopRefresh();
            }

            // Without a child list or adapter there is nothing to fill, so loadingHistory is reset
            // here. Otherwise the next reply would be treated as a merge.
            if (chatFragment == null || chatFragment.getMessageAdapter() == null) {
                loadingHistory = false;
                return;
            }

            // An empty or missing list leaves the shown messages untouched.
            if (model1.getD() == null
                    || model1.getD().getList() == null
                    || model1.getD().getList().isEmpty()) {
                loadingHistory = false;
                return;
            }

            // Merge only when history was requested via requestChatHistory and messages are already shown;
            // otherwise replace the whole list.
            if (loadingHistory && !chatFragment.getMessages().isEmpty()) {
                mergeHistoryMessages(model1);
            } else {
                // Replace path: parseHistoryItem inserts each result at index 0, so the server
                // order [A, B, C] ends up shown as [C, B, A]. The list is then swapped in
                // wholesale and scrolled to the bottom.
                pendingMessages.clear();
                for (HnPublicChatHistoryModel.DBean.ListBean item : model1.getD().getList())
                    parseHistoryItem(item);
                chatFragment.getMessages().clear();
                chatFragment.getMessages().addAll(pendingMessages);
                chatFragment.getMessageAdapter().notifyDataSetChanged();
                setScrollToPosition(false, model1.getD().getList().size());
                pendingMessages.clear();
            }
            loadingHistory = false;

        } else if ("PublicChatTopRank".equals(key)) {

            if (chatFragment != null) {
                // The send button was disabled in onSendTextMsg while the rank query ran, so it is
                // re-enabled as soon as any rank result arrives.
                chatFragment.setSendEnabled(true);
            }

            HnPublicMsgTopRankModel model = (HnPublicMsgTopRankModel) data;

            if (model.getD() == null) {
                return;
            }

            // Shows the price and the expected rank. Only a confirmation builds and sends the top
            // message, and cancelling sends nothing.
            CommDialog.create(getActivity())
                    .setDualButtons(new CommDialog.DualListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            // 构建消息
                            MessageInfo messageInfo = buildOutgoingMessage(value, true);
                            // 将消息添加到界面
                            chatFragment.addMessage(messageInfo);
                            // The false passed here does not decide top_flg. postChatMessage reads
                            // the top flag stored on the message, which buildOutgoingMessage set
                            // to true.
                            sendMessage(messageInfo, false);
                        }
                    }).setOutsideCancelable(false)
                    .setHintText(String.format(ViewUtils.getStringById(R.string.public_chat_send_top_hint),
                            model.getD().getTop_msg_coin(), HnAppConfigUtil.getDefCoinName(), model.getD().getExpected_rank()))
                    .showSafely();
        }

    }

    @Override
    public void requestFail(String key, int code, String error) {

        // On any failure the send button is re-enabled, so a failed rank query does not leave
        // input locked.
        if (getActivity() != null && homeBiz != null) {

            if (chatFragment != null) {
                chatFragment.setSendEnabled(true);
            }

            if ("PublicChatTop".equals(key)) {
                setTopMessageVisible(false);
            } else if ("PublicChatTopRank".equals(key) && 10027 == code) {
                showRechargeDialog();
            } else {
                ToastUtils.showError(error);
            }
        }
    }

    /*********************************************************
     * the application process
     *********************************************************/
    //置顶消息区域的显示，目前为空实现
    private void setTopMessageVisible(boolean visible) {
    }

    //置顶消息显示的数据
    private void applyTopMessage() {

        // Sets up the room from the top data: it takes the room id, joins the hot chat, starts
        // listening and shows the top price hint.
        if (getActivity() == null) return;

        if (topChatData == null) {
            setTopMessageVisible(false);
            return;
        }
        // Switch to the new room before history is fetched
        this.roomId = topChatData.getRoom_id();
        AppImSession.joinHotChat(this.roomId);
        // Under HnHotChatFragment it only subscribes to room messages. Otherwise enterChatRoom
        // also re-joins and requests history, which ends in a merge.
        if (getParentFragment() instanceof HnHotChatFragment) {
            subscribeRoomIm();
        } else {
            enterChatRoom();
        }

        // The top price is shown as plain text. An integer 50, for example, becomes "50".
        chatFragment.setTopHint(topChatData.getTop_msg_coin() + "");
        //若存在数据
        updateTopMessageVisibility();
    }

    //置顶用户内容的显示
    private void updateTopMessageVisibility() {
        // The top area is hidden when there is no top message or its user id is empty or "0".
        // Otherwise it is shown.
        if (topChatData == null
                || topChatData.getTop_msg() == null
                || TextUtils.isEmpty(topChatData.getTop_msg().getUser_id())
                || "0".equals(topChatData.getTop_msg().getUser_id())) {
            setTopMessageVisible(false);
        } else {
            setTopMessageVisible(true);
        }
    }

    private void showRechargeDialog() {
        if (getActivity() == null) return;
        //充值对话框
        CommDialog.create(getActivity())
                .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Re-checks the activity at click time, because the dialog can outlive the
                        // fragment's activity.
                        RechargeMviActivity.start(getActivity());
                    }
                }).setOutsideCancelable(false)
                .setHintText(String.format(ViewUtils.getStringById(R.string.user_coin_not_send_gift_to_recharge), HnAppConfigUtil.getConfigOrDefault().getCoin_name()))
                .setRightText(ViewUtils.getStringById(R.string.go_to_recharge))
                .showSafely();
    }

    /*********************************************************
     * the message deal
     *********************************************************/
    //初始化信息列表
    private void initChatFragment() {

        chatFragment = new ChatPublicFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog", isDialog);
        chatFragment.setArguments(bundle);

        // The presenter is set right after commit and before the child is attached, so every
        // callback below assumes chatFragment is already non-null.
        getChildFragmentManager().beginTransaction().replace(R.id.mFrame, chatFragment).commit();
        //聊天窗口的操作回调
        chatFragment.setChatPresenter(new ChatPresenter() {

            @Override
            public void loadChatLog(boolean showTitle) {

            }

            @Override
            public void resendMsg(int position) {

                // A negative position returns here. The range check below also rejects positions
                // past the end of the list.
                if (position < 0) return;

                if (!NetworkUtils.isNetworkAvailable(ViewUtils.getAppContext())) {
                    ToastUtils.showToast("连接失败，请检查网络是否正常");
                    return;
                }

                // Valid positions run from 0 to size-1. With 3 messages, for example, a position
                // of 3 is rejected.
                if (position < 0
                        || position > chatFragment.getMessages().size() - 1) {
                    return;
                }

                MessageInfo msg = (MessageInfo) chatFragment.getMessages().get(position);
                if (msg == null
                        || msg.getImMessage() == null
                        || "sending".equals(msg.getImMessage().getMsgType())) {
                    return;
                }

                // 更新消息状态, 显示消息加载动画
                msg.getImMessage().setStatus("sending");
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().notifyItemChanged(chatFragment.getMessages().indexOf(msg));
                }

                // Only messages of type "word" are sent again. The status of any other type stays
                // "sending".
                if ("word".equals(msg.getImMessage().getMsgType())) {
                    sendMessage(msg, true);
                }

            }

            @Override
            public IMessage onSendTextMsg(String content, boolean isTop) {

                // Users without a bound phone are sent to the bind screen and nothing is sent. The
                // send button is not disabled on this path.
                if (mActivity != null && !HnUserControl.getInstance().hasUserPhone()) {
                    HnBindPhoneHintActivity.luncher(mActivity, mActivity.getString(R.string.please_bind_phone_first));
                    return null;
                }

                // Disabled until a send result or a rank result re-enables it.
                chatFragment.setSendEnabled(false);//发送期间禁止再次发送

                // A top message is not added to the list here. It is added only after the rank
                // dialog is confirmed, so null is returned.
                if (isTop) {             //先查询置顶排名
                    homeBiz.fetchPublicChatTopRank(content);
                } else {                //发送到非置顶消息 一般的消息
                    // 构建消息
                    MessageInfo messageInfo = buildOutgoingMessage(content, false);
                    // 将消息添加到界面
                    chatFragment.addMessage(messageInfo);
                    sendMessage(messageInfo, false);
                    return messageInfo;
                }

                return null;
            }

            @Override
            public IMessage onSendVoiceMsg(long duration, String filePath) {
                return null;
            }

            @Override
            public IMessage onSendSayHiMsg(String content) {
                return null;
            }

            @Override
            public IMessage onSendEmotionMsg(String emotionKey, String emotionPath) {
                return null;
            }

            @Override
            public IMessage onSendImgMsg(String imgName, boolean isOriginal) {
                return null;
            }

            @Override
            public IMessage onSendVideoMsg(String imgPath, String widthAndHeight, boolean isTrorch) {
                return null;
            }

            @Override
            public void onCallVoice() {

            }

            @Override
            public void onShowGiftDialog() {

            }

            @Override
            public void onFollowUser() {

            }

            @Override
            public void onMusicTeam(String roomId) {

            }

            @Override
            public void onRelationAccept(String param, int type) {

            }

            @Override
            public void onRelationRefuse(String param, int type) {

            }

            @Override
            public void onRelationSplitAccept(String param, int type) {

            }

            @Override
            public void onRelationSplitRefuse(String param, int type) {

            }

            @Override
            public void enterRoom(String roomId) {

                if (!TextUtils.isEmpty(roomId)) {
                    HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getMessageInviteEnterRoom(), roomId, false, "0", null);
                }
            }

            @Override
            public void onAvatarClick(int position) {

                if (position < 0) {
                    return;
                }

                // In dialog mode, or with a position past the end, nothing happens. Any exception
                // while reading the sender id is swallowed.
                if (position < chatFragment.getMessages().size() && !isDialog) {
                    chatFragment.hideInputPanel();//隐藏输入框
                    try {
                        HnChatPublicFragment.this.showUserDialog(chatFragment.getMessages().get(position).getFromUserId());
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onRevokeMsg(int position) {
                if (chatFragment == null) {
                    return;
                }
                // Removes the row at position and redraws the whole list. onDeleteMsg below does
                // the same.
                MessageInfo messageInfo = (MessageInfo) chatFragment.getMessages().get(position);
                chatFragment.getMessages().remove(messageInfo);
                chatFragment.getMessageAdapter().notifyDataSetChanged();
            }

            @Override
            public void onDeleteMsg(int position) {
                if (chatFragment == null) {
                    return;
                }
                MessageInfo messageInfo = (MessageInfo) chatFragment.getMessages().get(position);
                chatFragment.getMessages().remove(messageInfo);
                chatFragment.getMessageAdapter().notifyDataSetChanged();
            }

            @Override
            public void onSkillOrder(int skillsPrice, int skillsTime, String skillsName, boolean isGroupChat) {

            }

        });
    }

    //IM 连接就绪后发送，否则提示连接中
    private void sendMessage(MessageInfo messageInfo, boolean isTop) {
        if (getActivity() == null) return;
        // Sends through sendTopMessage when the IM connection manager reports it is ready.
        // Otherwise showConnectingToast gets its message.
        ImConnectionManager.whenReady(
                () -> sendTopMessage(messageInfo, isTop),
                HnChatPublicFragment::showConnectingToast
        );
    }

    private void sendTopMessage(MessageInfo messageInfo, boolean isTop) {
        sendMessageWithTop(messageInfo, isTop);
    }

    private static void showConnectingToast(String msg) {
        // Falls back to the default connecting text when no message, or an empty one, is given.
        ToastUtils.showToast(msg != null && !msg.isEmpty() ? msg : ViewUtils.getStringById(R.string.nl_im_connecting_toast));
    }

    private void sendMessageWithTop(MessageInfo msg, boolean top) {
        // The top flag comes from the message itself. The boolean parameter is not used.
        postChatMessage(msg.getContent(), msg.getImMessage().isTop(), msg);
    }

    // Unified HTTP POST for sending chat messages.
    private void postChatMessage(String content, boolean isTop, MessageInfo info) {
        // Sends the message over HTTP with top_flg "Y" or "N" and the text. The send button stays
        // disabled until one of the callbacks below re-enables it.
        if (chatFragment != null) chatFragment.setSendEnabled(false);
        OkGo.<HnPublicChatSendModel>post(NetConstant.setHttpUrl("/live/publicchat/send"))
                .params("top_flg", isTop ? "Y" : "N")
                .params("content", content)
                .isMultipart(true)
                .execute(new JsonCallback<HnPublicChatSendModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // Late replies after the activity is gone are ignored, and the row keeps
                        // its current status.
                        if (getActivity() == null) return;
                        if (chatFragment != null) chatFragment.setSendEnabled(true);
                        // Marks the row "sendFail" so it can be resent through resendMsg.
                        sendMessageStatue(info, false);
                        // 10027: not enough coins
                        if (10027 == code) {
                            showRechargeDialog();
                        } else {
                            ToastUtils.showError(msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnPublicChatSendModel result, String message) {
                        if (getActivity() == null) return;
                        if (chatFragment != null) chatFragment.setSendEnabled(true);
                        // The message id comes from the object's hash, so it is local and not a
                        // server id. handleImMessage skips the server echo of our own word
                        // messages, so this row is the only copy.
                        info.getImMessage().setStatus("sendSuccsess");
                        info.getImMessage().setMessageId(info.hashCode() + "");
                        // Server values, when present, replace local ones: the coin balance, a
                        // nonzero time and the sender info.
                        if (result.getD() != null) {
                            if (!TextUtils.isEmpty(result.getD().getUser_coin()))
                                HnUserControl.getInstance().setUserCoin(result.getD().getUser_coin());
                            if (result.getD().getTime() != 0)
                                info.getImMessage().setTime(result.getD().getTime());
                            if (result.getD().getFromUser() != null)
                                info.getImMessage().setFromUser(result.getD().getFromUser());
                        }
                        sendMessageStatue(info, true);
                        // A positive interval from the server starts a cooldown of that many
                        // seconds in the input.
                        if (result.getD() != null && result.getD().getIntervalSecond() > 0 && chatFragment != null)
                            chatFragment.startCountDown(result.getD().getIntervalSecond());
                    }
                });
    }

    // 更新消息的发送状态并刷新该条
    private void sendMessageStatue(MessageInfo info, boolean success) {
        if (chatFragment != null && info != null) {
            if (success) {
                info.getImMessage().setStatus("sendSuccsess");
            } else {
                info.getImMessage().setStatus("sendFail");
            }
            // Redraws only the row of this message, found with indexOf.
            chatFragment.getMessageAdapter().notifyItemChanged(chatFragment.getMessages().indexOf(info));
        }
    }

    // 处理收到的公屏 IM 消息
    public void handleImMessage(int action, String topic, Object signal) {
        //topic：消息的 JSON 内容
        try {
            if (mActivity == null || TextUtils.isEmpty(topic) || chatFragment == null) {
                return;
            }

            if (gson == null) {
                gson = GsonFactory.getSingletonGson();
            }
            JSONObject jsonObject = new JSONObject(topic);
            // getString throws when "type" is missing. The catch below then drops the message.
            String topicType = jsonObject.getString("type");

            // Real-time public chat messages
            if ("public_chat".equals(topicType)) {
                // 查找 data字段
                JSONObject chatObj = jsonObject.getJSONObject("data");
                IMMessageImpl imMessage = gson.fromJson(chatObj.toString(), IMMessageImpl.class);
                if (imMessage == null || imMessage.getFromUser() == null) return;

                // The raw "content" field is read again as a string and, when not empty, replaces
                // whatever Gson produced for content.
                String realContent = JsonUtils.asString(chatObj.opt("content"));
                if (!TextUtils.isEmpty(realContent)) imMessage.setContent(realContent);

                // Skip own normal messages — already added locally when sent
                if ("public_chat_word".equals(imMessage.getMsgType())
                        && HnUserControl.getInstance().isCurrentUser(imMessage.getFromUser().getUser_id())) {
                    return;
                }

                imMessage.setMessageId(imMessage.hashCode() + "");
                MessageInfo msgInfo = new MessageInfo(imMessage);
                msgInfo.setType("public_chat");

                //列表已在底部时才自动滚动
                boolean shouldSmoothScroll = !chatFragment.canScrollDown();

                chatFragment.getMessages().add(msgInfo);
                chatFragment.getMessageAdapter().notifyDataSetChanged();

                if (shouldSmoothScroll) {
                    setScrollToPosition(false, 0);
                } else {//并非末尾位置
                    chatFragment.showNewMsgHint();
                }
            } else if ("red_envelope_coming".equals(topicType)) {//接收到红包类型
                HnRoomImMsgEntity msgEntity = gson.fromJson(topic, HnRoomImMsgEntity.class);
                //判定消息的接收类型
                if ("all".equals(msgEntity.getData().getGet_type())) {
                    //构建消息的显示组装
                    IMMessageImpl imMessage = new IMMessageImpl();
                    // The sender fields are copied one by one from the envelope's fuser into a
                    // chat user.
                    IMMessageImpl.UserBean fromUser = new IMMessageImpl.UserBean();//发送人
                    fromUser.setUser_id(msgEntity.getData().getFuser().getUser_id());
                    fromUser.setUser_number(msgEntity.getData().getFuser().getUser_number());
                    fromUser.setUser_nickname(msgEntity.getData().getFuser().getUser_nickname());
                    fromUser.setUser_avatar(msgEntity.getData().getFuser().getUser_avatar());
                    fromUser.setUser_frame_source(msgEntity.getData().getFuser().getUser_frame_source());
                    fromUser.setUser_show_new(msgEntity.getData().getFuser().getUser_show_new());
                    fromUser.setUser_rich_level(msgEntity.getData().getFuser().getUser_rich_level());
                    fromUser.setUser_charm_level(msgEntity.getData().getFuser().getUser_charm_level());
                    fromUser.setUser_gender(msgEntity.getData().getFuser().getUser_gender());
                    fromUser.setUser_nobility_source(msgEntity.getData().getFuser().getUser_nobility_source());
                    fromUser.setUser_title_source(msgEntity.getData().getFuser().getUser_title_source());
                    imMessage.setFromUser(fromUser);

                    IMMessageImpl.UserBean toUser = new IMMessageImpl.UserBean();
                    // Recipient id "0" marks a message to everyone, the same value
                    // buildOutgoingMessage uses.
                    toUser.setUser_id("0");
                    toUser.setUser_nickname("");
                    toUser.setUser_avatar("");
                    imMessage.setToUser(toUser);
                    imMessage.setRoom_id(msgEntity.getData().getRoom_id());
                    imMessage.setRoom_name(msgEntity.getData().getRoom_name());
                    imMessage.setContent("在【" + msgEntity.getData().getRoom_name() + "】发了一个全局红包 将在3分钟后开抢");
                    imMessage.setReadType("normal");
                    imMessage.setMsgType("public_chat_red_envelope");
                    // The message time is the current time in seconds.
                    imMessage.setTime(System.currentTimeMillis() / 1000L);
                    imMessage.setMessageId(imMessage.hashCode() + "");
                    MessageInfo msgInfo = new MessageInfo(imMessage);
                    msgInfo.setType("public_chat");

                    boolean shouldSmoothScroll = !chatFragment.canScrollDown();
                    chatFragment.getMessages().add(msgInfo);
                    chatFragment.getMessageAdapter().notifyDataSetChanged();

                    if (shouldSmoothScroll) {
                        setScrollToPosition(false, 0);
                    } else {
                        chatFragment.showNewMsgHint(); //不在底部时提示新消息
                    }

                }
            }
        } catch (Exception e) {
        }
    }

    //申请历史记录
    public void requestChatHistory() {
        if (homeBiz == null) return;
        loadingHistory = true;
        homeBiz.fetchPublicChatHistory(false);
    }

    // Parse a chat log item and fill pendingMessages (max 1 result)
    private synchronized void parseHistoryItem(HnPublicChatHistoryModel.DBean.ListBean item) {
        try {
            if (item == null || item.getPublic_chat_extra() == null) return;
            if (gson == null) gson = GsonFactory.getSingletonGson();

            // The extra object is serialized to JSON so the top-level user, content and time
            // fields can be merged into it before Gson parses the whole thing into an
            // IMMessageImpl.
            JSONObject extra = new JSONObject(gson.toJson(item.getPublic_chat_extra()));
            // Inject user/content from the top-level item into the extra JSON.
            JSONObject wrapper = new JSONObject();
            wrapper.put("user_id", item.getUser_id());
            wrapper.put("user_nickname", item.getUser_nickname());
            wrapper.put("user_avatar", item.getUser_avatar());
            wrapper.put("user_show_new", item.getUser_show_new());
            wrapper.put("public_chat_content", item.getPublic_chat_content());
            wrapper.put("public_chat_create_time", item.getPublic_chat_create_time());
            extra = JsonUtils.merge(extra, wrapper);
            if (extra == null) return;

            IMMessageImpl msg = gson.fromJson(extra.toString(), IMMessageImpl.class);
            if (msg == null || msg.getFromUser() == null || TextUtils.isEmpty(msg.getFromUser().getUser_id()))
                return;

            String realContent = JsonUtils.asString(extra.opt("content"));
            if (!TextUtils.isEmpty(realContent)) msg.setContent(realContent);

            MessageInfo msgInfo = new MessageInfo();
            msg.setSessionId(roomId);
            msg.setSessionType("GROUP");
            // The id comes from the item's hash, so it is local to this parse.
            msg.setMessageId(item.hashCode() + "");
            msg.setStatus("sendSuccsess");
            // Falls back to the item's own user_show_new when the parsed sender has none.
            if (TextUtils.isEmpty(msg.getFromUser().getUser_show_new()))
                msg.getFromUser().setUser_show_new(item.getUser_show_new());
            msg.setRoom_name(item.getPublic_chat_extra().getRoom_name());
            msg.setRoom_id(item.getPublic_chat_extra().getRoom_id());
            if (item.getPublic_chat_extra().getGift() != null)
                msg.setGift(item.getPublic_chat_extra().getGift());

            // The direction is "out" for the current user's own messages and "in" for everyone
            // else's.
            if (!HnUserControl.getInstance().isCurrentUser(msg.getFromUser().getUser_id()))
                msg.setDirect("in");
            else
                msg.setDirect("out");

            msgInfo.setImMessage(msg);
            // Inserting at 0 reverses the order of the parsed items.
            pendingMessages.add(0, msgInfo);
        } catch (Exception e) {
            // skip malformed items
        }
    }


    // Construct an outgoing public chat message.
    private MessageInfo buildOutgoingMessage(String content, boolean isTop) {
        // Builds a message from the current user to recipient "0" in roomId, with type
        // "public_chat_word". It is sent later by sendMessage.
        IMMessageImpl imMessage = MessageBuilder.initSendMessage(roomId, "GROUP");
        imMessage.setMsgType("public_chat_word");
        imMessage.setTop(isTop);
        imMessage.setContent(content);
        imMessage.setReadType("normal");
        imMessage.setToUser(new IMMessageImpl.UserBean("", "0", ""));
        imMessage.setFromUser(new IMMessageImpl.UserBean(
                HnUserControl.getInstance().getUserAvatar(),
                HnUserControl.getInstance().getUserId(),
                HnUserControl.getInstance().getUserNickname(),
                HnUserControl.getInstance().getUserNumber()
        ));
        MessageInfo msgInfo = new MessageInfo(imMessage);
        msgInfo.setType("public_chat");
        return msgInfo;
    }

    // Merge new history messages into existing chat list without full reload.
    private void mergeHistoryMessages(HnPublicChatHistoryModel model1) {

        // Build a set of existing message keys for dedup
        HashSet<String> existingKeys = new HashSet<>();
        for (IMessage m : chatFragment.getMessages()) {
            if (m instanceof MessageInfo) {
                existingKeys.add(buildMessageKey((MessageInfo) m));
            }
        }

        // Parse all list items, filter out duplicates
        int addedCount = 0;
        // Each new item is inserted at the old end of the list, which reverses the server order
        // the same way the replace path does.
        int insertAt = chatFragment.getMessages().size();

        for (HnPublicChatHistoryModel.DBean.ListBean item : model1.getD().getList()) {
            pendingMessages.clear();
            // pendingMessages is cleared before each item, so after the parse it holds either
            // nothing or exactly this item's message.
            parseHistoryItem(item);
            if (pendingMessages.isEmpty()) continue;
            MessageInfo msgInfo = (MessageInfo) pendingMessages.get(0);
            String key = buildMessageKey(msgInfo);
            if (!existingKeys.contains(key)) {
                chatFragment.getMessages().add(insertAt, msgInfo);
                existingKeys.add(key);
                addedCount++;
            }
        }
        pendingMessages.clear();

        // Refresh and scroll to the bottom when something was added
        if (addedCount > 0) {
            chatFragment.getMessageAdapter().notifyDataSetChanged();
            // When nothing new was added, the list is neither redrawn nor scrolled.
            setScrollToPosition(false, addedCount);
        }
    }

    /**
     * Returns an empty string when there is no IM message. A sender "12", time 1000 and content
     * "hi" give "12|1000|hi", and a null content becomes "null" in the key.
     */
    private String buildMessageKey(MessageInfo msgInfo) {
        if (msgInfo == null || msgInfo.getImMessage() == null) {
            return "";
        }
        IMMessageImpl impl = msgInfo.getImMessage();
        String userId = impl.getFromUser() != null ? impl.getFromUser().getUser_id() : "";
        long time = impl.getTime();
        String content = impl.getContent();
        return userId + "|" + time + "|" + content;
    }

    //滚动消息列表
    private void setScrollToPosition(boolean isHead, int position) {
        if (getActivity() != null && chatFragment.getMessages() != null && chatFragment != null) {
            // Every caller in this file passes false, so the position argument is unused and the
            // list always scrolls to the bottom.
            if (!isHead) {//滚动到底部
                if (!chatFragment.getMessages().isEmpty()) {
                    chatFragment.scrollToBottom();
                }
            } else {//滚动到指定位置
                // Only scrolls when the list has at least 2 messages and position is below the
                // last index.
                if (chatFragment.getMessages().size() > 1 && (chatFragment.getMessages().size() - 1) > position) {
                    chatFragment.scrollToPosition(position);
                }
            }
        }
    }

    private void showUserDialog(String userId) {

        // Fetches the profile of the user whose avatar was tapped, and on success shows it in
        // HnUserMsgDialog for the current room.
        HnHashMap params = new HnHashMap();
        params.put("to_user_id", userId);

        OkGo.<HnUserMessageDetailModel>post(NetConstant.setHttpUrl("/user/user/index"))
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserMessageDetailModel>() {
                    @Override
                    public void onRequestFailure(int code, String err) {

                        if (mActivity == null) {
                            return;
                        }

                        ToastUtils.showError(err);
                    }

                    @Override
                    public void onRequestSuccess(HnUserMessageDetailModel entity, String errorMsg) {

                        if (getActivity() == null) {
                            return;
                        }

                        HnUserMsgDialog.create(entity.getD(), userId, roomId)
                                .setClickListener((key, value) -> {
                                    // An "atUser" click fills the input with "@name" followed by
                                    // two spaces and opens the input panel, the same way
                                    // insertAtUser does.
                                    if ("atUser".equals(key)) {
                                        chatFragment.setInputText("@" + value + "  ");
                                        chatFragment.openInputPanel();
                                    }
                                }).show(getFragmentManager(), "userMessageDialog");
                    }
                });

    }

    /*********************************
     * public interface
     ********************************************/
    public void insertAtUser(String name) {
        // Puts "@name" followed by two spaces into the input and opens the panel. Nothing happens
        // before the child fragment exists.
        if (chatFragment != null) {
            chatFragment.setInputText("@" + name + "  ");
            chatFragment.openInputPanel();
        }
    }

    public void clearChatInput() {
        // Calls focusInput on the child. Nothing is cleared here.
        if (chatFragment != null) chatFragment.focusInput();
    }

    public void focusChatInput() {
        // Calls selectTop on the child.
        if (chatFragment != null) chatFragment.selectTop();
    }

    //隐藏输入面板
    public void resetChatList() {
        if (chatFragment != null) chatFragment.hideInputPanel();
    }

    // Enter: join chat room and request history.
    private void enterChatRoom() {
        // Joins the room, listens for its IM messages, then requests history. The history reply is
        // merged with what is already shown.
        if (TextUtils.isEmpty(roomId)) return;
        AppImSession.joinHotChat(roomId);
        subscribeRoomIm();
        requestChatHistory();
    }

    private void leaveChatRoom() {
        if (TextUtils.isEmpty(roomId)) return;
        // Stops listening before leaving the room. Either step is skipped when roomId is empty.
        stopImListening();
        AppImSession.leaveHotChat(roomId);
    }

    public void subscribeRoomIm() {
        if (TextUtils.isEmpty(roomId)) return;
        // Room messages arrive as strings through onRoomMessage and are handed on to
        // handleImMessage.
        AppImSession.listenHotChat(roomId, this::onRoomMessage);
    }

    public void stopImListening() {
        // Unlike the join and listen calls, this does not check for an empty roomId.
        AppImSession.stopHotChat(roomId);
    }

    public String getRoomId() {
        return roomId;
    }

    private void onRoomMessage(String topic) {
        // The action is always 0 and the signal null. handleImMessage uses neither.
        handleImMessage(0, topic, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topMsgUpdata(HnPublicChatTopModel.DBean.TopMsgBean bean) {
        // Runs on the main thread. It fetches the top data again, which re-runs applyTopMessage,
        // but not when this fragment sits under HnHotChatFragment.
        if (bean != null && !(getParentFragment() instanceof HnHotChatFragment)) {
            if (homeBiz != null) homeBiz.fetchPublicChatTop();
        }
    }
}
