/*
 * Reports, each time scrolling settles, whether the last adapter item is fully visible, by calling
 * one of two abstract callbacks that a subclass supplies.
 */
package com.bellenor.live.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BottomReachScrollListener :RecyclerView.OnScrollListener() {

    private var isScrollingDown: Boolean = false


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lm: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Requires a LinearLayoutManager, since the cast throws otherwise. With an empty list
            // both sides are -1, so onReachBottom still fires; with 20 items it fires only when
            // position 19 is completely shown.
            if (lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1) {
                onReachBottom() //滚动到底
            } else {
                onLeaveBottom()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        isScrollingDown = dx > 0
    }

    abstract fun onLeaveBottom()
    abstract fun onReachBottom()
}
