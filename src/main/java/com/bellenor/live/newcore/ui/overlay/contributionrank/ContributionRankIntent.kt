/*
 * Inputs the rank store reduces. The overlay view sends setup, tab, refresh and retry requests.
 * The load variants report progress, a fetched list tagged with its tab, or an error message.
 */
package com.bellenor.live.newcore.ui.overlay.contributionrank

import com.seldarel.model.HnRankModel

sealed class ContributionRankIntent {
    data class Init(val roomId: String, val isHost: Boolean) : ContributionRankIntent()
    data class SwitchTab(val tab: ContributionTab) : ContributionRankIntent()
    object Refresh : ContributionRankIntent()
    object Retry : ContributionRankIntent()
    data class LoadStarted(val refresh: Boolean) : ContributionRankIntent()
    data class LoadSuccess(val tab: ContributionTab, val list: List<HnRankModel.DBean.RankBean>) : ContributionRankIntent()
    data class LoadFailed(val message: String) : ContributionRankIntent()
}
