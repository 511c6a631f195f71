/*
 * Drives the gift code redemption screen: every intent enters through onAction, which runs the
 * four action intents here and hands InputChanged and ReplaceState to the delegate, whose reducer
 * produces the new State. Work that finishes later builds a copy of delegate.currentState and
 * feeds it back through dispatch as ReplaceState, so all state changes pass through the same
 * reducer. One-off UI events such as toasts, opening links and the reward dialog are sent as
 * Effects on a Main-dispatcher scope owned by the view model. That scope is cancelled in
 * onCleared.
 */
package com.bellenor.live.ui.giftredemption

import androidx.lifecycle.ViewModel
import com.hn.library.control.HnUserControl
import com.hn.library.utils.HnUiUtils
import com.seldarel.model.HnGiftRedemptionRedeemModel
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

// MVI 礼包码 ViewModel：负责加载链接、解析规则、发起兑换并处理副作用。
class GiftRedemptionMviViewModel(
    private val repository: GiftRedemptionService = RealGiftRedemptionRepository(),
) : ViewModel(), Mvi<GiftRedemptionMviViewModel.State, GiftRedemptionMviViewModel.Intent, GiftRedemptionMviViewModel.Effect> {

    /**
     * loading starts true, so the screen shows as loading until a LoadShareLinks result clears it;
     * submitting is the flag that blocks repeat redeem requests.
     */
    data class State(
        val loading: Boolean = true,
        val submitting: Boolean = false,
        val codeText: String = "",
        val telegramChannelUrl: String = "",
        val telegramGroupUrl: String = "",
        val rules: List<String> = emptyList(),
    )

    sealed class Intent {
        data class InputChanged(val text: String) : Intent()
        object Redeem : Intent()
        object OpenTelegramChannel : Intent()
        object OpenTelegramGroup : Intent()
        object LoadShareLinks : Intent()
        /**
         * Internal, so only this module can push a whole prebuilt State, which the reducer returns
         * unchanged.
         */
        internal data class ReplaceState(val state: State) : Intent()
    }

    sealed class Effect {
        data class Toast(val message: String) : Effect()
        data class OpenUrl(val url: String) : Effect()
        data class ShowRewardDialog(
            val message: String,
            val rewards: List<GiftRedemptionRewardUiModel>,
        ) : Effect()
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; the scope is
     * cancelled in onCleared.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val delegate = MviDelegate<State, Intent, Effect>(
        initialState = State(
            rules = parseRules(),
        ),
        reducer = ::reduceState,
    )

    override val uiState: StateFlow<State> = delegate.uiState
    override val effect: Flow<Effect> = delegate.effect

    /**
     * Splits the rules string on newlines, trims each line and drops empty ones, e.g. " a \n\n b "
     * gives ["a", "b"].
     */
    private fun parseRules(): List<String> {
        return HnUiUtils.getString(R.string.gift_redemption_rules_default)
            .split("\n")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    /**
     * Launched so that callers on the non-suspending intent path can still emit through the
     * delegate.
     */
    private fun emitEffect(effect: Effect) {
        scope.launch {
            delegate.emitEffect(effect)
        }
    }

    private fun loadShareLinks() {
        // Sets loading before the request starts; the outcome clears it again.
        dispatch(Intent.ReplaceState(delegate.currentState.copy(loading = true)))
        scope.launch {
            repository.loadGiftList()
                .onSuccess { links ->
                    dispatch(
                        Intent.ReplaceState(
                            delegate.currentState.copy(
                                loading = false,
                                telegramChannelUrl = links.telegramChannelUrl,
                                telegramGroupUrl = links.telegramGroupUrl,
                                rules = parseRules(),
                            ),
                        ),
                    )
                }
                .onFailure {
                    // On failure the stored URLs stay as they were, so an empty link still leads
                    // to the "link unavailable" toast when the user taps it.
                    dispatch(
                        Intent.ReplaceState(
                            delegate.currentState.copy(
                                loading = false,
                                rules = parseRules(),
                            ),
                        ),
                    )
                }
        }
    }

    private fun openTelegramChannel() {
        // Trimming makes a URL that is only whitespace count as missing.
        val targetUrl = delegate.currentState.telegramChannelUrl.trim()
        if (targetUrl.isBlank()) {
            emitEffect(Effect.Toast(HnUiUtils.getString(R.string.gift_redemption_link_unavailable)))
            return
        }
        emitEffect(Effect.OpenUrl(targetUrl))
    }

    private fun openTelegramGroup() {
        val targetUrl = delegate.currentState.telegramGroupUrl.trim()
        if (targetUrl.isBlank()) {
            emitEffect(Effect.Toast(HnUiUtils.getString(R.string.gift_redemption_link_unavailable)))
            return
        }
        emitEffect(Effect.OpenUrl(targetUrl))
    }

    private fun redeem() {
        // A second Redeem is ignored while submitting is true, which is set just before the
        // request is launched.
        if (delegate.currentState.submitting) return
        val code = delegate.currentState.codeText.trim()
        if (code.isBlank()) {
            emitEffect(Effect.Toast(HnUiUtils.getString(R.string.gift_redemption_code_empty)))
            return
        }
        // Marks the request as in flight before launching it, so a tap that arrives during the
        // request returns at the guard above.
        dispatch(Intent.ReplaceState(delegate.currentState.copy(submitting = true)))
        scope.launch {
            repository.redeemGift(code)
                .onSuccess { model ->
                    dispatch(
                        Intent.ReplaceState(
                            delegate.currentState.copy(
                                submitting = false,
                                codeText = "",
                            ),
                        ),
                    )
                    // body may be null; the user's coins are only updated when user_coin is
                    // non-blank.
                    val body = model.d
                    val userCoin = body?.user_coin.orEmpty()
                    if (userCoin.isNotBlank()) {
                        HnUserControl.getInstance().setUserCoin(userCoin)
                    }
                    // The message comes from model.m first, then from body.message, e.g. m = "  "
                    // and message = "OK" gives "OK".
                    var message = model.m.trim()
                    if (message.isEmpty()) {
                        message = body?.message.orEmpty().trim()
                    }
                    val rewardItems = body?.list.orEmpty()
                    if (rewardItems.isNotEmpty()) {
                        val rewards = rewardItems.map(GiftRedemptionRewardUiModel::fromBean)
                        emitEffect(Effect.ShowRewardDialog(message = message, rewards = rewards))
                        // A non-empty reward list shows the dialog instead of a toast, even when
                        // the message is empty.
                        return@onSuccess
                    }
                    // The default success text is used only for the toast path.
                    if (message.isEmpty()) {
                        message = HnUiUtils.getString(R.string.gift_redemption_success)
                    }
                    emitEffect(Effect.Toast(message))
                }
                .onFailure { error ->
                    dispatch(Intent.ReplaceState(delegate.currentState.copy(submitting = false)))
                    // When the error has no message, the generic failure string is shown.
                    emitEffect(
                        Effect.Toast(
                            error.message ?: HnUiUtils.getString(R.string.gift_redemption_failed),
                        ),
                    )
                }
        }
    }

    /**
     * Only ReplaceState and InputChanged produce a State; every other intent yields null.
     */
    private fun reduceState(state: State, intent: Intent): State? {
        return when (intent) {
            is Intent.ReplaceState -> intent.state
            is Intent.InputChanged -> state.copy(codeText = intent.text)
            else -> null
        }
    }

    /**
     * LoadShareLinks, Redeem and both Telegram intents run their side work here; everything else
     * goes to the delegate.
     */
    override fun onAction(action: Intent) {
        when (action) {
            Intent.LoadShareLinks -> loadShareLinks()
            Intent.Redeem -> redeem()
            Intent.OpenTelegramChannel -> openTelegramChannel()
            Intent.OpenTelegramGroup -> openTelegramGroup()
            else -> delegate.onAction(action)
        }
    }

    /**
     * Public entry point for intents; it also handles the internal ReplaceState pushes.
     */
    fun dispatch(intent: Intent) {
        onAction(intent)
    }

    /**
     * Cancelling the scope drops pending requests, so their result callbacks never dispatch
     * afterward.
     */
    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
