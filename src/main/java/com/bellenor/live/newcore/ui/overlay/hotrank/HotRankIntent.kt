/*
 * Inputs reduced by the hot rank store: the view sends Init, Refresh, LoadMore, SwitchRange and
 * the two clicks, while the load types carry page data and status.
 */
package com.bellenor.live.newcore.ui.overlay.hotrank

import com.seldarel.model.HnLiveRoomHotRankModel

sealed class HotRankIntent {
    /**
     * roomId is the one captured from ModuleRuntime in createStore, sent from onHostStarted.
     */
    data class Init(val roomId: String) : HotRankIntent()//初始化
    object SwitchRange : HotRankIntent() // 切换榜单
    object Refresh : HotRankIntent() //刷新榜单
    object LoadMore : HotRankIntent() // 加载更多
    data class LoadSuccess(
        val page: Int,
        val nowRank: Boolean,
        val range: String,
        val list: List<HnLiveRoomHotRankModel.DBean.ListBean>,
        val rules: List<HnLiveRoomHotRankModel.DBean.RuleBean>,
    ) : HotRankIntent()//加载成功
    data class LoadFailed(val message: String) : HotRankIntent() //加载失败
    data class LoadingState(val firstPage: Boolean, val loading: Boolean) : HotRankIntent() //加载状态
    object ClickRule : HotRankIntent() //点击规则
    data class ClickRoom(val roomId: String) : HotRankIntent() //点击房间条目
}
