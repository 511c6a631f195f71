package com.bellenor.live.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.hn.library.banner.mzbanner.MZBannerView;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Points and rewards walked from the main screen as a user goes: the daily sign-in and its task's reward, taken once.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsAndRewardsTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void signInFromTheHomeBannerThenClaimTheDailyTaskOnce() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();

        // the home banner's sign-in page opens the task centre; today's tile signs in
        HnMineSignAndTaskActivity tasks = openTaskCentre(main);
        RecyclerView days = tasks.findViewById(com.dudubj.gmy.R.id.mRecycler);
        StartHost.tap(days.getChildAt(0).findViewById(R.id.mSignLayout));
        assertTrue("not signed in", SkillHost.await(() -> "10".contentEquals(tasks.mTvIntegralNum.getText()), 10_000));
        tasks.finish();

        // back on the task centre the done task offers its reward; taking it adds the points and takes the row away
        HnMineSignAndTaskActivity again = openTaskCentre(main);
        RecyclerView daily = again.mRecyclerTaskDay;
        assertTrue("task not listed", SkillHost.await(() -> daily.getChildCount() == 1, 10_000));
        TextView claim = daily.getChildAt(0).findViewById(R.id.mTvClick);
        assertEquals("领取", claim.getText().toString());
        StartHost.tap(claim);
        assertTrue("reward not taken", SkillHost.await(() -> "恭喜你获得10积分".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals("20", again.mTvIntegralNum.getText().toString());
        assertEquals(View.GONE, again.mRecyclerTaskDay.getVisibility());
    }

    /** The user swipes the home banner to its sign-in page and taps it. */
    private static HnMineSignAndTaskActivity openTaskCentre(HnMainActivity main) throws Exception {
        MZBannerView<?> banner = main.findViewById(R.id.mBanner);
        assertNotNull(banner);
        ViewPager pager = banner.getViewPager();
        assertTrue("banner not loaded", SkillHost.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1, 10_000));
        banner.pause();
        // the seed's second banner is the sign-in one: turn to a page showing it
        pager.setCurrentItem(pager.getCurrentItem() % 2 == 0 ? pager.getCurrentItem() + 1 : pager.getCurrentItem(), false);
        SkillHost.await(() -> false, 300);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX() + pager.getPaddingLeft()) page = pager.getChildAt(i);
        }
        StartHost.tap(page);
        Intent next = StartHost.awaitStartedActivity(5_000);
        assertNotNull("the banner opens nothing", next);
        Activity opened = StartHost.start(next);
        assertTrue(opened instanceof HnMineSignAndTaskActivity);
        HnMineSignAndTaskActivity tasks = (HnMineSignAndTaskActivity) opened;
        assertTrue("task centre not loaded", SkillHost.await(() -> tasks.findViewById(R.id.mRecyclerTaskDay).getVisibility() == View.VISIBLE, 10_000));
        return tasks;
    }
}
