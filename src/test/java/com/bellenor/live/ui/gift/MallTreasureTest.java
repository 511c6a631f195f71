/*
 * Opens the personality mall screen with its treasure tab turned on through the app config, then
 * drives that tab. It covers the backpack button's one-key send dialog, buying a box to see its
 * prize, and a send count longer than a long allows. Each test calls openTreasureTab first, which
 * signs in a guest and waits until the tab lists one box. Dialogs are looked up in the tab
 * fragment's child fragment manager on every poll, and each lookup returns null until its dialog
 * exists.
 */
package com.bellenor.live.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.gift.dialog.HnGiftOneKeySendDialog;
import com.bellenor.live.ui.mall.activity.HnPersonalityMallActivity;
import com.bellenor.live.ui.mall.dialog.SingleRewardDialog;
import com.bellenor.live.ui.mall.fragment.HnPersonalityTreasureFragment;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** With the treasure tab switched on, its backpack button lists the backpack gifts and one-key sends them all; a box bought there opens to its prize. */
@RunWith(NewProcessRunner.class)
public class MallTreasureTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void oneKeySendEmptiesTheBackpack() throws Exception {
        HnPersonalityTreasureFragment treasure = openTreasureTab();

        StartHost.tap(treasure.getView().findViewById(R.id.mIvBackpack));
        // The list is read from the one-key dialog's own window, so it stays null until that
        // dialog is showing; one backpack entry is expected.
        assertTrue("backpack not listed", SkillHost.await(() -> list(treasure) != null && list(treasure).getAdapter().getItemCount() == 1, 10_000));
        HnGiftOneKeySendDialog dialog = dialog(treasure);
        // Select-all picks every backpack entry, so the send that follows covers the whole
        // backpack.
        StartHost.tap(dialog.getDialog().findViewById(R.id.mTvSelectAll));
        StartHost.tap(dialog.getDialog().findViewById(R.id.mTvSend));

        assertTrue("not all sent", SkillHost.await(() -> dialog(treasure) == null, 10_000)); // it closes once the backpack is empty
    }

    @Test
    public void aBoxOpenedShowsItsPrizeAndCostsItsCoins() throws Exception {
        HnPersonalityTreasureFragment treasure = openTreasureTab();
        MineHost.bindPhone(backend, "13800000011"); // sending asks for a bound phone first
        // Runs pending main-looper work so the box list is laid out and its first row can be read.
        ShadowLooper.idleMainLooper();
        // The only box listed is checked through its visible row, which is why the list had to be
        // laid out first.
        assertEquals("Treasure Box", ((TextView) treasure.mRecycler.getChildAt(0).findViewById(R.id.mTvGiftName)).getText().toString());
        StartHost.tap(treasure.mRecycler.getChildAt(0));
        StartHost.tap(treasure.mTvSend);

        // Polls until the prize dialog and its window exist and its name-and-count text reads
        // "Heartx1".
        assertTrue("prize not shown", SkillHost.await(() -> prize(treasure) != null && prize(treasure).getDialog() != null
                && "Heartx1".contentEquals(((TextView) prize(treasure).getDialog().findViewById(R.id.tvGiftNameAndNum)).getText()), 10_000));
        // 950 is the balance the backend reports after one box is bought.
        assertEquals("950", HnUserControl.getInstance().getUserCoin());
    }

    @Test
    public void aSendCountTooLongForALongStaysTyped() throws Exception {
        HnPersonalityTreasureFragment treasure = openTreasureTab();
        // Twenty digits exceed Long.MAX_VALUE, 9223372036854775807, which has nineteen digits; the
        // text must stay as typed instead of being cut or reset.
        treasure.mTvSendNum.setText("99999999999999999999");
        assertEquals("99999999999999999999", treasure.mTvSendNum.getText().toString());
    }

    /** The mall screen's treasure tab, with the backend config switching it on. */
    private HnPersonalityTreasureFragment openTreasureTab() throws Exception {
        SkillHost.agreed();
        MineHost.signInGuest(backend.baseUrl());
        // The flag is set before the activity starts, so it is in place when the mall screen is
        // built.
        HnAppConfigUtil.getConfig().setMall_treasure_open("Y");
        HnPersonalityMallActivity mall = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnPersonalityMallActivity.class));
        HnPersonalityTreasureFragment treasure = (HnPersonalityTreasureFragment) mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnPersonalityTreasureFragment).findFirst().get();
        // Waits for the tab's view and adapter, then for exactly one box from the backend.
        assertTrue("boxes not listed", SkillHost.await(() -> treasure.getView() != null && treasure.mRecycler.getAdapter() != null
                && treasure.mRecycler.getAdapter().getItemCount() == 1, 10_000));
        return treasure;
    }

    private static SingleRewardDialog prize(HnPersonalityTreasureFragment treasure) {
        return (SingleRewardDialog) treasure.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SingleRewardDialog).findFirst().orElse(null);
    }

    private static HnGiftOneKeySendDialog dialog(HnPersonalityTreasureFragment treasure) {
        return (HnGiftOneKeySendDialog) treasure.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnGiftOneKeySendDialog).findFirst().orElse(null);
    }

    private static RecyclerView list(HnPersonalityTreasureFragment treasure) {
        // dialog() is called up to three times, and each call searches again; null is returned
        // until both the dialog fragment and its window exist.
        return dialog(treasure) == null || dialog(treasure).getDialog() == null ? null : dialog(treasure).getDialog().findViewById(R.id.mRecycler);
    }
}
