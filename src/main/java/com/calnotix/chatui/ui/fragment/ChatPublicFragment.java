/*
 * Hosts one chat conversation screen: a RecyclerView of IMessage items, an input bar, and a
 * two-page pager with emoji and media panels, all wired into a ChatInputMenu. Loading, sending,
 * resending, deleting and revoking messages are all handed to the ChatPresenter set through
 * setChatPresenter. The presenter pushes results back through addMessage, getMessages,
 * showNewMsgHint, stopRefresh and similar public methods. Taps and long presses on list items
 * reach this fragment through the listener interfaces it implements, and it routes them by message
 * type. setChatPresenter must be called before onViewCreated, or the first history load never runs
 * and later callbacks reach a null presenter.
 */
package com.calnotix.chatui.ui.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.coorchice.library.SuperTextView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.roundbutton.RoundButton;
import com.calnotix.chatui.R;
import com.calnotix.chatui.ChatPresenter;
import com.calnotix.chatui.adapter.holder.BaseMessageHolder;
import com.calnotix.chatui.adapter.holder.ChatItemClickListener;
import com.calnotix.chatui.adapter.holder.OnAvatarClickListener;
import com.calnotix.chatui.adapter.holder.OnItemClickListener;
import com.calnotix.chatui.adapter.holder.OnMessageLongClickListener;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.ui.ChatActionCallback;
import com.calnotix.chatui.ui.HnLookImageActivity;
import com.calnotix.chatui.ui.MessageClickListener;
import com.calnotix.chatui.ui.OnSendVoiceMsgListener;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.DensityUtil;
import com.calnotix.chatui.util.KeyboardHelper;
import com.calnotix.chatui.widget.ChatInputMenu;
import com.seldarel.event.EventBusBean;

import app.chat.FragmentListAdapter;
import app.chat.MessageAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment implements every listener interface itself, so the adapter, the input menu, the
 * media page and its own views all report back to this one object.
 */
public class ChatPublicFragment extends Fragment implements MessageClickListener, OnSendVoiceMsgListener, ChatActionCallback, ChatItemClickListener, OnItemClickListener, OnMessageLongClickListener, OnAvatarClickListener, View.OnClickListener {

    private RecyclerView chatList;
    private SwipeRefreshLayout refreshLayout;
    private ImageView voiceButton;
    private EditText inputEdit;
    private ImageView emojiButton;
    private ImageView addButton;
    private ImageView giftButton;
    private ImageView imageButton;
    private ImageView videoButton;
    private ShapeTextView sendButton;
    private TextView voiceInputText;
    private TextView topSelectText;
    private SuperTextView sendCountDownText;
    private EmotionPagerFragment emojiFragment;
    private FragmentListAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Page 0 holds the emoji panel and page 1 the media panel, in the order they are added in
     * setupChatList.
     */
    private ViewPager functionPager;
    private ChatFunctionFragment mediaFragment;
    private RelativeLayout bottomContainer;
    private RelativeLayout contentLayout;
    private LinearLayout inputLayout;
    private LinearLayout llInputLayout;
    private RoundButton newMsgHintButton;
    /**
     * Created only in setupChatList, so it is null until the view exists; hideInputPanel,
     * openInputPanel and selectTop check for that, but isInputPanelShown does not.
     */
    private ChatInputMenu inputPanel;
    private KeyboardHelper keyboardHelper;
    /**
     * The voice icon currently animating, kept so that starting another clip or finishing playback
     * can put the still icon back.
     */
    private ImageView playingVoiceView;
    /**
     * The still icon that goes with playingVoiceView; it differs for own and received voice
     * messages.
     */
    private int playingIconRes;
    private PopupWindow menuPopup;
    /**
     * Set by showMessageMenu and read later by copyMessage, deleteMessage and revokeMessage when a
     * menu item is tapped.
     */
    private int selectedPosition;
    /**
     * The same list instance is given to the adapter and returned by getMessages, so each change
     * made here is followed by a matching notify call.
     */
    private ArrayList<IMessage> messages = new ArrayList<>();
    private MessageAdapter messageAdapter;
    /**
     * Toggled by the top hint view or set by selectTop; onMessageClick passes it with each text
     * message and uses it to decide whether a coin check is needed first.
     */
    private boolean topSelected = false;
    /**
     * Read from the "dialog" argument; it enables voice input on the menu and fixes the content
     * area at 220 dp high.
     */
    private boolean dialogMode = false;

