/*
 * Lays out every item at the top-left corner as a stack of cards, replacing LinearLayoutManager's
 * normal placement. Positions 0 to 2 get dp-based offsets, while later positions are added and
 * measured but receive no layoutDecorated call. Every item except the last is scaled to 0.8.
 * Exceptions during layout and vertical scrolling are caught and printed.
 */
package com.hn.library.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.utils.DeviceUtils

class HnLinearLayoutCardManager : LinearLayoutManager {
    /**
     * Used only for dp conversion, and a null context makes every offset 0.
     */
    private var context: Context?

    constructor(context: Context?) : super(context) {
        this.context = context
    }

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        this.context = context
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        this.context = context
    }

    /**
     * dp转px
     * @param i dp
     * @return 对应的px
     */
    private fun dpToPx(i: Int): Int {
        return if (context != null) DeviceUtils.dp2px(context!!.resources, i)
            .toInt() else 0
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // The superclass layout runs first, then all of its views are scrapped and every
            // adapter item is attached, not only the visible ones.
            super.onLayoutChildren(recycler, state)
            if (recycler == null) return
            // 清除所有Item
            detachAndScrapAttachedViews(recycler)

            // 获取ViewHolder数量
            val itemCount = itemCount

            for (i in 0..<itemCount) {
                // 获取该位置的View
                val view = recycler.getViewForPosition(i)
                // 将View加入到RecyclerView
                addView(view)
                // 测量View
                measureChildWithMargins(view, 0, 0)
                // 计算ItemView的宽高
                val width = getDecoratedMeasuredWidth(view)
                val height = getDecoratedMeasuredHeight(view)
                when (i) {
                    // Only the top moves down 16dp while the bottom stays at the measured height.
                    // For example, at density 2 with a height of 200px, the card spans 32 to 200.
                    0 -> layoutDecorated(view, 0, dpToPx(16), width, height)
                    // Inset 8dp on all four sides.
                    1 -> layoutDecorated(
                        view,
                        dpToPx(8),
                        dpToPx(8),
                        width - dpToPx(8),
                        height - dpToPx(8)
                    )

                    // Inset 16dp horizontally, with full height.
                    2 -> layoutDecorated(
                        view,
                        dpToPx(16),
                        0,
                        width - dpToPx(16),
                        height
                    )
                }
                // With 3 items, positions 0 and 1 shrink to 0.8 and position 2 stays at full size.
                // A single item is never scaled down.
                if (i < itemCount - 1) {
                    view.scaleX = 0.8f
                    view.scaleY = 0.8f
                } else {
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        try {
            return super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reports that no distance was scrolled when the superclass throws.
        return 0
    }
}
