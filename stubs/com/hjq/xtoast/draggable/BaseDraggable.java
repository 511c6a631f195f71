/*
 * Stand-in for XToast's BaseDraggable (com.github.getActivity:XToast, not served here): a touch handler
 * on a shown XToast's window.
 */
package com.hjq.xtoast.draggable;

import android.view.View;

import com.hjq.xtoast.XToast;

public abstract class BaseDraggable implements View.OnTouchListener {

    private XToast<?> toast;

    public void start(XToast<?> toast) {
        this.toast = toast;
        toast.getDecorView().setOnTouchListener(this);
    }

    protected XToast<?> getXToast() {
        return toast;
    }

    /** Moves the window so that its top-left corner is at the given screen position. */
    protected void updateLocation(float x, float y) {
        android.view.WindowManager.LayoutParams params = toast.getWindowParams();
        params.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
        params.x = (int) x;
        params.y = (int) y;
        toast.update();
    }
}
