/*
 * Drives the private chat from the user's page through a local backend: text, album picture,
 * camera photo and red packet sends, plus the title bar and input panel buttons. Each test
 * cold-starts to the main screen, opens user 10001's home page, waits for its detail, then taps
 * its chat button to reach the chat screen. Sending needs a bound phone, which the tests record
 * either on the cached user info or through the backend, before the sending step. Results are read
 * back from the chat list rows, from the chat fragment's message objects, or from the backend as
 * the receiving user. The helpers at the end find rows and pictures by scanning what is currently
 * attached.
 */
package com.bellenor.live.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.enity.MessageInfo;
import com.calnotix.chatui.ui.SelectPhotoDialog;
import com.calnotix.chatui.ui.fragment.ChatFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import com.hn.library.control.HnUserControl;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.mine.MineHost;
import com.example.redpacketlibrary.activity.LyRedpackSendPriActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A text typed in a private chat opened from the user's page is sent over IM and listed as sent. */
@RunWith(NewProcessRunner.class)
public class ChatSendTest {

    /**
     * Runs a local backend per test; every post, login and upload below goes to it, and the chat's
     * network calls reach it too.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    /**
     * Gives the picture test a fresh directory for the file it hands to the picker, removed after
     * the test.
     */
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    /**
     * Covers the title bar's follow, report menu and camera, the bound-phone gate on sending, and
     * the input's panel buttons, in one chat session.
     */
    @Test
    public void textSentFromPrivateChatIsListedAsSent() throws Exception {
        HnUserHomeActivity.launch(SocialHost.coldStartToMain(), "10001");
        // The user's page is started from the intent captured by awaitStartedActivity; its chat
        // button is only tapped after getDetail is loaded.
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        StartHost.tap(home.findViewById(R.id.mTvChat));
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        SocialHost.idleUntilAnswered(10_000); // the history, which a fresh load replaces the list with
        // the title bar: follow (then no longer offered), and more, whose menu reports the user
        StartHost.tapWord(chat.findViewById(R.id.mIvFollow), "关注");
        // The follow icon being hidden is the only sign taken that the follow request succeeded.
        assertTrue("not followed", SocialHost.idleUntil(() -> !chat.findViewById(R.id.mIvFollow).isShown(), 10_000));
        StartHost.tapWord(chat.findViewById(R.id.mIvReport), "更多");
        // The report menu is a PopupWindow, so it is fetched from the shadow application instead
        // of from the activity's views.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing() && menu.getContentView().findViewById(R.id.mTvReport).isShown());
        // Dismissed before going on, so the menu no longer sits over the chat for the taps that
        // follow.
        menu.dismiss();
        // With the camera permission already granted the tap goes straight to the capture intent,
        // asserted below, instead of a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        StartHost.tapWord(chat.findViewById(R.id.mIvCamera), "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, StartHost.awaitStartedActivity(2_000).getAction());
        EditText input = chat.findViewById(R.id.et_input);

        input.setText("Hi Aria");
        StartHost.tap(chat.findViewById(R.id.btn_send));
        // With no phone on the cached user info, the send is stopped and a hint screen is started
        // instead of sending.
        HnBindPhoneHintActivity hint = StartHost.start(StartHost.awaitStartedActivity(2_000)); // a card: bind first, 去绑定 or 取消
        assertTrue(StartHost.text(hint.getWindow().getDecorView(), "去绑定").isShown());
        StartHost.tap(StartHost.text(hint.getWindow().getDecorView(), "取消"));
        // Cancelling the hint closes it and leaves the chat as it was, so the same input can be
        // sent again.
        assertTrue(hint.isFinishing());

        HnUserControl.getInstance().loadUserInfo().setUser_phone("13800138000"); // what binding a phone records
        input.setText("Hi Aria");
        StartHost.tap(chat.findViewById(R.id.btn_send));
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        // The row is matched on its whole text, and the sending spinner must be gone, which only
        // happens once the send has a result.
        assertTrue(SocialHost.idleUntil(() -> sentRow(list, "Hi Aria") != null
                && sentRow(list, "Hi Aria").findViewById(R.id.pb_sending).getVisibility() == View.GONE, 10_000));
        // A hidden spinner alone would also fit a failed send, so the failed icon is checked to be
        // hidden too.
        assertEquals(View.GONE, sentRow(list, "Hi Aria").findViewById(R.id.iv_failed).getVisibility());
        // the input's 语音, 表情 and 更多 turn the panel under it to the voice page and the emoji page
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The panel pager is tracked by index: voice shows it at page 1, emoji turns it to page 0,
        // more turns it back to page 1.
        ViewPager pages = chat.findViewById(R.id.vp_function_pager);
        StartHost.tapWord(chat.findViewById(R.id.iv_voice), "语音");
        // Only the first switch is polled, because it also has to make the pager shown; the later
        // switches are checked at once.
        assertTrue("no voice page", SocialHost.idleUntil(() -> pages.isShown() && pages.getCurrentItem() == 1, 10_000));
        StartHost.tapWord(chat.findViewById(R.id.iv_emoji), "表情");
        assertEquals(0, pages.getCurrentItem());
        StartHost.tapWord(chat.findViewById(R.id.iv_add), "更多");
        assertEquals(1, pages.getCurrentItem());
        StartHost.tapWord(chat.findViewById(R.id.mIvBack), "返回");
        // The back icon finishes the chat activity directly.
        assertTrue(chat.isFinishing());
    }

