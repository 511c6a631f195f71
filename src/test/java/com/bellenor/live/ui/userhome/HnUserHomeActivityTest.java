/*
 * Drives HnUserHomeActivity end to end under NewProcessRunner, against the local backend from
 * LocalBackendRule. Each test cold-starts to the main screen and opens a user's page through the
 * app's own launch path. It then runs the main looper with SocialHost.idleUntil until network
 * replies have reached the views, and checks both the screen and the backend's records through
 * backend.post. The relation tests build on relationAcceptedInChat, which makes a second account
 * apply to the signed-in user and accepts the application in the chat. myRelations and
 * openRelationDetail then reach the relations tab and its dialogs, and latestDialog and innerOf
 * find dialogs inside nested child fragment managers. Steps must keep the on-screen order, because
 * a dialog exists only after the tap that opens it.
 */
package com.bellenor.live.ui.userhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnotix.chatui.util.AudioPlayer;
import com.google.gson.JsonObject;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.user.activity.HnEditMessageActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeGiftWallActivity;
import com.bellenor.live.ui.userhome.fragment.HnUserHomeAllFragment;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.URL;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/** A user's home page opened the way the app opens it, against the backend stand-in's seeded users. */
@RunWith(NewProcessRunner.class)
public class HnUserHomeActivityTest {

