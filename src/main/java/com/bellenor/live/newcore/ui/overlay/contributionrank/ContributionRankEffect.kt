/*
 * Actions the overlay view carries out in handleEffect: showing a toast or opening a user's home
 * page.
 */
package com.bellenor.live.newcore.ui.overlay.contributionrank

sealed class ContributionRankEffect {
    data class ShowToast(val message: String) : ContributionRankEffect()
    data class OpenUserHome(val userId: String) : ContributionRankEffect()
}
