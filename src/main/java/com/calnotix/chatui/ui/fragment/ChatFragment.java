/*
 * Runs a chat screen made of a pull-to-refresh message list, an input bar with emoji and voice
 * pages, a horizontal row of quick stickers, and buttons for voice call, camera, album, gift, red
 * envelope and room entry. The fragment renders messages and collects user actions, and it
 * forwards every send, resend, relation answer, room entry and gift request to the ChatPresenter
 * given through setChatListener. The presenter feeds the list back through addMessage or
 * getMessages, which share one ArrayList with MessageAdapter, and it ends a refresh with
 * stopRefreshing. setChatListener must come before the view is created, so the first
 * loadChatLog(false) in onViewCreated and later callbacks have a target, and the arguments must
 * carry the "dialog" flag and "uid". Camera results come back through onActivityResult, either as
 * a file made by startCapture or as a MediaStore URI made by launchCameraCapture, and both end in
 * onSendText.
 */
package com.calnotix.chatui.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.control.PictureSelectorHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.service.ForegroundService;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.ChatPresenter;
import com.calnotix.chatui.R;
import com.calnotix.chatui.adapter.holder.BaseMessageHolder;
import com.calnotix.chatui.adapter.holder.ChatItemClickListener;
import com.calnotix.chatui.adapter.holder.OnAvatarClickListener;
import com.calnotix.chatui.adapter.holder.OnItemClickListener;
import com.calnotix.chatui.adapter.holder.OnMessageLongClickListener;
import com.calnotix.chatui.adapter.holder.OnRedpackClickListener;
import com.calnotix.chatui.adapter.holder.OnRelationClickListener;
import com.calnotix.chatui.adapter.holder.MessageActionListener;
import com.calnotix.chatui.enity.EmojiCateEnity;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.ui.ChatActionCallback;
import com.calnotix.chatui.ui.HnLookImageActivity;
import com.calnotix.chatui.ui.MessageClickListener;
import com.calnotix.chatui.ui.OnSendVoiceMsgListener;
import com.calnotix.chatui.ui.SelectPhotoDialog;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.DensityUtil;
import com.calnotix.chatui.util.FileUtil;
import com.calnotix.chatui.util.KeyboardHelper;
import com.calnotix.chatui.util.TaskExecutor;
import com.calnotix.chatui.widget.ChatInputMenu;
import com.yanzhenjie.permission.runtime.Permission;

import app.chat.FragmentListAdapter;
import app.chat.MessageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import listener.OnPictureSelectListener;

/**
 * Implements the adapter, input-menu and child-fragment callback interfaces itself, so one object
 * receives every click and send event, and most handlers simply pass the position or path on to
 * chatListener.
 */
