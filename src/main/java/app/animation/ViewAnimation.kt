/*
 * Contract that turns a view into unstarted animators; callers start and combine them.
 */
package app.animation

import android.animation.Animator
import android.view.View

interface ViewAnimation {
    fun animate(view: View): Array<Animator>
}
