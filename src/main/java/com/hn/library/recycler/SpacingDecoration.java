package com.hn.library.recycler;

/**
 * Even gap of the given px between the items of a list or grid (the same gap across and down).
 */
public class SpacingDecoration extends SpaceItemDecoration {

    public SpacingDecoration(int space) {
        super(space, space);
    }
}
