package com.hn.library.refresh;

import android.view.View;

/**
 * Callbacks of {@link PtrFrameLayout}. Only {@link #onRefreshBegin} must be written; by default a
 * pull is allowed while the content is at its top, and a load-more start does nothing.
 */
public interface PtrHandler {

    /**
     * Asked before a pull-down starts moving the content.
     */
    default boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrRefreshHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * Asked before a pull-up (mode LOAD_MORE or BOTH) starts moving the content.
     */
    default boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return PtrRefreshHandler.checkContentCanBePulledUp(frame, content, footer);
    }

    void onRefreshBegin(PtrFrameLayout frame);

    default void onLoadMoreBegin(PtrFrameLayout frame) {
    }
}
