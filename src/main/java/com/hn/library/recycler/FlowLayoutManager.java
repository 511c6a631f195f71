/*
 * Places every adapter item in rows, keeping a running x and y, and moves all children together by
 * scrollOffset to scroll. onLayoutChildren rebuilds the whole layout from position 0 on each pass
 * and records totalHeight. scrollVerticallyBy and the compute methods read that value and
 * scrollOffset, so a layout must run before scrolling has any range.
 */
package com.hn.library.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new row when the next one does not fit (tag
 * lists). The rows scroll vertically when they are taller than the list; a wrap-content list
 * takes the height of all rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int scrollOffset;
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and re-added on each pass; every item is bound and attached, not
        // only the visible ones.
        detachAndScrapAttachedViews(recycler);
        // An empty adapter or a pre-layout pass clears the height and the scroll and leaves
        // nothing attached.
        if (getItemCount() == 0 || state.isPreLayout()) {
            totalHeight = 0;
            scrollOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // An item wraps only when it overflows and the row already holds something, so an item
            // wider than the row sits alone instead of leaving an empty row. For example, with
            // 300px of inner width and items of 120, 120 and 100, the third starts row two because
            // 240 + 100 > 300.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Subtracting scrollOffset keeps the current scroll position across a relayout.
            layoutDecoratedWithMargins(child, x, y - scrollOffset, x + w, y + h - scrollOffset);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight = y + rowHeight + getPaddingBottom();
        // If the content shrank below the old scroll, the offset is pulled back. E.g. total 800,
        // height 600 and offset 300 give maxOffset 200, so the offset drops to 200 and the
        // children move down by 100.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        if (scrollOffset > maxOffset) {
            int fix = scrollOffset - maxOffset;
            scrollOffset = maxOffset;
            offsetChildrenVertical(fix);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // Clamps the new offset to 0..maxOffset and returns only the part used, e.g. offset 180,
        // maxOffset 200 and dy 50 move by 20. The children shift opposite to dy.
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return totalHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
