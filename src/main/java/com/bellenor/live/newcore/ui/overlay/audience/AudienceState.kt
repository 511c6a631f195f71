/*
 * Immutable snapshot of an audience listing that keeps separate page numbers, has-more flags,
 * loaded flags and user lists for the normal and VIP tabs, so each tab keeps its own data while
 * the other is shown.
 */
package com.bellenor.live.newcore.ui.overlay.audience

import com.bellenor.live.room.model.HnRoomOnlineUserModel

data class AudienceState(
    val roomId: String = "",
    val userRole: String = "",
    val hostUserId: String = "",
    val tab: AudienceTab = AudienceTab.Normal,
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val loadingMore: Boolean = false,
    val errorMsg: String = "",
    val roomOnlineCount: Int = 0,
    val normalPage: Int = 1,
    val vipPage: Int = 1,
    val normalHasMore: Boolean = true,
    val vipHasMore: Boolean = true,
    val normalLoaded: Boolean = false,
    val vipLoaded: Boolean = false,
    val normalUsers: List<HnRoomOnlineUserModel.DBean.ListBean> = emptyList(),
    val vipUsers: List<HnRoomOnlineUserModel.DBean.ListBean> = emptyList()
) {
    /**
     * Computed on every read; any tab other than Normal yields vipUsers.
     */
    val currentUsers: List<HnRoomOnlineUserModel.DBean.ListBean>
        get() = if (tab == AudienceTab.Normal) normalUsers else vipUsers
}