public class ChatFragment extends Fragment
        implements MessageClickListener, OnSendVoiceMsgListener, ChatActionCallback,
        ChatItemClickListener, OnItemClickListener, OnMessageLongClickListener, OnAvatarClickListener
        , OnRedpackClickListener, View.OnClickListener, OnRelationClickListener,MessageActionListener {

    private SwipeRefreshLayout refreshLayout;
    private ChatInputMenu inputMenu;
    private RecyclerView chatRecyclerView;
    /**
     * The same list instance is passed to MessageAdapter in initMessageList, so each change made
     * here must be followed by a matching adapter notify call, and positions from adapter
     * callbacks index straight into it.
     */
    private ArrayList<IMessage> messages = new ArrayList<>();
    private MessageAdapter msgAdapter;
    private ImageView voiceButton;
    private EditText inputEdit;
    private TextView voiceInputText;
    private ImageView emojiButton;
    private ImageView addButton;
    private RecyclerView sayHiRecyclerView;
    private BaseRecyclerAdapter sayHiAdapter;
    /**
     * Backing data of sayHiAdapter, read live by getItemCount and onBindView; loadExpressions
     * replaces its contents, and while it is empty updateSayHiVisibility keeps the sticker row
     * hidden.
     */
    private List<EmojiCateEnity.DBean.ListBean> expressionList = new ArrayList<>();
    private ImageView giftButton;
    private Space giftSpace;
    private RelativeLayout bottomContainer;
    private RelativeLayout contentLayout;
    private ViewPager functionPager;
    private ArrayList<Fragment> fragments;
    private ChatEmotionFragment emotionFragment;
    private VoiceInputFragment voiceFragment;
    private FragmentListAdapter pagerAdapter;
    private ImageView voiceCallButton;
    private ImageView cameraButton;
    private ImageView albumButton;
    private ImageView videoButton;
    private ImageView redEnvelopeView;
    private Space redEnvelopeSpace;
    private LinearLayout roomLayout;
    private FrescoImageView roomImage;
    private LinearLayout inputLayout;
    /**
     * Receives all outgoing messages and clicks; several handlers call it without a null check, so
     * it must be set before the user can interact with the screen.
     */
    private ChatPresenter chatListener;
    private String uid;
    /**
     * Remembers a voice-mode request made before the views exist; initMessageList replays it by
     * clicking the voice button once the input menu is bound.
     */
    private boolean pendingVoiceClick = false;
    /**
     * Read from the "dialog" argument in onViewCreated, before initMessageList uses it to fix the
     * content height, allow voice input, hide the gift button and lock voice calls.
     */
    private boolean isDialog = false;
    /**
     * Full list height used as the reference for the say-hi row; starts at 0, gets a rough
     * estimate in initMessageList, then the measured list height after the first layout.
     */
    private long listBottomLimit = 0;
    /**
     * Set by showRoom and read when the room banner is clicked; an empty value makes that click do
     * nothing.
     */
    private String roomId;
    private RedEnvelopeListener redEnvelopeListener;

    public void setRedEnvelopeListener(RedEnvelopeListener listener) {
        this.redEnvelopeListener = listener;
    }

    public interface RedEnvelopeListener {
        void onClickRedEnvelope();
    }

    /**
     * Appends to the shared list, notifies only the new last position instead of redrawing
     * everything, then scrolls to it; msgAdapter exists only after onViewCreated, so this must not
     * run earlier.
     */
    public void addMessage(IMessage message) {
        messages.add(message);
        msgAdapter.notifyItemInserted(messages.size() - 1);
        scrollToLatest();
    }

    public ArrayList<IMessage> getMessages() {
        return messages;
    }

    public MessageAdapter getMessageAdapter() {
        return msgAdapter;
    }

    /**
     * Ends the spinner started by a pull, whose handler calls loadChatLog(true); the null check
     * lets the presenter call this before the views are bound.
     */
    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sets the pending flag first so the request survives when the view is not yet created; if the
     * button already exists it is clicked at once, routing through the input menu's voice
     * handling.
     */
    public void triggerVoiceClick() {
        pendingVoiceClick = true;
        if (voiceButton != null) {
            voiceButton.performClick();
        }
    }

    /**
     * Launches the system camera only while the activity is alive, with the output image written
     * to a MediaStore URI created by the picture selector library in its sandbox directory; if no
     * URI can be created nothing is launched.
     */
    public void launchCameraCapture() {
        boolean isRestrictedForResultAvailable = com.luck.picture.lib.utils.ActivityCompatHelper.isDestroy(getActivity());
        if (!isRestrictedForResultAvailable) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The foreground service is started before the camera app takes over and is stopped in
            // onActivityResult for request 909, whatever the result.
            ForegroundService.startForegroundService(getActivity(), true);
            SelectorConfig config = new SelectorConfig();
            config.isCameraForegroundService = true;
            config.outPutCameraDir = PictureSelectorHelper.getSandboxDirIfEnabled(false, getContext());
            Uri cameraUri = com.luck.picture.lib.utils.MediaStoreUtils.createCameraOutImageUri(getActivity(), config);
            if (cameraUri != null) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // The camera app is not relied on to return the URI, so it is kept here for
                // onActivityResult to rebuild an intent from it.
                cameraOutputUri = cameraUri;
                startActivityForResult(cameraIntent, 909);
            }
        }
    }

    public void setChatListener(ChatPresenter chatPresenter) {
        chatListener = chatPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null; isDialog and uid are read before initMessageList, which
        // depends on isDialog.
        isDialog = getArguments().getBoolean("dialog", false);
        uid = getArguments().getString("uid");
        initViews(view);
        initSayHiList();
        initMessageList();
        // false marks the first load; the refresh listener passes true for loading older history.
        if (chatListener != null) {
            chatListener.loadChatLog(false);
        }
    }

    /**
     * Height in dp of the content area in dialog mode, converted to pixels at use.
     */
    private static final int INPUT_MENU_LOCKED_HEIGHT = 220;
    /**
     * Matches the literal 909 passed to startActivityForResult in launchCameraCapture, which is
     * how onActivityResult recognises that camera path.
     */
    private static final int CAMERA_CAPTURE_REQ_CODE = 909;

    private void initViews(View root) {
        refreshLayout = root.findViewById(R.id.srl_refresh);
        inputLayout = root.findViewById(R.id.mLlInput);
        refreshLayout.setColorScheme(R.color.main_button_bg);
        chatRecyclerView = root.findViewById(R.id.rv_chat_list);
        voiceButton = root.findViewById(R.id.iv_voice);
        inputEdit = root.findViewById(R.id.et_input);
        voiceInputText = root.findViewById(R.id.tv_voice_input);
        emojiButton = root.findViewById(R.id.iv_emoji);
        addButton = root.findViewById(R.id.iv_add);
        giftButton = root.findViewById(R.id.iv_gift);
        giftSpace = root.findViewById(R.id.mSpaceGift);
        sendButton = root.findViewById(R.id.btn_send);
        roomLayout = root.findViewById(R.id.mLlRoom);
        roomImage = root.findViewById(R.id.mIvRoomImg);
        sayHiRecyclerView = root.findViewById(R.id.mRecyclerSayHi);
        bottomContainer = root.findViewById(R.id.rl_bottom_container);
        contentLayout = root.findViewById(R.id.mRlContent);
        functionPager = root.findViewById(R.id.vp_function_pager);
        voiceCallButton = root.findViewById(R.id.mIvVoiceCall);
        cameraButton = root.findViewById(R.id.mIvCamera);
        albumButton = root.findViewById(R.id.mIvAlbum);
        videoButton = root.findViewById(R.id.mIvVideo);
        redEnvelopeView = root.findViewById(R.id.iv_red_envelope);
        redEnvelopeSpace = root.findViewById(R.id.mSpaceRedEnvelope);
        // Only a config value of "N", in any case, hides the red-envelope button and its spacer;
        // any other value, null included, shows them.
        if ("N".equalsIgnoreCase(HnAppConfigUtil.getConfigOrDefault().getRedEnvelopeFlg())) {
            redEnvelopeView.setVisibility(View.GONE);
            redEnvelopeSpace.setVisibility(View.GONE);
        } else {
            redEnvelopeView.setVisibility(View.VISIBLE);
            redEnvelopeSpace.setVisibility(View.VISIBLE);
        }
    }

    private void initSayHiList() {
        // Anonymous adapter reading expressionList directly, so notifyDataSetChanged after the
        // list is refilled is enough to redraw the row.
        sayHiAdapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return expressionList.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_say_hi;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a bind that arrives for a position after the list has shrunk.
                if (position >= expressionList.size()) {
                    return;
                }
                FrescoImageView imageView = (FrescoImageView) holder.getView(R.id.mIvImg);
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(imageView, expressionList.get(position).getExpression_image());
            }
        };

        sayHiRecyclerView.setHasFixedSize(true);
        sayHiRecyclerView.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        sayHiRecyclerView.setAdapter(sayHiAdapter);

        sayHiAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click is ignored when the position is out of range, is -1, the fragment is
                // detached, or no uid has been set.
                if (position < expressionList.size()) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (position != -1) {
                        if (TextUtils.isEmpty(uid)) {
                            return;
                        }
                        if (chatListener != null && !TextUtils.isEmpty(expressionList.get(position).getExpression_category_id())) {
                            // Sends the entry's GIF image with an empty id, and only when the
                            // entry has a category id; entries without one are not sent.
                            chatListener.onSendEmotionMsg(expressionList.get(position).getExpression_gif_image(), "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the emoji and voice pages, wires the input menu to the views, then sets up list
     * listeners and the adapter; the adapter creation here is what makes addMessage usable.
     */
    private void initMessageList() {
        fragments = new ArrayList<>();
        emotionFragment = new ChatEmotionFragment();
        emotionFragment.setOnSendEmotionListener(new ChatEmotionFragment.SendEmotionListener() {
            @Override
            public void onSendEmotionMsg(String emotion, String emotionId) {
                chatListener.onSendEmotionMsg(emotion, emotionId);
            }
        });
        // Page order matters: the emoji page is index 0, which setCurrentItem(0) shows first, and
        // the voice input page is index 1.
        fragments.add(emotionFragment);
        voiceFragment = new VoiceInputFragment();
        voiceFragment.setOnSendVoiceMsgListener(new OnSendVoiceMsgListener() {
            @Override
            public void onSendVoiceMsg(long time, String filePath) {
                chatListener.onSendVoiceMsg(time, filePath);
            }
        });
        fragments.add(voiceFragment);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        functionPager.setAdapter(pagerAdapter);
        functionPager.setCurrentItem(0);
        // Binds every input view to ChatInputMenu; setMessageSender(this) makes the text, image
        // and video callbacks of this fragment the menu's send targets, and voice is allowed only
        // when isDialog is true.
        inputMenu = ChatInputMenu.create(getActivity())
                .setPanelView(bottomContainer)
                .setEmoticonPager(functionPager)
                .setContentView(contentLayout)
                .setMessageList(chatRecyclerView)
                .bindEditText(inputEdit)
                .setPanelLayout(inputLayout)
                .bindEmoticonButton(emojiButton)
                .bindKeyboardButton(addButton)
                .bindSendButton(sendButton)
                .bindVoiceButton(voiceButton)
                .bindVoiceHoldButton(voiceInputText)
                .setMessageSender(this)
                .setVoiceSendListener(this)
                .setVoiceAllowed(isDialog)
                .initVoiceRecording();
        if (isDialog) {
            // In dialog mode the content area is fixed at 220 dp converted to pixels, and the gift
            // button is removed.
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), INPUT_MENU_LOCKED_HEIGHT)));
            hideGiftButton();
        }
        // When multimedia is not enabled for the user only the icons change to lock images; the
        // actual refusal happens in the camera and album permission callbacks.
        if (!HnUserControl.getInstance().isMultiMediaEnabled()) {
            albumButton.setImageResource(R.drawable.chat_album_lock);
            videoButton.setImageResource(R.drawable.chat_video_lock);
            cameraButton.setImageResource(R.drawable.chat_take_icture_lock);
        }
        // Same condition onClick uses to refuse voice calls, so the lock icon and the refusal
        // dialog stay in step.
        if (isDialog || Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
            voiceCallButton.setImageResource(R.drawable.chat_voice_call_lock);
        }
        KeyboardHelper.with(getActivity()).bind(inputEdit);
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fresco decoding is paused while the list moves and resumed at idle to keep
                // scrolling smooth; only a drag, not a fling settling, also collapses the panel
                // and keyboard.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Fresco.getImagePipeline().resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Fresco.getImagePipeline().pause();
                        inputMenu.hidePanel(false);
                        inputMenu.hideKeyboard();
                        break;
                    default:
                        Fresco.getImagePipeline().pause();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        chatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                inputMenu.hidePanel(false);
                inputMenu.hideKeyboard();
                // Returning false leaves the event unconsumed, so the list still scrolls after the
                // panel and keyboard are hidden.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull asks the presenter for older history; stopRefreshing must be called
                // afterwards to end the spinner.
                chatListener.loadChatLog(true);
            }
        });
        roomLayout.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        voiceCallButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        redEnvelopeView.setOnClickListener(this);
        chatRecyclerView.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the shared messages list, and this fragment is registered for every
        // message callback it offers.
        msgAdapter = new MessageAdapter(messages);
        msgAdapter.setOnAvatarClickListener(this);
        msgAdapter.setOnMsgClickListener(this);
        msgAdapter.setOnMsgLongClickListener(this);
        msgAdapter.setOnMsgFailedClickListener(this);
        msgAdapter.setOnOrderClickListener(this);
        msgAdapter.setOnRelationShipListener(this);
        msgAdapter.setOnRelationShipSplitListener(this);
        chatRecyclerView.setAdapter(msgAdapter);
        // Replays a voice-mode request made through triggerVoiceClick before the views existed,
        // now that the button is bound to the input menu.
        if (pendingVoiceClick) {
            voiceButton.performClick();
        }
        // Rough starting value until the list is measured: for example, if 150 dp converts to 450
        // px on a 1080 px wide screen, the estimate is 630 px.
        listBottomLimit = (ScreenUtils.getScreenWidth(getActivity()) - DensityUtils.dpToPx(getActivity(), 150));
        chatRecyclerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself so only the first full layout is recorded;
                        // later shrinking by the keyboard then shows up as a gap against this
                        // height.
                        chatRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        listBottomLimit = chatRecyclerView.getHeight();
                    }
                });
         chatRecyclerView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            LogUtil.logInfo(listBottomLimit + "----" + top + "---" + bottom + "---" + oldTop + "----" + oldBottom);
            // Hide the say-hi row when the list's bottom sits more than 300 px above the
            // recorded full height, as happens when the keyboard or a panel shrinks the list.
            // Otherwise show it after 400 ms, so a brief relayout does not make the row flicker.
            if (listBottomLimit > bottom + 300) {
                updateSayHiVisibility(true);
            } else {
                chatRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateSayHiVisibility(false);
                    }
                }, 400L);
            }
        });
    }

    public void updateSayHiVisibility(boolean hasContent) {
        // hide/show sayHiRecyclerView based on hasContent and forceListHidden
        boolean viewHasContent = forceListHidden ? true : hasContent;
        // An empty sticker list always hides the row, even when the caller asks to show it.
        if (expressionList.size() <= 0) {
            viewHasContent = true;
        }
        if (sayHiRecyclerView != null) {
            sayHiRecyclerView.setVisibility(viewHasContent ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows an animated icon on the tapped voice bubble while the file plays and restores the
     * static icon afterwards; the self and other flags choose between right, left-light and
     * left-dark icon pairs.
     */
    private void playVoice(ImageView imageView, String fileUrl, boolean self, boolean other) {
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.showShort(getString(R.string.chat_msg_invalid));
            return;
        }
        // Only one bubble animates at a time, so the previously playing view gets its saved static
        // icon back before the new one is tracked.
        if (playingVoiceView != null) {
            playingVoiceView.setImageResource(voiceIconRes);
            playingVoiceView = null;
        }
        playingVoiceView = imageView;
        if (self) {
            playingVoiceView.setImageResource(R.drawable.voice_right);
            voiceIconRes = R.drawable.chat_yy3;
        } else if (other) {
            playingVoiceView.setImageResource(R.drawable.voice_left);
            voiceIconRes = R.drawable.chat_yu3;
        } else {
            playingVoiceView.setImageResource(R.drawable.voice_left_black);
            voiceIconRes = R.drawable.chat_yu3_b;
        }
        // The cast requires each animated drawable set above to be an animation-list resource.
        AnimationDrawable animationDrawable = (AnimationDrawable) playingVoiceView.getDrawable();
        animationDrawable.start();
        // playingVoiceView and voiceIconRes are read when playback ends, so if another bubble was
        // tapped meanwhile, that bubble is the one reset.
        AudioPlayer.play(fileUrl, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (playingVoiceView != null) {
                    playingVoiceView.setImageResource(voiceIconRes);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing in onPause and releasing in onStop means leaving the screen halts playback and
        // frees the player.
        AudioPlayer.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.logLifecycle(getClass().getSimpleName());
        AudioPlayer.release();
    }

    @Override
    public void onMessageClick(String message) {
        chatListener.onSendTextMsg(message, false);
    }

    /**
     * The image branch of the input menu lands here; the path is forwarded as an image message,
     * not text.
     */
    @Override
    public void onSendText(String filePath) {
        chatListener.onSendImgMsg(filePath, false);
    }

    /**
     * Forwards a video path, with the second value as the presenter's caption argument; pickVideo
     * passes the thumbnail path there.
     */
    @Override
    public void onSendMessage(String filePath, String caption) {
        chatListener.onSendVideoMsg(filePath, caption, false);
    }

    @Override
    public void onSendVoiceMsg(long time, String filePth) {
        chatListener.onSendVoiceMsg(time, filePth);
    }

    @Override
    public void onShowGiftDialog() {
        chatListener.onShowGiftDialog();
    }

    public void hideGiftButton() {
        if (giftButton != null) {
            giftButton.setVisibility(View.GONE);
        }
        if (giftSpace != null) {
            giftSpace.setVisibility(View.GONE);
        }
        // Also switches the voice-call icon to its lock image, matching dialog mode;
        // voiceCallButton must already be bound, so this needs initViews to have run.
        voiceCallButton.setImageResource(R.drawable.chat_voice_call_lock);
    }

    /**
     * Collapses the panel and then asks the menu to close any panel still shown; unlike
     * closeInputPanel it leaves the keyboard alone.
     */
    public void hideInputPanels() {
        if (inputMenu == null) {
            return;
        }
        inputMenu.hidePanel(false);
        inputMenu.closePanelIfShown();
    }

    @Override
    public void onMessageLongClick(BaseMessageHolder holder, int position) {
        // Copies the text of type 0 and 3 messages to the clipboard; other types and out-of-range
        // positions are ignored, and clipboard errors are caught and only printed.
        if (position < messages.size() && position >= 0) {
            if (messages.get(position).getMsgType() == 0
                    || messages.get(position).getMsgType() == 3) {
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("copyText", messages.get(position).getContent()));
                    ToastUtils.showShort(getString(R.string.copy_success));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private PopupWindow menuPopup;

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns before storing realId when the views are not yet created, so a call made that early
     * leaves the banner and roomId unchanged.
     */
    public void showRoom(boolean isRoom, String realId, String url) {
        if (roomLayout == null) {
            return;
        }
        this.roomId = realId;
        if (isRoom) {
            roomLayout.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlMidStatic(roomImage, url);
        } else {
            roomLayout.setVisibility(View.GONE);
        }
    }

    public void closeInputPanel() {
        if (inputMenu == null) {
            return;
        }
        inputMenu.hidePanel(false);
        inputMenu.hideKeyboard();
    }

    public void showSoftInput() {
        if (inputMenu != null) {
            inputMenu.showKeyboard();
        }
    }

    /**
     * Delegates to closePanelIfShown and returns its result; unlike the other panel methods it has
     * no null check, so it needs onViewCreated to have run.
     */
    public boolean isInputPanelShown() {
        return inputMenu.closePanelIfShown();
    }

    /**
     * A tap on a relation request accepts and a long press refuses, both keyed by the intimacy log
     * id; messages without relation data are ignored.
     */
    @Override
    public void onRelationClick(IMMessageImpl message, int pos) {
        if (message != null && getActivity() != null && chatListener != null) {
            if (message.getIntimacy_relation() != null) {
                chatListener.onRelationAccept(message.getIntimacy_relation().getIntimacy_log_id(), pos);
            }
        }
    }

    @Override
    public void onRelationLongClick(IMMessageImpl message, int pos) {
        if (message != null && getActivity() != null && chatListener != null) {
            if (message.getIntimacy_relation() != null) {
                chatListener.onRelationRefuse(message.getIntimacy_relation().getIntimacy_log_id(), pos);
            }
        }
    }

    /**
     * The same pattern for split requests: tap accepts the split, long press refuses it, each with
     * the message position so the presenter can report back through updateRelationStatus.
     */
    @Override
    public void onMessageClick(IMMessageImpl message, int pos) {
        if (message != null && getActivity() != null && chatListener != null) {
            if (message.getIntimacy_relation() != null) {
                chatListener.onRelationSplitAccept(message.getIntimacy_relation().getIntimacy_log_id(), pos);
            }
        }
    }
    @Override
    public void onMessageLongClick(IMMessageImpl message, int pos) {
        if (message != null && getActivity() != null && chatListener != null) {
            if (message.getIntimacy_relation() != null) {
                chatListener.onRelationSplitRefuse(message.getIntimacy_relation().getIntimacy_log_id(), pos);
            }
        }
    }

    /**
     * Stores "2" for accepted and "1" for refused on the message, then redraws only that row;
     * positions outside the list are ignored.
     */
    public void updateRelationStatus(boolean accepted, int position) {
        if (position >= 0 && position < messages.size() && position <= msgAdapter.getItemCount()) {
            IMessage message = messages.get(position);
            message.setRelationStatus(accepted ? "2" : "1");
            messages.set(position, message);
            msgAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onAvatarClick2(int pos) {
        chatListener.onAvatarClick(pos);

    }

    /**
     * Scrolls to the last index of the shared list, which addMessage uses after each append.
     */
    public void scrollToLatest() {
        scrollToPosition(messages.size() - 1);
    }

    public void scrollToPosition(int pos) {
        chatRecyclerView.scrollToPosition(pos);
    }

    /**
     * Once true, updateSayHiVisibility treats every request as hide; nothing in this class sets it
     * back to false.
     */
    private boolean forceListHidden = false;

    /**
     * Hides the sticker row and keeps it hidden, because the delayed show from the layout listener
     * also goes through the forced flag.
     */
    public void lockMessageList() {
        forceListHidden = true;
        updateSayHiVisibility(true);
    }

    /**
     * Position of the message whose popup menu is open; copy, delete and revoke act on it after
     * the popup is dismissed.
     */
    private int currentPosition;

    /**
     * Shows a copy, delete and revoke popup over the message's content view; the code treats types
     * 3 to 5 as the mirrored counterparts of 0 to 2, using the same content views but a
     * right-aligned popup.
     */
    private void showMessageMenu(BaseMessageHolder holder, int position) {
        currentPosition = position;
        // The popup is inflated once and reused, so only item visibility, background and position
        // change per call.
        if (menuPopup == null) {
            menuPopup = new PopupWindow(getActivity());
            View view = View.inflate(getActivity(), R.layout.popup_chat_msg_menu, null);
            menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            menuPopup.setOutsideTouchable(true);
            menuPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            menuPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            menuPopup.setContentView(view);
            view.findViewById(R.id.tv_menu1).setOnClickListener(menuItemListener);
            view.findViewById(R.id.tv_menu2).setOnClickListener(menuItemListener);
            view.findViewById(R.id.tv_menu3).setOnClickListener(menuItemListener);
        }
        IMessage message = messages.get(position);
        TextView copyMenu = menuPopup.getContentView().findViewById(R.id.tv_menu1);
        // Copy is shown for types 0 and 3 and revoke for types 3 to 5; delete is always shown, so
        // between one and three items appear.
        copyMenu.setVisibility((message.getMsgType() == 0
                || message.getMsgType() == 3) ? View.VISIBLE : View.GONE);
        TextView revokeMenu = menuPopup.getContentView().findViewById(R.id.tv_menu3);
        revokeMenu.setVisibility((message.getMsgType() >= 3
                && message.getMsgType() <= 5) ? View.VISIBLE : View.GONE);
        int contentViewId;
        // Picks the view to anchor on: text content for 0 and 3, image content for 1 and 4, the
        // voice container for 2 and 5, and the nickname for any other type.
        switch (message.getMsgType()) {
            case 0:
            case 3:
                contentViewId = R.id.tv_msg_content;
                break;
            case 1:
            case 4:
                contentViewId = R.id.iv_msg_content;
                break;
            case 2:
            case 5:
                contentViewId = R.id.rl_msg_content;
                break;
            default:
                contentViewId = R.id.tv_nick;
        }
        View content = holder.itemView.findViewById(contentViewId);
        int[] loc = new int[2];
        content.getLocationInWindow(loc);
        // The right edge of the popup is aligned with the right edge of the bubble. For example,
        // type 4 hides copy, so two items make 120 dp; if that is 360 px and the bubble is 300 px
        // wide at x 500, the popup starts at 440, and it sits 50 dp above the bubble.
        if (message.getMsgType() >= 3
                && message.getMsgType() <= 5) {
            int menuCount = 3;
            if (copyMenu.getVisibility() == View.GONE) {
                menuCount--;
            }
            if (revokeMenu.getVisibility() == View.GONE) {
                menuCount--;
            }
            int popupWidth = DensityUtil.dpToPx(getActivity(), 60) * menuCount;
            int contentWidth = content.getWidth();
            menuPopup.getContentView().setBackgroundResource(R.drawable.chat_menu);
            menuPopup.showAtLocation(content, Gravity.NO_GRAVITY,
                    loc[0] - (popupWidth - contentWidth), loc[1] - DensityUtil.dpToPx(getActivity(), 50));
        } else {
            menuPopup.getContentView().setBackgroundResource(R.drawable.chat_menu_left);
            menuPopup.showAtLocation(content, Gravity.NO_GRAVITY,
                    loc[0], loc[1] - DensityUtil.dpToPx(getActivity(), 50));
        }
    }

    @NonNull
    private View.OnClickListener menuItemListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The popup is closed before the action runs, so a failing action does not leave it on
            // screen.
            menuPopup.dismiss();
            int id = v.getId();
            if (id == R.id.tv_menu1) {
                copyMessageText();
            } else if (id == R.id.tv_menu2) {
                deleteMessage();
            } else if (id == R.id.tv_menu3) {
                revokeMessage();
            }
        }
    };

    /**
     * Revoking is left entirely to the presenter; the local list is not changed here.
     */
    private void revokeMessage() {
        chatListener.onRevokeMsg(currentPosition);
    }

    private void copyMessageText() {
        try {
            IMessage message = messages.get(currentPosition);
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", message.getContent()));
            ToastUtils.showLong(getString(R.string.copy_success));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The presenter is told first, while the message is still at currentPosition, then the shared
     * list and adapter drop that row.
     */
    private void deleteMessage() {
        chatListener.onDeleteMsg(currentPosition);
        messages.remove(currentPosition);
        msgAdapter.notifyItemRemoved(currentPosition);
    }

    /**
     * State shared by playVoice and its completion callback: the bubble currently animating and
     * the static icon to restore on it.
     */
    private ImageView playingVoiceView;
    private int voiceIconRes;

    @Override
    public void onItemClick2(BaseMessageHolder holder, int pos) {
        // Locks the fragment instance for the whole click; the position is checked against the
        // current list size and a detached fragment is ignored. Any exception thrown while
        // handling the click is caught and dropped, so such a message does nothing.
        synchronized (this) {
            if (pos < 0 || messages.size() < 1 || pos >= messages.size() || getActivity() == null) {
                return;
            }
            try {
                IMessage message = messages.get(pos);
                if (2 == message.getMsgType()) {
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_voice_tint);
                    // A local file path is preferred over the remote URL; the last flag is true
                    // only when the sender has a bubble 9-patch, which selects the lighter left
                    // icon.
                    playVoice(imageView, TextUtils.isEmpty(message.getFilepath()) ?
                            message.getFileUrl() : message.getFilepath(), false, messages.get(pos) != null && messages.get(pos).getImMessage() != null
                            && messages.get(pos).getImMessage().getFromUser() != null
                            && messages.get(pos).getImMessage().getFromUser().getUser_bubble_info() != null
                            && !TextUtils.isEmpty(messages.get(pos).getImMessage().getFromUser().getUser_bubble_info().getUser_bubble_9patch()));
                } else if (5 == message.getMsgType()) {
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_voice_tint);
                    playVoice(imageView, TextUtils.isEmpty(message.getFilepath()) ?
                            message.getFileUrl() : message.getFilepath(), true, false);
                } else if (4 == message.getMsgType()) {
                    // Messages whose read type is "destroy" only show a toast instead of opening
                    // the viewer.
                    if ("destroy".equals(message.getReadType())) {
                        ToastUtils.showShort(getString(R.string.chat_msg_destroyed));
                        return;
                    }
                    Intent intent = new Intent(getActivity(), HnLookImageActivity.class);
                    intent.putExtra("dialog_id", message.getImMessage().getMessageId());
                    intent.putExtra("url", message.getFileUrl());
                    intent.putExtra("read_type", message.getReadType());
                    startActivity(intent);
                } else if (1 == message.getMsgType()) {
                    if ("destroy".equals(message.getReadType())) {
                        ToastUtils.showShort(getString(R.string.chat_msg_destroyed));
                        return;
                    }
                    // Type 1 also needs a non-empty URL before the image viewer opens; type 4 has
                    // no such check.
                    if (TextUtils.isEmpty(message.getFileUrl())) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), HnLookImageActivity.class);
                    intent.putExtra("dialog_id", message.getImMessage().getMessageId());
                    intent.putExtra("url", message.getFileUrl());
                    intent.putExtra("read_type", message.getReadType());
                    startActivity(intent);
                } else if (9 == message.getMsgType()) {
                    if ("destroy".equals(message.getReadType())) {
                        ToastUtils.showShort(getString(R.string.chat_msg_destroyed));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("dialog_id", message.getImMessage().getMessageId());
                    bundle.putString("url", message.getFileUrl());
                    bundle.putString("serverUrl", message.getFileUrl());
                    bundle.putString("avator", message.getHeader());
                    bundle.putString("read_type", message.getReadType());
                    // Types 9 and 10 open the playback screen by ARouter path with the message id,
                    // URLs and read type in a Bundle.
                    ARouter.getInstance()
                            .build("/main/HnPlayBackQnActivity", "app")
                            .with(bundle)
                            .navigation();
                } else if (10 == message.getMsgType()) {
                    if ("destroy".equals(message.getReadType())) {
                        ToastUtils.showShort(getString(R.string.chat_msg_destroyed));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("dialog_id", message.getImMessage().getMessageId());
                    // Type 10 plays the local file when one exists, with the server URL passed
                    // separately, and sends an empty avatar.
                    bundle.putString("url", TextUtils.isEmpty(message.getFilepath()) ? message.getFileUrl() : message.getFilepath());
                    bundle.putString("avator", "");
                    bundle.putString("serverUrl", message.getFileUrl());
                    bundle.putString("read_type", message.getReadType());
                    ARouter.getInstance()
                            .build("/main/HnPlayBackQnActivity", "app")
                            .with(bundle)
                            .navigation();
                } else if (11 == message.getMsgType()) {
                    // A message without a room id means the room is gone, so a toast is shown
                    // instead of entering.
                    if (TextUtils.isEmpty(message.getRoomId())) {
                        ToastUtils.showLong(ViewUtils.getStringById(R.string.room_is_close));
                        return;
                    }
                    chatListener.enterRoom(message.getRoomId());
                } else if (6 == message.getMsgType()) {
                    // For type 6 the click type chooses between opening the gift dialog and
                    // following the user; other click types do nothing.
                    if ("send_gift".equals(message.getClickType())) {
                        chatListener.onShowGiftDialog();
                    } else if ("follow".equals(message.getClickType())) {
                        chatListener.onFollowUser();
                    }
                } else if (18 == message.getMsgType()) {
                   chatListener.onMusicTeam(message.getImMessage().getTeam_room_id());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onAvatarClick(int pos) {
        // Forwards the position to the presenter's resendMsg.
        chatListener.resendMsg(pos);
    }

    @Override
    public void onRedpackClick(int pos, int from, String f_id, boolean isFrom) {
        // All four values are passed unchanged to the presenter's onSkillOrder.
        chatListener.onSkillOrder(pos, from, f_id, isFrom);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two capture paths exist. Request 10012 writes to photoFile, created in startCapture,
        // while request 909 writes to the output URI stored in launchCameraCapture.
        if (requestCameraCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (null != photoFile && photoFile.exists()) {
                        onSendText(photoFile.getAbsolutePath());
                    }
                } catch (Exception e) {
                }
            }
        } else if (requestCode == CAMERA_CAPTURE_REQ_CODE) {
            // The foreground service started before this capture is stopped even when the user
            // cancelled.
            ForegroundService.stopService(getActivity());
            if (resultCode == Activity.RESULT_OK) {
                // A fresh intent carrying the stored URI is built because getPathFromIntent reads
                // the output location from EXTRA_OUTPUT.
                handleCapturedPhoto(new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri));
            }
        }
    }

    private void handleCapturedPhoto(Intent data) {
        // The path is resolved off the main thread by doInBackground(), and onSuccess() receives the result to send it.
        com.luck.picture.lib.thread.PictureThreadUtils.executeByIo(new com.luck.picture.lib.thread.PictureThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                // An empty path is turned into null, so onSuccess receives either a usable path or
                // null.
                String path = getPathFromIntent(data);
                if (!TextUtils.isEmpty(path)) {
                    return path;
                }
                return null;
            }

            @Override
            public void onSuccess(String s) {
                // The task cancels itself, then sends the image only when a path came back.
                com.luck.picture.lib.thread.PictureThreadUtils.cancel(this);
                if (!TextUtils.isEmpty(s)) {
                    onSendText(s);
                }
            }
        });
    }

    /**
     * photoFile and photoPath are set by startCapture for the 10012 path; cameraOutputUri is set
     * by launchCameraCapture for the 909 path.
     */
    private File photoFile;
    private Uri cameraOutputUri;
    private String photoPath;
    /**
     * Request code for the file-based capture path; it differs from 909 so onActivityResult can
     * tell the two apart.
     */
    private final int requestCameraCode = 10012;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mIvVoiceCall) {
            closeInputPanel();
            // While in dialog mode or while the room-float key exists in Hawk, calls are refused
            // with an information dialog and no permission is requested.
            if (isDialog || Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                CommDialog.create(getActivity())
                        .setRightText(R.string.i_know)
                        .setHintText(R.string.in_room_can_not_call)
                        .setSureButton(new CommDialog.SureListener() {
                            @Override
                            public void sureClick() {

                            }
                        }).show();
                return;
            }
            // The microphone permission group is requested first; on grant the presenter starts
            // the call, and on denial a dialog offers the settings screen, both skipped if the
            // fragment has detached.
            PermissionManager.getInstance()
                    .setCallback(new PermissionManager.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (getActivity() == null) {
                                return;
                            }
                            chatListener.onCallVoice();
                        }

                        @Override
                        public void onDenied(String permission) {
                            if (getActivity() == null) {
                                return;
                            }
                            PermissionManager.getInstance().showSettingsDialog(getActivity(), permission);
                        }

                        @Override
                        public void rationale(boolean isIgnore) {

                        }
                    }).requestPermissions(getActivity(), Permission.Group.MICROPHONE);

        } else if (v.getId() == R.id.mIvCamera) {
            closeInputPanel();
            PermissionManager.getInstance()
                    .setCallback(new PermissionManager.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (getActivity() == null) {
                                return;
                            }
                            // Permission alone is not enough: without multimedia enabled, a dialog
                            // shows the level needed and no camera is opened.
                            if (!HnUserControl.getInstance().isMultiMediaEnabled()) {
                                CommDialog.create(getActivity())
                                        .setRightText(R.string.i_know)
                                        .setHintText(getString(R.string.chat_album_unlock_hint, HnUserControl.getInstance().getMultiMediaLevel()))
                                        .setSureButton(new CommDialog.SureListener() {
                                            @Override
                                            public void sureClick() {

                                            }
                                        }).show();
                                return;
                            }
                            launchCameraCapture();
                        }

                        @Override
                        public void onDenied(String permission) {
                            if (getActivity() == null) {
                                return;
                            }
                            PermissionManager.getInstance().showSettingsDialog(getActivity(), permission);
                        }

                        @Override
                        public void rationale(boolean isIgnore) {

                        }
                    }).requestPermissions(getActivity(), Permission.Group.CAMERA);
        } else if (v.getId() == R.id.mIvAlbum) {
            closeInputPanel();
            // A dialog picks the media kind; its flag is passed to checkPermission, where true
            // opens the image picker and false the video picker.
            SelectPhotoDialog.newInstance()
                    .setListener(new SelectPhotoDialog.OnPhotoSelectListener() {
                        @Override
                        public void onSelected(boolean front) {
                            checkPermission(front);
                        }
                    }).show(getFragmentManager(), "");
        } else if (v.getId() == R.id.mIvVideo) {
        } else if (v.getId() == R.id.iv_gift) {
            closeInputPanel();
            if (chatListener != null) {
                chatListener.onShowGiftDialog();
            }
        } else if (v.getId() == R.id.mLlRoom) {
            // The banner click needs both a room id from showRoom and a presenter; otherwise it
            // does nothing and the input panel stays as it is.
            if (TextUtils.isEmpty(roomId)) {
                return;
            }
            if (chatListener == null) {
                return;
            }
            closeInputPanel();
            chatListener.enterRoom(roomId);
            return;
        } else if (v.getId() == R.id.iv_red_envelope) {
            // The listener is called directly, so setRedEnvelopeListener must be called before
            // this button can be tapped.
            redEnvelopeListener.onClickRedEnvelope();
        }
    }

    /**
     * Asks for the storage permission group, then applies the same multimedia gate as the camera
     * before opening a picker; denial leads to the settings dialog.
     */
    private void checkPermission(boolean front) {
        PermissionManager.getInstance()
                .setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (getActivity() == null) {
                            return;
                        }
                        if (!HnUserControl.getInstance().isMultiMediaEnabled()) {
                            CommDialog.create(getActivity())
                                    .setRightText(R.string.i_know)
                                    .setHintText(getString(R.string.chat_album_unlock_hint, HnUserControl.getInstance().getMultiMediaLevel()))
                                    .setSureButton(new CommDialog.SureListener() {
                                        @Override
                                        public void sureClick() {

                                        }
                                    }).show();
                            return;
                        }
                        // true opens the single-image picker, false the video picker.
                        if (front) {
                            pickImage();
                        } else {
                            pickVideo();
                        }
                    }

                    @Override
                    public void onDenied(String permission) {
                        if (getActivity() == null) {
                            return;
                        }
                        PermissionManager.getInstance().showSettingsDialog(getActivity(), permission);
                    }

                    @Override
                    public void rationale(boolean isIgnore) {

                    }
                }).requestPermissions(getActivity(), Permission.Group.STORAGE);
    }

    /**
     * Sends only the compressed path from the picker; a result without one is dropped without a
     * message.
     */
    private void pickImage() {
        PictureSelectorHelper.getInstance().selectSingleCropDefault(getActivity(), false, true, true, true, new OnPictureSelectListener() {
            @Override
            public void onResult(LocalMedia result) {
                if (!TextUtils.isEmpty(result.getCompressPath())) {
                    onSendText(result.getCompressPath());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void pickVideo() {
        PictureSelectorHelper.getInstance().selectAvatar(getActivity(), false, new OnPictureSelectListener() {
            @Override
            public void onResult(LocalMedia result) {
                // Accepts durations from 5000 to 30000 ms inclusive: 4000 ms or 30001 ms shows the
                // 5 to 30 second hint, while 30000 ms passes.
                if (result.getDuration() > 1000 * 30 || result.getDuration() < 1000 * 5) {
                    ToastUtils.showShortRes(R.string.please_5_30s_video);
                    return;
                }
                if (!TextUtils.isEmpty(result.getPath())) {
                    if (null != chatListener) {
                        // Sends the sandbox copy of the video with its thumbnail path, and only
                        // when a presenter is set and the original path is non-empty.
                        onSendMessage(result.getSandboxPath(), result.getVideoThumbnailPath());
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Creates a timestamped JPEG in the directory derived from filepath and asks the capture
     * activity to write there; if the directory cannot be ensured, or anything throws, no activity
     * is started.
     */
    private void startCapture(Activity activity, Fragment fr, String filepath, String action, int reqCode) {
        String useFilepath = FileUtil.getDirectory(filepath);
        try {
            if (FileUtil.ensureDirectory(useFilepath)) {
                File photoDir = new File(useFilepath);
                // The millisecond timestamp gives each capture its own file name, for example
                // 1700000000000.jpg.
                photoFile = new File(photoDir, System.currentTimeMillis() + ".jpg");
                photoPath = photoFile.getPath();
                Intent captureIntent = new Intent(action);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getPhotoUri(activity.getApplicationContext(), photoFile));
                startActivityForResult(captureIntent, reqCode);
            }
        } catch (Exception e) {
        }
    }

    /**
     * On Android N and later, file URIs cannot be handed to another app, so a FileProvider content
     * URI is used; its authority comes from a string resource that must match the provider
     * declared in the manifest.
     */
    private Uri getPhotoUri(@NonNull Context context, @NonNull File photoFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_authorities), photoFile);
        } else {
            return Uri.fromFile(photoFile);
        }
    }

    /**
     * Tries a direct capture first; if that reports failure, it probes whether the camera can be
     * opened on a TaskExecutor thread and retries the capture only when the probe succeeds.
     */
    public void captureImage(Activity activity, Fragment fr, String filepath) {
        if (!tryImageCapture(activity, fr, filepath)) {
            FutureTask<Boolean> retTask = TaskExecutor.getInstance().submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    try {
                        Camera camera = Camera.open();
                        if (camera != null) {
                            camera.release();
                        } else {
                            return Boolean.FALSE;
                        }
                    } catch (Exception e) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
            });
            if (retTask != null) {
                try {
                    // get() blocks the calling thread until the probe finishes; a failed or
                    // interrupted probe skips the retry.
                    if (retTask.get()) {
                        startCapture(activity, fr, filepath, MediaStore.ACTION_IMAGE_CAPTURE, requestCameraCode);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Below API 17 it returns false without trying; otherwise it starts the capture and returns
     * false only when an ActivityNotFoundException reaches it.
     */
    private boolean tryImageCapture(Activity activity, Fragment fr, String filepath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                startCapture(activity, fr, filepath, MediaStore.ACTION_IMAGE_CAPTURE, requestCameraCode);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public String getPathFromIntent(Intent data) {
        if (data == null) {
            return null;
        } else {
            Uri cameraUri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (null != cameraUri) {
                return com.luck.picture.lib.config.PictureMimeType.isContent(cameraUri.toString()) ? cameraUri.toString() : cameraUri.getPath();
            }
        }
        return null;
    }

    public void loadExpressions() {
        // Posts a multipart request with category_id "-1" for the sticker list; a failure hides
        // the row, and both callbacks do nothing once the fragment has detached.
        PostRequest request = (PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/getExpression")).params("category_id", "-1", new boolean[0])).isMultipart(true);
        request.execute(new JsonCallback<EmojiCateEnity>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if (getActivity() == null) {
                    return;
                }
                if (sayHiRecyclerView != null) {
                    sayHiRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestSuccess(EmojiCateEnity bean, String msg) {
                if (getActivity() == null) {
                    return;
                }
                // An empty or missing list hides the row; otherwise the list is replaced in place,
                // keeping the instance the adapter reads, and redrawn. A later layout callback can
                // still hide the row through updateSayHiVisibility.
                List<EmojiCateEnity.DBean.ListBean> list = bean.getD().getList();
                if (list == null || list.size() == 0) {
                    if (sayHiRecyclerView != null) {
                        sayHiRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (sayHiRecyclerView != null) {
                        sayHiRecyclerView.setVisibility(View.VISIBLE);
                    }
                    expressionList.clear();
                    expressionList.addAll(list);
                    if (null != sayHiAdapter) {
                        sayHiAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Bound in initViews and handed to the input menu as its send button.
     */
    private TextView sendButton;

}
