/*
 * Shows a bottom sheet where the user types a greeting of at most 20 characters and submits it. A
 * text watcher keeps a live count label and trims input past the limit. A debounced submit button
 * hides the keyboard, passes the text to SignSubmitListener and dismisses. A shared static
 * instance makes newInstance return the same dialog until onDismiss clears it. As a
 * BaseViewCallback, the dialog also receives HnEditBiz results: it shows a toast on failure and a
 * save-success tip for the "EditSayHiContent" type.
 */
package com.bellenor.live.ui.setting.dialog;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;

import kotlin.Unit;

public class EditSayHelloDialog extends AppCompatDialogFragment implements BaseViewCallback {
    private BaseActivity activity;
    private HnEditBiz editBiz;
    public SignSubmitListener listener;
    /**
     * Drives both the count label and the trimming in the text watcher.
     */
    private static final int MAX_SIGN_LENGTH = 20;

    /**
     * One shared instance across all callers, so a listener set earlier stays attached until
     * setListener replaces it. It is cleared when the dialog is dismissed in any way.
     */
    private static EditSayHelloDialog instance;


    /**
     * Returns the same object on every call until it is dismissed. Each call swaps in a fresh
     * empty argument Bundle.
     */
    public static EditSayHelloDialog newInstance() {
        Bundle bundle = new Bundle();
        if (instance == null) {
            instance = new EditSayHelloDialog();
        }
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fresh HnEditBiz is made each time the dialog view is built, with this dialog as its
        // callback; submit does nothing while it is still null.
        editBiz = new HnEditBiz(activity);
        editBiz.setListener(this);
        @SuppressLint("InflateParams") View view = View.inflate(activity, R.layout.dialog_edit_say_hello, null);
        ImageView closeView = view.findViewById(com.dudubj.gmy.R.id.ivClose);
        TextView submitView = view.findViewById(R.id.tvComplete);
        final TextView numView = view.findViewById(R.id.mTvNum);
        final EditText signEdit = view.findViewById(R.id.mEdSign);
        // Seeds the counter before any typing, for example "0/20" for an empty field.
        numView.setText(signEdit.getText().toString().length() + "/" + MAX_SIGN_LENGTH);
        signEdit.addTextChangedListener(new TextWatcher() {
            // Captures the full text from onTextChanged so afterTextChanged can measure the length
            // after each edit.
            private CharSequence lastText;
            private int selectionStart = 0;
            private int selectionEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The selection is read after the edit, so the cursor sits just past the newly
                // entered characters.
                selectionStart = signEdit.getSelectionStart();
                selectionEnd = signEdit.getSelectionEnd();
                // While the text is over the limit, the counter is left alone; the setText call
                // below runs this watcher again with the trimmed text, which then takes this
                // branch and shows "20/20".
                if (lastText.length() <= MAX_SIGN_LENGTH) {
                    numView.setText(lastText.length() + "/" + MAX_SIGN_LENGTH);
                }

                // Over the limit: drop the excess characters just entered and restore the cursor
                if (lastText.length() > MAX_SIGN_LENGTH) {
                    try {
                        // With 21 characters and the cursor at 21, this deletes the range [20, 21)
                        // and leaves 20; a paste is cut back to 20 the same way. With the cursor
                        // at 0 the start would be negative, and the resulting exception is caught
                        // below.
                        int tempSelection = selectionStart - (lastText.length() - MAX_SIGN_LENGTH);
                        s.delete(tempSelection, selectionEnd);
                        // Writing the trimmed text back triggers this watcher again, and that pass
                        // sees at most 20 characters, so the trimming does not loop.
                        signEdit.setText(s);
                        // Puts the cursor where the cut began, for example at 20 after typing a
                        // 21st character at the end.
                        signEdit.setSelection(tempSelection);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        if (closeView != null) {
            // Debounced to 1000 ms; the lambda returns null because the Kotlin listener expects a
            // Unit result.
            AndroidViewExtKt.setOnDebouncedClickListener(closeView, 1000, view1 -> {
                dismissAllowingStateLoss();
                return null;
            });
        }
        if (submitView != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(submitView, 1000, view1 -> onSubmitClick(signEdit, view1));
        }
        return initDialog(view);
    }

    /**
     * Returns null as Unit so it can be the body of the Kotlin click lambda.
     */
    private Unit onSubmitClick(EditText signEdit, View view) {
        String sign = signEdit.getText().toString();
        submit(signEdit, sign);
        return null;
    }

    private void submit(EditText signEdit, String sign) {
        // Submitting before onCreate and onCreateDialog have set activity and editBiz does
        // nothing, not even a dismiss.
        if (signEdit == null || activity == null || editBiz == null) {
            return;
        }
        // The keyboard is hidden while the view is still attached, before the dialog is dismissed.
        DeviceUtils.hideSoftInput(signEdit, activity);
        if (listener != null) {
            // The text is handed over as typed; an empty field sends an empty string.
            listener.onSubmit(sign);
        }
        dismissAllowingStateLoss();
    }

    private Dialog initDialog(View view) {

        Dialog mDialog = new Dialog(activity, R.style.PXBottomDialog);
        mDialog.setContentView(view);
        // A tap outside the sheet closes it, and onDismiss still clears the shared instance.
        mDialog.setCanceledOnTouchOutside(true);
        Window dlgWin = mDialog.getWindow();
        dlgWin.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = dlgWin.getAttributes();
        attributes.width = activity.getWindowManager().getDefaultDisplay().getWidth();//保证全屏，
        dlgWin.setAttributes(attributes);
        return mDialog;
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestFail(String type, int state, String message) {
        // Failures with an empty message show nothing.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showMessage(message);
        }
    }

    @Override
    public void requestSuccess(String type, String hint, Object value) {
        // Skips the success tip when the host activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if ("EditSayHiContent".equals(type)) {
            activity.setTipDialog(ViewUtils.getStringById(R.string.save_success), 2, () -> {
                onSaveTipDismissed();
            });
        }
    }

    /**
     * Called when the save tip closes; it does nothing.
     */
    private static void onSaveTipDismissed() {

    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Remove a previously added instance before showing again
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            // The given tag is ignored, and the fragment is always added under "editSayHello".
            super.show(manager, "editSayHello");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The identity check leaves a newer shared instance in place if an older dialog is
        // dismissed later.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * The listener stays on the shared instance, so it lasts across newInstance calls until it is
     * replaced or the dialog is dismissed.
     */
    public EditSayHelloDialog setListener(SignSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    public interface SignSubmitListener {
        void onSubmit(String sign);
    }

}
