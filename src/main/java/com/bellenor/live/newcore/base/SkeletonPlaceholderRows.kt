/*
 * Clears a container and refills it with copies of one row layout, giving every row after the
 * first a top margin converted from dp.
 */
package com.bellenor.live.newcore.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.hn.library.utils.DensityUtils

/**
 * 在给定容器内填充若干视觉相同的骨架占位行。
 */
object SkeletonPlaceholderRows {

    fun inflate(
        container: ViewGroup,
        @LayoutRes rowLayout: Int,
        count: Int,
        rowSpacingDp: Int = 0,
    ) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        val spacingPx = if (rowSpacingDp > 0) {
            DensityUtils.dpToPx(container.resources, rowSpacingDp).toInt()
        } else {
            0
        }
        // A count below 1 is raised to 1, so the container is never left empty.
        for (i in 0 until count.coerceAtLeast(1)) {
            val row = inflater.inflate(rowLayout, container, false)
            // The first row keeps its own margin, so three rows get two gaps.
            if (spacingPx > 0 && i > 0) {
                // Params that do not support margins are replaced by ones that match the parent's
                // width and wrap their height.
                row.layoutParams = ( row.layoutParams as? ViewGroup.MarginLayoutParams
                    ?: ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )).apply {
                        topMargin = spacingPx
                    }
            }
            container.addView(row)
        }
    }
}
