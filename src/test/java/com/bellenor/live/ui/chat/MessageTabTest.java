/*
 * Robolectric tests, each run by a new-process runner against a local backend rule, drive the
 * Messages tab from a cold start and check both the screens and, where it matters, the backend
 * itself. openMessagesTab taps the message tab, takes pager item 2 and waits for its child
 * HnMessageFragment to have a view; every test starts there. The private list is searched through
 * its attached rows by message text with row, and chat bubbles with chatRow, so a lookup only sees
 * rows laid out on screen. The tests cover the stranger summary row, its long-press delete, a sent
 * message listed after refresh, follow and comment notifications, speed matching and the system
 * messages entry. backend.post takes a path followed by key and value pairs and returns the JSON
 * reply, whose payload sits under "d".
 */
package com.bellenor.live.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hn.library.control.HnUserControl;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.chat.activity.HnChatMatchActivity;
import com.bellenor.live.ui.chat.activity.HnInteractiveMsgActivity;
import com.bellenor.live.ui.chat.activity.HnStrangerMessageActivity;
import com.bellenor.live.ui.chat.activity.HnSystemMessageActivity;
import com.bellenor.live.ui.chat.fragment.HnFollowMsgFragment;
import com.bellenor.live.ui.chat.fragment.HnMessageFragment;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;
import com.bellenor.live.ui.community.adapter.CommunityMessageAdapter;
import com.bellenor.live.ui.community.fragment.HnCommunityMsgFragment;
import com.bellenor.live.ui.userhome.SocialHost;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The Messages tab's private chat list: its head's entries, a new account's stranger messages, and what the user sent. */
@RunWith(NewProcessRunner.class)
public class MessageTabTest {

    /**
     * Rows on both the private list and the stranger list are found by this exact text, so
     * changing the seeded message breaks every lookup that uses it.
     */
    private static final String WELCOME = "Hi, welcome! Drop by my room sometime."; // seed: from Mia to each new account

