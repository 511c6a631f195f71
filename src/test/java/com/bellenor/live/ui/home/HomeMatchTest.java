/*
 * Cold-starts to the main screen, opens the match screen, chooses the look-at-all option from its
 * filter popup, and waits up to 10 s for a card carrying the expected name. The helper card scans
 * the list's laid-out rows for that name.
 */
package com.bellenor.live.ui.home;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.home.activity.HnHomeMatchActivity;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.base.BaseActivity;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The home's match entry opens the match screen; looking at everyone, it deals the seed user's voice card. */
@RunWith(NewProcessRunner.class)
public class HomeMatchTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void matchScreenDealsSeedUsersVoiceCard() throws Exception {
        BaseActivity main = StartHost.coldStartToMain();
        main.openActivity(HnHomeMatchActivity.class); // what the home's "friend" entry does
        HnHomeMatchActivity match = StartHost.start(StartHost.awaitStartedActivity(5_000));
        // mIvSelect opens a PopupWindow. The shadow of the application returns the latest popup,
        // and the all-users option is tapped inside its content view.
        StartHost.tap(match.findViewById(R.id.mIvSelect));
        StartHost.tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.mTvLookAll));

        RecyclerView cards = match.findViewById(R.id.mRecycler);
        assertTrue(SocialHost.idleUntil(() -> card(cards, "Nova"), 10_000));
    }

    /**
     * Checks only the rows the RecyclerView has attached, so a card scrolled out of view does not
     * count. Rows without an mTvName view are skipped, and an empty list gives false.
     */
    private static boolean card(RecyclerView cards, String name) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView t = cards.getChildAt(i).findViewById(R.id.mTvName);
            if (t != null && name.contentEquals(t.getText())) return true;
        }
        return false;
    }
}
