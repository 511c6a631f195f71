package com.bellenor.live.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.google.gson.JsonObject;
import com.seldarel.bean.HnCallVoiceBean;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.chat.activity.HnCallVoiceActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The call button of a private chat rings the user: the call screen shows whom it calls, and a call given up or declined ends it and is listed in the chat. */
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
        String callId = ((HnCallVoiceBean) call.getIntent().getParcelableExtra("bean")).getCall_id();
        backend.post("/user/call/CallDecline", "access_token", callee.get("access_token").getAsString(), "call_id", callId);
        assertTrue("call screen still ringing", SocialHost.idleUntil(call::isFinishing, 5_000));
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        assertTrue("no call record", SocialHost.idleUntil(() -> rowWith(list, chat.getString(R.string.chat_call_peer_declined)) != null, 5_000));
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

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_msg_content);
            if (content != null && text.contentEquals(content.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
