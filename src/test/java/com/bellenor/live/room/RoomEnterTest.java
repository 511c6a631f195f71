package com.bellenor.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.start.StartHost;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Entering a room (guest session, rooms of the backend on this machine): from the home list through
 * HnRoomEnterActivity to the room screen, the password step of locked rooms, and what a refused enter does.
 */
@RunWith(NewProcessRunner.class)
public class RoomEnterTest {

    /** Aria's room; its host (10001) is not the guest. */
    private static final String ROOM_ID = "20001";

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void tappingRoomOfHomeListOpensRoomScreen() throws Exception {
        HnMainActivity main = coldStartToMain();
        NewLiveRoomActivity room = RoomHost.enterFromHome(main, ROOM_ID);

        // the host's place with the host's name, the public chat with the room's notice and welcome line, the gift bar
        assertVisible(room.findViewById(R.id.live_core_view));
        TextView hostName = room.findViewById(R.id.topBar).findViewById(R.id.tvName);
        assertEquals("Aria", hostName.getText().toString());
        assertEquals("the room's place in the hot rank", "1  9800", ((TextView) room.findViewById(R.id.tvHotRank)).getText().toString());
        RecyclerView chat = RoomHost.publicChat(room);
        assertTrue(chat.getAdapter().getItemCount() >= 2);
        View gift = room.findViewById(R.id.bottomControlBar).findViewById(R.id.ivGift);
        StartHost.tap(gift);
        RoomHost.idle(3_000);
        ViewGroup overlay = room.findViewById(R.id.overlayContainer);
        assertTrue("the gift panel opens over the room", overlay.getChildCount() > 0);
        assertNotNull(room.findViewById(R.id.mSlidTab));
    }

    @Test
    public void lockedRoomAsksPasswordExceptInOwnRoom() throws Exception {
        HnMainActivity main = coldStartToMain();

        // cancelling the password step leaves without entering
        HnRoomEnterActivity.luncher(main, ROOM_ID, true, "10001", null);
        FragmentActivity enter = StartHost.start(StartHost.awaitStartedActivity(5_000));
        DialogFragment pwd = (DialogFragment) enter.getSupportFragmentManager().findFragmentByTag("roomPwd");
        assertNotNull("a locked room asks for its password", pwd);
        StartHost.tap(pwd.getDialog().findViewById(R.id.mTvCancel));
        RoomHost.idle(1_000);
        assertTrue(enter.isFinishing());
        assertNull(StartHost.awaitStartedActivity(1_000));

        // with a password the room is entered
        HnRoomEnterActivity.luncher(main, ROOM_ID, true, "10001", null);
        enter = StartHost.start(StartHost.awaitStartedActivity(5_000));
        pwd = (DialogFragment) enter.getSupportFragmentManager().findFragmentByTag("roomPwd");
        Dialog dialog = pwd.getDialog();
        ((EditText) dialog.findViewById(R.id.mEtTitle)).setText("1234");
        StartHost.tap(dialog.findViewById(R.id.mTvSure));
        Intent roomIntent = StartHost.awaitStartedActivity(10_000);
        assertNotNull(roomIntent);
        assertEquals(NewLiveRoomActivity.class.getName(), roomIntent.getComponent().getClassName());
        assertEquals("1234", roomIntent.getStringExtra(NewLiveRoomActivity.EXTRA_ROOM_AUTH));

        // the owner of a locked room is not asked
        HnRoomEnterActivity.luncher(main, ROOM_ID, true, HnUserControl.getInstance().getUserId(), null);
        enter = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertNull(enter.getSupportFragmentManager().findFragmentByTag("roomPwd"));
        roomIntent = StartHost.awaitStartedActivity(10_000);
        assertNotNull(roomIntent);
        assertEquals(NewLiveRoomActivity.class.getName(), roomIntent.getComponent().getClassName());
    }

    @Test
    public void refusedEnterShowsServerMessageAndOpensNothing() throws Exception {
        HnMainActivity main = coldStartToMain();

        // no room id: nothing starts
        HnRoomEnterActivity.luncher(main, "0", false, "", null);
        HnRoomEnterActivity.luncher(main, "", false, "", null);
        assertNull(StartHost.awaitStartedActivity(500));

        // a room the server does not know: its message is shown, the enter screen closes, no room opens
        HnRoomEnterActivity.luncher(main, "99999", false, "", null);
        Activity enter = StartHost.start(StartHost.awaitStartedActivity(5_000));
        long end = System.currentTimeMillis() + 10_000;
        while (!enter.isFinishing() && System.currentTimeMillis() < end) {
            RoomHost.idle(200);
        }
        assertTrue(enter.isFinishing());
        assertEquals("房间不存在", ShadowToast.getTextOfLatestToast());
        assertNull(StartHost.awaitStartedActivity(1_000));
    }

    // ── the host's part: Android and the user ───────────────────────────────────────────

    /** Guest cold start: splash, consent, then the main screen the app opens. */
    private static HnMainActivity coldStartToMain() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        RoomHost.idle(1_000);
        return main;
    }

    private static void assertVisible(View view) {
        assertNotNull(view);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

}
