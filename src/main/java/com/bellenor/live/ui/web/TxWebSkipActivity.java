/*
 * Turns an action from a web page into a native screen. luncher starts this activity with action,
 * id and bannerId extras. onCreate then either starts InviteShareMviActivity for "invite_dialog"
 * or passes any other non-null action to WebEventDispatcher.createPlugin. It calls finish in
 * onCreate whatever the action, so it does not stay open.
 */
package com.bellenor.live.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bellenor.live.ui.invite.share.InviteShareMviActivity;

/**
 * 网页里的跳转动作落到原生页面：邀请弹窗打开邀请分享，其余事件交给 {@link WebEventDispatcher}，处理完即关闭
 */
public class TxWebSkipActivity extends AppCompatActivity {

    private static final String EXTRA_ACTION = "action";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_BANNER_ID = "bannerId";

    public static void luncher(Context context, String action, String id, String bannerId) {
        Intent intent = new Intent(context, TxWebSkipActivity.class)
                .putExtra(EXTRA_ACTION, action)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_BANNER_ID, bannerId);
        // A non-Activity context has no task to start into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getStringExtra(EXTRA_ACTION);
        // Calling equals on the constant keeps a null action out of this branch without a null
        // check.
        if ("invite_dialog".equals(action)) {
            InviteShareMviActivity.start(this);
        } else if (action != null) {
            new WebEventDispatcher().createPlugin(this, action);
        }
        finish();
    }
}
