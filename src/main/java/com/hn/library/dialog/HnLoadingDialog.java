/*
 * Holds a message string alongside a plain Dialog. The constructors pass straight to Dialog, and
 * setMessage only stores the text, since nothing in this class puts it on screen.
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class HnLoadingDialog extends Dialog {
    private String message;

    public HnLoadingDialog(Context context) {
        super(context);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public HnLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public HnLoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
