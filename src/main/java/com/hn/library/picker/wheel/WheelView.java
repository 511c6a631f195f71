/*
 * Draws a vertical picker by laying out a LinearLayout column of adapter item views on each draw
 * and painting it shifted so the current item sits in the middle, then scrolls by changing
 * scrollingOffset. A GestureDetector sends drags straight to doScroll and flings to a Scroller
 * that scrollRunnable replays frame by frame; when motion ends, justify animates the remainder to
 * the nearest item. doScroll turns each whole item height of offset into a new current item
 * through setCurrentItem, which notifies change listeners. Item height is measured once from the
 * adapter and cached until the adapter is replaced or invalidated.
 */
package com.hn.library.picker.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.hn.library.picker.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker. It shows visibleItems item views from its adapter with the current one
 * in the middle between two lines; it is dragged or flung and always settles on a whole item.
 * Change listeners hear each new current item, scroll listeners the start and end of a scroll.
 */
public class WheelView extends View {
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Duration in ms of justify scrolls and animated setCurrentItem calls.
     */
    private static final int SCROLL_DURATION = 400;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean cyclic;
    /**
     * Height of one row in px; 0 means not yet measured, which makes doScroll ignore drags.
     */
    private int itemHeight;

    /** Drag offset of the items from the rest position, in px (positive = moved down). */
    private int scrollingOffset;
    private boolean isScrollingPerformed;
    private final Scroller scroller;
    /**
     * Last Scroller y, so each frame scrolls by the difference from the previous one.
     */
    private int lastScrollY;
    private final GestureDetector gestureDetector;

