/*
 * Screen that shows the attention fragment under a title bar with a back button; onCreateNew
 * places that fragment into the layout's frame container.
 */
package com.bellenor.live.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;
import com.bellenor.live.ui.home.fragment.HnHomeAttentionFragment;

public class HnAttentionActivity extends BaseActivity {
    private HnHomeAttentionFragment attentionFragment;


    /**
     * Launches this screen from the given activity without any extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HnAttentionActivity.class));
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("关注");
        if (attentionFragment == null) {
            attentionFragment = HnHomeAttentionFragment.newInstanceFromMessage("isFromMessage");
        }
        // Replace swaps out any fragment already in mFrameLayout, which must exist in the layout
        // returned by getContentViewId.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrameLayout, attentionFragment).commit();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_message_attention;
    }

    @Override
    public void getInitData() {

    }
}
