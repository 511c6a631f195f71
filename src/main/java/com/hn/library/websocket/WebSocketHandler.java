/*
 * Manages one shared OkHttp WebSocket, tracking its ConnectionState and relaying open, message,
 * close and failure events to a single WebSocketCallback. connect opens a socket; reconnect,
 * close, cancel and sends act on the most recently created socket. Two counters drive recovery:
 * roomHeartCount forces a close-and-reconnect after five unanswered room heartbeats, and
 * reconnectCount limits automatic retries after failures. fetchWebSocketUrl separately asks the
 * server for the socket address by HTTP POST.
 */
package com.hn.library.websocket;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.websocket.model.WebSocketUrlModel;
import com.hn.library.writelog.LogWriter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.HttpUtils;

import heartbeat.RoomHeartBeatInfo;

import appcontext.AppContextHolder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * describe： 建立socket连接
 */
public class WebSocketHandler extends WebSocketListener {
    private static final String TAG = "WebSocketHandler";
    private static WebSocketHandler instance = null;
    private WebSocket webSocket;
    private OkHttpClient client;
    private String url;
    //重连次数
    private int reconnectCount = 0;
    /**
     * Room heartbeats sent minus acknowledgements received; it is reset on enter, open, closing,
     * closed and failure.
     */
    private int roomHeartCount = 0;
    private WebSocketCallback listener;
    private ConnectionState state;
    private Gson gson;
    /**
     * Set by cancel and cleared by connect and reconnect, so a retry already scheduled in
     * onFailure is stopped by cancel.
     */
    private boolean canceled = false;

    private WebSocketHandler() {
        client = new OkHttpClient.Builder().build();
    }

