/*
 * Shows the room audience list with a room users tab and a VIP tab, driving it through a store:
 * tab switches, pull-to-refresh, load-more, retry, room domain events and sheet presentation each
 * reduce an intent, while row clicks call AudienceModuleStore directly. renderState redraws the
 * title count, tab, loading status, refresh header, list and load-more footer, and handleEffect
 * turns effects into toasts, domain events or single-row redraws. createStore must run before
 * onRoomSession, which reads the room id that createStore sets.
 */
package com.bellenor.live.newcore.ui.overlay.audience

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ToastUtils
import com.hn.library.view.CustomLoadMoreView
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.room.adapter.HnRoomUserAdapter
import app.ui.binding.AudienceOverlayBinding
import com.hn.library.tab.listener.OnTabSelectListener

class AudienceOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseModuleView<AudienceIntent, AudienceState, AudienceEffect>(context, attrs) {

    private val binding = AudienceOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = HnRoomUserAdapter(ArrayList())
    /**
     * Set only in createStore; onRoomSession reads it, so a session arriving before the store
     * exists would throw for an uninitialized lateinit property.
     */
    private lateinit var roomId: String
    private lateinit var tabs: Array<String>
    /**
     * Refreshing flag from the previous render, kept so renderState can tell when a refresh has
     * just ended.
     */
    private var lastRefreshing = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onHostCreated() {
        binding.loadingLayout.setStatus(4)
        tabs = arrayOf(
            context.getString(R.string.newcore_audience_tab_room_users),
            context.getString(R.string.newcore_audience_tab_vip),
        )
        binding.loadingLayout.setEmptyText(context.getString(R.string.newcore_audience_empty))
        binding.loadingLayout.setOnRetryListener {
            requireStore().reduce(AudienceIntent.Retry)
        }
        binding.titleTab.setTabData(tabs)
        binding.titleTab.currentTab = 0
        binding.titleTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 is the room users tab and any other position is treated as VIP,
                // matching the index mapping in renderState.
                val tab = if (position == 0) AudienceTab.Normal else AudienceTab.Vip
                requireStore().reduce(AudienceIntent.SwitchTab(tab))
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.audienceList.layoutManager = HnLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.audienceList.adapter = adapter
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        adapter.loadMoreModule.preLoadNumber = 6
        adapter.loadMoreModule.setOnLoadMoreListener {
            requireStore().reduce(AudienceIntent.LoadMore)
        }
        // Clicks bypass reduce and call the concrete store; if the store is another Store type,
        // the cast yields null and the click is ignored.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mIvHead -> (store as? AudienceModuleStore)?.onAvatarClick(position)
                R.id.mRlClick -> (store as? AudienceModuleStore)?.onRowClick(position)
                R.id.tvFollow -> (store as? AudienceModuleStore)?.onFollowClick(position)
            }
        }
        binding.refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH)
        binding.refreshLayout.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(layout: PtrFrameLayout?) {
                requireStore().reduce(AudienceIntent.Refresh)
            }
        })
    }

    override fun createStore(runtime: ModuleRuntime): Store<AudienceIntent, AudienceState, AudienceEffect> {
        roomId = runtime.roomId
        return AudienceModuleStore(runtime.roomId)
    }

    /**
     * Joins, leaves, reconnects and explicit audience refresh requests all reload through the same
     * Refresh intent, and all other events are ignored.
     */
    override fun onDomainEvent(event: DomainEvent) {
        when (event) {
            is DomainEvent.UserJoined,
            is DomainEvent.UserLeft,
            DomainEvent.Reconnect,
            DomainEvent.RefreshAudience,
            -> requireStore().reduce(AudienceIntent.Refresh)
            else -> Unit
        }
    }

    override fun onRoomSession(session: RoomSession) {
        requireStore().reduce(
            AudienceIntent.Init(
                roomId = roomId,
                userRole = session.userRole,
                hostUserId = session.hostUserId.orEmpty(),
            )
        )
    }

    override fun onSheetPresented() {
        requireStore().reduce(AudienceIntent.Refresh)
    }

    /**
     * Follow changes redraw only the affected row by its position instead of resetting the whole
     * list.
     */
    override fun handleEffect(effect: AudienceEffect) {
        when (effect) {
            is AudienceEffect.Toast -> ToastUtils.showToast(effect.message)
            is AudienceEffect.OpenUserProfile -> publishDomain(DomainEvent.RequestOpenUserProfileSheet(effect.userId))
            is AudienceEffect.OpenUserAdminSheet -> publishDomain(DomainEvent.RequestOpenUserActionSheet(effect.userId))
            is AudienceEffect.FollowStateChanged -> adapter.notifyItemChanged(effect.position)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun renderState(state: AudienceState) {
        binding.titleText.text = context.getString(R.string.newcore_audience_overlay_title_count, state.roomOnlineCount)
        val tabIndex = if (state.tab == AudienceTab.Normal) 0 else 1
        if (binding.titleTab.currentTab != tabIndex) {
            binding.titleTab.currentTab = tabIndex
        }
        // status 4 while loading, 0 otherwise
        binding.loadingLayout.setStatus(if (state.loading) 4 else 0)
        // refreshComplete fires only on a true-to-false change: renders with refreshing true then
        // false call it once, and renders with false then false never call it.
        if (lastRefreshing && !state.refreshing) {
            binding.refreshLayout.refreshComplete()
        }
        lastRefreshing = state.refreshing
        adapter.setAdminAndOwenr(state.userRole)
        adapter.setList(state.currentUsers.toMutableList())
        if (state.loadingMore) {
            adapter.loadMoreModule.loadMoreToLoading()
        } else {
            // Each tab keeps its own has-more flag, so the footer follows the tab being shown.
            val hasMore = if (state.tab == AudienceTab.Normal) state.normalHasMore else state.vipHasMore
            when {
                // An error shows the failed load-more footer only when users are already listed;
                // with an empty list, the footer falls back to complete or end and the empty
                // status below applies.
                state.errorMsg.isNotBlank() && state.currentUsers.isNotEmpty() -> adapter.loadMoreModule.loadMoreFail()
                hasMore -> adapter.loadMoreModule.loadMoreComplete()
                else -> adapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Runs after the status set above, so an idle empty list overrides it with the empty
        // status.
        if (state.currentUsers.isEmpty() && !state.loading && !state.refreshing) {
            // status 1 for an empty list
            binding.loadingLayout.setStatus(1)
        }
    }
}
