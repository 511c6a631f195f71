/*
 * Hosts a full-size WebView with a thin horizontal progress bar drawn over its top edge, and
 * relays page and progress events to optional listeners. Page events from the WebClientWrapper go
 * to the current PageListener, and progress from the WebChromeClient goes through
 * dispatchProgress, which either hands it to an external callback or drives the built-in bar.
 * Listeners and the cache coordinator are installed through setters after construction.
 * resetContainer drops every listener, cancels a pending bar hide, detaches the wrapper's hooks,
 * releases the WebView and removes all child views.
 */
package com.belmelix.top.web.game.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.cache.intercept.CacheCoordinator
import web.WebClientWrapper
import web.WebViewReleaseUtils
import web.WebViewSettings

class GameWebViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar: ProgressBar
    private val webView: WebView
    private val webClient: WebClientWrapper

    /**
     * When set, receives the raw 0 to 100 progress, and the built-in bar stays hidden.
     */
    private var progressCallback: ((Int) -> Unit)? = null
    private var pageCallback: PageListener? = null
    private var cacheCoordinator: CacheCoordinator? = null
    /**
     * Read when a download starts rather than captured, so nulling it in resetContainer stops
     * forwarding without touching the WebView's own listener.
     */
    private var downloadListener: ((String, String, String, String, Long) -> Boolean)? = null

    /**
     * A single instance, so resetContainer can remove a hide that dispatchProgress posted and that
     * has not run yet.
     */
    private val hideProgressRunnable = Runnable { progressBar.visibility = View.GONE }

    init {
        progressBar =
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                layoutParams =
                    LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(context, 3f))
                // Matches the 0 to 100 range reported by onProgressChanged, so values are assigned
                // without scaling.
                max = 100
                visibility = View.GONE
            }
        // The bar is added before the WebView, but the WebView is inserted at index 0, and since
        // FrameLayout draws later children on top, the bar stays above the opaque WebView.
        addView(progressBar)

        webView = WebView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.parseColor("#111111"))
        }
        addView(webView, 0)

        // The container and the WebView share the same dark color, so any area the page has not
        // painted matches them.
        setBackgroundColor(Color.parseColor("#111111"))

        // Each event goes to whatever pageCallback is set when it fires. isMainFrame is dropped,
        // so listeners also get subframe navigations.
        webClient = WebClientWrapper().apply {
            setListener(object : WebClientWrapper.WebClientListener {
                override fun onNavigate(url: String, isMainFrame: Boolean) {
                    pageCallback?.onNavigate(url)
                }

                override fun onRenderGone(didCrash: Boolean) {
                    pageCallback?.onRenderGone(didCrash)
                }

                override fun onReceivedError(code: Int, description: String, failingUrl: String) {
                    pageCallback?.onReceivedError(code, description, failingUrl)
                }

                override fun onPageStarted(url: String) {
                    pageCallback?.onPageStarted(url)
                }
            })
        }

        configureWebView()
        attachWebClients()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        WebViewSettings.applySettings(webView)
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Truncates toward zero: 3dp at a density of 2.75 gives 8.25, so 8 px.
        return (dp * density).toInt()
    }

    private fun attachWebClients() {
        webView.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                dispatchProgress(newProgress)
            }
        }

        webView.webViewClient = webClient
    }

    /**
     * Without a callback, 40 shows the bar at 40, and 100 leaves the bar at its last value and
     * hides it 300 ms later.
     */
    private fun dispatchProgress(progress: Int) {
        progressCallback?.invoke(progress)
        // An external progress callback replaces the built-in progress bar
        if (progressCallback != null) {
            progressBar.visibility = View.GONE
        } else {
            if (progress < 100) {
                progressBar.visibility = View.VISIBLE
                progressBar.progress = progress
            } else {
                progressBar.postDelayed(hideProgressRunnable, 300)
            }
        }
    }

    /**
     * Lets callers feed progress from another source through the same path as the WebChromeClient.
     */
    fun reportProgress(progress: Int) {
        dispatchProgress(progress)
    }

    fun getWebView(): WebView = webView

    /**
     * With a progress callback set, this is false, because both setProgressCallback and
     * dispatchProgress hide the bar.
     */
    fun isProgressVisible(): Boolean = progressBar.visibility == View.VISIBLE

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    /**
     * Listeners are cleared and the pending hide is removed before the WebView is released, so
     * events raised during release reach no listener. The webView field itself is not replaced.
     */
    fun resetContainer(reason: String?) {
        progressCallback = null
        pageCallback = null
        cacheCoordinator = null
        downloadListener = null
        progressBar.removeCallbacks(hideProgressRunnable)
        webClient.setListener(null)
        webClient.setCacheCoordinator(null)
        WebViewReleaseUtils.release(webView, this, reason)
        removeAllViews()
    }

    interface PageListener {
        fun onPageStarted(url: String)
        fun onNavigate(url: String)
        fun onRenderGone(didCrash: Boolean)
        fun onReceivedError(code: Int, description: String, failingUrl: String)
    }

    fun reloadPage() {
        webView.reload()
    }

    fun setCacheCoordinator(coordinator: CacheCoordinator?) {
        cacheCoordinator = coordinator
        webClient.setCacheCoordinator(coordinator)
    }

    /**
     * The WebView listener calls through the field, and the Boolean result is discarded there.
     */
    fun setDownloadListener(listener: (String, String, String, String, Long) -> Boolean) {
        downloadListener = listener
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            downloadListener?.invoke(url, userAgent, contentDisposition, mimeType, contentLength)
        }
    }

    fun setPageCallback(callback: PageListener?) {
        pageCallback = callback
    }

    /**
     * Hides the bar right away. Setting null does not show it again; the next progress below 100
     * does.
     */
    fun setProgressCallback(callback: ((Int) -> Unit)?) {
        progressCallback = callback
        if (progressCallback != null) {
            progressBar.visibility = View.GONE
        }
    }
}
