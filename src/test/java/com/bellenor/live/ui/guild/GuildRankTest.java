/*
 * Checks the guild screens end to end against a local backend: from the Mine tab to the guild
 * ranking, from the ranking to a guild's page, from a leader's page to the edit screen, and from
 * the ranking to the search. The helper openNightOwls walks from the Mine tab to the guild page
 * and returns that activity. The first two tests then act on the returned page: one taps back, the
 * other taps the leader's edit word. Each test gets its own backend rule and runs under
 * NewProcessRunner.
 */
package com.bellenor.live.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.guild.activity.HnGuildEditActivity;
import com.bellenor.live.ui.guild.activity.HnGuildRankActivity;
import com.bellenor.live.ui.guild.activity.HnGuildSearchActivity;
import com.bellenor.live.ui.login.activity.HnLoginActivity;
import com.bellenor.live.ui.main.HnMainMineFragment;
import com.bellenor.live.ui.skill.SkillHost;
import com.bellenor.live.ui.userhome.SocialHost;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The guild ranking opened from the Mine tab lists the backend's guilds; a tap opens the guild's page. */
@RunWith(NewProcessRunner.class)
public class GuildRankTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule and
     * its own seeded data and recorded codes.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void guildRankFromMineListsTheSeededGuildAndOpensIt() throws Exception {
        android.app.Activity guild = openNightOwls((HnMainActivity) SocialHost.coldStartToMain());
        StartHost.tapWord(guild.findViewById(R.id.ivBack), "返回");
        // The back tap must leave the guild page finishing. The page only has to have started to
        // close, not to be destroyed.
        assertTrue(guild.isFinishing());
    }

    @Test
    public void theLeaderSignedInByPhoneOpensTheGuildsEditPageFromItsEditWord() throws Exception {
        // The secure ANDROID_ID is fixed before the login screen starts, so the value it reads is
        // known for the whole run.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e1f0c0ffee0b001"); // the id every device has
        SkillHost.agreed();
        HnLoginActivity login = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnLoginActivity.class));
        StartHost.tap(login.findViewById(R.id.cbLoginAgree));
        ((EditText) login.findViewById(R.id.et_phone)).setText("9800000001"); // Aria, who leads Night Owls
        StartHost.tap(login.findViewById(R.id.mBtnSendCode));
        // The backend records the code it would text. The check polls for up to 10 s because the
        // send request is asynchronous.
        assertTrue("no code sent", SkillHost.await(() -> backend.sentCode("9800000001") != null, 10_000));
        ((EditText) login.findViewById(R.id.et_pwd)).setText(backend.sentCode("9800000001"));
        StartHost.tap(login.findViewById(R.id.tv_login));

        HnMainActivity main = StartHost.start(StartHost.awaitStartedActivity(10_000));
        // Dismisses the daily card that the fresh sign-in shows before the walk to the Mine tab
        // starts.
        StartHost.tap(StartHost.dailyCard().findViewById(R.id.mIvClose));
        android.app.Activity guild = openNightOwls(main);
        View edit = guild.findViewById(R.id.tvEditName);
        // The page fills in asynchronously, so visibility of the edit word is polled instead of
        // checked once.
        assertTrue("no edit for the leader", SocialHost.idleUntil(edit::isShown, 10_000));
        StartHost.tapWord(edit, "编辑");
        // Only the class named by the next started intent is checked; the edit screen itself is
        // never started.
        assertEquals(HnGuildEditActivity.class.getName(), StartHost.awaitStartedActivity(2_000).getComponent().getClassName());
    }

    /** From the Mine tab's guild entry to the ranking, and on to Night Owls' page. */
    private static android.app.Activity openNightOwls(HnMainActivity main) throws Exception {
        StartHost.tap(main.mTabMine);
        // Idling the main looper lets the tab switch's fragment work run, so the Mine fragment is
        // in the manager for the lookup that follows.
        ShadowLooper.idleMainLooper();
        // findFirst().get() throws NoSuchElementException if no Mine fragment is attached.
        HnMainMineFragment mine = (HnMainMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainMineFragment).findFirst().get();
        StartHost.tap(mine.getView().findViewById(R.id.guildLayout));
        android.app.Activity guilds = StartHost.start(StartHost.awaitStartedActivity(2_000));

        ViewPager pager = guilds.findViewById(R.id.mViewPager);
        // The ranking sits inside a ViewPager, and child 0 is its first attached page, which holds
        // the rank list.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.mRvRank);
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() > 0, 10_000));
        // The seeded guild must be the first row, so a ranking that puts another guild on top
        // fails here.
        assertEquals("Night Owls", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        StartHost.tap(list.getChildAt(0));
        android.app.Activity guild = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // tvNmae is the name view's id as the layout declares it.
        TextView name = guild.findViewById(R.id.tvNmae);
        // contentEquals compares the String with the TextView's CharSequence without converting it
        // first.
        assertTrue(SocialHost.idleUntil(() -> "Night Owls".contentEquals(name.getText()), 10_000));
        return guild;
    }

    @Test
    public void guildSearchFromTheRankingFindsTheGuildByName() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        // Starts the ranking directly through the companion starter, skipping the Mine tab walk.
        HnGuildRankActivity.Companion.start(main);
        android.app.Activity guilds = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // Tapping the search field opens a separate search activity rather than filtering the
        // ranking in place.
        StartHost.tap(guilds.findViewById(R.id.mEtSearch));
        HnGuildSearchActivity search = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // The lowercase partial "night" must still find "Night Owls", so the search is expected to
        // match part of the name regardless of case.
        search.mEtSearch.setText("night");
        StartHost.tap(search.mTvSearch);

        assertTrue(SocialHost.idleUntil(() -> search.mRecycler.getChildCount() > 0, 10_000));
        assertEquals("Night Owls", ((TextView) search.mRecycler.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }
}
