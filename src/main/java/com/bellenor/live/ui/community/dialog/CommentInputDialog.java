/*
 * Bottom-anchored comment box that takes text and emoji, keeps input to 150 characters and hands
 * finished text to a CommentInputListener. onCreateDialog finds the views and calls bindListeners.
 * Both it and show call focusInput, which raises the keyboard once layout settles. Emoji picks and
 * deletes arrive as EventBus events; registration happens in onCreate. toggleEmojiPanel and the
 * keyboard-state helper swap the emoji panel and the keyboard. Sending, cancelling and dismissing
 * all reach resetState, which unregisters from EventBus, reports the leftover text through
 * onTextMsg and clears the reply, emoji and keyboard flags.
 */
package com.bellenor.live.ui.community.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hn.library.emoji.DeleteEvent;
import com.hn.library.emoji.Emoji;
import com.hn.library.emoji.EmojiSelectedEvent;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.SoftKeyboardStateHelper;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.widget.ChatInputMenu;
import com.bellenor.live.R;
import com.bellenor.live.utils.CommentInputListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentInputDialog extends DialogFragment {

    /**
     * Only the most recently created dialog is kept here; newInstance overwrites it, and its
     * dismiss clears it.
     */
    private static CommentInputDialog instance;

    private EditText inputEdit;
    private TextView sendButton;
    private ImageView emojiButton;
    private LinearLayout emojiPanel;
    private CommentInputListener listener;
    /**
     * True when the next send counts as a reply. setHint sets it, onCommentSent receives it, and
     * resetState clears it on each close.
     */
    private boolean sendAsReply = false;
    private String hint;
    private boolean emojiVisible = false;
    /**
     * Set true when the keyboard helper reports a show. Only resetState sets it back to false.
     */
    private boolean keyboardVisible = false;
    private SoftKeyboardStateHelper keyboardListener;
    /**
     * onCreateDialog copies this into the box only when it is non-empty. Setting it after the
     * dialog is built has no effect until the next onCreateDialog.
     */
    private String presetText;

    /**
     * Rewrites the box with EmojiUtils' rendering of its own full text. Any exception is dropped
     * and the text is left as it was.
     */
    private void refreshEmojiText() {
        try {
            EmojiUtils.setEmojiText(inputEdit, inputEdit.getText().toString(), getActivity());
        } catch (Exception ignored) {

        }
    }

    /**
     * Callers pass trimmed text, so input of only spaces arrives empty. It takes the toast branch
     * and leaves the dialog open.
     */
    private void sendComment(String text) {
        if(!TextUtils.isEmpty(text)) {
            if(inputEdit != null) {
                // The box is cleared before dismiss, so the resetState run from onDismiss reports
                // an empty string to onTextMsg instead of the text just sent.
                inputEdit.setText("");
            }
            if(listener != null) {
                listener.onCommentSent(text, sendAsReply);
            }
            dismiss();
            if(inputEdit != null) {
                ScreenUtils.hideKeyboard(inputEdit);
            }
        } else {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.live_input_comment_content));
        }
    }

    /**
     * Runs on cancel and on dismiss. onTextMsg gets the box's current text, or an empty string
     * when the box is blank or not built.
     */
    private void resetState() {
        //通知事件时把输入框消息传出去
        EventBus.getDefault().unregister(this);
        ScreenUtils.hideKeyboard(inputEdit);
        if (listener != null) {
            if (inputEdit != null && !TextUtils.isEmpty(inputEdit.getText().toString())) {
                listener.onTextMsg(inputEdit.getText().toString());
            } else {
                listener.onTextMsg("");
            }
        }
        if (emojiPanel != null) {
            emojiPanel.setVisibility(View.GONE);
        }
        if (emojiButton != null) {
            emojiButton.setImageResource(R.drawable.btn_emoticon);
        }
        emojiVisible = false;
        sendAsReply = false;
        keyboardVisible = false;
    }

    /**
     * The keyboard request waits for the next global layout, after the field is laid out. The
     * listener then removes itself, so it fires once per call.
     */
    private void focusInput() {
        if (inputEdit != null) {
            inputEdit.setFocusable(true);
            inputEdit.setFocusableInTouchMode(true);
            inputEdit.requestFocus();
            inputEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ScreenUtils.showKeyboard(inputEdit);
                    inputEdit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    public void setPresetText(String text) {
        this.presetText = text;
    }

    public CommentInputDialog setListener(CommentInputListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callable before or after the dialog is built. Before, the hint is kept for onCreateDialog;
     * after, it is applied at once. resetState clears sendAsReply on every close, so reply mode
     * must be set again before each show.
     */
    public void setHint(String hint, boolean sendAsReply) {
        this.sendAsReply = sendAsReply;
        this.hint = hint;
        if (inputEdit != null) {
            inputEdit.setHint(hint);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册表情点击事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only the keyboard's Send action sends. Returning true consumes it; any other action returns
     * false and gets the default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (getActivity() == null || inputEdit == null) return false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (inputEdit != null && getActivity() != null) {
                sendComment(inputEdit.getText().toString().trim());
                return true;
            }
        }
        return false;
    }

    private void sendInputText(View v) {
        sendComment(inputEdit.getText().toString().trim());
    }

    /**
     * Closes the emoji panel on touch. It returns false, so the EditText still handles the touch
     * and places the cursor as usual.
     */
    private boolean onInputTouch(View v, MotionEvent event) {
        emojiVisible = false;
        if (emojiPanel != null) {
            emojiPanel.setVisibility(View.GONE);
        }
        if (emojiButton != null) {
            emojiButton.setImageResource(R.drawable.btn_emoticon);
        }
        return false;
    }

    private void toggleEmojiPanel(View v) {
        if (emojiVisible) {
            emojiVisible = false;
            emojiButton.setImageResource(R.drawable.icon_emoji);
            emojiPanel.setVisibility(View.GONE);
            ScreenUtils.showKeyboard(inputEdit);
        } else {
            emojiVisible = true;
            emojiButton.setImageResource(R.drawable.chat_jp);
            ScreenUtils.hideKeyboard(inputEdit);
            ViewGroup.LayoutParams params = emojiPanel.getLayoutParams();
            // The panel takes the height stored under soft_input_height, or 680 when nothing is
            // stored.
            params.height = Hawk.get("soft_input_height", 680);
            // The panel becomes visible 100 ms after the keyboard is asked to hide, not at once.
            emojiPanel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (emojiPanel != null) {
                        emojiPanel.setVisibility(View.VISIBLE);
                    }
                }
            }, 100);
        }
    }

    /**
     * Any earlier keyboard helper is detached before a new one is made, so a rebuilt dialog keeps
     * a single keyboard listener.
     */
    private void bindListeners() {
        emojiButton.setOnClickListener(this::toggleEmojiPanel);
        inputEdit.setOnTouchListener(this::onInputTouch);
        sendButton.setOnClickListener(this::sendInputText);
        if (keyboardListener != null) {
            keyboardListener.setListener(null);
            keyboardListener = null;
        }
        keyboardListener = new SoftKeyboardStateHelper(getActivity());
        keyboardListener.setListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                // Heights under 550 are raised to 600 before saving. A reported 400 is saved as
                // 600; a reported 700 is saved as 700.
                if (keyboardHeight < 550) {
                    keyboardHeight = 600;
                }
                keyboardVisible = true;
                ChatInputMenu.saveSoftInputHeight(keyboardHeight);
            }

            @Override
            public void onKeyboardHide() {
                // Only resetState clears keyboardVisible, so this hides the panel only when no
                // keyboard show has been reported since the last close.
                if (emojiVisible && !keyboardVisible) {
                    if (emojiPanel != null) {
                        emojiPanel.setVisibility(View.GONE);
                    }
                }
            }
        });
        inputEdit.setOnEditorActionListener(this::onEditorAction);
        inputEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button's selected state follows whether the box has any text.
                if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                    sendButton.setSelected(false);
                } else {
                    sendButton.setSelected(true);
                }
                selectionStart = inputEdit.getSelectionStart();
                selectionEnd = inputEdit.getSelectionEnd();
                // Over 150 characters, the excess characters before the cursor are removed. Any
                // exception from the edit is ignored.
                if (lastText.length() > 150) {
                    try {
                        // Example: a paste leaves 153 characters with the cursor at the end.
                        // tempSelection = 153 - (153 - 150) = 150, so characters 150 to 153 are
                        // removed.
                        int tempSelection = selectionStart - (lastText.length() - 150);
                        s.delete(tempSelection, selectionEnd);
                        // setText fires this watcher again, but the text is now 150 characters, so
                        // the branch does not repeat.
                        inputEdit.setText(s);
                        inputEdit.setSelection(tempSelection);

                    } catch (Exception ignored) {

                    }
                }
            }
        });
    }

    public static CommentInputDialog newInstance() {
        return instance = new CommentInputDialog();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "commentInputDialog");
            focusInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host activity must be a FragmentActivity, because its support fragment manager is
        // reached through a cast of getActivity.
        emojiVisible = false;
        // The last opening's emoji grid leaves the activity, so that the layout's container adds a new one.
        androidx.fragment.app.FragmentManager grids = ((androidx.fragment.app.FragmentActivity) getActivity()).getSupportFragmentManager();
        if (grids.findFragmentById(R.id.mEmojiGrid) != null) grids.beginTransaction().remove(grids.findFragmentById(R.id.mEmojiGrid)).commitNowAllowingStateLoss();
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input_text_live);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity with full width makes the dialog a strip along the screen's lower edge.
        lp.gravity = Gravity.BOTTOM;
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        inputEdit = (EditText) dialog.findViewById(R.id.mEtComm);
        sendButton = (TextView) dialog.findViewById(R.id.mTvSend);
        emojiButton = (ImageView) dialog.findViewById(R.id.iv_emoji);
        emojiPanel = (LinearLayout) dialog.findViewById(R.id.mllEjom);
        ViewGroup.LayoutParams params = emojiPanel.getLayoutParams();
        params.height = Hawk.get("soft_input_height", 680);
        // Reply mode shows the hint given to setHint; otherwise the default comment prompt is
        // used.
        if (sendAsReply) {
            inputEdit.setHint(hint);
        } else {
            inputEdit.setHint(R.string.live_input_comment_content);
        }
        // Preset text also selects the send button, since the text watcher is not attached yet and
        // would not do it.
        if (!TextUtils.isEmpty(presetText)) {
            inputEdit.setText(presetText);
            sendButton.setSelected(true);
        }
        if (emojiPanel != null) {
            emojiPanel.setVisibility(View.GONE);
        }
        if (emojiButton != null) {
            emojiButton.setImageResource(R.drawable.icon_emoji);
        }
        // Listeners are bound only after all four views are found, because bindListeners uses them
        // without null checks.
        bindListeners();
        focusInput();
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        resetState();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (keyboardListener != null) {
            keyboardListener.setListener(null);
            keyboardListener = null;
        }
        resetState();
        if (instance == this) {
            instance = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emojiClick(EmojiSelectedEvent event) {
        Emoji value = event.getEmoji();
        if (value != null) {
            inputEdit.getSelectionEnd();
            inputEdit.getEditableText().append(value.getName());
        }
        refreshEmojiText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emojiDelete(DeleteEvent event) {
        // 完善删除就删除一整个[表情]
        String text = inputEdit.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        // Example: for "hi[smile]" the last character is ], lastIndexOf("[") is 2, and delete(2,
        // 9) leaves "hi".
        String endString = text.substring(text.length() - 1, text.length());
        if ("]".equals(endString)) {
            int index = text.lastIndexOf("[");
            // A trailing ] with no [ anywhere before it is treated as an ordinary character.
            if (index == -1) {
                int action = KeyEvent.ACTION_DOWN;
                int code = KeyEvent.KEYCODE_DEL;
                KeyEvent event2 = new KeyEvent(action, code);
                inputEdit.onKeyDown(KeyEvent.KEYCODE_DEL, event2);
                refreshEmojiText();
                return;
            }
            inputEdit.getText().delete(index, text.length());
            refreshEmojiText();
        } else {
            // Feeds the field a DEL key-down, which removes one character before the cursor as a
            // backspace would.
            int action = KeyEvent.ACTION_DOWN;
            int code = KeyEvent.KEYCODE_DEL;
            KeyEvent event2 = new KeyEvent(action, code);
            inputEdit.onKeyDown(KeyEvent.KEYCODE_DEL, event2);
            refreshEmojiText();
        }
    }
}
