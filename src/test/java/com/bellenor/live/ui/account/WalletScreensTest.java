/*
 * Walks the wallet screens against a local backend after setUp records consent and signs in a
 * guest. One test reads a balance set directly on the user control. Another follows recharge
 * through the pay button and channel dialog to an unpaid order and its history row. A third opens
 * the withdrawal log from earnings and finds an empty list. Waits poll SkillHost.await, because
 * buttons and lists change only after the backend answers.
 */
package com.bellenor.live.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.account.activity.HnMyEarningsActivity;
import com.bellenor.live.ui.account.activity.HnMyWalletActivity;
import com.bellenor.live.ui.account.activity.HnWithdrawLogActivity;
import com.bellenor.live.ui.account.recharge.RechargeMviActivity;
import com.bellenor.live.ui.skill.SkillHost;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.NetworkUtils;

import local.backend.LocalBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The wallet jobs: see the balances, go on to recharge (which ends unpaid here, as its details list), and look up past withdrawals. */
@RunWith(NewProcessRunner.class)
public class WalletScreensTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Before
    public void setUp() throws Exception {
        SkillHost.agreed();
        SkillHost.signInGuest(backend.baseUrl());
    }

    @Test
    public void walletShowsTheCoinBalanceAndLeadsToRecharge() throws Exception {
        // The coin balance is set on the HnUserControl singleton before the wallet starts. The
        // expected text goes through NetworkUtils.formatCoin, so the check follows whatever format
        // the screen uses.
        HnUserControl.getInstance().setUserCoin("1000");
        HnMyWalletActivity wallet = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyWalletActivity.class));

        assertEquals(NetworkUtils.formatCoin("1000"), wallet.mTvCoin.getText().toString());
        StartHost.tap(wallet.findViewById(R.id.mTvRechargeCoin));
        Intent next = SkillHost.nextStarted();
        assertNotNull("recharge not opened", next);
        // The check only requires a class name containing Recharge, so any recharge activity the
        // wallet picks passes.
        assertTrue(next.getComponent().getClassName().contains("Recharge"));
    }

    @Test
    public void rechargeThroughTheOnlyChannelEndsUnpaid() throws Exception {
        RechargeMviActivity recharge = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), RechargeMviActivity.class));
        // The pay button becoming enabled is the sign that the amounts have loaded.
        assertTrue("amounts not loaded", SkillHost.await(() -> recharge.getBinding().btnPayNow.isEnabled(), 10_000));
        // the seed's first amount: ₹10 buys 100 coins
        android.view.View first = StartHost.item(recharge.getBinding().recyclerCombo, "₹10");
        // item searches only the combo list's laid-out rows for one showing ₹10, so a null means
        // no bound row shows that amount.
        assertNotNull("amount not shown", first);
        assertEquals("100", ((TextView) first.findViewById(R.id.tvCoin)).getText().toString());

        // Pay now opens a dialog fragment tagged recharge_channel. Its dialog window is then
        // searched for the close icon and the pay button.
        StartHost.tap(recharge.getBinding().btnPayNow);
        assertTrue("channels not offered", SkillHost.await(() -> recharge.getSupportFragmentManager().findFragmentByTag("recharge_channel") != null, 10_000));
        android.app.Dialog channels = ((DialogFragment) recharge.getSupportFragmentManager().findFragmentByTag("recharge_channel")).getDialog();
        // wordOn requires the word to be drawn inside the close icon's visible area, by the icon
        // itself or by a text view that takes no clicks, so a finger on the word lands on the
        // icon.
        assertTrue(StartHost.wordOn(channels.findViewById(R.id.ivClose), "关闭"));
        StartHost.tap(channels.findViewById(R.id.btnPay));
        // With no payment channel available, paying ends in this exact toast text. The test polls
        // for it because it can arrive after the tap has returned.
        assertTrue("no unpaid answer", SkillHost.await(() -> "支付未完成：本机没有可用的支付渠道".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        // the details list the order as unpaid, in a row of its own size
        StartHost.tapWord(recharge.getBinding().ivHistory, "明细");
        // The history intent is started as a plain Activity, because only its views are used.
        android.app.Activity history = SkillHost.start(SkillHost.nextStarted());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertTrue("order not listed", SkillHost.await(() -> list.getChildCount() > 0, 10_000));
        // The first row must be the order just placed, with the status Awaiting payment.
        assertEquals("Awaiting payment", ((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
        // The row must be under a third of the list's height. For example, in a 900 px list the
        // row must be under 300 px, which catches a row layout that stretches to fill the list.
        assertTrue("the row fills the list", list.getChildAt(0).getHeight() < list.getHeight() / 3);
        // Each back tap is followed at once by an isFinishing check, first on the history screen
        // and then on the recharge screen.
        StartHost.tapWord(history.findViewById(R.id.ivBack), "返回");
        assertTrue(history.isFinishing());
        StartHost.tapWord(recharge.getBinding().ivBack, "返回");
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void withdrawLogOpensFromEarningsAndShowsNoWithdrawals() throws Exception {
        HnMyEarningsActivity earnings = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyEarningsActivity.class));
        StartHost.tap(earnings.findViewById(R.id.mLlWithdrawLog));
        Intent next = SkillHost.nextStarted();
        // The earnings screen's withdraw-log entry must request HnWithdrawLogActivity by class
        // name before the test starts it.
        assertEquals(HnWithdrawLogActivity.class.getName(), next.getComponent().getClassName());

        HnWithdrawLogActivity log = SkillHost.start(next);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) log.mRecycler.getAdapter();
        // BaseQuickAdapter has an empty layout once the empty state is set. A data size of 0 then
        // confirms that no withdrawals came back.
        assertTrue("empty list not shown", SkillHost.await(() -> adapter.getEmptyLayout() != null, 10_000));
        assertEquals(0, adapter.getData().size());
        // The title is read from the library's base title view and must equal the withdraw_log
        // string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.withdraw_log), ((TextView) log.findViewById(com.hn.library.R.id.lib_base_title)).getText().toString());
    }
}
