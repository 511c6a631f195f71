/*
 * Circular recording ring: a faint full circle with a pink arc over it whose sweep is the progress
 * in degrees. setProgress and setPressing only store a value and redraw, and onDraw derives the
 * stroke width from the view width each time.
 */
package com.bellenor.live.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音按钮外圈的进度：progress 为已走过的角度（0~360），按下时外圈变粗
 */
public class ProgressRecordView extends View {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;
    private boolean mPressing;

    public ProgressRecordView(Context context) {
        this(context, null);
    }

    public ProgressRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setColor(0x33FFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFFFF5E93);
    }

    public void setProgress(float progress) {
        // Out-of-range input is clamped: 400 becomes 360 and -5 becomes 0.
        this.mProgress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    public void setPressing(boolean pressing) {
        this.mPressing = pressing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke scales with width: a 240 px view gets 12 px normally and 20 px while pressed.
        float stroke = getWidth() / (mPressing ? 12f : 20f);
        mBgPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeWidth(stroke);
        // Inset by half the stroke so the thicker ring stays inside the view.
        mRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        // Starts at the top (-90 degrees) and sweeps clockwise.
        canvas.drawArc(mRect, -90, mProgress, false, mProgressPaint);
    }
}
