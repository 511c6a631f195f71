package com.bellenor.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.live.HnLiveRoomMessageActivity;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.control.HnUserControl;
import com.hn.library.tab.CommonTabLayout;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/**
 * A user whom the host made an admin of its room (room 20001, host Aria) walks in from the main screen: the audience
 * sheet opens the admin's sheet on a listener, which mutes it; the More sheet's room information lists the admin.
 */
@RunWith(NewProcessRunner.class)
public class RoomAdminTest {

    private static final String ROOM_ID = "20001";

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void adminMutesAListenerAndIsListedInTheRoomInformation() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        // the host makes this user an admin; another user is listening in the room
        String host = signIn("9800000001");
        backend.post("/live/room/setAdmin", "access_token", host, "room_id", ROOM_ID, "user_id", HnUserControl.getInstance().getUserId());
        String listener = backend.post("/account/register/index", "public_device_id", "room-admin-test").getAsJsonObject("d")
                .get("access_token").getAsString();
        backend.post("/live/room/enter", "access_token", listener, "room_id", ROOM_ID);
        String listenerName = backend.post("/user/profile/index", "access_token", listener).getAsJsonObject("d")
                .get("user_nickname").getAsString();
        NewLiveRoomActivity room = RoomHost.enterFromHome(main, ROOM_ID);

        // the audience sheet: the listener's row opens the admin's sheet, which stays open on the admin's actions
        StartHost.tap(room.findViewById(R.id.mTvAudienceCountRight));
        ViewGroup overlay = room.findViewById(R.id.overlayContainer);
        assertTrue("audience not listed", SocialHost.idleUntil(() -> row(overlay, listenerName) != null, 10_000));
        TextView roomUsers = ((CommonTabLayout) overlay.findViewById(R.id.slidTitleTab)).getTitleView(0);
        assertTrue("房间用户 cut", roomUsers.getPaint().measureText("房间用户") <= roomUsers.getWidth());
        StartHost.tap(row(overlay, listenerName).findViewById(R.id.mRlClick));
        assertTrue("admin sheet not shown", SocialHost.idleUntil(() -> overlay.findViewById(R.id.mTvCanChat) != null
                && overlay.findViewById(R.id.mTvCanChat).isShown(), 10_000));
        StartHost.tap(overlay.findViewById(R.id.mTvCanChat));
        assertTrue("sheet not closed", SocialHost.idleUntil(() -> overlay.findViewById(R.id.mTvCanChat) == null
                || !overlay.findViewById(R.id.mTvCanChat).isShown(), 10_000));
        assertTrue("not muted", SocialHost.idleUntil(() -> {
            try {
                return backend.post("/live/room/sendChat", "access_token", listener, "room_id", ROOM_ID, "content", "hi")
                        .get("c").getAsInt() == 10089;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));

        // More, room information: the room, its host and this user among its admins
        StartHost.tapWord(room.findViewById(R.id.bottomControlBar).findViewById(R.id.ivMore), "更多");
        assertTrue("more sheet not shown", SocialHost.idleUntil(() -> StartHost.item(overlay, "房间信息") != null, 10_000));
        StartHost.tap(StartHost.item(overlay, "房间信息"));
        Intent next = StartHost.awaitStartedActivity(5_000);
        assertNotNull(next);
        HnLiveRoomMessageActivity info = StartHost.start(next);
        assertTrue("room information not shown", SocialHost.idleUntil(() -> "Aria's Night Songs".contentEquals(info.mTvRoomName.getText()), 10_000));
        assertEquals(ROOM_ID, info.mTvRoomID.getText().toString());
        assertEquals(1, info.mRecyclerAdmin.getAdapter().getItemCount());
    }

    private String signIn(String phone) throws Exception {
        backend.post("/account/verifycode/register", "phone", phone);
        return backend.post("/account/login/index", "phone", phone, "code", backend.sentCode(phone)).getAsJsonObject("d")
                .get("access_token").getAsString();
    }

    /** The audience sheet's row that shows the name. */
    private static View row(ViewGroup overlay, String name) {
        return StartHost.item(overlay.findViewById(R.id.recyclerAudience), name);
    }
}
