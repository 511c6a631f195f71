/*
 * Shows a bottom-anchored, full-width dialog with a message naming the level a feature is open to,
 * and a single button that closes it. newInstance keeps one shared instance in a static field and
 * replaces its "level" argument on each call. onCreate stores the host activity, which
 * onCreateDialog then uses to inflate the layout, put the argument into the message and build the
 * window. show detaches the fragment before showing it again under a fixed tag.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

public class ActiveGoldDialog extends AppCompatDialogFragment {

    /**
     * Shared across every newInstance call, so all callers get the same fragment object.
     */
    private static ActiveGoldDialog instance = null;
    private BaseActivity activity;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() == null) {
            dismissAllowingStateLoss();
        }
        View dialogView = View.inflate(activity, R.layout.dialog_skill_active_gold, null);
        // Tapping the button only dismisses the dialog; nothing is reported back to the caller.
        dialogView.findViewById(R.id.tvIKnow).setOnClickListener(this::dismissDialog);
        TextView textView = (TextView) dialogView.findViewById(R.id.tv);
        textView.setText("目前仅对" + getArguments().getString("level", "") + "及以上等级达人开放哦");

        return initDialog(dialogView);
    }

    private Dialog initDialog(View dialogView) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is set to the full display width in pixels, while height keeps the window's
        // default.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    private void dismissDialog(View view) {
        dismissAllowingStateLoss();
    }

    public static ActiveGoldDialog newInstance(String level) {
        Bundle args = new Bundle();
        // Created only on the first call; later calls reuse it and just replace its arguments.
        if (instance == null) {
            instance = new ActiveGoldDialog();
        }
        args.putString("level",level);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "activeGoldDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
