/*
 * Small helpers for Alert and Context: they turn a dimension resource into pixels, look up the
 * theme's selectable-item background drawable, and read the top safe inset of the display cutout.
 */
package com.hn.library.alerter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.annotation.DimenRes
import com.hn.library.R
import com.tapadoo.alerter.Alert

internal inline fun Alert.resolvePixelSize(@DimenRes resId: Int): Int {
    return resources.getDimensionPixelSize(resId)
}
//从主题属性获取点击效果的背景
internal fun Context.selectableItemBackground(): Drawable? {
    val typedValue = TypedValue()
    // Passing true resolves references, so resourceId holds the drawable's id and not the
    // attribute's id.
    theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
    return ContextCompat.getDrawable(this, typedValue.resourceId)
}
/**
 * The inset is 0 when the view is not attached (rootWindowInsets is null) or the display has no
 * cutout.
 */
@RequiresApi(Build.VERSION_CODES.P)
internal inline fun Alert.safeTopInset() = rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
