/*
 * A phone-binding dialog built on CommonActionDialog. It declares a phone row and a
 * verification-code row, forwards each text change and button tap to TeamBindPhoneViewModel as
 * actions, and redraws the rows and buttons from each emitted state. One-off effects either show a
 * toast or, on success, notify the host and close the dialog. The launcher sets skipAllowed and
 * the callbacks before show, and defaultAction reads skipAllowed to choose between one and two
 * buttons.
 */
package com.bellenor.live.ui.main.dialog

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.widget.CommonInputRowView
import com.bellenor.live.widget.PhoneInputRowView

class TeamBindPhoneDialog : CommonActionDialog() {

    private val viewModel: TeamBindPhoneViewModel by viewModels {
        TeamBindPhoneViewModel.ViewModelFactory()
    }

    /**
     * Repaints everything from a single state. While submitting, both inputs and the close icon
     * are disabled and the primary button shows loading; the secondary button exists only when
     * skipping is allowed.
     */
    private fun applyState(state: TeamBindPhoneViewModel.State) {
        (findInputView(FIELD_PHONE) as? PhoneInputRowView)?.apply {
            setSendText(state.sendButtonText)
            setSendEnabled(state.canSend)
            setInputEnabled(!state.submitting)
            setErrorTip(state.phoneError)
        }
        (findInputView(FIELD_VERIFY_CODE) as? CommonInputRowView)?.apply {
            setInputEnabled(!state.submitting)
            setErrorTip(state.verifyCodeError)
        }
        val secondaryButtonState = if (skipAllowed) {
            TeamDialogButtonState(
                text = getString(R.string.skip_now_no_input),
                enabled = !state.submitting
            )
        } else {
            // A null secondary state pairs with the Single layout that defaultAction builds when
            // skipping is off.
            null
        }
        applyButtonState(
            secondaryButtonState,
            TeamDialogButtonState(
                text = "Complete",
                enabled = state.canSubmit,
                loading = state.submitting
            )
        )
        binding.ivClose.isEnabled = !state.submitting
    }

    private fun handleEffect(effect: TeamBindPhoneViewModel.Effect) {
        when (effect) {
            is TeamBindPhoneViewModel.Effect.Toast -> ToastUtils.showToast(effect.message)
            // On success the host activity is notified if it implements SimpleCallback, then
            // onSuccess runs, then the dialog closes; closing also fires onDismiss through the
            // override below.
            TeamBindPhoneViewModel.Effect.Dismiss -> {
                (activity as? SimpleCallback)?.onCallback()
                onSuccess?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Skip closes the dialog without going through the view model, so nothing is submitted; only
     * Complete sends SubmitClicked.
     */
    override fun defaultAction(): DialogButtons = if (skipAllowed) {
        DialogButtons.Double(
            secondary = TeamDialogButtonState(text = getString(R.string.skip_now_no_input)),
            primary = TeamDialogButtonState(text = "Complete"),
            onSecondaryClick = {
                onSkip?.invoke()
                dismissAllowingStateLoss()
            },
            onPrimaryClick = { viewModel.onAction(TeamBindPhoneViewModel.Action2.SubmitClicked) }
        )
    } else {
        DialogButtons.Single(
            primary = TeamDialogButtonState(text = "Complete"),
            onPrimaryClick = { viewModel.onAction(TeamBindPhoneViewModel.Action2.SubmitClicked) }
        )
    }

    /**
     * The keys tie each row to onInputChanged and findInputView, and the code row accepts at most
     * 8 characters.
     */
    override fun createItems(): List<DialogRow> {
        return listOf(
            DialogRow.PhoneInputRow(
                key = FIELD_PHONE,
                leftIconRes = R.drawable.icon_sidemenu_phone,
                countryCode = "+91",
                hint = "Enter your phone number",
                sendText = "Send",
                onSendClick = {
                    viewModel.onAction(TeamBindPhoneViewModel.Action2.SendCodeClicked)
                }
            ),
            DialogRow.InputRow(
                key = FIELD_VERIFY_CODE,
                leftIconRes = R.drawable.icon_sidemenu_verification_code,
                hint = "Enter the received verification code",
                maxLength = 8,
                topMarginDp = 10
            )
        )
    }

    /**
     * Keys other than the two field keys are ignored.
     */
    override fun onInputChanged(key: String, value: String) {
        when (key) {
            FIELD_PHONE -> viewModel.onAction(TeamBindPhoneViewModel.Action2.PhoneChanged(value))
            FIELD_VERIFY_CODE -> viewModel.onAction(TeamBindPhoneViewModel.Action2.VerifyCodeChanged(value))
        }
    }

    override fun observeData() {
        observeMvi(
            viewModel = viewModel,
            onState = ::applyState,
            onEffect = ::handleEffect
        )
    }
    /**
     * Set by BindPhoneDialogLauncher right after construction and read by both defaultAction and
     * applyState to decide whether a skip button exists.
     */
    var skipAllowed: Boolean = false
    var onSuccess: (() -> Unit)? = null
    var onSkip: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    /**
     * Runs on any dismissal, including after skip or success, and runs after the base handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun getTitle(): CharSequence = "Bind Phone No."

    override fun getTipText(): CharSequence = "To ensure the security of your funds, please link your mobile number."

    private companion object {
        const val FIELD_PHONE = "phone"
        const val FIELD_VERIFY_CODE = "verifyCode"
    }
}
