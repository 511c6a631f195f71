/*
 * Tests of a skill player's own settings and of refunds, run on Robolectric against a local
 * backend. The first group starts the app to its main screen, makes the signed-in user a player
 * through a backend post, and walks from the Mine tab to the level page, the skill data page and
 * the price page; openOwnSkill is their shared path to the player's own skill settings. The refund
 * group sets up orders wholly through backend posts (a second account, a skill, an order, a
 * payment) and then starts the order, refund, refusal or appeal screen directly with an intent
 * carrying the order id. The checks read both views and the backend's order or player detail,
 * polling with SkillHost.await until asynchronous loads and saves land.
 */
package com.bellenor.live.ui.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.main.HnMainMineFragment;
import com.bellenor.live.ui.skill.activity.HnOrderAppealActivity;
import com.bellenor.live.ui.skill.activity.HnOrderRefundActivity;
import com.bellenor.live.ui.skill.activity.HnOrderRefundDetailActivity;
import com.bellenor.live.ui.skill.activity.HnOrderRefuseRefundActivity;
import com.bellenor.live.ui.skill.activity.HnSkillManagerActivity;
import com.bellenor.live.ui.skill.activity.HnSkillManagerSettingActivity;
import com.bellenor.live.ui.skill.activity.HnSkillManitoExclusiveNewActivity;
import com.bellenor.live.ui.skill.activity.HnSkillSelectPriceActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderDownDetailActivity;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderReasonDialog;
import com.bellenor.live.ui.skill.dialog.RefundTypeDialog;
import com.bellenor.live.ui.skill.fragment.HnSkillDataFragment;
import com.bellenor.live.ui.skill.fragment.HnSkillSettingFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.control.HnUserControl;
import com.seldarel.model.HnLoginModel;
import com.seldarel.model.HnOrderDetailModel;
import com.seldarel.model.HnSkillLevelModel;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A player's level page and skill settings from Mine, and asking a refund from a paid order's page. */
@RunWith(NewProcessRunner.class)
public class SkillLevelAndRefundTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void skillLevelFromMineListsTheBackendsLevels() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        // Adding skill 2 makes the signed-in user a player before Mine loads, so Mine's profile
        // refresh reports technician status Y.
        backend.post("/technician/user/addTechnician", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token(), "skill_id", "2");
        StartHost.tap(main.mTabMine);
        // A Y status in the cached user info shows that Mine has refreshed the profile; the skill
        // level entry is tapped only after that.
        assertTrue("profile not refreshed", SkillHost.await(() -> "Y".equals(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status()), 10_000));
        HnMainMineFragment mine = (HnMainMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainMineFragment).findFirst().get();
        StartHost.tap(mine.getView().findViewById(R.id.tvSkillLevel));
        // awaitStartedActivity gives null if nothing was started within 2 s, hence the
        // assertNotNull.
        Intent next = StartHost.awaitStartedActivity(2_000);
        assertNotNull("level page not opened", next);
        HnSkillManitoExclusiveNewActivity levels = StartHost.start(next);

        // Waits for the adapter to exist and hold exactly three levels; index 2 below is the last
        // of them.
        assertTrue("levels not listed", SkillHost.await(() -> levels.rvLevel.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) levels.rvLevel.getAdapter()).getData().size() == 3, 10_000));
        assertEquals("Gold", ((HnSkillLevelModel.DBean.ListBean) ((BaseQuickAdapter<?, ?>) levels.rvLevel.getAdapter()).getData().get(2)).getTechnician_level_name());
    }

    @Test
    public void skillFromMinesSkillManagementShowsItsIntro() throws Exception {
        // openOwnSkill registered this intro text, so the data fragment shows it once the skill
        // detail loads.
        HnSkillManagerSettingActivity setting = openOwnSkill();
        HnSkillDataFragment data = (HnSkillDataFragment) setting.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnSkillDataFragment).findFirst().get();
        TextView intro = data.getView().findViewById(R.id.mTvWordIntro);
        assertTrue("intro not shown", SkillHost.await(() -> "Night chats, good listener".equals(intro.getText().toString()), 10_000));
    }

    @Test
    public void theIntroIsCountedAsTypedAfterTheScreenComesBackFromTheBackground() throws Exception {
        HnSkillManagerSettingActivity setting = openOwnSkill();
        HnSkillDataFragment data = (HnSkillDataFragment) setting.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnSkillDataFragment).findFirst().get();
        TextView intro = data.getView().findViewById(R.id.mTvWordIntro);
        assertTrue("intro not shown", SkillHost.await(() -> "Night chats, good listener".equals(intro.getText().toString()), 10_000));
        // the user leaves the app and comes back to the screen, then types
        android.app.Instrumentation android = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The Instrumentation calls run the lifecycle in the order a real trip to the background
        // and back takes: pause, stop, restart, start, resume.
        android.callActivityOnPause(setting);
        android.callActivityOnStop(setting);
        android.callActivityOnRestart(setting);
        android.callActivityOnStart(setting);
        android.callActivityOnResume(setting);
        // The new text is 33 characters long, so the counter must read 33 against its 40.
        intro.setText("Night chats, good listener, games");
        assertEquals("33/40", ((TextView) data.getView().findViewById(R.id.mTvRemarkNum)).getText().toString());
    }

    @Test
    public void skillDataSavesARecordedVoiceAndThreeTagsAndTheBackendListsThemBack() throws Exception {
        HnSkillManagerSettingActivity setting = openOwnSkill();
        HnSkillDataFragment data = (HnSkillDataFragment) setting.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnSkillDataFragment).findFirst().get();
        // Tapping tab title 1 moves the pager to the data page.
        StartHost.tap(((com.hn.library.tab.SlidingTabLayout) setting.findViewById(R.id.mSlidTab)).getTitleView(1));
        android.graphics.Rect page = new android.graphics.Rect(); // the pager scrolls to the data page
        // The data page is in place once its visible rect starts at the left edge, that is, once
        // the pager has stopped scrolling.
        assertTrue("data page not shown", StartHost.framesUntil(setting, () -> data.getView().getGlobalVisibleRect(page) && page.left == 0, 10_000));
        // More than three tags must be laid out, so that rows 0 to 2 exist to tap.
        assertTrue("tags not listed", SkillHost.await(() -> data.mRecycler.getChildCount() > 3, 10_000));
        // Each tap picks one tag, and the idle lets it apply before the next; rows 0 to 2 end up
        // picked, which the check on skill_tags index 2 relies on.
        for (int i = 0; i < 3; i++) {
            StartHost.tap(data.mRecycler.getChildAt(i));
            ShadowLooper.idleMainLooper();
        }
        // the recorder hands the fragment a finished 7 s clip
        java.io.File clip = java.io.File.createTempFile("voice", ".aac");
        java.nio.file.Files.write(clip.toPath(), new byte[]{1, 2, 3, 4});
        // Reflection reaches the fragment's private recorder and that recorder's private listener,
        // then onFinish is called as the recorder would call it at the end of a recording, with
        // 7000 ms and the file's path.
        java.lang.reflect.Field recorder = HnSkillDataFragment.class.getDeclaredField("audioRecorder");
        recorder.setAccessible(true);
        java.lang.reflect.Field listener = com.calnotix.chatui.util.AudioRecorder.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((com.calnotix.chatui.util.AudioRecorder.AudioStatusListener) listener.get(recorder.get(data))).onFinish(7_000, clip.getAbsolutePath());
        // Saving sends the voice and tags; the polls below wait for the backend to hold them.
        StartHost.tap(data.mTvSave);

        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token(), id = setting.getIntent().getStringExtra("id");
        // The latest toast goes into the failure message to show what the app reported if the save
        // never lands.
        assertTrue("change not kept: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), SkillHost.await(() -> {
            try {
                // A failed request counts as not yet, so polling goes on for up to 10 s.
                return backend.post("/technician/user/detail", "access_token", token, "technician_id", id).getAsJsonObject("d")
                        .get("technician_voice_intro").getAsString().startsWith("http");
            } catch (Exception e) {
                return false;
            }
        }, 10_000));
        com.google.gson.JsonObject d = backend.post("/technician/user/detail", "access_token", token, "technician_id", id).getAsJsonObject("d");
        // The 7000 ms handed to onFinish is kept as 7 seconds.
        assertEquals("7", d.get("technician_voice_duration").getAsString());
        assertEquals("Y", d.getAsJsonArray("skill_tags").get(2).getAsJsonObject().get("select").getAsString());
    }

    @Test
    public void skillPriceFromTheSkillSettingsListsThePricesOfEachLevelAndKeepsTheOneSaved() throws Exception {
        HnSkillManagerSettingActivity setting = openOwnSkill();
        HnSkillSettingFragment settings = (HnSkillSettingFragment) setting.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnSkillSettingFragment).findFirst().get();
        assertTrue("settings not listed", SkillHost.await(() -> settings.mRecycler.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) settings.mRecycler.getAdapter()).getData().size() > 0, 10_000));
        // An extra idle lets the rows lay out before the first row's price cell is tapped.
        ShadowLooper.idleMainLooper();
        StartHost.tap(settings.mRecycler.getChildAt(0).findViewById(R.id.rlPrice));

        HnSkillSelectPriceActivity price = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RecyclerView levels = price.findViewById(R.id.recyclerview);
        // Three levels are expected; each row holds its own nested list of prices.
        assertTrue("prices not listed", SkillHost.await(() -> ((BaseQuickAdapter<?, ?>) levels.getAdapter()).getData().size() == 3, 10_000));
        ShadowLooper.idleMainLooper();
        // Row 0's nested list is read after another idle so that its first price row exists.
        RecyclerView firstLevel = levels.getChildAt(0).findViewById(R.id.mRecycler);
        ShadowLooper.idleMainLooper();
        // startsWith allows further text after the number 10.
        assertTrue(((TextView) firstLevel.getChildAt(0).findViewById(R.id.mTvPrice)).getText().toString().startsWith("10"));
        assertEquals("online", ((TextView) firstLevel.getChildAt(0).findViewById(R.id.mTvDescribe)).getText().toString());
        // a level above the new player's own is refused at its 选择; the own level's 选择 picks it
        View higher = levels.getChildAt(1).findViewById(R.id.mIvSelect);
        StartHost.tapWord(higher, "选择");
        // The toast is the only sign of the refusal that is checked here.
        assertEquals("当前等级不够", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Row 0 is the new player's own level; its selection is what the save below keeps.
        StartHost.tap(levels.getChildAt(0).findViewById(R.id.mIvSelect));

        // saving the selected level keeps that level's price for the skill
        StartHost.tap(price.findViewById(R.id.mTvSave));
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        String uid = HnUserControl.getInstance().loadUserInfo().getUser_id();
        // The price is looked up by user_id; 10 matches the first price of the first level checked
        // above.
        assertTrue("price not kept", SkillHost.await(() -> {
            try {
                return "10".equals(backend.post("/technician/user/detail", "access_token", token, "user_id", uid).getAsJsonObject("d")
                        .get("technician_coin").getAsString());
            } catch (Exception e) {
                // Unlike the other polls, a failed request here fails the test at once instead of
                // retrying.
                throw new AssertionError(e);
            }
        }, 10_000));
    }

    /** A new player applies for a skill; the user opens it from Mine's skill management. */
    private HnSkillManagerSettingActivity openOwnSkill() throws Exception {
        // The same player setup as the level test, plus an intro that the data tests expect back.
        HnMainActivity main = StartHost.coldStartToMain();
        backend.post("/technician/user/addTechnician", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token(),
                "skill_id", "2", "technician_intro", "Night chats, good listener");
        StartHost.tap(main.mTabMine);
        assertTrue("profile not refreshed", SkillHost.await(() -> "Y".equals(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status()), 10_000));
        HnMainMineFragment mine = (HnMainMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainMineFragment).findFirst().get();
        StartHost.tap(mine.getView().findViewById(R.id.tvSkillProject));
        HnSkillManagerActivity manager = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RecyclerView skills = manager.findViewById(R.id.recyclerview);
        // The new player has exactly one skill, skill 2; its row is tapped after an idle lets it
        // lay out.
        assertTrue("skills not listed", SkillHost.await(() -> ((BaseQuickAdapter<?, ?>) skills.getAdapter()).getData().size() == 1, 10_000));
        ShadowLooper.idleMainLooper();
        StartHost.tap(skills.getChildAt(0));
        // Returns the settings activity built from the intent that the row tap started.
        return StartHost.start(StartHost.awaitStartedActivity(2_000));
    }

    @Test
    public void refundOpensFromAnOrderInServiceWithThePlayersName() throws Exception {
        // agreed runs the app's start-up that follows the consent instead of a cold start to main,
        // so the screens below are started directly.
        SkillHost.agreed();
        // A second account on its own device id becomes the player; its nickname is what both
        // screens must show.
        com.google.gson.JsonObject player = backend.post("/account/register/index", "public_device_id", "skill-player").getAsJsonObject("d");
        String playerToken = player.get("access_token").getAsString(), playerName = player.get("user_nickname").getAsString();
        String technician = backend.post("/technician/user/addTechnician", "access_token", playerToken, "skill_id", "2")
                .getAsJsonObject("d").get("technician_id").getAsString();
        // The buyer is signed into the app, so the screens are seen as the buyer.
        HnLoginModel.DBean buyer = MineHost.signInGuest(backend.baseUrl());
        String orderId = backend.post("/technician/order/add", "access_token", buyer.getAccess_token(), "technician_id", technician)
                .getAsJsonObject("d").get("order_id").getAsString();
        // Paid with the buyer's token; the player's token drives the next two steps.
        backend.post("/technician/order/payOrder", "access_token", buyer.getAccess_token(), "order_id", orderId);
        // the player takes the order and starts serving: a refund is asked for from the order's page
        backend.post("/technician/order/accept", "access_token", playerToken, "order_id", orderId);
        backend.post("/technician/order/sendStart", "access_token", playerToken, "order_id", orderId);
        // The detail page gets only the orderId extra and loads the rest itself.
        HnSkillOrderDownDetailActivity detail = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSkillOrderDownDetailActivity.class)
                .putExtra("orderId", orderId));
        assertTrue("refund not offered", SkillHost.await(() -> detail.mTvRefund.getVisibility() == View.VISIBLE, 10_000));
        assertEquals(playerName, detail.mTvUserName.getText().toString());

        StartHost.tap(detail.mTvRefund);
        // nextStarted yields the intent the refund tap started; the refund page must carry the
        // same player name.
        HnOrderRefundActivity refund = SkillHost.start(SkillHost.nextStarted());
        assertEquals(playerName, refund.mTvName.getText().toString());
    }

    @Test
    public void aRebateWithNoAmountPickedAsksForTheZeroTheScreenShows() throws Exception {
        SkillHost.agreed();
        String playerToken = backend.post("/account/register/index", "public_device_id", "skill-player").getAsJsonObject("d").get("access_token").getAsString();
        String technician = backend.post("/technician/user/addTechnician", "access_token", playerToken, "skill_id", "2")
                .getAsJsonObject("d").get("technician_id").getAsString();
        String buyerToken = MineHost.signInGuest(backend.baseUrl()).getAccess_token();
        String orderId = backend.post("/technician/order/add", "access_token", buyerToken, "technician_id", technician)
                .getAsJsonObject("d").get("order_id").getAsString();
        backend.post("/technician/order/payOrder", "access_token", buyerToken, "order_id", orderId);
        // A bean built by hand with only the coin amount set travels as the bean extra; the
        // orderId extra ties the submission to the real paid order.
        HnOrderDetailModel.DBean order = new HnOrderDetailModel.DBean();
        order.setOrder_coin("20");
        HnOrderRefundActivity refund = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnOrderRefundActivity.class)
                .putExtra("bean", order).putExtra("orderId", orderId));
        // the buyer switches the type from full refund to rebate and picks no amount: the screen shows 0
        StartHost.tap(refund.mTvRefundType);
        // The type dialog is taken from the activity's top-level fragments right after the tap.
        RefundTypeDialog type = (RefundTypeDialog) refund.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RefundTypeDialog).findFirst().get();
        RecyclerView types = type.getDialog().findViewById(R.id.mRecycler);
        types.scrollToPosition(1); // the list shows one row at a time: the user scrolls to 返利
        assertTrue("types not listed", SkillHost.await(() -> types.findViewHolderForAdapterPosition(1) != null, 10_000));
        StartHost.tap(types.findViewHolderForAdapterPosition(1).itemView);
        // With rebate chosen and no amount picked, the refund amount text starts with 0.
        assertTrue(refund.mTvRefundCoin.getText().toString().startsWith("0"));
        StartHost.tap(refund.findViewById(R.id.mRlReason));
        // The reason dialog is shown under the tag reason.
        HnSkillOrderReasonDialog reasons = (HnSkillOrderReasonDialog) refund.getSupportFragmentManager().findFragmentByTag("reason");
        // Once three reasons are listed, the second is picked and confirmed before submitting.
        assertTrue("reasons not listed", SkillHost.await(() -> reasons.mRecycler.getChildCount() == 3, 10_000));
        StartHost.tap(reasons.mRecycler.getChildAt(1));
        StartHost.tap(reasons.getDialog().findViewById(R.id.mTvSure));
        StartHost.tap(refund.findViewById(R.id.mTvSubmit));

        // Polls until the order's refund_status is wait, then checks that refund_coin is 0, the
        // amount shown, rather than the bean's 20.
        assertTrue("refund not asked", SkillHost.await(() -> {
            try {
                return "wait".equals(backend.post("/technician/order/detail", "access_token", buyerToken, "order_id", orderId)
                        .getAsJsonObject("d").get("refund_status").getAsString());
            } catch (Exception e) {
                return false;
            }
        }, 10_000));
        assertEquals("0", backend.post("/technician/order/detail", "access_token", buyerToken, "order_id", orderId)
                .getAsJsonObject("d").get("refund_coin").getAsString());
    }

    @Test
    public void appealOpensFromAnOrderWhoseRefundThePlayerRefused() throws Exception {
        SkillHost.agreed();
        String playerToken = backend.post("/account/register/index", "public_device_id", "skill-player").getAsJsonObject("d").get("access_token").getAsString();
        String technician = backend.post("/technician/user/addTechnician", "access_token", playerToken, "skill_id", "2")
                .getAsJsonObject("d").get("technician_id").getAsString();
        HnLoginModel.DBean buyer = MineHost.signInGuest(backend.baseUrl());
        String orderId = backend.post("/technician/order/add", "access_token", buyer.getAccess_token(), "technician_id", technician)
                .getAsJsonObject("d").get("order_id").getAsString();
        backend.post("/technician/order/payOrder", "access_token", buyer.getAccess_token(), "order_id", orderId);
        // The buyer asks for a refund and the player refuses it, both through the backend, so the
        // order opens with its refund already refused.
        backend.post("/technician/order/refund", "access_token", buyer.getAccess_token(), "order_id", orderId, "refund_result", "No show");
        backend.post("/technician/order/refuseRefund", "access_token", playerToken, "order_id", orderId, "refuse_reason", "Served");
        SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSkillOrderDownDetailActivity.class).putExtra("orderId", orderId));
        // an order in refund opens on its refund page
        final Intent[] refundPage = new Intent[1];
        // The one-element array carries the started intent out of the lambda; nextStarted is
        // polled because the detail page opens the refund page only after it loads.
        assertTrue("refund page not opened", SkillHost.await(() -> (refundPage[0] = SkillHost.nextStarted()) != null, 10_000));
        HnOrderRefundDetailActivity refund = SkillHost.start(refundPage[0]);
        assertTrue("appeal not offered", SkillHost.await(() -> refund.mTvLeft.getVisibility() == View.VISIBLE, 10_000));
        // For the buyer, on a refused refund, the left button reads 申诉.
        assertEquals("申诉", refund.mTvLeft.getText().toString());

        StartHost.tap(refund.mTvLeft);
        // The appeal intent is checked for its target class and order id before it is started.
        Intent next = SkillHost.nextStarted();
        assertEquals(HnOrderAppealActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
        SkillHost.start(next);
    }

    @Test
    public void thePlayerRefusesARefundWithAReasonPickedFromTheList() throws Exception {
        SkillHost.agreed();
        // Roles swap here: the signed-in guest becomes the player, and an account made only on the
        // backend, device skill-buyer, orders and asks for the refund.
        String technician = backend.post("/technician/user/addTechnician", "access_token", MineHost.signInGuest(backend.baseUrl()).getAccess_token(),
                "skill_id", "2").getAsJsonObject("d").get("technician_id").getAsString();
        String buyerToken = backend.post("/account/register/index", "public_device_id", "skill-buyer").getAsJsonObject("d").get("access_token").getAsString();
        String orderId = backend.post("/technician/order/add", "access_token", buyerToken, "technician_id", technician)
                .getAsJsonObject("d").get("order_id").getAsString();
        backend.post("/technician/order/payOrder", "access_token", buyerToken, "order_id", orderId);
        backend.post("/technician/order/refund", "access_token", buyerToken, "order_id", orderId, "refund_result", "No show");
        // the player opens the refund page from the order card in the chat
        HnOrderRefundDetailActivity refund = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnOrderRefundDetailActivity.class)
                .putExtra("orderId", orderId).putExtra("isUser", false));
        // With isUser false the left button must read 拒绝退款 and be visible before it is tapped.
        assertTrue("refusal not offered", SkillHost.await(() -> "拒绝退款".contentEquals(refund.mTvLeft.getText())
                && refund.mTvLeft.getVisibility() == View.VISIBLE, 10_000));

        StartHost.tap(refund.mTvLeft);
        HnOrderRefuseRefundActivity refuse = SkillHost.start(SkillHost.nextStarted());
        StartHost.tap(refuse.mTvReason);
        HnSkillOrderReasonDialog reasons = (HnSkillOrderReasonDialog) refuse.getSupportFragmentManager().findFragmentByTag("reason");
        assertTrue("reasons not listed", SkillHost.await(() -> reasons.mRecycler.getChildCount() == 3, 10_000));
        // Row 2 is the third reason, Other, which the reason field then shows.
        StartHost.tap(reasons.mRecycler.getChildAt(2));
        StartHost.tap(reasons.getDialog().findViewById(R.id.mTvSure));
        assertEquals("Other", refuse.mTvReason.getText().toString());
        refuse.mEtRemark.setText("Served the full hour");
        StartHost.tap(refuse.findViewById(R.id.mTvSubmit));

        // Read with the buyer's token; the chosen reason is kept as refund_refuse_reason.
        assertTrue("refusal not kept", SkillHost.await(() -> {
            try {
                return "Other".equals(backend.post("/technician/order/detail", "access_token", buyerToken, "order_id", orderId)
                        .getAsJsonObject("d").get("refund_refuse_reason").getAsString());
            } catch (Exception e) {
                return false;
            }
        }, 10_000));
        // the refund page, opened again, shows the refusal's 拒绝说明
        HnOrderRefundDetailActivity refused = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnOrderRefundDetailActivity.class)
                .putExtra("orderId", orderId).putExtra("isUser", false));
        // A new activity instance loads the refusal from the backend, so the remark shown is the
        // one that was submitted.
        assertTrue("remark not shown", SkillHost.await(() -> "Served the full hour".contentEquals(refused.mTvRefuseRemark.getText()), 10_000));
        // onScreen also checks that the remark is actually visible, not just set.
        StartHost.onScreen(refused.mTvRefuseRemark);
    }

    @Test
    public void aRemarkPastedPastTheLimitIsCutBackToItWithTheCursorWhereThePasteEnds() throws Exception {
        SkillHost.agreed();
        // No order is set up on the backend; the test only works on the remark field.
        HnOrderRefuseRefundActivity refuse = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnOrderRefuseRefundActivity.class)
                .putExtra("orderId", "1"));
        refuse.mEtRemark.setText("Served the full hour");
        // The text is 20 characters, so selection 20 puts the cursor at its end.
        refuse.mEtRemark.setSelection(20);
        ((android.content.ClipboardManager) refuse.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("", " and stayed on until the buyer left the room"));
        refuse.mEtRemark.onTextContextMenuItem(android.R.id.paste); // the user pastes at the end: 64 of 50 characters
        // The 44 pasted characters would make 64; the limit keeps the first 50, ending at buyer,
        // so 30 of the pasted characters remain.
        assertEquals("Served the full hour and stayed on until the buyer", refuse.mEtRemark.getText().toString());
        // The cursor sits at 50, the end of the part of the paste that was kept.
        assertEquals(50, refuse.mEtRemark.getSelectionStart());
    }
}
