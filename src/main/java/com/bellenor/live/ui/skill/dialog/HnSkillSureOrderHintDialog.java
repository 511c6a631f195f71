/*
 * Shows a centred prompt whose text comes from a string resource id, and reports a confirm tap
 * with the order id through SureClickListener. newInstance keeps one shared dialog in sInstance
 * while it is set and gives it fresh arguments. onCreateDialog reads the order id and text id
 * back. A tap on either button dismisses and clears sInstance, so the next newInstance creates a
 * new dialog. Unlike the other dialogs here, setListener returns the receiver.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

public class HnSkillSureOrderHintDialog extends AppCompatDialogFragment {

    /**
     * Non-null from the first newInstance until dialogDismiss runs on that same dialog.
     */
    private static HnSkillSureOrderHintDialog sInstance;

    private BaseActivity mActivity;
    private Unbinder mUnbinder;

    /**
     * Read from the arguments in onCreateDialog and passed back unchanged on confirm.
     */
    private String mOrderId;
    private SureClickListener mListener;

    @BindView(R.id.mTvContent)
    public TextView mTvContent;

    /**
     * Reuses the held dialog until dialogDismiss clears it. Example: two calls with no dismiss
     * between them return the same object, and the second call's order id and text replace the
     * first's.
     */
    public static HnSkillSureOrderHintDialog newInstance(String orderId, int textInt) {
        Bundle bundle = new Bundle();
        if (null == sInstance) {
            sInstance = new HnSkillSureOrderHintDialog();
        }
        bundle.putString("orderId", orderId);
        bundle.putInt("text", textInt);
        sInstance.setArguments(bundle);
        return sInstance;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mOrderId = getArguments().getString("orderId");
        View view = View.inflate(mActivity, R.layout.dialog_skill_sure_order_hint, null);
        mUnbinder = ButterKnife.bind(this, view);

        // The int goes to setText(int), so it is used as a string resource id; 0 is used only when
        // the key is absent.
        mTvContent.setText(getArguments().getInt("text", 0));

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        // Only the two buttons close the prompt; taps outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Eighty percent of the display width; a 1080 px wide display gives 864 px.
        lp.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(lp);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.mTvRegain, R.id.mTvSure})
    public void onViewClicked(View view) {
        // Regain only dismisses; sure calls the listener first, then dismisses.
        switch (view.getId()) {
            case R.id.mTvRegain:
                break;
            case R.id.mTvSure:
                if (null != mListener) {
                    mListener.sureClick(mOrderId);
                }
                break;
            default:
                break;
        }
        dialogDismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes any earlier add of this fragment before showing it under a fixed tag; the
            // tag argument is ignored and any failure is only printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "sureOrderHint");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Allows state loss, so this also works after state has been saved.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        // Clears sInstance only while it still refers to this dialog, so closing an older dialog
        // does not drop a newer one.
        if (sInstance == this) {
            sInstance = null;
        }
    }

    public HnSkillSureOrderHintDialog setListener(SureClickListener listener) {
        mListener = listener;
        // Returns the receiver, so chaining works even after sInstance has been cleared.
        return this;
    }

    public interface SureClickListener {
        void sureClick(String orderId);
    }
}
