/*
 * Tears down a WebView in one call: it stops and blanks the page, clears its state, detaches
 * clients and the JS bridge, removes it from its parent and destroys it.
 */
package web

import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belmelix.top.web.game.debug.GWebLog

object WebViewReleaseUtils {

    fun release(
        webView: WebView,
        container: ViewGroup? = null,
        jsInterfaceName: String? = null,
        clearCache: Boolean = true
    ) {
        try {
            webView.stopLoading()
            webView.onPause()
            // Replacing the page with about:blank before destroy leaves no page content loaded.
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.clearFormData()

            if (clearCache) {
                webView.clearCache(false)
            }

            if (!jsInterfaceName.isNullOrEmpty()) {
                webView.removeJavascriptInterface(jsInterfaceName)
            }

            // Dropping the chrome client and installing a plain WebViewClient stops callbacks into
            // app objects.
            webView.webChromeClient = null
            webView.webViewClient = WebViewClient()
            webView.removeAllViews()

            container?.removeView(webView)

            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
                webView.settings.safeBrowsingEnabled=false
            }
            webView.destroy()
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so release never throws to its caller.
            GWebLog.logWithError("Act", "WebViewReleaseUtils.destroy failed", e)
        }
    }
}
