/*
 * Draws a spinning wheel of twelve spokes in a square of configurable size and color. A
 * ValueAnimator counts an integer step from 0 to 11 and restarts every 600 ms. Each update stores
 * the step and invalidates. onDraw rotates the whole wheel by step times 30 degrees, so it turns
 * one spoke position per step. The animator is created on attach or when the view becomes visible.
 * It is cancelled and discarded on detach or whenever the view stops being visible.
 */
package com.hn.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.hn.library.R;
import com.hn.library.utils.DensityUtils;

public class HnUILoadingView extends View {

    /**
     * Twelve spokes times the 30-degree step below make a full 360-degree turn.
     */
    private static final int SPOKE_COUNT = 12;
    private static final int ROTATION_STEP = 30;

    private int size;
    private int color;

    private int step = 0;
    private Paint paint;
    private ValueAnimator animator;
    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            step = (Integer) animation.getAnimatedValue();
            invalidate();
        }
    };

    public HnUILoadingView(Context context) {
        this(context, null);
    }

    public HnUILoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QMUILoadingStyle);
    }

    public HnUILoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Size falls back to 32dp and color to white when neither the XML nor the default style
        // sets them.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.QMUILoadingView, defStyle, 0);
        size = ta.getDimensionPixelSize(R.styleable.QMUILoadingView_qmui_loading_view_size, DensityUtils.dp2px(context, 32.0F));
        color = ta.getInt(R.styleable.QMUILoadingView_android_color, Color.WHITE);
        ta.recycle();

        initPaint();
    }
    /**
     * Code-only constructor: the pixel size and the color are taken as given, and no styled
     * attributes are read.
     */
    public HnUILoadingView(Context context, int size, int color) {
        super(context);
        this.size = size;
        this.color = color;

        initPaint();
    }


    private void drawSpokes(Canvas canvas, int rotateDegrees) {
        // Integer division sizes the spokes. For example, size 96 gives an 8 px stroke and 16 px
        // spokes, while size 32 gives 2 px and 5 px.
        int strokeWidth = size / SPOKE_COUNT;
        int spokeLength = size / 6;
        paint.setStrokeWidth(strokeWidth);
        // Rotates about the center, then moves the origin there so each spoke is drawn relative to
        // the center.
        canvas.rotate(rotateDegrees, size / 2, size / 2);
        canvas.translate(size / 2, size / 2);
        for (int i = 0; i < SPOKE_COUNT; i++) {
            canvas.rotate(ROTATION_STEP);
            // Alpha rises with the spoke index, from 21 at i = 0 to 255 at i = 11, which makes the
            // fading tail.
            paint.setAlpha((int) (255f * (1 + i) / SPOKE_COUNT));
            // Moves out to the edge minus half a stroke so the round cap stays inside the square,
            // draws the spoke inward, then moves back to the center for the next rotation. With
            // size 96 the offset is -44.
            canvas.translate(0, -size / 2 + strokeWidth / 2);
            canvas.drawLine(0, 0, 0, spokeLength, paint);
            canvas.translate(0, +size / 2 - strokeWidth / 2);
        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(this.color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startAnimation() {
        if (animator == null) {
            // Built once and reused. stopAnimation nulls it, so the next call builds a fresh one.
            animator = ValueAnimator.ofInt(0, SPOKE_COUNT - 1);
            animator.addUpdateListener(updateListener);
            animator.setDuration(600);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        } else {
            // Skips start when the animator is already running, so repeated attach and visibility
            // calls don't restart the cycle.
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.removeUpdateListener(updateListener);
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layer confines the rotations and translations of drawSpokes, which restoreToCount
        // undoes before the next frame.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        drawSpokes(canvas, step * ROTATION_STEP);
        canvas.restoreToCount(layer);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always takes a size-by-size square.
        setMeasuredDimension(size, size);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    public void setSize(int size) {
        this.size = size;
        // The size sets both the measured bounds and the spoke geometry, so a relayout is
        // requested and the next draw uses the new size.
        requestLayout();
    }
}
