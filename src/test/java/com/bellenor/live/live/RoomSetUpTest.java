/*
 * End-to-end Robolectric tests over a LocalBackendRule server that walk a host through the app's
 * screens. They open room set-up from an approved certification message, set topic, start time and
 * name, and save into the live room. There they send a seat emoji and change the topic. Other
 * tests pick a downloaded song, leave the music upload screen with back, and keep a telegram link
 * across a rotation. Helpers find dialogs by fragment tag and poll with SocialHost.idleUntil
 * because screens and requests finish asynchronously, and the server's /live/room/setting answer
 * is read back to check what was kept.
 */
package com.bellenor.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.newcore.ui.startlive.StartLiveActivity;
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel;
import com.bellenor.live.room.RoomHost;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.chat.activity.HnSystemMessageActivity;
import com.bellenor.live.ui.music.HnMusicContainerActivity;
import com.bellenor.live.ui.userhome.SocialHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.library.control.HnUserControl;
import com.hn.library.picker.wheel.WheelView;
import com.orhanobut.hawk.Hawk;

import io.agora.MessageListener;
import io.agora.chat.ChatClient;
import io.agora.chat.ChatMessage;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The room set-up screen a newly certified host opens from its system messages: topic, start time, save (and in the room the seat emojis and the topic changed), the music row, the music upload screen, and the start-live screen's telegram. */
@RunWith(NewProcessRunner.class)
public class RoomSetUpTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void approvedHostSetsUpAndStartsItsRoom() throws Exception {
        LiveRoomStartSetMessageActivity setUp = openSetUpFromSystemMessages();
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        // The server's room name is read first so the name prefilled on the form can be compared
        // with it.
        String roomName = backend.post("/live/room/setting", "access_token", token).getAsJsonObject("d").get("room_name").getAsString();
        assertEquals(roomName, setUp.mEtName.getText().toString());

        // the topic
        StartHost.tap(setUp.rlRoomSetTopic);
        // A condition that never holds makes idleUntil idle for the whole 300 ms, giving the
        // dialog time to appear; the same pattern recurs below.
        SocialHost.idleUntil(() -> false, 300);
        // Looked up by the tag "topicDialog"; a null here means the topic tap opened nothing.
        Dialog topic = ((DialogFragment) setUp.getSupportFragmentManager().findFragmentByTag("topicDialog")).getDialog();
        ((EditText) topic.findViewById(R.id.mEtContent)).setText("Songs for a rainy night");
        StartHost.tap(topic.findViewById(com.dudubj.gmy.R.id.tvSure));
        assertEquals("Songs for a rainy night", setUp.tvTopicReview.getText().toString());

        // the start time
        Thread.sleep(1_100);
        // Comes more than a second after the topic tap because the set-up screen accepts one tap a
        // second.
        StartHost.tap(setUp.findViewById(R.id.tvAdvance));
        SocialHost.idleUntil(() -> false, 300);
        Dialog date = ((DialogFragment) setUp.getSupportFragmentManager().findFragmentByTag("datePickDialog")).getDialog();
        ((WheelView) date.findViewById(R.id.wvDate)).setCurrentItem(1); // the user turns the date to tomorrow
        String time = ((TextView) date.findViewById(R.id.tvLiveTime)).getText().toString();
        // The picked time must read as month 月 day 日 then a two-digit hour and minute, e.g. 6月12日
        // 20:30.
        assertTrue(time, time.matches("\\d+月\\d+日 \\d\\d:\\d\\d"));
        StartHost.tap(date.findViewById(com.dudubj.gmy.R.id.tvSure));
        // Confirming shows exactly the picked time as a toast.
        assertEquals(time, ShadowToast.getTextOfLatestToast());

        // save: the room starts with its name and topic, and the app enters it
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The name changes after the dialogs, so saving must send this new name.
        setUp.mEtName.setText("Rainy night songs");
        // Again waits out the one-tap-a-second limit since the previous tap.
        Thread.sleep(1_100);
        StartHost.tap(setUp.tvStartLive);
        // Waits up to 10 s for the activity that saving starts; null means nothing was started.
        Intent enter = StartHost.awaitStartedActivity(10_000);
        assertNotNull("saving starts the room and enters it", enter);
        assertEquals(HnRoomEnterActivity.class.getName(), enter.getComponent().getClassName());
        // Read again after saving: the server must hold the room id the intent carries, the new
        // name, the topic and on_live_flg Y.
        JsonObject room = backend.post("/live/room/setting", "access_token", token).getAsJsonObject("d");
        assertEquals(room.get("room_id").getAsString(), enter.getStringExtra("roomId"));
        assertEquals("Rainy night songs", room.get("room_name").getAsString());
        assertEquals("Songs for a rainy night", room.get("room_notice_word").getAsString());
        assertEquals("Y", room.get("on_live_flg").getAsString());

