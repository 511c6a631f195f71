package com.bellenor.live.ui.main.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bellenor.live.newcore.base.BaseMviViewModel

/**
 * MVI view model for the team-bind invitation dialog: action + state + effect,
 * with a single immutable ViewState.
 *
 * `state.submitting` is true while the invite code is being submitted;
 * effects carry the toast/dismiss one-shots.
 */
class TeamBindInvitationViewModel(
    private val repository: PasswordApi,
) : BaseMviViewModel<
        TeamBindInvitationViewModel.ViewState,
        TeamBindInvitationViewModel.ViewAction,
        TeamBindInvitationViewModel.ViewEffect,
        >(
    initialState = ViewState(),
    reducer = { state, action ->
        when (action) {
            is ViewAction.InviteCodeChanged ->
                state.copy(inviteCode = action.value.trim(), inviteCodeError = null)
            else -> null // side-effect-only actions handled in onAction below
        }
    },
) {
    data class ViewState(
        val inviteCode: String = "",
        val inviteCodeError: String? = null,
        val submitting: Boolean = false,
    ) {
        /**
         * A code of 4 or more characters after trimming, e.g. "  ab12 " becomes "ab12", is enough;
         * false while a submit is in flight to block double submission.
         */
        val isSubmittable: Boolean
            get() = inviteCode.length >= 4 && !submitting
    }

    sealed class ViewAction {
        data class InviteCodeChanged(val value: String) : ViewAction()
        object SubmitAction : ViewAction()
    }

    sealed class ViewEffect {
        data class Toast(val message: String) : ViewEffect()
        object Dismiss : ViewEffect()
    }

    override fun onAction(action: ViewAction) {
        when (action) {
            // Submit is handled here because the reducer returns null for it and changes no state.
            ViewAction.SubmitAction -> submit()
            else -> super.onAction(action)
        }
    }

    private fun submit() {
        val code = currentState.inviteCode
        // Same minimum of 4 as isSubmittable, so a submit sent while the button is disabled still
        // gets an inline error instead of a network call.
        if (code.length < 4) {
            setState { it.copy(inviteCodeError = "Please enter invitation code") }
            return
        }
        launch {
            setState { it.copy(submitting = true) }
            // The finally-less flow means submitting is cleared only after onSuccess/onFailure
            // return; if bindInviteCode throws instead of returning a failed Result, it stays
            // true.
            repository.bindInviteCode(code)
                .onSuccess { token ->
                    emitEffect(ViewEffect.Toast(token))
                    // Dismiss follows the toast so the message is emitted before the dialog
                    // closes.
                    emitEffect(ViewEffect.Dismiss)
                }
                .onFailure { ex ->
                    emitEffect(ViewEffect.Toast(ex.message ?: "Bind failed"))
                }
            setState { it.copy(submitting = false) }
        }
    }

    class ViewModelFactory(
        private val repository: PasswordApi = RealTeamSideMenuRepository(),
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts this class or any supertype of it; any other class throws.
            if (modelClass.isAssignableFrom(TeamBindInvitationViewModel::class.java)) {
                return TeamBindInvitationViewModel(repository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
