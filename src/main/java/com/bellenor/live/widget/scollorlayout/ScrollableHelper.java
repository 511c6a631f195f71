/*
 * Remembers the current ScrollChild and tells whether its scrolling view is at the top, which
 * ScrollableViewPagerLayout uses to decide when the header may expand.
 */
package com.bellenor.live.widget.scollorlayout;

import android.view.View;

/**
 * 记着可滚动布局当前是哪个列表在滚动，头部只有在列表回到顶部时才随手势展开
 */
public class ScrollableHelper {
    private ScrollCallbacks.ScrollChild mScrollChild;

    public void setCurrentScrollChild(ScrollCallbacks.ScrollChild child) {
        this.mScrollChild = child;
    }

    /**
     * 页面实现了 {@link ScrollCallbacks.ScrollChild} 时才会记下
     */
    public void setCurrentScrollableContainer(Object container) {
        // Objects that are not a ScrollChild leave the previous child in place rather than
        // clearing it.
        if (container instanceof ScrollCallbacks.ScrollChild) {
            mScrollChild = (ScrollCallbacks.ScrollChild) container;
        }
    }

    public void setScrollableContainer(Object container) {
        setCurrentScrollableContainer(container);
    }

    public void setFragment(Object fragment) {
        setCurrentScrollableContainer(fragment);
    }

    /**
     * 当前列表已经滚到顶部（没有列表时也算）
     */
    public boolean isTop() {
        View view = mScrollChild == null ? null : mScrollChild.getScrollableView();
        // A view that can't scroll further up counts as at top, as does a missing child or a null
        // view.
        return view == null || !view.canScrollVertically(-1);
    }
}
