/*
 * Opens the hot chat hall from the home top bar and drives it through a local backend. Sending a
 * word checks its row, then the Messages tab's hot chat page reading it from the hall's history.
 * Pinning checks the confirmed price, the pinned line in the open hall and in a newly opened one.
 * A last test decodes one hall frame directly through the IM codec, without any screen.
 */
package com.bellenor.live.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.chat.activity.HnChatPublicAndRichActivity;
import com.bellenor.live.ui.chat.fragment.HnHotChatFragment;
import com.bellenor.live.ui.main.HnMainMessageFragment;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.userhome.SocialHost;
import com.belmelix.im.agora.ChatMessageCodec;
import com.belmelix.im.core.ChatScope;

import local.backend.LocalBackendRule;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowDialog;

import transport.FrameMeta;
import transport.ImTransportInboundFrame;

/** The hot chat hall (热聊大厅) of the home top bar: what a user says there is listed, kept and can be pinned. */
@RunWith(NewProcessRunner.class)
public class HotChatTest {

    /**
     * Runs a local backend per test; the hall's history, sends and pins all go to it.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void wordSentInTheHallIsListedAndTheMessagesTabHotChatShowsIt() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        // Sending in the hall needs a bound phone, so it is bound through the backend before
        // opening the hall.
        MineHost.bindPhone(backend, "13800138000");
        HnChatPublicAndRichActivity hall = openHall(main);
        assertTrue(StartHost.wordOn(hall.findViewById(R.id.iv_voice), "语音") && StartHost.wordOn(hall.findViewById(R.id.iv_emoji), "表情")
                && StartHost.wordOn(hall.findViewById(R.id.iv_add), "更多")); // the input's icons say what they are

        ((EditText) hall.findViewById(R.id.et_input)).setText("Evening all");
        StartHost.tap(hall.findViewById(R.id.btn_send));
        RecyclerView list = hall.findViewById(R.id.rv_chat_list);
        // StartHost.item finds the row by its text; the sending spinner must be gone before the
        // send counts as done.
        assertTrue("not sent", SocialHost.idleUntil(() -> StartHost.item(list, "Evening all") != null
                && StartHost.item(list, "Evening all").findViewById(R.id.pb_sending).getVisibility() == View.GONE, 10_000));
        // The failed icon is checked too, since the spinner also goes away when a send fails.
        assertEquals(View.GONE, StartHost.item(list, "Evening all").findViewById(R.id.iv_failed).getVisibility());
        StartHost.tapWord(hall.findViewById(R.id.ivBack), "返回");
        assertTrue(hall.isFinishing());

        // the Messages tab's 热聊 page lists it from the hall's history
        StartHost.tap(main.mTabMsg);
        // The Messages tab fragment is found among the main activity's fragments, and its hot chat
        // page among its own children.
        HnMainMessageFragment messages = (HnMainMessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainMessageFragment).findFirst().get();
        // Page 1 of the Messages tab pager is the hot chat page.
        SocialHost.tapTab(main, messages.getView(), 1);
        Fragment hot = messages.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnHotChatFragment).findFirst().get();
        RecyclerView hotList = hot.getView().findViewById(R.id.rv_chat_list);
        assertTrue("not listed", SocialHost.idleUntil(() -> StartHost.item(hotList, "Evening all") != null, 10_000));
        // Asserts the row's text is on screen, not merely attached.
        StartHost.onScreen(StartHost.item(hotList, "Evening all").findViewById(R.id.tv_msg_content));
    }

    @Test
    public void pinnedWordIsChargedAfterItsPriceIsConfirmedAndHeadsTheHall() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        MineHost.bindPhone(backend, "13800138000");
        HnChatPublicAndRichActivity hall = openHall(main);
        TextView pin = hall.findViewById(R.id.mTvTopSelect);
        // The label states a price of 10 for pinning.
        assertEquals("花费10钻石置顶", pin.getText().toString());

        // Tapping the label turns pinning on for the next word sent.
        StartHost.tap(pin);
        ((EditText) hall.findViewById(R.id.et_input)).setText("Party in room 1");
        StartHost.tap(hall.findViewById(R.id.btn_send));
        // Waits for the backend's answer that leads to the confirm dialog, which is then read as
        // the latest dialog.
        SocialHost.idleUntilAnswered(10_000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm text repeats the price of 10 and rank 1, since no other word is pinned.
        assertEquals("置顶需花费10钻石，预计排在第1位，确定置顶吗？",
                ((TextView) confirm.findViewById(R.id.mTvHintContent)).getText().toString());
        // The right button confirms, which lets the pinned word be sent and charged.
        StartHost.tap(confirm.findViewById(R.id.mTvRight));
        RecyclerView list = hall.findViewById(R.id.rv_chat_list);
        assertTrue("not sent", SocialHost.idleUntil(() -> StartHost.item(list, "Party in room 1") != null
                && StartHost.item(list, "Party in room 1").findViewById(R.id.pb_sending).getVisibility() == View.GONE, 10_000));
        // the open hall shows it above the chat at once
        TextView pinnedNow = hall.findViewById(R.id.mTvTopUserContent);
        assertTrue("not pinned in the open hall", SocialHost.idleUntil(() -> "Party in room 1".equals(pinnedNow.getText().toString()), 10_000));
        StartHost.onScreen(pinnedNow);
        // Finishing the hall makes the next openHall start a new one that reads the pinned word
        // from the backend.
        hall.finish();

        // the hall opened again shows the pinned word above the chat; its 置顶 turns pinning on for the next word
        HnChatPublicAndRichActivity again = openHall(main);
        TextView pinned = again.findViewById(R.id.mTvTopUserContent);
        assertTrue("not pinned", SocialHost.idleUntil(() -> "Party in room 1".equals(pinned.getText().toString()), 10_000));
        StartHost.onScreen(pinned);
        // The pin icon in the pinned strip selects the pinning label for the next word.
        StartHost.tap(again.findViewById(R.id.ivRob));
        assertTrue(again.findViewById(R.id.mTvTopSelect).isSelected());
    }

    @Test
    public void hallWordWhoseDataIsPlainTextIsBuiltFromItsParams() throws Exception {
        // The params' data is the plain string "hello" instead of an object, so the codec must
        // build the word from params.msg.
        byte[] payload = "{\"event\":\"public_chat\",\"params\":{\"msg\":\"Hello hall\",\"data\":\"hello\"}}".getBytes("UTF-8");
        // The frame is built with group scope and channel "hall", as a hall frame would arrive.
        byte[] out = new ChatMessageCodec().decode(new ImTransportInboundFrame(ChatScope.GROUP, "hall", payload, new FrameMeta("m1", "u1", 1L)));
        JSONObject word = new JSONObject(new String(out, "UTF-8"));
        // For this payload, params.msg "Hello hall" ends up as data.content in the decoded word.
        assertEquals("Hello hall", word.getJSONObject("data").getString("content"));
    }

    /**
     * Taps the top bar icon, takes the started hall, and waits until its first backend answer is
     * in before returning.
     */
    private static HnChatPublicAndRichActivity openHall(HnMainActivity main) throws Exception {
        StartHost.tap(main.findViewById(R.id.mIvHomeTopHeadBg));
        HnChatPublicAndRichActivity hall = StartHost.start(StartHost.awaitStartedActivity(2_000));
        SocialHost.idleUntilAnswered(10_000);
        return hall;
    }
}
