/*
 * Handles the broadcast sent when a chat notification is tapped. If the app still has activities
 * on its stack, the "type" extra decides what opens: the private chat screen (with the serialized
 * message bean) or the order message screen. If the stack is empty, it starts the app's launcher
 * entry instead and ignores the type.
 */
package com.bellenor.live.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seldarel.bean.HnChatFriendMsgBean;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.skill.activity.HnOrderMessageNewActivity;

import app.activity.ActivityStack;

import appcontext.AppContextHolder;

public class NotificationMessageClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the "chatMessageAction" action is handled. Any other action is ignored, and so is a
        // type matching neither branch below.
        if (intent.getAction().equals("chatMessageAction")) {
            //判断activity堆栈中是否还有实例
            if (ActivityStack.getInstance().hasActivities()) {
                //收到的是个人私信
                if ("privateMsg".equals(intent.getStringExtra("type"))) {
                    HnChatFriendMsgBean testBean = (HnChatFriendMsgBean) intent.getSerializableExtra("chatMessageBean");
                    Intent chatIntent = new Intent(context, HnChatActivity.class);
                    chatIntent.putExtra("bean", testBean);
                    // NEW_TASK is required to start an activity from a receiver's Context, which
                    // is not an Activity.
                    chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(chatIntent);
                } else if ("order_demand".equals(intent.getStringExtra("type"))) {
                    Intent orderIntent = new Intent(context, HnOrderMessageNewActivity.class);
                    orderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(orderIntent);
                }
            } else {
                //启动主界面
                Intent mainIntent = AppContextHolder.getApp().getPackageManager().getLaunchIntentForPackage(AppContextHolder.getApp().getPackageName());
                // With an empty stack, the launch intent of the app's own package is used, so the
                // message type and bean are dropped.
                context.startActivity(mainIntent);
            }
        }
    }
}
