/*
 * Checks that a gift sent to the signed-in guest appears in the gift earnings list. A second guest
 * registers and posts gift 2 to the receiver through the backend. The wallet screen is then
 * started by intent, its dot row is tapped, and the earnings fragment of the launched activity is
 * polled until its adapter holds one row. The sender registers before signInGuest, so the app's
 * stored user is the receiver. The gift is posted before the wallet opens, so the record exists
 * when the list loads.
 */
package com.bellenor.live.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.account.activity.HnGiftEarningsActivity;
import com.bellenor.live.ui.account.activity.HnMyWalletActivity;
import com.bellenor.live.ui.mine.fragment.HnEarningFragment;
import com.bellenor.live.ui.skill.SkillHost;
import com.chad.library.adapter.base.BaseQuickAdapter;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet's dot balance leads to the gift earnings screen, whose list shows the gift another user sent. */
@RunWith(NewProcessRunner.class)
public class GiftEarningsTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void receivedGiftIsListedInTheEarnings() throws Exception {
        SkillHost.agreed();
        String sender = token();
        String me = MineHost.signInGuest(backend.baseUrl()).getUser_id();
        // to_user_id is the receiver's id read back from sign-in; 20001 is the same room id the
        // other gift tests here use.
        backend.post("/live/gift/send", "access_token", sender, "gift_id", "2", "to_user_id", me, "room_id", "20001");

        HnMyWalletActivity wallet = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyWalletActivity.class));
        StartHost.tap(wallet.findViewById(R.id.llDotTop));
        // nextStarted returns the intent that the tap launched, and SkillHost.start brings it up
        // as a live activity so its fragments can be searched.
        HnGiftEarningsActivity earnings = SkillHost.start(SkillHost.nextStarted());
        HnEarningFragment list = (HnEarningFragment) earnings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnEarningFragment).findFirst().get();
        // The adapter's data size is polled because the row arrives asynchronously from the
        // backend; the 10-second limit bounds the wait.
        assertTrue("earning not listed", SkillHost.await(() -> ((BaseQuickAdapter<?, ?>) list.mRecycler.getAdapter()).getData().size() == 1, 10_000));
        assertEquals("收礼物", ((TextView) list.mRecycler.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());
    }

    /** Another guest, the sender; the app stays signed in as the guest that signs in after. */
    private String token() throws Exception {
        // This device id differs from the one signInGuest sends, so the backend creates two
        // separate guests.
        return backend.post("/account/register/index", "public_device_id", "earnings-sender").getAsJsonObject("d").get("access_token").getAsString();
    }
}
