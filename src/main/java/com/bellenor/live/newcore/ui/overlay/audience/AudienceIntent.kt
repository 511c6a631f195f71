/*
 * Closed set of messages for the audience list, covering user actions (init, tab switch, refresh,
 * retry, load more) and load results (a loading state, a successful page, or a failure).
 */
package com.bellenor.live.newcore.ui.overlay.audience

import com.bellenor.live.room.model.HnRoomOnlineUserModel

sealed class AudienceIntent {
    data class Init(
        val roomId: String,
        val userRole: String,
        val hostUserId: String = ""
    ) : AudienceIntent()

    data class SwitchTab(val tab: AudienceTab) : AudienceIntent()
    object Refresh : AudienceIntent()
    object Retry : AudienceIntent()
    object LoadMore : AudienceIntent()

    data class LoadingState(
        val firstPage: Boolean,
        val loading: Boolean,
        val pullToRefresh: Boolean = false
    ) : AudienceIntent()

    data class LoadSuccess(
        val tab: AudienceTab,
        val page: Int,
        val users: List<HnRoomOnlineUserModel.DBean.ListBean>,
        val hasMore: Boolean,
        val roomOnlineCount: Int?
    ) : AudienceIntent()

    data class LoadFailed(val message: String) : AudienceIntent()
}
