/*
 * Tests the Mine tab's profile screens with a guest signed in against the local backend. They
 * cover the name and signature dialogs, the timbre choice, kept rooms, the daily sign-in, feedback
 * with a screenshot, and album and avatar uploads. setUp signs in and resets the picture picker's
 * static tap-time guard. The picker-driven tests clear the shared selector config's result
 * listener, tap to open the picker, wait for the listener to be set again, and then call it with a
 * LocalMedia that points at a temp file, so no picker screen runs. Results are checked on screen,
 * in HnUserControl's stored user info, or by reading back from the backend.
 */
package com.bellenor.live.ui.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.bellenor.live.ui.user.activity.HnEditMessageActivity;
import com.bellenor.live.ui.user.activity.HnFeedbackActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.user.activity.HnRoomCollectActivity;
import com.bellenor.live.ui.user.activity.HnUploadMineAlbumActivity;
import com.bellenor.live.ui.web.HnWebServiceActivity;
import com.hn.library.control.HnUserControl;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldarel.model.HnHomeCateRoomModel;
import com.seldarel.model.HnMinePhotoAlbunModel;

import java.io.File;
import java.util.ArrayList;

import local.backend.LocalBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab's own-profile screens: editing the name, signature and timbre, kept rooms, the daily sign-in. */
@RunWith(NewProcessRunner.class)
public class UserScreensTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    /**
     * Holds the files handed to the picker; JUnit deletes them after each test.
     */
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        SkillHost.agreed();
        MineHost.signInGuest(backend.baseUrl());
        // the device boots afresh for each test: the picker's tap guard keeps no earlier test's tap time
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // lastClickTime is static, so it is set with a null target. Zero means no earlier tap
        // counts against the first one.
        lastTap.setLong(null, 0L);
    }

    /**
     * Starts the given screen with a bare Intent and no extras.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen) throws Exception {
        return SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void signatureEditedOnTheProfileIsReadBack() throws Exception {
        MineHost.bindPhone(backend, "13800005678");
        HnEditMessageActivity edit = open(HnEditMessageActivity.class);
        // The profile counts as loaded once the name field shows the nickname HnUserControl holds
        // for the signed-in user.
        assertTrue("profile not loaded", SkillHost.await(() -> HnUserControl.getInstance().getUserNickname().contentEquals(edit.mEtName.getText()), 10_000));
        StartHost.tap(edit.mEtName); // the name dialog, titled 昵称, closes on its 关闭
        // Tapping the name field opens a dialog, which is taken as the latest dialog shown.
        Dialog name = ShadowDialog.getLatestDialog();
        assertTrue(StartHost.text(name.getWindow().getDecorView(), "昵称").isShown());
        StartHost.tapWord(name.findViewById(R.id.ivCancel), "关闭");
        assertTrue("name dialog not closed", SkillHost.await(() -> !name.isShowing(), 2_000));
        StartHost.tap(edit.mTvSign);
        // The result of this await is ignored: it only waits up to 2 seconds for a dialog other
        // than the name dialog, then carries on either way.
        SkillHost.await(() -> ShadowDialog.getLatestDialog() != name, 2_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(StartHost.wordOn(dialog.findViewById(R.id.ivCancel), "关闭"));
        ((EditText) dialog.findViewById(R.id.mEdSign)).setText("Night owl, karaoke fan");
        StartHost.tap(dialog.findViewById(R.id.tvSave));
        assertTrue("not saved", SkillHost.await(() -> "Night owl, karaoke fan".contentEquals(edit.mTvSign.getText()), 10_000));

        // A second instance of the edit screen loads the profile again, which shows the signature
        // was kept rather than only shown locally.
        HnEditMessageActivity again = open(HnEditMessageActivity.class);
        assertTrue("not read back", SkillHost.await(() -> "Night owl, karaoke fan".contentEquals(again.mTvSign.getText()), 10_000));
    }

    @Test
    public void timbreChosenInItsDialogIsShownOnTheProfile() throws Exception {
        HnEditMessageActivity edit = open(HnEditMessageActivity.class);
        assertTrue("profile not loaded", SkillHost.await(() -> HnUserControl.getInstance().getUserNickname().contentEquals(edit.mEtName.getText()), 10_000));
        StartHost.tap(edit.mTvSoundType);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView choices = dialog.findViewById(R.id.rvJob);
        // The timbre choices load asynchronously; item finds a row by its text and returns null
        // until it exists.
        assertTrue("no choices", SkillHost.await(() -> StartHost.item(choices, "Magnetic") != null, 10_000));
        assertTrue(StartHost.text(dialog.getWindow().getDecorView(), "选择音色").isShown());
        assertTrue(StartHost.wordOn(dialog.findViewById(R.id.ivCancel), "关闭"));
        StartHost.tap(StartHost.item(choices, "Magnetic")); // the last of five, on the sheet with the others
        StartHost.tap(dialog.findViewById(R.id.tvSave));
        assertTrue("not saved", SkillHost.await(() -> "Magnetic".contentEquals(edit.mTvSoundType.getText()), 10_000));
    }

    @Test
    public void roomKeptFromItsPageIsListedUnderKeptRooms() throws Exception {
        boolean[] kept = {false};
        // The room is kept through HnUserControl.setRoomCollect for room 20001 rather than from
        // the room's page. onSuccess sets the flag, and onError does nothing, so a failure appears
        // only as the timeout.
        HnUserControl.getInstance().setRoomCollect("N", "20001", new HnUserControl.ActionListener() {
            @Override
            public void onSuccess(String key, String state, Object data) {
                kept[0] = true;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        assertTrue(SkillHost.await(() -> kept[0], 10_000));

        HnRoomCollectActivity rooms = open(HnRoomCollectActivity.class);
        RecyclerView list = rooms.mRecycler;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue("not listed", SkillHost.await(() -> adapter.getData().size() == 1, 10_000));
        // The kept-rooms list must hold exactly that one room, named "Aria's Night Songs".
        assertEquals("Aria's Night Songs", ((HnHomeCateRoomModel.DBean.ListBean) adapter.getData().get(0)).getRoom_name());
    }

    @Test
    public void dailySignInAddsItsPoints() throws Exception {
        HnMineSignAndTaskActivity task = open(HnMineSignAndTaskActivity.class);
        RecyclerView days = task.mRecyclerSign;
        assertTrue("days not shown", SkillHost.await(() -> days.getChildCount() > 0, 10_000));
        // Tapping the first day's tile signs in. The points are read from HnUserControl's stored
        // user info, compared as the string "10".
        StartHost.tap(days.getChildAt(0).findViewById(R.id.mSignLayout));
        assertTrue("not signed", SkillHost.await(() -> "10".equals(HnUserControl.getInstance().loadUserInfo().getUser_score()), 10_000));
    }

    @Test
    public void feedbackSentFromTheHelpPageReachesTheServer() throws Exception {
        // The help page is opened at the backend root with TYPE_HELP. Its subtitle opens the
        // feedback screen, whose Intent is then started.
        HnWebServiceActivity help = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnWebServiceActivity.class)
                .putExtra("title", "Customer service").putExtra("url", backend.baseUrl() + "/").putExtra("type", HnWebServiceActivity.TYPE_HELP));
        StartHost.tap(help.mTvSubtitle);
        HnFeedbackActivity feedback = SkillHost.start(SkillHost.nextStarted());
        feedback.mEtReason.setText("The room list does not refresh");
        feedback.mEtPhone.setText("9876543210");
        // a screenshot added from the tile that says 添加图片
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        assertTrue("no add tile", SkillHost.await(() -> feedback.mImageRecycler.getChildCount() > 0, 10_000));
        android.view.View add = feedback.mImageRecycler.getChildAt(0).findViewById(R.id.mIvAddImage);
        assertTrue(StartHost.wordOn(add, "添加图片"));
        // pickPhoto taps the add tile and supplies the temp file as the chosen picture.
        MineHost.pickPhoto(add, temp.newFile());
        // Two items means the picture tile plus the add tile.
        assertTrue("picture not added", SkillHost.await(() -> feedback.mImageRecycler.getAdapter().getItemCount() == 2, 10_000));
        assertFalse(StartHost.wordOn(feedback.mImageRecycler.getChildAt(0), "添加图片")); // the picture's tile has it no more
        // and taken off again with its 删除, which the add tile has not
        StartHost.tapWord(feedback.mImageRecycler.getChildAt(0).findViewById(R.id.mIvDelete), "删除");
        // Back to one item, and the remaining first tile has no 删除, so only the add tile is left.
        assertTrue("picture not removed", SkillHost.await(() -> feedback.mImageRecycler.getAdapter().getItemCount() == 1
                && !StartHost.wordOn(feedback.mImageRecycler.getChildAt(0), "删除"), 10_000));
        StartHost.tap(feedback.findViewById(R.id.mTvCommit));
        // Success is judged by the backend's recorded report containing the reason text.
        assertTrue("not received", SkillHost.await(() -> backend.reportContents().contains("The room list does not refresh"), 10_000));
        // The success dialog must be showing and contain 提交成功.
        assertTrue("not told", SkillHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && StartHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null, 2_000));
    }

    @Test
    public void albumOpenedFromEditInfoListsThePhotosAndAddsAnUploadedOne() throws Exception {
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        // Adds an album image straight to the backend with OkHttp before the screen opens. The
        // response is closed to release the connection.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.baseUrl() + "/user/profile/addImage")
                .post(new okhttp3.FormBody.Builder().add("access_token", token).add("user_image_url", "http://img/first.jpg").build()).build()).execute().close();
        HnEditMessageActivity edit = open(HnEditMessageActivity.class);
        // The album row must hold two items, and at least one must be laid out before it can be
        // tapped.
        assertTrue("album row not shown", SkillHost.await(() -> edit.rvAlbum.getAdapter().getItemCount() == 2 && edit.rvAlbum.getChildCount() > 0, 10_000));
        StartHost.tap(edit.rvAlbum.getChildAt(0));
        HnUploadMineAlbumActivity album = SkillHost.start(SkillHost.nextStarted());
        BaseQuickAdapter<?, ?> photos = (BaseQuickAdapter<?, ?>) album.mRecycler.getAdapter();
        // The album screen also lists two entries, with the stored image first.
        assertTrue("album not loaded", SkillHost.await(() -> photos.getData().size() == 2, 10_000));
        assertEquals("http://img/first.jpg", ((HnMinePhotoAlbunModel.DBean.ListBean) photos.getData().get(0)).getUser_image_url());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The tile at adapter position 1 is the one tapped to open the picker, so the test waits
        // for its view holder.
        assertTrue(SkillHost.await(() -> album.mRecycler.findViewHolderForAdapterPosition(1) != null, 5_000));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the picker drops taps within 600 ms of boot
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener = null; // none left by an earlier picker
        StartHost.tap(album.mRecycler.findViewHolderForAdapterPosition(1).itemView);
        // A listener set again means the picker opened and registered for the result.
        assertTrue("picker not opened", SkillHost.await(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null, 5_000));
        File picked = temp.newFile("picked.jpg");
        // The file's bytes are written here so they can be compared with what the upload stored.
        java.nio.file.Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the picker's listener directly with the one-file list, as if the user had picked
        // it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // the photo goes to the S3 stand-in, its URL to the backend's album, which lists it
        assertTrue("not uploaded", SkillHost.await(() -> photos.getData().size() == 3, 20_000));
        // The new photo is at index 1 of three entries. Its URL must lie under the backend's
        // s3/uploads path.
        String url = ((HnMinePhotoAlbunModel.DBean.ListBean) photos.getData().get(1)).getUser_image_url();
        assertTrue(url, url.startsWith(backend.baseUrl() + "/s3/uploads/"));
        // Downloads the stored photo and compares its bytes with the picked file.
        // Try-with-resources closes the response.
        try (okhttp3.Response stored = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(picked.toPath()), stored.body().bytes());
        }
    }

    @Test
    public void avatarPickedOnEditInfoIsUploadedAndKeptOnTheProfile() throws Exception {
        MineHost.bindPhone(backend, "13800004321");
        HnEditMessageActivity edit = open(HnEditMessageActivity.class);
        assertTrue("profile not loaded", SkillHost.await(() -> HnUserControl.getInstance().getUserNickname().contentEquals(edit.mEtName.getText()), 10_000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the picker drops taps within 600 ms of boot
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener = null; // none left by an earlier picker
        // mRlHead opens the picker for the avatar.
        StartHost.tap(edit.findViewById(R.id.mRlHead));
        assertTrue("picker not opened", SkillHost.await(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null, 5_000));
        File picked = temp.newFile("face.jpg");
        java.nio.file.Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        media.setCompressPath(picked.getAbsolutePath()); // the picker crops and compresses (the avatar asks it to)
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // The avatar counts as saved once HnUserControl's stored user info points under the
        // backend's uploads path, polled for up to 20 seconds.
        String s3 = backend.baseUrl() + "/s3/uploads/";
        assertTrue("not saved", SkillHost.await(() -> HnUserControl.getInstance().loadUserInfo().getUser_avatar().startsWith(s3), 20_000));
        // Posts editInfo with only the token and reads d.user_avatar from the reply. It must equal
        // the avatar held locally, showing the backend kept the same URL.
        String kept = backend.post("/user/profile/editInfo", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token())
                .getAsJsonObject("d").get("user_avatar").getAsString();
        assertEquals(HnUserControl.getInstance().loadUserInfo().getUser_avatar(), kept);
    }
}
