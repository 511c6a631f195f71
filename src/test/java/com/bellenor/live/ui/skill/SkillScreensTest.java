/*
 * Tests the skills marketplace screens against the local backend. They cover the category list, a
 * category's players reached from the category, filter and share screens, an order that a new
 * user's balance does not cover, and a skill application that ends on the review screen. Each test
 * signs in a guest through SkillHost, starts an activity with the extras it reads, and polls with
 * SkillHost.await until the lists or texts loaded from the network appear. Navigation taps are
 * checked through the Intent SkillHost records as next started; the test starts the next screen
 * itself only when it needs to go further. The order test calls HnSkillBiz directly with a
 * callback to get an order id before opening the detail screen.
 */
package com.bellenor.live.ui.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.skill.activity.HnSkillAllCateActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderDownDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillShareActivity;
import com.bellenor.live.ui.skill.activity.HnSkillUserFilterActivity;
import com.bellenor.live.ui.skill.activity.SkillCateAllAndListActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthSkillIntroActivity;
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthStateActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseViewCallback;
import com.seldarel.model.HnOrderSubmitModel;
import com.seldarel.model.HnSkillAllCateModel;

import local.backend.LocalBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The skills marketplace jobs against the local backend: browse skills, an order the balance does not cover, become a player. */
@RunWith(NewProcessRunner.class)
public class SkillScreensTest {

