/*
 * Exercises the wallet's bookkeeping screens against a local backend, with each test starting from
 * the consent and guest sign-in done in setUp. Any backend state a screen reads is arranged before
 * that screen starts, either by direct backend posts or through MineHost. Screens are started
 * through SkillHost, and the intent a tap requests is taken with SkillHost.nextStarted and then
 * started. Assertions wait on adapter data or on finishing, because those change only after the
 * backend answers.
 */
package com.bellenor.live.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.account.activity.HnCoinBillActivity;
import com.bellenor.live.ui.account.activity.HnExchangeCoinActivity;
import com.bellenor.live.ui.account.activity.HnExchangeSelectActivity;
import com.bellenor.live.ui.account.activity.HnMyWalletActivity;
import com.bellenor.live.ui.account.activity.HnMyDotActivity;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.account.bank.BindBankCardMviActivity;
import com.bellenor.live.ui.account.withdraw.WithdrawMviActivity;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldarel.model.HnBillModel;
import com.seldarel.model.HnLoginModel;

import local.backend.LocalBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The wallet's books: the coin bill, the bank card for withdrawals, exchanging points or gift earnings for coins. */
@RunWith(NewProcessRunner.class)
public class WalletBooksTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    /**
     * The guest signed in by setUp. Its access token authorises the direct backend posts the tests
     * make.
     */
    private HnLoginModel.DBean user;

    @Before
    public void setUp() throws Exception {
        SkillHost.agreed();
        // Signs in against the rule's backend URL, and the returned user is kept for its token.
        user = MineHost.signInGuest(backend.baseUrl());
    }

    @Test
    public void coinBillFromRechargeListsAnEarlierPurchase() throws Exception {
        // Buying ornament 1 through the backend before any screen opens gives the bill one entry,
        // which is the size of 1 the wait below expects.
        backend.post("/ornament/ornament/buy", "access_token", user.getAccess_token(), "ornament_id", "1");
        HnRechargeCoinActivity recharge = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnRechargeCoinActivity.class));
        // The recharge screen's detail link leads to the coin bill, and nextStarted supplies the
        // intent the link requests.
        StartHost.tap(recharge.findViewById(R.id.mTvDetail));
        HnCoinBillActivity bill = SkillHost.start(SkillHost.nextStarted());

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) bill.mRecycler.getAdapter();
        // The test waits up to 10 s for exactly one row, then requires that row's category name to
        // be the purchase's category.
        assertTrue("bill not listed", SkillHost.await(() -> adapter.getData().size() == 1, 10_000));
        assertEquals("购买装扮", ((HnBillModel.DBean.ListBean) adapter.getData().get(0)).getCategory_name());
    }

    @Test
    public void bankCardSavedFromWithdrawReturnsToIt() throws Exception {
        // The withdraw screen starts with the extras amount "0" and category "dot". The add-card
        // button needs nothing more than the screen being up.
        WithdrawMviActivity withdraw = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), WithdrawMviActivity.class)
                .putExtra(WithdrawMviActivity.EXTRA_MONEY, "0").putExtra(WithdrawMviActivity.EXTRA_CATEGORY, "dot"));
        StartHost.tap(withdraw.findViewById(R.id.btnAddBankCard));
        Intent next = SkillHost.nextStarted();
        // A null intent means the tap started nothing. Asserting here gives a clear message before
        // start would fail on it.
        assertNotNull("bank card screen not opened", next);
        BindBankCardMviActivity bind = SkillHost.start(next);

        ((EditText) bind.findViewById(R.id.etHolderName)).setText("Asha Rao");
        ((EditText) bind.findViewById(R.id.etAccountNumber)).setText("123456789012");
        ((EditText) bind.findViewById(R.id.etIfsc)).setText("sbin0001234");
        // Saving submits the three fields set above. The test waits up to 10 s for the card screen
        // to finish, then requires RESULT_OK as the result handed back to the withdraw screen.
        StartHost.tap(bind.findViewById(R.id.btnSave));
        assertTrue("not saved", SkillHost.await(bind::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(bind).getResultCode());
    }

    @Test
    public void pointsScreenOffersTheExchangeCombos() throws Exception {
        HnMyDotActivity dots = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyDotActivity.class));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) dots.mRecycler.getAdapter();
        // The points screen's list must hold exactly two exchange combos from the backend within
        // 10 s.
        assertTrue("combos not offered", SkillHost.await(() -> adapter.getData().size() == 2, 10_000));
    }

    @Test
    public void exchangeFromTheWalletRefusesMoreEarningsThanTheUserHas() throws Exception {
        // A phone is bound for this user through the backend before the wallet opens.
        MineHost.bindPhone(backend, "13800000002");
        HnMyWalletActivity wallet = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyWalletActivity.class));
        StartHost.tap(wallet.findViewById(R.id.mTvChange));
        HnExchangeSelectActivity select = SkillHost.start(SkillHost.nextStarted());
        // The first row of the selection list opens the exchange screen. getChildAt(0) needs that
        // list to have a laid-out row by the time of the tap.
        StartHost.tap(select.mRecycler.getChildAt(0).findViewById(R.id.mTvExchange));
        HnExchangeCoinActivity exchange = SkillHost.start(SkillHost.nextStarted());

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) exchange.mRecycler.getAdapter();
        assertTrue("combos not offered", SkillHost.await(() -> adapter.getData().size() == 2, 10_000));
        // A fresh guest's gift earnings are too low for the first combo, so the tap yields the
        // refusal toast instead of an exchange. The toast can be read right away because tap
        // drains the main looper.
        StartHost.tap(exchange.mRecycler.getChildAt(0).findViewById(R.id.mTvMoney));
        assertEquals("礼物收益不足，无法兑换", ShadowToast.getTextOfLatestToast());
    }
}
