/*
 * Inflates a layout with this group's layout params but leaves the view unattached.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(this.context)
        .inflate(layoutResId, this, false)
}
