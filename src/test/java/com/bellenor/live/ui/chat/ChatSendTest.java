package com.bellenor.live.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.control.HnUserControl;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.userhome.ShadowGifInfoHandle;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A text typed in a private chat opened from the user's page is sent over IM and listed as sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifInfoHandle.class)
public class ChatSendTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void textSentFromPrivateChatIsListedAsSent() throws Exception {
        HnUserHomeActivity.launch(SocialHost.coldStartToMain(), "10001");
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        home.findViewById(R.id.mTvChat).performClick();
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        EditText input = chat.findViewById(R.id.et_input);

        input.setText("Hi Aria");
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals(HnBindPhoneHintActivity.class.getName(),
                StartHost.awaitStartedActivity(2_000).getComponent().getClassName());

        HnUserControl.getInstance().loadUserInfo().setUser_phone("13800138000"); // what binding a phone records
        input.setText("Hi Aria");
        chat.findViewById(R.id.btn_send).performClick();
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        assertTrue(SocialHost.idleUntil(() -> sentRow(list, "Hi Aria") != null
                && sentRow(list, "Hi Aria").findViewById(R.id.pb_sending).getVisibility() == View.GONE, 10_000));
        assertEquals(View.GONE, sentRow(list, "Hi Aria").findViewById(R.id.iv_failed).getVisibility());
    }

    private static View sentRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_msg_content);
            if (content != null && text.contentEquals(content.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
