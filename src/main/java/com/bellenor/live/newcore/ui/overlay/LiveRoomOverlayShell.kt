/*
 * Wraps a single LiveBottomSheetOverlay for the room's overlay container and adds default sheet
 * styling. presentSheet can apply LiveRoomSheetChrome to the content and then forwards to
 * showBottomSheet; dismissal, isShowing and onDismissed pass straight through to the same engine.
 */
package com.bellenor.live.newcore.ui.overlay

import android.view.View
import android.widget.FrameLayout

/**
 * 直播间全局浮层壳：委托 [LiveBottomSheetOverlay] 提供遮罩弹层能力。
 */
class LiveRoomOverlayShell(overlayContainer: FrameLayout) {

    private val engine = LiveBottomSheetOverlay(overlayContainer)

    var onDismissed: (() -> Unit)?
        get() = engine.onDismissed
        set(value) {
            engine.onDismissed = value
        }

    fun presentSheet(
        content: View,
        bottomMarginPx: Int,
        applyDefaultChrome: Boolean = true,
        sheetHeightPx: Int = FrameLayout.LayoutParams.WRAP_CONTENT,
        withDimmer: Boolean = true,
        animate: Boolean = true
    ) {
        // The styling replaces the content's padding and background, and it is applied even when
        // the engine then drops the show because an animation is running.
        if (applyDefaultChrome) {
            LiveRoomSheetChrome.applyDefault(content, content.context)
        }
        engine.showBottomSheet(
            content = content,
            bottomMargin = bottomMarginPx,
            sheetHeightPx = sheetHeightPx,
            withDimmer = withDimmer,
            animate = animate
        )
    }

    fun dismissAnimated() = engine.dismissAnimated()

    fun dismissImmediate() = engine.dismissImmediate()

    fun isShowing(): Boolean = engine.isShowing()
}
