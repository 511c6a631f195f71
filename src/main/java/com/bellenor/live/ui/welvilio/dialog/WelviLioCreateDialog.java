/*
 * Shows a bottom dialog where the user types a name of at most four characters and saves it. Save
 * hides the keyboard, dismisses the dialog and passes the text to HnWelviLioBiz.setGroupName. The
 * biz reports back through the BaseViewCallback methods, and a success for WelviLioSetName shows a
 * toast and hands the name to the optional OnNameSetListener. As with the rule dialog, newInstance
 * reuses a static instance that onDismiss clears.
 */
package com.bellenor.live.ui.welvilio.dialog;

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
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWelviLioBiz;

public class WelviLioCreateDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * This limit is used both to cut back input and to build the n/4 counter text.
     */
    private final static int MAX_LENGTH = 4;

    private HnWelviLioBiz biz;

    /**
     * Shared instance reused by newInstance until the dialog is dismissed in any way, which
     * clears it.
     */
    private static WelviLioCreateDialog instance;

    private BaseActivity activity;

    public interface OnNameSetListener{
        void onNameSet(String name);
    }

    /**
     * Optional. It is set through setNameSetListener and called only from requestSuccess.
     */
    private OnNameSetListener listener;

    /**
     * The dialog is anchored to the bottom, spans the full screen width and is 278 dp tall.
     * Tapping outside it cancels it.
     */
    private Dialog initDialog(View contentView) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = NetworkUtils.dp2px(activity, 278.0F);
        window.setAttributes(layoutParams);
        return dialog;
    }

    /**
     * Keeps the text at most MAX_LENGTH chars, removing the excess just entered when the limit is
     * exceeded.
     */
    private void initEditListener(EditText editText, TextView mTvNum) {
        if (editText == null || mTvNum == null)
            return;
        editText.addTextChangedListener(new TextWatcher() {
            // Holds the full text from onTextChanged so that afterTextChanged can measure its
            // length.
            private CharSequence currentText;
            private int selectionStart = 0;
            private int selectionEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                //超过字数，设置字数显示为最大值，无法再次输入
                if (mTvNum !=null && currentText.length() <= MAX_LENGTH)
                    mTvNum.setText(currentText.length() + "/" + MAX_LENGTH);
                if(currentText.length() > MAX_LENGTH) {
                    try {
                        // Deletes the excess chars before the cursor at once, so a paste beyond
                        // the limit is cut back to 4. With a 5-char text and cursor at 5 this
                        // deletes index 4 to 5.
                        int tempSelection = selectionStart - (currentText.length() - MAX_LENGTH);
                        // Paste trace: the text is abcd with the cursor at 2, and pasting xy gives
                        // abxycd, length 6, cursor 4. tempSelection is 4 minus 2, so chars 2 to 4
                        // are removed, abcd remains and the cursor goes back to 2.
                        editable.delete(tempSelection, selectionEnd);
                        // setText runs this watcher again with the shortened text. That text now
                        // passes the length check, so the counter updates to 4/4.
                        editText.setText(editable);
                        editText.setSelection(tempSelection);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void submit(WelviLioCreateDialog theDialog, EditText mEdName, String name) {
        theDialog.doSubmit(mEdName, name);
    }

    //创建一个实例
    public static WelviLioCreateDialog newInstance() {
        Bundle args = new Bundle();
        if (instance == null)
            instance = new WelviLioCreateDialog();
        instance.setArguments(args);
        return instance;
    }


    /**
     * Returns silently if the dialog was never created, since activity and biz are only set in
     * onCreate and onCreateDialog. The dialog is dismissed before the request is sent, so the
     * result arrives through the callbacks after it has closed.
     */
    private void doSubmit(EditText mEdName, String name) {
        if (mEdName == null || activity == null || biz == null)
            return;
        NetworkUtils.hideSoftInput(mEdName, activity);
        dismissAllowingStateLoss();
        biz.setGroupName(name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new biz is made each time the dialog is created, with this dialog as its callback.
        biz = new HnWelviLioBiz(activity);
        biz.setCallback(this);

        View contentView = View.inflate(activity, R.layout.dialog_fans_group_create, null);

        View ivCancel = contentView.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        EditText editText = (EditText) contentView.findViewById(R.id.mEdSign);
        TextView tvNum = (TextView) contentView.findViewById(R.id.mTvNum);
        tvNum.setText("0" + "/" + MAX_LENGTH);

        initEditListener(editText, tvNum);

        View tvSave = contentView.findViewById(R.id.tvSave);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw text as typed, so an empty name is still sent to the biz.
                if (editText != null)
                    submit(WelviLioCreateDialog.this, editText, editText.getText().toString());
            }
        });
        //初始化dialog，并返回
        return initDialog(contentView);
    }

    @Override
    public void requesting() {
    }

    /**
     * Shows the server message as a toast, but only if the activity is not finishing and the
     * message is non-empty.
     */
    @Override
    public void requestFail(String code, int statusCode, String message) {
        if (activity != null && !activity.isFinishing() && biz != null) {
            if (!TextUtils.isEmpty(message))
                ToastUtils.showToast(message);
        }
    }




    @Override
    public void requestSuccess(String method, String name, Object object) {
        // The guard drops callbacks that arrive once the activity has begun finishing.
        if (activity != null && !activity.isFinishing() && biz != null) {
            // Only the WelviLioSetName reply notifies the listener, passing the name argument
            // from the callback.
            if ("WelviLioSetName".equals(method)) {
                ToastUtils.showToast("设置成功！");
                if (listener != null)
                    listener.onNameSet(name);
                dismissAllowingStateLoss();
            }
        }
    }


    /**
     * Uses the same remove-then-show pattern as the rule dialog, with its own fixed tag. The tag
     * argument is ignored and failures are only printed.
     */
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "createWelviLioDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (instance == this) {
            instance = null;
        }
    }


    /**
     * Returns this so the call can be chained after newInstance.
     */
    public WelviLioCreateDialog setNameSetListener(OnNameSetListener listener) {
        this.listener = listener;
        return this;
    }
}
