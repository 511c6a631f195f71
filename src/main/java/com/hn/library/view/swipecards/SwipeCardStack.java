/*
 * ItemTouchHelper callback that lets only the top card of the stack be swiped, left or right, and
 * only while both its own allowSwipe flag and the options allow it. It shares dataList with the
 * adapter. A finished swipe removes the item at the card's position, refreshes the adapter so the
 * next card becomes the top, and then reports to the options' listener. While a card is swiped,
 * onChildDraw tilts it and brings the cards beneath towards their next place in step with its
 * travel.
 */
package com.hn.library.view.swipecards;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Swipe rules of a card stack: only the top card (position 0) can be swiped, left or right. A
 * swiped card's item is removed from the list shared with the adapter and the listener is told.
 * While a card is dragged it tilts, and the cards under it grow towards their next place.
 */
public class SwipeCardStack<T> extends ItemTouchHelper.Callback {
    protected final RecyclerView recyclerView;
    protected final List<T> dataList;
    protected final SwipeCardOptions options;
    private boolean allowSwipe = true;

    public SwipeCardStack(RecyclerView recyclerView, List<T> dataList, SwipeCardOptions options) {
        this.recyclerView = recyclerView;
        this.dataList = dataList;
        this.options = options;
    }

    /**
     * Blocks or allows swiping for a while (e.g. during an animation), on top of the options.
     */
    public void setAllowSwipe(boolean allow) {
        allowSwipe = allow;
    }

    public boolean canSwipe() {
        // Both conditions must hold; CardLayoutManager and SwipeTouchHelper also check this before
        // they start a swipe.
        return allowSwipe && options.getSwipeEnabled();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // There are no drag flags, so cards cannot be reordered, and any card other than position
        // 0 gets no swipe directions.
        int swipe = canSwipe() && viewHolder.getLayoutPosition() == 0 ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipe);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Dragging a card does not start a swipe by itself; the swipe begins only through
        // startSwipe, which CardLayoutManager calls on ACTION_DOWN of the top card.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && options.getSwipeListener() != null) {
            // Only the change into the swipe state is reported; leaving it is not.
            options.getSwipeListener().onSwipeStart();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The card's view is about to be rebound to another item, so its touch listener and tilt
        // are cleared first.
        viewHolder.itemView.setOnTouchListener(null);
        resetView(viewHolder.itemView);
        int position = viewHolder.getLayoutPosition();
        // A layout position of -1, or one past the end of the list, means the item is already
        // gone; nothing is removed or reported then.
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        T item = dataList.remove(position);
        if (recyclerView.getAdapter() != null) {
            // A full refresh makes CardLayoutManager lay the stack out again, which moves every
            // card up one place and gives the new top card its touch listener.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        SwipeCardListener<T> listener = options.getSwipeListener();
        if (listener != null) {
            // The listener runs after the removal, so the list it sees no longer holds the item;
            // onAllSwiped follows only when that removal emptied the list.
            listener.onSwiped(viewHolder, item, direction);
            if (dataList.isEmpty()) {
                listener.onAllSwiped();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        // Example: a 1000 px wide view with ItemTouchHelper's default threshold of 0.5 gives 500
        // px, so dX = 250 gives ratio 0.5 and a 7.5 degree tilt. The clamp caps the tilt at 15
        // degrees.
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float ratio = threshold <= 0 ? 0 : dX / threshold;
        ratio = Math.max(-1f, Math.min(1f, ratio));
        itemView.setRotation(ratio * 15f);
        // The cards below move up one place as the top card leaves.
        int count = recyclerView.getChildCount();
        float gap = SwipeCardOptions.TRANSLATE_GAP_DP * recyclerView.getResources().getDisplayMetrics().density;
        // Child 0 is the bottom card and the last child is the top one, in the order
        // CardLayoutManager adds them. level counts how far down a card is, and the loop bound
        // leaves out the top card.
        for (int i = 0; i < count - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = count - 1 - i;
            if (level > 0 && level < options.getVisibleCount()) {
                float progress = Math.abs(ratio);
                // With ratio 0.5, the card at level 1 goes from a scale of 0.92 to 1 - 0.08 * 0.5
                // = 0.96, and keeps half of its 12 dp offset.
                child.setScaleX(1 - SwipeCardOptions.SCALE_GAP * (level - progress));
                child.setScaleY(1 - SwipeCardOptions.SCALE_GAP * (level - progress));
                child.setTranslationY(gap * (level - progress));
            }
        }
        SwipeCardListener<T> listener = options.getSwipeListener();
        // Nothing is reported while the card rests at its starting place, where ratio is 0.
        if (listener != null && ratio != 0) {
            listener.onSwiping(viewHolder, ratio, ratio < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT,
                    ratio < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Clears the tilt once the helper is done with the card, whether it was let go or swiped
        // away.
        resetView(viewHolder.itemView);
    }

    private static void resetView(View view) {
        view.setRotation(0f);
    }
}
