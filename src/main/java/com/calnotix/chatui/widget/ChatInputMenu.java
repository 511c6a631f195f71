/*
 * Runs a chat input bar: a text field, a send button, a hold-to-talk voice button, and a bottom
 * panel whose ViewPager shows page 0 (emoticons) or page 1, swapped with the soft keyboard. An
 * instance comes from create(activity); chained setters and bind methods then store views and
 * attach listeners. The listeners read fields set by other binders (panelView, editText,
 * voiceToggle, emoticonPager, messageList), so all of these must be bound before the user taps
 * anything. initVoiceRecording must run before the hold button is touched. The panel reuses the
 * keyboard height saved under SOFT_INPUT_HEIGHT_KEY, and contentView is pinned at its pixel height
 * during each swap.
 */
package com.calnotix.chatui.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.control.HnUserControl;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.R;
import com.calnotix.chatui.ui.MessageClickListener;
import com.calnotix.chatui.ui.OnSendVoiceMsgListener;
import com.calnotix.chatui.util.AudioRecorder;
import com.calnotix.chatui.util.DensityUtil;
import com.calnotix.chatui.util.RecordingPopup;
import com.yanzhenjie.permission.runtime.Permission;

/**
 * 输入法 Menu
 */
public class ChatInputMenu {

    /**
     * Fallback panel height in pixels, used when no keyboard height is stored and stored in place
     * of a height of 0.
     */
    public static final int DEFAULT_SOFT_INPUT_HEIGHT = 680;
    public static final String SOFT_INPUT_HEIGHT_KEY = "soft_input_height";

    /**
     * 保存软键盘的高度，高度为0时恢复默认值，高度有变化时才更新
     */
    public static void saveSoftInputHeight(int keyboardHeight) {
        // A zero height is replaced by the 680 default, so showPanel never sizes the panel to 0.
        if (keyboardHeight == 0)
        {
            Hawk.put(SOFT_INPUT_HEIGHT_KEY, DEFAULT_SOFT_INPUT_HEIGHT);
            return;
        }


        // Writes only when the key is missing or the value differs; saving 900 over a stored 900
        // does nothing, while saving 850 replaces it.
        if (!Hawk.contains(SOFT_INPUT_HEIGHT_KEY)) {
            Hawk.put(SOFT_INPUT_HEIGHT_KEY, keyboardHeight);
        } else {
            int currentHeight = Hawk.get(SOFT_INPUT_HEIGHT_KEY, DEFAULT_SOFT_INPUT_HEIGHT);
            if (keyboardHeight != currentHeight) {
                Hawk.put(SOFT_INPUT_HEIGHT_KEY, keyboardHeight);
            }
        }
    }

    /**
     * Returns how far the real display height exceeds the usable height, which getKeyboardHeight
     * subtracts; real 2340 and usable 2214 give 126, and a usable height that is not smaller gives
     * 0.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getNavigationBarHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // getMetrics and getRealMetrics fill the same DisplayMetrics, so heightPixels must be read
        // before the second call overwrites it.
        int heightPixels = dm.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int realPixels = dm.heightPixels;
        return (realPixels > heightPixels) ? (realPixels - heightPixels) : 0;
    }

    /**
     * Its params must be LinearLayout.LayoutParams, because collapseContent and
     * restoreContentWeight cast them to that type.
     */
    private View contentView;               //内容布局view,即除了表情布局或者软键盘布局以外的布局，用于固定bar的高度，防止跳闪
    private ImageView keyboardButton;
    private EditText editText;
    /**
     * Calling isShown() on this view is how the handlers decide between opening and closing the
     * panel.
     */
    private View panelView;                 //某一个扩展表情，动作等布局面板
    /**
     * Resized to the panel height plus 110 dp while the panel is open and back to WRAP_CONTENT
     * when hidden; it may stay unset, since both resize sites check for null.
     */
    private LinearLayout panelLayout;
    private RecyclerView messageList;
    private View sendButton;
    private ImageView emoticonButton;       //表情按钮
    /**
     * Page 0 goes with emoticonOpen and page 1 with moreOpen.
     */
    private ViewPager emoticonPager;        //表情内容选择界面
    private TextView voiceHoldButton;
    private RecordingPopup recordingPopup;
    private AudioRecorder audioRecorder;
    private TextView recordingText;
    private ImageView revokeButton;
    private MessageClickListener messageSender;
    private OnSendVoiceMsgListener voiceSendListener;

