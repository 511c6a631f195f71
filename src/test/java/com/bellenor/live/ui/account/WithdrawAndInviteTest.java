/*
 * Checks two flows against a local backend, with a guest signed in by setUp. Withdrawing started
 * from the recharge screen must end in the backend's refusal dialog. The invite earnings screen,
 * reached through the wallet and gift earnings, must show the user's cash and an empty list.
 * Before opening any screen, the withdraw test binds a phone and saves a bank account through the
 * backend, so the withdraw screen finds both already in place.
 */
package com.bellenor.live.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.account.activity.HnGiftEarningsActivity;
import com.bellenor.live.ui.account.activity.HnInviteEarningsActivity;
import com.bellenor.live.ui.account.activity.HnMyWalletActivity;
import com.bellenor.live.ui.account.dailog.HnWithdrawErrorDialog;
import com.bellenor.live.ui.account.recharge.RechargeMviActivity;
import com.bellenor.live.ui.account.withdraw.WithdrawMviActivity;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldarel.model.HnLoginModel;

import local.backend.LocalBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;

/** Withdrawing from the recharge screen (refused here) and the invite earnings reached from the wallet. */
@RunWith(NewProcessRunner.class)
public class WithdrawAndInviteTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    /**
     * Kept from setUp for its access token and for the cash figure the invite screen is compared
     * with.
     */
    private HnLoginModel.DBean user;

    @Before
    public void setUp() throws Exception {
        SkillHost.agreed();
        user = MineHost.signInGuest(backend.baseUrl());
    }

    @Test
    public void withdrawFromRechargeShowsTheBackendsRefusal() throws Exception {
        MineHost.bindPhone(backend, "13800000003");
        // The bank account is saved with the guest's token before any screen opens.
        backend.post("/user/withdraw/saveBankAccount", "access_token", user.getAccess_token(), "account_name", "Asha Rao", "account_number", "123456789012", "account_ifsc", "SBIN0001234");
        RechargeMviActivity recharge = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), RechargeMviActivity.class));
        StartHost.tap(recharge.getBinding().tvWithdraw);
        WithdrawMviActivity withdraw = SkillHost.start(SkillHost.nextStarted());
        // The withdraw button becomes enabled once the amounts load, so the tap below only comes
        // after that.
        assertTrue("amounts not loaded", SkillHost.await(() -> withdraw.getBinding().btnWithdraw.isEnabled(), 10_000));

        StartHost.tap(withdraw.getBinding().btnWithdraw);
        // the app's dialogs are kept under their class name, whatever tag the caller gives
        assertTrue("refusal not shown", SkillHost.await(() -> withdraw.getSupportFragmentManager().findFragmentByTag("HnWithdrawErrorDialog") != null, 10_000));
        HnWithdrawErrorDialog dialog = (HnWithdrawErrorDialog) withdraw.getSupportFragmentManager().findFragmentByTag("HnWithdrawErrorDialog");
        // The dialog fragment can exist before its views are bound, so the test waits up to 2 s
        // for mTvContent. The next line then reads the refusal text from it.
        SkillHost.await(() -> dialog.mTvContent != null, 2_000);
        assertEquals("提现暂不可用", dialog.mTvContent.getText().toString());
    }

    @Test
    public void inviteEarningsFromTheWalletShowTheCashAndNoEntries() throws Exception {
        HnMyWalletActivity wallet = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyWalletActivity.class));
        // The points area at the top opens gift earnings, and its subtitle leads on to invite
        // earnings. Each intent is taken with nextStarted and started.
        StartHost.tap(wallet.findViewById(R.id.llDotTop));
        HnGiftEarningsActivity gifts = SkillHost.start(SkillHost.nextStarted());
        StartHost.tap(gifts.mSubtitle);
        HnInviteEarningsActivity invite = SkillHost.start(SkillHost.nextStarted());

        // The earning text must match the cash string from the sign-in response exactly, as plain
        // text with no formatting applied.
        assertEquals(user.getUser_cash(), invite.mTvEarning.getText().toString());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) invite.mRecycler.getAdapter();
        // An empty layout together with zero data shows that the new guest has no invite entries.
        assertTrue("empty list not shown", SkillHost.await(() -> adapter.getEmptyLayout() != null, 10_000));
        assertEquals(0, adapter.getData().size());
    }
}
