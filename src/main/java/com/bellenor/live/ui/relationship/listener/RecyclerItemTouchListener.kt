/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks for subclasses. Each
 * event that reaches either touch hook goes to one GestureDetectorCompat. Its callback finds the
 * child view under the touch point and passes that child's ViewHolder to onItemClick or
 * onItemLongClick. Touches over empty space raise nothing.
 */
package com.bellenor.live.ui.relationship.listener

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerItemTouchListener(private val recyclerView: RecyclerView) : RecyclerView.OnItemTouchListener {
    private val gestureDetector = GestureDetectorCompat(recyclerView.context, GestureCallback())
    abstract fun onItemClick(vh: RecyclerView.ViewHolder?)
    abstract fun onItemLongClick(vh: RecyclerView.ViewHolder?)
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        gestureDetector.onTouchEvent(e)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // Returning false never claims the gesture, so scrolling and child views still receive
        // every event while detection runs alongside them.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    inner class GestureCallback : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            if (child != null) {
                onItemClick(recyclerView.getChildViewHolder(child))
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            if (child != null) {
                onItemLongClick(recyclerView.getChildViewHolder(child))
            }
        }
    }
}
