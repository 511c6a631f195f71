/*
 * GridLayoutManager whose layout pass stops on IndexOutOfBoundsException, printing the stack
 * trace, and that turns predictive item animations off.
 */
package com.hn.library.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that catches the "Inconsistency detected" IndexOutOfBoundsException of a
 * layout pass (data changed without a matching notify) instead of crashing.
 */
public class HnGridLayoutManager extends GridLayoutManager {

    public HnGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public HnGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public HnGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The exception is printed and not rethrown; nothing else is done to recover.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass that predictive animations
        // need, so only the real layout runs.
        return false;
    }
}
