/*
 * Derives saved-record sizes from the three-tier count: 4 entries in the legacy layout and 7 in
 * the current one.
 */
package config

/**
 * 充值礼包的档位设置：3 个档位，按档位记每日弹出次数和"今日不再提示"
 */
object TierConfig {
    private const val TIER_COUNT = 3

    /**
     * 从游戏返回时每个档位每天最多弹出的次数
     */
    private const val MAX_GAME_RETURN_COUNT = 2

    fun tierCount(): Int = TIER_COUNT

    /**
     * 旧的保存格式：日期 + 每档次数
     */
    fun legacyEntryCount(): Int = 1 + TIER_COUNT

    /**
     * 现在的保存格式：日期 + 每档次数 + 每档不再提示标记
     */
    fun entryCount(): Int = 1 + 2 * TIER_COUNT

    /**
     * Valid tiers are 0, 1 and 2; 3 or any negative is rejected.
     */
    fun isValidTier(tier: Int): Boolean = tier in 0 until TIER_COUNT

    fun maxGameReturnCount(): Int = MAX_GAME_RETURN_COUNT
}
