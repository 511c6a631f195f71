/*
 * Runs a withdrawal screen: it loads per-category index data (amount combos, bound bank details,
 * limits) and the latest balance from a repository, checks the chosen amount and bank fields, asks
 * for a service-charge quote, then submits the withdrawal. Every state change goes through the
 * MviDelegate, either as a ReplaceState intent or as an intent that reduceState handles, and
 * one-off messages leave as Effects. The usual order is LoadPage, then SelectAmount, then Submit;
 * Submit stores a PendingWithdraw and confirms it at once, and Confirm can resend that stored
 * request after a failure. Balances are written to HnUserControl as well as to State.
 */
package com.bellenor.live.ui.account.withdraw

import androidx.lifecycle.ViewModel
import com.hn.library.control.HnUserControl
import com.hn.library.utils.HnUiUtils
import com.seldarel.model.HnWithdrawIndexModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.Mvi
import com.bellenor.live.newcore.base.MviDelegate
import event.bus.UserCoinEvents
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The repository defaults to RealWithdrawRepository, and every load, quote and submit call in this
 * class goes through it, so passing another WithdrawRepository replaces all of them.
 */
class WithdrawMviViewModel(
    private val repository: WithdrawRepository = RealWithdrawRepository()
) : ViewModel(), Mvi<WithdrawMviViewModel.State, WithdrawMviViewModel.Intent, WithdrawMviViewModel.Effect> {

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Dispatchers.Main keeps
     * state writes and HnUserControl updates on the main thread; onCleared cancels the whole
     * scope.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Money and limit values stay as the strings the repository returns; an empty string means not
     * loaded yet.
     */
    data class State(
        val loading: Boolean = false,
        val category: String = "",
        val maxWithdrawMoney: String = "",
        val withdrawCombos: List<HnWithdrawIndexModel.WithdrawComboBean> = emptyList(),
        val selectedAmountIndex: Int = 0,
        val hasServerBinding: Boolean = false,
        val bankAccount: String = "",
        val ifscCode: String = "",
        val holderName: String = "",
        val remainingWithdrawLimit: String = "",
        val nobleDailyWithdrawLimit: String = "",
        val nobleDailyWithdrawTimes: String = ""
    ) {
        // Mirrors hasServerBinding, which applyIndexData sets only when both account number and
        // holder name came back non-blank.
        val isBankBound: Boolean
            get() = hasServerBinding
    }

    sealed class Effect {
        data class Toast(val message: String) : Effect()
        data class ShowErrorDialog(val message: String) : Effect()
        object WithdrawSuccess : Effect()
    }

    sealed class Intent {
        /**
         * ReplaceState is how this class writes a whole new State through the delegate;
         * reduceState returns it unchanged.
         */
        data class ReplaceState(val state: State) : Intent()
        data class LoadPage(val maxMoney: String, val category: String) : Intent()
        object Refresh : Intent()
        object RefreshBalance : Intent()
        data class SelectAmount(val index: Int) : Intent()
        object Submit : Intent()
        object Confirm : Intent()
    }

    /**
     * reduceState handles ReplaceState, RefreshBalance and SelectAmount; onAction routes the other
     * intents to the private methods below.
     */
    private val delegate = MviDelegate<State, Intent, Effect>(State(), ::reduceState)
    override val uiState: StateFlow<State> = delegate.uiState
    override val effect = delegate.effect

    /**
     * Set only after a successful charge quote and cleared only after a successful submit, so a
     * failed submit leaves it in place for Confirm to retry.
     */
    private var pendingWithdraw: PendingWithdraw? = null
    private var indexJob: Job? = null
    private var submitJob: Job? = null
    private var confirmJob: Job? = null

    override fun onAction(action: Intent) {
        when (action) {
            is Intent.LoadPage -> selectCategory(action.maxMoney, action.category)
            Intent.Refresh -> refresh()
            Intent.Submit -> submitRequest()
            // While a submit is still running it will call confirmCurrentWithdraw itself, so
            // Confirm is ignored then to avoid starting a second confirm.
            Intent.Confirm -> if (submitJob?.isActive != true) confirmCurrentWithdraw()
            else -> delegate.onAction(action)
        }
    }

    fun dispatch(action: Intent) {
        onAction(action)
    }

    /**
     * Does nothing until LoadPage has set a non-blank category.
     */
    private fun refresh(showLoading: Boolean = true) {
        val category = delegate.currentState.category
        if (category.isNotBlank()) {
            loadWithdrawIndex(category, showLoading)
        }
    }

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

    /**
     * Clears combos, bank details and limits of any earlier category before loading, so old data
     * never shows beside the new category.
     */
    private fun selectCategory(maxWithdrawMoney: String, category: String) {
        delegate.onAction(
            Intent.ReplaceState(
                delegate.currentState.copy(
                    loading = true,
                    category = category,
                    maxWithdrawMoney = maxWithdrawMoney,
                    withdrawCombos = emptyList(),
                    selectedAmountIndex = 0,
                    hasServerBinding = false,
                    bankAccount = "",
                    ifscCode = "",
                    holderName = "",
                    remainingWithdrawLimit = "",
                    nobleDailyWithdrawLimit = "",
                    nobleDailyWithdrawTimes = ""
                )
            )
        )
        fetchIndex(category)
    }

    private fun fetchIndex(category: String) {
        // Cancelling the earlier load keeps a slow answer for a previous category from overwriting
        // the state for the category just selected.
        indexJob?.cancel()
        indexJob = viewModelScope.launch {
            syncLatestBalance(category)
            // ensureActive throws if this job was cancelled while the call ran, so a result from a
            // cancelled load is dropped.
            repository.loadWithdrawIndex(category)
                .also { ensureActive() }
                .onSuccess { data ->
                    applyIndexData(data)
                }
                .onFailure { e ->
                    delegate.onAction(Intent.ReplaceState(delegate.currentState.copy(loading = false)))
                    emitEffect(Effect.Toast(e.message ?: HnUiUtils.getString(R.string.withdraw_mvi_load_failed)))
                }
        }
    }

    /**
     * Not stored in indexJob, so LoadPage does not cancel it; with showLoading false, as after a
     * successful withdrawal, it also keeps the user's current amount selection.
     */
    private fun loadWithdrawIndex(category: String, showLoading: Boolean = true) {
        viewModelScope.launch {
            if (showLoading) {
                delegate.onAction(Intent.ReplaceState(delegate.currentState.copy(loading = true)))
            }
            syncLatestBalance(category)
            repository.loadWithdrawIndex(category)
                .onSuccess { data ->
                    applyIndexData(data, keepCurrentSelection = !showLoading)
                }
                .onFailure { e ->
                    delegate.onAction(Intent.ReplaceState(delegate.currentState.copy(loading = false)))
                    emitEffect(Effect.Toast(e.message ?: HnUiUtils.getString(R.string.withdraw_mvi_load_failed)))
                }
        }
    }

    /**
     * A failed balance call is ignored through getOrNull, and a blank result returns early, so
     * stored balances only change when a non-blank value arrives.
     */
    private suspend fun syncLatestBalance(category: String) {
        val latestMoney = repository.loadLatestBalance(category).getOrNull()
        coroutineContext.ensureActive()
        val resolvedMoney = latestMoney?.trim().orEmpty()
        if (resolvedMoney.isBlank()) return

        // The dot categories store the value as the user's dot balance; any other category stores
        // it as coin and posts a coin-updated event.
        when (category.trim()) {
            "dot", "dot_to_technician" -> HnUserControl.getInstance().setUserDot(resolvedMoney)
            else -> {
                HnUserControl.getInstance().setUserCoin(resolvedMoney)
                UserCoinEvents.postUserCoinUpdated()
            }
        }
        delegate.onAction(Intent.ReplaceState(delegate.currentState.copy(maxWithdrawMoney = resolvedMoney)))
    }

    private fun applyIndexData(
        data: HnWithdrawIndexModel.DBean?,
        keepCurrentSelection: Boolean = false
    ) {
        val combos = data?.list ?: emptyList()
        val bankInfo = data?.user_bank_info
        val bankAccount = bankInfo?.user_bank_number.orEmpty()
        val holderName = bankInfo?.user_bank_name.orEmpty()
        val ifscCode = bankInfo?.user_bank_ifsc.orEmpty()

        // IFSC is not part of this check, so submitRequest still tests it separately.
        val hasBinding = bankAccount.isNotBlank() && holderName.isNotBlank()
        val selected = if (keepCurrentSelection) delegate.currentState.selectedAmountIndex else -1
        // With 3 combos and keepCurrentSelection true, a stored index of 1 stays 1 but 5 becomes
        // 0; with keepCurrentSelection false, selected is -1 so the first combo is picked; with no
        // combos the index is -1.
        val safeSelected = when {
            combos.isEmpty() -> -1
            selected in combos.indices -> selected
            else -> 0
        }

        delegate.onAction(
            Intent.ReplaceState(
                delegate.currentState.copy(
                    loading = false,
                    withdrawCombos = combos,
                    selectedAmountIndex = safeSelected,
                    hasServerBinding = hasBinding,
                    bankAccount = bankAccount,
                    ifscCode = ifscCode,
                    holderName = holderName,
                    remainingWithdrawLimit = data?.remaining_withdraw_limit.orEmpty().ifEmpty {
                        data?.normal_withdraw_limit.orEmpty()
                    },
                    nobleDailyWithdrawLimit = data?.noble_daily_withdraw_limit.orEmpty().ifEmpty {
                        data?.vip_withdraw_limit.orEmpty()
                    },
                    nobleDailyWithdrawTimes = data?.noble_daily_withdraw_times.orEmpty()
                )
            )
        )
    }

    private fun submitRequest() {
        // Ignores taps while a quote or submit is running, so one tap cannot send two withdrawals.
        if (submitJob?.isActive == true || confirmJob?.isActive == true) return
        val currentState = delegate.currentState
        // The checks run in order and stop at the first failure with its own toast: binding,
        // amount selection, bank fields, IFSC length, then amount text.
        if (!currentState.hasServerBinding) {
            emitEffect(Effect.Toast(HnUiUtils.getString(R.string.withdraw_mvi_bind_required)))
            return
        }
        val combos = currentState.withdrawCombos
        if (combos.isEmpty() || currentState.selectedAmountIndex !in combos.indices) {
            emitEffect(Effect.Toast(HnUiUtils.getString(R.string.withdraw_mvi_select_amount)))
            return
        }
        val combo = combos[currentState.selectedAmountIndex]
        val account = currentState.bankAccount.trim()
        val ifsc = currentState.ifscCode.trim()
        val holder = currentState.holderName.trim()
        if (account.isBlank() || ifsc.isBlank() || holder.isBlank()) {
            emitEffect(Effect.Toast(HnUiUtils.getString(R.string.withdraw_mvi_fill_bank)))
            return
        }
        if (!isIfscValid(ifsc)) {
            emitEffect(Effect.Toast(HnUiUtils.getString(R.string.withdraw_mvi_invalid_ifsc)))
            return
        }
        // consume wins over coin; with consume blank and coin " 500 ", the amount sent is "500".
        val amountStr = combo.consume?.trim().orEmpty().ifEmpty { combo.coin?.trim().orEmpty() }
        if (amountStr.isBlank()) {
            emitEffect(Effect.Toast(HnUiUtils.getString(R.string.withdraw_mvi_select_amount)))
            return
        }
        // A combo's own category overrides the page category when it is non-blank.
        val category = combo.category?.trim().orEmpty().ifEmpty { currentState.category }

        submitJob = viewModelScope.launch {
            repository.calculateServiceCharge(amountStr, category)
                .onSuccess { charge ->
                    if (charge == null) {
                        emitEffect(Effect.Toast(HnUiUtils.getString(R.string.withdraw_mvi_no_data)))
                        return@onSuccess
                    }
                    pendingWithdraw = PendingWithdraw(
                        amountStr = amountStr,
                        category = category,
                        bankAccount = account,
                        ifsc = ifsc,
                        holder = holder,
                        comboId = combo.combo_id.orEmpty()
                    )
                    // Runs inside submitJob, which is still active here, but
                    // confirmCurrentWithdraw checks only confirmJob, so the confirm still starts.
                    confirmCurrentWithdraw()
                }
                .onFailure { e ->
                    emitEffect(Effect.Toast(e.message ?: HnUiUtils.getString(R.string.withdraw_mvi_request_failed)))
                }
        }
    }

    /**
     * Returns at once if a confirm is already running or no quote has succeeded yet.
     */
    private fun confirmCurrentWithdraw() {
        if (confirmJob?.isActive == true) return
        val pending = pendingWithdraw ?: return
        confirmJob = viewModelScope.launch {
            repository.submitWithdraw(
                amount = pending.amountStr,
                category = pending.category,
                withdrawAmount = "",
                account = pending.bankAccount,
                holder = pending.holder,
                ifsc = pending.ifsc,
                isRecharge = false,
                comboId = pending.comboId.ifBlank { null }
            ).onSuccess { data ->
                data?.let {
                    val userCoin = it.user_coin
                    if (userCoin != null) {
                        HnUserControl.getInstance().setUserCoin(userCoin)
                        delegate.onAction(
                            Intent.ReplaceState(
                                delegate.currentState.copy(maxWithdrawMoney = userCoin)
                            )
                        )
                        UserCoinEvents.postUserCoinUpdated()
                    }
                    val userDot = it.user_dot
                    if (userDot != null) {
                        HnUserControl.getInstance().setUserDot(userDot)
                    }
                    val userCash = it.user_cash
                    if (userCash != null) {
                        HnUserControl.getInstance().setUserCash(userCash)
                    }
                }
                // Clearing first stops a later Confirm from resending a withdrawal that already
                // went through; the quiet refresh then reloads limits without a spinner and keeps
                // the selection.
                pendingWithdraw = null
                refresh(showLoading = false)
                emitEffect(Effect.WithdrawSuccess)
            }.onFailure { e ->
                emitEffect(Effect.ShowErrorDialog(e.message ?: HnUiUtils.getString(R.string.withdraw_mvi_failed)))
            }
        }
    }

    /**
     * Other intents return null here; onAction has already sent them to their own handlers.
     */
    private fun reduceState(state: State, action: Intent): State? {
        return when (action) {
            is Intent.ReplaceState -> action.state
            Intent.RefreshBalance -> {
                val money = when (state.category.trim()) {
                    "dot", "dot_to_technician" -> HnUserControl.getInstance().getUserDot().orEmpty()
                    else -> HnUserControl.getInstance().getUserCoin().orEmpty()
                }
                // A cached "0" does not replace a known non-zero balance
                if (money.isBlank() ||
                    (money == "0" && state.maxWithdrawMoney.isNotBlank() && state.maxWithdrawMoney != "0")
                ) {
                    // With state "120" and cached "0" the state stays "120"; with an empty state
                    // and cached "0" it becomes "0"; a blank cache never changes it.
                    state
                } else {
                    state.copy(maxWithdrawMoney = money)
                }
            }
            is Intent.SelectAmount -> {
                val combos = state.withdrawCombos
                // An index outside the combos, such as 5 with 3 combos, leaves the state
                // unchanged.
                if (action.index !in combos.indices) state else state.copy(selectedAmountIndex = action.index)
            }
            else -> null
        }
    }

    /**
     * Launches a coroutine so that non-suspending code, such as the checks in submitRequest, can
     * emit effects.
     */
    private fun emitEffect(effect: Effect) {
        viewModelScope.launch {
            delegate.emitEffect(effect)
        }
    }

    /**
     * Only the length is checked: after trimming, the code must have exactly 11 characters, and no
     * character pattern is tested.
     */
    private fun isIfscValid(code: String): Boolean {
        return code.trim().uppercase(Locale.ROOT).length == 11
    }

    /**
     * Holds the trimmed values captured when Submit passed its checks, so a retry through Confirm
     * sends the same request even if State has changed since.
     */
    data class PendingWithdraw(
        val amountStr: String,
        val category: String,
        val bankAccount: String,
        val ifsc: String,
        val holder: String,
        val comboId: String
    )
}