    /**
     * Each test gets its own backend instance; the app under test and the direct backend.post
     * checks both talk to it.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void strangerRowOpensStrangerList() throws Exception {
        HnMessageFragment tab = openMessagesTab();
        RecyclerView list = tab.getView().findViewById(R.id.mRecycler);
        // The list fills after a backend reply, so the test waits up to 10 s for the row to be
        // bound before reading it.
        assertTrue(SocialHost.idleUntil(() -> row(list, WELCOME) != null, 10_000));
        View strangerRow = row(list, WELCOME);
        // On the private list the welcome message is grouped under a summary row whose name field
        // holds the stranger label rather than a sender.
        assertEquals(tab.getString(R.string.stranger_message), name(strangerRow));

        // The tap goes to the row's mLlClick area, not the row root.
        StartHost.tap(strangerRow.findViewById(R.id.mLlClick));
        // awaitStartedActivity returns the intent started within 2 s; StartHost.start brings the
        // activity up from that intent.
        HnStrangerMessageActivity strangers = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RecyclerView strangerList = strangers.findViewById(R.id.recyclerview);
        assertTrue(SocialHost.idleUntil(() -> row(strangerList, WELCOME) != null, 10_000));
        // Inside the stranger list the same message appears under the sender's own name.
        assertEquals("Mia", name(row(strangerList, WELCOME)));
    }

    @Test
    public void strangerConversationDeletedByLongPress() throws Exception {
        HnStrangerMessageActivity strangers = openStrangerList(openMessagesTab());
        RecyclerView strangerList = strangers.findViewById(R.id.recyclerview);

        StartHost.longTap(row(strangerList, WELCOME).findViewById(R.id.mLlClick));
        // The delete menu is a PopupWindow, not a dialog, so it is read through the shadow
        // application's latest popup; its child 1 holds the delete entry.
        ViewGroup menu = (ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(strangers.getString(R.string.message_stranger_delete), ((TextView) menu.getChildAt(1)).getText().toString());
        StartHost.tap(menu.getChildAt(1));
        // Waiting up to 10 s on isShown covers the delete request being answered before the view
        // changes.
        assertTrue("not deleted", SocialHost.idleUntil(() -> !strangerList.isShown(), 10_000)); // the list gives way to its empty page
        // Checks the server as well as the screen: the stranger list endpoint must now return zero
        // entries in d.user_dialog for the same token.
        assertEquals(0, backend.post("/user/message/strangerList", "access_token",
                HnUserControl.getInstance().loadUserInfo().getAccess_token()).getAsJsonObject("d").getAsJsonArray("user_dialog").size());
    }

    @Test
    public void privateMessageSentIsListedOnMessagesTab() throws Exception {
        HnMessageFragment tab = openMessagesTab();
        RecyclerView list = tab.getView().findViewById(R.id.mRecycler);
        HnStrangerMessageActivity strangers = openStrangerList(tab);
        RecyclerView strangerList = strangers.findViewById(R.id.recyclerview);
        StartHost.tap(row(strangerList, WELCOME).findViewById(R.id.mLlClick));
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RecyclerView sent = chat.findViewById(R.id.rv_chat_list);
        assertTrue(SocialHost.idleUntil(() -> chatRow(sent, WELCOME) != null, 10_000)); // the history, which a fresh load replaces the list with

        HnUserControl.getInstance().loadUserInfo().setUser_phone("13800138000"); // sending needs a bound phone
        ((EditText) chat.findViewById(R.id.et_input)).setText("Thanks Mia");
        // The send button is tapped only after the text is set; the chat list then gains a bubble
        // for it.
        StartHost.tap(chat.findViewById(R.id.btn_send));
        // Sending is done when the bubble exists and its pb_sending progress view is GONE; the
        // lookup runs twice because the row can be rebound between checks.
        assertTrue(SocialHost.idleUntil(() -> chatRow(sent, "Thanks Mia") != null
                && chatRow(sent, "Thanks Mia").findViewById(R.id.pb_sending).getVisibility() == View.GONE, 10_000));
        // The tab is refreshed explicitly before the new conversation is looked for.
        tab.refreshList(); // the list's pull-down refresh
        assertTrue(SocialHost.idleUntil(() -> { // scrolled down to the last conversation
            // row only sees attached children, so each check scrolls to the last position first;
            // with 5 items it scrolls to index 4, where the conversation is expected.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return row(list, "Thanks Mia") != null;
        }, 10_000));
        // The conversation with the sent text is listed under the seeded sender's name.
        assertEquals("Mia", name(row(list, "Thanks Mia")));
    }

    @Test
    public void aCommentOnMyPostIsListedInMyCommunityMessages() throws Exception {
        HnMessageFragment tab = openMessagesTab();
        // Creates a post as the signed-in user directly on the backend; its id comes back in
        // d.short_posts_id.
        String post = backend.post("/user/shortposts/add", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token(),
                "post_content", "My first post").getAsJsonObject("d").get("short_posts_id").getAsString();
        // A second account with its own device id comments on the post and follows the user,
        // producing one comment and one follow notification.
        JsonObject commenter = backend.post("/account/register/index", "public_device_id", "commenter").getAsJsonObject("d");
        String other = commenter.get("access_token").getAsString();
        backend.post("/user/shortposts/addComment", "access_token", other, "posts_id", post, "content", "Nice one!");
        backend.post("/user/user/setFollow", "access_token", other, "to_user_id", HnUserControl.getInstance().loadUserInfo().getUser_id());

        // Entry 2 of the list head opens the interactive messages screen.
        StartHost.tap(((RecyclerView) tab.getView().findViewById(R.id.mRecyclerHead)).getChildAt(2));
        HnInteractiveMsgActivity interactive = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // the 关注 page, open first, lists the new follower
        RecyclerView fans = ((HnFollowMsgFragment) interactive.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnFollowMsgFragment).findFirst().get()).mRecycler;
        assertTrue("follower not listed", SocialHost.idleUntil(() -> StartHost.item(fans, commenter.get("user_nickname").getAsString()) != null, 10_000));
        // A third account follows only after the page is open, so the page must pick it up without
        // being reopened.
        JsonObject fan = backend.post("/account/register/index", "public_device_id", "fan").getAsJsonObject("d"); // follows while the page is open
        backend.post("/user/user/setFollow", "access_token", fan.get("access_token").getAsString(), "to_user_id", HnUserControl.getInstance().loadUserInfo().getUser_id());
        assertTrue("new follower not shown", SocialHost.idleUntil(() -> StartHost.item(fans, fan.get("user_nickname").getAsString()) != null, 10_000));
        View first = StartHost.item(fans, commenter.get("user_nickname").getAsString()); // both rows on the page, each with its word
        // wordOn checks the first follower's row carries the word 关注了你.
        assertTrue(first != null && StartHost.wordOn(first, "关注了你"));
        // Tab 1 switches to the community messages page.
        SocialHost.tapTab(interactive, 1);
        RecyclerView rows = ((HnCommunityMsgFragment) interactive.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnCommunityMsgFragment).findFirst().get()).mRecycler;
        // Exactly one entry is expected: the single comment posted above.
        assertTrue(SocialHost.idleUntil(() -> ((CommunityMessageAdapter) rows.getAdapter()).getData().size() == 1, 10_000));
        // Idling lets the row be laid out before child 0 is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Nice one!", ((TextView) rows.getChildAt(0).findViewById(R.id.mTvContent)).getText().toString());
        StartHost.tap(rows.getChildAt(0).findViewById(R.id.mLlContent));
        // Tapping the comment's content starts the post detail screen; only the target class is
        // checked.
        assertEquals(HnCommunityDetailActivity.class.getName(), StartHost.awaitStartedActivity(2_000).getComponent().getClassName());
    }

    @Test
    public void speedMatchEndsInTheChatWithTheMatchedUser() throws Exception {
        HnMessageFragment tab = openMessagesTab();
        // Both location permissions are granted before the press.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // the floating 速配 button takes a finger's press and lift (it answers no click)
        View speed = StartHost.onScreen(tab.getParentFragment().getView().findViewById(R.id.mLlMoveView));
        // Both events share one down time and touch (10, 10), a point inside the view.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down then up are dispatched straight to the view, giving the press-and-lift the
            // button reacts to.
            speed.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        }
        // A 5 s limit is allowed for the match screen to start after the touch.
        HnChatMatchActivity match = StartHost.start(StartHost.awaitStartedActivity(5_000));
        TextView state = match.findViewById(R.id.mTvState);
        assertTrue(StartHost.wordOn(match.findViewById(R.id.mIvFinish), "返回")); // the way out while matching

        // nobody else is matching: a seed user is matched, named on the match screen, whose chat then opens
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(15_000));
        // The matched user's name comes from the bean extra the chat was started with, and is then
        // compared with the match screen's state text and the chat title.
        String matched = ((HnChatFriendMsgBean) chat.getIntent().getSerializableExtra("bean")).getFriendName();
        assertEquals(matched, state.getText().toString());
        assertEquals(matched, chat.mTvTitleName.getText().toString());
        // The match screen finishes once it hands over to the chat.
        assertTrue(match.isFinishing());
    }

    @Test
    public void systemEntryOfListHeadOpensSystemMessages() throws Exception {
        HnMessageFragment tab = openMessagesTab();
        RecyclerView head = tab.getView().findViewById(R.id.mRecyclerHead);
        // Idling lets the head's rows be laid out; entry 1 is the system messages entry.
        ShadowLooper.idleMainLooper();
        assertEquals(tab.getString(R.string.system_message),
                ((TextView) head.getChildAt(1).findViewById(R.id.mTvMsg)).getText().toString());

        StartHost.tap(head.getChildAt(1));
        HnSystemMessageActivity system = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RecyclerView list = system.findViewById(R.id.recyclerview);
        // The system list fills from the backend, so the test waits for a first child.
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() > 0, 10_000));
        assertEquals("Welcome! Find a room on the home page and say hi.",
                ((TextView) list.getChildAt(0).findViewById(R.id.mTvContent)).getText().toString());
    }

    /** The stranger summary row (first on the list, with the welcome message) opens the stranger list, listing it. */
    private static HnStrangerMessageActivity openStrangerList(HnMessageFragment tab) throws Exception {
        RecyclerView list = tab.getView().findViewById(R.id.mRecycler);
        assertTrue(SocialHost.idleUntil(() -> row(list, WELCOME) != null, 10_000));
        StartHost.tap(row(list, WELCOME).findViewById(R.id.mLlClick));
        HnStrangerMessageActivity strangers = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RecyclerView strangerList = strangers.findViewById(R.id.recyclerview);
        // The helper returns only once the stranger list shows the welcome row, so callers can use
        // that row at once.
        assertTrue(SocialHost.idleUntil(() -> row(strangerList, WELCOME) != null, 10_000));
        return strangers;
    }

