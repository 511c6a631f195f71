/*
 * Shows a bottom-anchored dialog for editing a short remark and reports the submitted text to a
 * listener. newInstance puts the starting text into the arguments, and onCreateDialog reads it
 * back when it builds the view. That view has an edit box limited to 8 characters, with single
 * spaces and newlines dropped, and a live character counter. Submit hands the current text to the
 * SubmitListener, hides the keyboard and dismisses; close only dismisses. A static field holds the
 * dialog most recently made by newInstance and is cleared when that dialog is dismissed.
 */
package com.bellenor.live.ui.community.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.ScreenUtils;
import com.bellenor.live.R;

public class RemarksDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Holds the dialog most recently made by newInstance; setSubmitListener returns it, and
     * onDismiss clears it only when it is still the dismissed dialog.
     */
    private static RemarksDialog instance;
    private String remarks;
    private BaseActivity activity;
    private EditText contentEdit;


    public static RemarksDialog newInstance(String remarks){
        instance = new RemarksDialog();
        Bundle args = new Bundle();
        args.putString("remarks", remarks);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mIvClose) {
            // dismissAllowingStateLoss does not throw if the host state has already been saved.
            dismissAllowingStateLoss();
        } else if (id == R.id.mTvSubmit) {
            // With no listener set, the typed text is discarded, but the keyboard is still hidden
            // and the dialog still closes.
            if(listener !=null ){
                listener.onSubmit(contentEdit.getText().toString());
            }
            ScreenUtils.hideKeyboard(v);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, otherwise this cast throws; the stored activity is
        // later used to inflate the view and to read the display width.
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Bundle bundle  =  getArguments();
        if(bundle!=null){
            remarks = bundle.getString("remarks");
        }

        View view = View.inflate(activity, R.layout.popwind_remarks, null);

        view.findViewById(R.id.mIvClose).setOnClickListener(this);
        view.findViewById(R.id.mTvSubmit).setOnClickListener(this);
        final TextView countView = view.findViewById(R.id.mTvNum);
        contentEdit = view.findViewById(R.id.mEtContent);
        // The space/newline filter runs before the 8-character LengthFilter.
        setInputLimit(contentEdit,8);
        // The counter starts at 0; the watcher is added before setText(remarks) below, so the
        // initial remark's length replaces it, e.g. "hello" shows 5.
        countView.setText(getString(R.string.remarks_dialog_char_count,0));
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(countView == null){
                    return;
                }
                countView.setText(getString(R.string.remarks_dialog_char_count,TextUtils.isEmpty(s)?0:s.length()));
            }
        });
        contentEdit.setText(remarks);

        // The window is set to the full display width and anchored to the bottom of the screen.
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The identity check keeps a newer dialog from newInstance from being cleared when an
        // older one is dismissed.
        if (instance == this) instance = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // This fragment is removed from the manager before showing; any exception from either
            // step is printed and swallowed, so the dialog then simply does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  void setInputLimit(EditText editText, int maxLength){
        editText.setFilters(new InputFilter[]{new InputFilter(){
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an inserted text exactly equal to " " or "\n" is blocked (returning ""
                // inserts nothing); returning null keeps the input as typed, so pasted "a b"
                // passes.
                if(" ".equals(source)||"\n".equals(source)){
                    return "";
                }
                return null;
            }
        },new InputFilter.LengthFilter(maxLength)});
    }
    public interface SubmitListener{
        void onSubmit(String content);
    }

    private SubmitListener listener;

    /**
     * Returns the static instance rather than this, so it chains after newInstance.
     */
    public RemarksDialog setSubmitListener(SubmitListener listener) {
        this.listener = listener;
        return instance;
    }
}
