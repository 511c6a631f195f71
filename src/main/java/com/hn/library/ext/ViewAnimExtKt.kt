/*
 * Fade-in and fade-out helpers that start an alpha animation and switch the view's visibility and
 * enabled state. A factory also builds an endless clockwise rotation around the view's center.
 */
package com.hn.library.ext

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * View渐变动画显示
 */
fun View.fadeIn(from: Float = 0f, to: Float = 1f, duration: Long = 400) {
    // Do nothing when the view is already visible.
    if (visibility == View.VISIBLE) return

    setInvisible(true)

    // AlphaAnimation changes only how the view is drawn while it runs. The view's alpha property
    // is left as it was.
    startAnimation(AlphaAnimation(from, to).apply {
        setDuration(duration)
    })

    isEnabled = true
}

/**
 * View渐变动画隐藏
 */
fun View.fadeOut(from: Float = 1f, to: Float = 0f, duration: Long = 400) {
    // Do nothing when the view is not visible.
    if (visibility != View.VISIBLE) return

    // The view is disabled before it fades out, so it ignores clicks during the animation.
    isEnabled = false

    startAnimation(AlphaAnimation(from, to).apply {
        setDuration(duration)
    })

    setInvisible(false)
}

/**
 *  View顺时针360°旋转动画
 */
fun createRotateAnimation(duration:Long = 5 * 1000, i: Interpolator = LinearInterpolator()) : RotateAnimation {
    // A pivot of 0.5 RELATIVE_TO_SELF on both axes turns the view around its own center.
    val doAni = RotateAnimation(
        0f, 360f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f
    )
    with(doAni) {
        this.duration = duration//设置周期
        // -1 equals Animation.INFINITE. With the default duration, each full turn takes 5000 ms
        // and repeats until the animation is cancelled.
        repeatCount = -1 //设置循环
        setInterpolator(i)
        fillAfter = true //动画执行完后是否停留在执行完的状态
    }
    return doAni
}
