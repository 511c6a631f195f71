/*
 * Shows a small centered dialog with the gift logo and a "name*count" line after a sign-in.
 * newInstance reuses one static instance and only swaps its arguments; onDestroy clears that
 * instance so the next call builds a new one. The caller shows it and closes it later, because
 * tapping outside does not close it.
 */
package com.bellenor.live.ui.welvilio.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hn.library.base.BaseActivity;
import com.hn.library.utils.NetworkUtils;
import com.bellenor.live.R;

/**
 * 粉丝团签到-礼物赠送成功
 */
public class WelviLioSignSuccessDialog extends AppCompatDialogFragment {

    /**
     * Kept between calls until destroyed: newInstance reuses this object and only replaces its arguments.
     */
    private static WelviLioSignSuccessDialog sharedInstance;
    /**
     * Taken in onCreate and used to inflate the layout, load the image and size the window.
     */
    private BaseActivity activity;
    public interface SuccessDialogDismissListener{
        void dismiss();
    }
    /**
     * Called from onDismiss, and only while the fragment still has a fragment manager.
     */
    private SuccessDialogDismissListener listener;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static instance only when it is this one, so a newer instance is kept.
        if (sharedInstance == this) {
            sharedInstance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(activity,R.layout.dialog_fans_group_sign_success,null);
        // Without arguments the layout appears with no logo or gift text.
        if (getArguments()!=null){
            ImageView giftLogo = view.findViewById(R.id.ivGiftLogo);
            Glide.with(activity).load(getArguments().getString("giftLogo","")).into(giftLogo);
            TextView giftNum = view.findViewById(R.id.tvGiftNum);
            // Example: giftName "Rose" and giftNum "3" show "Rose*3"; a missing key shows as an
            // empty string.
            giftNum.setText(getArguments().getString("giftName","")+"*"+ getArguments().getString("giftNum",""));
        }
        return initDialog(view);
    }

    private Dialog initDialog(View view) {
        // A fixed 148 dp square in the center; tapping outside does not close it.
        Dialog dialog = new Dialog(activity, R.style.PXTransDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = NetworkUtils.dp2px(activity,148.0F);
        params.height = NetworkUtils.dp2px(activity,148.0F);
        dialogWindow.setAttributes(params);
        return dialog;
    }

    public static WelviLioSignSuccessDialog newInstance(String giftLogo, String giftName, String giftNum) {
        Bundle args = new Bundle();
        // An instance that has not been destroyed is returned again with new arguments instead of
        // a new object.
        if (sharedInstance == null) {
            sharedInstance = new WelviLioSignSuccessDialog();
        }
        args.putString("giftLogo", giftLogo);
        args.putString("giftName", giftName);
        args.putString("giftNum", giftNum);
        sharedInstance.setArguments(args);
        return sharedInstance;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Once the fragment is detached, both the super call and the listener are skipped.
        if ( getFragmentManager()!=null ) {
            super.onDismiss(dialog);
            if (listener!=null){
                listener.dismiss();
            }
        }
    }

    public void setListener(SuccessDialogDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(FragmentManager manager,
                     String tag) {
        try {
            androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
            // Removes this fragment first, then shows it under the same fixed tag the sign dialog
            // uses; exceptions are printed and not rethrown.
            ft.remove(this).commitAllowingStateLoss();
            super.show(manager, "signWelviLioDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
