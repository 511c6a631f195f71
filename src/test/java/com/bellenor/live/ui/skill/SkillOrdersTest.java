/*
 * Tests the skill-order flow against the local backend from both sides, the buyer who places and
 * pays an order and the player who receives it. Each test signs in through MineHost or SkillHost.
 * It then either drives the order dialogs on a player's page or creates the player, order and
 * payment by direct backend posts. Next it opens the order log or an order detail screen and polls
 * with SkillHost.await until the views loaded over the network show the expected text. The private
 * helpers find a view inside a shown dialog fragment by its simple class name, read the only row
 * of the log's first tab, and tap that row to capture the Intent it starts instead of letting it
 * run. setUp calls SkillHost.agreed before every test, and each test gets its own LocalBackendRule
 * instance under NewProcessRunner.
 */
package com.bellenor.live.ui.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.activity.HnSkillOrderDownDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderLogActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderReceivingDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillUserCenterActivity;
import com.bellenor.live.ui.skill.fragment.HnSkillLogDownFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.seldarel.model.HnLoginModel;
import com.seldarel.model.HnOrderListModel;

import local.backend.LocalBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;

/** Skill orders as both sides see them: placed and paid from a player's page, then in my orders and the player's. */
@RunWith(NewProcessRunner.class)
public class SkillOrdersTest {

