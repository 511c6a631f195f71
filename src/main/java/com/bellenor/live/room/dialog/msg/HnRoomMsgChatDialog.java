/*
 * Shows a bottom-sheet private chat with one user. It embeds a ChatFragment, loads paged history
 * from the server, and sends text, emotion, say-hi, image, voice and video messages, where media
 * is uploaded through ChatUploader before ImMessageSender delivers it. onCreateView runs
 * initIntentData, then initChatFragment, then initListener, so mFriendBean, mTvName and
 * mMessageBiz are ready before any chat or upload callback fires. Order actions on chat rows go
 * through mSkillBiz, whose results return to requestSuccess and requestFail carrying the row
 * position. EventBus is registered in onCreate and unregistered in onDismiss; it feeds incoming
 * private messages and reload or order-result events to the main thread.
 */
package com.bellenor.live.room.dialog.msg;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.redpacketlibrary.activity.LyRedpackSendPriActivity;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.EncryptUtils;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.NotificationHelper;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.lzy.okgo.OkGo;
import com.calnotix.chatui.ChatPresenter;
import com.calnotix.chatui.ChatUploader;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.IMessage;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.calnotix.chatui.enity.MessageBuilder;
import com.calnotix.chatui.enity.MessageInfo;
import com.calnotix.chatui.ui.fragment.ChatFragment;
import com.calnotix.chatui.util.ChatManager;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnSendMsgUpdataMsgListEvent;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnChatHistoryModel;
import com.seldarel.model.HnFollowModel;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMessageBiz;
import com.bellenor.live.biz.HnRelationShipBiz;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.im.ImMessageSender;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderDownDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderReceivingDetailActivity;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderCommentDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderHintDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import app.message.Message;
import com.hn.library.utils.FileUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseViewCallback so that mSkillBiz, which receives this instance in onCreateView,
 * reports order operations back here; requestType names the operation and carries the row position
 * the call was made with.
 */
