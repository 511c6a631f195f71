/*
 * Slides a view in from the right over 400 ms with strong deceleration, starting one root-view
 * width away.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInRightAnimation : ViewAnimation {
    override fun animate(view: View): Array<Animator> {
        val translateX = ObjectAnimator.ofFloat(
            view,
            "translationX",
            view.rootView.width.toFloat(),
            0f
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }
        return arrayOf(translateX)
    }
}
