package com.bellenor.live.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.google.gson.JsonObject;
import com.seldarel.bean.HnCallVoiceBean;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.chat.activity.HnCallVoiceActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.chat.fragment.HnCallVoiceChatFragment;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.gift.fragment.HnGiftPagerFragment;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The call button of a private chat rings the user: the call screen shows whom it calls; a call given up or declined ends it, one answered turns to the talk screen, and each is listed in the chat. */
@RunWith(NewProcessRunner.class)
public class CallVoiceTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void callCancelledFromCallScreenLeavesItsRecordInTheChat() throws Exception {
        HnCallVoiceActivity call = ring("10001", "Aria");

        assertTrue(StartHost.wordOn(call.findViewById(R.id.ivBack), "返回") && StartHost.wordOn(call.findViewById(R.id.mTvSendGift), "礼物"));
        // the caller gives up before Aria answers: the chat lists the call as cancelled
        StartHost.tap(call.findViewById(R.id.mTvCancel));
        assertTrue("call screen still open", SocialHost.idleUntil(call::isFinishing, 5_000));
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        String cancelled = chat.getString(R.string.chat_call_cancelled);
        assertTrue("no call record", SocialHost.idleUntil(() -> rowWith(list, cancelled) != null, 5_000));
    }

    @Test
    public void calleesDeclineEndsTheCallersRingingScreen() throws Exception {
        JsonObject callee = backend.post("/account/register/index", "public_device_id", "callee").getAsJsonObject("d");
        HnCallVoiceActivity call = ring(callee.get("user_id").getAsString(), callee.get("user_nickname").getAsString());

        // the callee declines on its phone: the caller's screen stops ringing and the chat lists the call as declined
        backend.post("/user/call/CallDecline", "access_token", callee.get("access_token").getAsString(), "call_id", callId(call));
        assertTrue("call screen still ringing", SocialHost.idleUntil(call::isFinishing, 5_000));
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        assertTrue("no call record", SocialHost.idleUntil(() -> rowWith(list, chat.getString(R.string.chat_call_peer_declined)) != null, 5_000));
    }

    @Test
    public void answeredCallTalksTakesAGiftAndIsListedWithItsDuration() throws Exception {
        HnCallVoiceActivity call = ring("10001", "Aria");
        MineHost.bindPhone(backend, "13800138000"); // a guest binds a phone before sending gifts

        // Aria answers on her phone: the caller's screen turns to the talk screen, its time counting
        answer(call);
        assertTrue(StartHost.wordOn(call.findViewById(R.id.mTvCloseMic), "静音") && StartHost.wordOn(call.findViewById(R.id.mTvHandsFree), "免提"));
        // a gift from its 礼物 costs the caller its coins
        StartHost.tapWord(call.findViewById(R.id.mTvSendGift), "礼物");
        Fragment talk = call.getSupportFragmentManager().findFragmentById(R.id.mFrame);
        assertTrue("gifts not listed", SocialHost.idleUntil(() -> gifts(talk) != null && gifts(talk).getChildCount() > 1, 10_000));
        ShadowLooper.idleMainLooper();
        StartHost.tap(gifts(talk).getChildAt(1));
        StartHost.tap(((HnGiftDialog) talk.getChildFragmentManager().findFragmentByTag("gift")).mTvSend);
        assertTrue("gift not sent", SocialHost.idleUntil(() -> "990".equals(HnUserControl.getInstance().getUserCoin()), 10_000));

        // 挂断 closes the screen, and the chat lists the call with its duration
        SocialHost.idleUntil(() -> false, 1_000); // the talk screen takes one tap a second
        StartHost.tapWord(call.findViewById(R.id.mTvHangup), "挂断");
        assertTrue("call screen still open", SocialHost.idleUntil(call::isFinishing, 5_000));
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        String duration = chat.getString(R.string.chat_call_duration, "");
        assertTrue("no call record", SocialHost.idleUntil(() -> rowWith(list, duration) != null, 5_000));
    }

    @Test
    public void peersHangUpClosesTheTalkScreen() throws Exception {
        HnCallVoiceActivity call = ring("10001", "Aria");
        String aria = answer(call);

        backend.post("/user/call/AnswerHangUp", "access_token", aria, "call_id", callId(call));
        assertTrue("call screen still open", SocialHost.idleUntil(call::isFinishing, 5_000));
        assertEquals(call.getString(R.string.other_have_hangup), ShadowToast.getTextOfLatestToast());
    }

    /** Aria (signed in on her phone) answers: the caller's screen shows the talk screen, its time counting. Returns her token. */
    private String answer(HnCallVoiceActivity call) throws Exception {
        backend.post("/account/verifycode/register", "phone", "9800000001");
        String aria = backend.post("/account/login/index", "phone", "9800000001", "code", backend.sentCode("9800000001"))
                .getAsJsonObject("d").get("access_token").getAsString();
        backend.post("/user/call/callAnswer", "access_token", aria, "call_id", callId(call));
        TextView time = call.findViewById(R.id.mTvContentAndTime);
        assertTrue("no talk screen", SocialHost.idleUntil(() -> call.getSupportFragmentManager().findFragmentById(R.id.mFrame) instanceof HnCallVoiceChatFragment
                && time.getText().toString().matches("00:(0[2-9]|[1-5]\\d)"), 10_000));
        assertTrue(StartHost.wordOn(call.findViewById(R.id.mTvHangup), "挂断"));
        return aria;
    }

    private static String callId(HnCallVoiceActivity call) {
        return ((HnCallVoiceBean) call.getIntent().getParcelableExtra("bean")).getCall_id();
    }

    private static RecyclerView gifts(Fragment talk) {
        HnGiftDialog dialog = (HnGiftDialog) talk.getChildFragmentManager().findFragmentByTag("gift");
        return dialog == null ? null : dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnGiftPagerFragment && f.getView() != null).map(f -> ((HnGiftPagerFragment) f).mRecycler).findFirst().orElse(null);
    }

    private HnChatActivity chat;

    /** The user's page opens the chat, whose call button rings the user: the call screen shows whom it calls. */
    private HnCallVoiceActivity ring(String userId, String name) throws Exception {
        HnUserHomeActivity.launch(SocialHost.coldStartToMain(), userId);
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        StartHost.tap(home.findViewById(R.id.mTvChat));
        chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        StartHost.tapWord(chat.findViewById(R.id.mIvVoiceCall), "语音通话");
        HnCallVoiceActivity call = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertEquals(name, ((TextView) call.findViewById(R.id.mTvUserName)).getText().toString());
        SocialHost.idleUntil(call::isFinishing, 2_000); // the app asks whether the call is still on
        assertFalse(call.isFinishing());
        return call;
    }

    /** The row of the chat whose record begins with the text. */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_msg_content);
            if (content != null && content.getText().toString().startsWith(text)) return list.getChildAt(i);
        }
        return null;
    }
}
