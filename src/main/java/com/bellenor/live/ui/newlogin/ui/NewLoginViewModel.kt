/*
 * Drives a login screen through intents: onAction sends Init, ToggleUiMode, SendSms and the two
 * login intents to private handlers, and passes anything else to MviDelegate. Handlers change
 * state only by dispatching ReplaceState with a copy of delegate.currentState, which reduceState
 * returns as the new state. One-off outcomes go out as Effects, emitted on a Main-dispatcher
 * scope. Repository calls run in scope.launch: loading is set true before the call and false
 * afterwards, on success or in handleFailure. A password login that fails with
 * InvalidPhoneException switches to the change-device step and sends an SMS to that phone.
 */
package com.bellenor.live.ui.newlogin.ui

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import com.bellenor.live.newcore.base.Mvi
import com.bellenor.live.newcore.base.MviDelegate
import com.bellenor.live.ui.newlogin.LoginFlow
import com.bellenor.live.ui.newlogin.manager.LoginUiPreferences
import com.bellenor.live.ui.newlogin.manager.LoginUiPreferences.LoginUiMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NewLoginViewModel(
    private val repository: LoginRepository = LoginRepository(),
) : ViewModel(), Mvi<NewLoginViewModel.State, NewLoginViewModel.Intent, NewLoginViewModel.Effect> {

    sealed class Effect {
        data class Toast(val message: String) : Effect()
        object LoginSuccess : Effect()
        object SmsSent : Effect()
        data class EnterChangeDeviceVerify(val phone: String) : Effect()
    }

    /**
     * Only ReplaceState sets state directly; every other intent is handled by a private method
     * that ends up dispatching ReplaceState.
     */
    sealed class Intent {
        data class ReplaceState(val state: State) : Intent()

        data class Init(
            val uiMode: LoginUiMode?,
            val prefillPhone: String?,
            val toastMsg: String?,
        ) : Intent()

        data class SendSms(val phone: String) : Intent()

        data class LoginSms(val host: Activity, val phone: String, val code: String) : Intent()

        data class LoginPassword(
            val host: Activity,
            val account: String,
            val password: String,
        ) : Intent()

        object ToggleUiMode : Intent()
    }

    data class State(
        val screenMode: LoginStep = LoginStep.SMS,
        val phone: String = "",
        val loading: Boolean = false,
    )

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; the Main dispatcher
     * runs dispatches and effects on the main thread. The scope is cancelled in onCleared.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The first state takes its screen mode from the persisted UI mode, so the screen reopens in
     * the last chosen mode.
     */
    private val delegate = MviDelegate<State, Intent, Effect>(
        State(
            screenMode = LoginStep.toLoginStep(LoginUiPreferences.getUiMode()),
        ),
        ::reduceState,
    )

    override val uiState: StateFlow<State> = delegate.uiState
    override val effect: Flow<Effect> = delegate.effect

    /**
     * Through onAction only ReplaceState reaches the delegate. The other branches return null and
     * exist so the when stays exhaustive.
     */
    private fun reduceState(state: State, intent: Intent): State? = when (intent) {
        is Intent.ReplaceState -> intent.state
        is Intent.Init,
        is Intent.SendSms,
        is Intent.LoginSms,
        is Intent.LoginPassword,
        Intent.ToggleUiMode,
        -> null
    }

    override fun onAction(action: Intent) {
        when (action) {
            is Intent.Init -> handleInit(action)
            Intent.ToggleUiMode -> toggleUiMode()
            is Intent.SendSms -> sendSms(action.phone)
            is Intent.LoginSms -> loginSms(action.host, action.phone, action.code)
            is Intent.LoginPassword -> loginPassword(action.host, action.account, action.password)
            else -> delegate.onAction(action)
        }
    }

    /**
     * Cancelling the scope first stops pending repository calls, so they dispatch and emit nothing
     * once the ViewModel is cleared.
     */
    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    fun dispatch(intent: Intent) = onAction(intent)

    /**
     * Each effect is emitted from a new coroutine, so the caller does not wait for it.
     */
    private fun emitEffect(effect: Effect) {
        scope.launch { delegate.emitEffect(effect) }
    }

    private fun handleInit(intent: Intent.Init) {
        // An explicit mode in Init wins over the persisted one; either way it is saved again. A
        // null prefillPhone clears the phone to an empty string.
        val target = intent.uiMode ?: LoginUiPreferences.getUiMode()
        LoginUiPreferences.saveUiMode(target)
        dispatch(
            Intent.ReplaceState(
                delegate.currentState.copy(
                    screenMode = LoginStep.toLoginStep(target),
                    phone = intent.prefillPhone.orEmpty(),
                ),
            ),
        )
        // A null or blank toastMsg produces no Toast.
        intent.toastMsg?.takeIf { it.isNotBlank() }?.let {
            emitEffect(Effect.Toast(it))
        }
        logInfo("Init mode=$target phone=${intent.prefillPhone}")
    }

    private fun toggleUiMode() {
        val current = delegate.currentState
        // Toggling is ignored during change-device verification. Otherwise SMS becomes PASSWORD
        // and any other step becomes SMS.
        if (current.screenMode == LoginStep.CHANGE_DEVICE) return
        val target = if (current.screenMode == LoginStep.SMS) {
            LoginUiMode.PASSWORD
        } else {
            LoginUiMode.SMS
        }
        LoginUiPreferences.saveUiMode(target)
        dispatch(
            Intent.ReplaceState(
                delegate.currentState.copy(
                    screenMode = LoginStep.toLoginStep(target),
                ),
            ),
        )
        logInfo("ToggleUiMode ->$target")
    }

    /** Switches to the change-device verification step for [phone] and sends it an SMS code. */
    private fun changeDevice(phone: String) {
        logInfo("LoginPassword changeDevice phone=$phone")
        LoginFlow.clearLoginManager()
        dispatch(
            Intent.ReplaceState(
                delegate.currentState.copy(
                    screenMode = LoginStep.CHANGE_DEVICE,
                    phone = phone,
                    loading = false,
                ),
            ),
        )
        emitEffect(Effect.EnterChangeDeviceVerify(phone))
        // changeDevice has just set loading to false, and sendSms sets it back to true until the
        // SMS request finishes.
        sendSms(phone)
    }

    private fun sendSms(phone: String) {
        // The phone is stored before the request, so the state keeps it even if the call fails.
        dispatch(Intent.ReplaceState(delegate.currentState.copy(phone = phone, loading = true)))
        scope.launch {
            logInfo("SendSms start phone=$phone")
            runCatching { repository.sendSms(phone) }
                .onSuccess {
                    logInfo("SendSms OK")
                    dispatch(
                        Intent.ReplaceState(
                            delegate.currentState.copy(phone = phone, loading = false),
                        ),
                    )
                    emitEffect(Effect.SmsSent)
                }
                .onFailure { handleFailure(it, "SendSms") }
        }
    }

    private fun loginSms(activity: Activity, phone: String, code: String) {
        dispatch(Intent.ReplaceState(delegate.currentState.copy(loading = true)))
        scope.launch {
            // screenMode is read when the coroutine runs, so it can be CHANGE_DEVICE after a
            // password login is redirected.
            logInfo("LoginSms start phone=$phone mode=${delegate.currentState.screenMode}")
            // The phone is saved before the sign-in result arrives, so it is kept even when login
            // fails.
            LoginUiPreferences.saveLastPhone(phone)
            runCatching { repository.signInSms(activity, phone, code) }
                .onSuccess {
                    logInfo("LoginSms OK")
                    dispatch(Intent.ReplaceState(delegate.currentState.copy(loading = false)))
                    emitEffect(Effect.LoginSuccess)
                }
                .onFailure { handleFailure(it, "LoginSms") }
        }
    }

    private fun loginPassword(activity: Activity, account: String, password: String) {
        dispatch(Intent.ReplaceState(delegate.currentState.copy(loading = true)))
        scope.launch {
            logInfo("LoginPassword start account=$account")
            // exceptionOrNull keeps the throwable so it can be matched by type below instead of
            // going straight to handleFailure.
            val exception = runCatching {
                repository.signInPassword(activity, account, password)
            }.exceptionOrNull()
            if (exception == null) {
                logInfo("LoginPassword OK")
                dispatch(Intent.ReplaceState(delegate.currentState.copy(loading = false)))
                emitEffect(Effect.LoginSuccess)
                return@launch
            }
            when (exception) {
                is InvalidPhoneException -> {
                    // This case shows no Toast; the screen moves to change-device verification
                    // instead.
                    changeDevice(exception.phone)
                }
                else -> handleFailure(exception, "LoginPassword")
            }
        }
    }

    private fun handleFailure(exception: Throwable, tag: String) {
        // If the exception has no message, "unknown" is used for both the log line and the Toast.
        val message = exception.message ?: "unknown"
        logWarn("$tag FAIL $message")
        dispatch(Intent.ReplaceState(delegate.currentState.copy(loading = false)))
        emitEffect(Effect.Toast(message))
    }

    private fun logInfo(msg: String) = Log.i(LOG_TAG, msg)
    private fun logWarn(msg: String) = Log.w(LOG_TAG, msg)

    companion object {
        private const val LOG_TAG = "NewLogin-VM"
    }
}
