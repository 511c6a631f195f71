package com.bellenor.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.main.HnHomeUnifiedFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.control.HnUserControl;
import com.seldarel.model.HnHomeCateRoomModel;

import java.util.concurrent.TimeUnit;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Entering a room (guest session, rooms of the backend on this machine): from the home list through
 * HnRoomEnterActivity to the room screen, the password step of locked rooms, and what a refused enter does.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEnterTest {

    /** Aria's room; its host (10001) is not the guest. */
    private static final String ROOM_ID = "20001";

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void tappingRoomOfHomeListOpensRoomScreen() throws Exception {
        HnMainActivity main = coldStartToMain();
        HnHomeUnifiedFragment home = fragmentOf(main, HnHomeUnifiedFragment.class);
        assertNotNull("the home list is on the main screen", home);
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) home.mRecycler.getAdapter();
        long end = System.currentTimeMillis() + 10_000;
        while (rooms.getData().isEmpty() && System.currentTimeMillis() < end) {
            idle(200);
        }
        assertFalse("the home list loads the rooms", rooms.getData().isEmpty());

        // the user taps the first room of the list
        String roomId = ((HnHomeCateRoomModel.DBean.ListBean) rooms.getData().get(0)).getRoom_id();
        rooms.getOnItemClickListener().onItemClick(rooms, home.mRecycler, 0);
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
        idle(3_000);

        // the host's place with the host's name, the public chat with the room's notice and welcome line, the gift bar
        assertVisible(room.findViewById(R.id.live_core_view));
        TextView hostName = room.findViewById(R.id.topBar).findViewById(R.id.tvName);
        assertEquals("Aria", hostName.getText().toString());
        RecyclerView chat = findRecycler(room.findViewById(R.id.moduleBarrage));
        assertTrue(chat.getAdapter().getItemCount() >= 2);
        View gift = room.findViewById(R.id.bottomControlBar).findViewById(R.id.ivGift);
        assertVisible(gift);
        gift.performClick();
        idle(3_000);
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
        pwd.getDialog().findViewById(R.id.mTvCancel).performClick();
        idle(1_000);
        assertTrue(enter.isFinishing());
        assertNull(StartHost.awaitStartedActivity(1_000));

        // with a password the room is entered
        HnRoomEnterActivity.luncher(main, ROOM_ID, true, "10001", null);
        enter = StartHost.start(StartHost.awaitStartedActivity(5_000));
        pwd = (DialogFragment) enter.getSupportFragmentManager().findFragmentByTag("roomPwd");
        Dialog dialog = pwd.getDialog();
        ((EditText) dialog.findViewById(R.id.mEtTitle)).setText("1234");
        dialog.findViewById(R.id.mTvSure).performClick();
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
            idle(200);
        }
        assertTrue(enter.isFinishing());
        assertEquals("房间不存在", ShadowToast.getTextOfLatestToast());
        assertNull(StartHost.awaitStartedActivity(1_000));
    }

    // ── the host's part: Android and the user ───────────────────────────────────────────

    /** Guest cold start: splash, consent, then the main screen the app opens. */
    private static HnMainActivity coldStartToMain() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        idle(1_000);
        return main;
    }

    private static <T extends Fragment> T fragmentOf(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private static void assertVisible(View view) {
        assertNotNull(view);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    /** Lets the app's clock run with the real one, so the room's retry timers don't run ahead of the network. */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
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

}