    /**
     * Package-private so other tests in the package can reach the private chat list; pager item 2
     * is the messages container holding it as a child fragment.
     */
    static HnMessageFragment openMessagesTab() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        StartHost.tap(main.mTabMsg);
        Fragment messages = ((FragmentPagerAdapter) main.mViewPager.getAdapter()).getItem(2);
        // Waits up to 5 s because the container is added and its child inflated only after the tab
        // tap.
        assertTrue(SocialHost.idleUntil(() -> privateChat(messages) != null, 5_000));
        return privateChat(messages);
    }

    /**
     * Returns null until the container is added and its HnMessageFragment child has a view; the
     * first such child wins.
     */
    private static HnMessageFragment privateChat(Fragment messages) {
        if (!messages.isAdded()) return null;
        for (Fragment f : messages.getChildFragmentManager().getFragments()) {
            if (f instanceof HnMessageFragment && f.getView() != null) return (HnMessageFragment) f;
        }
        return null;
    }

    private static String name(View row) {
        // Asserting non-null makes a missing row fail as an assertion rather than a
        // NullPointerException.
        assertNotNull(row);
        return ((TextView) row.findViewById(R.id.mTvName)).getText().toString();
    }

    /**
     * Matches chat bubbles by tv_msg_content; contentEquals compares characters only, so styled
     * text still matches.
     */
    private static View chatRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_msg_content);
            if (content != null && text.contentEquals(content.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Matches list rows by mTvMsg, skipping children that lack that view, such as an empty-list
     * page, and returns the first match.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView msg = list.getChildAt(i).findViewById(R.id.mTvMsg);
            if (msg != null && text.contentEquals(msg.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
