/*
 * Wraps one process-wide Agora RtcEngine for live-broadcast rooms. It joins and leaves channels as
 * host or audience, publishes camera and microphone, binds local and remote video into
 * FrameLayouts, and controls audio mixing. SDK callbacks update the volatile join flags and the
 * current channel id on the SDK thread, then forward each event to registered listeners on the
 * main thread. Callers are expected to run initialize first, then joinChannel, then video binding
 * or publishing, then leaveChannel, and destroy last; most public methods return early or return
 * defaults while no engine exists. Cached container/TextureView pairs are tagged with the channel
 * they were bound in, so repeated setup calls can reuse them; they are dropped on leave, on a
 * failed join and on destroy.
 */
package com.bellenor.live.room.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hn.library.utils.LogUtil;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 声网 Agora Video SDK（直播推流/互动）封装，关键日志打印到控制台。
 *
 * <h3>功能列表</h3>
 * <ul>
 *   <li>初始化 / 销毁</li>
 *   <li>加入/离开频道（含观众/主播角色）</li>
 *   <li>主播推流 / 观众拉流</li>
 *   <li>本地/远端视频渲染绑定</li>
 *   <li>麦克风开关</li>
 *   <li>扬声器开关</li>
 *   <li>暂停/恢复音频混音</li>
 *   <li>生命周期回调监听</li>
 *   <li>主播预览/发布</li>
 *   <li>调整混音和录音音量</li>
 * </ul>
 */
public final class AgoraVideoManager {

    private static final String TAG = "AgoraVideoManager";

    /**
     * 生命周期/事件回调（在主线程触发）。
     */
    public interface EventListener {
        void onJoinChannelSuccess(String channel, int uid, int elapsed);

        /**
         * Forwarded even when the manager kept its state because a newer join had already started.
         */
        void onLeaveChannel();

        void onError(int errorCode, String message);

        void onUserJoined(int uid);

        /**
         * Raised each time the SDK reports a remote video state of decoding for that uid, so it
         * can arrive more than once per uid.
         */
        void onFirstRemoteFrameRendered(int uid);

        void onUserOffline(int uid, int reason);

        /**
         * State and reason are passed through as the raw SDK connection constants.
         */
        void onConnectionStateChanged(int state, int reason);
    }

    /**
     * 简化默认实现，方便外部只重写需要的回调。
     */
    public static class SimpleEventListener implements EventListener {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        }

        @Override
        public void onLeaveChannel() {
        }

        @Override
        public void onError(int errorCode, String message) {
        }

        @Override
        public void onUserJoined(int uid) {
        }

        @Override
        public void onFirstRemoteFrameRendered(int uid) {
        }

