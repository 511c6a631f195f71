package com.bellenor.live.ui.gift;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.bellenor.live.ui.gift.dialog.HnGiftOneKeySendDialog;
import com.bellenor.live.ui.mall.activity.HnPersonalityMallActivity;
import com.bellenor.live.ui.mall.fragment.HnPersonalityTreasureFragment;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.hn.library.control.HnAppConfigUtil;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the treasure tab switched on, its backpack button lists the backpack gifts and one-key sends them all. */
@RunWith(RobolectricTestRunner.class)
public class MallTreasureTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void oneKeySendEmptiesTheBackpack() throws Exception {
        SkillHost.agreed();
        MineHost.signInGuest(backend.baseUrl());
        HnAppConfigUtil.getConfig().setMall_treasure_open("Y"); // the backend config switching the tab on
        HnPersonalityMallActivity mall = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnPersonalityMallActivity.class));
        HnPersonalityTreasureFragment treasure = (HnPersonalityTreasureFragment) mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnPersonalityTreasureFragment).findFirst().get();
        SkillHost.await(() -> treasure.getView() != null, 5_000);

        treasure.getView().findViewById(R.id.mIvBackpack).performClick();
        assertTrue("backpack not listed", SkillHost.await(() -> list(treasure) != null && list(treasure).getAdapter().getItemCount() == 1, 10_000));
        HnGiftOneKeySendDialog dialog = dialog(treasure);
        dialog.getDialog().findViewById(R.id.mTvSelectAll).performClick();
        dialog.getDialog().findViewById(R.id.mTvSend).performClick();

        assertTrue("not all sent", SkillHost.await(() -> dialog(treasure) == null, 10_000)); // it closes once the backpack is empty
    }

    private static HnGiftOneKeySendDialog dialog(HnPersonalityTreasureFragment treasure) {
        return (HnGiftOneKeySendDialog) treasure.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnGiftOneKeySendDialog).findFirst().orElse(null);
    }

    private static RecyclerView list(HnPersonalityTreasureFragment treasure) {
        return dialog(treasure) == null || dialog(treasure).getDialog() == null ? null : dialog(treasure).getDialog().findViewById(R.id.mRecycler);
    }
}
