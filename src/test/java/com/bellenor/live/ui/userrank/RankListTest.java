package com.bellenor.live.ui.userrank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.gift.HnGiftBiz;
import com.bellenor.live.ui.main.HnHomeUnifiedFragment;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userrank.activity.HnRankPartyActivity;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/** The rankings opened from the home screen list the user who received a gift. */
@RunWith(NewProcessRunner.class)
public class RankListTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void charmRankingFromHomeListsTheGiftReceiver() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        new HnGiftBiz(main).sendGift("20001", "2", "10001", 1, "", false, "", false);
        HnHomeUnifiedFragment home = (HnHomeUnifiedFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnHomeUnifiedFragment).findFirst().get();
        StartHost.tap(home.getView().findViewById(R.id.mIvTopList));
        HnRankPartyActivity rank = StartHost.start(StartHost.awaitStartedActivity(2_000));

        RecyclerView list = rank.mViewPager.getChildAt(0).findViewById(R.id.mRecycler);
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() > 0, 10_000));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Aria", ((TextView) list.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());
    }
}
