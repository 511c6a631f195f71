/*
 * Slides a view up into place from one view-height below its resting position, over 400 ms with
 * deceleration.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInBottomAnimation : ViewAnimation {
    override fun animate(view: View): Array<Animator> {
        val translateY = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.measuredHeight.toFloat(),
            0f
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.3f)
        }
        return arrayOf(translateY)
    }
}
