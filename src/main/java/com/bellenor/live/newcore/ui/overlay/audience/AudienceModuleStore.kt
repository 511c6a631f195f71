/*
 * Holds the state of an audience list with a normal tab and a VIP tab, loads paged user lists from
 * the repository and turns avatar, follow and row taps into effects. Intents go through reduce,
 * which updates state with setState; fetchCurrent marks loading through reduce, calls the
 * repository on an IO coroutine and sends the outcome back through reduce as LoadSuccess or
 * LoadFailed. Each tab keeps its own list, page, hasMore and loaded flag, so switching to a tab
 * already loaded does not fetch it again. A follow change edits the row object in place and
 * reports only its position.
 */
package com.bellenor.live.newcore.ui.overlay.audience

import com.hn.library.control.HnUserControl
import com.hn.library.utils.HnUiUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleStore
import com.bellenor.live.room.TtRoomConstans
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * roomIdSeed only fills the first state's roomId; each Init intent replaces it.
 */
class AudienceModuleStore(
    private val roomIdSeed: String,
    private val repository: AudienceRepository = AudienceRepository()
) : BaseModuleStore<AudienceIntent, AudienceState, AudienceEffect>(
    AudienceState(roomId = roomIdSeed)
) {
    /**
     * With a SupervisorJob, one failed fetch coroutine does not cancel the scope, so later fetches
     * can still launch.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun onAvatarClick(position: Int) {
        // A position outside the current list ends the call with no effect.
        val user = currentState.currentUsers.getOrNull(position) ?: return
        val userId = user.user_id.orEmpty()
        if (userId.isNotBlank()) {
            emitEffect(AudienceEffect.OpenUserProfile(userId))
        }
    }

    fun onFollowClick(position: Int) {
        val user = currentState.currentUsers.getOrNull(position) ?: return
        val userId = user.user_id.orEmpty()
        // Rows with a blank id or a follow_flg of -1 send no follow request.
        if (userId.isBlank() || user.follow_flg == -1) return

        // A flag of 0 sends "N" and any other flag sends "Y"; if the callback then reports "N",
        // the flag becomes 1, and if it reports "Y", it becomes 0.
        val nextState = if (user.follow_flg == 0) "N" else "Y"
        HnUserControl.getInstance().setFollowUser(userId, nextState, object : HnUserControl.ActionListener {
            override fun onError(errorCode: Int, msg: String) {
                emitEffect(AudienceEffect.Toast(msg))
            }

            override fun onSuccess(uid: String, state: String, model: Any?) {
                // The row is looked up again in the state as it is when the callback runs, and a
                // position now out of range changes nothing.
                val row = currentState.currentUsers.getOrNull(position) ?: return
                row.follow_flg = if (state != "Y") 1 else 0
                // The state object is not replaced here, so the view relies on this effect to
                // redraw that position.
                emitEffect(AudienceEffect.FollowStateChanged(position))
            }
        })
    }

    fun onRowClick(position: Int) {
        val user = currentState.currentUsers.getOrNull(position) ?: return
        val userId = user.user_id.orEmpty()
        // Blank ids and the current user's own row open nothing.
        if (userId.isBlank() || HnUserControl.getInstance().isCurrentUser(userId)) return

        val targetCreator = currentState.hostUserId.trim()
        // The host's row never opens the admin sheet.
        if (targetCreator.isNotEmpty() && targetCreator == userId) return

        val myRole = currentState.userRole
        val targetRole = user.user_role_flg.orEmpty()
        // The sheet opens only when the viewer is a super admin, or an owner and the target is not
        // a super admin, or an admin and the target is neither owner nor super admin; an admin
        // tapping an owner returns here.
        if ((!TtRoomConstans.userIsSuperAdmin(myRole) &&
                (!TtRoomConstans.userIsOwner(myRole) || TtRoomConstans.userIsSuperAdmin(targetRole)) &&
                (!TtRoomConstans.userIsAdmin(myRole) ||
                        TtRoomConstans.userIsOwner(targetRole) ||
                        TtRoomConstans.userIsSuperAdmin(targetRole)))
        ) {
            return
        }

        emitEffect(AudienceEffect.OpenUserAdminSheet(userId))
    }

    override fun reduce(intent: AudienceIntent) {
        when (intent) {
            is AudienceIntent.Init -> {
                // A blank room id never counts as the same room, so it always resets both tabs,
                // and fetchCurrent then does nothing.
                val sameRoom = currentState.roomId == intent.roomId && intent.roomId.isNotBlank()
                val sameRole = currentState.userRole == intent.userRole
                val sameHost = currentState.hostUserId == intent.hostUserId
                val anyLoaded = currentState.normalLoaded || currentState.vipLoaded
                // Another room starts from empty lists, pages and loaded flags on both tabs (the
                // tab shown stays), so neither tab keeps the previous room's audience.
                setState(
                    (if (sameRoom) currentState else AudienceState(tab = currentState.tab)).copy(
                        roomId = intent.roomId,
                        userRole = intent.userRole,
                        hostUserId = intent.hostUserId
                    )
                )
                // Nothing is fetched when room, role and host are all unchanged and at least one
                // tab has loaded.
                if (sameRoom && sameRole && sameHost && anyLoaded) return
                // A changed host alone does not require reloading the lists
                if (!sameRoom || !sameRole || !anyLoaded) fetchCurrent(true)
            }

            is AudienceIntent.SwitchTab -> {
                // The error is cleared so the other tab's failure message is not shown on this
                // one.
                setState(currentState.copy(tab = intent.tab, errorMsg = ""))
                val hasLoaded = when (intent.tab) {
                    AudienceTab.Normal -> currentState.normalLoaded
                    AudienceTab.Vip -> currentState.vipLoaded
                }
                // fetchCurrent reads the tab just stored, so it loads the newly selected tab.
                if (!hasLoaded) fetchCurrent(true)
            }

            // A pull to refresh sets refreshing, not loading, while page 1 loads.
            AudienceIntent.Refresh -> fetchCurrent(firstPage = true, pullToRefresh = true)
            AudienceIntent.Retry -> fetchCurrent(firstPage = true)
            AudienceIntent.LoadMore -> {
                // A next page is not requested while a first page or another next page is loading.
                if (currentState.loading || currentState.loadingMore) return
                val hasMore = when (currentState.tab) {
                    AudienceTab.Normal -> currentState.normalHasMore
                    AudienceTab.Vip -> currentState.vipHasMore
                }
                if (!hasMore) return
                fetchCurrent(firstPage = false)
            }

            is AudienceIntent.LoadingState -> {
                // firstPage with pullToRefresh false sets only loading; with pullToRefresh true it
                // sets only refreshing; a later page sets only loadingMore; loading false clears
                // all three.
                setState(
                    currentState.copy(
                        loading = intent.firstPage && intent.loading && !intent.pullToRefresh,
                        refreshing = intent.firstPage && intent.loading && intent.pullToRefresh,
                        loadingMore = !intent.firstPage && intent.loading,
                        errorMsg = ""
                    )
                )
            }

            is AudienceIntent.LoadSuccess -> {
                val merged = when (intent.tab) {
                    AudienceTab.Normal -> {
                        // Page 1 replaces the list and later pages append: 20 users after page 1
                        // plus 20 from page 2 gives 40.
                        val list = if (intent.page == 1) intent.users else currentState.normalUsers + intent.users
                        currentState.copy(
                            normalUsers = list,
                            normalPage = intent.page,
                            normalHasMore = intent.hasMore,
                            normalLoaded = true
                        )
                    }
                    AudienceTab.Vip -> {
                        val list = if (intent.page == 1) intent.users else currentState.vipUsers + intent.users
                        currentState.copy(
                            vipUsers = list,
                            vipPage = intent.page,
                            vipHasMore = intent.hasMore,
                            vipLoaded = true
                        )
                    }
                }
                // A null online count keeps the count already in the state.
                setState(
                    merged.copy(
                        loading = false,
                        refreshing = false,
                        loadingMore = false,
                        roomOnlineCount = intent.roomOnlineCount ?: merged.roomOnlineCount,
                        errorMsg = ""
                    )
                )
            }

            is AudienceIntent.LoadFailed -> {
                setState(
                    currentState.copy(
                        loading = false,
                        refreshing = false,
                        loadingMore = false,
                        errorMsg = intent.message
                    )
                )
                // A failure both stores the message for the view and shows it as a toast.
                emitEffect(AudienceEffect.Toast(intent.message))
            }
        }
    }

    private fun fetchCurrent(firstPage: Boolean, pullToRefresh: Boolean = false) {
        val roomId = currentState.roomId
        // With no room id, no loading flag is set and no request starts.
        if (roomId.isBlank()) return
        val tab = currentState.tab
        // Tab and page are read before the coroutine starts, so the result is stored under the tab
        // that was requested even if the tab changes meanwhile; normalPage 2 gives page 3.
        val pageToLoad = if (firstPage) 1 else {
            when (tab) {
                AudienceTab.Normal -> currentState.normalPage + 1
                AudienceTab.Vip -> currentState.vipPage + 1
            }
        }
        // Loading flags are set before the request is launched.
        reduce(AudienceIntent.LoadingState(firstPage = firstPage, loading = true, pullToRefresh = pullToRefresh))
        ioScope.launch {
            val result = when (tab) {
                AudienceTab.Normal -> repository.fetchNormalUsers(roomId, pageToLoad)
                AudienceTab.Vip -> repository.fetchVipUsers(roomId, pageToLoad)
            }
            // A failure without a message falls back to the refresh-failed string resource.
            result.fold(
                onSuccess = {
                    reduce(
                        AudienceIntent.LoadSuccess(
                            tab = tab,
                            page = pageToLoad,
                            users = it.users,
                            hasMore = it.hasMore,
                            roomOnlineCount = it.roomOnlineCount
                        )
                    )
                },
                onFailure = {
                    reduce(AudienceIntent.LoadFailed(it.message ?: HnUiUtils.getStringById(R.string.newcore_audience_refresh_failed)))
                }
            )
        }
    }
}
