/*
 * Drives a host through one live from the main screen to its close against the local backend, and
 * checks that one gift sent by a second account shows up as the room's income. The host's access
 * token from the user store is used to set the room cover on the backend, and the room id from the
 * enter intent is used to send the gift. Started activities are picked off a queue in launch
 * order, with `next` skipping any launches that come before the expected class. The settlement
 * sheet is then read from the room's fragment by its tag.
 */
package com.bellenor.live.newcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.live.LiveRoomIncomeActivity;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.newcore.ui.startlive.StartLiveActivity;
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import com.bellenor.live.run.NewProcessRunner;

/** The host of a live room opens its income from the top bar and sees what the gifts sent in it brought, then ends the live and reads them in the settlement. */
@RunWith(NewProcessRunner.class)
public class LiveRoomIncomeTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void hostSeesTheGiftsOfItsRoomAsIncome() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        // the cover the user set for the room earlier
        backend.post("/live/room/updateSetting", "access_token", token, "room_cover", backend.baseUrl() + "/img/r20001.png");
        // Starts the setup screen for a personal live; its intent is taken from the
        // started-activity queue on the next line.
        StartLiveActivity.start(main, StartLiveViewModel.StartLiveMode.Personal);
        StartLiveActivity startLive = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // The condition is always false, so this wait can only end when its 2,000 ms limit runs
        // out.
        SkillHost.await(() -> false, 2_000);
        StartHost.tap(startLive.findViewById(R.id.tvStartLive));
        // Earlier launches are skipped until the enter screen's intent turns up, and its room id
        // becomes the target of the gift.
        Intent enter = next(HnRoomEnterActivity.class);
        String roomId = enter.getStringExtra("roomId");
        StartHost.start(enter);
        NewLiveRoomActivity room = StartHost.start(next(NewLiveRoomActivity.class));

        // Registers a second account by device id; the token is read from the `d` object of the
        // JSON reply.
        String viewer = backend.post("/account/register/index", "public_device_id", "income-viewer").getAsJsonObject("d").get("access_token").getAsString();
        // One gift of id 2 goes to the host's own user id in this room, and the totals checked
        // below expect 10 for it.
        backend.post("/live/gift/send", "access_token", viewer, "gift_id", "2", "gift_number", "1", "room_id", roomId,
                "to_user_id", HnUserControl.getInstance().getUserId());
        StartHost.tap(room.findViewById(R.id.rlTopHostEnd));
        LiveRoomIncomeActivity income = StartHost.start(StartHost.awaitStartedActivity(2_000));
        TextView total = income.findViewById(R.id.tvTotalCoin);
        // Polls for up to 10 s, because the total is filled in after a backend round trip rather
        // than at once.
        assertTrue("income not shown", SkillHost.await(() -> "10".equals(total.getText().toString()), 10_000));

        // the host ends the live: the settlement names its numbers, and its close leaves the room
        income.finish();
        StartHost.tap(room.findViewById(R.id.ivCloseRoom));
        // Confirms the end-live prompt through the latest dialog's right-hand button.
        StartHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.mTvRight));
        // The settlement is a dialog fragment added under the tag `liveEnd`, so its views are read
        // from its dialog's window and not from the room.
        assertTrue("no settlement", SkillHost.await(() -> room.getSupportFragmentManager().findFragmentByTag("liveEnd") != null, 10_000));
        View end = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("liveEnd")).getDialog().getWindow().getDecorView();
        // The settlement repeats the 10 that the income screen showed for the one gift.
        assertEquals("10", ((TextView) end.findViewById(R.id.tvTotalDot)).getText().toString());
        assertTrue(StartHost.text(end, "本场收益").isShown() && StartHost.text(end, "直播时长").isShown());
        // the settlement lists the platforms to share it on
        assertTrue("no share platforms", SkillHost.await(() -> {
            // Also polled, because the share list fills in after the sheet is shown.
            View wx = StartHost.item(end.findViewById(R.id.mRecycler), "微信好友");
            return wx != null && wx.isShown();
        }, 5_000));
        StartHost.tapWord(end.findViewById(R.id.ivCloseDialog), "关闭");
        assertTrue("room not left", SkillHost.await(room::isFinishing, 10_000));
    }

    /** The next activity of that class the app starts. */
    private static Intent next(Class<?> cls) throws InterruptedException {
        // Returns the first started intent whose component is `cls`. Each other intent met on the
        // way is consumed and dropped.
        Intent intent;
        do {
            intent = StartHost.awaitStartedActivity(10_000);
            // A wait that times out gives null, so a class that never starts fails here instead of
            // looping forever.
            assertNotNull(cls.getSimpleName() + " not started", intent);
        } while (!intent.getComponent().getClassName().equals(cls.getName()));
        return intent;
    }
}
