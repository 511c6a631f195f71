/*
 * Owns one BaseIndicator as its image drawable and keeps its animation running only while the view
 * is attached to a window and shown. setIndicator stops the previous indicator, initialises the
 * new one with the view's context and installs it. Attach, detach and visibility callbacks then
 * start or stop it.
 */
package com.hn.library.view.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Loading animation view: it shows a {@link BaseIndicator} (a turning arc unless another is set)
 * and runs it while the view is attached and visible.
 */
public class ZLoadingView extends AppCompatImageView {
    /**
     * Null only until the constructor's setIndicator call.
     */
    private BaseIndicator indicator;

    public ZLoadingView(Context context) {
        this(context, null);
    }

    public ZLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CENTER_INSIDE keeps the drawable at its intrinsic size in a larger view and scales it
        // down in a smaller one.
        setScaleType(ScaleType.CENTER_INSIDE);
        setIndicator(new ArcIndicator());
    }

    public void setIndicator(BaseIndicator indicator) {
        if (this.indicator != null) {
            this.indicator.stop();
        }
        this.indicator = indicator;
        // init must come before setImageDrawable, since the intrinsic size read when the view
        // measures the drawable is 0 until init sets it.
        indicator.init(getContext());
        setImageDrawable(indicator);
        updateRunning();
    }

    private void updateRunning() {
        // Covers any call made before setIndicator has run.
        if (indicator == null) {
            return;
        }
        // isShown also checks every ancestor's visibility, so hiding a parent stops the animation
        // too.
        if (isAttachedToWindow() && isShown()) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (indicator != null) {
            indicator.stop();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    /**
     * Default figure: a quarter arc turning once per cycle.
     */
    private static class ArcIndicator extends BaseIndicator {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private float angle;

        @Override
        public void initParams(Context context) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(dpToPx(context, 3));
            paint.setColor(Color.WHITE);
        }

        @Override
        public void onProgressUpdate(ValueAnimator animator, float value) {
            // Maps progress to a start angle, e.g. 0.25 gives 90°, so the arc turns once per
            // cycle.
            angle = 360f * value;
        }

        @Override
        public void drawIndicator(Canvas canvas) {
            float r = getRadius();
            oval.set(getCenterX() - r, getCenterY() - r, getCenterX() + r, getCenterY() + r);
            // Sweeps 90° clockwise from the start angle, inside a square of side 2r around the
            // centre; with angle 90 it covers the bottom-left quarter.
            canvas.drawArc(oval, angle, 90, false, paint);
        }

        @Override
        public void setIndicatorAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setIndicatorColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        @Override
        public void prepareStart() {
        }

        @Override
        public void prepareAnimator(ValueAnimator animator) {
        }
    }
}
