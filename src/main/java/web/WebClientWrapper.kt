/*
 * A WebViewClient that first lets a CacheCoordinator answer each resource request and otherwise
 * falls back to the default network load. Navigation, page start, main-frame load errors and loss
 * of the render process are passed to one optional WebClientListener. Either collaborator can be
 * replaced or cleared at any time through its setter.
 */
package web

import android.graphics.Bitmap
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.cache.intercept.CacheCoordinator

/**
 * WebViewClient that answers requests from the cache session when one is set and reports page
 * events to a single listener.
 */
class WebClientWrapper : WebViewClient() {

    interface WebClientListener {
        fun onNavigate(url: String, isMainFrame: Boolean)
        fun onRenderGone(didCrash: Boolean)
        fun onReceivedError(code: Int, description: String, failingUrl: String)
        fun onPageStarted(url: String)
    }

    /**
     * Null means events are dropped; each callback checks it.
     */
    private var listener: WebClientListener? = null
    /**
     * Null means every request goes to the network.
     */
    private var cacheCoordinator: CacheCoordinator? = null

    fun setListener(listener: WebClientListener?) {
        this.listener = listener
    }

    fun setCacheCoordinator(coordinator: CacheCoordinator?) {
        cacheCoordinator = coordinator
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Copied to a local so the null check and the call use the same value; this method runs
        // off the UI thread.
        val coordinator = cacheCoordinator
        if (coordinator != null && request != null) {
            // A null from intercept means the cache has no answer, so the default load handles the
            // request.
            coordinator.intercept(request)?.let { return it }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.let { listener?.onNavigate(it.url.toString(), it.isForMainFrame) }
        // Returning false lets the WebView load every URL itself; the listener is only informed.
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.onPageStarted(url.orEmpty())
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // 只上报主页面的加载错误，子资源失败不影响页面
        if (request == null || !request.isForMainFrame || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // Reached only for main-frame requests on API 23 and above, where WebResourceError's
        // getErrorCode and getDescription exist. A null error is reported as code 0 with an empty
        // description.
        listener?.onReceivedError(error?.errorCode ?: 0, error?.description?.toString().orEmpty(), request.url.toString())
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // A null detail is reported as not crashed.
        listener?.onRenderGone(detail?.didCrash() ?: false)
        // 返回 true 表示已处理，由上层销毁并重建 WebView
        return true
    }
}
