/*
 * Holds the recharge count as state that never changes, because the reducer returns the state as
 * is. It turns the single CloseClick action into a one-time DismissEffect for the dialog.
 */
package com.bellenor.live.ui.account.recharge.gift

import com.bellenor.live.newcore.base.BaseMviViewModel

class RechargeGiftSuccessViewModel(
    rechargeTimes: Int
) : BaseMviViewModel<RechargeGiftSuccessViewModel.State, RechargeGiftSuccessViewModel.Action2, RechargeGiftSuccessViewModel.Effect>(
    State(rechargeTimes = rechargeTimes),
    { s, _ -> s }
) {
    data class State(
        val rechargeTimes: Int
    )

    sealed class Action2 {
        object CloseClick : Action2()
    }

    sealed class Effect  {
        object DismissEffect : Effect()
    }

    override fun onAction(action: Action2) {
        when (action) {
            is Action2.CloseClick -> postEffect(Effect.DismissEffect)
        }
    }
}
