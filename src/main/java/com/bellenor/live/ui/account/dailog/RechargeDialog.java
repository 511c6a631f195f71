/*
 * Shows a bottom-anchored, full-width dialog with two payment rows and reports the chosen row to a
 * listener as a boolean before closing. newInstance stores the id in the arguments bundle and in a
 * static field, and setListener returns that static field, so newInstance(...).setListener(...)
 * chains back to the same dialog. onCreateDialog reads the id, inflates the layout and wires both
 * rows to onClick. show removes this fragment before showing it again under the fixed tag
 * "recharge".
 */
package com.bellenor.live.ui.account.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.R;

/**
 * 充值页面选择
 */
public class RechargeDialog extends AppCompatDialogFragment implements View.OnClickListener {
    /**
     * Points at the most recent newInstance result, so setListener returns this dialog only when
     * it is called on the latest instance.
     */
    private static RechargeDialog sInstance;

    private Activity      activity;
    private PayTypeListener listener;
    private String rechargeId;

    public static RechargeDialog newInstance(String rechargeId) {
        sInstance = new RechargeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("rechargeId", rechargeId);
        sInstance.setArguments(bundle);
        return sInstance;
    }


    @Override
    public void onClick(View view) {
        // mRlAli passes true and mRlWx passes false; any other clicked id notifies nobody but
        // still dismisses.
        switch (view.getId()) {
            case R.id.mRlAli:
                if (listener != null) {
                    listener.onClick(true);
                }
                break;
            case R.id.mRlWx:
                if (listener != null) {
                    listener.onClick(false);
                }
                break;
        }
        dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Needs the bundle set by newInstance; with no arguments, getString is called on null.
        rechargeId = bundle.getString("rechargeId");
        View view = View.inflate(activity, R.layout.dialog_recharge, null);
        view.findViewById(R.id.mRlAli).setOnClickListener(this);
        view.findViewById(R.id.mRlWx).setOnClickListener(this);

        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Uses the full display width so the bottom sheet spans the screen edge to edge.
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removing first lets an already-added instance be shown again; the caller's tag is
            // ignored, and any exception is printed instead of thrown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "recharge");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RechargeDialog setListener(PayTypeListener listener) {
        this.listener = listener;
        return sInstance;
    }


    public interface PayTypeListener {
        void onClick(boolean isAli);
    }
}
