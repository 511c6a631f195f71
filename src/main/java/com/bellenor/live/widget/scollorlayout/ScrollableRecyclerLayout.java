/*
 * Adds nothing to ScrollableViewPagerLayout: both constructors pass straight through, so scrolling
 * and listeners behave the same.
 */
package com.bellenor.live.widget.scollorlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 头部加单个列表的可滚动布局，滚动规则同 {@link ScrollableViewPagerLayout}
 */
public class ScrollableRecyclerLayout extends ScrollableViewPagerLayout {

    public ScrollableRecyclerLayout(Context context) {
        super(context);
    }

    public ScrollableRecyclerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
