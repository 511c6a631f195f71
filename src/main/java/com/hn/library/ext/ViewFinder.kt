package com.hn.library.ext

import android.app.Activity
import android.view.View
import kotlin.reflect.KProperty

/**
 * usage:
 *
 *     val nameTextView: TextView by ViewFinder(this, R.id.name_text_view)
 *     val titleTextView: TextView by ViewFinder(this, R.id.title_text_view)
 *
 */
class ViewFinder<T>(private val context: Activity, private val viewId: Int) {
    private var cachedView: T? = null

    /**
     * The view is looked up once and then cached, so it must be in the layout before first access.
     */
    fun findView(): T {
        if (cachedView == null) {
            @Suppress("UNCHECKED_CAST")
            cachedView = context.findViewById<View>(viewId) as T?
        }
        // Throws if the id is not found in the activity's current layout.
        return cachedView!!
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = findView()

    fun setValue(thisRef: Any, value: Int) {
        //Do nothing
    }
}
