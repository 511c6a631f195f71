/*
 * Runs the love-wall flow end to end under Robolectric against a local backend, switching the
 * signed-in user between giver and receiver with signIn. The first test sends the gift from a
 * chat's gift dialog, then signs in as the receiver to read the system message and to like and
 * comment on the detail. It then signs back in as the giver to find that like and comment among
 * the community messages. The second test creates a wall entry with a backend call as a guest and
 * checks that sending a comment asks for a phone instead of posting. The pager and privateChat
 * helpers return null until their fragments have views, so they can be polled.
 */
package com.bellenor.live.ui.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.chat.activity.HnInteractiveMsgActivity;
import com.bellenor.live.ui.chat.activity.HnSystemMessageActivity;
import com.bellenor.live.ui.chat.fragment.HnMessageFragment;
import com.bellenor.live.ui.community.adapter.CommunityMessageAdapter;
import com.bellenor.live.ui.community.fragment.HnCommunityMsgFragment;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.gift.dialog.HnGiftWallDialog;
import com.bellenor.live.ui.gift.fragment.HnGiftPagerFragment;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.wall.activity.HnConfessionWallDetailActivity;
import com.google.gson.Gson;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.seldarel.model.HnLoginModel;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A love-wall gift sent from the private chat puts the confession on the wall: the receiver's system
 * messages tell of it and open its detail, where it can be liked and commented on; the giver's community messages then
 * list the like and the comment, and open the detail.
 */
@RunWith(NewProcessRunner.class)
public class ConfessionWallTest {

    /**
     * The same text goes into the gift's wall box and the guest's backend gift, and is expected
     * back in the system message and on both detail screens.
     */
    private static final String WORDS = "You light up my nights";

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void loveWallGiftFromChatShowsOnTheReceiversWallDetail() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        HnUserHomeActivity.launch(main, "10001");
        // This phone number is what signIn uses later to return as the giver, so the two must stay
        // equal.
        MineHost.bindPhone(backend, "13800138000");
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        StartHost.tap(home.findViewById(R.id.mTvChat));
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        StartHost.tap(chat.findViewById(R.id.iv_gift));
        // Waits for four gifts in the pager and at least three laid-out rows, because child 2 is
        // tapped next; getChildAt would return null before that.
        assertTrue("gifts not listed", SocialHost.idleUntil(() -> pager(chat) != null && pager(chat).mRecycler.getAdapter() != null
                && pager(chat).mRecycler.getAdapter().getItemCount() == 4 && pager(chat).mRecycler.getChildCount() > 2, 10_000));
        RecyclerView gifts = pager(chat).mRecycler;
        ShadowLooper.idleMainLooper();
        StartHost.tap(gifts.getChildAt(2)); // the Crown, a love-wall gift
        StartHost.tap(((HnGiftDialog) chat.getSupportFragmentManager().findFragmentByTag("gift")).mTvSend);
        // The condition is always false, so this only idles for the full 500 limit, giving the
        // wall dialog time to appear; its result is ignored.
        SocialHost.idleUntil(() -> false, 500);
        HnGiftWallDialog wall = (HnGiftWallDialog) chat.getSupportFragmentManager().findFragmentByTag("giftWall");
        wall.mEtContent.setText(WORDS);
        StartHost.tap(wall.mTvSend);
        // A balance of "900" marks the gift as charged; sending is confirmed through the signed-in
        // user's coins, not through the dialog.
        assertTrue("not sent", SocialHost.idleUntil(() -> "900".equals(HnUserControl.getInstance().getUserCoin()), 10_000));
        // The giver's nickname is read before the sign-in switch below replaces the current user.
        String giver = HnUserControl.getInstance().getUserNickname();