    private LinearLayout itemsLayout;
    /**
     * Index of the top row in itemsLayout; it can be negative or past the end, where blank rows
     * fill in.
     */
    private int firstItem;
    /** Item views by (unwrapped) index, kept while they stay near the shown range. */
    private final SparseArray<View> itemViews = new SparseArray<>();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    /**
     * A content change rebuilds the rows but keeps the item height; an invalidation remeasures it
     * too.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            // Scroller y grows with the scroll distance while a positive offset moves items down,
            // so the difference is taken the other way round.
            int delta = lastScrollY - y;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // While the Scroller still runs, the runnable reposts itself for the next frame.
            if (more && !scroller.isFinished()) {
                post(this);
            } else if (Math.abs(scrollingOffset) > 1) {
                justify();
            } else {
                scrollingOffset = 0;
                finishScrolling();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context, new DecelerateInterpolator());
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch during an animated scroll stops it where it is.
                if (isScrollingPerformed) {
                    scroller.forceFinished(true);
                    removeCallbacks(scrollRunnable);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is positive when the finger moves up, so it is negated to move the
                // items up with it.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // Integer.MAX_VALUE bounds leave the fling unlimited; doScroll clamps at the ends.
                int maxY = 0x7FFFFFFF;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -maxY, maxY);
                removeCallbacks(scrollRunnable);
                post(scrollRunnable);
                return true;
            }
        });
    }

    // ------------------------------------------------------------------ settings

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        // Values below 1 become 1; a new layout pass is needed since the height depends on the
        // count.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Clamps the current item into the new adapter's range, to 0 when it is empty; listeners
        // are not told.
        if (currentItem >= itemsCount()) {
            currentItem = Math.max(0, itemsCount() - 1);
        }
        // Remeasures the item height, since the new adapter's views may differ.
        invalidateWheel(true);
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidateWheel(false);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * @param animated scroll to the item instead of jumping
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps on a cyclic wheel, e.g. -1 with 10 items gives 9; a non-cyclic wheel ignores
            // out-of-range indexes.
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            return;
        }
        // Needs a measured height; the Scroller then moves steps item heights and doScroll updates
        // the current item as rows pass. With height 0 the call jumps instead.
        if (animated && itemHeight > 0) {
            int steps = index - currentItem;
            startScrolling();
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, steps * itemHeight, SCROLL_DURATION);
            removeCallbacks(scrollRunnable);
            post(scrollRunnable);
            return;
        }
        // A jump drops any partial drag, and listeners hear the change at once.
        scrollingOffset = 0;
        int old = currentItem;
        currentItem = index;
        notifyChangingListeners(old, currentItem);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates a copy so a listener may add or remove listeners while being notified.
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
            l.onChanged(this, oldValue, newValue);
        }
    }

    /**
     * Drops the built item views; with clearCaches the measured item height too.
     */
    public void invalidateWheel(boolean clearCaches) {
        itemViews.clear();
        if (clearCaches) {
            itemHeight = 0;
        }
        if (itemsLayout != null) {
            itemsLayout.removeAllViews();
        }
        // Also drops any partial drag, so the wheel redraws at rest.
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    // ------------------------------------------------------------------ items

    /**
     * Rebuilds the column of item views around the current item (one extra above and below for
     * the drag).
     */
    private void buildItems(int width) {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        itemsLayout.removeAllViews();
        // half is one more than the rows above the middle; e.g. 5 visible items give half 3 and
        // rows current-3 to current+3, seven in all.
        int half = visibleItems / 2 + 1;
        firstItem = currentItem - half;
        int last = currentItem + half;
        for (int i = itemViews.size() - 1; i >= 0; i--) {
            int key = itemViews.keyAt(i);
            // Cached views more than half rows outside the built range are released; nearer ones
            // are reused on the next build.
            if (key < firstItem - half || key > last + half) {
                itemViews.removeAt(i);
            }
        }
        for (int i = firstItem; i <= last; i++) {
            View v = itemViews.get(i);
            if (v == null) {
                v = itemView(i);
                itemViews.put(i, v);
            }
            // addView throws for a view that still has a parent, so any parent is cleared first.
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            // Every row is one item height, so blank rows keep the column aligned.
            itemsLayout.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Laid out off-screen at the given width with free height; onDraw then paints it onto the
        // canvas.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
    }

    private View itemView(int index) {
        int count = itemsCount();
        View view = null;
        // A cyclic wheel wraps, e.g. index 12 of 10 items shows item 2; a non-cyclic one uses the
        // adapter's empty item or a blank view outside the range.
        if (count > 0 && (cyclic || (index >= 0 && index < count))) {
            view = viewAdapter.getItem(((index % count) + count) % count, null, itemsLayout);
        } else if (viewAdapter != null) {
            view = viewAdapter.getEmptyItem(null, itemsLayout);
        }
        if (view == null) {
            view = new View(getContext());
        }
        return view;
    }

    private int measureItemHeight(int width) {
        // Measured only once; with no items it stays 0 until an adapter with items arrives.
        if (itemHeight > 0 || itemsCount() == 0) {
            return itemHeight;
        }
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        // The current item, clamped into range, is measured and taken as the height of every row.
        View v = viewAdapter.getItem(Math.min(Math.max(currentItem, 0), itemsCount() - 1), null, itemsLayout);
        if (v == null) {
            return itemHeight;
        }
        if (v.getLayoutParams() == null) {
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A width of 0 or less is measured unspecified.
        v.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = v.getMeasuredHeight();
        return itemHeight;
    }

    // ------------------------------------------------------------------ measure and draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int ih = measureItemHeight(width - getPaddingLeft() - getPaddingRight());
        if (ih <= 0) {
            // Falls back to 40 dp per row when no item could be measured, so the view still gets a
            // height.
            ih = (int) (40 * getResources().getDisplayMetrics().density);
        }
        // e.g. 5 rows of 40 px with no padding ask for 200 px.
        int desired = ih * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsCount() == 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Rows are rebuilt on every draw so they follow currentItem and the drag.
        buildItems(width);
        // When itemHeight is unknown the row height is averaged over the built column.
        int ih = itemHeight > 0 ? itemHeight : (itemsLayout.getChildCount() > 0
                ? itemsLayout.getMeasuredHeight() / itemsLayout.getChildCount() : 0);
        int center = getHeight() / 2;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // The current item is child (currentItem - firstItem); its middle goes to the view's middle.
        int top = center - (currentItem - firstItem) * ih - ih / 2 + scrollingOffset;
        // e.g. height 200, row 40, currentItem 5, firstItem 2: top = 100 - 120 - 20 = -40, so row
        // 3 spans 80 to 120 and its middle lands at 100.
        canvas.translate(getPaddingLeft(), top);
        itemsLayout.draw(canvas);
        canvas.restore();
        // The two lines mark the top and bottom of the middle row.
        canvas.drawLine(0, center - ih / 2f, getWidth(), center - ih / 2f, linePaint);
        canvas.drawLine(0, center + ih / 2f, getWidth(), center + ih / 2f, linePaint);
    }

    // ------------------------------------------------------------------ scrolling

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            // Consumes touches even when disabled or empty, so they are not passed on.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Keeps a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // On finger lift with the Scroller idle, a drag left between items is snapped; after a
        // fling, scrollRunnable snaps when it ends.
        if (!handled && event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            justify();
        } else if (event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished() && isScrollingPerformed) {
            justify();
        }
        return true;
    }

    private void startScrolling() {
        // Listeners hear one start per scroll, however many drags or frames feed it.
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    /**
     * Moves the items by delta px; whole items scrolled past change the current item.
     */
    private void doScroll(int delta) {
        // Without a measured height no movement is possible.
        if (itemHeight <= 0) {
            return;
        }
        scrollingOffset += delta;
        int count = itemsCount();
        // Integer division truncates toward zero, so the item changes only after a full height;
        // e.g. offset 95 with height 40 gives steps 2, pos current-2 and 15 px left over.
        int steps = scrollingOffset / itemHeight;
        int pos = currentItem - steps;
        if (cyclic && count > 0) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            // At an end of a non-cyclic wheel the steps are cut to what fits, and pos stops at the
            // first or last item.
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        // Saved because setCurrentItem resets scrollingOffset to 0.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }
        scrollingOffset = offset - steps * itemHeight;
        if (!cyclic) {
            // Past the ends the drag can move at most one item height further.
            if (currentItem == 0 && scrollingOffset > itemHeight) {
                // Example: at item 0 with height 40, a drag of 70 px down is held at 40 px.
                scrollingOffset = itemHeight;
            } else if (currentItem == count - 1 && scrollingOffset < -itemHeight) {
                scrollingOffset = -itemHeight;
            }
        }
        // Folds a large positive offset into the range from one to two view heights.
        if (scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    /**
     * Settles on the nearest whole item.
     */
    private void justify() {
        if (itemHeight <= 0) {
            finishScrolling();
            return;
        }
        int offset = scrollingOffset;
        int target = 0;
        // Past half an item the wheel moves on; e.g. height 40 and offset 25 give target 40, so 15
        // px more are scrolled and doScroll then steps to the previous item.
        if (Math.abs(offset) > itemHeight / 2) {
            target = offset > 0 ? itemHeight : -itemHeight;
            int next = currentItem - (offset > 0 ? 1 : -1);
            // At an end of a non-cyclic wheel it springs back to the current item instead.
            if (!cyclic && (next < 0 || next >= itemsCount())) {
                target = 0;
            }
        }
        int distance = offset - target;
        if (distance == 0) {
            if (target != 0) {
                // The offset is exactly one item height here, so doScroll(0) turns it into a
                // change of current item.
                doScroll(0);
            }
            scrollingOffset = 0;
            finishScrolling();
            return;
        }
        startScrolling();
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, SCROLL_DURATION);
        removeCallbacks(scrollRunnable);
        post(scrollRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps a pending scroll frame from running after the view leaves the window.
        removeCallbacks(scrollRunnable);
    }
}
