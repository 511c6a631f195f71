package com.bellenor.live.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bellenor.live.R;
import com.bellenor.live.ui.account.activity.HnGiftEarningsActivity;
import com.bellenor.live.ui.account.activity.HnMyWalletActivity;
import com.bellenor.live.ui.mine.fragment.HnEarningFragment;
import com.bellenor.live.ui.skill.SkillHost;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;

import local.backend.LocalBackendRule;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet's dot balance leads to the gift earnings screen, whose list shows the gift another user sent. */
@RunWith(RobolectricTestRunner.class)
public class GiftEarningsTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void receivedGiftIsListedInTheEarnings() throws Exception {
        SkillHost.agreed();
        String sender = token(backend.baseUrl());
        String me = MineHost.signInGuest(backend.baseUrl()).getUser_id();
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "/live/gift/send").post(new FormBody.Builder()
                .add("access_token", sender).add("gift_id", "2").add("to_user_id", me).add("room_id", "20001").build()).build()).execute().close();

        HnMyWalletActivity wallet = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyWalletActivity.class));
        wallet.findViewById(R.id.llDotTop).performClick();
        HnGiftEarningsActivity earnings = SkillHost.start(SkillHost.nextStarted());
        HnEarningFragment list = (HnEarningFragment) earnings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnEarningFragment).findFirst().get();
        assertTrue("earning not listed", SkillHost.await(() -> ((BaseQuickAdapter<?, ?>) list.mRecycler.getAdapter()).getData().size() == 1, 10_000));
        assertEquals("收礼物", ((TextView) list.mRecycler.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());
    }

    /** Another guest, the sender; the app stays signed in as the guest that signs in after. */
    private static String token(String baseUrl) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(baseUrl + "/account/register/index")
                .post(new FormBody.Builder().add("public_device_id", "earnings-sender").build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("d").get("access_token").getAsString();
        }
    }
}
