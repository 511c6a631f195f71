/*
 * Cold-starts the app to its main screen against a local backend, opens the new-user market from
 * there, waits for the market's list to fill and checks the first row's name and skill text.
 */
package com.bellenor.live.ui.newuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.newuser.activity.HnNewUserMarketActivity;
import com.bellenor.live.ui.userhome.SocialHost;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/** The new-user market, opened as the home's new-user card opens it, lists the backend's players with their skills. */
@RunWith(NewProcessRunner.class)
public class NewUserMarketTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void marketListsThePlayersOnOffer() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        // The market is started through its Companion with the main activity as the context;
        // awaitStartedActivity then picks up that launch and StartHost.start brings it up.
        HnNewUserMarketActivity.Companion.start(main);
        HnNewUserMarketActivity market = StartHost.start(StartHost.awaitStartedActivity(2_000));

        RecyclerView list = market.findViewById(com.dudubj.gmy.R.id.mRecycler);
        // The list fills from the backend after the screen opens, so the test polls for a first
        // child within the 10_000 limit before it reads row 0.
        assertTrue("players not listed", SocialHost.idleUntil(() -> list.getChildCount() > 0, 10_000));
        assertEquals("Leo", ((TextView) list.getChildAt(0).findViewById(com.dudubj.gmy.R.id.tvName)).getText().toString());
        assertEquals("Diamond rank, patient and friendly", ((TextView) list.getChildAt(0).findViewById(com.bellenor.live.R.id.tvContent)).getText().toString());
    }
}
