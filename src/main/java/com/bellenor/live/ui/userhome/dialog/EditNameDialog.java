/*
 * A bottom-sheet dialog for editing the user's nickname. onCreateDialog pre-fills the EditText
 * from the "name" argument, shows a count such as "3/10", and attaches a watcher that keeps the
 * text within MAX_NAME_LENGTH. Save rejects empty text, hides the keyboard, dismisses the dialog
 * and then calls updateNickname. The "EditName" reply still reaches this fragment, which shows a
 * toast and passes the json to the listener. Cancel, an outside tap and back all hide the
 * keyboard.
 */
package com.bellenor.live.ui.userhome.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;

public class EditNameDialog extends DialogFragment implements BaseViewCallback {
    /**
     * The watcher also writes "/10" as literal text, so the counter and this constant must change
     * together.
     */
    private static final int MAX_NAME_LENGTH = 10;

    private BaseActivity activity;
    private HnEditBiz editBiz;
    private EditText nameEdit;
    private OnNameSavedListener listener;

    /**
     * The dialog spans the full display width, is a fixed 278dp high and is anchored to the
     * bottom. It needs activity from onCreate.
     */
    private Dialog initDialog(View dialogView) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        params.height = NetworkUtils.dp2px(activity, 278.0F);
        window.setAttributes(params);
        return dialog;
    }

    private void initEditListener(final EditText editText, final TextView numView) {
        if (editText == null || numView == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {

            // Set in onTextChanged and read in afterTextChanged, which always run in that order
            // for the same edit.
            private CharSequence temp;
            private int selectionStart = 0;
            private int selectionEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                temp = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                // The counter is only written while the text is within the limit. Text over the
                // limit is truncated, and setText then fires this watcher again, which updates the
                // counter.
                if (numView != null && temp.length() <= MAX_NAME_LENGTH) {
                    numView.setText(temp.length() + "/10");
                }
                // Going over the limit removes the excess characters just before the cursor at
                // once. Example: typing an 11th character at the end gives start = end = 11, so
                // characters 10..11 are deleted, and a paste is cut back to the limit. Any
                // exception from an out-of-range delete, such as a start below 0, is caught and
                // printed.
                if (temp.length() > MAX_NAME_LENGTH) {
                    try {
                        int selection = selectionStart - (temp.length() - MAX_NAME_LENGTH);
                        editable.delete(selection, selectionEnd);
                        editText.setText(editable);
                        editText.setSelection(selection);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    public static EditNameDialog newInstance(String text) {
        EditNameDialog dialog = new EditNameDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", text);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        editBiz = new HnEditBiz(activity);
        editBiz.setListener(this);
        View slideListView = View.inflate(activity, R.layout.dialog_edit_user_name, null);
        final TextView numView = (TextView) slideListView.findViewById(R.id.mTvNum);//数量
        nameEdit = (EditText) slideListView.findViewById(R.id.mEdSign);
        nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key event is consumed, so it neither adds a line nor triggers an editor
                // action. Calls without a key event fall through to the default handling.
                if (event != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        return true;
                    }
                }
                return false;
            }
        });
        // Only a non-empty argument is written into the field.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("name", ""))) {
            nameEdit.setText(getArguments().getString("name", ""));
        }
        slideListView.findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboardAndDismiss();
            }
        });
        slideListView.findViewById(R.id.tvSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != nameEdit) {
                    submitName(nameEdit, nameEdit.getText().toString());
                }

            }
        });
        // Set by hand because the pre-fill above happens before the watcher is attached and so
        // never reaches the counter.
        numView.setText(nameEdit.getText().toString().length() + "/" + MAX_NAME_LENGTH);
        initEditListener(nameEdit, numView);
        return initDialog(slideListView);
    }

    @Override
    public void requestFail(String what, int type, String msg) {
        if (activity == null || activity.isFinishing() || editBiz == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void requestSuccess(String what, String json, Object data) {
        if (activity == null || activity.isFinishing() || editBiz == null) {
            return;
        }
        // This callback can arrive after submitName has already dismissed the dialog. The listener
        // still fires because activity stays set.
        if ("EditName".equals(what)) {
            ToastUtils.showToast(activity.getString(R.string.save_success));
            if (listener != null) {
                listener.onNameSaved(json);
            }
            // Guards against dismissing a fragment that the earlier dismiss has already removed.
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void requesting() {
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on back or an outside tap. Neither path goes through hideKeyboardAndDismiss.
        if (nameEdit != null && activity != null) {
            NetworkUtils.hideKeyboard(nameEdit, activity);
        }
        super.onCancel(dialog);
    }

    /**
     * 隐藏键盘并退出
     */
    private void hideKeyboardAndDismiss() {
        if (nameEdit != null && activity != null) {
            NetworkUtils.hideKeyboard(nameEdit, activity);
        }
        dismissAllowingStateLoss();
    }

    /**
     * 提交昵称
     */
    private void submitName(EditText editText, String name) {
        if (editText == null || activity == null || editBiz == null) {
            return;
        }
        // The raw text is checked without trimming, so text made only of spaces passes and is
        // sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getString(R.string.please_enter_nickname));
            return;
        }
        NetworkUtils.hideKeyboard(editText, activity);
        // The dialog closes before the request goes out. The result still comes back through
        // requestSuccess, since this fragment remains editBiz's listener.
        dismissAllowingStateLoss();
        editBiz.updateNickname(name);
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            // Any pending instance of this fragment is removed before it is shown again under a
            // fixed tag. The tag argument is ignored and exceptions are printed.
            fm.beginTransaction().remove(this).commit();
            super.show(fm, "editNameDialog");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 保存成功监听
     */
    public interface OnNameSavedListener {
        void onNameSaved(String name);
    }

    /**
     * Returns this so that it can be chained after newInstance.
     */
    public EditNameDialog setOnNameSavedListener(OnNameSavedListener listener) {
        this.listener = listener;
        return this;
    }
}