    private Activity activity;
    private InputMethodManager inputMethodManager;
    /**
     * emoticonOpen and moreOpen record which pager page the open panel shows; each handler assigns
     * both together, so no handler leaves both true.
     */
    private Boolean emoticonOpen = false;
    private Boolean moreOpen = false;
    private Boolean textSendFlag = false;
    /**
     * When true, the voice button only shows a toast and the voice icon is drawn locked; set
     * through setVoiceAllowed.
     */
    private Boolean voiceAllowed = false ;

    private ImageView voiceToggle;
    private LinearLayout voiceLayout;

    /**
     * Instances come only from create, which sets the activity and input method manager that later
     * calls rely on.
     */
    private ChatInputMenu() {
    }

    public static ChatInputMenu create(Activity activity) {
        ChatInputMenu mMenu = new ChatInputMenu();
        mMenu.activity = activity;
        mMenu.inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        return mMenu;
    }

    public ChatInputMenu setVoiceAllowed(boolean voiceAllowed) {
        this.voiceAllowed = voiceAllowed;
        return this;
    }

    /**
     * Toggles the panel on page 1. It returns with a toast when HnUserControl reports multimedia
     * disabled, then switches the bar from hold-to-talk to text mode. An open panel on page 0
     * flips to page 1, an open panel on page 1 closes back to the keyboard, and a closed panel
     * opens on page 1.
     */
    public ChatInputMenu bindKeyboardButton(View keyboard_button) {
        this.keyboardButton = (ImageView) keyboard_button;
        keyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!HnUserControl.getInstance().isMultiMediaEnabled()){
                    ToastUtils.showToast(ChatInputMenu.this.activity.getString(R.string.chat_send_multimedia_message));
                    return;
                }
                voiceHoldButton.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                // The unlocked icon is shown only when voiceAllowed is false, the
                // ROOM_FLOAT_SERVICE_BEAN key is absent from Hawk and multimedia is enabled; every
                // other case shows the locked icon.
                if (!voiceAllowed && !Hawk.contains("ROOM_FLOAT_SERVICE_BEAN") && HnUserControl.getInstance().isMultiMediaEnabled())
                {
                    voiceToggle.setImageResource(R.drawable.chat_voice_default);
                }
                else
                {
                    voiceToggle.setImageResource(R.drawable.chat_voice_default_lock);
                }
                if (emoticonButton != null) {
                    emoticonButton.setImageResource(R.drawable.btn_emoticon);
                }

