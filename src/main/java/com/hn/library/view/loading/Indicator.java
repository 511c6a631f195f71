/*
 * Uses the same animator-driven Drawable scheme as the other loading base class, with different
 * hook names. attach converts the fixed dp sizes, calls the subclass's init, then builds the
 * animator and hands it to setupAnimator. The animator reports every frame to onAnimationUpdate,
 * which passes the progress to onAnimationProgress and invalidates; the resulting draw goes to
 * drawFrame. start calls resetState before each fresh run, and alpha and colour filters are handed
 * to applyAlpha and applyColorFilter.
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
 * Animated loading drawable driven by a repeating 0→1 animator, for figures drawn in steps:
 * subclasses set up in {@link #init}, follow the value in {@link #onAnimationProgress}, count
 * steps in {@link #onAnimationRepeat} and draw in {@link #drawFrame}. The host calls
 * {@link #attach(Context)} once before starting it.
 */
public abstract class Indicator extends Drawable implements Animatable,
        ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private static final float SIZE_DP = 56f;
    private static final float RADIUS_DP = 16f;
    private static final long DURATION = 1500L;

    /**
     * Created by attach; every method that touches it checks for null first, so calls before
     * attach are harmless.
     */
    private ValueAnimator animator;
    private float size;
    private float radius;
    private long duration = DURATION;

    /**
     * init runs after size and radius are known and before the animator exists. setupAnimator runs
     * last, so a subclass can replace the defaults, and a duration set earlier is taken from the
     * field.
     */
    public final void attach(Context context) {
        size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SIZE_DP, context.getResources().getDisplayMetrics());
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP, context.getResources().getDisplayMetrics());
        init(context);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(this);
        setupAnimator(animator);
    }

    public abstract void init(Context context);

    public abstract void onAnimationProgress(ValueAnimator animator, float progress);

    public abstract void drawFrame(Canvas canvas);

    public abstract void applyAlpha(int alpha);

    public abstract void applyColorFilter(ColorFilter cf);

    /** Puts the figure back to its first step before the animator starts. */
    public abstract void resetState();

    /** Lets a subclass change the animator (duration, interpolator) once it is made. */
    public abstract void setupAnimator(ValueAnimator animator);

    /**
     * Rounds half up to a long, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static long toLong(double value) {
        return Math.round(value);
    }

    public float getRadius() {
        return radius;
    }

    /**
     * With empty bounds the figure is placed as if inside a size × size square, at half the size
     * on both axes.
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
     * Kept for attach if it hasn't run yet; otherwise applied to the live animator straight away.
     */
    public void setDuration(long duration) {
        this.duration = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    @Override
    public void start() {
        // Starting only when not yet started means resetState runs once per run, not on every
        // repeated start call.
        if (animator != null && !animator.isStarted()) {
            resetState();
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value comes from an ofFloat animator, so the cast to Float holds; invalidateSelf
        // makes the host call draw with the new state.
        onAnimationProgress(animation, (Float) animation.getAnimatedValue());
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

    /**
     * Called at each restart of the 0→1 cycle; left empty so a subclass overrides it only when it
     * needs to count cycles.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawFrame(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        applyAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        applyColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Truncates the pixel size to whole pixels, e.g. 84.7 px becomes 84.
        return (int) size;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) size;
    }
}