public class HnRoomMsgChatDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Set in onCreate by casting getActivity(), so the host must be a BaseActivity or the cast
     * throws ClassCastException; it supplies the window width, the support fragment manager for
     * order dialogs, and the context for the biz objects.
     */
    private BaseActivity mActivity;
    /**
     * 聊天对象信息
     */
    private HnChatFriendMsgBean mFriendBean = new HnChatFriendMsgBean();

    /**
     * Created in initChatFragment; its getMessages() list backs the message adapter, so every pos
     * argument in the chat callbacks and every msg position in requestSuccess is an index into
     * that list.
     */
    private ChatFragment mChatFragment;
    /**
     * Bound by ButterKnife in onCreateView and released by mUnbinder in onDestroyView, so it can
     * only be touched between those two points; initIntentData depends on that and runs after the
     * bind.
     */
    @BindView(R.id.mTvName)
    public HnSkinTextView mTvName;
    /**
     * Returned by ButterKnife.bind and used once, in onDestroyView, to drop the view references.
     */
    private Unbinder mUnbinder;

    /**
     * Created in initIntentData only when the friend uid is non-empty, and used there once to
     * cancel the matching notification.
     */
    private NotificationHelper mNotifyUtil;
    /**
     * Lazily filled from the GsonFactory singleton on first use in sendMessage or setServerData;
     * setServerData passes it to MessageInfo.fromChatHistoryExtra.
     */
    private Gson mGson;

    /**
     * Order actions (accept, start, submit finish, confirm finish); its results arrive in this
     * dialog's requestSuccess and requestFail because setCallback(this) is called on it.
     */
    private HnSkillBiz mSkillBiz;
    /**
     * Handles the four relation build or split answers from chat rows, each call taking its own
     * inline callback instead of this dialog.
     */
    private HnRelationShipBiz mRelationBiz;
    /**
     * Clears the partner's unread count, which happens when the dialog opens, when its view is
     * destroyed and when it is dismissed.
     */
    private HnMessageBiz mMessageBiz;
    /**
     * Profile of the chat partner from getUserMessageDetail; it stays null until that request
     * succeeds, and followUser flips its follow flag locally so onFollowUser sees the new state
     * without reloading.
     */
    private HnUserMessageDetailModel.DBean mUserBean;
    /**
     * 是否是陌生人
     */
    private String mIsStranger;
    /**
     * 聊天记录接口上次最后一条消息的id
     */
    private String mLastMsgId = "0";
    /**
     * Read from the "roomId" argument; enterRoom compares it against an invited room id, and an
     * empty value means no room switch happens.
     */
    public String mRoomId;

    /**
     * From the "mUserShowNew" argument; it picks the initial left drawable on mTvName before
     * getUserMessageDetail can replace it with the server's value.
     */
    private boolean mUserShowNew = false;
    //是否可以查看用户主页
    private boolean canLookUserHome = true;

    /**
     * @param chatFriendMsgBean 请传入正确的聊天对象
     * @return 会话框
     */
    public static HnRoomMsgChatDialog newInstance(HnChatFriendMsgBean chatFriendMsgBean, boolean userShowNew, String roomId, boolean canLookUserHome) {
        // The argument keys written here must match the ones initIntentData reads back; the bean
        // goes in as Serializable, so whatever is stored must stay serializable for the fragment
        // to be restored.
        HnRoomMsgChatDialog messageDialogChat = new HnRoomMsgChatDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", chatFriendMsgBean);
        bundle.putBoolean("mUserShowNew", userShowNew);
        bundle.putBoolean("canLookUserHome", canLookUserHome);
        bundle.putString("roomId", roomId);
        messageDialogChat.setArguments(bundle);
        return messageDialogChat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before onCreateView, so mActivity, the dialog style and ChatManager are all set up
        // before the view and ChatFragment are built.
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
        // STYLE_NO_TITLE with the bottom dialog theme; onStart then stretches the window to full
        // width and pins it to the bottom.
        setStyle(STYLE_NO_TITLE, R.style.PXBottomDialog);
        // Initialises the shared ChatManager with the host activity before any ChatFragment
        // exists.
        ChatManager.getInstance().init("image", "image", mActivity);
        // The isRegistered guard matters because EventBus throws an exception when the same
        // subscriber registers twice, which a second onCreate on a reused instance would otherwise
        // cause.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tapping outside the sheet dismisses it, which runs onDismiss and its cleanup.
        getDialog().setCanceledOnTouchOutside(true);
        // The view is inflated with the activity as context and no parent, so the dialog window
        // rather than a container sets its layout params.
        View view = View.inflate(mActivity, R.layout.dialog_room_msg_chat, null);
        //view绑定
        mUnbinder = ButterKnife.bind(this, view);
        // The biz objects must exist before initIntentData, which calls mMessageBiz.clearUnreadNum
        // right away.
        mSkillBiz = new HnSkillBiz(getActivity());
        mSkillBiz.setCallback(this);
        mRelationBiz = new HnRelationShipBiz();
        mMessageBiz = new HnMessageBiz(mActivity);
        // Order matters: initIntentData fixes mFriendBean, which initChatFragment puts into the
        // fragment arguments and every send callback reads; initListener then sets the upload
        // callbacks that finish media sends.
        initIntentData();
        initChatFragment();
        initListener();
        //登录IM
        HnUserControl.getInstance().loginIm();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the unread count again here covers messages that arrived while the chat was
        // open, so the conversation list shows none for this partner.
        super.onDestroyView();
        if (mMessageBiz != null && mFriendBean != null) {
            mMessageBiz.clearUnreadNum(mFriendBean.getFriendUid());
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismiss repeats the unread clear for the case where the dialog closes without its view
        // being destroyed first, and the EventBus post lets the conversation list drop the badge.
        super.onDismiss(dialog);
        if (mMessageBiz != null && mFriendBean != null) {
            mMessageBiz.clearUnreadNum(mFriendBean.getFriendUid());
        }
        EventBus.getDefault().post(new EventBusBean(0, "Msg_Clear_UnRead", mFriendBean.getFriendUid()));
        // Undoes the NOW_PRIVITE_CHAT_ID value stored in initIntentData, so other code reading it
        // no longer treats this partner as the open chat.
        SharedPrefs.putString2("NOW_PRIVITE_CHAT_ID", "");
        // Pairs with the register in onCreate; after this, no MessageInfo or EventBusBean events
        // reach this instance.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        // Window attributes are set in onStart because the dialog window only exists once the
        // dialog is created; the width is the raw display width in pixels.
        super.onStart();
        Window window;
        if (getDialog() != null && (window = getDialog().getWindow()) != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestFail(String requestType, int code, String msg) {
        // Both guards drop results that arrive after the host activity is gone, so no toast or
        // list update runs on a detached dialog.
        if (getActivity() == null) {
            return;
        }
        if (mSkillBiz == null) {
            return;
        }
        // A failed apply-finish with code 10078 only shows an error toast and leaves the row
        // alone; other apply-finish failure codes fall through to the next branch.
        if ("OrderApplyFinish".equals(requestType) && 10078 == code) {
            ToastUtils.showErrorToast(msg);
        } else if ("OrderUserConfirmFinish".equals(requestType) || "OrderAccept".equals(requestType) ||
                "OrderSendStart".equals(requestType) || "OrderDetail".equals(requestType) ||
                "OrderApplyFinish".equals(requestType)) {
            // In this branch the code argument is used as the row position of the order message,
            // with -1 meaning no row; the bounds check keeps a stale position from throwing.
            ToastUtils.showWarningToast(msg);
            //标记订单操作失败
            if (-1 != code) {
                if (code < mChatFragment.getMessages().size()) {
                    // Action status 1008 is the failure marker that onSkillOrder checks, so a
                    // failed row stops offering the same action.
                    mChatFragment.getMessages().get(code).getImMessage().getOrder().setAction_status(1008);
                    mChatFragment.getMessageAdapter().notifyItemChanged(code);
                }
            }
        } else {
            // Any other request type gets a plain error toast with the server message.
            ToastUtils.showErrorToast(msg);
        }
    }

    @Override
    public void requestSuccess(String requestType, String msg, Object data) {
        // isAdded is checked in addition to the activity so that a success arriving after the
        // dialog was removed does not touch mChatFragment or open dialogs.
        if (getActivity() == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // msg carries the row position as a decimal string, so a non-numeric msg makes
        // Integer.parseInt throw NumberFormatException; for example msg "3" marks row 3 done and
        // refreshes it.
        if (mSkillBiz != null && ("OrderUserConfirmFinish".equals(requestType) || "OrderUserFinish".equals(requestType))) {
            ToastUtils.showWarningToast("订单完成");
            int pos = Integer.parseInt(msg);
            //修改订单状态
            if (pos >= mChatFragment.getMessages().size()) {
                return;
            }
            if (pos != -1) {
                // Action status 1 marks the row's order action as done, which onSkillOrder treats
                // as nothing left to do for status 4, 5 or 3 and 12.
                mChatFragment.getMessages().get(pos).getImMessage().getOrder().setAction_status(1);
                mChatFragment.getMessageAdapter().notifyItemChanged(pos);
                IMMessageImpl imMessageImpl = mChatFragment.getMessages().get(pos).getImMessage();
                // After a confirmed finish, the comment dialog opens with the sender's avatar and
                // nickname and the order's skill, with the last flag false, matching
                // onSkillOrder's status "5" case.
                HnSkillOrderCommentDialog.newInstance(imMessageImpl.getOrder().getOrder_id(), imMessageImpl.getFromUser().getUser_avatar(),
                        imMessageImpl.getFromUser().getUser_nickname(), imMessageImpl.getOrder().getSkill_name(), imMessageImpl.getOrder().getSkill_id(), false).
                        show(mActivity.getSupportFragmentManager(), "");
            }
        } else if (mSkillBiz != null && "OrderApplyFinish".equals(requestType)) {
            // Apply-finish, accept and send-start successes all mark their row with action status
            // 1 and refresh just that item, each with the same -1 and bounds checks.
            int pos = Integer.parseInt(msg);
            //修改订单状态
            if (pos != -1) {
                if (pos < mChatFragment.getMessages().size()) {
                    mChatFragment.getMessages().get(pos).getImMessage().getOrder().setAction_status(1);
                    mChatFragment.getMessageAdapter().notifyItemChanged(pos);
                }
            }

        } else if (mSkillBiz != null && "OrderAccept".equals(requestType)) {
            int pos = Integer.parseInt(msg);
            //修改订单状态
            if (pos != -1) {
                if (pos < mChatFragment.getMessages().size()) {
                    mChatFragment.getMessages().get(pos).getImMessage().getOrder().setAction_status(1);
                    mChatFragment.getMessageAdapter().notifyItemChanged(pos);
                }
            }

        } else if (mSkillBiz != null && "OrderSendStart".equals(requestType)) {
            int pos = Integer.parseInt(msg);
            //修改订单状态
            if (pos != -1) {
                if (pos < mChatFragment.getMessages().size()) {
                    mChatFragment.getMessages().get(pos).getImMessage().getOrder().setAction_status(1);
                    mChatFragment.getMessageAdapter().notifyItemChanged(pos);
                }
            }
        }
    }

    /**
     * ButterKnife routes the close button here through the bind in onCreateView.
     */
    @OnClick({R.id.mImgClose})
    public void onViewClicked() {
        dialogDismiss();
    }

    /**
     * 关闭聊天界面
     */
    private void dialogDismiss() {
        // The state-loss variant avoids the IllegalStateException a plain dismiss throws once the
        // host has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * 关注用户
     *
     * @param isFollow Y取消关注 N关注
     */
    private void followUser(String isFollow) {
        // The isFollow argument is passed to setFollowUser as is, "N" to follow and "Y" to
        // unfollow, and the listener receives the same flag back as its own isFollow.
        HnUserControl.getInstance().setFollowUser(mFriendBean.getFriendUid(), isFollow, new HnUserControl.ActionListener() {
            @Override
            public void onSuccess(String messageId, String isFollow, Object data) {
                if (getActivity() == null) {
                    return;
                }
                // The local flag is set to the opposite of the requested action: a "Y" unfollow
                // leaves it "N", and a "N" follow leaves it "Y", which onFollowUser then reads.
                if (mUserBean != null) {
                    if ("Y".equals(isFollow)) {
                        mUserBean.setUser_follow_flg("N");
                    } else {
                        mUserBean.setUser_follow_flg("Y");
                    }
                }
                // Only after a follow does data get cast to HnFollowModel, whose room collect flag
                // and room id feed the follow-collect prompt.
                if ("N".equals(isFollow)) {
                    HnFollowModel model = (HnFollowModel) data;
                    HnUserControl.getInstance().showFollowCollectDialog(getActivity(), model.getD().getRoom_collect_flg(), model.getD().getRoom_id());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Failures only toast the server message when the activity still exists; mUserBean
                // is left unchanged.
                if (getActivity() == null) {
                    return;
                }
                ToastUtils.showErrorToast(msg);
            }
        });
    }

    /**
     * 初始化聊天界面
     */
    private void initChatFragment() {
        // A new ChatFragment is created on each call; its send, order and relation actions all
        // come back through the ChatPresenter set below.
        mChatFragment = new ChatFragment();
        mChatFragment.setRedEnvelopeListener(new ChatFragment.RedEnvelopeListener() {
            @Override
            public void onClickRedEnvelope() {
                if (getActivity() == null) {
                    return;
                }
                // Opens the red packet send screen for the current partner's uid, name and head.
                LyRedpackSendPriActivity.Companion.start(getActivity(), mFriendBean.getFriendUid(), mFriendBean.getFriendName(), mFriendBean.getFriendHead());
            }
        });
        Bundle bundle = new Bundle();
        // The "dialog" flag and partner uid are handed to ChatFragment through its arguments, in
        // addition to setUid below.
        bundle.putBoolean("dialog", true);
        bundle.putString("uid", mFriendBean.getFriendUid());
        mChatFragment.setArguments(bundle);
        // The commit is asynchronous, so the fragment's view does not exist right after this call;
        // runOnChatUi handles that by falling back to the activity's UI thread.
        getChildFragmentManager().beginTransaction().
                replace(R.id.mFrame, mChatFragment).
                commitAllowingStateLoss();
        mChatFragment.setUid(mFriendBean.getFriendUid());
        /**
         * 设置聊天界面UI监听
         */
        mChatFragment.setChatListener(new ChatPresenter() {
            @Override
            public void enterRoom(String roomId) {
                //仅在已处于其他直播间时切换房间
                if (!TextUtils.isEmpty(mRoomId) && !mRoomId.equals(roomId)) {
                    HnRoomEnterActivity.actionStart(getActivity(), TrackEvents.Companion.getMessageInviteEnterRoom(), roomId, false, "",
                            mFriendBean != null ? mFriendBean.getFriendUid() : null);
                }
            }

            @Override
            public void loadChatLog(boolean isReload) {
                if (isReload) {
                    if (mChatFragment.getMessages().size() >= 20) {
                        getData(isReload);
                    } else {
                        if (mChatFragment != null) {
                            mChatFragment.stopRefreshing();
                        }
                    }
                } else {
                    getData(isReload);
                }
            }

            @Override
            public void onAvatarClick(int pos) {
                // Negative and out-of-range positions are ignored, and canLookUserHome from the
                // arguments can disable opening any profile.
                if (pos < 0) {
                    return;
                }
                if (pos < mChatFragment.getMessages().size() && canLookUserHome) {
                    try {
                        HnUserHomeActivity.launch(getActivity(), mChatFragment.getMessages().get(pos).getFromUserId());
                    } catch (Exception e) {
                        //防止聊天对象是自己时奔溃
                    }
                }
            }

            @Override
            public void onDeleteMsg(int pos) {
                if (mChatFragment == null) {
                    return;
                }
                MessageInfo messageInfo = (MessageInfo) mChatFragment.getMessages().get(pos);
                mChatFragment.getMessages().remove(messageInfo);
                mChatFragment.getMessageAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFollowUser() {
                // When the detail request has not returned yet, mUserBean is null and the follow
                // request is sent anyway.
                if (mUserBean != null && "Y".equals(mUserBean.getUser_follow_flg())) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.followed_old));
                } else {
                    followUser("N");
                }
            }

            @Override
            public void onRelationAccept(String id, int pos) {
                if (mRelationBiz != null) {
                    mRelationBiz.acceptBuildRelation(id, new BaseViewCallback() {
                        @Override
                        public void requesting() {

                        }

                        @Override
                        public void requestFail(String requestType, int code, String msg) {
                            // A finishing or missing activity drops the result, so no toast or row
                            // update runs after the host closes.
                            if (mActivity == null || mActivity.isFinishing()) {
                                return;
                            }
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showToast(msg);
                            }
                        }

                        @Override
                        public void requestSuccess(String requestType, String msg, Object data) {
                            if (mActivity == null || mActivity.isFinishing()) {
                                return;
                            }
                            if (mChatFragment != null) {
                                // Accepting a relation request updates the row at pos with false.
                                mChatFragment.updateRelationStatus(false, pos);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRelationRefuse(String id, int pos) {
                if (mRelationBiz != null) {
                    mRelationBiz.refuseBuildRelation(id, new BaseViewCallback() {
                        @Override
                        public void requesting() {

                        }

                        @Override
                        public void requestFail(String requestType, int code, String msg) {
                            if (mActivity == null || mActivity.isFinishing()) {
                                return;
                            }
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showToast(msg);
                            }
                        }

                        @Override
                        public void requestSuccess(String requestType, String msg, Object data) {
                            if (mActivity == null || mActivity.isFinishing()) {
                                return;
                            }
                            if (mChatFragment != null) {
                                // Refusing a relation request updates the row at pos with true.
                                mChatFragment.updateRelationStatus(true, pos);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRelationSplitAccept(String id, int pos) {
                if (mRelationBiz != null) {
                    // Agreeing to split uses agreeSplitRelation and, like accept, updates the row
                    // with false.
                    mRelationBiz.agreeSplitRelation(id, new BaseViewCallback() {
                        @Override
                        public void requesting() {

                        }

                        @Override
                        public void requestFail(String requestType, int code, String msg) {
                            if (mActivity == null || mActivity.isFinishing()) {
                                return;
                            }
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showToast(msg);
                            }
                        }

                        @Override
                        public void requestSuccess(String requestType, String msg, Object data) {
                            if (mActivity == null || mActivity.isFinishing()) {
                                return;
                            }
                            if (mChatFragment != null) {
                                mChatFragment.updateRelationStatus(false, pos);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRelationSplitRefuse(String id, int pos) {
                if (mRelationBiz != null) {
                    // Refusing to split uses disagreeSplitRelation and, like refuse, updates the
                    // row with true.
                    mRelationBiz.disagreeSplitRelation(id, new BaseViewCallback() {
                        @Override
                        public void requesting() {

                        }

                        @Override
                        public void requestFail(String requestType, int code, String msg) {
                            if (mActivity == null || mActivity.isFinishing()) {
                                return;
                            }
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showToast(msg);
                            }
                        }

                        @Override
                        public void requestSuccess(String requestType, String msg, Object data) {
                            if (mActivity == null || mActivity.isFinishing()) {
                                return;
                            }
                            if (mChatFragment != null) {
                                mChatFragment.updateRelationStatus(true, pos);
                            }
                        }
                    });
                }
            }

            @Override
            public void onMusicTeam(String id) {
            }

            @Override
            public void onRevokeMsg(int pos) {
                if (mChatFragment == null) {
                    return;
                }
                MessageInfo messageInfo = (MessageInfo) mChatFragment.getMessages().get(pos);
                mChatFragment.getMessages().remove(messageInfo);
                mChatFragment.getMessageAdapter().notifyDataSetChanged();
            }

            @Override
            public IMessage onSendEmotionMsg(String filePath, String emotionId) {
                IMMessageImpl emotionMessage = MessageBuilder.createImageEmotionMessage(mFriendBean.getFriendUid(), "p2p", filePath);
                setMessageUserAndDestory(emotionMessage, false);
                emotionMessage.setEmotionId(emotionId);
                MessageInfo messageInfo = new MessageInfo(emotionMessage);
                mChatFragment.addMessage(messageInfo);
                messageInfo.getImMessage().getFile().setFileUrl(filePath);
                sendMessage(messageInfo, false);
                return messageInfo;
            }

            @Override
            public IMessage onSendTextMsg(String content, boolean isReadOnceMsg) {
                if (getActivity() != null && !HnUserControl.getInstance().hasUserPhone()) {
                    HnBindPhoneHintActivity.luncher(getActivity(), getString(R.string.please_bind_phone_first));
                    return null;
                }
                IMMessageImpl textMessage = MessageBuilder.createTextMessage(mFriendBean.getFriendUid(), "p2p", content);
                setMessageUserAndDestory(textMessage, false);
                MessageInfo messageInfo = new MessageInfo(textMessage);
                mChatFragment.addMessage(messageInfo);
                sendMessage(messageInfo, false);
                return messageInfo;
            }

            @Override
            public IMessage onSendSayHiMsg(String content) {
                IMMessageImpl sayHiMessage = MessageBuilder.createTextSayHiMessage(mFriendBean.getFriendUid(), "p2p", content);
                setMessageUserAndDestory(sayHiMessage, false);
                MessageInfo messageInfo = new MessageInfo(sayHiMessage);
                mChatFragment.addMessage(messageInfo);
                sendMessage(messageInfo, false);
                return messageInfo;
            }

            @Override
            public IMessage onSendImgMsg(String path, boolean isReadOnceMsg) {
                IMMessageImpl imgMessage = MessageBuilder.createImageMessage(mFriendBean.getFriendUid(), "p2p", path);
                setMessageUserAndDestory(imgMessage, isReadOnceMsg);
                MessageInfo messageInfo = new MessageInfo(imgMessage);
                mChatFragment.addMessage(messageInfo);
                ChatUploader.uploadFile(path, 1, messageInfo);
                return messageInfo;
            }

            @Override
            public IMessage onSendVideoMsg(String videoPath, String coverPath, boolean isReadOnceMsg) {
                IMMessageImpl videoMessage = MessageBuilder.createVideoMessage(mFriendBean.getFriendUid(), "p2p", videoPath);
                setMessageUserAndDestory(videoMessage, isReadOnceMsg);
                MessageInfo messageInfo = new MessageInfo(videoMessage);

                // With no cover supplied, a cover path is derived next to the video: the date as
                // yyyyMMdd, then the MD5 string of a random 5-character string, then ".png".
                if (TextUtils.isEmpty(coverPath)) {
                    String fileName = DateUtils.formatDate("yyyyMMdd").toUpperCase() + EncryptUtils.encryptMD5ToString(
                            NetworkUtils.generateRandomString(false, 5)) + ".png";
                    File file = FileUtils.transformToFile(videoPath);
                    File outFile = FileUtils.resolveFile(file, fileName);
                    coverPath = outFile.getAbsolutePath();
                }
                mChatFragment.addMessage(messageInfo);
                //先上传封面，成功后再上传视频
                ChatUploader.uploadFile(coverPath, 1, messageInfo);
                return messageInfo;
            }

            @Override
            public IMessage onSendVoiceMsg(long duration, String path) {
                IMMessageImpl audioMessage = MessageBuilder.createAudioMessage(mFriendBean.getFriendUid(), "p2p", path, duration);
                setMessageUserAndDestory(audioMessage, false);
                MessageInfo messageInfo = new MessageInfo(audioMessage);
                mChatFragment.addMessage(messageInfo);
                ChatUploader.uploadFile(path, 3, messageInfo);
                return messageInfo;
            }

            @Override
            public void onCallVoice() {
            }

            @Override
            public void onShowGiftDialog() {
                //送礼物部分
                showGiftDialog();
            }

            @Override
            public void onSkillOrder(int pos, int status, String id, boolean isOn) {
                if (pos < 0 || pos >= mChatFragment.getMessages().size()) {
                    return;
                }
                if (getActivity() == null || mActivity == null) {
                    return;
                }
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                IMessage message = mChatFragment.getMessages().get(pos);
                // The branch depends on who sent the order message: the current user's own orders
                // use statuses 4, 5 and 6, and orders from the partner use 1, 2, 3, 6 and 12; isOn
                // opens the matching order detail screen instead.
                if (HnUserControl.getInstance().isCurrentUser(message.getFromUserId())) {//自己发出
                    if (isOn) {
                        HnSkillOrderDownDetailActivity.start(getActivity(), id, mFriendBean.getFriendUid());
                    } else {
                        switch (message.getImMessage().getOrder().getOrder_status()) {
                            case "4": {
                                // Status "4" asks for confirmation and then calls
                                // confirmOrderFinish with this row's position, unless the row's
                                // action status is already 1 (done) or 1008 (failed).
                                if (1 != message.getImMessage().getOrder().getAction_status() && 1008 != message.getImMessage().getOrder().getAction_status()) {
                                    HnSkillSureOrderHintDialog.newInstance(id, R.string.skill_sure_order_finish_hint).setListener(new HnSkillSureOrderHintDialog.SureClickListener() {
                                        @Override
                                        public void sureClick(String id) {
                                            mSkillBiz.confirmOrderFinish(id, pos);
                                        }
                                    }).show(mActivity.getSupportFragmentManager(), "");
                                }
                            }
                            break;
                            // Status "5" opens the comment dialog with the flag false under the
                            // same action-status check; status "6" opens it with the flag true and
                            // no check.
                            case "5": {
                                if (1 != message.getImMessage().getOrder().getAction_status() && 1008 != message.getImMessage().getOrder().getAction_status()) {
                                    HnSkillOrderCommentDialog.newInstance(id, message.getImMessage().getFromUser().getUser_avatar(), message.getImMessage().getFromUser().getUser_nickname(), message.getImMessage().getOrder().getSkill_name(),
                                            message.getImMessage().getOrder().getSkill_id(), false).show(mActivity.getSupportFragmentManager(), "");
                                }
                            }
                            break;
                            case "6": {
                                HnSkillOrderCommentDialog.newInstance(id, message.getImMessage().getFromUser().getUser_avatar(), message.getImMessage().getFromUser().getUser_nickname(), message.getImMessage().getOrder().getSkill_name(),
                                        message.getImMessage().getOrder().getSkill_id(), true).show(mActivity.getSupportFragmentManager(), "");
                            }
                            break;
                        }
                    }
                } else {
                    if (isOn) {
                        HnSkillOrderReceivingDetailActivity.launch(getActivity(), id, mFriendBean.getFriendUid());
                    } else {
                        switch (message.getImMessage().getOrder().getOrder_status()) {
                            case "1": {
                                // Status "1" accepts the order directly unless the action status
                                // is 1, 2, 3 or 1008; the result returns to requestSuccess or
                                // requestFail with this position.
                                if (2 != message.getImMessage().getOrder().getAction_status()
                                        && 1 != message.getImMessage().getOrder().getAction_status() && 3 != message.getImMessage().getOrder().getAction_status() &&
                                        1008 != message.getImMessage().getOrder().getAction_status()) {
                                    mSkillBiz.acceptOrder(id, pos);
                                }
                            }
                            break;
                            case "2": {
                                // Status "2" confirms starting the service and calls startOrder,
                                // skipped for action status 1, 3 or 1008.
                                if (1 != message.getImMessage().getOrder().getAction_status() && 3 != message.getImMessage().getOrder().getAction_status() &&
                                        1008 != message.getImMessage().getOrder().getAction_status()) {
                                    HnSkillSureOrderHintDialog.newInstance(id, R.string.skill_sure_order_start_server_hint).setListener(new HnSkillSureOrderHintDialog.SureClickListener() {
                                        @Override
                                        public void sureClick(String id) {
                                            mSkillBiz.startOrder(id, pos);
                                        }
                                    }).show(mActivity.getSupportFragmentManager(), "");
                                }
                            }
                            break;
                            case "6": {
                                HnSkillOrderCommentDialog.newInstance(id, message.getImMessage().getFromUser().getUser_avatar(), message.getImMessage().getFromUser().getUser_nickname(), message.getImMessage().getOrder().getSkill_name(),
                                        message.getImMessage().getOrder().getSkill_id(), true).show(mActivity.getSupportFragmentManager(), "");
                            }
                            break;
                            // Statuses "3" and "12" both submit a finish request unless the row is
                            // already done or failed; any status not listed does nothing.
                            case "3":
                            case "12": {
                                if (1 != message.getImMessage().getOrder().getAction_status() && 1008 != message.getImMessage().getOrder().getAction_status()) {
                                    mSkillBiz.submitFinish(id, pos);
                                }
                            }
                            break;
                        }
                    }
                }


            }

            @Override
            public void resendMsg(int pos) {
                // Resend runs only for a valid row with the network up; the status is set to
                // sending and the row redrawn before any upload or send starts.
                if (pos < 0) {
                    return;
                }
                if (!NetworkUtils.isNetworkAvailable(ViewUtils.getAppContext())) {
                    ToastUtils.showWarningToast("连接失败，请检查网络是否正常");
                    return;
                }
                if (pos > mChatFragment.getMessages().size() - 1) {
                    return;
                }
                MessageInfo messageInfo = (MessageInfo) mChatFragment.getMessages().get(pos);
                if (messageInfo == null || messageInfo.getImMessage() == null) {
                    return;
                }
                if ("sending".equals(messageInfo.getImMessage().getMsgType())) {
                    return;
                }
                messageInfo.getImMessage().setStatus("sending");
                if (mChatFragment != null) {
                    mChatFragment.getMessageAdapter().notifyItemChanged(mChatFragment.getMessages().indexOf(messageInfo));
                }
                // Media is resent directly only when its remote URLs are already there; a video
                // needs both file and cover URLs, otherwise it is uploaded again as type 2, which
                // uploadSuccess sends once it finishes.
                if ("video".equals(messageInfo.getImMessage().getMsgType())) {
                    if (!TextUtils.isEmpty(messageInfo.getFileUrl()) && !TextUtils.isEmpty(messageInfo.getImMessage().getFile().getVideoCoverUrl())) {
                        sendMessage(messageInfo, true);
                    } else {
                        ChatUploader.uploadFile(messageInfo.getFilepath(), 2, messageInfo);
                    }
                } else if ("image".equals(messageInfo.getImMessage().getMsgType())) {
                    // Images and voice messages with a file URL are sent again as they are;
                    // without one they restart the upload of the local file with type 1 or 3.
                    if (!TextUtils.isEmpty(messageInfo.getFileUrl())) {
                        sendMessage(messageInfo, true);
                    } else {
                        ChatUploader.uploadFile(messageInfo.getFilepath(), 1, messageInfo);
                    }
                } else if ("voice".equals(messageInfo.getImMessage().getMsgType())) {
                    if (!TextUtils.isEmpty(messageInfo.getFileUrl())) {
                        sendMessage(messageInfo, true);
                    } else {
                        ChatUploader.uploadFile(messageInfo.getFilepath(), 3, messageInfo);
                    }
                } else if ("word".equals(messageInfo.getImMessage().getMsgType())) {
                    sendMessage(messageInfo, true);
                }
            }
        });
    }

    /**
     * 初始化附带数据 聊天对象信息
     */
    private void initIntentData() {
        // getArguments() is set only through newInstance; a dialog built without it would fail
        // here.
        mRoomId = getArguments().getString("roomId");
        mFriendBean = (HnChatFriendMsgBean) getArguments().getSerializable("bean");
        mUserShowNew = getArguments().getBoolean("mUserShowNew", false);
        canLookUserHome = getArguments().getBoolean("canLookUserHome", true);
        // A missing bean or empty partner uid falls back to a bean built from the current user's
        // own id, avatar and nickname, so the rest of the dialog always has a uid to work with.
        if (mFriendBean == null || TextUtils.isEmpty(mFriendBean.getFriendUid())) {
            mFriendBean = new HnChatFriendMsgBean(HnUserControl.getInstance().getUserId(), HnUserControl.getInstance().getUserAvatar(), HnUserControl.getInstance().getUserNickname());
        }
        mTvName.setText(mFriendBean.getFriendName());
        if (mUserShowNew) {
            // The new-user icon shown here can be replaced when getUserMessageDetail returns.
            mTvName.setLeftDrawable(R.drawable.icon_new_user_blue);
        } else {
            mTvName.setLeftDrawable(0);
        }
        if (!TextUtils.isEmpty(mFriendBean.getFriendUid())) {
            // Cancels the notification with the same fixed id the helper was built with.
            mNotifyUtil = new NotificationHelper(mActivity, 999990002);
            //清除推送
            mNotifyUtil.cancel(999990002);
        }
        DensityUtil.init(mActivity);
        // Stores the open partner's uid under NOW_PRIVITE_CHAT_ID until onDismiss resets it to an
        // empty string.
        SharedPrefs.putString2("NOW_PRIVITE_CHAT_ID", mFriendBean.getFriendUid());
        // Unread is cleared and announced at open, then again on view destroy and dismiss.
        mMessageBiz.clearUnreadNum(mFriendBean.getFriendUid());
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusBean(0, "Msg_Clear_UnRead", mFriendBean.getFriendUid()));
        // Starts the profile request whose result fills mUserBean and the partner's frame and
        // bubble used when decorating messages.
        getUserMessageDetail(mFriendBean.getFriendUid());
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Media sends finish here: ChatUploader calls back with the MessageInfo it was given, so
        // each callback acts on the same row the send callback added.
        ChatUploader.setUploadListener(new ChatUploader.UploadListener() {
            @Override
            public void uploadError(int code, String msg, MessageInfo info) {
                if (getActivity() == null) {
                    return;
                }
                ToastUtils.showWarningToast(msg);
                // An upload failure toasts the message and, when the row is known, marks it
                // sendFail so resendMsg can retry it.
                if (info == null) {
                    return;
                }
                sendMessageStatue(info, false);
            }

            @Override
            public void uploadSuccess(String fileUrl, MessageInfo messageInfo, int uploadType) {
                if (getActivity() == null) {
                    return;
                }
                if (messageInfo == null || messageInfo.getImMessage() == null) {
                    return;
                }
                // Image and voice uploads complete in one step: the returned URL becomes the file
                // URL and the message is sent.
                if ("image".equals(messageInfo.getImMessage().getMsgType())) {//图片
                    messageInfo.getImMessage().getFile().setFileUrl(fileUrl);
                    sendMessage(messageInfo, false);
                } else if ("voice".equals(messageInfo.getImMessage().getMsgType())) {//语音
                    messageInfo.getImMessage().getFile().setFileUrl(fileUrl);
                    sendMessage(messageInfo, false);
                } else if ("video".equals(messageInfo.getImMessage().getMsgType())) {//视频
                    // For video, uploadType 1 means the cover just finished: its URL becomes the
                    // cover URL and the video upload starts with type 2; when that completes, the
                    // second branch stores the video URL and sends.
                    if (1 == uploadType) {//第一次图片成功上传 为视频封面。第二次 视频成功上传
                        messageInfo.getImMessage().getFile().setVideoCoverUrl(fileUrl);
                        ChatUploader.uploadFile(messageInfo.getFilepath(), 2, messageInfo);
                    } else {
                        messageInfo.getImMessage().getFile().setFileUrl(fileUrl);
                        sendMessage(messageInfo, false);
                    }
                }
            }

            @Override
            public void uploadProgress(int progress) {

            }
        });
    }

    private void getData(boolean isRefresh) {
        // A fresh load resets the cursor to "0"; a reload keeps the last chat id from the previous
        // page, so requests walk back through older history.
        if (!isRefresh) {
            mLastMsgId = "0";
        }
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("to_user_id", mFriendBean.getFriendUid());
        hashMap.put("last_chat_id", mLastMsgId);
        OkGo.<HnChatHistoryModel>post(NetConstant.setHttpUrl("/user/message/chatList"))
                .params(hashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnChatHistoryModel>() {
                    @Override
                    public void onRequestSuccess(HnChatHistoryModel mode, String msg) {

                        if (getActivity() == null) {
                            return;
                        }
                        if (mChatFragment != null) {
                            mChatFragment.stopRefreshing();
                        }
                        if (mode != null && mode.getD() != null) {
                            // is_stranger from the history response is kept and stamped onto every
                            // later outgoing message in sendMessage.
                            mIsStranger = mode.getD().getIs_stranger();
                        }
                        if (mChatFragment != null && mChatFragment.getMessageAdapter() != null) {
                            if (!isRefresh) {
                                // A fresh load clears the list first; a reload adds the older page
                                // on top of what is already shown.
                                mChatFragment.getMessages().clear();
                            }
                            if (mode.getD().getList() != null && mode.getD().getList().size() > 0) {
                                // The cursor becomes the user_chat_id of the page's last item, and
                                // setServerData inserts each item at index 0, so a page [m9, m8,
                                // m7] ends up as [m7, m8, m9] at the top of the list.
                                mLastMsgId = mode.getD().getList().get(mode.getD().getList().size() - 1).getUser_chat_id();
                                for (HnChatHistoryModel.DBean.ListBean history : mode.getD().getList()) {
                                    setServerData(history);
                                }
                                mChatFragment.getMessageAdapter().notifyDataSetChanged();
                                setScrollToPosition(isRefresh, mode.getD().getList().size());
                                // When the newest three messages in the list all come from the
                                // current user, getMessageNotify is called; the size check ensures
                                // index size - 3 exists.
                                if (mChatFragment.getMessages().size() > 2) {
                                    if (HnUserControl.getInstance().isCurrentUser(mChatFragment.getMessages().get(mChatFragment.getMessages().size() - 1).getFromUserId()) &&
                                            HnUserControl.getInstance().isCurrentUser(mChatFragment.getMessages().get(mChatFragment.getMessages().size() - 2).getFromUserId()) &&
                                            HnUserControl.getInstance().isCurrentUser(mChatFragment.getMessages().get(mChatFragment.getMessages().size() - 3).getFromUserId())
                                    ) {
                                        getMessageNotify();
                                    }
                                }
                            }
                        }


                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        // On failure only the refresh indicator stops; the list and cursor stay as
                        // they were.
                        if (mChatFragment != null) {
                            mChatFragment.stopRefreshing();
                        }
                    }
                });
    }

    public void getMessageNotify() {
        // Sends the three_consecutive_replies notification request for this partner; both success
        // and failure are ignored.
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("to_user_id", mFriendBean.getFriendUid());
        hashMap.put("category", "three_consecutive_replies");
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/message/notificationSend"))
                .params(hashMap)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel mode, String msg) {

                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {

                    }
                });
    }

    public void getUserMessageDetail(String mUserId) {
        // Fetches the partner's profile by uid; the result drives the new-user icon and the
        // partner's frame and bubble.
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("to_user_id", mUserId);
        OkGo.<HnUserMessageDetailModel>post(NetConstant.setHttpUrl("/user/user/index"))
                .params(hashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserMessageDetailModel>() {
                    @Override
                    public void onRequestSuccess(HnUserMessageDetailModel mode, String msg) {
                        if (getActivity() == null || isDetached()) {
                            return;
                        }
                        mUserBean = mode.getD();
                        if (mode.getD() != null && mode.getD().getUserShowNew()) {
                            // The new-user icon is chosen by the user's agent category; otherwise
                            // the left drawable is cleared when mTvName is still bound.
                            LevelIconUtils.setNewUserLeftDrawable(mTvName, mode.getD().getUser_agent_category());
                        } else {
                            if (mTvName != null) {
                                mTvName.setLeftDrawable(0);
                            }
                        }
                        if (mFriendBean == null) {
                            mFriendBean = new HnChatFriendMsgBean();
                        }
                        // Copying bubble and frame into mFriendBean lets setServerData and
                        // receivePrivateEvent decorate the partner's messages with them.
                        mFriendBean.setUser_bubble_info(mUserBean.getUser_bubble_info());
                        mFriendBean.setUser_frame_source(mUserBean.getUser_frame_source());

                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 发送消息
     *
     * @param messageFlag 消息 标识
     * @param isAgain     true重新发失败消息 false第一次发消息
     */
    private void sendMessage(MessageInfo messageFlag, boolean isAgain) {
        // Results from ImMessageSender may arrive off the UI thread, so both callbacks hop through
        // runOnChatUi and then check isAdded before touching the list.
        if (getActivity() == null) {
            return;
        }
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();
        }
        if (messageFlag != null && messageFlag.getImMessage() != null) {
            // is_stranger is the value from the last history response, so it stays null when no
            // history has loaded yet.
            messageFlag.getImMessage().setIs_stranger(mIsStranger);
        }
        ImMessageSender.sendMessage(mFriendBean.getFriendUid(), messageFlag, new ImMessageSender.MessageSendCallback() {
            @Override
            public void onSuccess(Message rawMessage, String clientMsgId) {
                runOnChatUi(() -> {
                    if (!isAdded() || mChatFragment == null) {
                        return;
                    }
                    messageFlag.setRawMessage(rawMessage);
                    sendMsgSuccess(messageFlag, rawMessage);
                });
            }

            @Override
            public void onFailure(int code, String error, boolean isAgain) {
                runOnChatUi(() -> {
                    if (!isAdded() || mChatFragment == null) {
                        return;
                    }
                    // Failure code 120006 marks the message forbidden and posts a forbidden update
                    // for the conversation list; any other code marks it sendFail.
                    if (code == 120006) {
                        sendMessageStatueForbidden(messageFlag);
                    } else {
                        sendMessageStatue(messageFlag, false);
                    }
                });
            }
        });
    }

    private void runOnChatUi(Runnable runnable) {
        // Prefers the chat fragment view's queue, then the activity's UI thread, and as a last
        // resort runs the task on the calling thread when no activity is attached.
        if (mChatFragment != null && mChatFragment.getView() != null) {
            mChatFragment.getView().post(runnable);
        } else if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * 发送失败提示：余额不足时去充值，或忽略后重新发送
     *
     * @param code 错误码
     * @param msg  错误信息
     * @param info 发送失败的消息
     */
    private void sendMsgErrorDialog(int code, String msg, MessageInfo info) {
        CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {
                // Code 10027 makes the left button open recharge; code 10070 makes it mark the
                // message sending, redraw the row and resend; the hint is the server text only for
                // 10070.
                if (10027 == code) {
                    startActivity(new Intent(getActivity(), HnRechargeCoinActivity.class));
                } else if (10070 == code) {
                    info.getImMessage().setStatus("sending");
                    if (mChatFragment != null) {
                        mChatFragment.getMessageAdapter().notifyItemChanged(mChatFragment.getMessages().indexOf(info));
                    }
                    sendMessage(info, true);
                }
            }

            @Override
            public void rightClick() {
            }
        }).setHintText(10070 != code ? "对不起，您的余额已不足，请前往充值或购买声音VIP与主播无限畅聊哦~" : msg)
                .setTitleText("购买VIP")
                .setLeftText(10070 == code ? "忽略继续" : "去充值")
                .setOutsideAndBackCancelable(true, true)
                .show();
    }

    /**
     * 私聊送礼：给当前聊天对象送礼
     */
    private void showGiftDialog() {
        // The gift dialog is shown in this dialog's child fragment manager with the "SendUser"
        // mode and the partner's uid, name and head.
        if (getActivity() == null || mFriendBean == null) {
            return;
        }
        HnGiftDialog.newInstance(null, mFriendBean.getFriendUid(), mFriendBean.getFriendName(), mFriendBean.getFriendHead(), null, "SendUser", false)
                .show(getChildFragmentManager(), "gift");
    }

    private void sendMsgSuccess(MessageInfo messageInfo, Message rawMessage) {
        messageInfo.setRawMessage(rawMessage);
        // The server's message id replaces the local one only when non-empty, and the server
        // timestamp becomes the message time.
        messageInfo.getImMessage().setStatus("sendSuccsess");
        if (rawMessage != null) {
            //服务端返回消息id时更新本地消息id
            if (!TextUtils.isEmpty(rawMessage.getMessageId())) {
                messageInfo.getImMessage().setMessageId(rawMessage.getMessageId());
            }
            messageInfo.getImMessage().setTime(rawMessage.getTimestamp());
        }
        // After the row is marked sent, an update event carries the partner's avatar, name, time
        // and content for the conversation list.
        sendMessageStatue(messageInfo, true);
        HnSendMsgUpdataMsgListEvent tmp = new HnSendMsgUpdataMsgListEvent(messageInfo.getImMessage().getToUser().getUser_avatar(),
                messageInfo.getImMessage().getToUser().getUser_nickname(), messageInfo.getImMessage().getTime(), messageInfo.getContent(), mFriendBean.getFriendUid());
        // Media and gift messages get a summary instead of their raw content; a gift reads as the
        // gift count followed by the gift name, for example 3 and "rose" give a line built from
        // "3" and "rose".
        if ("video".equals(messageInfo.getImMessage().getMsgType())) {
            tmp.setContent("发送一个视频");
        } else if ("image".equals(messageInfo.getImMessage().getMsgType())) {
            tmp.setContent("发送一张图片");
        } else if ("voice".equals(messageInfo.getImMessage().getMsgType())) {
            tmp.setContent("发送一段语音");
        } else if ("gift".equals(messageInfo.getImMessage().getMsgType())) {
            tmp.setContent("送了" + messageInfo.getImMessage().getGift().getGiftNum() + "个" + messageInfo.getImMessage().getGift().getGiftName());
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(tmp);
    }

    /**
     * 更改消息状态通知界面
     *
     * @param messageFlag 消息 标识
     * @param isSuccess   true成功 false失败
     */
    private void sendMessageStatue(MessageInfo messageFlag, boolean isSuccess) {
        // These status strings must match the ones written in setServerData and sendMsgSuccess,
        // since the adapter draws rows from them.
        if (mChatFragment == null) {
            return;
        }
        if (messageFlag == null) {
            return;
        }

        if (isSuccess) {
            messageFlag.getImMessage().setStatus("sendSuccsess");
        } else {
            messageFlag.getImMessage().setStatus("sendFail");
        }
        notifyMessageStatusChanged(messageFlag);
    }

    /**
     * 消息状态通知界面
     *
     * @param messageFlag 消息 标识
     */
    private void notifyMessageStatusChanged(MessageInfo messageFlag) {
        if (mChatFragment == null || messageFlag == null) {
            return;
        }
        // indexOf finds the row by equals; when the message is no longer in the list, the whole
        // adapter is redrawn instead of one item.
        int index = mChatFragment.getMessages().indexOf(messageFlag);
        if (index < 0) {
            mChatFragment.getMessageAdapter().notifyDataSetChanged();
            return;
        }
        mChatFragment.getMessageAdapter().notifyItemChanged(index);
    }

    private void sendMessageStatueForbidden(MessageInfo messageFlag) {
        if (mChatFragment == null) {
            return;
        }
        if (messageFlag == null) {
            return;
        }
        // Uses the same SEND_FORBIDDEN status as history rows carrying the forbid flag, then posts
        // a list update flagged forbidden with fixed content.
        messageFlag.getImMessage().setStatus("SEND_FORBIDDEN");
        notifyMessageStatusChanged(messageFlag);
        if (messageFlag.getImMessage() != null && messageFlag.getImMessage().getToUser() != null && mFriendBean != null) {
            HnSendMsgUpdataMsgListEvent tmp = new HnSendMsgUpdataMsgListEvent(messageFlag.getImMessage().getToUser().getUser_avatar(),
                    messageFlag.getImMessage().getToUser().getUser_nickname(), messageFlag.getImMessage().getTime(), "内容违规，发送失败", mFriendBean.getFriendUid());
            tmp.setIs_forbidden(true);
            org.greenrobot.eventbus.EventBus.getDefault().post(tmp);
        }
    }

    /**
     * 设置用户名 和 消息是否阅后即焚
     *
     * @param isReadOnceMsg true阅后即焚 false不是
     * @param message       消息体
     */
    private void setMessageUserAndDestory(IMMessageImpl message, boolean isReadOnceMsg) {
        // Every outgoing message gets readType "once" or "normal", the partner as toUser and the
        // current user as fromUser before it is added to the list.
        message.setReadType(isReadOnceMsg ? "once" : "normal");
        //对方用户信息
        message.setToUser(new IMMessageImpl.UserBean(mFriendBean.getFriendHead(), mFriendBean.getFriendUid(), mFriendBean.getFriendName()));
        //自己用户信息
        message.setFromUser(new IMMessageImpl.UserBean(HnUserControl.getInstance().getUserAvatar(), HnUserControl.getInstance().getUserId(), HnUserControl.getInstance().getUserNickname()));
    }

    /**
     * 设置聊天记录
     *
     * @param list 历史记录
     */
    private void setServerData(HnChatHistoryModel.DBean.ListBean list) {
        // Turns one history record into a MessageInfo and inserts it at index 0; records whose
        // extra JSON yields no message or no sender are skipped.
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();
        }
        if (list == null) {
            return;
        }
        String user_chat_extra = list.getUser_chat_extra();
        try {
            MessageInfo messageInfo = MessageInfo.fromChatHistoryExtra(user_chat_extra, mGson);
            if (messageInfo == null) {
                return;
            }
            IMMessageImpl imMessageImpl = messageInfo.getImMessage();
            if (imMessageImpl == null || imMessageImpl.getFromUser() == null) {
                return;
            }
            imMessageImpl.setSessionId(mFriendBean.getFriendUid());
            imMessageImpl.setSessionType("p2p");
            imMessageImpl.setMessageId(list.getUser_chat_id() + "");
            if (imMessageImpl.getFromUser() == null) {
                imMessageImpl.setFromUser(new IMMessageImpl.UserBean());
            }
            // The sender profile is rebuilt from local data: the current user's stored frame,
            // bubble, avatar, name and id for own messages, and the partner's from mFriendBean for
            // all others.
            if (HnUserControl.getInstance().isCurrentUser(imMessageImpl.getFromUser().getUser_id())) {
                imMessageImpl.getFromUser().setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
                imMessageImpl.getFromUser().setUser_bubble_info(HnUserControl.getInstance().loadUserInfo().getUser_bubble_info());
                imMessageImpl.getFromUser().setUser_avatar(HnUserControl.getInstance().getUserAvatar());
                imMessageImpl.getFromUser().setUser_nickname(HnUserControl.getInstance().getUserNickname());
                imMessageImpl.getFromUser().setUser_id(HnUserControl.getInstance().getUserId());
            } else {
                imMessageImpl.getFromUser().setUser_frame_source(mFriendBean.getUser_frame_source());
                imMessageImpl.getFromUser().setUser_bubble_info(mFriendBean.getUser_bubble_info());
                imMessageImpl.getFromUser().setUser_avatar(mFriendBean.getFriendHead());
                imMessageImpl.getFromUser().setUser_nickname(mFriendBean.getFriendName());
                imMessageImpl.getFromUser().setUser_id(mFriendBean.getFriendUid());

            }
            // quick_match records are always shown as coming from the partner, whichever side the
            // stored sender is.
            if ("quick_match".equals(imMessageImpl.getMsgType())) {
                imMessageImpl.getFromUser().setUser_frame_source(mFriendBean.getUser_frame_source());
                imMessageImpl.getFromUser().setUser_bubble_info(mFriendBean.getUser_bubble_info());
                imMessageImpl.getFromUser().setUser_avatar(mFriendBean.getFriendHead());
                imMessageImpl.getFromUser().setUser_nickname(mFriendBean.getFriendName());
                imMessageImpl.getFromUser().setUser_id(mFriendBean.getFriendUid());
            }
            if ("Y".equals(list.getUser_chat_forbid_flg())) {
                imMessageImpl.setStatus("SEND_FORBIDDEN");
            } else {
                imMessageImpl.setStatus("sendSuccsess");
            }
            // A create time that does not parse as a long throws, and the catch below drops that
            // one record without stopping the page.
            imMessageImpl.setTime(Long.parseLong(list.getUser_chat_create_time()));
            imMessageImpl.setReadType("normal");
            // Direction comes from the record's user_chat_user_id, not from the parsed sender:
            // anything not from the current user is "in".
            if (!HnUserControl.getInstance().isCurrentUser(list.getUser_chat_user_id())) {
                imMessageImpl.setDirect("in");
            } else {
                imMessageImpl.setDirect("out");
            }
            messageInfo.setImMessage(imMessageImpl);
            mChatFragment.getMessages().add(0, messageInfo);
        } catch (Exception e) {
        }
    }

    /**
     * 设置滚动到指定位置
     *
     * @param isLoadMore true加载更多 false不是
     * @param count      加载更多时新增条数
     */
    private void setScrollToPosition(boolean isLoadMore, int count) {
        if (getActivity() == null) {
            return;
        }
        if (mChatFragment.getMessages() == null) {
            return;
        }
        if (mChatFragment == null) {
            return;
        }
        // A fresh load or new message scrolls to the latest row; after loading more, count is how
        // many rows were inserted at the top, so index count is the first row shown before.
        if (!isLoadMore) {
            if (!mChatFragment.getMessages().isEmpty()) {
                mChatFragment.scrollToLatest();
            }
        } else {
            if (mChatFragment.getMessages().size() > 1) {
                // For example 20 old plus 20 new rows gives size 40 and scrolls to 20, while size
                // 21 with count 20 returns without scrolling.
                if (mChatFragment.getMessages().size() - 1 <= count) {
                    return;
                }
                mChatFragment.scrollToPosition(count);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivePrivateEvent(MessageInfo messageInfo) {
        if (getActivity() == null) {
            return;
        }
        // Only "privateMsg" events are handled; a message is appended when its sender is the
        // partner, when it is an order involving the partner on either side, or when it is a voice
        // call addressed to the partner.
        if (messageInfo != null && "privateMsg".equals(messageInfo.getType())) {
            String its_user_id = messageInfo.getImMessage().getFromUser().getUser_id();
            if (!TextUtils.isEmpty(its_user_id) && mFriendBean.getFriendUid().equals(its_user_id)) {
                if (messageInfo.getImMessage().getFromUser() == null) {
                    messageInfo.getImMessage().setFromUser(new IMMessageImpl.UserBean());
                }
                // Incoming rows get the partner's frame and bubble from mFriendBean, which
                // getUserMessageDetail fills.
                messageInfo.getImMessage().getFromUser().setUser_frame_source(mFriendBean.getUser_frame_source());
                messageInfo.getImMessage().getFromUser().setUser_bubble_info(mFriendBean.getUser_bubble_info());
                mChatFragment.getMessages().add(messageInfo);
                mChatFragment.getMessageAdapter().notifyDataSetChanged();
                setScrollToPosition(false, 0);
            } else if ("order".equals(messageInfo.getImMessage().getMsgType())) {
                if (mFriendBean == null) {
                    return;
                }
                // Order messages are matched on sender or receiver, so orders the current user
                // sent to the partner from elsewhere also appear here.
                if (mFriendBean.getFriendUid().equals(its_user_id) || mFriendBean.getFriendUid().equals(messageInfo.getImMessage().getToUser().getUser_id())) {
                    if (messageInfo.getImMessage().getFromUser() == null) {
                        messageInfo.getImMessage().setFromUser(new IMMessageImpl.UserBean());
                    }
                    messageInfo.getImMessage().getFromUser().setUser_frame_source(mFriendBean.getUser_frame_source());
                    messageInfo.getImMessage().getFromUser().setUser_bubble_info(mFriendBean.getUser_bubble_info());
                    mChatFragment.getMessages().add(messageInfo);
                    mChatFragment.getMessageAdapter().notifyDataSetChanged();
                    setScrollToPosition(false, 0);
                }

            } else if ("voice_call".equals(messageInfo.getImMessage().getMsgType())) {
                // Voice call rows are shown only when addressed to the current partner.
                if (!mFriendBean.getFriendUid().equals(messageInfo.getImMessage().getToUser().getUser_id())) {//不是当前聊天
                    return;
                } else {
                    if (messageInfo.getImMessage().getFromUser() == null) {
                        messageInfo.getImMessage().setFromUser(new IMMessageImpl.UserBean());
                    }
                    messageInfo.getImMessage().getFromUser().setUser_frame_source(mFriendBean.getUser_frame_source());
                    messageInfo.getImMessage().getFromUser().setUser_bubble_info(mFriendBean.getUser_bubble_info());
                    mChatFragment.getMessages().add(messageInfo);
                    mChatFragment.getMessageAdapter().notifyDataSetChanged();
                    setScrollToPosition(false, 0);
                }


            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void destoryMsgSuccess(EventBusBean event) {
        if (getActivity() == null) {
            return;
        }
        if (event != null) {
            // A message_forbid or EventBus_ChatChangeState event reloads the first page, replacing
            // the list.
            if ("message_forbid".equals(event.getType())) {
                getData(false);

            } else if ("EventBus_SubmitResult".equals(event.getType())) {
                // EventBus_SubmitResult marks the order at the event's position as done and
                // redraws that row, ignoring -1 and positions past the end.
                if (event.getPos() == -1 || event.getPos() >= mChatFragment.getMessages().size()) {
                    return;
                }
                IMessage message = mChatFragment.getMessages().get(event.getPos());
                message.getImMessage().getOrder().setAction_status(1);
                mChatFragment.getMessageAdapter().notifyItemChanged(event.getPos());
            } else if ("EventBus_ChatChangeState".equals(event.getType())) {
                getData(false);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this instance first lets show run again on a fragment that is still
            // attached; the tag is always "msgChat", and any exception is printed and the dialog
            // simply not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "msgChat");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认达人服务完成对话框
     *
     * @param id 订单id
     * @param i  订单位置
     */
    private void showSkillRunningDialog(String id, int i) {
        if (mActivity == null) {
            return;
        }
        // The left button does nothing; the right calls confirmUserFinish with the order id and
        // position, whose result returns to requestSuccess.
        CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {
                //取消
            }

            @Override
            public void rightClick() {
                if (mActivity == null) {
                    return;
                }
                mSkillBiz.confirmUserFinish(id, i);
            }
        }).setHintText("确认达人已为你服务？\n" +
                "确认完成后钱款将打入达人账户\n" +
                "无法发起退款或申诉，请谨慎操作！")
                .showSafely();
    }
}
