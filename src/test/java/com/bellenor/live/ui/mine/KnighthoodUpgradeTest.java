/*
 * Cold-starts to the main screen and sends two of gift 4 to user 10001 in room 20001 through the
 * app's own HnGiftBiz. It then waits for the upgrade screen to be started, checks its Knight title
 * and checks that its close button finishes it.
 */
package com.bellenor.live.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.gift.HnGiftBiz;
import com.bellenor.live.ui.user.activity.HnMineKnighthoodUpgradeActivity;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/** Coins spent on gifts raise the user's wealth; reaching the first nobility's wealth, the app shows the upgrade. */
@RunWith(NewProcessRunner.class)
public class KnighthoodUpgradeTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void giftsWorthTheKnightsWealthShowTheKnighthoodUpgrade() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        // Spending the whole starting balance brings wealth to 1000, the Knight threshold that the
        // noble centre test asserts as the first level's need.
        new HnGiftBiz(main).sendGift("20001", "4", "10001", 2, "", false, "", false); // two rockets: the new account's 1000 coins

        HnMineKnighthoodUpgradeActivity upgrade = StartHost.start(StartHost.awaitStartedActivity(10_000));
        assertEquals("Knight", upgrade.mTvTitle.getText().toString());
        StartHost.tapWord(upgrade.findViewById(com.bellenor.live.R.id.mIvClose), "关闭");
        assertTrue(upgrade.isFinishing());
    }
}
