/*
 * Shows a full-width, full-height dialog pinned to the bottom for room chat. It holds a text
 * field, an emoji panel in a view pager, a horizontal row of quick phrases and an optional entry
 * to a cross-room send dialog. Callers create it with newInstance, pass quick phrases, hint and
 * room data through the setters, attach an InputDialogListener and call show. Each send path (the
 * send button or IME action, a quick phrase tap, an emoji pick) goes to the listener and then
 * dismisses the dialog. Tapping around the input, or the keyboard hiding, can also dismiss it, and
 * dismissal clears the static instance, the keyboard watcher and the state kept for one showing.
 */
package com.bellenor.live.ui.inputdialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.KeyboardWatcher;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.SharedPrefs;
import com.calnotix.chatui.ui.MessageClickListener;
import com.calnotix.chatui.ui.fragment.ChatEmotionFragment;
import com.calnotix.chatui.util.KeyboardHelper;
import com.calnotix.chatui.widget.ChatInputMenu;
import com.calnotix.chatui.widget.NoScrollViewPager;
import com.bellenor.live.R;
import com.bellenor.live.room.dialog.allroom.HnSendAllRoomDialog;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class HnInputTextDialog extends AppCompatDialogFragment {

    /**
     * Holds the dialog most recently made by newInstance. onDismiss clears it only while it still
     * points at the dismissed dialog, so dismissing an older dialog leaves a newer one in place.
     */
    private static HnInputTextDialog instance;
    @BindView(R.id.mRecyclerMsg)
    public RecyclerView mRecyclerMsg;
    @BindView(R.id.mRecyclerFast)
    public RecyclerView mRecyclerFast;
    @BindView(R.id.mLlContent)
    public RelativeLayout mLlContent;
    @BindView(R.id.mEtContent)
    public EditText mEtContent;
    @BindView(R.id.mIvEmoji)
    public ImageView mIvEmoji;
    @BindView(R.id.mTvSend)
    public TextView mTvSend;
    @BindView(R.id.mLLInput)
    public LinearLayout mLLInput;
    @BindView(R.id.mVpFunction)
    public NoScrollViewPager mVpFunction;
    @BindView(R.id.mRlBottomContainer)
    public RelativeLayout mRlBottomContainer;
    @BindView(R.id.llAllRoom)
    public LinearLayout llAllRoom;
    @BindView(R.id.ivAllRoom)
    public ImageView ivAllRoom;
    private Unbinder unbinder;
    private InputDialogListener sendListener;

    private BaseRecyclerAdapter fastChatAdapter;

    private ChatEmotionFragment emotionFragment;
    private boolean allRoomFlag = false;
    /**
     * A non-empty value at view creation makes onCreateView show the cross-room entry. The same id
     * is passed to the cross-room dialog when the entry is clicked.
     */
    private String allRoomId = "";
    /**
     * Backing list for the quick-phrase adapter. setFastChatList replaces its contents in place,
     * so the adapter, which reads this same list, only needs a refresh.
     */
    private List<TtEnterRoomMessageModel.DBean.FastChatBean> fastChatList = new ArrayList<>();
    /**
     * When true, sendText puts the edit text's current hint in front of the message, and the
     * listener gets true as its third argument. It is reset to false on every dismissal, so
     * setInputHint must be called again before each showing.
     */
    private boolean hasHint = false;
    /**
     * Becomes true only after a keyboard height of at least 550 is reported. Until then a keyboard
     * hide does not close the dialog.
     */
    private boolean keyboardShown = false;
    private String hintText = "";
    private InputPanelHelper inputHelper;
    private KeyboardWatcher keyboardWatcher;

    /**
     * Each call builds a new dialog and also stores it in the static instance.
     */
    public static HnInputTextDialog newInstance() {
        return instance = new HnInputTextDialog();
    }

    private void initExtraViews() {
    }

    public void addPublicChat(HnRoomPublicChatBean bean) {
    }

    public void addPublicChats(List<HnRoomPublicChatBean> list) {
    }

    /**
     * 设置通知房间ID
     */
    public void setAllRoomInfo(boolean flag, String allRoomId) {
        this.allRoomFlag = flag;
        // Read only when the view is created, so calling this after the dialog is shown adds the
        // entry only at the next view creation.
        this.allRoomId = allRoomId;
    }

    public void setPublicChats(List<HnRoomPublicChatBean> chatMsgList) {
    }

    /**
     * A null list just empties the quick phrases. Before the view exists fastChatAdapter is null,
     * and the data shows up when initAdapter builds the adapter.
     */
    public void setFastChatList(List<TtEnterRoomMessageModel.DBean.FastChatBean> list) {
        fastChatList.clear();
        if (null != list) {
            fastChatList.addAll(list);
        }
        if (null != fastChatAdapter) {
            fastChatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The hint is stored so onCreateView can apply it if the view is not built yet; there it is
     * applied only when isSubUser was true.
     */
    public void setInputHint(String hint, boolean isSubUser) {
        this.hasHint = isSubUser;
        this.hintText = hint;
        if (mEtContent != null) {
            mEtContent.setHint(hint);
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public HnInputTextDialog setInputDialogListener(InputDialogListener inputDialogListener) {

        this.sendListener = inputDialogListener;
        return this;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here in onCreate, before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_text, container);
        // ButterKnife fills the @BindView fields here. Every later use of those fields relies on
        // this having run, and onDestroyView undoes it.
        unbinder = ButterKnife.bind(this, view);

        // 初始化表情面板内容
        emotionFragment = new ChatEmotionFragment();
        // A one-page adapter that always returns the same emotion fragment instance, hosted
        // through the child fragment manager.
        mVpFunction.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return emotionFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        mVpFunction.setCurrentItem(0);


        // Hands the views to InputPanelHelper. Text sent from it arrives in sendText, and its
        // emoticonRequested flag is read later in onKeyboardHide: while it is true, a keyboard
        // hide does not close the dialog.
        inputHelper = InputPanelHelper.create(getActivity())
                .setPanel(mRlBottomContainer)
                .setKeyboardSpacer(mLlContent)
                .setMessageList(mRecyclerMsg)
                .setEditText(mEtContent)
                .setChatLayout(mLLInput)
                .setEmoticonButton(mIvEmoji)
                .setSendButton(mTvSend)
                .setTextSendListener(new MessageClickListener() {
                    @Override
                    public void onMessageClick(String msg) {
                        sendText(msg);
                    }
                }).setAdjustResize()
        ;
        KeyboardHelper.with(getActivity()).bindEditText(mEtContent);

        // Emoji sends bypass sendText. Empty text is ignored without a toast, no hint is put in
        // front, and the listener gets true as its second argument.
        emotionFragment.setOnSendEmotionListener(new ChatEmotionFragment.SendEmotionListener() {
            @Override
            public void onSendEmotionMsg(String text, String chinese) {
                if (TextUtils.isEmpty(text))
                    return;
                if (sendListener != null) {
                    sendListener.onTextSend(text, true, hasHint);
                }
                mEtContent.setText("");
                if (mRecyclerMsg != null) {
                    mRecyclerMsg.setVisibility(View.GONE);
                }
                dismissAllowingStateLoss();
            }
        });
        // Applies a hint that was set before the view existed; setInputHint sets it directly once
        // the view is bound.
        if (hasHint)
            mEtContent.setHint(hintText);

        // Order matters here. initListeners creates the keyboard watcher, initAdapter attaches the
        // quick-phrase adapter so an earlier fastChatList appears, and requestInputFocus opens the
        // keyboard after the first layout.
        initListeners();
        initAdapter();
        requestInputFocus();

        initExtraViews();
        if (!TextUtils.isEmpty(allRoomId)) {
            showAllRoomEntry();
        }

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return view;
    }


    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    private void initListeners() {
        // A tap on the area around the input closes the dialog.
        mLlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRecyclerMsg != null) {
                    mRecyclerMsg.setVisibility(View.GONE);
                }
                dismissAllowingStateLoss();
            }
        });

        // Detaches any earlier watcher before making a new one, so a rebuilt view does not leave
        // two listeners reacting to the keyboard.
        if (keyboardWatcher != null) {
            keyboardWatcher.setListener(null);
            keyboardWatcher = null;
        }

        keyboardWatcher = new KeyboardWatcher(getActivity());
        keyboardWatcher.setListener(new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {
                // Example: a reported height of 400 is saved as 600 and keyboardShown stays false.
                // A height of 700 is saved unchanged and sets keyboardShown.
                if (height < 550) {
                    height = 600;
                } else {
                    keyboardShown = true;
                }
                ChatInputMenu.saveSoftInputHeight(height);
            }

            @Override
            public void onKeyboardHide() {
                // Does nothing once the fragment is leaving, since the views may already be
                // unbound.
                if (isRemoving() || isDetached()) {
                    return;
                }

                if (keyboardShown && !inputHelper.emoticonRequested) {
                    if (mRlBottomContainer != null) {
                        mRlBottomContainer.setVisibility(View.GONE);
                    }

                    // When the stored DEVICE_NOT_REAL flag is true, the panel is still hidden but
                    // the dialog stays open.
                    if (!SharedPrefs.getBoolean("DEVICE_NOT_REAL", false) && getDialog() != null && getDialog().isShowing()) {
                        dismissAllowingStateLoss();
                    }
                }
            }
        });


        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is consumed. Other IME actions return false so their
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    ScreenUtils.hideKeyboard(mEtContent);

                    HnInputTextDialog.this.sendText(HnInputTextDialog.this.mEtContent.getText().toString());

                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Called from onCreateView and again from show. The keyboard is shown on the next global
     * layout, and the listener then removes itself, so it fires once per call.
     */
    private void requestInputFocus() {
        if (mEtContent != null) {
            mEtContent.setFocusable(true);
            mEtContent.setFocusableInTouchMode(true);
            mEtContent.requestFocus();
            // 布局完成后弹出键盘
            ViewTreeObserver vto = mEtContent.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ScreenUtils.showKeyboard(mEtContent);
                    mEtContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //移除监听 只有第一次创建的时候调用
                }
            });
        }

    }

    private void showAllRoomEntry() {
        if (ivAllRoom == null || llAllRoom == null || mRecyclerFast == null) {
            return;
        }

        // Moves the quick-phrase row above the cross-room bar instead of against the parent's
        // bottom, then makes the bar visible.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerFast.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.llAllRoom);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mRecyclerFast.setLayoutParams(layoutParams);  // 必须重新设置进去
        llAllRoom.setVisibility(View.VISIBLE);

        // Debounced to one click per 1000 ms, so a double tap does not open two cross-room
        // dialogs.
        AndroidViewExtKt.setOnDebouncedClickListener(ivAllRoom, 1000L, imageView -> onAllRoomClick(imageView));
    }

    private void initAdapter() {

        mRecyclerFast.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        fastChatAdapter = new BaseRecyclerAdapter() {
            public int getItemCount() {
                return fastChatList.size();
            }

            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips a position beyond the list, for when the list shrank before the adapter
                // was refreshed.
                if (position >= fastChatList.size())
                    return;
                holder.setText(R.id.mTvText, fastChatList.get(position).getFast_chat_content());
            }

            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_input_text;
            }
        };

        mRecyclerFast.setAdapter(fastChatAdapter);

        fastChatAdapter.setOnItemClickListener(position -> {
            sendFastChat(position);
        });
    }

    /**
     * Quick-phrase taps go through sendText, so they also get the hint put in front and dismiss
     * the dialog.
     */
    private void sendFastChat(int position) {
        if (position >= fastChatList.size())
            return;
        String text = fastChatList.get(position).getFast_chat_content();
        sendText(text);
    }

    private void sendText(String msg) {
        // Any exception while sending is caught and ignored; if it comes from the listener, the
        // text is not cleared and the dialog stays open.
        try {
            // Null, empty or whitespace-only input shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(msg.trim())) {
                ToastUtils.showToast("请输入发送内容");
                return;
            }

            if (hasHint) {
                // Example: with hint X and text "hi", the listener receives "X hi".
                msg = mEtContent.getHint().toString() + " " + msg;
            }

            if (sendListener != null) {
                sendListener.onTextSend(msg, false, hasHint);
            }

            mEtContent.setText("");

            if (mRecyclerMsg != null) {
                mRecyclerMsg.setVisibility(View.GONE);
            }
            dismissAllowingStateLoss();

        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager before showing it again. The tag passed in is
            // ignored and "roomInput" is used, and errors are only printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "roomInput");
            requestInputFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (instance == this) instance = null;
        if (keyboardWatcher != null) {
            keyboardWatcher.setListener(null);
            keyboardWatcher = null;
        }

        // Runs after the watcher is detached, so no keyboard callback reacts to the keyboard being
        // hidden here.
        resetInputState();
    }

    /**
     * Returns the views to their closed state and tells the listener the draft is now empty. It
     * also hides the keyboard and clears keyboardShown and hasHint, so the next showing starts
     * fresh.
     */
    private void resetInputState() {
        if (this.mRecyclerMsg != null) {
            this.mRecyclerMsg.setVisibility(View.GONE);
        }
        if (this.mRlBottomContainer != null) {
            this.mRlBottomContainer.setVisibility(View.GONE);
        }
        if (this.mIvEmoji != null) {// 图片切换
            this.mIvEmoji.setImageResource(R.drawable.btn_emoticon);
        }

        if (sendListener != null) {
            sendListener.onTextMsg("");
        }

        ScreenUtils.hideKeyboard(this.mEtContent);

        // 重置数据
        this.keyboardShown = false;
        this.hasHint = false;
    }

    /**
     * Returns null for the Unit result the click-extension lambda expects. A user without a bound
     * phone is sent to the bind-phone screen and the dialog stays open. Otherwise this dialog
     * closes and the cross-room dialog opens with allRoomId.
     */
    private Unit onAllRoomClick(ImageView imageView) {
        if (getActivity() != null && !HnUserControl.getInstance().hasUserPhone()) {
            HnBindPhoneHintActivity.luncher(getActivity(), getString(R.string.please_bind_phone_first));
            return null;
        }

        dismissAllowingStateLoss();

        HnSendAllRoomDialog.newInstance(allRoomId).show(getFragmentManager(), "");

        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, which is why callbacks such as onDismiss
        // null-check them.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Skipped while the activity is finishing. Otherwise the window gets bottom gravity with
        // full width and full height.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Window window = getDialog().getWindow();

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            window.setAttributes(layoutParams);
        }
    }
}
