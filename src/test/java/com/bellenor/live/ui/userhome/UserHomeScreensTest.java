/*
 * Checks HnUserHomeActivity beyond its header against the local backend: the community count, the
 * info tab after recreation, voice posts, the guard ranking and the skill tab. Each test marks the
 * agreement with SkillHost.agreed and signs in a guest with MineHost against backend.baseUrl()
 * before any page starts. The page is started directly with a "userId" extra, or through
 * launchWithSkill, instead of from the main screen. Tests wait on SkillHost.await until getDetail
 * is loaded, find the tab fragment by its type in the support fragment manager, tap through
 * StartHost, and build the next started intent with SkillHost.start.
 */
package com.bellenor.live.ui.userhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeCommunityActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeGuardActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeVoiceActivity;
import com.bellenor.live.ui.userhome.fragment.HnUserHomeCommunityFragment;
import com.bellenor.live.ui.userhome.fragment.HnUserHomeMessageFragment;
import com.bellenor.live.ui.userhome.fragment.HnUserHomeSkillFragment;
import com.bellenor.live.ui.skill.activity.HnSkillUserCenterActivity;
import com.hn.library.control.HnUserControl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldarel.model.HnCommunityListModel;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A user's page beyond its header: the community tab's count of posts opens all of their posts. */
@RunWith(NewProcessRunner.class)
public class UserHomeScreensTest {

