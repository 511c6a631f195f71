package com.hn.library.view.swipecards;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Events of a card stack. Directions are ItemTouchHelper's: 4 = left, 8 = right.
 */
public interface SwipeCardListener<T> {

    /**
     * While the top card is dragged: ratio is its horizontal travel relative to the swipe
     * threshold (negative to the left), direction the side it leans to.
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float direction, int type);

    /**
     * The top card left the stack towards type; its item was already taken out of the list.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T item, int type);

    default void onSwipeStart() {
    }

    /**
     * The last card was swiped away.
     */
    default void onAllSwiped() {
    }
}
