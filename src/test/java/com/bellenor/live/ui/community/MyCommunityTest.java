/*
 * Seeds a comment and a collection through direct backend calls, then goes from the main screen's
 * mine tab into the user's community screen. Both of that screen's lists are polled until the
 * seeded entries show. The backend calls run before the screen is opened, so its first load
 * already has them.
 */
package com.bellenor.live.ui.community;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.community.activity.HnCommunityMyRelateActivity;
import com.bellenor.live.ui.community.fragment.HnCommunityCollectFragment;
import com.bellenor.live.ui.community.fragment.HnCommunityMyCommentFragment;
import com.bellenor.live.ui.main.HnMainMineFragment;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowLooper;

/** The mine tab's community entry: the user's comments and the posts the user collected. */
@RunWith(NewProcessRunner.class)
public class MyCommunityTest {

    /**
     * Starts a local backend for each test, and send() posts to it through baseUrl().
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void myCommentsAndCollectedPostsAreListed() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        // the user commented on one post and collected another, on their detail pages
        send("/user/shortposts/addComment", new FormBody.Builder().add("posts_id", "40001").add("content", "Count me in"));
        send("/user/shortposts/collect", new FormBody.Builder().add("posts_id", "40002").add("is_collect", "Y"));

        // Switching tabs commits the mine fragment, and idling the main looper lets that finish
        // before the fragment manager is searched.
        StartHost.tap(main.mTabMine);
        ShadowLooper.idleMainLooper();
        HnMainMineFragment mine = (HnMainMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainMineFragment).findFirst().get();
        StartHost.tap(mine.getView().findViewById(R.id.mLlCommunityNum));
        // The intent fired by the tap is awaited for up to 2 s and then started, so the test holds
        // the community screen itself.
        HnCommunityMyRelateActivity mineCommunity = StartHost.start(StartHost.awaitStartedActivity(2_000));

        RecyclerView comments = ((HnCommunityMyCommentFragment) mineCommunity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnCommunityMyCommentFragment).findFirst().get()).mRecycler;
        // Polls for up to 10 s: the first row must exist, and its text must equal the comment
        // posted above exactly.
        assertTrue(SocialHost.idleUntil(() -> comments.getChildCount() > 0 && ((TextView) comments.getChildAt(0)
                .findViewById(R.id.mTvContent)).getText().toString().equals("Count me in"), 10_000));
        RecyclerView collected = ((HnCommunityCollectFragment) mineCommunity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnCommunityCollectFragment).findFirst().get()).mRecyclerView;
        // Only contains is checked here, because the row shows the collected post's own text; post
        // 40002 comes from the backend's data, not from this test.
        assertTrue(SocialHost.idleUntil(() -> collected.getChildCount() > 0 && ((TextView) collected.getChildAt(0)
                .findViewById(R.id.mTvContent)).getText().toString().contains("from my window"), 10_000));
    }

    /**
     * Posts a form straight to the local backend and adds the signed-in user's access token, so
     * the backend ties the action to that user.
     */
    private void send(String path, FormBody.Builder form) throws Exception {
        form.add("access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token());
        // The call is synchronous, and the response is closed at once because only the change on
        // the backend matters.
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + path).post(form.build()).build()).execute().close();
    }
}
