/*
 * Draws a single arc whose start rotates with the animation while its length grows and shrinks
 * across repeats. onAnimationRepeat steps repeatIndex through three phases, and onProgressUpdate
 * uses the phase to choose the sweep. drawIndicator then draws the arc from startAngle with that
 * sweep. initParams must run first, since it creates the paint and the bounding rectangle.
 */
package ui.loading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;

import com.hn.library.view.loading.BaseIndicator;

public class SweepArcIndicator extends BaseIndicator {
    private static final int SWEEP_MAX = 320;
    private static final int REPEAT_CYCLE = 2;
    private Paint paint;
    private RectF arcRect;
    private int repeatIndex = 0;
    private int startAngle;
    private int sweepAngle;

    private void initPaint(float strokeWidth) {
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setColor(Color.WHITE);
        this.paint.setDither(true);
        this.paint.setFilterBitmap(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void onProgressUpdate(ValueAnimator animator, @FloatRange(from = 0.0, to = 1.0) float value) {
        // The start angle covers 0 to 360 once per run, truncated to whole degrees.
        this.startAngle = (int)(value * (float)360);
        switch(this.repeatIndex) {
            case 0:
                // Phase 0 grows the sweep from 0 to 320 degrees; at a fraction of 0.5 it is 160.
                this.sweepAngle = (int)((float)320 * value);
                break;
            case 1:
                // Phase 1 shrinks the sweep from 320 back toward 0; at a fraction of 0.25 it is
                // 320 - 80 = 240.
                this.sweepAngle = 320 - (int)(value * (float)320);
        }

    }

    @Override
    public void initParams(Context context) {
        float radius = this.getRadius();
        // arcWidth only serves to derive the stroke: a radius of 50 gives an arcWidth of 30 and a
        // stroke of 12.
        float arcWidth = 0.6F * radius;
        float strokeWidth = 0.4F * arcWidth;
        this.initPaint(strokeWidth);
        // Neither sweepAngle nor repeatIndex is set here, so they keep whatever values they
        // already hold.
        this.startAngle = 0;
        this.arcRect = new RectF();
        this.arcRect.set(this.getCenterX() - radius, this.getCenterY() - radius, this.getCenterX() + radius, this.getCenterY() + radius);
    }

    // Cycles through phases 0..2; in phase 2 the sweep keeps its last value
    @Override
    public void onAnimationRepeat(Animator animator) {
        ++this.repeatIndex;
        if (this.repeatIndex > 2) {
            this.repeatIndex = 0;
        }

    }

    @Override
    public void drawIndicator(Canvas canvas) {
        canvas.save();
        // The sweep never passes 320, so the modulo only affects the start angle, where 360 wraps
        // to 0.
        canvas.drawArc(this.arcRect, (float)(this.startAngle % 360), (float)(this.sweepAngle % 360), false, this.paint);
        canvas.restore();
    }

    @Override
    public void setIndicatorAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setIndicatorColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }

    @Override
    public void prepareStart() {
    }

    @Override
    public void prepareAnimator(ValueAnimator animator) {
    }

    public SweepArcIndicator() {
    }
}
