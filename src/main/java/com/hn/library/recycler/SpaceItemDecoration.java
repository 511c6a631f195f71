/*
 * Computes per-item offsets in one of three ways, chosen in getItemOffsets: an evenly shared grid
 * split when a span count is known, a single gap along a linear list, or a right-and-bottom gap
 * with optional leading edges. The public constructors only pick which flags reach the protected
 * one. Values are stored raw and turned into pixels on each call, from dp when spacingInDp is set.
 */
package com.hn.library.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between items, in pixels.
 * <ul>
 * <li>{@code (space)}: the gap after each item along the list direction.</li>
 * <li>{@code (horizontal, vertical[, includeEdge])}: a gap to the right of and below each item
 * (flow and grid layouts); in a grid the column gaps are shared evenly, and includeEdge also puts
 * the gaps on the outer edges.</li>
 * <li>{@code (spanCount, includeEdge, spacingDp)}: an even grid spacing given in dp.</li>
 * </ul>
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final boolean includeEdge;
    /**
     * Set only by the one-argument constructor.
     */
    private final boolean alongList;
    private final int spanCount;
    /**
     * When true, horizontal and vertical are dp and are multiplied by the screen density on each
     * call, e.g. 8dp at density 2.0 gives 16px.
     */
    private final boolean spacingInDp;

    public SpaceItemDecoration(int space) {
        this(space, space, false, true, 0, false);
    }

    public SpaceItemDecoration(int horizontal, int vertical) {
        this(horizontal, vertical, false, false, 0, false);
    }

    public SpaceItemDecoration(int horizontal, int vertical, boolean includeEdge) {
        this(horizontal, vertical, includeEdge, false, 0, false);
    }

    public SpaceItemDecoration(int spanCount, boolean includeEdge, int spacingDp) {
        this(spacingDp, spacingDp, includeEdge, false, spanCount, true);
    }

    protected SpaceItemDecoration(int horizontal, int vertical, boolean includeEdge, boolean alongList,
                                int spanCount, boolean spacingInDp) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.includeEdge = includeEdge;
        this.alongList = alongList;
        this.spanCount = spanCount;
        this.spacingInDp = spacingInDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        float density = spacingInDp ? parent.getResources().getDisplayMetrics().density : 1f;
        int h = Math.round(horizontal * density);
        int v = Math.round(vertical * density);
        // An explicit span count wins; otherwise a GridLayoutManager's own span count is used. Any
        // other manager gives 0 and skips the grid branch.
        int spans = spanCount > 0 ? spanCount : (lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 0);
        if (spans > 0) {
            // The column assumes every item fills exactly one span.
            int column = position % spans;
            if (includeEdge) {
                // With edges, each cell gets h + h/spans in total, so all gaps and both outer
                // edges equal h; e.g. spans 3 and h 30 give left/right of 30/10, 20/20 and 10/30.
                // Only the first row gets a top offset, but every row gets a bottom one.
                outRect.left = h - column * h / spans;
                outRect.right = (column + 1) * h / spans;
                if (position < spans) {
                    outRect.top = v;
                }
                outRect.bottom = v;
            } else {
                // Without edges, each cell gives up h × (spans − 1)/spans; e.g. spans 3 and h 30
                // give 0/20, 10/10 and 20/0. Every inner gap is then 30 and the outer edges are 0,
                // and rows after the first get v on top.
                outRect.left = column * h / spans;
                outRect.right = h - (column + 1) * h / spans;
                if (position >= spans) {
                    outRect.top = v;
                }
            }
            return;
        }
        if (alongList) {
            // A GridLayoutManager always has a span count, so it never reaches this branch. A
            // horizontal linear list gets its gap on the right; every other manager gets it below.
            boolean horizontalList = lm instanceof LinearLayoutManager
                    && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
            if (horizontalList) {
                outRect.right = h;
            } else {
                outRect.bottom = v;
            }
            return;
        }
        outRect.right = h;
        outRect.bottom = v;
        if (includeEdge) {
            boolean linear = lm instanceof LinearLayoutManager;
            boolean horizontalList = linear && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
            // The first item always gets the leading edges. In a vertical linear list every item
            // gets the left edge, and in a horizontal one every item gets the top edge; other
            // managers, such as a flow layout, give them to the first item only.
            outRect.left = position == 0 || (linear && !horizontalList) ? h : 0;
            outRect.top = position == 0 || horizontalList ? v : 0;
        }
    }
}
