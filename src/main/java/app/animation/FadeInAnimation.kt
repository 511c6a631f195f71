/*
 * Builds one 300 ms linear alpha animator that fades a view from a configurable start opacity to
 * fully opaque.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeInAnimation @JvmOverloads constructor(private val startAlpha: Float = DEFAULT_FROM_ALPHA) : ViewAnimation {

    override fun animate(view: View): Array<Animator> {
        // The animator is returned unstarted for the caller to play. The default start of 0 takes
        // the view from invisible to opaque.
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1.0f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        return arrayOf(alphaAnimator)
    }

    companion object {
        private const val DEFAULT_FROM_ALPHA = 0.0f
    }
}
