/*
 * Simple confirmation dialog: the constructor inflates the layout, sets the message text, wires a
 * left button that only dismisses and a right button that dismisses and then calls
 * ConfirmListener, and fixes the width at 295 dp. It registers itself as its own key listener so
 * the back key is blocked whenever cancelable is false.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hn.library.utils.DensityUtils;
import com.bellenor.live.R;

public class HnSkillToAddSayHiDialog extends Dialog implements DialogInterface.OnKeyListener {
    /**
     * Starts as true, which lets the back key close the dialog.
     */
    private boolean cancelable = true;

    public HnSkillToAddSayHiDialog(Context context,String msg,ConfirmListener listener) {
        super(context, R.style.PXDialog);
        setupViews(context,msg, listener);
    }

    private void setupViews(Context context,String msg, ConfirmListener listener) {
        View currentView = LayoutInflater.from(context).inflate(R.layout.dialog_skill_to_add_say_hi, null);
        setContentView(currentView);
        ((TextView) currentView.findViewById(R.id.mTvHintContent)).setText(msg);
        currentView.findViewById(R.id.mTvLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        currentView.findViewById(R.id.mTvRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first so the dialog is gone before onConfirm runs; with a null
                // listener the tap just closes it.
                if (isShowing()) {
                    dismiss();
                }
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Converts 295 dp to pixels for the current screen density.
        params.width = DensityUtils.dpToPx(context, 295.0F);
        dialogWindow.setAttributes(params);
        setOnKeyListener(this);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keycode, KeyEvent keyEvent) {
        if (keycode == KeyEvent.KEYCODE_BACK && !cancelable) {
            // Returning true consumes the back key so it does not close the dialog; returning
            // false leaves every key to default handling.
            return true;
        }
        return false;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
