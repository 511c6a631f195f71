/*
 * Builds a dialog made of a title, an optional tip, rows described by DialogRow values and a
 * bottom button area chosen by a DialogButtons value. Subclasses supply these through the open
 * getters, and initUI reads them once, renders the rows into binding.contentContainer and then
 * sets up the buttons. Rows that carry a key are kept in an ordered map, so getInputValue,
 * findInputView and onInputChanged can reach them by key. Button text, enabled state and alpha are
 * set through one styling helper, both at setup and later from applyButtonState.
 */
package com.bellenor.live.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.annotation.IdRes
import com.hn.library.utils.ScreenUtils
import com.hn.library.utils.dp2Px
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviDialogFragment
import com.bellenor.live.newcore.base.ModuleSkeletonHost
import com.bellenor.live.newcore.base.SkeletonPlaceholderRows
import com.bellenor.live.widget.CommonFunctionRowView
import com.bellenor.live.widget.CommonInputRowView
import com.bellenor.live.widget.PhoneInputRowView
import app.ui.binding.DialogTeamBaseMviBinding

/**
 * 通用功能对话框基类。
 *
 * 大部分团队/个人设置类弹窗都具备以下共同结构：
 * 标题 + 内容区域 + 可选按钮区域。
 * 子类只需要负责提供内容和按钮状态即可。
 */
abstract class CommonActionDialog : BaseMviDialogFragment<DialogTeamBaseMviBinding>() {

    /**
     * 内容区域骨架屏控制器。
     *
     * 子类在“menu 列表骨架屏 -> 真实内容回填”场景下，可以直接复用这里的占位绑定能力。
     */
    val skeletonHost = ModuleSkeletonHost()

    /**
     * 内容区可访问 input 行缓存。
     *
     * `ViewModel` 不应该持有 View 引用，但对话框渲染层需要知道每一行究竟是哪个 View，
     * 所以在这里维护一份轻量映射。
     */
    private val inputViews = linkedMapOf<String, View>()

    override fun cancelable(): Boolean = true

    override fun cancelOnTouchOutside(): Boolean = true

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTeamBaseMviBinding {
        return DialogTeamBaseMviBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be in place before the dialog is created, so it is set ahead of
        // super.onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PXDialog)
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        binding.tvTitle.text = getTitle()
        // 是否显示右上角关闭按钮由子类决定。
        binding.ivClose.visibility = if (showCloseButton()) View.VISIBLE else View.GONE
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

        /**
         * 标题下方提示文案统一放在基类里控制显示，
         * 子类只要按需返回文本即可。
         */
        val tipText = getTipText()
        binding.tvTips.text = tipText
        // A null, empty or whitespace-only tip hides the tip view, so the default null from
        // getTipText leaves no gap under the title.
        binding.tvTips.visibility = if (tipText.isNullOrBlank()) View.GONE else View.VISIBLE

        /**
         * 真实内容统一插入到 binding.contentContainer，
         * 这样标题区域和按钮区域由基类固定管理，减少重复代码。
         */
        renderItems(binding.contentContainer, createItems())
        renderActions(defaultAction())
    }

    /**
     * 返回当前弹窗要展示的内容节点列表。
     */
    open fun createItems(): List<DialogRow> = emptyList()

    /**
     * 默认按钮区域配置。
     */
    open fun defaultAction(): DialogButtons = DialogButtons.NoButtons

    /**
     * 统一封装按钮内容和启用状态的展示。
     *
     * 业务层只要更新按钮状态，不需要自己拼 loading 文案或改 alpha。
     */
    private fun styleButton(button: TextView, state: TeamDialogButtonState) {
        // A loading state keeps the label and appends three dots, so Confirm becomes Confirm...
        // and no separate loading text is needed.
        button.text = if (state.loading) "${state.text}..." else state.text
        // Loading overrides enabled: a button is clickable only when enabled is true and loading
        // is false, and the alpha below follows that result, 1 when clickable and 0.5 otherwise.
        button.isEnabled = state.enabled && !state.loading
        button.alpha = if (button.isEnabled) 1f else 0.5f
    }

    /**
     * 统一管理不同输入组件的监听绑定。
     */
    private fun bindInputListener(key: String, view: View) {
        // Both input row types forward every text change together with the row's key; any other
        // view, such as a keyed function row, gets no listener and never reaches onInputChanged.
        when (view) {
            is CommonInputRowView -> view.setOnTextChangedListener { value ->
                onInputChanged(key, value)
            }

            is PhoneInputRowView -> view.setOnTextChangedListener { value ->
                onInputChanged(key, value)
            }
        }
    }

