/*
 * Checks that a user followed from the first community post is listed in the Mine tab's follow
 * list. The test cold-starts to the main activity through SocialHost, switches tabs by tapping
 * them, finds fragments by type in the fragment manager, and uses idleUntil and
 * awaitStartedActivity to wait for network lists and for screens started by taps. The follow list
 * is opened only after the follow tap on the post screen, so it is expected to show that post's
 * author, "Leo".
 */
package com.bellenor.live.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;
import com.bellenor.live.ui.community.fragment.HnCommunityChildFragment;
import com.bellenor.live.ui.main.HnMainDiscoverFragment;
import com.bellenor.live.ui.main.HnMainMineFragment;
import com.bellenor.live.ui.user.activity.HnFansAndFollowActivity;
import com.bellenor.live.ui.userhome.SocialHost;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowLooper;

/** A user followed from a community post is listed under Mine, Follows. */
@RunWith(NewProcessRunner.class)
public class FollowListTest {

    /**
     * Each test instance gets its own local backend.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void userFollowedFromAPostIsListedUnderMineFollows() throws Exception {
        // coldStartToMain returns the launched activity, which is cast to the main screen so its
        // tab views can be reached.
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        StartHost.tap(main.mTabParty);
        // The discover fragment is found by type after its tab is tapped; get throws if it was
        // never added.
        HnMainDiscoverFragment discover = (HnMainDiscoverFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainDiscoverFragment).findFirst().get();
        // Takes the discover fragment's first child fragment as the post list. The cast fails if
        // another child fragment comes first.
        RecyclerView posts = ((HnCommunityChildFragment) discover.getChildFragmentManager().getFragments().get(0)).mRecycler;
        assertTrue(SocialHost.idleUntil(() -> posts.getChildCount() > 0, 10_000));
        StartHost.tap(posts.getChildAt(0).findViewById(R.id.mLlClick));
        // awaitStartedActivity waits up to 2 seconds for the Intent the row tap started, and
        // StartHost.start runs it.
        HnCommunityDetailActivity post = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // Waits until the post screen has its single row with the follow button shown, since that
        // button is tapped next.
        assertTrue(SocialHost.idleUntil(() -> post.mPostRecycler.getChildCount() == 1 && post.mPostRecycler.getChildAt(0).findViewById(R.id.mTvFollow).isShown(), 10_000));
        StartHost.tap(post.mPostRecycler.getChildAt(0).findViewById(R.id.mTvFollow));
        // Runs the main-looper work queued by the follow tap before switching tabs.
        ShadowLooper.idleMainLooper();

        StartHost.tap(main.mTabMine);
        ShadowLooper.idleMainLooper();
        // The Mine fragment is found by type after its tab is tapped, and its follow-count view
        // opens the follow list.
        HnMainMineFragment mine = (HnMainMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainMineFragment).findFirst().get();
        StartHost.tap(mine.getView().findViewById(R.id.mLlFollowNum));
        HnFansAndFollowActivity follows = StartHost.start(StartHost.awaitStartedActivity(2_000));

        // The pager and list ids come from com.dudubj.gmy.R, not from the app's own R.
        ViewPager pager = follows.findViewById(com.dudubj.gmy.R.id.mViewPager);
        // Reads the list from the pager's first child, which the test takes to be the follows
        // page.
        RecyclerView list = pager.getChildAt(0).findViewById(com.dudubj.gmy.R.id.recyclerview);
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() > 0, 10_000));
        assertEquals("Leo", ((TextView) list.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());
    }
}
