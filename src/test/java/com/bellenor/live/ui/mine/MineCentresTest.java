/*
 * Exercises the entries of the Mine tab against the local backend. Each test cold-starts to the
 * main screen, opens the Mine tab through openMine and taps one entry to reach a centre. Menu rows
 * live in a RecyclerView, so menuEntry scans the laid-out children by title, and tests poll until
 * it is non-null before tapping. Backend state that a screen shows, such as wealth from a purchase
 * or a gift, is created before that screen opens. firstLevel returns null until the nested level
 * page has a view, so polls can retry.
 */
package com.bellenor.live.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.gift.HnGiftBiz;
import com.bellenor.live.ui.level.activity.HnMyLevelActivity;
import com.bellenor.live.ui.level.activity.HnMyRichActivity;
import com.bellenor.live.ui.level.activity.HnSuperRichRankActivity;
import com.bellenor.live.ui.main.HnMainMineFragment;
import com.bellenor.live.ui.mine.activity.HnMyActivityCenterActivity;
import com.bellenor.live.ui.mine.activity.HnPrivilegeActivity;
import com.bellenor.live.ui.mine.fragment.HnMineKnighthoodFragment;
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthInputMessageActivity;
import com.bellenor.live.ui.user.activity.HnMineKnighthoodUpgradeActivity;
import com.bellenor.live.ui.userhome.SocialHost;

import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import com.bellenor.live.run.NewProcessRunner;

