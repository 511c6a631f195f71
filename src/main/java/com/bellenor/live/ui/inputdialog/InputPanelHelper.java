package com.bellenor.live.ui.inputdialog;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotix.chatui.ui.MessageClickListener;
import com.calnotix.chatui.widget.ChatInputMenu;
import com.orhanobut.hawk.Hawk;
import com.bellenor.live.R;

/**
 * Switches the room input dialog between the soft keyboard and the emoji panel, and hands typed
 * text to the send listener. Built with {@link #create(Activity)} and the set* calls.
 */
public class InputPanelHelper {

    /**
     * True from a tap on the emoji button that opens the panel until the keyboard is asked for
     * again, so a keyboard hide caused by opening the panel can be told apart from a real close.
     */
    public boolean emoticonRequested = false;

    private Activity activity;
    private InputMethodManager inputMethodManager;
    private View panel;                 //表情面板
    private View keyboardSpacer;        //面板以外的内容区
    private RecyclerView messageList;
    private EditText editText;
    private View chatLayout;            //输入栏
    private ImageView emoticonButton;
    private View sendButton;
    private MessageClickListener textSendListener;

    private InputPanelHelper() {
    }

    public static InputPanelHelper create(Activity activity) {
        InputPanelHelper helper = new InputPanelHelper();
        helper.activity = activity;
        helper.inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        return helper;
    }

    public InputPanelHelper setPanel(View panel) {
        this.panel = panel;
        return this;
    }

    public InputPanelHelper setKeyboardSpacer(View keyboardSpacer) {
        this.keyboardSpacer = keyboardSpacer;
        return this;
    }

    public InputPanelHelper setMessageList(RecyclerView messageList) {
        this.messageList = messageList;
        return this;
    }

    public InputPanelHelper setEditText(EditText editText) {
        this.editText = editText;
        // Tapping the field while the panel is open brings the keyboard back in its place.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && panel != null && panel.isShown()) {
                    hidePanel(true);
                }
                return false;
            }
        });
        return this;
    }

    public InputPanelHelper setChatLayout(View chatLayout) {
        this.chatLayout = chatLayout;
        return this;
    }

    public InputPanelHelper setEmoticonButton(ImageView button) {
        this.emoticonButton = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panel == null) {
                    return;
                }
                if (panel.isShown()) {
                    hidePanel(true);
                } else {
                    showPanel();
                }
            }
        });
        return this;
    }

    /**
     * The text goes to the listener as typed; the listener does the empty check.
     */
    public InputPanelHelper setSendButton(View sendButton) {
        this.sendButton = sendButton;
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textSendListener != null && editText != null) {
                    textSendListener.onMessageClick(editText.getText().toString());
                }
            }
        });
        return this;
    }

    public InputPanelHelper setTextSendListener(MessageClickListener listener) {
        this.textSendListener = listener;
        return this;
    }

    public InputPanelHelper setAdjustResize() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return this;
    }

    /**
     * The panel takes the last keyboard height that ChatInputMenu stored, so it covers the same
     * area the keyboard did.
     */
    private void showPanel() {
        emoticonRequested = true;
        if (editText != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        if (params != null) {
            params.height = Hawk.get(ChatInputMenu.SOFT_INPUT_HEIGHT_KEY, ChatInputMenu.DEFAULT_SOFT_INPUT_HEIGHT);
            panel.setLayoutParams(params);
        }
        panel.setVisibility(View.VISIBLE);
        if (emoticonButton != null) {
            emoticonButton.setImageResource(R.drawable.chat_emotion_jp);
        }
        if (messageList != null && messageList.getAdapter() != null && messageList.getAdapter().getItemCount() > 0) {
            messageList.scrollToPosition(messageList.getAdapter().getItemCount() - 1);
        }
    }

    private void hidePanel(boolean showKeyboard) {
        panel.setVisibility(View.GONE);
        if (emoticonButton != null) {
            emoticonButton.setImageResource(R.drawable.btn_emoticon);
        }
        emoticonRequested = false;
        if (showKeyboard && editText != null) {
            editText.requestFocus();
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
