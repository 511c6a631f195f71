/*
 * Bottom dialog for editing the live room topic, limited to 500 characters. newInstance puts the
 * current topic in the arguments, and onCreateDialog reads it before building the view. A text
 * watcher updates the character counter, cuts input past the limit and dims the confirm button
 * when confirming would do nothing. Confirm passes the new text to the listener only when it is
 * non-empty and differs from the current topic. A static field tracks the last instance and is
 * cleared on dismiss.
 */
package com.bellenor.live.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.R;

/**
 * 直播间设置话题
 *
 */

public class HnLiveRoomSetTopicDialog extends AppCompatDialogFragment {

    /**
     * Maximum topic length enforced by the text watcher.
     */
    private final int MAX_INPUT_SIZE = 500;
    private Activity mActivity;
    private OnItemClickListener listener;
    private String topic;      //当前话题
    private static HnLiveRoomSetTopicDialog dialog;


    /**
     * Dialog的大小
     */
    private Dialog initDialog(View dialogView) {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(dialogView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }


    private void initView(View v) {
        TextView tvTitle = v.findViewById(R.id.tvDialogTitle);
        TextView tvCancel = v.findViewById(R.id.tvCancel);
        TextView tvSure = v.findViewById(com.dudubj.gmy.R.id.tvSure);
        EditText mEtContent = v.findViewById(R.id.mEtContent);
        TextView mTvNum = v.findViewById(R.id.mTvNum);

        if (tvTitle != null) {
            tvTitle.setText(R.string.live_room_topic_title);
        }

        mEtContent.setHint(R.string.live_room_set_topic_hint);
        if (!TextUtils.isEmpty(topic)){
            mEtContent.setText(topic);
            // The counter starts at the length of the existing topic, or at 0 when there is none.
            mTvNum.setText(getString(R.string.live_room_set_topic_num, topic.length()));
        }else {
            mTvNum.setText(getString(R.string.live_room_set_topic_num, 0));
        }



        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or unchanged text is ignored and the dialog stays open.
                if (TextUtils.isEmpty(mEtContent.getText().toString())){
                    return;
                }
                if (mEtContent.getText().toString().equals(topic)){
                    return;
                }

                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onSureClick(mEtContent.getText().toString());
                }
            }
        });

        mEtContent.addTextChangedListener(new TextWatcher() {
            // onTextChanged sets temp to the current text just before afterTextChanged reads it.
            private CharSequence temp = null;
            private int editStart = 0;
            private int editEnd = 0;

            @Override
            public void afterTextChanged(Editable s) {
                editStart = mEtContent.getSelectionStart();
                editEnd = mEtContent.getSelectionEnd();
                // The counter is updated only for lengths within the limit; an overlong text is
                // first cut back and then counted when the watcher runs again.
                if (temp != null && temp.length() <= MAX_INPUT_SIZE){
                    mTvNum.setText(getString(R.string.live_room_set_topic_num, temp.length()));
                }
                if (temp != null && temp.length() > MAX_INPUT_SIZE){
                    // Removes the excess characters just before the cursor to bring the text back
                    // within the limit; this assumes the cursor is past the inserted text.
                    int tempSelection = editStart - (temp.length() - MAX_INPUT_SIZE);
                    // With 503 characters and the cursor at 103, tempSelection is 100 and
                    // characters 100 to 103 are deleted, leaving 500. setText triggers the watcher
                    // again, which then updates the counter.
                    s.delete(tempSelection, editEnd);
                    mEtContent.setText(s);
                    mEtContent.setSelection(tempSelection);
                }

                // Uses the dimmed colour in exactly the cases the confirm click ignores: empty
                // text or the unchanged topic.
                if (TextUtils.isEmpty(s) || s.toString().equals(topic)){
                    tvSure.setTextColor(ContextCompat.getColor(mActivity, R.color.white_hint));
                }else {
                    tvSure.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }
        });
    }


    /**
     * 初始化
     * @param topic
     * @return
     */
    public static HnLiveRoomSetTopicDialog newInstance(String topic) {
        dialog = new HnLiveRoomSetTopicDialog();
        Bundle bundle = new Bundle();
        bundle.putString("topic", topic);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a host activity, the dialog dismisses itself and returns the default dialog
        // without building any views.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        if (getArguments() != null){
            // Read before initView, which fills the editor and counter from this topic.
            topic = getArguments().getString("topic");
        }

        View v = View.inflate(mActivity, R.layout.dialog_live_room_set_message_topic, null);
        initView(v);

        return initDialog(v);



    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (HnLiveRoomSetTopicDialog.dialog == this) HnLiveRoomSetTopicDialog.dialog = null;
    }

    public HnLiveRoomSetTopicDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        // Returns the static field, which matches this only while this is the latest instance from
        // newInstance.
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes an earlier add of this fragment before showing it, and prints any exception
            // instead of throwing it.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 设置按钮监听
     */
    public interface OnItemClickListener {
        void onSureClick(String content);
    }
}
