/*
 * Stand-in for Alerter (com.tapadoo.android:alerter, not served here): builds an Alert and shows it on
 * top of the activity's content for a while, playing its sound; a tap runs the click listener and, when
 * dismissable, hides it.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Alerter {

    private static final long DEFAULT_DURATION = 3000L;

    private final Activity activity;
    private final Alert alert;
    private long duration = DEFAULT_DURATION;
    private boolean dismissable = true;
    private Uri sound;
    private View.OnClickListener onClickListener;
    private OnShowAlertListener onShowListener;
    private OnHideAlertListener onHideListener;

    protected Alerter(Activity activity, int layoutId) {
        this.activity = activity;
        this.alert = new Alert(activity, layoutId);
    }

    /**
     * Unlike the library, creating an alerter does not first remove an alert that is already
     * showing, so two banners can stack.
     */
    public static Alerter create(Activity activity) {
        return new Alerter(activity, 0);
    }

    public static Alerter create(Activity activity, int layoutId) {
        return new Alerter(activity, layoutId);
    }

    public Alerter setTitle(CharSequence title) {
        alert.setTitle(title);
        return this;
    }

    public Alerter setText(CharSequence text) {
        alert.setText(text);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        alert.setBackgroundColor(activity.getResources().getColor(colorResId, activity.getTheme()));
        return this;
    }

    public Alerter setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Alerter setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    public Alerter setOnShowListener(OnShowAlertListener listener) {
        onShowListener = listener;
        return this;
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        onHideListener = listener;
        return this;
    }

    public View getLayoutContainer() {
        return alert.getLayoutContainer();
    }

    public Alert show() {
        if (activity.isFinishing()) return alert;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        alert.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onClick(v);
            if (dismissable) hide();
        });
        // The banner is added here, and later removed, at once, without the slide-in and slide-out
        // animations that the library's alert plays.
        decor.addView(alert, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (sound != null) {
            Ringtone ringtone = RingtoneManager.getRingtone(activity, sound);
            if (ringtone != null) ringtone.play();
        }
        if (onShowListener != null) onShowListener.onShow();
        alert.postDelayed(this::hide, duration);
        return alert;
    }

    private void hide() {
        ViewGroup parent = (ViewGroup) alert.getParent();
        if (parent == null) return;
        parent.removeView(alert);
        if (onHideListener != null) onHideListener.onHide();
    }
}
