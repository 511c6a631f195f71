/*
 * Overlay that shows the hot room rank list and turns each user or lifecycle action into an intent
 * for HotRankStore. Clicks, load-more, reload, reconnect and sheet presentation all become reduce
 * calls. The store answers through renderState for the lasting UI and handleEffect for toasts, the
 * rule dialog and room launches. createStore must run first, since it sets roomId, which both the
 * Init intent and the lazily built adapter read.
 */
package com.bellenor.live.newcore.ui.overlay.hotrank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.ui.binding.HotRankOverlayBinding
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.ToastUtils
import com.hn.library.view.CustomLoadMoreView
import com.bellenor.live.R
import com.bellenor.live.live.adapter.HnLiveRoomFreeGiftRankAdapter
import com.bellenor.live.live.dialog.HnLiveRoomHotRuleDialog
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.room.activity.HnRoomEnterActivity

class HotRankOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseModuleView<HotRankIntent, HotRankState, HotRankEffect>(context, attrs)  {

    /**
     * Set only in createStore; reading it earlier, including through the adapter below, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomId: String
    private val binding = HotRankOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy so it is built only after createStore has set roomId; it is first touched in
     * onHostCreated.
     */
    private val adapter by lazy {
        HnLiveRoomFreeGiftRankAdapter(roomId, true).apply {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // Load-more fires once the list scrolls within 6 items of its end.
            loadMoreModule.preLoadNumber = 6
            loadMoreModule.setOnLoadMoreListener {
                requireStore().reduce(HotRankIntent.LoadMore)
            }
        }
    }

    override fun createStore(runtime: ModuleRuntime) : Store<HotRankIntent, HotRankState, HotRankEffect> {
        roomId = runtime.roomId
        return HotRankStore()
    }

    override fun onDomainEvent(event: DomainEvent) {
        if (event is DomainEvent.Reconnect) {
            // Reconnect triggers the same Refresh as the reload button and sheet presentation.
            requireStore().reduce(HotRankIntent.Refresh)
        }
    }

    override fun onHostCreated() {
        binding.loading.setStatus(4)
        binding.loading.setEmptyText(context.getString(R.string.newcore_hot_rank_empty))
        binding.loading.setOnReloadListener { requireStore().reduce(HotRankIntent.Refresh) }
        binding.recyclerRank.layoutManager = HnLinearLayoutManager(context, 1, false)
        binding.recyclerRank.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val roomId = adapter.data.getOrNull(position) ?: return@setOnItemClickListener
            requireStore().reduce(HotRankIntent.ClickRoom(roomId.room_id ?: ""))
        }
        binding.tvRule.setOnClickListener { requireStore().reduce(HotRankIntent.ClickRule) }
        binding.tvToggleRange.setOnClickListener { requireStore().reduce(HotRankIntent.SwitchRange) }
    }

    override fun onHostStarted() {
        val store = requireStore()
        store.reduce(HotRankIntent.Init(roomId))
    }

    override fun onSheetPresented() {
        // Each showing of the sheet reloads the list, so reopening shows fresh data rather than
        // the last result.
        requireStore().reduce(HotRankIntent.Refresh)
    }

    override fun handleEffect(effect: HotRankEffect) {
        when (effect) {
            is HotRankEffect.ShowToast -> {
                ToastUtils.showToast(effect.message)
            }

            is HotRankEffect.ShowRule -> {
                // The dialog needs a fragment manager, so nothing is shown when the context is not
                // a FragmentActivity.
                val activity = context as? FragmentActivity
                activity?.let {
                    (context as FragmentActivity).supportFragmentManager.let { manager ->
                        HnLiveRoomHotRuleDialog.getInstance(effect.rules).show(
                            manager,
                            "hotRule"
                        )
                    }
                }
            }

            is HotRankEffect.EnterOtherRoom -> {
                HnRoomEnterActivity.luncher(context, effect.roomId, false, "", "")
            }
        }
    }

    override fun renderState(state: HotRankState) {
        binding.tvTitle.text = state.titleText
        binding.tvToggleRange.text = state.toggleText
        binding.tvTimeRange.text = state.rangeText
        binding.loading.setStatus(if (state.loading) 4 else 0)
        adapter.nowRank = state.nowRank
        // toList copies the items so the adapter does not hold the state's own collection.
        adapter.setList(state.items.toList())

        // The footer state is picked in priority order: a load in progress, then a failure with
        // items already shown, then more pages, else end. For example, errorMsg set with no items
        // falls through to hasMore or end, because an empty list is handled by the full-page
        // status below.
        when {
            state.loadingMore -> {
                adapter.loadMoreModule.loadMoreToLoading()
            }

            !state.errorMsg.isNullOrBlank() && state.items.isNotEmpty() -> {
                adapter.loadMoreModule.loadMoreFail()
            }

            state.hasMore -> {
                adapter.loadMoreModule.loadMoreComplete()
            }

            else -> {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
        // An empty list that is not loading overrides the status set above, after the footer has
        // already been updated.
        if (state.items.isEmpty() && !state.loading) {
            binding.loading.setStatus(1)
        }
    }
}
