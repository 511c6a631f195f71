/*
 * Lets any View look up its tree's saved-state registry owner, or null.
 */
@file:JvmName("c_2")

package androidx.savedstate

import android.view.View

fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? =
    ViewTreeSavedStateRegistryOwner.get(this)
