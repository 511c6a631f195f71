/*
 * Draws a radar animation of three white rings that grow from the centre and fade out.
 * startAnimation runs an endless 2-second linear animator whose value is stored in mFraction and
 * triggers a redraw, and onDraw turns that fraction into each ring's radius and alpha. The
 * animator is cancelled when the view leaves the window.
 */
package com.bellenor.live.widget.fastmatch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * 匹配中的雷达动画：从中心不断向外扩散、逐渐变淡的圆环
 */
public class TtFastMatchView extends FrameLayout {
    private static final int RING_COUNT = 3;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mFraction;

    public TtFastMatchView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; this turns drawing back on so the rings appear.
        setWillNotDraw(false);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4f);
        mPaint.setColor(0xFFFFFFFF);
    }

    public void startAnimation() {
        // An animator that is already running is kept, so repeated calls don't stack extra
        // animators.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(2000L);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RING_COUNT; i++) {
            // Rings are a third of a cycle apart: at fraction 0.5, ring 1 is at 0.83 and ring 2
            // wraps round to 0.17.
            float f = (mFraction + (float) i / RING_COUNT) % 1f;
            // Alpha falls as a ring grows: f 0.83 gives alpha 42 of 255.
            mPaint.setAlpha((int) (255 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * f, mPaint);
        }
    }
}
