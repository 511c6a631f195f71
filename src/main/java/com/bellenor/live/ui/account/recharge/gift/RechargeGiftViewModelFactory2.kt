/*
 * Lets the success view model be built with a recharge-count constructor argument. create returns
 * it for any requested class it can be assigned to and throws for every other class.
 */
package com.bellenor.live.ui.account.recharge.gift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RechargeGiftViewModelFactory2(
    private val rechargeTimes: Int
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(RechargeGiftSuccessViewModel::class.java)) {
            return RechargeGiftSuccessViewModel(rechargeTimes) as T
        }
        throw IllegalArgumentException("Unknown ViewModel: ${modelClass.name}")
    }
}
