/*
 * Implements RtcPreviewController by forwarding each call to an AgoraVideoManager, the shared
 * instance unless another is passed in, so that only local camera preview runs here.
 */
package com.bellenor.live.newcore.ui.startlive

import android.content.Context
import android.widget.FrameLayout

import com.bellenor.live.room.agora.AgoraVideoManager

/**
 * 声网 RTC 预览控制器
 *
 * 只负责本地预览。
 */
class AgoraRtcPreviewController(
    private val agoraManager: AgoraVideoManager = AgoraVideoManager.getInstance()
) : RtcPreviewController {

    override fun initialize(context: Context): Boolean {
        return agoraManager.initialize(context.applicationContext, "")
    }

    override fun startPreview(container: FrameLayout) {
        // The container is bound as the local video view before the local preview starts.
        agoraManager.setupLocalVideo(container)
        agoraManager.startLocalPreviewOnly()
    }

    override fun stopPreview() {
        agoraManager.stopLocalPreviewOnly()
    }

    override fun switchCamera() {
        agoraManager.switchCamera()
    }
}
