/*
 * Overwrites RecyclerView's private fling velocity cap by reflection; on any failure the cap stays
 * as it was.
 */
package com.hn.library.ext

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setMaxFlingVelocity(velocity:Int) {
    try {
        val maxFlingVelocityField = javaClass.getDeclaredField("mMaxFlingVelocity")
        maxFlingVelocityField.isAccessible = true
        maxFlingVelocityField.set(this, velocity)
    } catch (e: Exception) {
        // ignored
    }
}
