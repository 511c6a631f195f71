/*
 * Hosts a nested public chat fragment in mFrame and shows a pinned top-message banner above it,
 * with the sender's avatar, name, parsed text, level icons and a count-down. In the home type,
 * fetchData asks HnHomeBiz for the top-chat data, and the BaseViewCallback methods route the
 * "PublicChatTop" result into showTopMsg or the empty state. EventBus pushes of a TopMsgBean
 * update the same banner and topData. Changes in visibility join or leave the hot-chat IM room
 * through AppImSession and tell the child to subscribe and load history, or to stop listening. The
 * count-down timer and the EventBus registration are released in onDestroy.
 */
package com.bellenor.live.ui.chat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.calnotix.chatui.util.ChatTextParser;
import com.seldarel.model.HnPublicChatTopModel;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.im.AppImSession;
import com.bellenor.live.ui.chat.dialog.HnUserMsgDialog;
import com.bellenor.live.widget.CountDownTextView;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnHotChatFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.tvTopMsgEmpty)
    public TextView tvTopMsgEmpty;
    @BindView(R.id.mIvTopUserImg)
    public FrescoImageView mIvTopUserImg;
    @BindView(R.id.mRlTopLeft)
    public RelativeLayout mRlTopLeft;
    @BindView(R.id.mTvTopUserName)
    public TextView mTvTopUserName;
    @BindView(R.id.mIvRichLv)
    public ImageView mIvRichLv;
    @BindView(R.id.mIvCharmLv)
    public ImageView mIvCharmLv;
    @BindView(R.id.mIvMedal)
    public FrescoImageView mIvMedal;
    @BindView(R.id.llTopUserMsg)
    public LinearLayout llTopUserMsg;
    @BindView(R.id.mTvTopUserContent)
    public TextView mTvTopUserContent;
    @BindView(R.id.mTvCountDown)
    public SuperTextView mTvCountDown;
    @BindView(R.id.llTopMsg)
    public LinearLayout llTopMsg;
    @BindView(R.id.mRlTopUser)
    public RelativeLayout mRlTopUser;
    @BindView(R.id.mFrame)
    public FrameLayout mFrame;
    @BindView(R.id.ivRob)
    public ImageView ivRob;
    /**
     * Read from the "roomId" argument in initView and may be null or empty, which is why getRoomId
     * has fallbacks.
     */
    private String roomId;
    private HnChatPublicFragment publicChatFragment;
    private HnHomeBiz homeBiz;
    private CountDownTextView countDownTimer;
    /**
     * Latest top-chat data, either from the fetch or built when a push arrives first; the avatar
     * click reads the sender id from it.
     */
    private HnPublicChatTopModel.DBean topData;
    /**
     * True only when the "type" argument equals "home"; gates the banner fetch, push updates and
     * the negative frame margin.
     */
    private boolean isHome = false;

    /**
     * Tries the argument room id, then topData's room id, then the child's. If all are empty it
     * returns roomId unchanged, which may be null or empty.
     */
    private String getRoomId() {
        if (!TextUtils.isEmpty(roomId)) {
            return roomId;
        }
        if (topData != null && !TextUtils.isEmpty(topData.getRoom_id())) {
            return topData.getRoom_id();
        }
        if (publicChatFragment != null && !TextUtils.isEmpty(publicChatFragment.getRoomId())) {
            return publicChatFragment.getRoomId();
        }
        return roomId;
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_hot_chat;
    }

    /**
     * The banner container is shown first so that even the empty text is visible. A null bean, an
     * empty user id or "0" all count as no pinned message.
     */
    private void showTopMsg(HnPublicChatTopModel.DBean.TopMsgBean topMsgBean) {
        if (mRlTopUser != null) {
            mRlTopUser.setVisibility(View.VISIBLE);
        }
        if (topMsgBean == null || TextUtils.isEmpty(topMsgBean.getUser_id()) || "0".equals(topMsgBean.getUser_id())) {
            setTopMsgVisible(false);
            return;
        } else {
            setTopMsgVisible(true);
        }

        // Restarting the timer before filling the views means a timer from an older message stops
        // updating the label.
        startCountDown(topMsgBean.getDuration());
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvTopUserImg, topMsgBean.getUser_avatar());

        if (mTvTopUserName != null) {
            mTvTopUserName.setText(topMsgBean.getUser_nickname());
        }
        if (mTvTopUserContent != null) {
            mTvTopUserContent.setText(ChatTextParser.parse(mActivity, mTvTopUserContent, topMsgBean.getMsg_content()));
        }
        if (mIvCharmLv != null && mIvRichLv != null) {
            LevelIconUtils.setLevelIcons(mIvCharmLv,
                    topMsgBean.getUser_charm_level(), mIvRichLv,
                    topMsgBean.getUser_rich_level());
        }


    }

    private void setTopMsgVisible(boolean isShow) {
        if (isShow) {
            if (tvTopMsgEmpty != null) tvTopMsgEmpty.setVisibility(View.GONE);
            if (llTopMsg != null) llTopMsg.setVisibility(View.VISIBLE);
            if (ivRob != null) ivRob.setVisibility(View.VISIBLE);
        } else {
            if (tvTopMsgEmpty != null) tvTopMsgEmpty.setVisibility(View.VISIBLE);
            if (llTopMsg != null) llTopMsg.setVisibility(View.GONE);
            if (ivRob != null) ivRob.setVisibility(View.GONE);
        }
    }

    /**
     * Duration is in seconds: 90 gives a 90000 ms timer ticking every 1000 ms. Below 60 the label
     * gets the less-than-a-minute text but stays hidden, and no timer runs.
     */
    private void startCountDown(long duration) {
        // Cancelling first keeps at most one timer writing into mTvCountDown.
        cancelCountDown();
        if (mTvCountDown == null) {
            return;
        }
        if (duration < 60) {
            mTvCountDown.setText(R.string.less_than_one_minute);
            mTvCountDown.setVisibility(View.GONE);
        } else {
            mTvCountDown.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTextView(duration * 1000, 1000, mTvCountDown);
            countDownTimer.setOnTimeCountFinishListener(() -> {

            });
            countDownTimer.start();
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Posts to_user_id as a multipart form to the user index endpoint. On success it opens
     * HnUserMsgDialog, whose "atUser" click inserts a mention into the child's chat input. On
     * failure it toasts the server message.
     */
    private void showUserDialog(String user_id) {
        HnHashMap params = new HnHashMap();
        params.put("to_user_id", user_id);
        ((PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/user/user/index"))
                .params(params)).isMultipart(true))
                .execute(new JsonCallback<HnUserMessageDetailModel>() {
                    @Override
                    public void onRequestSuccess(HnUserMessageDetailModel model, String msg) {
                        // The response can arrive after the fragment has detached, so UI work is
                        // skipped when there is no activity.
                        if (getActivity() == null) {
                            return;
                        }
                        if (mActivity != null) {
                            HnUserMsgDialog.create(model.getD(), user_id, roomId)
                                    .setClickListener((type, data) -> {
                                        if ("atUser".equals(type) && publicChatFragment != null) {
                                            publicChatFragment.insertAtUser(data);
                                        }
                                    })
                                    .show(mActivity.getSupportFragmentManager(), "userMessageDialog");
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showToast(msg);
                    }
                });
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check guards a repeated
        // initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);
        // Needs a non-null arguments bundle; both factory methods set one.
        roomId = getArguments().getString("roomId");
        isHome = "home".equals(getArguments().getString("type"));

        // In the home layout the chat frame is pulled up 18 dp through a negative top margin.
        if (isHome) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFrame.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dpToPx(getActivity(), -18);
        }

        // replace, rather than add, keeps a single child in mFrame even if initView runs again.
        publicChatFragment = HnChatPublicFragment.newInstance(roomId, false);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.mFrame, publicChatFragment)
                .commit();

        if (ivRob != null) {
            // Taps within 1000 ms of the last handled one are dropped.
            AndroidViewExtKt.setOnDebouncedClickListener(ivRob, 1000L, this::onRobClicked);
        }
        // The banner is fetched here only when "isFromMessage" is non-empty.
        if (!TextUtils.isEmpty(getArguments().getString("isFromMessage"))) {
            fetchData();
        }
    }

    /**
     * Moves focus to the child's chat input; the Kotlin listener expects a Unit return type.
     */
    private Unit onRobClicked(ImageView imageView) {
        if (publicChatFragment != null) {
            publicChatFragment.focusChatInput();
        }
        return null;
    }

    /**
     * Sets only "type", so initView reads null for "roomId" and "isFromMessage".
     */
    public static HnHotChatFragment newInstance(String type) {
        HnHotChatFragment chatFragment = new HnHotChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    public static HnHotChatFragment newInstanceFromMessage(String type, String isFromMessage) {
        HnHotChatFragment chatFragment = new HnHotChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("isFromMessage", isFromMessage);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * The child stops listening before the room is left.
     */
    public void leaveRoom() {
        String roomId = getRoomId();
        if (publicChatFragment != null) {
            publicChatFragment.stopImListening();
        }
        AppImSession.leaveHotChat(roomId);
    }

    /**
     * The room is joined before the child subscribes and requests history.
     */
    public void enterRoom() {
        String roomId = getRoomId();
        AppImSession.joinHotChat(roomId);
        if (publicChatFragment != null) {
            publicChatFragment.subscribeRoomIm();
            publicChatFragment.requestChatHistory();
        }
    }

    /**
     * Leaves the room, unregisters from EventBus and stops the timer so it no longer writes into
     * the label.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppImSession.leaveHotChat(getRoomId());
        EventBus.getDefault().unregister(this);
        cancelCountDown();
    }

    /**
     * Works only in the home type; the result comes back through requestSuccess or requestFail
     * with method "PublicChatTop".
     */
    @Override
    public void fetchData() {
        if (isHome) {
            mRlTopUser.setVisibility(View.VISIBLE);
            homeBiz.fetchPublicChatTop();
        }
    }

    /**
     * Acts only when topData holds a top message with a user id. It clears the child's input, then
     * opens the sender's profile dialog, and any exception is swallowed.
     */
    @OnClick(R.id.mIvTopUserImg)
    public void onViewClicked() {
        if (topData != null &&
                topData.getTop_msg() != null &&
                !TextUtils.isEmpty(topData.getTop_msg().getUser_id())) {
            try {
                if (publicChatFragment != null) {
                    publicChatFragment.clearChatInput();
                }
                showUserDialog(topData.getTop_msg().getUser_id());
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void requesting() {

    }

    /**
     * Only a failed top-chat request changes the view, switching it to the empty state.
     */
    @Override
    public void requestFail(String method, int code, String msg) {
        if (homeBiz == null) {
            return;
        }
        if ("PublicChatTop".equals(method)) {
            setTopMsgVisible(false);
        }
    }

    /**
     * topData is replaced whenever the model is non-null, even if its data is null. Null data
     * shows the empty state, and a null model leaves the banner as it was.
     */
    @Override
    public void requestSuccess(String method, String msg, Object m) {
        if (homeBiz == null) {
            return;
        }
        if ("PublicChatTop".equals(method)) {
            HnPublicChatTopModel topModel = (HnPublicChatTopModel) m;
            if (topModel != null) {
                topData = topModel.getD();
            }
            if (topModel != null && topModel.getD() != null) {
                showTopMsg(topModel.getD().getTop_msg());
            } else if (topModel != null) {
                showTopMsg(null);
            }
        }
    }

    /**
     * Becoming visible enters the room and resets the child list. Becoming hidden leaves the room
     * and closes the keyboard.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            enterRoom();
            if (publicChatFragment != null) {
                publicChatFragment.resetChatList();
            }
        } else {
            leaveRoom();
            ScreenUtils.hideKeyboard(mActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (publicChatFragment != null) {
            publicChatFragment.resetChatList();
        }
    }

    /**
     * Runs on the main thread and ignores pushes outside the home type and null beans. It stores
     * the bean in topData, so an avatar tap opens the pushed sender.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topMsgUpdata(HnPublicChatTopModel.DBean.TopMsgBean msgBean) {
        if (!isHome) {
            return;
        }
        if (msgBean == null) {
            return;
        }
        if (topData == null) {
            topData = new HnPublicChatTopModel.DBean();
        }
        topData.setTop_msg(msgBean);
        // The pushed message is shown through a copy
        HnPublicChatTopModel.DBean.TopMsgBean b =
                new HnPublicChatTopModel.DBean.TopMsgBean();
        b.setDuration(msgBean.getDuration());
        b.setMsg_content(msgBean.getMsg_content());
        b.setUser_avatar(msgBean.getUser_avatar());
        b.setUser_avatar_frame(msgBean.getUser_avatar_frame());
        b.setUser_charm_level(msgBean.getUser_charm_level());
        b.setUser_frame_source(msgBean.getUser_frame_source());
        b.setUser_id(msgBean.getUser_id());
        b.setUser_nickname(msgBean.getUser_nickname());
        b.setUser_rich_level(msgBean.getUser_rich_level());
        showTopMsg(b);
    }

    /**
     * Forwards the nickname to the child's input; it does nothing before initView creates the
     * child.
     */
    public void insertAtUser(String nickName) {
        if (publicChatFragment != null) {
            publicChatFragment.insertAtUser(nickName);
        }
    }

    /**
     * Only delegates to the child's clearChatInput.
     */
    public void openChatInput() {
        if (publicChatFragment != null) {
            publicChatFragment.clearChatInput();
        }
    }

}
