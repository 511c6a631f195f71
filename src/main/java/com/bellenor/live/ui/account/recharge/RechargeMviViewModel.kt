/*
 * Drives a recharge screen: it loads amount combos and payment channels from the repository, keeps
 * the chosen combo in State, and reports one-off results as effects such as toasts, a pay web URL
 * or a go-ahead for payment. Every intent enters through onAction. Intents with side effects are
 * handled here, and the rest go to MviDelegate, whose reducer is reduceState. Coroutine results
 * write state back by dispatching ReplaceState with a copy of the current state. SubmitRecharge
 * only checks that a combo is selected. Creating the order happens on ConfirmChannel, which reads
 * the selection from the current state.
 */
package com.bellenor.live.ui.account.recharge

import androidx.lifecycle.ViewModel
import com.hn.library.control.HnUserControl
import com.hn.library.utils.HnUiUtils
import com.seldarel.model.HnRechargeModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.Mvi
import com.bellenor.live.newcore.base.MviDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RechargeMviViewModel(
    private val repository: RechargeApi = RealRechargeRepository(),
) : ViewModel(),
    Mvi<RechargeMviViewModel.State, RechargeMviViewModel.Intent, RechargeMviViewModel.RechargeEffect> {
    /**
     * SupervisorJob keeps one failed launch from cancelling the other jobs in this scope;
     * onCleared cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val delegate = MviDelegate<State, Intent, RechargeEffect>(
        initialState = State(),
        reducer = ::reduceState,
    )

    override val uiState = delegate.uiState
    override val effect = delegate.effect

    sealed class Intent {
        data class LoadData(val showSkeleton: Boolean? = null, val preserveSelection: Boolean = false) : Intent()
        object FillUserCoin : Intent()
        object Reload : Intent()
        data class ReplaceState(val state: State) : Intent()

        data class SelectCombo(val index: Int) : Intent()
        object SubmitRecharge : Intent()
        data class ConfirmChannel(val channel: HnRechargeModel.DBean.RechargeCategoryBean) : Intent()
    }

    sealed class RechargeEffect {
        object NoOp : RechargeEffect()

        data class Toast(val message: String) : RechargeEffect()
        data class OpenPayWeb(val url: String) : RechargeEffect()
        object ProceedToPayment : RechargeEffect()
    }

    data class State(
        val loading: Boolean = true,
        val hasLoadedOnce: Boolean = false,
        val rechargeData: HnRechargeModel.DBean? = null,
        val combos: List<HnRechargeModel.DBean.RechargeComboBean> = emptyList(),
        val channels: List<HnRechargeModel.DBean.RechargeCategoryBean> = emptyList(),
        val selectedIndex: Int = 0,
    )

    private fun emitEffect(effect: RechargeEffect) {
        scope.launch { delegate.emitEffect(effect) }
    }

    private fun loadData(showSkeleton: Boolean? = null, preserveSelection: Boolean = false) {
        // An explicit flag wins. Otherwise the loading flag is set only before the first
        // successful load, so the first LoadData() shows it and later ones refresh silently.
        val shouldShow = showSkeleton ?: !delegate.currentState.hasLoadedOnce
        // -1 means there is no earlier selection to keep.
        val preservedSelectedIndex = if (preserveSelection) delegate.currentState.selectedIndex else -1
        if (shouldShow) {
            dispatch(Intent.ReplaceState(delegate.currentState.copy(loading = true)))
        }
        scope.launch {
            repository.loadRechargeIndex("cash")
                .onSuccess { bean ->
                    val combos = bean?.recharge_combo.orEmpty()
                    val channels = bean?.recharge_category.orEmpty()
                    // keep the previous selection only while it still points at an existing combo
                    val selected = when {
                        combos.isEmpty() -> -1
                        // For example, a kept index of 3 with only 2 combos falls back to 0, and
                        // no combos gives -1.
                        preservedSelectedIndex < 0 || preservedSelectedIndex >= combos.size -> 0
                        else -> preservedSelectedIndex
                    }
                    // This copies the state current when the response arrives, not the state from
                    // launch time, so other fields changed meanwhile are kept.
                    dispatch(
                        Intent.ReplaceState(
                            delegate.currentState.copy(
                                loading = false,
                                hasLoadedOnce = true,
                                rechargeData = bean,
                                combos = combos,
                                channels = channels,
                                selectedIndex = selected,
                            ),
                        ),
                    )
                }
                .onFailure { throwable ->
                    if (shouldShow) {
                        // Loading is turned off only when this call turned it on, so a silent
                        // refresh leaves the flag alone.
                        dispatch(
                            Intent.ReplaceState(
                                delegate.currentState.copy(
                                    loading = false,
                                ),
                            ),
                        )
                    }
                    // The toast is emitted on every failure, whether or not the loading flag was
                    // shown.
                    emitEffect(
                        RechargeEffect.Toast(
                            throwable.message ?: HnUiUtils.getString(R.string.recharge_mvi_load_failed),
                        ),
                    )
                }
        }
    }

    /**
     * Pure reducer for the intents the delegate receives; it returns null for intents it does not
     * reduce.
     */
    private fun reduceState(state: State, intent: Intent): State? {
        return when (intent) {
            is Intent.ReplaceState -> intent.state
            is Intent.FillUserCoin -> fillUserCoin(state)
            is Intent.SelectCombo -> {
                // An out-of-range index leaves the state unchanged, so selectedIndex stays a valid
                // combo index or the -1 set by loadData.
                if (intent.index in state.combos.indices) {
                    state.copy(selectedIndex = intent.index)
                } else {
                    state
                }
            }

            else -> null
        }
    }

    private fun reload() {
        // The cached user coin is written into the loaded data first, then the data is fetched
        // again silently, keeping the current combo if it still exists.
        dispatch(Intent.FillUserCoin)
        loadData(showSkeleton = false, preserveSelection = true)
    }

    private fun submitRecharge(bean: HnRechargeModel.DBean.RechargeCategoryBean) {
        val state = delegate.currentState
        // getOrNull also covers selectedIndex -1 when the list came back empty.
        val combo = state.combos.getOrNull(state.selectedIndex)
        if (combo == null) {
            emitEffect(RechargeEffect.Toast(HnUiUtils.getString(R.string.recharge_mvi_select_amount)))
            return
        }
        val payUrl = bean.recharg_url.orEmpty()
        // A channel without a recharge URL is rejected before any request is made.
        if (payUrl.isBlank()) {
            emitEffect(RechargeEffect.Toast(HnUiUtils.getString(R.string.recharge_mvi_channel_unavailable)))
            return
        }
        scope.launch {
            // On success, the URL returned by the repository is passed to the UI to open.
            repository.createRechargeOrder(combo.recharge_combo_id, payUrl)
                .onSuccess { webUrl ->
                    emitEffect(RechargeEffect.OpenPayWeb(webUrl))
                }
                .onFailure { throwable ->
                    emitEffect(
                        RechargeEffect.Toast(
                            throwable.message ?: HnUiUtils.getString(R.string.recharge_mvi_pay_failed),
                        ),
                    )
                }
        }
    }

    private fun fillUserCoin(state: State): State {
        val userCoin = HnUserControl.getInstance().userCoin.orEmpty()
        if (userCoin.isBlank()) return state
        val data = state.rechargeData ?: return state
        // This writes the coin into the bean object already held by the state. The copy only wraps
        // the same object in a new State.
        data.user?.user_coin = userCoin
        return state.copy(rechargeData = data)
    }

    fun dispatch(intent: Intent) = onAction(intent)

    override fun onAction(action: Intent) {
        when (action) {
            is Intent.LoadData -> loadData(action.showSkeleton, action.preserveSelection)
            is Intent.Reload -> reload()
            is Intent.SubmitRecharge -> {
                val state = delegate.currentState
                // This only validates the selection. The channel and the order come later through
                // ConfirmChannel.
                if (state.selectedIndex !in state.combos.indices) {
                    emitEffect(RechargeEffect.Toast(HnUiUtils.getString(R.string.recharge_mvi_select_amount)))
                } else {
                    emitEffect(RechargeEffect.ProceedToPayment)
                }
            }

            is Intent.ConfirmChannel -> submitRecharge(action.channel)
            else -> delegate.onAction(action)
        }
    }

    override fun onCleared() {
        // This stops pending loads and orders, so no ReplaceState or effect is sent after the
        // ViewModel is cleared.
        scope.cancel()
        super.onCleared()
    }
}
