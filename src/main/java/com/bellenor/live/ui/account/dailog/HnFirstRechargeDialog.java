/*
 * Shows a centered modal dialog that loads the first-recharge reward image from HnUserControl and
 * either opens the recharge screen or just closes. One shared instance lives in a static field.
 * getInstance reuses it, and dialogDismiss clears it so the next call builds a fresh one. onCreate
 * captures the host activity, which onCreateDialog and the click handler both use afterwards.
 * ButterKnife binds the views when the dialog is built and unbinds them in onDestroyView.
 */
package com.bellenor.live.ui.account.dailog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;

/**
 * 充值弹框
 */

public class HnFirstRechargeDialog extends AppCompatDialogFragment {

    /**
     * Handed out by getInstance and cleared only in dialogDismiss, so a dialog closed any other
     * way stays set and is reused by the next getInstance.
     */
    private static HnFirstRechargeDialog sInstance = null;
    private Unbinder unbinder;
    private BaseActivity activity;
    @BindView(R.id.ivFirstImg)
    public FrescoImageView ivFirstImg;


    private void dialogDismiss() {
        dismiss();
        if (sInstance != null) {
            sInstance = null;
        }
    }

    public static HnFirstRechargeDialog getInstance() {
        Bundle args = new Bundle();
        // Replaces the arguments with an empty Bundle on every call, even when the existing
        // instance is returned.
        if (sInstance == null) {
            sInstance = new HnFirstRechargeDialog();
        }
        sInstance.setArguments(args);
        return sInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = View.inflate(activity, R.layout.dialog_first_recharge, null);
        unbinder = ButterKnife.bind(this, root);

        // Loads the image only when a URL is configured and the view was bound; otherwise the
        // layout's own content stays.
        if (!TextUtils.isEmpty(HnUserControl.getInstance().getFirstRechargeRewardImg()) && activity != null && ivFirstImg != null) {
            FrescoImageUtilsKt.loadUrlMidStatic(ivFirstImg, HnUserControl.getInstance().getFirstRechargeRewardImg());
        }

        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.8f;
        // Width is 86% of the display width: a 1080-pixel display gives 928.8, and the int cast
        // truncates it to 928.
        lp.width = (int) ((activity.getWindowManager().getDefaultDisplay().getWidth()) * 0.86);
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.mTvCancel, R.id.mTvGo})
    public void onViewClicked(View view) {
        // Both buttons end in dialogDismiss; only mTvGo opens the recharge screen first.
        switch (view.getId()) {
            case R.id.mTvGo:
                HnRechargeCoinActivity.openRechargeActivity(activity);
                break;
            case R.id.mTvCancel:
                break;
        }
        dialogDismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from any earlier transaction before showing, so repeated shows
            // of the shared instance don't stack. The tag argument is ignored in favour of
            // "firstRecharge", and any exception is printed and swallowed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "firstRecharge");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
