/*
 * Builds a WebView with restricted settings only when show is called, puts it into the given
 * parent, and tears it down when the renderer is lost or loading fails. show checks hostAlive,
 * creates or reuses the view, attaches it if it is detached, and loads the URL. On failure it
 * logs, releases the view and reports OUT_OF_MEMORY or CREATE_FAILED. The stored cacheCoordinator
 * is passed to the live wrapper at once and to any view created later. dispose releases the view
 * and then clears the callbacks.
 */
package com.belmelix.top.web.game.ui

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.cache.intercept.CacheCoordinator
import com.belmelix.top.web.game.debug.GWebLog
import web.WebClientWrapper
import web.WebViewSettings

class OverlayWebController(
    private val context: Context,
    private val parent: ViewGroup,
    private val hostAlive: () -> Boolean
) {

    enum class LoadError {
        OUT_OF_MEMORY,
        CREATE_FAILED
    }

    private var webView: WebView? = null
    private var webClient: WebClientWrapper? = null
    private var cacheCoordinator: CacheCoordinator? = null

    private var crashCallback: ((Boolean) -> Unit)? = null
    private var errorCallback: ((LoadError) -> Unit)? = null

    fun getWebView(): WebView? = webView

    /**
     * False when no view exists or when the view has been removed from its parent.
     */
    fun isAttached(): Boolean = webView?.parent != null

    fun pauseWebView() {
        webView?.onPause()
    }

    fun resumeWebView() {
        webView?.onResume()
    }

    fun clearCallbacks() {
        crashCallback = null
        errorCallback = null
        cacheCoordinator = null
        webClient = null
    }

    private fun createWebView(): WebView {
        val view = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.parseColor("#111111"))
        }
        WebViewSettings.applyRestrictedSettings(view)
        view.webChromeClient = WebChromeClient()

        webClient = WebClientWrapper().apply {
            // Copies the coordinator stored by setCacheCoordinator, so a coordinator set before
            // show reaches the new view.
            setCacheCoordinator(this@OverlayWebController.cacheCoordinator)
            setListener(object : WebClientWrapper.WebClientListener {
                override fun onNavigate(url: String, isMainFrame: Boolean) {}
                // The dead view is released before the callback runs, so the callback sees
                // getWebView() as null and the next show builds a new view.
                override fun onRenderGone(didCrash: Boolean) {
                    GWebLog.logWithCause("Act", "OverlayWebView render gone didCrash=$didCrash")
                    releaseWebView()
                    crashCallback?.invoke(didCrash)
                }

                override fun onReceivedError(code: Int, description: String, failingUrl: String) {
                    GWebLog.logWithCause("Act", "OverlayWebView onError: $code, $description, $failingUrl")
                }

                override fun onPageStarted(url: String) {}
            })
        }
        // Assigned just above, so the non-null assertion holds.
        view.webViewClient = webClient!!

        return view
    }

    private fun releaseWebView() {
        // With no view this does nothing, so dispose after a crash release repeats no teardown.
        val view = webView ?: return
        GWebLog.logInfo("Act", "OverlayWebView release")
        webClient?.setListener(null)
        webClient?.setCacheCoordinator(null)
        webClient = null
        // Loading is stopped and the page is blanked. Then a plain WebViewClient replaces the
        // wrapper, the view leaves its parent, and destroy runs last.
        view.stopLoading()
        view.loadUrl("about:blank")
        view.clearHistory()
        view.webChromeClient = null
        view.webViewClient = WebViewClient()
        (view.parent as? ViewGroup)?.removeView(view)
        view.destroy()
        webView = null
    }

    fun dispose() {
        releaseWebView()
        clearCallbacks()
    }

    fun setCacheCoordinator(coordinator: CacheCoordinator?) {
        cacheCoordinator = coordinator
        webClient?.setCacheCoordinator(coordinator)
    }

    fun setCrashCallback(callback: ((Boolean) -> Unit)?) {
        crashCallback = callback
    }

    fun setErrorCallback(callback: ((LoadError) -> Unit)?) {
        errorCallback = callback
    }

    fun show(url: String): Boolean {
        if (!hostAlive.invoke()) return false
        return try {
            // The new view is stored before addView, so if addView or loadUrl throws, the catch
            // blocks still find it and release it.
            val view = webView ?: createWebView().also { webView = it }
            if (view.parent == null) parent.addView(view)
            view.loadUrl(url)
            GWebLog.logInfo("Act", "OverlayWebView show: $url")
            true
        } catch (oom: OutOfMemoryError) {
            GWebLog.logWithError("Act", "OverlayWebView show OOM", oom)
            releaseWebView()
            errorCallback?.invoke(LoadError.OUT_OF_MEMORY)
            false
        } catch (e: Exception) {
            GWebLog.logWithError("Act", "OverlayWebView show failed", e)
            releaseWebView()
            errorCallback?.invoke(LoadError.CREATE_FAILED)
            false
        }
    }
}
