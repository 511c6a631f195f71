/*
 * Robolectric tests, run in a new process against a local backend rule, cover writing to the
 * community. openCommunityTab cold-starts to the main screen, taps the party tab and returns the
 * discover fragment, whose ViewPager pages 1 and 2 hold the latest list and the topics. Posting
 * goes through the publish screen, including an emoji and a picture handed in through the picker's
 * result listener; likes, comments and replies go through the post detail and its input dialogs.
 * Rows are read with text, which tolerates rows without the asked view. One test checks the
 * four-line limit on the user's posts page, and two check opening a topic and the full topic list.
 */
package com.bellenor.live.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.community.activity.HnCommunityCommentActivity;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;
import com.bellenor.live.ui.community.activity.HnCommunityPublishActivity;
import com.bellenor.live.ui.community.activity.HnCommunityTipActivity;
import com.bellenor.live.ui.community.activity.HnCommunityTipAllActivity;
import com.bellenor.live.ui.community.fragment.HnCommunityChildFragment;
import com.bellenor.live.ui.community.fragment.HnCommunityDetailCommentFragment;
import com.bellenor.live.ui.community.fragment.HnCommunityTipFragment;
import com.bellenor.live.ui.main.HnMainDiscoverFragment;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.control.HnUserControl;
import com.hn.library.emoji.EmojiImageSpan;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldarel.model.HnCommunityListModel;

