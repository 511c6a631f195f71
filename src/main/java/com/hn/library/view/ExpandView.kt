/*
 * A FrameLayout holding one content view that it shows or hides with expand and collapse
 * animations. The expanded flag tracks the target state and is flipped as soon as an animation
 * starts, while visibility is only set when that animation ends. setExpand changes the flag alone,
 * so callers must make the view's visibility match it themselves.
 */
package com.hn.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.hn.library.R

class ExpandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var expanded = false//默认收缩，不显示
    //展开效果
    private val expandAnimation: Animation by lazy {
        // Loaded once on first use and reused for every expand.
        AnimationUtils.loadAnimation(context, R.anim.anim_expand).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    // The view becomes VISIBLE only after the expand animation has finished.
                    visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
    }
    //收缩效果
    private val collapseAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_collapse).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    // GONE is applied after the collapse animation, so the layout space is given
                    // up only when it ends.
                    visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
    }

    fun setContentView(view: View) {
        // Earlier children are removed, so the layout holds at most one content view.
        removeAllViews()
        addView(view)
    }

    fun setExpand(expand: Boolean) {
        // Changes no visibility and runs no animation.
        expanded = expand
    }

    //执行收缩动画
    fun collapse() {
        // The guard makes repeated calls no-ops; collapsing twice runs the animation once.
        if (expanded) {
            expanded = false
            // Any running animation is cleared before the new one starts.
            clearAnimation()
            startAnimation(collapseAnimation)
        }
    }
    //执行展开效果
    fun expand() {
        if (!expanded) {
            expanded = true
            clearAnimation()
            startAnimation(expandAnimation)
        }
    }
    //先置为不可见，再执行展开效果
    fun expandHidden() {
        if (!expanded) {
            expanded = true
            clearAnimation()
            // Unlike expand, this first switches the view to INVISIBLE before the expand animation
            // starts.
            visibility = View.INVISIBLE
            startAnimation(expandAnimation)
        }
    }

    fun isExpanded(): Boolean {
        return expanded
    }

}
