package com.hn.library.recycler;

/**
 * Name of {@link GridSpacingItemDecoration} used by some mic-seat grids.
 */
public class GridSpaceItemDecoration extends GridSpacingItemDecoration {

    public GridSpaceItemDecoration(int spanCount, boolean includeEdge, int spacingDp) {
        super(spanCount, includeEdge, spacingDp);
    }
}
