/*
 * Makes an activity draw edge to edge under the system bars, then pushes content back out of them
 * with inset listeners. setupEdgeToEdge sets window flags, bar colours and icon appearance. It
 * installs a listener on the content root that pads the bottom for the navigation bar and,
 * optionally, one on a top container that offsets it for the status bar. Each listener captures
 * the view's original padding or height at setup, so repeated inset passes add the bar size to
 * those originals instead of stacking.
 */
package app.ui.statusbar

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import annotations.DebugOnly

object StatusBarStyler {
    /**
     * Fallback colour for opaque bars and the window background.
     */
    private val DEFAULT_COLOR = Color.parseColor("#111111")

    /**
     * Chooses how applyTopInset clears the status bar: height and padding, padding alone, or top
     * margin.
     */
    enum class InsetMode {
        HEIGHT_AND_PADDING,
        PADDING_ONLY,
        MARGIN_ONLY
    }

    @DebugOnly
    fun setupEdgeToEdge(
        activity: Activity,
        topContainer: View? = null,
        darkIcons: Boolean = false,
        insetMode: InsetMode = InsetMode.HEIGHT_AND_PADDING,
        transparentStatusBar: Boolean = true,
        transparentNavBar: Boolean = false,
        defaultColor: Int = DEFAULT_COLOR
    ) {
        val window = activity.window

        // With translucent flags cleared and the window drawing bar backgrounds, the colours set
        // below apply; no longer fitting system windows lets content start under the bars.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.statusBarColor = if (transparentStatusBar) Color.TRANSPARENT else defaultColor
        window.navigationBarColor = if (transparentNavBar) Color.TRANSPARENT else defaultColor

        // With an opaque nav bar, the decor is filled with the same colour, so the area around
        // padded content matches the bar.
        if (!transparentNavBar) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.decorView.setBackgroundColor(defaultColor)
        }

        // Contrast enforcement exists from Android 10; turning it off stops the system adding a
        // scrim over transparent bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = darkIcons
            // Navigation icons are always styled for a dark bar; only the status bar icons follow
            // darkIcons.
            isAppearanceLightNavigationBars = false
            show(WindowInsetsCompat.Type.statusBars())
            show(WindowInsetsCompat.Type.navigationBars())
        }

        val contentView = window.findViewById<ViewGroup>(android.R.id.content)
        // The first child of the content frame is the inflated layout; if there is none, no bottom
        // inset is applied.
        val rootView = contentView?.getChildAt(0)

        rootView?.let { root ->
            val originalBottomPadding = root.paddingBottom

            if (!transparentNavBar) {
                contentView?.setBackgroundColor(defaultColor)
            }

            // The padding captured above is the base for every inset pass.
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                applyBottomInset(transparentNavBar, originalBottomPadding, v, insets)
            }
            // Requesting insets now runs the listener even if the window already dispatched them.
            ViewCompat.requestApplyInsets(root)
        }

        topContainer?.let { container ->
            val originalPaddingTop = container.paddingTop
            // Missing LayoutParams count as WRAP_CONTENT, which later turns off the height change.
            val originalHeight = container.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

            ViewCompat.setOnApplyWindowInsetsListener(container) { v, insets ->
                applyTopInset(insetMode, originalHeight, originalPaddingTop, v, insets)
            }
            ViewCompat.requestApplyInsets(container)
        }
    }

    private fun applyBottomInset(
        transparentNavBar: Boolean,
        originalBottomPadding: Int,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

        // Example: 16 px original padding and a 48 px nav bar give 64 px when the bar is opaque. A
        // transparent bar keeps 16, so content draws behind it.
        val bottomPadding = if (transparentNavBar) {
            originalBottomPadding
        } else {
            originalBottomPadding + navBarInsets.bottom
        }

        if (view.paddingBottom != bottomPadding) {
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottomPadding
            )
        }

        // Insets are returned unconsumed, so they still reach child views.
        return insets
    }

    private fun applyTopInset(
        insetMode: InsetMode,
        originalHeight: Int,
        originalPaddingTop: Int,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val statusBarHeight = statusBarInsets.top

        when (insetMode) {
            InsetMode.HEIGHT_AND_PADDING -> {
                view.layoutParams?.let { layoutParams ->
                    if (originalHeight > 0 && originalHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        layoutParams.height = originalHeight + statusBarHeight
                        view.layoutParams = layoutParams
                    }
                }
                view.setPadding(
                    view.paddingLeft,
                    originalPaddingTop + statusBarHeight,
                    view.paddingRight,
                    view.paddingBottom
                )
            }

            InsetMode.PADDING_ONLY -> {
                view.setPadding(
                    view.paddingLeft,
                    originalPaddingTop + statusBarHeight,
                    view.paddingRight,
                    view.paddingBottom
                )
            }

            InsetMode.MARGIN_ONLY -> {
                val layoutParams = view.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    // The margin becomes the bar height alone, replacing any original top margin
                    // instead of adding to it; views without margin params fall back to padding.
                    if (layoutParams.topMargin != statusBarHeight) {
                        layoutParams.topMargin = statusBarHeight
                        view.layoutParams = layoutParams
                    }
                } else {
                    view.setPadding(
                        view.paddingLeft,
                        originalPaddingTop + statusBarHeight,
                        view.paddingRight,
                        view.paddingBottom
                    )
                }
            }
        }

        return insets
    }

}
