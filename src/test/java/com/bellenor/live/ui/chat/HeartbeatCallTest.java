/*
 * Makes the signed-in user a player and has a second user registered on the backend ask for a
 * heartbeat voice call. The order id of that request is kept in a field for later backend posts
 * made as that second user. One test takes the offer from the messages tab's order list and
 * follows the call to a renewal notice and a hang-up; the other lets the offer ring the running
 * app and accepts it. In both, becomePlayer must run before bossCalls, so the request has a player
 * to go to.
 */
package com.bellenor.live.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.chat.fragment.HnMessageFragment;
import com.bellenor.live.ui.heartbeat.activity.HnHearBeatHintEarCallActivity;
import com.bellenor.live.ui.heartbeat.activity.HnHeartbeatCallVoiceActivity;
import com.bellenor.live.ui.heartbeat.dialog.HnHeartbeatRenewalDialog;
import com.bellenor.live.ui.heartbeat.fragment.HeartbeatCallVoiceFragment;
import com.bellenor.live.ui.skill.activity.HnOrderMessageNewActivity;
import com.bellenor.live.ui.userhome.SocialHost;
import com.google.gson.JsonObject;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Heartbeat voice calls as the player sees them: another user asks for a call, the backend offers it to the
 * players over IM, and the player takes it from the order messages or from the ringing screen.
 */
@RunWith(NewProcessRunner.class)
public class HeartbeatCallTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void callTakenFromOrderMessagesTalksWithTheBossWhoRenewsAndHangsUp() throws Exception {
        // Opens the Messages tab through MessageTabTest's helper, which leaves the app on the main
        // screen with this tab shown.
        HnMessageFragment tab = MessageTabTest.openMessagesTab();
        becomePlayer();
        RecyclerView head = tab.getView().findViewById(R.id.mRecyclerHead);
        ShadowLooper.idleMainLooper();
        // The head list's entry at index 3 opens the order messages screen; the looper is idled
        // first so its children are laid out.
        StartHost.tap(head.getChildAt(3));
        HnOrderMessageNewActivity orders = StartHost.start(StartHost.awaitStartedActivity(2_000));
        HnLoadingLayout loading = orders.findViewById(R.id.loading);
        // The loading layout reaching status 1 is taken as the order list having loaded.
        assertTrue("order centre not loaded", SocialHost.idleUntil(() -> loading.getStatus() == 1, 10_000));

        // The request is made after the order screen is loaded, so the offer arrives over IM while
        // it is open.
        JsonObject boss = bossCalls();
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        assertTrue("call not offered", SocialHost.idleUntil(() -> list.getChildCount() > 0, 10_000));
        assertEquals(nickname(boss), ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // The first row is the only request made, so tapping its take button accepts that request.
        StartHost.tap(list.getChildAt(0).findViewById(R.id.tvGetOrder));
        HnHeartbeatCallVoiceActivity call = StartHost.start(StartHost.awaitStartedActivity(10_000));

        // the boss shows once the connect animations have played to their end
        TextView name = call.findViewById(R.id.tv_user_name);
        assertTrue("connect animation not over", SocialHost.idleUntil(() -> nickname(boss).equals(name.getText().toString()), 10_000));

        // A renewal asked for by the boss reaches the player's call screen as a dialog inside the
        // call fragment.
        backend.post("/user/heartbeatorder/renewalVoiceCall", "access_token", token(boss), "order_id", releaseOrderId);
        assertTrue("renewal not shown", SocialHost.idleUntil(() -> renewal(call) != null, 5_000));
        assertEquals("通话剩余5分钟，是否续费继续通话？", renewal(call).getText().toString());
        backend.post("/user/heartbeatorder/hangUp", "access_token", token(boss), "order_id", releaseOrderId);
        // After the boss hangs up, the finished-service group becomes visible on the call screen.
        assertTrue("call not ended", SocialHost.idleUntil(() -> call.findViewById(R.id.mGroupServiceFinishView).getVisibility() == View.VISIBLE, 5_000));
    }

    @Test
    public void callPushedToThePlayerRingsAndAcceptingOpensTheCall() throws Exception {
        StartHost.coldStartToMain();
        becomePlayer();
        JsonObject boss = bossCalls();
        // With the app running, the offer starts the ringing screen by itself; no tap leads to it.
        HnHearBeatHintEarCallActivity ringing = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertEquals(nickname(boss), ((TextView) ringing.findViewById(R.id.mTvUserName)).getText().toString());

        StartHost.tap(ringing.findViewById(R.id.mTvAgree));
        HnHeartbeatCallVoiceActivity call = StartHost.start(StartHost.awaitStartedActivity(5_000));
        // Accepting closes the ringing screen as it opens the call screen.
        assertTrue(ringing.isFinishing());
        // the connect animation plays to its end, and the player is in the call
        assertTrue("call not connected", SocialHost.idleUntil(() -> call.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HeartbeatCallVoiceFragment, 5_000));
    }

    /**
     * Set by bossCalls and read by the renewal and hang-up posts, so those posts only work after
     * bossCalls has run.
     */
    private String releaseOrderId;

    /** The signed-in user becomes a player (the backend accepts at once). */
    private void becomePlayer() throws Exception {
        // Applies with skill 2 using the cached login's token; the test relies on the local
        // backend approving it at once.
        backend.post("/technician/user/addTechnician", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token(), "skill_id", "2");
    }

    /** Another user asks for a normal heartbeat call; answers that user's login. */
    private JsonObject bossCalls() throws Exception {
        JsonObject boss = backend.post("/account/register/index", "public_device_id", "heartbeat-boss").getAsJsonObject("d");
        // The request answers with the order id that later posts as the boss refer to.
        releaseOrderId = backend.post("/user/heartbeatorder/matchTechnician", "access_token", token(boss), "card_id", "1")
                .getAsJsonObject("d").get("user_release_order_id").getAsString();
        return boss;
    }

    /** The text of the renewal notice the call screen shows, if any. */
    private static TextView renewal(HnHeartbeatCallVoiceActivity call) {
        // Looks in the child fragments of the fragment in fl_container, where the renewal dialog
        // is added.
        for (Fragment f : call.getSupportFragmentManager().findFragmentById(R.id.fl_container).getChildFragmentManager().getFragments()) {
            // Only a renewal dialog whose window is showing counts, so a dismissed one returns
            // null.
            Dialog d = f instanceof HnHeartbeatRenewalDialog ? ((HnHeartbeatRenewalDialog) f).getDialog() : null;
            if (d != null && d.isShowing()) return d.findViewById(R.id.tv_des);
        }
        return null;
    }

    private static String token(JsonObject login) {
        return login.get("access_token").getAsString();
    }

    private static String nickname(JsonObject login) {
        return login.get("user_nickname").getAsString();
    }
}
