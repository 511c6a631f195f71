/*
 * RecyclerView that, unless its width is exact, measures with an almost unbounded width so its
 * horizontal content decides the width.
 */
package com.hn.library.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal counterpart of {@link HnMeaRecyclerView}: a wrap-content width takes all items, not
 * capped by the parent.
 */
public class HnMeaHorizontalRecyclerView extends RecyclerView {

    public HnMeaHorizontalRecyclerView(Context context) {
        super(context);
    }

    public HnMeaHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HnMeaHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An EXACTLY width is kept. Any other spec becomes AT_MOST with Integer.MAX_VALUE >> 2, a
        // bound that never caps the items yet still fits a MeasureSpec's size bits.
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY) {
            widthSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
