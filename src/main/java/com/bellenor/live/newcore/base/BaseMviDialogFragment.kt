/*
 * Base dialog that owns a ViewBinding for as long as its view exists and runs subclass setup in a
 * fixed order. Subclasses supply initBinding, initUI and observeData. They may override the three
 * open hooks to change cancel behaviour and window setup.
 */
package com.bellenor.live.newcore.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

/**
 * 新版 MVI DialogFragment 基类。
 *
 * 绑定在 onCreateView 创建，initUI / observeData 在视图创建后依次调用；窗口样式在 onStart 应用。
 */
abstract class BaseMviDialogFragment<VB : ViewBinding> : DialogFragment(), MviDialog<VB> {

    private var viewBinding: VB? = null

    /**
     * Reading this before onCreateView or after onDestroyView throws IllegalStateException with
     * the message below.
     */
    final override val binding: VB
        get() = checkNotNull(viewBinding) { "binding is only valid between onCreateView and onDestroyView" }

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun cancelable(): Boolean = true

    open fun cancelOnTouchOutside(): Boolean = true

    open fun setupDialogWindow(dialog: Dialog?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = initBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both cancel settings are applied before initUI, so subclasses find the dialog already
        // configured.
        isCancelable = cancelable()
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside())
        initUI()
        observeData()
    }

    override fun onStart() {
        super.onStart()
        // Window setup runs on every onStart, after super.onStart has shown the dialog.
        setupDialogWindow(dialog)
    }

    /** 在视图生命周期内收集 [Mvi] 的状态与一次性事件。 */
    protected fun <S, E> observeMvi(viewModel: Mvi<S, *, E>, onState: (S) -> Unit, onEffect: (E) -> Unit) {
        // Both collectors run in the view's lifecycle scope. They are cancelled when the view is
        // destroyed, so neither one touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { onState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect { onEffect(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old views, while the fragment instance itself may be
        // kept and get a new view later.
        viewBinding = null
    }
}
