/*
 * Contract between the scroll layout and a list page: the page hands over its scrolling view, and
 * onShow and onHide do nothing by default.
 */
package com.bellenor.live.widget.scollorlayout;

import android.view.View;

/**
 * 可滚动布局和它里面的列表之间的约定
 */
public interface ScrollCallbacks {

    /**
     * 布局里的列表页面：交出真正滚动的 View（RecyclerView、ScrollView 等）
     */
    interface ScrollChild {
        View getScrollableView();

        default void onShow() {
        }

        default void onHide() {
        }
    }
}
