/*
 * Robolectric tests, run in a new process against a local backend rule, cover the community post
 * lists. Two tests go from a cold start to the main screen; one reads the list inside the discover
 * fragment, reports the first post through its menu and report dialogs, then opens its detail. The
 * others open HnCommunityActivity on page 0: one deletes the user's own post from its menu, and
 * one leaves the activity while a follow from the menu is pending and expects the menu to close.
 * Menus and prompts are dialogs, reached through ShadowDialog's latest dialog, and their entries
 * fill in after a backend reply, so each lookup waits first.
 */
package com.bellenor.live.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.community.activity.HnCommunityActivity;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;
import com.bellenor.live.ui.community.adapter.CommunityListAdapter;
import com.bellenor.live.ui.community.fragment.HnCommunityChildFragment;
import com.bellenor.live.ui.main.HnMainDiscoverFragment;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import com.bellenor.live.run.NewProcessRunner;

/** The community tab of the main screen lists the posts the backend holds, a post is reported from its menu, and a tap opens the post; the user's own post is deleted from its menu. */
@RunWith(NewProcessRunner.class)
public class CommunityListTest {

    /**
     * A fresh backend per test serves the seeded posts and records the posts, reports and deletes
     * the tests make.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void communityTabListsSeededPostsAndATapOpensThePost() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        StartHost.tap(main.mTabParty);
        // The discover fragment is found by type among the main activity's fragments; child
        // fragment 0 inside it holds the first post list.
        HnMainDiscoverFragment discover = (HnMainDiscoverFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainDiscoverFragment).findFirst().get();
        RecyclerView list = ((HnCommunityChildFragment) discover.getChildFragmentManager().getFragments().get(0)).mRecycler;
        // The list needs at least four items and one laid-out child before child 0 can be read.
        assertTrue(SocialHost.idleUntil(() -> list.getAdapter().getItemCount() >= 4 && list.getChildCount() > 0, 10_000));

        // The backend seeds exactly four posts.
        assertEquals(4, ((CommunityListAdapter) list.getAdapter()).getData().size());
        assertEquals("Leo", ((TextView) list.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());
        // posted at 1700010800 (2023-11-14/15, by the time zone), in the words as typed
        String time = ((TextView) list.getChildAt(0).findViewById(R.id.mTvTime)).getText().toString();
        assertTrue(time, time.startsWith("2023-11-1"));
        assertEquals("Looking for a duo partner this weekend.", ((TextView) list.getChildAt(0).findViewById(R.id.mTvContent)).getText().toString());

        // the post's more menu reports it: the report dialog asks for the reason, and the report is taken
        StartHost.tap(list.getChildAt(0).findViewById(R.id.mTvReport));
        // The more menu is a dialog whose entries arrive later, so its decor view is searched
        // until 举报 appears.
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("menu not filled", SocialHost.idleUntil(() -> StartHost.item(menu, "举报") != null, 10_000));
        StartHost.tap(StartHost.item(menu, "举报"));
        // Tapping 举报 opens a new dialog, which is now the latest one.
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(StartHost.text(report.getWindow().getDecorView(), "举报").isShown());
        EditText reason = report.findViewById(R.id.mEtContent);
        assertEquals("请输入举报内容", reason.getHint().toString());
        reason.setText("Spam links");
        StartHost.tap(report.findViewById(R.id.tv_ok));
        // The report is taken when the report dialog closes and a newer dialog shows the
        // confirmation text.
        assertTrue("not reported", SocialHost.idleUntil(() -> !report.isShowing() && StartHost.text(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报已提交，请等待官方处理") != null, 10_000));

        StartHost.tap(list.getChildAt(0).findViewById(R.id.mLlClick));
        Intent detail = StartHost.awaitStartedActivity(2_000);
        assertEquals(HnCommunityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the post id as a string extra; 40003 is the seeded id of the
        // first listed post.
        assertEquals("40003", detail.getStringExtra("postsId"));
        HnCommunityDetailActivity post = StartHost.start(detail);
        // The detail's post list holds only the post itself, so exactly one child is expected.
        assertTrue(SocialHost.idleUntil(() -> post.mPostRecycler.getChildCount() == 1, 10_000));
        TextView name = post.mPostRecycler.getChildAt(0).findViewById(R.id.mTvName);
        TextView content = post.mPostRecycler.getChildAt(0).findViewById(R.id.mTvContent);
        assertEquals("Leo", name.getText().toString());
        assertEquals("Looking for a duo partner this weekend.", content.getText().toString());
    }

    @Test
    public void theUsersOwnPostDeletedFromItsMenuLeavesTheList() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        // Three posts as the user on top of the four seeded make seven, the count waited for
        // below.
        for (String word : new String[]{"First try", "Second try", "Third try"}) {
            backend.post("/user/shortposts/add", "access_token", token, "post_content", word);
        }
        HnCommunityActivity.startWithPosition(main, 0);
        HnCommunityActivity plaza = StartHost.start(StartHost.awaitStartedActivity(5_000));
        // instantiateItem returns the page-0 fragment the pager adapter already holds, giving
        // access to its list.
        RecyclerView list = ((HnCommunityChildFragment) plaza.mHomeViewpager.getAdapter().instantiateItem(plaza.mHomeViewpager, 0)).mRecycler;
        CommunityListAdapter adapter = (CommunityListAdapter) list.getAdapter();
        // More than two children are needed so that child index 2, the post to delete, exists.
        assertTrue(SocialHost.idleUntil(() -> adapter.getData().size() == 7 && list.getChildCount() > 2, 10_000));

        // the oldest of the three, third in the list
        StartHost.tap(list.getChildAt(2).findViewById(R.id.mTvReport));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue("menu not filled", SocialHost.idleUntil(() -> StartHost.item(menu.getWindow().getDecorView(), "删除") != null, 10_000));
        StartHost.tap(StartHost.item(menu.getWindow().getDecorView(), "删除"));
        // The menu's 删除 opens a confirmation dialog; mTvRight is its confirm button.
        StartHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.mTvRight));
        assertTrue("not removed", SocialHost.idleUntil(() -> adapter.getData().size() == 6, 10_000));
        // After the delete the menu dialog must be closed as well.
        assertFalse(menu.isShowing());
        // The removed post is the one with the text First try; none of the six remaining may carry
        // it.
        assertFalse(adapter.getData().stream().anyMatch(p -> "First try".equals(p.getShort_posts_word())));
    }

    @Test
    public void aFollowAnsweredAfterTheUserLeftTheAppClosesThePostsMenu() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        HnCommunityActivity.startWithPosition(main, 0);
        // The activity is built through an ActivityController instead of StartHost.start so the
        // test can drive pause and stop itself.
        ActivityController<HnCommunityActivity> plaza = Robolectric.buildActivity(HnCommunityActivity.class, StartHost.awaitStartedActivity(5_000)).setup();
        RecyclerView list = ((HnCommunityChildFragment) plaza.get().mHomeViewpager.getAdapter().instantiateItem(plaza.get().mHomeViewpager, 0)).mRecycler;
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() > 0, 10_000));
        StartHost.tap(list.getChildAt(0).findViewById(R.id.mTvReport));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue("menu not filled", SocialHost.idleUntil(() -> StartHost.item(menu.getWindow().getDecorView(), "关注") != null, 10_000));
        StartHost.tap(StartHost.item(menu.getWindow().getDecorView(), "关注"));
        plaza.pause().stop(); // the user leaves the app before the follow is answered
        // The menu must still close once the follow is answered, even with the activity stopped.
        assertTrue("menu left open", SocialHost.idleUntil(() -> !menu.isShowing(), 10_000));
    }
}
