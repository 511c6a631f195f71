/*
 * Draws a vertical list of text rows and turns drags, flings and taps into a scroll position that
 * always ends on a whole row. offset holds the position: scrollBy moves it, and the settle task
 * feeds Scroller steps into scrollBy frame by frame. snap then rounds offset to the nearest row,
 * wraps it into the item range and tells the listener when the row changed. onDraw places the rows
 * from offset alone, so any change only needs a redraw.
 */
package com.hn.library.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * Text wheel picker: itemsVisibleCount rows with the selected one in the middle, larger and
 * darker, between two lines. It is dragged or flung, settles on a whole row and then tells the
 * {@link OnItemSelectedListener}. With cyclic on, the rows wrap around.
 */
public class WheelPickView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int visibleCount = 5;
    /**
     * Index of the settled row; only snap, setAdapter and setCurrentItem change it.
     */
    private int currentItem;
    /** Scroll position in px: currentItem * itemHeight plus the drag within a row. */
    private float offset;
    private final float itemHeight;
    /**
     * Scroller value already applied, so each frame adds only the difference.
     */
    private int lastScrollY;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                // Scroller counts from 0 in absolute values, so scrollBy gets only the change
                // since the last frame.
                scrollBy(y - lastScrollY);
                lastScrollY = y;
                // Reposts itself each frame until the scroller is done, then snaps, which may
                // start one more short animation.
                post(this);
            } else {
                snap();
            }
        }
    };

    public WheelPickView(Context context) {
        this(context, null);
    }

    public WheelPickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        itemHeight = 40 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * sp);
        textPaint.setColor(Color.parseColor("#AAAAAA"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(17 * sp);
        centerPaint.setColor(Color.parseColor("#333333"));
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(Math.max(1f, density));
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any fling or settle animation, so the finger takes over from
                // the current position.
                scroller.forceFinished(true);
                removeCallbacks(settle);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // GestureDetector gives an upward finger movement as a positive distance, so
                // dragging up raises offset and brings later rows to the middle.
                scrollBy(dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                lastScrollY = 0;
                // The velocity is negated to match the sign used by onScroll; the wide bounds
                // leave it to scrollBy to hold a non-cyclic wheel in range.
                scroller.fling(0, 0, 0, (int) -vy, 0, 0, -100000, 100000);
                post(settle);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on a row above or below the middle moves it to the middle.
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight);
                animateTo(offset + rows * itemHeight);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = count();
        // Keeps the current row inside the new item count; with no items it falls to 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        offset = currentItem * itemHeight;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An even count becomes the next odd one so that one row sits in the middle: 4 gives 5,
        // and 0 or less gives 1.
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            currentItem = 0;
            offset = 0;
            return;
        }
        // The index is clamped rather than wrapped even when the wheel is cyclic, and the listener
        // is not told.
        currentItem = Math.max(0, Math.min(index, count - 1));
        offset = currentItem * itemHeight;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void scrollBy(float dy) {
        int count = count();
        if (count == 0) {
            return;
        }
        offset += dy;
        if (!cyclic) {
            // Only a non-cyclic wheel is held between the first and last row; a cyclic offset may
            // run past either end, or below zero, until snap wraps it.
            offset = Math.max(0, Math.min(offset, (count - 1) * itemHeight));
        }
        invalidate();
    }

    private void animateTo(float target) {
        scroller.forceFinished(true);
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, Math.round(target - offset), 250);
        post(settle);
    }

    private void snap() {
        int count = count();
        if (count == 0) {
            return;
        }
        // Example: 40 px rows, 10 items and offset 430 give a target of 440, more than half a
        // pixel away, so the wheel animates there and snap runs again at the end.
        float target = Math.round(offset / itemHeight) * itemHeight;
        if (Math.abs(target - offset) > 0.5f) {
            animateTo(target);
            return;
        }
        offset = target;
        int index = Math.round(offset / itemHeight);
        // On that second pass, offset 440 gives index 11, which wraps to 1, and offset is reset to
        // 40 so it stays within one turn. The double modulo also wraps negative indexes, so -1
        // gives 9.
        index = ((index % count) + count) % count;
        offset = index * itemHeight;
        boolean changed = index != currentItem;
        currentItem = index;
        invalidate();
        // Only a settle on a different row is reported.
        if (listener != null && changed) {
            listener.onItemSelected(index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits exactly visibleCount rows plus padding; the width is left to the
        // parent's spec.
        int h = (int) (itemHeight * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }
        float pos = offset / itemHeight;
        // middle is the row at or above the centre, and shift is how many px the wheel has moved
        // past it.
        int middle = (int) Math.floor(pos);
        float shift = (pos - middle) * itemHeight;
        // One row beyond the visible count is drawn on each side, so rows sliding in at the edges
        // appear; 5 visible rows draw rows -3 to 3.
        int half = visibleCount / 2 + 1;
        float x = getWidth() / 2f;
        for (int i = -half; i <= half; i++) {
            int index = middle + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenter = centerY + i * itemHeight - shift;
            // The row whose centre lies within half a row of the middle gets the larger, darker
            // paint.
            boolean selected = Math.abs(rowCenter - centerY) < itemHeight / 2f;
            Paint p = selected ? centerPaint : textPaint;
            Paint.FontMetrics fm = p.getFontMetrics();
            Object item = adapter.getItem(index);
            // Subtracting the average of ascent and descent puts the text's vertical centre on the
            // row centre.
            canvas.drawText(item == null ? "" : item.toString(), x, rowCenter - (fm.ascent + fm.descent) / 2f, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            // Keeps a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A plain drag ends with neither a fling nor a tap, so nothing else would settle it;
        // flings and taps settle through the settle task instead.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()
                && !handled) {
            snap();
        }
        // Always takes the event so that the whole gesture stays with the wheel.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting settle task once the view leaves the window.
        removeCallbacks(settle);
    }
}
