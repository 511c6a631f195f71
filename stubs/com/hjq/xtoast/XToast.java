/*
 * Stand-in for XToast (com.github.getActivity:XToast, not served here): a floating window that shows its
 * content view through the WindowManager (an overlay window when made on the Application), placed by
 * gravity, offsets and size, and optionally dragged.
 */
package com.hjq.xtoast;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.xtoast.draggable.BaseDraggable;

/**
 * Only an Application constructor is given here, so every window this stub makes is a system
 * overlay; the library's XToast can also be built on an Activity.
 */
public class XToast<X extends XToast<?>> {

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    private final FrameLayout decorView;
    private BaseDraggable draggable;
    private boolean showing;

    public XToast(Application application) {
        context = application;
        windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        decorView = new FrameLayout(application);
        windowParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.gravity = Gravity.CENTER;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }

    public View getDecorView() {
        return decorView;
    }

    @SuppressWarnings("unchecked")
    public X setContentView(int layoutId) {
        decorView.removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, decorView, true);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        windowParams.gravity = gravity;
        update();
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setXOffset(int px) {
        windowParams.x = px;
        update();
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setYOffset(int px) {
        windowParams.y = px;
        update();
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setWidth(int width) {
        windowParams.width = width;
        update();
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setHeight(int height) {
        windowParams.height = height;
        update();
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X addWindowFlags(int flags) {
        windowParams.flags |= flags;
        update();
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        if (showing && draggable != null) draggable.start(this);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) decorView.findViewById(id);
    }

    public boolean isShowing() {
        return showing;
    }

    @SuppressWarnings("unchecked")
    public X show() {
        if (showing) {
            update();
            return (X) this;
        }
        windowManager.addView(decorView, windowParams);
        showing = true;
        if (draggable != null) draggable.start(this);
        return (X) this;
    }

    public void cancel() {
        if (!showing) return;
        showing = false;
        windowManager.removeViewImmediate(decorView);
    }

    public void update() {
        if (showing) windowManager.updateViewLayout(decorView, windowParams);
    }
}
