/*
 * Keeps the hot-rank panel's state for one room and turns intents into state changes and one-shot
 * effects. Loading intents go through fetch. It calls reduce with LoadingState, starts a
 * repository request on a main-dispatcher coroutine, and feeds the result back through reduce as
 * LoadSuccess or LoadFailed. Pages are requested 20 at a time, and later pages pass the last
 * item's id as a cursor. A shared sequence counter lets only the newest request update state, so
 * responses to requests started before a later refresh or range switch are dropped.
 */
package com.bellenor.live.newcore.ui.overlay.hotrank

import com.hn.library.utils.HnUiUtils
import com.seldarel.model.HnLiveRoomHotRankModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 热榜Store
 */
class HotRankStore(
    private val repository: HotRankRepository = HotRankRepository()
) : BaseModuleStore<HotRankIntent, HotRankState, HotRankEffect>(HotRankState()) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val pageSize = 20
    /**
     * Incremented by every fetch that passes the room check; a response is applied only if its
     * captured number still equals this value.
     */
    private var fetchSeq = 0

    override fun reduce(intent: HotRankIntent) {
        when (intent) {

            // ===== 进入 / 重置 =====

            is HotRankIntent.Init -> {
                // Re-entering the same room with a list already loaded keeps the current state and
                // skips the request.
                if (currentState.roomId == intent.roomId && currentState.items.isNotEmpty()) return

                setState(
                    currentState.copy(roomId = intent.roomId)
                )

                fetch(page = 1, nowRank = currentState.nowRank)
            }

            HotRankIntent.SwitchRange -> {
                // Flips nowRank and clears the list and paging before page 1 of the other range is
                // requested, so old rows never show under the new range.
                val nextNowRank = !currentState.nowRank
                setState(
                    currentState.copy(
                        nowRank = nextNowRank,
                        page = 1,
                        hasMore = true,
                        items = emptyList(),
                    )
                )
                fetch(page = 1, nowRank = nextNowRank)
            }

            HotRankIntent.Refresh -> {
                fetch(page = 1, nowRank = currentState.nowRank)
            }

            HotRankIntent.LoadMore -> {
                // Prevents overlapping page requests and stops once a short page has set hasMore
                // to false.
                if (currentState.loading || currentState.loadingMore || !currentState.hasMore) return
                fetch(page = currentState.page + 1, nowRank = currentState.nowRank)
            }

            // ===== 状态 =====

            is HotRankIntent.LoadingState -> {
                // At most one flag is set per request: page 1 sets loading, later pages set
                // loadingMore. For example, firstPage=false with loading=true gives loading=false
                // and loadingMore=true.
                setState(
                    currentState.copy(
                        loading = intent.firstPage && intent.loading,
                        loadingMore = !intent.firstPage && intent.loading,
                        errorMsg = "",
                    )
                )
            }

            is HotRankIntent.LoadSuccess -> {
                // Page 1 replaces the list, so Refresh swaps content only after a success; later
                // pages append. A full page of 20 leaves hasMore true, while 13 items sets it
                // false.
                val nextItems = if (intent.page == 1) {
                    intent.list
                } else {
                    currentState.items + intent.list
                }
                setState(
                    currentState.copy(
                        loading = false,
                        loadingMore = false,
                        errorMsg = "",
                        nowRank = intent.nowRank,
                        titleText = titleTextFor(intent.nowRank),
                        toggleText = toggleTextFor(intent.nowRank),
                        rangeText = intent.range,
                        rules = intent.rules,
                        page = intent.page,
                        hasMore = intent.list.size >= pageSize,
                        items = nextItems,
                    )
                )
            }

            is HotRankIntent.LoadFailed -> {
                // Existing items are kept, so a failed load-more leaves the list on screen.
                setState(
                    currentState.copy(
                        loading = false,
                        loadingMore = false,
                        errorMsg = intent.message,
                    )
                )
                emitEffect(HotRankEffect.ShowToast(intent.message))
            }

            // ===== 点击 =====

            HotRankIntent.ClickRule -> {
                if (currentState.rules.isNotEmpty()) {
                    // Rules are handed over as a new ArrayList copy of the state's list.
                    emitEffect(HotRankEffect.ShowRule(ArrayList(currentState.rules)))
                } else {
                    emitEffect(
                        HotRankEffect.ShowToast(
                            HnUiUtils.getString(R.string.newcore_hot_rank_no_rules)
                        )
                    )
                }
            }

            is HotRankIntent.ClickRoom -> {
                // Tapping the current room or an entry with a blank id does nothing.
                if (intent.roomId == currentState.roomId || intent.roomId.isBlank()) return
                emitEffect(HotRankEffect.EnterOtherRoom(intent.roomId))
            }
        }
    }

    private fun fetch(page: Int, nowRank: Boolean) {
        val roomId = currentState.roomId
        // Without a room id no request is made and no loading flag is set, so loading intents
        // before Init do nothing.
        if (roomId.isBlank()) return

        reduce(HotRankIntent.LoadingState(firstPage = page == 1, loading = true))

        // Later pages send the id of the last item held as a cursor; page 1, or an empty list,
        // sends an empty string.
        val lastLogId = if (page > 1) {
            currentState.items.lastOrNull()?.id ?: ""
        } else {
            ""
        }

        val seq = ++fetchSeq
        // Callbacks run on the main dispatcher, and the SupervisorJob keeps one failed child from
        // cancelling the scope's other coroutines.
        scope.launch {
            repository.fetchHotRank(
                roomId = roomId,
                page = page,
                pageSize = pageSize,
                lastLogId = lastLogId,
                nowRank = nowRank,
            ).onSuccess { bean ->
                if (seq != fetchSeq) return@onSuccess
                reduce(
                    HotRankIntent.LoadSuccess(
                        page = page,
                        nowRank = nowRank,
                        range = bean.range ?: "",
                        list = bean.list ?: emptyList(),
                        rules = bean.rule ?: emptyList(),
                    )
                )
            }.onFailure { error ->
                if (seq != fetchSeq) return@onFailure
                // Falls back to a localized message when the error carries none.
                reduce(
                    HotRankIntent.LoadFailed(
                        message = error.message
                            ?: HnUiUtils.getString(R.string.newcore_hot_rank_load_failed)
                    )
                )
            }
        }
    }

    private fun titleTextFor(nowRank: Boolean): String {
        return if (nowRank) {
            HnUiUtils.getString(R.string.newcore_hot_rank_title_live)
        } else {
            HnUiUtils.getString(R.string.newcore_hot_rank_title_last)
        }
    }

    /**
     * Returns the label of the opposite range, since the toggle switches to it.
     */
    private fun toggleTextFor(nowRank: Boolean): String {
        return if (nowRank) {
            HnUiUtils.getString(R.string.newcore_hot_rank_toggle_last)
        } else {
            HnUiUtils.getString(R.string.newcore_hot_rank_toggle_live)
        }
    }
}
