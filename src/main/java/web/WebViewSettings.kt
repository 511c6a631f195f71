/*
 * Configures a WebView for hosted web content: full settings enable JavaScript, storage, file and
 * content access and third-party cookies, and the restricted variant applies the full set first
 * and then turns some of it back off.
 */
package web

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewSettings {

    @SuppressLint("SetJavaScriptEnabled")
    fun applySettings(webView: WebView) {
        val settings = webView.settings
        settings.also {jss->
            jss.javaScriptEnabled = true
            jss.javaScriptCanOpenWindowsAutomatically = true
            jss.domStorageEnabled = true
            jss.databaseEnabled = true
            jss.setAppCacheEnabled(true)
            jss.allowFileAccess = true
            jss.allowContentAccess = true
            jss.loadsImagesAutomatically = true
            jss.useWideViewPort = true
            jss.loadWithOverviewMode = true
            jss.mediaPlaybackRequiresUserGesture = false
            jss.cacheMode = WebSettings.LOAD_DEFAULT
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
                // Compatibility mode lets some insecure subresources load on secure pages, unlike
                // blocking them all.
                jss.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // File access stays enabled, but pages loaded from file URLs cannot read other file
            // URLs or other origins.
            jss.allowFileAccessFromFileURLs= false
            jss.allowUniversalAccessFromFileURLs= false
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
                jss.safeBrowsingEnabled = true
            }
        }

        CookieManager.getInstance().also {
            it.setAcceptThirdPartyCookies(webView, true)
            it.acceptCookie()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun applyRestrictedSettings(webView: WebView) {
        // Must run first, because the lines below only override three of the values it has just
        // set.
        applySettings(webView)
        webView.settings.also {s->
            s.javaScriptCanOpenWindowsAutomatically = false
            s.databaseEnabled = false
            s.setAppCacheEnabled(false)
        }
    }
}
