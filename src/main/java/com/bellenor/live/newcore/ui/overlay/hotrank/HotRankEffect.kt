/*
 * One-off actions that HotRankOverlayView.handleEffect carries out once each: a toast, the rule
 * dialog, or launching another room.
 */
package com.bellenor.live.newcore.ui.overlay.hotrank

import com.seldarel.model.HnLiveRoomHotRankModel
import java.util.ArrayList

sealed class HotRankEffect {
    data class ShowToast(val message: String) : HotRankEffect() //显示Toast提示
    data class ShowRule(val rules: ArrayList<HnLiveRoomHotRankModel.DBean.RuleBean>) : HotRankEffect() //显示规则弹窗
    data class EnterOtherRoom(val roomId: String) : HotRankEffect() //进入其他直播间
}
