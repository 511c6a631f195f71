package com.bellenor.live.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.chat.activity.HnCallVoiceActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.userhome.ShadowGifInfoHandle;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The call button of a private chat rings the seed user: the call screen shows whom it calls, and a call given up is listed in the chat. */
@RunWith(NewProcessRunner.class)
@Config(shadows = ShadowGifInfoHandle.class)
public class CallVoiceTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void callCancelledFromCallScreenLeavesItsRecordInTheChat() throws Exception {
        HnUserHomeActivity.launch(SocialHost.coldStartToMain(), "10001");
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        StartHost.tap(home.findViewById(R.id.mTvChat));
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        StartHost.tapWord(chat.findViewById(R.id.mIvVoiceCall), "语音通话");
        HnCallVoiceActivity call = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertEquals("Aria", ((TextView) call.findViewById(R.id.mTvUserName)).getText().toString());
        SocialHost.idleUntil(call::isFinishing, 2_000); // the app asks whether the call is still on
        assertFalse(call.isFinishing());

        // the caller gives up before Aria answers: the chat lists the call as cancelled
        StartHost.tap(call.findViewById(R.id.mTvCancel));
        assertTrue("call screen still open", SocialHost.idleUntil(call::isFinishing, 5_000));
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        String cancelled = chat.getString(R.string.chat_call_cancelled);
        assertTrue("no call record", SocialHost.idleUntil(() -> rowWith(list, cancelled) != null, 5_000));
    }

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_msg_content);
            if (content != null && text.contentEquals(content.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
