/*
 * Draws a horizontal seek bar whose thumb position maps progress linearly between min and max, and
 * lets a touch drag set that value. Touch events go through moveTo, which turns the finger's x
 * into a fraction of the track, clamps it, stores it through setProgress and reports it to the
 * listener. onDraw reads the same progress through thumbX. The dragging flag is set on down and
 * cleared on up or cancel; it both enlarges the thumb and shows a rounded bubble with the rounded
 * value above it. Range changes go through ConfigBuilder.build, which applies min and max before
 * re-clamping progress.
 */
package com.hn.library.progressbar.seek;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar between min and max with a bubble over the thumb showing the whole-number value while
 * it is dragged. Set the range and start value with {@link #getConfigBuilder()}.
 */
public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {
        /**
         * progress is the float value rounded to the nearest int and progressFloat is the raw
         * value; fromUser is true for every call made by this class, since only touch moves
         * notify.
         */
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubbleRect = new RectF();
    /**
     * Pixels per dp, read once; every size in drawing, measuring and the track insets is a dp
     * count times this.
     */
    private final float density;
    private float min = 0f;
    private float max = 100f;
    /**
     * Kept within [min, max] by setProgress; it starts at 0, which lies in the default 0 to 100
     * range.
     */
    private float progress;
    private boolean dragging;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        int accent = Color.parseColor("#FF6B64");
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        secondPaint.setColor(accent);
        secondPaint.setStrokeWidth(3 * density);
        secondPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(accent);
        bubblePaint.setColor(accent);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Settings that take effect on {@link ConfigBuilder#build()}.
     */
    public class ConfigBuilder {
        /**
         * The builder starts from the view's values at the moment it is created, so a setting left
         * untouched keeps its current value when build runs.
         */
        private float cMin = min;
        private float cMax = max;
        private float cProgress = progress;

        public ConfigBuilder min(float min) {
            cMin = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            cMax = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            cProgress = progress;
            return this;
        }

        public void build() {
            min = cMin;
            // A max below min is raised to min, giving an empty range, and thumbX then puts the
            // thumb at the track's left end. The order matters: min and max are set before
            // setProgress clamps against them.
            max = Math.max(cMin, cMax);
            setProgress(cProgress);
        }
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public int getProgress() {
        // Rounds half up, e.g. 49.5 gives 50 and 49.4 gives 49.
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float value) {
        // Clamps to the range, e.g. with 0 to 100 a value of 130 stores 100 and -5 stores 0; no
        // listener is called from here.
        progress = Math.max(min, Math.min(max, value));
        invalidate();
    }

    private float thumbRadius() {
        // The radius is 10dp while dragged and 8dp otherwise. The 10dp track inset and the 10dp
        // drawing baseline match the larger radius, so the thumb is never clipped at the ends.
        return (dragging ? 10 : 8) * density;
    }

    private float bubbleHeight() {
        return 24 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the bubble (24dp), its 6dp gap above the thumb and the 20dp diameter of
        // the dragged thumb, plus vertical padding. The width uses the suggested minimum as its
        // wanted size, so a wrap-content width gets only that minimum.
        int h = (int) (bubbleHeight() + 6 * density + 2 * 10 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + 10 * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 10 * density;
    }

    private float thumbX() {
        float range = max - min;
        // Fraction of the range, e.g. min 0, max 100 and progress 25 give 0.25. With a track from
        // 30px to 330px the thumb centre is then at 30 + 300 × 0.25 = 105px. An empty range gives
        // 0, so there is no division by zero.
        float f = range <= 0 ? 0 : (progress - min) / range;
        return trackLeft() + (trackRight() - trackLeft()) * f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track line runs 10dp above the bottom padding, the dragged thumb radius, leaving the
        // space reserved in onMeasure above it for the bubble.
        float cy = getHeight() - getPaddingBottom() - 10 * density;
        float x = thumbX();
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, trackPaint);
        // The stretch of track from the left end up to the thumb is overdrawn in the accent paint
        // to show the filled part.
        canvas.drawLine(trackLeft(), cy, x, cy, secondPaint);
        canvas.drawCircle(x, cy, thumbRadius(), thumbPaint);
        if (dragging) {
            String text = String.valueOf(getProgress());
            // The bubble is at least as wide as it is tall, so a one-digit value gives a circle;
            // wider text grows it by 6dp on each side.
            float w = Math.max(bubbleHeight(), textPaint.measureText(text) + 12 * density);
            float bottom = cy - thumbRadius() - 6 * density;
            bubbleRect.set(x - w / 2f, bottom - bubbleHeight(), x + w / 2f, bottom);
            canvas.drawRoundRect(bubbleRect, bubbleHeight() / 2f, bubbleHeight() / 2f, bubblePaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting the mean of ascent (negative) and descent moves the baseline so the
            // glyphs are centred on the bubble's middle.
            canvas.drawText(text, x, bubbleRect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture while the thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                dragging = true;
                // A tap jumps the thumb straight to the finger; the drag does not have to start on
                // the thumb.
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release point is applied as a final move before dragging is cleared. The
                // listener sees it with fromUser true, and the next draw shows the small thumb
                // without the bubble.
                moveTo(event.getX());
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float width = trackRight() - trackLeft();
        // Finger x becomes a fraction of the track, clamped to 0..1 so a finger past either end
        // pins the value there. For example, a track from 30px to 330px and x = 180 give 0.5,
        // which with 0 to 100 sets 50. The listener runs on every touch step, even when the value
        // did not change.
        float f = width <= 0 ? 0 : (x - trackLeft()) / width;
        f = Math.max(0f, Math.min(1f, f));
        setProgress(min + f * (max - min));
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), progress, true);
        }
    }
}
