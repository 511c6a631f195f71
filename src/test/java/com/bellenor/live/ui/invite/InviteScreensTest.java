/*
 * Covers two parts of the invite flow. The first test registers two accounts through the backend's
 * endpoints with the code taken from the user's share link, then walks from the invite banner to
 * the invite page and on to the invitee list, checking the count and both rows. The second test
 * builds the QR screen from the same link and recreates it to check that the image comes back.
 * Both tests read the signed-in user's access token from HnUserControl after the cold start.
 */
package com.bellenor.live.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.invite.activity.HnInviteActivity;
import com.bellenor.live.ui.invite.activity.HnInvitePeopleActivity;
import com.bellenor.live.ui.invite.activity.HnQCodeActivity;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.control.HnUserControl;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The invite page, opened from the home's invite banner, counts the friends who registered with the user's link and lists them, a row each. */
@RunWith(NewProcessRunner.class)
public class InviteScreensTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void friendsRegisteredWithTheLinkAreCountedAndListedWithTheDay() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        // The access token of the user that the cold start signed in; the inviteInfo request needs
        // it to return this user's link.
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        // two friends' apps read the code from the link the user shared (its "a"), and register with it
        String link = backend.post("/user/profile/inviteInfo", "access_token", token).getAsJsonObject("d")
                .getAsJsonObject("share").get("url").getAsString();
        // Uri.getQueryParameter pulls the "a" value out of the link. The two registrations use
        // different public_device_id values so they count as two separate friends, which the total
        // of 2 below relies on.
        String first = backend.post("/account/register/index", "public_device_id", "friend-phone", "invite_code", Uri.parse(link).getQueryParameter("a"))
                .getAsJsonObject("d").get("user_nickname").getAsString();
        String second = backend.post("/account/register/index", "public_device_id", "friend-tablet", "invite_code", Uri.parse(link).getQueryParameter("a"))
                .getAsJsonObject("d").get("user_nickname").getAsString();

        RecyclerView events = main.findViewById(com.bellenor.live.R.id.eventsRecyclerView);
        // More than one banner row is awaited because the invite banner is taken from index 1.
        assertTrue("banners not shown", SocialHost.idleUntil(() -> events.getChildCount() > 1, 10_000));
        StartHost.tap(events.getChildAt(1)); // the invite banner
        HnInviteActivity invite = StartHost.start(StartHost.awaitStartedActivity(5_000));
        TextView people = invite.findViewById(com.bellenor.live.R.id.mTvPeople);
        // The total must read exactly "2", one for each registration made above.
        assertTrue("totals not shown", SocialHost.idleUntil(() -> "2".contentEquals(people.getText()), 10_000));

        StartHost.tap(invite.findViewById(com.bellenor.live.R.id.mLlPeople));
        HnInvitePeopleActivity invitees = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // The invitee screen's count carries a unit after the number. Both nicknames returned by
        // the registrations must be found as rows before the check passes.
        assertTrue("invitees not counted", SocialHost.idleUntil(() -> "2人".contentEquals(invitees.mTvAllNum.getText())
                && StartHost.item(invitees.mRecycler, first) != null && StartHost.item(invitees.mRecycler, second) != null, 10_000)); // both rows on the screen
        // registered just now: today's time
        String day = ((TextView) invitees.mRecycler.getChildAt(0).findViewById(com.bellenor.live.R.id.mTvTime)).getText().toString();
        // A same-day entry such as "14:05" matches the two-digits-colon-two-digits pattern, and
        // the assert message shows the actual text if it does not.
        assertTrue(day, day.matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void qrCodeOfTheLinkStaysWhenThePhoneTurns() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        String link = backend.post("/user/profile/inviteInfo", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token())
                .getAsJsonObject("d").getAsJsonObject("share").get("url").getAsString();
        HnQCodeActivity.luncher(main, link); // what the share sheet's QR code item does
        // Robolectric builds the activity from the intent that luncher started, and setup drives
        // it through create, start and resume.
        ActivityController<HnQCodeActivity> code = Robolectric.buildActivity(HnQCodeActivity.class, StartHost.awaitStartedActivity(2_000)).setup();
        // The image view must hold a BitmapDrawable; any other drawable type fails the cast.
        assertNotNull("no QR code", ((BitmapDrawable) code.get().mIvQRCode.getDrawable()).getBitmap());
        code.recreate(); // the phone turns: the screen is made again, from its saved state
        // After recreate, code.get() returns the new instance, so this checks the rebuilt screen
        // and not the old one.
        assertNotNull("no QR code after turning", ((BitmapDrawable) code.get().mIvQRCode.getDrawable()).getBitmap());
    }
}
