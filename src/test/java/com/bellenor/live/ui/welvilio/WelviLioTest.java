package com.bellenor.live.ui.welvilio;

import static org.junit.Assert.assertEquals;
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
import com.bellenor.live.ui.welvilio.fragment.WelviLioRankFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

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

    @Test
    public void aLaterRankPageOfOneFanIsAddedBelowAndTheTopThreeStay() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        joinFans(21); // a first page of 20, and one fan on the second
        RankScreen rank = openRank(main);
        String[] top = rank.podium();
        rank.scrollToEnd();
        assertTrue("the second page's fan not added", SocialHost.idleUntil(() -> { // 17 rows below the podium, then one more
            rank.scrollToEnd();
            return rank.rows() == 18;
        }, 10_000));
        assertEquals(String.join(",", top), String.join(",", rank.podium()));
    }

    @Test
    public void aLaterRankPageKeepsTheTopThreeOnThePodium() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        joinFans(24); // a first page of 20, and four fans on the second
        RankScreen rank = openRank(main);
        String[] top = rank.podium();
        rank.scrollToEnd();
        assertTrue("the second page not added", SocialHost.idleUntil(() -> {
            rank.scrollToEnd();
            return rank.rows() == 21;
        }, 10_000));
        assertEquals(String.join(",", top), String.join(",", rank.podium()));
    }

    @Test
    public void aRankOfMoreThanFortyFansListsThemAll() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        joinFans(41); // two full pages, and one fan on the third
        RankScreen rank = openRank(main);
        assertTrue("the rank stops before its last fan", SocialHost.idleUntil(() -> {
            rank.scrollToEnd();
            return rank.rows() == 38; // 41 fans, three of them on the podium
        }, 20_000));
    }

    /** Each of the count new users joins Aria's fan club. */
    private void joinFans(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            String token = backend.post("/account/register/index", "public_device_id", "fan-" + i).getAsJsonObject("d")
                    .get("access_token").getAsString();
            backend.post("/user/welvilio/join", "access_token", token, "anchor_user_id", "10001");
        }
    }

    /** Aria's fan-club rank, its first page shown: the podium filled and 17 rows below it. */
    private RankScreen openRank(HnMainActivity main) throws Exception {
        HnWelviLioRankActivity.Companion.launch(main, "10001", "Aria");
        HnWelviLioRankActivity activity = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RankScreen rank = new RankScreen(activity);
        assertTrue("first page not shown", SocialHost.idleUntil(() -> rank.list() != null && rank.rows() == 17
                && !"虚位以待".equals(rank.podium()[2]), 10_000));
        return rank;
    }

    /** The rank screen as the user sees it: the podium's three names and the rows below it. */
    private static final class RankScreen {
        private final HnWelviLioRankActivity activity;
        private TextView[] names;

        RankScreen(HnWelviLioRankActivity activity) {
            this.activity = activity;
        }

        RecyclerView list() {
            return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WelviLioRankFragment
                    && f.getView() != null).map(f -> (RecyclerView) f.getView().findViewById(R.id.rvFansList)).findFirst().orElse(null);
        }

        int rows() {
            return ((BaseQuickAdapter<?, ?>) list().getAdapter()).getData().size();
        }

        /** The podium stays the list's header; its names are read where it was first seen, as it scrolls away. */
        String[] podium() {
            if (names == null) {
                names = new TextView[]{list().findViewById(R.id.tvName1), list().findViewById(R.id.tvName2), list().findViewById(R.id.tvName3)};
            }
            return new String[]{names[0].getText().toString(), names[1].getText().toString(), names[2].getText().toString()};
        }

        /** The user scrolls down to the list's end, where the next page loads. */
        void scrollToEnd() {
            RecyclerView list = list();
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper();
        }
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
