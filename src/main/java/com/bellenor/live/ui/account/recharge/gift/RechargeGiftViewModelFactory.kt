/*
 * Lets a ViewModelProvider build RechargeGiftPromoViewModel with the tier and reward items held by
 * this factory. Any other requested class throws IllegalArgumentException.
 */
package com.bellenor.live.ui.account.recharge.gift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bellenor.live.model.RecallRewardModel

class RechargeGiftViewModelFactory(
    private val tier: Int,
    private val items: List<RecallRewardModel.RewardItem>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is RechargeGiftPromoViewModel or one
        // of its supertypes.
        if (modelClass.isAssignableFrom(RechargeGiftPromoViewModel::class.java)) {
            return RechargeGiftPromoViewModel(tier, items) as T
        }
        throw IllegalArgumentException("Unknown ViewModel: ${modelClass.name}")
    }
}
