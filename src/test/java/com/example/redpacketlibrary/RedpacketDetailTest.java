/*
 * Tests the red packet detail screen against the local backend. Each test cold-starts the app to
 * its main screen, signs a second account (Aria) in with a phone code, and sends a room red packet
 * through the backend's REST API. Shares are then claimed through the same API, and the detail
 * screen is opened to check the claim count and diamond text it shows. The rule starts a fresh
 * backend before each test, so every test signs in and sends its own packet.
 */
package com.example.redpacketlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.userhome.SocialHost;
import com.example.redpacketlibrary.activity.LyRedpacketDetailActivity;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/** The detail of a room red packet that Aria sent, which the user and Aria took shares of. */
@RunWith(NewProcessRunner.class)
public class RedpacketDetailTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void aFullyClaimedPacketShowsTheDiamondsSpent() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        String aria = ariaToken();
        // 100 diamonds in 2 shares; the two claims below empty it, so the page reports it fully
        // claimed and shows the total spent.
        String id = sendInRoom(aria, "100", "2");
        take(aria, id);
        // The app's own signed-in user claims the other share through the backend API, not through
        // the UI.
        take(HnUserControl.getInstance().getUserToken(), id);

        LyRedpacketDetailActivity detail = openDetail(main, id);
        assertEquals("已被领完", ((TextView) detail.findViewById(R.id.mTvGetNum)).getText().toString());
        assertEquals("花费100钻石", ((TextView) detail.findViewById(R.id.mTvAllNum)).getText().toString());
    }

    @Test
    public void aPartlyClaimedPacketShowsTheDiamondsLeft() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        // 100 diamonds in 4 shares with one claimed; the expected 75 left holds only if that one
        // share was 25 diamonds.
        String id = sendInRoom(ariaToken(), "100", "4");
        take(HnUserControl.getInstance().getUserToken(), id);

        LyRedpacketDetailActivity detail = openDetail(main, id);
        assertEquals("已领取1/4个红包", ((TextView) detail.findViewById(R.id.mTvGetNum)).getText().toString());
        assertEquals("剩余75钻石", ((TextView) detail.findViewById(R.id.mTvResidueNum)).getText().toString());
    }

    /** Aria, on her phone, signs in. */
    private String ariaToken() throws Exception {
        backend.post("/account/verifycode/register", "phone", "9800000001");
        // Logs in with the code the backend recorded as sent to that phone; the token sits at
        // d.access_token in the reply.
        return backend.post("/account/login/index", "phone", "9800000001", "code", backend.sentCode("9800000001"))
                .getAsJsonObject("d").get("access_token").getAsString();
    }

    private String sendInRoom(String token, String coins, String shares) throws Exception {
        // The reply's d.t_id is the packet id that take and openDetail use.
        return backend.post("/live/redenvelopet/sendRedEnvelopeT", "access_token", token, "room_id", "20001",
                "money", coins, "num", shares, "content", "Good luck").getAsJsonObject("d").get("t_id").getAsString();
    }

    private void take(String token, String id) throws Exception {
        // A claim counts only if its reply, read under data rather than d, has type normal.
        assertEquals("normal", backend.post("/live/redenvelopet/takeRedEnvelope", "access_token", token, "t_id", id)
                .getAsJsonObject("data").get("type").getAsString());
    }

    /** The packet's detail page opens, as a tap on the packet in the room's chat opens it, and loads. */
    private static LyRedpacketDetailActivity openDetail(Activity main, String id) throws Exception {
        LyRedpacketDetailActivity.Companion.start(main, id, "", "Aria", "Good luck");
        // Waits up to 5 seconds for the started detail activity and brings it up.
        LyRedpacketDetailActivity detail = StartHost.start(StartHost.awaitStartedActivity(5_000));
        TextView claimed = detail.findViewById(R.id.mTvGetNum);
        // The claim-count text stays empty until the detail loads, so non-empty text marks the
        // page as loaded; the test fails after 10 seconds.
        assertTrue("not loaded", SocialHost.idleUntil(() -> claimed.getText().length() > 0, 10_000));
        return detail;
    }
}
