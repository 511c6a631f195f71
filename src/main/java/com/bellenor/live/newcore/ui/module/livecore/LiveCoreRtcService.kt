/*
 * Wraps the shared AgoraVideoManager so one screen can run a live stream in one of two roles. As
 * host it shows the local camera preview and publishes. As viewer it renders only the host's
 * remote video into a FrameLayout. startRtc stores the per-session state, registers one manager
 * event listener, initializes the manager, binds the video view and joins the channel. Manager
 * events then pass through filters on role and host UID before they reach the caller's Listener.
 * The firstFrameReported and remoteSubscribed flags are shared between the event callbacks and the
 * public methods, and release resets everything so the service can be started again.
 */
package com.bellenor.live.newcore.ui.module.livecore

import android.content.Context
import android.widget.FrameLayout
import com.bellenor.live.room.agora.AgoraVideoManager

/**
 * RTC 服务的封装
 * 
 * 基于 Agora RTC SDK 实现：
 * - 主播：本地推流 + 预览
 * - 观众：远端拉流渲染
 * 
 * 事件转发：
 * - onJoined / onRemoteUserJoined / onRemoteUserOffline / onFirstFrameRendered / onError
 */
class LiveCoreRtcService {

    /**
     * RTC 事件监听回调接口
     */
    interface Listener {
        /**
         * 加入频道成功
         * @param channelId 频道 ID
         * @param rtcUid RTC 用户 ID
         */
        fun onJoined(channelId: String, rtcUid: Int)

        /**
         * 远端用户加入
         * @param rtcUid 远端用户的 RTC UID
         */
        fun onRemoteUserJoined(rtcUid: Int)

        /**
         * 远端用户离线
         * @param rtcUid 远端用户的 RTC UID
         */
        fun onRemoteUserOffline(rtcUid: Int)

        /**
         * 首帧渲染完成
         */
        fun onFirstFrameRendered()

        /**
         * 错误回调
         * @param code 错误码
         * @param message 错误信息
         */
        fun onError(code: Int, message: String)
    }

    /**
     * The manager is a process-wide singleton, so the listener added to it here stays registered
     * with it until release removes it.
     */
    private val manager = AgoraVideoManager.getInstance()

    /**
     * Non-null once ensureListener has registered it; this check stops repeated startRtc calls
     * from adding a second listener to the manager.
     */
    private var managerListener: AgoraVideoManager.EventListener? = null
    private var listener: Listener? = null

    private var currentContainer: FrameLayout? = null
    private var currentAsBroadcaster: Boolean = false
    /**
     * A value of zero or below means the host is unknown, and then the viewer callbacks accept
     * every remote UID instead of filtering to one.
     */
    private var hostRtcUid: Int = 0

    /**
     * Set once onFirstFrameRendered has been delivered, so the event is not repeated; it is reset
     * whenever the container is emptied so the next bound video reports again.
     */
    private var firstFrameReported: Boolean = false
    /**
     * True when the host's remote view is already bound to the container, either up front by
     * startRtc with onlyPlay or later on the first remote frame.
     */
    private var remoteSubscribed: Boolean = false

    private fun clearVideoContainer() {
        currentContainer?.removeAllViews()
        // The rendered frame disappears with the views, so the first-frame report is re-armed
        // here.
        firstFrameReported = false
    }

