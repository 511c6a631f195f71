/*
 * Hosts the game page. It reads the URL from the intent, wires the WebView to a JsBridge and a
 * plugin manager with the bridge plugins, and lets a NavigationController drive title, overlay,
 * lock and exit through the callbacks it implements. Lifecycle, activity-result and permission
 * events are forwarded to the WebView, overlay and plugins only once onCreate has got past the URL
 * check; before that the lateinit fields are unset. onDestroy marks the activity destroyed,
 * releases plugins, overlay, cache session and container, and then notifies the game callback.
 */
package com.belmelix.top.web.game.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.session.SessionFactory
import com.belmelix.top.web.game.GameBridge
import com.belmelix.top.web.game.debug.GWebLog
import com.belmelix.top.web.game.navigation.NavigationController
import com.belmelix.top.web.game.plugin.AlbumPlugin
import com.belmelix.top.web.game.plugin.JsBridge
import com.belmelix.top.web.game.plugin.NavigatorHolder
import com.belmelix.top.web.game.plugin.PluginManager
import com.belmelix.top.web.game.plugin.RouterPlugin
import com.belmelix.top.web.game.plugin.SharePlugin
import com.belmelix.top.web.game.plugin.VibratePlugin
import com.belmelix.top.web.game.plugin.VoicePlugin
import com.belmelix.top.web.game.plugin.WebViewPlugin
import ui.binding.ActivityGameWebBinding

/**
 * 游戏页：全屏 WebView + 标题栏，注册 H5 插件，嵌入小游戏时用浮层 WebView 显示。
 */
class GameWebActivity : AppCompatActivity(), NavigationController.NavigationCallbacks {

    companion object {
        const val EXTRA_URL = "url"
        /**
         * Event name given to the app navigator when the deposit area is tapped.
         */
        private const val EVENT_JUMP_TO_RECHARGE = "jump_to_recharge"
        private const val EXIT_CONFIRM_MESSAGE = "确定要退出游戏吗？"
    }

    private lateinit var binding: ActivityGameWebBinding
    private lateinit var pluginManager: PluginManager
    private lateinit var navigation: NavigationController
    private lateinit var overlay: OverlayWebController
    private var session: SessionFactory.Session? = null
    /**
     * Set first in onDestroy. Once it is true, the WebView supplier given to NavigationController
     * returns null and isHostDestroyed reports true.
     */
    private var destroyed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = intent.getStringExtra(EXTRA_URL)
        // Finishing here leaves pluginManager uninitialized, which the lifecycle methods below
        // check before touching any other lateinit field.
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        val webView = binding.webContainer.getWebView()
        pluginManager = PluginManager.createInstance(this, webView)
        // The bridge is stored on the manager and then added to the WebView under JsBridge.NAME,
        // so page calls to invoke reach this manager.
        pluginManager.jsBridge = JsBridge(pluginManager)
        webView.addJavascriptInterface(pluginManager.jsBridge, JsBridge.NAME)
        // The router is given the navigator held in NavigatorHolder at this point.
        val router = RouterPlugin(pluginManager).apply { nativeNavigator = NavigatorHolder.navigator }
        pluginManager.registerAll(
            WebViewPlugin(pluginManager),
            router,
            SharePlugin(pluginManager),
            VibratePlugin(pluginManager),
            VoicePlugin(pluginManager),
            AlbumPlugin(pluginManager, webView),
        )
        // The WebView is supplied on demand, so the controller gets null after destroy.
        navigation = NavigationController({ if (destroyed) null else binding.webContainer.getWebView() }, pluginManager, this)
        pluginManager.navigationController = navigation
        // The overlay is given a check that reports whether the host is destroyed or finishing.
        overlay = OverlayWebController(this, binding.webContentHost) { !isHostDestroyed }