    /**
     * Each test instance gets its own local backend, whose baseUrl is passed to sign-in.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Before
    public void setUp() throws Exception {
        SkillHost.agreed();
    }

    @Test
    public void allSkillsScreenListsTheSkillCategories() throws Exception {
        SkillHost.signInGuest(backend.baseUrl());
        // An empty trackConst extra is supplied here; the next test starts the same screen without
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HnSkillAllCateActivity.class).putExtra("trackConst", "");
        HnSkillAllCateActivity activity = SkillHost.start(intent);

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.mRecycler.getAdapter();
        // Exactly two categories are expected, and the first one must be "Ranked duo".
        assertTrue("categories not shown", SkillHost.await(() -> adapter.getData().size() == 2, 10_000));
        assertEquals("Ranked duo", ((HnSkillAllCateModel.DBean.ListBean) adapter.getData().get(0)).getSkill_name());
    }

    @Test
    public void aCategorysPlayersAreListedAndARowOpensThePlayersPage() throws Exception {
        SkillHost.signInGuest(backend.baseUrl());
        HnSkillAllCateActivity all = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSkillAllCateActivity.class));
        // Waits on laid-out children rather than adapter data, because the tap below needs a real
        // row view.
        assertTrue("categories not shown", SkillHost.await(() -> all.mRecycler.getChildCount() == 2, 10_000));
        StartHost.tap(all.mRecycler.getChildAt(0));
        // The tapped category starts a screen whose Intent is captured and then started by the
        // test.
        SkillCateAllAndListActivity category = SkillHost.start(SkillHost.nextStarted());

        final RecyclerView[] players = new RecyclerView[1];
        // The category screen holds several fragments. Each poll picks the first fragment whose
        // view is shown and takes its recyclerview, then requires more than one child row. The
        // search is repeated on every poll because the visible fragment may only appear later, and
        // the array carries the found list out of the lambda.
        assertTrue("players not listed", SkillHost.await(() -> (players[0] = category.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().isShown()).map(f -> (RecyclerView) f.getView().findViewById(com.bellenor.live.R.id.recyclerview))
                .findFirst().orElse(null)) != null && players[0].getChildCount() > 1, 10_000));
        // Tapping the first player's mRlClick must open the user home screen for user 10002,
        // passed as the userId extra.
        StartHost.tap(players[0].getChildAt(0).findViewById(com.bellenor.live.R.id.mRlClick));
        Intent next = SkillHost.nextStarted();
        assertEquals(HnUserHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10002", next.getStringExtra("userId"));
    }

    @Test
    public void aCategorysFilterScreenListsItsPlayers() throws Exception {
        SkillHost.signInGuest(backend.baseUrl());
        // The filter screen reads the category from the cateId and cateName extras.
        HnSkillUserFilterActivity filter = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSkillUserFilterActivity.class)
                .putExtra("cateId", "1").putExtra("cateName", "Ranked duo"));
        RecyclerView players = filter.findViewById(com.bellenor.live.R.id.recyclerview);
        // Category 1 must list exactly one player, whose row name is then read.
        assertTrue("players not listed", SkillHost.await(() -> ((BaseQuickAdapter<?, ?>) players.getAdapter()).getData().size() == 1, 10_000));
        assertEquals("Leo", ((TextView) players.getChildAt(0).findViewById(com.bellenor.live.R.id.mTvName)).getText().toString());
    }

    @Test
    public void theSkillShareScreenListsTheChosenCategorysPlayers() throws Exception {
        SkillHost.signInGuest(backend.baseUrl());
        HnSkillShareActivity share = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSkillShareActivity.class)
                .putExtra("cateId", "1"));
        final RecyclerView[] players = new RecyclerView[1];
        // Uses the same visible-fragment search as the category test, but waits on the adapter
        // holding exactly one player.
        assertTrue("players not listed", SkillHost.await(() -> (players[0] = share.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().isShown()).map(f -> (RecyclerView) f.getView().findViewById(com.bellenor.live.R.id.recyclerview))
                .findFirst().orElse(null)) != null && ((BaseQuickAdapter<?, ?>) players[0].getAdapter()).getData().size() == 1, 10_000));
        assertEquals("Leo", ((TextView) players[0].getChildAt(0).findViewById(com.bellenor.live.R.id.mTvName)).getText().toString());
    }

    @Test
    public void orderBeyondTheBalanceWaitsUnpaidAndItsPayOffersRecharge() throws Exception {
        SkillHost.signInGuest(backend.baseUrl());
        final String[] orderId = new String[1];
        // The order is placed through HnSkillBiz rather than the UI. requestSuccess stores the
        // order id, while requesting and requestFail do nothing, so a failed request shows up only
        // as the "order not placed" timeout.
        HnSkillBiz biz = new HnSkillBiz();
        biz.setRequestCallback(new BaseViewCallback() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String type, String response, Object obj) {
                // The cast assumes that the order-add request is the only one to succeed on this
                // biz.
                orderId[0] = ((HnOrderSubmitModel) obj).getD().getOrder_id();
            }

            @Override
            public void requestFail(String type, int code, String msg) {
            }
        });
        biz.requestOrderAdd("60001", "1", "", 6); // 6 rounds of 20: more than the 100 a new user holds
        assertTrue("order not placed", SkillHost.await(() -> orderId[0] != null, 10_000));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HnSkillOrderDownDetailActivity.class)
                .putExtra("orderId", orderId[0]).putExtra("userId", "10002");
        HnSkillOrderDownDetailActivity detail = SkillHost.start(intent);
        // The pay button becomes visible only once the detail has loaded in the unpaid state.
        assertTrue(SkillHost.await(() -> detail.mTvPay.getVisibility() == View.VISIBLE, 10_000));
        assertEquals("待付款", detail.mTvState.getText().toString());

        StartHost.tap(detail.mTvPay);
        // Paying beyond the balance must open a hint dialog whose content ends with 不足, 是否前去充值.
        // Each part of the check guards against null, because the dialog or its view may not exist
        // yet on an early poll.
        assertTrue("no recharge offered", SkillHost.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.bellenor.live.R.id.mTvHintContent) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(com.bellenor.live.R.id.mTvHintContent)).getText().toString()
                .endsWith("不足, 是否前去充值"), 10_000));
        // After the recharge offer, the order still shows 待付款, so the failed payment left it
        // unpaid.
        assertEquals("待付款", detail.mTvState.getText().toString());
    }

    @Test
    public void applyingForASkillEndsOnTheReviewScreen() throws Exception {
        SkillHost.signInGuest(backend.baseUrl());
        // The skill bean is built by hand with only its id and intro set, and is passed as the
        // "bean" extra the intro screen reads.
        HnSkillAllCateModel.DBean.ListBean skill = new HnSkillAllCateModel.DBean.ListBean();
        skill.setSkill_id("2");
        skill.setSkill_intro("<p>Voice chat</p>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HnSkillAuthSkillIntroActivity.class).putExtra("bean", skill);
        HnSkillAuthSkillIntroActivity intro = SkillHost.start(intent);

        // mTvNext submits the application. The next screen is started asynchronously, so
        // nextStarted is polled until it returns an Intent.
        StartHost.tap(intro.findViewById(com.bellenor.live.R.id.mTvNext));
        final Intent[] next = new Intent[1];
        assertTrue(SkillHost.await(() -> (next[0] = SkillHost.nextStarted()) != null, 10_000));
        assertNotNull(next[0].getComponent());
        assertEquals(HnSkillAuthStateActivity.class.getName(), next[0].getComponent().getClassName());
        HnSkillAuthStateActivity state = SkillHost.start(next[0]);
        // The state text is read straight after start with no polling, so 审核中 must already be set
        // when the screen is created.
        assertEquals("审核中", state.mTvState.getText().toString());
    }
}
