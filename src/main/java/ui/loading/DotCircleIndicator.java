/*
 * Draws a ring of ten dots that rotates as the animator advances. onProgressUpdate turns the
 * animation fraction into a rotation angle. drawIndicator lays the dots out around the center at
 * the radius taken in initParams. initParams must run before drawing or any alpha or filter
 * change, because it creates the paint.
 */
package ui.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import androidx.annotation.FloatRange;

import com.hn.library.view.loading.BaseIndicator;

public class DotCircleIndicator extends BaseIndicator {
    private static final int DOT_COUNT = 10;
    private Paint paint;
    private float dotRadius;
    private float size;
    private float angle;

    // Each following dot on the ring is larger and more opaque
    private void drawDots(Canvas canvas) {
        // Dots are 36 degrees apart. At an angle of 90, dot 3 sits at 198 degrees; the int cast
        // drops any fractional degree.
        for(int i = 0; i < 10; ++i) {
            int degrees = (int)((float)(36 * i) + this.angle);
            float cx = this.getCenterX() + this.size * this.cosDegrees(degrees);
            float cy = this.getCenterY() + this.size * this.sinDegrees(degrees);
            // Alpha runs from 0 to 225 in steps of 25, so dot 0 is fully transparent. This
            // replaces any alpha set through setIndicatorAlpha on every draw.
            this.paint.setAlpha(25 * i);
            // The radius grows by one pixel per dot, from dotRadius up to dotRadius plus 9.
            canvas.drawCircle(cx, cy, this.dotRadius + (float)i, this.paint);
        }

    }

    private void initPaint() {
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(-16777216);
        this.paint.setDither(true);
        this.paint.setFilterBitmap(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public final float sinDegrees(int degrees) {
        // Converts degrees to radians before calling Math.sin; cosDegrees does the same for the x
        // offset.
        return (float) Math.sin(degrees * 3.141592653589793 / 180.0);
    }

    @Override
    public void onProgressUpdate(ValueAnimator animator, @FloatRange(from = 0.0, to = 1.0) float value) {
        // A fraction of 0.25 gives 90 degrees, so one animation run turns the ring exactly once.
        this.angle = value * (float)360;
    }

    @Override
    public void initParams(Context context) {
        this.size = this.getRadius();
        this.initPaint();
        // The base dot size is 2dp, converted to pixels for this context's screen density.
        this.dotRadius = dpToPx(context, 2.0F);
    }

    @Override
    public void drawIndicator(Canvas canvas) {
        this.drawDots(canvas);
    }

    @Override
    public void setIndicatorAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setIndicatorColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }

    public final float cosDegrees(int degrees) {
        return (float) Math.cos(degrees * 3.141592653589793 / 180.0);
    }

    @Override
    public void prepareStart() {
    }

    @Override
    public void prepareAnimator(ValueAnimator animator) {
    }

    public DotCircleIndicator() {
    }
}
