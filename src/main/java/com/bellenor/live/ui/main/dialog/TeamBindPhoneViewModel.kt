/*
 * Drives a dialog that binds a phone number: the user enters a phone number, requests an SMS code,
 * then submits the number and the code together. Text edits go through the reducer, which keeps
 * only digits and clears that field's error. The two click actions are routed by onAction to
 * sendCode and submit. Each of these checks the current state and either sets an error field and
 * stops, or launches a repository call. The submitting and sendLoading flags gate the derived
 * canSend and canSubmit properties, and outcomes reach the view as Toast and Dismiss effects.
 */
package com.bellenor.live.ui.main.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.hn.library.utils.PhoneCheckUtils
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class TeamBindPhoneViewModel(
    private val repository: PasswordApi
) : BaseMviViewModel<TeamBindPhoneViewModel.State, TeamBindPhoneViewModel.Action2, TeamBindPhoneViewModel.Effect>(
    initialState = State(),
    // Input changes keep only digits and clear the matching error.
    reducer = { state, action ->
        when (action) {
            is Action2.PhoneChanged -> state.copy(
                phone = action.value.filter { it.isDigit() },
                phoneError = null
            )
            is Action2.VerifyCodeChanged -> state.copy(
                verifyCode = action.value.filter { it.isDigit() },
                verifyCodeError = null
            )
            else -> null
        }
    }
) {
    // Holds the running countdown so that a later successful send cancels it rather than leaving
    // two loops writing sendCountdownSec.
    private var countdownJob: Job? = null

    data class State(
        val phone: String = "",
        val verifyCode: String = "",
        val phoneError: String? = null,
        val verifyCodeError: String? = null,
        val submitting: Boolean = false,
        val sendLoading: Boolean = false,
        val sendCountdownSec: Int = 0
    ) {
        /**
         * Sending needs at least 6 digits, no countdown running and no request in flight; for
         * example, with sendCountdownSec = 12 this is false and the button reads "12s".
         */
        val canSend: Boolean get() = phone.length >= 6 && sendCountdownSec <= 0 && !sendLoading && !submitting
        /**
         * The countdown is not checked here, so binding can go ahead while the resend timer is
         * still running.
         */
        val canSubmit: Boolean get() = phone.length >= 6 && verifyCode.length >= 4 && !submitting && !sendLoading
        val sendButtonText: String get() = if (sendCountdownSec > 0) "${sendCountdownSec}s" else "Send"
    }

    sealed class Action2 {
        data class PhoneChanged(val value: String) : Action2()
        data class VerifyCodeChanged(val value: String) : Action2()
        object SendCodeClicked : Action2()
        object SubmitClicked : Action2()
    }

    sealed class Effect {
        data class Toast(val message: String) : Effect()
        object Dismiss : Effect()
    }

    // Only the two click actions are handled here; every other action is passed to the base class.
    override fun onAction(action: Action2) {
        when (action) {
            Action2.SendCodeClicked -> sendCode()
            Action2.SubmitClicked -> submit()
            else -> super.onAction(action)
        }
    }

    private fun sendCode() {
        val phone = currentState.phone.trim()
        if (phone.isEmpty()) {
            setState { it.copy(phoneError = ViewUtils.getStringById(R.string.phone_account)) }
            return
        }
        // Both checks must pass, and a failure shows a different message from the empty-input case
        // above.
        if (!PhoneCheckUtils.isPhoneFormat(phone) || !ViewUtils.isValid(phone)) {
            setState { it.copy(phoneError = ViewUtils.getStringById(R.string.phone_account_true)) }
            return
        }
        // This check comes after validation, so pressing send during a countdown or a request sets
        // no error and does nothing.
        if (!currentState.canSend) return

        launch {
            setState { it.copy(sendLoading = true) }
            repository.sendBindPhoneVerifyCode(phone)
                .onSuccess {
                    emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.send_sms_success_notice_receive)))
                    startCountdown()
                }
                .onFailure { e ->
                    emitEffect(Effect.Toast(e.message ?: "Send code failed"))
                }
            // Runs after either outcome, so sending can be enabled again.
            setState { it.copy(sendLoading = false) }
        }
    }

    private fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = launch {
            // The state shows 60, 59, … 1, each for about one second, and then 0, which lets
            // canSend turn true again.
            var sec = 60
            while (sec > 0) {
                setState { it.copy(sendCountdownSec = sec) }
                delay(1000)
                sec--
            }
            setState { it.copy(sendCountdownSec = 0) }
        }
    }

    private fun submit() {
        val phone = currentState.phone.trim()
        if (phone.isEmpty()) {
            setState { it.copy(phoneError = ViewUtils.getStringById(R.string.phone_account)) }
            return
        }
        if (!PhoneCheckUtils.isPhoneFormat(phone) || !ViewUtils.isValid(phone)) {
            setState { it.copy(phoneError = ViewUtils.getStringById(R.string.phone_account_true)) }
            return
        }
        // The code is not trimmed; the reducer has already removed every non-digit character.
        val code = currentState.verifyCode
        if (code.isEmpty()) {
            setState { it.copy(verifyCodeError = ViewUtils.getStringById(R.string.log_input_ver_zy)) }
            return
        }
        // Empty and short codes get the same message; for example, a three-digit code stops here.
        if (code.length < 4) {
            setState { it.copy(verifyCodeError = ViewUtils.getStringById(R.string.log_input_ver_zy)) }
            return
        }

        launch {
            setState { it.copy(submitting = true) }
            repository.bindPhone(phone, code)
                .onSuccess {
                    emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.bind_phone_success)))
                    // The success toast is emitted before Dismiss.
                    emitEffect(Effect.Dismiss)
                }
                .onFailure { e ->
                    emitEffect(Effect.Toast(e.message ?: "Bind phone failed"))
                }
            // Cleared after success or failure so that submitting can be retried.
            setState { it.copy(submitting = false) }
        }
    }

    // Uses RealTeamSideMenuRepository unless another PasswordApi is passed in, and throws
    // IllegalArgumentException for any class it cannot assign from TeamBindPhoneViewModel.
    class ViewModelFactory(
        private val repository: PasswordApi = RealTeamSideMenuRepository()
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(TeamBindPhoneViewModel::class.java)) {
                return TeamBindPhoneViewModel(repository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
