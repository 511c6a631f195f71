/*
 * A NestedScrollView that passes each scroll position change to one optional listener after the
 * superclass has handled it; the arguments are the new and old horizontal and vertical scroll
 * offsets.
 */
package com.bellenor.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class HnMyScrollView extends NestedScrollView {
    private HnMyScrollView.OnScrollChangedListener scrollListener;

    public HnMyScrollView(Context context) {
        this(context, null);
    }

    public HnMyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnMyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the listener sees the view after its own scroll handling.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChanged(HnMyScrollView.OnScrollChangedListener listener) {
        // Only one listener is kept; a new one replaces the old, and null stops forwarding.
        scrollListener = listener;
    }

    public interface OnScrollChangedListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