    /**
     * Each test gets its own backend. post sends a request with alternating key and value
     * arguments, and the tests read its JSON reply through the "d" object.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    private static HnUserHomeActivity openHome(Activity from, String userId) throws Exception {
        // launch only asks Android to start the page. The intent must be caught and built by
        // StartHost before the activity exists.
        HnUserHomeActivity.launch(from, userId);
        Intent intent = StartHost.awaitStartedActivity(5_000);
        // A null intent means launch started nothing within 5 s. Asserting here fails with that
        // cause instead of inside start.
        assertNotNull(intent);
        return StartHost.start(intent);
    }

    @Test
    public void otherUsersPageShowsTheirProfileTabsAndOpensPrivateChat() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        HnUserHomeActivity home = openHome(main, "10001");

        TextView name = home.findViewById(R.id.mTvUserName);
        // The name arrives only once the profile request is answered, so the looper runs until it
        // reads "Aria". contentEquals is used because getText returns a CharSequence.
        assertTrue(SocialHost.idleUntil(() -> "Aria".contentEquals(name.getText()), 10_000));
        assertEquals("10001", home.getDetail().getUser_id());
        ViewPager pager = home.findViewById(R.id.mViewPager);
        // Another user's page builds its pager with three tabs.
        assertEquals(3, pager.getAdapter().getCount());
        // On someone else's page the bar that holds chat is shown and the edit icon is hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.mLlFuntion).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.mIvEdit).getVisibility());
        assertFalse(StartHost.wordOn(home.findViewById(R.id.mRlBar), "编辑")); // the word goes with the button

        StartHost.tap(home.findViewById(R.id.mTvChat));
        // The chat screen is only requested, not built. Its intent carries the friend as a
        // serializable "bean" extra, whose uid must be the viewed user.
        Intent chat = StartHost.awaitStartedActivity(2_000);
        assertEquals(HnChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10001", ((HnChatFriendMsgBean) chat.getSerializableExtra("bean")).getFriendUid());
    }

    @Test
    public void theHeadShowsCountsIntroAndVoiceFollowsAndUnfollowsAndOpensTheGiftWall() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        HnUserHomeActivity home = openHome(main, "10001");
        TextView fans = home.findViewById(R.id.mTvFansNum);
        TextView follow = home.findViewById(R.id.mTvFollow);
        // Waiting for the fans count of "2" also ensures the follow count, signature and voice
        // length below are already bound.
        assertTrue(SocialHost.idleUntil(() -> "2".contentEquals(fans.getText()), 10_000));
        assertEquals("1", ((TextView) home.findViewById(R.id.mTvFollowNum)).getText().toString());
        assertEquals("Singing every night", ((TextView) home.findViewById(R.id.tvSign)).getText().toString());
        // The voice length is shown in seconds with a double-quote sign, so 12 s reads "12''".
        assertEquals("12''", ((TextView) home.findViewById(R.id.mTvLong)).getText().toString());
        StartHost.onScreen(home.findViewById(R.id.mRlInRoom));
        // the voice card plays the intro that the backend serves, to its end: the player gets a sound file it can read
        String intro = home.getDetail().getUser_voice_intro();
        // Opens the intro URL the backend served with javax.sound. This throws if it is not an
        // audio file that Java can read.
        AudioInputStream sound = AudioSystem.getAudioInputStream(new URL(intro));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(intro),
                new ShadowMediaPlayer.MediaInfo((int) (1000 * sound.getFrameLength() / sound.getFormat().getFrameRate()), 0));
        StartHost.tap(home.findViewById(R.id.mLlVoice));
        // Playback must have begun straight after the tap.
        assertTrue("intro not playing", AudioPlayer.isPlaying());
        // Running the looper advances the shadow player's clock, so playback reaches the
        // registered duration and stops within 5 s.
        assertTrue("intro not played to its end", SocialHost.idleUntil(() -> !AudioPlayer.isPlaying(), 5_000));
        // The guest's token lets the test ask the backend about the follow from the guest's side.
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();

        StartHost.tap(follow);
        // Following raises the fans count from 2 to 3 and changes the button's label.
        assertTrue("not followed", SocialHost.idleUntil(() -> "3".contentEquals(fans.getText()), 10_000));
        assertEquals("已关注", follow.getText().toString());
        // The backend must record the follow too: its user index for 10001, asked with the guest's
        // token, answers Y.
        assertEquals("Y", backend.post("/user/user/index", "access_token", token, "to_user_id", "10001").getAsJsonObject("d").get("user_follow_flg").getAsString());
        // Following leaves a dialog open. Its left button closes it before the button is tapped
        // again.
        StartHost.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.mTvLeft));

        StartHost.tap(follow);
        // A second tap on the same button unfollows. The count goes back to 2 and the backend flag
        // to N.
        assertTrue("not unfollowed", SocialHost.idleUntil(() -> "2".contentEquals(fans.getText()), 10_000));
        assertEquals("关注", follow.getText().toString());
        assertEquals("N", backend.post("/user/user/index", "access_token", token, "to_user_id", "10001").getAsJsonObject("d").get("user_follow_flg").getAsString());

        StartHost.tap(home.findViewById(R.id.tvGiftWall));
        Intent wall = StartHost.awaitStartedActivity(2_000);
        assertEquals(HnUserHomeGiftWallActivity.class.getName(), wall.getComponent().getClassName());
        // The gift wall is told whose gifts to show through the "userId" extra.
        assertEquals("10001", wall.getStringExtra("userId"));
    }

    @Test
    public void ownPageHasEditButNoChatOrGift() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        // The signed-in guest's own id, so the page opened is the viewer's own.
        String me = HnUserControl.getInstance().getUserId();
        HnUserHomeActivity home = openHome(main, me);

        // No name is seeded for the guest, so the test waits on the loaded detail instead of a
        // text.
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        assertEquals(me, home.getDetail().getUser_id());
        // On the own page both the bar that holds chat and the more icon are hidden.
        assertEquals(View.GONE, home.findViewById(R.id.mLlFuntion).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.mIvMore).getVisibility());
        // tapWord taps the icon by the word attached to it, so the test also checks that the edit
        // icon carries that word.
        StartHost.tapWord(home.findViewById(R.id.mIvEdit), "编辑");
        assertEquals(HnEditMessageActivity.class.getName(), StartHost.awaitStartedActivity(2_000).getComponent().getClassName());
        // The back icon finishes the page instead of starting anything.
        StartHost.tapWord(home.findViewById(R.id.mIvBack), "返回");
        assertTrue(home.isFinishing());
    }

    @Test
    public void unknownUserShowsTheErrorStateAndNoTabs() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        // An id the backend has no user for.
        HnUserHomeActivity home = openHome(main, "99999999");

        HnLoadingLayout loading = home.findViewById(R.id.mHnLoadingLayout);
        // Waits until the loading layout reports status 2, the value this test expects for an
        // unknown user.
        assertTrue(SocialHost.idleUntil(() -> loading.getStatus() == 2, 10_000));
        assertEquals(null, home.getDetail());
        // With no detail loaded, the pager gets no adapter, so no tabs are built.
        assertEquals(null, ((ViewPager) home.findViewById(R.id.mViewPager)).getAdapter());
    }

    @Test
    public void aRelationAcceptedInTheApplicantsChatIsListedOnTheUserPage() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        relationAcceptedInChat(main);
        HnUserHomeAllFragment relations = myRelations(main);
        // "Stay close" is the declaration that relationAcceptedInChat sends.
        assertTrue("relation not listed", SocialHost.idleUntil(() -> relationText(relations.rvRelation).contains("Stay close"), 10_000));
    }

    @Test
    public void aSplitRequestAgreedInTheChatCardEndsTheRelationForBoth() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        JsonObject applicant = relationAcceptedInChat(main);
        String token = applicant.get("access_token").getAsString();
        // The applicant is a fresh account, so the first entry of its intimacy list is the
        // relation just accepted.
        String relationId = backend.post("/user/user/userIntimacyList", "access_token", token).getAsJsonObject("d")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("user_intimacy_id").getAsString();
        // The applicant asks to end the relation with "pay" set to N. The signed-in user still has
        // to agree in the chat.
        backend.post("/user/user/splitRelation", "access_token", token, "user_intimacy_id", relationId, "pay", "N");

        RecyclerView messages = openChat(main, applicant.get("user_id").getAsString());
        // The split request shows as a chat card with the same agree button that accept looks for.
        assertTrue("split request not shown", SocialHost.idleUntil(() -> accept(messages) != null, 10_000));
        StartHost.tap(accept(messages));
        // accept returns null once the button has lost its click listener, which is taken as the
        // request being handled.
        assertTrue("not agreed", SocialHost.idleUntil(() -> accept(messages) == null, 10_000));
        // The relation is gone on the applicant's side as well.
        assertEquals(0, backend.post("/user/user/userIntimacyList", "access_token", token).getAsJsonObject("d").getAsJsonArray("list").size());
        HnUserHomeAllFragment relations = myRelations(main);
        // The own page's relations title shows a count of zero.
        assertTrue(SocialHost.idleUntil(() -> "我的关系（0）".contentEquals(relations.tvMyRelationShipTitle.getText()), 10_000));
    }

    @Test
    public void aPaidSplitFromTheRelationDetailEndsTheRelationAndCostsCoins() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        relationAcceptedInChat(main);
        HnUserHomeAllFragment relations = myRelations(main);
        Dialog detail = openRelationDetail(relations);
        // The detail of the viewer's own relation offers editing.
        assertTrue(StartHost.wordOn(detail.findViewById(R.id.ivEdit), "编辑"));
        StartHost.tapWord(detail.findViewById(R.id.ivRemove), "解除关系");
        // The confirm dialog is opened from inside the detail dialog, so it lives in that dialog
        // fragment's child manager.
        FragmentManager inner = innerOf(relations);
        assertTrue(SocialHost.idleUntil(() -> latestDialog(inner) != null, 5_000));
        Dialog confirm = latestDialog(inner); // the free 申请解除 asks the partner; 付费解除 ends it at once
        // The cancel button carries the free option.
        assertTrue(StartHost.wordOn(confirm.findViewById(R.id.tvCancel), "申请解除"));
        StartHost.tapWord(confirm.findViewById(R.id.tvConfirm), "付费解除");

        // Paying ends the relation at once, so the title drops to zero without the partner
        // answering.
        assertTrue("relation still listed", SocialHost.idleUntil(() -> "我的关系（0）".contentEquals(relations.tvMyRelationShipTitle.getText()), 10_000));
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        // If the guest starts with 1000 coins, as the last test assumes, 900 means the paid split
        // cost 100.
        assertEquals("900", backend.post("/user/recharge/index", "access_token", token).getAsJsonObject("d").getAsJsonObject("user").get("user_coin").getAsString());
    }

    @Test
    public void aDeclarationChangedInTheRelationDetailIsShownOnTheUserPage() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        relationAcceptedInChat(main);
        HnUserHomeAllFragment relations = myRelations(main);
        // Tapping the declaration text in the detail opens the dialog that edits it.
        StartHost.tap(openRelationDetail(relations).findViewById(R.id.tvRelationText));
        FragmentManager inner = innerOf(relations);
        assertTrue(SocialHost.idleUntil(() -> latestDialog(inner) != null, 5_000));
        Dialog update = latestDialog(inner);
        ((EditText) update.findViewById(R.id.mEdSign)).setText("Always");
        StartHost.tap(update.findViewById(R.id.tvSure));
        // The edit dialog closes only after the save has been handled.
        assertTrue("not saved", SocialHost.idleUntil(() -> latestDialog(inner) == null, 10_000));

        // The page is opened again so the tab loads the relation anew, not the text held from
        // before.
        HnUserHomeAllFragment again = myRelations(main);
        assertTrue("declaration not shown", SocialHost.idleUntil(() -> relationText(again.rvRelation).contains("Always"), 10_000));
    }

    /** Another user applies for a relation with the signed-in user, who accepts it in their chat; answers the applicant. */
    private JsonObject relationAcceptedInChat(Activity main) throws Exception {
        // The signed-in user, who becomes the receiver of the application.
        String me = HnUserControl.getInstance().getUserId();
        // Registers a separate account. Its "d" reply carries the access_token and user_id used
        // below.
        JsonObject applicant = backend.post("/account/register/index", "public_device_id", "relation-applicant").getAsJsonObject("d");
        // Category 1 with "Stay close" as the declaration, the text the relation tests later look
        // for.
        backend.post("/user/user/applyForBuildRelation", "access_token", applicant.get("access_token").getAsString(),
                "to_user_id", me, "intimacy_category_id", "1", "declaration", "Stay close");
        RecyclerView messages = openChat(main, applicant.get("user_id").getAsString());
        // The application reaches the chat as a card with an agree button.
        assertTrue("application not shown", SocialHost.idleUntil(() -> accept(messages) != null, 10_000));
        StartHost.tap(accept(messages));
        // Once the agree button has lost its listener, the acceptance is taken as done.
        assertTrue("not accepted", SocialHost.idleUntil(() -> accept(messages) == null, 10_000));
        return applicant;
    }

