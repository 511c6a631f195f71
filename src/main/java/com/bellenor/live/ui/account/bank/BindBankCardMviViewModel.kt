/*
 * Backs a bank-card binding form: each intent enters through onAction, where ClickSave is
 * validated and submitted by save while every other intent is reduced by the delegate, which holds
 * the single State. save writes field errors and the saving flag back as whole-state ReplaceState
 * intents, then runs the repository call in this class's own scope. The outcome resets saving and
 * is reported as a one-shot Success or Toast effect.
 */
package com.bellenor.live.ui.account.bank

import androidx.lifecycle.ViewModel
import com.hn.library.utils.HnUiUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.Mvi
import com.bellenor.live.newcore.base.MviDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * MVI 模式的绑卡 ViewModel。
 * 主状态、输入值和错误态都集中在 [uiState]，一次性事件通过 [effect] 输出。
 */
class BindBankCardMviViewModel(
    private val repository: BindBankRepository = RealBindBankRepository()
) : ViewModel(),
    Mvi<BindBankCardMviViewModel.State, BindBankCardMviViewModel.Intent, BindBankCardMviViewModel.BindBankCardEffect> {

    /**
     * Input fields hold whatever text was last prefilled or replaced; each error field is null
     * when that field has no error.
     */
    data class State(
        val holderName: String = "",
        val accountNumber: String = "",
        val ifsc: String = "",
        val holderError: String? = null,
        val accountError: String? = null,
        val ifscError: String? = null,
        val saving: Boolean = false
    )

    sealed class Intent {
        /**
         * Swaps in the whole given state; save uses this to write errors and the saving flag.
         */
        data class ReplaceState(val state: State) : Intent()
        data class InitPrefill(val holder: String, val account: String, val ifsc: String) : Intent()
        data class ClickSave(val holder: String, val account: String, val ifsc: String) : Intent()
        object Dismiss : Intent()
    }

    sealed class BindBankCardEffect {
        data class Toast(val message: String) : BindBankCardEffect()
        object Success : BindBankCardEffect()
    }

    /**
     * A private main-thread scope; the SupervisorJob keeps one failed child from cancelling the
     * others, and onCleared cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val delegate = MviDelegate<State, Intent, BindBankCardEffect>(
        initialState = State(),
        reducer = ::reduceState
    )

    override val uiState: StateFlow<State> = delegate.uiState
    override val effect: Flow<BindBankCardEffect> = delegate.effect

    // 一次性事件在 scope 中交给 delegate 推送。
    private fun emitEffect(effect: BindBankCardEffect) {
        scope.launch { delegate.emitEffect(effect) }
    }

    /**
     * ClickSave gets no new state here because onAction always routes it to save instead of the
     * delegate.
     */
    private fun reduceState(state: State, intent: Intent): State? {
        return when (intent) {
            is Intent.InitPrefill -> state.copy(
                holderName = intent.holder,
                accountNumber = intent.account,
                ifsc = intent.ifsc,
            )
            is Intent.Dismiss -> state.copy(
                holderError = null, accountError = null, ifscError = null
            )
            is Intent.ClickSave -> null
            is Intent.ReplaceState -> intent.state
        }
    }

    private fun save(intent: Intent.ClickSave) {
        val name = intent.holder.trim()
        val acc = intent.account.trim()
        // For example, " abcd0123456 " becomes "ABCD0123456", 11 characters, so it passes;
        // "ABC123" has 6 and gets the invalid error.
        val ifsc = intent.ifsc.trim().uppercase()

        val holderErr = if (name.isBlank()) HnUiUtils.getStringById(R.string.bind_bank_err_holder_empty) else null
        val accErr = if (acc.isBlank()) HnUiUtils.getStringById(R.string.bind_bank_err_account_empty) else null
        val ifscErr = when {
            ifsc.isBlank() -> HnUiUtils.getStringById(R.string.bind_bank_err_ifsc_empty)
            ifsc.length != 11 -> HnUiUtils.getStringById(R.string.bind_bank_err_ifsc_invalid)
            else -> null
        }
        // All three checks run before this test, so every bad field shows its own error at once
        // and no request is sent.
        if (holderErr != null || accErr != null || ifscErr != null) {
            delegate.onAction(Intent.ReplaceState(delegate.currentState.copy(
                holderError = holderErr, accountError = accErr, ifscError = ifscErr
            )))
            return
        }

        // Old errors are cleared and saving is set before the request starts.
        delegate.onAction(
            Intent.ReplaceState(
                delegate.currentState.copy(
                    holderError = null, accountError = null, ifscError = null, saving = true
                )
            )
        )
        scope.launch {
            // The trimmed, uppercased values are sent, not the raw input.
            val result = repository.bindBankCard(name, acc, ifsc)
            result.onSuccess {
                // Reads currentState when the result arrives, so fields changed during the request
                // are kept and only saving is reset.
                delegate.onAction(
                    Intent.ReplaceState(delegate.currentState.copy(saving = false))
                )
                emitEffect(BindBankCardEffect.Success)
            }
            result.onFailure { e ->
                delegate.onAction(
                    Intent.ReplaceState(delegate.currentState.copy(saving = false))
                )
                // Falls back to the generic failure text when the exception has no message.
                emitEffect(BindBankCardEffect.Toast(e.message ?: HnUiUtils.getStringById(R.string.bind_bank_failed)))
            }
        }
    }

    /** 业务 intent 入口。 */
    fun dispatch(intent: Intent) {
        onAction(intent)
    }

    // ClickSave 在此拦截做校验和提交，其余 intent 交给 delegate 归约。
    override fun onAction(action: Intent) {
        when (action) {
            is Intent.ClickSave -> save(action)
            else -> delegate.onAction(action)
        }
    }

    override fun onCleared() {
        // Cancels any pending bind request and effect emission.
        scope.cancel()
        super.onCleared()
    }
}
