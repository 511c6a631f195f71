package com.hn.library.view.swipecards;

/**
 * {@link SwipeCardOptions} with swiping on, as the match screen creates it.
 */
public class SwipeManager extends SwipeCardOptions {

    public SwipeManager() {
        super(true);
    }
}
