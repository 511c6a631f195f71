package com.hn.library.ext

import android.view.View
import androidx.annotation.IdRes

class ViewFinderDelegate<T>(
    private val content: View,
    @IdRes private val viewId: Int
) {
    @Suppress("UNCHECKED_CAST")
    val view: T
        get() {
            // Looked up once on first access, then cached
            if (_view == null) {
                // The unchecked cast fails only when the value is used as the wrong type. A
                // missing id stores null, so the lookup repeats and the !! on the next line
                // throws.
                _view = content.findViewById<View>(viewId) as T
            }
            return _view!!
        }

    private var _view: T? = null

    /**
     * Kept so callers can bind properties; it has no effect.
     */
    fun bindProperty(thisRef: Any, propertyIndex: Int) {
        // No-op: the view is resolved lazily in [view]
    }
}
