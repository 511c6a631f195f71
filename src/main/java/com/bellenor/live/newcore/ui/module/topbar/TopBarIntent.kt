/*
 * Lists the intents the top bar accepts: most carry room data to apply, while ClickCloseRoom
 * carries none.
 */
package com.bellenor.live.newcore.ui.module.topbar

import com.bellenor.live.newcore.domain.RoomSession

/** 顶栏意图。 */
sealed class TopBarIntent {
    data class ApplyRoomSession(val session: RoomSession) : TopBarIntent()
    data class ApplyHotRank(val text: String) : TopBarIntent()
    data class ApplyContribution(val text: String) : TopBarIntent()
    data class ApplyCollectFlg(val flg: String) : TopBarIntent()
    data class ApplyNotice(val title: String, val word: String) : TopBarIntent()
    data class ApplyRoomOnlineCount(val count: Int) : TopBarIntent()
    /**
     * Frame id, source and SVGA value travel in one intent so they arrive together as a single
     * update.
     */
    data class ApplyHostAvatarFrame(
        val frameId: String,
        val frameSource: String,
        val frameSvga: String,
    ) : TopBarIntent()
    /** 观众/堆叠：原始 top3 头像地址与服务端在线人数（可为空）。 */
    data class AudienceSynced(
        val rawTop3: List<String>,
        val serverOnlineCount: Int?,
    ) : TopBarIntent()
    /**
     * A singleton object because it has no payload.
     */
    object ClickCloseRoom : TopBarIntent()
}
