/*
 * Turns system broadcasts into EventBus messages. Connectivity changes are logged with the current
 * network type and posted as NETWORK_CHANGE_HINT, while screen on, screen off and user-present
 * broadcasts post "start_websocket_service". Which actions arrive depends on how the receiver is
 * registered.
 */
package com.hn.library.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.hn.library.config.AppConstants;
import com.hn.library.utils.LogUtil;
import com.hn.library.writelog.LogWriter;
import com.seldarel.event.EventBusBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听网络变化的广播
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    //创建广播接收者类并继承 BroadcastReceiver 类并重载 onReceive 方法，这个方法会在有网络连接的发生变化时被系统调用
    @Override
    public void onReceive(Context context, Intent intent) {
        // 如果相等的话就说明网络状态发生了变化
        LogUtil.print("", "NetBroadcastReceiver：NetBroadcastReceiver onReceive");
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            LogWriter.logError("网络变化", "网络类型=" + NetworkUtils.getNetworkType(), null);
            EventBus.getDefault().post(new EventBusBean(0, AppConstants.MessageEvent.NETWORK_CHANGE_HINT, null));
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()) || Intent.ACTION_USER_PRESENT.equals(intent.getAction())
                || Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            // All three screen-related actions post the same event, so subscribers cannot tell
            // them apart.
            EventBus.getDefault().post(new EventBusBean(0, "start_websocket_service", null));

        }
    }

}
