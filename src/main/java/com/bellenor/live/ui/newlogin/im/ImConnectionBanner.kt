/*
 * Keeps a TextView banner in step with the connection state flow of ImConnectionManager and pushes
 * the banner below the status bar. bind marks the view with a private tag object, so a repeat call
 * only refreshes the banner. While the view is attached, bind collects the state flow on the main
 * dispatcher. On detach it cancels that collector, clears the tag and removes its listener, so a
 * later bind starts over. The top margin comes from the window insets, with a posted fallback to
 * the ViewUtils status bar height.
 */
package com.bellenor.live.ui.newlogin.im

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.im.ConnectionState
import com.bellenor.live.im.ImConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ImConnectionBanner {

    @JvmStatic
    fun bind(bannerView: TextView) {
        // The tag value is compared by identity with lock, so only a tag set by this object counts
        // as bound.
        val existing = bannerView.getTag(R.id.mTvImConnectionBanner)
        // 已绑定过：只刷新当前状态
        if (existing === lock) {
            // This only refreshes the banner. A second collector or listener is not added.
            applyConnectionState(bannerView, ImConnectionManager.state.value)
            return
        }
        bannerView.setTag(R.id.mTvImConnectionBanner, lock)
        setupBannerInsets(bannerView)

        val supervisor = SupervisorJob()
        // Main.immediate lets collection and view updates run at once when the caller is already
        // on the main thread. A cancelled supervisor cannot be reused, so each bind needs its own
        // scope.
        val scope = CoroutineScope(supervisor + Dispatchers.Main.immediate)
        val onAttachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val view = v as? TextView ?: return
                scope.launch {
                    ImConnectionManager.state.collect { st ->
                        applyConnectionState(view, st)
                    }
                }
                // Shows the current value right away instead of waiting on the collector.
                applyConnectionState(view, ImConnectionManager.state.value)
            }

            override fun onViewDetachedFromWindow(v: View) {
                supervisor.cancel()
                // Clearing the tag makes the next bind on this view do the full setup again.
                v.setTag(R.id.mTvImConnectionBanner, null)
                v.removeOnAttachStateChangeListener(this)
            }
        }
        bannerView.addOnAttachStateChangeListener(onAttachListener)
        // The listener only sees future attaches, so a view that is already attached is started by
        // hand.
        if (bannerView.isAttachedToWindow) {
            onAttachListener.onViewAttachedToWindow(bannerView)
        }
    }

    private fun applyConnectionState(bannerView: TextView, state: ConnectionState) {
        when (state) {
            ConnectionState.Connected -> {
                bannerView.visibility = View.GONE
                bannerView.setOnClickListener(null)
            }
            ConnectionState.Connecting -> {
                bannerView.visibility = View.VISIBLE
                bannerView.setText(R.string.nl_im_banner_connecting)
                bannerView.setOnClickListener(null)
            }
            // Both states show the same text and let a tap call reconnect.
            ConnectionState.Disconnected, ConnectionState.Kicked -> {
                bannerView.visibility = View.VISIBLE
                bannerView.setText(R.string.nl_im_banner_disconnected)
                bannerView.setOnClickListener { reconnectOnClick(it) }
            }
        }
    }

    private fun reconnectOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        ImConnectionManager.reconnect()
    }

    private fun setupBannerInsets(bannerView: TextView) {
        // baseTop is read once, at bind time. Each later margin is baseTop plus the status bar
        // height, so repeated inset passes do not add up. For example, with baseTop 8 and a 24 px
        // bar the margin becomes 32, and a second pass that also gets 32 is skipped.
        val baseTop = (bannerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(bannerView) { v, insets ->
            var top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // A zero top inset, for example when insets have not been sent yet, falls back to the
            // status bar height.
            if (top <= 0) top = ViewUtils.getStatusBarHeight(v.context)
            applyTopMargin(bannerView, baseTop, top)
            // The insets are returned unchanged and are not consumed.
            insets
        }
        ViewCompat.requestApplyInsets(bannerView)
        bannerView.post {
            val lp = bannerView.layoutParams as? ViewGroup.MarginLayoutParams ?: return@post
            // If the insets listener already raised the margin above baseTop, this fallback does
            // nothing.
            if (lp.topMargin > baseTop) return@post
            val top = ViewUtils.getStatusBarHeight(bannerView.context)
            applyTopMargin(bannerView, baseTop, top)
        }
    }

    private fun applyTopMargin(bannerView: TextView, baseTop: Int, statusBarTop: Int) {
        // A zero or negative height leaves the margin as it is.
        if (statusBarTop <= 0) return
        val lp = bannerView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val newTop = baseTop + statusBarTop
        if (lp.topMargin == newTop) return
        lp.topMargin = newTop
        // Setting layoutParams again makes the view lay out with the new margin.
        bannerView.layoutParams = lp
    }

    /**
     * Used only as a marker value for the view tag.
     */
    private val lock = Any()
}
