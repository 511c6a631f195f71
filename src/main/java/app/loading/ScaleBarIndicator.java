/*
 * Draws three filled bars of rising height that appear one per animation repeat. The bar matching
 * the current frame grows with progress, while the bars before it pulse slightly taller mid-cycle.
 * Animator callbacks update the frame and progress fields, and drawFrame reads them on each draw.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.hn.library.view.loading.Indicator;

/**
 * <B>类说明：</B>
 * 缩放的矩形
 */

public class ScaleBarIndicator extends LoadingIndicator {

    private final int barCount = 3;

    private RectF barRect;
    private Paint indicatorPaint;
    private float barSize;
    /**
     * These fields are volatile because animator callbacks write them and drawFrame reads them.
     */
    private volatile long duration = 500;
    private volatile int activeBar = 0;
    private volatile float progress = 0;

    @Override
    public void setupIndicator(Context context, Paint paint) {
        indicatorPaint = paint;
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // The indicator radius sets the whole layout: bar width, gap, and the left and bottom
        // edges all derive from it.
        barSize = getRadius();
        barRect = new RectF();
    }

    @Override
    public void updateFrame(ValueAnimator animator, float progress, int frameIndex) {
        activeBar = frameIndex;
        this.progress = progress;
    }

    @Override
    public void drawFrame(Canvas canvas) {
        // With a radius of 30: width is 20 and gap 10. The bars span center x minus 30 to minus
        // 20, minus 10 to 0, and plus 10 to plus 20, all ending at center y plus 30, with full
        // heights of 20, 40 and 60.
        float bottom = getCenterY() + barSize;
        //矩形宽
        float width = 2f * barSize / 3f;
        //间隙
        float gap = width / 2f;
        float left = getCenterX() - barSize;
        barRect.setEmpty();
        // Only bars up to activeBar are drawn. For frame indexes 3 and 4 no bar matches activeBar,
        // so all three are drawn in the pulsing form.
        for (int i = 0; i < barCount && i <= activeBar; i++) {
            // offset peaks at width/2 when progress is 0.5 and is 0 at both ends, so finished bars
            // rise by up to 10 pixels at a radius of 30.
            float offset = (0.5f - Math.abs(progress - 0.5f)) * width;
            if (i % barCount == activeBar) {
                // The active bar rises from zero to its full height as progress goes from 0 to 1.
                barRect.set(left + width * i,
                        bottom - width * (i % barCount + 1) * progress,
                        left + width * (i + 1) - gap,
                        bottom);
            } else {
                barRect.set(left + width * i,
                        bottom - width * (i % barCount + 1) - offset,
                        left + width * (i + 1) - gap,
                        bottom);
            }
            canvas.drawRect(barRect, indicatorPaint);
        }
    }

    @Override
    public void resetState() {
        activeBar = 0;
        progress = 0;
    }

    @Override
    public void setupAnimator(ValueAnimator animator) {
        // Each cycle lasts 40% of getDuration(); a getDuration() of 1000 gives 400.0 before
        // conversion with Indicator.toLong.
        duration = Indicator.toLong(getDuration() * 0.4);
        animator.setDuration(duration);
    }

    @Override
    public int getFrameCount() {
        // Returns 4 for three bars, so frameIndex cycles through 0 to 4: three frames add a bar
        // each, and two frames show all bars pulsing.
        return barCount + 1;
    }
}
