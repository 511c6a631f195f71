/*
 * Draws its drawable through a matrix built from two parts: baseMatrix fits the picture into the
 * view, and userMatrix collects zoom and pan from the gesture detectors. Every change ends in
 * applyMatrix. It composes both matrices into drawMatrix, shifts the result so the picture stays
 * centred or edge-to-edge, stores that shift back into userMatrix and sets the image matrix. A new
 * drawable resets the zoom; a size change refits the base while keeping the zoom.
 */
package com.hn.library.view.image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for viewing a picture: it starts fitted to the view, zooms with two fingers (1× to
 * 4×) or a double tap, pans while zoomed, and reports a single tap as a click.
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * Upper bound on the user zoom, relative to the fitted size; the lower bound is 1, the fitted
     * size itself.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * Holds only uniform scales and translations, so its X scale is the current zoom.
     */
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calls the superclass directly because the override below ignores every scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float current = getUserScale();
                // Clamps the resulting zoom and rescales the step to match: at zoom 3 a pinch
                // factor of 1.5 would give 4.5, so the target is 4 and the applied factor is 4/3.
                float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
                factor = target / current;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float current = getUserScale();
                // Toggles with a small tolerance for float error: above 1.01 it returns to 1,
                // otherwise it zooms to 2 around the tapped point.
                float target = current > 1.01f ? 1f : 2f;
                userMatrix.postScale(target / current, target / current, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning applies only while zoomed; the scroll distances are previous minus
                // current position, hence the negation.
                if (getUserScale() > 1.01f) {
                    userMatrix.postTranslate(-dx, -dy);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Always drawn through its own matrix.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (userMatrix == null) {
            // Called from the ImageView constructor, before this class is set up.
            return;
        }
        // A new picture starts unzoomed.
        userMatrix.reset();
        fitBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    private float getUserScale() {
        float[] v = new float[9];
        userMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /**
     * Fits the picture into the view, centred (like FIT_CENTER).
     */
    private void fitBase() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        // With no intrinsic size, or before the first layout, the base stays the identity matrix.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps the zoomed picture covering the view (or centred where it is smaller) and draws it.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        if (d != null) {
            bounds.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(bounds);
            float dx = 0;
            float dy = 0;
            // Narrower than the view: centre it, e.g. in a 1000px view a picture 800px wide at
            // left 50 gives dx = 100 − 50 = 50. Wider: close a gap at either edge, e.g. left at
            // 100 gives dx = −100.
            if (bounds.width() <= getWidth()) {
                dx = (getWidth() - bounds.width()) / 2f - bounds.left;
            } else if (bounds.left > 0) {
                dx = -bounds.left;
            } else if (bounds.right < getWidth()) {
                dx = getWidth() - bounds.right;
            }
            if (bounds.height() <= getHeight()) {
                dy = (getHeight() - bounds.height()) / 2f - bounds.top;
            } else if (bounds.top > 0) {
                dy = -bounds.top;
            } else if (bounds.bottom < getHeight()) {
                dy = getHeight() - bounds.bottom;
            }
            if (dx != 0 || dy != 0) {
                // The correction also goes into userMatrix, so the next gesture starts from the
                // clamped position instead of bouncing back.
                userMatrix.postTranslate(dx, dy);
                drawMatrix.postTranslate(dx, dy);
            }
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed the pager around must not take the pan.
            getParent().requestDisallowInterceptTouchEvent(getUserScale() > 1.01f);
        }
        // Consuming every event keeps the rest of each gesture arriving here, which both detectors
        // need.
        return true;
    }
}
