/*
 * An immutable snapshot of the room id, the dialogs, the top message, the rich ranking and a
 * loading flag. The defaults describe an empty screen that is still loading.
 */
package com.bellenor.live.newcore.ui.overlay.privatemsg

import com.seldarel.model.HnMessageListDataModel
import com.seldarel.model.HnPublicChatTopModel
import com.bellenor.live.ui.chat.model.HnMostRichModel

data class PrivateMsgState(
    val roomId: String = "",
    val canLookUserHome: Boolean = true,
    val dialogs: List<HnMessageListDataModel.DBean.UserDialogBean> = emptyList(),
    val topMsgBean: HnPublicChatTopModel.DBean.TopMsgBean? = null,
    val richModel: HnMostRichModel? = null,
    val loading: Boolean = true
)
