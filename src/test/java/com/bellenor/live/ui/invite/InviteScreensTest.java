package com.bellenor.live.ui.invite;

import static org.junit.Assert.assertTrue;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.invite.activity.HnInviteActivity;
import com.bellenor.live.ui.invite.activity.HnInvitePeopleActivity;
import com.bellenor.live.ui.userhome.SocialHost;

import android.widget.TextView;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/** The invite page, opened as the home banner opens it, shows the user's invite totals and leads to the invitee list. */
@RunWith(NewProcessRunner.class)
public class InviteScreensTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void invitePageShowsTheTotalsAndOpensTheInvitees() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        HnInviteActivity.openInvitePage(main);
        HnInviteActivity invite = StartHost.start(StartHost.awaitStartedActivity(2_000));
        TextView people = invite.findViewById(com.bellenor.live.R.id.mTvPeople);
        assertTrue("totals not shown", SocialHost.idleUntil(() -> "0".contentEquals(people.getText()), 10_000));

        StartHost.tap(invite.findViewById(com.bellenor.live.R.id.mLlPeople));
        HnInvitePeopleActivity invitees = StartHost.start(StartHost.awaitStartedActivity(2_000));
        assertTrue("invitees not counted", SocialHost.idleUntil(() -> "0人".contentEquals(invitees.mTvAllNum.getText()), 10_000));
    }
}
