package com.hn.library.view.swipecards;

/**
 * Settings of a card stack: whether cards can be swiped, who hears the swipes, and how the cards
 * under the top one are shown.
 */
public class SwipeCardOptions {
    /** Cards drawn at once (the top one and those peeking out under it). */
    public static final int SHOW_COUNT = 3;
    /** Each card down the stack is this much smaller. */
    public static final float SCALE_GAP = 0.08f;
    /** Each card down the stack is moved down this many dp. */
    public static final int TRANSLATE_GAP_DP = 12;

    private boolean swipeEnabled;
    private SwipeCardListener swipeListener;
    private int visibleCount = SHOW_COUNT;

    public SwipeCardOptions(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean getSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public SwipeCardListener getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(SwipeCardListener swipeListener) {
        this.swipeListener = swipeListener;
    }
}