    /**
     * SharedPrefs key read with default false each time an image or video is sent, and passed to
     * the presenter as its destroy flag.
     */
    public static final String SEND_IMAGE_VIDEO_DESTROY = "send_image_video_destory";

    private CountDownTimer countDownTimer;
    private String targetName = "";
    /**
     * Number of messages announced on the new-message hint since the user was last at the bottom;
     * reset when the list reaches the bottom or the hint is tapped.
     */
    private int newMsgCount = 0;
    private ChatPresenter chatPresenter;
    /**
     * Activity class started by name inside the app's own package by startRecharge.
     */
    private static final String RECHARGE_ACTIVITY = "com.bellenor.live.ui.account.recharge.RechargeMviActivity";

    @NonNull
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is dismissed before the action runs, so it closes whichever item was
            // chosen.
            menuPopup.dismiss();
            int i = v.getId();
            if (i == R.id.tv_menu1) {
                copyMessage();

            } else if (i == R.id.tv_menu2) {
                deleteMessage();

            } else if (i == R.id.tv_menu3) {
                revokeMessage();

            }
        }
    };

    /**
     * Copies the selected message's content as plain text; any failure, such as a missing activity
     * or a stale index, is caught and only printed.
     */
    private void copyMessage() {
        try {
            IMessage message = messages.get(selectedPosition);
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", message.getContent());
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast("已复制到剪贴板");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteMessage() {
        // The presenter is told about the index while the local list still holds that message; the
        // list and adapter are updated afterwards so they stay in step.
        chatPresenter.onDeleteMsg(selectedPosition);
        messages.remove(selectedPosition);
        messageAdapter.notifyItemRemoved(selectedPosition);
    }

    /**
     * Must run before setupChatList, which uses every view looked up here.
     */
    private void initViews(View view) {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_refresh);
        inputLayout = (LinearLayout) view.findViewById(R.id.mLlInput);
        llInputLayout = (LinearLayout) view.findViewById(R.id.llInput);
        refreshLayout.setColorScheme(R.color.main_button_bg);
        chatList = (RecyclerView) view.findViewById(R.id.rv_chat_list);
        newMsgHintButton = (RoundButton) view.findViewById(R.id.mRbHintNewMsg);
        voiceButton = (ImageView) view.findViewById(R.id.iv_voice);
        inputEdit = (EditText) view.findViewById(R.id.et_input);
        voiceInputText = (TextView) view.findViewById(R.id.tv_voice_input);
        emojiButton = (ImageView) view.findViewById(R.id.iv_emoji);
        addButton = (ImageView) view.findViewById(R.id.iv_add);
        giftButton = (ImageView) view.findViewById(R.id.iv_gift);
        imageButton = (ImageView) view.findViewById(R.id.iv_image);
        videoButton = (ImageView) view.findViewById(R.id.iv_video);
        sendButton = view.findViewById(R.id.btn_send);
        bottomContainer = (RelativeLayout) view.findViewById(R.id.rl_bottom_container);
        contentLayout = (RelativeLayout) view.findViewById(R.id.mRlContent);
        functionPager = (ViewPager) view.findViewById(R.id.vp_function_pager);
        sendCountDownText = (SuperTextView) view.findViewById(R.id.mTvSendCountDown);
        topSelectText = (TextView) view.findViewById(R.id.mTvTopSelect);

        // The countdown badge stays hidden until the first tick of startCountDown shows it.
        sendCountDownText.setVisibility(View.GONE);
    }


    /**
     * Plays a voice clip and animates the tapped message's icon; an empty URL shows an error toast
     * and plays nothing.
     */
    private void playVoice(final ImageView voiceView, String voiceUrl, boolean isSelf) {
        if (TextUtils.isEmpty(voiceUrl)) {
            ToastUtils.showErrorToast("该消息已失效");
            return;
        }
        // Any clip still marked as playing gets its still icon back first, using the
        // playingIconRes stored on the earlier call.
        if (playingVoiceView != null) {
            playingVoiceView.setImageResource(playingIconRes);
            playingVoiceView = null;
        }

        // playingIconRes is overwritten only after the old view was reset, so each view is
        // restored with its own still icon.
        playingVoiceView = voiceView;
        int iconRes;
        if (isSelf) {
            iconRes = R.drawable.voice_right;
            playingIconRes = R.drawable.chat_yy3;
        } else {
            iconRes = R.drawable.voice_left_black;
            playingIconRes = R.drawable.chat_yu3_b;
        }

        playingVoiceView.setImageResource(iconRes);
        // The cast assumes voice_right and voice_left_black are frame animations; start() begins
        // the wave while the clip plays.
        AnimationDrawable anim = (AnimationDrawable) playingVoiceView.getDrawable();
        anim.start();

        // When the clip ends, the last view that started playing is set back to its still icon.
        AudioPlayer.play(voiceUrl, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (playingVoiceView != null) {
                    playingVoiceView.setImageResource(playingIconRes);
                }
            }
        });
    }

    /**
     * 初始化聊天列表
     */
    private void setupChatList() {

        //添加Emoji表情框
        fragments = new ArrayList<>();

        //表情
        emojiFragment = new EmotionPagerFragment();
        // The emoji page is added first so it is page 0, the one shown by setCurrentItem(0).
        fragments.add(emojiFragment);
        //pic视频
        mediaFragment = ChatFunctionFragment.newInstance();
        // Images and videos chosen on the media page are reported back to this fragment through
        // onSendText and onSendMessage.
        mediaFragment.setOnSendImgMsgListener(this);
        fragments.add(mediaFragment);
        //添加到viewpager
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        functionPager.setAdapter(pagerAdapter);
        functionPager.setCurrentItem(0);

        //添加ChatInputMenu
        inputPanel = ChatInputMenu.create(getActivity())
                .setPanelView(bottomContainer)
                .setEmoticonPager(functionPager)
                .setContentView(contentLayout)
                .setMessageList(chatList)
                .setPanelLayout(inputLayout)
                .bindEditText(inputEdit)
                .setVoiceAllowed(dialogMode)
                .bindEmoticonButton(emojiButton)
                .bindKeyboardButton(addButton)
                .bindSendButtonWithFlag(sendButton, true)
                .bindVoiceButton(voiceButton)
                .bindVoiceHoldButton(voiceInputText)
                .setVoiceSendListener(this)
                .setMessageSender(this)
                .initVoiceRecording();

        // The keyboard helper is created after the input menu above is wired; focusInput checks
        // both it and the edit text, so calling it earlier does nothing.
        keyboardHelper = KeyboardHelper.create(getActivity());
        focusInput();

        //设置滑动监听：滑动时暂停图片加载并收起输入面板，到底部时隐藏新消息提示
        chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The hint is cleared only when the list can still scroll up yet no longer scroll
            // down, i.e. it was scrolled and has reached the bottom; a list too short to scroll
            // never clears it here.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.canScrollVertically(-1)) {
                    if (!recyclerView.canScrollVertically(1)) {
                        if (newMsgHintButton != null && View.GONE != newMsgHintButton.getVisibility()) {
                            newMsgHintButton.setVisibility(View.GONE);
                        }
                        newMsgCount = 0;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fresco image loading is paused while the list is dragged or settling and resumed
                // once it is idle; dragging also closes the panel and keyboard.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Fresco.getImagePipeline().pause();
                        inputPanel.hidePanel(false);
                        inputPanel.hideKeyboard();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Fresco.getImagePipeline().resume();
                        break;
                    default:
                        Fresco.getImagePipeline().pause();
                        break;
                }
            }
        });

        // In dialog mode the content area is fixed at 220 dp high instead of its layout height.
        if (dialogMode) {
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(getContext(), 220)));
        }

        // Any touch on the list closes the input panel and keyboard.
        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                inputPanel.hidePanel(false);
                inputPanel.hideKeyboard();
                // Returning false lets the list still receive the touch for scrolling and item
                // clicks.
                return false;
            }
        });

        // Pull-to-refresh starts disabled, so this listener only fires once some caller enables
        // the layout.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The true flag asks the presenter to load more history instead of the first page.
                chatPresenter.loadChatLog(true);
            }
        });

        topSelectText.setOnClickListener(this);
        newMsgHintButton.setOnClickListener(this);
        sendCountDownText.setOnClickListener(this);


        //init adapter
        chatList.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The adapter is built from the shared messages list and reports avatar taps, item taps,
        // long presses and failed-message taps back to this fragment.
        messageAdapter = new MessageAdapter(messages);
        messageAdapter.setOnAvatarClickListener(this);
        messageAdapter.setOnMsgClickListener(this);
        messageAdapter.setOnMsgLongClickListener(this);
        messageAdapter.setOnMsgFailedClickListener(this);
        chatList.setAdapter(messageAdapter);
    }

    /**
     * Opens the recharge screen by class name; if that throws, it calls a static "luncher" method
     * on another class by reflection, and any failure there is ignored.
     */
    private void startRecharge() {
        if (getActivity() == null) {
            return;
        }
        try {
            getActivity().startActivity(new Intent().setClassName(getActivity().getPackageName(), RECHARGE_ACTIVITY));
        } catch (Exception e) {
            try {
                Class<?> activity = Class.forName("com.bellenor.live.ui.account.activity.HnRechargeCoinActivity");
                Method lucnherActivity = activity.getMethod("luncher", Activity.class);
                lucnherActivity.invoke(null, getActivity());
            } catch (Exception f) {
            }
        }
    }

    /**
     * Only the presenter is told; unlike deleteMessage, the list is not changed here.
     */
    private void revokeMessage() {
        chatPresenter.onRevokeMsg(selectedPosition);
    }

    /**
     * Shown when a top-selected message cannot be paid for; the left button only closes the dialog
     * and the right one opens recharge.
     */
    private void showRechargeDialog() {
        CommDialog.create(getActivity())
                .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void rightClick() {
                        startRecharge();
                    }

                    @Override
                    public void leftClick() {
                    }
                })
                .setOutsideCancelable(false)
                .setHintText(String.format(ViewUtils.getStringById(R.string.user_coin_not_send_gift_to_recharge), HnAppConfigUtil.getConfigOrDefault().getCoin_name()))
                .setRightText(ViewUtils.getStringById(R.string.go_to_recharge)).showSafely();
    }

    /**
     * Shows the copy/delete/revoke popup above the pressed part of a message and remembers the
     * position for the menu actions.
     */
    private void showMessageMenu(BaseMessageHolder holder, int position) {
        selectedPosition = position;


        // The popup and its three click bindings are built once and reused on later calls.
        if (menuPopup == null) {
            menuPopup = new PopupWindow(getActivity());
            View popupView = View.inflate(getActivity(), R.layout.popup_chat_msg_menu, null);
            menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            menuPopup.setOutsideTouchable(true);
            menuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            menuPopup.setContentView(popupView);
            popupView.findViewById(R.id.tv_menu1).setOnClickListener(menuClickListener);
            popupView.findViewById(R.id.tv_menu2).setOnClickListener(menuClickListener);
            popupView.findViewById(R.id.tv_menu3).setOnClickListener(menuClickListener);
        }

        IMessage message = messages.get(position);

        //显示或隐藏菜单项
        TextView tvMenu1 = (TextView) menuPopup.getContentView().findViewById(R.id.tv_menu1);
        // Copy is offered only for message types 0 and 3.
        tvMenu1.setVisibility(message.getMsgType() == 0 || message.getMsgType() == 3 ? View.VISIBLE : View.GONE);//text event
        TextView tvMenu3 = (TextView) menuPopup.getContentView().findViewById(R.id.tv_menu3);
        // Revoke is offered only for types 3 to 5.
        tvMenu3.setVisibility((message.getMsgType() >= 3) && (message.getMsgType() <= 5) ? View.VISIBLE : View.GONE);

        //获取点击的消息
        int clickId = 0;
        // Picks the view inside the item to anchor the popup on: text view for types 0 and 3,
        // image for 1 and 4, content layout for 2 and 5, nickname for any other type.
        switch (message.getMsgType()) {
            case 3://local event
                clickId = R.id.tv_msg_content;
                break;
            case 4://local pic
                clickId = R.id.iv_msg_content;
                break;
            case 5://local audio
                clickId = R.id.rl_msg_content;
                break;
            case 2:
                clickId = R.id.rl_msg_content;
                break;
            case 1:
                clickId = R.id.iv_msg_content;
                break;
            case 0://text
                clickId = R.id.tv_msg_content;
                break;
            default:
                clickId = R.id.tv_nick;
                break;
        }
        View clickView = holder.itemView.findViewById(clickId);
        int[] location = new int[2];
        clickView.getLocationInWindow(location);
        // For types 3 to 5 copy shows only for 3, so the count ends at 3 for type 3 and 2 for
        // types 4 and 5; other types keep 3 and are not measured.
        int itemCount = 3;
        if (message.getMsgType() >= 3 && message.getMsgType() <= 5) {
            if (tvMenu1.getVisibility() == View.GONE) {
                itemCount = 2;
            }
            if (tvMenu3.getVisibility() == View.GONE) {
                itemCount -= 1;
            }
            //显示菜单
            int clickWidth = clickView.getWidth();
            menuPopup.getContentView().setBackgroundResource(R.drawable.chat_menu);
            // Each item is taken as 60 dp wide, so the popup's right edge lines up with the
            // anchor's right edge: at 2 px per dp with 3 items, a 200 px view at x 500 gives 500 -
            // (360 - 200) = 340, and 340 + 360 = 700. The popup sits 50 dp above the view.
            menuPopup.showAtLocation(clickView, Gravity.NO_GRAVITY,
                    (location[0] - (DensityUtil.dipToPx(getActivity(), 60) * itemCount - clickWidth)), location[1] - DensityUtil.dipToPx(getActivity(), 50));
        } else {
            // Other messages get the left-pointing background and are aligned to the anchor's left
            // edge, 50 dp above it.
            menuPopup.getContentView().setBackgroundResource(R.drawable.chat_menu_left);
            menuPopup.showAtLocation(clickView, Gravity.NO_GRAVITY,
                    location[0], location[1] - DensityUtil.dipToPx(getActivity(), 50));
        }
    }

    /**
     * Stops any running countdown and clears the field, so startCountDown never leaves two timers
     * running.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Appends at the end and notifies only that index, then scrolls to the new last item.
     */
    public void addMessage(IMessage message) {
        messages.add(message);
        messageAdapter.notifyItemInserted(messages.size() - 1);
        scrollToBottom();
    }


    /**
     * 聚焦输入框
     */
    public void focusInput() {
        if (keyboardHelper != null && inputEdit != null) {
            keyboardHelper.bindInput(inputEdit);
        }
    }

    /**
     * @return 返回聊天列表是否可以向下滚动
     */
    public boolean canScrollDown() {
        // True while newer messages are still below the visible area, i.e. the list is not at the
        // bottom.
        if (chatList.canScrollVertically(1)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns the live list the adapter is bound to, so a caller that changes it must also notify
     * the adapter.
     */
    public ArrayList<IMessage> getMessages() {
        return messages;
    }

    public MessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    /**
     * 隐藏输入面板
     */
    public void hideInputPanel() {
        // Does nothing before setupChatList has built the panel.
        if (this.inputPanel == null) {
            return;
        }
        inputPanel.hidePanel(false);
        inputPanel.hideKeyboard();
    }

    /**
     * This avatar callback makes the presenter resend the message at the position.
     */
    @Override
    public void onAvatarClick(int position) {
        chatPresenter.resendMsg(position);
    }

    /**
     * 是否正在显示输入面板
     */
    public boolean isInputPanelShown() {
        // Returns what closePanelIfShown on the input menu reports; it needs the view to have been
        // created.
        return inputPanel.closePanelIfShown();
    }

    /**
     * 滚动到底部
     */
    public void scrollToBottom() {
        // Scrolls to index size - 1, the newest message.
        scrollToPosition(messages.size() - 1);
    }

    /**
     * 滚动到指定位置
     */
    public void scrollToPosition(int position) {
        chatList.scrollToPosition(position);
    }

    /**
     * 设置聊天presenter，聊天逻辑实现者
     */
    public void setChatPresenter(ChatPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
    }

    /**
     * targetName changes only for a non-empty name, but the hint text is always formatted with the
     * value passed in.
     */
    public void setTopHint(String toUserName) {
        if (!TextUtils.isEmpty(toUserName)) {
            targetName = toUserName;
        }
        if (topSelectText != null) {
            topSelectText.setText(String.format(ViewUtils.getStringById(R.string.chat_public_top_hint_1000), toUserName, HnAppConfigUtil.getDefCoinName()));
        }
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Ignored before the view exists.
     */
    public void setSendEnabled(boolean enable) {
        if (sendButton != null) {
            sendButton.setEnabled(enable);
        }
    }

    /**
     * Forwarded to the presenter's own avatar handling for that position.
     */
    @Override
    public void onAvatarClick2(int position) {
        chatPresenter.onAvatarClick(position);
    }

    /**
     * The cursor is moved to the end of the new text, so the argument must not be null.
     */
    public void setInputText(String uniqueId) {
        if (inputEdit != null) {
            inputEdit.setText(uniqueId);
            inputEdit.setSelection(uniqueId.length());
        }
    }

    /**
     * Each call shows the hint and raises the count by one, so two calls while scrolled up display
     * 2.
     */
    public void showNewMsgHint() {
        if (newMsgHintButton != null) {
            newMsgHintButton.setVisibility(View.VISIBLE);
            newMsgCount += 1;
            newMsgHintButton.setText(String.format(ViewUtils.getStringById(R.string.room_chat_new_messages_hint), newMsgCount));
        }
    }

    /**
     * Closes any emoji or media panel first so the keyboard replaces it.
     */
    public void openInputPanel() {
        if (this.inputPanel == null) {
            return;
        }
        inputPanel.hidePanel(false);
        inputPanel.showKeyboard();
    }

    //拍照或拍视频回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseVideo(EventBusBean eventBusBean) {
        // EventBus delivery on the main thread; only events of type "ChooseVideoSendMessage" with
        // a non-empty path are sent, as a video with an empty cover path.
        if ("ChooseVideoSendMessage".equals(eventBusBean.getType())) {
            if (TextUtils.isEmpty((String) eventBusBean.getObj())) {
                return;
            }
            chatPresenter.onSendVideoMsg((String) eventBusBean.getObj(), "", SharedPrefs.getBoolean(SEND_IMAGE_VIDEO_DESTROY, false));
        }
    }

    /**
     * 选中顶部选项并打开输入面板
     */
    public void selectTop() {
        // Unlike the toggle in onClick, this only switches top selection on, and it does nothing
        // until the panel, the hint view and the activity all exist.
        if (inputPanel == null || topSelectText == null || getActivity() == null) {
            return;
        }
        topSelected = true;
        topSelectText.setSelected(true);
        inputPanel.hidePanel(false);
        inputPanel.showKeyboard();
    }

    //开始计时
    public void startCountDown(long countDownTime) {
        // The old timer is cancelled first, so a new call restarts the countdown.
        cancelCountDown();
        countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (sendCountDownText != null) {
                    if (sendCountDownText.getVisibility() != View.VISIBLE) {
                        sendCountDownText.setVisibility(View.VISIBLE);
                    }
                    // Shows whole seconds rounded up: with 4,300 ms left it prints 4300 / 1000 + 1
                    // = 5.
                    sendCountDownText.setText((millisUntilFinished / 1000 + 1) + "");
                }
            }

            @Override
            public void onFinish() {
                // The badge hides again when the time runs out.
                if (sendCountDownText != null) {
                    sendCountDownText.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * Called from the media page with a file path, which is sent as an image message with the
     * destroy flag from preferences.
     */
    @Override
    public void onSendText(String path) {
        chatPresenter.onSendImgMsg(path, SharedPrefs.getBoolean(SEND_IMAGE_VIDEO_DESTROY, false));

    }

    /**
     * A long press only copies; positions outside the list are ignored.
     */
    @Override
    public void onMessageLongClick(BaseMessageHolder baseMessageHolder, int position) {
        if (position >= messages.size()) {
            return;
        }
        if (position < 0) {
            return;
        }
        // Only types 0, 3, 14 and 15 are copied; other types do nothing on long press.
        if (messages.get(position).getMsgType() == 0 || messages.get(position).getMsgType() == 3 || messages.get(position).getMsgType() == 14 || messages.get(position).getMsgType() == 15) {
            try {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copyText", messages.get(position).getContent());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast("已复制到剪贴板");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // A tap on the top hint view toggles topSelected and its selected state; a tap on the
        // new-message hint resets the counter, hides it and jumps to the bottom.
        if (v.getId() == R.id.mTvTopSelect) {
            if (getActivity() == null) {
                return;
            }

            if (!topSelected) {
                topSelected = true;
                topSelectText.setSelected(true);
            } else {
                topSelected = false;
                topSelectText.setSelected(false);
            }

        } else if (v.getId() == R.id.mRbHintNewMsg) {
            newMsgCount = 0;
            if (newMsgHintButton != null) {
                newMsgHintButton.setVisibility(View.GONE);
            }
            scrollToBottom();

        } else if (v.getId() == R.id.mTvSendCountDown) {

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers once for EventBus here and unregisters in onDestroy, so chooseVideo can
        // receive events for the whole time in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.fragment_chat_public, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getArguments must not be null, or this line throws before the view is set up.
        dialogMode = getArguments().getBoolean("dialog", false);
        initViews(view);
        // The flag is read before setupChatList, which uses it to size the content area and allow
        // voice input.
        setupChatList();

        // Only a presenter set before this point gets the first, non-paged history load.
        if (chatPresenter != null) {
            chatPresenter.loadChatLog(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDown();
        // Cancelling the timer here stops it from updating the badge after the fragment is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.pause();
        LogUtil.logPageEnd(this.getClass().getSimpleName());
        AudioPlayer.release();
    }

    /**
     * Voice clips recorded through the input menu go straight to the presenter with their length
     * and file path.
     */
    @Override
    public void onSendVoiceMsg(long duration, String filePath) {
        chatPresenter.onSendVoiceMsg(duration, filePath);
    }

    @Override
    public void onShowGiftDialog() {
        chatPresenter.onShowGiftDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Videos from the media page are sent with their cover path and the destroy flag from
     * preferences.
     */
    @Override
    public void onSendMessage(String videoPath, String coverPath) {
        chatPresenter.onSendVideoMsg(videoPath, coverPath, SharedPrefs.getBoolean(SEND_IMAGE_VIDEO_DESTROY, false));
    }

    @Override
    public void onItemClick2(final BaseMessageHolder holder, final int position) {
        // Checks run in order: negative index, empty list, index past the end, missing activity;
        // any of them ends the click without action.
        synchronized (this) {
            if (position < 0) {
                return;
            }
            if (messages.size() < 1) {
                return;
            }
            if (position >= messages.size()) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            try {
                final IMessage message = messages.get(position);
                // Type 2 plays a received voice clip and type 5 one's own; both prefer the local
                // file path and fall back to the URL.
                if (2 == message.getMsgType()) {
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_voice_tint);
                    playVoice(imageView, TextUtils.isEmpty(message.getFilepath()) ? message.getFileUrl() : message.getFilepath(), false);
                    return;
                } else if (5 == message.getMsgType()) {
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_voice_tint);
                    playVoice(imageView, TextUtils.isEmpty(message.getFilepath()) ? message.getFileUrl() : message.getFilepath(), true);
                    return;
                } else if (4 == message.getMsgType()) {
                    // For types 4, 1, 9 and 10 a read type of "destroy" shows a toast and blocks
                    // viewing.
                    if ("destroy".equals(message.getReadType())) {
                        ToastUtils.showErrorToast("此条消息已销毁");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), HnLookImageActivity.class);
                    intent.putExtra("dialog_id", message.getImMessage().getMessageId());
                    //incomming image
                    if (TextUtils.isEmpty(message.getFilepath())) {
                        intent.putExtra("url", message.getFileUrl());
                    } else {//outgoing iamge
                        intent.putExtra("url", "file://" + message.getFilepath());
                    }
                    intent.putExtra("read_type", message.getReadType());
                    startActivity(intent);
                } else if (1 == message.getMsgType()) {
                    if ("destroy".equals(message.getReadType())) {
                        ToastUtils.showErrorToast("此条消息已销毁");
                        return;
                    }

                    // Type 1 images have no local path fallback, so a missing URL ends the click.
                    if (TextUtils.isEmpty(message.getFileUrl())) {
                        return;
                    } else {
                        Intent intent = new Intent(getActivity(), HnLookImageActivity.class);
                        intent.putExtra("dialog_id", message.getImMessage().getMessageId());
                        intent.putExtra("url", message.getFileUrl());
                        intent.putExtra("read_type", message.getReadType());
                        startActivity(intent);
                    }

                } else if (9 == message.getMsgType()) {
                    if ("destroy".equals(message.getReadType())) {
                        ToastUtils.showErrorToast("此条消息已销毁");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("dialog_id", message.getImMessage().getMessageId());
                    bundle.putString("url", message.getFileUrl());
                    bundle.putString("avator", message.getHeader());
                    bundle.putString("read_type", message.getReadType());

                    // Types 9 and 10 open the playback screen through ARouter in the "app" group
                    // with the message id, URL and read type.
                    ARouter.getInstance()
                            .build("/main/HnPlayBackQnActivity",
                                    "app")
                            .with(bundle)
                            .navigation();
                } else if (10 == message.getMsgType()) {
                    if ("destroy".equals(message.getReadType())) {
                        ToastUtils.showErrorToast("此条消息已销毁");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("dialog_id", message.getImMessage().getMessageId());
                    // Type 10 prefers the local file and passes an empty avatar, while type 9 uses
                    // the URL and the sender's avatar.
                    bundle.putString("url", TextUtils.isEmpty(message.getFilepath()) ? message.getFileUrl() : message.getFilepath());
                    bundle.putString("avator", "");
                    bundle.putString("read_type", message.getReadType());

                    ARouter.getInstance()
                            .build("/main/HnPlayBackQnActivity",
                                    "app")
                            .with(bundle)
                            .navigation();
                } else if (11 == message.getMsgType()) {
                    // Type 11 needs a room id and shows a room-closed toast when it is empty; type
                    // 17 returns quietly in that case.
                    if (TextUtils.isEmpty(message.getRoomId())) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.room_is_close));
                        return;
                    }
                    // 点击聊天室卡片的回调
                    chatPresenter.enterRoom(message.getRoomId());
                } else if (17 == message.getMsgType()) {
                    if (TextUtils.isEmpty(message.getRoomId())) {
                        return;
                    }
                    // 点击进房邀请
                    chatPresenter.enterRoom(message.getRoomId());
                } else if (6 == message.getMsgType()) {

                    // Type 6 acts by its click type: "send_gift" opens the gift dialog and
                    // "follow" follows the user; any other click type does nothing.
                    if ("send_gift".equals(message.getClickType())) {
                        chatPresenter.onShowGiftDialog();

                    } else if ("follow".equals(message.getClickType())) {
                        chatPresenter.onFollowUser();
                    }

                }
            } catch (Exception e) {
            }

        }

    }

    @Override
    public void onMessageClick(String content) {
        // Only a top-selected message to a known target runs the coin check; without enough coins
        // the recharge dialog opens and nothing is sent.
        if (topSelected && !TextUtils.isEmpty(targetName)) {
            if (!HnUserControl.getInstance().hasEnoughCoin(targetName)) {
                showRechargeDialog();
                return;
            }
        }
        // The text goes to the presenter together with the current topSelected state.
        chatPresenter.onSendTextMsg(content, topSelected);
    }
}
