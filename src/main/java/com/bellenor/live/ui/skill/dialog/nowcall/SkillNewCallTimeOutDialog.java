/*
 * Shows a bottom-anchored, full-width dialog that cannot be cancelled, with one message and a
 * confirm button. newInstance stores the message in the arguments, and onCreateDialog reads it
 * back, falling back to a fixed string when it is missing or empty. Every dismissal ends in
 * onDismiss, which clears the static reference and fires the optional OnDismissCallback.
 */
package com.bellenor.live.ui.skill.dialog.nowcall;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

public class SkillNewCallTimeOutDialog extends AppCompatDialogFragment {

    private BaseActivity activity;
    /**
     * Holds the most recently created dialog; newInstance overwrites it, and onDismiss clears it
     * only while it still points at the dialog being dismissed.
     */
    private static SkillNewCallTimeOutDialog instance;

    private OnDismissCallback dismissCallback;

    public SkillNewCallTimeOutDialog setDismissCallback(OnDismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast has no check, so the hosting activity must extend BaseActivity.
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String msg = getArguments().getString("content");
        View view = View.inflate(activity, R.layout.dialog_skill_new_call_time_out, null);
        view.findViewById(R.id.mTvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        TextView tv1 = view.findViewById(R.id.tv1);
        // A null or empty content, such as newInstance(null), shows the fallback text instead of a
        // blank line.
        if (!TextUtils.isEmpty(msg))
            tv1.setText(msg);
        else
            tv1.setText("超时未选择");
        return initDialog(view);
    }

    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        // Back presses and outside touches cannot close it, so the button is the only way for the
        // user to reach onDismiss.
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    public static SkillNewCallTimeOutDialog newInstance(String content) {
        instance = new SkillNewCallTimeOutDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (instance == this) instance = null;
        // Runs on every dismissal, not only a timeout, so the callback also fires after the
        // confirm button is pressed.
        if (dismissCallback != null)
            dismissCallback.onTimeOut();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment before showing it so it is not added twice. The caller's tag
            // is ignored in favour of a fixed one, and any exception from the transaction or from
            // show is only printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "orderUnSelect");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDismissCallback {
        void onTimeOut();
    }

}
