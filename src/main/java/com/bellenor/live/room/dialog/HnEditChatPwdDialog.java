/*
 * Modal dialog that asks for a room password and hands it back through OnSureListener. newInstance
 * returns one cached static instance, setOnSureListener stores the callback, and show removes any
 * earlier attachment before showing. Confirm trims the input and keeps the dialog open with a
 * toast while it is empty; otherwise it hides the keyboard, passes the trimmed text to onSure and
 * dismisses. Cancel calls onCancle and dismisses. The back key is consumed and outside touches are
 * ignored, so the two buttons are the only way to close it.
 */
package com.bellenor.live.room.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnEditText;
import com.bellenor.live.R;

public class HnEditChatPwdDialog extends AppCompatDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {
    /**
     * Shared instance handed out by newInstance; it is cleared on dismiss so the next call builds
     * a new dialog.
     */
    private static HnEditChatPwdDialog sDialog;
    private OnSureListener mListener;
    private HnEditText mEtTitle;
    private Activity mActivity;

    private void dialogDismiss() {
        dismiss();
        sDialog = null;
    }

    /**
     * Keeps returning the same instance until dialogDismiss has cleared sDialog.
     */
    public static HnEditChatPwdDialog newInstance() {
        if (sDialog == null) {
            sDialog = new HnEditChatPwdDialog();
        }
        return sDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvCancel:
                if (mListener != null) {
                    mListener.onCancle();
                }
                dialogDismiss();
                break;
            case R.id.mTvSure:
                // Empty or whitespace-only input returns before dialogDismiss, so the dialog stays
                // open for another try.
                if (TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.please_room_pwd));
                    return;
                }
                // The keyboard is hidden before the listener runs and before the dialog goes away.
                NetworkUtils.hideSoftInput(mEtTitle, mActivity);
                if (mListener != null) {
                    mListener.onSure(mEtTitle.getText().toString().trim());
                }
                dialogDismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateDialog uses this activity to inflate the layout and to measure the display, and
        // the fragment lifecycle runs onCreate before it.
        mActivity = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View contentView = View.inflate(mActivity, R.layout.dialog_edit_chat_pwd, null);
        mEtTitle = contentView.findViewById(R.id.mEtTitle);
        contentView.findViewById(R.id.mTvSure).setOnClickListener(this);
        contentView.findViewById(R.id.mTvCancel).setOnClickListener(this);
        Dialog dialog = new Dialog(mActivity, R.style.PXRightDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 80% of the display width, cut to an int; a 1080 px wide display gives 864 px.
        layoutParams.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(layoutParams);
        dialog.setOnKeyListener(this);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns the static shared instance rather than this, so chained calls go to whatever
     * newInstance last cached.
     */
    public HnEditChatPwdDialog setOnSureListener(OnSureListener mListener) {
        this.mListener = mListener;
        return sDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first keeps a repeat show from adding it twice; any exception
            // from either step is printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consuming the back key stops it from dismissing the dialog; every other key is left to
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    public interface OnSureListener {
        void onSure(String pwd);

        void onCancle();
    }
}
