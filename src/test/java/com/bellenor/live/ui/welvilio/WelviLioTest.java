package com.bellenor.live.ui.welvilio;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.main.HnMainMineFragment;
import com.bellenor.live.ui.userhome.SocialHost;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowLooper;

/** Fan clubs: joining an anchor's club from its rank page, and the mine tab's fan-club screen listing it. */
@RunWith(NewProcessRunner.class)
public class WelviLioTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void aJoinedClubIsListedOnTheFanClubScreen() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        HnWelviLioRankActivity.Companion.launch(main, "10001", "Aria");
        HnWelviLioRankActivity rank = StartHost.start(StartHost.awaitStartedActivity(2_000));
        StartHost.tap(rank.findViewById(com.dudubj.gmy.R.id.tvJoinWelviLio));
        assertTrue(SocialHost.idleUntil(() -> rank.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null), 10_000));
        Dialog join = rank.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment)
                .map(f -> ((DialogFragment) f).getDialog()).findFirst().get();
        StartHost.tap(join.findViewById(com.dudubj.gmy.R.id.tvJoinWelviLio));
        SocialHost.idleUntil(() -> !join.isShowing(), 10_000);

        StartHost.tap(main.mTabMine);
        HnMainMineFragment mine = (HnMainMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainMineFragment).findFirst().get();
        assertTrue(SocialHost.idleUntil(() -> row(mine.mRecycler, "粉丝团") != null, 5_000));
        StartHost.tap(row(mine.mRecycler, "粉丝团"));
        HnWelviLioActivity clubs = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RecyclerView joined = clubs.findViewById(R.id.rvFansList);
        assertTrue(SocialHost.idleUntil(() -> joined.getChildCount() > 0
                && ((TextView) joined.getChildAt(0).findViewById(R.id.tvFansUserName)).getText().toString().equals("Aria"), 10_000));
    }

    /** The user scrolls the menu down to the row with the title. */
    private static View row(RecyclerView list, String title) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.mTvItem);
                if (t != null && title.equals(t.getText().toString())) return list.getChildAt(i);
            }
        }
        return null;
    }
}
