/*
 * Wraps a linear, endlessly restarting 0→1 ValueAnimator in a Drawable, so a subclass only
 * supplies paint setup, a per-frame state update and the drawing. init fixes the size and radius
 * in pixels and lets the subclass set up. It then builds the animator and registers this object as
 * its update and lifecycle listener. Each animator frame passes through onAnimationUpdate to
 * onProgressUpdate, then invalidateSelf, which leads the host to call draw and so drawIndicator.
 * start, stop and isRunning do nothing until init has created the animator.
 */
package com.hn.library.view.loading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * Animated loading drawable. A repeating 0→1 animator drives it: subclasses set up their paints in
 * {@link #initParams}, follow the value in {@link #onProgressUpdate} and draw in
 * {@link #drawIndicator}, centred on ({@link #getCenterX()}, {@link #getCenterY()}) within
 * {@link #getRadius()}. The host calls {@link #init(Context)} once before starting it.
 */
public abstract class BaseIndicator extends Drawable implements Animatable,
        ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    /** Size of the drawable and radius of the figure, in dp. */
    private static final float SIZE_DP = 56f;
    private static final float RADIUS_DP = 16f;
    /**
     * Length of one 0→1 cycle in milliseconds, the unit ValueAnimator durations use; it only seeds
     * the duration field.
     */
    private static final long DURATION = 1500L;

    /**
     * Null until init runs; start, stop, isRunning and setDuration check for that, so they can be
     * called earlier.
     */
    private ValueAnimator animator;
    private float size;
    private float radius;
    private long duration = DURATION;

    /**
     * Order matters: size and radius are set before initParams so a subclass can read getRadius
     * there, and prepareAnimator comes last so its changes override the defaults set here. A
     * duration given earlier through setDuration is taken from the field. At a density of 2, for
     * example, size is 112 px and radius 32 px.
     */
    public final void init(Context context) {
        size = dpToPx(context, SIZE_DP);
        radius = dpToPx(context, RADIUS_DP);
        initParams(context);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(this);
        prepareAnimator(animator);
    }

    public abstract void initParams(Context context);

    public abstract void onProgressUpdate(ValueAnimator animator, float value);

    public abstract void drawIndicator(Canvas canvas);

    public abstract void setIndicatorAlpha(int alpha);

    public abstract void setIndicatorColorFilter(ColorFilter cf);

    /** Called before the animator starts. */
    public abstract void prepareStart();

    /** Lets a subclass change the animator (duration, interpolator) once it is made. */
    public abstract void prepareAnimator(ValueAnimator animator);

    /**
     * Converts through the display metrics of the given context, so 3 dp is 3 px at density 1 and
     * 9 px at density 3.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Before the host gives bounds, the centre falls back to half the intrinsic size, the middle
     * of a size × size square.
     */
    public float getCenterX() {
        Rect b = getBounds();
        return b.isEmpty() ? size / 2f : b.exactCenterX();
    }

    public float getCenterY() {
        Rect b = getBounds();
        return b.isEmpty() ? size / 2f : b.exactCenterY();
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Stored for a later init and, once the animator exists, applied to it at once.
     */
    public void setDuration(long duration) {
        this.duration = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    @Override
    public void start() {
        // The isStarted check keeps a repeated start from running prepareStart again while the
        // figure is already animating.
        if (animator != null && !animator.isStarted()) {
            prepareStart();
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null && animator.isStarted()) {
            // cancel halts at the current value; the next start runs again from 0.
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator is built with ofFloat, so its animated value is a Float; invalidateSelf
        // then asks the host to redraw through the drawable callback.
        onProgressUpdate(animation, (Float) animation.getAnimatedValue());
        invalidateSelf();
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawIndicator(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        setIndicatorAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        setIndicatorColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent since the figure covers only part of its bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Truncates the pixel size, so 56 dp at density 1.5 (84.0 px) gives 84.
        return (int) size;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) size;
    }
}
