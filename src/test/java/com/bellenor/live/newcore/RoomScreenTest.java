/*
 * Simulates pushes from the room's IM channel by posting `EventBusBean`s on the default EventBus
 * to a room opened through `enterRoom`, then lets the main looper idle and reads the room's views.
 * Each push carries a type string and a JSON payload naming room 20001. The chat-sheet tests tap
 * the chat bar to open the input, then either type and send a line or feed it window insets and
 * editor actions directly, with no real keyboard.
 */
package com.bellenor.live.newcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.RoomHost;
import com.bellenor.live.room.dialog.allroom.HnSendAllRoomDialog;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.control.HnUserControl;
import com.seldarel.event.EventBusBean;

import local.backend.LocalBackendRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/**
 * The room's IM messages reach the open room screen (guest session, room 20001 of the backend on this machine):
 * a chat line joins the public chat, a kick closes the screen only when it names this user; a line the user types in
 * the chat sheet joins it too, and the all-rooms sheet stays open when the keyboard's action key is pressed in it.
 */
@RunWith(NewProcessRunner.class)
public class RoomScreenTest {

    /**
     * Every pushed payload names this room, and `enterRoom` opens it from the home list.
     */
    private static final String ROOM_ID = "20001";

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void roomImChatIsAddedToPublicChatAndKickOfSelfClosesRoom() throws Exception {
        NewLiveRoomActivity room = enterRoom();
        RecyclerView chat = RoomHost.publicChat(room);
        // The row count before the push, so the check below needs exactly one new row rather than
        // a fixed total.
        int before = chat.getAdapter().getItemCount();

        // The bean's type string and the payload's `type` field carry the same value here.
        EventBus.getDefault().post(new EventBusBean(0, "send_room_chat",
                "{\"type\":\"send_room_chat\",\"data\":{\"user_id\":\"10003\",\"user_nickname\":\"Bo\","
                        + "\"content\":\"hello room\",\"room_id\":\"" + ROOM_ID + "\"}}"));
        RoomHost.idle(1_000);
        assertEquals(before + 1, chat.getAdapter().getItemCount());

        // a kick of another user does not close the screen, a kick of this user does
        String self = com.hn.library.control.HnUserControl.getInstance().getUserId();
        // A kick of user 10003, which is another user, so the screen must stay open.
        EventBus.getDefault().post(new EventBusBean(0, "kick",
                "{\"type\":\"kick\",\"data\":{\"user_id\":\"10003\",\"room_id\":\"" + ROOM_ID + "\"}}"));
        RoomHost.idle(500);
        assertTrue(!room.isFinishing());
        // The same kick, now naming the signed-in user's own id, must close the screen.
        EventBus.getDefault().post(new EventBusBean(0, "kick",
                "{\"type\":\"kick\",\"data\":{\"user_id\":\"" + self + "\",\"room_id\":\"" + ROOM_ID + "\"}}"));
        RoomHost.idle(500);
        assertTrue(room.isFinishing());
    }

    @Test
    public void aLineTypedInTheChatSheetJoinsThePublicChat() throws Exception {
        NewLiveRoomActivity room = enterRoom();
        // Binds a phone number to the guest account before typing and sending, as the all-rooms
        // test also does.
        MineHost.bindPhone(backend, "13800000088");
        StartHost.tap(room.findViewById(R.id.publicChatLayout));
        RoomHost.idle(1_000);
        ImageView emojis = room.findViewById(R.id.mIvEmoji);
        // Kept so the toggle can be detected by a change in drawable identity, not by a comparison
        // of contents.
        Drawable before = emojis.getDrawable();
        StartHost.tapWord(emojis, "表情");
        assertTrue("emojis not toggled", SocialHost.idleUntil(() -> emojis.getDrawable() != before, 2_000));
        ((EditText) room.findViewById(R.id.mEtContent)).setText("Lovely song");
        StartHost.tap(room.findViewById(R.id.mTvSend));
        RecyclerView chat = RoomHost.publicChat(room);
        // The expected row is the sender's nickname, a colon and the typed text, for example
        // "nick: Lovely song".
        assertTrue("not in the public chat", SocialHost.idleUntil(() -> StartHost.item(chat, HnUserControl.getInstance().getUserNickname() + ": Lovely song") != null, 10_000));
    }

