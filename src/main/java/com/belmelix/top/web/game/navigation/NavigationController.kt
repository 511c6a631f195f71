/*
 * Tracks whether the host is in embedded game mode and keeps the WebView's back-forward history
 * consistent around it. Entering records the current history index as an anchor and hides the
 * title bar. Exiting restores the title, sets pendingFinish and steps history back to the anchor
 * over several posted passes. handleBack picks one action in a fixed order. A generation counter
 * lets resets and newer syncs cancel passes still queued on the WebView.
 */
package com.belmelix.top.web.game.navigation

import android.webkit.WebView
import com.belmelix.top.web.game.debug.GWebLog
import com.belmelix.top.web.game.plugin.PluginManager

/**
 * 封装 WebView 页面变更、嵌入模式切换、历史栈规范化
 */
class NavigationController(
    private val webViewProvider: () -> WebView?,
    private val pluginManager: PluginManager,
    private val callbacks: NavigationCallbacks
){

    /** 链路退出入口（由调用方标记触发源）。 */
    enum class ExitSource {
        TITLE_BAR,
        H5_JS_BRIDGE
    }

    companion object {
        /** 业务范围 WebView 显隐。 */
        const val HIDE_WEBVIEW = 0
        const val SHOW_WEBVIEW = 1

        private const val TAG = "Nav"
    }

    /**
     * True from enterEmbeddedMode until an exit or reset; while it is set, back is sent to H5.
     */
    private var embedded = false
    /**
     * Makes the next back ask to exit. Resets, URL changes while not embedded and a confirmed exit
     * clear it.
     */
    private var pendingFinish = false
    /**
     * Bumped by every reset and every anchored sync. Posted normalization passes compare their
     * captured value and stop on a mismatch.
     */
    private var historyGeneration = 0
    private var savedTitle: String = ""
    private var anchorIndex = -1
    private var anchorActive = false

    val isEmbedded: Boolean
        get() = embedded

    fun onUrlChanged(url: String) {
        if (callbacks.isHostDestroyed) return
        // While not embedded, any URL change drops a leftover pendingFinish or anchor, so back
        // behaves normally on the new page.
        if (!embedded) {
            clearStaleEmbeddedState(url)
        }
    }

    fun onPageFinished(url: String) {
        // Page titles loaded during embedded mode never replace savedTitle, and a blank title
        // leaves the current one.
        if (callbacks.isHostDestroyed || embedded) return
        val webView = webViewProvider.invoke() ?: return
        val pageTitle = webView.title?.trim().orEmpty()
        if (pageTitle.isNotEmpty()) {
            savedTitle = pageTitle
            callbacks.setTitle(pageTitle)
            GWebLog.logInfo(TAG, "onPageFinished: title=$pageTitle url=$url")
        }
    }

    /**
     * Like resetState, but keeps savedTitle and the overlay and applies the lock flag.
     */
    fun resetNavigation(locked: Boolean) {
        incrementHistoryGeneration()
        resetAnchor()
        embedded = false
        pendingFinish = false
        callbacks.setWebViewLocked(locked)
    }

    /**
     * 业务范围 WebView 显示/隐藏，不调用 Web History API。
     */
    fun applyWebViewStatus(status: Int) {
        // Only 0 and 1 are acted on; other values are logged and ignored.
        when (status) {
            HIDE_WEBVIEW -> callbacks.setWebViewVisible(false)
            SHOW_WEBVIEW -> callbacks.setWebViewVisible(true)
            else -> GWebLog.logInfo(TAG, "applyOperationWebViewStatus: ignore type=$status")
        }
    }

    fun resetState() {
        incrementHistoryGeneration()
        callbacks.hideOverlay()
        resetAnchor()
        embedded = false
        pendingFinish = false
        savedTitle = ""
    }

    fun enterEmbeddedMode(apiGameName: String, gameUrl: String = "") {
        val wasEmbedded = embedded
        // Only the first entry records savedTitle and the anchor. A repeat call keeps them and
        // only updates the title and overlay.
        if (!wasEmbedded) {
            savedTitle = resolveSavedTitle()
            // With no WebView on first entry, the method returns before embedded is set, leaving
            // only savedTitle updated.
            val webView = webViewProvider.invoke() ?: return
            anchorIndex = webView.copyBackForwardList().currentIndex
            anchorActive = true
            GWebLog.logInfo(TAG, "enterEmbeddedWebMode: anchorIndex=$anchorIndex savedTitle=$savedTitle")
        }
        embedded = true
        val webView = webViewProvider.invoke()
        val pageTitle = webView?.title?.trim().orEmpty()
        val title = if (apiGameName.isEmpty()) pageTitle else apiGameName
        callbacks.setTitle(title)
        callbacks.setTitleBarVisible(false)
        if (gameUrl.isNotEmpty()) {
            val opened = callbacks.showOverlay(gameUrl)
            if (!opened) {
                GWebLog.logWithCause(TAG, "enterEmbeddedWebMode: overlay show failed url=$gameUrl")
            }
        }
        GWebLog.logInfo(TAG, "enterEmbeddedWebMode: api=$apiGameName gameUrl=$gameUrl pageTitle=$pageTitle")
    }

    fun exitEmbeddedMode() {
        callbacks.hideOverlay()
        embedded = false
        // Makes the next back go to exit confirmation instead of walking WebView history.
        pendingFinish = true
        callbacks.setTitle(resolveTitle())
        callbacks.setTitleBarVisible(true)
        GWebLog.logInfo(TAG, "exitEmbeddedWebMode: pendingFinishBack=true, normalize history")
        // After normalization the anchor is re-read from the current index, so it matches where
        // the WebView actually landed. With no WebView the callback returns early.
        syncHistoryToAnchor {
            if (callbacks.isHostDestroyed) return@syncHistoryToAnchor
            val wv = webViewProvider.invoke() ?: return@syncHistoryToAnchor
            anchorIndex = wv.copyBackForwardList().currentIndex
            anchorActive = true
            GWebLog.logInfo(TAG, "exitEmbeddedWebMode: synced anchor=$anchorIndex")
        }
    }

    /**
     * 返回调度：依次按嵌入态、待退出态、锚点与 WebView 历史处理，均不满足时走退出链路。
     */
    fun handleBack(source: ExitSource) {
        if (callbacks.isHostDestroyed) {
            GWebLog.logWithCause(TAG, "handleBack: host destroyed, source=$source, ignore")
            return
        }
        val wv = webViewProvider.invoke()
        if (wv == null) {
            GWebLog.logWithCause(TAG, "handleBack: webView null, source=$source")
            return
        }
        val current = wv.copyBackForwardList().currentIndex
        GWebLog.logInfo(TAG, "handleBack source=$source embedded=$embedded pendingFinish=$pendingFinish anchorActive=$anchorActive anchor=$anchorIndex current=$current canGoBack=${wv.canGoBack()}")
        // Only the first match runs. For example, with no embedded or pending state, anchor 2 and
        // current 5, delta is -3, which jumps straight back to the anchor.
        when {
            embedded -> handleEmbeddedBack(source)
            pendingFinish -> handlePendingFinishBack(source)
            anchorActive && current > anchorIndex -> {
                val delta = anchorIndex - current
                GWebLog.logInfo(TAG, "handleBack: normalize to anchor delta=$delta")
                wv.goBackOrForward(delta)
            }
            // Reached only when no anchor lies behind the current index. With no back history
            // left, the exit chain starts.
            wv.canGoBack() -> {
                GWebLog.logInfo(TAG, "handleBack: webView.goBack()")
                wv.goBack()
            }
            else -> requestExit(source)
        }
    }

    /** 清理非嵌入场景残留返回状态；不在此处 goBack。 */
    private fun clearStaleEmbeddedState(url: String) {
        if (pendingFinish || anchorActive) {
            GWebLog.logInfo(
                TAG,
                "onOrganicNavigation: clear stale embedded state, url=$url was pendingFinish=$pendingFinish anchorActive=$anchorActive"
            )
        }
        pendingFinish = false
        resetAnchor()
    }

    private fun requestExit(source: ExitSource, onConfirmed: (() -> Unit)? = null) {
        if (!callbacks.canExitOnBack) {
            GWebLog.logInfo(TAG, "requestExit source=$source exitOnBack=false, finish directly")
            // invoke returns Unit, never null, so finishActivity runs here only when no
            // onConfirmed was given.
            onConfirmed?.invoke() ?: callbacks.finishActivity()
            return
        }
        GWebLog.logInfo(TAG, "requestExit source=$source show confirm dialog")
        callbacks.showExitConfirm {
            onConfirmed?.invoke() ?: callbacks.finishActivity()
        }
    }

    private fun resolveTitle(): String {
        val fallback = callbacks.defaultTitle
        val saved = savedTitle
        // A saved title equal to the default counts as unset. The order is saved title, trimmed
        // page title, then default.
        if (saved.isNotEmpty() && saved != fallback) return saved
        val webView = webViewProvider.invoke()
        val pageTitle = webView?.title?.trim().orEmpty()
        return if (pageTitle.isNotEmpty()) pageTitle else fallback
    }

    private fun resolveSavedTitle(): String {
        val appTitle = callbacks.appTitle.trim()
        // Priority is app title unless it equals the default, then page title, previous savedTitle
        // and default.
        if (appTitle.isNotEmpty() && appTitle != callbacks.defaultTitle) return appTitle
        val webView = webViewProvider.invoke()
        val pageTitle = webView?.title?.trim().orEmpty()
        if (pageTitle.isNotEmpty()) return pageTitle
        if (savedTitle.isNotEmpty()) return savedTitle
        return callbacks.defaultTitle
    }

    private fun incrementHistoryGeneration() {
        historyGeneration++
    }

    private fun resetAnchor() {
        anchorIndex = -1
        anchorActive = false
    }

    /**
     * 嵌入模式下的“返回”语义：
     * 1) 若小游戏浮层显示，则通知 H5 执行 titleBarBack，并立即退出原生容器（清浮层 + 恢复标题栏）；
     * 2) 若浮层未显示但仍处于嵌入态，仅向 H5 派发 titleBarBack。
     */
    private fun handleEmbeddedBack(source: ExitSource) {
        // Both branches send the same titleBarBack call. Only the overlay branch also runs
        // exitEmbeddedMode, whose pendingFinish makes the following back request exit.
        if (callbacks.isOverlayShowing()) {
            GWebLog.logInfo(TAG, "handleEmbeddedBack: overlay showing -> notify H5 then exit embedded natively")
            pluginManager.invokePlugin("webview", "titleBarBack", null)
            exitEmbeddedMode()
            return
        }
        GWebLog.logInfo(TAG, "handleEmbeddedBack source=$source -> dispatch titleBarBack")
        pluginManager.invokePlugin("webview", "titleBarBack", null)
    }

    /**
     * 已完成嵌入还原但尚未真正退出 Activity：下一次返回触发原生退出确认（[requestExit]）。
     */
    private fun handlePendingFinishBack(source: ExitSource) {
        GWebLog.logInfo(TAG, "handlePendingFinishBack source=$source -> exit confirm then finish")
        // The confirmation clears pendingFinish and the anchor before finishing. If it never
        // comes, both stay set and the next back asks again.
        requestExit(source) {
            pendingFinish = false
            resetAnchor()
            GWebLog.logInfo(TAG, "handlePendingFinishBack: confirmed, finish activity")
            callbacks.finishActivity()
        }
    }

    private fun syncHistoryToAnchor(onDone: (() -> Unit)? = null) {
        val anchor = anchorIndex
        val wv = webViewProvider.invoke()
        if (wv == null) {
            onDone?.invoke()
            return
        }
        // With no anchor, nothing is normalized, but onDone is still posted unless the host is
        // destroyed.
        if (anchor < 0) {
            if (onDone != null && !callbacks.isHostDestroyed) {
                wv.post { onDone() }
            }
            return
        }
        // A new generation cancels passes queued by earlier syncs. Normalization then runs now and
        // after each of two posts, before onDone.
        val generation = ++historyGeneration
        normalizeHistoryToMainAnchor(generation, wv, anchor)
        wv.post { normalizeHistoryToMainAnchorLater(generation, wv, anchor, onDone) }
    }

    // 历史代数变化或宿主销毁后，放弃过时的规范化与回调
    private fun normalizeHistoryToMainAnchorLater(generation: Int, wv: WebView, anchor: Int, onDone: (() -> Unit)?) {
        // onDone runs only if neither the generation nor the host state changed across both posts.
        if (generation != historyGeneration || callbacks.isHostDestroyed) return
        normalizeHistoryToMainAnchor(generation, wv, anchor)
        wv.post {
            if (generation != historyGeneration || callbacks.isHostDestroyed) return@post
            normalizeHistoryToMainAnchor(generation, wv, anchor)
            onDone?.invoke()
        }
    }

    private fun normalizeHistoryToMainAnchor(generation: Int, wv: WebView, anchor: Int) {
        if (generation != historyGeneration || callbacks.isHostDestroyed) return
        val currentIndex = wv.copyBackForwardList().currentIndex
        // A negative delta goes back; for example, anchor 1 at index 4 gives -3. A zero delta
        // issues no navigation, so repeat passes do nothing.
        val delta = anchor - currentIndex
        if (delta != 0) {
            GWebLog.logInfo(TAG, "normalizeHistoryToMainAnchor: $currentIndex -> $anchor (delta=$delta)")
            wv.goBackOrForward(delta)
        }
    }

    /**
     * isHostDestroyed is checked before most work. canExitOnBack chooses between the exit dialog
     * and finishing directly.
     */
    interface NavigationCallbacks {
        fun setTitle(title: String)
        fun setTitleBarVisible(visible: Boolean)
        fun showOverlay(url: String): Boolean
        fun hideOverlay()
        fun isOverlayShowing(): Boolean
        fun setWebViewLocked(locked: Boolean)
        fun setWebViewVisible(visible: Boolean)
        fun finishActivity()
        val appTitle: String
        val defaultTitle: String
        val isHostDestroyed: Boolean
        fun showExitConfirm(onConfirm: () -> Unit)
        val canExitOnBack: Boolean
    }
}
