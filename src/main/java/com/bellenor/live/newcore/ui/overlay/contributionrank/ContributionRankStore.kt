/*
 * Runs the contribution-rank panel as an intent reducer. Init, SwitchTab, Refresh and Retry decide
 * whether to fetch. loadCurrent then reduces LoadStarted and launches the repository call, and the
 * result comes back through reduce as LoadSuccess or LoadFailed. Failures also emit a toast
 * effect, and filtered item clicks become OpenUserHome effects.
 */
package com.bellenor.live.newcore.ui.overlay.contributionrank

import com.hn.library.utils.HnUiUtils
import com.seldarel.model.HnRankModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ContributionRankStore(
    private val repository: ContributionRankRepository = ContributionRankRepository(),
) : BaseModuleStore<ContributionRankIntent, ContributionRankState, ContributionRankEffect>(
    initState = ContributionRankState(),
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.Main runs
     * the reduce calls in the callbacks on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun reduce(intent: ContributionRankIntent) {
        when (intent) {
            is ContributionRankIntent.Init -> {
                val roomChanged = currentState.roomId != intent.roomId
                val hostChanged = currentState.isHost != intent.isHost
                // With both flags false nothing has loaded yet, so a repeated identical Init still
                // fetches; once either tab has data it is ignored.
                val isFirstInit = !currentState.dayLoaded && !currentState.weekLoaded
                if (!roomChanged && !hostChanged && !isFirstInit) return
                // Lists and loaded flags are reset but the selected tab is kept, so the forced
                // load fetches whichever tab was showing.
                val initial = ContributionRankState()
                setState(
                    currentState.copy(
                        roomId = intent.roomId,
                        isHost = intent.isHost,
                        dayList = initial.dayList,
                        weekList = initial.weekList,
                        dayLoaded = false,
                        weekLoaded = false,
                    )
                )
                loadCurrent(force = true, showRefresh = false)
            }

            is ContributionRankIntent.SwitchTab -> {
                // The tab is set before the check so loadCurrent reads the new tab; a tab that is
                // already loaded just shows its cached list.
                setState(currentState.copy(tab = intent.tab, errorMsg = ""))
                val loaded = when (intent.tab) {
                    ContributionTab.Day -> currentState.dayLoaded
                    ContributionTab.Week -> currentState.weekLoaded
                }
                if (!loaded) {
                    loadCurrent(force = true, showRefresh = false)
                }
            }

            // Refresh sets refreshing and Retry sets loading; both refetch even if the tab is
            // already loaded.
            ContributionRankIntent.Refresh -> loadCurrent(force = true, showRefresh = true)
            ContributionRankIntent.Retry -> loadCurrent(force = true, showRefresh = false)

            is ContributionRankIntent.LoadStarted -> {
                setState(
                    currentState.copy(
                        loading = !intent.refresh,
                        refreshing = intent.refresh,
                        errorMsg = "",
                    )
                )
            }

            is ContributionRankIntent.LoadSuccess -> {
                // The tab comes from the intent, captured when the request started, so a late
                // response after a tab switch still fills its own list.
                val next = when (intent.tab) {
                    ContributionTab.Day -> currentState.copy(dayList = intent.list, dayLoaded = true)
                    ContributionTab.Week -> currentState.copy(weekList = intent.list, weekLoaded = true)
                }
                setState(next.copy(loading = false, refreshing = false, errorMsg = ""))
            }

            is ContributionRankIntent.LoadFailed -> {
                setState(
                    currentState.copy(
                        loading = false,
                        refreshing = false,
                        errorMsg = intent.message,
                    )
                )
                emitEffect(ContributionRankEffect.ShowToast(intent.message))
            }
        }
    }

    fun onRankItemClick(item: HnRankModel.DBean.RankBean) {
        // Hosts never open a user home; ids of "-999", a show flag of "N" and blank ids are
        // skipped as well.
        if (currentState.isHost) return
        if ("-999" == item.user_id) return
        if ("N" == item.user_rank_show_flg) return
        val uid = item.user_id.orEmpty()
        if (uid.isBlank()) return
        emitEffect(ContributionRankEffect.OpenUserHome(uid))
    }

    private fun loadCurrent(
        force: Boolean,
        showRefresh: Boolean,
    ) {
        val roomId = currentState.roomId
        if (roomId.isBlank()) return
        // Room and tab are captured here so the callback reports the tab that was requested, even
        // if state changes meanwhile.
        val tab = currentState.tab
        val loaded = when (tab) {
            ContributionTab.Day -> currentState.dayLoaded
            ContributionTab.Week -> currentState.weekLoaded
        }
        if (!force && loaded) return

        // Reduced synchronously before launch, so the flags are set and errorMsg is cleared before
        // any result can arrive.
        reduce(ContributionRankIntent.LoadStarted(showRefresh))
        scope.launch {
            repository.fetchRank(
                roomId = roomId,
                category = tab.apiValue,
            ).fold(
                onSuccess = { list ->
                    reduce(ContributionRankIntent.LoadSuccess(tab = tab, list = list))
                },
                onFailure = { throwable ->
                    reduce(
                        ContributionRankIntent.LoadFailed(
                            throwable.message
                                ?: HnUiUtils.getStringById(R.string.newcore_contribution_rank_load_failed)
                        )
                    )
                },
            )
        }
    }
}
