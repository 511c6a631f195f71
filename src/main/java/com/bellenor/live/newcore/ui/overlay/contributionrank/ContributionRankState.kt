/*
 * Immutable snapshot of the rank panel: day and week lists are cached separately with their own
 * loaded flags, so a tab switch can reuse earlier results.
 */
package com.bellenor.live.newcore.ui.overlay.contributionrank

import com.seldarel.model.HnRankModel

data class ContributionRankState(
    val roomId: String = "",
    val isHost: Boolean = false,
    val tab: ContributionTab = ContributionTab.Day,
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val errorMsg: String = "",
    val dayList: List<HnRankModel.DBean.RankBean> = emptyList(),
    val weekList: List<HnRankModel.DBean.RankBean> = emptyList(),
    val dayLoaded: Boolean = false,
    val weekLoaded: Boolean = false,
) {
    /**
     * Any tab other than Day reads weekList.
     */
    val currentList: List<HnRankModel.DBean.RankBean>
        get() = if (tab == ContributionTab.Day) dayList else weekList
}