    public static WebSocketHandler getInstance() {
        if (instance == null) {
            synchronized (WebSocketHandler.class) {
                if (instance == null) {
                    instance = new WebSocketHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 建立连接
     *
     * @param val socket地址
     */
    public void connect(String val) {
        // With no network this returns silently, leaving url, state and any previous socket
        // unchanged.
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            return;
        }
        url = val;
        Request request = new Request.Builder().url(url).build();
        webSocket = client.newWebSocket(request, this);
        state = ConnectionState.Connecting;
        canceled = false;
    }

    public void reconnect() {
        LogWriter.logInfo(TAG, "reConnect: 重连");
        if (webSocket != null) {
            reconnectCount++;
            canceled = false;
            // Reuses the old socket's request, so the address is the one from the last connect;
            // replacing the reference makes the old socket's closing, closed and failure callbacks
            // no-ops.
            webSocket = client.newWebSocket(webSocket.request(), this);
            LogWriter.logInfo(TAG, "reConnect: 重连mResetNum：" + reconnectCount);
        }
    }

    public void cancel() {
        if (webSocket != null) {
            // Flagging before cancel makes the resulting onFailure skip the automatic retry.
            canceled = true;
            webSocket.cancel();
        }
    }

    /**
     * 关闭连接
     */
    public void close() {
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
    }

    /**
     * 发送消息
     */
    public void sendMessage(String message) {
        if (webSocket != null) {
            LogWriter.logInfo(TAG, "send： " + message);
            webSocket.send(message);
        }
    }

    /**
     * 发送房间心跳包
     */
    public void sendRoomHeart(String tag, String roomId, boolean isEnter) {
        if (isEnter) {
            roomHeartCount = 0;
        }
        // Example: entering sets the count to 0; five sends with no replies raise it to 5, so the
        // sixth call sends nothing and closes and reopens the socket instead. onOpen on the new
        // socket resets it.
        if (roomHeartCount >= 5) {
            //心跳包发送了5次，断开并且重连。
            close();
            reconnect();
            LogWriter.logInfo(TAG + "：" + tag, "sendRoomHeart：roomId： " + roomId + "，mRoomHeartNum：" + roomHeartCount);
        } else {
            if (webSocket != null) {
                LogWriter.logInfo(TAG + "：" + tag, "sendRoomHeart：roomId： " + roomId);
                webSocket.send(roomId);
                roomHeartCount++;
            }
        }
    }

    public void setListener(WebSocketCallback listener) {
        this.listener = listener;
    }

    public void removeListener() {
        listener = null;
    }

    public ConnectionState getState() {
        return this.state;
    }

    /**
     * 获取socket
     */
    public void fetchWebSocketUrl(BaseViewCallback listener) {
        // The parameter named listener shadows the field, so both results go to the caller's
        // BaseViewCallback, not the WebSocketCallback.
        PostRequest<WebSocketUrlModel> postRequest = OkGo.<WebSocketUrlModel>post(NetConstant.setHttpUrl("/user/profile/getWebSocketConnection"))
                .isMultipart(true);
        postRequest.execute(new JsonCallback<WebSocketUrlModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (listener != null) {
                    listener.requestFail("", code, message);
                }
            }

            @Override
            public void onRequestSuccess(WebSocketUrlModel response, String message) {
                if (listener != null) {
                    listener.requestSuccess("", response.getD().getUrl(), response.getD());
                }
            }

        });
    }

    public boolean isConnected() {
        return state == ConnectionState.Open;
    }

    /**
     * Sends a heartbeat text; see {@link #sendRoomHeart}.
     */
    public void sendText(String tag, String text, boolean isEnter) {
        sendRoomHeart(tag, text, isEnter);
    }

    public boolean isActive() {
        // url is only set by connect after its network check passes, so a handler that never got
        // that far is never active.
        return !TextUtils.isEmpty(url) && (state == ConnectionState.Connecting || state == ConnectionState.Open);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        LogWriter.logInfo(TAG, "onOpen");
        reconnectCount = 0;
        roomHeartCount = 0;
        state = ConnectionState.Open;
        if (listener != null) {
            listener.onOpen();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // Any text frame counts as proof the connection is open and clears the retry count.
        state = ConnectionState.Open;
        LogWriter.logInfo(TAG, "onMessageArrive: " + text);
        reconnectCount = 0;
        try {
            if (!TextUtils.isEmpty(text)) {
                if (gson == null) {
                    gson = GsonFactory.getSingletonGson();
                }
                // Malformed JSON throws here and is dropped silently by the catch below.
                RoomHeartBeatInfo mBeanTemp = gson.fromJson(text, RoomHeartBeatInfo.class);
                if (mBeanTemp != null) {
                    if (listener != null) {
                        // The parsed room id field is passed as the message type, so listeners
                        // compare it with HeartbeatCodes values.
                        listener.onMessage(mBeanTemp.getRoomId(), mBeanTemp, text);
                    }
                    // Replies coded 10002, 10003 or 10004 each count as one answered heartbeat.
                    if (HeartbeatCodes.getInstance().codeRoomAck == mBeanTemp.getRoomId()
                            || HeartbeatCodes.getInstance().codeRoomBeat == mBeanTemp.getRoomId()
                            || HeartbeatCodes.getInstance().codeRoomClose == mBeanTemp.getRoomId()) {
                        //心跳包返回数量减一
                        roomHeartCount--;
                    }
                } else {
                    // Reached when Gson yields null for non-empty text, such as the literal JSON
                    // null; the raw text is then delivered as typeData.
                    if (listener != null) {
                        listener.onMessage(HeartbeatCodes.getInstance().typeData, null, text);
                    }
                }
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        // Events from a socket already replaced by reconnect are ignored so they cannot overwrite
        // the current socket's state.
        if (webSocket != this.webSocket) {
            return;
        }
        state = ConnectionState.Closing;
        reconnectCount = 0;
        roomHeartCount = 0;
        LogWriter.logInfo(TAG, "onClosing");
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        LogWriter.logInfo(TAG, "onClosed");
        if (webSocket != this.webSocket) {
            return;
        }
        state = ConnectionState.Closed;
        reconnectCount = 0;
        roomHeartCount = 0;
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        super.onFailure(webSocket, t, response);
        LogWriter.logInfo(TAG, "onFailure: " + t.toString() + "，mResetNum：" + reconnectCount);
        t.printStackTrace();
        if (webSocket != this.webSocket) {
            return;
        }
        roomHeartCount = 0;
        state = ConnectionState.Canceled;
        if (listener != null) {
            listener.onFailure(t);
        }
        // No retry after cancel or when no address was stored. Example: with reconnectCount at 4 a
        // retry is scheduled and reconnect raises it to 5; if that also fails, no further retry
        // happens until an open, message, closing or closed event resets the count.
        if (!TextUtils.isEmpty(url) && !canceled) {
            if (reconnectCount < 5) {
                if (NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
                    // Creating the Handler on the main thread makes its delayed runnable run
                    // there, 10000 ms later.
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //10秒钟后重连socket
                            Handler handler = new Handler();//首先new Handle
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {

                                    // Rechecked at fire time because cancel may run during the 10
                                    // second wait.
                                    if (!canceled) {
                                        reconnect();
                                    }
                                }
                            };

                            //启动Handler延迟执行
                            handler.postDelayed(runnable, 10000L);
                        }
                    });
                }
            }
        }
    }
}