    /**
     * Each test instance gets its own backend. baseUrl feeds the sign-in helpers, and post takes a
     * path followed by alternating field names and values and returns the JSON reply, whose
     * payload the tests read under "d".
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Before
    public void setUp() throws Exception {
        // Runs before any sign-in in every test, so every test starts from the same state that
        // SkillHost sets.
        SkillHost.agreed();
    }

    @Test
    public void orderFromAPlayersPageIsPaidAndListedInMyOrders() throws Exception {
        MineHost.signInGuest(backend.baseUrl());
        MineHost.bindPhone(backend, "13800000007");
        // The player's page is opened directly with the uid, skillId and skillName extras it
        // reads, not reached by navigation.
        HnSkillUserCenterActivity player = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSkillUserCenterActivity.class)
                .putExtra("uid", "10002").putExtra("skillId", "60001").putExtra("skillName", "Ranked duo"));
        StartHost.tap(player.findViewById(R.id.mTvOrders));
        // The confirm dialog is found by its simple class name. Its sure button stays disabled
        // until the price has loaded, so the test waits on isEnabled before tapping it.
        View sure = dialogView(player, "HnSkillSureOrderDialog", R.id.mTvSure);
        assertTrue("price not loaded", SkillHost.await(sure::isEnabled, 10_000));
        StartHost.tap(sure);
        // The second dialog's pay button pays the order. The state dialog that appears afterwards
        // is the only evidence this test takes that the order went through.
        StartHost.tap(dialogView(player, "HnSkillSureOrderAgainDialog", R.id.mTvPay));
        assertNotNull("order not placed", dialogView(player, "HnSkillSureOrderStateDialog", R.id.mTvState));

        // isReceiving false opens the log of orders this account has placed. The next test passes
        // true to see the orders the player has received.
        HnSkillOrderLogActivity log = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSkillOrderLogActivity.class)
                .putExtra("isReceiving", false));
        // firstRow fails unless exactly one order is listed, so the test needs a backend that
        // holds only the order placed above.
        HnOrderListModel.DBean.ListBean row = firstRow(log);
        assertEquals("Leo", row.getUser_nickname());
        // The paid order's status is compared as the string "1", the form the list model returns.
        assertEquals("1", row.getOrder_status());
        // Tapping the row only records the started Intent. The test checks that it targets the
        // buyer-side detail screen and then starts that screen itself.
        Intent next = clickFirstRow(log);
        assertEquals(HnSkillOrderDownDetailActivity.class.getName(), next.getComponent().getClassName());
        HnSkillOrderDownDetailActivity detail = SkillHost.start(next);
        // The state text is filled in after the detail request returns, so it is polled for up to
        // 10 seconds rather than read straight away.
        assertTrue(SkillHost.await(() -> "等待接单".equals(detail.mTvState.getText().toString()), 10_000));
        assertEquals("Leo", detail.mTvUserName.getText().toString());
    }

    @Test
    public void paidOrderIsListedForThePlayerWithItsBuyer() throws Exception {
        // Registers a second account by device id to act as the player. token pulls d.access_token
        // out of the reply.
        String playerToken = token(backend.post("/account/register/index", "public_device_id", "skill-test"));
        // Makes that account a technician for skill 2. The technician_id it returns is what an
        // order is placed against.
        String technician = backend.post("/technician/user/addTechnician", "access_token", playerToken, "skill_id", "2")
                .getAsJsonObject("d").get("technician_id").getAsString();
        // The buyer is the guest signed in to the app. Its token places and pays the order
        // straight on the backend, skipping the dialogs the first test uses.
        HnLoginModel.DBean buyer = MineHost.signInGuest(backend.baseUrl());
        String orderId = backend.post("/technician/order/add", "access_token", buyer.getAccess_token(), "technician_id", technician)
                .getAsJsonObject("d").get("order_id").getAsString();
        backend.post("/technician/order/payOrder", "access_token", buyer.getAccess_token(), "order_id", orderId);
        // Replaces the app's session before any screen opens. The receiving log that follows is
        // expected to list the order this buyer paid.
        SkillHost.signInGuest(backend.baseUrl());

        HnSkillOrderLogActivity log = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSkillOrderLogActivity.class)
                .putExtra("isReceiving", true));
        // The row's nickname must be the buyer's, as returned by the earlier sign-in.
        assertEquals(buyer.getUser_nickname(), firstRow(log).getUser_nickname());
        Intent next = clickFirstRow(log);
        assertEquals(HnSkillOrderReceivingDetailActivity.class.getName(), next.getComponent().getClassName());
        HnSkillOrderReceivingDetailActivity detail = SkillHost.start(next);
        assertTrue(SkillHost.await(() -> "待接单".equals(detail.mTvState.getText().toString()), 10_000));
        assertEquals(buyer.getUser_nickname(), detail.mTvUserName.getText().toString());
        // "Voice chat" is the name shown for skill 2, the skill the technician was added with.
        assertEquals("Voice chat", detail.mTvSkillName.getText().toString());
    }

    @Test
    public void aFinishedServiceIsConfirmedOnTheOrdersPageAndRatedAnonymously() throws Exception {
        // Same setup as the previous test: a registered player account becomes technician for
        // skill 2, and the guest buyer orders and pays.
        String playerToken = token(backend.post("/account/register/index", "public_device_id", "skill-test"));
        String technician = backend.post("/technician/user/addTechnician", "access_token", playerToken, "skill_id", "2")
                .getAsJsonObject("d").get("technician_id").getAsString();
        String buyer = MineHost.signInGuest(backend.baseUrl()).getAccess_token();
        String orderId = backend.post("/technician/order/add", "access_token", buyer, "technician_id", technician)
                .getAsJsonObject("d").get("order_id").getAsString();
        backend.post("/technician/order/payOrder", "access_token", buyer, "order_id", orderId);
        for (String step : new String[]{"accept", "sendStart", "finish"}) { // the player serves, and says it is done
            // Each step is a separate POST made with the player's token, in array order, and it
            // moves the paid order on until the buyer can confirm it.
            backend.post("/technician/order/" + step, "access_token", playerToken, "order_id", orderId);
        }
        // The detail screen is opened directly by orderId, without going through the log.
        HnSkillOrderDownDetailActivity detail = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSkillOrderDownDetailActivity.class)
                .putExtra("orderId", orderId));
        // The confirm button only shows once the detail has loaded in the finished state, so the
        // test waits on isShown.
        assertTrue("confirmation not offered", SkillHost.await(detail.mTvSure::isShown, 10_000));

        // the buyer thinks again (取消), then confirms the service finished (确定) and rates it 差评 without the name
        StartHost.tap(detail.mTvSure);
        // The first tap on mTvSure opens a hint dialog whose content must be this question.
        assertEquals("确定已完成服务吗？", ((TextView) dialogView(detail, "HnSkillSureOrderHintDialog", R.id.mTvContent)).getText().toString());
        TextView cancel = (TextView) dialogView(detail, "HnSkillSureOrderHintDialog", R.id.mTvCancel);
        assertEquals("取消", cancel.getText().toString());
        StartHost.tap(cancel);
        // Waiting for the cancel view to stop showing proves the dialog closed without confirming,
        // so the next tap opens a fresh one.
        assertTrue("not closed", SkillHost.await(() -> !cancel.isShown(), 5_000));
        StartHost.tap(detail.mTvSure);
        // This time the hint dialog's own sure button confirms the service finished.
        StartHost.tap(dialogView(detail, "HnSkillSureOrderHintDialog", R.id.mTvSure));
        // The comment button appears only after the confirmation has gone through.
        assertTrue("not confirmed", SkillHost.await(detail.mTvComment::isShown, 10_000));
        StartHost.tap(detail.mTvComment);
        TextView submit = (TextView) dialogView(detail, "HnSkillOrderCommentDialog", R.id.mTvSubmit);
        // Before anonymity is toggled, the submit label reads 实名评价.
        assertEquals("实名评价", submit.getText().toString());
        // wordOn checks that the close icon carries the word 关闭.
        assertTrue(StartHost.wordOn(dialogView(detail, "HnSkillOrderCommentDialog", R.id.mIvClose), "关闭"));
        TextView bad = (TextView) dialogView(detail, "HnSkillOrderCommentDialog", R.id.mRbBad);
        assertEquals("差评", bad.getText().toString());
        StartHost.tap(bad);
        StartHost.tap(dialogView(detail, "HnSkillOrderCommentDialog", R.id.mCbNoPublic));
        // Ticking mCbNoPublic switches the submit label to 匿名评价, which shows the toggle took
        // effect before submitting.
        assertEquals("匿名评价", submit.getText().toString());
        StartHost.tap(submit);
        // The rating is checked on the backend, not on screen: 差评 is expected to be stored as
        // score "1", polled with the buyer's token.
        assertTrue("not rated", SkillHost.await(() -> "1".equals(score(orderId, buyer)), 10_000));
    }

    /**
     * Reads technician_evaluate_score through viewOrderComment. Any exception from the post is
     * wrapped in an AssertionError, so the method can be called from the polling lambda without
     * declaring a checked exception.
     */
    private String score(String orderId, String token) {
        try {
            return backend.post("/technician/order/viewOrderComment", "access_token", token, "order_id", orderId)
                    .getAsJsonObject("d").get("technician_evaluate_score").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls for up to 10 seconds over the activity's fragments for one whose simple class name
     * matches and whose Dialog has been created, then returns the view with the given id from that
     * dialog. If several fragments match, the last one in the list wins. If no match is found in
     * time, the assertion fails with the dialog's class name. The one-element array lets the
     * lambda hand back its result, because a lambda can only capture effectively final locals.
     */
    private static View dialogView(FragmentActivity activity, String dialogClass, int id) throws InterruptedException {
        final View[] found = new View[1];
        assertTrue(dialogClass + " not shown", SkillHost.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(dialogClass) && ((DialogFragment) f).getDialog() != null) {
                    found[0] = ((DialogFragment) f).getDialog().findViewById(id);
                }
            }
            return found[0] != null;
        }, 10_000));
        return found[0];
    }

    /**
     * Takes the first fragment registered with the log activity and casts it to
     * HnSkillLogDownFragment. If another fragment comes first, the cast throws.
     */
    private static HnSkillLogDownFragment firstTab(HnSkillOrderLogActivity log) {
        return (HnSkillLogDownFragment) log.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Waits until the first tab's adapter holds exactly one item and returns it as an order list
     * bean. Zero or more than one item fails with "order not listed".
     */
    private static HnOrderListModel.DBean.ListBean firstRow(HnSkillOrderLogActivity log) throws InterruptedException {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) firstTab(log).mRecycler.getAdapter();
        assertTrue("order not listed", SkillHost.await(() -> adapter.getData().size() == 1, 10_000));
        return (HnOrderListModel.DBean.ListBean) adapter.getData().get(0);
    }

    /**
     * Waits for a laid-out child, because adapter data can arrive before its rows are bound. It
     * then taps the first row's mLlClick and returns the Intent SkillHost recorded as started,
     * asserting that one was started.
     */
    private static Intent clickFirstRow(HnSkillOrderLogActivity log) throws InterruptedException {
        HnSkillLogDownFragment tab = firstTab(log);
        assertTrue(SkillHost.await(() -> tab.mRecycler.getChildCount() > 0, 10_000));
        StartHost.tap(tab.mRecycler.getChildAt(0).findViewById(R.id.mLlClick));
        Intent next = SkillHost.nextStarted();
        assertNotNull("detail not opened", next);
        return next;
    }

    /**
     * Reads d.access_token from a reply. If either key is missing, Gson returns null and the
     * chained call throws.
     */
    private static String token(JsonObject login) {
        return login.getAsJsonObject("d").get("access_token").getAsString();
    }
}