    /**
     * 按统一规则渲染底部按钮区域。
     */
    private fun renderActions(action: DialogButtons) {
        when (action) {
            DialogButtons.NoButtons -> {
                binding.buttonContainer.visibility = View.GONE
                // With the button area gone, 14dp of bottom padding on the content container
                // supplies the spacing at the bottom of the dialog.
                val contentBottomPadding = resources.dp2Px(14f).toInt()
                binding.contentContainer.setPadding(0, 0, 0, contentBottomPadding)
            }

            is DialogButtons.Single -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.tvBtnLeft.visibility = View.GONE
                binding.tvBtnRight.visibility = View.VISIBLE
                styleButton(binding.tvBtnRight, action.primary)
                binding.tvBtnRight.setOnClickListener { action.onPrimaryClick() }
                stretchButtonWidth(binding.tvBtnRight)
            }

            is DialogButtons.Double -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.tvBtnLeft.visibility = View.VISIBLE
                binding.tvBtnRight.visibility = View.VISIBLE
                styleButton(binding.tvBtnLeft, action.secondary)
                styleButton(binding.tvBtnRight, action.primary)
                binding.tvBtnLeft.setOnClickListener { action.onSecondaryClick() }
                binding.tvBtnRight.setOnClickListener { action.onPrimaryClick() }
                // Both buttons get width 0 back, which undoes any full-width setting left by the
                // single-button branch.
                resetButtonWidths()
            }
        }
    }

    /**
     * 将内容描述对象转换成真正的业务 View。
     *
     * 这里按 sealed 类型分支创建，相当于一个简化版的 ViewHolder 工厂。
     */
    private fun createItemView(context: Context, item: DialogRow): LinearLayout {
        return when (item) {
            is DialogRow.FunctionRow -> {
                val rowView = CommonFunctionRowView(context)
                // A non-blank URL takes priority and leftIconRes is passed along with it; a null
                // or blank URL falls back to the resource icon alone.
                if (!item.leftIconUrl.isNullOrBlank()) {
                    rowView.setLeftIconUrl(item.leftIconUrl, item.leftIconRes)
                } else {
                    rowView.setLeftIcon(item.leftIconRes)
                }
                rowView.setLeftText(item.leftText)
                rowView.setRightText(item.rightText)
                if (item.rightIconRes != 0) rowView.setRightIcon(item.rightIconRes) else rowView.setRightIcon(0)
                rowView.setOnClickListener { item.onClick?.invoke() }
                rowView
            }

            is DialogRow.InputRow -> {
                CommonInputRowView(context).apply {
                    setLeftIcon(item.leftIconRes)
                    setHint(item.hint)
                    setPasswordMode(item.isPassword)
                    // 这里优先使用行级配置，若未设置则保留 CommonInputRowView 自身默认值。
                    if (item.maxLength > 0) {
                        setMaxLength(item.maxLength)
                    }
                }
            }

            is DialogRow.PhoneInputRow -> {
                PhoneInputRowView(context).apply {
                    setLeftIcon(item.leftIconRes)
                    setCountryCode(item.countryCode)
                    setHint(item.hint)
                    setSendText(item.sendText)
                    setOnSendClickListener { item.onSendClick?.invoke() }
                }
            }
        }
    }

    /**
     * 单按钮样式下，按钮通常需要横向撑满按钮容器。
     */
    private fun stretchButtonWidth(button: TextView) {
        // The cast requires the button's layout params to extend MarginLayoutParams; any other
        // params type throws here.
        val params = button.layoutParams as ViewGroup.MarginLayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.marginStart = 0
        params.marginEnd = 0
        button.layoutParams = params
    }

    /**
     * 双按钮样式恢复原来的按钮宽度权重设置。
     */
    private fun resetButtonWidths() {
        listOf(binding.tvBtnLeft, binding.tvBtnRight).forEach { button ->
            val params = button.layoutParams as ViewGroup.MarginLayoutParams
            params.width = 0
            button.layoutParams = params
        }
    }

    /**
     * 将整个渲染流程收敛到统一入口，便于重复初始化和重复回填时清理旧内容。
     */
    fun renderItems(container: ViewGroup, items: List<DialogRow>) {
        // The order matters: the skeleton is hidden, old rows are removed and the key map is
        // emptied before new rows are added, so a second call replaces the content instead of
        // appending to it and leaves no stale keys.
        hideContentSkeleton()
        container.removeAllViews()
        inputViews.clear()
        items.forEach { item ->
            val rowView = createItemView(requireContext(), item)
            // A positive topMarginDp replaces the row's params with new margin params whose
            // topMargin is that value converted to pixels; otherwise a row keeps any params it
            // already has, and a row without params gets match-parent width and wrap-content
            // height.
            if (item.topMarginDp > 0) {
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = resources.dp2Px(item.topMarginDp.toFloat()).toInt()
                }
                rowView.layoutParams = params
            } else if (rowView.layoutParams == null) {
                rowView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            container.addView(rowView)
            // Only keyed rows are tracked. With a duplicate key, the later row replaces the
            // earlier one in the map, but the earlier row's listener stays bound and still reports
            // under that key.
            item.key?.let {
                inputViews[it] = rowView
                bindInputListener(it, rowView)
            }
        }
    }

    /**
     * 显示当前弹窗内容区骨架屏。
     */
    fun showContentSkeleton(@IdRes placeholderRes: Int) {
        // The slot is registered with hideContainerWhenHidden set to false, so hiding the skeleton
        // leaves the container visible for the real rows.
        skeletonHost.register(
            ModuleSkeletonHost.Slot(
                key = CONTENT_KEY,
                container = binding.contentContainer,
                layoutRes = placeholderRes,
                hideContainerWhenHidden = false
            )
        )
        skeletonHost.show(CONTENT_KEY)
    }

    /**
     * 使用“标题 + 组占位”结构创建内容区骨架屏。
     */
    fun showContentSkeletonRows(
        @IdRes layoutGroupRes: Int,
        groupCount: Int,
        layoutGroupImgRes: Int = 0
    ) {
        // The registered skeleton slot is hidden first, and then groupCount placeholder rows are
        // inflated into the content container; the removeAllViews call in renderItems clears them
        // again.
        hideContentSkeleton()
        SkeletonPlaceholderRows.inflate(
            container = binding.contentContainer,
            rowLayout = layoutGroupRes,
            count = groupCount,
            rowSpacingDp = layoutGroupImgRes
        )
    }

    /**
     * 隐藏内容区骨架屏。
     */
    fun hideContentSkeleton() {
        skeletonHost.hide(CONTENT_KEY)
    }

    /**
     * 根据标签找回输入类行视图。
     */
    fun findInputView(key: String): View? = inputViews[key]

    /**
     * 统一读取普通输入框和手机号输入行的文本值。
     */
    fun getInputValue(key: String): String {
        // An unknown key, or a key that belongs to a function row, returns an empty string, so
        // callers cannot tell a missing row from an empty input.
        return when (val view = inputViews[key]) {
            is CommonInputRowView -> view.getText()
            is PhoneInputRowView -> view.getPhone()
            else -> ""
        }
    }

    /**
     * 子类通常通过获取通知就可以了
     */
    override fun observeData() = Unit

    /**
     * 统一底部按钮状态更新入口。
     *
     * 对需要动态 loading 的弹窗，可直接调用该方法刷新按钮。
     */
    fun applyButtonState(
        left: TeamDialogButtonState? = null,
        right: TeamDialogButtonState? = null
    ) {
        // A null argument leaves that button untouched, so a subclass can restyle just one side;
        // the visibility and click listeners of the buttons are not changed here.
        left?.let { styleButton(binding.tvBtnLeft, it) }
        right?.let { styleButton(binding.tvBtnRight, it) }
    }

    /**
     * 标题文案，默认为空。
     */
    open fun getTitle(): CharSequence = ""

    /**
     * 右上角关闭按钮默认显示。
     */
    open fun showCloseButton(): Boolean = true

    /**
     * 标题下方可选提示文案，默认不展示。
     */
    open fun getTipText(): CharSequence? = null

    /**
     * 输入类行内容变化回调。
     *
     * 这里保持最轻量的抽象，通用基类只负责把“哪个 key 发生了变化”转给子类。
     * 具体的校验时机和提交规则都交给具体弹窗自己决定，避免在公共层绑定任何业务假设。
     */
    open fun onInputChanged(key: String, value: String) {}

    /**
     * 统一设置对话框窗口样式。
     */
    override fun setupDialogWindow(dialog: Dialog?) {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            val params = attributes
            val horizontalMargin = resources.dp2Px(14f).toInt()
            // The window is centred and spans the screen width minus 14dp on each side, so if 14dp
            // is 42px a 1080px screen gives 996px; the height wraps the content and the dim is
            // 0.65.
            params.width = ScreenUtils.getScreenWidth(activity) - horizontalMargin * 2
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0.65f
            attributes = params
        }
    }

    override fun onDestroyView() {
        // The skeleton slots registered against the content container are cleared before super
        // tears down the view.
        skeletonHost.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * This slot key is shared by showContentSkeleton and hideContentSkeleton, which lets
         * renderItems hide the skeleton without knowing its layout.
         */
        private const val CONTENT_KEY = "dialog_content"
    }
}
