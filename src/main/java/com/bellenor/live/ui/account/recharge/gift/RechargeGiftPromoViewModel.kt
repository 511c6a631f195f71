/*
 * Holds the state of the recharge gift popup: its reward items, the "don't show again today"
 * checkbox and the seconds left until local midnight. The reducer given to the base class handles
 * only ToggleDontShow and Tick, each by copying the state. onAction catches Close and Confirm
 * first and turns them into one-shot effects without changing state. A coroutine started in init
 * reads the clock again once a second and feeds the result back as a Tick while the count is still
 * positive.
 */
package com.bellenor.live.ui.account.recharge.gift

import com.bellenor.live.model.RecallRewardModel
import com.bellenor.live.newcore.base.BaseMviViewModel
import kotlinx.coroutines.delay
import java.util.Calendar

/**
 * 充值礼包弹窗：今日剩余时间倒计时、"今日不再提示"勾选、去充值或关闭
 */
class RechargeGiftPromoViewModel(
    val tier: Int,
    items: List<RecallRewardModel.RewardItem>
) : BaseMviViewModel<RechargeGiftPromoViewModel.State, RechargeGiftPromoViewModel.Action, RechargeGiftPromoViewModel.Effect>(
    State(items = items, countdownSeconds = secondsToMidnight()),
    { state, action ->
        when (action) {
            is Action.ToggleDontShow -> state.copy(isDontShowChecked = action.checked)
            is Action.Tick -> state.copy(countdownSeconds = action.seconds)
            else -> state
        }
    }
) {
    data class State(
        val items: List<RecallRewardModel.RewardItem> = emptyList(),
        val isDontShowChecked: Boolean = false,
        val countdownSeconds: Long = 0,
    ) {
        fun readItems(): List<RecallRewardModel.RewardItem> = items

        /**
         * 例如剩余 3725 秒显示 "01:02:05"
         */
        fun readCountdownText(): String {
            // A negative count shows as 00:00:00 rather than as negative fields.
            val s = countdownSeconds.coerceAtLeast(0)
            return String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        }
    }

    sealed class Action {
        object Close : Action()
        object Confirm : Action()
        data class ToggleDontShow(val checked: Boolean) : Action()
        data class Tick(val seconds: Long) : Action()
    }

    sealed class Effect {
        object NavigateToRecharge : Effect()
        object Dismiss : Effect()
    }

    init {
        launch {
            // Each tick recomputes from the clock instead of subtracting one, so a late delay
            // cannot make the count drift. The loop ends once fewer than 1000 ms remain before
            // midnight, because the integer division in secondsToMidnight then returns 0.
            while (currentState.countdownSeconds > 0) {
                delay(1000)
                // Goes straight to the base onAction, which hands the Tick to the reducer.
                super.onAction(Action.Tick(secondsToMidnight()))
            }
        }
    }

    override fun onAction(intent: Action) {
        when (intent) {
            Action.Close -> postEffect(Effect.Dismiss)
            Action.Confirm -> postEffect(Effect.NavigateToRecharge)
            else -> super.onAction(intent)
        }
    }

    companion object {
        /**
         * 礼包当天有效，倒计时到本地零点
         */
        fun secondsToMidnight(nowMillis: Long = System.currentTimeMillis()): Long {
            val midnight = Calendar.getInstance().apply {
                timeInMillis = nowMillis
                add(Calendar.DAY_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Partial seconds are dropped. For example, 23:00:00.000 gives 3600, and 23:59:59.400
            // gives 600 / 1000 = 0.
            return (midnight.timeInMillis - nowMillis) / 1000
        }
    }
}
