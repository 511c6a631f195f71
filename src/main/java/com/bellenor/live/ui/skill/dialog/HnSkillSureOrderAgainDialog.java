/*
 * Shows a bottom sheet with an order price and the user's current coin balance, and reports a tap
 * on pay through SureListener. newInstance puts the price in the arguments and records the new
 * dialog in sInstance. onCreateDialog binds the layout and fills both texts. A tap on either
 * button runs the listener, for pay only, and then dismisses. Callers chain setListener after
 * newInstance and then call show.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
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
import com.hn.library.control.HnUserControl;
import com.bellenor.live.R;

public class HnSkillSureOrderAgainDialog extends AppCompatDialogFragment {

    /**
     * Holds the latest instance from newInstance. setListener returns this field rather than the
     * receiver, and dialogDismiss clears it when it refers to this dialog.
     */
    private static HnSkillSureOrderAgainDialog sInstance;

    /**
     * Set in onCreate from the host activity, which must be a BaseActivity or the cast throws;
     * onCreateDialog inflates and sizes the window with it.
     */
    private BaseActivity mActivity;
    private Unbinder mUnbinder;

    /**
     * Stays null until setListener runs; a pay tap with no listener only dismisses.
     */
    private SureListener mListener;

    @BindView(R.id.mTvPrice)
    public TextView mTvPrice;
    @BindView(R.id.mTvResidue)
    public TextView mTvResidue;

    /**
     * Each call replaces sInstance. Example: newInstance("30") followed by setListener(l) returns
     * this new dialog, whose price row reads 30.
     */
    public static HnSkillSureOrderAgainDialog newInstance(String needPrice) {
        sInstance = new HnSkillSureOrderAgainDialog();
        Bundle bundle = new Bundle();
        bundle.putString("needPrice", needPrice);
        sInstance.setArguments(bundle);
        return sInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Read from the arguments bundle, so the price is still there when the system recreates
        // the fragment.
        String needPrice = getArguments().getString("needPrice");
        View view = View.inflate(mActivity, R.layout.dialog_skill_sure_order_again, null);
        // Must run before the two text fields are used below, since they are null until bound.
        mUnbinder = ButterKnife.bind(this, view);

        mTvPrice.setText(needPrice);
        // If building the HTML-coloured balance throws, the catch writes plain text under a
        // different label, so the balance row is filled either way.
        try {
            String format = String.format("当前余额：<font color=\"#FF3737\">%1s", HnUserControl.getInstance().getUserTechnicianCoin());
            mTvResidue.setText(Html.fromHtml(format));
        } catch (Exception e) {
            mTvResidue.setText(String.format("银石余额：%1s", HnUserControl.getInstance().getUserTechnicianCoin()));
        }
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        // Only the close and pay buttons end the dialog; taps outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Set to the full display width so the bottom sheet spans the screen.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateDialog never ran, so there is nothing to unbind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick({R.id.mIvClose, R.id.mTvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                break;
            case R.id.mTvPay:
                if (null != mListener) {
                    mListener.sure();
                }
                break;
            default:
                break;
        }
        // Runs after every branch, including close and unknown ids, so the dialog closes once any
        // listener call returns.
        dialogDismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes any earlier add of this same fragment before showing, so it is not added
            // twice. The tag argument is ignored in favour of a fixed one. Any exception, such as
            // one from showing after state was saved, is printed and swallowed, and the dialog
            // does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "sureOrderRecharge");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismissing with state loss allowed also works after state has been saved. A repeated call
     * does nothing, since the fragment ignores a second dismiss.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (sInstance == this) {
            sInstance = null;
        }
    }

    public HnSkillSureOrderAgainDialog setListener(SureListener listener) {
        mListener = listener;
        return sInstance;
    }

    public interface SureListener {
        /**
         * 确认操作
         */
        void sure();
    }
}