    @Test
    public void closingTheKeyboardWithBackClosesTheChatSheet() throws Exception {
        NewLiveRoomActivity room = enterRoom();
        StartHost.tap(room.findViewById(R.id.publicChatLayout));
        RoomHost.idle(1_000);
        EditText content = room.findViewById(R.id.mEtContent);
        // The sheet gives the field focus when it opens, and the inset steps below depend on that.
        assertTrue("the field has the focus", content.hasFocus());
        // Android shows the keyboard, then the user closes it with back; the field keeps its focus
        View decor = room.getWindow().getDecorView();
        // Reports a shown IME with an 800 px bottom inset to the decor view, the way Android does
        // when the keyboard opens.
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 800))
                .setVisible(WindowInsets.Type.ime(), true).build());
        RoomHost.idle(300);
        // Then reports the IME as hidden, without any back key event reaching the field.
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder().setVisible(WindowInsets.Type.ime(), false).build());
        RoomHost.idle(300);
        // The input is no longer on screen once the keyboard goes away.
        assertTrue("the chat sheet stays open", !content.isShown());
    }

    @Test
    public void giftHeadlinePushShowsItsGiftNameInThePrivateMessageSheet() throws Exception {
        NewLiveRoomActivity room = enterRoom();
        StartHost.tap(room.findViewById(R.id.ivPrivateMsg));
        RoomHost.idle(2_000);
        // This payload has no `type` field; only the bean's type string names the push.
        EventBus.getDefault().post(new EventBusBean(0, "gift_top_msg_change",
                "{\"data\":{\"room_id\":\"" + ROOM_ID + "\",\"send_user\":{\"user_id\":\"10003\",\"user_nickname\":\"Bo\"},"
                        + "\"get_user\":{\"user_id\":\"10002\",\"user_nickname\":\"Cy\"},"
                        + "\"gift\":{\"gift_name\":\"Rose\",\"gift_number\":\"3\"}}}"));
        RoomHost.idle(500);
        String line = ((TextView) room.findViewById(R.id.tvRichInfo)).getText().toString();
        // The gift's name and count are joined as "Rose x3"; the whole line is the failure
        // message, so a mismatch shows what was rendered.
        assertTrue(line, line.contains("Rose x3"));
    }

    @Test
    public void aJoinThroughTheBroadcastIsShownInThePublicChat() throws Exception {
        NewLiveRoomActivity room = enterRoom();
        RecyclerView chat = RoomHost.publicChat(room);

        // a user who came in through the site-wide broadcast, invited by Charlotte
        EventBus.getDefault().post(new EventBusBean(0, "join",
                "{\"type\":\"join\",\"data\":{\"user_id\":\"10003\",\"user_nickname\":\"Bo\",\"is_all_notice\":\"Y\","
                        + "\"invite_user_id\":\"10004\",\"invite_user_nickname\":\"Charlotte\",\"room_id\":\"" + ROOM_ID + "\"}}"));
        // The payload carries `is_all_notice` Y and an inviter, and the expected row is the
        // nickname followed by the fixed wording for a broadcast entry.
        assertTrue("join not shown", SocialHost.idleUntil(() -> StartHost.item(chat, "Bo通过广播进入了房间") != null, 5_000));
    }

    @Test
    public void theKeyboardsActionKeyInTheAllRoomsSheetKeepsTheSheetOpen() throws Exception {
        NewLiveRoomActivity room = enterRoom();
        MineHost.bindPhone(backend, "13800000089");
        StartHost.tap(room.findViewById(R.id.publicChatLayout));
        RoomHost.idle(1_000);
        StartHost.tap(room.findViewById(R.id.ivAllRoom));
        RoomHost.idle(1_000);
        HnSendAllRoomDialog sheet = null;
        // Scans every fragment of the room, so the sheet is found however it was added; if there
        // are several, the last one wins.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof HnSendAllRoomDialog) {
                sheet = (HnSendAllRoomDialog) f;
            }
        }
        assertNotNull("the all-rooms sheet opens", sheet);
        EditText content = sheet.getDialog().findViewById(R.id.mEdContent);
        content.setText("Hello all rooms");
        // the keyboard's action key reports its action without a key event
        content.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RoomHost.idle(500);
        assertTrue(sheet.getDialog().isShowing());
        // Neither the sheet nor the room may close on that action.
        assertTrue(!room.isFinishing());
    }

    /** Guest cold start to the main screen, then the user taps room 20001 in the home list. */
    private NewLiveRoomActivity enterRoom() throws Exception {
        // Each test starts from a new cold start, so no room state carries over between tests.
        return RoomHost.enterFromHome(StartHost.coldStartToMain(), ROOM_ID);
    }

}