    /** The chat with a user, opened from their page; answers its message list. */
    private static RecyclerView openChat(Activity main, String userId) throws Exception {
        // The chat is reached from the user's page, so the page's detail must load before its chat
        // button works.
        HnUserHomeActivity home = openHome(main, userId);
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        StartHost.tap(home.findViewById(R.id.mTvChat));
        // The chat intent is built into an activity so its message list can be read.
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        return chat.findViewById(R.id.rv_chat_list);
    }

    /** The relations tab of the signed-in user's own page. */
    private static HnUserHomeAllFragment myRelations(Activity main) throws Exception {
        // Opens a fresh page for the viewer each time, so each call reads the relations anew from
        // the backend.
        HnUserHomeActivity mine = openHome(main, HnUserControl.getInstance().getUserId());
        assertTrue(SocialHost.idleUntil(() -> mine.getDetail() != null, 10_000));
        // Position 2 is the third tab, where HnUserHomeAllFragment sits.
        SocialHost.tapTab(mine, 2);
        // The fragment is found by type. get throws if the pager has not created it.
        return (HnUserHomeAllFragment) mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnUserHomeAllFragment).findFirst().get();
    }

    /** Taps the first relation of the own page; answers the detail dialog it opens. */
    private static Dialog openRelationDetail(HnUserHomeAllFragment relations) throws Exception {
        // The list must show the relation before its first row is tapped.
        assertTrue(SocialHost.idleUntil(() -> relationText(relations.rvRelation).contains("Stay close"), 10_000));
        StartHost.tap(relations.rvRelation.getChildAt(0).findViewById(R.id.rlMyRelationRoot));
        // The detail dialog is a DialogFragment in the tab's child manager.
        FragmentManager fm = relations.getChildFragmentManager();
        assertTrue(SocialHost.idleUntil(() -> latestDialog(fm) != null, 5_000));
        return latestDialog(fm);
    }

    /** The dialogs opened from the relation detail dialog. */
    private static FragmentManager innerOf(HnUserHomeAllFragment relations) {
        FragmentManager fm = relations.getChildFragmentManager();
        // Takes the last fragment in the tab's child manager as the detail dialog, and returns its
        // own child manager. An empty list makes get fail with an index of -1.
        return fm.getFragments().get(fm.getFragments().size() - 1).getChildFragmentManager();
    }

    /** The pending application's agree button in the chat, while there is one. */
    private static View accept(RecyclerView messages) {
        // Only rows laid out in the RecyclerView are counted, so an agree button scrolled off
        // screen is not found.
        for (int i = 0; i < messages.getChildCount(); i++) {
            TextView sure = messages.getChildAt(i).findViewById(R.id.tvRelationSure);
            // A handled card keeps its button but loses the listener. Only a button with a
            // listener counts as pending.
            if (sure != null && sure.hasOnClickListeners()) return sure;
        }
        return null;
    }

    private static java.util.List<String> relationText(RecyclerView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Gathers the declaration texts of the laid-out rows. Hidden or missing text views are
            // skipped.
            TextView text = list.getChildAt(i).findViewById(R.id.tvRelationText);
            if (text != null && text.getVisibility() == View.VISIBLE) texts.add(text.getText().toString());
        }
        return texts;
    }

    private static Dialog latestDialog(FragmentManager fm) {
        // Only the newest fragment is checked. If it is not a DialogFragment, or the manager is
        // empty, the answer is null.
        Fragment last = fm.getFragments().isEmpty() ? null : fm.getFragments().get(fm.getFragments().size() - 1);
        // getDialog can itself still be null, so callers wait until the result is non-null.
        return last instanceof DialogFragment ? ((DialogFragment) last).getDialog() : null;
    }

    @Test
    public void aRelationAppliedForFromTheUserPageReachesTheBackend() throws Exception {
        Activity main = SocialHost.coldStartToMain();
        HnUserHomeActivity home = openHome(main, "10001");
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        // The relations tab is the third, as on the own page.
        SocialHost.tapTab(home, 2);
        HnUserHomeAllFragment relations = (HnUserHomeAllFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnUserHomeAllFragment).findFirst().get();
        // Rows appear once the user's relations have loaded. The header used next is only tapped
        // after that.
        assertTrue(SocialHost.idleUntil(() -> relations.rvRelation.getChildCount() > 0, 10_000));

        // The header's root opens the picker of relation kinds.
        StartHost.tap(relations.relationHeader.findViewById(R.id.rlRoot));
        FragmentManager fm = relations.getChildFragmentManager();
        // Waits for the picker dialog and for both of its kinds to be laid out, so that row 0
        // exists.
        assertTrue(SocialHost.idleUntil(() -> latestDialog(fm) != null
                && ((RecyclerView) latestDialog(fm).findViewById(R.id.rvRelationShip)).getChildCount() == 2, 10_000));
        Dialog select = latestDialog(fm);
        assertTrue(StartHost.wordOn(select.findViewById(com.dudubj.gmy.R.id.ivBack), "取消"));
        // Picks the first kind, which opens the apply dialog from within the picker.
        StartHost.tap(((RecyclerView) select.findViewById(R.id.rvRelationShip)).getChildAt(0).findViewById(R.id.fivCover));

        // The apply dialog is a child of the picker, which is the last fragment of the tab's child
        // manager.
        FragmentManager inner = fm.getFragments().get(fm.getFragments().size() - 1).getChildFragmentManager();
        assertTrue(SocialHost.idleUntil(() -> latestDialog(inner) != null, 5_000));
        Dialog apply = latestDialog(inner);
        assertTrue(StartHost.wordOn(apply.findViewById(com.dudubj.gmy.R.id.ivBack), "取消"));
        assertEquals("520", ((TextView) apply.findViewById(R.id.tvTtCoin)).getText().toString()); // the CP kind's price
        ((EditText) apply.findViewById(R.id.mEdSign)).setText("Stay close");
        // Submitting sends the application. The app then opens the chat with the user applied to.
        StartHost.tap(apply.findViewById(R.id.tvSure));
        Intent chat = StartHost.awaitStartedActivity(10_000);
        assertEquals(HnChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10001", ((HnChatFriendMsgBean) chat.getSerializableExtra("bean")).getFriendUid());
        assertEquals("480", HnUserControl.getInstance().getUserCoin()); // 1000 less the price
    }
}
