/*
 * Drives the rank screens under Robolectric against a local backend held by a JUnit rule. Two
 * tests run the app end to end. One sends a gift, opens the ranking from the home fragment's
 * top-list button and reads its single row. The other seeds 25 gift receivers through backend
 * calls, opens the live ranking and scrolls to the end to check that loading more adds no repeated
 * host. The remaining two bind hand-built rows to the hot and party-or-live adapters through
 * gifVisibilities and compare each row's in-room GIF visibility with its live status.
 */
package com.bellenor.live.ui.userrank;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.gift.HnGiftBiz;
import com.bellenor.live.ui.main.HnHomeUnifiedFragment;
import com.bellenor.live.ui.skill.SkillHost;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userrank.activity.HnRankLiveActivity;
import com.bellenor.live.ui.userrank.activity.HnRankPartyActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldarel.model.HnLiveAnchorRankModel;
import com.seldarel.model.HnRankHotModel;
import com.seldarel.model.HnRankPartyOrLiveModel;

import app.rank.pk.PartyOrLiveRankAdapter;
import app.rank.pk.RoomRankHotAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The rankings opened from the home screen list the user who received a gift; their rows mark the rooms that are live. */
@RunWith(NewProcessRunner.class)
public class RankListTest {

    /**
     * JUnit builds a new rule instance for every test method, so each test gets a fresh backend;
     * the scroll test signs the app in against its baseUrl.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void charmRankingFromHomeListsTheGiftReceiver() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        // The gift goes through the app's own gift code rather than a backend call; the assertions
        // below then expect the ranking to hold exactly one row, named Aria.
        new HnGiftBiz(main).sendGift("20001", "2", "10001", 1, "", false, "", false);
        // The home fragment is found by type among the main activity's fragments; get() throws if
        // none is attached, which fails the test before any tap.
        HnHomeUnifiedFragment home = (HnHomeUnifiedFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnHomeUnifiedFragment).findFirst().get();
        StartHost.tap(home.getView().findViewById(R.id.mIvTopList));
        // Under Robolectric the tap records the started intent instead of showing a screen;
        // awaitStartedActivity fetches it within 2_000 and start builds the ranking activity from
        // it.
        HnRankPartyActivity rank = StartHost.start(StartHost.awaitStartedActivity(2_000));

        // The pager's first child holds the first tab's list.
        RecyclerView list = rank.mViewPager.getChildAt(0).findViewById(R.id.mRecycler);
        // Rows appear only after the backend answers, so the laid-out count is polled before child
        // 0 is read.
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() > 0, 10_000));
        // Checking the adapter's count rather than the laid-out children also catches an extra or
        // duplicated receiver that would be off screen.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Aria", ((TextView) list.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());
    }

    @Test
    public void hotRankingShowsTheInRoomGifForLiveRoomsOnly() {
        SkillHost.agreed();
        // Two rows that differ only in live status, live first; the expected array follows that
        // order, with Y giving VISIBLE and N giving GONE.
        HnRankHotModel.DBean.ListBean live = new HnRankHotModel.DBean.ListBean(), closed = new HnRankHotModel.DBean.ListBean();
        live.setLive_status("Y");
        closed.setLive_status("N");
        assertArrayEquals(new int[]{View.VISIBLE, View.GONE}, gifVisibilities(new RoomRankHotAdapter(new ArrayList<>(Arrays.asList(live, closed)))));
    }

    @Test
    public void partyAndLiveRankingsShowTheInRoomGifForLiveRowsOnly() {
        SkillHost.agreed();
        // Each row sets both live flags the same way, plus a party price, so the expectation holds
        // whichever of the fields a mode reads.
        HnRankPartyOrLiveModel.DBean.ListBean live = new HnRankPartyOrLiveModel.DBean.ListBean(), closed = new HnRankPartyOrLiveModel.DBean.ListBean();
        live.setLive_status("Y");
        live.setUser_live_flg("Y");
        live.setParty_price("500");
        closed.setLive_status("N");
        closed.setUser_live_flg("N");
        closed.setParty_price("400");
        // The same two rows are bound once with party true and once with false, and both runs must
        // give VISIBLE then GONE.
        for (boolean party : new boolean[]{true, false}) {
            assertArrayEquals(new int[]{View.VISIBLE, View.GONE}, gifVisibilities(new PartyOrLiveRankAdapter(party, new ArrayList<>(Arrays.asList(live, closed)))));
        }
    }

    @Test
    public void liveRankingScrolledToItsEndListsEachHostOnce() throws Exception {
        SkillHost.agreed();
        SkillHost.signInGuest(backend.baseUrl());
        // The giver registers as its own device, so it is a different user from every host; only
        // its access token is kept.
        String giver = backend.post("/account/register/index", "public_device_id", "rank-giver").getAsJsonObject("d").get("access_token").getAsString();
        // Collects the 25 new user ids comma-separated with no leading comma, so ids 1, 2 and 3
        // would become "1,2,3", the form the gift call's user_ids takes.
        StringBuilder hosts = new StringBuilder();
        for (int i = 0; i < 25; i++) { // more hosts than the podium and a page of 20 rows
            hosts.append(i == 0 ? "" : ",").append(backend.post("/account/register/index", "public_device_id", "rank-host-" + i)
                    .getAsJsonObject("d").get("user_id").getAsString());
        }
        // A single backend gift call with gift_id 1 reaches all 25 hosts at once.
        backend.post("/live/gift/send", "access_token", giver, "gift_id", "1", "user_ids", hosts.toString());
        // isParty false opens the live ranking; the activity is started directly, without going
        // through the home screen.
        HnRankLiveActivity rank = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnRankLiveActivity.class).putExtra("isParty", false));

        RecyclerView list = rank.mViewPager.getChildAt(0).findViewById(R.id.recyclerview);
        @SuppressWarnings("unchecked")
        List<HnLiveAnchorRankModel.DBean.ListBean> rows = ((BaseQuickAdapter<HnLiveAnchorRankModel.DBean.ListBean, ?>) list.getAdapter()).getData();
        // At least 22 rows must load before scrolling, so the scroll lands at the end where a
        // further page would be requested.
        assertTrue(SocialHost.idleUntil(() -> rows.size() >= 22, 10_000));
        // The count before the scroll; if the load the scroll triggers appends anything, the
        // equality below fails.
        int shown = rows.size();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls down to the last host
        ShadowLooper.idleMainLooper();
        // Waits for the backend to answer that load before the count is compared.
        assertTrue(SocialHost.idleUntilAnswered(10_000));
        assertEquals(shown, rows.size());
        // HashSet.add returns false for an id already seen, so the failure message names the first
        // host listed twice.
        HashSet<String> ids = new HashSet<>();
        for (HnLiveAnchorRankModel.DBean.ListBean row : rows) {
            assertTrue(row.getUser_id() + " is listed twice", ids.add(row.getUser_id()));
        }
    }

    /** The in-room GIF's visibility on each row, as a list on a screen binds the adapter's rows. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static int[] gifVisibilities(RecyclerView.Adapter adapter) {
        // The bare activity only supplies a context; the list is never laid out, so the rows below
        // are created and bound by hand.
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        int[] visibilities = new int[adapter.getItemCount()];
        for (int i = 0; i < visibilities.length; i++) {
            // Each position gets its own holder of the type the adapter reports, so array index i
            // matches adapter position i; an empty adapter yields an empty array.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            visibilities[i] = row.itemView.findViewById(R.id.mIvGIF).getVisibility();
        }
        return visibilities;
    }
}
