/*
 * Shows a content view as a popup sized to its content, with a transparent background, which
 * neither takes focus nor handles touches, so input stays with the window beneath; showAt places
 * it and close removes it.
 */
package com.calnotix.chatui.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 录音时居中显示的话筒浮层。
 */
public class RecordingPopup extends PopupWindow {

    public RecordingPopup(Activity activity, View contentView) {
        // The final false is the focusable flag, so key and touch focus remain with the activity
        // while the popup is shown.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        setTouchable(false);
    }

    public void showAt(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    public void close() {
        dismiss();
    }
}
