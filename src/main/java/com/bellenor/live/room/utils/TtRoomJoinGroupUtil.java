/*
 * Enters an IM room as a lazily created singleton. When HnUserControl reports the IM session
 * logged out, the join is deferred through ImConnectionManager.whenReady; otherwise it runs at
 * once. The optional callback gets onSuccess with the room id and the isForce flag passed through
 * unchanged. It gets onFailure with -100 for an empty room id, or with -1 and the login error
 * message.
 */
package com.bellenor.live.room.utils;

import android.text.TextUtils;

import com.hn.library.control.HnUserControl;
import com.hn.library.writelog.LogWriter;
import com.bellenor.live.im.AppImSession;
import com.bellenor.live.im.ImConnectionManager;

/**
 * 房间加群工具类
 */

public class TtRoomJoinGroupUtil {
    private static TtRoomJoinGroupUtil instence;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static TtRoomJoinGroupUtil getInstence() {
        if (instence == null) {
            instence = new TtRoomJoinGroupUtil();
        }
        return instence;
    }

    /**
     * Success is reported right after AppImSession.enterRoom returns; no result from enterRoom is
     * checked here.
     */
    private void joinGroup(String groupId, boolean isForce, TtRoomJoinGroupCallback ttRoomJoinCallback) {
        if (TextUtils.isEmpty(groupId)) {
            if (ttRoomJoinCallback != null) {
                ttRoomJoinCallback.onFailure(-100, "房间不存在");
            }
            return;
        }
        AppImSession.enterRoom(groupId);
        // The success is written through the error-level log call.
        LogWriter.logError("加入群组Success", "roomId=" + groupId, null);
        if (ttRoomJoinCallback != null) {
            ttRoomJoinCallback.onSuccess(groupId, isForce);
        }
    }

    public void loginAndJoinRoom(String groupId, boolean isForce, TtRoomJoinGroupCallback ttRoomJoinCallback) {
        // The login-failure lambda reports -1 and never tries the join.
        if (HnUserControl.getInstance().isImLoggedOut()) {
            ImConnectionManager.whenReady(
                    () -> joinGroup(groupId, isForce, ttRoomJoinCallback),
                    errorMessage -> {// - 登录失败
                        if (ttRoomJoinCallback != null) {
                            ttRoomJoinCallback.onFailure(-1, errorMessage);
                        }
                    }
            );
        } else {
            joinGroup(groupId, isForce, ttRoomJoinCallback);
        }
    }

    public interface TtRoomJoinGroupCallback {
        /**
         * @param roomId  房间ID
         */
        void onSuccess(String roomId, boolean isForce);

        void onFailure(int code, String error);
    }
}