    /**
     * Sends a picture through the album flow, skips the picker's own screens by calling its result
     * listener, and checks the server copy is listed again.
     */
    @Test
    public void pictureSentFromPrivateChatIsListedBackWithItsUploadedPicture() throws Exception {
        HnUserHomeActivity.launch(SocialHost.coldStartToMain(), "10001");
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        HnUserControl.getInstance().loadUserInfo().setUser_phone("13800138000"); // what binding a phone records
        StartHost.tap(home.findViewById(R.id.mTvChat));
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picker drops taps within 600 ms of boot
        StartHost.tapWord(chat.findViewById(R.id.mIvAlbum), "相册");
        // The album tap shows a SelectPhotoDialog as a fragment of the chat; its dialog holds the
        // photo choice.
        DialogFragment choose = (DialogFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectPhotoDialog).findFirst().get();
        // the user's level unlocks pictures (no "level needed" dialog): the picker opens
        StartHost.tap(choose.getDialog().findViewById(R.id.mTvPhoto));
        // A non-null result listener is taken as proof that the picker was started by the chat and
        // registered where results go.
        assertTrue("picker not opened", SocialHost.idleUntil(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null, 5_000));
        File picked = temp.newFile("sunset.jpg");
        // Four fixed bytes, so the file exists and is not empty when the chat reads and uploads
        // it.
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        // Both path and compressed path point at the same file, so either one the chat reads leads
        // to it.
        media.setCompressPath(picked.getAbsolutePath()); // the picker crops and compresses (the chat asks it to)
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calling the listener directly stands in for the user picking this one file in the
        // picker's screens.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // pictureUrl returns an empty string while no image has a URL, so the poll never sees null
        // and waits for an address under the backend's upload path.
        assertTrue("not sent", SocialHost.idleUntil(() -> pictureUrl(chat).startsWith(backend.baseUrl() + "/s3/uploads/"), 20_000));

        // the chat opened again lists the picture from the history the server keeps
        StartHost.tap(home.findViewById(R.id.mTvChat));
        // Tapping the chat button again on the still-open user page starts a second chat activity
        // that loads history afresh.
        HnChatActivity again = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // The second chat's last picture URL must equal the first's, which it can only get from
        // the history the backend stored.
        assertTrue("not listed back", SocialHost.idleUntil(() -> pictureUrl(again).equals(pictureUrl(chat)), 10_000));
    }

    /**
     * Sends 100 coins with a remark, checks the sender's row, then reads the conversation and both
     * balances through the backend as each user.
     */
    @Test
    public void redPacketSentInPrivateChatGoesToThePeer() throws Exception {
        HnUserHomeActivity.launch(SocialHost.coldStartToMain(), "10001");
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        // Here the phone is bound through the backend, not only on the cached user info as in the
        // other tests.
        MineHost.bindPhone(backend, "13800138000");
        StartHost.tap(home.findViewById(R.id.mTvChat));
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        SocialHost.idleUntilAnswered(10_000); // the history, which a fresh load replaces the list with

        StartHost.tapWord(chat.findViewById(R.id.iv_red_envelope), "红包");
        LyRedpackSendPriActivity send = StartHost.start(StartHost.awaitStartedActivity(2_000));
        ((EditText) send.findViewById(R.id.mEtCoin)).setText("100");
        ((EditText) send.findViewById(R.id.mEtRemark)).setText("For your songs");
        StartHost.tap(send.findViewById(R.id.mTvSend));
        // The send screen closes once the packet is sent; a failed send would keep it open and the
        // poll would time out.
        assertTrue("not sent", SocialHost.idleUntil(send::isFinishing, 10_000));
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        assertTrue("not listed", SocialHost.idleUntil(() -> redPacketRow(list, "For your songs") != null, 10_000));
        // The row is found by its remark and must show the amount typed, 100.
        assertEquals("100", ((TextView) redPacketRow(list, "For your songs").findViewById(R.id.mTvCoin)).getText().toString());

        // Aria, on her phone: the packet is in her chat as received, and its coins in her balance
        backend.post("/account/verifycode/register", "phone", "9800000001");
        // Logs in as user 10001 with the code the local backend recorded for that phone, to act as
        // the receiver.
        String token = backend.post("/account/login/index", "phone", "9800000001", "code", backend.sentCode("9800000001"))
                .getAsJsonObject("d").get("access_token").getAsString();
        // The guest's own id, so the receiver's chat list is asked for its conversation with the
        // sender.
        String guest = HnUserControl.getInstance().getUserId();
        // Element 0 of the receiver's list is taken as the packet, so it must be the newest or
        // only message there.
        JsonObject last = backend.post("/user/message/chatList", "access_token", token, "to_user_id", guest)
                .getAsJsonObject("d").getAsJsonArray("list").get(0).getAsJsonObject();
        // user_chat_extra holds JSON as a string, so it is parsed a second time before its data
        // object is read.
        JsonObject packet = JsonParser.parseString(last.get("user_chat_extra").getAsString()).getAsJsonObject().getAsJsonObject("data");
        assertEquals("redpacket", packet.get("msgType").getAsString());
        assertEquals("normal", packet.get("repacket_state").getAsString());
        // With 100 sent, the receiver's balance reads 1100 and, below, the sender's reads 900: the
        // coins moved from one to the other.
        assertEquals("1100", backend.post("/user/profile/index", "access_token", token).getAsJsonObject("d").get("user_coin").getAsString());
        assertEquals("900", backend.post("/user/profile/index", "access_token", HnUserControl.getInstance().getUserToken())
                .getAsJsonObject("d").get("user_coin").getAsString());
    }

