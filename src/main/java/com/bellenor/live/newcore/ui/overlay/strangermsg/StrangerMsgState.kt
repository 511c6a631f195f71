/*
 * Immutable snapshot of a paged list of a room's user dialogs: loading flags, the current page
 * starting at 1, whether more pages remain, the unread total and error text.
 */
package com.bellenor.live.newcore.ui.overlay.strangermsg

import com.seldarel.model.HnMessageListDataModel

data class StrangerMsgState(
    val roomId: String = "",
    val canLookUserHome: Boolean = true,
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val page: Int = 1,
    val hasMore: Boolean = true,
    val items: List<HnMessageListDataModel.DBean.UserDialogBean> = emptyList(),
    val unreadTotal: Int = 0,
    val errorMsg: String = ""
)
