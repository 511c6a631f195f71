/*
 * A one-thumb slider that draws itself and turns touches into values. Positions and values convert
 * both ways through length(), the travel between the thumb's extreme centres. onDraw maps the
 * side's fraction to a pixel position, and valueAt maps a touch back to a value in
 * minProgress..maxProgress. Every change goes through the SeekBarSide held in leftSeekBar; the
 * listener is then told and the view redrawn. Touch-driven changes report isFromUser true and
 * setProgress reports false; subclasses can choose a vertical layout through the protected
 * constructor.
 */
package com.hn.library.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with one thumb (the left side) over a 0..100 range. The part of the track before the
 * thumb is coloured. Dragging or tapping moves the thumb; the listener hears the value and the
 * start and end of each drag.
 */
public class RangeSeekBar extends View {
    /**
     * Fixed at construction; it picks the axis that carries the track and puts the minimum at the
     * bottom.
     */
    protected final boolean vertical;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBarSide leftSeekBar = new SeekBarSide(this);
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private final float trackWidth;
    /**
     * The track is inset by this radius at both ends, so the whole circle stays inside at either
     * extreme.
     */
    private final float thumbRadius;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    protected RangeSeekBar(Context context, AttributeSet attrs, boolean vertical) {
        super(context, attrs);
        this.vertical = vertical;
        float density = getResources().getDisplayMetrics().density;
        // A 3 dp track and a 9 dp thumb: at density 3 that is 9 px and 27 px.
        trackWidth = 3 * density;
        thumbRadius = 9 * density;
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(trackWidth);
        progressPaint.setColor(Color.parseColor("#FF6B64"));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(trackWidth);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, 0, Color.parseColor("#33000000"));
        // Software layer, so the thumb paint's shadow layer is drawn for the circle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBarSide getLeftSeekBar() {
        return leftSeekBar;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setRange(float min, float max) {
        minProgress = min;
        maxProgress = max;
        // The current value is passed through setValue again once the bounds change; no listener
        // is told.
        leftSeekBar.setValue(leftSeekBar.getValue());
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgress(float value) {
        leftSeekBar.setValue(value);
        if (listener != null) {
            // With one thumb, its value goes out as both the left and the right value.
            listener.onRangeChanged(this, leftSeekBar.getValue(), leftSeekBar.getValue(), false);
        }
        invalidate();
    }

    public void setProgress(int value) {
        setProgress((float) value);
    }

    private float length() {
        // Usable travel: e.g. 300 px wide, no padding and a 27 px thumb radius give 246 px.
        return vertical ? getHeight() - getPaddingTop() - getPaddingBottom() - 2 * thumbRadius
                : getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Thickness fits the thumb plus a track width on each side, 54 + 18 = 72 px at density 3.
        // The long side defaults to 200 dp without padding, and resolveSize lets exact or smaller
        // limits from the parent win.
        int thick = (int) (2 * thumbRadius + 2 * trackWidth);
        int longSide = (int) (200 * getResources().getDisplayMetrics().density);
        int w = vertical ? thick + getPaddingLeft() + getPaddingRight() : longSide;
        int h = vertical ? longSide : thick + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float len = length();
        float f = leftSeekBar.fraction();
        if (vertical) {
            // The minimum is at the bottom.
            float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
            float bottom = getHeight() - getPaddingBottom() - thumbRadius;
            float top = bottom - len;
            // The thumb rises from the bottom as the fraction grows; fraction 0.5 on a 246 px
            // track sits 123 px above it.
            float thumb = bottom - len * f;
            canvas.drawLine(x, top, x, bottom, trackPaint);
            canvas.drawLine(x, thumb, x, bottom, progressPaint);
            canvas.drawCircle(x, thumb, thumbRadius, thumbPaint);
        } else {
            float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            float left = getPaddingLeft() + thumbRadius;
            // With the numbers above, fraction 0.5 puts the thumb centre at 27 + 123 = 150 px.
            float thumb = left + len * f;
            canvas.drawLine(left, y, left + len, y, trackPaint);
            canvas.drawLine(left, y, thumb, y, progressPaint);
            canvas.drawCircle(thumb, y, thumbRadius, thumbPaint);
        }
    }

    private float valueAt(MotionEvent e) {
        float len = length();
        // Before layout, or in a view too small for the thumb, there is no travel, so the value is
        // kept rather than dividing by a zero or negative length.
        if (len <= 0) {
            return leftSeekBar.getValue();
        }
        // The inverse of onDraw: a touch at x 150 on the 246 px track gives f = 123 / 246 = 0.5,
        // i.e. 50 on a 0..100 range.
        float f = vertical ? (getHeight() - getPaddingBottom() - thumbRadius - e.getY()) / len
                : (e.getX() - getPaddingLeft() - thumbRadius) / len;
        // Touches beyond either end pin the thumb to the minimum or maximum.
        f = Math.max(0f, Math.min(1f, f));
        return minProgress + f * (maxProgress - minProgress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while the thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    // isLeft is passed as true because only the left side exists.
                    listener.onStartTrackingTouch(this, true);
                }
                move(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Moving on UP as well means a plain tap sets the value where the finger lifts;
                // CANCEL also lands on its last position.
                move(event);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                // Other actions, such as extra pointers going down or up, fall to View's default
                // handling.
                return super.onTouchEvent(event);
        }
    }

    private void move(MotionEvent event) {
        leftSeekBar.setValue(valueAt(event));
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.getValue(), leftSeekBar.getValue(), true);
        }
        invalidate();
    }
}
