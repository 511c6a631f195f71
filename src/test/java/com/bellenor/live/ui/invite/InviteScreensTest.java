package com.bellenor.live.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.invite.activity.HnInviteActivity;
import com.bellenor.live.ui.invite.activity.HnInvitePeopleActivity;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.control.HnUserControl;

import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/** The invite page, opened from the home's invite banner, counts a friend who registered with the user's link and lists them. */
@RunWith(NewProcessRunner.class)
public class InviteScreensTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void aFriendRegisteredWithTheLinkIsCountedAndListedWithTheDay() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        // a friend's app reads the code from the link the user shared (its "a"), and registers with it
        String link = backend.post("/user/profile/inviteInfo", "access_token", token).getAsJsonObject("d")
                .getAsJsonObject("share").get("url").getAsString();
        backend.post("/account/register/index", "public_device_id", "friend-phone", "invite_code", Uri.parse(link).getQueryParameter("a"));

        RecyclerView events = main.findViewById(com.bellenor.live.R.id.eventsRecyclerView);
        assertTrue("banners not shown", SocialHost.idleUntil(() -> events.getChildCount() > 1, 10_000));
        StartHost.tap(events.getChildAt(1)); // the invite banner
        HnInviteActivity invite = StartHost.start(StartHost.awaitStartedActivity(5_000));
        TextView people = invite.findViewById(com.bellenor.live.R.id.mTvPeople);
        assertTrue("totals not shown", SocialHost.idleUntil(() -> "1".contentEquals(people.getText()), 10_000));

        StartHost.tap(invite.findViewById(com.bellenor.live.R.id.mLlPeople));
        HnInvitePeopleActivity invitees = StartHost.start(StartHost.awaitStartedActivity(2_000));
        assertTrue("invitees not counted", SocialHost.idleUntil(() -> "1人".contentEquals(invitees.mTvAllNum.getText())
                && invitees.mRecycler.getChildCount() > 0, 10_000));
        // registered just now: today's time
        String day = ((TextView) invitees.mRecycler.getChildAt(0).findViewById(com.bellenor.live.R.id.mTvTime)).getText().toString();
        assertTrue(day, day.matches("\\d\\d:\\d\\d"));
    }
}
