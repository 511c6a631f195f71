/*
 * Keeps the number of recharges that qualify. isEligible accepts 1 to 3 inclusive, so 0 and 4 both
 * give false.
 */
package rechargeconfig

/**
 * 充值成功奖励弹窗：前几次充值才弹（第 1、2、3 次各有文案）
 */
object RechargeGiftConfig {
    private const val REQUIRED_TIMES = 3

    fun requiredTimes(): Int = REQUIRED_TIMES

    fun isEligible(times: Int): Boolean = times in 1..REQUIRED_TIMES
}
