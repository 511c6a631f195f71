/*
 * Hosts the hot public chat fragment on a page with a title and a back button; start launches it
 * from any activity.
 */
package com.bellenor.live.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;
import com.bellenor.live.ui.chat.fragment.HnHotChatFragment;

/**
 * 热聊：消息页右上角进入，承载公聊热聊页面
 */
public class HnHotChatActivity extends BaseActivity {
    private HnHotChatFragment hotChatFragment;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HnHotChatActivity.class));
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.hot_public_chat);
        // The fragment is created with the message-source arguments and placed into mFrameLayout
        // with replace, so any fragment already in that container is swapped out rather than
        // stacked.
        if (hotChatFragment == null) {
            hotChatFragment = HnHotChatFragment.newInstanceFromMessage("message", "isFromMessage");
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrameLayout, hotChatFragment).commit();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_hot_chat_zy;
    }

    @Override
    public void getInitData() {

    }
}