    private fun ensureListener() {
        if (managerListener != null) return
        val l = object : AgoraVideoManager.SimpleEventListener() {
            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                listener?.onJoined(channel, uid)
                // For a host the local camera counts as the first frame, so joining the channel
                // reports it unless startPublish already has.
                if (currentAsBroadcaster && !firstFrameReported) {
                    firstFrameReported = true
                    listener?.onFirstFrameRendered()
                }
            }

            override fun onUserJoined(uid: Int) {
                // 观众只渲染主播流
                if (currentAsBroadcaster) return
                // With hostRtcUid 1001, a join from UID 2002 is ignored entirely; with hostRtcUid
                // 0, both UIDs are passed on.
                if (hostRtcUid > 0 && uid != hostRtcUid) return
                // The view is rebound only if already subscribed, for example when the host
                // rejoins after going offline; otherwise binding waits for
                // onFirstRemoteFrameRendered.
                if (remoteSubscribed) {
                    currentContainer?.let { manager.setupRemoteVideo(uid, it) }
                }
                listener?.onRemoteUserJoined(uid)
            }

            override fun onUserOffline(uid: Int, reason: Int) {
                if (currentAsBroadcaster) return
                if (hostRtcUid > 0 && uid != hostRtcUid) return
                // The host's view is torn down when it leaves, which also re-arms the first-frame
                // report for when it returns.
                clearVideoContainer()
                listener?.onRemoteUserOffline(uid)
            }

            override fun onFirstRemoteFrameRendered(uid: Int) {
                if (currentAsBroadcaster) return
                if (hostRtcUid > 0 && uid != hostRtcUid) return
                // Without onlyPlay, the view is bound only when the host's first frame arrives,
                // and the flag then prevents binding it again.
                if (!remoteSubscribed) {
                    remoteSubscribed = true
                    currentContainer?.let { manager.setupRemoteVideo(uid, it) }
                }
                if (!firstFrameReported) {
                    firstFrameReported = true
                    listener?.onFirstFrameRendered()
                }
            }

            override fun onError(code: Int, message: String) {
                listener?.onError(code, message)
            }
        }
        manager.addEventListener(l)
        managerListener = l
    }

    /**
     * 启动 RTC 服务
     * @param context 上下文
     * @param videoContainer 视频渲染容器
     * @param session RTC 会话信息
     * @param asBroadcaster 是否作为主播
     * @param onlyPlay 观众端是否立即绑定主播远端画面
     * @param listener 事件监听回调
     */
    fun startRtc(
        context: Context,
        videoContainer: FrameLayout,
        session: LiveCoreRtcSession,
        asBroadcaster: Boolean,
        onlyPlay: Boolean,
        listener: Listener
    ) {
        this.listener = listener
        this.currentContainer = videoContainer
        this.currentAsBroadcaster = asBroadcaster
        this.hostRtcUid = session.hostRtcUid
        this.firstFrameReported = false
        // This mirrors the branch below: the flag is true only for a viewer with onlyPlay and a
        // known host UID, and for that viewer the remote view is bound before joining.
        this.remoteSubscribed = (!asBroadcaster) && onlyPlay && session.hostRtcUid > 0

        // The listener is registered before initialize and joinChannel, so it is in place before
        // join or error events can arrive.
        ensureListener()
        manager.initialize(context.applicationContext, session.appId)

        if (asBroadcaster) {
            manager.setupLocalVideo(videoContainer)
        } else {
            if (onlyPlay && session.hostRtcUid > 0) {
                manager.setupRemoteVideo(session.hostRtcUid, videoContainer)
            }
        }

        val ret = manager.joinChannel(
            session.channelId,
            session.rtcToken,
            session.rtcUid,
            asBroadcaster,
            false,
            false
        )
        // A nonzero return from joinChannel is reported at once through onError, with the return
        // value used as the code.
        if (ret != 0) {
            listener.onError(ret, "joinChannel failed: $ret")
        }
    }

    /** 仅预览摄像头 */
    fun startLocalPreviewOnly() {
        manager.startLocalPreviewOnly()
    }

    fun startPublish() {
        manager.startPublishWithCamera()
        // The first frame is reported here as well, so a host gets it once whichever comes first,
        // publish or join success.
        if (currentAsBroadcaster && !firstFrameReported) {
            firstFrameReported = true
            listener?.onFirstFrameRendered()
        }
    }

    fun switchCamera(): Result<Unit> {
        // Any exception from the camera switch comes back as a failed Result instead of being
        // thrown.
        return runCatching { manager.switchCamera() }
    }

    /**
     * release also calls this for viewers, so it stops publishing and leaves the channel whatever
     * the role.
     */
    fun stopLiveAsHost() {
        manager.stopPublish()
        manager.leaveChannel()
        clearVideoContainer()
    }

    /** 观众端：清空容器后重新绑定主播远端画面 */
    fun refreshHostRemoteVideo() {
        if (currentAsBroadcaster) return
        val container = currentContainer ?: return
        // A refresh needs a viewer role, a container and a known host UID; otherwise it does
        // nothing.
        if (hostRtcUid <= 0) return
        remoteSubscribed = true
        container.removeAllViews()
        firstFrameReported = false
        manager.setupRemoteVideo(hostRtcUid, container)
    }

    fun clearRemoteVideoView() {
        // A host's container holds the local preview, so it is left untouched.
        if (currentAsBroadcaster) return
        clearVideoContainer()
    }

    fun release() {
        stopLiveAsHost()
        // This unregisters from the shared manager after leaving the channel. Every field then
        // returns to its startup value, so ensureListener will register afresh on the next
        // startRtc.
        managerListener?.let { manager.removeEventListener(it) }
        managerListener = null
        listener = null
        currentContainer = null
        currentAsBroadcaster = false
        hostRtcUid = 0
        firstFrameReported = false
        remoteSubscribed = false
    }
}