/** The Mine tab's centres: the activity centre, the noble (VIP) centre and the wealth spent, the wealth-level tab of my level, the skill application. */
@RunWith(NewProcessRunner.class)
public class MineCentresTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    /**
     * Supplies the photo test with a fresh file to hand to the picker; JUnit deletes the folder
     * after each test.
     */
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void activityCentreFromTheMineMenuListsTheBackendsActivities() throws Exception {
        HnMainMineFragment mine = openMine();
        RecyclerView menu = mine.mRecycler;
        // The menu fills after the fragment opens, so the row is polled for before the tap; the
        // second menuEntry call finds the same row again.
        assertTrue("menu not shown", SocialHost.idleUntil(() -> menuEntry(menu, "活动中心") != null, 5_000));
        StartHost.tap(menuEntry(menu, "活动中心"));
        HnMyActivityCenterActivity centre = StartHost.start(StartHost.awaitStartedActivity(2_000));

        RecyclerView list = centre.findViewById(R.id.mRecycler);
        // Both counts must equal 1, because the adapter count can be set before layout, and
        // getChildAt(0) below needs a laid-out row.
        assertTrue("activities not listed", SocialHost.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 10_000));
        // The title id of the row is resolved through com.dudubj.gmy.R rather than the app's own R
        // class.
        assertEquals("07月01日-07月31日", ((TextView) list.getChildAt(0).findViewById(com.dudubj.gmy.R.id.mTvTitle)).getText().toString());
    }

    @Test
    public void nobleCentreFromTheVipEntryShowsEachNobilityLevelAndTheWealthSpent() throws Exception {
        HnMainMineFragment mine = openMine();
        // The purchase goes to the backend with the stored token before the noble centre opens, so
        // the 800 it adds is counted when the centre loads.
        backend.post("/ornament/ornament/buy", "access_token", token(), "ornament_id", "3"); // the mall's car, 800 coins
        StartHost.tap(mine.getView().findViewById(R.id.vipLayout));
        HnPrivilegeActivity privilege = StartHost.start(StartHost.awaitStartedActivity(2_000));

        // firstLevel stays null until the nested level fragment has a view, hence the null check
        // before its title is read.
        assertTrue("levels not shown", SocialHost.idleUntil(() -> firstLevel(privilege) != null
                && "Knight".contentEquals(firstLevel(privilege).mTvRightLv.getText()), 10_000));
        // 800 spent against the 1000 needed leaves the user short of Knight, so the first page
        // still shows Knight as the target.
        assertEquals("Wealth needed: 1000", firstLevel(privilege).mTvNeedRichNum.getText().toString());
        assertEquals("我的财富值：800", firstLevel(privilege).mTvRichNum.getText().toString());
        assertEquals(3, firstLevel(privilege).mRecycler.getAdapter().getItemCount()); // two privileges and the footer
        StartHost.tapWord(privilege.ivBack, "返回");
        assertTrue(privilege.isFinishing());
    }

    @Test
    public void richRankingFromTheNobleCentreListsTheGiftSender() throws Exception {
        HnMainMineFragment mine = openMine();
        // The gift is sent before the ranking is opened, so the spend is recorded when it loads;
        // the nickname read next must match the ranking's top name.
        new HnGiftBiz(mine.getActivity()).sendGift("20001", "2", "10001", 1, "", false, "", false);
        String me = HnUserControl.getInstance().getUserNickname();
        StartHost.tap(mine.getView().findViewById(R.id.vipLayout));
        HnPrivilegeActivity privilege = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // The rank strip itself is tapped; the class check below guards against a different screen
        // being started.
        StartHost.tap(privilege.mRecyclerRank);
        Activity rank = StartHost.start(StartHost.awaitStartedActivity(2_000));

        assertEquals(HnSuperRichRankActivity.class, rank.getClass());
        // tvNameFirst can be absent until the ranking layout inflates, so it is null-checked
        // inside the poll.
        assertTrue("ranking not shown", SocialHost.idleUntil(() -> rank.findViewById(R.id.tvNameFirst) != null
                && me.contentEquals(((TextView) rank.findViewById(R.id.tvNameFirst)).getText()), 10_000));
    }

    @Test
    public void wealthTabOfMyLevelShowsWhatTheNextWealthLevelNeeds() throws Exception {
        HnMainMineFragment mine = openMine();
        // two rockets (1000 coins) to Aria: wealth 1000 is level 5, level 6 starts at 1500
        backend.post("/live/gift/send", "access_token", token(), "room_id", "20001", "to_user_id", "10001", "gift_id", "4", "gift_number", "2");
        StartHost.tap(mine.getView().findViewById(R.id.levelLayout));
        // the spend makes the user a Knight: the server's push may open the upgrade screen before the level screen
        Intent next = StartHost.awaitStartedActivity(2_000);
        // At most one upgrade screen is skipped: if its intent came first, the level screen's
        // intent is awaited next; otherwise next already is the level screen.
        if (next != null && HnMineKnighthoodUpgradeActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = StartHost.awaitStartedActivity(2_000);
        }
        HnMyLevelActivity level = StartHost.start(next);
        // Title 1 is the wealth tab; tapping it switches the pager, which is checked below.
        StartHost.tap(level.mSlidTab.getTitleView(1));
        // HnMyRichActivity is used here as a fragment inside the level screen, so it is found by
        // type among the manager's fragments.
        HnMyRichActivity rich = (HnMyRichActivity) level.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMyRichActivity).findFirst().get();

        assertEquals(1, level.mViewPager.getCurrentItem());
        // Wealth 1000 against the 1500 where level 6 starts gives 1500 - 1000 = 500 still needed.
        assertTrue("wealth level not shown", SocialHost.idleUntil(() -> rich.mTvNeed.getText().toString().equals("距离升级还需500"), 10_000));
    }

    @Test
    public void skillApplicationTakesAPhotoThroughItsAddCell() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        SocialHost.idleUntilAnswered(10_000);
        MineHost.bindPhone(backend, "13800007777"); // offering a skill needs a bound phone
        RecyclerView menu = openMine(main).mRecycler;
        assertTrue("menu not shown", SocialHost.idleUntil(() -> menuEntry(menu, "技能认证") != null, 5_000));
        StartHost.tap(menuEntry(menu, "技能认证"));
        HnSkillAuthInputMessageActivity apply = StartHost.start(StartHost.awaitStartedActivity(2_000));
        SocialHost.idleUntilAnswered(10_000);
        // Saving with no photo is refused with a toast; this is checked before any photo is added.
        StartHost.tap(apply.findViewById(R.id.mTvSave));
        assertEquals("至少上传1张照片哦～", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = apply.findViewById(R.id.mRecycler);
        // Storage permissions are granted up front, so tapping the add cell is not stopped by a
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // An empty photo list shows only the add cell; after a pick there are two children, and
        // child 1 is the photo.
        assertTrue("add cell not shown", SocialHost.idleUntil(() -> photos.getChildCount() == 1, 5_000));
        MineHost.pickPhoto(photos.getChildAt(0).findViewById(R.id.mIvAdd), temp.newFile());
        assertTrue("photo not shown", SocialHost.idleUntil(() -> photos.getChildCount() == 2
                && photos.getChildAt(1).findViewById(R.id.mIvAlbum).isShown(), 10_000));
    }

    /**
     * Returns the laid-out row whose mTvItem text equals title, or null. Only rows currently
     * attached to the RecyclerView are searched, so an entry off screen is not found.
     */
    private static View menuEntry(RecyclerView menu, String title) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (title.contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.mTvItem)).getText())) return menu.getChildAt(i);
        }
        return null;
    }

    /**
     * Searches the child fragment managers of the activity's fragments, because the level pages
     * sit one level down. Returns the first page that has a view, or null.
     */
    private static HnMineKnighthoodFragment firstLevel(Activity privilege) {
        return (HnMineKnighthoodFragment) ((HnPrivilegeActivity) privilege).getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof HnMineKnighthoodFragment && f.getView() != null).findFirst().orElse(null);
    }

    /**
     * The access token of the app's stored user, which lets backend posts act as that user.
     */
    private static String token() {
        return HnUserControl.getInstance().loadUserInfo().getAccess_token();
    }

    private static HnMainMineFragment openMine() throws Exception {
        return openMine(StartHost.coldStartToMain());
    }

    /**
     * Tapping the Mine tab brings in its fragment, which is then looked up by type; get() fails
     * the test if it is missing.
     */
    private static HnMainMineFragment openMine(HnMainActivity main) {
        StartHost.tap(main.mTabMine);
        return (HnMainMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainMineFragment).findFirst().get();
    }
}
