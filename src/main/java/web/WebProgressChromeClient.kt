/*
 * Forwards a WebView's loading progress, which WebChromeClient reports as 0 to 100, to the owning
 * game container.
 */
package web

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.belmelix.top.web.game.ui.GameWebViewContainer

class WebProgressChromeClient(private val container: GameWebViewContainer) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Runs after super, passing the raw percentage on unchanged.
        container.reportProgress(newProgress)
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
