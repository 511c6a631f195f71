package com.hn.library.recycler;

/**
 * Name of {@link SpaceItemDecoration} with horizontal and vertical gaps, used by some screens.
 */
public class SpacingItemDecoration extends SpaceItemDecoration {

    public SpacingItemDecoration(int horizontal, int vertical, boolean includeEdge) {
        super(horizontal, vertical, includeEdge);
    }
}
