/*
 * Provides a base Activity that sets up a ViewBinding and a ViewModel made by a factory passed to
 * the constructor, in a fixed order in onCreate before initUI and observe. Subclasses can turn on
 * edge-to-edge layout, which adds system bar insets to chosen views. The class owns a main-thread
 * coroutine scope that is cancelled in onDestroy, and it registers itself with ActivityStack on
 * create and hands itself back on destroy.
 */
package com.bellenor.live.newcore.base

import app.activity.ActivityStack
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * 新版 MVI Activity 基类。
 *
 * 该类只负责托管协程生命周期与基础流程，不在这里拼装业务能力。
 */
abstract class BaseMviActivity<VB : ViewBinding, VM : ViewModel>(
    private val viewModelFactory: () -> VM
) : AppCompatActivity(), MviActivity<VB> {

    final override lateinit var binding: VB
    lateinit var viewModel: VM
        private set
    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines, and onDestroy
     * cancels them all.
     */
    val activityScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    abstract fun initBinding(): VB

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and content view must exist first, because the inset code below attaches its
        // listener to binding.root.
        binding = initBinding()
        setContentView(binding.root)
        setupEdgeToEdgeIfNeeded()
        // The factory ignores modelClass and always calls viewModelFactory. Because the key is
        // fixed, the ViewModelStore returns the stored instance after a configuration change and
        // does not run the factory again.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.invoke() as T
        }).get("BaseMviActivity.viewModel", ViewModel::class.java) as VM
        // initUI and observe run after the binding and viewModel are both set.
        initUI()
        observe()
        ActivityStack.getInstance().push(this)
    }

    /**
     * Returns false by default, so edge-to-edge stays off unless a subclass turns it on.
     */
    open fun enableEdgeToEdge(): Boolean = false

    open fun statusBarInsetTargetView(): View? = null

    open fun bottomInsetTargetView(): View? = null

    // 沉浸式：把系统栏 inset 叠加到目标 View 原有的边距/内边距上
    private fun setupEdgeToEdgeIfNeeded() {
        if (!enableEdgeToEdge()) return

        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT

        val statusTarget = statusBarInsetTargetView()
        val bottomTarget = bottomInsetTargetView()
        // The original values are read once, so each inset pass adds to the base value: a top
        // margin of 16 plus a 24 inset gives 40 every time, not 64 on the second pass.
        val statusTopMargin = (statusTarget?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val bottomPaddingLeft = bottomTarget?.paddingLeft ?: 0
        val bottomPaddingTop = bottomTarget?.paddingTop ?: 0
        val bottomPaddingRight = bottomTarget?.paddingRight ?: 0
        val bottomPaddingBottom = bottomTarget?.paddingBottom ?: 0

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            if (statusTarget != null) {
                (statusTarget.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                    lp.topMargin = statusTopMargin + statusBarTop
                    statusTarget.layoutParams = lp
                }
            }

            bottomTarget?.setPadding(
                bottomPaddingLeft,
                bottomPaddingTop,
                bottomPaddingRight,
                bottomPaddingBottom + navigationBottom
            )
            // The insets are returned without being consumed.
            insets
        }
        // Requests an insets pass so the new listener runs even if insets were already dispatched.
        ViewCompat.requestApplyInsets(binding.root)
        // Display cutout mode exists only from API 28; short-edges mode lets the window extend
        // into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

    override fun onDestroy() {
        activityScope.cancel()
        super.onDestroy()
        ActivityStack.getInstance().finishActivity(this)
    }
}
