/*
 * Sends message-center requests through one private post helper and reports each result to the
 * callback set with setCallback, under a string tag. If no callback is set, the results are
 * dropped. The list loaders ask for 20 items per page. The two organization-invite calls pass the
 * list position back in place of the server message. Both system loaders share the MessageSystem
 * tag, so the tag alone does not tell which of them returned.
 */
package com.bellenor.live.biz;

import android.app.Activity;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnFollowMsgModel;
import com.seldarel.model.HnMusicLeaderDetailModel;
import com.seldarel.model.HnSystemMessageModel;
import com.seldarel.model.HnSystemNotifyModel;

/**
 * 消息相关的请求：系统消息、系统通知、关注消息、公会邀请处理、清除未读
 */
public class HnMessageBiz {
    /**
     * These are the tags handed to the callback; the clear-unread request uses its own literal tag
     * instead of one of these.
     */
    public final String MessageSystem = "MessageSystem";
    public final String MessageFollow = "MessageFollow";
    public final String MessageAcceptOrganization = "MessageAcceptOrganization";
    public final String MessageRejectOrganization = "MessageRejectOrganization";
    public final String MessageMusicLeaderDetail = "MessageMusicLeaderDetail";

    private Activity activity;
    private BaseViewCallback listener;

    public HnMessageBiz(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(BaseViewCallback listener) {
        this.listener = listener;
    }

    /**
     * extra 非空时代替 response 回传
     */
    private <T> void post(final String tag, String path, Class<T> clazz, final String extra, String... keyValues) {
        // Each call builds a new multipart POST against the configured base URL plus the given
        // path.
        com.lzy.okgo.request.PostRequest<T> request = OkGo.<T>post(NetConstant.setHttpUrl(path));
        // The arguments are read as key/value pairs, and a trailing key with no value is skipped:
        // ("page","1","x") sends only page.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            request.params(keyValues[i], keyValues[i + 1]);
        }
        request.isMultipart(true).execute(new JsonCallback<T>(clazz) {
            @Override
            public void onRequestFailure(int errCode, String errMsg) {
                // The callback is read when the response arrives, so setting it after the call but
                // before the reply still reports.
                if (listener != null) {
                    listener.requestFail(tag, errCode, errMsg);
                }
            }

            @Override
            public void onRequestSuccess(T data, String msg) {
                if (listener != null) {
                    // A non-null extra replaces the server message while the parsed data is still
                    // passed on.
                    listener.requestSuccess(tag, extra == null ? msg : extra, data);
                }
            }
        });
    }

    /**
     * 系统消息
     */
    public void loadSystemMessages(int page) {
        post(MessageSystem, "/user/message/system", HnSystemMessageModel.class, null, "page", String.valueOf(page), "pagesize", "20");
    }

    /**
     * 系统通知
     */
    public void loadSystemNotifications(int page) {
        post(MessageSystem, "/user/message/systemNotification", HnSystemNotifyModel.class, null, "page", String.valueOf(page), "pagesize", "20");
    }

    /**
     * 关注消息
     */
    public void loadFollowMessages(int page) {
        post(MessageFollow, "/user/message/notification", HnFollowMsgModel.class, null, "page", String.valueOf(page), "pagesize", "20");
    }

    /**
     * 接受公会邀请，位置在 response 中回传
     */
    public void acceptOrganization(String systemMessageId, int position) {
        // For position 3 the callback receives (MessageAcceptOrganization, "3", the parsed
        // BaseResponseModel).
        post(MessageAcceptOrganization, "/user/message/acceptOrganization", BaseResponseModel.class, String.valueOf(position),
                "system_message_id", systemMessageId);
    }

    /**
     * 拒绝公会邀请，位置在 response 中回传
     */
    public void rejectOrganization(String systemMessageId, int position) {
        post(MessageRejectOrganization, "/user/message/rejectOrganization", BaseResponseModel.class, String.valueOf(position),
                "system_message_id", systemMessageId);
    }

    /**
     * 系统消息中音乐游戏队长的详情
     */
    public void loadMusicLeaderDetail(String targetUrl) {
        // The argument is sent as room_id, whatever its name says.
        post(MessageMusicLeaderDetail, "/user/Musicgame/userMusicRoomInfo", HnMusicLeaderDetailModel.class, null, "room_id", targetUrl);
    }

    /**
     * 清除与某人的未读数
     */
    public void clearUnreadNum(String userId) {
        // Uses the literal tag "MessageCleanUnread", which is not among the public constants.
        post("MessageCleanUnread", "/user/message/cleanUnreadNum", BaseResponseModel.class, null, "to_user_id", userId);
    }

    /**
     * Forwards unchanged, so it uses the same tag and the same request.
     */
    public void clearUnread(String userId) {
        clearUnreadNum(userId);
    }
}
