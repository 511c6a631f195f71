/*
 * Drives the egg-smashing dialog for room 20001 over the main screen: hammers are bought through
 * the buy dialog and ten are used at once. The log, the rank and the gift panel's backpack are
 * then checked for the result. The steps depend on their order: hammers must be bought before they
 * can be spent, and winnings appear only after the spend. Each check polls the views, because the
 * counts arrive from the local backend after the taps are handled.
 */
package com.bellenor.live.ui.eggfrenzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.eggfrenzy.dialog.HnEggBuyHammerDialog;
import com.bellenor.live.ui.eggfrenzy.dialog.HnEggFrenzyDialog;
import com.bellenor.live.ui.eggfrenzy.dialog.HnEggRankDialog;
import com.bellenor.live.ui.eggfrenzy.dialog.HnEggWinningLogsDialog;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/** The room's game entry opens the egg-smashing dialog: hammers are bought for coins and ten are used at once; its log, rank and the backpack show the winnings. */
@RunWith(NewProcessRunner.class)
public class EggFrenzyTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void boughtHammersAreCountedAndSpentOnTheEggs() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        MineHost.bindPhone(backend, "13800000009");
        // the room's game entry: HnRoomFragment opens the dialog for its room
        HnEggFrenzyDialog egg = HnEggFrenzyDialog.newInstance("20001");
        egg.show(main.getSupportFragmentManager(), "eggFrenzy");
        // The hammer count view stays null until the dialog's view exists, so it is null-checked
        // inside the poll; a new user starts at "0".
        assertTrue("hammers not shown", SocialHost.idleUntil(() -> egg.mTvHammerNum != null && "0".contentEquals(egg.mTvHammerNum.getText()), 10_000));

        StartHost.tap(egg.mTvHammerNum);
        // The poll's result is not asserted; if the buy dialog never shows, buy is null and the
        // tap below fails.
        SocialHost.idleUntil(() -> buyDialog(main) != null, 2_000);
        HnEggBuyHammerDialog buy = buyDialog(main);
        StartHost.tap(buy.mTvBuyHammer);
        assertTrue("hammers not bought", SocialHost.idleUntil(() -> "10".contentEquals(egg.mTvHammerNum.getText()), 10_000));
        // The balance is read from the in-memory user, and 800 is what the backend leaves after
        // one purchase of ten hammers.
        assertEquals("800", HnUserControl.getInstance().getUserCoin());

        // The ten-hammer button spends all ten at once, so the count goes straight from 10 to 0.
        StartHost.tap(egg.mTvHammerTen);
        assertTrue("hammers not spent", SocialHost.idleUntil(() -> "0".contentEquals(egg.mTvHammerNum.getText()), 10_000));

        StartHost.tap(egg.getDialog().findViewById(R.id.mIvLog));
        // The condition never holds, so this only runs the looper for the full 500 ms, which gives
        // the log dialog time to show before its instance is read.
        SocialHost.idleUntil(() -> false, 500);
        HnEggWinningLogsDialog log = HnEggWinningLogsDialog.getInstance();
        // Exactly one log row is expected, one for the single ten-hammer smash.
        assertTrue("winnings not listed", SocialHost.idleUntil(() -> log.mRecycler != null && log.mRecycler.getAdapter().getItemCount() == 1, 10_000));

        StartHost.tap(egg.getDialog().findViewById(R.id.mIvRank));
        SocialHost.idleUntil(() -> false, 500);
        String me = HnUserControl.getInstance().loadUserInfo().getUser_nickname();
        // The rank dialog is fetched through getInstance on every poll instead of being kept, and
        // the first-place name must equal the user's own nickname.
        assertTrue("winner not ranked", SocialHost.idleUntil(() -> HnEggRankDialog.getInstance().getView() != null
                && me.contentEquals(((TextView) HnEggRankDialog.getInstance().getView().findViewById(R.id.mTvNameOne)).getText()), 10_000));

        // the room's gift button, then its backpack tab: the ten Roses won beside the five a new backpack holds
        HnGiftDialog gifts = HnGiftDialog.newInstance("20001", "10001", "Aria", "", null, "SendRoomUser", false, true, "N", false);
        gifts.show(main.getSupportFragmentManager(), "gift");
        assertTrue("gift dialog not shown", SocialHost.idleUntil(() -> gifts.mTvBackpack != null, 5_000));
        StartHost.tap(gifts.mTvBackpack);
        // Both the adapter count and the laid-out child count must be 1, so that getChildAt(0)
        // below finds the row.
        assertTrue("backpack not loaded", SocialHost.idleUntil(() -> gifts.mRecyclerBackpack.getAdapter().getItemCount() == 1 && gifts.mRecyclerBackpack.getChildCount() == 1, 10_000));
        assertEquals("15", ((TextView) gifts.mRecyclerBackpack.getChildAt(0).findViewById(R.id.mTvNum)).getText().toString());
    }

    /**
     * Returns the buy dialog among the main screen's fragments, or null while it is not yet added,
     * which lets the poll above test for it.
     */
    private static HnEggBuyHammerDialog buyDialog(HnMainActivity main) {
        return (HnEggBuyHammerDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnEggBuyHammerDialog).findFirst().orElse(null);
    }
}
