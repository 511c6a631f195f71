/*
 * Turns horizontal swipes on a FrameLayout into a clean-mode toggle that fades and shifts a bound
 * interactive layer and swaps in restore and close entries. Touches are examined in
 * dispatchTouchEvent before children get them. DOWN records the origin. MOVE claims the gesture
 * once it is mostly horizontal, cancels the children and maps drag distance to visibleProgress. UP
 * or CANCEL decides the outcome from progress and velocity, then animates. Every visual change
 * goes through applyVisibleProgress, so bindTargets must run first.
 */
package com.bellenor.live.newcore.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.math.abs

/**
 * 左右滑动切换直播间干净模式。
 *
 * 这里统一托管直播间里两组根视图的显隐关系：
 * 1. interactiveLayer：正常直播间交互层
 * 2. restore / close：干净模式下的可见入口
 */
class LiveRoomCleanGestureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called by settleGesture only when the committed mode flips, and by exitCleanMode whenever it
     * does not return early.
     */
    interface Listener {
        fun onCleanModeChanged(cleanMode: Boolean)
    }

    companion object {
        private const val DIRECTION_SHOW = 1
        private const val DIRECTION_HIDE = -1

        private const val SETTLE_DURATION_MS = 160L
    }

    var listener: Listener? = null

    /**
     * 由外部决定当前是否响应干净模式手势。
     */
    var gestureEnabledProvider: () -> Boolean = { true }

    /**
     * The committed mode, changed only on release or by exitCleanMode. While the settle animation
     * runs, visibleProgress still lags behind it.
     */
    var isCleanModeEnabled: Boolean = false
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Pixels per second, because velocity is computed with a 1000 ms unit.
     */
    private val velocityThreshold = 1200f
    /**
     * Drag distance needed for full progress is this share of the width, so a 1000 px wide view
     * needs 620 px.
     */
    private val dragWidthRatio = 0.62f
    /**
     * The largest translation of the interactive layer, 220 px on a 1000 px view, reached at
     * progress 0.
     */
    private val shiftWidthRatio = 0.22f
    /**
     * On release, progress must be above this to commit.
     */
    private val commitThreshold = 0.62f

    private var interactiveLayer: View? = null
    private var restoreUi: TextView? = null
    private var cleanClose: TextView? = null

    private var downX = 0f
    private var downY = 0f
    private var gestureDirection = 0
    private var dragProgress = 0f
    private var gestureActive = false
    private var velocityTracker: VelocityTracker? = null
    private var settleAnimator: ValueAnimator? = null

    /**
     * 1 means the interactive layer is fully shown and 0 means fully clean.
     */
    private var visibleProgress = 1f

    fun bindTargets(
        interactive: View,
        restore: TextView,
        close: TextView
    ) {
        interactiveLayer = interactive
        restoreUi = restore
        cleanClose = close
    }

    /**
     * Handling touches at dispatch means children never see the moves once the gesture is claimed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (handleCleanGesture(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    fun exitCleanMode(animate: Boolean = true) {
        // The listener is skipped only when the mode is already off and the view is fully shown.
        // It is still called while a return animation is in progress.
        if (!isCleanModeEnabled && visibleProgress >= 0.99f) return
        isCleanModeEnabled = false
        if (animate) {
            animateVisibleProgressTo(1f)
        } else {
            applyVisibleProgress(1f)
        }
        listener?.onCleanModeChanged(false)
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    /**
     * Stops the animator where it is and recycles the tracker. onDetachedFromWindow calls this.
     */
    fun release() {
        settleAnimator?.cancel()
        settleAnimator = null
        velocityTracker?.recycle()
        velocityTracker = null
    }

    private fun handleCleanGesture(event: MotionEvent): Boolean {
        // When the provider says no, every event goes to the children untouched.
        if (!gestureEnabledProvider.invoke()) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Cancelling leaves visibleProgress at its current frame, so a touch during
                // settling starts from there.
                settleAnimator?.cancel()
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain().also { it.addMovement(event) }
                downX = event.x
                downY = event.y
                gestureActive = false
                gestureDirection = 0
                dragProgress = 0f
                // Returning false lets DOWN reach the children, so taps still work.
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(event)
                val dx = event.x - downX
                val dy = event.y - downY
                if (!gestureActive) {
                    // The gesture is claimed only past the touch slop and only when the horizontal
                    // movement exceeds the vertical.
                    if (abs(dx) < touchSlop || abs(dx) <= abs(dy)) {
                        return false
                    }
                    // A right swipe in normal mode hides the layer and a left swipe in clean mode
                    // shows it. Any other swipe direction is left to the children.
                    gestureDirection = when {
                        !isCleanModeEnabled && dx > 0 -> DIRECTION_HIDE
                        isCleanModeEnabled && dx < 0 -> DIRECTION_SHOW
                        else -> 0
                    }
                    if (gestureDirection == 0) {
                        return false
                    }
                    gestureActive = true
                    // Sending a copy as ACTION_CANCEL makes the children drop pressed or scrolling
                    // state before this view takes the later events.
                    val cancelEvent = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                    super.dispatchTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }

                // For a width of 1000 and dx of 310, range is 620 and dragProgress is 0.5. When
                // hiding, that sets visible progress to 0.5.
                val range = (width * dragWidthRatio).coerceAtLeast(1f)
                dragProgress = when (gestureDirection) {
                    DIRECTION_HIDE -> (dx / range).coerceIn(0f, 1f)
                    DIRECTION_SHOW -> (-dx / range).coerceIn(0f, 1f)
                    else -> 0f
                }
                applyVisibleProgress(
                    when (gestureDirection) {
                        DIRECTION_HIDE -> 1f - dragProgress
                        DIRECTION_SHOW -> dragProgress
                        else -> if (isCleanModeEnabled) 0f else 1f
                    }
                )
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.addMovement(event)
                velocityTracker?.computeCurrentVelocity(1000)
                val xVelocity = velocityTracker?.xVelocity ?: 0f
                val wasDragging = gestureActive
                // This runs even when nothing was claimed. With direction 0, the current mode is
                // kept and the view animates back to its resting value.
                settleGesture(xVelocity)
                velocityTracker?.recycle()
                velocityTracker = null
                gestureActive = false
                gestureDirection = 0
                dragProgress = 0f
                // True only for a claimed drag, so an ordinary tap's UP still reaches the
                // children.
                return wasDragging
            }
        }
        return false
    }

    private fun settleGesture(velocityX: Float) {
        // Example: hiding with progress 0.5 and a velocity of 1500 still enters clean mode because
        // of the velocity.
        val shouldShowClean = when (gestureDirection) {
            DIRECTION_HIDE -> {
                // 拖动超过阈值或快速右滑时进入干净模式。
                dragProgress > commitThreshold || velocityX > velocityThreshold
            }

            DIRECTION_SHOW -> {
                // 拖动未超过阈值且没有快速左滑时保持干净模式。
                !(dragProgress > commitThreshold || velocityX < -velocityThreshold)
            }

            else -> isCleanModeEnabled
        }
        // The animation starts before the flag and the listener update.
        animateVisibleProgressTo(if (shouldShowClean) 0f else 1f)
        if (isCleanModeEnabled != shouldShowClean) {
            isCleanModeEnabled = shouldShowClean
            listener?.onCleanModeChanged(shouldShowClean)
        }
    }

    private fun applyVisibleProgress(progress: Float) {
        // Alpha maps 0 to 1 onto 0.22 to 1. At width 1000 and fraction 0.5, alpha is 0.61 and
        // translationX is 110.
        val fraction = progress.coerceIn(0f, 1f)
        visibleProgress = fraction
        val target = interactiveLayer ?: return
        val width = this.width.toFloat()
        val shiftWidth = width * shiftWidthRatio
        target.alpha = (0.22f + fraction * 0.78f).coerceIn(0f, 1f)
        target.translationX = shiftWidth * (1f - fraction)
        // The layer and the entries swap only near 0 when no drag is active. During a drag the
        // layer stays visible and the entries stay gone.
        target.visibility = if (fraction <= 0.01f && !gestureActive) View.INVISIBLE else View.VISIBLE
        restoreUi?.apply {
            val restoreVisible = fraction <= 0.01f && !gestureActive
            visibility = if (restoreVisible) View.VISIBLE else View.GONE
            alpha = 1f - fraction
        }
        cleanClose?.apply {
            val closeVisible = fraction <= 0.01f && !gestureActive
            visibility = if (closeVisible) View.VISIBLE else View.GONE
            alpha = 1f - fraction
        }
    }

    private fun animateVisibleProgressTo(target: Float) {
        val clampedTarget = target.coerceIn(0f, 1f)
        // Starting from the current visibleProgress keeps a reversal mid-animation continuous.
        val start = visibleProgress.coerceIn(0f, 1f)
        settleAnimator?.cancel()
        settleAnimator = ValueAnimator.ofFloat(start, clampedTarget).apply {
            duration = SETTLE_DURATION_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as? Float ?: return@addUpdateListener
                applyVisibleProgress(animatedValue)
            }
            start()
        }
    }
}
