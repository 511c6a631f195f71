/*
 * Centered dialog where the user types a free-text reason to report a post. onCreateDialog creates
 * an HnWallBiz that calls back into this fragment, inflates the layout and runs initView, which
 * reads the post id and hooks up the close button, the submit button and a text watcher. The
 * watcher caps input at 100 characters, updates the counter and switches the submit color between
 * empty and non-empty text. Submitting disables the button and sends the trimmed text; success
 * shows a toast and closes, and failure re-enables the button and shows the server message.
 */
package com.bellenor.live.ui.wall.dialog;

import android.app.Dialog;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWallBiz;

public class WallOtherReportDialog extends DialogFragment implements View.OnClickListener, BaseViewCallback {

    private BaseActivity activity;
    private String postId;
    private EditText contentEdit;
    private SuperTextView submitView;
    private TextView numView;
    private HnWallBiz biz;

    /**
     * Runs after inflation and expects the arguments to hold "postId", as newInstance sets it.
     */
    private void initView(View view) {
        postId = getArguments().getString("postId");
        submitView = view.findViewById(R.id.tv_ok);
        numView = view.findViewById(R.id.mTvNum);
        submitView.setOnClickListener(this);
        contentEdit = view.findViewById(R.id.mEtContent);
        view.findViewById(R.id.mIvClose).setOnClickListener(this);
        contentEdit.addTextChangedListener(textWatcher);
    }

    public static WallOtherReportDialog newInstance(String postId) {
        WallOtherReportDialog reportDialog = new WallOtherReportDialog();
        Bundle args = new Bundle();
        args.putString("postId", postId);
        reportDialog.setArguments(args);
        return reportDialog;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.mIvClose){
            dismiss();
        }else if (id == R.id.tv_ok){

            // Without a post id the success toast is shown and the dialog closes without any
            // request.
            if (TextUtils.isEmpty(postId)){
                ToastUtils.showToast(ViewUtils.getStringById(R.string.report_success));
                dismiss();
            }else {

                // Rejects empty and whitespace-only text, e.g. three spaces trim to empty and show
                // the input prompt instead.
                if (TextUtils.isEmpty(contentEdit.getText().toString()) || TextUtils.isEmpty(contentEdit.getText().toString().trim())){
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.input_report_content));
                } else {
                    if (submitView != null){
                        // Disabled so repeated taps cannot send duplicate reports while the
                        // request is pending; both callbacks enable it again.
                        submitView.setEnabled(false);
                    }
                    biz.reportWall(contentEdit.getText().toString().trim(),postId);
                }

            }

        }

    }

    public TextWatcher textWatcher = new TextWatcher() {
        // Text as of the latest onTextChanged, which Android calls before afterTextChanged for the
        // same edit, so it is set before it is read below.
        private CharSequence lastText;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            selectionStart = contentEdit.getSelectionStart();
            selectionEnd = contentEdit.getSelectionEnd();

            // The counter changes only within the limit, e.g. 42 characters shows 42/100; an
            // over-limit edit leaves it unchanged on this pass.
            if (lastText.length() <= 100) {
                numView.setText(lastText.length() + "/100");
            }

            // limit the input to 100 characters
            if (lastText.length() > 100) {
                try {
                    // Removes the excess just entered before the cursor, e.g. typing a 101st
                    // character at cursor 101 deletes range 100 to 101, and a paste is cut back to
                    // 100. Failures are ignored and the text stays over the limit.
                    int tempSelection = selectionStart - (lastText.length() - 100);
                    s.delete(tempSelection, selectionEnd);
                    contentEdit.setText(s);
                    // setText moves the cursor, so it is put back where the removed excess began.
                    contentEdit.setSelection(tempSelection);
                } catch (Exception e) {

                }
            }

            // Only the color changes with the text; an empty submit is still caught in onClick.
            if (lastText.length() == 0){
                submitView.setSolid(ContextCompat.getColor(activity,R.color.comm_bg_ddd));
            }else {
                submitView.setSolid(ContextCompat.getColor(activity,R.color.main_color_theme));
            }

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }


    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) getActivity();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        biz = new HnWallBiz(activity);
        biz.setCallback(this);

        View view = View.inflate(activity, R.layout.dialog_report_wall_other, null);
        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(view);
        // Touching outside the dialog dismisses it.
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        initView(view);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 90% of the display width, e.g. 1080 px gives 972.
        layoutParams.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);

        dialogWindow.setAttributes(layoutParams);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (contentEdit != null) {
            // Detaches the watcher, which reaches into contentEdit, numView and submitView, once
            // the views are torn down.
            contentEdit.removeTextChangedListener(textWatcher);
        }
    }

    private ReportSubmitListener listener;

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String method, int requestId, String msg) {
        // Skipped without a host or biz; otherwise the button is enabled again so the user can
        // retry, and the server message is shown.
        if (activity == null || biz == null)
            return;
        if (submitView != null){
            submitView.setEnabled(true);
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void requestSuccess(String method, String requestId, Object info) {
        if (activity == null || biz == null) return;

        // Only the report request closes the dialog; other method names are ignored.
        if ("WallReport".equals(method)){

            if (submitView != null){
                submitView.setEnabled(true);
            }
            ToastUtils.showToast(ViewUtils.getStringById(R.string.report_success));
            dismissAllowingStateLoss();

        }

    }
    @Override
    public void show(FragmentManager manager, String tag) {

        try {
            // Removes this fragment first, then shows it under a fixed tag, ignoring the passed
            // one; any exception is printed and swallowed, leaving the dialog unshown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "wallOtherReport");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public WallOtherReportDialog setListener(ReportSubmitListener listener) {
        this.listener = listener;
        // Returns this for chaining after newInstance.
        return this;
    }

    public interface ReportSubmitListener {
        void onSubmit(String uid, boolean isLiveCard);
    }
}
