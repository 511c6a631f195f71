/*
 * Collects an invitation code in a single input row and submits it through
 * TeamBindInvitationViewModel. Text changes and the Confirm tap are turned into ViewModel actions.
 * The observed state drives the input, the Confirm button and the close button, and a Dismiss
 * effect notifies the host activity before the dialog closes.
 */
package com.bellenor.live.ui.main.dialog

import androidx.fragment.app.viewModels
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.widget.CommonInputRowView

/**
 * 绑定邀请码对话框。
 *
 * 这里把 `InviteCode` 输入完全收敛在弹窗内部，
 * 页面只负责开关弹窗并响应“绑定成功”这个结果。
 */
class TeamBindInvitationDialog : CommonActionDialog() {

    private val viewModel: TeamBindInvitationViewModel by viewModels { TeamBindInvitationViewModel.ViewModelFactory() }

    override fun getTitle(): CharSequence = "Bind Invitation code"

    /**
     * 直接给出 `Tips`，后续不需要单独再维护一个重复 `TextView`。
     */
    override fun getTipText(): CharSequence = "Only allowed to enter once!"

    /**
     * 内容区只保留一个受控输入框。
     *
     * 通过统一行组件渲染，既复用基类能力，也便于后续扩展额外输入项。
     */
    override fun createItems(): List<DialogRow> {
        return listOf(
            DialogRow.InputRow(
                key = "inviteCode",
                leftIconRes = R.drawable.icon_sidemenu_bind_invite_code,
                hint = "Please enter the invitation code"
            )
        )
    }

    override fun defaultAction(): DialogButtons {
        return DialogButtons.Single(
            primary = TeamDialogButtonState(text = "Confirm"),
            onPrimaryClick = {
                viewModel.onAction(TeamBindInvitationViewModel.ViewAction.SubmitAction)
            }
        )
    }

    /**
     * 输入框变化统一转成 ViewModel action，
     * 由 ViewModel 更新内存状态。
     */
    override fun onInputChanged(key: String, value: String) {
        // This key must match the one given in createItems and the one looked up in applyState; if
        // it differs, the input never reaches the ViewModel.
        if (key == "inviteCode") {
            viewModel.onAction(TeamBindInvitationViewModel.ViewAction.InviteCodeChanged(value))
        }
    }

    /**
     * 把按钮状态、输入错误提示和关闭按钮禁用统一收敛到单一 State。
     */
    private fun applyState(state: TeamBindInvitationViewModel.ViewState) {
        // While submitting, the input and the close button are disabled and Confirm shows
        // Confirm... and cannot be clicked; at other times Confirm is enabled only when
        // state.isSubmittable is true.
        val inviteView = findInputView("inviteCode") as? CommonInputRowView
        inviteView?.setInputEnabled(!state.submitting)
        inviteView?.setErrorTip(state.inviteCodeError)
        applyButtonState(
            right = TeamDialogButtonState(
                text = "Confirm",
                enabled = state.isSubmittable,
                loading = state.submitting
            )
        )
        binding.ivClose.isEnabled = !state.submitting
    }

    /**
     * 处理一次性事件：提示文案或绑定成功后通知页面并关闭弹窗。
     */
    private fun handleEffect(effect: TeamBindInvitationViewModel.ViewEffect) {
        when (effect) {
            is TeamBindInvitationViewModel.ViewEffect.Toast -> {
                ToastUtils.showToast(effect.message)
            }

            TeamBindInvitationViewModel.ViewEffect.Dismiss -> {
                (activity as? SimpleCallback)?.onCallback()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun observeData() {
        // Replaces the empty observeData of the base class, so state and effects from the
        // ViewModel reach applyState and handleEffect.
        observeMvi(
            viewModel = viewModel,
            onState = ::applyState,
            onEffect = ::handleEffect
        )
    }
}