        signIn("9800000001"); // the receiver, Aria
        StartHost.tap(main.mTabMsg);
        // The messages page is the pager's item 2; privateChat finds the chat list fragment inside
        // it once it has a view.
        Fragment messages = ((FragmentPagerAdapter) main.mViewPager.getAdapter()).getItem(2);
        assertTrue(SocialHost.idleUntil(() -> privateChat(messages) != null, 5_000));
        // Head item 1 opens the system messages, as the cast on the next started activity
        // requires.
        StartHost.tap(((RecyclerView) privateChat(messages).getView().findViewById(R.id.mRecyclerHead)).getChildAt(1));
        HnSystemMessageActivity system = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RecyclerView list = system.findViewById(R.id.recyclerview);
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() > 1, 10_000));
        // The expected line is the giver's nickname, the fixed phrase and the wall text.
        assertEquals(giver + " confessed to you on the wall: " + WORDS,
                ((TextView) list.getChildAt(0).findViewById(R.id.mTvContent)).getText().toString());
        StartHost.tap(list.getChildAt(0));
        HnConfessionWallDetailActivity detail = StartHost.start(StartHost.awaitStartedActivity(2_000));
        assertTrue(SocialHost.idleUntil(() -> WORDS.equals(text(detail, R.id.mTvContent)), 10_000));
        // substring(0, 4) throws if the nickname is shorter than four characters; a nickname
        // "Guest12" gives "Gues...".
        assertEquals(giver.substring(0, 4) + "...", text(detail, R.id.mTvSendName)); // the model shortens names to four letters
        assertEquals("Aria", text(detail, R.id.mTvToName));

        StartHost.tap(detail.findViewById(R.id.mTvLike));
        // The like label shows the count, so "1" means the backend recorded this single like.
        assertTrue("not liked", SocialHost.idleUntil(() -> "1".equals(text(detail, R.id.mTvLike)), 10_000));
        assertTrue(StartHost.wordOn(detail.findViewById(R.id.iv_emoji), "表情"));
        ((TextView) detail.findViewById(R.id.mTvChatMsg)).setText("Thank you!"); // the comment box leaves its text in the bar
        StartHost.tap(detail.findViewById(R.id.mTvSend));
        RecyclerView comments = detail.findViewById(R.id.recyclerview);
        // The comment is row 1, below the confession; findViewByPosition stays null until the
        // scroll has laid it out, so the scroll is repeated on each poll.
        assertTrue("not commented", SocialHost.idleUntil(() -> { // scrolled down below the confession
            comments.scrollToPosition(1);
            View row = comments.getLayoutManager().findViewByPosition(1);
            return row != null && "Thank you!".equals(((TextView) row.findViewById(R.id.mTvContent)).getText().toString());
        }, 10_000));

        signIn("13800138000"); // the giver opens the community messages: Aria's comment, then her like
        // Head item 2 opens the interactive messages, where tab 1 lists the community messages.
        StartHost.tap(((RecyclerView) privateChat(messages).getView().findViewById(R.id.mRecyclerHead)).getChildAt(2));
        HnInteractiveMsgActivity interactive = StartHost.start(StartHost.awaitStartedActivity(2_000));
        SocialHost.tapTab(interactive, 1);
        RecyclerView rows = ((HnCommunityMsgFragment) interactive.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnCommunityMsgFragment).findFirst().get()).mRecycler;
        // Exactly two entries are expected, Aria's comment and her like, before any row is read.
        assertTrue("no wall messages", SocialHost.idleUntil(() -> ((CommunityMessageAdapter) rows.getAdapter()).getData().size() == 2, 10_000));
        ShadowLooper.idleMainLooper();
        // The comment comes first; the comment on the giver's sign-in line fixes that order.
        assertEquals("Thank you!", ((TextView) rows.getChildAt(0).findViewById(R.id.mTvContent)).getText().toString());
        assertTrue(SocialHost.idleUntil(() -> { // the second row, below the first
            rows.scrollToPosition(1);
            return rows.getLayoutManager().findViewByPosition(1) != null;
        }, 5_000));
        // The like row is read only after the poll above has scrolled it into view.
        View like = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("Aria", ((TextView) like.findViewById(R.id.mTvName)).getText().toString());
        assertEquals("赞了你的表白", ((TextView) like.findViewById(R.id.mTvContent)).getText().toString());
        // Tapping the row's content must lead back to the same wall entry, checked by its text.
        StartHost.tap(like.findViewById(R.id.mLlContent));
        HnConfessionWallDetailActivity liked = StartHost.start(StartHost.awaitStartedActivity(2_000));
        assertTrue(SocialHost.idleUntil(() -> WORDS.equals(text(liked, R.id.mTvContent)), 10_000));
    }

    @Test
    public void theBarsSendButtonAsksAUserWithoutAPhoneToBindOne() throws Exception {
        // As a guest no phone is bound, which is the case the bar's send button must catch.
        HnMainActivity main = StartHost.coldStartToMain(); // a guest, no phone bound
        String token = HnUserControl.getInstance().getUserToken();
        // The wall entry is made through the backend, so the test starts with the detail screen
        // and not with the gift dialog.
        backend.post("/live/gift/send", "access_token", token, "room_id", "20001", "user_ids", "10001", "gift_id", "3", // the Crown
                "love_wall_content", WORDS);
        // The first item in the guest's wall list is the entry just created, since this backend
        // began empty of the guest's entries.
        String wallId = backend.post("/user/valnenix/list", "access_token", token).getAsJsonObject("d").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("love_wall_id").getAsString();
        HnConfessionWallDetailActivity.start5(main, null, wallId);
        HnConfessionWallDetailActivity detail = StartHost.start(StartHost.awaitStartedActivity(2_000));
        assertTrue(SocialHost.idleUntil(() -> WORDS.equals(text(detail, R.id.mTvContent)), 10_000));
        ((TextView) detail.findViewById(R.id.mTvChatMsg)).setText("Thank you!"); // the comment box leaves its text in the bar
        StartHost.tap(detail.findViewById(R.id.mTvSend));
        // A null intent means nothing started; the message then reports the missing bind-phone
        // screen rather than a null pointer.
        Intent asked = StartHost.awaitStartedActivity(2_000);
        assertEquals("a guest binds a phone before commenting", HnBindPhoneHintActivity.class.getName(),
                asked == null ? null : asked.getComponent().getClassName());
        // An empty reply list shows the comment was not posted while the phone was unbound.
        assertEquals(0, backend.post("/user/valnenix/replyList", "access_token", token, "love_wall_id", wallId)
                .getAsJsonObject("d").getAsJsonArray("list").size());
    }

    /** The user signs in with their phone and the code the backend sent, kept where the login screen keeps it. */
    private void signIn(String phone) throws Exception {
        // Asks the backend to send a code to this phone; sentCode reads it back for the login
        // call.
        backend.post("/account/verifycode/register", "phone", phone);
        HnLoginModel model = new Gson().fromJson(backend.post("/account/login/index", "phone", phone,
                "code", backend.sentCode(phone)), HnLoginModel.class);
        // Both the saved user info and the in-memory user are set, because the test reads the
        // coins and nickname through HnUserControl.
        AppConstants.saveUserInfo(model);
        HnUserControl.getInstance().setUserInfo(model.getD());
    }

    private static String text(HnConfessionWallDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static HnGiftPagerFragment pager(HnChatActivity chat) {
        // Null while the gift dialog is not shown, so the polls above can call this before it
        // exists.
        HnGiftDialog dialog = (HnGiftDialog) chat.getSupportFragmentManager().findFragmentByTag("gift");
        return dialog == null ? null : (HnGiftPagerFragment) dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnGiftPagerFragment && f.getView() != null).findFirst().orElse(null);
    }

    private static HnMessageFragment privateChat(Fragment messages) {
        // Until the messages page is added it has no child fragment manager to search.
        if (!messages.isAdded()) return null;
        for (Fragment f : messages.getChildFragmentManager().getFragments()) {
            if (f instanceof HnMessageFragment && f.getView() != null) return (HnMessageFragment) f;
        }
        return null;
    }
}
