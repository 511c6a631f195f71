/*
 * Shows a full-screen guide dialog over the current activity and sizes its top area from a height
 * supplied by the caller. newInstance reuses one static instance and stores the arguments on it.
 * onCreate captures the host BaseActivity, which onCreateDialog then uses to inflate the layout
 * and size the window. onDestroy clears both references. The host activity must be a BaseActivity,
 * or the cast in onCreate throws.
 */
package com.bellenor.live.ui.gift.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

/**
 * 送礼物引导弹窗
 */
public class HnGiftGuideDialog extends AppCompatDialogFragment {

    /**
     * One shared instance is reused, so each call to newInstance replaces the arguments of that
     * instance and every caller gets back the same object until that instance is destroyed.
     */
    private static HnGiftGuideDialog sDialog;
    /**
     * Set in onCreate and cleared in onDestroy. onCreateDialog depends on it being non-null, so
     * the dialog can only be built between those two calls.
     */
    private BaseActivity mActivity;

    /**
     * Example: height 900 with a guide block laid out at 300 px gives rlTop a height of 600.
     * location only needs to be non-null for that sizing to apply.
     */
    public static HnGiftGuideDialog newInstance(int[] location, int height) {
        Bundle bundle = new Bundle();
        if (sDialog == null) {
            sDialog = new HnGiftGuideDialog();
        }
        bundle.putIntArray("location", location);
        bundle.putInt("height", height);
        sDialog.setArguments(bundle);

        return sDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared instance only if it is this one, so another instance already stored
        // there is kept.
        if (sDialog == this) {
            sDialog = null;
        }
        mActivity = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() == null) {
            dismissAllowingStateLoss();
        }
        final int[] location = getArguments().getIntArray("location");
        final int height = getArguments().getInt("height", 0);
        if (location == null) {
            dismissAllowingStateLoss();
        }
        View view = View.inflate(mActivity, R.layout.dialog_gift_guide, null);
        RelativeLayout rlGuide33 = view.findViewById(R.id.rlGuide33);
        final RelativeLayout rlTop = view.findViewById(R.id.rlTop);
        if (rlGuide33 != null) {
            // The guide block's height is known only after layout, so the top area is sized in the
            // first global-layout pass. The listener then removes itself so it runs only once.
            rlGuide33.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The cast requires rlTop's parent in dialog_gift_guide to be a LinearLayout;
                    // otherwise it throws ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
                    if (location != null) {
                        // The top area fills the gap above the guide block. If the block is taller
                        // than height the result is negative, and the values -1 and -2 would be
                        // read as MATCH_PARENT and WRAP_CONTENT.
                        layoutParams.height = height - rlGuide33.getHeight();
                    }
                    rlTop.setLayoutParams(layoutParams);
                    rlGuide33.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        // Any tap on the content dismisses the dialog; dismissAllowingStateLoss avoids an
        // exception when the activity's state is already saved.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        Dialog dialog = new Dialog(mActivity, R.style.PXTransDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is sized to the full display width and height, so the guide covers the whole
        // screen.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();    //设置dialog宽度为屏幕的
        lp.height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    /**
     * The tag argument is ignored in favour of a fixed tag. The removal is committed before show
     * re-adds the shared instance. An exception from either step is printed and swallowed, so a
     * failed show never reaches the caller.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "giftGuideDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
