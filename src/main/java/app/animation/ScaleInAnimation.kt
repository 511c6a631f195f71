/*
 * Grows a view from a start scale to its natural size. It returns two unstarted 300 ms
 * decelerating animators, one for each axis, for the caller to play together.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleInAnimation @JvmOverloads constructor(private val startScale: Float = DEFAULT_FROM_SCALE) : ViewAnimation {

    override fun animate(view: View): Array<Animator> {
        // Both axes use the same start and timing, so the view keeps its proportions while
        // growing. The default 0.5 starts it at half size.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1.0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1.0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(scaleX, scaleY)
    }

    companion object {
        private const val DEFAULT_FROM_SCALE = 0.5f
    }
}
