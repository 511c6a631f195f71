/*
 * Converts dp to pixels as an unrounded float, using this Resources' display metrics.
 */
package com.hn.library.utils

import android.content.res.Resources
import android.util.TypedValue

fun Resources.dp2Px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