                // An open panel showing emoticons only changes page; an open panel on the other
                // page is closed and the keyboard reopened.
                if (panelView.isShown()) {
                    if (emoticonOpen) {
                        emoticonPager.setCurrentItem(1);
                        moreOpen = true;
                        emoticonOpen = false;
                    } else {
                        // collapseContent pins the content height before the swap so the message
                        // area does not jump; restoreContentWeight releases it 200 ms later.
                        collapseContent();
                        hidePanel(true);
                        moreOpen = false;
                        restoreContentWeight();
                    }
                } else {
                    // With the keyboard up, the same pin and release wraps showPanel, which hides
                    // the keyboard; with no keyboard the content can simply shrink.
                    if (isKeyboardOpen()) {
                        collapseContent();
                        showPanel();
                        restoreContentWeight();
                    } else {
                        showPanel();
                    }
                    emoticonPager.setCurrentItem(1);
                    moreOpen = true;
                    emoticonOpen = false;
                }
            }
        });

        return this;
    }

    public ChatInputMenu setContentView(View view) {
        this.contentView = view;
        return this;
    }

    public ChatInputMenu bindEditText(EditText editText) {
        this.editText = editText;
        // Focus is requested at bind time so the field starts as the keyboard target.
        editText.requestFocus();
        editText.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // On finger lift with the panel open, the panel closes and the keyboard is shown;
                // returning false keeps EditText's own touch handling, so the cursor and IME still
                // respond.
                if (event.getAction() == MotionEvent.ACTION_UP &&
                        panelView.isShown()) {
                    collapseContent();
                    hidePanel(true);
                }
                // Runs for every touch event, not just ACTION_UP: after 200 ms the content regains
                // weight and the list scrolls to its last item, which needs messageList and its
                // adapter set.
                editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        restoreContentWeight();
                        messageList.scrollToPosition(messageList.getAdapter().getItemCount() - 1);
                    }
                }, 200);
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return this;
    }

    /**
     * Toggles the panel on page 0. An open panel on page 1 switches to page 0 with the
     * chat_emotion_jp icon, an open panel on page 0 closes and reopens the keyboard, and a closed
     * panel opens on page 0. Unlike the keyboard button there is no multimedia check, and a null
     * emoticonPager is tolerated.
     */
    public ChatInputMenu bindEmoticonButton(ImageView button) {
        this.emoticonButton = button;

        emoticonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceHoldButton.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                if (!voiceAllowed && !Hawk.contains("ROOM_FLOAT_SERVICE_BEAN") && HnUserControl.getInstance().isMultiMediaEnabled())
                {
                    voiceToggle.setImageResource(R.drawable.chat_voice_default);
                }
                else
                {
                    voiceToggle.setImageResource(R.drawable.chat_voice_default_lock);
                }

                if (panelView.isShown()) {
                    if (moreOpen) {
                        if (emoticonPager != null) {
                            emoticonPager.setCurrentItem(0);
                        }
                        emoticonOpen = true;
                        moreOpen = false;
                        emoticonButton.setImageResource(R.drawable.chat_emotion_jp);
                    } else {
                        collapseContent();
                        hidePanel(true);
                        emoticonOpen = false;
                        restoreContentWeight();
                        emoticonButton.setImageResource(R.drawable.btn_emoticon);
                    }
                } else {
                    if (isKeyboardOpen()) {
                        collapseContent();
                        showPanel();
                        restoreContentWeight();
                    } else {
                        showPanel();
                    }
                    if (emoticonPager != null) {
                        emoticonPager.setCurrentItem(0);
                    }
                    emoticonButton.setImageResource(R.drawable.chat_emotion_jp);
                    emoticonOpen = true;
                    moreOpen = false;
                }
            }
        });
        return this;
    }

    public ChatInputMenu setPanelLayout(LinearLayout layout) {
        this.panelLayout = layout;
        return this;
    }

    public ChatInputMenu setMessageList(RecyclerView messageList) {
        this.messageList = messageList;
        return this;
    }

    public ChatInputMenu bindSendButton(View sendButton) {
        this.sendButton = sendButton;

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty and whitespace-only text both return before the listener runs; "  " trims
                // to "" and is not sent, while " hi " is sent untrimmed.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    return;
                }
                //内容只有空格时不发送
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    return;
                }

                if (messageSender != null) {
                    messageSender.onMessageClick(editText.getText().toString());
                }
                // The field is cleared whether or not a messageSender is set.
                editText.setText("");
            }
        });
        return this;
    }

    /**
     * Same click behavior as bindSendButton; it also stores showMore in textSendFlag.
     */
    public ChatInputMenu bindSendButtonWithFlag(View sendButton, boolean showMore) {
        this.sendButton = sendButton;
        this.textSendFlag = showMore;

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    return;
                }
                //内容只有空格时不发送
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    return;
                }

                if (messageSender != null) {
                    messageSender.onMessageClick(editText.getText().toString());
                }
                editText.setText("");
            }
        });
        return this;
    }

    /**
     * Refuses with a toast while the SharedPrefs flag is_in_call_voice is true. It shows another
     * toast when voiceAllowed or the ROOM_FLOAT_SERVICE_BEAN key is set. Otherwise it updates the
     * icon and requests microphone and storage permissions before toggling the panel.
     */
    public ChatInputMenu bindVoiceButton(View voiceButton) {
        voiceToggle = (ImageView) voiceButton;
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                    ToastUtils.showToast(activity.getString(R.string.chat_in_call_hint));
                    return;
                }
                if (voiceAllowed || Hawk.contains("ROOM_FLOAT_SERVICE_BEAN"))
                {
                    ToastUtils.showToastRes(R.string.exit_room_can_send_voice);
                }
                else
                {
                    // In this branch voiceAllowed and the Hawk key are both already false, so only
                    // the multimedia flag picks the icon.
                    if (!voiceAllowed && !Hawk.contains("ROOM_FLOAT_SERVICE_BEAN") && HnUserControl.getInstance().isMultiMediaEnabled())
                    {
                        voiceToggle.setImageResource(R.drawable.chat_voice_default);
                    }
                    else
                    {
                        voiceToggle.setImageResource(R.drawable.chat_voice_default_lock);
                    }
                    toggleEmoticonPanelWithPermission();
                }
            }

        });

        return this;
    }

    /**
     * Handles the hold-to-talk gesture: pressing shows the popup and starts recording, moving
     * outside the zone switches to cancel mode, and lifting or cancelling ends the recording. The
     * button tag holds the state that resetVoiceButton reads: "1" recording, "2" release cancels,
     * "3" idle. Needs the popup, recorder and popup views from initVoiceRecording.
     */
    public ChatInputMenu bindVoiceHoldButton(TextView textView) {
        voiceHoldButton = textView;
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        recordingPopup.showAt(v, Gravity.CENTER, 0, 0);

                        voiceHoldButton.setText(com.seldarel.R.string.chat_voice_release_to_finish);
                        recordingText.setText(com.seldarel.R.string.chat_voice_swipe_up_to_cancel);
                        recordingText.setBackgroundResource(R.drawable.shape_tra_4);
                        revokeButton.setVisibility(View.GONE);
                        voiceLayout.setVisibility(View.VISIBLE);
                        voiceHoldButton.setTag("1");

                        audioRecorder.startRecord(activity);
                        v.setBackgroundResource(R.drawable.shape_transgray_5dp_05dp_divider);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isTouchOutside(x, y)) {
                            voiceHoldButton.setText(com.seldarel.R.string.chat_voice_release_to_finish);
                            recordingText.setText(com.seldarel.R.string.chat_voice_release_to_cancel);
                            recordingText.setBackgroundResource(R.drawable.shape_red_4);
                            revokeButton.setVisibility(View.VISIBLE);
                            voiceLayout.setVisibility(View.INVISIBLE);
                            voiceHoldButton.setTag("2");
                        } else {
                            voiceHoldButton.setText(com.seldarel.R.string.chat_voice_release_to_finish);
                            recordingText.setText(com.seldarel.R.string.chat_voice_swipe_up_to_cancel);
                            recordingText.setBackgroundResource(R.drawable.shape_tra_4);
                            revokeButton.setVisibility(View.INVISIBLE);
                            voiceLayout.setVisibility(View.VISIBLE);
                            voiceHoldButton.setTag("1");
                        }
                        v.setBackgroundResource(R.drawable.shape_transgray_5dp_05dp_divider);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        resetVoiceButton();
                        break;
                }
                // Consuming every event keeps MOVE and UP events coming after DOWN.
                return true;
            }
        });
        return this;
    }

    /**
     * Coordinates are relative to the button; the zone spans its width and extends 50 px above and
     * below. On a 120 px tall button, y = -60 or y = 171 is outside, while y = -40 is inside.
     */
    private boolean isTouchOutside(int x, int y) {
        if (x < 0 || x > voiceHoldButton.getWidth() || y < -50 ||
                y > voiceHoldButton.getHeight() + 50) {
            return true;
        } else {
            return false;
        }
    }

    public ChatInputMenu initVoiceRecording() {
        // Creates the recorder and microphone popup, and caches the popup's text, cancel icon and
        // voice layout for the hold-button listener to update.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideKeyboard();
        audioRecorder = new AudioRecorder();
        View recordingContainer =
                View.inflate(activity, R.layout.layout_microphone, null);
        recordingPopup = new RecordingPopup(activity, recordingContainer);
        ImageView recordingIcon =
                (ImageView) recordingContainer.findViewById(R.id.iv_recording_icon);
        TextView recordingTime =
                (TextView) recordingContainer.findViewById(R.id.tv_recording_time);
        recordingText =
                (TextView) recordingContainer.findViewById(R.id.tv_recording_text);
        revokeButton =
                (ImageView) recordingContainer.findViewById(R.id.mIvRevocation);
        voiceLayout =
                (LinearLayout) recordingContainer.findViewById(R.id.mLLVoice);

        audioRecorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
            @Override
            public void onUpdate(double db, long time) {
                // Maps decibels onto the icon drawable's level: db 0 gives 1000, db 50 gives 4000,
                // db 100 gives 7000.
                recordingIcon.getDrawable().setLevel((int) (1000 + 6000 * db / 100));
                recordingTime.setText(DensityUtil.formatTime(time));

                // Past 30000 ms the recording ends as if the finger were lifted; the tag decides
                // whether it stops or cancels.
                if (time > 30000) //30s
                {
                    resetVoiceButton();
                }
            }

            @Override
            public void onRecordReset() {
                voiceHoldButton.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStop(long time, String filePath) {
                // Recordings under 800 ms are not sent; longer ones pass whole seconds, so 2750 ms
                // becomes 2.
                if (time >= 800) {
                    recordingTime.setText(DensityUtil.formatTime(0));
                    if (voiceSendListener != null) {
                        voiceSendListener.onSendVoiceMsg(time / 1000, filePath);
                    }
                } else {
                    ToastUtils.showToast(activity.getString(com.seldarel.R.string.chat_voice_too_short));
                }
            }
        });

        return this;
    }

    /**
     * Closes the popup and ends the recording. Tag "2" (finger released outside the zone) cancels,
     * and any other tag stops, which reaches onStop. The button then returns to idle text, tag "3"
     * and its normal background.
     */
    private void resetVoiceButton() {
        recordingPopup.close();
        if (voiceHoldButton.getTag().equals("2")) {
            audioRecorder.cancelRecord();
        } else {
            audioRecorder.stopRecord();
        }
        voiceHoldButton.setText(com.seldarel.R.string.chat_hold_to_talk);
        voiceHoldButton.setTag("3");
        voiceHoldButton.setBackgroundResource(R.drawable.shape_edit_or_voice_bg);
    }

    /**
     * Registers a callback with PermissionManager, then requests the microphone and storage
     * groups; only onGranted acts, running the same page-1 toggle as the keyboard button, while
     * denial leaves the bar unchanged.
     */
    private void toggleEmoticonPanelWithPermission()
    {
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if(emoticonButton != null) {
                    emoticonButton.setImageResource(R.drawable.btn_emoticon);
                }

                if (panelView.isShown()) {
                    if (emoticonOpen) {
                        emoticonPager.setCurrentItem(1);
                        moreOpen = true;
                        emoticonOpen = false;
                    } else {
                        collapseContent();
                        hidePanel(true);
                        moreOpen = false;
                        restoreContentWeight();
                    }
                } else {
                    if (isKeyboardOpen()) {
                        collapseContent();
                        showPanel();
                        restoreContentWeight();
                    } else {
                        showPanel();
                    }
                    emoticonPager.setCurrentItem(1);
                    moreOpen = true;
                    emoticonOpen = false;
                }
            }

            @Override
            public void onDenied(String permissionName) {

            }

            @Override
            public void rationale(boolean required) {

            }
        }).requestPermissionGroups(activity, Permission.Group.MICROPHONE, Permission.Group.STORAGE);
    }

    /**
     * Hides the keyboard and sizes the panel to the saved keyboard height, so the input bar stays
     * where the keyboard put it. The panel becomes visible 200 ms later and the list scrolls to
     * the end. Any exception is caught and ignored.
     */
    private void showPanel() {
        try {
            int savedSoftInputHeight = Hawk.get(SOFT_INPUT_HEIGHT_KEY, DEFAULT_SOFT_INPUT_HEIGHT);
            hideKeyboard();
            panelView.getLayoutParams().height = savedSoftInputHeight;
            //+110
            if (panelLayout != null && panelLayout.getLayoutParams() != null) {
                // A saved 680 px plus 110 dp (330 px at density 3) gives the container 1010 px.
                panelLayout.getLayoutParams().height =
                        savedSoftInputHeight + DensityUtils.dp2px(activity, 110);
            }
            panelView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panelView == null) {
                        return;
                    }
                    panelView.setVisibility(View.VISIBLE);
                    messageList.scrollToPosition(messageList.getAdapter().getItemCount() - 1);
                }
            }, 200);
        } catch (Exception e) {

        }

    }

    /**
     * Acts only while the panel is showing: it hides the panel, returns the container to
     * WRAP_CONTENT, resets the emoticon icon and reopens the keyboard when asked.
     */
    public void hidePanel(boolean showKeyboard) {
        try {
            if (panelView.isShown()) {
                panelView.setVisibility(View.GONE);
                if (panelLayout != null && panelLayout.getLayoutParams() != null) {
                    panelLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                if (emoticonButton != null) {
                    emoticonButton.setImageResource(R.drawable.btn_emoticon);
                }
                if (showKeyboard) {
                    showKeyboard();
                }
            }
        } catch (Exception e) {

        }

    }

    public void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Returns true only when it closed the panel; the keyboard is not reopened.
     */
    public boolean closePanelIfShown() {
        if (panelView.isShown()) {
            hidePanel(false);
            return true;
        }

        return false;
    }

    /**
     * Keyboard height is the root view height minus the bottom of the visible frame, minus the
     * navigation bar gap on API 20 and above. Root 2340, visible bottom 1400 and bar 126 give 814;
     * without a keyboard, 2340 - 2214 - 126 gives 0.
     */
    private int getKeyboardHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight =
                activity.getWindow().getDecorView().getRootView().getHeight();
        //计算键盘高度
        int keyboardHeight = screenHeight - r.bottom;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            return keyboardHeight - getNavigationBarHeight();
        }
        return keyboardHeight;
    }

    private boolean isKeyboardOpen() {
        // Any nonzero height counts as open, including a negative result.
        return getKeyboardHeight() != 0;
    }

    /**
     * Swaps the weight for the current measured height, so the content keeps its size while the
     * panel and keyboard trade places; restoreContentWeight undoes this. Only the params object
     * changes here, so the new values apply on the next layout pass.
     */
    public void collapseContent() {
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.height = contentView.getHeight();
        params.weight = 0.0f;
    }

    public ChatInputMenu setPanelView(View panelView) {
        this.panelView = panelView;
        return this;
    }

    public ChatInputMenu setMessageSender(MessageClickListener sender) {
        messageSender = sender;
        return this;
    }

    public ChatInputMenu setVoiceSendListener(OnSendVoiceMsgListener listener) {
        voiceSendListener = listener;
        return this;
    }

    public ChatInputMenu setEmoticonPager(ViewPager viewPager) {
        emoticonPager = viewPager;
        return this;
    }

    /**
     * Switches the window to adjust-resize and focuses the field. On the next frame it asks both
     * WindowInsetsControllerCompat and InputMethodManager to show the IME; posting lets the focus
     * change settle first.
     */
    public void showKeyboard() {
        if ((editText != null) && (inputMethodManager != null)) {
            activity.getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            editText.requestFocus();
            editText.post(new Runnable() {
                @Override
                public void run() {
                    WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(ChatInputMenu.this.activity.getWindow(), ChatInputMenu.this.editText);
                    if (windowInsetsController != null) {
                        windowInsetsController.show(WindowInsetsCompat.Type.ime());
                    }
                    inputMethodManager.showSoftInput(editText,
                            InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    public void restoreContentWeight() {
        // Waits 200 ms for the keyboard or panel to finish resizing; requestLayout is needed
        // because only the params object is changed.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(contentView == null){
                    return;
                }
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) contentView.getLayoutParams();
                params.weight = 1.0f;
                contentView.requestLayout();
            }
        }, 200);
    }
}
