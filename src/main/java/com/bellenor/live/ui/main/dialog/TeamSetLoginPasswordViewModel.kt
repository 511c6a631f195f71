/*
 * Drives a dialog that sets the login password by SMS code, keeping form state in State and
 * reporting one-off results as Effect values. Text-change actions go through the reducer, which
 * keeps digits only in the phone and code fields and clears that field's error. Send and submit
 * clicks are handled in onAction, validated against the current state, then run in coroutines that
 * call PasswordApi and emit Toast or CloseEffect. When the stored user already has a phone, phone
 * input is locked, the bound phone is used, and null is passed to the repository in place of the
 * phone.
 */
package com.bellenor.live.ui.main.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.hn.library.control.HnUserControl
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviViewModel
import com.bellenor.live.ui.newlogin.manager.LoginUiPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class TeamSetLoginPasswordViewModel(
    private val repository: PasswordApi
) : BaseMviViewModel<TeamSetLoginPasswordViewModel.State, TeamSetLoginPasswordViewModel.Action, TeamSetLoginPasswordViewModel.Effect>(
    initialState = buildInitialState(),
    reducer = { state, action ->
        when (action) {
            is Action.PhoneChanged -> if (state.phoneInputEnabled) {
                // Non-digits are dropped, so "+1 555-01" becomes "155501"; while the phone is
                // locked the reducer yields null instead of a new state.
                state.copy(phone = action.value.filter { it.isDigit() }, phoneError = null)
            } else null

            is Action.VerifyCodeChanged -> state.copy(
                verifyCode = action.value.filter { it.isDigit() },
                verifyCodeError = null
            )
            is Action.PasswordChanged -> state.copy(password = action.value, passwordError = null)
            is Action.PasswordAgainChanged -> state.copy(passwordAgain = action.value, passwordAgainError = null)
            else -> null
        }
    }
) {

    data class State(
        val phone: String = "",
        val boundPhone: String = "",
        val verifyCode: String = "",
        val password: String = "",
        val passwordAgain: String = "",
        val phoneError: String? = null,
        val verifyCodeError: String? = null,
        val passwordError: String? = null,
        val passwordAgainError: String? = null,
        val submitting: Boolean = false,
        val sendLoading: Boolean = false,
        val sendCountdownSec: Int = 0,
        val phoneInputEnabled: Boolean = true
    ) {
        /**
         * The active phone must have at least 6 digits, no countdown may be running, and no send
         * or submit may be in flight.
         */
        val canSendCode: Boolean
            get() = (if (phoneInputEnabled) phone.length >= 6 else boundPhone.length >= 6) &&
                sendCountdownSec <= 0 &&
                !sendLoading &&
                !submitting

        /**
         * Phone validity and password equality are not checked here; submit() checks them before
         * the request.
         */
        val canSubmit: Boolean
            get() = verifyCode.isNotEmpty() &&
                password.length >= MIN_PASSWORD_LENGTH &&
                passwordAgain.length >= MIN_PASSWORD_LENGTH &&
                !submitting &&
                !sendLoading

        /**
         * For example, 42 seconds left shows "42s"; at 0 the label reverts to "Send".
         */
        val sendButtonLabel: String
            get() = if (sendCountdownSec > 0) "${sendCountdownSec}s" else "Send"
    }

    sealed class Action {
        data class PhoneChanged(val value: String) : Action()

        data class VerifyCodeChanged(val value: String) : Action()

        data class PasswordChanged(val value: String) : Action()

        data class PasswordAgainChanged(val value: String) : Action()

        object SendCodeClicked : Action()
        object SubmitClicked : Action()
    }

    sealed class Effect {
        data class Toast(val message: String) : Effect()

        object CloseEffect : Effect()
    }

    // Kept so that starting a new countdown cancels the previous one instead of running two
    // tickers.
    private var countdownJob: Job? = null

    // Only the two clicks are handled here; every other action is passed to the base class.
    override fun onAction(action: Action) {
        when (action) {
            Action.SendCodeClicked -> sendCode()
            Action.SubmitClicked -> submit()
            else -> super.onAction(action)
        }
    }

    // Phone format is validated only when the phone is editable; in locked mode only canSendCode's
    // length check applies to the bound phone.
    private fun sendCode() {
        val currentState = this.currentState
        if (currentState.phoneInputEnabled) {
            val phone = currentState.phone.trim()
            if (phone.isEmpty()) {
                setState { it.copy(phoneError = ViewUtils.getStringById(R.string.phone_account)) }
                return
            }
            if (!ViewUtils.isValid(phone)) {
                setState { it.copy(phoneError = ViewUtils.getStringById(R.string.phone_account_true)) }
                return
            }
        }
        if (!currentState.canSendCode) {
            return
        }

        // The coroutine uses the state captured at click time, so later edits do not change the
        // phone that is sent.
        launch {
            setState { it.copy(sendLoading = true) }
            val targetPhone = resolvePhone(currentState)
            // In locked mode takeIf yields null, so no phone is passed to the repository.
            repository.sendSetPasswordVerifyCode(targetPhone.takeIf { currentState.phoneInputEnabled }).fold(
                onSuccess = {
                    emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.send_sms_success_notice_receive)))
                    startCountdown()
                },
                onFailure = { throwable ->
                    emitEffect(Effect.Toast(throwable.message ?: "Send code failed"))
                }
            )
            // Runs after either branch; a failure starts no countdown, so the user can retry at
            // once.
            setState { it.copy(sendLoading = false) }
        }
    }

    // Ticks from 60 down to 1 once a second, then sets 0 so canSendCode allows another send.
    private fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = launch {
            for (second in 60 downTo 1) {
                setState { it.copy(sendCountdownSec = second) }
                delay(1000)
            }
            setState { it.copy(sendCountdownSec = 0) }
        }
    }

    // Checks run in order and stop at the first failure, so at most one new error is set per
    // click.
    private fun submit() {
        val currentState = this.currentState
        // Validates the same phone that will be sent: the trimmed input, or the bound phone in
        // locked mode. A bound phone that fails ViewUtils.isValid therefore also blocks submit.
        val targetPhone = resolvePhone(currentState)
        if (targetPhone.isEmpty()) {
            setState { it.copy(phoneError = ViewUtils.getStringById(R.string.phone_account)) }
            return
        }
        if (!ViewUtils.isValid(targetPhone)) {
            setState { it.copy(phoneError = ViewUtils.getStringById(R.string.phone_account_true)) }
            return
        }
        if (currentState.verifyCode.isEmpty()) {
            setState { it.copy(verifyCodeError = ViewUtils.getStringById(R.string.log_input_ver_zy)) }
            return
        }
        if (currentState.password.isEmpty()) {
            setState { it.copy(passwordError = "Enter new password") }
            return
        }
        if (currentState.passwordAgain.isEmpty()) {
            setState { it.copy(passwordAgainError = "Enter new password again") }
            return
        }
        // Either field being short puts the error on the password field, e.g. "abcdef" with "abc"
        // flags the first field.
        if (currentState.password.length < MIN_PASSWORD_LENGTH ||
            currentState.passwordAgain.length < MIN_PASSWORD_LENGTH
        ) {
            setState { it.copy(passwordError = "Password must be at least 6 characters") }
            return
        }
        if (currentState.password != currentState.passwordAgain) {
            setState { it.copy(passwordAgainError = "Passwords do not match") }
            return
        }

        // The request uses the state captured before launch, matching what was just validated.
        launch {
            setState { it.copy(submitting = true) }
            // On success targetPhone, which is the bound phone in locked mode, is marked for a
            // pending password login before the dialog is told to close.
            repository.setLoginPassword(
                password = currentState.password,
                code = currentState.verifyCode,
                phone = targetPhone.takeIf { currentState.phoneInputEnabled }
            ).fold(
                onSuccess = {
                    LoginUiPreferences.markPasswordLoginPending(targetPhone)
                    emitEffect(Effect.Toast("Password reset successfully"))
                    emitEffect(Effect.CloseEffect)
                },
                onFailure = { throwable ->
                    emitEffect(Effect.Toast(throwable.message ?: "Set password failed"))
                }
            )
            // Cleared whatever the result, so after a failure the form can be submitted again.
            setState { it.copy(submitting = false) }
        }
    }

    // The bound phone is not trimmed here because buildInitialState already trimmed it and kept
    // digits only.
    private fun resolvePhone(state: State): String {
        return if (state.phoneInputEnabled) {
            state.phone.trim()
        } else {
            state.boundPhone
        }
    }

    // Unless a repository is supplied, a new RealTeamSideMenuRepository is created; asking for any
    // other view model class throws IllegalArgumentException.
    class Factory(
        private val repository: PasswordApi = RealTeamSideMenuRepository()
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(TeamSetLoginPasswordViewModel::class.java)) {
                return TeamSetLoginPasswordViewModel(repository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    companion object {
        /**
         * Shared by canSubmit and submit(), so both use the same 6-character minimum.
         */
        private const val MIN_PASSWORD_LENGTH = 6

        private const val ENTER_PASSWORD_HINT = "Enter new password"

        private const val PASSWORD_RESET_SUCCESS = "Password reset successfully"

        private const val PASSWORD_MISMATCH_ERROR = "Passwords do not match"

        private const val ENTER_PASSWORD_AGAIN_HINT = "Enter new password again"

        private const val PASSWORD_LENGTH_ERROR = "Password must be at least 6 characters"

        /**
         * Reads the stored user once, e.g. " 138 0000 " gives phone and boundPhone "1380000" with
         * input locked; a null or blank user_phone gives empty values with input enabled.
         */
        private fun buildInitialState(): State {
            val userInfo = HnUserControl.getInstance().loadUserInfo()
            val phone = userInfo?.user_phone.orEmpty().trim().filter { it.isDigit() }
            return State(
                phone = phone,
                boundPhone = phone,
                phoneInputEnabled = userInfo?.user_phone.isNullOrBlank()
            )
        }
    }
}
