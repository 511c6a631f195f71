/*
 * Gives a sheet view its default look: 12dp padding on each side, a drawable background and 12dp
 * elevation, all converted to pixels with the display density.
 */
package com.bellenor.live.newcore.ui.overlay

import android.content.Context
import android.view.View
import com.bellenor.live.R

object LiveRoomSheetChrome {
    fun applyDefault(target: View, context: Context) {
        val dp = context.resources.displayMetrics.density
        // The result is truncated: a density of 2.75 gives 33px.
        val pad = (12 * dp).toInt()
        target.setPadding(pad, pad, pad, pad)
        target.setBackgroundResource(R.drawable.shape_white_radius_12_top)
        target.elevation = 12f * dp
    }
}
