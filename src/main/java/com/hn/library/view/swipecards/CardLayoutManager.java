/*
 * Positions the cards of a swipe stack. Every card is centred in the RecyclerView, and each card
 * further down is scaled and shifted so that only a few edges show. Each layout pass re-adds the
 * first visibleCount items from scratch, bottom first. Only the top card gets a touch listener,
 * which hands the touch to the SwipeTouchHelper; the helper's stack callback then decides whether
 * the card can be swiped.
 */
package com.hn.library.view.swipecards;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.view.swipecards.utils.SwipeTouchHelper;

/**
 * Lays the cards on top of each other, position 0 on top, each lower card a little smaller and
 * lower so a few peek out. A touch on the top card starts its swipe.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private final SwipeTouchHelper touchHelper;
    private final SwipeCardOptions options;

    public CardLayoutManager(SwipeTouchHelper touchHelper, SwipeCardOptions options) {
        this.touchHelper = touchHelper;
        this.options = options;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attaching the helper here is what lets touches and startSwipe drive swipes on this
        // RecyclerView.
        touchHelper.attachToRecyclerView(view);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass starts with no views attached, so positions, scales and listeners are all set
        // afresh.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        // Example: 10 items with visibleCount 3 show positions 2, 1 and 0; 2 items show just two
        // cards.
        int shown = Math.min(count, options.getVisibleCount());
        // Added bottom card first, so the top card (position 0) is drawn last.
        for (int position = shown - 1; position >= 0; position--) {
            final View view = recycler.getViewForPosition(position);
            addView(view);
            float gap = SwipeCardOptions.TRANSLATE_GAP_DP * view.getResources().getDisplayMetrics().density;
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - w) / 2;
            int top = (getHeight() - h) / 2;
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            // Clears any tilt that a swipe left on a reused view.
            view.setRotation(0f);
            // Position 2, for example, is scaled to 1 - 0.08 * 2 = 0.84 and moved down 24 dp.
            view.setScaleX(1 - SwipeCardOptions.SCALE_GAP * position);
            view.setScaleY(1 - SwipeCardOptions.SCALE_GAP * position);
            view.setTranslationY(gap * position);
            if (position == 0) {
                view.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper.getStack().canSwipe()) {
                        RecyclerView rv = touchHelper.getStack().getRecyclerView();
                        RecyclerView.ViewHolder holder = rv.getChildViewHolder(v);
                        // The stack does not start a swipe from dragging alone, so the swipe is
                        // started here; returning false lets the card's own touch handling still
                        // run.
                        touchHelper.startSwipe(holder);
                    }
                    return false;
                });
            } else {
                // Views are reused across positions, so a lower card must lose any listener it had
                // while it was the top card.
                view.setOnTouchListener(null);
            }
        }
    }
}
