/*
 * Loads and holds one account-history list, either recharge records or withdrawal records
 * depending on channel, for the date range derived from period. Callers send intents through
 * dispatch or onAction. LoadIfEmpty and Refresh first publish a loading or refreshing flag, then
 * fetch in a coroutine on the main dispatcher and write the result back as a ReplaceState intent.
 * All state changes pass through MviDelegate and reduceState, and failures also emit a Toast
 * effect. The scope is cancelled in onCleared, which cancels any pending load coroutine.
 */
package com.bellenor.live.ui.account.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.seldarel.model.HnWithDrawLogModel
import com.seldarel.model.RechargeLogApiModel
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
 * 账户历史明细列表 ViewModel（MVI 形状）
 */
class AccountHistoryPeriodViewModel(
    private val channel: TransactionKind,
    private val period: HistoryPeriod,
    private val repository: AccountHistoryApi = RealAccountHistoryRepository()
) : ViewModel(), Mvi<AccountHistoryPeriodViewModel.State, AccountHistoryPeriodViewModel.Intent, AccountHistoryPeriodViewModel.Effect> {

    /**
     * Only the list matching channel is filled, because applyLoaded clears the other one. loading
     * marks a first load and refreshing marks a Refresh. empty is derived from the channel's list.
     */
    data class State(
        val loading: Boolean = false,
        val refreshing: Boolean = false,
        val withdrawItems: List<HnWithDrawLogModel.DBean.ListBean> = emptyList(),
        val rechargeItems: List<RechargeLogApiModel.ItemBean> = emptyList(),
        val dateStartLabel: String = "",
        val dateEndLabel: String = "",
        val totalAmountLabel: String = "",
        val empty: Boolean = false,
        val errorMessage: String? = null
    )

    /**
     * Refresh and LoadIfEmpty are handled in onAction. ReplaceState goes to the delegate and
     * becomes the new state through reduceState.
     */
    sealed class Intent {
        object Refresh : Intent()

        object LoadIfEmpty : Intent()

        data class ReplaceState(val state: State) : Intent()
    }

    sealed class Effect {
        data class Toast(val message: String) : Effect()
    }

    /**
     * SupervisorJob stops one failed child coroutine, such as a pending load or a toast emission,
     * from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The initial state has no items and loading is false, so the first LoadIfEmpty passes its
     * check.
     */
    private val delegate = MviDelegate<State, Intent, Effect>(
        initialState = State(
            dateStartLabel = initialStartLabel(),
            dateEndLabel = initialEndLabel()
        ),
        reducer = ::reduceState
    )

    override val uiState: StateFlow<State> = delegate.uiState
    override val effect: Flow<Effect> = delegate.effect

    /**
     * The helpers below also call this, so replacement states take the same route as intents sent
     * from outside.
     */
    fun dispatch(intent: Intent) {
        onAction(intent)
    }

    override fun onAction(action: Intent) {
        when (action) {
            // Example: on the CASH channel with rechargeItems empty and loading false,
            // loadData(false) sets loading to true. A second LoadIfEmpty sent before the result
            // arrives is then ignored.
            Intent.LoadIfEmpty -> {
                if (hasNoItems() && !delegate.currentState.loading) {
                    loadData(isLoadMore = false)
                }
            }

            // Refresh runs even when items exist and sets refreshing instead of loading.
            Intent.Refresh -> loadData(isLoadMore = true)
            else -> delegate.onAction(action)
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    // Only ReplaceState produces a new state; other intents yield null.
    private fun reduceState(state: State, intent: Intent): State? {
        return if (intent is Intent.ReplaceState) intent.state else null
    }

    /**
     * CASH checks rechargeItems and any other channel checks withdrawItems, which matches the rule
     * in applyLoaded.
     */
    private fun hasNoItems(): Boolean {
        val s = delegate.currentState
        return when (channel) {
            TransactionKind.CASH -> s.rechargeItems.isEmpty()
            else -> s.withdrawItems.isEmpty()
        }
    }

    /**
     * emitEffect runs in a coroutine on scope, so this returns at once. If scope is already
     * cancelled, the effect is never emitted.
     */
    private fun sendEffect(effect: Effect) {
        scope.launch { delegate.emitEffect(effect) }
    }

    private fun loadData(isLoadMore: Boolean) {
        val s0 = delegate.currentState
        // Only the loading flag blocks a new load; refreshing is not checked.
        if (s0.loading) return
        // The flags are published synchronously, before the coroutine starts, so the loading guard
        // sees them at once. Any earlier errorMessage is also cleared.
        dispatch(
            Intent.ReplaceState(
                s0.copy(
                    loading = !isLoadMore,
                    refreshing = isLoadMore,
                    errorMessage = null
                )
            )
        )
        scope.launch {
            // The range is computed when the coroutine runs, and both fetches receive it as start
            // and end seconds.
            val range = DateRangeCalculator.epochSecRange(period)
            when (channel) {
                // fold sends a success to the channel's loaded handler and any failure to
                // onLoadFailed.
                TransactionKind.WITHDRAW -> repository.fetchWithdrawLog(
                    range.startSeconds,
                    range.endSeconds
                ).fold(
                    onSuccess = { onWithdrawLoaded(it) },
                    onFailure = { onLoadFailed(it) }
                )

                TransactionKind.CASH -> repository.fetchRechargeLog(
                    range.startSeconds,
                    range.endSeconds
                ).fold(
                    onSuccess = { onRechargeLoaded(it) },
                    onFailure = { onLoadFailed(it) }
                )
            }
        }
    }

    /**
     * A null response gives an empty list, empty labels and no total. withdrawItems is cleared.
     */
    private fun onRechargeLoaded(d: RechargeLogApiModel.DBean?) {
        val list = d?.list.orEmpty()
        applyLoaded(
            withdrawItems = emptyList(),
            rechargeItems = list,
            startLabel = d?.showStartTime ?: "",
            endLabel = d?.showEndTime ?: "",
            totalAmountRaw = d?.rechargeTotal
        )
    }

    private fun onWithdrawLoaded(d: HnWithDrawLogModel.DBean?) {
        val list = d?.list.orEmpty()
        applyLoaded(
            withdrawItems = list,
            rechargeItems = emptyList(),
            startLabel = d?.showStartTime ?: "",
            endLabel = d?.showEndTime ?: "",
            totalAmountRaw = d?.withdrawTotal
        )
    }

    /**
     * Previously loaded lists are kept, and empty is recomputed from them. If error.message is
     * null, errorMessage stays null but the toast shows the fallback text.
     */
    private fun onLoadFailed(error: Throwable) {
        val prev = delegate.currentState
        dispatch(
            Intent.ReplaceState(
                prev.copy(
                    loading = false,
                    refreshing = false,
                    empty = hasNoItems(),
                    errorMessage = error.message
                )
            )
        )
        sendEffect(Effect.Toast(error.message ?: "加载失败"))
    }

    private fun applyLoaded(
        withdrawItems: List<HnWithDrawLogModel.DBean.ListBean>,
        rechargeItems: List<RechargeLogApiModel.ItemBean>,
        startLabel: String,
        endLabel: String,
        totalAmountRaw: String?
    ) {
        val empty = when (channel) {
            TransactionKind.CASH -> rechargeItems.isEmpty()
            else -> withdrawItems.isEmpty()
        }
        // The state is read now, not when the load began, so fields this copy does not set keep
        // their latest values.
        val prev = delegate.currentState
        // A null or blank total becomes an empty label. For example, " " gives an empty label,
        // while "12.5" is passed to formatAmount.
        dispatch(
            Intent.ReplaceState(
                prev.copy(
                    loading = false,
                    refreshing = false,
                    withdrawItems = withdrawItems,
                    rechargeItems = rechargeItems,
                    dateStartLabel = startLabel,
                    dateEndLabel = endLabel,
                    totalAmountLabel = totalAmountRaw?.takeIf { it.isNotBlank() }
                        ?.let { formatAmount(it) } ?: "",
                    empty = empty
                )
            )
        )
    }

    /**
     * Both initial label helpers return an empty string, the same as the State defaults.
     */
    private fun initialEndLabel(): String = ""

    private fun initialStartLabel(): String = ""

    class ViewModelFactory(
        private val channel: TransactionKind,
        private val period: HistoryPeriod
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored. This always builds the ViewModel with the default
         * RealAccountHistoryRepository.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AccountHistoryPeriodViewModel(channel, period) as T
        }
    }
}
