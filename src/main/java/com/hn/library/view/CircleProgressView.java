/*
 * Draws a ring: a full-circle track, with an arc over it that starts at the top and sweeps 360
 * degrees times progress / max. setProgress clamps the value, then either sets it at once or
 * drives it through a ValueAnimator. Both paths end in setShownProgress, which stores the value,
 * tells the listener and redraws. onDraw fits the ring into the largest centred square inside the
 * padding.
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
import android.view.animation.DecelerateInterpolator;

/**
 * Ring progress: a grey track and a coloured arc from 12 o'clock for progress / max. The arc can
 * grow in an animation, and the listener follows the shown progress value.
 */
public class CircleProgressView extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(float progress);
    }

    /**
     * Both paints get the same stroke width in the constructor, and onDraw uses the track's width
     * to inset the oval for both.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private float max = 100f;
    private ValueAnimator animator;
    private OnProgressChangedListener listener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp in pixels, so 12px at density 3. Both paints use it, which keeps the track and the
        // arc lined up.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Only the arc gets round caps, so its ends are rounded while the full track has no
        // visible ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF6B64"));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    /**
     * @param animate grow the arc from 0 over 800ms instead of jumping to the value
     */
    public void setProgress(float progress, float max, boolean animate) {
        // A max of zero or less becomes 1, so the sweep in onDraw never divides by zero.
        this.max = max <= 0 ? 1f : max;
        // Clamped into 0..max. With a max of 100, a progress of 150 shows as 100 and -5 shows as
        // 0.
        float target = Math.max(0f, Math.min(progress, this.max));
        if (animator != null) {
            // Cancelling first keeps an earlier animation from overwriting the new value on its
            // next frame.
            animator.cancel();
        }
        if (!animate) {
            setShownProgress(target);
            return;
        }
        // The animation always starts from 0, not from the progress currently shown, so each
        // animated call regrows the arc from empty.
        animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(800);
        animator.setInterpolator(new DecelerateInterpolator());
        // The listener gets every intermediate frame value, not only the final target.
        animator.addUpdateListener(a -> setShownProgress((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setShownProgress(float value) {
        progress = value;
        if (listener != null) {
            listener.onProgressChanged(value);
        }
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the update callbacks once the view is off screen.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2f;
        // Side of the largest square that fits inside the padding.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square in the space left over. For a 200x100 view with no padding, size is
        // 100, left is 50 and top is 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // Inset by half the stroke, so the full stroke width is drawn inside the square instead of
        // being clipped at its edges.
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is 12 o'clock. A progress of 25 out of 100 sweeps 90 degrees, ending at 3
        // o'clock.
        canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
    }
}
