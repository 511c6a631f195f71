/*
 * Process-wide singleton that owns one mini-window view, moves it between activity content layouts
 * and runs a 10-second room heartbeat while a room is minimized. The static show, dismiss and
 * destroy helpers combine up to three steps: store or delete the room in Hawk under
 * "ROOM_FLOAT_SERVICE_BEAN", build the view, and start or stop the heartbeat timer. Heartbeats go
 * over the WebSocket when it is active; otherwise they are sent as HTTP requests, one at a time,
 * gated by mHeartIsSmooth. View events and heartbeat outcomes reach the app through the single
 * FloatingViewCallback.
 */
package com.bellenor.live.floatingview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.LogUtil;
import com.hn.library.websocket.HeartbeatCodes;
import com.hn.library.websocket.WebSocketHandler;
import com.hn.library.writelog.LogWriter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnCallVoiceBean;
import com.seldarel.bean.HnRoomFloatBean;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.room.utils.TtRoomJoinGroupUtil;

import appcontext.AppContextHolder;

import heartbeat.HeartBeatRecord;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class FloatingView implements FloatingViewApi, FloatingClickListener {
    private static volatile FloatingView instance;
    private FrameLayout parentLayout;
    private EnFloatingView floatView;
    private Disposable heartbeatDisposable;
    /**
     * True when no HTTP heartbeat is in flight. It is cleared before a request is posted and set
     * again by either response, startHeartbeat, attachToLayout or setRoomBean, so those calls
     * reopen the gate even while a request hangs.
     */
    private boolean mHeartIsSmooth = true;
    private Gson gson;

    public void bindCallback(FloatingViewCallback callback) {
    }

    private FrameLayout.LayoutParams createStartParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        // Only the left and right margins change, to 16 px; top and bottom keep the constructor's
        // values.
        params.setMargins(16, params.topMargin, 16, params.bottomMargin);
        return params;
    }

    private void sendHeartbeat(final String roomid, String roomType, final Long count) {
        LogWriter.logError(FloatingView.class.getSimpleName(), "小窗心跳：mHeartIsSmooth :" + mHeartIsSmooth, null);
        if (WebSocketHandler.getInstance().isActive()) {
            if (gson == null) {
                gson = GsonFactory.getSingletonGson();
            }
            Objects.requireNonNull(HeartbeatCodes.getInstance());
            String method = "room_heartbeat";
            HeartBeatRecord.ClientInfo clientInfo = new HeartBeatRecord.ClientInfo(roomid);
            HeartBeatRecord heartBeatRecord = new HeartBeatRecord(method, clientInfo);
            // The last argument is true for counts 0, 1 and 2 and false from the fourth tick on.
            // Counts restart at 0 with every startHeartbeat.
            WebSocketHandler.getInstance().sendRoomHeart("直播房心跳", gson.toJson(heartBeatRecord), !(count >= 3));
        } else if (mHeartIsSmooth) {
            mHeartIsSmooth = false;
            //取消上一次的心跳
            OkGo.getInstance().cancelTag(FloatingView.class.getSimpleName());
            if (!TextUtils.isEmpty(roomid)) {
                HnHashMap stringObjectHnHashMap = new HnHashMap();
                stringObjectHnHashMap.put("room_id", roomid);
                OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/heartbeat"))
                        .params(stringObjectHnHashMap)
                        .isMultipart(true)
                        .tag(FloatingView.class.getSimpleName())
                        .execute(new JsonCallback<BaseResponseModel>() {

                            @Override
                            public void onRequestFailure(int code, String error) {
                                mHeartIsSmooth = true;
                                LogUtil.debug("heartBeat", "小窗fail");
                                // Failure code 10031 makes the app leave the room through
                                // onLeaveRoom; any other failure only reopens the gate for the
                                // next tick.
                                if (10031 == code && callback != null) {
                                    callback.onLeaveRoom(roomid);
                                }
                            }

                            @Override
                            public void onRequestSuccess(BaseResponseModel objectBaseResponseModel, String msg) {
                                mHeartIsSmooth = true;
                                LogUtil.debug("heartBeat", "小窗success");
                                // A successful heartbeat also rejoins the room's IM group if the
                                // IM session has been logged out.
                                if (HnUserControl.getInstance().isImLoggedOut()) {
                                    TtRoomJoinGroupUtil.getInstence().loginAndJoinRoom(roomid, true, null);
                                }
                            }
                        });
            } else {
                // With no room id the app is told to leave, and the gate reopens at once since no
                // request was sent.
                if (callback != null) {
                    callback.onLeaveRoom(roomid);
                }
                mHeartIsSmooth = true;
                LogWriter.logError(FloatingView.class.getSimpleName(), "小窗心跳：onLeavelRoomChanle", null);
            }
        }
    }

    public static void saveRoomBean(HnRoomFloatBean bean) {
        Hawk.put("ROOM_FLOAT_SERVICE_BEAN", bean);
        // The same bean goes under both keys, and dismiss later removes only the first, leaving
        // "ROOM_NOW_BEAN".
        Hawk.put("ROOM_NOW_BEAN", bean);

    }

    public static void clearSavedBeans() {
        Hawk.delete("ROOM_FLOAT_SERVICE_BEAN");
        Hawk.delete("ROOM_NOW_BEAN");
        Hawk.delete("CALL_FLOAT_SERVICE_BEAN");
    }

    private void initFloatView(Context context) {
        // The default room view is built once and reused until remove() nulls floatView. It uses
        // the application context, so it is not bound to one activity. It is added only if a
        // layout is already known; otherwise attachToLayout adds it later.
        synchronized (this) {
            if (floatView != null) {
                return;
            }
            floatView = new EnFloatingView(context.getApplicationContext());
            floatView.setOnFloatClickListener(this);
            floatView.setLayoutParams(createStartParams());
            attachView(floatView);
        }
    }

    private void attachView(EnFloatingView view) {
        if (parentLayout == null) {
            return;
        }
        parentLayout.addView(view);
    }

    private void initCustomView(Context context, int targetView, final FloatingCallback callback) {
        synchronized (this) {
            if (floatView != null) {
                return;
            }
            floatView = new EnFloatingView(context.getApplicationContext(), targetView, callback);
            // Quick taps on a custom view go to the caller's onCallClick; floatClickListener is
            // left unset for this view.
            floatView.setOnFloatCallClickListener(new FloatingCallClickListener() {
                @Override
                public void onCallClick() {
                    if (callback != null) {
                        callback.onCallClick();
                    }
                }
            });
            floatView.setLayoutParams(createEndParams());
            attachView(floatView);
        }
    }

    public static FloatingView getInstance() {
        // Double-checked locking: because instance is volatile, a thread that skips the lock still
        // sees a fully built object.
        if (instance == null) {
            synchronized (FloatingView.class) {
                if (instance == null) {
                    instance = new FloatingView();
                }
            }
        }
        return instance;
    }

    private FloatingView() {
    }

    private FrameLayout getContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // android.R.id.content is the activity's content FrameLayout. A failure to reach it
            // yields null, which attachToLayout treats as no target.
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            return null;
        }
    }

    private FrameLayout.LayoutParams createEndParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * 记下收起成小窗的房间，小窗心跳按它发
     */
    public static void saveFloatBean(HnRoomFloatBean bean) {
        Hawk.put("ROOM_FLOAT_SERVICE_BEAN", bean);
    }

    /**
     * 显示房间小窗并开始小窗心跳
     */
    public static void show(HnRoomFloatBean bean) {
        // Order matters here. The bean must be in Hawk before startHeartbeat, whose first tick
        // fires at once, and show("room") must build the view before setRoomBean, which ignores a
        // missing view.
        saveFloatBean(bean);
        getInstance().show("room").setRoomBean(bean);
        getInstance().startHeartbeat();
    }

    /**
     * 回到房间：不再有小窗房间，停止小窗心跳
     */
    public static void dismiss() {
        // Only the minimized-room key is deleted, so "ROOM_NOW_BEAN" and a saved call bean
        // survive, and the view stays in place.
        Hawk.delete("ROOM_FLOAT_SERVICE_BEAN");
        getInstance().stopHeartbeat();
    }

    /**
     * 彻底关闭小窗：停止小窗心跳并清掉保存的小窗房间 / 通话
     */
    public static void destroy() {
        // Unlike dismiss, also deletes "ROOM_NOW_BEAN" and "CALL_FLOAT_SERVICE_BEAN".
        getInstance().stopHeartbeat();
        clearSavedBeans();
    }

    /**
     * 小窗状态清零：停小窗心跳，清掉保存的小窗房间 / 通话
     */
    public static void reset() {
        destroy();
    }

    /**
     * 先拿到单例（之后可能还没显示过小窗）
     */
    public static FloatingView init() {
        return getInstance();
    }

    public static FloatingView get() {
        return getInstance();
    }

    /**
     * 小窗显示出来：开始小窗心跳
     */
    public FloatingView expand() {
        startHeartbeat();
        return this;
    }

    /**
     * 小窗收起 / 移除：停小窗心跳
     */
    public FloatingView hide() {
        stopHeartbeat();
        return this;
    }

    /**
     * 语音通话小窗：记下通话
     */
    public FloatingView setCallBean(HnCallVoiceBean bean) {
        saveCallBean(bean);
        return this;
    }

    /**
     * 自定义布局的小窗（语音通话）：布局建好时回调 onViewCreated，点小窗回调 onCloseClick
     */
    public FloatingView show(int layoutId, final FloatViewListener listener) {
        return showCustomView(layoutId, new FloatingCallback() {
            @Override
            public void onViewInflated(View view) {
                if (listener != null) {
                    listener.onViewCreated(view);
                }
            }

            @Override
            public void onCallClick() {
                if (listener != null) {
                    listener.onCloseClick();
                }
            }
        });
    }

    public FloatingView setRoomId(String roomId) {
        if (floatView != null) {
            // No-op until a view has been built.
            floatView.roomId = roomId;
        }
        return FloatingView.this;
    }

    public void saveCallBean(HnCallVoiceBean bean) {
        Hawk.put("CALL_FLOAT_SERVICE_BEAN", bean);
    }

    public void startHeartbeat() {
        // Reopens the HTTP gate and disposes any running timer, so repeated calls never leave two
        // timers ticking.
        mHeartIsSmooth = true;
        if (heartbeatDisposable != null) {
            heartbeatDisposable.dispose();
        }
        // Ticks at 0, 10 and 20 seconds and onward. The timer runs on the io scheduler, and each
        // tick is handled on the main thread, where the view and callbacks are used.
        heartbeatDisposable = Observable.interval(0, 10000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                //设置观察者在那个线程执行消费
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        LogWriter.logError(FloatingView.class.getSimpleName(), "小窗心跳：" + count, null);
                        // The room is read again on every tick, so once the key is deleted each
                        // tick only logs.
                        if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                            HnRoomFloatBean bean = (HnRoomFloatBean) Hawk.get("ROOM_FLOAT_SERVICE_BEAN");
                            sendHeartbeat(bean.getRoomId(), bean.getRoomType(), count);
                        } else {
                            LogWriter.logError(FloatingView.class.getSimpleName(), "小窗心跳：没有小窗", null);
                        }
                    }
                });
    }

    public void stopHeartbeat() {
        LogWriter.logError(FloatingView.class.getSimpleName(), "小窗心跳：关闭", null);
        if (heartbeatDisposable != null) {
            heartbeatDisposable.dispose();
            heartbeatDisposable = null;
        }
    }

    private FloatingViewCallback callback;


    @Override
    public FloatingView setCallback(FloatingViewCallback callback) {
        this.callback = callback;
        return FloatingView.this;
    }

    @Override
    public FloatingView attachToLayout(FrameLayout frameLayout) {
        // Reattaching reopens the HTTP heartbeat gate.
        mHeartIsSmooth = true;
        if (frameLayout != null && floatView != null) {
            // If the view is already under this layout, nothing changes. Otherwise it is detached
            // from the remembered parentLayout or any other parent, then added to the new layout.
            if (floatView.getParent() == frameLayout) {
                //已经attach到当前的目标frameLayout上
                return FloatingView.this;
            }
            if (parentLayout != null && floatView.getParent() == parentLayout) {
                //已经attach到上一个parentLayout上，移除
                parentLayout.removeView(floatView);
            }
            try {
                if (floatView.getParent() != null) {
                    ((ViewGroup) floatView.getParent()).removeView(floatView);
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
            parentLayout = frameLayout;
            frameLayout.addView(floatView);
            return FloatingView.this;
        }
        // With no view yet or a null layout, only the target is remembered, and a null clears it.
        // initFloatView adds the view to this target when it is built later.
        parentLayout = frameLayout;
        return FloatingView.this;
    }

    @Override
    public EnFloatingView getView() {
        return floatView;
    }

    /**
     * 将小窗与 activity 绑定
     */
    @Override
    public FloatingView attachActivity(Activity activity) {
        return attachToLayout(getContentLayout(activity));
    }

    @Override
    public FloatingView detachFromLayout(FrameLayout frameLayout) {
        // The view is removed only while attached to a window. parentLayout is forgotten only if
        // it is the layout being detached, so detaching another layout keeps the current target.
        if (floatView != null && frameLayout != null && ViewCompat.isAttachedToWindow(floatView)) {
            frameLayout.removeView(floatView);
        }
        if (parentLayout == frameLayout) {
            parentLayout = null;
        }
        return FloatingView.this;
    }

    @Override
    public FloatingView setRoomBean(HnRoomFloatBean roomBean) {
        if (floatView != null) {
            floatView.setRoomBean(roomBean);
        }
        // 刷新心跳
        mHeartIsSmooth = true;
        return FloatingView.this;
    }

    @Override
    public FloatingView detachActivity(Activity activity) {
        return detachFromLayout(getContentLayout(activity));
    }

    @Override
    public FloatingView show(String callback) {
        initFloatView(AppContextHolder.getContext());
        if (this.callback != null) {
            this.callback.onShow(callback);
        }
        return FloatingView.this;
    }

    @Override
    public FloatingView setLayoutParams(ViewGroup.LayoutParams params) {
        if (floatView != null) {
            floatView.setLayoutParams(params);
        }
        return FloatingView.this;
    }

    public FloatingView showCustomView(int targetView, FloatingCallback callback) {
        initCustomView(AppContextHolder.getContext(), targetView, callback);
        return FloatingView.this;
    }

    @Override
    public synchronized FloatingView remove() {
        // The callback hears onRemove at once, while the teardown is posted to the main looper so
        // it runs on the UI thread whoever calls remove().
        if (this.callback != null) {
            this.callback.onRemove();
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (floatView == null) {
                    return;
                }
                floatView.clearClickListener();
                if (ViewCompat.isAttachedToWindow(floatView) && parentLayout != null) {
                    parentLayout.removeView(floatView);
                }
                // Clearing floatView lets a later initFloatView or initCustomView build a fresh
                // view.
                floatView = null;
            }
        });
        return FloatingView.this;
    }

    /**
     * These view events are forwarded to the single FloatingViewCallback and dropped when none is
     * set.
     */
    @Override
    public void onFloatClose(String roomId) {
        if (this.callback != null) {
            this.callback.onFloatClose(roomId);
        }
    }

    @Override
    public void onMuteChanged(boolean mute) {
        if (this.callback != null) {
            this.callback.onMuteChanged(mute);
        }
    }

    @Override
    public void onFloatClick(String roomId) {
        if (this.callback != null) {
            this.callback.onFloatClick(roomId);
        }
    }
}