        // in the room, the More sheet's topic changes it
        StartHost.start(enter);
        // The enter activity in turn starts the live room, which is the second started activity
        // awaited here.
        NewLiveRoomActivity live = StartHost.start(StartHost.awaitStartedActivity(10_000));
        RoomHost.idle(2_000);
        // The toast a failed channel join would show must not have appeared.
        assertFalse("the live start joins the channel", ShadowToast.showedToast("joinChannel failed: -3"));

        // the host on its seat, More: 麦上表情 opens the seat emojis at the bottom; one tapped closes the sheet and goes to the
        // room, whose users are told over the chat cloud; a tap above the sheet closes it
        List<JsonObject> told = new CopyOnWriteArrayList<>();
        // Collects the JSON in the data extension of each command message, so the room broadcast
        // of the emoji can be checked. The list is copy-on-write so idleUntil can read it while
        // the listener appends.
        ChatClient.getInstance().chatManager().addMessageListener(new MessageListener() {
            @Override
            public void onMessageReceived(List<ChatMessage> messages) {
            }

            @Override
            public void onCmdMessageReceived(List<ChatMessage> messages) {
                for (ChatMessage m : messages) told.add(JsonParser.parseString(String.valueOf(m.ext().get("data"))).getAsJsonObject());
            }
        });
        View emojis = openSeatEmojis(live);
        // The sheet shows at least Smile and Love.
        assertTrue(StartHost.text(emojis, "Smile").isShown() && StartHost.text(emojis, "Love").isShown());
        // The test expects the Wave row to send emoticon_id 2.
        StartHost.tap(StartHost.item(emojis, "Wave").findViewById(R.id.mLlClick));
        assertTrue("sheet not closed", SocialHost.idleUntil(() -> !emojis.isShown(), 5_000));
        // The broadcast must match type, emoticon id and room. room_id is compared as JSON
        // elements, so a string and a number with the same digits do not match.
        assertTrue("the room not told of the emoji", SocialHost.idleUntil(() -> told.stream().anyMatch(m ->
                "send_room_seat_emoticon".equals(m.get("type").getAsString()) && "2".equals(m.getAsJsonObject("data").get("emoticon_id").getAsString())
                        && room.get("room_id").equals(m.getAsJsonObject("data").get("room_id"))), 10_000));
        View reopened = openSeatEmojis(live);
        // The second opening checks that the sheet closes on an outside tap, not on a pick.
        tapAbove(reopened);
        assertTrue("a tap above the sheet does not close it", SocialHost.idleUntil(() -> !reopened.isShown(), 5_000));

