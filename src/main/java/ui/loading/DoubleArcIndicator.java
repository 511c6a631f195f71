/*
 * Draws two concentric arcs that turn in opposite directions: a 270-degree outer arc and a
 * 90-degree inner arc. initParams sizes both bounding squares around the center and creates the
 * stroke paint. onProgressUpdate maps the animation fraction to a whole-degree angle, and
 * drawIndicator renders both arcs from that angle. initParams has to run before any method that
 * touches the paint or the rectangles.
 */
package ui.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;

import com.hn.library.view.loading.BaseIndicator;

public class DoubleArcIndicator extends BaseIndicator {
    private static final int SWEEP_OUTER = 270;
    private static final int SWEEP_INNER = 90;
    private Paint paint;
    private RectF outerRect;
    private RectF innerRect;
    private int angle;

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
        // The int cast truncates, so a fraction of 0.999 gives 359. A fraction of 1.0 gives 360,
        // which the modulo in drawIndicator turns back into 0.
        this.angle = (int)((float)360 * value);
    }

    @Override
    public void initParams(Context context) {
        float radius = this.getRadius();
        // With a radius of 50, the inner arc's radius is 30 and the stroke is 12 wide; both arcs
        // share that stroke.
        float innerRadius = 0.6F * radius;
        float strokeWidth = 0.4F * innerRadius;
        this.initPaint(strokeWidth);
        this.angle = 0;
        this.outerRect = new RectF();
        // The stroke is centered on the oval's edge, so half of its width falls outside this
        // radius.
        this.outerRect.set(this.getCenterX() - radius, this.getCenterY() - radius, this.getCenterX() + radius, this.getCenterY() + radius);
        this.innerRect = new RectF();
        this.innerRect.set(this.getCenterX() - innerRadius, this.getCenterY() - innerRadius, this.getCenterX() + innerRadius, this.getCenterY() + innerRadius);
    }

    @Override
    public void drawIndicator(Canvas canvas) {
        canvas.save();
        // The outer arc starts at the current angle, so it moves clockwise as the angle rises.
        canvas.drawArc(this.outerRect, (float)(this.angle % 360), (float)270, false, this.paint);
        // The inner arc starts at 270 minus the angle. At angle 90 it begins at 180, and its start
        // falls as the angle rises, so it turns the opposite way.
        canvas.drawArc(this.innerRect, (float)(270 - this.angle % 360), (float)90, false, this.paint);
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

    public DoubleArcIndicator() {
    }
}