import java.io.File;
import java.util.ArrayList;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Publishing from the community tab, commenting and liking on a post, and a topic's page. */
@RunWith(NewProcessRunner.class)
public class CommunityPostTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    /**
     * The picked image file is created here, so it is removed after each test.
     */
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    /**
     * Idling the main looper after the tab tap lets the discover fragment attach before it is
     * looked up by type.
     */
    private HnMainDiscoverFragment openCommunityTab() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        StartHost.tap(main.mTabParty);
        ShadowLooper.idleMainLooper();
        return (HnMainDiscoverFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainDiscoverFragment).findFirst().get();
    }

    /**
     * The pager inside the discover fragment; page 1 is the latest list and page 2 the topics.
     */
    private static ViewPager pager(HnMainDiscoverFragment discover) {
        return discover.getView().findViewById(R.id.mViewPager);
    }

    /**
     * Returning "" instead of throwing lets wait conditions stay false, e.g. text(latest, 0,
     * R.id.mTvContent) is "" while only the empty page is shown.
     */
    private static String text(RecyclerView list, int row, int id) {
        TextView t = list.getChildAt(row).findViewById(id); // none on the empty-list view
        return t == null ? "" : t.getText().toString();
    }

    @Test
    public void aPublishedPostIsListedInTheLatestTab() throws Exception {
        HnMainDiscoverFragment discover = openCommunityTab();
        StartHost.tap(discover.getView().findViewById(R.id.publishLayout));
        HnCommunityPublishActivity publish = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(StartHost.wordOn(publish.findViewById(R.id.mTvCancel), "取消")); // its back icon says what it does
        // tapWord taps the emoji icon and checks it carries the word 表情.
        StartHost.tapWord(publish.findViewById(R.id.mIvEmoji), "表情");
        GridView emojis = publish.findViewById(R.id.face_recycler);
        assertTrue("emoji grid not shown", SocialHost.idleUntil(() -> emojis.isShown(), 2_000));
        StartHost.tap(emojis.getChildAt(0));
        // The first grid cell inserts its code [smile] into the content field.
        assertEquals("[smile]", ((EditText) publish.findViewById(R.id.mEtContent)).getText().toString());
        ((EditText) publish.findViewById(R.id.mEtContent)).setText("First night in the new room");
        StartHost.tap(publish.findViewById(R.id.mTvSure));

        // Page 1 of the pager is the latest list, where a new post is expected first.
        RecyclerView latest = ((HnCommunityChildFragment) pager(discover).getAdapter().instantiateItem(pager(discover), 1)).mRecycler;
        assertTrue(SocialHost.idleUntil(() -> latest.getChildCount() > 0
                && text(latest, 0, R.id.mTvContent).equals("First night in the new room"), 10_000));
    }

    @Test
    public void aPostWithAPictureIsListedWithItsUploadedPicture() throws Exception {
        HnMainDiscoverFragment discover = openCommunityTab();
        StartHost.tap(discover.getView().findViewById(R.id.publishLayout));
        HnCommunityPublishActivity publish = StartHost.start(StartHost.awaitStartedActivity(5_000));
        ((EditText) publish.findViewById(R.id.mEtContent)).setText("Stage lights tonight");
        // Storage permissions are granted before the picker is opened.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the picker drops taps within 600 ms of boot
        StartHost.tap(publish.findViewById(R.id.mIvImage));
        // The picker counts as open once its result listener is set in the selector config.
        assertTrue("picker not opened", SocialHost.idleUntil(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null, 5_000));
        File picked = temp.newFile("stage.jpg");
        java.nio.file.Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        // Both paths point at the same file, so publish uploads it whichever path it reads.
        media.setCompressPath(picked.getAbsolutePath()); // the picker compresses (publish asks it to)
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The picker's result is delivered by calling its listener directly with the one file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        StartHost.tap(publish.findViewById(R.id.mTvSure));

        RecyclerView latest = ((HnCommunityChildFragment) pager(discover).getAdapter().instantiateItem(pager(discover), 1)).mRecycler;
        // Allows 20 s, as the post now includes an upload before it is listed.
        assertTrue("not listed", SocialHost.idleUntil(() -> latest.getChildCount() > 0
                && text(latest, 0, R.id.mTvContent).equals("Stage lights tonight"), 20_000));
        assertEquals(View.VISIBLE, latest.getChildAt(0).findViewById(R.id.mIvImageOne).getVisibility());
        String url = ((HnCommunityListModel.DBean.ItemsBean) ((BaseQuickAdapter<?, ?>) latest.getAdapter()).getData().get(0)).getShort_posts_images();
        // The stored picture URL must lie under the backend's /s3/uploads/ path, showing the file
        // reached the backend.
        assertTrue(url, url.startsWith(backend.baseUrl() + "/s3/uploads/"));
    }

    @Test
    public void aCommentIsListedAndALikeCountsOnThePost() throws Exception {
        HnMainDiscoverFragment discover = openCommunityTab();
        // A phone number is bound on the backend account before the like and the comments.
        MineHost.bindPhone(backend, "13800000123");
        RecyclerView list = ((HnCommunityChildFragment) discover.getChildFragmentManager().getFragments().get(0)).mRecycler;
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() > 0, 10_000));
        StartHost.tap(list.getChildAt(0).findViewById(R.id.mLlClick));
        HnCommunityDetailActivity post = StartHost.start(StartHost.awaitStartedActivity(2_000));
        assertTrue(SocialHost.idleUntil(() -> post.mPostRecycler.getChildCount() == 1, 10_000));

        // The like count is read first; it must parse as an integer, e.g. "3" then has to become
        // "4".
        String before = text(post.mPostRecycler, 0, R.id.mTvZanNum);
        StartHost.tapWord(post.mPostRecycler.getChildAt(0).findViewById(R.id.mTvZanNum), "赞");
        assertTrue(SocialHost.idleUntil(() -> text(post.mPostRecycler, 0, R.id.mTvZanNum)
                .equals(String.valueOf(Integer.parseInt(before) + 1)), 10_000));

        StartHost.tap(post.findViewById(R.id.mTvChatMsg));
        // Waits for the comment input dialog; the result is not asserted, the next lines use the
        // dialog directly.
        SocialHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 2_000);
        Dialog input = ShadowDialog.getLatestDialog();
        StartHost.tapWord(input.findViewById(R.id.iv_emoji), "表情");
        assertTrue("emoji panel not shown", SocialHost.idleUntil(() -> input.findViewById(R.id.mllEjom).isShown(), 2_000));
        GridView emojis = input.findViewById(R.id.face_recycler);
        EditText field = input.findViewById(R.id.mEtComm);
        StartHost.tap(emojis.getChildAt(0)); // the emoji goes in as its picture
        assertEquals("[smile]", field.getText().toString());
        // Exactly one EmojiImageSpan covers the field, so the code shows as a picture.
        assertEquals(1, field.getText().getSpans(0, field.length(), EmojiImageSpan.class).length);
        StartHost.tap(emojis.getChildAt(emojis.getChildCount() - 1)); // the last cell deletes it
        assertEquals("", field.getText().toString());
        field.setText("See you there!");
        StartHost.tap(input.findViewById(R.id.mTvSend));
        // The comment list belongs to the detail's comment fragment, found by type.
        RecyclerView comments = post.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnCommunityDetailCommentFragment).map(f -> ((HnCommunityDetailCommentFragment) f).mRecycler)
                .findFirst().get();
        assertTrue(SocialHost.idleUntil(() -> comments.getChildCount() > 0
                && text(comments, 0, R.id.mTvContent).equals("See you there!"), 10_000));

        // a tap on the comment replies to it; once it has a reply, a tap opens its replies
        StartHost.tap(comments.getChildAt(0).findViewById(R.id.mRlItem));
        // Waits until the latest dialog is a new one rather than the first input dialog.
        SocialHost.idleUntil(() -> ShadowDialog.getLatestDialog() != input, 2_000);
        Dialog reply = ShadowDialog.getLatestDialog();
        StartHost.tapWord(reply.findViewById(R.id.iv_emoji), "表情"); // the box opened again shows its grid again
        assertTrue("emoji grid not shown again", SocialHost.idleUntil(() -> reply.findViewById(R.id.face_recycler) != null
                && reply.findViewById(R.id.face_recycler).isShown(), 2_000));
        // Cell 1 inserts [laugh], checked next.
        StartHost.tap(((GridView) reply.findViewById(R.id.face_recycler)).getChildAt(1));
        assertEquals("[laugh]", ((EditText) reply.findViewById(R.id.mEtComm)).getText().toString());
        ((EditText) reply.findViewById(R.id.mEtComm)).setText("Me too");
        StartHost.tap(reply.findViewById(R.id.mTvSend));
        // The condition is never true, so this waits out the full 2 s for the reply to be sent.
        SocialHost.idleUntil(() -> false, 2_000);
        // With a reply present, the same tap now opens the replies screen instead of a reply box.
        StartHost.tap(comments.getChildAt(0).findViewById(R.id.mRlItem));
        HnCommunityCommentActivity replies = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // More than two items must be present before position 1 is read.
        assertTrue(SocialHost.idleUntil(() -> replies.mRecycler.getAdapter().getItemCount() > 2, 10_000));
        replies.mRecycler.scrollToPosition(1); // below the comment it answers
        ShadowLooper.idleMainLooper();
        // findViewByPosition reads the row at adapter position 1, which exists only after the
        // scroll and idle.
        assertEquals("Me too", ((TextView) replies.mRecycler.getLayoutManager().findViewByPosition(1).findViewById(R.id.mTvContent)).getText().toString());
    }

    @Test
    public void aLongPostShowsFourLinesAndMoreOnTheUsersPostsPage() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        // Six lines, more than the four shown, so a more link is expected.
        backend.post("/user/shortposts/add", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token(),
                "post_content", "Day one\nDay two\nDay three\nDay four\nDay five\nDay six");
        HnUserHomeActivity.launch(main, HnUserControl.getInstance().getUserId());
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        // The profile detail must be loaded before tab 1, the posts, is opened.
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        SocialHost.tapTab(home, 1);
        RecyclerView posts = home.findViewById(R.id.mRecyclerImage);
        assertTrue(SocialHost.idleUntil(() -> posts.getChildCount() > 0, 10_000));
        View more = posts.getChildAt(0).findViewById(R.id.mTvContentMore);
        // framesUntil runs frames because the more link shows only after text layout.
        assertTrue("no more link", StartHost.framesUntil(home, () -> more.isShown(), 2_000));
        // The content view is limited to four lines.
        assertEquals(4, ((TextView) posts.getChildAt(0).findViewById(R.id.mTvContent)).getMaxLines());
    }

    @Test
    public void aTopicOpensWithItsPosts() throws Exception {
        HnMainDiscoverFragment discover = openCommunityTab();
        // Tab 2 of the discover fragment is the topics page.
        SocialHost.tapTab(discover.getActivity(), discover.getView(), 2);
        RecyclerView topics = ((HnCommunityTipFragment) pager(discover).getAdapter().instantiateItem(pager(discover), 2)).mRecyclerView;
        assertTrue(SocialHost.idleUntil(() -> topics.getAdapter().getItemCount() >= 2 && topics.getChildCount() > 0, 10_000));
        StartHost.tap(topics.getChildAt(0));
        Intent tip = StartHost.awaitStartedActivity(5_000);
        // The first topic is opened with its id as the string "1".
        assertEquals("1", tip.getStringExtra("tipId"));
        HnCommunityTipActivity page = StartHost.start(tip);
        RecyclerView posts = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnCommunityChildFragment).map(f -> ((HnCommunityChildFragment) f).mRecycler)
                .findFirst().get();
        // The topic page's post list is found by fragment type; a post mentioning the acoustic set
        // must lead it.
        assertTrue(SocialHost.idleUntil(() -> posts.getChildCount() > 0
                && text(posts, 0, R.id.mTvContent).contains("acoustic set"), 10_000));
    }

    @Test
    public void lookMoreOpensAllTopics() throws Exception {
        HnMainDiscoverFragment discover = openCommunityTab();
        SocialHost.tapTab(discover.getActivity(), discover.getView(), 2);
        RecyclerView topics = ((HnCommunityTipFragment) pager(discover).getAdapter().instantiateItem(pager(discover), 2)).mRecyclerView;
        assertTrue(SocialHost.idleUntil(() -> topics.getAdapter().getItemCount() >= 2 && topics.getChildCount() > 0, 10_000));
        StartHost.tap(topics.findViewById(R.id.mTvLookMore));
        HnCommunityTipAllActivity all = StartHost.start(StartHost.awaitStartedActivity(5_000));
        RecyclerView list = all.findViewById(R.id.recyclerview);
        // The full list holds exactly two topics, Music first and Daily second.
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() == 2, 10_000));
        assertEquals("Music", text(list, 0, R.id.mTvTip));
        assertEquals("Daily", text(list, 1, R.id.mTvTip));
    }
}
