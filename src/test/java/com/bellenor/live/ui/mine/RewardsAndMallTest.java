/*
 * Walks four reward flows from a cold-started main screen against the local backend. Each step
 * taps what a user would tap and picks up the launched activity from StartHost. Money changes are
 * checked through HnUserControl's cached coin count; for points, the backend profile is also
 * queried directly. fragment finds a main-screen fragment by type or fails. openTaskCentre turns
 * the home banner to its sign-in page, taps it and returns the task centre once its daily list is
 * visible, so the sign-in test can use it for both visits.
 */
package com.bellenor.live.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.RoomHost;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.account.activity.HnMyDotActivity;
import com.bellenor.live.ui.giftredemption.GiftRedemptionMviActivity;
import com.bellenor.live.ui.main.HnHomeUnifiedFragment;
import com.bellenor.live.ui.main.HnMainMineFragment;
import com.bellenor.live.ui.mall.activity.HnMyDressUpNewActivity;
import com.bellenor.live.ui.mall.activity.HnPersonalityMallActivity;
import com.bellenor.live.ui.mall.fragment.HnPersonalityTireFragment;
import com.bellenor.live.ui.mall.fragment.MyDressUpWearFragment;
import com.bellenor.live.ui.skill.SkillHost;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Points and rewards walked from the main screen as a user goes: the daily sign-in and its task's reward, taken once;
 * a gift code from the side menu, credited once; points from a received gift exchanged one for one into coins; a frame
 * bought in the mall (reached from a room's More sheet) listed with the time it has left.
 */
@RunWith(NewProcessRunner.class)
public class RewardsAndMallTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void signInFromTheHomeBannerThenClaimTheDailyTaskOnce() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();

        // the home banner's sign-in page opens the task centre; today's tile signs in
        HnMineSignAndTaskActivity tasks = openTaskCentre(main);
        RecyclerView days = tasks.findViewById(com.dudubj.gmy.R.id.mRecycler);
        // The first day's tile is tapped only after all seven day tiles are laid out.
        assertTrue("sign-in days not shown", SkillHost.await(() -> days.getChildCount() == 7, 10_000));
        StartHost.tap(days.getChildAt(0).findViewById(R.id.mSignLayout));
        // Points read 10 after signing in; the claimed reward adds 10 more, giving the 20 asserted
        // below.
        assertTrue("not signed in", SkillHost.await(() -> "10".contentEquals(tasks.mTvIntegralNum.getText()), 10_000));
        // Leaving and reopening makes the task centre load again, now with the finished sign-in
        // task.
        StartHost.tapWord(tasks.findViewById(R.id.mIvFinish), "返回");
        assertTrue(tasks.isFinishing());

        // back on the task centre the done task offers its reward; taking it adds the points and takes the row away
        HnMineSignAndTaskActivity again = openTaskCentre(main);
        RecyclerView daily = again.mRecyclerTaskDay;
        // Exactly one daily task row is expected, and its button shows the claim label.
        assertTrue("task not listed", SkillHost.await(() -> daily.getChildCount() == 1, 10_000));
        TextView claim = daily.getChildAt(0).findViewById(R.id.mTvClick);
        assertEquals("领取", claim.getText().toString());
        StartHost.tap(claim);
        assertTrue("reward not taken", SkillHost.await(() -> "恭喜你获得10积分".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // 10 from signing in plus 10 claimed gives 20; the task list goes GONE once no task is
        // left to claim.
        assertEquals("20", again.mTvIntegralNum.getText().toString());
        assertEquals(View.GONE, again.mRecyclerTaskDay.getVisibility());
    }

    @Test
    public void giftCodeFromTheSideMenuCreditsItsCoinsOnce() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        HnHomeUnifiedFragment home = fragment(main, HnHomeUnifiedFragment.class);
        StartHost.tap(home.getView().findViewById(R.id.rlHomeAvatar));
        // framesUntil advances frames until the drawer reports open at its start edge.
        assertTrue("menu not open", StartHost.framesUntil(main, () -> main.homeDrawerLayout.isDrawerOpen(GravityCompat.START), 5_000));
        StartHost.tap(main.homeSideMenu.findViewById(R.id.rowGifts));
        GiftRedemptionMviActivity redeem = StartHost.start(StartHost.awaitStartedActivity(5_000));

        redeem.getBinding().giftCodeEditText.setText("WELCOME100");
        StartHost.tap(redeem.getBinding().confirmButton);
        assertTrue("reward not shown", SkillHost.await(() -> redeem.getSupportFragmentManager().findFragmentByTag("GiftRedemptionRewardDialog") != null, 10_000));
        // The new account's 1000 coins plus the code's 100 give 1100, read from the app's cached
        // user data.
        assertEquals("1100", HnUserControl.getInstance().getUserCoin());

        // the same code a second time is refused and credits nothing
        ((DialogFragment) redeem.getSupportFragmentManager().findFragmentByTag("GiftRedemptionRewardDialog")).dismiss();
        redeem.getBinding().giftCodeEditText.setText("WELCOME100");
        StartHost.tap(redeem.getBinding().confirmButton);
        assertTrue("not refused", SkillHost.await(() -> "兑换码已使用".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // Still 1100: the refused code leaves the cached balance unchanged.
        assertEquals("1100", HnUserControl.getInstance().getUserCoin());
    }

    @Test
    public void pointsFromAGiftAreExchangedOneForOneIntoCoins() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        MineHost.bindPhone(backend, "13800000021");
        // another user sends this one a Heart (10 coins), worth 10 points to the receiver
        String other = backend.post("/account/register/index", "public_device_id", "points-test").getAsJsonObject("d").get("access_token").getAsString();
        // This post names the receiver through user_ids, set to the signed-in app user, where the
        // other gift posts use to_user_id.
        backend.post("/live/gift/send", "access_token", other, "room_id", "20001", "user_ids", HnUserControl.getInstance().getUserId(), "gift_id", "2");

        StartHost.tap(main.mTabMine);
        HnMainMineFragment mine = fragment(main, HnMainMineFragment.class);
        // The Mine tab's points counter is polled until it reaches 10; only then is the points
        // screen opened from the diamond mall entry.
        assertTrue("points not shown", SkillHost.await(() -> "10".contentEquals(((TextView) mine.getView().findViewById(R.id.mTvDotNum)).getText()), 10_000));
        StartHost.tap(mine.getView().findViewById(R.id.diamondMallLayout));
        HnMyDotActivity points = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue("exchanges not offered", SkillHost.await(() -> points.mRecycler.getAdapter() != null && points.mRecycler.getAdapter().getItemCount() > 0, 10_000));

        // The whole 10 points are exchanged; the request goes out only after the confirm dialog's
        // right button is tapped.
        points.mEtCusCoin.setText("10");
        StartHost.tap(points.mTvExchange);
        StartHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.mTvRight));
        // 1000 coins plus the 10 exchanged one for one gives 1010.
        assertTrue("not exchanged", SkillHost.await(() -> "1010".equals(HnUserControl.getInstance().getUserCoin()), 10_000));
        // The backend profile, not the app cache, confirms that the points dropped to 0.
        assertEquals("0", backend.post("/user/profile/index", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token())
                .getAsJsonObject("d").get("user_dot").getAsString());
    }

    @Test
    public void frameBoughtInTheMallIsListedWithItsTimeLeft() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        MineHost.bindPhone(backend, "13800000022");
        // The mall is reached through the room's More sheet rather than the Mine tab.
        NewLiveRoomActivity room = RoomHost.enterFromHome(main, "20001");
        StartHost.tap(room.findViewById(R.id.bottomControlBar).findViewById(R.id.ivMore));
        ViewGroup overlay = room.findViewById(R.id.overlayContainer);
        // The sheet's items are placed in the room's overlay container, so the entry is found
        // there by its label and polled for before the tap.
        assertTrue("more sheet not shown", SkillHost.await(() -> StartHost.item(overlay, "头饰") != null, 5_000));
        StartHost.tap(StartHost.item(overlay, "头饰"));
        HnMyDressUpNewActivity dressUp = StartHost.start(StartHost.awaitStartedActivity(5_000));

        // the title bar's mall; the frame tab's buy button buys the first frame (300 coins, 7 days)
        StartHost.tap(StartHost.text(dressUp.getWindow().getDecorView(), "装扮商城"));
        HnPersonalityMallActivity mall = StartHost.start(StartHost.awaitStartedActivity(5_000));
        HnPersonalityTireFragment frames = (HnPersonalityTireFragment) mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnPersonalityTireFragment).findFirst().get();
        // One frame is expected in the tab; tvBuy is the buy button that buys it.
        assertTrue("frames not listed", SkillHost.await(() -> ((BaseQuickAdapter<?, ?>) frames.mRecycler.getAdapter()).getData().size() == 1, 10_000));
        StartHost.tap(frames.tvBuy);
        // 1000 minus the frame's 300 leaves 700.
        assertTrue("not bought", SkillHost.await(() -> "700".equals(HnUserControl.getInstance().getUserCoin()), 10_000));

        // my dress-up, from the mall's title bar, lists the frame with the days it has left
        StartHost.tap(StartHost.text(mall.getWindow().getDecorView(), "我的装扮"));
        HnMyDressUpNewActivity mine = StartHost.start(StartHost.awaitStartedActivity(5_000));
        // A one-slot array lets the lambda hand the found list out to the assertion after the
        // wait.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("frame not listed", SkillHost.await(() -> {
            // The wear fragment is looked up on every poll, because it may not exist or have a
            // view yet. Its list must hold one item and have a laid-out child.
            Fragment owned = mine.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MyDressUpWearFragment && f.getView() != null).findFirst().orElse(null);
            list[0] = owned == null ? null : owned.getView().findViewById(com.dudubj.gmy.R.id.recyclerview);
            return list[0] != null && ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() == 1 && list[0].getChildCount() > 0;
        }, 10_000));
        // Bought just now, the frame still shows all 7 days of its term.
        assertEquals("7天", ((TextView) list[0].getChildAt(0).findViewById(R.id.tvOutDate)).getText().toString());
    }

    /**
     * Returns the first fragment of the given type from the main screen's manager. If none is
     * present, the test fails with the type's simple name.
     */
    private static <T extends Fragment> T fragment(HnMainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls.getSimpleName() + " not on the main screen");
    }

    /** The user swipes the home banner to its sign-in page and taps it. */
    private static HnMineSignAndTaskActivity openTaskCentre(HnMainActivity main) throws Exception {
        MZBannerView<?> banner = main.findViewById(R.id.mBanner);
        // A missing banner fails here rather than later with a NullPointerException.
        assertNotNull(banner);
        ViewPager pager = banner.getViewPager();
        // More than one page is required, so there is a sign-in page to turn to.
        assertTrue("banner not loaded", SkillHost.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1, 10_000));
        // Autoplay is paused, so the banner does not move away from the page chosen next.
        banner.pause();
        // the seed's second banner is the sign-in one: turn to a page showing it
        pager.setCurrentItem(pager.getCurrentItem() % 2 == 0 ? pager.getCurrentItem() + 1 : pager.getCurrentItem(), false);
        // The condition never holds, so await simply waits 300 ms while the pager settles.
        SkillHost.await(() -> false, 300);
        View page = null;
        // The page on screen is the child whose left edge matches the pager's scroll offset plus
        // its left padding.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX() + pager.getPaddingLeft()) page = pager.getChildAt(i);
        }
        StartHost.tap(page);
        Intent next = StartHost.awaitStartedActivity(5_000);
        assertNotNull("the banner opens nothing", next);
        Activity opened = StartHost.start(next);
        assertTrue(opened instanceof HnMineSignAndTaskActivity);
        HnMineSignAndTaskActivity tasks = (HnMineSignAndTaskActivity) opened;
        // A visible daily task list marks the centre as loaded.
        assertTrue("task centre not loaded", SkillHost.await(() -> tasks.findViewById(R.id.mRecyclerTaskDay).getVisibility() == View.VISIBLE, 10_000));
        return tasks;
    }
}
