/*
 * Exercises the room's gift display pieces on their own: a GiftAnimationControl over two
 * GiftFrameLayout banners, a BigGiftChannel stopped by EventBus end events, and a
 * GraffitiDisplayView drawn onto an off-screen bitmap. The banner tests feed GiftModels through
 * loadGift and advance Robolectric's main looper clock so that banners end and take queued gifts.
 * The signed-in user set in setUp decides which sender counts as the user's own.
 */
package com.bellenor.live.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.ui.gift.anim.GiftAnimationControl;
import com.bellenor.live.ui.gift.anim.GiftFrameLayout;
import com.bellenor.live.ui.gift.anim.GiftModel;
import com.bellenor.live.ui.gift.biganim.BigGiftChannel;
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean;
import com.bellenor.live.ui.gift.biganim.HnBigGiftVideoBeanWrapper;
import com.bellenor.live.ui.gift.biganim.scrawl.GraffitiDisplayView;
import com.bellenor.live.ui.gift.biganim.scrawl.GraffitiPosition;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.SharedPrefs;
import com.seldarel.event.HnGiftEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The room's two gift banners: combos add up on the showing banner, and one's own gifts jump the queue; a big gift plays until its own end, and a drawn gift keeps its images. */
@RunWith(NewProcessRunner.class)
public class GiftAnimationControlTest {

    /**
     * Two fresh banners, and a control bound to them, are made before each test, so no queued gift
     * carries over from one test to the next.
     */
    private GiftFrameLayout frame1;
    private GiftFrameLayout frame2;
    private GiftAnimationControl control;

    @Before
    public void setUp() {
        // Saves a session for user 10001, which is why the second test's gift from sender 10001
        // counts as the user's own.
        SharedPrefs.saveUserSession("10001", "", "token");
        HnUserControl.getInstance().setUserInfo(null);
        frame1 = new GiftFrameLayout(RuntimeEnvironment.getApplication());
        frame2 = new GiftFrameLayout(RuntimeEnvironment.getApplication());
        control = new GiftAnimationControl(frame1, frame2);
    }

    /**
     * Builds a gift model from an id, a sender, a receiver and a count. The receiver id is what
     * the banner reports through getOtherId, and the names are derived as "gift" plus the id and
     * "u" plus the user id.
     */
    private static GiftModel gift(String giftId, String sender, String receiver, int count) {
        return GiftModel.create(giftId, "gift" + giftId, count, "", sender, "u" + sender, "", "u" + receiver, receiver,
                new HnRoomImGiftMsgEntity.DataBean(), false, false);
    }

    @Test
    public void sameGiftFromSameSenderIsAddedToTheShowingBanner() {
        control.loadGift(gift("1", "20001", "30001", 1));
        control.loadGift(gift("1", "20001", "30001", 1));
        // Same gift and sender but a new receiver, so it is not merged into frame1's combo and
        // goes to the idle second banner instead.
        control.loadGift(gift("1", "20001", "30002", 1));

        // The first two loads merge into one banner with a count of 2 instead of filling both
        // banners.
        assertEquals(2, frame1.getModel().getGiftCuont());
        assertTrue(frame2.isShowing());
        assertEquals("30002", frame2.getModel().getOtherId());
    }

    @Test
    public void ownGiftPlaysBeforeOthersWhenBothBannersAreBusy() {
        control.loadGift(gift("1", "20001", "30001", 1));
        // Gifts from two different senders fill both banners, so the next two gifts must wait in
        // the queue.
        control.loadGift(gift("2", "20002", "30001", 1));
        GiftModel other = gift("3", "20003", "30001", 1);
        GiftModel own = gift("4", "10001", "30001", 1);
        control.loadGift(other);
        // own is queued after other, yet it must reach a banner first.
        control.loadGift(own);

        // Four seconds of looper time let both first banners finish; the freed frame1 then takes
        // own, and frame2 takes other.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertSame(own, frame1.getModel());
        assertSame(other, frame2.getModel());
        // After eight more seconds with nothing left in the queue, frame1 is no longer showing.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertFalse(frame1.isShowing());
    }

    @Test
    public void bigGiftPlayEndsOnlyWithTheEndOfItsOwnVideo() {
        BigGiftChannel channel = new BigGiftChannel(RuntimeEnvironment.getApplication());
        HnBigGiftBean playing = new HnBigGiftBean();
        playing.setBigGiftUrlMp4("https://cdn.example/gift1.mp4");
        // Starts the first video, and the channel reports running until an end event for this same
        // bean arrives.
        channel.startBigGiftAnimation2(playing, null);
        HnBigGiftBean other = new HnBigGiftBean(); // another room channel's video, or one that ran past its timeout
        other.setBigGiftUrlMp4("https://cdn.example/gift2.mp4");
        // An END event for a different video must not stop the channel, even when it carries the
        // same room id.
        EventBus.getDefault().post(new HnBigGiftVideoBeanWrapper(other, HnBigGiftVideoBeanWrapper.STATUS.END, "20001"));
        assertTrue(channel.getIsRunning());
        EventBus.getDefault().post(new HnBigGiftVideoBeanWrapper(playing, HnBigGiftVideoBeanWrapper.STATUS.END, "20001"));
        assertFalse(channel.getIsRunning());
        // EventBus.getDefault() is shared across the whole process, so the channel is unregistered
        // to stop it receiving events from later tests.
        channel.unregisterEventBus();
    }

    @Test
    public void drawnGiftKeepsItsImageAfterTheFirstFrame() throws Exception {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        GraffitiDisplayView view = new GraffitiDisplayView(room);
        room.setContentView(view);
        // 36 × 36 = 1296 pixels, all set to opaque red.
        int[] red = new int[36 * 36];
        Arrays.fill(red, Color.RED);
        Bitmap rose = Bitmap.createBitmap(red, 36, 36, Bitmap.Config.ARGB_8888); // decoded images are immutable
        HashMap<String, Bitmap> images = new HashMap<>();
        images.put("rose.png", rose);
        // Passes one drawn gift placed at (100, 100); its event names "rose.png", the key under
        // which the bitmap is stored.
        view.display(360, 0, new ArrayList<>(Collections.singletonList(new GraffitiPosition(100f, 100f,
                new HnGiftEvent("1", "5", "rose.png"), 0))), images, null);

        Bitmap screen = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        // Each poll clears the screen bitmap and redraws the view, so a red pixel must come from
        // the current frame and not from an earlier one.
        assertTrue("drawn gift not shown", SocialHost.idleUntil(() -> {
            screen.eraseColor(Color.TRANSPARENT);
            view.draw(new Canvas(screen));
            return screen.getPixel(80, 80) == Color.RED;
        }, 5_000));
        // The source bitmap the test still holds must not be recycled by the drawing.
        assertFalse(rose.isRecycled());
    }
}
