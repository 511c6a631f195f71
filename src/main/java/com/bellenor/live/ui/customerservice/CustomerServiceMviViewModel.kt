/*
 * Drives a customer service chat screen. UI intents enter through onAction, which handles loading,
 * sending and contact clicks itself and forwards the other intents to MviDelegate, whose reducer
 * reacts only to ReplaceState and InputChanged. The handlers build a full new State from
 * delegate.currentState and dispatch it as ReplaceState. One-off effects such as toasts are
 * emitted on a main-thread scope that onCleared cancels.
 */
package com.bellenor.live.ui.customerservice

import androidx.lifecycle.ViewModel
import com.bellenor.live.newcore.base.Mvi
import com.bellenor.live.newcore.base.MviDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CustomerServiceMviViewModel(
    private val repository: CustomerServiceRepository = RealCustomerServiceRepository(),
) : ViewModel(), Mvi<CustomerServiceMviViewModel.State, CustomerServiceMviViewModel.Intent, CustomerServiceMviViewModel.Effect> {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others; the scope lives
     * until onCleared.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val delegate = MviDelegate<State, Intent, Effect>(State(), ::reduceState)

    override val uiState: StateFlow<State> = delegate.uiState
    override val effect: Flow<Effect> = delegate.effect

    /**
     * ReplaceState and InputChanged fall to the else branch and reach the delegate; the three
     * intents handled here never do, and reduceState would return null for them.
     */
    override fun onAction(action: Intent) {
        when (action) {
            Intent.LoadData -> loadData()
            Intent.Submit -> sendMessage()
            Intent.ContactClick -> openContactWeb()
            else -> delegate.onAction(action)
        }
    }

    // Intents without a state change here yield null.
    private fun reduceState(state: State, intent: Intent): State? {
        return when (intent) {
            is Intent.ReplaceState -> intent.state
            is Intent.InputChanged -> state.copy(inputText = intent.text)
            else -> null
        }
    }

    private fun loadData() {
        // Loading is set before the coroutine starts, so the UI shows progress right away.
        dispatch(
            Intent.ReplaceState(
                delegate.currentState.copy(loading = true),
            ),
        )

        scope.launch {
            repository.loadCustomerService().fold(
                onSuccess = { bean ->
                    val faqList = (bean?.list.orEmpty()).mapNotNull { item ->
                        val title = item.title.orEmpty().trim()
                        if (title.isBlank()) null else FaqItem(id = item.id.orEmpty(), title = title)
                    }
                    val defaultReply = bean?.default_reply.orEmpty()
                        .replace("<br>", "\n", ignoreCase = true)
                        .trim()
                    dispatch(
                        Intent.ReplaceState(
                            delegate.currentState.copy(
                                loading = false,
                                faqList = faqList,
                                contactUrl = bean?.customer_service_url.orEmpty(),
                                userAvatarUrl = bean?.user?.user_avatar.orEmpty(),
                                defaultReplyText = defaultReply,
                                messages = listOf(ChatMessage2.FaqMenuItem),
                            ),
                        ),
                    )
                },
                onFailure = {
                    dispatch(
                        Intent.ReplaceState(
                            delegate.currentState.copy(loading = false),
                        ),
                    )
                    emitEffect(Effect.Toast(it.message ?: "Failed to load"))
                },
            )
        }
    }

    private fun openContactWeb() {
        val url = delegate.currentState.contactUrl.trim()
        // Whitespace-only links count as missing and produce a toast instead.
        if (url.isBlank()) {
            emitEffect(Effect.Toast("Customer service link is unavailable"))
            return
        }
        emitEffect(Effect.OpenContactWeb(url))
    }

    private fun sendMessage() {
        val text = delegate.currentState.inputText.trim()
        if (text.isBlank()) return
        // Each non-blank submit appends the trimmed text, then a FallbackItem; " hi " adds
        // UserText("hi").
        val newMessages = delegate.currentState.messages + ChatMessage2.UserText(text) + ChatMessage2.FallbackItem
        dispatch(Intent.ReplaceState(delegate.currentState.copy(messages = newMessages, inputText = "")))
        // The state clears inputText, and ClearInput also tells the view to clear its field.
        emitEffect(Effect.ClearInput)
    }

    fun dispatch(intent: Intent) = onAction(intent)

    private fun emitEffect(effect: Effect) {
        // Launching lets non-suspending handlers emit effects.
        scope.launch { delegate.emitEffect(effect) }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    /**
     * loading starts true, so the screen shows loading until LoadData finishes.
     */
    data class State(
        val loading: Boolean = true,
        val faqList: List<FaqItem> = emptyList(),
        val contactUrl: String = "",
        val messages: List<ChatMessage2> = emptyList(),
        val inputText: String = "",
        val userAvatarUrl: String = "",
        val defaultReplyText: String = "",
    )

    sealed class Intent {
        object LoadData : Intent()
        data class ReplaceState(val state: State) : Intent()
        data class InputChanged(val text: String) : Intent()
        object Submit : Intent()
        object ContactClick : Intent()
    }

    sealed class Effect {
        data class OpenContactWeb(val url: String) : Effect()
        object ClearInput : Effect()
        data class Toast(val message: String) : Effect()
    }

}
