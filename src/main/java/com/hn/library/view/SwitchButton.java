/*
 * The checked field holds the logical state, and fraction holds the drawn position from 0 (off) to
 * 1 (on). A tap calls toggle, which calls setChecked. setChecked stores the new state, starts
 * animateTo and then notifies the listener. Each animation frame writes fraction and invalidates.
 * onDraw reads fraction both to blend the track colour and to place the knob, so one value drives
 * both.
 */
package com.hn.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * iOS-style switch: a rounded track that turns the accent colour when checked and a white knob
 * that slides across. A tap toggles it; the listener hears every change of state.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private float fraction;
    private int checkedColor = Color.parseColor("#FF6B64");
    private int uncheckedColor = Color.parseColor("#DDDDDD");
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // The toggle is installed through super, so a later setOnClickListener call on this view
        // replaces it and taps stop toggling.
        super.setOnClickListener(v -> {
            if (isEnabled()) {
                toggle();
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same state again does nothing, so the listener only hears real changes,
        // including changes made from code.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        animateTo(checked ? 1f : 0f);
        if (listener != null) {
            // The listener runs as soon as the animation starts, not when the knob arrives.
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void animateTo(float target) {
        // The running animation is cancelled so two animators never write fraction at once. The
        // new one starts from the current fraction, so reversing mid-slide continues from where
        // the knob is.
        if (animator != null) {
            animator.cancel();
        }
        // Before the view is attached, for example on a setChecked call during screen setup, the
        // switch jumps straight to the end position.
        if (!isAttachedToWindow()) {
            fraction = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            fraction = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 48 × 28 dp, which gives 96 × 56 px at density 2. resolveSize lets
        // exact or at-most specs override it.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(uncheckedColor, checkedColor, fraction));
        if (!isEnabled()) {
            // This overrides the alpha just set by blend. The later setColor(WHITE) sets the alpha
            // back to 255, so the knob stays opaque.
            paint.setAlpha(128);
        }
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = h * 0.08f;
        float knobRadius = radius - inset;
        // The knob centre runs from left + radius to left + w − radius. For example, w = 96 and h
        // = 56 give radius 28, a knob radius of 23.52, and cx from 28 to 68.
        float cx = left + radius + (w - 2 * radius) * fraction;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, knobRadius, paint);
    }

    private static int blend(int from, int to, float f) {
        // Each channel is interpolated linearly. For example, from 200 to 100 at f = 0.25 gives
        // 200 + (−100 × 0.25) = 175.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }
}
