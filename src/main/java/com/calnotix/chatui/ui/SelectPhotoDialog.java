/*
 * Bottom dialog fragment offering photo, video or cancel. Callers obtain it from newInstance(),
 * which also stores it in the static field, then chain setListener, which hands back that stored
 * instance, and then call show. Photo reports true and video false to the listener, and every
 * button dismisses the dialog. onDismiss clears the static field only if it still points at this
 * dialog, so a newer instance is left in place.
 */
package com.calnotix.chatui.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.calnotix.chatui.R;

public class SelectPhotoDialog extends AppCompatDialogFragment {

    private BaseActivity activity;
    private OnPhotoSelectListener listener;
    /**
     * Static so setListener can return it; only the latest newInstance() is held, until that
     * dialog is dismissed.
     */
    private static SelectPhotoDialog instance;

    public SelectPhotoDialog() {
    }

    public static SelectPhotoDialog newInstance() {
        instance = new SelectPhotoDialog();
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws unless the host is a BaseActivity; onCreateDialog needs this field to
        // inflate the view and measure the screen.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = View.inflate(activity, R.layout.dialog_chat_select_photo_or_video, null);
        root.findViewById(R.id.mTvVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelected(false);
                }
                // Allowing state loss avoids an IllegalStateException if the click comes after the
                // host has saved its state.
                dismissAllowingStateLoss();
            }
        });
        root.findViewById(R.id.mTvPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelected(true);
                }
                dismissAllowingStateLoss();
            }
        });
        root.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // Bottom gravity plus the full display width below make the window span the screen's
        // bottom edge.
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(root);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // 设置窗口大小
        window.setAttributes(wl);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (instance == this) instance = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment in its own transaction before showing it; the caller's tag is
            // ignored in favour of a fixed one, and any exception is printed and swallowed, so a
            // failed show is silent.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "chatSelectFun");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the static instance rather than this, so chaining is only reliable on the object
     * that newInstance() just created.
     */
    public SelectPhotoDialog setListener(OnPhotoSelectListener listener) {
        this.listener = listener;
        return instance;
    }

    public interface OnPhotoSelectListener {
        void onSelected(boolean isPhoto);
    }
}
