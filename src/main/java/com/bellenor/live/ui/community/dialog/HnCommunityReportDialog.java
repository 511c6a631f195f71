/*
 * Centred dialog that takes free text about a post and sends it to the server as a report.
 * newInstance stores the post id in the fragment arguments, and initViews reads it back once
 * onCreateDialog has inflated the layout. Confirm checks the text and calls submitReport, which
 * posts posts_id and report_content as a multipart request. Results reach the ReportCallback as a
 * message plus a success flag. With an empty post id, confirm reports success and closes without
 * any request.
 */
package com.bellenor.live.ui.community.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnEditText;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.R;

//圈子举报弹窗
public class HnCommunityReportDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onCreate by a cast, so the host must be a BaseActivity.
     */
    private BaseActivity activity;
    private String postId;//帖子id
    private HnEditText contentEdit;//内容
    private TextView cancelButton;//取消
    private TextView confirmButton;//确定
    private ReportCallback callback;


    /**
     * Called with a user-facing message and a success flag. It is also called for empty input,
     * with false.
     */
    public interface ReportCallback{
        void onResult(String msg, boolean isSuccess);
    }

    /**
     * The id goes into the fragment arguments, which Android keeps when it recreates the fragment.
     */
    public static HnCommunityReportDialog newInstance(String postId) {
        HnCommunityReportDialog dialog = new HnCommunityReportDialog();
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Must run after inflation. It reads postId from the arguments, so the dialog must come from
     * newInstance or getArguments is null.
     */
    private void initViews(View view){
        postId = getArguments().getString("postId");
        cancelButton = view.findViewById(R.id.tv_cancle);
        cancelButton.setOnClickListener(this);
        confirmButton = view.findViewById(R.id.tv_ok);
        confirmButton.setOnClickListener(this);
        contentEdit = (HnEditText) view.findViewById(R.id.mEtContent);
        view.findViewById(R.id.mIvClose).setOnClickListener(this);
    }

    public HnCommunityReportDialog setCallback(ReportCallback callback) {
        this.callback = callback;
        return this;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mIvClose || id == R.id.tv_cancle) {//取消
            dismiss();
        }else if(id == R.id.tv_ok){//确定
            // With no post id, no request is sent: the callback gets the submitted message with
            // true and the dialog closes.
            if(TextUtils.isEmpty(postId)) {
                if(callback != null) {
                    callback.onResult(ViewUtils.getStringById(R.string.report_submitted_wait_official), true);
                }
                dismiss();
            } else {
                // The second test catches input of only spaces. "   " is non-empty but trims to
                // empty, so the callback gets the prompt with false and the dialog stays open.
                if(TextUtils.isEmpty(contentEdit.getText().toString()) ||
                        TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                    if(callback != null) {
                        callback.onResult(ViewUtils.getStringById(R.string.input_report_content), false);
                    }
                } else {
                    submitReport(contentEdit.getText().toString().trim());
                }
            }
        }
    }

    /**
     * Sends the trimmed text. Success and failure both close the dialog after calling the
     * callback.
     */
    private synchronized void submitReport(String content) {
        HnHashMap params = new HnHashMap();
        params.put("posts_id", postId);
        params.put("report_content", content);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/report"))
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // A null activity means the fragment is no longer attached, so the
                        // callback and dismiss are both skipped.
                        if (getActivity() == null) return;
                        if(callback != null) {
                            callback.onResult(ViewUtils.getStringById(R.string.report_submitted_wait_official), true);
                        }
                        if (isAdded()) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null) return;
                        if(callback != null) {
                            // The server's message goes to the callback as is, with false.
                            callback.onResult(msg, false);
                        }
                        if (isAdded()) {
                            dismiss();
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(activity, R.layout.dialog_report_user_layout, null);
        final Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog

        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);

        initViews(view);

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Width is 80% of the display width, truncated. For example, 1081 px gives (int) 864.8 =
        // 864.
        lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8f);
        mWindow.setAttributes(lp);

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first, then shows it. Exceptions are printed, not thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
