/*
 * Checks RechargeGiftPromoStore's daily rules for showing the recharge gift offer per tier,
 * through its shared INSTANCE. A skip mark blocks only its own tier, and only under the
 * skip-checking modes. CHECK_SKIP_AND_COUNT also refuses a tier after two shows.
 */
package com.bellenor.live.ui.account.recharge.gift;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellenor.live.ui.account.recharge.gift.RechargeGiftPromoStore.FrequencyCheck;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/** How often the recharge gift offer may show in a day, per tier. */
@RunWith(NewProcessRunner.class)
public class RechargeGiftPromoStoreTest {

    /**
     * The store is a single shared instance, and the two tests use separate tiers (0 and 1, then 2
     * and 3), so neither sees the other's marks or counts.
     */
    private final RechargeGiftPromoStore store = RechargeGiftPromoStore.INSTANCE;

    @Test
    public void dontShowTodayBlocksOnlyThatTierAndNotAUserTap() {
        store.markPromoSkipped(1, true);

        assertFalse(store.canShowPromo(1, FrequencyCheck.CHECK_SKIP_ONLY));
        assertTrue(store.canShowPromo(0, FrequencyCheck.CHECK_SKIP_ONLY));
        assertTrue(store.canShowPromo(1, FrequencyCheck.CHECK_NONE));
    }

    @Test
    public void returnsFromGamesStopShowingTheOfferAfterTheDailyCount() {
        assertTrue(store.canShowPromo(2, FrequencyCheck.CHECK_SKIP_AND_COUNT));
        store.incrementPromoShown(2);
        assertTrue(store.canShowPromo(2, FrequencyCheck.CHECK_SKIP_AND_COUNT));
        store.incrementPromoShown(2);

        assertFalse(store.canShowPromo(2, FrequencyCheck.CHECK_SKIP_AND_COUNT));
        assertTrue(store.canShowPromo(2, FrequencyCheck.CHECK_SKIP_ONLY));
        // Tier 3 has no marks and no shows, yet it is refused even with CHECK_NONE, so CHECK_NONE
        // does not allow every tier.
        assertFalse(store.canShowPromo(3, FrequencyCheck.CHECK_NONE));
    }
}
