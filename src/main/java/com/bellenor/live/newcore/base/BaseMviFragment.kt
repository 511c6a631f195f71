/*
 * Subclasses supply initBinding and initUI, and observe is an optional extra step. The binding is
 * held only while the view exists, matching the dialog base.
 */
package com.bellenor.live.newcore.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 新版 MVI Fragment 基类：绑定在 onCreateView 创建，initUI / observe 在视图创建后依次调用。
 */
abstract class BaseMviFragment<VB : ViewBinding> : Fragment() {

    private var viewBinding: VB? = null

    /**
     * Throws IllegalStateException when read outside the span from onCreateView to onDestroyView.
     */
    val binding: VB
        get() = checkNotNull(viewBinding) { "binding is only valid between onCreateView and onDestroyView" }

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initUI()

    /**
     * Does nothing by default, so a subclass with no state to collect does not need to override
     * it.
     */
    open fun observe() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = initBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
