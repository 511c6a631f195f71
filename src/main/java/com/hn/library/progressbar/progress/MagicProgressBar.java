/*
 * Custom view drawing a pill-shaped track across its full size and, over it, a filled pill from
 * the left edge whose width follows a clamped fraction; the setters store the value or colour and
 * invalidate so onDraw repaints.
 */
package com.hn.library.progressbar.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal bar filled from the left with the percent (0..1).
 */
public class MagicProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percent;

    public MagicProgressBar(Context context) {
        this(context, null);
    }

    public MagicProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.parseColor("#EEEEEE"));
        fillPaint.setColor(Color.parseColor("#FF6B64"));
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        // Clamps to 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (percent > 0) {
            // The fill is never narrower than the bar is tall, so a small value still draws a full
            // round cap: width 300, height 20 and percent 0.03 give 9, raised to 20; percent 0.5
            // gives 150.
            float w = Math.max(getHeight(), getWidth() * percent);
            rect.set(0, 0, w, getHeight());
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }
}
