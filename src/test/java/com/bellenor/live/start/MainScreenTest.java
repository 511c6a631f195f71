package com.bellenor.live.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.ui.main.HnHomeUnifiedFragment;
import com.bellenor.live.ui.main.HnMainDiscoverFragment;
import com.bellenor.live.ui.main.HnMainMessageFragment;
import com.bellenor.live.ui.main.HnMainMineFragment;

import local.backend.LocalBackendRule;

import androidx.fragment.app.FragmentPagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen reached by the guest cold start holds its four tabs, and the tab bar switches between them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void mainScreenHasFourTabsAndTabBarSwitchesPages() throws Exception {
        StartHost.openSplash();
        StartHost.agree();
        Intent main = StartHost.awaitStartedActivity(30_000);
        HnMainActivity activity = StartHost.start(main);

        FragmentPagerAdapter adapter = (FragmentPagerAdapter) activity.mViewPager.getAdapter();
        assertEquals(4, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof HnHomeUnifiedFragment);
        assertTrue(adapter.getItem(1) instanceof HnMainDiscoverFragment);
        assertTrue(adapter.getItem(2) instanceof HnMainMessageFragment);
        assertTrue(adapter.getItem(3) instanceof HnMainMineFragment);
        assertEquals(0, activity.mViewPager.getCurrentItem());

        StartHost.tap(activity.mTabMsg);
        assertEquals(2, activity.mViewPager.getCurrentItem());
        StartHost.tap(activity.mTabMine);
        assertEquals(3, activity.mViewPager.getCurrentItem());
        StartHost.tap(activity.mTabParty);
        assertEquals(1, activity.mViewPager.getCurrentItem());
    }
}
