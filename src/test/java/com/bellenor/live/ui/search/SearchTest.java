/*
 * Drives search end to end against a local backend, from the home fragment's search icon to the
 * search screen and then to the result screen, whose view pager holds a users page and a rooms
 * page. Tapping a found user's row opens that user's page, which is checked for name, signature
 * and a decoded GIF. The test then selects the second tab and runs a new query on the same result
 * screen, which fills the rooms list. Each load is awaited with SocialHost.idleUntil before its
 * views are read.
 */
package com.bellenor.live.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.main.HnHomeUnifiedFragment;
import com.bellenor.live.ui.search.activity.HnSearchResultActivity;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userhome.fragment.HnUserHomeCommunityFragment;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

import pl.droidsonroids.gif.GifDrawable;

/** The search of the home screen finds the users and the rooms the backend holds; a found user's page opens. */
@RunWith(NewProcessRunner.class)
public class SearchTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void searchFromHomeFindsTheSeededUsersTheirPageAndARoom() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        // The home fragment is looked up by type among the main activity's fragments, because its
        // view holds the search icon.
        HnHomeUnifiedFragment home = (HnHomeUnifiedFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnHomeUnifiedFragment).findFirst().get();
        StartHost.tap(home.getView().findViewById(R.id.mIvSearch));
        android.app.Activity search = StartHost.start(StartHost.awaitStartedActivity(2_000));
        ((EditText) search.findViewById(R.id.mEtSearch)).setText("Mia");
        StartHost.tap(search.findViewById(R.id.mTvFind));
        HnSearchResultActivity result = StartHost.start(StartHost.awaitStartedActivity(2_000));

        ViewPager pager = result.findViewById(com.dudubj.gmy.R.id.mViewPager);
        // Pager child 0 is read as the users page here, and child 1 is read further down as the
        // rooms page.
        RecyclerView users = pager.getChildAt(0).findViewById(com.dudubj.gmy.R.id.mRecycler);
        assertTrue(SocialHost.idleUntil(() -> users.getChildCount() > 0, 10_000));
        assertEquals("Mia", ((TextView) users.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());

        // Mia is in her room: her page opens from the row with her profile, the wave of the in-room card decoded
        StartHost.tap(users.getChildAt(0));
        HnUserHomeActivity mia = StartHost.start(StartHost.awaitStartedActivity(2_000));
        TextView name = mia.findViewById(R.id.mTvUserName);
        // The user's name loads after the page starts, so the text is polled instead of being read
        // at once.
        assertTrue(SocialHost.idleUntil(() -> "Mia".contentEquals(name.getText()), 10_000));
        assertEquals("Chat and chill", ((TextView) mia.findViewById(R.id.tvSign)).getText().toString());
        HnUserHomeCommunityFragment profile = (HnUserHomeCommunityFragment) mia.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnUserHomeCommunityFragment).findFirst().get();
        // A GifDrawable in the community fragment's image view shows that the GIF data arrived and
        // was decoded; any other drawable keeps the wait going.
        assertTrue(SocialHost.idleUntil(() -> profile.mIvGif.getDrawable() instanceof GifDrawable, 5_000));

        // Title 1 selects the rooms tab, and the result screen's own field and search button then
        // run the second query without going back.
        StartHost.tap(result.mSlidTab.getTitleView(1));
        result.mEtSearch.setText("Aria");
        StartHost.tap(result.mTvSearch);
        RecyclerView rooms = pager.getChildAt(1).findViewById(com.dudubj.gmy.R.id.mRecycler);
        assertTrue(SocialHost.idleUntil(() -> rooms.getChildCount() > 0, 10_000));
        assertEquals("Aria's Night Songs", ((TextView) rooms.getChildAt(0).findViewById(R.id.mTvRoomName)).getText().toString());
    }
}