    /**
     * Each test gets its own backend, whose baseUrl the guest signs in against.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void communityTabOpensAllOfTheUsersPosts() throws Exception {
        SkillHost.agreed();
        MineHost.signInGuest(backend.baseUrl());
        // The page is built straight from an intent with a "userId" extra, without going through
        // the main screen.
        HnUserHomeActivity home = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnUserHomeActivity.class)
                .putExtra("userId", "10001"));
        assertTrue("page not loaded", SkillHost.await(() -> home.getDetail() != null, 10_000));
        // The community fragment is looked up by type. get throws if the pager has not created it.
        HnUserHomeCommunityFragment community = (HnUserHomeCommunityFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnUserHomeCommunityFragment).findFirst().get();
        // contains("1") accepts the count inside any surrounding words, and would also match a
        // number such as 10.
        assertTrue("count not shown", SkillHost.await(() -> community.mTvCommunityNum.getText().toString().contains("1"), 10_000));

        // Tapping the count starts the posts screen, which SkillHost then builds from the started
        // intent.
        StartHost.tap(community.mTvCommunityNum);
        HnUserHomeCommunityActivity posts = SkillHost.start(SkillHost.nextStarted());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) posts.mRecycler.getAdapter();
        // Both conditions are needed: the adapter holding one post, and a row laid out, before
        // child 0 is read.
        assertTrue("posts not listed", SkillHost.await(() -> adapter.getData().size() == 1 && posts.mRecycler.getChildCount() > 0, 10_000));
        assertEquals("Tonight at nine: acoustic set in my room, come and sing along!",
                ((TextView) posts.mRecycler.getChildAt(0).findViewById(R.id.mTvContent)).getText().toString());
    }

    private static HnUserHomeActivity openUserPage(String userId) throws Exception {
        // Shared start for pages that need only a "userId". It returns once the detail has loaded.
        HnUserHomeActivity home = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnUserHomeActivity.class)
                .putExtra("userId", userId));
        assertTrue("page not loaded", SkillHost.await(() -> home.getDetail() != null, 10_000));
        return home;
    }

    @Test
    public void infoTabShowsTheUserAgainWhenThePageIsRecreated() throws Exception {
        SkillHost.agreed();
        MineHost.signInGuest(backend.baseUrl());
        // setup takes the activity through create, start and resume. The controller keeps the
        // activity, so the page can be recreated later.
        ActivityController<HnUserHomeActivity> page = Robolectric.buildActivity(HnUserHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HnUserHomeActivity.class).putExtra("userId", "10001")).setup();
        assertTrue("page not loaded", SkillHost.await(() -> page.get().getDetail() != null, 10_000));
        page.recreate(); // the screen turns: Android rebuilds the page and its restored tabs
        // After recreate, get returns the new activity. The old reference would still hold the
        // finished instance.
        HnUserHomeActivity home = page.get();
        // The rebuilt page loads its detail again.
        assertTrue("page not reloaded", SkillHost.await(() -> home.getDetail() != null, 10_000));
        // The fragments here were restored by Android. The check is that the restored info tab
        // still gets the user's data.
        HnUserHomeCommunityFragment community = (HnUserHomeCommunityFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnUserHomeCommunityFragment).findFirst().get();
        assertTrue("info tab empty", SkillHost.await(() -> community.mTvCommunityNum.getText().toString().contains("1"), 10_000));
    }

    @Test
    public void voiceTitleOnThePostsTabListsTheUsersVoicePosts() throws Exception {
        SkillHost.agreed();
        MineHost.signInGuest(backend.baseUrl());
        // User 10005 is the one whose voice post is looked for.
        HnUserHomeActivity home = openUserPage("10005");
        // The posts fragment already exists before its tab is shown. The tab is tapped so that its
        // views are on screen.
        HnUserHomeMessageFragment posts = (HnUserHomeMessageFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnUserHomeMessageFragment).findFirst().get();
        // Position 1 is the second tab, the posts tab.
        SocialHost.tapTab(home, 1);
        StartHost.tap(posts.mTvVoice);
        HnUserHomeVoiceActivity voice = SkillHost.start(SkillHost.nextStarted());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) voice.mRecycler.getAdapter();
        assertTrue("voice posts not listed", SkillHost.await(() -> adapter.getData().size() == 1, 10_000));
        // The adapter's items are community list beans, so the first one's short text is read from
        // its bean.
        assertEquals("Good night, everyone", ((HnCommunityListModel.DBean.ItemsBean) adapter.getData().get(0)).getShort_posts_word());
    }

    @Test
    public void guardRowOpensTheRankingWhereAGiverIsFirst() throws Exception {
        SkillHost.agreed();
        MineHost.signInGuest(backend.baseUrl());
        // The guest's token, so the gift below is sent as the guest.
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        // Sending gift 2 to user 10001 gives the guest a place in that user's ranking before the
        // page opens.
        backend.post("/live/gift/send", "access_token", token, "gift_id", "2", "to_user_id", "10001");
        HnUserHomeActivity home = openUserPage("10001");
        // Tapping the guard row starts the ranking screen.
        StartHost.tap(home.findViewById(com.bellenor.live.R.id.mRecyclerGuard));
        HnUserHomeGuardActivity guard = SkillHost.start(SkillHost.nextStarted());
        // The guest's own rank reads 1, as the only giver ranked.
        assertTrue("not ranked", SkillHost.await(() -> "1".contentEquals(guard.mTvMyRankNum.getText()), 10_000));
    }

    @Test
    public void skillTabRowNamesTheSkillAndOpensThePlayersSkillPage() throws Exception {
        SkillHost.agreed();
        MineHost.signInGuest(backend.baseUrl());
        // launchWithSkill starts the page for user 10002 with skill 60001 chosen.
        HnUserHomeActivity.launchWithSkill(RuntimeEnvironment.getApplication(), "10002", "60001");
        // The page's intent is taken from what was started and built into an activity.
        HnUserHomeActivity home = SkillHost.start(SkillHost.nextStarted());
        assertTrue("page not loaded", SkillHost.await(() -> home.getDetail() != null, 10_000));
        HnUserHomeSkillFragment skills = (HnUserHomeSkillFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnUserHomeSkillFragment).findFirst().get();
        // The skill rows are laid out only after frames are drawn, so frames run until a row
        // exists.
        StartHost.framesUntil(home, () -> skills.mRecycler.getChildCount() > 0, 2_000);
        android.view.View row = skills.mRecycler.getChildAt(0);
        assertEquals("Ranked duo", ((android.widget.TextView) row.findViewById(com.bellenor.live.R.id.mTvSkillName)).getText().toString());

        StartHost.tap(row.findViewById(com.bellenor.live.R.id.mRlRoot));
        // Tapping a row starts the player's skill page. Only its class is checked, without
        // building it.
        assertEquals(HnSkillUserCenterActivity.class.getName(), SkillHost.nextStarted().getComponent().getClassName());
    }
}
