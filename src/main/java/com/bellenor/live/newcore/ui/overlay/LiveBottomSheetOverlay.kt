/*
 * Shows one content view at a time as a bottom-anchored sheet inside a given FrameLayout, with an
 * optional half-transparent mask that dismisses it on tap. showBottomSheet first removes any
 * current sheet, then adds the mask and the content and slides the content up. dismissAnimated
 * slides the sheet down, while dismissImmediate removes it at once; both end in detachSheet, which
 * clears the references and calls onDismissed. The animating flag turns showBottomSheet into a
 * no-op while a show or an animated dismiss is running.
 */
package com.bellenor.live.newcore.ui.overlay

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

/**
 * 遮罩 + 从底部弹出 + touch-outside 收起。
 */
class LiveBottomSheetOverlay(private val overlay: FrameLayout) {

    private var maskView: View? = null
    private var sheetView: View? = null
    /**
     * Set from the start of a show until its slide-in ends and during an animated dismiss;
     * dismissImmediate also clears it.
     */
    private var animating = false

    var onDismissed: (() -> Unit)? = null
        set

    /**
     * False once the sheet has been detached, or if no sheet was ever shown.
     */
    fun isShowing(): Boolean = sheetView?.parent === overlay

    fun showBottomSheet(
        content: View,
        bottomMargin: Int,
        sheetHeightPx: Int = FrameLayout.LayoutParams.WRAP_CONTENT,
        withDimmer: Boolean = true,
        animate: Boolean = true
    ) {
        // A call made during an animation is dropped, not queued.
        if (animating) return
        // Replacing a sheet detaches the old one, which also fires onDismissed for it.
        dismissImmediate()
        animating = true

        if (withDimmer) {
            maskView = View(overlay.context).apply {
                setBackgroundColor(Color.parseColor("#80000000"))
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                setOnClickListener { dismissAnimated() }
                // The mask is added before the content, so it lies below the sheet.
                this@LiveBottomSheetOverlay.overlay.addView(this)
            }
        }

        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            sheetHeightPx
        ).apply {
            gravity = Gravity.BOTTOM
            this.bottomMargin = bottomMargin
        }
        content.layoutParams = lp
        overlay.addView(content)
        // This keeps the sheet above the mask and above any other children of the overlay.
        overlay.bringChildToFront(content)
        sheetView = content

        if (!animate) {
            maskView?.alpha = 1f
            content.alpha = 1f
            content.translationY = 0f
            animating = false
            return
        }

        maskView?.alpha = 0f
        maskView?.animate()?.alpha(1f)?.setDuration(180)?.start()

        content.alpha = 0f
        // Posting waits for layout so the content has a height; without one, 35% of the overlay is
        // used, e.g. 2000px gives 700px, and 1px is the last fallback.
        content.post {
            val slideHeight = when {
                content.height > 0 -> content.height
                overlay.height > 0 -> (overlay.height * 0.35f).toInt()
                else -> 1
            }.coerceAtLeast(1)
            content.translationY = slideHeight.toFloat()
            content.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(280)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction { animating = false }
                .start()
        }
    }

    fun dismissAnimated() {
        // The sheet and mask are captured here so the end action detaches these exact views, even
        // if the fields change before it runs.
        val sheet = sheetView ?: return
        val mask = maskView
        sheet.animate().cancel()
        mask?.animate()?.cancel()
        // This blocks new shows until the slide-out has finished and detachSheet has run.
        animating = true

        val slideHeight = sheet.height.coerceAtLeast(1)
        sheet.animate()
            .translationY(slideHeight.toFloat())
            .alpha(0f)
            .setDuration(240)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                detachSheet(sheet, mask)
                animating = false
            }
            .start()
        mask?.animate()?.alpha(0f)?.setDuration(200)?.start()
    }

    fun dismissImmediate() {
        sheetView?.animate()?.cancel()
        maskView?.animate()?.cancel()
        val sheet = sheetView
        val mask = maskView
        if (sheet != null) {
            detachSheet(sheet, mask)
        }
        animating = false
    }

    private fun detachSheet(sheet: View, mask: View?) {
        if (sheet.parent === overlay) overlay.removeView(sheet)
        if (mask?.parent === overlay) overlay.removeView(mask)
        // The identity checks keep a late detach of an older sheet from clearing the references to
        // a newer one.
        if (sheetView === sheet) sheetView = null
        if (maskView === mask) maskView = null
        // This fires on every detach, including the one triggered when showBottomSheet replaces a
        // sheet.
        onDismissed?.invoke()
    }
}