        @Override
        public void onUserOffline(int uid, int reason) {
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
        }
    }

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final AgoraVideoManager INSTANCE = new AgoraVideoManager();

    public static AgoraVideoManager getInstance() {
        return INSTANCE;
    }

    /**
     * 直播频道媒体选项：主播为直播推流(LIVE_BROADCASTING + CLIENT_ROLE_BROADCASTER)；
     * 观众为直播拉流(LIVE_BROADCASTING + CLIENT_ROLE_AUDIENCE，并低延迟拉流)。
     *
     * @param asBroadcaster true=主播身份；false=观众
     * @param publishCamera 主播是否发布摄像头
     * @param publishMic    主播是否发布麦克风
     */
    public static ChannelMediaOptions buildBroadcastStreamingMediaOptions(boolean asBroadcaster,
                                                                      boolean publishCamera,
                                                                      boolean publishMic) {
        // A fresh options object is built on every call, so no setting carries over from an
        // earlier join.
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        options.clientRoleType = asBroadcaster
                ? Constants.CLIENT_ROLE_BROADCASTER : Constants.CLIENT_ROLE_AUDIENCE;
        if (!asBroadcaster) {
            // 低延迟观众拉流
            options.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
        }
        // Auto-subscribe is on for both roles, so an audience member receives the host's audio and
        // video without any further call.
        options.autoSubscribeAudio = Boolean.TRUE;
        options.autoSubscribeVideo = Boolean.TRUE;
        // For audience the publish flags are forced off whatever is passed in: (false, true, true)
        // publishes nothing.
        options.publishCameraTrack = asBroadcaster && publishCamera;
        options.publishMicrophoneTrack = asBroadcaster && publishMic;
        return options;
    }
    /**
     * Kept only as an alias that delegates with the same arguments.
     */
    @Deprecated
    public static ChannelMediaOptions buildLiveBroadcastMediaOptions(boolean asBroadcaster,
                                                                     boolean publishCamera,
                                                                      boolean publishMic) {
        return buildBroadcastStreamingMediaOptions(asBroadcaster,publishCamera,publishMic);
    }

    /**
     * Turns an app user id into a non-negative RTC uid: empty or null gives 0, "123" gives 123,
     * and "3000000000" folds to 3000000000 % 2147483647 = 852516353.
     */
    public static int mapToRtcUid(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }
        try {
            long v = Long.parseLong(userId);
            // Zero or negative numbers such as "-5" fall back to the string hash, with the sign
            // bit masked off.
            if (v <= 0) {
                return userId.hashCode() & 0x7FFFFFFF;
            }
            if (v > 2147483647L) {
                return (int) (v % 2147483647L);
            }
            return (int) v;
        } catch (Exception ignored) {
            // Non-numeric ids such as "abc", or numbers too large for a long, end up here and also
            // use the masked hash.
            return userId.hashCode() & 0x7FFFFFFF;
        }
    }

    /**
     * Null until initialize succeeds, and null again after a failed initialize or after destroy;
     * each engine call checks it first.
     */
    private RtcEngine rtcEngine;
    /**
     * Copy-on-write, so a dispatched loop on the main thread walks a snapshot while listeners are
     * added or removed under the lock.
     */
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** SDK 是否已加入频道（加入成功且未离开） */
    private volatile boolean joinedChannel;
    /** 是否已调用 joinChannel 但尚未 onJoinChannelSuccess / 未 onLeaveChannel，用于禁止并发重复 join */
    private volatile boolean joinRequestPending;
    /** 当前频道号 */
    @Nullable
    private String currentChannelId;
    /**
     * Not volatile; it is only read and written inside synchronized methods.
     */
    private boolean initialized;

    /** 缓存的本地视频容器与 TextureView */
    @Nullable
    private FrameLayout mLocalVideoContainer;
    @Nullable
    private TextureView mLocalTextureView;
    /**
     * -1 means no remote binding; the code treats any uid that is not positive as "none".
     */
    private int mRemoteBoundUid = -1;
    @Nullable
    private FrameLayout mRemoteVideoContainer;
    @Nullable
    private TextureView mRemoteTextureView;
    /**
     * Holds the channel id that was current when the view was bound. It stays null if the binding
     * happened before any join.
     */
    @Nullable
    private String mLocalBindChannelId;
    @Nullable
    private String mRemoteBindChannelId;

    /**
     * Runs on the SDK's callback thread. The flags are updated there, before dispatch, so
     * isJoinedChannel reflects an event before listeners hear of it.
     */
    private final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onError(int err) {
            LogUtil.error(TAG, "onError " + err);
            // Clearing the pending flag lets a retried join for the same channel go through
            // instead of being skipped; joinedChannel is left as it was.
            joinRequestPending = false;
            dispatch(() -> {
                for (EventListener l : listeners) {
                    l.onError(err, "agora onError: " + err);
                }
            });
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtil.d(TAG, "onJoinChannelSuccess " + channel + " " + uid + " " + elapsed);
            // The channel id is overwritten with the name the SDK reports.
            joinedChannel = true;
            joinRequestPending = false;
            currentChannelId = channel;
            dispatch(() -> {
                for (EventListener l : listeners) {
                    l.onJoinChannelSuccess(channel, uid, elapsed);
                }
            });
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            LogUtil.d(TAG, "onLeaveChannel " + stats.toString());
            // A leave of an old channel that arrives after a new join started must not clear the
            // state or the views of the new channel.
            if (!joinRequestPending && !joinedChannel) {
                joinedChannel = false;
                joinRequestPending = false;
                currentChannelId = null;
            }
            // The check runs again on the main thread under the manager's lock, because a join may
            // start between posting and running. Views are unbound and caches dropped only when no
            // join is pending or active. Listeners are notified either way.
            dispatch(() -> {
                synchronized (AgoraVideoManager.this) {
                    if (!joinRequestPending && !joinedChannel) {
                        unbindAllVideoSurfacesFromSdk();
                        resetVideoSurfaceCaches();
                    }
                }
                for (EventListener l : listeners) {
                    l.onLeaveChannel();
                }
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            LogUtil.d(TAG, "onUserJoined " + uid + " " + elapsed);
            dispatch(() -> {
                for (EventListener l : listeners) {
                    l.onUserJoined(uid);
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            dispatch(() -> {
                for (EventListener l : listeners) {
                    l.onUserOffline(uid, reason);
                }
            });
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            LogUtil.d(TAG, "onConnectionStateChanged " + state + " " + reason);
            // Disconnected or failed clears both flags, so a later joinChannel for the same
            // channel is not skipped as already joined or pending.
            if (state == Constants.CONNECTION_STATE_DISCONNECTED
                    || state == Constants.CONNECTION_STATE_FAILED) {
                joinedChannel = false;
                joinRequestPending = false;
                // After a failure the old channel id is kept and still returned by
                // getCurrentChannelId; only a disconnect clears it.
                if (state == Constants.CONNECTION_STATE_DISCONNECTED) {
                    currentChannelId = null;
                }
            }
            dispatch(() -> {
                for (EventListener l : listeners) {
                    l.onConnectionStateChanged(state, reason);
                }
            });
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            if (state == io.agora.rtc2.Constants.REMOTE_VIDEO_STATE_DECODING) {
                dispatch(() -> {
                    for (EventListener l : listeners) {
                        l.onFirstRemoteFrameRendered(uid);
                    }
                });
            }
        }
    };

    /**
     * Runs the runnable inline when already on the main thread; otherwise it posts it. Listeners
     * therefore always run on the main thread, in posting order.
     */
    private void dispatch(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * With no current channel this always returns false, so a view bound before joining, or after
     * leaving, is never reused.
     */
    private boolean sameChannelBinding(@Nullable String boundChannel) {
        if (TextUtils.isEmpty(currentChannelId)) {
            return false;
        }
        return TextUtils.equals(boundChannel, currentChannelId);
    }

    /**
     * Only drops references. It does not touch the SDK or remove views from containers, so callers
     * unbind from the SDK first when needed.
     */
    private void resetVideoSurfaceCaches() {
        mLocalVideoContainer = null;
        mLocalTextureView = null;
        mLocalBindChannelId = null;
        mRemoteBoundUid = -1;
        mRemoteVideoContainer = null;
        mRemoteTextureView = null;
        mRemoteBindChannelId = null;
    }

    /**
     * 从 SDK 解绑本地视频画面；传 null 失败时改用空 VideoCanvas 解绑。
     */
    private void unbindLocalVideoFromSdk() {
        if (rtcEngine == null) {
            return;
        }
        try {
            // Tries null first; if the SDK throws, the fallback canvas without a view detaches the
            // local renderer instead. All errors are swallowed.
            rtcEngine.setupLocalVideo(null);
        } catch (Throwable t) {
            try {
                rtcEngine.setupLocalVideo(new VideoCanvas(null, Constants.RENDER_MODE_HIDDEN, 0));
            } catch (Throwable ignored) {
            }
        }
    }

    private void unbindRemoteVideoFromSdk(int uid) {
        // uid 0 is skipped, matching the check in setupRemoteVideo.
        if (rtcEngine == null || uid == 0) {
            return;
        }
        try {
            rtcEngine.setupRemoteVideo(new VideoCanvas(null, Constants.RENDER_MODE_HIDDEN, uid));
        } catch (Throwable ignored) {
        }
    }

    private void unbindAllVideoSurfacesFromSdk() {
        unbindLocalVideoFromSdk();
        // Uses the cached uid, so this must run before resetVideoSurfaceCaches clears it.
        if (mRemoteBoundUid > 0) {
            unbindRemoteVideoFromSdk(mRemoteBoundUid);
        }
    }

    private AgoraVideoManager() {
    }

    /**
     * 初始化声网 RtcEngine（幂等）。需要在退出调用 {@link #destroy()}。
     */
    public synchronized boolean initialize(Context context, String appId) {
        if (context == null) {
            return false;
        }
        // Idempotent: a second call with an engine already created returns true without touching
        // it.
        if (initialized && rtcEngine != null) {
            return true;
        }
        String realAppId = "YOUR_AGORA_APP_ID";
        if (TextUtils.isEmpty(realAppId)) {
            LogUtil.error(TAG, "AGORA_APP_ID is empty, skip initialize");
            return false;
        }
        try {
            // The application context is used so the engine does not keep a reference to an
            // Activity.
            Context appContext = context.getApplicationContext();
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = appContext;
            config.mAppId = realAppId;
            config.mEventHandler = eventHandler;
            rtcEngine = RtcEngine.create(config);
            rtcEngine.enableVideo();
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            rtcEngine.enableAudio();
            rtcEngine.setAudioScenario(Constants.AUDIO_SCENARIO_GAME_STREAMING);
            // Encoder set to 640x480 at 15 fps, 800 Kbps, with orientation following the capture
            // device.
            rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                    new VideoEncoderConfiguration.VideoDimensions(640, 480),
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    800,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE));
            initialized = true;
            LogUtil.d(TAG, "initialize success");
            return true;
        } catch (Throwable e) {
            LogUtil.error(TAG, "initialize fail: " + e.getMessage());
            // On any failure the engine reference is nulled, so every later call becomes a no-op
            // until initialize succeeds.
            initialized = false;
            rtcEngine = null;
            return false;
        }
    }

    /** 添加监听器（调用者需配合 {@link #removeEventListener(EventListener)} 释放）。 */
    public synchronized void addEventListener(EventListener listener) {
        // Duplicates, as judged by equals, are ignored, so a listener is notified once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeEventListener(EventListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Read without the lock; the value can change at any moment from an SDK callback.
     */
    @Nullable
    public String getCurrentChannelId() {
        return currentChannelId;
    }

    public boolean isJoinedChannel() {
        return joinedChannel;
    }

    /**
     * 加入频道（主播默认发布摄像头+麦克风）。
     */
    public synchronized int joinChannel(String channelId, @Nullable String token, int uid, boolean asBroadcaster) {
        // Delegates with camera and microphone publishing both on, which matters only for a host.
        return joinChannel(channelId, token, uid, asBroadcaster, true, true);
    }

    /**
     * 加入频道并应用观众拉流/主播推流配置。
     * <p>默认使用 LIVE_BROADCASTING 直播模式</p>
     *
     * @param channelId   频道号
     * @param token       Token
     * @param uid         RTC uid
     * @param asBroadcaster 是否以主播推流角色加入
     * @param publishCamera 主播是否发布摄像头
     * @param publishMic    主播是否发布麦克风
     * @return 0 成功提交或已在该频道；-1 引擎未初始化或频道号为空；其它为 SDK 错误码
     */
    public synchronized int joinChannel(String channelId,
                                        @Nullable String token,
                                        int uid,
                                        boolean asBroadcaster,
                                        boolean publishCamera,
                                        boolean publishMic) {
        if (rtcEngine == null || TextUtils.isEmpty(channelId)) {
            LogUtil.warn(TAG, "joinChannel skipped: engine or channel empty");
            return -1;
        }
        // Re-joining the channel already joined, or already being joined, returns 0 without
        // calling the SDK.
        if (joinedChannel && channelId.equals(currentChannelId)) {
            LogUtil.d(TAG, "joinChannel skipped: already in " + channelId);
            return 0;
        }
        if (joinRequestPending && channelId.equals(currentChannelId)) {
            LogUtil.d(TAG, "joinChannel skipped: request pending for " + channelId);
            return 0;
        }
        // Switching channels: if joined to "A" and asked for "B", the old channel is left first
        // and all state is cleared.
        if (joinedChannel || joinRequestPending) {
            leaveChannelInternal();
        }
        // Set before the SDK call, so a late onLeaveChannel from the previous channel sees a
        // pending join and keeps this channel's state and views.
        joinRequestPending = true;
        currentChannelId = channelId;
        ChannelMediaOptions options = buildBroadcastStreamingMediaOptions(asBroadcaster, publishCamera, publishMic);
        // A null token becomes an empty string; the log records only whether a token is present.
        String realToken = (token == null) ? "" : token;
        LogUtil.d(TAG, "joinChannel channelId=" + channelId + " uid=" + uid
                + " asBroadcaster=" + asBroadcaster + " useToken = " + !TextUtils.isEmpty(realToken));
        int ret = rtcEngine.joinChannel(realToken, channelId, uid, options);
        LogUtil.d(TAG, "joinChannel result ret=" + ret + " channel=" + channelId);
        // On a nonzero SDK result, state is rolled back so the next joinChannel starts fresh; the
        // error code is returned to the caller.
        if (ret != 0) {
            LogUtil.error(TAG, "joinChannel failed");
            joinRequestPending = false;
            currentChannelId = null;
            resetVideoSurfaceCaches();
        }
        return ret;
    }

    /**
     * 离开频道（幂等）。
     */
    public synchronized void leaveChannel() {
        leaveChannelInternal();
    }

    /**
     * Callers hold the manager's lock, either directly or through joinChannel and leaveChannel.
     */
    private void leaveChannelInternal() {
        LogUtil.d(TAG, "leaveChannelInternal");
        if (rtcEngine == null) {
            joinRequestPending = false;
            joinedChannel = false;
            currentChannelId = null;
            resetVideoSurfaceCaches();
            return;
        }
        try {
            // Preview is stopped first, and any exception is ignored so the leave still runs.
            rtcEngine.stopPreview();
        } catch (Throwable ignored) {
        }
        // Surfaces are unbound while the remote uid is still cached, before the caches are reset
        // below.
        unbindAllVideoSurfacesFromSdk();
        rtcEngine.leaveChannel();
        // The flags are cleared right away, so the later onLeaveChannel callback passes its check
        // and drops caches, unless a new join has begun by then.
        joinRequestPending = false;
        joinedChannel = false;
        currentChannelId = null;
        resetVideoSurfaceCaches();
    }

    /**
     * 开始推流（主播角色）：开启音视频采集并更新为推流。
     */
    public synchronized void startPublishWithCamera() {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.enableLocalVideo(true);
        rtcEngine.startPreview();
        // When not in a channel this only starts the camera preview; the role and publishing are
        // then decided by the next joinChannel options.
        if (!joinedChannel) {
            return;
        }
        // Only the role and the two publish flags are set, so the update switches this client to
        // host with both tracks on.
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        options.publishCameraTrack = Boolean.TRUE;
        options.publishMicrophoneTrack = Boolean.TRUE;
        rtcEngine.updateChannelMediaOptions(options);
    }

    /**
     * 关闭本地摄像/麦克风并从频道撤流。
     */
    public synchronized void stopPublish() {
        if (rtcEngine == null) {
            return;
        }
        // The role is not changed here, so a host stays a host with nothing published.
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.publishCameraTrack = Boolean.FALSE;
        options.publishMicrophoneTrack = Boolean.FALSE;
        rtcEngine.updateChannelMediaOptions(options);
        rtcEngine.enableLocalVideo(false);
        try {
            rtcEngine.stopPreview();
        } catch (Throwable ignored) {
        }
    }

    /**
     * 仅开启本地预览；不改变频道角色。
     */
    public synchronized void startLocalPreviewOnly() {
        if (rtcEngine == null) {
            return;
        }
        // Capture and preview start whether or not a channel is joined.
        rtcEngine.enableLocalVideo(true);
        rtcEngine.startPreview();
    }

    /**
     * 关闭本地预览采集（不退出 RTC；仅停预览与摄像头）。
     */
    public synchronized void stopLocalPreviewOnly() {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.enableLocalVideo(false);
        try {
            rtcEngine.stopPreview();
        } catch (Throwable ignored) {
        }
    }

    /**
     * 开关本地音频流。
     */
    public synchronized void muteLocalAudio(boolean mute) {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.muteLocalAudioStream(mute);
    }

    /**
     * 开关麦克风推流；已在频道中时同时更新发布选项与角色。
     */
    public synchronized void setMicrophonePublishEnabled(boolean enabled) {
        if (rtcEngine == null) {
            return;
        }
        // 1. 开关本地音频流。
        rtcEngine.muteLocalAudioStream(!enabled);

        // 2. 已加入频道时同时更新频道发布选项。
        if (!joinedChannel) {
            return;
        }

        // Example: passing false while joined mutes the stream, switches the client to audience
        // and stops publishing the microphone.
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        // 开麦为主播，关麦切为观众。
        options.clientRoleType = enabled ? Constants.CLIENT_ROLE_BROADCASTER : Constants.CLIENT_ROLE_AUDIENCE;
        options.publishMicrophoneTrack = enabled;
        // The camera track is always turned off by this call, even when the microphone is enabled.
        options.publishCameraTrack = false;
        options.autoSubscribeAudio = true;
        options.autoSubscribeVideo = true;
        rtcEngine.updateChannelMediaOptions(options);
    }

    /** 开关扬声器播放。 */
    public synchronized void setEnableSpeakerphone(boolean speakerOn) {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.setEnableSpeakerphone(speakerOn);
    }

    /**
     * 切换摄像头（前/后置）。
     */
    public synchronized void switchCamera() {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.switchCamera();
    }

    /**
     * 绑定本地视频画面；已绑定到同一容器且频道未变时直接返回已有 TextureView。
     */
    public synchronized TextureView setupLocalVideo(FrameLayout container) {
        LogUtil.d(TAG, "setupLocalVideo " + container);
        if (rtcEngine == null || container == null) {
            return null;
        }

        // Reuse needs the same container, the cached view still attached to it and an unchanged
        // non-empty channel. A view detached by other code, or a channel switch, causes a new view
        // to be created.
        if (mLocalVideoContainer == container && mLocalTextureView != null
                && mLocalTextureView.getParent() == container && sameChannelBinding(mLocalBindChannelId)) {
            LogUtil.d(TAG, "setupLocalVideo skip: already bound to this container");
            return mLocalTextureView;
        }
        if (mLocalTextureView != null) {
            unbindLocalVideoFromSdk();
            // The old container is cleared only if it differs; bindView clears the new one anyway.
            if (mLocalVideoContainer != null && mLocalVideoContainer != container) {
                mLocalVideoContainer.removeAllViews();
            }
        }

        TextureView textureView = RtcEngine.CreateTextureView(container.getContext());
        bindView(container, textureView);

        VideoCanvas canvas = new VideoCanvas(textureView, Constants.RENDER_MODE_HIDDEN, 0);
        rtcEngine.setupLocalVideo(canvas);
        mLocalVideoContainer = container;
        mLocalTextureView = textureView;
        // Tagged with the current channel; if this is null, the binding will not be reused later.
        mLocalBindChannelId = currentChannelId;
        return textureView;
    }

    /**
     * 绑定远端用户视频（观众只需调此方法即可看到主播）。
     * 同一 uid 已绑定到同一容器且频道未变时跳过。
     */
    public synchronized void setupRemoteVideo(int uid, FrameLayout container) {
        LogUtil.d(TAG, "setupRemoteVideo uid=" + uid + " " + container + " remoteBoundUid=" + mRemoteBoundUid);
        if (rtcEngine == null || container == null || uid == 0) {
            return;
        }

        if (mRemoteBoundUid == uid && mRemoteVideoContainer == container && mRemoteTextureView != null
                && mRemoteTextureView.getParent() == container && sameChannelBinding(mRemoteBindChannelId)) {
            LogUtil.d(TAG, "setupRemoteVideo skip: already bound uid=" + uid);
            return;
        }

        // The previous remote uid is unbound in the SDK before the new canvas is attached, so only
        // one remote uid is rendered by this manager.
        if (mRemoteBoundUid > 0) {
            unbindRemoteVideoFromSdk(mRemoteBoundUid);
            if (mRemoteVideoContainer != null && mRemoteVideoContainer != container) {
                mRemoteVideoContainer.removeAllViews();
            }
        }

        TextureView textureView = RtcEngine.CreateTextureView(container.getContext());
        bindView(container, textureView);

        VideoCanvas canvas = new VideoCanvas(textureView, Constants.RENDER_MODE_HIDDEN, uid);
        rtcEngine.setupRemoteVideo(canvas);
        mRemoteBoundUid = uid;
        mRemoteVideoContainer = container;
        mRemoteTextureView = textureView;
        mRemoteBindChannelId = currentChannelId;

        // Makes sure the remote video stream is received; a failure is only logged and the view
        // binding stays in place.
        int subRet = rtcEngine.muteRemoteVideoStream(uid, false);
        if (subRet != 0) {
            LogUtil.warn(TAG, "muteRemoteVideoStream failed for uid " + uid + ", ret=" + subRet);
        }
    }


    private void bindView(FrameLayout container, View textureView) {
        // Any existing children are removed, so the container holds only this view, filling it in
        // both directions.
        container.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(textureView, params);
    }

    /**
     * 开启混音（先停止当前混音）。
     */
    public synchronized boolean startAudioMixing(String filePath, boolean isLocalPlay) {
        if (rtcEngine == null || TextUtils.isEmpty(filePath)) return false;
        // Any mix in progress is stopped first, so only one file plays at a time.
        stopAudioMixing();
        // isLocalPlay is passed as the SDK's loopback flag, with a cycle of -1 (repeat) when true
        // and 1 (play once) otherwise, starting at position 0; true is returned only for an SDK
        // result of 0.
        return rtcEngine.startAudioMixing(filePath, isLocalPlay, isLocalPlay ? -1 : 1, 0) == 0;
    }

    /**
     * 停止混音。
     */
    public synchronized void stopAudioMixing() {
        if (rtcEngine == null) return;
        try {
            rtcEngine.stopAudioMixing();
        } catch (Throwable ignored) {
        }
    }

    /**
     * 暂停混音。
     */
    public synchronized void pauseAudioMixing() {
        if (rtcEngine == null) return;
        rtcEngine.pauseAudioMixing();
    }

    /**
     * 恢复混音。
     */
    public synchronized void resumeAudioMixing() {
        if (rtcEngine == null) return;
        rtcEngine.resumeAudioMixing();
    }

    /**
     * 调整混音音量。
     */
    public synchronized void adjustAudioMixingVolume(int volume) {
        if (rtcEngine == null) return;
        rtcEngine.adjustAudioMixingVolume(volume);
    }

    /**
     * 调整录音信号音量。
     */
    public synchronized void adjustRecordingSignalVolume(int volume) {
        if (rtcEngine == null) return;
        rtcEngine.adjustRecordingSignalVolume(volume);
    }

    /**
     * 获取混音当前播放位置。
     */
    public synchronized long getAudioMixingCurrentPosition() {
        // Returns 0 when there is no engine, which is the same value as a track at its start.
        if (rtcEngine == null) return 0;
        return rtcEngine.getAudioMixingCurrentPosition();
    }

    /**
     * 设置混音播放位置。
     */
    public synchronized void setAudioMixingPosition(long pos) {
        if (rtcEngine == null) return;
        // The position is narrowed to int before it reaches the SDK.
        rtcEngine.setAudioMixingPosition((int) pos);
    }

    /**
     * 获取混音总时长。
     */
    public synchronized long getAudioMixingDuration() {
        if (rtcEngine == null) return 0;
        return rtcEngine.getAudioMixingDuration();
    }

    /**
     * 释放 RtcEngine，退出前调用。
     */
    public synchronized void destroy() {
        LogUtil.d(TAG, "destroy");
        // Listeners are cleared first, so the onLeaveChannel that follows the leave below reaches
        // no one.
        listeners.clear();
        if (rtcEngine != null) {
            try {
                rtcEngine.stopPreview();
            } catch (Throwable ignored) {
            }
            unbindAllVideoSurfacesFromSdk();
            try {
                rtcEngine.leaveChannel();
            } catch (Throwable ignored) {
            }
            // Destroys the SDK's engine through the static call; the reference is then nulled so
            // all methods become no-ops until initialize runs again.
            RtcEngine.destroy();
            rtcEngine = null;
        }
        // State is reset even when no engine existed, so destroy can be called more than once.
        joinRequestPending = false;
        joinedChannel = false;
        currentChannelId = null;
        initialized = false;
        resetVideoSurfaceCaches();
    }
}
