/*
 * Shows a centered prompt that starts real-name verification through the caller's
 * OnRealAuthListener, but only after the user has toggled the check image into its selected state;
 * otherwise a toast is shown. newInstance reuses one static instance. onCreate captures the
 * hosting activity, and onCreateDialog builds the view and wires its listeners. The title,
 * content, button text and rule link are set only when HnUserControl has an open-live-room rule;
 * without it the fragment dismisses itself.
 */
package com.bellenor.live.live.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.R;
import com.bellenor.live.ui.web.HnWebActivity;

public class HnRealNameHintDialog extends AppCompatDialogFragment{
    private BaseActivity mActivity;
    private OnRealAuthListener onRealAuthListener;
    private ImageView ivCheck;
    /**
     * One shared instance, handed out again by newInstance until it is destroyed.
     */
    private static HnRealNameHintDialog sDialog;

    /**
     * The width is the display width minus NetworkUtils.dpToPx(activity, 80). If that call returns
     * 240 on a 1080-pixel display, the dialog is 840 pixels wide. This needs mActivity, so it
     * works only after onCreate.
     */
    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth() -
                NetworkUtils.dpToPx(mActivity, 80.0F);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * The arguments are an empty Bundle that is replaced on each call, so the instance carries no
     * state through them.
     */
    public static HnRealNameHintDialog newInstance() {
        Bundle bundle = new Bundle();
        if (sDialog == null) sDialog = new HnRealNameHintDialog();
        sDialog.setArguments(bundle);
        return sDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is a BaseActivity. Any other host fails here with a ClassCastException.
        this.mActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check means destroying an older instance never clears a newer shared one.
        if (sDialog == this) sDialog = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.dialog_real_name_hint, null);
        ivCheck = view.findViewById(R.id.ivCheck);
        if (ivCheck != null) {
            // The selected state is the only record of the check. It starts false each time the
            // dialog is built, and each tap flips it.
            ivCheck.setSelected(false);
            AndroidViewExtKt.setOnDebouncedClickListener(ivCheck, 500L, v -> {
                ivCheck.setSelected(!ivCheck.isSelected());
                return null;
            });
        }
        view.findViewById(R.id.ivCancel).setOnClickListener(v->{
            dismissAllowingStateLoss();
        });
        TextView mTvToRealNameAuth = view.findViewById(R.id.tvToRealNameAuth);
        if (mTvToRealNameAuth != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(mTvToRealNameAuth, 800L, tv -> {
                if (ivCheck != null) {
                    // The dialog is dismissed before the callback runs. With no listener set, the
                    // tap only closes the dialog.
                    if (ivCheck.isSelected()) {
                        dismissAllowingStateLoss();
                        if (onRealAuthListener != null)
                            onRealAuthListener.toAuth();
                    } else {
                        ToastUtils.showToast(mActivity.getString(R.string.real_name_hint_agree_live_stream_toast));
                    }
                }
                return null;
            });
        }

        // The rule is fetched again inside the click below, so the link uses the rule URL current
        // at tap time rather than when the dialog was built.
        if (HnUserControl.getInstance().getOpenLiveRoomRule() != null) {
            ((TextView) view.findViewById(com.dudubj.gmy.R.id.tvTitle)).setText(getString(R.string.real_name_hint_dialog_title));
            ((TextView) view.findViewById(R.id.tvContent)).setText(getString(R.string.real_name_hint_dialog_content));
            ((TextView) view.findViewById(R.id.tvToRealNameAuth)).setText(getString(R.string.real_name_hint_dialog_btn_verify));
            TextView rule = view.findViewById(R.id.tvRule);
            if (rule != null) {
                AndroidViewExtKt.setOnDebouncedClickListener(rule, 1000L, tv->{
                    if(mActivity!=null)
                        HnWebActivity.luncher(mActivity, getString(R.string.real_name_hint_live_stream_agreement),
                                HnUserControl.getInstance().getOpenLiveRoomRule().getRule_url(),
                                "certification");
                    return null;
                });
            }
        }else{
            dismissAllowingStateLoss();
        }
        return initDialog(view);
    }

    public HnRealNameHintDialog setOnRealAuthListener(OnRealAuthListener listener) {
        this.onRealAuthListener = listener;
        return this;
    }

    public interface OnRealAuthListener {
        void toAuth();

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The removal is queued before super.show adds the fragment, so the shared instance
            // can be shown again. The tag argument is ignored in favor of a fixed tag, and any
            // exception is only printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "realNameHintDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
