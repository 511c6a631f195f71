/*
 * Shows a form for setting a login password, with a phone row that has a send-code button, a
 * verification code row and two password rows. Every edit and button press becomes an Action sent
 * to TeamSetLoginPasswordViewModel, and the dialog keeps no form values of its own. The view
 * model's State comes back through applyState, which updates each row it finds by key. One-off
 * Effects either show a toast or close the dialog. The companion keys are what tie createItems,
 * onInputChanged and applyState together.
 */
package com.bellenor.live.ui.main.dialog

import androidx.fragment.app.viewModels
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.utils.StringHelper
import com.bellenor.live.widget.CommonInputRowView
import com.bellenor.live.widget.PhoneInputRowView

class TeamSetLoginPasswordDialog : CommonActionDialog() {
    /**
     * Built by its own Factory and scoped to this fragment, so the form state lasts as long as the
     * dialog's view-model store does.
     */
    private val viewModel by viewModels<TeamSetLoginPasswordViewModel> {
        TeamSetLoginPasswordViewModel.Factory()
    }

    override fun observeData() {
        observeMvi(viewModel, ::applyState, ::handleEffect)
    }

    override fun getTitle(): CharSequence {
        return "Set Login Password"
    }

    /**
     * The button only sends SubmitClicked. Validation and the request are left to the view model,
     * which answers through State and Effect.
     */
    override fun defaultAction(): DialogButtons {
        return DialogButtons.Single(
            TeamDialogButtonState("Complete")
        ) {
            viewModel.onAction(TeamSetLoginPasswordViewModel.Action.SubmitClicked)
        }
    }

    override fun createItems(): List<DialogRow> {
        // Rows appear in this order. In the phone row, countryCode is named in its own slot, so
        // the two positional strings after it fill hint and sendText.
        return listOf(
            DialogRow.PhoneInputRow(
                KEY_PHONE,
                R.drawable.icon_sidemenu_phone,
                countryCode = "+91",
                "Enter your phone number",
                "Send",
                onSendClick = {
                    viewModel.onAction(TeamSetLoginPasswordViewModel.Action.SendCodeClicked)
                }
            ),
            DialogRow.InputRow(
                KEY_VERIFY_CODE,
                R.drawable.icon_sidemenu_verification_code,
                "Enter the needed verification code",
                maxLength = 8,
                topMarginDp = 10
            ),
            DialogRow.InputRow(
                KEY_PASSWORD,
                R.drawable.icon_sidemenu_verification_code_agine,
                "Enter at least 6 characters",
                isPassword = true,
                maxLength = 32,
                topMarginDp = 10
            ),
            DialogRow.InputRow(
                KEY_PASSWORD_AGAIN,
                R.drawable.icon_sidemenu_password,
                "Enter the modified password again",
                isPassword = true,
                maxLength = 32,
                topMarginDp = 10
            )
        )
    }

    override fun onInputChanged(key: String, value: String) {
        // Any key not listed here is ignored.
        when (key) {
            KEY_PHONE -> viewModel.onAction(
                TeamSetLoginPasswordViewModel.Action.PhoneChanged(value)
            )

            KEY_VERIFY_CODE -> viewModel.onAction(
                TeamSetLoginPasswordViewModel.Action.VerifyCodeChanged(value)
            )

            KEY_PASSWORD -> viewModel.onAction(
                TeamSetLoginPasswordViewModel.Action.PasswordChanged(value)
            )

            KEY_PASSWORD_AGAIN -> viewModel.onAction(
                TeamSetLoginPasswordViewModel.Action.PasswordAgainChanged(value)
            )
        }
    }

    private fun applyState(state: TeamSetLoginPasswordViewModel.State) {
        // A non-editable phone number is shown masked
        val displayText = if (state.phoneInputEnabled) {
            state.phone
        } else {
            StringHelper.maskPhone(state.boundPhone)
        }
        (findInputView(KEY_PHONE) as? PhoneInputRowView)?.let {
            // Skips setPhone when the field already shows this text, for example when the state
            // only echoes what was just typed, so the field isn't rewritten needlessly.
            if (it.phone != displayText) {
                it.setPhone(displayText)
            }
            it.setSendText(state.sendButtonLabel)
            it.setSendEnabled(state.canSendCode)
            // Read-only and disabled are kept apart: read-only follows phoneInputEnabled, while
            // the enabled flag follows submitting.
            it.isReadOnly = !state.phoneInputEnabled
            it.setInputEnabled(!state.submitting)
            it.setErrorTip(state.phoneError)
        }
        (findInputView(KEY_VERIFY_CODE) as? CommonInputRowView)?.let {
            it.setInputEnabled(!state.submitting)
            it.setErrorTip(state.verifyCodeError)
        }
        (findInputView(KEY_PASSWORD) as? CommonInputRowView)?.let {
            it.setInputEnabled(!state.submitting)
            it.setErrorTip(state.passwordError)
        }
        (findInputView(KEY_PASSWORD_AGAIN) as? CommonInputRowView)?.let {
            it.setInputEnabled(!state.submitting)
            it.setErrorTip(state.passwordAgainError)
        }
        // Recomputed on every State, so Complete becomes enabled as soon as canSubmit turns true.
        applyButtonState(
            right = TeamDialogButtonState("Complete", state.canSubmit, state.submitting)
        )
        // While submitting, the close icon is disabled along with every input, so the dialog can't
        // be dismissed mid-request.
        binding.ivClose.isEnabled = !state.submitting
    }

    private fun handleEffect(effect: TeamSetLoginPasswordViewModel.Effect) {
        when (effect) {
            is TeamSetLoginPasswordViewModel.Effect.Toast -> {
                ToastUtils.show(effect.message)
            }

            // Notifies the host only if the activity implements SimpleCallback, then dismisses.
            // Allowing state loss lets the dismiss go through even after the activity has saved
            // its state.
            TeamSetLoginPasswordViewModel.Effect.CloseEffect -> {
                (activity as? SimpleCallback)?.onCallback()
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Renaming a key here changes row lookup and input routing together, since all three
         * methods match on these values.
         */
        private const val KEY_PHONE = "phone"
        private const val KEY_VERIFY_CODE = "verifyCode"
        private const val KEY_PASSWORD = "password"
        private const val KEY_PASSWORD_AGAIN = "passwordAgain"
    }
}
