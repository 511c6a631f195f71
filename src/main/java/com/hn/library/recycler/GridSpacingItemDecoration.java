package com.hn.library.recycler;

/**
 * Even spacing of a grid with spanCount columns; the spacing is given in dp. With includeEdge the
 * outer edges get the spacing too.
 */
public class GridSpacingItemDecoration extends SpaceItemDecoration {

    public GridSpacingItemDecoration(int spanCount, boolean includeEdge, int spacingDp) {
        super(spanCount, includeEdge, spacingDp);
    }

    /**
     * Column and row spacing in pixels, no outer edges.
     */
    public GridSpacingItemDecoration(int spanCount, int horizontalPx, int verticalPx) {
        super(horizontalPx, verticalPx, false, false, spanCount, false);
    }
}
