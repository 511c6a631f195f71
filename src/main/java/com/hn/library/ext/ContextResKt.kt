/*
 * The JvmName gives Java callers the ContextResKt class. Both functions delegate to ContextCompat,
 * so colors and drawables resolve against this Context's theme on every API level.
 */
@file:JvmName("ContextResKt")

package com.hn.library.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * 根据颜色id获取颜色
 */
fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * 根据drawable的资源get到drawable
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}
