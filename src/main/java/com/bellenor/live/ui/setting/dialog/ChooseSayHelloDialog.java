/*
 * Shows a full-width bottom sheet with two greeting choices, text or sound, plus a cancel button.
 * A caller gets a dialog from newInstance, attaches a ChooseListener through the chained
 * setListener, then calls show. Tapping either choice dismisses the sheet and then reports it to
 * the listener; cancel only dismisses. A static field remembers the most recently created dialog,
 * and onDismiss clears it only while it still points at the dialog being dismissed.
 */
package com.bellenor.live.ui.setting.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

public class ChooseSayHelloDialog extends AppCompatDialogFragment {
    private BaseActivity activity;
    private ChooseListener listener;


    /**
     * Holds the dialog most recently built by newInstance; onDismiss sets it back to null only
     * when it is the same object.
     */
    private static ChooseSayHelloDialog instance;


    /**
     * Always builds a new dialog with an empty argument Bundle and overwrites the remembered
     * instance, so an older dialog no longer matches it in onDismiss.
     */
    public static ChooseSayHelloDialog newInstance() {
        instance = new ChooseSayHelloDialog();

        Bundle bundle = new Bundle();
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a BaseActivity host, and onCreateDialog reads this field for inflation
        // and screen width.
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View view = View.inflate(activity, R.layout.dialog_bottom_setting_choose_say_hello, null);
        TextView textView = view.findViewById(R.id.tvText);
        TextView sound = view.findViewById(R.id.tvSound);
        View cancelView = view.findViewById(R.id.tvCancel);

        cancelView.setOnClickListener(this::onCancelClick);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the callback runs; with no listener set, a tap
                // just closes it.
                dismissAllowingStateLoss();
                if (null != listener) {
                    listener.onTextSelected();
                }
            }
        });
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                if (null != listener) {
                    listener.onSoundSelected();
                }
            }
        });
        Dialog mDialog = new Dialog(activity, R.style.PXBottomDialog);
        mDialog.setContentView(view);
        Window dlgWin = mDialog.getWindow();
        dlgWin.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams attributes = dlgWin.getAttributes();
        // Setting the width to the display width, with bottom gravity above, makes the sheet span
        // the full screen.
        attributes.width = activity.getWindowManager().getDefaultDisplay().getWidth();//保证全屏，
        dlgWin.setAttributes(attributes);
        return mDialog;
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (instance == this) instance = null;
    }


    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Remove a previously added instance before showing again
        try {
            // Removing this fragment first keeps a second show from adding it twice; any exception
            // is printed and swallowed, so a failed show leaves no dialog and tells the caller
            // nothing.
            manager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so it can be chained between newInstance and show.
     */
    public ChooseSayHelloDialog setListener(ChooseListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ChooseListener {
        void onTextSelected();

        void onSoundSelected();
    }
}
