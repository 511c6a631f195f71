/*
 * Overlay that shows a room's contribution ranking under two tabs and is driven by the store built
 * in createStore. Tab switches, pull-to-refresh, reload taps, reconnect events and lifecycle
 * callbacks all become intents passed to requireStore().reduce. renderState redraws the tabs, the
 * list and the loading view from each state, and handleEffect turns effects into toasts or
 * user-home launches. onHostStarted reads moduleRoomId, which only createStore sets, so
 * createStore must run first or the lateinit read throws.
 */
package com.bellenor.live.newcore.ui.overlay.contributionrank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import app.ui.binding.RankOverlayBinding

import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.live.adapter.HnLiveRoomRankAdapter
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity

import com.hn.library.tab.listener.OnTabSelectListener

class ContributionRankOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseModuleView<ContributionRankIntent, ContributionRankState, ContributionRankEffect>(context, attrs) {

    private val binding = RankOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = HnLiveRoomRankAdapter(ArrayList())
    /**
     * Tab titles. Index 0 maps to ContributionTab.Day and index 1 to Week, both in onTabSelect and
     * in renderState.
     */
    private lateinit var tabs: Array<String>
    private lateinit var moduleRoomId: String
    /**
     * Refreshing flag from the previous render, kept so refreshComplete fires only when refreshing
     * changes from true to false.
     */
    private var lastRefreshing: Boolean = false

    /**
     * Captures the room id for later Init intents, then builds a new store.
     */
    override fun createStore(runtime: ModuleRuntime): Store<ContributionRankIntent, ContributionRankState, ContributionRankEffect> {
        moduleRoomId = runtime.roomId
        return ContributionRankStore()
    }

    override fun onDomainEvent(event: DomainEvent) {
        // Only Reconnect is answered, with a Refresh intent; every other event is ignored.
        if (event == DomainEvent.Reconnect) requireStore().reduce(ContributionRankIntent.Refresh)
    }

    override fun onHostCreated() {
        binding.loading.setStatus(4)
        tabs = arrayOf(context.getString(R.string.newcore_contribution_rank_tab_session), context.getString(R.string.newcore_contribution_rank_tab_week))
        binding.loading.setEmptyText(context.getString(R.string.newcore_contribution_rank_empty))
        binding.loading.setOnReloadListener { requireStore().reduce(ContributionRankIntent.Retry) }
        // The tab is selected before the listener is attached, so this initial selection sends no
        // SwitchTab.
        binding.slidTitleTab.setTabData(tabs); binding.slidTitleTab.currentTab = 0
        binding.slidTitleTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Any position other than 0 is treated as Week.
                requireStore().reduce(ContributionRankIntent.SwitchTab(if (position == 0) ContributionTab.Day else ContributionTab.Week))
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.recyclerRank.layoutManager = HnLinearLayoutManager(context, 1, false)
        binding.recyclerRank.adapter = adapter
        // getOrNull ignores taps outside the list. The click calls onRankItemClick directly
        // instead of going through reduce, and it is dropped if the store is not a
        // ContributionRankStore.
        adapter.setOnItemClickListener { _, _, position -> adapter.data.getOrNull(position)?.let { (store as? ContributionRankStore)?.onRankItemClick(it) } }
        binding.refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH)
        binding.refreshLayout.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                requireStore().reduce(ContributionRankIntent.Refresh)
            }
        })
    }

    override fun onHostStarted() {
        // isHost comes from the current state and falls back to false when there is no store or
        // state yet. onRoomSession later sends Init again with the session's value.
        requireStore().reduce(ContributionRankIntent.Init(moduleRoomId, store?.state?.value?.isHost ?: false))
    }

    override fun onRoomSession(session: RoomSession) {
        requireStore().reduce(ContributionRankIntent.Init(moduleRoomId, session.meIsHost))
    }

    /**
     * Every presentation of the sheet triggers a Refresh.
     */
    override fun onSheetPresented() {
        requireStore().reduce(ContributionRankIntent.Refresh)
    }

    override fun handleEffect(effect: ContributionRankEffect) {
        when (effect) {
            is ContributionRankEffect.ShowToast -> ToastUtils.showToast(effect.message)
            is ContributionRankEffect.OpenUserHome -> HnUserHomeActivity.launch(context, effect.userId)
        }
    }

    override fun renderState(state: ContributionRankState) {
        binding.loading.setStatus(if (state.loading) 4 else 0)
        // Example: a render with refreshing true followed by one with false calls refreshComplete
        // once, and two renders with false call it never.
        if (lastRefreshing && !state.refreshing) binding.refreshLayout.refreshComplete()
        lastRefreshing = state.refreshing
        // currentTab is written only when it differs from the state's tab, which avoids redundant
        // tab updates on every render.
        state.tab.let { tab -> val index = if (tab == ContributionTab.Day) 0 else 1; if (binding.slidTitleTab.currentTab != index) binding.slidTitleTab.currentTab = index }
        // A new mutable list is handed over, so the adapter does not hold the state's own list.
        adapter.setList(state.currentList.toMutableList())
        // This overrides the status set at the top of renderState when the list is empty and no
        // load or refresh is running.
        if (state.currentList.isEmpty() && !state.loading && !state.refreshing) binding.loading.setStatus(1)
    }
}