    /**
     * Types an amount with more digits than a number can hold and checks the send screen stays
     * open with send disabled.
     */
    @Test
    public void redPacketAmountTooLongForANumberLeavesTheSendScreenUpWithSendOff() throws Exception {
        HnUserHomeActivity.launch(SocialHost.coldStartToMain(), "10001");
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        StartHost.tap(home.findViewById(R.id.mTvChat));
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        SocialHost.idleUntilAnswered(10_000);

        StartHost.tapWord(chat.findViewById(R.id.iv_red_envelope), "红包");
        LyRedpackSendPriActivity send = StartHost.start(StartHost.awaitStartedActivity(2_000));
        ((EditText) send.findViewById(R.id.mEtCoin)).setText("99999999999");
        // Runs the work the text change posted, so the button and needed-coins label are updated
        // before they are read.
        ShadowLooper.idleMainLooper();
        assertFalse(send.isFinishing());
        assertFalse(send.findViewById(R.id.mTvSend).isEnabled());
        // The needed coins label falls back to 0 for this amount.
        assertEquals("0", ((TextView) send.findViewById(R.id.mTvNeedCoin)).getText().toString());
    }

    /**
     * Takes the capture intent the camera button starts and answers it the way a camera app would,
     * with the photo at the given place.
     */
    @Test
    public void photoTakenWithTheCameraButtonIsListedInTheChat() throws Exception {
        HnUserHomeActivity.launch(SocialHost.coldStartToMain(), "10001");
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        HnUserControl.getInstance().loadUserInfo().setUser_phone("13800138000"); // what binding a phone records
        StartHost.tap(home.findViewById(R.id.mTvChat));
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        SocialHost.idleUntilAnswered(10_000); // the history, which a fresh load replaces the list with
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        StartHost.tapWord(chat.findViewById(R.id.mIvCamera), "拍照");
        Intent camera = StartHost.awaitStartedActivity(2_000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output Uri the chat put in the intent is where the photo is expected, and later the
        // path it lists.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes the photo to the place it was given and, as many do, answers OK without data
        Shadows.shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        // The Uri's string form must appear as an image message's local file path.
        assertTrue("photo not listed", SocialHost.idleUntil(() -> picturePaths(chat).contains(photo.toString()), 5_000));
    }

    /** The local paths of the pictures listed in the chat. */
    private static List<String> picturePaths(HnChatActivity chat) {
        // Reads the chat fragment's message objects, not the list's rows, so it also sees messages
        // scrolled out of view.
        ChatFragment f = (ChatFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof ChatFragment).findFirst().get();
        List<String> paths = new ArrayList<>();
        for (IMessage m : f.getMessages()) {
            // Only messages whose IM type is image contribute their local file path.
            if ("image".equals(((MessageInfo) m).getImMessage().getMsgType())) paths.add(((MessageInfo) m).getImMessage().getFile().getFilePath());
        }
        return paths;
    }

    /**
     * Finds the first attached row whose remark view holds exactly the wish; rows without that
     * view are skipped.
     */
    private static View redPacketRow(RecyclerView list, String wish) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.mTvContent);
            if (content != null && wish.contentEquals(content.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The URL of the last picture listed in the chat, "" if none. */
    private static String pictureUrl(HnChatActivity chat) {
        // Like picturePaths it reads the fragment's messages; findFirst().get() throws if the chat
        // fragment is not attached.
        ChatFragment f = (ChatFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof ChatFragment).findFirst().get();
        String url = "";
        for (IMessage m : f.getMessages()) {
            // Later images overwrite earlier ones, so the last image with a URL wins; images still
            // without one are passed over.
            if ("image".equals(((MessageInfo) m).getImMessage().getMsgType()) && m.getFileUrl() != null) url = m.getFileUrl();
        }
        return url;
    }

    /**
     * Only rows attached to the RecyclerView are searched, and the text must match exactly, so a
     * longer message with the same start does not count.
     */
    private static View sentRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_msg_content);
            if (content != null && text.contentEquals(content.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