        StartHost.tap(live.findViewById(R.id.bottomControlBar).findViewById(R.id.ivMore));
        ViewGroup overlay = live.findViewById(R.id.overlayContainer);
        // The More items are placed in overlayContainer and may take a moment to load.
        assertTrue("no topic on the More sheet", SocialHost.idleUntil(() -> StartHost.item(overlay, "直播话题") != null, 5_000));
        StartHost.tap(StartHost.item(overlay, "直播话题"));
        assertTrue(SocialHost.idleUntil(() -> live.getSupportFragmentManager().findFragmentByTag("liveRoomTopicDialog") != null, 2_000));
        Dialog change = ((DialogFragment) live.getSupportFragmentManager().findFragmentByTag("liveRoomTopicDialog")).getDialog();
        ((EditText) change.findViewById(R.id.mEtContent)).setText("Jazz after midnight");
        StartHost.tap(change.findViewById(com.dudubj.gmy.R.id.tvSure));
        // Polls the server until its notice word becomes the new topic. setting() turns request
        // failures into AssertionError so it can run inside the lambda.
        assertTrue("topic not kept", SocialHost.idleUntil(() -> "Jazz after midnight".equals(setting(token).get("room_notice_word").getAsString()), 10_000));
        RoomHost.idle(1_000); // the room is told of its new topic; the More sheet is still open
        // The same More sheet is tapped again without reopening it.
        StartHost.tap(StartHost.item(overlay, "直播话题"));
        assertTrue(SocialHost.idleUntil(() -> live.getSupportFragmentManager().findFragmentByTag("liveRoomTopicDialog") != null, 2_000));
        Dialog again = ((DialogFragment) live.getSupportFragmentManager().findFragmentByTag("liveRoomTopicDialog")).getDialog();
        // The reopened dialog must be prefilled with the changed topic.
        assertEquals("the topic reopens as changed", "Jazz after midnight", ((EditText) again.findViewById(R.id.mEtContent)).getText().toString());
    }

    @Test
    public void aTelegramConfirmedAfterThePhoneTurnsIsKept() throws Exception {
        // Starts in personal mode from the main screen, then rebuilds the launched intent under an
        // ActivityController so the test can recreate it.
        Activity main = StartHost.coldStartToMain();
        StartLiveActivity.start(main, StartLiveViewModel.StartLiveMode.Personal);
        ActivityController<StartLiveActivity> screen = Robolectric.buildActivity(StartLiveActivity.class, StartHost.awaitStartedActivity(2_000)).setup();
        SocialHost.idleUntil(() -> false, 2_000);
        StartHost.tap(screen.get().findViewById(R.id.telegramTopic));
        assertTrue("no telegram dialog", SocialHost.idleUntil(() -> telegramDialog(screen.get()) != null, 2_000));

        // Destroys and rebuilds the activity as a rotation would; the dialog fragment may or may
        // not come back showing.
        screen.recreate(); // the phone turns with the telegram dialog open
        StartLiveActivity turned = screen.get();
        SocialHost.idleUntil(() -> false, 1_000);
        // the user types in the telegram dialog on the screen, opening it again where it is gone
        if (telegramDialog(turned) == null) {
            // Opened again only when the rotation lost it, so the test always confirms in
            // whichever dialog shows now.
            StartHost.tap(turned.findViewById(R.id.telegramTopic));
            assertTrue("no telegram dialog after turning", SocialHost.idleUntil(() -> telegramDialog(turned) != null, 2_000));
        }
        Dialog telegram = telegramDialog(turned);
        ((EditText) telegram.findViewById(R.id.mEtContent)).setText("t.me/rainynight");
        StartHost.tap(telegram.findViewById(com.dudubj.gmy.R.id.tvSure));
        // After the rotation, the screen's label must show the confirmed link.
        assertEquals("the confirmed telegram is lost", "t.me/rainynight", ((TextView) turned.findViewById(R.id.tvRoomTelegram)).getText().toString());
    }

    /** The start-live screen's telegram dialog, while it shows. */
    private static Dialog telegramDialog(StartLiveActivity screen) {
        // Null unless the fragment exists, has a dialog and that dialog is showing; a restored but
        // hidden fragment counts as absent.
        DialogFragment f = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("startLiveTelegramDialog");
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog();
    }

    /** More, 麦上表情: the seat emojis' sheet, once it shows them. */
    private static View openSeatEmojis(NewLiveRoomActivity live) throws InterruptedException {
        StartHost.tapWord(live.findViewById(R.id.bottomControlBar).findViewById(R.id.ivMore), "更多");
        ViewGroup overlay = live.findViewById(R.id.overlayContainer);
        assertTrue("no 麦上表情 on the More sheet", SocialHost.idleUntil(() -> StartHost.item(overlay, "麦上表情") != null, 5_000));
        StartHost.tap(StartHost.item(overlay, "麦上表情"));
        View[] sheet = new View[1];
        // Stores the sheet's decor view once its dialog shows and the list holds Smile, so the
        // emoji list has loaded before the caller uses it.
        assertTrue("no seat emojis shown", SocialHost.idleUntil(() -> {
            DialogFragment f = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag("micEmoji");
            sheet[0] = f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog().getWindow().getDecorView();
            return sheet[0] != null && StartHost.text(sheet[0], "Smile") != null;
        }, 10_000));
        return sheet[0];
    }

    /** A finger on the screen above the sheet, whose window sits at the bottom of the screen. */
    private static void tapAbove(View sheet) {
        // The sheet window sits at the bottom, so its top is screen height minus its height; e.g.
        // a 1920 px screen and a 600 px sheet give 1320.
        int top = sheet.getResources().getDisplayMetrics().heightPixels - sheet.getHeight(); // the sheet's top on the screen
        assertTrue("the sheet fills the screen", top > 0);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // y = -top / 2 is above the sheet's own bounds, halfway between the screen top and the
            // sheet (-660 in the example), and x is its middle.
            sheet.dispatchTouchEvent(MotionEvent.obtain(now, now, action, sheet.getWidth() / 2f, -top / 2f, 0));
        }
        // Runs the close that the outside tap posts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Used inside lambdas, which cannot throw checked exceptions; any failure becomes an
     * AssertionError.
     */
    private JsonObject setting(String token) {
        try {
            return backend.post("/live/room/setting", "access_token", token).getAsJsonObject("d");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void musicRowListsTheHostsSongs() throws Exception {
        LiveRoomStartSetMessageActivity setUp = openSetUpFromSystemMessages();
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        // Adds song 90002 to the host's list on the server before the music row is opened.
        backend.post("/user/music/addOrDelMusic", "access_token", token, "music_source_id", "90002", "operate", "add");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        HashMap<String, String> downloaded = new HashMap<>(); // where the music list keeps its downloads
        downloaded.put("music_90002", RuntimeEnvironment.getApplication().getExternalFilesDir(null) + "/download/90002.mp3");
        // Stored before the tap, so the list finds song 90002 at a local path in this map and
        // treats it as downloaded.
        Hawk.put("music_data_new", downloaded);

        StartHost.tap(setUp.rlRoomSetMusic);
        // Exactly one row, named Morning Breeze, which is the server's song.
        assertTrue("the music list shows the host's song", SocialHost.idleUntil(() -> {
            View dialogView = musicDialogView(setUp);
            if (dialogView == null) return false;
            RecyclerView rv = dialogView.findViewById(R.id.rv);
            return rv.getChildCount() == 1
                    && "Morning Breeze".contentEquals(((TextView) rv.getChildAt(0).findViewById(com.dudubj.gmy.R.id.tvName)).getText());
        }, 10_000));

        // picking the downloaded song makes it the room's music
        StartHost.tap(((RecyclerView) musicDialogView(setUp).findViewById(R.id.rv)).getChildAt(0));
        assertEquals("Morning Breeze", setUp.tvMusic.getText().toString());
    }

    @Test
    public void musicUploadScreenIsLeftWithTheBackKey() throws Exception {
        Activity main = StartHost.coldStartToMain();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opens the container in upload mode from the main screen.
        HnMusicContainerActivity.Companion.start(main, "上传歌曲", HnMusicContainerActivity.TYPE_MUSIC_UPLOAD);
        HnMusicContainerActivity upload = StartHost.start(StartHost.awaitStartedActivity(2_000));
        ShadowLooper.idleMainLooper();
        assertFalse(upload.isFinishing());
        upload.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        upload.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // With no upload running, back finishes the screen.
        assertTrue("the back key leaves the screen while nothing uploads", upload.isFinishing());
    }

    /**
     * Finds the music dialog by its content rather than a tag: the first DialogFragment with a
     * dialog whose window has an R.id.rv view. Returns null while there is none.
     */
    private static View musicDialogView(LiveRoomStartSetMessageActivity setUp) {
        for (Fragment f : setUp.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View v = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                if (v.findViewById(R.id.rv) != null) return v;
            }
        }
        return null;
    }

    /** A guest whose host certification the operator approved taps the approval in its system messages. */
    private LiveRoomStartSetMessageActivity openSetUpFromSystemMessages() throws Exception {
        Activity main = StartHost.coldStartToMain();
        // Approval comes after the cold start so that the signed-in user's id exists.
        backend.approveAnchor(HnUserControl.getInstance().getUserId());
        HnSystemMessageActivity.launch(main, false);
        HnSystemMessageActivity system = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RecyclerView list = system.findViewById(R.id.recyclerview);
        // More than one row means the list has loaded; the newest row, at the top, must be the
        // certification.
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() > 1, 10_000));
        View row = list.getChildAt(0);
        assertEquals("Host certification", ((TextView) row.findViewById(R.id.mTvTitle)).getText().toString());
        StartHost.tap(row);
        LiveRoomStartSetMessageActivity setUp = StartHost.start(StartHost.awaitStartedActivity(2_000));
        assertTrue("the set-up screen shows the room from the server",
                SocialHost.idleUntil(() -> setUp.tvStartLive.getVisibility() == View.VISIBLE, 10_000));
        Thread.sleep(1_100); // the screen takes one tap a second
        return setUp;
    }
}
