package com.hn.library.recycler;

/**
 * Item gaps under the name some list screens import; the same as {@link SpaceItemDecoration}.
 */
public class HolderClickListener extends SpaceItemDecoration {

    public HolderClickListener(int horizontal, int vertical, boolean includeEdge) {
        super(horizontal, vertical, includeEdge);
    }
}