        // The main container and the overlay share one cache session's coordinator, which
        // onDestroy releases.
        session = SessionFactory.createSession(this, null).also {
            binding.webContainer.setCacheCoordinator(it.coordinator)
            overlay.setCacheCoordinator(it.coordinator)
        }
        binding.webContainer.setProgressCallback { progress ->
            binding.progressBar.progress = progress
            // Shows the bar while progress is below 100 and hides it at 100.
            binding.progressBar.visibility = if (progress < 100) View.VISIBLE else View.GONE
        }
        binding.webContainer.setPageCallback(object : GameWebViewContainer.PageListener {
            override fun onPageStarted(url: String) {
                navigation.onUrlChanged(url)
            }

            override fun onNavigate(url: String) {
                navigation.onUrlChanged(url)
            }

            // A lost renderer, crashed or not, finishes the activity.
            override fun onRenderGone(didCrash: Boolean) {
                GWebLog.logWithCause(GWebLog.LogTag.TAG_ACTIVITY, "render gone didCrash=$didCrash")
                finish()
            }

            // Load errors are only logged; the activity stays open.
            override fun onReceivedError(code: Int, description: String, failingUrl: String) {
                GWebLog.logWithCause(GWebLog.LogTag.TAG_ACTIVITY, "load error $code $description $failingUrl")
            }
        })
        binding.backButton.setOnClickListener { navigation.handleBack(NavigationController.ExitSource.TITLE_BAR) }
        binding.depositLayout.setOnClickListener {
            // Asks the app navigator to handle the recharge event; with no navigator set, the tap
            // does nothing.
            NavigatorHolder.navigator?.createPlugin(this, EVENT_JUMP_TO_RECHARGE)
        }
        binding.titleView.text = defaultTitle
        // Plugins get onCreate after all of them are registered and before the page starts
        // loading.
        pluginManager.onCreate(savedInstanceState)
        binding.webContainer.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // System back is handled like the title-bar back button and is also reported as TITLE_BAR.
        navigation.handleBack(NavigationController.ExitSource.TITLE_BAR)
    }

    override fun onResume() {
        super.onResume()
        // Guards against onCreate having returned early because no URL was given.
        if (!::pluginManager.isInitialized) return
        binding.webContainer.getWebView().onResume()
        overlay.resumeWebView()
        pluginManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (!::pluginManager.isInitialized) return
        binding.webContainer.getWebView().onPause()
        overlay.pauseWebView()
        pluginManager.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::pluginManager.isInitialized) pluginManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (::pluginManager.isInitialized) pluginManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        // Set before teardown, so the WebView supplier and isHostDestroyed already report
        // destruction while plugins and overlay are released.
        destroyed = true
        if (::pluginManager.isInitialized) {
            pluginManager.onDestroy()
            overlay.dispose()
            session?.coordinator?.release()
            binding.webContainer.resetContainer("destroy")
        }
        super.onDestroy()
        // 退出游戏后通知宿主（如展示充值礼包）
        GameBridge.getCallback()?.onAction()
    }

    // ── NavigationController.NavigationCallbacks ──

    override fun setTitle(title: String) {
        binding.titleView.text = title
    }

    override fun setTitleBarVisible(visible: Boolean) {
        binding.gameTitleBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Returns whatever the overlay reports for showing this URL.
     */
    override fun showOverlay(url: String): Boolean = overlay.show(url)

    override fun hideOverlay() {
        // Hiding disposes the overlay, as onDestroy does.
        overlay.dispose()
    }

    override fun isOverlayShowing(): Boolean = overlay.isAttached()

    override fun setWebViewLocked(locked: Boolean) {
        // Only the main WebView is enabled or disabled here.
        binding.webContainer.getWebView().isEnabled = !locked
    }

    override fun setWebViewVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the container's layout space.
        binding.webContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun finishActivity() {
        finish()
    }

    override val appTitle: String
        get() = binding.titleView.text?.toString().orEmpty()

    /**
     * The app's label, which onCreate also sets as the initial title.
     */
    override val defaultTitle: String
        get() = applicationInfo.loadLabel(packageManager).toString()

    override val isHostDestroyed: Boolean
        get() = destroyed || isFinishing

    override fun showExitConfirm(onConfirm: () -> Unit) {
        val provider = GameBridge.getDialogProvider()
        if (provider == null) {
            // Without a dialog provider, the exit goes ahead at once.
            onConfirm()
            return
        }
        // The cancel action does nothing, so the game stays open.
        provider.createDialog(this, EXIT_CONFIRM_MESSAGE, { onConfirm() }, { })
    }

    /**
     * Exit on back is always allowed.
     */
    override val canExitOnBack: Boolean
        get() = true
}
