package com.bellenor.live.newcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.start.StartHost;
import com.seldarel.event.EventBusBean;

import local.backend.LocalBackendRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room's IM messages reach the open room screen (guest session, room 20001 of the backend on this machine):
 * a chat line joins the public chat, a kick closes the screen only when it names this user.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomScreenTest {

    private static final String ROOM_ID = "20001";

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void roomImChatIsAddedToPublicChatAndKickOfSelfClosesRoom() throws Exception {
        NewLiveRoomActivity room = enterRoom();
        RecyclerView chat = publicChat(room);
        int before = chat.getAdapter().getItemCount();

        EventBus.getDefault().post(new EventBusBean(0, "send_room_chat",
                "{\"type\":\"send_room_chat\",\"data\":{\"user_id\":\"10003\",\"user_nickname\":\"Bo\","
                        + "\"content\":\"hello room\",\"room_id\":\"" + ROOM_ID + "\"}}"));
        idle(1_000);
        assertEquals(before + 1, chat.getAdapter().getItemCount());

        // a kick of another user does not close the screen, a kick of this user does
        String self = com.hn.library.control.HnUserControl.getInstance().getUserId();
        EventBus.getDefault().post(new EventBusBean(0, "kick",
                "{\"type\":\"kick\",\"data\":{\"user_id\":\"10003\",\"room_id\":\"" + ROOM_ID + "\"}}"));
        idle(500);
        assertTrue(!room.isFinishing());
        EventBus.getDefault().post(new EventBusBean(0, "kick",
                "{\"type\":\"kick\",\"data\":{\"user_id\":\"" + self + "\",\"room_id\":\"" + ROOM_ID + "\"}}"));
        idle(500);
        assertTrue(room.isFinishing());
    }


    /** Guest cold start to the main screen, then the room list's entry point opens room 20001. */
    private NewLiveRoomActivity enterRoom() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();

        HnRoomEnterActivity.luncher(main, ROOM_ID, false, "", "");
        Activity enter = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(enter instanceof HnRoomEnterActivity);
        Intent roomIntent = StartHost.awaitStartedActivity(10_000);
        assertNotNull("entering the room opens the room screen", roomIntent);
        assertEquals(NewLiveRoomActivity.class.getName(), roomIntent.getComponent().getClassName());
        assertEquals(ROOM_ID, roomIntent.getStringExtra("room_id"));
        NewLiveRoomActivity room = StartHost.start(roomIntent);
        // the room detail loads from the backend
        idle(3_000);
        return room;
    }

    private static RecyclerView publicChat(Activity room) {
        ViewGroup barrage = room.findViewById(R.id.moduleBarrage);
        return findRecycler(barrage);
    }

    private static RecyclerView findRecycler(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecycler((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

}
