package com.hn.library.view.swipecards.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.view.swipecards.SwipeCardStack;

/**
 * ItemTouchHelper of a card stack. Besides dragging, the top card can be sent away from code
 * (a like or dislike button) with {@link #swipeByDirection(int)}.
 */
public class SwipeTouchHelper extends ItemTouchHelper {
    private final SwipeCardStack<?> stack;

    public SwipeTouchHelper(SwipeCardStack<?> stack) {
        super(stack);
        this.stack = stack;
    }

    public SwipeCardStack<?> getStack() {
        return stack;
    }

    /**
     * Flies the top card out to the left (4) or right (8) and then handles it like a dragged
     * swipe.
     */
    public void swipeByDirection(final int direction) {
        final RecyclerView rv = stack.getRecyclerView();
        if (rv == null || !stack.canSwipe()) {
            return;
        }
        final RecyclerView.ViewHolder holder = rv.findViewHolderForLayoutPosition(0);
        if (holder == null) {
            return;
        }
        View view = holder.itemView;
        float distance = rv.getWidth() * 1.5f * (direction == ItemTouchHelper.LEFT ? -1 : 1);
        view.animate().translationX(distance).rotation(direction == ItemTouchHelper.LEFT ? -15f : 15f)
                .setDuration(300).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        holder.itemView.animate().setListener(null);
                        holder.itemView.setTranslationX(0f);
                        holder.itemView.setRotation(0f);
                        stack.onSwiped(holder, direction);
                    }
                }).start();
    }
}
