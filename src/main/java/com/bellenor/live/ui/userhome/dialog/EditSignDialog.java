/*
 * A bottom-sheet dialog for editing the personal signature, with up to MAX_SIGN_LENGTH characters.
 * onCreateDialog pre-fills the field from the "name" argument, sets the counter and attaches a
 * watcher that caps the text length. Save hides the keyboard, dismisses the dialog and then sends
 * the trimmed text with updateIntro. The "EditIntro" reply, which arrives after the dismissal,
 * shows a toast and passes the json to the listener. Cancel and an outside tap both hide the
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

/**
 * 编辑个性签名
 */


public class EditSignDialog extends DialogFragment implements BaseViewCallback {
    /**
     * The watcher writes "/50" as literal text, so the counter and this constant must change
     * together.
     */
    private static final int MAX_SIGN_LENGTH = 50;

    private BaseActivity activity;
    private EditText signEdit;
    private HnEditBiz editBiz;
    private EditSignDialog.OnSignSavedListener listener;//保存成功回调

    /**
     * The dialog spans the full width, is a fixed 278dp high and is anchored to the bottom. It
     * relies on activity from onCreate.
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

            // Set in onTextChanged and read in afterTextChanged for the same edit.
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
                // Over the limit the counter is left alone. The truncating setText fires this
                // watcher again and writes the count then.
                if (numView != null && temp.length() <= MAX_SIGN_LENGTH) {
                    numView.setText(temp.length() + "/50");
                }
                // Over the limit, the excess characters before the cursor are removed at once. For
                // example, a 51st character typed at the end deletes range 50..51, and a paste is
                // cut back to the limit. A failed delete is caught and printed.
                if (temp.length() > MAX_SIGN_LENGTH) {
                    try {
                        int selection = selectionStart - (temp.length() - MAX_SIGN_LENGTH);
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

    public static EditSignDialog newInstance(String text) {
        EditSignDialog f = new EditSignDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", text);
        f.setArguments(bundle);
        return f;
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
        View slideListView = View.inflate(activity, R.layout.dialog_edit_user_sign, null);
        final TextView numView = (TextView) slideListView.findViewById(R.id.mTvNum);//数量
        signEdit = (EditText) slideListView.findViewById(R.id.mEdSign);
        // Only a non-empty argument is written into the field.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("name", ""))) {
            signEdit.setText(getArguments().getString("name", ""));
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
                if (null != signEdit) {
                    submitSign(signEdit, signEdit.getText().toString());
                }
            }
        });
        // Set by hand because the pre-fill happens before the watcher exists.
        numView.setText(signEdit.getText().toString().length() + "/" + MAX_SIGN_LENGTH);
        initEditListener(signEdit, numView);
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
        // submitSign has already dismissed the dialog, but the listener still receives the json
        // because activity stays set.
        if ("EditIntro".equals(what)) {
            ToastUtils.showToast(activity.getString(R.string.save_success));
            if (listener != null) {
                listener.onSignSaved(json);
            }
            // Avoids a second dismiss of a fragment that is no longer added.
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
        // Runs on back or an outside tap, which skip hideKeyboardAndDismiss.
        if (signEdit != null && activity != null) {
            NetworkUtils.hideKeyboard(signEdit, activity);
        }
        super.onCancel(dialog);
    }

    /**
     * 隐藏键盘并退出
     */
    private void hideKeyboardAndDismiss() {
        if (signEdit != null && activity != null) {
            NetworkUtils.hideKeyboard(signEdit, activity);
        }
        dismissAllowingStateLoss();
    }

    /**
     * 提交个性签名
     */
    private void submitSign(EditText editText, String sign) {
        if (editText == null || activity == null || editBiz == null) {
            return;
        }
        // The dialog closes before the request goes out. The reply comes back through
        // requestSuccess.
        NetworkUtils.hideKeyboard(editText, activity);
        dismissAllowingStateLoss();
        // There is no empty check here, so blank or whitespace-only text is sent as an empty
        // string after trim.
        editBiz.updateIntro(sign.trim());
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            // Any pending instance of this fragment is removed before it is shown again under a
            // fixed tag. The tag argument is ignored and exceptions are printed.
            fm.beginTransaction().remove(this).commit();
            super.show(fm, "editSignDialog");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 保存成功监听
     */
    public interface OnSignSavedListener {
        void onSignSaved(String sign);
    }

    /**
     * Returns this so that it can be chained after newInstance.
     */
    public EditSignDialog setOnSignSavedListener(OnSignSavedListener listener) {
        this.listener = listener;
        return this;
    }
}
