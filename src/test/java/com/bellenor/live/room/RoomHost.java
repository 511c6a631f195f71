package com.bellenor.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.main.HnHomeUnifiedFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldarel.model.HnHomeCateRoomModel;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part in the room tests: the user taps a room of the home list (the main screen's first tab), and
 * Android starts the enter screen and the room screen the app asks for.
 */
public final class RoomHost {

    private RoomHost() {
    }

    /** The home list's row of the room (its rooms loaded from the backend), scrolled to as a user would. */
    public static View homeRow(HnMainActivity main, String roomId) throws InterruptedException {
        HnHomeUnifiedFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HnHomeUnifiedFragment) home = (HnHomeUnifiedFragment) f;
        }
        assertNotNull("the home list is on the main screen", home);
        RecyclerView list = home.mRecycler;
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) list.getAdapter();
        long end = System.currentTimeMillis() + 10_000;
        while (rooms.getData().isEmpty() && System.currentTimeMillis() < end) {
            idle(200);
        }
        assertFalse("the home list loads the rooms", rooms.getData().isEmpty());
        for (int i = 0; i < rooms.getData().size(); i++) {
            if (roomId.equals(((HnHomeCateRoomModel.DBean.ListBean) rooms.getData().get(i)).getRoom_id())) {
                int position = i + rooms.getHeaderLayoutCount();
                list.scrollToPosition(position);
                ShadowLooper.idleMainLooper();
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("room " + roomId + " is not in the home list");
    }

    /** The user taps the room in the home list; returns the room screen that opens. */
    public static NewLiveRoomActivity enterFromHome(HnMainActivity main, String roomId) throws Exception {
        StartHost.tap(homeRow(main, roomId));
        Intent enter = StartHost.awaitStartedActivity(5_000);
        assertNotNull(enter);
        assertEquals(HnRoomEnterActivity.class.getName(), enter.getComponent().getClassName());
        assertEquals(roomId, enter.getStringExtra("roomId"));
        StartHost.start(enter);
        Intent roomIntent = StartHost.awaitStartedActivity(10_000);
        assertNotNull("the enter call opens the room screen", roomIntent);
        assertEquals(NewLiveRoomActivity.class.getName(), roomIntent.getComponent().getClassName());
        assertEquals(roomId, roomIntent.getStringExtra("room_id"));
        NewLiveRoomActivity room = StartHost.start(roomIntent);
        idle(3_000); // the room detail loads from the backend
        return room;
    }

    /** The room's public chat list. */
    public static RecyclerView publicChat(NewLiveRoomActivity room) {
        return (RecyclerView) ((ViewGroup) room.findViewById(R.id.moduleBarrage)).getChildAt(0);
    }

    /** Lets the app's clock run with the real one, so the room's retry timers don't run ahead of the network. */
    public static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
